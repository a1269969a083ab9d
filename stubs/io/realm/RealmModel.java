// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): marker of model classes.
package io.realm;

public interface RealmModel {
}
