/*
 * Gson fills one employee row of the login answer from its JSON keys. There are no setters, so
 * deserialization is the only way values get in. Every field is a String, including ids, times and
 * coordinates, and any key the server omits reads back as null.
 */
package com.minovex.logistics_models.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the login answer, as LoginActivity keeps it in the session.
 */
public class Datum {
    /**
     * The row holds two separate employee ids, "fk_empid" and "empId", each read through its own
     * getter.
     */
    @SerializedName("fk_empid")
    @Expose
    private String fkEmpid;
    @SerializedName("empId")
    @Expose
    private String empId;
    @SerializedName("empcode")
    @Expose
    private String empcode;
    @SerializedName("empname")
    @Expose
    private String empname;
    @SerializedName("compname")
    @Expose
    private String compname;
    @SerializedName("address1")
    @Expose
    private String address1;
    @SerializedName("locname")
    @Expose
    private String locname;
    @SerializedName("grade")
    @Expose
    private String grade;
    @SerializedName("department")
    @Expose
    private String department;
    @SerializedName("desig")
    @Expose
    private String desig;
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    @SerializedName("reqLocation")
    @Expose
    private String reqLocation;
    /**
     * In and out times arrive as plain text; a caller comparing times must parse them itself.
     */
    @SerializedName("inTime")
    @Expose
    private String inTime;
    @SerializedName("outTime")
    @Expose
    private String outTime;
    /**
     * Coordinates arrive as strings, so a caller needing numbers must parse them and handle null
     * or blank values.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    /**
     * The JSON key is "long", a Java keyword, so the field is named lng while its getter keeps the
     * name getLong.
     */
    @SerializedName("long")
    @Expose
    private String lng;
    /**
     * Gson matches key names exactly, so the capitalised "MobileDeviceID", "MenuText" and
     * "SubMenuText" must keep that casing.
     */
    @SerializedName("MobileDeviceID")
    @Expose
    private String mobileDeviceID;
    @SerializedName("attendanceSource")
    @Expose
    private String attendanceSource;
    @SerializedName("MenuText")
    @Expose
    private String menuText;
    @SerializedName("SubMenuText")
    @Expose
    private String subMenuText;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("companyCode")
    @Expose
    private String companyCode;
    @SerializedName("cbrcd")
    @Expose
    private String cbrcd;
    @SerializedName("allowSpecialPunch")
    @Expose
    private String allowSpecialPunch;
    @SerializedName("pk_finid")
    @Expose
    private String pkFinid;

    public String getFkEmpid() {
        return fkEmpid;
    }

    public String getEmpId() {
        return empId;
    }

    public String getEmpcode() {
        return empcode;
    }

    public String getEmpname() {
        return empname;
    }

    public String getCompname() {
        return compname;
    }

    public String getAddress1() {
        return address1;
    }

    public String getLocname() {
        return locname;
    }

    public String getGrade() {
        return grade;
    }

    public String getDepartment() {
        return department;
    }

    public String getDesig() {
        return desig;
    }

    public String getFkCompanyId() {
        return fkCompanyId;
    }

    public String getReqLocation() {
        return reqLocation;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return lng;
    }

    public String getMobileDeviceID() {
        return mobileDeviceID;
    }

    public String getAttendanceSource() {
        return attendanceSource;
    }

    public String getMenuText() {
        return menuText;
    }

    public String getSubMenuText() {
        return subMenuText;
    }

    public String getPassword() {
        return password;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCbrcd() {
        return cbrcd;
    }

    /**
     * The getter name uses a lower-case a after get, so callers must spell it exactly this way.
     */
    public String getallowSpecialPunch() {
        return allowSpecialPunch;
    }

    public String getPkFinid() {
        return pkFinid;
    }
}
