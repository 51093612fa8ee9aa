/*
 * Pairs a menu name with an int serial number. The class has no Gson annotations, and Srno stays 0
 * until it is set.
 */
package com.minovex.fleet_models;

public class NavDrawerItem {
    private int Srno;
    private String MenuName;

    public int getSrno() {
        return Srno;
    }

    public void setSrno(int srno) {
        Srno = srno;
    }

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String menuName) {
        MenuName = menuName;
    }
}
