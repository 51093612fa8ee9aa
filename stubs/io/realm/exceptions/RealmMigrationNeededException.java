// Stands in for Realm's io.realm.exceptions.RealmMigrationNeededException (Realm 0.80, not served):
// thrown when a Realm file's tables do not match the model classes.
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {
    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
