package com.rennero.sellquick.tenderlibrary.coupon.listeners

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster

/**
 * Interface used to listen to SubCoupon type selection.
 */
interface SubCouponSelectionListener {
    /**
     * Method to listen to SubCoupon selection
     * which is selected for entering coupon details
     *
     * @param couponMaster SubCoupon selected
     */
    fun onSubCouponItemClick(couponMaster: CouponMaster?)
}
