package com.minovex.fleet_models.get_vehicle_detail_model;

/**
 * One entry of the vehicle detail's top-level "lsWorkItem" list; no caller reads its members.
 */
public class LsWorkItem {
}
