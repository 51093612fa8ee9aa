/*
 * Realm record of one prospect kept on the device, with every field held as a String, including
 * ids and yes/no flags. Most lookups are stored twice, as an id and its display name (customer,
 * source, zone, area, industry segment, country, state, city, territory, prospect type), and each
 * setter writes its field alone, so changing one half of a pair leaves the other as it was. No
 * field carries a primary key or index annotation, so Realm lets several records share a
 * prospect_id_local.
 */
package com.minovex.crm_database.models.prospect_models;

import io.realm.RealmObject;

public class ProspectLocalModel extends RealmObject {
    /**
     * Local identifier of the record; nothing in this class requires it to be set or unique.
     */
    private String prospect_id_local;
    /**
     * Customer id and name are set separately; nothing here keeps them consistent.
     */
    private String customer_id;
    private String customer_name;
    private String company_name;
    private String prospect_name;
    private String designation;
    private String email_id;
    private String mobile_number;
    /**
     * Optional second number, stored as text like mobile_number, so leading zeros and a plus sign
     * are kept.
     */
    private String alternate_mobile_number;
    private String prospect_source_id;
    private String prospect_source_name;
    /**
     * Free text, not an id, unlike the source id and name fields above.
     */
    private String reference_by;
    /**
     * Zone, area, country, state, city and territory each store an id and a name; the names are
     * plain strings, so nothing here updates them when the id changes.
     */
    private String zone_id;
    private String zone_name;
    private String area_id;
    private String area_name;
    private String industry_segment_id;
    private String industry_segment_name;
    private String country_id;
    private String country_name;
    private String state_id;
    private String state_name;
    private String city_id;
    private String city_name;
    private String territory_id;
    private String territory_name;
    /**
     * Address and remarks are free text with no length limit in this class.
     */
    private String address;
    private String remarks;
    private String prospect_type_id;
    private String prospect_type_name;
    /**
     * The three flags are text rather than boolean, so any string can be stored and every reader
     * must agree on the values used.
     */
    private String is_send_email;
    private String is_send_sms;
    private String is_active;

    public String getProspect_id_local() {
        return prospect_id_local;
    }

    /**
     * On a Realm-managed instance every setter must run inside a write transaction or Realm throws
     * IllegalStateException; an unmanaged instance can be filled freely before it is copied into
     * Realm.
     */
    public void setProspect_id_local(String prospect_id_local) {
        this.prospect_id_local = prospect_id_local;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getProspect_name() {
        return prospect_name;
    }

    public void setProspect_name(String prospect_name) {
        this.prospect_name = prospect_name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getEmail_id() {
        return email_id;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    public String getAlternate_mobile_number() {
        return alternate_mobile_number;
    }

    public void setAlternate_mobile_number(String alternate_mobile_number) {
        this.alternate_mobile_number = alternate_mobile_number;
    }

    public String getProspect_source_id() {
        return prospect_source_id;
    }

    public void setProspect_source_id(String prospect_source_id) {
        this.prospect_source_id = prospect_source_id;
    }

    public String getProspect_source_name() {
        return prospect_source_name;
    }

    public void setProspect_source_name(String prospect_source_name) {
        this.prospect_source_name = prospect_source_name;
    }

    public String getReference_by() {
        return reference_by;
    }

    public void setReference_by(String reference_by) {
        this.reference_by = reference_by;
    }

    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public String getIndustry_segment_id() {
        return industry_segment_id;
    }

    public void setIndustry_segment_id(String industry_segment_id) {
        this.industry_segment_id = industry_segment_id;
    }

    public String getIndustry_segment_name() {
        return industry_segment_name;
    }

    public void setIndustry_segment_name(String industry_segment_name) {
        this.industry_segment_name = industry_segment_name;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getTerritory_id() {
        return territory_id;
    }

    public void setTerritory_id(String territory_id) {
        this.territory_id = territory_id;
    }

    public String getTerritory_name() {
        return territory_name;
    }

    public void setTerritory_name(String territory_name) {
        this.territory_name = territory_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getProspect_type_id() {
        return prospect_type_id;
    }

    public void setProspect_type_id(String prospect_type_id) {
        this.prospect_type_id = prospect_type_id;
    }

    public String getProspect_type_name() {
        return prospect_type_name;
    }

    public void setProspect_type_name(String prospect_type_name) {
        this.prospect_type_name = prospect_type_name;
    }

    public String getIs_send_email() {
        return is_send_email;
    }

    public void setIs_send_email(String is_send_email) {
        this.is_send_email = is_send_email;
    }

    public String getIs_send_sms() {
        return is_send_sms;
    }

    public void setIs_send_sms(String is_send_sms) {
        this.is_send_sms = is_send_sms;
    }

    /**
     * is_active is text, so a check for an active record must compare strings.
     */
    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }
}
