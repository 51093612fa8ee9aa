/*
 * Carries one advice-generation record parsed from JSON by Gson, holding amounts as boxed Doubles
 * and text as Strings. Each field is tied to its key by @SerializedName, and @Expose only matters
 * if the Gson instance is built to exclude fields without it. The getters and setters only read
 * and store values, so nothing here sums, checks or links the fields. Any key absent from the
 * reply leaves its field null.
 */
package com.minovex.erp_models.Save_Advice_Generation_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    /**
     * The key is lowercase "docno" here, while the second set below uses "Docno1" and the BTH
     * model uses "Docno"; each spelling must match the server key exactly.
     */
    @SerializedName("docno")
    @Expose
    private String docno;
    @SerializedName("manualthcno")
    @Expose
    private String manualthcno;
    @SerializedName("thcdt")
    @Expose
    private String thcdt;
    @SerializedName("vendor")
    @Expose
    private String vendor;
    /**
     * Doubles accept both 1500 and 1500.5, unlike the Integer in the BTH model. Callers that unbox
     * any amount here must handle null for keys the reply leaves out.
     */
    @SerializedName("netbalamt")
    @Expose
    private Double netbalamt;
    @SerializedName("Bal_Location")
    @Expose
    private String balLocation;

    /**
     * Declared as Object, so Gson fills it by the JSON type it meets: a String for text, a Double
     * for any number, a Map for an object, a List for an array, or null.
     */
    @SerializedName("DocumentName")
    @Expose
    private Object documentName;

    @SerializedName("dely_date")
    @Expose
    private String delyDate;

    @SerializedName("fromcity")
    @Expose
    private String fromcity;

    @SerializedName("tocity")
    @Expose
    private String tocity;

    @SerializedName("vehicle")
    @Expose
    private String vehicle;

    /**
     * Each charge and deduction from here on is a separate nullable Double. Summing them needs a
     * null check per field, because unboxing a missing one throws a NullPointerException.
     */
    @SerializedName("unloading")
    @Expose
    private Double unloading;

    @SerializedName("Detention_Unloading")
    @Expose
    private Double detentionUnloading;

    /**
     * The field name starts with a lowercase p so its getter reads getPODSubmissionPenalty. Gson
     * binds through the field and its annotation, not through the getter name, so renaming
     * accessors does not change the JSON key.
     */
    @SerializedName("POD_submission_Penalty")
    @Expose
    private Double pODSubmissionPenalty;

    @SerializedName("Delivery_Penalty")
    @Expose
    private Double deliveryPenalty;

    @SerializedName("Less_DEPS_Deduction")
    @Expose
    private Double lessDEPSDeduction;

    @SerializedName("Less_Cash_discount")
    @Expose
    private Double lessCashDiscount;

    @SerializedName("Other_Deduction")
    @Expose
    private Double otherDeduction;

    /**
     * netpayamt is stored exactly as received. No setter here recomputes it, so changing
     * unloading, a penalty or a deduction through its setter leaves this value unchanged.
     */
    @SerializedName("netpayamt")
    @Expose
    private Double netpayamt;

    /**
     * From here on, each field repeats an earlier one under a key ending in 1. Gson treats these
     * as unrelated keys, and this second set has no twin for netpayamt, Other_Deduction,
     * Bal_Location, DocumentName or dely_date.
     */
    @SerializedName("Docno1")
    @Expose
    private String docno1;

    @SerializedName("manualthcno1")
    @Expose
    private String manualthcno1;

    @SerializedName("thcdt1")
    @Expose
    private String thcdt1;

    @SerializedName("Vehicle1")
    @Expose
    private String vehicle1;

    @SerializedName("Vendor1")
    @Expose
    private String vendor1;

    /**
     * netbalamt1 is a Double like netbalamt, so both sets accept fractional amounts.
     */
    @SerializedName("netbalamt1")
    @Expose
    private Double netbalamt1;

    @SerializedName("fromcity1")
    @Expose
    private String fromcity1;

    @SerializedName("tocity1")
    @Expose
    private String tocity1;

    @SerializedName("unloading1")
    @Expose
    private Double unloading1;

    @SerializedName("Detention_Unloading1")
    @Expose
    private Double detentionUnloading1;

    @SerializedName("POD_submission_Penalty1")
    @Expose
    private Double pODSubmissionPenalty1;

    @SerializedName("Delivery_Penalty1")
    @Expose
    private Double deliveryPenalty1;

    @SerializedName("Less_DEPS_Deduction1")
    @Expose
    private Double lessDEPSDeduction1;

    @SerializedName("Less_Cash_discount1")
    @Expose
    private Double lessCashDiscount1;

    /**
     * The accessors are not in field order; this has no effect, because each one touches only its
     * own field.
     */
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

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getFromcity() {
        return fromcity;
    }

    public void setFromcity(String fromcity) {
        this.fromcity = fromcity;
    }

    public String getTocity() {
        return tocity;
    }

    public void setTocity(String tocity) {
        this.tocity = tocity;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public Double getNetbalamt() {
        return netbalamt;
    }

    /**
     * Setters store the value as given, including null, with no range or sign check, so a negative
     * amount is kept as it is.
     */
    public void setNetbalamt(Double netbalamt) {
        this.netbalamt = netbalamt;
    }

    public Double getUnloading() {
        return unloading;
    }

    public void setUnloading(Double unloading) {
        this.unloading = unloading;
    }

    public Double getDetentionUnloading() {
        return detentionUnloading;
    }

    public void setDetentionUnloading(Double detentionUnloading) {
        this.detentionUnloading = detentionUnloading;
    }

    public Double getPODSubmissionPenalty() {
        return pODSubmissionPenalty;
    }

    public void setPODSubmissionPenalty(Double pODSubmissionPenalty) {
        this.pODSubmissionPenalty = pODSubmissionPenalty;
    }

    public Double getDeliveryPenalty() {
        return deliveryPenalty;
    }

    public void setDeliveryPenalty(Double deliveryPenalty) {
        this.deliveryPenalty = deliveryPenalty;
    }

    public Double getLessDEPSDeduction() {
        return lessDEPSDeduction;
    }

    public void setLessDEPSDeduction(Double lessDEPSDeduction) {
        this.lessDEPSDeduction = lessDEPSDeduction;
    }

    public Double getLessCashDiscount() {
        return lessCashDiscount;
    }

    public void setLessCashDiscount(Double lessCashDiscount) {
        this.lessCashDiscount = lessCashDiscount;
    }

    public Double getNetpayamt() {
        return netpayamt;
    }

    public void setNetpayamt(Double netpayamt) {
        this.netpayamt = netpayamt;
    }

    public String getDocno1() {
        return docno1;
    }

    public void setDocno1(String docno1) {
        this.docno1 = docno1;
    }

    public String getManualthcno1() {
        return manualthcno1;
    }

    public void setManualthcno1(String manualthcno1) {
        this.manualthcno1 = manualthcno1;
    }

    public String getThcdt1() {
        return thcdt1;
    }

    public void setThcdt1(String thcdt1) {
        this.thcdt1 = thcdt1;
    }

    public String getVehicle1() {
        return vehicle1;
    }

    public void setVehicle1(String vehicle1) {
        this.vehicle1 = vehicle1;
    }

    public String getVendor1() {
        return vendor1;
    }

    public void setVendor1(String vendor1) {
        this.vendor1 = vendor1;
    }

    public Double getNetbalamt1() {
        return netbalamt1;
    }

    public void setNetbalamt1(Double netbalamt1) {
        this.netbalamt1 = netbalamt1;
    }

    public String getBalLocation() {
        return balLocation;
    }

    public void setBalLocation(String balLocation) {
        this.balLocation = balLocation;
    }

    /**
     * Callers must check the runtime type before casting, because a numeric DocumentName comes
     * back as a Double, not a String or Integer.
     */
    public Object getDocumentName() {
        return documentName;
    }

    public void setDocumentName(Object documentName) {
        this.documentName = documentName;
    }

    public String getDelyDate() {
        return delyDate;
    }

    public void setDelyDate(String delyDate) {
        this.delyDate = delyDate;
    }

    public String getFromcity1() {
        return fromcity1;
    }

    public void setFromcity1(String fromcity1) {
        this.fromcity1 = fromcity1;
    }

    public String getTocity1() {
        return tocity1;
    }

    public void setTocity1(String tocity1) {
        this.tocity1 = tocity1;
    }

    public Double getUnloading1() {
        return unloading1;
    }

    public void setUnloading1(Double unloading1) {
        this.unloading1 = unloading1;
    }

    public Double getDetentionUnloading1() {
        return detentionUnloading1;
    }

    public void setDetentionUnloading1(Double detentionUnloading1) {
        this.detentionUnloading1 = detentionUnloading1;
    }

    public Double getPODSubmissionPenalty1() {
        return pODSubmissionPenalty1;
    }

    public void setPODSubmissionPenalty1(Double pODSubmissionPenalty1) {
        this.pODSubmissionPenalty1 = pODSubmissionPenalty1;
    }

    public Double getDeliveryPenalty1() {
        return deliveryPenalty1;
    }

    public void setDeliveryPenalty1(Double deliveryPenalty1) {
        this.deliveryPenalty1 = deliveryPenalty1;
    }

    public Double getLessDEPSDeduction1() {
        return lessDEPSDeduction1;
    }

    public void setLessDEPSDeduction1(Double lessDEPSDeduction1) {
        this.lessDEPSDeduction1 = lessDEPSDeduction1;
    }

    public Double getLessCashDiscount1() {
        return lessCashDiscount1;
    }

    public void setLessCashDiscount1(Double lessCashDiscount1) {
        this.lessCashDiscount1 = lessCashDiscount1;
    }

    public Double getOtherDeduction() {
        return otherDeduction;
    }

    public void setOtherDeduction(Double otherDeduction) {
        this.otherDeduction = otherDeduction;
    }

}
