/*
 * A Realm-persisted area row holding an id, a name and a zone id, all Strings that are reached
 * only through plain accessors.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class AreaModel extends RealmObject{
      private String pk_areaId;
      private String AreaName;
      /**
       * A String copy of another row's id, not a Realm link, so Realm never checks that the
       * referenced row exists.
       */
      private String fk_zoneId;

    public String getPk_areaId() {
        return pk_areaId;
    }

    public void setPk_areaId(String pk_areaId) {
        this.pk_areaId = pk_areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getFk_zoneId() {
        return fk_zoneId;
    }

    public void setFk_zoneId(String fk_zoneId) {
        this.fk_zoneId = fk_zoneId;
    }
}
