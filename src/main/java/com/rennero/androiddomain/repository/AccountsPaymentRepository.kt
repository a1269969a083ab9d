/*
 * Lists the active AccountPayment records whose supported add-ons include the product code given
 * at construction. It also derives the distinct payment types among them.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class AccountsPaymentRepository(val productCode: String) {
    private val realm: Realm get() = RealmManager.getRealmInstance()
    private fun activeAccountsPaymentsQuery(): RealmQuery<AccountPayment> =
        realm.where(AccountPayment::class.java)
            .equalTo(STATUS_FIELD, ACTIVE, Case.INSENSITIVE)
            .equalTo("$SUPPORTEDADDONS.$ADDONCODE", productCode.toInt())

    /**
     * The query runs again on every read, and its managed results are copied into a plain list.
     */
    val activeAccountsPayments: List<AccountPayment> get() = activeAccountsPaymentsQuery().findAll().toList()

    /**
     * distinct keeps first-seen order, so the types [Card, Cash, Card] give [Card, Cash].
     */
    fun groupNameInAccountPayments(): Array<String> =
        activeAccountsPayments.map { it.type }.distinct().toTypedArray()

    companion object {
        const val LANGUAGE = "language"
        val STATUS_FIELD = "status"
        const val SUPPORTEDADDONS = "supportedAddOns"
        const val ADDONCODE = "addonCode"
        const val ADDONNAME = "addonName"
        val ACTIVE = "Active"
    }
}
