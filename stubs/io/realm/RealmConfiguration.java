// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric). The name picks the
// in-memory store; settings that only matter for a file on a device (compaction, UI-thread checks)
// are accepted and have no effect.
package io.realm;

import java.util.Set;

public class RealmConfiguration {
    private final String name;
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
    }

    public String getRealmFileName() {
        return name;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    /** Without Realm's generated schema, the model classes are those the store has held so far. */
    public Set<Class<? extends RealmModel>> getRealmObjectClasses() {
        return InMemoryStore.of(this).modelClasses();
    }

    public static class Builder {
        private String name = "default.realm";
        private long schemaVersion;
        private RealmMigration migration;

        /**
         * No earlier call to Realm.init(Context) is needed here, while Realm's own Builder
         * constructor throws IllegalStateException when that call was not made.
         */
        public Builder() {
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) throw new IllegalArgumentException("A non-empty filename must be provided");
            name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            if (migration == null) throw new IllegalArgumentException("A non-null migration must be provided");
            this.migration = migration;
            return this;
        }

        /** Modules name the model classes for Realm's generated schema, which the stand-in does without. */
        public Builder modules(Object baseModule, Object... additionalModules) {
            // Realm also rejects a module that is not annotated with @RealmModule; here any
            // non-null object passes and nothing is checked or kept.
            if (baseModule == null) throw new IllegalArgumentException("A non-null module must be provided");
            return this;
        }

        public Builder allowWritesOnUiThread(boolean allowWritesOnUiThread) {
            return this;
        }

        public Builder allowQueriesOnUiThread(boolean allowQueriesOnUiThread) {
            return this;
        }

        public Builder compactOnLaunch(CompactOnLaunchCallback compactOnLaunch) {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
