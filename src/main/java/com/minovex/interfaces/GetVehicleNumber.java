/*
 * Callback that hands back a vehicle number string with its url.
 */
package com.minovex.interfaces;

public interface GetVehicleNumber {
    void getVehicleNumberMethod(String vehicleNumber, String url);
}
