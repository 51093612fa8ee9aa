/*
 * Stores FAQ entries in the app's default Realm, each with its question, answer and the group and
 * sub-group it belongs to, and reads them back. Rows are filtered by fk_groupId to list one
 * group's entries and by fk_subGroupId to list one sub-group's questions, so a screen can step
 * from group to sub-group to question. All methods use the single Realm opened in the constructor
 * and must run on the thread that opened it.
 */
package com.minovex.crm_database.db_tables;

import android.content.Context;

import com.minovex.crm_database.models.faq_model.FaqModel;
import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class FaqDatabase {
    Context context;
    Realm myRealm;

    public FaqDatabase(Context _context) {
        context = _context;
        try {
            // A migration error deletes the Realm file and reopens it empty, so FAQ rows and every
            // other table in that file are lost; other errors are only logged and leave myRealm
            // null.
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException e) {
            Logger.e("RealmMigrationNeededException         " + e.toString());
            Realm.deleteRealmFile(_context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    //    Add Faq
    public void addFaq(String pk_faqid,
                       String question,
                       String answer,
                       String fk_groupId,
                       String group_description,
                       String fk_subGroupId,
                       String sub_Group_description) {
        try {
            myRealm.beginTransaction();
            // The new row exists from this call on, inside the open transaction, and is filled by
            // the setters before the commit.
            FaqModel faqModel = myRealm.createObject(FaqModel.class);
            faqModel.setPk_faqid(pk_faqid);
            faqModel.setQuestion(question);
            faqModel.setAnswer(answer);
            faqModel.setFk_groupId(fk_groupId);
            faqModel.setGroup_description(group_description);
            faqModel.setFk_subGroupId(fk_subGroupId);
            faqModel.setSub_Group_description(sub_Group_description);

            myRealm.commitTransaction();
        } catch (Exception e) {
            Logger.e("Exception          " + e);
            // A failure cancels the transaction, so no partly filled row is saved.
            myRealm.cancelTransaction();
        }
    }

    //    View Faq
    public RealmResults<FaqModel> viewFaq() {
        // Returns live results that update as rows are added or cleared.
        RealmResults<FaqModel> faqModels = myRealm.where(FaqModel.class)
                .findAll();
        return faqModels;
    }

    //    View Sub Groups by Group Id
    public RealmResults<FaqModel> viewSubGroupByGroupId(String fkGroupId) {
        // Matches the group id exactly as a string; an id no row carries gives an empty result,
        // not an error.
        RealmResults<FaqModel> faqModels = myRealm.where(FaqModel.class)
                .equalTo("fk_groupId", fkGroupId)
                .findAll();
        return faqModels;
    }

    //    Get Questions by Sub Group Id
    public RealmResults<FaqModel> viewQuestionsBySubGroupId(String fkSubGroupId) {
        // Matches the sub-group id exactly, giving the questions filed under that sub-group.
        RealmResults<FaqModel> faqModels = myRealm.where(FaqModel.class)
                .equalTo("fk_subGroupId", fkSubGroupId)
                .findAll();
        return faqModels;
    }

    //    Get Faq Count
    public int getFaqCount() {
        // Loads the full result set only to take its size, so the count equals what viewFaq
        // returns at that moment.
        RealmResults<FaqModel> faqModels = myRealm.where(FaqModel.class)
                .findAll();
        return faqModels.size();
    }

    //    Clear Faq
    public void clearFaq() {
        try {
            // The commit is in finally, so the delete is saved as soon as clear returns, and an
            // exception from clear is only logged.
            myRealm.beginTransaction();
            myRealm.clear(FaqModel.class);
        } catch (Exception e) {
            Logger.e("Exception          " + e);
        } finally {
            myRealm.commitTransaction();
        }
    }
}
