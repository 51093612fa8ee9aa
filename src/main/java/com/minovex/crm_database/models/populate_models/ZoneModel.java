/*
 * A Realm-persisted zone row holding an id and a description as Strings, each read and written
 * through one plain accessor pair.
 */
package com.minovex.crm_database.models.populate_models;

import io.realm.RealmObject;

public class ZoneModel extends RealmObject{
      /**
       * An ordinary field without a Realm primary-key annotation, so Realm does not enforce that
       * it is unique.
       */
      private String pk_zoneId;
      private String zoneDescription;

    public String getPk_zoneId() {
        return pk_zoneId;
    }

    public void setPk_zoneId(String pk_zoneId) {
        this.pk_zoneId = pk_zoneId;
    }

    public String getZoneDescription() {
        return zoneDescription;
    }

    public void setZoneDescription(String zoneDescription) {
        this.zoneDescription = zoneDescription;
    }
}
