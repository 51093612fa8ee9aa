/*
 * Gson binding for one requisition record read from JSON, holding ids, request text, experience
 * and pay ranges, approval flags and display names side by side. Each field is a String filled
 * through its @SerializedName key, and each getter and setter only reads or replaces that one
 * value, with no validation or conversion. Numbers, dates and yes/no flags therefore arrive as
 * text, and a key absent from the JSON leaves its field null.
 */
package com.minovex.hrms_models.ViewApprovalOfRequisition;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MRF {


    @SerializedName("pk_reqid")
    @Expose
    private String pkReqid;
    /**
     * The fk_ ids are kept as text, so comparing them with other ids is a String comparison, under
     * which "07" and "7" are not equal.
     */
    @SerializedName("fk_empId")
    @Expose
    private String fkEmpId;
    @SerializedName("fk_locid")
    @Expose
    private String fkLocid;
    @SerializedName("fk_deptid")
    @Expose
    private String fkDeptid;
    @SerializedName("fk_desgid")
    @Expose
    private String fkDesgid;
    @SerializedName("fk_classid")
    @Expose
    private String fkClassid;
    @SerializedName("fk_cost_centre_id")
    @Expose
    private String fkCostCentreId;
    /**
     * dated, Cdated and Timestamp hold date text in whatever format the JSON supplies, and nothing
     * here parses them.
     */
    @SerializedName("dated")
    @Expose
    private String dated;
    @SerializedName("entryCode")
    @Expose
    private String entryCode;
    /**
     * entryCode and entryCodeMax are both plain text, and no ordering between them is checked.
     */
    @SerializedName("entryCodeMax")
    @Expose
    private String entryCodeMax;
    @SerializedName("Jobopeningfor")
    @Expose
    private String jobopeningfor;
    /**
     * No_of_post is a String, so numeric use needs Integer.parseInt or similar. That call throws
     * NumberFormatException when the key was missing (null) or the text is not a number.
     */
    @SerializedName("No_of_post")
    @Expose
    private String noOfPost;
    /**
     * ReasonofRequirement and ReasonofReplacement each have a separate ...Description field
     * further down, and setting one leaves its partner as it was.
     */
    @SerializedName("ReasonofRequirement")
    @Expose
    private String reasonofRequirement;
    @SerializedName("ReasonofReplacement")
    @Expose
    private String reasonofReplacement;
    @SerializedName("JustificationofPosition")
    @Expose
    private String justificationofPosition;
    @SerializedName("fk_reportingempId")
    @Expose
    private String fkReportingempId;
    /**
     * Experience_From and Experience_To form a range only by the data's convention, and nothing
     * keeps From at or below To. A reader comparing them should parse both first, because as
     * Strings "10" sorts before "9".
     */
    @SerializedName("Experience_From")
    @Expose
    private String experienceFrom;
    @SerializedName("Experience_To")
    @Expose
    private String experienceTo;
    /**
     * The skills and qualities fields are free text of any length, and both null and an empty
     * string are possible. By default Gson leaves null fields out when it writes JSON, but it
     * writes empty strings.
     */
    @SerializedName("RolesResponsibilities")
    @Expose
    private String rolesResponsibilities;
    @SerializedName("TechnicalSkills")
    @Expose
    private String technicalSkills;
    @SerializedName("BehavioralSkills")
    @Expose
    private String behavioralSkills;
    @SerializedName("AdditionalQualities")
    @Expose
    private String additionalQualities;
    /**
     * cTCFrom and cTCTo follow the same rule: they are text bounds with no ordering check. Their
     * getter names, getCTCFrom and getCTCTo, differ from the field names only in case.
     */
    @SerializedName("CTC_From")
    @Expose
    private String cTCFrom;
    @SerializedName("CTC_To")
    @Expose
    private String cTCTo;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * isApproved, isDisapproved and isHold are separate Strings, and nothing here requires that
     * only one of them is set. None of them is a boolean, so a reader has to test the text of each
     * value.
     */
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("isDisapproved")
    @Expose
    private String isDisapproved;
    @SerializedName("isHold")
    @Expose
    private String isHold;
    @SerializedName("Timestamp")
    @Expose
    private String timestamp;
    /**
     * isRequiredHR and isRequiredFleet are likewise text flags, not booleans.
     */
    @SerializedName("isRequiredHR")
    @Expose
    private String isRequiredHR;
    @SerializedName("isRequiredFleet")
    @Expose
    private String isRequiredFleet;
    @SerializedName("Cdated")
    @Expose
    private String cdated;
    /**
     * locname, department, designation, classname, functionName and reportingemp carry display
     * text alongside the matching fk_ ids. They are not kept in step with those ids when a setter
     * changes either side.
     */
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("classname")
    @Expose
    private String classname;
    @SerializedName("functionName")
    @Expose
    private String functionName;
    @SerializedName("reportingemp")
    @Expose
    private String reportingemp;
    /**
     * These two fields start with a capital letter, so their setters assign them without this.
     * because the lower-case parameter name differs from the field and cannot shadow it.
     */
    @Expose
    @SerializedName("ReasonofRequirementDescription")
    private String ReasonofRequirementDescription;
    @Expose
    @SerializedName("ReasonofReplacementDescription")
    private String ReasonofReplacementDescription;
    public String getPkReqid() {
        return pkReqid;
    }

    public void setPkReqid(String pkReqid) {
        this.pkReqid = pkReqid;
    }

    public String getFkEmpId() {
        return fkEmpId;
    }

    public void setFkEmpId(String fkEmpId) {
        this.fkEmpId = fkEmpId;
    }

    public String getFkLocid() {
        return fkLocid;
    }

    public void setFkLocid(String fkLocid) {
        this.fkLocid = fkLocid;
    }

    public String getFkDeptid() {
        return fkDeptid;
    }

    public void setFkDeptid(String fkDeptid) {
        this.fkDeptid = fkDeptid;
    }

    public String getFkDesgid() {
        return fkDesgid;
    }

    public void setFkDesgid(String fkDesgid) {
        this.fkDesgid = fkDesgid;
    }

    public String getFkClassid() {
        return fkClassid;
    }

    public void setFkClassid(String fkClassid) {
        this.fkClassid = fkClassid;
    }

    public String getFkCostCentreId() {
        return fkCostCentreId;
    }

    public void setFkCostCentreId(String fkCostCentreId) {
        this.fkCostCentreId = fkCostCentreId;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getEntryCode() {
        return entryCode;
    }

    public void setEntryCode(String entryCode) {
        this.entryCode = entryCode;
    }

    public String getEntryCodeMax() {
        return entryCodeMax;
    }

    public void setEntryCodeMax(String entryCodeMax) {
        this.entryCodeMax = entryCodeMax;
    }

    public String getJobopeningfor() {
        return jobopeningfor;
    }

    public void setJobopeningfor(String jobopeningfor) {
        this.jobopeningfor = jobopeningfor;
    }

    public String getNoOfPost() {
        return noOfPost;
    }

    public void setNoOfPost(String noOfPost) {
        this.noOfPost = noOfPost;
    }

    public String getReasonofRequirement() {
        return reasonofRequirement;
    }

    public void setReasonofRequirement(String reasonofRequirement) {
        this.reasonofRequirement = reasonofRequirement;
    }

    public String getReasonofReplacement() {
        return reasonofReplacement;
    }

    public void setReasonofReplacement(String reasonofReplacement) {
        this.reasonofReplacement = reasonofReplacement;
    }

    public String getJustificationofPosition() {
        return justificationofPosition;
    }

    public void setJustificationofPosition(String justificationofPosition) {
        this.justificationofPosition = justificationofPosition;
    }

    public String getFkReportingempId() {
        return fkReportingempId;
    }

    public void setFkReportingempId(String fkReportingempId) {
        this.fkReportingempId = fkReportingempId;
    }

    public String getExperienceFrom() {
        return experienceFrom;
    }

    public void setExperienceFrom(String experienceFrom) {
        this.experienceFrom = experienceFrom;
    }

    public String getExperienceTo() {
        return experienceTo;
    }

    public void setExperienceTo(String experienceTo) {
        this.experienceTo = experienceTo;
    }

    public String getRolesResponsibilities() {
        return rolesResponsibilities;
    }

    public void setRolesResponsibilities(String rolesResponsibilities) {
        this.rolesResponsibilities = rolesResponsibilities;
    }

    public String getTechnicalSkills() {
        return technicalSkills;
    }

    public void setTechnicalSkills(String technicalSkills) {
        this.technicalSkills = technicalSkills;
    }

    public String getBehavioralSkills() {
        return behavioralSkills;
    }

    public void setBehavioralSkills(String behavioralSkills) {
        this.behavioralSkills = behavioralSkills;
    }

    public String getAdditionalQualities() {
        return additionalQualities;
    }

    public void setAdditionalQualities(String additionalQualities) {
        this.additionalQualities = additionalQualities;
    }

    public String getCTCFrom() {
        return cTCFrom;
    }

    public void setCTCFrom(String cTCFrom) {
        this.cTCFrom = cTCFrom;
    }

    public String getCTCTo() {
        return cTCTo;
    }

    public void setCTCTo(String cTCTo) {
        this.cTCTo = cTCTo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getIsDisapproved() {
        return isDisapproved;
    }

    public void setIsDisapproved(String isDisapproved) {
        this.isDisapproved = isDisapproved;
    }

    public String getIsHold() {
        return isHold;
    }

    public void setIsHold(String isHold) {
        this.isHold = isHold;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getIsRequiredHR() {
        return isRequiredHR;
    }

    public void setIsRequiredHR(String isRequiredHR) {
        this.isRequiredHR = isRequiredHR;
    }

    public String getIsRequiredFleet() {
        return isRequiredFleet;
    }

    public void setIsRequiredFleet(String isRequiredFleet) {
        this.isRequiredFleet = isRequiredFleet;
    }

    public String getCdated() {
        return cdated;
    }

    public void setCdated(String cdated) {
        this.cdated = cdated;
    }

    public String getLocname() {
        return locname;
    }

    public void setLocname(String locname) {
        this.locname = locname;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public String getReportingemp() {
        return reportingemp;
    }

    public void setReportingemp(String reportingemp) {
        this.reportingemp = reportingemp;
    }

    public String getReasonofRequirementDescription() {
        return ReasonofRequirementDescription;
    }

    /**
     * The capital-letter field is assigned directly here. If the parameter were renamed to match
     * the field exactly, this line would assign the parameter to itself and the field would stay
     * null.
     */
    public void setReasonofRequirementDescription(String reasonofRequirementDescription) {
        ReasonofRequirementDescription = reasonofRequirementDescription;
    }

    public String getReasonofReplacementDescription() {
        return ReasonofReplacementDescription;
    }

    public void setReasonofReplacementDescription(String reasonofReplacementDescription) {
        ReasonofReplacementDescription = reasonofReplacementDescription;
    }
}
