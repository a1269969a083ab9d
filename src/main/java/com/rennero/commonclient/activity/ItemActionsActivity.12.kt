package com.rennero.commonclient.activity

import android.app.Activity
import android.content.Intent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.commonclient.utils.GeneralUtils
import com.rennero.commonclient.utils.roundedDouble
import com.rennero.library.BaseActivity
import com.rennero.library.customer.customermaster.Constants
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.tenderlibrary.DynamicLineItemActivity
import com.rennero.sellquick.tenderlibrary.utils.DataHolder
import com.rennero.synclibrary.mapper.JSONMapper
import com.google.android.material.textfield.TextInputEditText
import java.io.Serializable
import java.util.LinkedHashSet

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    companion object {
        @JvmStatic
        var invokedAutomatically: Boolean = false

        /**
         * This is evaluated once, when the companion is first used. Zoho always uses 2 digits and
         * other apps use the currency formatter's round-off digits.
         */
        val RATE_DIGITS_AFTER_ZERO: Int =
            if (AnalyticsUtils.getAppContext().appSettings().isZoho) 2
            else GftCurrencyFormatter.fetchRoundOffDigits()
    }

    var cartMode: String? = null
    lateinit var productSku: ProductSKU
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var salesManNameText: TextView
    private lateinit var quantityEditText: EditText
    private lateinit var priceEditText: TextInputEditText
    private lateinit var meterEditText: ClearableEditText

    private var editedQuantity: Double = 0.0
    private var selectedConversionMapping: ConversionMapping? = null

    //For Meter Tender
    private var meterDetails: String? = null
    private var meterCalculation: LinkedHashSet<DynamicLineItemModel>? = null
    private var manualMeterEdit: Boolean = false
    private var cartItemKey: String? = null
    private var salesmanViewModel: SalesmanViewModel? = null

    // Upper limit of the item discount: the item's percentage in percentage mode,
    // otherwise an amount for the entered quantity.
    private val maxItemDiscount: Double
        get() {
            val maxItemDiscount: Double
            val userDiscountPercent = maxUserDiscountPercent()
            // Per-unit discount allowed by the user's percentage. For example, 10% of a price of
            // 200 gives 20. Later branches only lower this value and never raise it.
            var productSkuDiscountRate: Double = userDiscountPercent * getPrice(priceEditText) / 100
            if (productSku.lastSelectedMode == "Percentage") {
                if ("Item/Bill Disc%(Global Config)" == configurationFactory?.configForKey("VALMAXDISC")?.lovValue()) {
                    GeneralUtils.safeDouble(configurationFactory?.configForKey("MAXITMDISC")?.dataValue().orEmpty())
                } else if (userDiscountPercent > productSku.maxItemDiscountPercentage) {
                    productSku.maxItemDiscountPercentage
                }
                // In percentage mode the limit is always the item's own maximum percentage, not an
                // amount.
                maxItemDiscount = productSku.maxItemDiscountPercentage
            } else {
                return if ("Item/Bill Disc%(Global Config)" == configurationFactory?.configForKey("VALMAXDISC")?.lovValue()) {
                    // Global-config mode takes the config percentage of price times quantity. For
                    // example, 5% of 200 for 3 units gives 30. A blank or missing MAXITMDISC value
                    // is passed to safeDouble as an empty string.
                    GeneralUtils.safeDouble(configurationFactory?.configForKey("MAXITMDISC")?.dataValue().orEmpty()) * getPrice(priceEditText) / 100 * getQuantity(quantityEditText).toDouble()
                } else if (productSku.isInclusiveTaxBoolean) {
                    val configDetails = productSku.orderValues?.get("configDetails") as? String
                    // The order's own configDetails take precedence over POSCONFIG. A missing key
                    // yields -1, so only an explicit 0 selects the tax-exclusive cap.
                    val isIncludeTaxMap =
                            if (configDetails.isNullOrEmpty()) JSONMapper().jsonStringToMap(configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!)?.get("Item_Discount_Inclusive_Of_Tax") ?: -1
                            else JSONMapper().jsonStringToMap(configDetails)?.get("Item_Discount_Inclusive_Of_Tax") ?: -1
                    if (isIncludeTaxMap != "" && isIncludeTaxMap == 0) {
                        val tax = domainContext.taxesRepository().getTaxBasedOnOrgType(domainContext, productSku.taxId, shoppingCartFragment.customerViewModel)
                        // Strips tax from a tax-inclusive price to cap the per-unit discount at
                        // the pre-tax amount. For example, price 118 with 18% tax gives 118 / 118
                        // * 100 = 100.00, rounded to 2 digits.
                        val calculatedMaxDiscRate = roundedDouble(getPrice(priceEditText) / (tax.percentage + 100) * 100 * 100 / 100, 2)
                        if (productSkuDiscountRate > calculatedMaxDiscRate) {
                            productSkuDiscountRate = calculatedMaxDiscRate
                        }
                        productSkuDiscountRate * getQuantity(quantityEditText).toDouble()
                    } else {
                        // The per-unit limit is the lower of the user's rate and the item's
                        // maximum percentage of the price. The result is then scaled by quantity.
                        val rate = getPrice(priceEditText) * productSku.maxItemDiscountPercentage / 100
                        if (productSkuDiscountRate > rate) {
                            productSkuDiscountRate = rate
                        }
                        // In this Sales Order case the per-unit item rate is returned as it is,
                        // not multiplied by quantity and not lowered to the user's rate.
                        if (cartMode == "Sales Order" && (appContext.appSettings().baseProductName.equals("RPOS6", true) || appContext.appSettings().baseProductName.equals("RPOS 6.5", true))) {
                            rate
                        } else {
                            productSkuDiscountRate * getQuantity(quantityEditText).toDouble()
                        }
                    }
                } else {
                    val rate = getPrice(priceEditText) * productSku.maxItemDiscountPercentage / 100
                    if (productSkuDiscountRate > rate) {
                        productSkuDiscountRate = rate
                    }
                    productSkuDiscountRate * getQuantity(quantityEditText).toDouble()
                }
            }
            return maxItemDiscount
        }

    private fun maxUserDiscountPercent(): Double {
        val configurationFactory = configurationFactory
        val discount = GeneralUtils.safeDouble(
                configurationFactory?.userConfigForKey(
                        AppConstants.UserConfiguration.maxItemDiscountForUser(cartMode))
                        ?.dataValue().orEmpty())
        // A MAXDISC value granted through authentication overrides the user's configured limit.
        if (AuthenticationFragment.authenticationStateMap.containsKey("MAXDISC") == true) {
            return GeneralUtils.safeDouble(AuthenticationFragment.authenticationStateMap["MAXDISC"].toString())
        }
        return discount
    }

    private fun passedRateEditValidations(): Boolean {
        // Non-numeric price text is validated as 0.0 after currency formatting.
        val price = GftCurrencyFormatter.getFormattedAmount(if (isNumeric(priceEditText.text.toString())) priceEditText.text.toString().toDouble() else 0.0, false)
        return rateValidations(productSku, appContext, selectedConversionMapping, price.toDouble(), false)
    }

    // Touches outside the window are swallowed
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // An outside touch is reported as unhandled and never reaches super, so it cannot dismiss
        // the window.
        return if (ev != null && MotionEvent.ACTION_OUTSIDE == ev.action) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The static flag is reset so that a later launch is not treated as automatic.
        invokedAutomatically = false
        finish()
    }

    private fun setResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("quantity", editedQuantity)
        // Empty price text is reported as 0.0 so that callers always receive a number.
        returnIntent.putExtra("changed_selling_rate", if (priceEditText.text.toString() == "") 0.0 else GftCurrencyFormatter.getFormattedAmount(priceEditText.text.toString().toDouble(), false).toDouble())
        returnIntent.putExtra("METERS", meterEditText.text.toString().toDouble())
        returnIntent.putExtra("cartItemKey", cartItemKey)
        returnIntent.putExtra("salesmanViewModel", salesmanViewModel as Serializable?)
        // REQUEST_CODE is always 0 in this result.
        returnIntent.putExtra("REQUEST_CODE", 0)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 returns from meter entry. The value comes from the calculator, so the
        // manual-edit flag is cleared.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                manualMeterEdit = false
                meterEditText.setText(
                        it.getDoubleExtra(DynamicLineItemActivity.TOTAL, 0.0).toString())
                meterDetails = it.getStringExtra(DynamicLineItemActivity.METER_DETAILS) ?: ""
                // The shared denominations are taken before clearing DataHolder so the next meter
                // entry starts empty. The instance is required to exist here.
                meterCalculation = DataHolder.instance!!.denominations
                DataHolder.instance?.clearDenominations()
            }
        } else if (Constants.CUSTOMER_SELECTION_RESULT?.let { requestCode == it } == true) {
            if (data != null) {
                // The salesman is kept for setResult, which returns it to the caller.
                salesmanViewModel = data.getSerializableExtra("salesmanViewModel") as SalesmanViewModel
                salesManNameText.text = salesmanViewModel!!.repName
            }
        }
    }
}
