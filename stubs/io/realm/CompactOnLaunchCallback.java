// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): an in-memory store has no
// file to compact, so the callback is accepted and never asked.
package io.realm;

public interface CompactOnLaunchCallback {
    boolean shouldCompact(long totalBytes, long usedBytes);
}
