// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): sort order.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
