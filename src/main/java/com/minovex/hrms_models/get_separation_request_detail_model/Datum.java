/*
 * Gson decodes the employee profile and exit details returned for a separation request into this
 * object, mapping JSON keys to private String fields through @SerializedName. Every value stays as
 * unparsed text, including dates, salary, absence counts, notice period and the three reporting
 * entries, so formatting, arithmetic and comparison are left to callers. A key missing from the
 * response, or sent as null, leaves its field null, and the getters return that null unchanged.
 */
package com.minovex.hrms_models.get_separation_request_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these fields by reflection and skips the setters while decoding. Any logic added to a
 * setter will not run for values read from JSON.
 */
public class Datum {

    /**
     * The JSON keys mix naming styles, such as Empcode, dateofjoining and zoneDescription, and
     * Gson matches them case-sensitively. Each string must therefore be copied exactly as the
     * server sends it. Renaming a Java field leaves the mapping intact.
     */
    @SerializedName("Empcode")
    @Expose
    private String empcode;
    @SerializedName("Empname")
    @Expose
    private String empname;
    /**
     * Dates arrive as text in whatever format the server uses, and nothing here converts or
     * validates them. Two such values therefore compare as strings, not as dates.
     */
    @SerializedName("dateofjoining")
    @Expose
    private String dateofjoining;
    @SerializedName("Location")
    @Expose
    private String location;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("Grade")
    @Expose
    private String grade;
    @SerializedName("FunctionalDesignation")
    @Expose
    private String functionalDesignation;
    /**
     * A JSON number sent for this key is stored as its text form, for example 25000 becomes
     * "25000". Callers must parse it and handle null or non-numeric text.
     */
    @SerializedName("Salary")
    @Expose
    private String salary;
    @SerializedName("TotalAbsent")
    @Expose
    private String totalAbsent;
    @SerializedName("AccommodationStatus")
    @Expose
    private String accommodationStatus;
    @SerializedName("LatestQualification")
    @Expose
    private String latestQualification;
    @SerializedName("zoneDescription")
    @Expose
    private String zoneDescription;
    @SerializedName("dateofRelieving")
    @Expose
    private String dateofRelieving;
    @SerializedName("LWP")
    @Expose
    private String lWP;
    /**
     * Three separate fields hold the reporting entries. Any entry the response leaves out or sends
     * as null stays null, and the class does not relate the three to each other.
     */
    @SerializedName("FirstReporting")
    @Expose
    private String firstReporting;
    @SerializedName("SecondReporting")
    @Expose
    private String secondReporting;
    @SerializedName("ThirdReporting")
    @Expose
    private String thirdReporting;
    @SerializedName("PersonalContactno")
    @Expose
    private String personalContactno;
    @SerializedName("permanentAddress")
    @Expose
    private String permanentAddress;
    /**
     * The key PnlIIShow is used as it stands. Its value is kept as a string, and the class gives
     * it no meaning.
     */
    @SerializedName("PnlIIShow")
    @Expose
    private String pnlIIShow;
    /**
     * Like the other numeric-looking fields, this is kept as text, so any unit or format is
     * whatever the server sends.
     */
    @SerializedName("noticePeriod")
    @Expose
    private String noticePeriod;
    @SerializedName("PersonalEmail")
    @Expose
    private String personalEmail;
    @SerializedName("dateofresignation")
    @Expose
    private String dateofresignation;

    public String getEmpcode() {
        return empcode;
    }

    public void setEmpcode(String empcode) {
        this.empcode = empcode;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }

    public String getDateofjoining() {
        return dateofjoining;
    }

    public void setDateofjoining(String dateofjoining) {
        this.dateofjoining = dateofjoining;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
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

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getFunctionalDesignation() {
        return functionalDesignation;
    }

    public void setFunctionalDesignation(String functionalDesignation) {
        this.functionalDesignation = functionalDesignation;
    }

    public String getSalary() {
        return salary;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getTotalAbsent() {
        return totalAbsent;
    }

    public void setTotalAbsent(String totalAbsent) {
        this.totalAbsent = totalAbsent;
    }

    public String getAccommodationStatus() {
        return accommodationStatus;
    }

    public void setAccommodationStatus(String accommodationStatus) {
        this.accommodationStatus = accommodationStatus;
    }

    public String getLatestQualification() {
        return latestQualification;
    }

    public void setLatestQualification(String latestQualification) {
        this.latestQualification = latestQualification;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }

    public String getDateofRelieving() {
        return dateofRelieving;
    }

    public void setDateofRelieving(String dateofRelieving) {
        this.dateofRelieving = dateofRelieving;
    }

    public String getLWP() {
        return lWP;
    }

    public void setLWP(String lWP) {
        this.lWP = lWP;
    }

    public String getFirstReporting() {
        return firstReporting;
    }

    public void setFirstReporting(String firstReporting) {
        this.firstReporting = firstReporting;
    }

    public String getSecondReporting() {
        return secondReporting;
    }

    public void setSecondReporting(String secondReporting) {
        this.secondReporting = secondReporting;
    }

    public String getThirdReporting() {
        return thirdReporting;
    }

    public void setThirdReporting(String thirdReporting) {
        this.thirdReporting = thirdReporting;
    }

    public String getPersonalContactno() {
        return personalContactno;
    }

    public void setPersonalContactno(String personalContactno) {
        this.personalContactno = personalContactno;
    }

    public String getPermanentAddress() {
        return permanentAddress;
    }

    public void setPermanentAddress(String permanentAddress) {
        this.permanentAddress = permanentAddress;
    }

    public String getPnlIIShow() {
        return pnlIIShow;
    }

    public void setPnlIIShow(String pnlIIShow) {
        this.pnlIIShow = pnlIIShow;
    }

    public String getNoticePeriod() {
        return noticePeriod;
    }

    public void setNoticePeriod(String noticePeriod) {
        this.noticePeriod = noticePeriod;
    }

    public String getPersonalEmail() {
        return personalEmail;
    }

    public void setPersonalEmail(String personalEmail) {
        this.personalEmail = personalEmail;
    }

    /**
     * Each accessor returns or replaces the field directly, with no check, so the object can be
     * changed freely after decoding.
     */
    public String getDateofresignation() {
        return dateofresignation;
    }

    public void setDateofresignation(String dateofresignation) {
        this.dateofresignation = dateofresignation;
    }

}
