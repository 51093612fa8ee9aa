/*
 * Holds one opportunity record as a Realm object, identified by opportunity_id_local. It stores
 * its prospect, product and product source, contact details, and a series of choices, each kept as
 * an id beside its display name: assignee, stage, status, priority, probability, sales type and
 * month. All fields are Strings with plain getters and setters. Because every choice stores both
 * halves, the record carries its own display text. The halves are set separately, though, and
 * nothing here keeps them consistent. No field is a Realm primary key.
 */
package com.minovex.crm_database.models.opportunity_models;

import io.realm.RealmObject;

/**
 * Realm builds a table from this class's fields and creates instances through the implicit
 * no-argument constructor. A managed instance may only be changed inside a write transaction, and
 * an instance whose Realm has been closed can no longer be read.
 */
public class OpportunityLocalModel extends RealmObject {
    // variables
    private String opportunity_id_local;
    /**
     * The prospect id and prospect name are stored side by side with no reference to a prospect
     * object, so the name stays as written even if the prospect is renamed elsewhere.
     */
    private String prospect_id;
    private String prospect_name;
    private String product_name;
    private String product_id;
    private String opportunity_name;
    private String opportunity_remarks;
    /**
     * Size, budget and expected quantity are text. In a Realm sort on these columns "10" comes
     * before "9", because '1' is less than '9'. Any arithmetic needs the value parsed first.
     */
    private String opportunity_size;
    private String budget;
    private String expected_quantity;
    private String contact_person;
    private String designation;
    private String email_id;
    private String mobile_number;
    private String role;
    /**
     * The product source is another id and name pair, set through two independent setters.
     */
    private String product_source_id;
    private String product_source_name;

    /**
     * The assignee is stored as an id and a separate name. Setting the id alone leaves the old
     * name in place, so both setters must be called when the assignment changes.
     */
    private String assigned_to_id;

    private String assigned_to_name;
    /**
     * The field order interleaves these pairs. Pairing goes by name: opportunity_stage_id belongs
     * with opportunity_stage_name, and status_id with status_name.
     */
    private String opportunity_stage_id;
    private String  status_id;
    private String opportunity_stage_name;

    private String status_name;
    private String priority_id;
    private String priority_name;
    /**
     * Probability is an id and name pair held as text, so no numeric range is enforced on either
     * half.
     */
    private String probability_id;

    private String probability_name;

    private String sales_type_id;
    private String sales_type_name;
    /**
     * month_id, month_name and expected_revenue_month are three independent strings. Nothing here
     * derives one from another or checks that they agree.
     */
    private String month_id;
    private String month_name;
    private String expected_revenue_month;




   //GETTER SETTER
    //******************************************************

    public String getOpportunity_id_local() {
        return opportunity_id_local;
    }
    public void setOpportunity_id_local(String opportunity_id_local) {
        this.opportunity_id_local = opportunity_id_local;
    }

//------------------------------------------------------------------

    public String getProspect_id() {
        return prospect_id;
    }
    public void setProspect_id(String prospect_id) {
        this.prospect_id = prospect_id;
    }
//------------------------------------------------------------------

    public String getProspect_name() {
        return prospect_name;
    }
    public void setProspect_name(String prospect_name) {
        this.prospect_name = prospect_name;
    }

//------------------------------------------------------------------

    public String getProduct_name() {
        return product_name;
    }
    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

//------------------------------------------------------------------

    public String getProduct_id() {
        return product_id;
    }
    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

//------------------------------------------------------------------

    public String getOpportunity_name() {
        return opportunity_name;
    }
    public void setOpportunity_name(String opportunity_name) {
        this.opportunity_name = opportunity_name;
    }

    //------------------------------------------------------------------

    public String getOpportunity_remarks() {
        return opportunity_remarks;
    }
    public void setOpportunity_remarks(String opportunity_remarks) {
        this.opportunity_remarks = opportunity_remarks;
    }
    //------------------------------------------------------------------

    public String getOpportunity_size() {
        return opportunity_size;
    }
    public void setOpportunity_size(String opportunity_size) {
        this.opportunity_size = opportunity_size;
    }
    //------------------------------------------------------------------

    public String getBudget() {
        return budget;
    }
    public void setBudget(String budget) {
        this.budget = budget;
    }
    //------------------------------------------------------------------

    public String getExpected_quantity() {
        return expected_quantity;
    }
    public void setExpected_quantity(String expected_quantity) {
        this.expected_quantity = expected_quantity;
    }
    //------------------------------------------------------------------

    public String getContact_person() {
        return contact_person;
    }
    public void setContact_person(String contact_person) {
        this.contact_person = contact_person;
    }
    //------------------------------------------------------------------

    public String getDesignation() {
        return designation;
    }
    public void setDesignation(String designation) {
        this.designation = designation;
    }
    //------------------------------------------------------------------

    public String getEmail_id() {
        return email_id;
    }
    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }
    //------------------------------------------------------------------

    public String getMobile_number() {
        return mobile_number;
    }
    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }
    //------------------------------------------------------------------

    public String getRole() {
        return role;
    }
    public void setRole(String role) {
        this.role = role;
    }
    //------------------------------------------------------------------
    public String getProduct_source_id() {
        return product_source_id;
    }
    public void setProduct_source_id(String product_source_id) {
        this.product_source_id = product_source_id;
    }
    //------------------------------------------------------------------

    public String getProduct_source_name() {
        return product_source_name;
    }
    public void setProduct_source_name(String product_source_name) {
        this.product_source_name = product_source_name;
    }
    //------------------------------------------------------------------

    public String getAssigned_to_id() {
        return assigned_to_id;
    }
    public void setAssigned_to_id(String assigned_to_id) {
        this.assigned_to_id = assigned_to_id;
    }
    //------------------------------------------------------------------

    public String getAssigned_to_name() {
        return assigned_to_name;
    }
    public void setAssigned_to_name(String assigned_to_name) {
        this.assigned_to_name = assigned_to_name;
    }
    //------------------------------------------------------------------

    public String getOpportunity_stage_id() {
        return opportunity_stage_id;
    }
    public void setOpportunity_stage_id(String opportunity_stage_id) {
        this.opportunity_stage_id = opportunity_stage_id;
    }
    //------------------------------------------------------------------

    public String getStatus_id() {
        return status_id;
    }
    /**
     * Changing the status id leaves status_name untouched, so set both for the stored name to
     * match the chosen status.
     */
    public void setStatus_id(String status_id) {
        this.status_id = status_id;
    }
    //------------------------------------------------------------------

    public String getOpportunity_stage_name() {
        return opportunity_stage_name;
    }
    public void setOpportunity_stage_name(String opportunity_stage_name) {
        this.opportunity_stage_name = opportunity_stage_name;
    }
    //------------------------------------------------------------------

    public String getStatus_name() {
        return status_name;
    }
    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
    //------------------------------------------------------------------

    public String getPriority_id() {
        return priority_id;
    }
    public void setPriority_id(String priority_id) {
        this.priority_id = priority_id;
    }
    //------------------------------------------------------------------

    public String getPriority_name() {
        return priority_name;
    }
    public void setPriority_name(String priority_name) {
        this.priority_name = priority_name;
    }
    //------------------------------------------------------------------

    public String getProbability_id() {
        return probability_id;
    }
    public void setProbability_id(String probability_id) {
        this.probability_id = probability_id;
    }
    //------------------------------------------------------------------

    public String getProbability_name() {
        return probability_name;
    }
    public void setProbability_name(String probability_name) {
        this.probability_name = probability_name;
    }
    //------------------------------------------------------------------

    public String getSales_type_id() {
        return sales_type_id;
    }
    public void setSales_type_id(String sales_type_id) {
        this.sales_type_id = sales_type_id;
    }
    //------------------------------------------------------------------

    public String getSales_type_name() {
        return sales_type_name;
    }
    public void setSales_type_name(String sales_type_name) {
        this.sales_type_name = sales_type_name;
    }
    //------------------------------------------------------------------

    public String getMonth_id() {
        return month_id;
    }
    public void setMonth_id(String month_id) {
        this.month_id = month_id;
    }
    //------------------------------------------------------------------

    public String getMonth_name() {
        return month_name;
    }
    public void setMonth_name(String month_name) {
        this.month_name = month_name;
    }
    //------------------------------------------------------------------

    public String getExpected_revenue_month() {
        return expected_revenue_month;
    }
    /**
     * Last accessor; like every other one it writes only its own field and triggers no
     * recalculation of related values.
     */
    public void setExpected_revenue_month(String expected_revenue_month) {
        this.expected_revenue_month = expected_revenue_month;
    }
    //------------------------------------------------------------------
}
