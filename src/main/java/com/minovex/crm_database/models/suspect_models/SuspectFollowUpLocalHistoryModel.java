/*
 * Stores one follow-up entry as a Realm object of nine String fields, each reached through a plain
 * getter and setter pair. It holds no RealmObject references, so its tie to a suspect or to other
 * follow-ups exists only through equal text in suspect_id and follow_up_id_local, which callers
 * must query for themselves.
 */
package com.minovex.crm_database.models.suspect_models;

import io.realm.RealmObject;

public class SuspectFollowUpLocalHistoryModel extends RealmObject {

    /**
     * Nothing here requires suspect_id to be set or follow_up_id_local to be unique. Both stay
     * null until their setters are called, and no primary key is declared.
     */
    private String suspect_id;
    private String follow_up_id_local;
    private String follow_up_comments;
    /**
     * next_follow_up_date is text, so sorting history entries by it in Realm compares characters,
     * not dates.
     */
    private String next_follow_up_date;
    private String next_follow_up_by_id;
    private String next_follow_up_by_name;
    private String follow_up_types;
    private String meeting_purpose;
    private String action_points;

    public String getFollow_up_comments() {
        return follow_up_comments;
    }

    public void setFollow_up_comments(String follow_up_comments) {
        this.follow_up_comments = follow_up_comments;
    }

    public String getNext_follow_up_date() {
        return next_follow_up_date;
    }

    public void setNext_follow_up_date(String next_follow_up_date) {
        this.next_follow_up_date = next_follow_up_date;
    }

    public String getNext_follow_up_by_id() {
        return next_follow_up_by_id;
    }

    public void setNext_follow_up_by_id(String next_follow_up_by_id) {
        this.next_follow_up_by_id = next_follow_up_by_id;
    }

    public String getNext_follow_up_by_name() {
        return next_follow_up_by_name;
    }

    public void setNext_follow_up_by_name(String next_follow_up_by_name) {
        this.next_follow_up_by_name = next_follow_up_by_name;
    }

    public String getFollow_up_types() {
        return follow_up_types;
    }

    public void setFollow_up_types(String follow_up_types) {
        this.follow_up_types = follow_up_types;
    }

    public String getMeeting_purpose() {
        return meeting_purpose;
    }

    public void setMeeting_purpose(String meeting_purpose) {
        this.meeting_purpose = meeting_purpose;
    }

    public String getAction_points() {
        return action_points;
    }

    public void setAction_points(String action_points) {
        this.action_points = action_points;
    }

    public String getFollow_up_id_local() {
        return follow_up_id_local;
    }

    public void setFollow_up_id_local(String follow_up_id_local) {
        this.follow_up_id_local = follow_up_id_local;
    }

    public String getSuspect_id() {
        return suspect_id;
    }

    public void setSuspect_id(String suspect_id) {
        this.suspect_id = suspect_id;
    }
}
