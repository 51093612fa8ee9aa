/*
 * Maps one on-road maintenance entry from a JSON object onto fields through Gson @SerializedName
 * keys, with plain getters and setters for the rest of the program. Most fields are String, but
 * JobOrderNo, VerificationBy, UpdateDate and EditDate are typed Object and ApproximateAmount is an
 * Integer. The declared type therefore decides what shape each value takes after parsing. Gson
 * writes the fields by reflection and needs no setter calls, and any key missing from the JSON
 * leaves its field null.
 */
package com.minovex.fleet_models.all_orm_list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAllOrmListModel {

    /**
     * Because the field is typed Object, Gson picks the Java type from the JSON token. Under
     * default settings a string stays a String, a number becomes a Double (a job order of 42 reads
     * back as 42.0), an object becomes a map, and JSON null gives null. Callers must check the
     * type before casting.
     */
    @SerializedName("JobOrderNo")
    @Expose
    private Object jobOrderNo;
    @SerializedName("ORMNO")
    @Expose
    private String oRMNO;
    @SerializedName("ORMDate")
    @Expose
    private String oRMDate;
    @SerializedName("OnRoadMaintenanceType")
    @Expose
    private String onRoadMaintenanceType;
    @SerializedName("OnRoadMaintenanceNature")
    @Expose
    private String onRoadMaintenanceNature;
    /**
     * Each Desc key is a separate field beside the key with the same stem. This class does not
     * link or check the pair, so one can be filled while the other is null.
     */
    @SerializedName("OnRoadMaintenanceTypeDesc")
    @Expose
    private String onRoadMaintenanceTypeDesc;
    @SerializedName("OnRoadMaintenanceNatureDesc")
    @Expose
    private String onRoadMaintenanceNatureDesc;
    @SerializedName("OnRoadMaintenanceDateTime")
    @Expose
    private String onRoadMaintenanceDateTime;
    @SerializedName("OnRoadMaintenancePlace")
    @Expose
    private String onRoadMaintenancePlace;
    @SerializedName("OnRoadMaintenanceStatus")
    @Expose
    private String onRoadMaintenanceStatus;
    @SerializedName("OnRoadMaintenancePlaceDesc")
    @Expose
    private String onRoadMaintenancePlaceDesc;
    @SerializedName("OnRoadMaintenanceStatusDesc")
    @Expose
    private String onRoadMaintenanceStatusDesc;

    /**
     * Integer rather than int, so a missing or null ApproximateAmount gives null, and unboxing
     * that into an int throws NullPointerException. A JSON number with a fractional part, such as
     * 1200.5, fails Gson's integer parse, and the fromJson call throws JsonSyntaxException.
     */
    @SerializedName("ApproximateAmount")
    @Expose
    private Integer approximateAmount;

    @SerializedName("Remarks")
    @Expose
    private String remarks;

    @SerializedName("Comments")
    @Expose
    private String comments;

    /**
     * VerificationDate is text while UpdateDate and EditDate are Object, so the date values in
     * this class come back as different Java types and need separate handling.
     */
    @SerializedName("VerificationDate")
    @Expose
    private String verificationDate;

    @SerializedName("VerificationBy")
    @Expose
    private Object verificationBy;

    @SerializedName("VerificationRemarks")
    @Expose
    private String verificationRemarks;

    @SerializedName("EntryBy")
    @Expose
    private String entryBy;

    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;

    @SerializedName("UpdateDate")
    @Expose
    private Object updateDate;

    @SerializedName("EditDate")
    @Expose
    private Object editDate;

    public Object getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(Object jobOrderNo) {
        this.jobOrderNo = jobOrderNo;
    }

    public String getORMNO() {
        return oRMNO;
    }

    public void setORMNO(String oRMNO) {
        this.oRMNO = oRMNO;
    }

    public String getORMDate() {
        return oRMDate;
    }

    public void setORMDate(String oRMDate) {
        this.oRMDate = oRMDate;
    }

    public String getOnRoadMaintenanceType() {
        return onRoadMaintenanceType;
    }

    public void setOnRoadMaintenanceType(String onRoadMaintenanceType) {
        this.onRoadMaintenanceType = onRoadMaintenanceType;
    }

    public String getOnRoadMaintenanceNature() {
        return onRoadMaintenanceNature;
    }

    public void setOnRoadMaintenanceNature(String onRoadMaintenanceNature) {
        this.onRoadMaintenanceNature = onRoadMaintenanceNature;
    }

    public String getOnRoadMaintenanceTypeDesc() {
        return onRoadMaintenanceTypeDesc;
    }

    public void setOnRoadMaintenanceTypeDesc(String onRoadMaintenanceTypeDesc) {
        this.onRoadMaintenanceTypeDesc = onRoadMaintenanceTypeDesc;
    }

    public String getOnRoadMaintenanceNatureDesc() {
        return onRoadMaintenanceNatureDesc;
    }

    public void setOnRoadMaintenanceNatureDesc(String onRoadMaintenanceNatureDesc) {
        this.onRoadMaintenanceNatureDesc = onRoadMaintenanceNatureDesc;
    }

    public String getOnRoadMaintenanceDateTime() {
        return onRoadMaintenanceDateTime;
    }

    public void setOnRoadMaintenanceDateTime(String onRoadMaintenanceDateTime) {
        this.onRoadMaintenanceDateTime = onRoadMaintenanceDateTime;
    }

    public String getOnRoadMaintenancePlace() {
        return onRoadMaintenancePlace;
    }

    public void setOnRoadMaintenancePlace(String onRoadMaintenancePlace) {
        this.onRoadMaintenancePlace = onRoadMaintenancePlace;
    }

    public String getOnRoadMaintenanceStatus() {
        return onRoadMaintenanceStatus;
    }

    public void setOnRoadMaintenanceStatus(String onRoadMaintenanceStatus) {
        this.onRoadMaintenanceStatus = onRoadMaintenanceStatus;
    }

    public String getOnRoadMaintenancePlaceDesc() {
        return onRoadMaintenancePlaceDesc;
    }

    public void setOnRoadMaintenancePlaceDesc(String onRoadMaintenancePlaceDesc) {
        this.onRoadMaintenancePlaceDesc = onRoadMaintenancePlaceDesc;
    }

    public String getOnRoadMaintenanceStatusDesc() {
        return onRoadMaintenanceStatusDesc;
    }

    public void setOnRoadMaintenanceStatusDesc(String onRoadMaintenanceStatusDesc) {
        this.onRoadMaintenanceStatusDesc = onRoadMaintenanceStatusDesc;
    }

    /**
     * Returns null when the key was absent, so check for null before unboxing or comparing.
     */
    public Integer getApproximateAmount() {
        return approximateAmount;
    }

    public void setApproximateAmount(Integer approximateAmount) {
        this.approximateAmount = approximateAmount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getVerificationDate() {
        return verificationDate;
    }

    public void setVerificationDate(String verificationDate) {
        this.verificationDate = verificationDate;
    }

    public Object getVerificationBy() {
        return verificationBy;
    }

    public void setVerificationBy(Object verificationBy) {
        this.verificationBy = verificationBy;
    }

    public String getVerificationRemarks() {
        return verificationRemarks;
    }

    public void setVerificationRemarks(String verificationRemarks) {
        this.verificationRemarks = verificationRemarks;
    }

    public String getEntryBy() {
        return entryBy;
    }

    public void setEntryBy(String entryBy) {
        this.entryBy = entryBy;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * Returns whatever Gson built for UpdateDate: a String, a Double, a map, a list or null.
     * Turning it into a date is left to the caller.
     */
    public Object getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Object updateDate) {
        this.updateDate = updateDate;
    }

    public Object getEditDate() {
        return editDate;
    }

    /**
     * Accepts any Object with no checks, so a value set here need not match the type Gson would
     * have produced for the same key.
     */
    public void setEditDate(Object editDate) {
        this.editDate = editDate;
    }

}
