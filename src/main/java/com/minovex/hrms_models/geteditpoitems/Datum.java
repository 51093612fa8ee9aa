/*
 * Holds one JSON object's values as plain string fields that Gson fills by reflection when it
 * parses and reads back when it serializes. Each field's @SerializedName gives the exact,
 * case-sensitive key it binds to, so the Java name can differ from the key, as with Code and code.
 * No method computes, checks or converts anything. Every getter returns what parsing or the
 * matching setter last stored, and a key missing from the input leaves its field null.
 */
package com.minovex.hrms_models.geteditpoitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so the implicit no-argument one exists and Gson can create an instance
 * through it before assigning the fields it finds in the JSON.
 */
public class Datum {

    @SerializedName("pk_poItemId")
    @Expose
    private String pkPoItemId;
    @SerializedName("fk_purchaseorderId")
    @Expose
    private String fkPurchaseorderId;
    @SerializedName("fk_categoryId")
    @Expose
    private String fkCategoryId;
    @SerializedName("fk_itemtypeId")
    @Expose
    private String fkItemtypeId;
    @SerializedName("fk_unitId")
    @Expose
    private String fkUnitId;
    @SerializedName("fk_itemId")
    @Expose
    private String fkItemId;
    /**
     * Kept as a String like every field. Gson's string adapter accepts a JSON number here and
     * stores its text, so 5 arrives as "5" and callers must parse it before doing arithmetic.
     */
    @SerializedName("qty")
    @Expose
    private String qty;
    @SerializedName("rate")
    @Expose
    private String rate;
    /**
     * Stored as received; nothing in this class derives it from qty and rate, so the three can
     * disagree when one of them is set on its own.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("remarks")
    @Expose
    private String remarks;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("receivedQty")
    @Expose
    private String receivedQty;
    /**
     * Like amount, it is never recalculated from qty and receivedQty when either of them changes
     * through a setter.
     */
    @SerializedName("balanceQty")
    @Expose
    private String balanceQty;
    /**
     * A JSON boolean here is stored as the text "true" or "false" and a number as its digits, so
     * checks on this and the other flag fields must compare strings in whatever form the source
     * sends.
     */
    @SerializedName("isClosed")
    @Expose
    private String isClosed;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    /**
     * Bound to a different key from fk_itemId and fk_itemId1. The three are independent fields,
     * and nothing here keeps their values equal.
     */
    @SerializedName("pk_itemId")
    @Expose
    private String pkItemId;
    @SerializedName("fk_companyId")
    @Expose
    private String fkCompanyId;
    /**
     * The key is capitalised and Gson matches keys exactly, so a lowercase code key in the JSON
     * would leave this field null.
     */
    @SerializedName("Code")
    @Expose
    private String code;
    /**
     * A distinct key from description. Gson refuses to build an adapter for a class where two
     * fields declare the same serialized name, so any new field needs a key not already used in
     * this class.
     */
    @SerializedName("description1")
    @Expose
    private String description1;
    @SerializedName("OldDescription")
    @Expose
    private String oldDescription;
    @SerializedName("shortCode")
    @Expose
    private String shortCode;
    @SerializedName("specicode")
    @Expose
    private String specicode;
    @SerializedName("fk_deptId")
    @Expose
    private String fkDeptId;
    @SerializedName("fk_categoryId1")
    @Expose
    private String fkCategoryId1;
    @SerializedName("fk_itemtypeId1")
    @Expose
    private String fkItemtypeId1;
    @SerializedName("fk_warehouseId")
    @Expose
    private String fkWarehouseId;
    /**
     * The capital U makes this key differ from fk_unitId; with exact matching they fill two
     * separate fields.
     */
    @SerializedName("fk_UnitId1")
    @Expose
    private String fkUnitId1;
    @SerializedName("fk_PhysicalStockLocation")
    @Expose
    private String fkPhysicalStockLocation;
    @SerializedName("fk_almirahId")
    @Expose
    private String fkAlmirahId;
    @SerializedName("PhysicalInspaction")
    @Expose
    private String physicalInspaction;
    @SerializedName("fk_itemId1")
    @Expose
    private String fkItemId1;
    @SerializedName("fk_CostHeadId")
    @Expose
    private String fkCostHeadId;
    @SerializedName("IsGeneral")
    @Expose
    private String isGeneral;
    @SerializedName("inspaction")
    @Expose
    private String inspaction;
    @SerializedName("StockPriority")
    @Expose
    private String stockPriority;
    @SerializedName("Costly")
    @Expose
    private String costly;
    @SerializedName("rackNo")
    @Expose
    private String rackNo;
    @SerializedName("imported")
    @Expose
    private String imported;
    /**
     * Both stock limits are independent strings. Nothing ensures that either is numeric or that
     * the minimum is below the maximum.
     */
    @SerializedName("minStockLimit")
    @Expose
    private String minStockLimit;
    @SerializedName("maxStockLimit")
    @Expose
    private String maxStockLimit;
    @SerializedName("AuthenticationDocumentNo")
    @Expose
    private String authenticationDocumentNo;
    @SerializedName("Authenticated")
    @Expose
    private String authenticated;
    @SerializedName("fk_rackid")
    @Expose
    private String fkRackid;
    @SerializedName("fk_shelfid")
    @Expose
    private String fkShelfid;
    @SerializedName("fk_cellid")
    @Expose
    private String fkCellid;
    @SerializedName("fk_colorid")
    @Expose
    private String fkColorid;
    @SerializedName("filename")
    @Expose
    private String filename;
    @SerializedName("contenttype")
    @Expose
    private String contenttype;
    /**
     * Held as text with no decoding or size check; turning it into bytes, together with filename
     * and contenttype, is left to callers.
     */
    @SerializedName("attachment")
    @Expose
    private String attachment;
    /**
     * The key begins in lowercase, while the accessors are named getEPAMPCode and setEPAMPCode.
     * Gson binds through the field and its annotation, not through accessor names, so renaming
     * those methods does not change parsing.
     */
    @SerializedName("ePAMP_Code")
    @Expose
    private String ePAMPCode;
    @SerializedName("remarks1")
    @Expose
    private String remarks1;
    @SerializedName("Active")
    @Expose
    private String active;
    @SerializedName("Usage")
    @Expose
    private String usage;
    /**
     * Dates stay as raw text with no format applied, so any parsing, comparison or time zone
     * handling happens outside this class; the same holds for updateDate and timestamp.
     */
    @SerializedName("EntryDate")
    @Expose
    private String entryDate;
    @SerializedName("UpdateDate")
    @Expose
    private String updateDate;
    @SerializedName("Timestamp")
    @Expose
    private String timestamp;
    @SerializedName("OracleFlag")
    @Expose
    private String oracleFlag;
    @SerializedName("maxindex")
    @Expose
    private String maxindex;
    @SerializedName("ItemCategory")
    @Expose
    private String itemCategory;
    @SerializedName("AssetPrefix")
    @Expose
    private String assetPrefix;
    @SerializedName("fk_hsnserviceId")
    @Expose
    private String fkHsnserviceId;
    /**
     * Last bound field. Its position is irrelevant to Gson, which matches by key and not by the
     * order of keys in the JSON or of fields in the class.
     */
    @SerializedName("itemName")
    @Expose
    private String itemName;

    /**
     * Each getter returns the stored reference unchanged. That is null whenever the key was absent
     * or sent as JSON null, so callers must check before using it.
     */
    public String getPkPoItemId() {
        return pkPoItemId;
    }

    /**
     * Each setter stores its argument without checks, accepting null or empty text. A value set
     * here is written under the same key when Gson serializes the object, unless it is null, which
     * default Gson output omits entirely.
     */
    public void setPkPoItemId(String pkPoItemId) {
        this.pkPoItemId = pkPoItemId;
    }

    public String getFkPurchaseorderId() {
        return fkPurchaseorderId;
    }

    public void setFkPurchaseorderId(String fkPurchaseorderId) {
        this.fkPurchaseorderId = fkPurchaseorderId;
    }

    public String getFkCategoryId() {
        return fkCategoryId;
    }

    public void setFkCategoryId(String fkCategoryId) {
        this.fkCategoryId = fkCategoryId;
    }

    public String getFkItemtypeId() {
        return fkItemtypeId;
    }

    public void setFkItemtypeId(String fkItemtypeId) {
        this.fkItemtypeId = fkItemtypeId;
    }

    public String getFkUnitId() {
        return fkUnitId;
    }

    public void setFkUnitId(String fkUnitId) {
        this.fkUnitId = fkUnitId;
    }

    public String getFkItemId() {
        return fkItemId;
    }

    public void setFkItemId(String fkItemId) {
        this.fkItemId = fkItemId;
    }

    /**
     * Returns text. For example, "2.5" needs Double.parseDouble or BigDecimal before use, and a
     * null or non-numeric value makes either of those throw.
     */
    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getReceivedQty() {
        return receivedQty;
    }

    public void setReceivedQty(String receivedQty) {
        this.receivedQty = receivedQty;
    }

    public String getBalanceQty() {
        return balanceQty;
    }

    public void setBalanceQty(String balanceQty) {
        this.balanceQty = balanceQty;
    }

    /**
     * Returns the flag as text, not a boolean. Boolean.parseBoolean would treat anything but a
     * case-insensitive "true" as false, including "1".
     */
    public String getIsClosed() {
        return isClosed;
    }

    public void setIsClosed(String isClosed) {
        this.isClosed = isClosed;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    /**
     * This ID comes from its own key, unlike getFkItemId and getFkItemId1; callers choose which
     * one identifies the item.
     */
    public String getPkItemId() {
        return pkItemId;
    }

    public void setPkItemId(String pkItemId) {
        this.pkItemId = pkItemId;
    }

    public String getFkCompanyId() {
        return fkCompanyId;
    }

    public void setFkCompanyId(String fkCompanyId) {
        this.fkCompanyId = fkCompanyId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription1() {
        return description1;
    }

    public void setDescription1(String description1) {
        this.description1 = description1;
    }

    public String getOldDescription() {
        return oldDescription;
    }

    public void setOldDescription(String oldDescription) {
        this.oldDescription = oldDescription;
    }

    public String getShortCode() {
        return shortCode;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public String getSpecicode() {
        return specicode;
    }

    public void setSpecicode(String specicode) {
        this.specicode = specicode;
    }

    public String getFkDeptId() {
        return fkDeptId;
    }

    public void setFkDeptId(String fkDeptId) {
        this.fkDeptId = fkDeptId;
    }

    public String getFkCategoryId1() {
        return fkCategoryId1;
    }

    public void setFkCategoryId1(String fkCategoryId1) {
        this.fkCategoryId1 = fkCategoryId1;
    }

    public String getFkItemtypeId1() {
        return fkItemtypeId1;
    }

    public void setFkItemtypeId1(String fkItemtypeId1) {
        this.fkItemtypeId1 = fkItemtypeId1;
    }

    public String getFkWarehouseId() {
        return fkWarehouseId;
    }

    public void setFkWarehouseId(String fkWarehouseId) {
        this.fkWarehouseId = fkWarehouseId;
    }

    public String getFkUnitId1() {
        return fkUnitId1;
    }

    public void setFkUnitId1(String fkUnitId1) {
        this.fkUnitId1 = fkUnitId1;
    }

    public String getFkPhysicalStockLocation() {
        return fkPhysicalStockLocation;
    }

    public void setFkPhysicalStockLocation(String fkPhysicalStockLocation) {
        this.fkPhysicalStockLocation = fkPhysicalStockLocation;
    }

    public String getFkAlmirahId() {
        return fkAlmirahId;
    }

    public void setFkAlmirahId(String fkAlmirahId) {
        this.fkAlmirahId = fkAlmirahId;
    }

    public String getPhysicalInspaction() {
        return physicalInspaction;
    }

    public void setPhysicalInspaction(String physicalInspaction) {
        this.physicalInspaction = physicalInspaction;
    }

    public String getFkItemId1() {
        return fkItemId1;
    }

    public void setFkItemId1(String fkItemId1) {
        this.fkItemId1 = fkItemId1;
    }

    public String getFkCostHeadId() {
        return fkCostHeadId;
    }

    public void setFkCostHeadId(String fkCostHeadId) {
        this.fkCostHeadId = fkCostHeadId;
    }

    public String getIsGeneral() {
        return isGeneral;
    }

    public void setIsGeneral(String isGeneral) {
        this.isGeneral = isGeneral;
    }

    public String getInspaction() {
        return inspaction;
    }

    public void setInspaction(String inspaction) {
        this.inspaction = inspaction;
    }

    public String getStockPriority() {
        return stockPriority;
    }

    public void setStockPriority(String stockPriority) {
        this.stockPriority = stockPriority;
    }

    public String getCostly() {
        return costly;
    }

    public void setCostly(String costly) {
        this.costly = costly;
    }

    public String getRackNo() {
        return rackNo;
    }

    public void setRackNo(String rackNo) {
        this.rackNo = rackNo;
    }

    public String getImported() {
        return imported;
    }

    public void setImported(String imported) {
        this.imported = imported;
    }

    /**
     * Returns the limit exactly as parsed; comparing it with a quantity requires converting both
     * strings first, since lexical order puts "10" before "9".
     */
    public String getMinStockLimit() {
        return minStockLimit;
    }

    public void setMinStockLimit(String minStockLimit) {
        this.minStockLimit = minStockLimit;
    }

    public String getMaxStockLimit() {
        return maxStockLimit;
    }

    public void setMaxStockLimit(String maxStockLimit) {
        this.maxStockLimit = maxStockLimit;
    }

    public String getAuthenticationDocumentNo() {
        return authenticationDocumentNo;
    }

    public void setAuthenticationDocumentNo(String authenticationDocumentNo) {
        this.authenticationDocumentNo = authenticationDocumentNo;
    }

    public String getAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(String authenticated) {
        this.authenticated = authenticated;
    }

    public String getFkRackid() {
        return fkRackid;
    }

    public void setFkRackid(String fkRackid) {
        this.fkRackid = fkRackid;
    }

    public String getFkShelfid() {
        return fkShelfid;
    }

    public void setFkShelfid(String fkShelfid) {
        this.fkShelfid = fkShelfid;
    }

    public String getFkCellid() {
        return fkCellid;
    }

    public void setFkCellid(String fkCellid) {
        this.fkCellid = fkCellid;
    }

    public String getFkColorid() {
        return fkColorid;
    }

    public void setFkColorid(String fkColorid) {
        this.fkColorid = fkColorid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
    }

    public String getEPAMPCode() {
        return ePAMPCode;
    }

    public void setEPAMPCode(String ePAMPCode) {
        this.ePAMPCode = ePAMPCode;
    }

    public String getRemarks1() {
        return remarks1;
    }

    public void setRemarks1(String remarks1) {
        this.remarks1 = remarks1;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    /**
     * Returns the unparsed date string, which may be null when the key was missing.
     */
    public String getEntryDate() {
        return entryDate;
    }

    public void setEntryDate(String entryDate) {
        this.entryDate = entryDate;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getOracleFlag() {
        return oracleFlag;
    }

    public void setOracleFlag(String oracleFlag) {
        this.oracleFlag = oracleFlag;
    }

    public String getMaxindex() {
        return maxindex;
    }

    public void setMaxindex(String maxindex) {
        this.maxindex = maxindex;
    }

    public String getItemCategory() {
        return itemCategory;
    }

    public void setItemCategory(String itemCategory) {
        this.itemCategory = itemCategory;
    }

    public String getAssetPrefix() {
        return assetPrefix;
    }

    public void setAssetPrefix(String assetPrefix) {
        this.assetPrefix = assetPrefix;
    }

    public String getFkHsnserviceId() {
        return fkHsnserviceId;
    }

    public void setFkHsnserviceId(String fkHsnserviceId) {
        this.fkHsnserviceId = fkHsnserviceId;
    }

    public String getItemName() {
        return itemName;
    }

    /**
     * Replaces the name outright with no trimming. Since itemName is bound to its own key,
     * changing it does not affect description or description1.
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
