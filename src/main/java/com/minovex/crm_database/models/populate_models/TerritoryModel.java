/*
 * A Realm-persisted territory row holding a location id, a location name and a city id, all as
 * Strings.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class TerritoryModel extends RealmObject{
      private String pk_locId;
      private String LocName;
      /**
       * Stored as a String copy of another row's id, not a Realm link, so no existence check takes
       * place.
       */
      private String fk_cityId;

    public String getPk_locId() {
        return pk_locId;
    }

    public void setPk_locId(String pk_locId) {
        this.pk_locId = pk_locId;
    }

    public String getLocName() {
        return LocName;
    }

    public void setLocName(String locName) {
        // The field is capitalised and the parameter is not, so no this prefix is needed here.
        LocName = locName;
    }

    public String getFk_cityId() {
        return fk_cityId;
    }

    public void setFk_cityId(String fk_cityId) {
        this.fk_cityId = fk_cityId;
    }
}
