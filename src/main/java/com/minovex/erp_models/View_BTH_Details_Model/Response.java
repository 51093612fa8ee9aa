/*
 * Holds one detail record that Gson fills from a JSON object: amounts, penalty and deduction
 * values, route text and status strings. Many keys match those of the Response class in the
 * View_BTH_Detail_Finalisation package, so code using both must qualify one of the two names. The
 * class only stores values. Fields stay null when their key is missing, and getters return them
 * unchanged.
 */
package com.minovex.erp_models.View_BTH_Details_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Response {

    @SerializedName("thcno")
    @Expose
    private String thcno;

    @SerializedName("dockno")
    @Expose
    private String dockno;

    @SerializedName("fromcity")
    @Expose
    private String fromcity;

    @SerializedName("tocity")
    @Expose
    private String tocity;

    @SerializedName("codedesc")
    @Expose
    private String codedesc;

    @SerializedName("AgreedTAT")
    @Expose
    private String agreedTAT;

    /**
     * Contract and advance amounts are Integer while Diesel is a Double. A fractional contract
     * amount such as 100.5 makes Gson fail the whole object with a JsonSyntaxException, whereas
     * Diesel would keep it.
     */
    @SerializedName("contractamount")
    @Expose
    private Integer contractamount;

    @SerializedName("advamt")
    @Expose
    private Integer advamt;

    /**
     * The key is capitalised and the field is not; the annotation carries the binding.
     */
    @SerializedName("Diesel")
    @Expose
    private Double diesel;

    @SerializedName("netbalamt")
    @Expose
    private Integer netbalamt;

    @SerializedName("unloading")
    @Expose
    private Double unloading;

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
     * Taken as sent. This class does not compute it from contractamount, advamt, diesel or the
     * deductions, and setting those does not change it.
     */
    @SerializedName("Net_Payable_BTH")
    @Expose
    private Integer netPayableBTH;

    @SerializedName("holdReason")
    @Expose
    private String holdReason;

    /**
     * Kept as raw text. Nothing here limits it to particular values, so whatever string the server
     * sends is passed through unchanged.
     */
    @SerializedName("CloseYN")
    @Expose
    private String CloseYN;

    @SerializedName("AmendmentStatus")
    @Expose
    private String AmendmentStatus;

    /**
     * Amount held as a String: a JSON number such as 250 becomes "250", and callers must parse it
     * before doing arithmetic.
     */
    @SerializedName("support_amt")
    @Expose
    private String support_amt;

    @SerializedName("ClaimSettle_Amend")
    @Expose
    private String ClaimSettle_Amend;

    /**
     * Returns the stored text, or null when the key was absent.
     */
    public String getClaimSettle_Amend() {
        return ClaimSettle_Amend;
    }

    /**
     * The parameter's lowercase first letter keeps it distinct from the capitalised field, so no
     * this. qualifier is needed.
     */
    public void setClaimSettle_Amend(String claimSettle_Amend) {
        ClaimSettle_Amend = claimSettle_Amend;
    }

    public String getSupport_amt() {
        return support_amt;
    }

    public void setSupport_amt(String support_amt) {
        this.support_amt = support_amt;
    }

    public String getCloseYN() {
        return CloseYN;
    }

    /**
     * The parameter has exactly the field's name, so this. is required. Without it the parameter
     * would be assigned to itself, and the field would keep its old value or stay null.
     */
    public void setCloseYN(String CloseYN) {
        this.CloseYN = CloseYN;
    }

    public String getAmendmentStatus() {
        return AmendmentStatus;
    }

    /**
     * The lowercase parameter name differs from the field, so the assignment reaches the field
     * without this.
     */
    public void setAmendmentStatus(String amendmentStatus) {
        AmendmentStatus = amendmentStatus;
    }

    public String getThcno() {
        return thcno;
    }

    public void setThcno(String thcno) {
        this.thcno = thcno;
    }

    public String getDockno() {
        return dockno;
    }

    public void setDockno(String dockno) {
        this.dockno = dockno;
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

    public String getCodedesc() {
        return codedesc;
    }

    public void setCodedesc(String codedesc) {
        this.codedesc = codedesc;
    }

    public String getAgreedTAT() {
        return agreedTAT;
    }

    public void setAgreedTAT(String agreedTAT) {
        this.agreedTAT = agreedTAT;
    }

    public Integer getContractamount() {
        return contractamount;
    }

    public void setContractamount(Integer contractamount) {
        this.contractamount = contractamount;
    }

    public Integer getAdvamt() {
        return advamt;
    }

    public void setAdvamt(Integer advamt) {
        this.advamt = advamt;
    }

    public Double getDiesel() {
        return diesel;
    }

    public void setDiesel(Double diesel) {
        this.diesel = diesel;
    }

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

    public void setLessCashDiscount(Double lessCashDiscount) {
        this.lessCashDiscount = lessCashDiscount;
    }

    public Double getOtherDeduction() {
        return otherDeduction;
    }

    public void setOtherDeduction(Double otherDeduction) {
        this.otherDeduction = otherDeduction;
    }

    public Integer getNetPayableBTH() {
        return netPayableBTH;
    }

    public void setNetPayableBTH(Integer netPayableBTH) {
        this.netPayableBTH = netPayableBTH;
    }

    /**
     * Returns the stored text, or null if the key was missing.
     */
    public String getHoldReason() {
        return holdReason;
    }

    public void setHoldReason(String holdReason) {
        this.holdReason = holdReason;
    }

}
