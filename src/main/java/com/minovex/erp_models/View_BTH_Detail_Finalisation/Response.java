/*
 * Holds one record of amounts, statuses, reasons and file names that Gson fills from a JSON
 * object, each field bound to the key in its @SerializedName. The class does no parsing, checking
 * or arithmetic; every getter returns the stored value and every setter replaces it. Gson builds
 * it through the implicit no-argument constructor and writes fields directly, so the setters serve
 * only code that builds or edits a record by hand. Every field is a reference type, so a key that
 * is absent or sent as null leaves that field null.
 */
package com.minovex.erp_models.View_BTH_Detail_Finalisation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("thcno")
    @Expose
    private String thcno;

    @SerializedName("thcdt")
    @Expose
    private String thcdt;

    @SerializedName("vehicleno")
    @Expose
    private String vehicleno;

    @SerializedName("vendor")
    @Expose
    private String vendor;

    /**
     * Integer rather than int: a missing key gives null, and unboxing it, as in int n =
     * getNetbalamt(), throws NullPointerException. Gson rejects a fractional value such as 12.5
     * for this field with a JsonSyntaxException, though 12.0 is read as 12.
     */
    @SerializedName("netbalamt")
    @Expose
    private Integer netbalamt;

    /**
     * The Double fields accept any JSON number, so 12.5 is kept as 12.5 here, unlike in the
     * Integer fields.
     */
    @SerializedName("unloading")
    @Expose
    private Double unloading;

    /**
     * The JSON key begins with a capital D and the field does not; only the annotation makes them
     * bind.
     */
    @SerializedName("Detentionunloading")
    @Expose
    private Double detentionunloading;

    @SerializedName("LessLate_POD_submission_Penalty")
    @Expose
    private Double lessLatePODSubmissionPenalty;

    @SerializedName("Less_Late_Delivery_Penalty")
    @Expose
    private Double lessLateDeliveryPenalty;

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
     * Stored exactly as received. Nothing in this class derives it from unloading or the deduction
     * fields above, so changing those through their setters leaves this value as it was.
     */
    @SerializedName("Net_Payable_BTH")
    @Expose
    private Integer netPayableBTH;

    /**
     * Held as a String although it carries an amount. Gson stores the text of a JSON number, so
     * 1500 arrives as "1500" and must be parsed before any sum; text that is not a number fails at
     * that parse, not during deserialisation.
     */
    @SerializedName("spot_claim_amount")
    @Expose
    private String spot_claim_amount;

    @SerializedName("final_amended_amount")
    @Expose
    private String final_amended_amount;

    @SerializedName("amendment_status")
    @Expose
    private String amendment_status;

    @SerializedName("late_delivery_reason")
    @Expose
    private String late_delivery_reason;

    @SerializedName("late_delivery_uploaded_file")
    @Expose
    private String late_delivery_uploaded_file;

    @SerializedName("late_pod_submission_reason")
    @Expose
    private String late_pod_submission_reason;

    @SerializedName("late_pod_submission_uploaded_file")
    @Expose
    private String late_pod_submission_uploaded_file;

    /**
     * Unlike the other fields, this one starts with a capital letter, which shapes how its setter
     * is written.
     */
    @SerializedName("Desp_operationally_closed_status")
    @Expose
    private String Desp_operationally_closed_status;

    @SerializedName("depsapprovalreasonid")
    @Expose
    private String depsapprovalreasonid;

    @SerializedName("depsapprovalfilename")
    @Expose
    private String depsapprovalfilename;

    public String getThcno() {
        return thcno;
    }

    public void setThcno(String thcno) {
        this.thcno = thcno;
    }

    public String getThcdt() {
        return thcdt;
    }

    public void setThcdt(String thcdt) {
        this.thcdt = thcdt;
    }

    public String getVehicleno() {
        return vehicleno;
    }

    public void setVehicleno(String vehicleno) {
        this.vehicleno = vehicleno;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    /**
     * Returns the boxed value, which may be null; callers doing arithmetic must handle that first.
     */
    public Integer getNetbalamt() {
        return netbalamt;
    }

    public void setNetbalamt(Integer netbalamt) {
        this.netbalamt = netbalamt;
    }

    public Double getUnloading() {
        return unloading;
    }

    public void setUnloading(Double unloading) {
        this.unloading = unloading;
    }

    public Double getDetentionunloading() {
        return detentionunloading;
    }

    public void setDetentionunloading(Double detentionunloading) {
        this.detentionunloading = detentionunloading;
    }

    public Double getLessLatePODSubmissionPenalty() {
        return lessLatePODSubmissionPenalty;
    }

    public void setLessLatePODSubmissionPenalty(Double lessLatePODSubmissionPenalty) {
        this.lessLatePODSubmissionPenalty = lessLatePODSubmissionPenalty;
    }

    public Double getLessLateDeliveryPenalty() {
        return lessLateDeliveryPenalty;
    }

    public void setLessLateDeliveryPenalty(Double lessLateDeliveryPenalty) {
        this.lessLateDeliveryPenalty = lessLateDeliveryPenalty;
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

    public String getDepsapprovalfilename() {
        return depsapprovalfilename;
    }

    public void setDepsapprovalfilename(String depsapprovalfilename) {
        this.depsapprovalfilename = depsapprovalfilename;
    }

    public String getDepsapprovalreasonid() {
        return depsapprovalreasonid;
    }

    public void setDepsapprovalreasonid(String depsapprovalreasonid) {
        this.depsapprovalreasonid = depsapprovalreasonid;
    }

    public String getDesp_operationally_closed_status() {
        return Desp_operationally_closed_status;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment reaches the field. If the parameter took the field's exact name, this line would
     * assign it to itself and leave the field unchanged.
     */
    public void setDesp_operationally_closed_status(String desp_operationally_closed_status) {
        Desp_operationally_closed_status = desp_operationally_closed_status;
    }

    public String getSpot_claim_amount() {
        return spot_claim_amount;
    }

    public void setSpot_claim_amount(String spot_claim_amount) {
        this.spot_claim_amount = spot_claim_amount;
    }

    public String getFinal_amended_amount() {
        return final_amended_amount;
    }

    public void setFinal_amended_amount(String final_amended_amount) {
        this.final_amended_amount = final_amended_amount;
    }

    public String getAmendment_status() {
        return amendment_status;
    }

    public void setAmendment_status(String amendment_status) {
        this.amendment_status = amendment_status;
    }

    public String getLate_delivery_reason() {
        return late_delivery_reason;
    }

    public void setLate_delivery_reason(String late_delivery_reason) {
        this.late_delivery_reason = late_delivery_reason;
    }

    public String getLate_delivery_uploaded_file() {
        return late_delivery_uploaded_file;
    }

    public void setLate_delivery_uploaded_file(String late_delivery_uploaded_file) {
        this.late_delivery_uploaded_file = late_delivery_uploaded_file;
    }

    public String getLate_pod_submission_reason() {
        return late_pod_submission_reason;
    }

    public void setLate_pod_submission_reason(String late_pod_submission_reason) {
        this.late_pod_submission_reason = late_pod_submission_reason;
    }

    public String getLate_pod_submission_uploaded_file() {
        return late_pod_submission_uploaded_file;
    }

    public void setLate_pod_submission_uploaded_file(String late_pod_submission_uploaded_file) {
        this.late_pod_submission_uploaded_file = late_pod_submission_uploaded_file;
    }

    public void setLessCashDiscount(Double lessCashDiscount) {
        this.lessCashDiscount = lessCashDiscount;
    }

    public Double getOtherDeduction() {
        return otherDeduction;
    }

    public void setOtherDeduction(Double otherDeduction) {
        this.otherDeduction = otherDeduction;
    }

    /**
     * Returns the amount as sent, or null when the key was absent.
     */
    public Integer getNetPayableBTH() {
        return netPayableBTH;
    }

    public void setNetPayableBTH(Integer netPayableBTH) {
        this.netPayableBTH = netPayableBTH;
    }
}
