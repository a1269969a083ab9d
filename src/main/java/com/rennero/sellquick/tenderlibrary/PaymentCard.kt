/*
 * A LinearLayout for one payment choice that keeps its own selected flag and shows it through its
 * radio button and background drawable; callers change it only through setPaymentSelected.
 */
package com.rennero.sellquick.tenderlibrary

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat

/**
 * One payment mode of the selected group on the checkout screen (payment_card.xml): an icon, the
 * mode's name and a radio button that shows whether the mode is the one being tendered.
 */
class PaymentCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Anyone can read it, but only setPaymentSelected changes it, so the flag and the visuals stay
     * in step.
     */
    var isPaymentSelected = false
        private set

    /**
     * Ticks the card's radio button and marks its background; the checkout screen clears the other
     * cards of the group itself.
     */
    fun setPaymentSelected(selected: Boolean) {
        isPaymentSelected = selected
        // Safe call: without a payment_radio_button child, only the flag and the background
        // change.
        findViewById<RadioButton>(R.id.payment_radio_button)?.isChecked = selected
        background = ContextCompat.getDrawable(
            context,
            if (selected) R.drawable.tender_payment_card_selected else R.drawable.tender_payment_card
        )
    }
}
