/*
 * Returns the fields of the first transaction prefix with a given type, sorted ascending by
 * position and copied out of Realm. An unknown type gives an empty ArrayList.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefixFields
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Sort

class TransactionPrefixRepository(domainContext: DomainContext){
    private val realm
        get() = RealmManager.getRealmInstance()

    private fun findFirst(type: String): TransactionPrefix? {
        // If several prefixes share a type, only the first one found is used.
        return realm.where(TransactionPrefix::class.java).equalTo(TYPE, type).findFirst()
    }

    fun findTransactionPrefixFieldsForType(type: String): List<TransactionPrefixFields> {
        return findFirst(type)?.let {
            // The sort yields a sorted result view, and copyFromRealm turns it into a detached
            // list in that order.
            realm.copyFromRealm(it.transactionPrefixFields.sort(POSITION, Sort.ASCENDING))
        } ?: ArrayList()
    }

    companion object {
        const val TYPE = "type"
        const val POSITION = "position"
    }
}
