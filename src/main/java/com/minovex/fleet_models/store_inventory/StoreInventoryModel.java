/*
 * Holds one stock row that Gson maps, with every field a String. Quantities keep the text form the
 * JSON gave them and are never parsed or null-checked here.
 */
package com.minovex.fleet_models.store_inventory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StoreInventoryModel {

    @SerializedName("FleetLocation")
    @Expose
    private String fleetLocation;
    @SerializedName("StoreName")
    @Expose
    private String storeName;
    @SerializedName("ItemName")
    @Expose
    private String itemName;
    @SerializedName("ItemStatus")
    @Expose
    private String itemStatus;
    /**
     * A BalanceQuantity of 12.5 in the JSON is read as "12.5", so parse it before doing
     * arithmetic, and expect null when the key is missing.
     */
    @SerializedName("BalanceQuantity")
    @Expose
    private String balanceQuantity;
    /**
     * InTransitBalance follows the same rule and is stored separately from BalanceQuantity; no sum
     * of the two exists in this class.
     */
    @SerializedName("InTransitBalance")
    @Expose
    private String inTransitBalance;

    public String getFleetLocation() {
        return fleetLocation;
    }

    public void setFleetLocation(String fleetLocation) {
        this.fleetLocation = fleetLocation;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getBalanceQuantity() {
        return balanceQuantity;
    }

    public void setBalanceQuantity(String balanceQuantity) {
        this.balanceQuantity = balanceQuantity;
    }

    public String getInTransitBalance() {
        return inTransitBalance;
    }

    public void setInTransitBalance(String inTransitBalance) {
        this.inTransitBalance = inTransitBalance;
    }

}
