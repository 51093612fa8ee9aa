package com.minovex.hrms_models.Salary_Slip_Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of GET_SALARY_SLIP: Message holds the slip's address on success, the reason otherwise.
 */
public class SalarySlipModel {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The key is "Message" with a capital M. Read it as an address only when status says success.
     */
    @SerializedName("Message")
    @Expose
    private String message;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

}
