/*
 * Reads payment group records from Realm and returns them as detached copies or as single prefix
 * strings looked up by name. Each public method gets its own Realm instance from RealmManager and
 * runs its query inside the block passed to RealmUtil.safeRealmInstanceClose, so results are
 * copied out or reduced to strings within that block. Two shared base queries exist: one for
 * records whose status is "active" in any letter case, and one over every record.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.capitalizeString
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class PaymentGroupRepository {

    private fun getRealm(): Realm = RealmManager.getRealmInstance()

    /**
     * The default argument opens a fresh instance; callers already inside a block pass their own
     * instance so the query runs on it.
     */
    internal fun findAllQuery(realm: Realm = getRealm()): RealmQuery<PaymentGroup> =
        realm.where(PaymentGroup::class.java)
            .equalTo("status", "active", Case.INSENSITIVE)

    private fun findAllIncludingInactiveQuery(realm: Realm = getRealm()): RealmQuery<PaymentGroup> =
        realm.where(PaymentGroup::class.java)

    fun findById(id: Int): PaymentGroup? =
        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            realmInstance.where(PaymentGroup::class.java).equalTo("id", id)
                .findFirst()?.let { realmInstance.copyFromRealm(it) }
        }

    /**
     * Returns only active groups, detached with copyFromRealm so they remain usable after the
     * block ends.
     */
    fun findAll(): List<PaymentGroup> =
        mutableListOf<PaymentGroup>().apply {
            RealmUtil.safeRealmInstanceClose(getRealm()) {
                addAll(it.copyFromRealm(findAllQuery(it).findAll()))
            }
        }

    /**
     * Includes inactive groups, so a deactivated payment type still resolves a prefix; returns
     * null when no name matches.
     */
    fun getOrderPrefixForPaymentType(paymentType: String): String? = RealmUtil.safeRealmInstanceClose(getRealm()) {
        findAllIncludingInactiveQuery(it).equalTo("name", paymentType, Case.INSENSITIVE)?.findFirst()?.orderPrefix
    }

    fun getPrefixForPayment(paymentWrapper: PaymentWrapper) = RealmUtil.safeRealmInstanceClose(getRealm()) {
        findAllIncludingInactiveQuery(it).equalTo("name", paymentWrapper.paymentType, Case.INSENSITIVE)?.findFirst()?.invoicePrefix
    }

    fun getOrderPrefixForPayment(paymentWrapper: PaymentWrapper) = RealmUtil.safeRealmInstanceClose(getRealm()) {
        findAllIncludingInactiveQuery(it).equalTo("name", paymentWrapper.paymentType, Case.INSENSITIVE)?.findFirst()?.orderPrefix
    }

    /**
     * Names in the list match regardless of case, and inactive groups are included.
     */
    fun findAllIncludingInactive(paymentGroups: List<String>): List<PaymentGroup> {
        return mutableListOf<PaymentGroup>().apply {
            RealmUtil.safeRealmInstanceClose(getRealm()) {
                addAll(it.copyFromRealm(it.where(PaymentGroup::class.java).`in`("name", paymentGroups.toTypedArray(), Case.INSENSITIVE).findAll()))
            }
        }
    }

    /**
     * Keys are capitalized names; two names that capitalize alike keep only the last one read.
     */
    private fun findAllInvoicePrefixes(): HashMap<String, String> = hashMapOf<String, String>().apply {
        RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
            findAllQuery(realmInstance).findAll().map {
                put(it.name.capitalizeString(), it.invoicePrefix)
            }
        }
    }


    /**
     * Example: with GST_BILLPK "2", register "R1" and invoicePrefix "INV", the value is "R1/INV";
     * otherwise the stored invoicePrefix is used unchanged. Only active groups appear.
     */
    fun findAllInvoicePrefixes(domainContext: DomainContext): HashMap<String, String> {
        var prefix = ""
        return hashMapOf<String, String>().apply {

            // When GST_BILLPK is "2", prefixes start with the register name
            if (domainContext.configurationFactory()?.configForKey("GST_BILLPK")?.dataValue() == "2") {
                prefix = (domainContext.localStorageOperator().registerName + "/")
            }

            RealmUtil.safeRealmInstanceClose(getRealm()) { realmInstance ->
                findAllQuery(realmInstance).findAll().map {
                    put(it.name.capitalizeString(), prefix + it.invoicePrefix)
                }
            }
        }
    }

    /**
     * Rebuilds the whole map on each call and capitalizes the argument the same way as the keys;
     * inactive groups and the register prefix never apply here.
     */
    fun findInvoicePrefix(paymentGroup: String): String? = findAllInvoicePrefixes()[paymentGroup.capitalizeString()]


    /**
     * Same lookup as getPrefixForPayment, but it takes the payment type string directly.
     */
    fun getInvoicePrefixForPaymentType(paymentType: String) = RealmUtil.safeRealmInstanceClose(getRealm()) {
        findAllIncludingInactiveQuery(it).equalTo("name", paymentType, Case.INSENSITIVE)?.findFirst()?.invoicePrefix
    }
}
