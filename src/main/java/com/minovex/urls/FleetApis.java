package com.minovex.urls;

/**
 * URLs of the fleet API calls made by the job-order screens, on the same hosts as the other fleet
 * calls.
 */
public interface FleetApis {
    /**
     * Base for the entries built from it; it ends in a slash so a method name can be appended
     * directly.
     */
    String FLEET_API = "http://fleet.example/api/MasterApi/";

    String URL_GET_JOB_ORDER_LIST = FLEET_API + "GetJobOrderList";
    /**
     * Written out in full rather than built from FLEET_API, so each such entry names its own
     * scheme and host.
     */
    String URL_GET_BATTERY_HISTORY = "https://fleet.example/api/MasterApi/GetBatteryHistory";
    String URL_GET_TYRE_HISTORY = FLEET_API + "GetTyreHistory";
    String URL_GET_POSITION_LIST_FLEET = "http://fleet-portal.example/api/MasterApi/GetPositionList";
    String URL_GET_JOB_ORDER_TYRE_FITMENT = "http://fleet-portal.example/api/MasterApi/GetJobOrderTyreFitmentDetail";
    String URL_GET_JOB_ORDER_MATERIAL_REQUIREMENT = "https://fleet.example/api/MasterApi/GetJobOrderMaterialRequiirementDetails";
}
