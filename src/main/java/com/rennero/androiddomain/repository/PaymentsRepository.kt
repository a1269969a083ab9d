/*
 * Reads payment methods and coupon masters from Realm for the current product and returns detached
 * copies. Each payment query starts from the active-payment filter, either directly or through its
 * vendor variant. Each one opens a Realm through the realm property, runs inside
 * RealmUtil.safeRealmInstanceClose and copies results out with copyFromRealm. The mutable cartMode
 * decides whether getActivePayments, and so groupNamesInPayments, leaves out tracked payments.
 * Constants in the companion name the Realm fields the queries use.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class PaymentsRepository(val domainContext: DomainContext) {
    /**
     * Compared exactly: only "Receipts" switches getActivePayments to findAll, and any other
     * value, including "receipts", takes the untracked-only path.
     */
    var cartMode = "Sales"
    private val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    fun getActivePayments(): List<Payment> {
        // For example, a tracked cheque is left out when cartMode is "Sales" but returned when it
        // is "Receipts".
        return if (cartMode != "Receipts") {
            getNonAccountPayments()
        } else {
            findAll()
        }
    }

    private fun getNonAccountPayments(): List<Payment> {
        val allPayments = ArrayList<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment>()
        allPayments.addAll(
            RealmUtil.safeRealmInstanceClose(realm) {
                it.copyFromRealm(
                    activePaymentsQuery(it)
                        .equalTo(IS_TRAC, false)
                        .findAll()
                )
            }
        )
        return allPayments
    }

    /**
     * Status must match Active ignoring case, and then either a supported add-on carries this
     * product's code or the type is one of the three listed names; a "voucher" payment with status
     * "ACTIVE" passes whatever its add-ons.
     */
    private fun activePaymentsQuery(realm: Realm = this.realm): RealmQuery<com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment> {
        return realm
            .where(com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment::class.java)
            .equalTo(STATUS_FIELD, ACTIVE, Case.INSENSITIVE)
            .beginGroup()
            .equalTo(
                "$SUPPORTEDADDONS.$PRODUCTCODE",
                domainContext.productCode.toInt()
            )
            .or()
            .equalTo(TYPE, "Third Party Finance", Case.INSENSITIVE)
            .or()
            .equalTo(
                TYPE,
                "REDEEM LOYALTY",
                Case.INSENSITIVE
            )
            .or()
            .equalTo(TYPE, "Voucher", Case.INSENSITIVE)
            .endGroup()
    }

    /**
     * Narrows active payments to those whose vendor code is nonzero.
     */
    private fun vendorPayment(realm: Realm = this.realm): RealmQuery<Payment> =
        activePaymentsQuery(realm).notEqualTo(VENDOR_CODE, 0)

    fun findAll(): List<Payment> {
        val allPayments = ArrayList<Payment>()
        allPayments.addAll(RealmUtil.safeRealmInstanceClose(realm) { it.copyFromRealm(activePaymentsQuery(it).findAll()) })
        // Cheque payments are kept only when tracked; all other payments are kept
        return allPayments.filter {
            when (it.type == CHEQUE) {
                true -> it.isTrac
                else -> !it.isTrac || it.isTrac
            }
        }
    }

    fun findAllThirdPartyPayments(): List<Payment> {
        val allPayment = ArrayList<Payment>()
        allPayment.addAll(RealmUtil.safeRealmInstanceClose(realm) { it.copyFromRealm(vendorPayment(it).findAll()) })
        return allPayment
    }

    fun findById(id: Long): Payment? {
        return RealmUtil.safeRealmInstanceClose(realm) { realmInstace ->
            realmInstace.where<Payment>(Payment::class.java)
                .equalTo("id", id).findFirst()?.let {
                    // Returns null when no payment has this id, otherwise a detached copy.
                    realmInstace.copyFromRealm(it)
                }
        }
    }

    fun groupNamesInPayments(): List<String> {
        // distinct keeps types in the order they first appear in the active list.
        return getActivePayments().map { it.type }.distinct()
    }

    fun vendorPaymentsByGroups(): HashMap<String, List<Payment>> {
        val vendorPayments = HashMap<String, List<Payment>>()
        RealmUtil.safeRealmInstanceClose(realm) {
            // The map holds copies made with copyFromRealm, so they can be read after that
            // Realm instance is closed.
            val vendorPaymentsGroups = vendorPayment(it).distinct("type").findAll().map { payment -> payment.type }
            // Each distinct type runs its own query, matching type case-sensitively, and the
            // HashMap keeps no order among groups.
            vendorPaymentsGroups.forEach { group ->
                val groupVendorPayment = it.copyFromRealm(vendorPayment(it).equalTo("type", group).findAll())
                vendorPayments[group] = groupVendorPayment
            }
        }
        return vendorPayments
    }

    fun getActivePaymentsUnderGroup(groupName: String): List<Payment> {
        val allPayment = ArrayList<Payment>()
        // Unlike the base filter's fixed type names, groupName is matched case-sensitively, so
        // "cash" does not match a stored "Cash".
        RealmUtil.safeRealmInstanceClose(realm) { realmInstance ->
            allPayment.addAll(realmInstance.copyFromRealm(activePaymentsQuery(realmInstance).equalTo(TYPE, groupName).findAll()))
        }
        return allPayment
    }

    fun hasVendorPayment(): Boolean {
        // Copies every vendor payment out of Realm only to test whether the list is empty.
        return !findAllThirdPartyPayments().isEmpty()
    }

    fun getActiveCouponMasters(): List<CouponMaster> {
        val activeCoupons = ArrayList<CouponMaster>()
        activeCoupons.addAll(
            RealmUtil.safeRealmInstanceClose(realm) {
                // Coupons are filtered by status alone, with no product-code check.
                it.copyFromRealm(
                    it.where(CouponMaster::class.java)
                        .equalTo(STATUS_FIELD, ACTIVE, Case.INSENSITIVE)
                        .findAll()
                )
            }
        )
        return activeCoupons
    }

    companion object {
        val ACTIVE = "Active"
        val STATUS_FIELD = "status"
        val IS_TRAC = "isTrac"
        val VENDOR_CODE = "vendorCode"
        val PAYMENT_NAME = "name"
        /**
         * findAll compares payment types to this with ==, so case must match exactly.
         */
        var CHEQUE = "CHEQUE"
        const val PRODUCTCODE = "productCode"
        const val SUPPORTEDADDONS = "supportedAddOns"
        val TYPE = "type"
        val CASH = "cash"
        val NAME = "name"
    }
}
