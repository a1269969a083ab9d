/*
 * Holds the payment types passed to updatePaymentsData and derives filtered lists from them:
 * active only, custom tenders by display order, by group type, and by name search. Most lookups
 * use this in-memory list, and those using !! throw while it is null.
 * findPaymentTypeHasMultiCurrencyEnabled instead reads stored Payment records from Realm.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType

class PaymentsRepository() {
    companion object {
        var INTEGRATED_PAYMENT_TERMINAL: String = "integrated_gateway_terminal"
        var DYNAMIC_UPI_QRCODE: String = "dynamic_upi_qrcode"
        const val PAYMENT_TYPES = "paymentTypes"
        const val CUSTOMER_DETAILS = "customerDetails"
        const val BANKS = "banks"
        const val ACTIVE = "Active"
        const val BLOCK_EXCESS_TENDER = "BLOCK_EXCESS_TENDER"
        const val VENDORS = "vendors"
        const val LANGUAGE = "language"
        const val CASH = "cash"
        const val COUPON_MASTER = "CouponMaster"
        const val SERVICE_CHARGE = "ServiceCharge"
        const val PAYMENT_GROUPS = "PaymentGroups"
        const val PAYMENTS_TO_BE_REMOVED = "PAYMENTS_TO_BE_REMOVED"
        const val CONFIGURATIONS = "configurations"

        /**
         * Searches backwards from the last start index that still fits. It tests only positions
         * whose character equals the first character of what in either case, then uses
         * regionMatches on the whole needle, ignoring case. Example: for src "Credit Card" and
         * what "card", i starts at 7, where 'C' matches and the region matches. An empty what is
         * always found. A what longer than src makes i negative and gives false.
         */
        fun containsIgnoreCase(src: String?, what: String): Boolean {
            if (what.isEmpty()) {
                return true
            }

            val firstLowerCase = what[0].lowercaseChar()
            val firstUpperCase = what[0].uppercaseChar()

            var i = src!!.length - what.length

            while (i >= 0) {
                val char = src[i]

                if (char != firstLowerCase && char != firstUpperCase) {
                    i--

                    continue
                }

                if (src.regionMatches(i, what, 0, what.length, ignoreCase = true)) {
                    return true
                }

                i--
            }

            return false
        }

    }
    var paymentTypes: List<PaymentType>? = null

    fun updatePaymentsData(paymentTypes:List<PaymentType>?){
        this.paymentTypes=paymentTypes
    }
    fun getAllPaymentsData(): List<PaymentType>? {
        return paymentTypes
    }

    fun findAll(): List<PaymentType> =
        paymentTypes?.filter { paymentType -> isActivePayment(paymentType) } ?: arrayListOf()

    fun findAllCustomTendersSortedByDisplayOrder(): List<PaymentType> {
        val paymentTypes = paymentTypes?.filter { paymentType ->
            !paymentType?.name.isNullOrEmpty() &&
                    isActivePayment(paymentType) &&
                    (paymentType?.processingType == PaymentGroupsRepository.MANUAL_ENTRY || paymentType?.processingType == PaymentGroupsRepository.CREDIT_SALE_ENTRY)
        }
            ?: arrayListOf()
        return paymentTypes.sortedBy { it.displayOrder }
    }

    fun isActivePayment(paymentType: PaymentType?): Boolean {
        // Status "Active" or "A" in any case counts as active. A null payment or status gives
        // false.
        return paymentType?.status.equals(ACTIVE, true) || paymentType?.status.equals("A", true)
    }

    fun serviceChargeApplicableForPayment(payment: String?): Boolean {
        // Returns the flag of the first active type whose name matches ignoring case, or false if
        // none matches.
        findAll().forEach {
            if (it.name.equals(payment, true)) {
                return it.serviceChargeApplicable
            }
        }
        return false
    }

    /**
     * Includes inactive types, and compares type to groupName ignoring case.
     */
    fun findAllForGroups(groupName: String?) =
        paymentTypes!!.filter { it?.type.equals(groupName, true) }

    /**
     * Filters the list passed in, not the stored one. A null list gives an empty list.
     */
    fun findAllTypesForContainsSearch(groupName: String?,paymentTypes:List<PaymentType>?) = paymentTypes?.filter { tender ->
        tender.type?.contains(groupName.toString(), ignoreCase = true) ?: false
    } ?: arrayListOf()
    fun searchPayments(query: String) =
        paymentTypes!!.filter {
            val name = it?.name
            containsIgnoreCase(name, query)
        }

   private fun vendorPayment() =ArrayList<PaymentType>().also {
        paymentTypes!!.forEach { paymentType ->
            if (paymentType?.vendorCode != 0) {
                it.add(paymentType!!)
            }
        }
    }

    fun findCashPayment() = findAll().find { it.name.equals(CASH, true) }


    /**
     * Searches all stored types, whether active or not.
     */
    fun findPaymentForId(id: Long) = paymentTypes!!.find { it?.id == id }


    fun findPaymentTypeHasMultiCurrencyEnabled():HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        return RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            val paymentsWithMultiCurrency = realm.where(Payment::class.java).findAll()
                .filter { it.multiCurrencyId > 0 }
            val payments = realm.copyFromRealm(paymentsWithMultiCurrency)
            // The "currency" key is present only when a match exists, and it holds the first
            // matched payment's name.
            if (payments.isNotEmpty()) {
                hashMap["isMultiCurrency"] = true
                hashMap["currency"] = payments[0].name
            } else {
                hashMap["isMultiCurrency"] = false
            }
            hashMap
        }
    }
}
