/*
 * Shows either loyalty programs or payment types as a single-choice list with one checkbox per
 * row. Which list is used depends on which constructor argument is non-null. Each row is checked
 * when its item equals the activity's current selection. Tapping a row clears the current payment,
 * resets slab details, stores the new choice on the activity, moves the check mark and closes the
 * screen through onBackPressed.
 */
package com.rennero.sellquick.tenderlibrary.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyProgram
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PaymentType
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.R
import com.rennero.sellquick.tenderlibrary.utils.ViewUtils

import org.jetbrains.anko.layoutInflater

class LoyaltyProgramAdapter(val mContext : Context, var loyaltyPrograms: List<LoyaltyProgram>?, var paymentTypes: List<PaymentType>?) : BaseAdapter() {

    var checkoutCartActivity: CheckoutCartActivity
    /**
     * This is refreshed from the activity on every getView and only compared against; it never
     * feeds back into the activity.
     */
    var selectedLoyaltyProgram : LoyaltyProgram? = null
    var selectedPaymentType : PaymentType? = null
    /**
     * This holds the box checked most recently, either while binding or by a tap, so the next tap
     * can uncheck it before checking its own.
     */
    var previousSelectedCheckbox : CheckBox? = null

    init {
        checkoutCartActivity = mContext as CheckoutCartActivity

    }

    override fun getCount(): Int {
        // A null list counts as absent, so with both lists null the adapter shows no rows.
        if (loyaltyPrograms != null) {
            return loyaltyPrograms!!.size
        } else if (paymentTypes != null) {
            return paymentTypes!!.size
        }
        return 0
    }

    override fun getItem(position: Int): Any? {
        if (loyaltyPrograms != null) {
            return loyaltyPrograms!![position]
        }
        return paymentTypes?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val rootView = mContext.layoutInflater.inflate(R.layout.single_list_item_with_checkbox, parent, false)
        val itemName = rootView.findViewById<TextView>(R.id.item_value)
        val checkBox = rootView.findViewById<CheckBox>(R.id.custom_checkbox)
        val itemRootLayout = rootView.findViewById<LinearLayout>(R.id.item_root_layout)
        if (paymentTypes != null) {
            // A missing name yields an empty label instead of null.
            itemName.text = paymentTypes?.get(position)?.name?.let { with(ViewUtils) { it.toCamelCase() } } ?: ""
            selectedPaymentType = checkoutCartActivity.selectedPaymentMode
            itemRootLayout.setOnClickListener {
                // The old payment mode is removed before selectedPaymentMode is replaced, so
                // removePayment receives the previous choice.
                checkoutCartActivity.removePayment(checkoutCartActivity.selectedPaymentMode, false)
                checkoutCartActivity.initializeSlabDetails()
                checkoutCartActivity.selectedPaymentMode = paymentTypes?.get(position)
                previousSelectedCheckbox?.isChecked = false
                checkBox.isChecked = true
                previousSelectedCheckbox = checkBox
                checkoutCartActivity.initializeAmountSwitch()
                checkoutCartActivity.onBackPressed()
            }
            // This uses equals through ==, so the row is checked when it matches the activity's
            // current mode, including after the views are rebuilt.
            if (paymentTypes?.get(position) == selectedPaymentType) {
                checkBox.isChecked = true
                previousSelectedCheckbox = checkBox
            } else {
                checkBox.isChecked = false
            }
        } else {
            itemName.text = loyaltyPrograms?.get(position)?.loyaltyName ?: ""
            selectedLoyaltyProgram = checkoutCartActivity.selectedLoyaltyProgram
            itemRootLayout.setOnClickListener {
                // For loyalty programs the selection is stored first, and the current payment mode
                // is then removed.
                checkoutCartActivity.selectedLoyaltyProgram = loyaltyPrograms?.get(position)
                checkoutCartActivity.removePayment(checkoutCartActivity.selectedPaymentMode, false)
                checkoutCartActivity.initializeSlabDetails()
                previousSelectedCheckbox?.isChecked = false
                checkBox.isChecked = true
                previousSelectedCheckbox = checkBox
                checkoutCartActivity.initializeAmountSwitch()
                checkoutCartActivity.onBackPressed()
            }
            if (loyaltyPrograms?.get(position) == selectedLoyaltyProgram) {
                checkBox.isChecked = true
                previousSelectedCheckbox = checkBox
            } else {
                checkBox.isChecked = false
            }
        }

        return rootView
    }

}
