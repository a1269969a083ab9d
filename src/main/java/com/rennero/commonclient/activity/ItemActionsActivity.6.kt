package com.rennero.commonclient.activity

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.isChild
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale
import org.jetbrains.anko.textColor

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    var cartMode: String = ""
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var discountErrorLayout: TextView
    private var discountExceeded = false
    private lateinit var discountInputLayout: LinearLayout
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var percentSwitch: TextView
    private lateinit var priceEditText: TextInputEditText
    private lateinit var priceInputLayout: TextInputLayout
    private var priceLevelId: Long = 0L
    lateinit var productSku: ProductSKU
    lateinit var productsRepository: ProductsRepository
    private lateinit var quantityEditText: EditText
    private var errorMap = HashMap<String, AlertBannerModal>()

    private fun canToggleDiscount(): Boolean {
        val discountTypeModel =
            configurationFactory?.configForKey("BDMODE")?.lovValue()
        // Toggling is allowed only when BDMODE is neither Amount nor Percentage, including when
        // the config or factory is absent.
        if (discountTypeModel != DISCOUNT_AMOUNT && discountTypeModel != DISCOUNT_PERCENT)
            return true
        return false
    }

    private fun maxDiscountValueText() = "Max: " + displayValue()

    private fun displayValue() =
        if (productSku.lastSelectedMode == DISCOUNT_AMOUNT)
            GftCurrencyFormatter.formatWithoutCurrencyConversion(getMaxItemDiscount().toString())
        else String.format(Locale.ENGLISH, "%.2f", getMaxItemDiscount()) + "%"

    private fun refreshMaxItemDiscount() {
        // Falls back to percentage mode when no discount mode is selected yet
        if (productSku.lastSelectedMode != DISCOUNT_PERCENT) {
            // Any mode other than Amount or Percentage, including none, is switched to percentage
            // through the toggle's own click handler before the label is rebuilt.
            if (productSku.lastSelectedMode != DISCOUNT_AMOUNT) percentSwitch.performClick()
        }
        findViewById<TextView>(R.id.maxDiscountValue).text = maxDiscountValueText()
    }

    /**
     * @return null when the discount is accepted, "" otherwise
     */
    private fun validateItemDiscount(isFocusChanged: Boolean, isLastSelectedProduct: Boolean): String? {
        val maxItemDiscount = configurationFactory?.let {
            it.userConfigForKey(AppConstants.UserConfiguration.maxItemDiscountForUser(cartMode))?.dataValue() ?: ""
        } ?: ""
        val itemDiscount = GeneralUtils.safeDouble(maxItemDiscount)
        val isPasswordRequired = configurationFactory?.let {
            it.userConfigForKey(AppConstants.UserConfiguration.allowItemDiscountForUser(cartMode))?.passwordRequired
        }!!
        // The cast throws if the map has no "AIDISC" entry, so that key must be set before this
        // method is called.
        val isAuthorized = AuthenticationFragment.authenticationStateMap["AIDISC"] as Boolean

        if (isLastSelectedProduct) {
            // Accepted outright unless the user's max discount is exactly 100.0 and a password is
            // required while AIDISC is not yet authorized; only then is authentication shown and
            // "" returned.
            if (itemDiscount != 100.0 || !isPasswordRequired || isAuthorized) {
                updateItemDiscountFieldAsValid()
                return null
            }
            AuthenticationFragment.instance("AIDISC").show(supportFragmentManager, "")
            updateItemDiscountFieldAsValid()
            return ""
        } else {
            // A password-required user whose limit is below 100.0 is accepted once AIDISC is
            // authorized; otherwise the authentication modal is shown and the field is reset to
            // its valid look while the answer stays "".
            if (itemDiscount < 100.0 && isPasswordRequired) {
                if (isAuthorized) {
                    updateItemDiscountFieldAsValid()
                    return null
                }
                AuthenticationFragment.instance("AIDISC").show(supportFragmentManager, "")
                updateItemDiscountFieldAsValid()
                return ""
            }
            if (isFocusChanged) {
                val discountProp: String = DISCOUNT
                var errorProp: String = discountProp
                val errorMsg: Int
                // An empty quantity field moves the error onto the price field instead of the
                // discount field.
                if (quantityEditText.text.toString() == "") {
                    errorProp = PRICE
                    errorMsg = R.string.price_is_invalid
                } else errorMsg = R.string.item_discount_error
                errorMap.clear()
                if (errorProp == discountProp) {
                    discountExceeded = true
                    discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                    discountErrorLayout.text = fetchString(errorMsg)
                    discountErrorLayout.visibility = View.VISIBLE
                } else {
                    priceInputLayout.error = fetchString(errorMsg)
                    addPaddingForErrorMessage(priceInputLayout)
                }
            } else {
                updateItemDiscountFieldAsValid()
            }
        }
        // Every path that reaches here returns "", so the discount is never accepted without an
        // early return of null.
        return ""
    }

    /**
     * 30dp converted to pixels, e.g. 60 px at density 2.0, leaves room for the error text below
     * the price field.
     */
    private fun addPaddingForErrorMessage(itemDiscountFieldEditText: View) =
            itemDiscountFieldEditText.setPadding(
                0, 0, 0, (30 * resources.displayMetrics.density).toInt())

    private fun removePaddingForErrorMessage(itemDiscountFieldEditText: View) =
            itemDiscountFieldEditText.setPadding(0, 0, 0, 0)

    private fun updateItemDiscountFieldAsValid() {
        discountErrorLayout.visibility = View.GONE
        discountExceeded = false
        // The line background follows focus so a cleared error shows the same look as a normal
        // field.
        if (itemDiscountFieldEditText.hasFocus()) {
            discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.focused_line_background)
        } else {
            discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
        }
    }

    private fun initializeRateEdit() {
        errorMap[PRICE] = AlertBannerModal()

        // The digit filter is applied only when the currency repository reports no local currency;
        // a null repository leaves the field unfiltered.
        if(getDomainContext().currencyMastersRepository()?.hasLocalCurrency() == false)
            priceEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, RATE_DIGITS_AFTER_ZERO))

        val askRateConfig = if (productsRepository.isOpenItem(productSku) && invokedAutomatically) { configurationFactory?.configForKey("PREFILLRT") } else null

        // For an open item opened automatically with PREFILLRT switched off, the price starts
        // empty and focused so the user must type a rate.
        if (askRateConfig != null && !askRateConfig.switchValue()) { priceEditText.requestFocus(); priceEditText.text!!.clear() }
        else priceEditText.setText(GftCurrencyFormatter.getFormattedAmountInLocalCurrency(String.format(Locale.ENGLISH, "%." + RATE_DIGITS_AFTER_ZERO +"f", productSku.editedPrice).toDouble(), false))
        priceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                // Every price change rebuilds the max-discount label, which may also switch the
                // discount mode.
                refreshMaxItemDiscount()
            }
        })
        // With AREDIWSR on, Sales Return skips the lock below, so the price always stays editable
        // there.
        if (cartMode == "Sales Return" && configurationFactory?.configForKey(
                "AREDIWSR")?.switchValue() == true) return

        if (!shouldRateEdit()) {
            // Open items keep an editable price even when rate edit is not allowed.
            if (!productsRepository.isOpenItem(productSku)) {
                var price = if (priceEditText.text.toString().isNotEmpty())
                    GftCurrencyFormatter.getFormattedAmount(priceEditText.text.toString().toDouble())
                else ""
                priceEditText.isEnabled = false
                priceEditText.isFocusable = false
                if (price.isNotEmpty()) priceEditText.setText(GftCurrencyFormatter.getFormattedAmountInLocalCurrency(price.toDouble()))
                priceEditText.textColor = ContextCompat.getColor(this, R.color.dark_grey)
                if (rateEditDisabledForPriceLevel()) {
                    findViewById<LinearLayout>(R.id.rate_edit_error).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * @return true, if rate edit is allowed for the user AND for the item AND no price level is applied,
     * OR the item is a child item with zero price
     */
    private fun shouldRateEdit() = (configurationFactory?.let {
        config -> config.userConfigForKey(AppConstants.UserConfiguration.allowRateEditUser(cartMode))?.switchValue() == true
                && productSku.allowRateEdit == "Y" && priceLevelId == 0L
    } ?: false) || isChild(productSku) && productSku.price == 0.0

    companion object {
        private var invokedAutomatically = false
        /**
         * Computed once per process when the class loads, so a later settings change is not picked
         * up.
         */
        private val RATE_DIGITS_AFTER_ZERO: Int = if (AnalyticsUtils.getAppContext().appSettings().isZoho()) 2 else GftCurrencyFormatter.fetchRoundOffDigits()
        private val DISCOUNT = "DISCOUNT"
        private val PRICE = "PRICE"
        private const val DISCOUNT_AMOUNT = "Amount"
        private const val DISCOUNT_PERCENT = "Percentage"
    }
}
