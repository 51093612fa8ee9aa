/*
 * Plain data holder for five string values, each with its own getter and setter; no method reads
 * another field or checks its input, so null and empty strings are stored and returned exactly as
 * given.
 */
package com.minovex;

public class AnotheModel {

    /**
     * Every field starts as null until its setter is called.
     */
    private String dATEIN;
    private String tIMEIN;
    private String tIMEOUT;
    private String mInaddress;
    private String mOutAddress;

    public String getdATEIN() {
        return dATEIN;
    }

    public void setdATEIN(String dATEIN) {
        this.dATEIN = dATEIN;
    }

    public String gettIMEIN() {
        return tIMEIN;
    }

    public void settIMEIN(String tIMEIN) {
        this.tIMEIN = tIMEIN;
    }

    public String gettIMEOUT() {
        return tIMEOUT;
    }

    public void settIMEOUT(String tIMEOUT) {
        this.tIMEOUT = tIMEOUT;
    }

    public String getmInaddress() {
        return mInaddress;
    }

    public void setmInaddress(String mInaddress) {
        this.mInaddress = mInaddress;
    }

    public String getmOutAddress() {
        return mOutAddress;
    }

    public void setmOutAddress(String mOutAddress) {
        this.mOutAddress = mOutAddress;
    }
}
