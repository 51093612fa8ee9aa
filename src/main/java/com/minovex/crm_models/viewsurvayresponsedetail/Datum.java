/*
 * One visitor feedback row with company, person, designation, role, comments and fname values, all
 * strings, each left null when its key is missing.
 */
package com.minovex.crm_models.viewsurvayresponsedetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The keys in this row are capitalized, and Gson matches them exactly.
     */
    @SerializedName("CompanyName")
    @Expose
    private String companyName;
    @SerializedName("PersonName")
    @Expose
    private String personName;
    @SerializedName("Designation")
    @Expose
    private String designation;
    @SerializedName("Role")
    @Expose
    private String role;
    @SerializedName("Comments")
    @Expose
    private String comments;
    /**
     * Unlike the other keys in this row, fname is lowercase, so a capitalized key would not bind
     * here.
     */
    @SerializedName("fname")
    @Expose
    private String fname;

    public String getCompanyName() {
        return companyName;
    }

    public String getPersonName() {
        return personName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getRole() {
        return role;
    }

    public String getComments() {
        return comments;
    }

    public String getFname() {
        return fname;
    }
}
