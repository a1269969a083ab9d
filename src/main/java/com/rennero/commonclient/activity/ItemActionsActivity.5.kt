package com.rennero.commonclient.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    private val ITEM_DISCOUNT_MODE = "IDMODE"
    private val ITEM_DISCOUNT_AMOUNT = "Amount"
    private val ITEM_DISCOUNT_PERCENTAGE = "Percentage"
    private var discountInPercentage = 0.0
    private var discountInAmount = 0.0
    internal lateinit var productSku: ProductSKU
    internal lateinit var productsRepository: ProductsRepository
    private var configurationFactory: ConfigurationFactory? = null

    private lateinit var percentSwitch: TextView
    private lateinit var amountSwitch: TextView
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var itemDiscountSwitch: LinearLayout
    private lateinit var priceEditText: TextInputEditText
    private lateinit var quantityEditText: EditText

    private fun selectDiscountAmountMode() {
        // Focus is cleared before the value is rewritten below, so the text watcher's hasFocus
        // check skips this programmatic setText and the stored discount is not replaced by the
        // reformatted text.
        if (itemDiscountFieldEditText.text.isNotEmpty()) {
            if (itemDiscountFieldEditText.hasFocus()) {
                ViewUtils.hideKeyboard(this)
                itemDiscountFieldEditText.clearFocus()
            }
        }

        // Values are converted only on a real switch from percentage. Repeated taps on the amount
        // toggle leave the field as it is.
        if (productSku.lastSelectedMode == ITEM_DISCOUNT_PERCENTAGE) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_AMOUNT
            if (!itemDiscountFieldEditText.text.isNullOrEmpty()) {
                val subTotalAmount = getPrice(priceEditText) * getQuantity(quantityEditText)
                if (discountInPercentage != 0.0) {
                    // This turns the percentage into an amount of the line subtotal. For example,
                    // price 50 × quantity 2 = 100, and 10% becomes 10.00.
                    discountInAmount = (discountInPercentage / 100) * subTotalAmount
                }
                itemDiscountFieldEditText.setText(
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        discountInAmount
                    )
                )
            }
        }

        // This is set again unconditionally so the mode ends as amount even when the previous mode
        // was null or already amount.
        productSku.lastSelectedMode = ITEM_DISCOUNT_AMOUNT
        refreshMaxItemDiscount()
        itemDiscountFieldEditText.hint = fetchString(R.string.enter_amount)
        amountSwitch.background =
            ContextCompat.getDrawable(applicationContext, R.drawable.toggle_selected_background)
        percentSwitch.background = null
    }

    private fun selectDiscountPercentageMode() {

        if (itemDiscountFieldEditText.text.isNotEmpty()) {
            if (itemDiscountFieldEditText.hasFocus()) {
                ViewUtils.hideKeyboard(this)
                itemDiscountFieldEditText.clearFocus()
            }
        }

        // Values are converted only on a real switch from amount. Repeated taps on the percentage
        // toggle leave the field as it is.
        if (productSku.lastSelectedMode == ITEM_DISCOUNT_AMOUNT) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
            if (!itemDiscountFieldEditText.text.isNullOrEmpty()) {
                val subTotalAmount = getPrice(priceEditText) * getQuantity(quantityEditText)
                if (discountInAmount != 0.0) {
                    try {
                        // This turns the amount into a share of the line subtotal. For example, 15
                        // off a subtotal of 200 becomes 7.50%.
                        discountInPercentage = ((discountInAmount / subTotalAmount) * 100)
                    } catch (_: Exception) {
                    }
                }
                itemDiscountFieldEditText.setText(
                    String.format(
                        Locale.ENGLISH,
                        "%.2f",
                        discountInPercentage
                    )
                )
            }
        }

        // This is set unconditionally so the mode ends as percentage whatever it was before.
        productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
        refreshMaxItemDiscount()
        itemDiscountFieldEditText.hint = appContext.fetchString(R.string.enter_percentage)
        percentSwitch.background =
            ContextCompat.getDrawable(applicationContext, R.drawable.toggle_selected_background)
        amountSwitch.background = null


    }

    private fun initializeDiscountTextListener() {

        itemDiscountFieldEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // The maximum is refreshed first so the comparison below uses the limit for the
                // current mode and subtotal.
                refreshMaxItemDiscount()
                val enteredValue = editable.toString()
                // When the helper reports that it handled the entered text, validation is skipped
                // for this pass.
                if (com.rennero.library.util.ViewUtils.appendZeroForDotForInputEditText(
                        itemDiscountFieldEditText,
                        enteredValue
                    )
                ) {
                    return
                }
                if (enteredValue.isNotBlank()) {
                    // Only user typing (field focused) updates the stored values. Text set by mode
                    // switches or prefill is not written back.
                    if (ITEM_DISCOUNT_PERCENTAGE == productSku.lastSelectedMode && itemDiscountFieldEditText.hasFocus()) {
                        discountInPercentage = enteredValue.toDouble()
                    } else if (itemDiscountFieldEditText.hasFocus()) {
                        discountInAmount = enteredValue.toDouble()
                    }

                    // A value equal to the maximum is still accepted.
                    if (enteredValue.toDouble() <= getMaxItemDiscount()) {
                        validateItemDiscount(true, true)
                    } else {
                        validateItemDiscount(true, false)
                    }
                }
            }
        })
    }

    private fun initializeDiscountMode() {
        val lov = configurationFactory?.configForKey(ITEM_DISCOUNT_MODE)?.lovValue()
        if (lov == ITEM_DISCOUNT_AMOUNT && lov == ITEM_DISCOUNT_PERCENTAGE) {
            amountSwitch.performClick()
            itemDiscountSwitch.visibility = View.GONE
            return
        }
        itemDiscountSwitch.visibility = View.VISIBLE

        // An existing amount mode is restored by clicking the toggle, so the UI state and the
        // conversion logic stay in sync.
        if (null != productSku.lastSelectedMode) {
            if (productSku.lastSelectedMode != ITEM_DISCOUNT_PERCENTAGE && canToggleDiscount()) {
                amountSwitch.performClick()
                refreshMaxItemDiscount()
            }

        }
        preFillDiscountValue(productSku)
        refreshMaxItemDiscount()
        // Percentage is the default only after prefill, so prefill still sees a null mode and
        // falls through to the amount branch when an amount exists.
        if (null == productSku.lastSelectedMode) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
        }
    }

    private fun preFillDiscountValue(productSku: ProductSKU) {
        val authenticated =
            AuthenticationFragment.authenticationStateMap["is_authenticated"] as MutableList<String>
        // AIDISC is false while the discount is being prefilled and is set back to true at the
        // end.
        AuthenticationFragment.authenticationStateMap["AIDISC"] =
            false

        val productId = productsRepository.findItemById(productSku.productId)
        // A catalog item with a non-zero discount percentage forces percentage mode, whatever mode
        // was saved on the SKU.
        if (productId != null && productId.itemDiscountPercentage != 0.0) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
        }
        if (productSku.lastSelectedMode == ITEM_DISCOUNT_PERCENTAGE && productSku.itemDiscountPercentage != 0.0) {
            itemDiscountFieldEditText.setText(
                GftCurrencyFormatter.getFormattedAmountWithoutCurrencyConversion(
                    productSku.itemDiscountPercentage
                )
            )
            discountInPercentage = productSku.itemDiscountPercentage
            // The SKU id is added to the authenticated list only once, so repeated prefills do not
            // add duplicates.
            if (!authenticated.contains(productSku.id)) authenticated.add(productSku.id)
        } else if (productSku.itemDiscountAmount != 0.0) {
            // Clicking the toggle switches the UI to amount mode before the amount text is
            // written.
            amountSwitch.performClick()
            itemDiscountFieldEditText.setText(
                GftCurrencyFormatter.getFormattedAmountInLocalCurrency(
                    productSku.givenItemDiscountAmount
                )
            )
            discountInAmount = productSku.itemDiscountAmount
            if (!authenticated.contains(productSku.id)) authenticated.add(productSku.id)
        }
        AuthenticationFragment.authenticationStateMap["AIDISC"] =
            true
    }

}
