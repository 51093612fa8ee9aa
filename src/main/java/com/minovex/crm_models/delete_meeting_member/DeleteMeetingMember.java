/*
 * Carries the status and message that a delete answer returns; the class only reads values, and
 * Gson's reflection fills them.
 */
package com.minovex.crm_models.delete_meeting_member;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The answer of m_delete_meeting_member.
 */
public class DeleteMeetingMember {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Bound from capital-M Message. Gson matches names exactly, so a lowercase message key would
     * leave this null.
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
