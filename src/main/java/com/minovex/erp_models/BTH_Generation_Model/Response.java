/*
 * Holds one record of a JSON reply parsed by Gson. Each of its nine fields is bound to a JSON key
 * by @SerializedName and is read or replaced through a plain getter and setter pair, with no logic
 * or checks between them.
 */
package com.minovex.erp_models.BTH_Generation_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson matches keys case-sensitively, so this class reads "Docno" with a capital D while the
 * advice model reads "docno". The annotation on this line belongs to the docno field below it.
 */
public class Response { @SerializedName("Docno")

    @Expose
    private String docno;
    @SerializedName("manualthcno")
    @Expose
    private String manualthcno;
    @SerializedName("thcdt")
    @Expose
    private String thcdt;
    @SerializedName("Vendor_Code")
    @Expose
    private String vendorCode;
    @SerializedName("Vendor_Name")
    @Expose
    private String vendorName;
    /**
     * Gson reads this boxed Integer with an int parse, so a reply of 1500 fills it but 1500.5
     * makes parsing throw. A missing or null key leaves it null, and unboxing that null into an
     * int throws a NullPointerException.
     */
    @SerializedName("netbalamt")
    @Expose
    private Integer netbalamt;
    @SerializedName("Bal_Location")
    @Expose
    private String balLocation;
    @SerializedName("DocumentName")
    @Expose
    private String documentName;

    @SerializedName("dely_date")
    @Expose
    private String delyDate;

    public String getDocno() {
        return docno;
    }

    public void setDocno(String docno) {
        this.docno = docno;
    }

    public String getManualthcno() {
        return manualthcno;
    }

    public void setManualthcno(String manualthcno) {
        this.manualthcno = manualthcno;
    }

    public String getThcdt() {
        return thcdt;
    }

    public void setThcdt(String thcdt) {
        this.thcdt = thcdt;
    }

    public String getVendorCode() {
        return vendorCode;
    }

    public void setVendorCode(String vendorCode) {
        this.vendorCode = vendorCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public Integer getNetbalamt() {
        return netbalamt;
    }

    public void setNetbalamt(Integer netbalamt) {
        this.netbalamt = netbalamt;
    }

    public String getBalLocation() {
        return balLocation;
    }

    public void setBalLocation(String balLocation) {
        this.balLocation = balLocation;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDelyDate() {
        return delyDate;
    }

    public void setDelyDate(String delyDate) {
        this.delyDate = delyDate;
    }


}
