/*
 * Holds one checklist entry decoded by Gson from a JSON object. Each annotated key is copied into
 * a String field, and plain getters and setters read or replace that field. Nothing is validated
 * or derived, so a key missing from the JSON leaves its field null.
 */
package com.minovex.crm_models.viewopportunitychecklistlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * The JSON key keeps its pk_ prefix and underscore while the Java field drops them. Renaming
     * the field is harmless, but changing the annotation string breaks decoding.
     */
    @SerializedName("pk_checklistItemId")
    @Expose
    private String pkChecklistItemId;
    @SerializedName("CheckListItemName")
    @Expose
    private String checkListItemName;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("removefile")
    @Expose
    private String removefile;

    public String getPkChecklistItemId() {
        return pkChecklistItemId;
    }

    public void setPkChecklistItemId(String pkChecklistItemId) {
        this.pkChecklistItemId = pkChecklistItemId;
    }

    public String getCheckListItemName() {
        return checkListItemName;
    }

    public void setCheckListItemName(String checkListItemName) {
        this.checkListItemName = checkListItemName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getRemovefile() {
        return removefile;
    }

    public void setRemovefile(String removefile) {
        this.removefile = removefile;
    }

}
