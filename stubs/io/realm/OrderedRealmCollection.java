// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): RealmResults and RealmList.
package io.realm;

import java.util.List;

/**
 * Declares only first, last and sort, without Realm's deleteFromRealm or createSnapshot.
 */
public interface OrderedRealmCollection<E> extends List<E>, RealmCollection<E> {
    E first();

    E last();

    RealmResults<E> sort(String fieldName);

    RealmResults<E> sort(String fieldName, Sort sortOrder);
}
