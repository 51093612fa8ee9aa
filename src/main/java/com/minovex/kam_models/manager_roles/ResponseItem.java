/*
 * One role row of a manager-roles answer, filled by Gson from the JSON keys Roleid and RoleDesc;
 * each getter returns null when its key is absent.
 */
package com.minovex.kam_models.manager_roles;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseItem {

    @SerializedName("Roleid")
    @Expose
    private String roleid;

    @SerializedName("RoleDesc")
    @Expose
    private String roleDesc;

    public String getRoleid() {
        return roleid;
    }

    public String getRoleDesc() {
        return roleDesc;
    }
}
