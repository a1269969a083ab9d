package com.rennero.commonclient.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.commonclient.modals.AuthenticationFragment
import com.rennero.commonclient.utils.AnalyticsUtils
import com.rennero.commonclient.utils.roundedDouble
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DynamicLineItemModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.peripherallibrary.WeightReader
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.LinkedHashSet

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    companion object {
        const val ITEM_DISCOUNT_INCLUSIVE_OF_TAX = "Item_Discount_Inclusive_Of_Tax"
        const val METER_CALCULATOR_REQUEST_CODE = 100
        const val METER_DIGITS_AFTER_ZERO = 4
        const val METER_DIGITS_BEFORE_ZERO = 8
        const val RATE_DIGITS_BEFORE_ZERO = 10

        // Zoho setups always use two decimals for rates
        val RATE_DIGITS_AFTER_ZERO = if (AnalyticsUtils.appContext.appSettings().isZoho()) 2 else GftCurrencyFormatter.fetchRoundOffDigits()

        /**
         * Shared across instances. When set, done() records the unit-price-editing authentication
         * state after a successful save.
         */
        @JvmStatic
        var invokedAutomatically: Boolean = false

        private val QUANTITY = "quantity"
        private val DISCOUNT = "discount"
        private val LOAD_QUANTITY = "loadQuantity"
        private val OPEN_ITEM_REMARKS = "openitemremarks"
        private val METERS = "meters"
        private val SALESMAN_ERROR = "salesman"
        private val CONVERSIONS = "conversion"
        private val WEIGHT = "weight"
        private val PRICE = "price"
    }

    private val appContext: AppContext by lazy {
        AppContext.instance(this)
    }

    private val domainContext: DomainContext by lazy {
        appContext.domainContext()
    }

    private val salesContext: SalesContext by lazy {
        appContext.salesContext()
    }

    private lateinit var doneLabel: TextView
    private lateinit var priceInputLayout: TextInputLayout

    private var cartSize: Int = 0
    var cartMode: String? = null

    private var configurationFactory: ConfigurationFactory? = null
    var productsRepository: ProductsRepository? = null
    private var shoppingCartFragment: ShoppingCartFragment? = null
    var productSku: ProductSKU? = null
    private var lineItem: ShoppingCartLineItem? = null
    var freeQuantitySwitch: Switch? = null
    private var decimalMode: Boolean = false
    private var maxQty: Double? = 0.0
    private var discountErrorLayout: TextView? = null
    private var quantityErrorLayout: TextView? = null
    private lateinit var errorContainer: LinearLayout
    private lateinit var errorBanner: RelativeLayout
    private var rateEditFeatureErrorLabel: TextView? = null
    private var discountLabel: TextView? = null
    private var discountExceeded: Boolean = false
    private var quantityLabel: TextView? = null
    private var amountSwitch: TextView? = null
    private var percentSwitch: TextView? = null
    private var amountSwitchLabel: TextView? = null
    private var percentSwitchLabel: TextView? = null
    private var itemDiscountSwitch: LinearLayout? = null
    private var remarkLabel: TextView? = null
    private var markAsFreeLabel: TextView? = null
    private var packingLabel: TextView? = null
    private var priceLabel: TextView? = null
    private var titleLabel: TextView? = null
    private var loadQuantity: Button? = null
    private lateinit var selectConversionLayout: RelativeLayout
    private var conversionNameText: TextView? = null
    private var salesManNameText: TextView? = null
    private var selectedConversionMapping: ConversionMapping? = null
    private var salesmanLabel: TextView? = null
    private var salesManContainer: LinearLayout? = null
    private var priceEditText: TextInputEditText? = null
    private var priceLevelId: Long = 0
    private lateinit var toast: CustomToast
    private var quantityEditText: EditText? = null
    private var itemDiscountFieldEditText: EditText? = null
    private var productSummaryLayout: RelativeLayout? = null
    private var productSummaryText: TextView? = null
    private var itemDiscountContainer: ConstraintLayout? = null
    private var itemRemarkEditText: TextInputEditText? = null
    private var meterEditText: ClearableEditText? = null
    private var meterDetails: String? = ""
    private var meterLabel: TextView? = null
    private var openItemEditText: ClearableEditText? = null
    private var itemRemarksContainer: RelativeLayout? = null
    private var openItemRemarkLabel: TextView? = null
    private var openItemRemarksContainer: LinearLayout? = null
    private var discountInputLayout: LinearLayout? = null
    private var errorMap = hashMapOf<String, AlertBannerModal>()
    private var discountInPercentage = 0.0
    private var discountInAmount = 0.0
    private var noteInputLayout: TextInputLayout? = null
    private var meterCalculation: LinkedHashSet<DynamicLineItemModel> = linkedSetOf()
    private var enteredItemDiscountValue: Double = 0.00
    private var editedQuantity: Double = 0.0
    private var blockBillDiscountBasedOnItemDiscount = true
    private var weightReader: WeightReader? = null
    private var salesmanViewModel: SalesmanViewModel = SalesmanViewModel(Salesman())
    var searchDetail: SearchDetail? = null
    private var manualMeterEdit: Boolean = true
    private var cartItemKey: String? = ""
    /**
     * Character class for one allowed note character: letters, digits, underscore and a set of
     * punctuation.
     */
    internal val ITEM_NOTE_REGEX: String = "[0-9a-zA-Z_%\\~\\\\\\{\\}\\|\\&quot;\\*\\^\\#\\-\\=\\;\\.\\$@\\?\\,\\&amp;\\+\\(\\)\\[\\]\\:\\'\\/\\!]"


    /**
     * Every exit path resets the discount authentication entries. AIDISC is set to true and
     * MAXDISC is removed, so a later screen starts without the maximum-discount grant.
     */
    override fun finish() {
        AuthenticationFragment.authenticationStateMap["AIDISC"] = true
        AuthenticationFragment.authenticationStateMap.remove("MAXDISC")
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_item_actions)
        initialize()
    }

    private fun initialize() {
        // initializeValues returning true means the screen cannot be set up. The remaining
        // initializers, which depend on loaded values, are then skipped.
        if (initializeValues()) return

        initializeErrorBanner()
        initializeCombinationDetails()
        initializeProductSummary()
        initializeItemNoteFilters()
        initializeQuantityEdit()
        initializeRateEdit()
        initializeItemDiscount()
        initializeConversion()
        initializeSalesman()
        initializeFreeQty()
        initializeMeterView()
        initializeOpenItemRemarks()
        initializeItemRemarks()
        // Listeners are attached last so no click can reach done() before the fields it reads are
        // initialized.
        initializeOnClickListener()
    }

    private fun initializeOnClickListener() {
        selectConversionLayout.setOnClickListener { displayConversionModal() }
        findViewById<RelativeLayout>(R.id.select_salesman).setOnClickListener { displaySalesmanModal() }
        doneLabel.setOnClickListener { view -> done(view) }
        findViewById<ImageButton>(R.id.item_modal_close).setOnClickListener { cancel() }
    }

    private fun initializeErrorBanner() {
        errorContainer = findViewById(R.id.error_container)
        errorBanner = findViewById(R.id.error_banner)
    }

    private fun initializeProductSummary() {

    }

    private fun initializeCombinationDetails() {

    }

    private fun initializeSalesman() {

    }


    /**
     * Copies the meter value into the quantity field, rounded to the quantity precision. An empty
     * meter resets quantity to zero, while a meter of exactly zero leaves the quantity unchanged.
     */
    private fun calculateMeter() {
        try {
            if (!meterEditText!!.text.isNullOrEmpty()) {
                if (meterEditText!!.text.toString().toDouble() != 0.0)
                    quantityEditText!!.setText(meterEditText!!.text.toString().toDouble().roundedString(QUANTITY_DIGITS_AFTER_ZERO))
                if (!quantityEditText!!.text.isNullOrEmpty()) {
                    // Moves the cursor to the end so further typing appends to the copied value.
                    quantityEditText!!.setSelection(quantityEditText!!.getText().length)
                }
            } else {
                quantityEditText!!.setText(Constants.Default.SINGLE_ZERO)
            }
        } catch (exception: Exception) {

        }

        // Runs even when parsing failed.
        manualMeterEdit()
    }

    private fun initializeOpenItemRemarks() {
    }

    private fun initializeFreeQty() {

    }

    private fun initializeItemDiscount() {

    }

    private fun initializeQuantityEdit() {

    }

    private fun initializeConversion() {

    }

    private fun initializeMeterView() {
    }

    fun displaySalesmanModal() {
        if (myContext == null) return
    }

    private fun displayConversionModal() {
        // No modal is shown without an active context.
        if (myContext == null) return

        if (productSku!!.packings != null && productSku!!.packings.size > 0) {
        }
    }

    fun done(view: View) {
        val isSuccess: Boolean

        // A null lineItem means a new cart entry. Otherwise the existing line is updated in place.
        isSuccess = if (lineItem == null) {
            addItemToCart()
        } else {
            updateExistingItemInCart(view)
        }
        // The screen closes only on a successful add or update, so a failed validation keeps the
        // user on the form.
        if (isSuccess) {
            if (invokedAutomatically) {
                // blockBillDiscountBasedOnItemDiscount is stored under the unit-price-editing key
                // when this screen was opened automatically.
                AuthenticationFragment.authenticationStateMap.put(AuthenticationFragment.TAG_ALLOW_UNIT_PRICE_EDITING, blockBillDiscountBasedOnItemDiscount)
            }
            if (searchDetail != null) {

            }
            finish()
        }
    }

    private fun addPaddingForErrorMessage(errorView: View) {
    }

    private fun removePaddingForErrorMessage(errorView: View) {
    }

    private fun updateCurrentItem() {
    }

    fun rateValidations(productSku: ProductSKU,
                        context: AppContext,
                        conversionMapping: ConversionMapping?,
                        rate: Double,
                        isFromProductSku: Boolean): Boolean {
        context.activityContext()
        val productRepository = context.domainContext().productsRepository()
        val customToast = CustomToast(context.activityContext())
        val configFactory = context.domainContext().configurationFactory()
        val mrpBasedOnConversion = calculateMrpBasedOnConversion(conversionMapping, productSku)
        // Cost and minimum selling price are stored per base unit and scaled by the packing's
        // conversion factor. For example, cost 12.5 with factor 6 gives 75.0.
        var costBasedOnConversion = productSku.cost
        conversionMapping?.let { mapping ->
            costBasedOnConversion = (costBasedOnConversion * mapping.conversionFactor).roundedDouble()
        }
        var minSellingPriceBasedOnConversion = productSku.minSellingPrice
        conversionMapping?.let { mapping ->
            minSellingPriceBasedOnConversion = (minSellingPriceBasedOnConversion * mapping.conversionFactor).roundedDouble()
        }

        // Negative rates are rejected before any config lookup. Zero passes this check and is left
        // to the later rules.
        if (rate < 0.0) {
            // isFromProductSku picks the error channel: a toast when validating outside the form,
            // otherwise an inline error on the price field.
            if (isFromProductSku) {
                customToast.errorToast(context.fetchString(R.string.price_is_invalid))
            } else {
                priceInputLayout.error = context.fetchString(R.string.price_is_invalid)
                addPaddingForErrorMessage(priceInputLayout)
            }
            return false
        } else {
            // Open items skip the MRP, cost and minimum-price rules entirely. Returning here also
            // leaves any earlier priceInputLayout error in place.
            if (productRepository.isOpenItem(productSku)) {
                return true
            } else {
                // MRP ceiling applies only when the AL_GT_MRP config exists and is switched on. A
                // missing factory or key skips the check, because the chain yields null, which is
                // not true.
                if (configFactory
                                ?.configForKey("AL_GT_MRP")
                                ?.takeIf { it.switchValue() }
                                ?.let {
                                    rate > mrpBasedOnConversion
                                } == true) {
                    if (isFromProductSku) {
                        customToast
                                .errorToast(fetchString(R.string.price_should_be_less_then_mrp)
                                        + " (" +
                                        GftCurrencyFormatter.format(mrpBasedOnConversion) + ") "
                                        + if (conversionMapping == null) "" else "for ${conversionMapping.name} packing"
                                )

                    } else {
                        priceInputLayout.error =
                                fetchString(R.string.price_should_be_less_then_mrp) +
                                        " (" + GftCurrencyFormatter.format(mrpBasedOnConversion) + ") " +
                                        if (conversionMapping == null) "" else "for ${conversionMapping.name} packing"
                        addPaddingForErrorMessage(priceInputLayout)
                    }
                    return false
                }
                // Cost floor applies only when the AL_R_LT_PR config exists and is switched on. As
                // with the MRP check, a missing factory or key skips it.
                if (configFactory
                                ?.configForKey("AL_R_LT_PR")
                                ?.takeIf { it.switchValue() }
                                ?.let {
                                    rate < costBasedOnConversion
                                } == true) {
                    if (isFromProductSku) {
                        customToast.errorToast(fetchString(R.string.price_should_be_less_then_cost)
                                + " (" +
                                GftCurrencyFormatter.format(costBasedOnConversion) + ") "
                                + if (conversionMapping == null) "" else "for ${conversionMapping.name} packing"
                        )

                    } else {
                        priceInputLayout.error = fetchString(R.string.price_should_be_less_then_cost) +
                                " (" + GftCurrencyFormatter.format(costBasedOnConversion) + ") " +
                                if (conversionMapping == null) "" else "for ${conversionMapping.name} packing"
                        addPaddingForErrorMessage(priceInputLayout)
                    }
                    return false
                }
                // Min selling price is enforced only when the SKU flags it with 1 and the scaled
                // minimum is positive, so a zero minimum never blocks a rate.
                if (productSku.validateMinSellingPrice == 1 && minSellingPriceBasedOnConversion > 0 && rate < minSellingPriceBasedOnConversion) {
                    if (isFromProductSku) {
                        customToast.errorToast("Price should not be lesser than Min Selling price" +
                                " (" + GftCurrencyFormatter.format(minSellingPriceBasedOnConversion) + ")"
                        )
                    } else {
                        priceInputLayout.error = "Price should not be lesser than Min Selling price" +
                                " (" +
                                GftCurrencyFormatter.format(minSellingPriceBasedOnConversion) + ")"
                        addPaddingForErrorMessage(priceInputLayout)
                    }
                    return false
                }
            }
        }
        // Clearing the inline error only on success in form mode keeps a failure message visible
        // until the rate validates.
        if (!isFromProductSku) {
            priceInputLayout.error = null
            removePaddingForErrorMessage(priceInputLayout)
        }
        return true
    }

    /**
     * Returns the MRP for the chosen packing, or the base MRP when no packing is selected.
     */
    private fun calculateMrpBasedOnConversion(conversionMapping: ConversionMapping?, productSku: ProductSKU): Double {
        return if (conversionMapping == null) {
            productSku.mrp
        } else {
            // A positive packing rate replaces the scaled MRP only when the SKU says conversion
            // rates should be taken. Otherwise the MRP is scaled, e.g. MRP 20.0 × factor 12 =
            // 240.0.
            if (conversionMapping.rate > 0 && productSku.shouldTakeConversionRate(domainContext.configurationFactory())) {
                conversionMapping.rate
            } else {
                (productSku.mrp * conversionMapping.conversionFactor).roundedDouble()
            }
        }
    }


    private fun updateExistingItemInCart(view: View): Boolean {

        return true
    }

    private fun addItemToCart(): Boolean {
    }

    private fun computeNetItemDiscount(): Double {
        var itemDiscountValue: Double = 0.0
        // The percent tab checks the level discount against the entered percentage. The amount tab
        // uses the entered value as-is.
        if (percentSwitch!!.isSelected) {
            // For the user named "demouser" (case-insensitive), the per-item level discount is
            // scaled by the entered quantity. For any other user the product's level discount is
            // used unscaled.
            val itemLevelDiscount: Double? = if (appContext.activeUserSettings()?.name
                            .equals("demouser", true)) {
                // Unparseable quantity text gives a null product, so the comparison below falls
                // back through the elvis operator.
                quantityEditText!!.getText().toString().toDoubleOrNull()?.times(appContext.productSKU()?.itemLevelDiscount ?: 0.0)
            } else {
                appContext.productSKU()?.itemLevelDiscount
            }

            // Kotlin's elvis operator binds more loosely than "<", so this parses as
            // itemLevelDiscount ?: (0.0 < discountInPercentage). It is not (itemLevelDiscount ?:
            // 0.0) < discountInPercentage, and a null itemLevelDiscount turns the comparison into
            // a check of discountInPercentage alone.
            if (itemLevelDiscount ?: 0.0 < discountInPercentage) {

                // Formats the amount with the currency formatter, then strips the symbol, grouping
                // separators and spaces so the text parses back to a number. The result is rounded
                // to the formatter's precision, e.g. 1234.567 formatted as a currency string
                // becomes "1234.57" and then 1234.57.
                itemDiscountValue = GftCurrencyFormatter.format(enteredItemDiscountValue).replace(GftCurrencyFormatter.getCurSymbol(), "").replace(GftCurrencyFormatter.getGroupingSeparator().toString(), "").replace(" ", "").roundedDouble()
            } else {
                itemDiscountValue = discountInPercentage
            }

        } else {
            itemDiscountValue = enteredItemDiscountValue

        }
        return itemDiscountValue
    }

    fun cancel() {
        finish()
    }

}
