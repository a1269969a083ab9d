/*
 * Turns Realm-managed objects into plain detached copies, reopening its Realm instance first if it
 * has been closed.
 */
package com.rennero.androiddomain.repository;

import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class RealmRepository {
    private Realm realm;

    public RealmRepository() {
        this.realm = RealmManager.getRealmInstance();
    }

    /**
     * Copies every element of the iterable into a new list.
     */
    public <E extends RealmObject> List<E> getDeepCopy(Iterable<E> sources)
    {
        if(this.realm.isClosed()){
            this.realm = RealmManager.getRealmInstance();
        }

        return this.realm.copyFromRealm(sources);
    }

    public <T extends RealmObject> T getDeepCopy(T originalObject)
    {
        if(this.realm.isClosed()){
            this.realm = RealmManager.getRealmInstance();
        }

        // Unmanaged objects, and managed ones that are already deleted or invalidated, are
        // returned unchanged instead of being copied.
        if(originalObject.isManaged() && originalObject.isValid()){
            return realm.copyFromRealm(originalObject);
        }

        return originalObject;
    }

}
