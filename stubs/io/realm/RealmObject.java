// Stand-in for Realm Java (in-memory, for running on the JVM/Robolectric): base class of the models.
// It has no fields, so Gson and reflection over a model see only the model's own fields.
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** Unmanaged objects are valid; stored ones stop being valid once deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !InMemoryStore.DELETED.contains(object);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return InMemoryStore.OWNER.containsKey(object) || InMemoryStore.DELETED.contains(object);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        InMemoryStore store = InMemoryStore.OWNER.get(object);
        if (store == null) {
            if (InMemoryStore.DELETED.contains(object)) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.checkWrite();
        store.delete(Collections.singletonList(object));
    }

    /** Null for an unmanaged object; else this thread's open Realm over the object's store. */
    public final Realm getRealm() {
        InMemoryStore store = InMemoryStore.OWNER.get(this);
        if (store == null) {
            if (InMemoryStore.DELETED.contains(this)) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            return null;
        }
        return Realm.openInstanceFor(store);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
