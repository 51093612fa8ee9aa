package com.minovex.kam_models.view_customer_model;

import com.minovex.kam_models.view_customer_model.new_customer.ResponseItem;

/**
 * One customer of the user's role (ManagerApp/Getuserwisecustomer): the same row as the newer
 * customer list's item.
 */
public class CustomerDetailsResponse extends ResponseItem {
}
