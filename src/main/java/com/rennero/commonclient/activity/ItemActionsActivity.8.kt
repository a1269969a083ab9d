package com.rennero.commonclient.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.commonclient.utils.SellQuickFormatter
import com.rennero.commonclient.utils.roundedString
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.tenderlibrary.DynamicLineItemActivity
import com.google.android.material.textfield.TextInputEditText
import java.io.Serializable

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    internal lateinit var productSku: ProductSKU
    internal var cartMode: String? = null
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var conversionNameText: TextView
    private lateinit var priceEditText: TextInputEditText
    private var selectedConversionMapping: ConversionMapping? = null
    private var meterDetails: String? = null
    private var errorMap: HashMap<String, AlertBannerModal> = HashMap()
    private lateinit var meterEditText: ClearableEditText
    private var meterCalculation: LinkedHashSet<DynamicLineItemModel> = LinkedHashSet()
    private var manualMeterEdit: Boolean = false
    private lateinit var lineItem: ShoppingCartLineItem

    private val isQuantityHasDecimalValues: Boolean
        get() = !(lineItem.getQuantity().toDouble() % 1 == 0.0)

    private fun validateAndGetDecimalDigit(): Int {
        val digits: Int
        // Sales returns whose quantity already has a fraction use the default digit count, so that
        // fraction can still be entered; all other cases use the product's own digit count.
        digits = if ("Sales Return" == cartMode && isQuantityHasDecimalValues) {
            DecimalDigitsInputFilter.DIGITS_AFTER_ZERO_DEFAULT
        } else {
            productSku.getDecimalDigit()
        }
        return digits
    }

    private fun initializeConversion() {
        errorMap[CONVERSIONS] = AlertBannerModal()
        selectedConversionMapping = productSku.getConversionMapping()
        // The conversion picker is hidden when meter support is on, so a product uses either
        // meters or packing, not both.
        if (productSku.isConversionEnabled(domainContext) && !isMeterSupportEnabled) {
            if (selectedConversionMapping == null) {
                setConversionName(conversionNameText, "")
            } else {
                setConversionName(conversionNameText, selectedConversionMapping!!.getName())
            }
            // Clearing the packing restores the product's original price.
            findViewById<RelativeLayout>(R.id.clear_packing).setOnClickListener { applyConversion(null, productSku.getOriginalPrice()) }
        } else {
            (findViewById<LinearLayout>(R.id.conversion_container)).visibility = View.GONE
        }
    }

    private fun applyConversion(conversion: ConversionMapping?, itemPrice: Double) {
        if (!isConversionApplicable()) {
            return
        }
        // Passing null clears the packing and shows the "Select Packing" hint.
        selectedConversionMapping = conversion
        if (conversion == null) {
            setConversionName(conversionNameText, "")
        } else {
            setConversionName(conversionNameText, selectedConversionMapping!!.getName())
        }
        // The price is rounded to SellQuickFormatter.numberOfDigits before it is formatted in
        // local currency.
        priceEditText.setText(GftCurrencyFormatter.getFormattedAmountInLocalCurrency(itemPrice.roundedString(SellQuickFormatter.numberOfDigits).toDouble()))
        // A new price changes the item discount limit, so it is recalculated after every
        // conversion change.
        refreshMaxItemDiscount()
    }

    //packing can't be applied when the item's IU is greater than one
    private fun isConversionApplicable(): Boolean {
        // Packing is refused for any IU above one, and the banner under CONVERSIONS shows why; a
        // pass clears that banner.
        if (productSku.getIu() > 1) {
            val string = getString(R.string.conversion_cannot_be_applied_iu_greater_than_one)
            updateErrorBanner(CONVERSIONS, AlertBannerModal(true, string))
            return false
        }
        updateErrorBanner(CONVERSIONS, AlertBannerModal())
        return true
    }

    private fun setConversionName(conversion_name: TextView, text: String) {
        if (text == "") {
            conversion_name.text = ""
            conversion_name.hint = "Select Packing"
        } else {
            conversion_name.text = text
        }
    }

    private fun displayConversionModal() {
        val repository = domainContext.conversionsRepository()
        val conversionsList = repository?.getConversionsList(productSku.getProductId())
        // A null list is not treated as empty; it is passed on to ProductHolder and the picker
        // still opens.
        if (conversionsList != null && conversionsList.isEmpty()) {
            val string = getString(R.string.no_conversions_available)
            updateErrorBanner(CONVERSIONS, AlertBannerModal(true, string))
            return
        }
        updateErrorBanner(CONVERSIONS, AlertBannerModal())
        ProductHolder.instance().setConversionMappings(conversionsList)
        val fragment = ProductsListFragment()
        val bundle = Bundle()
        bundle.putString(MODE, CONVERSION)
        bundle.putLong(CUSTOMER_ID, shoppingCartFragment.customerId)
        fragment.arguments = bundle
        fragment.show(supportFragmentManager, EMPTY_STRING)
    }

    fun displaySalesmanModal() {
        // With no salesmen the picker is not opened; the SALESMAN_ERROR banner is shown instead.
        if (appContext.customerController().salesmanRepository.findAll().isEmpty()){
            val string = getString(R.string.no_salesman_found_header)
            updateErrorBanner(SALESMAN_ERROR, AlertBannerModal(true, string))
            return
        }
        updateErrorBanner(SALESMAN_ERROR, AlertBannerModal())
        val controller = appContext.customerController()
        val isPortrait = CommonClientController.isPortrait()
        val isZoho = appContext.appSettings().isZoho()
        // Falls back to false when no common client listener is set.
        val saveCustomer = appContext.commonClientController().commonClientListener?.shouldNotSaveCustomer() ?: false
        controller.startCustomerDetailsActivity(
            this, "selectSalesman",
            false, false, true,
            false, null, null, null,
            isPortrait, false,
            isZoho,
            saveCustomer,
            appContext.registerDetailForSaveCustomer
        )
    }
    
    private fun initializeMeterView() {
        errorMap[METERS] = AlertBannerModal()
        meterDetails = productSku.getMeterDetails()
        // A null meter calculation from the product is replaced with an empty set.
        meterCalculation = productSku.getMeterCalculation() ?: LinkedHashSet()
        if (!isMeterSupportEnabled) {
            (findViewById<LinearLayout>(R.id.meter_container)).visibility = View.GONE
            return

        }
        // Meter input allows up to 8 digits with up to 4 after the decimal point.
        meterEditText.filters = arrayOf(DecimalDigitsInputFilter(8, 4))
        if (meterCalculation == null) {
            meterCalculation = LinkedHashSet()
        }
        // With no saved calculation, one piece of 1.0 meter is added, giving meterDetails "1.0*1
        // Tot.pieces = 1".
        if (meterCalculation.size == 0) {
            val initialDimension = createDynamicLineItemModel(1.0, 1)
            meterDetails = "${initialDimension.value}*${initialDimension.count} Tot.pieces = ${initialDimension.count}"
            meterCalculation.add(initialDimension)
        }
        // This setText fires afterTextChanged once, which the listener skips because
        // manualMeterEdit is still false; the listener must be attached after this line for that
        // to hold.
        meterEditText.setText(java.lang.Double.toString(productSku.getMeters()))
        initializeMeterListeners()
    }

    private val isMeterSupportEnabled: Boolean
        get() {
            // Meters are enabled only when the SMETER switch is on and the product's allow-unit
            // flag equals "Y", ignoring case; a missing factory or config means disabled.
            if (configurationFactory != null) {
                val sMeterConfig = configurationFactory!!.configForKey(SMETER)
                if (sMeterConfig != null) {
                    val isMeterEnabled = sMeterConfig.switchValue()
                    if (isMeterEnabled) {
                        return Y.equals(productSku.getAllowUnit(), ignoreCase = true)
                    }
                }
            }
            return false
        }

    private fun createDynamicLineItemModel(value: Double, count: Int): DynamicLineItemModel {
        val dynamicLineItemModel = DynamicLineItemModel()
        dynamicLineItemModel.value = value
        dynamicLineItemModel.count = count
        return dynamicLineItemModel
    }

    private fun initializeMeterListeners() {
        findViewById<ImageButton>(R.id.meter_calculator).setOnClickListener {
            val intent = Intent(this@ItemActionsActivity, DynamicLineItemActivity::class.java)
            intent.putExtra(DynamicLineItemActivity.ACTIVITY_TYPE, DynamicLineItemActivity.METER_CALCULATOR)
            // The calculator is limited to 6 line items; its result comes back under request code
            // 100.
            intent.putExtra(DynamicLineItemActivity.MAXIMUM_LINE_ITEM_COUNT, 6)
            intent.putExtra(DynamicLineItemActivity.DATA_HOLDER, meterCalculation as Serializable)
            startActivityForResult(intent, 100)
        }
        meterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val meterText = s.toString().trim()
                // The first change comes from filling in the saved meters, not from the user
                if (!manualMeterEdit) {
                    // Only the first change is skipped; every later change rebuilds the meter
                    // calculation from the typed value.
                    manualMeterEdit = true
                    return
                }
                val headOfMeters = if (meterText == "" || meterText == ".") 1.0 else meterText.toDouble()
                meterCalculation.clear()
                // A typed zero is stored as 1.0 so the calculation never holds a zero-length
                // piece; the set is cleared first so only this one entry, with a count of 1,
                // remains.
                val dynamicLineItemModel = createDynamicLineItemModel(if (headOfMeters == 0.0) 1.0 else headOfMeters, 1)
                // Kept in the same "value*count Tot.pieces = count" shape as initializeMeterView,
                // e.g. 2.5 meters gives "2.5*1 Tot.pieces = 1".
                meterDetails = "${dynamicLineItemModel.value}*${dynamicLineItemModel.count} Tot.pieces = ${dynamicLineItemModel.count}"
                meterCalculation.add(dynamicLineItemModel)
            }
        })
    }

    //This method gets executed when a conversion line item is selected in the conversion mode of the product list fragment modal.

    override fun onModalInteraction(any: Any) {
        // The IU check runs before the selection is stored, so a refused conversion leaves the
        // previous mapping in place.
        if (!isConversionApplicable()) {
            return
        }
        // The selected mapping is deep-copied through the realm repository before it is stored.
        selectedConversionMapping = domainContext.realmRepository().getDeepCopy(any as ConversionMapping) as ConversionMapping
        // A nonzero conversion rate is used as the price only when the product takes conversion
        // rates; otherwise the price is the original price times the conversion factor, e.g. 50.0
        // * 12 gives 600.0.
        if (selectedConversionMapping!!.getRate() != 0.0 && productSku.shouldTakeConversionRate(domainContext.configurationFactory())) {
            val rate = selectedConversionMapping!!.getRate()
            applyConversion(selectedConversionMapping, rate)

        } else {
            val factor = selectedConversionMapping!!.getConversionFactor()
            val furtherDiscountedPrice = productSku.originalPrice * factor
            applyConversion(selectedConversionMapping, furtherDiscountedPrice)
        }
    }

    fun done(view: View) {
        runValidations(object : CompletionHandler<Any> {
            override fun onSuccess(result: Any) {
                // An open offer confirmation dialog is dismissed before the result is returned and
                // the screen closes.
                if (shoppingCartFragment.offerConfirmationDialog != null) {
                    shoppingCartFragment.offerConfirmationDialog.dismiss()
                }
                setResult()
                finish()
            }

            // A failed validation keeps the screen open; nothing is done here.
            override fun onFailure(error: Throwable?) {

            }
        })
    }
    
    companion object {
        private val METERS = "METERS"
        private val CONVERSIONS = "CONVERSIONS"
        private const val SMETER = "SMETER"
        private const val Y = "Y"
        private val SALESMAN_ERROR = "SALESMAN_ERROR"
        private const val MODE = "mode"
        private const val CONVERSION = "CONVERSION"
        private const val CUSTOMER_ID = "customerId"
        val RATE_DIGITS_AFTER_ZERO = 6
        @JvmStatic
        var invokedAutomatically = false
        private const val EMPTY_STRING = ""
    }
}
