// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): a collection of stored objects.
package io.realm;

import java.util.Collection;

public interface RealmCollection<E> extends Collection<E> {
    RealmQuery<E> where();

    boolean deleteAllFromRealm();

    boolean isValid();

    boolean isManaged();
}
