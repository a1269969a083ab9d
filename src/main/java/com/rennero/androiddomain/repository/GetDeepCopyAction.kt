/*
 * Returns a detached copy of a managed, valid Realm object through the repository's Realm. Any
 * other object is handed back unchanged.
 */
package com.rennero.androiddomain.repository

import io.realm.Realm
import io.realm.RealmObject

internal class GetDeepCopyAction(private val realmObject: RealmObject,
                                 private val repository: ProductsRepository) :
    (Realm) -> RealmObject {
    override fun invoke(realm: Realm): RealmObject {
        return if (realmObject.isManaged && realmObject.isValid) {
            repository.realm.copyFromRealm(realmObject)
        } else {
            realmObject
        }
    }
}
