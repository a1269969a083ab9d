// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): the untyped Realm a
// RealmMigration works on. The in-memory store keeps no schema of its own from a previous run, so
// Realm never calls a migration; a test can run one on getInstance(config), after building the old
// schema and rows with getSchema() and createObject.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    private DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm(InMemoryStore.of(configuration).schema);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public DynamicRealmObject createObject(String className) {
        return schema.require(className).createObject();
    }

    /** Deletes every object of the class. */
    public void delete(String className) {
        // No write transaction is needed here, while Realm throws IllegalStateException for a
        // delete outside one.
        schema.require(className).objects.clear();
    }
}
