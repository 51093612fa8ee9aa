/*
 * Holds one tyre record as it travels to or from JSON through Gson. Each private field is bound to
 * an exact JSON key by @SerializedName and marked @Expose. Each field has a public getter and
 * setter that read or replace it as is, with no checks or conversion. Gson fills the fields
 * directly when it parses and reads them back when it serializes, so the accessors serve the rest
 * of the program once parsing is done. No field has a starting value, so any key that is missing
 * from the payload, or sent as null, leaves its field null. There is no shared state beyond each
 * instance's own fields, and calls need no particular order.
 */
package com.minovex.fleet_models.get_tyre_history_detail_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Relies on the implicit no-argument constructor. Gson creates the object and then writes each
 * field through reflection rather than through the setters, so any logic added to a setter would
 * not run while a payload is parsed.
 */
public class GetTyreHistoryDetailModel {

    @SerializedName("TyreId")
    @Expose
    private String tyreId;
    @SerializedName("TyreTypeId")
    @Expose
    private String tyreTypeId;
    @SerializedName("TyreSizeId")
    @Expose
    private String tyreSizeId;
    /**
     * Dates are kept as the raw text received, and no format is checked here. Callers that need a
     * real date must parse this text themselves and handle text that does not fit their expected
     * format.
     */
    @SerializedName("TyrePurchaseDate")
    @Expose
    private String tyrePurchaseDate;
    /**
     * Gson fills Integer fields from JSON numbers and also accepts a quoted whole number such as
     * "42". A fractional value such as 12.5, or one above 2147483647, makes Gson fail on the whole
     * object, not just this field.
     */
    @SerializedName("TyrePurchaseKMS")
    @Expose
    private Integer tyrePurchaseKMS;
    @SerializedName("TyreOE")
    @Expose
    private String tyreOE;
    /**
     * TyreCost and TotalCOST are independent fields. Nothing in this class derives one from the
     * other, so setting one never changes the other.
     */
    @SerializedName("TyreCost")
    @Expose
    private Integer tyreCost;
    @SerializedName("TyreVehicleNo")
    @Expose
    private String tyreVehicleNo;
    /**
     * TyreLocation, LOCATION and LocId are three separate keys with three separate fields. A
     * payload may fill any mix of them, and the others stay null.
     */
    @SerializedName("TyreLocation")
    @Expose
    private String tyreLocation;
    @SerializedName("TyreWarrantyExpiryDate")
    @Expose
    private String tyreWarrantyExpiryDate;
    @SerializedName("TyreWarrantyExpiryKMS")
    @Expose
    private Integer tyreWarrantyExpiryKMS;
    /**
     * TyreVendor and VENDOR bind to different keys, because matching is case-sensitive and the
     * texts differ. Each field is filled only from its own key.
     */
    @SerializedName("TyreVendor")
    @Expose
    private String tyreVendor;
    /**
     * This tread value is held as a String, while LastTreadDepth32NDS and TreadDepth are Integer
     * fields. Comparing them needs a conversion by the caller, and this one is kept verbatim even
     * when it is not numeric.
     */
    @SerializedName("TyreTreadDepth32NDS")
    @Expose
    private String tyreTreadDepth32NDS;
    @SerializedName("LastTreadDepth32NDS")
    @Expose
    private Integer lastTreadDepth32NDS;
    /**
     * This pressure is an Integer bound to TyrePressurePSI. TYRE_PRESSURE_PSI further down is a
     * separate String field, so both can be filled from one payload and may differ.
     */
    @SerializedName("TyrePressurePSI")
    @Expose
    private Integer tyrePressurePSI;
    /**
     * The field name begins with a lower-case t before capitals, and its accessors capitalise only
     * that first letter, giving getTYREAxleConfig. The JSON key is still exactly TYREAxleConfig.
     */
    @SerializedName("TYREAxleConfig")
    @Expose
    private String tYREAxleConfig;
    @SerializedName("TyreWheelConfig")
    @Expose
    private String tyreWheelConfig;
    @SerializedName("TyreStatus")
    @Expose
    private String tyreStatus;
    /**
     * Flag and status values are Strings, kept as whatever text the payload sends. Any test on
     * them must compare against that exact text, since no mapping to boolean happens here.
     */
    @SerializedName("TyreActiveFlag")
    @Expose
    private String tyreActiveFlag;
    @SerializedName("TyreEntryBy")
    @Expose
    private String tyreEntryBy;
    @SerializedName("TyreEntryDate")
    @Expose
    private String tyreEntryDate;
    @SerializedName("TyreTotalKMRun")
    @Expose
    private Integer tyreTotalKMRun;
    /**
     * TyreNo and TyreNO differ only in case, so Gson treats them as two keys and fills two fields.
     * Making both annotation values identical would make Gson reject the class, because it refuses
     * two fields that share one serialized name.
     */
    @SerializedName("TyreNo")
    @Expose
    private String tyreNo;
    @SerializedName("ManufacturerId")
    @Expose
    private String manufacturerId;
    @SerializedName("TotalCOST")
    @Expose
    private Integer totalCOST;
    @SerializedName("TyreCategory")
    @Expose
    private String tyreCategory;
    @SerializedName("TyreTreadPattern")
    @Expose
    private String tyreTreadPattern;
    @SerializedName("VehicleInternalNo")
    @Expose
    private Integer vehicleInternalNo;
    @SerializedName("TyrePOSId")
    @Expose
    private Integer tyrePOSId;
    /**
     * TyrePatternCode and TyrePatCODE are separate keys. A payload carrying only one of them
     * leaves the other field null.
     */
    @SerializedName("TyrePatternCode")
    @Expose
    private String tyrePatternCode;
    @SerializedName("TyreModelId")
    @Expose
    private Integer tyreModelId;
    @SerializedName("POSCategory")
    @Expose
    private Integer pOSCategory;
    /**
     * The operational, mount and dismount run values, and their Manual counterparts below, are
     * stored side by side. No code here picks one over another or totals them, so that choice
     * rests with the callers.
     */
    @SerializedName("TyreOpKMRun")
    @Expose
    private Integer tyreOpKMRun;
    @SerializedName("TyreReplaceNo")
    @Expose
    private String tyreReplaceNo;
    /**
     * MountKMRun and DisMountKMRun are separate Integers. Any difference between them has to be
     * computed by the caller, after checking that neither is null.
     */
    @SerializedName("MountKMRun")
    @Expose
    private Integer mountKMRun;
    @SerializedName("DisMountKMRun")
    @Expose
    private Integer disMountKMRun;
    @SerializedName("ManualTyreOpKMRun")
    @Expose
    private Integer manualTyreOpKMRun;
    @SerializedName("ManualMountKMRun")
    @Expose
    private Integer manualMountKMRun;
    @SerializedName("ManualDisMountKMRun")
    @Expose
    private Integer manualDisMountKMRun;
    @SerializedName("CompanyCode")
    @Expose
    private String companyCode;
    @SerializedName("TyreWeight")
    @Expose
    private Integer tyreWeight;
    @SerializedName("OuterDimension")
    @Expose
    private Integer outerDimension;
    /**
     * TreadDepth is a third tread value, an Integer under its own key. It is not linked to the two
     * 32NDS fields above.
     */
    @SerializedName("TreadDepth")
    @Expose
    private Integer treadDepth;
    /**
     * Store and StoreId are both Strings under distinct keys. Nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("Store")
    @Expose
    private String store;
    @SerializedName("StoreId")
    @Expose
    private String storeId;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("MFGName")
    @Expose
    private String mFGName;
    @SerializedName("ModelNO")
    @Expose
    private String modelNO;
    @SerializedName("SizeName")
    @Expose
    private String sizeName;
    @SerializedName("TyrePatCODE")
    @Expose
    private String tyrePatCODE;
    @SerializedName("VEHNO")
    @Expose
    private String vEHNO;
    @SerializedName("TyreType")
    @Expose
    private String tyreType;
    @SerializedName("POSCategoryName")
    @Expose
    private String pOSCategoryName;
    @SerializedName("TYREPOSCODE")
    @Expose
    private String tYREPOSCODE;
    @SerializedName("LOCATION")
    @Expose
    private String lOCATION;
    @SerializedName("VENDOR")
    @Expose
    private String vENDOR;
    @SerializedName("TRUCK_TRAILER")
    @Expose
    private String tRUCKTRAILER;
    @SerializedName("MRNDate")
    @Expose
    private String mRNDate;
    @SerializedName("TransferNo")
    @Expose
    private String transferNo;
    /**
     * TyrePurDate is separate from TyrePurchaseDate above. Both are raw text, and either may be
     * null when its key is absent.
     */
    @SerializedName("TyrePurDate")
    @Expose
    private String tyrePurDate;
    @SerializedName("LocId")
    @Expose
    private String locId;
    @SerializedName("ChallanNo")
    @Expose
    private String challanNo;
    @SerializedName("ChallanDate")
    @Expose
    private String challanDate;
    @SerializedName("Remark")
    @Expose
    private String remark;
    @SerializedName("ProdMonth")
    @Expose
    private String prodMonth;
    /**
     * IsChassis is text, not a boolean, so its value must be compared as a string.
     */
    @SerializedName("IsChassis")
    @Expose
    private String isChassis;
    @SerializedName("ChassisVehicleNo")
    @Expose
    private String chassisVehicleNo;
    /**
     * ChassisOnKm is a String, unlike the Integer run fields. Any text, including non-numeric
     * text, is accepted here without a parse failure.
     */
    @SerializedName("ChassisOnKm")
    @Expose
    private String chassisOnKm;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("MRNNO")
    @Expose
    private String mRNNO;
    @SerializedName("TyreNO")
    @Expose
    private String tyreNO;
    @SerializedName("TyreIssueDate")
    @Expose
    private String tyreIssueDate;
    @SerializedName("TyreRemoveDate")
    @Expose
    private String tyreRemoveDate;
    @SerializedName("RemovalReason")
    @Expose
    private String removalReason;
    /**
     * This String pressure value is bound to TYRE_PRESSURE_PSI, with underscores, and is separate
     * from the Integer bound to TyrePressurePSI.
     */
    @SerializedName("TYRE_PRESSURE_PSI")
    @Expose
    private String tYREPRESSUREPSI;
    @SerializedName("Stepney")
    @Expose
    private String stepney;
    @SerializedName("Old")
    @Expose
    private String old;

    /**
     * Life is declared here, but its accessors sit at the end of the class. Declaration order has
     * no effect on which key fills which field.
     */
    @SerializedName("Life")
    @Expose
    private String life;

    /**
     * The key text must stay exactly as written for both receipt fields, because Gson matches it
     * character for character against the payload. Correcting the spelling in the annotation alone
     * would leave these fields null.
     */
    @SerializedName("RecieptAgainstIssue")
    @Expose
    private String recieptAgainstIssue;
    @SerializedName("RecieptAgainstIssueDate")
    @Expose
    private String recieptAgainstIssueDate;

    /**
     * Getters return the stored value as is, and that value is null whenever the key was absent or
     * null in the parsed JSON.
     */
    public String getTyreId() {
        return tyreId;
    }

    /**
     * Setters accept any value, null included. A default Gson instance leaves null fields out of
     * the JSON it writes, unless it was built with serializeNulls.
     */
    public void setTyreId(String tyreId) {
        this.tyreId = tyreId;
    }

    public String getTyreTypeId() {
        return tyreTypeId;
    }

    public void setTyreTypeId(String tyreTypeId) {
        this.tyreTypeId = tyreTypeId;
    }

    public String getTyreSizeId() {
        return tyreSizeId;
    }

    public void setTyreSizeId(String tyreSizeId) {
        this.tyreSizeId = tyreSizeId;
    }

    public String getTyrePurchaseDate() {
        return tyrePurchaseDate;
    }

    public void setTyrePurchaseDate(String tyrePurchaseDate) {
        this.tyrePurchaseDate = tyrePurchaseDate;
    }

    /**
     * This getter returns Integer, not int, so it may be null. Assigning the result straight to an
     * int unboxes it and throws NullPointerException when the key was missing.
     */
    public Integer getTyrePurchaseKMS() {
        return tyrePurchaseKMS;
    }

    public void setTyrePurchaseKMS(Integer tyrePurchaseKMS) {
        this.tyrePurchaseKMS = tyrePurchaseKMS;
    }

    public String getTyreOE() {
        return tyreOE;
    }

    public void setTyreOE(String tyreOE) {
        this.tyreOE = tyreOE;
    }

    public Integer getTyreCost() {
        return tyreCost;
    }

    public void setTyreCost(Integer tyreCost) {
        this.tyreCost = tyreCost;
    }

    public String getTyreVehicleNo() {
        return tyreVehicleNo;
    }

    public void setTyreVehicleNo(String tyreVehicleNo) {
        this.tyreVehicleNo = tyreVehicleNo;
    }

    public String getTyreLocation() {
        return tyreLocation;
    }

    public void setTyreLocation(String tyreLocation) {
        this.tyreLocation = tyreLocation;
    }

    public String getTyreWarrantyExpiryDate() {
        return tyreWarrantyExpiryDate;
    }

    public void setTyreWarrantyExpiryDate(String tyreWarrantyExpiryDate) {
        this.tyreWarrantyExpiryDate = tyreWarrantyExpiryDate;
    }

    public Integer getTyreWarrantyExpiryKMS() {
        return tyreWarrantyExpiryKMS;
    }

    public void setTyreWarrantyExpiryKMS(Integer tyreWarrantyExpiryKMS) {
        this.tyreWarrantyExpiryKMS = tyreWarrantyExpiryKMS;
    }

    public String getTyreVendor() {
        return tyreVendor;
    }

    public void setTyreVendor(String tyreVendor) {
        this.tyreVendor = tyreVendor;
    }

    public String getTyreTreadDepth32NDS() {
        return tyreTreadDepth32NDS;
    }

    public void setTyreTreadDepth32NDS(String tyreTreadDepth32NDS) {
        this.tyreTreadDepth32NDS = tyreTreadDepth32NDS;
    }

    public Integer getLastTreadDepth32NDS() {
        return lastTreadDepth32NDS;
    }

    public void setLastTreadDepth32NDS(Integer lastTreadDepth32NDS) {
        this.lastTreadDepth32NDS = lastTreadDepth32NDS;
    }

    public Integer getTyrePressurePSI() {
        return tyrePressurePSI;
    }

    public void setTyrePressurePSI(Integer tyrePressurePSI) {
        this.tyrePressurePSI = tyrePressurePSI;
    }

    public String getTYREAxleConfig() {
        return tYREAxleConfig;
    }

    public void setTYREAxleConfig(String tYREAxleConfig) {
        this.tYREAxleConfig = tYREAxleConfig;
    }

    public String getTyreWheelConfig() {
        return tyreWheelConfig;
    }

    public void setTyreWheelConfig(String tyreWheelConfig) {
        this.tyreWheelConfig = tyreWheelConfig;
    }

    public String getTyreStatus() {
        return tyreStatus;
    }

    public void setTyreStatus(String tyreStatus) {
        this.tyreStatus = tyreStatus;
    }

    public String getTyreActiveFlag() {
        return tyreActiveFlag;
    }

    public void setTyreActiveFlag(String tyreActiveFlag) {
        this.tyreActiveFlag = tyreActiveFlag;
    }

    public String getTyreEntryBy() {
        return tyreEntryBy;
    }

    public void setTyreEntryBy(String tyreEntryBy) {
        this.tyreEntryBy = tyreEntryBy;
    }

    public String getTyreEntryDate() {
        return tyreEntryDate;
    }

    public void setTyreEntryDate(String tyreEntryDate) {
        this.tyreEntryDate = tyreEntryDate;
    }

    public Integer getTyreTotalKMRun() {
        return tyreTotalKMRun;
    }

    public void setTyreTotalKMRun(Integer tyreTotalKMRun) {
        this.tyreTotalKMRun = tyreTotalKMRun;
    }

    public String getTyreNo() {
        return tyreNo;
    }

    public void setTyreNo(String tyreNo) {
        this.tyreNo = tyreNo;
    }

    public String getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * TotalCOST comes only from its own key or from this setter, and it is never computed from
     * TyreCost.
     */
    public Integer getTotalCOST() {
        return totalCOST;
    }

    public void setTotalCOST(Integer totalCOST) {
        this.totalCOST = totalCOST;
    }

    public String getTyreCategory() {
        return tyreCategory;
    }

    public void setTyreCategory(String tyreCategory) {
        this.tyreCategory = tyreCategory;
    }

    public String getTyreTreadPattern() {
        return tyreTreadPattern;
    }

    public void setTyreTreadPattern(String tyreTreadPattern) {
        this.tyreTreadPattern = tyreTreadPattern;
    }

    public Integer getVehicleInternalNo() {
        return vehicleInternalNo;
    }

    public void setVehicleInternalNo(Integer vehicleInternalNo) {
        this.vehicleInternalNo = vehicleInternalNo;
    }

    public Integer getTyrePOSId() {
        return tyrePOSId;
    }

    public void setTyrePOSId(Integer tyrePOSId) {
        this.tyrePOSId = tyrePOSId;
    }

    public String getTyrePatternCode() {
        return tyrePatternCode;
    }

    public void setTyrePatternCode(String tyrePatternCode) {
        this.tyrePatternCode = tyrePatternCode;
    }

    public Integer getTyreModelId() {
        return tyreModelId;
    }

    public void setTyreModelId(Integer tyreModelId) {
        this.tyreModelId = tyreModelId;
    }

    public Integer getPOSCategory() {
        return pOSCategory;
    }

    public void setPOSCategory(Integer pOSCategory) {
        this.pOSCategory = pOSCategory;
    }

    public Integer getTyreOpKMRun() {
        return tyreOpKMRun;
    }

    public void setTyreOpKMRun(Integer tyreOpKMRun) {
        this.tyreOpKMRun = tyreOpKMRun;
    }

    public String getTyreReplaceNo() {
        return tyreReplaceNo;
    }

    public void setTyreReplaceNo(String tyreReplaceNo) {
        this.tyreReplaceNo = tyreReplaceNo;
    }

    /**
     * May be null like every Integer getter here, so guard before doing arithmetic with it, for
     * example when subtracting it from DisMountKMRun.
     */
    public Integer getMountKMRun() {
        return mountKMRun;
    }

    public void setMountKMRun(Integer mountKMRun) {
        this.mountKMRun = mountKMRun;
    }

    public Integer getDisMountKMRun() {
        return disMountKMRun;
    }

    public void setDisMountKMRun(Integer disMountKMRun) {
        this.disMountKMRun = disMountKMRun;
    }

    public Integer getManualTyreOpKMRun() {
        return manualTyreOpKMRun;
    }

    public void setManualTyreOpKMRun(Integer manualTyreOpKMRun) {
        this.manualTyreOpKMRun = manualTyreOpKMRun;
    }

    public Integer getManualMountKMRun() {
        return manualMountKMRun;
    }

    public void setManualMountKMRun(Integer manualMountKMRun) {
        this.manualMountKMRun = manualMountKMRun;
    }

    public Integer getManualDisMountKMRun() {
        return manualDisMountKMRun;
    }

    public void setManualDisMountKMRun(Integer manualDisMountKMRun) {
        this.manualDisMountKMRun = manualDisMountKMRun;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public Integer getTyreWeight() {
        return tyreWeight;
    }

    public void setTyreWeight(Integer tyreWeight) {
        this.tyreWeight = tyreWeight;
    }

    public Integer getOuterDimension() {
        return outerDimension;
    }

    public void setOuterDimension(Integer outerDimension) {
        this.outerDimension = outerDimension;
    }

    public Integer getTreadDepth() {
        return treadDepth;
    }

    public void setTreadDepth(Integer treadDepth) {
        this.treadDepth = treadDepth;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMFGName() {
        return mFGName;
    }

    public void setMFGName(String mFGName) {
        this.mFGName = mFGName;
    }

    public String getModelNO() {
        return modelNO;
    }

    public void setModelNO(String modelNO) {
        this.modelNO = modelNO;
    }

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getTyrePatCODE() {
        return tyrePatCODE;
    }

    public void setTyrePatCODE(String tyrePatCODE) {
        this.tyrePatCODE = tyrePatCODE;
    }

    public String getVEHNO() {
        return vEHNO;
    }

    public void setVEHNO(String vEHNO) {
        this.vEHNO = vEHNO;
    }

    public String getTyreType() {
        return tyreType;
    }

    public void setTyreType(String tyreType) {
        this.tyreType = tyreType;
    }

    public String getPOSCategoryName() {
        return pOSCategoryName;
    }

    public void setPOSCategoryName(String pOSCategoryName) {
        this.pOSCategoryName = pOSCategoryName;
    }

    public String getTYREPOSCODE() {
        return tYREPOSCODE;
    }

    public void setTYREPOSCODE(String tYREPOSCODE) {
        this.tYREPOSCODE = tYREPOSCODE;
    }

    public String getLOCATION() {
        return lOCATION;
    }

    public void setLOCATION(String lOCATION) {
        this.lOCATION = lOCATION;
    }

    public String getVENDOR() {
        return vENDOR;
    }

    public void setVENDOR(String vENDOR) {
        this.vENDOR = vENDOR;
    }

    public String getTRUCKTRAILER() {
        return tRUCKTRAILER;
    }

    public void setTRUCKTRAILER(String tRUCKTRAILER) {
        this.tRUCKTRAILER = tRUCKTRAILER;
    }

    public String getMRNDate() {
        return mRNDate;
    }

    public void setMRNDate(String mRNDate) {
        this.mRNDate = mRNDate;
    }

    public String getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public String getTyrePurDate() {
        return tyrePurDate;
    }

    public void setTyrePurDate(String tyrePurDate) {
        this.tyrePurDate = tyrePurDate;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public String getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(String challanNo) {
        this.challanNo = challanNo;
    }

    public String getChallanDate() {
        return challanDate;
    }

    public void setChallanDate(String challanDate) {
        this.challanDate = challanDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProdMonth() {
        return prodMonth;
    }

    public void setProdMonth(String prodMonth) {
        this.prodMonth = prodMonth;
    }

    public String getIsChassis() {
        return isChassis;
    }

    public void setIsChassis(String isChassis) {
        this.isChassis = isChassis;
    }

    public String getChassisVehicleNo() {
        return chassisVehicleNo;
    }

    public void setChassisVehicleNo(String chassisVehicleNo) {
        this.chassisVehicleNo = chassisVehicleNo;
    }

    public String getChassisOnKm() {
        return chassisOnKm;
    }

    public void setChassisOnKm(String chassisOnKm) {
        this.chassisOnKm = chassisOnKm;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMRNNO() {
        return mRNNO;
    }

    public void setMRNNO(String mRNNO) {
        this.mRNNO = mRNNO;
    }

    /**
     * Returns the value from the upper-case TyreNO key. getTyreNo above reads the other key, and
     * the two can differ or either can be null.
     */
    public String getTyreNO() {
        return tyreNO;
    }

    public void setTyreNO(String tyreNO) {
        this.tyreNO = tyreNO;
    }

    public String getTyreIssueDate() {
        return tyreIssueDate;
    }

    public void setTyreIssueDate(String tyreIssueDate) {
        this.tyreIssueDate = tyreIssueDate;
    }

    public String getTyreRemoveDate() {
        return tyreRemoveDate;
    }

    public void setTyreRemoveDate(String tyreRemoveDate) {
        this.tyreRemoveDate = tyreRemoveDate;
    }

    public String getRemovalReason() {
        return removalReason;
    }

    public void setRemovalReason(String removalReason) {
        this.removalReason = removalReason;
    }

    /**
     * Returns the String pressure from TYRE_PRESSURE_PSI. getTyrePressurePSI returns the Integer
     * from the other key.
     */
    public String getTYREPRESSUREPSI() {
        return tYREPRESSUREPSI;
    }

    public void setTYREPRESSUREPSI(String tYREPRESSUREPSI) {
        this.tYREPRESSUREPSI = tYREPRESSUREPSI;
    }

    public String getStepney() {
        return stepney;
    }

    public void setStepney(String stepney) {
        this.stepney = stepney;
    }

    public String getOld() {
        return old;
    }

    public void setOld(String old) {
        this.old = old;
    }

    /**
     * Returns the receipt value exactly as received. It is null when the payload lacks the key
     * spelled as in the annotation.
     */
    public String getRecieptAgainstIssue() {
        return recieptAgainstIssue;
    }

    public void setRecieptAgainstIssue(String recieptAgainstIssue) {
        this.recieptAgainstIssue = recieptAgainstIssue;
    }

    public String getRecieptAgainstIssueDate() {
        return recieptAgainstIssueDate;
    }

    public void setRecieptAgainstIssueDate(String recieptAgainstIssueDate) {
        this.recieptAgainstIssueDate = recieptAgainstIssueDate;
    }

    /**
     * Reads the Life field declared between Old and the receipt fields. Its place at the end of
     * the class changes nothing about how Gson binds it.
     */
    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }

}
