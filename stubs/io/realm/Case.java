// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): string matching mode.
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
