// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): thrown when an insert
// (not an update) meets an object that already has the same primary key.
package io.realm.exceptions;

public class RealmPrimaryKeyConstraintException extends RuntimeException {
    public RealmPrimaryKeyConstraintException(String message) {
        super(message);
    }
}
