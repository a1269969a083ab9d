/*
 * Keeps checkout state in one shared DataHolder, created on first use by getInstance and also
 * reachable through instance. It holds the checkout activity, the selected RRN/CN details, the
 * gift voucher details and the denominations. Callers store selections with the save methods and
 * read them back later with the getters. The clear methods reset the selections to empty lists
 * rather than null.
 */
package com.rennero.sellquick.tenderlibrary.utils

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity

class DataHolder {

    var checkoutCartActivity: CheckoutCartActivity? = null
    private var selectedRrnCnDetails: ArrayList<RrnCnDetail>? = null
    private var selectedGiftVoucherDetails: List<GiftVoucherDetail>? = null
    private var denominations = LinkedHashSet<DynamicLineItemModel>()

    /**
     * Stores the caller's set itself, so later edits to it show here, and clearDenominations also
     * empties the caller's set.
     */
    fun saveDenominations(denominations: LinkedHashSet<DynamicLineItemModel>) {
        this.denominations = denominations
    }

    fun saveCheckoutActivity(checkoutCartActivity: CheckoutCartActivity) {
        this.checkoutCartActivity = checkoutCartActivity
    }

    /**
     * Returns a copy, so changing the result leaves the stored set untouched.
     */
    fun getDenominations(): LinkedHashSet<DynamicLineItemModel> {
        return LinkedHashSet(denominations)
    }

    fun saveSelectedRrnCnDetails(rrnCnDetails: ArrayList<RrnCnDetail>) {
        selectedRrnCnDetails = rrnCnDetails
    }

    fun clearDenominations() {
        denominations.clear()
    }

    /**
     * Null until the first save, and an empty list after clearSelectedRrnDetails.
     */
    fun getSelectedRrnCnDetails(): List<RrnCnDetail>? = selectedRrnCnDetails

    fun clearSelectedRrnDetails() {
        selectedRrnCnDetails = ArrayList()
    }

    fun clearSelectedGiftVoucherDetails() {
        selectedGiftVoucherDetails = mutableListOf()
    }

    fun saveSelectedGiftVoucherDetails(giftVoucherDetails: List<GiftVoucherDetail>) {
        selectedGiftVoucherDetails = giftVoucherDetails
    }

    fun getSelectedGiftVoucherDetails() = selectedGiftVoucherDetails

    companion object {
        private var dataHolder: DataHolder? = null

        fun getInstance(): DataHolder {
            if (dataHolder == null) {
                dataHolder = DataHolder()
            }
            // The cast always succeeds because the field is set just above whenever it was null.
            return dataHolder as DataHolder
        }

        /** The same instance for callers that read it as a property. */
        val instance: DataHolder?
            @JvmName("instance") get() = getInstance()
    }
}
