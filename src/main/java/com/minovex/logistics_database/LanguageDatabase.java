/*
 * Stores pairs of language id and name in a Realm database, through one Realm instance that the
 * constructor opens and every method uses.
 */
package com.minovex.logistics_database;

import android.content.Context;

import com.minovex.logger.Logger;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.exceptions.RealmMigrationNeededException;

public class LanguageDatabase {
    Realm myRealm;
    Context context;

    public LanguageDatabase(Context context) {
        this.context = context;
        try {
            // If the stored schema no longer matches the models, the whole Realm file is deleted
            // and reopened empty, losing all saved languages. Any other exception is only logged,
            // which leaves myRealm null.
            myRealm = Realm.getInstance(context);
        } catch (RealmMigrationNeededException ex) {
            Logger.e("RealmMigrationNeededException         " + ex.toString());
            Realm.deleteRealmFile(context);
            myRealm = Realm.getInstance(context);
        } catch (Exception e) {
            Logger.e("Exception         " + e.toString());
        }
    }

    public void addLanguage(int language_id, String language) {
        // Each call creates a new row and does not check whether the id is already stored, so
        // repeating an id yields two rows with that id.
        myRealm.beginTransaction();
        LanguageModel languageModel = myRealm.createObject(LanguageModel.class);
        languageModel.setLanguage_id(language_id);
        languageModel.setLanguage(language);
        myRealm.commitTransaction();
    }

    public void updateLanguage(int language_id, String language) {
        // The lookup runs before the transaction and expects a row with this id to exist; only the
        // name changes inside the write.
        LanguageModel languageModel = myRealm.where(LanguageModel.class).equalTo("language_id", language_id).findFirst();
        myRealm.beginTransaction();
        languageModel.setLanguage(language);
        myRealm.commitTransaction();
    }

    public RealmResults<LanguageModel> viewLanguage() {
        RealmResults<LanguageModel> languages = myRealm.where(LanguageModel.class).findAll();
        return languages;
    }

    public RealmResults<LanguageModel> viewLanguageById(int language_id) {
        RealmResults<LanguageModel> languages = myRealm.where(LanguageModel.class).equalTo("language_id",language_id).findAll();
        return languages;
    }

}
