/*
 * Looks up one Register by id through a Realm instance from RealmManager and returns null when no
 * register matches.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

class RegistersRepository() {

    fun getRegisterById(id: Long): Register? {
        return RealmManager.getRealmInstance().where(Register::class.java)
                .equalTo("id", id)
                .findFirst()
    }
}
