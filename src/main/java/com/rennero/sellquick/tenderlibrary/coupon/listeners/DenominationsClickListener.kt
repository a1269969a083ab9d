package com.rennero.sellquick.tenderlibrary.coupon.listeners

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel

/**
 *  Interface used to listen to Denominations item click/delete.
 */
interface DenominationsClickListener {

    /**
     * Method to listen to Denominations item's click
     *
     * @param denomination clicked Denomination item data
     * @param selectedCouponMaster selected coupon master
     */
    fun onDenominationsClick(denomination: DynamicLineItemModel?, selectedCouponMaster: CouponMaster?)

    /**
     * Method to listen to Denominations item's delete action
     *
     * @param denomination clicked Denomination item data
     * @param selectedCouponMaster selected coupon master
     * @param position position index of the item
     */
    fun onDenominationsDelete(
            denomination: DynamicLineItemModel?,
            selectedCouponMaster: CouponMaster?,
            position: Int
    )
}
