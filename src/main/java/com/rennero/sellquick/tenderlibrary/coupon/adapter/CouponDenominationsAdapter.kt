/*
 * Renders each coupon denomination line as a swipeable row in the checkout cart and passes taps on
 * the row or its delete area to CheckoutCartActivity. getView builds a row from one
 * DynamicLineItemModel and looks up the payment name and coupon master through TenderController's
 * repositories. One SwipeItemAdapterMangerImpl holds the open and closed swipe state. Every
 * SwipeItemMangerInterface method delegates to it, and getView hands it each new row so that state
 * follows positions.
 */
package com.rennero.sellquick.tenderlibrary.coupon.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemAdapterMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import com.daimajia.swipe.interfaces.SwipeItemMangerInterface
import com.daimajia.swipe.util.Attributes
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CouponMaster
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.TenderController

class CouponDenominationsAdapter(val checkoutCartActivity: CheckoutCartActivity, val couponDenominations: Array<DynamicLineItemModel>) : ArrayAdapter<DynamicLineItemModel>(checkoutCartActivity, R.layout.coupon_list_cell, couponDenominations), SwipeItemMangerInterface, SwipeAdapterInterface {

    /**
     * Shared by all rows; it tracks which positions are swiped open and the current swipe mode.
     */
    private val itemManager = SwipeItemAdapterMangerImpl(this)


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val inflater = checkoutCartActivity.layoutInflater
        // A fresh row is inflated on every call and the passed convertView is overwritten, so the
        // listeners set below always attach to a new row.
        convertView = inflater.inflate(R.layout.coupon_list_cell, parent, false)

        val lineItemModel = couponDenominations[position]
        val subCouponName = convertView!!.findViewById<TextView>(R.id.sub_coupon_name)
        val price = convertView.findViewById<TextView>(R.id.price)

        val couponLineItem = convertView.findViewById<RelativeLayout>(R.id.coupon_line_item)
        val couponType = convertView.findViewById<TextView>(R.id.coupon_type)
        val couponPriceCalculation = convertView.findViewById<TextView>(R.id.price_calculation)
        val deleteCoupon = convertView.findViewById<LinearLayout>(R.id.delete_coupon)

        price.text = GftCurrencyFormatter.format(lineItemModel.value.toString())
        // The safe calls stop at the first null, for example when TenderController has no instance
        // or no payment matches paymentId.
        couponType.text = TenderController.getInstance()?.paymentsRepository()?.findPaymentForId(lineItemModel.paymentId)?.name.toString()
        // Shows quantity times unit value; a count of 3 and a value of 5 gives "3 x " followed by
        // the formatted 5.
        couponPriceCalculation.text = lineItemModel.count.toString() + " x " + GftCurrencyFormatter.format(lineItemModel.value)
        // This is null when no master matches couponId, and it is still passed to both click
        // handlers below.
        val couponMaster: CouponMaster? = TenderController.getInstance()?.couponMasterRepository()?.getMasterForId(lineItemModel.couponId)
        subCouponName.text = couponMaster?.description

        couponLineItem.setOnClickListener {
            checkoutCartActivity.onDenominationsClick(lineItemModel, couponMaster)
        }

        deleteCoupon.setOnClickListener {
            // The captured position tells the activity which entry of couponDenominations the
            // delete applies to.
            checkoutCartActivity.onDenominationsDelete(lineItemModel, couponMaster, position)
        }

        // Runs after the row is built; it binds the row's swipe container, found by the id from
        // getSwipeLayoutResourceId, to this position so its open or closed state is restored.
        itemManager.initialize(convertView, position)
        return convertView
    }

    /**
     * Every row uses the same swipe container id, whatever the position.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int {
        return R.id.swipe
    }

    override fun openItem(position: Int) {
        itemManager.openItem(position)
    }

    override fun closeItem(position: Int) {
        itemManager.closeItem(position)
    }

    override fun closeAllExcept(layout: SwipeLayout) {
        itemManager.closeAllExcept(layout)
    }

    override fun closeAllItems() {
        itemManager.closeAllItems()
    }

    override fun getOpenItems(): List<Int> {
        return itemManager.openItems
    }

    override fun getOpenLayouts(): List<SwipeLayout> {
        return itemManager.openLayouts
    }

    override fun removeShownLayouts(layout: SwipeLayout) {
        itemManager.removeShownLayouts(layout)
    }

    override fun isOpen(position: Int): Boolean {
        return itemManager.isOpen(position)
    }

    override fun getMode(): Attributes.Mode {
        return itemManager.mode
    }

    override fun setMode(mode: Attributes.Mode) {
        itemManager.mode = mode
    }
}
