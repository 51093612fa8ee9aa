/*
 * One meeting member row. It holds an id, a code, a name, an e-mail address and a contact number,
 * all strings, and any missing key leaves its field null.
 */
package com.minovex.crm_models.viewmeetingmembermodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The pk_memberId value stays a string as sent, so callers parse it if a number is needed and
     * should expect a failure on an empty value.
     */
    @SerializedName("pk_memberId")
    @Expose
    private String pkMemberId;
    @SerializedName("memberCode")
    @Expose
    private String memberCode;
    @SerializedName("memberName")
    @Expose
    private String memberName;
    @SerializedName("memberEmail")
    @Expose
    private String memberEmail;
    @SerializedName("memberContact")
    @Expose
    private String memberContact;

    public String getPkMemberId() {
        return pkMemberId;
    }

    public String getMemberCode() {
        return memberCode;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberEmail() {
        return memberEmail;
    }

    public String getMemberContact() {
        return memberContact;
    }
}
