/*
 * Lists every reason whose status is ACTIVE. Each read of the realm property fetches the instance
 * from RealmManager again.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Realm
import io.realm.RealmResults

class ReasonsRepository {
    val realm: Realm
        get() = RealmManager.getRealmInstance()


    fun findAllReasons(): RealmResults<Reason> {
        return realm.where(Reason::class.java)
            .equalTo("status", "ACTIVE")
            .findAll()
    }

}
