/*
 * Mutable holder for the inputs of one leave-day calculation. Every value is kept as a String,
 * including the date, the half-day choices and the position fields, and plain getters and setters
 * pass it through unchanged. Nothing is validated, parsed or derived here, and no field depends on
 * another, so the values can be set in any order. Any field that is never set reads back as null.
 */
package com.minovex.hrms_models;

public class CalculateDaysModel {


    private String leaveWithoutpay;
    /**
     * The three ...Position fields are Strings, not ints, so any index they carry has to be parsed
     * by whoever reads it. An empty or non-numeric value is stored exactly as given.
     */
    private String leaveTypePosition;
    private String halfTypePosition;
    private String leaveType;
    private String cid;
    private String leaveDate;
    private String halfDay;
    private String halfDayType;
    private String halfDayClub;
    private String remarks;
/**
 * leaveTypeNew and halfDayNew are stored apart from leaveType and halfDay, and setting one pair
 * leaves the other untouched, so both pairs can hold different values at once.
 */
private  String leaveTypeNew;
    private String halfDayNew;
    private String halfClubTypePosition;
    /**
     * ishalfday is separate from halfDay and halfDayNew, and no setter keeps these three in step.
     */
    private String ishalfday;

    public String getIshalfday() {
        return ishalfday;
    }

    public void setIshalfday(String ishalfday) {
        this.ishalfday = ishalfday;
    }

    public String getLeaveWithoutpay() {
        return leaveWithoutpay;
    }

    public void setLeaveWithoutpay(String leaveWithoutpay) {
        this.leaveWithoutpay = leaveWithoutpay;
    }


    public String getLeaveTypePosition() {
        return leaveTypePosition;
    }

    public void setLeaveTypePosition(String leaveTypePosition) {
        this.leaveTypePosition = leaveTypePosition;
    }

    public  String getHalfTypePosition() {
        return halfTypePosition;
    }

    public void setHalfTypePosition(String halfTypePosition) {
        this.halfTypePosition = halfTypePosition;
    }

    public String getHalfClubTypePosition() {
        return halfClubTypePosition;
    }

    public void setHalfClubTypePosition(String halfClubTypePosition) {
        this.halfClubTypePosition = halfClubTypePosition;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getHalfDay() {
        return halfDay;
    }

    public void setHalfDay(String halfDay) {
        this.halfDay = halfDay;
    }

    public String getHalfDayType() {
        return halfDayType;
    }

    public void setHalfDayType(String halfDayType) {
        this.halfDayType = halfDayType;
    }

    public String getHalfDayClub() {
        return halfDayClub;
    }

    public void setHalfDayClub(String halfDayClub) {
        this.halfDayClub = halfDayClub;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWeekOff() {
        return weekOff;
    }

    public void setWeekOff(String weekOff) {
        this.weekOff = weekOff;
    }

    /**
     * weekOff is declared after its accessors, which Java allows, and it starts as null like every
     * other field.
     */
    private String weekOff;

    public String getLeaveTypeNew() {
        return leaveTypeNew;
    }

    public void setLeaveTypeNew(String leaveTypeNew) {
        this.leaveTypeNew = leaveTypeNew;
    }

    public String getHalfDayNew() {
        return halfDayNew;
    }

    public void setHalfDayNew(String halfDayNew) {
        this.halfDayNew = halfDayNew;
    }
}
