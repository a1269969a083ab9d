// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): schema field flags.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
