/*
 * Reads every loyalty program from Realm and returns unmanaged copies.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

/**
 * Loyalty programs as the master sync leaves them, handed to the tender screens.
 */
class LoyaltyProgramRepository(val domainContext: DomainContext) {

    private val realm get() = RealmManager.getRealmInstance()

    /**
     * Detached copies of every stored program, in id order.
     */
    fun getAllLoyaltyPrograms(): List<LoyaltyProgram> {
        val realm = realm
        // The copies are sorted by id and can be kept after the Realm instance closes; with no
        // programs stored, the list is empty.
        return realm.copyFromRealm(realm.where(LoyaltyProgram::class.java).sort("id").findAll())
    }
}
