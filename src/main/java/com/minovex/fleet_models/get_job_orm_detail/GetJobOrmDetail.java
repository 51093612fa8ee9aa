/*
 * Carries one detail record of a job order as Gson maps it from JSON, with each field tied to the
 * key in its @SerializedName. Several code values sit beside matching Desc fields, for example
 * OnRoadMaintenanceType beside OnRoadMaintenanceTypeDesc. Nothing here keeps a code and its
 * description in step, so each setter changes only its own field. Gson writes the fields by
 * reflection on read, and the accessors simply return or assign them. All dates and times are kept
 * as the strings the JSON sends.
 */
package com.minovex.fleet_models.get_job_orm_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetJobOrmDetail {

    @SerializedName("JobOrderNo")
    @Expose
    private String jobOrderNo;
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
    @SerializedName("OnRoadMaintenanceTypeDesc")
    @Expose
    private String onRoadMaintenanceTypeDesc;
    @SerializedName("OnRoadMaintenanceNatureDesc")
    @Expose
    private String onRoadMaintenanceNatureDesc;
    /**
     * Kept as text, so a date with a time part is stored exactly as sent. Any parsing, time zone
     * handling or comparison is left to callers.
     */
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
     * Gson reads this field with its Integer adapter, which accepts 1500 or "1500". A fractional
     * value like 1500.5, or a number beyond the int range, fails parsing of the whole record with
     * JsonSyntaxException. A missing or null key leaves the field null.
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
     * The three verification fields are independent strings, and nothing here requires
     * VerificationBy or VerificationRemarks to be set when VerificationDate is.
     */
    @SerializedName("VerificationDate")
    @Expose
    private String verificationDate;
    @SerializedName("VerificationBy")
    @Expose
    private String verificationBy;
    @SerializedName("VerificationRemarks")
    @Expose
    private String verificationRemarks;
    @SerializedName("EntryBy")
    @Expose
    private String entryBy;
    @SerializedName("VehicleNo")
    @Expose
    private String vehicleNo;
    /**
     * UpdateDate and EditDate map to different JSON keys and are set separately, so changing one
     * leaves the other as it was.
     */
    @SerializedName("UpdateDate")
    @Expose
    private String updateDate;
    @SerializedName("EditDate")
    @Expose
    private String editDate;

    public String getJobOrderNo() {
        return jobOrderNo;
    }

    public void setJobOrderNo(String jobOrderNo) {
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

    public Integer getApproximateAmount() {
        return approximateAmount;
    }

    /**
     * Any Integer, including null or a negative value, is stored exactly as given.
     */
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

    public String getVerificationBy() {
        return verificationBy;
    }

    public void setVerificationBy(String verificationBy) {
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

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getEditDate() {
        return editDate;
    }

    public void setEditDate(String editDate) {
        this.editDate = editDate;
    }

}
