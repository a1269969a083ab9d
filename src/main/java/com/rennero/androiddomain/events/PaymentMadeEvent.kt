/*
 * Builds a record of a completed payment from a loosely typed tender map, casting each expected
 * key to its field type while the object is built. Properties are filled first, then the init
 * block calls findPrefix. findPrefix sorts the bill into split, single-type or cash and picks the
 * invoice prefix and, under isZoho, the order prefix. The prefixes come from the context's payment
 * group repository, or from the companion defaults when that gives nothing. The detail lists are
 * optional in the map, and isZeroBill reports an event with no completed payments.
 */
package com.rennero.androiddomain.events

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.repository.PaymentGroupRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentWrapper
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail

class PaymentMadeEvent(tenderMap: HashMap<String, Any>, val domainContext: DomainContext)  {

    /**
     * May be null; the prefix helpers below then fall back to the companion defaults.
     */
    private val paymentGroupRepository = domainContext.paymentGroupRepository()

    /**
     * Property initializers and the init block run in declaration order, so these casts happen
     * before findPrefix; a missing or mistyped key throws and no event is built.
     */
    val totalAmountPaid: Double = tenderMap["totalAmount"] as Double
    /**
     * Keys are completed payments; the first key in the map's iteration order drives the prefix
     * lookup in findPrefix.
     */
    val paymentSplit: Map<PaymentWrapper, String> = tenderMap["completedPayments"] as Map<PaymentWrapper, String>
    val denominations: Collection<HashSet<DynamicLineItemModel>>
    val isAllPaymentsSuccessful: Boolean = tenderMap["allVendorPaymentsSuccessful"] as Boolean
    val paymentGroupId = tenderMap["paymentGroupId"] as Long
    var invoiceNo: Long
    var orderNo: Long
    /**
     * These stay empty strings when paymentSplit is empty, because findPrefix then assigns
     * nothing.
     */
    var billType = ""
    var invoicePrefix = ""
    var orderPrefixForZakya = ""
    var serviceCharge : Double = 0.0
    var rrnCnDetails: ArrayList<RrnCnDetail>? = null
    var giftVoucherDetail: ArrayList<GiftVoucherDetail>? = null
    var loyaltyDetails: ArrayList<LoyaltyDetail>? = null

    init {
        denominations = tenderMap["Denominations"] as Collection<HashSet<DynamicLineItemModel>>
        invoiceNo = tenderMap["invoiceNumber"] as Long
        orderNo=  tenderMap["orderNumber"] as Long
        // Overwrites the 0.0 default; the cast is non-null, so an absent ServiceCharge key still
        // throws.
        serviceCharge = tenderMap["ServiceCharge"] as Double
        // Nullable casts: an absent key leaves the list null instead of throwing.
        rrnCnDetails = tenderMap["selectedRrnCn"] as ArrayList<RrnCnDetail>?
        giftVoucherDetail = tenderMap["selectedGiftVoucherDetail"] as ArrayList<GiftVoucherDetail>?
        loyaltyDetails = tenderMap["selectedLoyaltyDetail"] as ArrayList<LoyaltyDetail>?
        findPrefix()
    }

     private fun findPrefix() {
         // Zoho counts every payment entry; otherwise only distinct payment names count
         val splitTable = if (domainContext.isZoho()) {
            // Example: two entries both named Card give 2 here under isZoho but 1 otherwise, so
            // the same payments become SPLIT in one mode and single-type in the other.
            paymentSplit.size
        } else paymentSplit.keys.map { it.name }.toSet().size
        if (paymentSplit.isNotEmpty()) {
            val paymentType = paymentSplit.keys.toTypedArray()[0]
            when {
                // Outside isZoho, split bills get the fixed SP prefix and the order prefix is left
                // unchanged.
                splitTable > 1 -> {
                    billType = "SPLIT"
                    invoicePrefix = if (domainContext.isZoho()) getPrefixForPayment(paymentType)
                    else SP
                    if(domainContext.isZoho())
                    orderPrefixForZakya = getOrderPrefixForPayment(paymentType)
                }
                splitTable == 1 -> {
                    // billType ends as the paymentType of the last key iterated, and !! throws if
                    // any paymentType is null; both prefixes come from the first key on every
                    // pass.
                    for (item in paymentSplit.keys) {
                        billType = item.paymentType!!
                        invoicePrefix =
                            getPrefixForPayment(paymentType)
                        if (domainContext.isZoho())
                        orderPrefixForZakya =
                            getOrderPrefixForPayment(paymentType)
                    }
                }
                else -> {
                    billType = "CASH"
                    invoicePrefix = if (domainContext.isZoho()) getPrefixForPayment(paymentType)
                     else CA
                    if(domainContext.isZoho())
                        orderPrefixForZakya = getOrderPrefixForPayment(paymentType)
                }
            }
        }
    }

    private fun getPrefixForPayment(paymentWrapper: PaymentWrapper): String {
        // Uses DEFAULT_PREFIX when the repository is absent or returns null; DEFAULT_ORDER_PREFIX
        // plays the same role for order prefixes below.
        return paymentGroupRepository?.getPrefixForPayment(paymentWrapper) ?: DEFAULT_PREFIX
    }

    private fun getOrderPrefixForPayment(paymentWrapper: PaymentWrapper): String {
        return paymentGroupRepository?.getOrderPrefixForPayment(paymentWrapper) ?: DEFAULT_ORDER_PREFIX
    }
    /**
     * Zero bill means no completed payment entries, whatever totalAmountPaid holds.
     */
    fun isZeroBill(): Boolean {
        return paymentSplit.isEmpty()
    }

    companion object {
        const val DEFAULT_PREFIX = "SB-"
        const val DEFAULT_ORDER_PREFIX = "SO-"
        const val CA = "CA"
        const val SP = "SP"
    }

}
