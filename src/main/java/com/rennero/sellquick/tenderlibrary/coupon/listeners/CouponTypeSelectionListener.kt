package com.rennero.sellquick.tenderlibrary.coupon.listeners

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType

/**
 * Interface used to listen to CouponType selection.
 */
interface CouponTypeSelectionListener {
    /**
     * Method to listen to (payment group)coupon type selection
     * which is defined from payments settings
     *
     * @param paymentType (payment group) Coupon Type selected
     */
    fun onCouponTypeSelection(paymentType: PaymentType)
}
