/*
 * A Realm-persisted product entry with an id and a name as Strings, creatable empty or with both
 * values at once.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ProductModel extends RealmObject{
     private String pk_productId;
     private String ProductName;

    /**
     * Realm requires a public no-argument constructor, and the two-argument constructor below
     * means Java no longer provides one implicitly.
     */
    public ProductModel() {

    }

    public ProductModel(String pk_productId, String productName) {
        this.pk_productId = pk_productId;
        ProductName = productName;
    }

    public String getPk_productId() {
        return pk_productId;
    }

    public void setPk_productId(String pk_productId) {
        this.pk_productId = pk_productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }
}
