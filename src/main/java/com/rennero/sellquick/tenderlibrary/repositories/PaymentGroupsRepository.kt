/*
 * Keeps the payment groups passed to updateGroupData in memory and serves filtered views of them.
 * findAll applies the TenderController's removal list, adding processing-type and status filters
 * when isZoho is true, while getGroupForName searches the unfiltered list. Until updateGroupData
 * runs, every getter returns null or empty.
 */
package com.rennero.sellquick.tenderlibrary.repositories

import com.rennero.library.utils.androidgftutils.StringUtils.containsIgnoreCase
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentGroup
import com.rennero.sellquick.tenderlibrary.TenderController

class PaymentGroupsRepository(val tenderController: TenderController) {

    companion object {
        var MANUAL_ENTRY: String = "manual_entry"
        var CREDIT_SALE_ENTRY: String = "credit_sale"
    }

    private var paymentGroups: List<PaymentGroup>? = null


    fun updateGroupData(paymentGroups:List<PaymentGroup>){
        this.paymentGroups=paymentGroups
    }

    fun getAllGroupData(): List<PaymentGroup>? {
        return paymentGroups
    }

    fun findAll(): List<PaymentGroup>? {
        return if (tenderController.isZoho()) {

            // In this branch names must match the removal list exactly, and that list must be
            // non-null. Processing type and status are compared ignoring case.
            paymentGroups
                ?.filterNot { it?.name in tenderController.getPaymentGroupsToBeRemoved()!! }
                ?.filter { (it?.processingType.orEmpty().equals(MANUAL_ENTRY, true)) || (it?.processingType.orEmpty().equals(
                    CREDIT_SALE_ENTRY
                , true)) }
                ?.filter { it?.status.equals("Active", true) }
        } else {

            paymentGroups?.filterNot { tenderController.getPaymentGroupsToBeRemoved()?.containsIgnoreCase(it.name) ?: false }
        }
    }

    fun fetchAllGroupNames(): List<String> {
        return findAll()?.map { it.name }.orEmpty()
    }

    fun getGroupForName(groupName: String, ignoreCase: Boolean = false) = paymentGroups?.find {
        it?.name?.equals(groupName, ignoreCase = ignoreCase) ?: false
    }
}
