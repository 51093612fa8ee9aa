/*
 * Gson reads a status from "status" and a list of nested Datum rows from "Data"; each row holds an
 * id and a name, both strings.
 */
package com.minovex.kam_models.ddl_get_master_user_detail_model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DdlGetMasterUserDetailModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("Data")
    @Expose
    private List<Datum> data;

    public String getStatus() {
        return status;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * The class is static nested, so Gson can build it without an outer instance. Its keys "Empid"
     * and "Name" are capitalised, unlike the field names.
     */
    public static class Datum {

        @SerializedName("Empid")
        @Expose
        private String empid;

        @SerializedName("Name")
        @Expose
        private String name;

        public String getEmpid() {
            return empid;
        }

        public String getName() {
            return name;
        }
    }
}
