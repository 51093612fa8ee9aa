/*
 * Maps one material request line of a maintenance record from JSON through Gson: the request
 * number plus requested, received and returned quantities. It only carries these as text through
 * getters and setters.
 */
package com.minovex.fleet_models.is_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LsORMMaterialRequest {

    @SerializedName("MaterialRequestNo")
    @Expose
    private String materialRequestNo;
    /**
     * All three quantities are strings. A JSON number such as 4 arrives as "4", so working out a
     * balance such as requested minus received minus returned means parsing each one and handling
     * null.
     */
    @SerializedName("Quantity")
    @Expose
    private String quantity;
    @SerializedName("ReceiveQuantity")
    @Expose
    private String receiveQuantity;
    @SerializedName("ReturnedQuantity")
    @Expose
    private String returnedQuantity;

    public String getMaterialRequestNo() {
        return materialRequestNo;
    }

    public void setMaterialRequestNo(String materialRequestNo) {
        this.materialRequestNo = materialRequestNo;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(String receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public String getReturnedQuantity() {
        return returnedQuantity;
    }

    public void setReturnedQuantity(String returnedQuantity) {
        this.returnedQuantity = returnedQuantity;
    }

}
