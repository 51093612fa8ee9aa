/*
 * Holds one tyre record parsed from JSON by Gson. Each private field is bound to a JSON key
 * through @SerializedName, and the getters and setters only read and write that field. Gson fills
 * the fields by reflection rather than through the setters, so logic added to a setter will not
 * run during parsing. Every field is a String, so numeric-looking values arrive as text and the
 * caller must parse them, and a key missing from the JSON leaves its field null.
 */
package com.minovex.fleet_models.View_Tyre_Detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViewTyreDetailModel {

    @SerializedName("TYRE_ID")
    @Expose
    private String TYRE_ID;
    @SerializedName("TyreNo")
    @Expose
    private String tyreNo;
    @SerializedName("TyreOEM")
    @Expose
    private String tyreOEM;
    /**
     * With Gson's default handling, a JSON number bound to a String field is kept as its text. A
     * TyreRate of 12.5 reads back as "12.5", and a JSON boolean becomes "true" or "false".
     */
    @SerializedName("TyreRate")
    @Expose
    private String tyreRate;
    @SerializedName("TyreLocation")
    @Expose
    private String tyreLocation;
    @SerializedName("TyreIssueDate")
    @Expose
    private String tyreIssueDate;
    @SerializedName("ProductionMonth")
    @Expose
    private String productionMonth;
    @SerializedName("TyreWeight")
    @Expose
    private String tyreWeight;
    @SerializedName("OuterDimension")
    @Expose
    private String outerDimension;
    @SerializedName("TreadDepth")
    @Expose
    private String treadDepth;

    /**
     * The Status and Message keys sit in the same JSON object as the tyre keys, so one parsed
     * instance carries both. Either may be null when the payload leaves it out.
     */
    @SerializedName("Status")
    @Expose
    private String Status;

    @SerializedName("Message")
    @Expose
    private String Message;

    @SerializedName("TYRE_TOTKM_RUN")
    @Expose
    private String TYRE_TOTKM_RUN;

    @SerializedName("CostPerKM")
    @Expose
    private String CostPerKM;

    @SerializedName("TYRE_CATEGORY")
    @Expose
    private String TYRE_CATEGORY;

    @SerializedName("Dist_Covered")
    @Expose
    private String Dist_Covered;

    public String getTYRE_ID() {
        return TYRE_ID;
    }

    public void setTYRE_ID(String TYRE_ID) {
        this.TYRE_ID = TYRE_ID;
    }

    public String getTyreNo() {
        return tyreNo;
    }

    public void setTyreNo(String tyreNo) {
        this.tyreNo = tyreNo;
    }

    public String getTyreOEM() {
        return tyreOEM;
    }

    public void setTyreOEM(String tyreOEM) {
        this.tyreOEM = tyreOEM;
    }

    public String getTyreRate() {
        return tyreRate;
    }

    public void setTyreRate(String tyreRate) {
        this.tyreRate = tyreRate;
    }

    public String getTyreLocation() {
        return tyreLocation;
    }

    public void setTyreLocation(String tyreLocation) {
        this.tyreLocation = tyreLocation;
    }

    public String getTyreIssueDate() {
        return tyreIssueDate;
    }

    public void setTyreIssueDate(String tyreIssueDate) {
        this.tyreIssueDate = tyreIssueDate;
    }

    public String getProductionMonth() {
        return productionMonth;
    }

    public void setProductionMonth(String productionMonth) {
        this.productionMonth = productionMonth;
    }

    public String getTyreWeight() {
        return tyreWeight;
    }

    public void setTyreWeight(String tyreWeight) {
        this.tyreWeight = tyreWeight;
    }

    public String getOuterDimension() {
        return outerDimension;
    }

    public void setOuterDimension(String outerDimension) {
        this.outerDimension = outerDimension;
    }

    public String getTreadDepth() {
        return treadDepth;
    }

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }

    /**
     * Setters assign the value as given with no checks, so null or empty text is stored unchanged.
     */
    public void setStatus(String status) {
        Status = status;
    }

    public String getTYRE_TOTKM_RUN() {
        return TYRE_TOTKM_RUN;
    }

    public String getCostPerKM() {
        return CostPerKM;
    }

    public void setCostPerKM(String costPerKM) {
        CostPerKM = costPerKM;
    }

    public void setTYRE_TOTKM_RUN(String TYRE_TOTKM_RUN) {
        this.TYRE_TOTKM_RUN = TYRE_TOTKM_RUN;
    }

    public String getTYRE_CATEGORY() {
        return TYRE_CATEGORY;
    }

    public String getDist_Covered() {
        return Dist_Covered;
    }

    public void setDist_Covered(String dist_Covered) {
        Dist_Covered = dist_Covered;
    }

    public void setTYRE_CATEGORY(String TYRE_CATEGORY) {
        this.TYRE_CATEGORY = TYRE_CATEGORY;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTreadDepth(String treadDepth) {
        this.treadDepth = treadDepth;
    }
}
