/*
 * Holds one asset row: seven strings, each read by Gson from the JSON key of the same name and
 * readable only through getters.
 */
package com.minovex.hrms_models.viewmyassets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("itemName")
    @Expose
    private String itemName;
    /**
     * The quantity stays a string as sent, so any sum or comparison must parse it first, and that
     * parse fails on a non-numeric value.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("storeName")
    @Expose
    private String storeName;
    @SerializedName("purchaseGroup")
    @Expose
    private String purchaseGroup;
    @SerializedName("purchaseSubGroup")
    @Expose
    private String purchaseSubGroup;
    @SerializedName("itemCode")
    @Expose
    private String itemCode;
    /**
     * assetCode and itemCode are separate keys, so a row may have either one null when the reply
     * leaves it out.
     */
    @SerializedName("assetCode")
    @Expose
    private String assetCode;

    public String getItemName() {
        return itemName;
    }

    public String getQty() {
        return qty;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getPurchaseGroup() {
        return purchaseGroup;
    }

    public String getPurchaseSubGroup() {
        return purchaseSubGroup;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getAssetCode() {
        return assetCode;
    }

}
