// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): a schema migration step.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
