/*
 * Holds one FAQ entry as a Realm object whose String fields carry a question, its answer, and both
 * the id and the description text of its group and sub-group side by side. Each accessor only
 * reads or writes its field, and none of the ids is annotated as a Realm primary key.
 */
package com.minovex.crm_database.models.faq_model;

import io.realm.RealmObject;

public class FaqModel extends RealmObject {

  //variable
    private String pk_faqid;
    private String question;
    private String answer;
    /**
     * The group id and its description are separate fields with no link between them, so changing
     * one leaves the other as it was. Keeping them matched is up to whoever sets them, and the
     * same holds for the sub-group pair below.
     */
    private String fk_groupId;
    private String Group_description;
    private String fk_subGroupId;
    private  String Sub_Group_description;



    //Getter and Setter for all fields
    //**********************************************************

    //FAQ ID
    public String getPk_faqid() {
        return pk_faqid;
    }
    public void setPk_faqid(String pk_faqid) {
        this.pk_faqid = pk_faqid;
    }

    //Question
     public String getQuestion() {
        return question;
    }
    public void setQuestion(String question) {
        this.question = question;
    }

    //Answer
    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    //Group ID
    public String getFk_groupId() {
        return fk_groupId;
    }
    public void setFk_groupId(String fk_groupId) {
        this.fk_groupId = fk_groupId;
    }

    //Group Description
    public String getGroup_description() {
        return Group_description;
    }
    public void setGroup_description(String group_description) {
        Group_description = group_description;
    }

    //Sub Group ID
    public String getFk_subGroupId() {
        return fk_subGroupId;
    }
    public void setFk_subGroupId(String fk_subGroupId) {
        this.fk_subGroupId = fk_subGroupId;
    }

    //Sub Group Description
     public String getSub_Group_description() {
        return Sub_Group_description;
    }
    public void setSub_Group_description(String sub_Group_description) {
        Sub_Group_description = sub_Group_description;
    }
}
