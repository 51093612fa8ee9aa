/*
 * Holds one broker record that Gson reads from and writes to JSON. Each @SerializedName gives the
 * JSON key for its field, and @Expose marks the field for a Gson built to honour that annotation.
 * The accessors only copy values, with no checks or conversion.
 */
package com.minovex.erp_models.create_broker_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The JSON key is BrokerCode with capitals while the field is lower case; Gson matches on the
     * annotated name, so renaming the field leaves the key unchanged.
     */
    @SerializedName("BrokerCode")
    @Expose
    private String brokercode;

    @SerializedName("Name")
    @Expose
    private String name;

    @SerializedName("accountno")
    @Expose
    private String accountno;

    @SerializedName("ifsccode")
    @Expose
    private String ifsccode;

    @SerializedName("chacilchequepath")
    @Expose
    private String chacilchequepath;

    /**
     * This field keeps the key's capital letter as its Java name, so its setter assigns it
     * directly without this.
     */
    @SerializedName("OwnerPanNo")
    @Expose
    private String OwnerPanNo;

    public String getBrokerCode() {
        return brokercode;
    }

    public void setBrokercode(String brokercode) {
        this.brokercode = brokercode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountno() {
        return accountno;
    }

    public void setAccountno(String accountno) {
        this.accountno = accountno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public void setIfsccode(String ifsccode) {
        this.ifsccode = ifsccode;
    }

    public String getChacilchequepath() {
        return chacilchequepath;
    }

    public void setChacilchequepath(String chacilchequepath) {
        this.chacilchequepath = chacilchequepath;
    }

    public String getOwnerPanNo() {
        return OwnerPanNo;
    }

    public void setOwnerPanNo(String ownerPanNo) {
        OwnerPanNo = ownerPanNo;
    }
}
