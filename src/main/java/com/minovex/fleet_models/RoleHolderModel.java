package com.minovex.fleet_models;

/**
 * One role of the user (the fleet and ERP role lists), or one menu entry of a KAM role.
 */
public class RoleHolderModel {

    /**
     * There are no SerializedName annotations, so if Gson reads this class, the JSON keys must
     * match these field names exactly, including the "m" of mMenuId.
     */
    private String roleid;
    private String roledesc;
    private String roleimagepath;
    private String mMenuId;

    public String geRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getRoledesc() {
        return roledesc;
    }

    public void setRoledesc(String roledesc) {
        this.roledesc = roledesc;
    }

    public String getRoleimagepath() {
        return roleimagepath;
    }

    public void setRoleimagepath(String roleimagepath) {
        this.roleimagepath = roleimagepath;
    }

    public String getmMenuId() {
        return mMenuId;
    }

    public void setmMenuId(String mMenuId) {
        this.mMenuId = mMenuId;
    }
}
