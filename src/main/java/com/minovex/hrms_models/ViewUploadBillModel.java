/*
 * Mutable holder filled through setters, with no value parsed or checked. Most fields can be read
 * back, each returning the string that was set, or null.
 */
package com.minovex.hrms_models;

/**
 * One uploaded bill; filePath is the address of its image or PDF.
 */
public class ViewUploadBillModel {

    /**
     * pk_flexibillId, filename and isEnabled have setters only, so once set they cannot be read
     * back through this class.
     */
    private String pk_flexibillId;
    private String billDate;
    private String dated;
    private String description;
    /**
     * amount is text, so any sum or comparison needs the caller to parse it first.
     */
    private String amount;
    private String remarks;
    private String filename;
    private String isEnabled;
    /**
     * filePath and filename are set separately, and nothing here keeps them consistent.
     */
    private String filePath;
    private String status;

    public void setPk_flexibillId(String pk_flexibillId) {
        this.pk_flexibillId = pk_flexibillId;
    }

    public String getBillDate() {
        return billDate;
    }

    public void setBillDate(String billDate) {
        this.billDate = billDate;
    }

    public String getDated() {
        return dated;
    }

    public void setDated(String dated) {
        this.dated = dated;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setIsEnabled(String isEnabled) {
        this.isEnabled = isEnabled;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
