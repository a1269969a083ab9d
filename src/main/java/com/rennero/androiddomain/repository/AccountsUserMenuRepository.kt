/*
 * Checks whether the Realm holds an enabled COLLECTION user-menu entry for the product code given
 * at construction.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.kotlin.where

class AccountsUserMenuRepository(val productCode: String) {

    private val realm: Realm get() = RealmManager.getRealmInstance()

    /**
     * A fresh query is built on every read, so conditions added by isReceiptsMenuEnabled never
     * pile up. toInt throws for a non-numeric productCode.
     */
    private val allAccountsUserMenusQuery: RealmQuery<AccountsUserMenu>
        get() = realm.where<AccountsUserMenu>().equalTo(SUPPORTADDONS + "." + "productCode", productCode.toInt())

    /**
     * True when at least one menu linked to the product has tag COLLECTION, in any case, and value
     * 1. A value of 0 reads as disabled.
     */
    val isReceiptsMenuEnabled: Boolean
        get() = allAccountsUserMenusQuery.equalTo(TAG, COLLECTION, Case.INSENSITIVE)
            .equalTo(VALUE, 1).findAll().isNotEmpty()

    companion object {
        const val SUPPORTADDONS = "supportAddOns"
        const val TAG = "tag"
        const val VALUE = "value"
        const val COLLECTION = "COLLECTION"
    }
}
