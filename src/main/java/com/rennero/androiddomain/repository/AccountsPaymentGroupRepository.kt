/*
 * Reads AccountPaymentGroup records from Realm, getting the Realm from RealmManager on every
 * access. It offers lookup by id, a detached list of active groups, and an unfiltered query for
 * callers to refine.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.where

class AccountsPaymentGroupRepository {
    private val realm: Realm get() = RealmManager.getRealmInstance()
    /**
     * A group counts as active when its status equals "Active" ignoring case, so "ACTIVE" also
     * matches.
     */
    private fun findAllQuery() =
        realm.where<AccountPaymentGroup>().equalTo(AccountPaymentGroup::status.name, "Active", Case.INSENSITIVE)

    fun findById(id: Int): AccountPaymentGroup? =
        realm.where<AccountPaymentGroup>().equalTo(AccountPaymentGroup::id.name, id).findFirst()

    /**
     * Returns unmanaged copies, detached from later Realm changes.
     */
    fun findAll(): List<AccountPaymentGroup> = realm.copyFromRealm(findAllQuery().findAll())

    /**
     * Status is left unfiltered, so inactive groups are included.
     */
    fun findAllIncludingInactiveQuery(): RealmQuery<AccountPaymentGroup> =
        realm.where<AccountPaymentGroup>()
}
