package com.rennero.commonclient.activity

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.library.BaseActivity
import com.rennero.library.util.ViewUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.peripherallibrary.WeightReader
import java.math.BigDecimal

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    lateinit var productSku: ProductSKU
    lateinit var searchDetail: SearchDetail
    var cartMode: String? = null

    private var decimalMode = false
    private var editedQuantity = 0.0
    private lateinit var lineItem: ShoppingCartLineItem
    private lateinit var quantityEditText: EditText
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var errorBanner: RelativeLayout
    private lateinit var errorContainer: LinearLayout
    private lateinit var loadQuantity: Button
    private lateinit var weightReader: WeightReader
    private var errorMap: HashMap<String, AlertBannerModal> = HashMap()

    private var priceLevelId: Long = 0

    private var configurationFactory: ConfigurationFactory? = null

    private fun rateEditDisabledForPriceLevel(): Boolean {
        val showRateEditUser = configurationFactory?.userConfigForKey(AppConstants.UserConfiguration.allowRateEditUser(cartMode))
        // All four conditions must hold. A missing user config or a priceLevelId of 0 disables
        // this.
        return showRateEditUser != null && showRateEditUser.switchValue()
                && productSku.allowRateEdit == "Y" && priceLevelId != 0L
    }

    private fun initializeQuantityEdit() {
        // Seeds the quantity entry so the banner map always has a slot for quantity errors before
        // any update.
        errorMap[QUANTITY] = AlertBannerModal()

        if (!showQuantityEdit()) {
            findViewById<RelativeLayout>(R.id.quantity_edit_container).visibility = View.GONE
        }

        decimalMode = shouldSupportQuantityInDecimals()
        // An offerQty of 0 means no offer quantity, so the cart line's quantity is used instead.
        val quantity = if (searchDetail.offerQty == 0 .toDouble()) lineItem.quantity else searchDetail.offerQty
        if (decimalMode) {
            val digits = validateAndGetDecimalDigit()
            quantityEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, digits))
            val quantityString = StringUtils.getValueWithDecimalDigitLimit(quantity, digits)
            val cartQuantity = quantityString.toDouble()
            if (!shouldClearBasedOnConfig(cartQuantity, productSku)) {
                quantityEditText.append(getQuantityToEntered(quantityString))
            } else {
                quantityEditText.append(getQuantityToEntered(quantityString))
                quantityEditText.requestFocus()
            }
        } else {
            // toInt truncates, so a cart quantity of 2.7 shows as "2" when decimals are not
            // supported.
            val quantityString = quantity.toInt().toString()
            quantityEditText.inputType = InputType.TYPE_CLASS_NUMBER
            quantityEditText.filters = arrayOf(
                InputFilter.LengthFilter(5)
            )
            val cartQuantity = quantityString.toDouble()
            if (!shouldClearBasedOnConfig(cartQuantity, productSku)) {
                quantityEditText.append(getQuantityToEntered(quantityString))
            } else {
                quantityEditText.append(getQuantityToEntered(quantityString))
                quantityEditText.requestFocus()
            }
        }

        quantityEditText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (!shouldRateEdit()) {
                    done(null)
                }
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }

        quantityEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // When this helper returns true, the quantity is reset to 0 instead of being
                // parsed. Empty text keeps the previous editedQuantity.
                if (ViewUtils.appendZeroForDotForInputEditText(quantityEditText, editable.toString())) {
                    editedQuantity = 0.0
                } else if (!editable.isNullOrEmpty()) {
                    editedQuantity = editable.toString().toDouble()
                }
                // Max-quantity and discount checks run on every edit, including programmatic
                // setText from the scale.
                validateMaxQty()
                refreshMaxItemDiscount()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //Nothing much to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //Nothing much to do
            }
        })

        initializeQuantityButtons()
    }

    /**
     * A zero or negative quantity leaves the field empty rather than showing "0".
     */
    private fun getQuantityToEntered(quantityString: String) = if (quantityString.toDouble() > 0) quantityString else ""

    /**
     * Decimal mode is on exactly when the product allows at least one decimal digit.
     */
    private fun shouldSupportQuantityInDecimals(): Boolean = validateAndGetDecimalDigit() > 0

    fun updateErrorBanner(errorType: String, modal: AlertBannerModal) {
        errorMap[errorType] = modal
        refreshErrorBanner()
    }

    private fun refreshErrorBanner() {
        try {
            // Views are rebuilt from errorMap on every refresh, so an entry whose shouldDisplay is
            // false disappears.
            errorContainer.removeAllViews()
            var shouldShow = false
            // HashMap iteration order is not fixed, so banner messages may appear in any order.
            errorMap.entries.forEach {
                if (it.value.shouldDisplay) {
                    shouldShow = true
                    val errorView: View = layoutInflater.inflate(R.layout.error_message, null)
                    errorView.findViewById<TextView>(R.id.error_text).text = it.value.content
                    errorContainer.addView(errorView)
                }
            }

            if (shouldShow) {
                errorBanner.visibility = View.VISIBLE
            } else {
                errorBanner.visibility = View.GONE
            }
        } catch (exception: NullPointerException) {
            return
        }
    }

    private fun shouldClearBasedOnConfig(cartQuantity: Double, productSku: ProductSKU): Boolean {
        // Weighable items, and child products that are not order-to-bill, are forced to "0"
        // regardless of the FCSQTY setting.
        val configValue = if ((productSku.isChildToParentProduct && !productSku.isOrderToBill) || productSku.isWeighable) {
            "0"
        } else {
            configurationFactory?.configForKey("FCSQTY")?.dataValue()
        }

        // Clearing happens only when the config value parses to 0, the quantity is exactly 1 and
        // the screen was opened automatically. A null or empty config value never clears, and a
        // non-numeric one throws in toInt.
        if (configValue != "" && (configValue != null && configValue.toInt() == 0 && cartQuantity.toDouble() == 1.toDouble() && invokedAutomatically)) {
            return true
        }
        return false
    }

    private fun showQuantityEdit(): Boolean = !productSku.isSerialized &&
            !productSku.isUniqueBarcodeItem &&
            !productSku.isGiftVoucher

    private fun initializeQuantityButtons() {
        if (appContext.peripheralController().isWeighingScaleEnabled && shoppingCartFragment.shouldGetWeightFromScale(productSku, searchDetail)) {
            loadQuantity.visibility = View.VISIBLE
        }

        findViewById<ImageButton>(R.id.increment_quantity).setOnClickListener {
            // Incrementing is allowed past the max check only when the order is being edited.
            // Decrementing below is never gated.
            if (validateMaxQty() || appContext.reprintController().isOrderEdited) {
                incrementQuantity(quantityEditText, decimalMode)
                refreshMaxItemDiscount()
            }
        }
        findViewById<ImageButton>(R.id.decrement_quantity).setOnClickListener {
            decrementQuantity(quantityEditText, decimalMode)
            refreshMaxItemDiscount()
        }
        loadQuantity.setOnClickListener {
            loadQuantityFromScale()
        }
    }

    private fun loadQuantityFromScale() {
        val handler = object : CompletionHandler<String> {
            var shouldRetry = true
            override fun onSuccess(result: String) {
                // Only the first space-separated token is parsed, so any trailing unit text is
                // dropped. It is then rounded half-even to the product's decimal digits. For
                // example, "1.2345 kg" with decimalDigit 3 gives 1.234.
                val weight = BigDecimal(result.split(" ")[0]).setScale(productSku.decimalDigit, BigDecimal.ROUND_HALF_EVEN).toString().toDouble()
                // A zero or negative reading is reported as an invalid weight and leaves both the
                // field and the stored weight untouched.
                if (weight > 0) {
                    searchDetail.weighableFieldDetails.weight = weight
                    quantityEditText.setText(weight.toString())
                    updateErrorBanner(LOAD_QUANTITY, AlertBannerModal(true, fetchString(
                        R.string.weight_loaded_from_scale)))
                } else {
                    updateErrorBanner(LOAD_QUANTITY, AlertBannerModal(true, fetchString(
                        R.string.invalid_weight)))
                }
            }

            override fun onFailure(throwable: Throwable) {
                // Retry reading the scale once before reporting the failure
                if (shouldRetry) {
                    weightReader.getWeight(this)
                    shouldRetry = false
                } else {
                    updateErrorBanner(LOAD_QUANTITY, AlertBannerModal(true, fetchString(R.string.unable_to_read_weight)))
                }
            }
        }
        weightReader.getWeight(handler)
    }

    companion object {
        /**
         * These live in the companion object, so their values are shared by every instance of this
         * activity.
         */
        private var invokedAutomatically = false
        private lateinit var QUANTITY: String
        private lateinit var LOAD_QUANTITY: String
    }
}
