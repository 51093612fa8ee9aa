/*
 * Gson decodes one question row of a survey response into this object, filling private String
 * fields by reflection from the keys given in each @SerializedName. A row carries its section,
 * question text and type, up to six option labels A to F, and the stored response. It also holds
 * header, detail and participant identifiers, but the class does not join or check any of these
 * values.
 */
package com.minovex.hrms_models.feedbackquestionlist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Other model packages also have a class named Datum, so the import decides which JSON shape a
 * parsed list expects.
 */
public class Datum {

    /**
     * The Java name follows the key Expr1 as it stands, and the class gives the value no meaning.
     */
    @SerializedName("Expr1")
    @Expose
    private String expr1;
    @SerializedName("ResDtl_Id")
    @Expose
    private String resDtlId;
    @SerializedName("ResHdr_Id")
    @Expose
    private String resHdrId;
    @SerializedName("Participant_Id")
    @Expose
    private String participantId;
    @SerializedName("SurSection_Id")
    @Expose
    private String surSectionId;
    @SerializedName("SurSection_Name")
    @Expose
    private String surSectionName;
    @SerializedName("SurQuestion")
    @Expose
    private String surQuestion;
    @SerializedName("SurQuestion_Type")
    @Expose
    private String surQuestionType;
    /**
     * Each option letter has its own field. When a row sends fewer options, the keys that are left
     * out or sent as null stay null here, so a caller listing options will meet null entries for
     * them.
     */
    @SerializedName("SurOption_A")
    @Expose
    private String surOptionA;
    @SerializedName("SurOption_B")
    @Expose
    private String surOptionB;
    @SerializedName("SurOption_C")
    @Expose
    private String surOptionC;
    @SerializedName("SurOption_D")
    @Expose
    private String surOptionD;
    @SerializedName("SurOption_E")
    @Expose
    private String surOptionE;
    @SerializedName("SurOption_F")
    @Expose
    private String surOptionF;
    /**
     * Gson keeps whatever the JSON holds for this key as text. A number or boolean arrives as its
     * string form, for example 4 becomes "4".
     */
    @SerializedName("SurResponse")
    @Expose
    private String surResponse;
    @SerializedName("PType")
    @Expose
    private String pType;
    @SerializedName("SurResponse_Status")
    @Expose
    private String surResponseStatus;

    /**
     * The accessors are in a different order from the fields. That order affects neither decoding
     * nor which key each field maps to.
     */
    public String getResDtlId() {
        return resDtlId;
    }

    public void setResDtlId(String resDtlId) {
        this.resDtlId = resDtlId;
    }

    public String getSurSectionName() {
        return surSectionName;
    }

    public void setSurSectionName(String surSectionName) {
        this.surSectionName = surSectionName;
    }

    public String getSurSectionId() {
        return surSectionId;
    }

    public void setSurSectionId(String surSectionId) {
        this.surSectionId = surSectionId;
    }

    public String getSurQuestion() {
        return surQuestion;
    }

    public void setSurQuestion(String surQuestion) {
        this.surQuestion = surQuestion;
    }

    public String getSurQuestionType() {
        return surQuestionType;
    }

    public void setSurQuestionType(String surQuestionType) {
        this.surQuestionType = surQuestionType;
    }

    public String getPType() {
        return pType;
    }

    public void setPType(String pType) {
        this.pType = pType;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    public String getSurResponseStatus() {
        return surResponseStatus;
    }

    public void setSurResponseStatus(String surResponseStatus) {
        this.surResponseStatus = surResponseStatus;
    }

    public String getExpr1() {
        return expr1;
    }

    public void setExpr1(String expr1) {
        this.expr1 = expr1;
    }

    public String getSurOptionA() {
        return surOptionA;
    }

    public void setSurOptionA(String surOptionA) {
        this.surOptionA = surOptionA;
    }

    public String getSurOptionB() {
        return surOptionB;
    }

    public void setSurOptionB(String surOptionB) {
        this.surOptionB = surOptionB;
    }

    public String getResHdrId() {
        return resHdrId;
    }

    public void setResHdrId(String resHdrId) {
        this.resHdrId = resHdrId;
    }

    public String getSurOptionC() {
        return surOptionC;
    }

    public void setSurOptionC(String surOptionC) {
        this.surOptionC = surOptionC;
    }

    public String getSurOptionD() {
        return surOptionD;
    }

    public void setSurOptionD(String surOptionD) {
        this.surOptionD = surOptionD;
    }

    public String getSurOptionE() {
        return surOptionE;
    }

    public void setSurOptionE(String surOptionE) {
        this.surOptionE = surOptionE;
    }

    public String getSurOptionF() {
        return surOptionF;
    }

    public void setSurOptionF(String surOptionF) {
        this.surOptionF = surOptionF;
    }

    public String getSurResponse() {
        return surResponse;
    }

    /**
     * The setter only replaces the stored string. A value set here leaves this object only if the
     * object is later serialized.
     */
    public void setSurResponse(String surResponse) {
        this.surResponse = surResponse;
    }



}
