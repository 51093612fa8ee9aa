/*
 * Maps one tyre history record to and from JSON through Gson. Every field carries @SerializedName
 * for its exact, case-sensitive JSON key, and @Expose so it survives a Gson configured to require
 * that annotation. Field types set how strict reading is: String fields take text, or numbers as
 * their text, Integer fields need whole numbers within int range, and Object fields accept
 * anything and return whatever Gson's generic adapter built. Accessors are plain reads and writes
 * with no checks, so any key absent from the JSON leaves its field null, never zero or empty.
 */
package com.minovex.fleet_models.tyre_history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so the implicit no-argument one lets Gson create instances and run
 * any field initializers; declaring only constructors with parameters would make Gson allocate
 * instances without running them.
 */
public class TyreHistoryModel {

    /**
     * Read from the key "TyreNO", which is a separate key from "TyreNo" further down because Gson
     * matches names exactly. The two fields coexist only because their spellings differ, and
     * giving both the same serialized name would make Gson reject the class.
     */
    @SerializedName("TyreNO")
    @Expose
    private String tyreNO;

    @SerializedName("TyreIssueDate")
    @Expose
    private String tyreIssueDate;

    @SerializedName("TyreLocation")
    @Expose
    private String tyreLocation;

    @SerializedName("TyreRemoveDate")
    @Expose
    private String tyreRemoveDate;

    @SerializedName("RemovalReason")
    @Expose
    private String removalReason;

    @SerializedName("RecieptAgainstIssue")
    @Expose
    private String recieptAgainstIssue;

    @SerializedName("RecieptAgainstIssueDate")
    @Expose
    private String recieptAgainstIssueDate;

    /**
     * Integer read from "TyrePressurePSI"; a second pressure value arrives separately as text
     * under "TYRE_PRESSURE_PSI", and neither is derived from the other here. A JSON value such as
     * 32.5 makes Gson throw while parsing the whole record, whereas the quoted string "32" is
     * accepted and read as 32.
     */
    @SerializedName("TyrePressurePSI")
    @Expose
    private Integer tyrePressurePSI;

    @SerializedName("TyreStatus")
    @Expose
    private String tyreStatus;

    @SerializedName("Life")
    @Expose
    private String life;

    /**
     * Like the other Integer fields, this is null when the key is missing or JSON null, so
     * unboxing it into an int, as in int c = getTotalCOST(), throws NullPointerException for such
     * a record. Values beyond the int range, such as 3000000000, fail at parse time.
     */
    @SerializedName("TotalCOST")
    @Expose
    private Integer totalCOST;

    @SerializedName("Old")
    @Expose
    private String old;

    @SerializedName("Stepney")
    @Expose
    private String stepney;

    /**
     * One of three tread-depth values. This one and "TreadDepth" must be whole numbers, while
     * "TyreTreadDepth32NDS" is an Object and may hold a Double or a String; they are stored side
     * by side with no link between them.
     */
    @SerializedName("LastTreadDepth32NDS")
    @Expose
    private Integer lastTreadDepth32NDS;

    /**
     * Mount, dismount and operating run values each come in a plain and a "Manual" form, six
     * Integer fields read independently from six keys. No total, and no preference between the two
     * forms, is computed in this class.
     */
    @SerializedName("MountKMRun")
    @Expose
    private Integer mountKMRun;

    @SerializedName("TyreTotalKMRun")
    @Expose
    private Integer tyreTotalKMRun;

    /**
     * Object-typed, so Gson's generic adapter decides the Java type. A JSON number becomes a
     * Double, so 42 comes back as 42.0 and casting the result to Integer throws
     * ClassCastException. A string stays a String, an object becomes a Map and an array a List.
     */
    @SerializedName("TyreId")
    @Expose
    private Object tyreId;

    /**
     * Holds the "TyreNo" key, distinct from "TyreNO" at the top of the class; here any JSON type
     * is accepted, whereas that field is always read as text.
     */
    @SerializedName("TyreNo")
    @Expose
    private Object tyreNo;

    /**
     * The field starts with a lowercase p, yet its accessors are getPOSCategory and
     * setPOSCategory. The JSON key "POSCategory" comes only from the annotation, so renaming
     * either the field or the accessors leaves the wire format intact.
     */
    @SerializedName("POSCategory")
    @Expose
    private Integer pOSCategory;

    @SerializedName("Category")
    @Expose
    private Object category;

    @SerializedName("POSCategoryName")
    @Expose
    private Object pOSCategoryName;

    /**
     * The model identifier is a strict Integer, while the type, size and manufacturer identifiers
     * are Objects. Code that reads them together must treat this one as a boxed int and the others
     * as whatever JSON type arrived.
     */
    @SerializedName("TyreModelId")
    @Expose
    private Integer tyreModelId;

    @SerializedName("MFGName")
    @Expose
    private Object mFGName;

    @SerializedName("TyreTypeId")
    @Expose
    private Object tyreTypeId;

    @SerializedName("ModelNO")
    @Expose
    private Object modelNO;

    @SerializedName("TyreSizeId")
    @Expose
    private Object tyreSizeId;

    @SerializedName("SizeName")
    @Expose
    private Object sizeName;

    @SerializedName("TyrePatternCode")
    @Expose
    private Object tyrePatternCode;

    @SerializedName("TyrePatCODE")
    @Expose
    private Object tyrePatCODE;

    @SerializedName("TyreTreadPattern")
    @Expose
    private Object tyreTreadPattern;

    @SerializedName("TYREAxleConfig")
    @Expose
    private Object tYREAxleConfig;

    @SerializedName("TyreWheelConfig")
    @Expose
    private Object tyreWheelConfig;

    /**
     * The per-tyre cost here and TotalCOST are independent Integer fields; nothing in this class
     * sums them or checks one against the other.
     */
    @SerializedName("TyreCost")
    @Expose
    private Integer tyreCost;

    @SerializedName("TyreOE")
    @Expose
    private Object tyreOE;

    /**
     * Vehicle number as text from "TyreVehicleNo"; "VEHNO" further down is a separate, untyped
     * field, and the two are never compared or copied here.
     */
    @SerializedName("TyreVehicleNo")
    @Expose
    private String tyreVehicleNo;

    @SerializedName("VehicleInternalNo")
    @Expose
    private Integer vehicleInternalNo;

    @SerializedName("VEHNO")
    @Expose
    private Object vEHNO;

    @SerializedName("TyreType")
    @Expose
    private Object tyreType;

    @SerializedName("LOCATION")
    @Expose
    private Object lOCATION;

    @SerializedName("VENDOR")
    @Expose
    private Object vENDOR;

    /**
     * The JSON key keeps its underscore, "TRUCK_TRAILER", while the field and its accessors drop
     * it; the annotation alone links them.
     */
    @SerializedName("TRUCK_TRAILER")
    @Expose
    private Object tRUCKTRAILER;

    /**
     * Dates in this class arrive in two shapes. String fields such as the issue and remove dates
     * keep raw text, and Object fields such as this one and "TyrePurDate" keep whatever JSON type
     * came; nothing here parses any of them into a date type.
     */
    @SerializedName("TyrePurchaseDate")
    @Expose
    private Object tyrePurchaseDate;

    @SerializedName("TyrePurchaseKMS")
    @Expose
    private Integer tyrePurchaseKMS;

    @SerializedName("TyreWarrantyExpiryDate")
    @Expose
    private Object tyreWarrantyExpiryDate;

    @SerializedName("TyreWarrantyExpiryKMS")
    @Expose
    private Integer tyreWarrantyExpiryKMS;

    @SerializedName("TyreVendor")
    @Expose
    private Object tyreVendor;

    @SerializedName("TyreTreadDepth32NDS")
    @Expose
    private Object tyreTreadDepth32NDS;

    @SerializedName("StoreId")
    @Expose
    private Object storeId;

    @SerializedName("Store")
    @Expose
    private Object store;

    @SerializedName("TyreCategory")
    @Expose
    private Object tyreCategory;

    @SerializedName("MRNNO")
    @Expose
    private Object mRNNO;

    @SerializedName("MRNDate")
    @Expose
    private Object mRNDate;

    @SerializedName("TransferNo")
    @Expose
    private Object transferNo;

    @SerializedName("TyrePurDate")
    @Expose
    private Object tyrePurDate;

    @SerializedName("LocId")
    @Expose
    private Object locId;

    @SerializedName("ChallanNo")
    @Expose
    private Object challanNo;

    @SerializedName("ChallanDate")
    @Expose
    private Object challanDate;

    @SerializedName("Remark")
    @Expose
    private Object remark;

    @SerializedName("ProdMonth")
    @Expose
    private Object prodMonth;

    /**
     * As an Object, a JSON true or false arrives as a Boolean, a number as a Double and a quoted
     * value as a String. A caller testing this value must check its runtime type before casting.
     */
    @SerializedName("IsChassis")
    @Expose
    private Object isChassis;

    @SerializedName("ChassisVehicleNo")
    @Expose
    private Object chassisVehicleNo;

    @SerializedName("ChassisOnKm")
    @Expose
    private Object chassisOnKm;

    @SerializedName("Description")
    @Expose
    private Object description;

    /**
     * The position code is typed String, while the position id below is an Integer and the
     * position category is an Integer with an Object name; each is filled from its own key.
     */
    @SerializedName("TYREPOSCODE")
    @Expose
    private String tYREPOSCODE;

    @SerializedName("TyreOpKMRun")
    @Expose
    private Integer tyreOpKMRun;

    @SerializedName("TyrePOSId")
    @Expose
    private Integer tyrePOSId;

    @SerializedName("TyreReplaceNo")
    @Expose
    private Object tyreReplaceNo;

    @SerializedName("CompanyCode")
    @Expose
    private Object companyCode;

    @SerializedName("TYRE_PRESSURE_PSI")
    @Expose
    private String tYREPRESSUREPSI;

    /**
     * Whole numbers only: a value like 1050.5 for either this field or TyreWeight fails the whole
     * record's parse rather than being rounded.
     */
    @SerializedName("OuterDimension")
    @Expose
    private Integer outerDimension;

    @SerializedName("TyreWeight")
    @Expose
    private Integer tyreWeight;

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

    @SerializedName("ManufacturerId")
    @Expose
    private Object manufacturerId;

    /**
     * Untyped value; the same runtime-type rule as for IsChassis applies when reading it.
     */
    @SerializedName("TyreActiveFlag")
    @Expose
    private Object tyreActiveFlag;

    @SerializedName("TyreEntryBy")
    @Expose
    private Object tyreEntryBy;

    @SerializedName("TyreEntryDate")
    @Expose
    private Object tyreEntryDate;

    @SerializedName("TreadDepth")
    @Expose
    private Integer treadDepth;

    /**
     * Accessors from here on return the stored reference as is, and setters overwrite it without
     * checks. A caller may therefore set a type Gson would never produce, for example an Integer
     * into an Object field, and Gson then writes it out as that type. Null fields are left out of
     * the JSON unless Gson is set to serialize nulls.
     */
    public Object getTyreId() {
        return tyreId;
    }

    public void setTyreId(Object tyreId) {
        this.tyreId = tyreId;
    }

    public Object getTyreTypeId() {
        return tyreTypeId;
    }

    public void setTyreTypeId(Object tyreTypeId) {
        this.tyreTypeId = tyreTypeId;
    }

    public Object getTyreSizeId() {
        return tyreSizeId;
    }

    public void setTyreSizeId(Object tyreSizeId) {
        this.tyreSizeId = tyreSizeId;
    }

    public Object getTyrePurchaseDate() {
        return tyrePurchaseDate;
    }

    public void setTyrePurchaseDate(Object tyrePurchaseDate) {
        this.tyrePurchaseDate = tyrePurchaseDate;
    }

    public Integer getTyrePurchaseKMS() {
        return tyrePurchaseKMS;
    }

    public void setTyrePurchaseKMS(Integer tyrePurchaseKMS) {
        this.tyrePurchaseKMS = tyrePurchaseKMS;
    }

    public Object getTyreOE() {
        return tyreOE;
    }

    public void setTyreOE(Object tyreOE) {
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

    public Object getTyreWarrantyExpiryDate() {
        return tyreWarrantyExpiryDate;
    }

    public void setTyreWarrantyExpiryDate(Object tyreWarrantyExpiryDate) {
        this.tyreWarrantyExpiryDate = tyreWarrantyExpiryDate;
    }

    public Integer getTyreWarrantyExpiryKMS() {
        return tyreWarrantyExpiryKMS;
    }

    public void setTyreWarrantyExpiryKMS(Integer tyreWarrantyExpiryKMS) {
        this.tyreWarrantyExpiryKMS = tyreWarrantyExpiryKMS;
    }

    public Object getTyreVendor() {
        return tyreVendor;
    }

    public void setTyreVendor(Object tyreVendor) {
        this.tyreVendor = tyreVendor;
    }

    public Object getTyreTreadDepth32NDS() {
        return tyreTreadDepth32NDS;
    }

    public void setTyreTreadDepth32NDS(Object tyreTreadDepth32NDS) {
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

    public Object getTYREAxleConfig() {
        return tYREAxleConfig;
    }

    public void setTYREAxleConfig(Object tYREAxleConfig) {
        this.tYREAxleConfig = tYREAxleConfig;
    }

    public Object getTyreWheelConfig() {
        return tyreWheelConfig;
    }

    public void setTyreWheelConfig(Object tyreWheelConfig) {
        this.tyreWheelConfig = tyreWheelConfig;
    }

    public String getTyreStatus() {
        return tyreStatus;
    }

    public void setTyreStatus(String tyreStatus) {
        this.tyreStatus = tyreStatus;
    }

    public Object getTyreActiveFlag() {
        return tyreActiveFlag;
    }

    public void setTyreActiveFlag(Object tyreActiveFlag) {
        this.tyreActiveFlag = tyreActiveFlag;
    }

    public Object getTyreEntryBy() {
        return tyreEntryBy;
    }

    public void setTyreEntryBy(Object tyreEntryBy) {
        this.tyreEntryBy = tyreEntryBy;
    }

    public Object getTyreEntryDate() {
        return tyreEntryDate;
    }

    public void setTyreEntryDate(Object tyreEntryDate) {
        this.tyreEntryDate = tyreEntryDate;
    }

    public Integer getTyreTotalKMRun() {
        return tyreTotalKMRun;
    }

    public void setTyreTotalKMRun(Integer tyreTotalKMRun) {
        this.tyreTotalKMRun = tyreTotalKMRun;
    }

    /**
     * Returns the Object field for the key "TyreNo"; getTyreNO near the end returns the String
     * field for "TyreNO", and the two method names differ only in the case of the final letter.
     */
    public Object getTyreNo() {
        return tyreNo;
    }

    public void setTyreNo(Object tyreNo) {
        this.tyreNo = tyreNo;
    }

    public Object getManufacturerId() {
        return manufacturerId;
    }

    public void setManufacturerId(Object manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    public Integer getTotalCOST() {
        return totalCOST;
    }

    public void setTotalCOST(Integer totalCOST) {
        this.totalCOST = totalCOST;
    }

    public Object getTyreCategory() {
        return tyreCategory;
    }

    public void setTyreCategory(Object tyreCategory) {
        this.tyreCategory = tyreCategory;
    }

    public Object getTyreTreadPattern() {
        return tyreTreadPattern;
    }

    public void setTyreTreadPattern(Object tyreTreadPattern) {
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

    public Object getTyrePatternCode() {
        return tyrePatternCode;
    }

    public void setTyrePatternCode(Object tyrePatternCode) {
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

    public Object getTyreReplaceNo() {
        return tyreReplaceNo;
    }

    public void setTyreReplaceNo(Object tyreReplaceNo) {
        this.tyreReplaceNo = tyreReplaceNo;
    }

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

    public Object getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(Object companyCode) {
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

    public Object getStore() {
        return store;
    }

    public void setStore(Object store) {
        this.store = store;
    }

    public Object getStoreId() {
        return storeId;
    }

    public void setStoreId(Object storeId) {
        this.storeId = storeId;
    }

    public Object getCategory() {
        return category;
    }

    public void setCategory(Object category) {
        this.category = category;
    }

    public Object getMFGName() {
        return mFGName;
    }

    public void setMFGName(Object mFGName) {
        this.mFGName = mFGName;
    }

    public Object getModelNO() {
        return modelNO;
    }

    public void setModelNO(Object modelNO) {
        this.modelNO = modelNO;
    }

    public Object getSizeName() {
        return sizeName;
    }

    public void setSizeName(Object sizeName) {
        this.sizeName = sizeName;
    }

    public Object getTyrePatCODE() {
        return tyrePatCODE;
    }

    public void setTyrePatCODE(Object tyrePatCODE) {
        this.tyrePatCODE = tyrePatCODE;
    }

    public Object getVEHNO() {
        return vEHNO;
    }

    public void setVEHNO(Object vEHNO) {
        this.vEHNO = vEHNO;
    }

    public Object getTyreType() {
        return tyreType;
    }

    public void setTyreType(Object tyreType) {
        this.tyreType = tyreType;
    }

    public Object getPOSCategoryName() {
        return pOSCategoryName;
    }

    public void setPOSCategoryName(Object pOSCategoryName) {
        this.pOSCategoryName = pOSCategoryName;
    }

    public String getTYREPOSCODE() {
        return tYREPOSCODE;
    }

    public void setTYREPOSCODE(String tYREPOSCODE) {
        this.tYREPOSCODE = tYREPOSCODE;
    }

    public Object getLOCATION() {
        return lOCATION;
    }

    public void setLOCATION(Object lOCATION) {
        this.lOCATION = lOCATION;
    }

    public Object getVENDOR() {
        return vENDOR;
    }

    public void setVENDOR(Object vENDOR) {
        this.vENDOR = vENDOR;
    }

    public Object getTRUCKTRAILER() {
        return tRUCKTRAILER;
    }

    public void setTRUCKTRAILER(Object tRUCKTRAILER) {
        this.tRUCKTRAILER = tRUCKTRAILER;
    }

    public Object getMRNDate() {
        return mRNDate;
    }

    public void setMRNDate(Object mRNDate) {
        this.mRNDate = mRNDate;
    }

    public Object getTransferNo() {
        return transferNo;
    }

    public void setTransferNo(Object transferNo) {
        this.transferNo = transferNo;
    }

    public Object getTyrePurDate() {
        return tyrePurDate;
    }

    public void setTyrePurDate(Object tyrePurDate) {
        this.tyrePurDate = tyrePurDate;
    }

    public Object getLocId() {
        return locId;
    }

    public void setLocId(Object locId) {
        this.locId = locId;
    }

    public Object getChallanNo() {
        return challanNo;
    }

    public void setChallanNo(Object challanNo) {
        this.challanNo = challanNo;
    }

    public Object getChallanDate() {
        return challanDate;
    }

    public void setChallanDate(Object challanDate) {
        this.challanDate = challanDate;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public Object getProdMonth() {
        return prodMonth;
    }

    public void setProdMonth(Object prodMonth) {
        this.prodMonth = prodMonth;
    }

    public Object getIsChassis() {
        return isChassis;
    }

    public void setIsChassis(Object isChassis) {
        this.isChassis = isChassis;
    }

    public Object getChassisVehicleNo() {
        return chassisVehicleNo;
    }

    public void setChassisVehicleNo(Object chassisVehicleNo) {
        this.chassisVehicleNo = chassisVehicleNo;
    }

    public Object getChassisOnKm() {
        return chassisOnKm;
    }

    public void setChassisOnKm(Object chassisOnKm) {
        this.chassisOnKm = chassisOnKm;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getMRNNO() {
        return mRNNO;
    }

    public void setMRNNO(Object mRNNO) {
        this.mRNNO = mRNNO;
    }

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
     * Returns the text read from "TYRE_PRESSURE_PSI", independent of the Integer returned by
     * getTyrePressurePSI.
     */
    public String getTYREPRESSUREPSI() {
        return tYREPRESSUREPSI;
    }

    public void setTYREPRESSUREPSI(String tYREPRESSUREPSI) {
        this.tYREPRESSUREPSI = tYREPRESSUREPSI;
    }

    /**
     * Values such as this one and Old are kept as raw text; no conversion happens here, so callers
     * interpret the text themselves.
     */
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
     * Life is held as text: a JSON number here is stored as its digits, so 3 arrives as "3", and
     * comparing values numerically means parsing them first.
     */
    public String getLife() {
        return life;
    }

    public void setLife(String life) {
        this.life = life;
    }
}
