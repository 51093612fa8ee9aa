/*
 * Gson-mapped holder for one JSON object with question and answer text, a faq id, and a group and
 * sub-group id and description, all kept as Strings. Several fields use the JSON key spelling as
 * their Java names, so their accessors carry underscores and capitals such as
 * getGroup_description. The @SerializedName values, not the field names, decide which keys are
 * read and written.
 */
package com.minovex.crm_models.getfaqmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;
    @SerializedName("fk_groupId")
    @Expose
    private String fkGroupId;
    @SerializedName("Group_description")
    @Expose
    private String Group_description;
    @SerializedName("pk_faqid")
    @Expose
    private String pk_faqid;
    @SerializedName("fk_subGroupId")
    @Expose
    private String fk_subGroupId;
    @SerializedName("Sub_Group_description")
    @Expose
    private String Sub_Group_description;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getFkGroupId() {
        return fkGroupId;
    }

    public void setFkGroupId(String fkGroupId) {
        this.fkGroupId = fkGroupId;
    }

    public String getGroup_description() {
        return Group_description;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, and Java names
     * are case-sensitive, so the unqualified assignment reaches the field without needing this.
     */
    public void setGroup_description(String group_description) {
        Group_description = group_description;
    }

    public String getPk_faqid() {
        return pk_faqid;
    }

    public void setPk_faqid(String pk_faqid) {
        this.pk_faqid = pk_faqid;
    }

    public String getFk_subGroupId() {
        return fk_subGroupId;
    }

    public void setFk_subGroupId(String fk_subGroupId) {
        this.fk_subGroupId = fk_subGroupId;
    }

    public String getSub_Group_description() {
        return Sub_Group_description;
    }

    public void setSub_Group_description(String sub_Group_description) {
        Sub_Group_description = sub_Group_description;
    }
}
