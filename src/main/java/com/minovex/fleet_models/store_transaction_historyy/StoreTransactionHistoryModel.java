/*
 * Holds one store transaction record as plain strings, for Gson to fill from JSON or write back to
 * it. Each private field is tied by @SerializedName to a JSON key with the same capitalised
 * spelling, so renaming a field leaves the wire format unchanged. @Expose keeps every field
 * included when Gson is built to require that annotation. Getters and setters only read or
 * overwrite the field, with no validation, conversion or default, so a key missing from the JSON
 * leaves its field null.
 */
package com.minovex.fleet_models.store_transaction_historyy;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreTransactionHistoryModel {

    @SerializedName("ItemCode")
    @Expose
    private String ItemCode;

    @SerializedName("StoreName")
    @Expose
    private String StoreName;

    @SerializedName("LocationName")
    @Expose
    private String LocationName;

    @SerializedName("Status")
    @Expose
    private String Status;

    @SerializedName("TransactionType")
    @Expose
    private String TransactionType;

    @SerializedName("TransactionDescription")
    @Expose
    private String TransactionDescription;

    @SerializedName("Document")
    @Expose
    private String Document;

    /**
     * Typed as String even for a count: Gson's string adapter accepts a JSON number and keeps its
     * text, so 5 arrives as "5" and 2.5 as "2.5", and any arithmetic must parse it first.
     */
    @SerializedName("Quantity")
    @Expose
    private String Quantity;

    @SerializedName("CreatedBy")
    @Expose
    private String CreatedBy;

    /**
     * Kept as the raw JSON text; no date parsing happens here, so its format is whatever the
     * sender used.
     */
    @SerializedName("CreatedDate")
    @Expose
    private String CreatedDate;

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getStoreName() {
        return StoreName;
    }

    public void setStoreName(String storeName) {
        StoreName = storeName;
    }

    public String getLocationName() {
        return LocationName;
    }

    public void setLocationName(String locationName) {
        LocationName = locationName;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getTransactionType() {
        return TransactionType;
    }

    public void setTransactionType(String transactionType) {
        TransactionType = transactionType;
    }

    public String getTransactionDescription() {
        return TransactionDescription;
    }

    public void setTransactionDescription(String transactionDescription) {
        TransactionDescription = transactionDescription;
    }

    public String getDocument() {
        return Document;
    }

    public void setDocument(String document) {
        Document = document;
    }

    public String getQuantity() {
        return Quantity;
    }

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        CreatedBy = createdBy;
    }

    public String getCreatedDate() {
        return CreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        CreatedDate = createdDate;
    }
}
