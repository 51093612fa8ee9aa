/*
 * Holds four text fields of a spare-part item that Gson reads from JSON, with plain accessors and
 * no validation or defaults.
 */
package com.minovex.fleet_models.get_spare_item_detail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSpareItemDetail {

    @SerializedName("Manufacturer")
    @Expose
    private String Manufacturer;
    @SerializedName("SparePartItemModel")
    @Expose
    private String sparePartItemModel;
    @SerializedName("SparePartItemUnitOfMeasurement")
    @Expose
    private String sparePartItemUnitOfMeasurement;
    /**
     * Null whenever the response omits ItemName; nothing here substitutes a default.
     */
    @SerializedName("ItemName")
    @Expose
    private String itemName;

    public String getSparePartItemModel() {
        return sparePartItemModel;
    }

    public void setSparePartItemModel(String sparePartItemModel) {
        this.sparePartItemModel = sparePartItemModel;
    }

    public String getSparePartItemUnitOfMeasurement() {
        return sparePartItemUnitOfMeasurement;
    }

    public void setSparePartItemUnitOfMeasurement(String sparePartItemUnitOfMeasurement) {
        this.sparePartItemUnitOfMeasurement = sparePartItemUnitOfMeasurement;
    }

    public String getManufacturer() {
        return Manufacturer;
    }

    /**
     * Assigns without this. because the parameter name differs from the field in case, so the two
     * never clash.
     */
    public void setManufacturer(String manufacturer) {
        Manufacturer = manufacturer;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
