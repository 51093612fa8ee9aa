/*
 * A Realm-stored record pairing a numeric language id with its language name; Realm persists the
 * two private fields behind the getters and setters.
 */
package com.minovex.logistics_database;

import io.realm.RealmObject;

public class LanguageModel extends RealmObject {
    private int language_id;
    private String language;

    public int getLanguage_id() {
        return language_id;
    }

    public void setLanguage_id(int language_id) {
        this.language_id = language_id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
