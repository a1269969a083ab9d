/*
 * Edit screen for one shopping cart line: it takes the line item that ProductHolder holds and lets
 * the user change quantity, price, item discount (as an amount or a percentage), packing
 * conversion, meters, salesman, the free-quantity flag and remarks. onCreate calls initialize,
 * which first loads state and binds views in initializeValues and then wires each section in a
 * fixed order. Pressing Done runs runValidations, which may reserve stock before running the field
 * checks, then writes the edited values into the ProductSKU and returns quantity, price, meters
 * and salesman through setResult. Sections share three kinds of state: errorMap, which feeds the
 * top error banner; the static AuthenticationFragment.authenticationStateMap entries AIDISC,
 * MAXDISC and is_authenticated, which gate discounts above the limit; and
 * productSku.lastSelectedMode, which decides whether the discount field holds an amount or a
 * percentage.
 */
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
import com.rennero.androiddomain.cart.ProductHolder
import android.graphics.Color
import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.commonclient.models.Kiosk
import com.rennero.commonclient.utils.ImageUtils
import java.util.Locale
import androidx.core.content.ContextCompat
import com.rennero.androiddomain.calculators.TaxCalculator
import com.rennero.commonclient.constants.AppConstants
import com.rennero.commonclient.utils.DecimalDigitsInputFilter
import com.rennero.library.utils.androidgftutils.BaseProductValidator
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import android.text.Editable
import android.text.TextWatcher
import android.text.InputFilter
import com.rennero.androiddomain.cart.isChild
import com.rennero.commonclient.utils.GeneralUtils
import org.jetbrains.anko.textColor
import android.text.InputType
import android.view.KeyEvent
import com.rennero.library.util.ViewUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CompletionHandler
import java.math.BigDecimal
import android.content.Intent
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.utils.SellQuickFormatter
import com.rennero.commonclient.utils.roundedString
import com.rennero.sellquick.tenderlibrary.DynamicLineItemActivity
import java.io.Serializable
import android.content.res.Resources
import com.rennero.androidsales.stockvalidator.ProductValidations
import android.text.Spanned
import java.util.regex.Pattern
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import com.rennero.androidsales.stockservice.LiveStockService
import com.rennero.androidsales.stockservice.jsonMapper
import android.app.Activity
import android.view.MotionEvent
import com.rennero.library.customer.customermaster.Constants
import com.rennero.sellquick.tenderlibrary.utils.DataHolder
import com.rennero.synclibrary.mapper.JSONMapper


/**
 * Implements ModalInteractionListener so that the ProductsListFragment opened in conversion mode
 * can hand the chosen packing back through onModalInteraction.
 */
class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    
/**
 * Shared constants, the static invokedAutomatically flag, and the banner keys used by errorMap.
 */
companion object {
        /**
         * Holds the same JSON key that maxItemDiscount looks up as a literal inside the POSCONFIG
         * or order configDetails data.
         */
        const val ITEM_DISCOUNT_INCLUSIVE_OF_TAX = "Item_Discount_Inclusive_Of_Tax"
        /**
         * Matches the literal 100 passed to startActivityForResult for the meter calculator and
         * checked again in onActivityResult.
         */
        const val METER_CALCULATOR_REQUEST_CODE = 100
        /**
         * These two limits match the DecimalDigitsInputFilter(8, 4) that initializeMeterView puts
         * on the meter field: up to 8 digits before the point and 4 after it.
         */
        const val METER_DIGITS_AFTER_ZERO = 4
        const val METER_DIGITS_BEFORE_ZERO = 8
        /**
         * Matches the 10 integer digits allowed by the price filter in initializeRateEdit.
         */
        const val RATE_DIGITS_BEFORE_ZERO = 10

        /**
         * Computed once, when the companion is first loaded. It is 2 for Zoho and otherwise the
         * formatter's round-off digits. initializeRateEdit uses it for both the price input filter
         * and the "%.Nf" pattern of the prefilled price, so a value of 3 formats 12.5 as "12.500".
         */
        val RATE_DIGITS_AFTER_ZERO: Int =
            if (AnalyticsUtils.appContext.appSettings().isZoho()) 2
            else GftCurrencyFormatter.fetchRoundOffDigits()

        /**
         * Static and shared by every instance, so it outlives one screen. When it is true, cancel
         * refuses to close a zero-priced child item, PREFILLRT can leave the price empty, FCSQTY
         * can move focus to quantity, and runValidations skips stock reservation. Only cancel and
         * onBackPressed reset it; done does not.
         */
        @JvmStatic
        var invokedAutomatically: Boolean = false

        // Keys of the error banners; init can load them from string resources.
        private var QUANTITY = "quantity"
        /**
         * These banner keys are vars because init may swap them for localized strings (QUANTITY,
         * DISCOUNT and PRICE are not swapped). Calling init while a screen is open would send
         * later updates to new keys and leave the old entries in errorMap.
         */
        private var DISCOUNT = "discount"
        private var LOAD_QUANTITY = "loadQuantity"
        private var OPEN_ITEM_REMARKS = "openitemremarks"
        private var METERS = "meters"
        private var SALESMAN_ERROR = "salesman"
        private var CONVERSIONS = "conversion"
        private var WEIGHT = "weight"
        private var PRICE = "price"
        /**
         * These hold the same strings as ITEM_DISCOUNT_AMOUNT and ITEM_DISCOUNT_PERCENTAGE below.
         * Both pairs are compared with productSku.lastSelectedMode and with the BDMODE and IDMODE
         * values.
         */
        private const val DISCOUNT_AMOUNT = "Amount"
        private const val DISCOUNT_PERCENT = "Percentage"
        /**
         * SMETER is the configuration key read by isMeterSupportEnabled, and Y is compared with
         * productSku.allowUnit without regard to case.
         */
        private const val SMETER = "SMETER"
        private const val Y = "Y"
        /**
         * Bundle keys and values given to ProductsListFragment when it is opened to pick a
         * packing.
         */
        private const val MODE = "mode"
        private const val CONVERSION = "CONVERSION"
        private const val CUSTOMER_ID = "customerId"
        private const val EMPTY_STRING = ""

        /**
         * Replaces six banner keys with resource strings, so the same keys are used whatever the
         * display language.
         */
        fun init(res: Resources) {
            LOAD_QUANTITY = res.getString(R.string.load_quantity)
            METERS = res.getString(R.string.meters)
            OPEN_ITEM_REMARKS = res.getString(R.string.open_item_remarks)
            SALESMAN_ERROR = res.getString(R.string.salesmen_error)
            CONVERSIONS = res.getString(R.string.product_conversions)
            WEIGHT = res.getString(R.string.weight_scan)
        }
    }

    /**
     * Lazy, so AppContext.instance receives the activity only on first use, after construction;
     * domainContext and salesContext are derived from it the same way.
     */
    internal val appContext: AppContext by lazy {
        AppContext.instance(this)
    }

    private val domainContext: DomainContext by lazy {
        appContext.domainContext()
    }

    internal val salesContext: SalesContext by lazy {
        appContext.salesContext()
    }

    private lateinit var doneLabel: TextView
    private lateinit var priceInputLayout: TextInputLayout
    /**
     * Read from the "cartSize" intent extra in initializeValues.
     */
    private var cartSize: Int = 0

    /**
     * Taken from the "cartMode" extra and compared with "Sales", "Sales Return" and "Sales Order".
     * It is passed with !! to TaxCalculator.itemDiscountPermission, so that extra must be present.
     */
    var cartMode: String? = null

    /**
     * Nullable; most checks use ?. and treat a missing factory or a missing key as switched off.
     */
    private var configurationFactory: ConfigurationFactory? = null
    lateinit var productsRepository: ProductsRepository

    private lateinit var shoppingCartFragment: ShoppingCartFragment


    /**
     * The product sku.
     */
    lateinit var productSku: ProductSKU
    /**
     * The cart line being edited, taken from ProductHolder. productSku and searchDetail are read
     * from it in initializeValues.
     */
    private lateinit var lineItem: ShoppingCartLineItem
    lateinit var freeQuantitySwitch: Switch

    /**
     * Fixed once by initializeQuantityEdit and passed to the increment and decrement helpers so
     * that steps match the allowed decimal digits.
     */
    private var decimalMode = false


    /**
     * Upper bound checked by validateMaxQty; null, and also 0.0, mean there is no bound.
     */
    private var maxQty: Double? = null

    private lateinit var discountErrorLayout: TextView

    private lateinit var quantityErrorLayout: TextView
    private lateinit var errorContainer: LinearLayout
    private lateinit var errorBanner: RelativeLayout
    private lateinit var rateEditFeatureErrorLabel: TextView
    private lateinit var discountLabel: TextView

    /**
     * Set when validateItemDiscount shows an error and cleared by updateItemDiscountFieldAsValid.
     * While it is set, the focus listener keeps the red underline instead of switching to the
     * focused style.
     */
    private var discountExceeded:Boolean = false
    private lateinit var quantityLabel: TextView
    private lateinit var amountSwitch: TextView

    private lateinit var percentSwitch: TextView
    private lateinit var amountSwitchLabel: TextView
    private lateinit var percentSwitchLabel: TextView
    private lateinit var itemDiscountSwitch: LinearLayout
    private lateinit var remarkLabel: TextView
    private lateinit var markAsFreeLabel: TextView
    private lateinit var packingLabel: TextView
    private lateinit var priceLabel: TextView

    private lateinit var titleLabel: TextView
    private lateinit var loadQuantity: Button
    private lateinit var selectConversionLayout: RelativeLayout
    private lateinit var conversionNameText: TextView
    private lateinit var salesManNameText: TextView

    /* Quantity */
    private var selectedConversionMapping: ConversionMapping? = null
    private lateinit var salesmanLabel: TextView
    private lateinit var salesManContainer: LinearLayout
    private lateinit var priceEditText: TextInputEditText

    /**
     * Read from the "priceLevelId" extra. A nonzero value means a price level applies, which turns
     * rate editing off in shouldRateEdit.
     */
    private var priceLevelId: Long = 0
    private lateinit var toast: CustomToast
    private lateinit var quantityEditText: EditText
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var productSummaryLayout: RelativeLayout

    private lateinit var productSummaryText: TextView
    private lateinit var itemDiscountContainer: ConstraintLayout

    /* Item Remarks */
    private lateinit var itemRemarkEditText: TextInputEditText
    private lateinit var meterEditText: ClearableEditText

    //For Meter Tender
    private var meterDetails: String = ""
    /**
     * meterDetails above holds a summary such as "1.0*1 Tot.pieces = 1" that is written back to
     * the sku together with meterCalculation.
     */
    private lateinit var meterLabel: TextView

    /* Open Item */
    private lateinit var openItemEditText: ClearableEditText
    private lateinit var itemRemarksContainer: RelativeLayout
    private lateinit var openItemRemarkLabel: TextView
    private lateinit var openItemRemarksContainer: LinearLayout


    private lateinit var discountInputLayout: LinearLayout

    /**
     * Each banner key maps to one AlertBannerModal. refreshErrorBanner renders every entry whose
     * shouldDisplay is set, in HashMap iteration order, not insertion order.
     */
    private var errorMap: HashMap<String, AlertBannerModal> = HashMap()
    /**
     * Last discount value known for each mode. The toggle methods use them to convert between
     * amount and percentage against price × quantity.
     */
    private var discountInPercentage = 0.0
    private var discountInAmount = 0.0
    private lateinit var noteInputLayout: TextInputLayout
    /**
     * One entry per dimension line from the meter calculator; sent to DynamicLineItemActivity and
     * stored on the sku on save.
     */
    private var meterCalculation: LinkedHashSet<DynamicLineItemModel> = LinkedHashSet() /* Dynamic meter calculation details */

    /**
     * Parsed from the discount field in passedItemDiscountValidations and read by
     * applyItemActionsChanges, so those two must run in that order.
     */
    private var enteredItemDiscountValue: Double = 0.0
    /**
     * Returned as the "quantity" result. The quantity watcher keeps it updated: it becomes 0.0
     * when the ViewUtils helper returns true, and it keeps its last value when the field is
     * emptied.
     */
    private var editedQuantity: Double = 0.toDouble()
    /**
     * True when SQ_DACDISC is on; a bill discount already on the cart then hides the item discount
     * section.
     */
    private var blockBillDiscountBasedOnItemDiscount: Boolean = false
    private lateinit var weightReader: WeightReader
    private lateinit var salesmanViewModel: SalesmanViewModel
    lateinit var searchDetail: SearchDetail
    /**
     * While false, the meter watcher ignores the next text change and then flips it to true.
     * onActivityResult clears it so that the calculator's total does not rebuild meterCalculation.
     */
    private var manualMeterEdit: Boolean = false
    /**
     * Read from the intent and echoed back in the result.
     */
    private var cartItemKey: String? = null

    /**
     * A single character class with no quantifier. Because isValidItemNote uses matches(), only a
     * string of exactly one character from this class passes.
     */
    internal val ITEM_NOTE_REGEX: String = "[0-9a-zA-Z_%\\~\\\\\\{\\}\\|\\&quot;\\*\\^\\#\\-\\=\\;\\.\\$@\\?\\,\\&amp;\\+\\(\\)\\[\\]\\:\\'\\/\\!]"


    /**
     * Every exit goes through here. AIDISC is set back to true, so the discount check is due
     * again, and MAXDISC is removed, so the next screen falls back to the user's configured
     * maximum.
     */
    override fun finish() {
        AuthenticationFragment.authenticationStateMap["AIDISC"] = true
        AuthenticationFragment.authenticationStateMap.remove("MAXDISC")
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before initialize, because initializeValues binds the lateinit
        // views with findViewById.
        setContentView(R.layout.activity_item_actions)
        initialize()
    }

    /**
     * Stops when initializeValues has already finished the activity for a fuel product. Quantity
     * and rate are initialized before item discount, because the maximum discount shown there is
     * computed from the price and quantity fields.
     */
    private fun initialize() {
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
        initializeOnClickListener()
    }

    /**
     * Listeners are attached last, so the buttons only act after every section is set up.
     */
    private fun initializeOnClickListener() {
        selectConversionLayout.setOnClickListener { displayConversionModal() }
        findViewById<RelativeLayout>(R.id.select_salesman).setOnClickListener { displaySalesmanModal() }
        doneLabel.setOnClickListener { view -> done(view) }
        findViewById<ImageButton>(R.id.item_modal_close).setOnClickListener { cancel() }
    }

    /**
     * Binds the banner views that refreshErrorBanner fills.
     */
    private fun initializeErrorBanner() {
        errorContainer = findViewById(R.id.error_container)
        errorBanner = findViewById(R.id.error_banner)
    }

    /**
     * findItemById uses !!, so the product must exist in the repository. For Zoho a non-empty
     * description is appended after a comma.
     */
    private fun initializeProductSummary() {
        val item = productsRepository.findItemById(productSku.productId)!!
        val itemName = item.name
        val itemDesc = item.description
        val itemDisplayName =
            itemName + if (!itemDesc.isNullOrEmpty() && appContext.appSettings().isZoho()) {
                ", " + item.description
            } else ""

        // A value that does not start with "http", for example one starting with "//", gets
        // "http:" in front of it before Glide loads it.
        var imageUrl = productSku.imageUrl.toString()
        imageUrl = if (imageUrl.startsWith("http")) imageUrl else "http:$imageUrl"
        val productImage: ImageView = findViewById(R.id.product_image)
        // While loading, and if loading fails, the placeholder shows the product's initials built
        // by getImageDrawableForProduct.
        Glide.with(this)
            .load(imageUrl)
            .apply(RequestOptions().placeholder(getImageDrawableForProduct(item.name)))
            .into(productImage)

        productSummaryLayout.visibility = View.VISIBLE
        productSummaryText.text = itemDisplayName
    }

    /**
     * Only "Matrix" products show their combination text, joined with ", ", and only when that
     * text is not empty.
     */
    private fun initializeCombinationDetails() {
        if (productSku.productType.equals("Matrix")) {
            val config = appContext.realmConfig()
            val info = productSku.getMatrixInfoDisplay(config, ", ")
            if (info.isNotEmpty()) {
                productSummaryLayout.visibility = View.VISIBLE
                productSummaryText.text = info
            }
        }
    }

    /**
     * Initialize sales man details
     */
    private fun initializeSalesman() {
        // The key is registered before the Zoho return, so removeBannerValues and
        // displaySalesmanModal always find an entry to update.
        errorMap[SALESMAN_ERROR] = AlertBannerModal()
        if (appContext.appSettings().isZoho()) {
            salesManContainer.visibility = View.GONE
            return
        }
        val factory: ConfigurationFactory? = domainContext.configurationFactory()
        // The salesman row is hidden when the SHWSLSMDET switch is on or the app runs in kiosk
        // mode.
        if (factory?.configForKey("SHWSLSMDET")?.switchValue() == true || appContext.appSettings().isZoho() || Kiosk.init().isKioskMode()) {
            salesManContainer.visibility = View.GONE
        }
        // Prefills the name only when the view model carries a non-empty repName.
        if (salesmanViewModel.repName != ""){
            salesManNameText.text = salesmanViewModel.repName
        }
        // Clearing replaces the view model with one built from an empty Salesman; that new model
        // is what setResult returns.
        findViewById<RelativeLayout>(R.id.clear_salesman).setOnClickListener {
            salesManNameText.text = ""
            salesManNameText.hint = fetchString(R.string.select_salesman)
            salesmanViewModel = SalesmanViewModel(Salesman())
        }
    }


    /**
     * Registers the banner key and shows the remarks box only when OPEN_ITEM_RMRK is on and the
     * repository reports an open item. passedOpenItemRemarkValidations then requires a non-blank
     * remark.
     */
    private fun initializeOpenItemRemarks() {
        errorMap[OPEN_ITEM_REMARKS] = AlertBannerModal()

        val openItemRmrkEnabled =
            configurationFactory?.configForKey("OPEN_ITEM_RMRK")
                ?.switchValue() == true
        // The repository is only consulted when the setting is on
        val isOpenItem = openItemRmrkEnabled && productsRepository.isOpenItem(productSku)
        openItemRemarksContainer.visibility =
            if (openItemRmrkEnabled && isOpenItem) View.VISIBLE else View.GONE
    }


    /**
     * Per-mode user setting; a missing entry counts as off. Outside kiosk mode it shows the
     * free-quantity row. A sku that is already free is shown checked and locked, and in Sales
     * Return the switch is disabled.
     */
    private fun initializeFreeQty() {

        val freeQty = configurationFactory?.userConfigForKey(AppConstants.UserConfiguration.allowItemFreeForUser(cartMode))?.switchValue() ?: false
        val isKioskMode = Kiosk.init().isKioskMode()

        if(freeQty && !isKioskMode) {
            findViewById<LinearLayout>(R.id.freeQtyLayout).visibility = View.VISIBLE

            if(this.productSku.isFreeQty) {
                freeQuantitySwitch.isChecked = true
                freeQuantitySwitch.isEnabled = false
            } else {
                if(cartMode.equals("Sales Return")) {
                    freeQuantitySwitch.isEnabled = false
                }
            }
        }

        val activity = this
        // The listener is attached after the switch may have been checked above, so that prefill
        // does not open the confirmation dialog. Only switching it on asks for confirmation.
        freeQuantitySwitch.setOnCheckedChangeListener { _, checked ->
            if(checked) {
                // The dialog cannot be dismissed, so the user must answer. Yes and No are handled
                // by FreeQtyConfirmListener and FreeQtyResetListener, which both receive this
                // activity.
                val dialog = activity.run {
                    MaterialDialog.Builder(activity)
                            .title(fetchString(R.string.apply_free_quantity))
                            .content(fetchString(R.string.do_you_want_to_make_this_item_as_free))
                            .positiveText(fetchString(R.string.yes))
                            .negativeText(fetchString(R.string.no))
                            .cancelable(false)
                            .onPositive(FreeQtyConfirmListener(activity))
                            .onNegative(FreeQtyResetListener(activity))
                            .positiveColorRes(R.color.colorAccent)
                            .negativeColorRes(R.color.colorSecondaryAccent)
                            .show()
                }

                // Keeps the button labels in their resource casing instead of all capitals.
                dialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                dialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
            }
        }
    }

    /**
     * When the section is hidden, no toggle listeners, input filter or text watcher are installed.
     */
    private fun initializeItemDiscount() {
        if (changeVisibilityForItemDiscount()) return

        amountSwitch.setOnClickListener {
            selectDiscountAmountMode()
        }

        percentSwitch.setOnClickListener {
            selectDiscountPercentageMode()
        }

        initializeDiscountMode()


        // Clicking the toggle that already matches the stored mode converts nothing, because
        // conversion runs only when switching from the other mode. It just sets the hint, the
        // highlight and the max label.
        if (productSku.lastSelectedMode == "Percentage") {
            percentSwitch.performClick()
        } else if (productSku.lastSelectedMode == "Amount") {
            amountSwitch.performClick()
        }

        // The error underline wins over the focus styles while discountExceeded is set.
        itemDiscountFieldEditText.onFocusChangeListener = View.OnFocusChangeListener { _, b: Boolean ->
            if (discountExceeded) {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.error_line_background)
            } else if (b) {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.focused_line_background)
            } else {
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext,
                        R.drawable.edit_text_line_background)
            }
        }

        // Limits the discount to two decimal places, both as an amount and as a percentage.
        itemDiscountFieldEditText.filters = arrayOf(DecimalDigitsInputFilter(DecimalDigitsInputFilter.DIGITS_BEFORE_ZERO_DEFAULT, 2))

        initializeDiscountTextListener()
        refreshMaxItemDiscount()

    }

    /**
     * Registers the quantity key and hides the quantity row for serialized, unique-barcode and
     * gift-voucher items.
     */
    private fun initializeQuantityEdit() {
        errorMap[QUANTITY] = AlertBannerModal()

        if (!showQuantityEdit()) {
            findViewById<RelativeLayout>(R.id.quantity_edit_container).visibility = View.GONE
        }

        decimalMode = shouldSupportQuantityInDecimals()
        // A nonzero offerQty from the search overrides the cart quantity as the starting value.
        val quantity = if (searchDetail.offerQty == 0 .toDouble()) lineItem.quantity else searchDetail.offerQty
        if (decimalMode) {
            val digits = validateAndGetDecimalDigit()
            // Allows 5 integer digits and the product's (or Sales Return's) decimal digits.
            quantityEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, digits))
            val quantityString = StringUtils.getValueWithDecimalDigitLimit(quantity, digits)
            val cartQuantity = quantityString.toDouble()
            // Both branches fill the same text. The FCSQTY setting only decides whether the
            // quantity field also takes focus.
            if (!shouldClearBasedOnConfig(cartQuantity, productSku)) {
                quantityEditText.append(getQuantityToEntered(quantityString))
            } else {
                quantityEditText.append(getQuantityToEntered(quantityString))
                quantityEditText.requestFocus()
            }
        } else {
            // Integer mode truncates the value, so 2.7 is shown as "2". The length filter caps
            // entry at 99999.
            val quantityString = quantity.toInt().toString()
            quantityEditText.inputType = InputType.TYPE_CLASS_NUMBER
            quantityEditText.filters = arrayOf(
                InputFilter.LengthFilter(5)
            )
            val cartQuantity = quantityString.toDouble()
            // getQuantityToEntered leaves the field empty for zero or negative quantities, so a
            // line with quantity 0 opens blank.
            if (!shouldClearBasedOnConfig(cartQuantity, productSku)) {
                quantityEditText.append(getQuantityToEntered(quantityString))
            } else {
                quantityEditText.append(getQuantityToEntered(quantityString))
                quantityEditText.requestFocus()
            }
        }

        // Enter saves straight away only when the price is not editable. Otherwise it is consumed
        // so the user can go on to the price.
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
                // An emptied field leaves editedQuantity at its previous value. Each change
                // re-checks the sold limit and refreshes the max discount, which depends on
                // quantity.
                if (with(ViewUtils) { quantityEditText.appendZeroForDotForInputEditText(editable.toString()) }) {
                    editedQuantity = 0.0
                } else if (!editable.isNullOrEmpty()) {
                    editedQuantity = editable.toString().toDouble()
                }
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
     * Packing is offered only when conversion is enabled and meter support is off. The clear
     * button goes back to no conversion at the sku's original price.
     */
    private fun initializeConversion() {
        errorMap[CONVERSIONS] = AlertBannerModal()
        selectedConversionMapping = productSku.conversionMapping
        if (productSku.isConversionEnabled(domainContext) && !isMeterSupportEnabled) {
            if (selectedConversionMapping == null) {
                setConversionName(conversionNameText, "")
            } else {
                setConversionName(conversionNameText, selectedConversionMapping!!.getName())
            }
            findViewById<RelativeLayout>(R.id.clear_packing).setOnClickListener { applyConversion(null, productSku.originalPrice) }
        } else {
            (findViewById<LinearLayout>(R.id.conversion_container)).visibility = View.GONE
        }
    }
    
    /**
     * Copies the meter state from the sku so that edits stay local until applyItemActionsChanges
     * writes them back.
     */
    private fun initializeMeterView() {
        errorMap[METERS] = AlertBannerModal()
        meterDetails = productSku.meterDetails
        meterCalculation = productSku.meterCalculation ?: LinkedHashSet()
        if (!isMeterSupportEnabled) {
            (findViewById<LinearLayout>(R.id.meter_container)).visibility = View.GONE
            return

        }
        meterEditText.filters = arrayOf(DecimalDigitsInputFilter(8, 4))
        if (meterCalculation == null) {
            meterCalculation = LinkedHashSet()
        }
        // With no saved breakdown, one piece of 1.0 is used, which gives the summary "1.0*1
        // Tot.pieces = 1".
        if (meterCalculation.size == 0) {
            val initialDimension = createDynamicLineItemModel(1.0, 1)
            meterDetails = "${initialDimension.value}*${initialDimension.count} Tot.pieces = ${initialDimension.count}"
            meterCalculation.add(initialDimension)
        }
        // Shows the sku's meters; the watchers are attached after this, in
        // initializeMeterListeners.
        meterEditText.setText(java.lang.Double.toString(productSku.meters))
        initializeMeterListeners()
    }

    /**
     * With no salesmen stored, it shows a banner instead of opening the picker. Otherwise the
     * customer details screen opens in "selectSalesman" mode, and the pick comes back through
     * onActivityResult under Constants.CUSTOMER_SELECTION_RESULT.
     */
    fun displaySalesmanModal() {
        if (appContext.customerController().salesmanRepository.findAll().isEmpty()){
            val string = getString(R.string.no_salesman_found_header)
            updateErrorBanner(SALESMAN_ERROR, AlertBannerModal(true, string))
            return
        }
        updateErrorBanner(SALESMAN_ERROR, AlertBannerModal())
        val controller = appContext.customerController()
        val isPortrait = CommonClientController.isPortrait()
        val isZoho = appContext.appSettings().isZoho()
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

    /**
     * Only an empty list shows the no-conversions banner; a null list, when there is no
     * repository, is still passed on. The list is handed to the fragment through ProductHolder,
     * and the pick arrives in onModalInteraction.
     */
    private fun displayConversionModal() {
        val repository = domainContext.conversionsRepository()
        val conversionsList = repository?.getConversionsList(productSku.productId)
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

    /**
     * Only a successful validation closes the screen. On failure the handler does nothing and the
     * errors already shown stay visible.
     */
    fun done(view: View?) {
        runValidations(object : CompletionHandler<Any>() {
            override fun onSuccess(result: Any) {
                if (shoppingCartFragment.offerConfirmationDialog != null) {
                    shoppingCartFragment.offerConfirmationDialog.dismiss()
                }
                setResult()
                finish()
            }

            override fun onFailure(error: Throwable?) {

            }
        })
    }

    /**
     * 30 dp turned into pixels, so a density of 2.0 gives 60 px of bottom padding to make room for
     * the error text.
     */
    private fun addPaddingForErrorMessage(itemDiscountFieldEditText: View) =
            itemDiscountFieldEditText.setPadding(
                0, 0, 0, (30 * resources.displayMetrics.density).toInt())

    private fun removePaddingForErrorMessage(itemDiscountFieldEditText: View) =
            itemDiscountFieldEditText.setPadding(0, 0, 0, 0)


    /**
     * Checks in order: negative rate, open item (accepted at once), above MRP when AL_GT_MRP is
     * on, below cost when AL_R_LT_PR is on, and below minimum selling price. The first failure
     * stops the rest. isFromProductSku picks a toast instead of an error on the price field.
     */
    fun rateValidations(productSku: ProductSKU,
                        context: AppContext,
                        conversionMapping: ConversionMapping?,
                        rate: Double,
                        isFromProductSku: Boolean): Boolean {
        context.activityContext()
        val productRepository = context.domainContext().productsRepository()
        val customToast = CustomToast(context.activityContext())
        val configFactory = context.domainContext().configurationFactory()
        // All three limits are scaled to the chosen packing. For example, cost 10 with conversion
        // factor 12 becomes 120, and a rate of 100 then fails the cost check.
        val mrpBasedOnConversion = calculateMrpBasedOnConversion(conversionMapping, productSku)
        var costBasedOnConversion = productSku.cost
        conversionMapping?.let { mapping ->
            costBasedOnConversion = (costBasedOnConversion * mapping.conversionFactor).roundedDouble()
        }
        var minSellingPriceBasedOnConversion = productSku.minSellingPrice
        conversionMapping?.let { mapping ->
            minSellingPriceBasedOnConversion = (minSellingPriceBasedOnConversion * mapping.conversionFactor).roundedDouble()
        }

        if (rate < 0.0) {
            if (isFromProductSku) {
                customToast.errorToast(context.fetchString(R.string.price_is_invalid))
            } else {
                priceInputLayout.error = context.fetchString(R.string.price_is_invalid)
                addPaddingForErrorMessage(priceInputLayout)
            }
            return false
        } else {
            if (productRepository.isOpenItem(productSku)) {
                return true
            } else {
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
                // The minimum selling price applies only when validateMinSellingPrice is 1 and the
                // scaled minimum is above zero.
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
        // Field errors are cleared only on the field path, and only once every check has passed.
        if (!isFromProductSku) {
            priceInputLayout.error = null
            removePaddingForErrorMessage(priceInputLayout)
        }
        return true
    }

    /**
     * Without a conversion this is the sku's MRP. With one, a positive conversion rate is used
     * when shouldTakeConversionRate allows it; otherwise MRP × factor, rounded, so MRP 5 with
     * factor 6 gives 30.
     */
    private fun calculateMrpBasedOnConversion(conversionMapping: ConversionMapping?, productSku: ProductSKU): Double {
        return if (conversionMapping == null) {
            productSku.mrp
        } else {
            if (conversionMapping.rate > 0 && productSku.shouldTakeConversionRate(domainContext.configurationFactory())) {
                conversionMapping.rate
            } else {
                (productSku.mrp * conversionMapping.conversionFactor).roundedDouble()
            }
        }
    }




    /**
     * An automatically opened child item that still has price 0.0 cannot be dismissed. Any other
     * cancel clears the static flag before finishing.
     */
    fun cancel() {
        if (productSku.isChild()) {
            if (productSku.price == 0.0 && invokedAutomatically) {
                toast.errorToast(fetchString(R.string.new_child_item_should_not_be_canceled))
                return
            }
        }
        invokedAutomatically = false
        finish()
    }

    // Returns true when the activity was finished because the product is a fuel type.
    private fun initializeValues(): Boolean {
        // All inputs come from the ProductHolder cart line; there is no saved-state restore here.
        lineItem = ProductHolder.instance().cartLineItem
        editedQuantity = lineItem.quantity
        productSku = lineItem.productSku
        searchDetail = lineItem.searchDetail
        toast = CustomToast(this)
        priceInputLayout = findViewById(R.id.price_input_layout)
        selectConversionLayout = findViewById(R.id.select_conversion)
        amountSwitch = findViewById(R.id.amount_switch)
        priceEditText = findViewById(R.id.price)
        productSummaryLayout = findViewById(R.id.product_summary_container)
        productSummaryText = findViewById(R.id.product_summary)
        salesManContainer = findViewById(R.id.salesman_container)
        salesManNameText = findViewById(R.id.salesman_name)
        openItemRemarksContainer = findViewById(R.id.open_item_remarks_container)
        itemRemarksContainer = findViewById(R.id.item_remarks_container)
        itemRemarkEditText = findViewById(R.id.item_remarks_text)
        openItemEditText = findViewById(R.id.open_item_remarks_text)
        freeQuantitySwitch = findViewById(R.id.freeQtySwitch)
        percentSwitch = findViewById(R.id.percent_switch)
        itemDiscountFieldEditText = findViewById(R.id.itemDiscountField)
        discountInputLayout = findViewById(R.id.discount_input_layout)
        itemDiscountContainer = findViewById(R.id.item_discount_container)
        quantityEditText = findViewById(R.id.quantity_edit_text)
        itemDiscountSwitch = findViewById(R.id.itemDiscountSwitch)
        discountErrorLayout = findViewById(R.id.discount_error_layout)
        loadQuantity = findViewById(R.id.load_quantity)
        conversionNameText = findViewById(R.id.conversion_name)
        meterEditText = findViewById(R.id.meter_edit_text)
        quantityErrorLayout = findViewById(R.id.quantity_error_layout)
        noteInputLayout = findViewById(R.id.note_input_layout)
        titleLabel = findViewById(R.id.title)
        quantityLabel = findViewById(R.id.quantity_label)
        priceLabel = findViewById(R.id.price_label)
        discountLabel = findViewById(R.id.discount_label)
        markAsFreeLabel = findViewById(R.id.mark_as_free_label)
        percentSwitchLabel = findViewById(R.id.percent_switch)
        amountSwitchLabel = findViewById(R.id.amount_switch)
        packingLabel = findViewById(R.id.packing_label)
        meterLabel = findViewById(R.id.meter_label)
        rateEditFeatureErrorLabel = findViewById(R.id.rate_edit_feature_error_label)
        openItemRemarkLabel = findViewById(R.id.open_item_remark_label)
        remarkLabel = findViewById(R.id.remark_label)
        salesmanLabel = findViewById(R.id.salesman_label)
        doneLabel = findViewById(R.id.dialog_done)
        // Labels are set before the fuel check; the price and amount labels are replaced below
        // with versions that carry the currency symbol.
        initializeLabel()
        // Fuel products are closed at once. productsRepository and the other fields below stay
        // unset on that path, which is why initialize stops.
        if (productSku.isFuelType) {
            toast.alertToast(fetchString(R.string.cannot_edit_properties_fuel_product_type))
            finish()
            return true
        }
        productsRepository = ProductsRepository(domainContext)
        configurationFactory = domainContext.configurationFactory()
        val billWiseDiscountOnItemConfig =
            configurationFactory?.configForKey("SQ_DACDISC")
        blockBillDiscountBasedOnItemDiscount =
            configurationFactory != null && billWiseDiscountOnItemConfig != null && billWiseDiscountOnItemConfig.switchValue()
        shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        weightReader = appContext.peripheralController().weightReader()
        // The extras are read with !!, so the caller must supply them.
        cartSize = intent.extras!!.getInt("cartSize")
        cartItemKey = intent.extras!!.getString("cartItemKey")
        // Order of precedence: an edited order has no limit; an order-to-bill item is capped at
        // the ordered quantity; a sales return is capped by the "maxSrQuantity" extra. This check
        // uses the cart fragment's mode, because cartMode is only assigned below.
        maxQty = if (appContext.reprintController().isOrderEdited) {
            null
        } else if (productSku.isOrderToBill()) {
            productSku.orderValues!!["quantity"].toString().toDouble()
        } else if (shoppingCartFragment.cartMode == "Sales Return") {
            intent.extras!!.getDouble("maxSrQuantity")
        } else {
            null
        }
        cartMode = intent.extras!!.getString("cartMode")
        priceLevelId = intent.extras!!.getLong("priceLevelId")
        // Falls back to an empty Salesman model when the sku has no salesman.
        salesmanViewModel =
            ProductHolder.instance().cartLineItem.productSku.salesManViewModel ?: SalesmanViewModel(Salesman())
        priceLabel.text = """${fetchString(R.string.price_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        amountSwitch.text = """${fetchString(R.string.amount_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        priceEditText.hint = """${fetchString(R.string.price_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        return false
    }

    /**
     * Fills the static labels and hints from string resources.
     */
    private fun initializeLabel() {
        titleLabel.text = fetchString(R.string.title_activity_item_actions)
        quantityLabel.text = fetchString(R.string.quantity)
        priceLabel.text = fetchString(R.string.price)
        discountLabel.text = fetchString(R.string.discount)
        markAsFreeLabel.text = fetchString(R.string.mark_as_free)
        percentSwitchLabel.text = fetchString(R.string.percentage)
        amountSwitchLabel.text = fetchString(R.string.amount)
        packingLabel.text = fetchString(R.string.packing)
        conversionNameText.hint = fetchString(R.string.select_packing)
        meterLabel.text = fetchString(R.string.meter)
        rateEditFeatureErrorLabel.text = fetchString(R.string.rate_edit_feature_will_not_work_as_price_level_is_applied)
        openItemRemarkLabel.text = fetchString(R.string.openItemRemarks)
        openItemEditText.hint = fetchString(R.string.openItemRemarks)
        remarkLabel.text = fetchString(R.string.note)
        itemRemarkEditText.hint = fetchString(R.string.add_note)
        salesmanLabel.text = fetchString(R.string.sales_man)
        salesManNameText.hint = fetchString(R.string.select_salesman)

        loadQuantity.text = fetchString(R.string.load_weight_from_scale)
        doneLabel.text = fetchString(R.string.apply)
    }

    /**
     * Builds the placeholder drawable: the product's letter initials in upper case on a fixed
     * background. The font size passed is 25 × screen density, converted by ImageUtils.dpToSp.
     */
    private fun getImageDrawableForProduct(itemName: String): TextDrawable {
        val NAME_DISPLAY_TEXT_COLOR = Color.parseColor("#737882")
        val bgColor = Color.parseColor("#e5e9f1")
        val name = itemName.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        var initials = ""
        for (fullname in name) {
            if (fullname.isNotEmpty()) {
                initials += fullname[0]
            }
        }
        initials = initials.replace("[^A-Za-z]".toRegex(), "")
        val length = if (initials.length < 2) 1 else 2
        // Letters-only initials keep at most two: "Green tea 500g" gives "Gt5", then "Gt", shown
        // as "GT"; "500 Rice" gives "R". If no letters remain, as in "500 100", the first
        // character of the first non-empty word is used ("5"), or none when there is no word.
        if (com.rennero.synclibrary.utils.StringUtils.isNullOrEmpty(initials)) initials = (name.firstOrNull { it.isNotEmpty() } ?: "").take(1)
        else initials = initials.substring(0, length)
        // buildRect draws the initials on a rectangle of bgColor.
        val builder = TextDrawable.builder()
            .beginConfig()
            .textColor(NAME_DISPLAY_TEXT_COLOR)
            .fontSize(ImageUtils.dpToSp(25 * resources.displayMetrics.density, this))
            .endConfig()
        return builder.buildRect(initials.uppercase(Locale.getDefault()), bgColor)
    }



    /**
     * Shown when the per-mode item remark setting is on, or for Zoho. Existing remarks are
     * prefilled unless they are blank.
     */
    private fun initializeItemRemarks() {
        if((configurationFactory?.configForKey(AppConstants.Configuration.allowItemRemark(cartMode))?.switchValue() == true) || appContext.appSettings().isZoho()) {
            itemRemarksContainer.visibility = View.VISIBLE

            if (productSku.itemRemarks.trim().isNotEmpty()) {
                itemRemarkEditText.setText(productSku.itemRemarks)
            }
        } else {
            itemRemarksContainer.visibility = View.GONE
        }
    }

    /**
     * Called after a supervisor approves a discount. MAXDISC then overrides the user's maximum in
     * maxUserDiscountPercent, and AIDISC false makes validateItemDiscount treat later entries as
     * authorized.
     */
    fun itemDiscountAuthSuccess(additionalAttrib: String) {
        AuthenticationFragment.authenticationStateMap["AIDISC"] = false
        AuthenticationFragment.authenticationStateMap["MAXDISC"] = additionalAttrib
        refreshMaxItemDiscount()
    }

    // Returns true when the item discount section is hidden.
    private fun changeVisibilityForItemDiscount() : Boolean {

        // A missing EDTITDIS entry counts as allowed. When editing is not allowed (and the product
        // is not TruePos and not Zoho), focusing the field shows a notice and drops focus; the
        // section itself stays visible.
        val allowEditTrnItemDiscount = configurationFactory?.userConfigForKey("EDTITDIS")?.switchValue() ?: true

        if(!allowEditTrnItemDiscount && BaseProductValidator.isNotTruePos(appContext.appSettings().getBaseProductName()) && !appContext.appSettings().isZoho()) {
            itemDiscountFieldEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus:Boolean ->
                if (hasFocus) {
                    MaterialDialog.Builder(this@ItemActionsActivity)
                            .title(fetchString(R.string.discount_edit_disabled))
                            .content(fetchString(R.string.discount_edit_disabled_message))
                            .cancelable(true)
                            .positiveText(fetchString(R.string.ok)).show()
                    itemDiscountFieldEditText.clearFocus()
                }
            }

        }

        // Returning true tells initializeItemDiscount to skip wiring. The section is hidden
        // without permission, in kiosk mode, or when SQ_DACDISC is on and the cart already has a
        // bill discount.
        if (!TaxCalculator.itemDiscountPermission(
                productSku, configurationFactory, cartMode!!)) {
            itemDiscountContainer.visibility = View.GONE
            return true
        } else {
            if(Kiosk.init().isKioskMode()) {
                itemDiscountContainer.visibility = View.GONE
                return true
            }
        }

        if(blockBillDiscountBasedOnItemDiscount) {
            if (shoppingCartFragment.cart.isBillDiscountApplied()) {
                itemDiscountContainer.visibility = View.GONE
                findViewById<TextView>(R.id.discount_not_available_text).visibility = View.VISIBLE
                return true
            }
        }

        // In Sales Return the AREDIWSR switch makes the discount container visible.
        if(cartMode == "Sales Return") {
            if(configurationFactory?.configForKey("AREDIWSR")?.switchValue() == true) {
                itemDiscountContainer.visibility = View.VISIBLE
            }
        }

        return false


    }


    private val ITEM_DISCOUNT_MODE = "IDMODE"
    private val ITEM_DISCOUNT_AMOUNT = "Amount"
    private val ITEM_DISCOUNT_PERCENTAGE = "Percentage"

    /**
     * Focus is cleared before setText, so the discount watcher, which stores values only while the
     * field has focus, does not overwrite discountInAmount with the formatted text.
     */
    private fun selectDiscountAmountMode() {
        if (itemDiscountFieldEditText.text.isNotEmpty()) {
            if (itemDiscountFieldEditText.hasFocus()) {
                com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(this)
                itemDiscountFieldEditText.clearFocus()
            }
        }

        // Converts only when switching from percentage with a value entered. For example, price 50
        // × quantity 2 gives a subtotal of 100, and 10% becomes "10.00".
        if (productSku.lastSelectedMode == ITEM_DISCOUNT_PERCENTAGE) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_AMOUNT
            if (!itemDiscountFieldEditText.text.isNullOrEmpty()) {
                val subTotalAmount = priceEditText.getPrice() * quantityEditText.getQuantity().toDouble()
                if (discountInPercentage != 0.0) {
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

        productSku.lastSelectedMode = ITEM_DISCOUNT_AMOUNT
        refreshMaxItemDiscount()
        itemDiscountFieldEditText.hint = fetchString(R.string.enter_amount)
        amountSwitch.background =
            ContextCompat.getDrawable(applicationContext, R.drawable.toggle_selected_background)
        percentSwitch.background = null
    }

    /**
     * Same focus handling as the amount toggle, so the programmatic setText does not overwrite
     * discountInPercentage.
     */
    private fun selectDiscountPercentageMode() {

        if (itemDiscountFieldEditText.text.isNotEmpty()) {
            if (itemDiscountFieldEditText.hasFocus()) {
                com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(this)
                itemDiscountFieldEditText.clearFocus()
            }
        }

        // Converts only when switching from amount. An amount of 10 on a subtotal of 100 becomes
        // "10.00", meaning 10%.
        if (productSku.lastSelectedMode == ITEM_DISCOUNT_AMOUNT) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
            if (!itemDiscountFieldEditText.text.isNullOrEmpty()) {
                val subTotalAmount = priceEditText.getPrice() * quantityEditText.getQuantity().toDouble()
                if (discountInAmount != 0.0) {
                    try {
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

        productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
        refreshMaxItemDiscount()
        itemDiscountFieldEditText.hint = appContext.fetchString(R.string.enter_percentage)
        percentSwitch.background =
            ContextCompat.getDrawable(applicationContext, R.drawable.toggle_selected_background)
        amountSwitch.background = null


    }

    /**
     * Watches the discount field. It refreshes the max label, stores the typed value for the
     * current mode, and checks it against maxItemDiscount.
     */
    private fun initializeDiscountTextListener() {

        itemDiscountFieldEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // The max is refreshed first, so the comparison below uses the current price, quantity
            // and mode.
            override fun afterTextChanged(editable: Editable) {
                refreshMaxItemDiscount()
                val enteredValue = editable.toString()
                if (with(com.rennero.library.util.ViewUtils) {
                        itemDiscountFieldEditText.appendZeroForDotForInputEditText(enteredValue)
                    }
                ) {
                    return
                }
                // Values are stored per mode only while the field has focus, so setText calls from
                // the toggles and the prefill do not count as typing.
                if (enteredValue.isNotBlank()) {
                    if (ITEM_DISCOUNT_PERCENTAGE == productSku.lastSelectedMode && itemDiscountFieldEditText.hasFocus()) {
                        discountInPercentage = enteredValue.toDouble()
                    } else if (itemDiscountFieldEditText.hasFocus()) {
                        discountInAmount = enteredValue.toDouble()
                    }

                    if (enteredValue.toDouble() <= maxItemDiscount) {
                        validateItemDiscount(true, true)
                    } else {
                        validateItemDiscount(true, false)
                    }
                }
            }
        })
    }

    /**
     * A fixed IDMODE of Amount or Percentage selects that mode, prefills the value and hides the
     * toggle. Otherwise the toggle is shown and the stored mode is used, defaulting to Percentage.
     */
    private fun initializeDiscountMode() {
        val lov = configurationFactory?.configForKey(ITEM_DISCOUNT_MODE)?.lovValue()
        if (lov == ITEM_DISCOUNT_AMOUNT || lov == ITEM_DISCOUNT_PERCENTAGE) {
            if (lov == ITEM_DISCOUNT_AMOUNT) amountSwitch.performClick() else percentSwitch.performClick()
            preFillDiscountValue(productSku)
            itemDiscountSwitch.visibility = View.GONE
            return
        }
        itemDiscountSwitch.visibility = View.VISIBLE

        if (null != productSku.lastSelectedMode) {
            // Switches to amount only when the stored mode is not percentage and BDMODE does not
            // fix the mode.
            if (productSku.lastSelectedMode != ITEM_DISCOUNT_PERCENTAGE && canToggleDiscount()) {
                amountSwitch.performClick()
                refreshMaxItemDiscount()
            }

        }
        preFillDiscountValue(productSku)
        refreshMaxItemDiscount()
        if (null == productSku.lastSelectedMode) {
            productSku.lastSelectedMode = ITEM_DISCOUNT_PERCENTAGE
        }
    }

    /**
     * The cast needs an "is_authenticated" list already in the shared map. AIDISC is set false
     * while the field is filled, so the watcher's validateItemDiscount counts the user as
     * authorized and opens no approval dialog; it is set back to true at the end.
     */
    private fun preFillDiscountValue(productSku: ProductSKU) {
        val authenticated =
            AuthenticationFragment.authenticationStateMap["is_authenticated"] as MutableList<String>
        AuthenticationFragment.authenticationStateMap["AIDISC"] =
            false

        // The result is the product record despite its name. A nonzero item-level discount
        // percentage forces percentage mode.
        val productId = productsRepository.findItemById(productSku.productId)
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
            // Listing the sku id as authenticated lets passedItemDiscountValidations accept an
            // existing discount above the user's maximum.
            if (!authenticated.contains(productSku.id)) authenticated.add(productSku.id)
        } else if (productSku.itemDiscountAmount != 0.0) {
            // The amount branch switches the toggle first. The field shows
            // givenItemDiscountAmount, while the stored amount is itemDiscountAmount.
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

    /**
     * The toggle may change the mode unless BDMODE is exactly "Amount" or "Percentage".
     */
    private fun canToggleDiscount(): Boolean {
        val discountTypeModel =
            configurationFactory?.configForKey("BDMODE")?.lovValue()
        if (discountTypeModel != DISCOUNT_AMOUNT && discountTypeModel != DISCOUNT_PERCENT)
            return true
        return false
    }

    /**
     * In percentage mode a limit of 12.5 is shown as "Max: 12.50%"; in amount mode it is formatted
     * as currency without conversion.
     */
    private fun maxDiscountValueText() = "Max: " + displayValue()

    private fun displayValue() =
        if (productSku.lastSelectedMode == DISCOUNT_AMOUNT)
            GftCurrencyFormatter.formatWithoutCurrencyConversion(maxItemDiscount.toString())
        else String.format(Locale.ENGLISH, "%.2f", maxItemDiscount) + "%"

    /**
     * Clicking percent here also sets lastSelectedMode through selectDiscountPercentageMode, so
     * the label below is always computed for a known mode.
     */
    private fun refreshMaxItemDiscount() {
        // Falls back to percentage mode when no discount mode is selected yet
        if (productSku.lastSelectedMode != DISCOUNT_PERCENT) {
            if (productSku.lastSelectedMode != DISCOUNT_AMOUNT) percentSwitch.performClick()
        }
        // The maxItemDiscount getter reads the current price and quantity fields each time, so
        // this label follows every edit.
        findViewById<TextView>(R.id.maxDiscountValue).text = maxDiscountValueText()
    }

    /**
     * @return null when the discount is accepted, "" otherwise
     */
    private fun validateItemDiscount(isFocusChanged: Boolean, isLastSelectedProduct: Boolean): String? {
        // The user's maximum discount for this cart mode, parsed with safeDouble. This local value
        // shadows the maxItemDiscount property.
        val maxItemDiscount = configurationFactory?.let {
            it.userConfigForKey(AppConstants.UserConfiguration.maxItemDiscountForUser(cartMode))?.dataValue() ?: ""
        } ?: ""
        val itemDiscount = GeneralUtils.safeDouble(maxItemDiscount)
        // Needs a configuration factory that has the allowItemDiscountForUser entry; otherwise the
        // !! throws.
        val isPasswordRequired = configurationFactory?.let {
            it.userConfigForKey(AppConstants.UserConfiguration.allowItemDiscountForUser(cartMode))?.passwordRequired
        }!!
        // The cast throws if the map has no "AIDISC" entry, so that key must be set before this
        // method is called. AIDISC true means the check is still due (set back on finish, cleared
        // while prefilling and once a supervisor approves).
        val isAuthorized = !(AuthenticationFragment.authenticationStateMap["AIDISC"] as Boolean)

        // Within the limit: accepted unless the user's maximum is exactly 100, a password is
        // required and no approval is held. In that case the approval dialog opens and "" is
        // returned.
        if (isLastSelectedProduct) {
            if (itemDiscount != 100.0 || !isPasswordRequired || isAuthorized) {
                updateItemDiscountFieldAsValid()
                return null
            }
            AuthenticationFragment.instance("AIDISC").show(supportFragmentManager, "")
            updateItemDiscountFieldAsValid()
            return ""
        } else {
            // Over the limit with a password rule and a maximum below 100, the entry is accepted
            // only after approval; without approval the dialog opens.
            if (itemDiscount < 100.0 && isPasswordRequired) {
                if (isAuthorized) {
                    updateItemDiscountFieldAsValid()
                    return null
                }
                AuthenticationFragment.instance("AIDISC").show(supportFragmentManager, "")
                updateItemDiscountFieldAsValid()
                return ""
            }
            // Otherwise the error is shown on focus changes. An empty quantity field moves the
            // error to the price field with the invalid-price message.
            if (isFocusChanged) {
                val discountProp: String = DISCOUNT
                var errorProp: String = discountProp
                val errorMsg: Int
                if (quantityEditText.text.toString() == "") {
                    errorProp = PRICE
                    errorMsg = R.string.price_is_invalid
                } else errorMsg = R.string.item_discount_error
                // Clearing errorMap drops every banner key. Later updateErrorBanner calls simply
                // add entries again.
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
        return ""
    }

    /**
     * Resets the discount error and restores the focused or normal underline, depending on current
     * focus.
     */
    private fun updateItemDiscountFieldAsValid() {
        discountErrorLayout.visibility = View.GONE
        discountExceeded = false
        if (itemDiscountFieldEditText.hasFocus()) {
            discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.focused_line_background)
        } else {
            discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
        }
    }

    /**
     * The price filter is used only when there is no local currency display. The PREFILLRT lookup
     * applies only to open items opened automatically.
     */
    private fun initializeRateEdit() {
        errorMap[PRICE] = AlertBannerModal()

        if(domainContext.currencyMastersRepository()?.hasLocalCurrency() == false)
            priceEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(10, RATE_DIGITS_AFTER_ZERO))

        val askRateConfig = if (productsRepository.isOpenItem(productSku) && invokedAutomatically) { configurationFactory?.configForKey("PREFILLRT") } else null

        // With PREFILLRT off, the price starts empty and focused. Otherwise editedPrice is rounded
        // to RATE_DIGITS_AFTER_ZERO, so 12.5 with 2 digits becomes 12.50, and then formatted in
        // local currency.
        if (askRateConfig != null && !askRateConfig.switchValue()) { priceEditText.requestFocus(); priceEditText.text!!.clear() }
        else priceEditText.setText(GftCurrencyFormatter.getFormattedAmountInLocalCurrency(String.format(Locale.ENGLISH, "%." + RATE_DIGITS_AFTER_ZERO +"f", productSku.editedPrice).toDouble(), false))
        priceEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable) {
                refreshMaxItemDiscount()
            }
        })
        // In Sales Return with AREDIWSR on, the price stays editable and the lock below is
        // skipped.
        if (cartMode == "Sales Return" && configurationFactory?.configForKey(
                "AREDIWSR")?.switchValue() == true) return

        // When rate editing is not allowed, non-open items get a read-only, greyed and reformatted
        // price. If only the price level blocks editing, a note is shown.
        if (!shouldRateEdit()) {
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
        // Allowed when the user setting for this mode is on, the item's allowRateEdit is "Y" and
        // no price level applies; a child item priced 0.0 is always editable.
        config -> config.userConfigForKey(AppConstants.UserConfiguration.allowRateEditUser(cartMode))?.switchValue() == true
                && productSku.allowRateEdit == "Y" && priceLevelId == 0L
    } ?: false) || productSku.isChild() && productSku.price == 0.0

    /**
     * Same user and item rules as shouldRateEdit, but true when a price level is what blocks
     * editing.
     */
    private fun rateEditDisabledForPriceLevel(): Boolean {
        val showRateEditUser = configurationFactory?.userConfigForKey(AppConstants.UserConfiguration.allowRateEditUser(cartMode))
        return showRateEditUser != null && showRateEditUser.switchValue()
                && productSku.allowRateEdit == "Y" && priceLevelId != 0L
    }

    /**
     * Blanks non-positive values, so "0" and "-1" both give "".
     */
    private fun getQuantityToEntered(quantityString: String) = if (quantityString.toDouble() > 0) quantityString else ""

    /**
     * Decimal entry is allowed when at least one decimal digit applies.
     */
    private fun shouldSupportQuantityInDecimals(): Boolean = validateAndGetDecimalDigit() > 0

    /**
     * Replaces the entry for one key and redraws the whole banner.
     */
    fun updateErrorBanner(errorType: String, modal: AlertBannerModal) {
        errorMap[errorType] = modal
        refreshErrorBanner()
    }

    /**
     * Rebuilds the banner from scratch and shows it only if at least one entry wants to be
     * displayed.
     */
    private fun refreshErrorBanner() {
        try {
            errorContainer.removeAllViews()
            var shouldShow = false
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

    /**
     * Returns true only when the effective value is "0", the quantity is exactly 1 and the screen
     * was opened automatically. Child-to-parent items (not order-to-bill) and weighable items
     * force "0", so a weighable item auto-added with quantity 1 gets focus.
     */
    private fun shouldClearBasedOnConfig(cartQuantity: Double, productSku: ProductSKU): Boolean {
        val configValue = if ((productSku.isChildToParentProduct && !productSku.isOrderToBill()) || productSku.isWeighable) {
            "0"
        } else {
            configurationFactory?.configForKey("FCSQTY")?.dataValue()
        }

        if (configValue != "" && (configValue != null && configValue.toInt() == 0 && cartQuantity.toDouble() == 1.toDouble() && invokedAutomatically)) {
            return true
        }
        return false
    }

    /**
     * These item kinds keep a fixed quantity, so the quantity row and its checks are skipped.
     */
    private fun showQuantityEdit(): Boolean = !productSku.isSerialized() &&
            !productSku.isUniqueBarcodeItem &&
            !productSku.isGiftVoucher()

    /**
     * The scale button appears only when a scale is enabled and the cart fragment says this item
     * should be weighed.
     */
    private fun initializeQuantityButtons() {
        if (appContext.peripheralController().isWeighingScaleEnabled && shoppingCartFragment.shouldGetWeightFromScale(productSku, searchDetail)) {
            loadQuantity.visibility = View.VISIBLE
        }

        findViewById<ImageButton>(R.id.increment_quantity).setOnClickListener {
            // Increment uses the strict sold-limit check. With maxQty 5 the quantity can go from 4
            // to 5 but not beyond; edited orders skip the limit. Decrement has no guard.
            if (validateMaxQty() || appContext.reprintController().isOrderEdited) {
                quantityEditText.incrementQuantity(decimalMode)
                refreshMaxItemDiscount()
            }
        }
        findViewById<ImageButton>(R.id.decrement_quantity).setOnClickListener {
            quantityEditText.decrementQuantity(decimalMode)
            refreshMaxItemDiscount()
        }
        loadQuantity.setOnClickListener {
            loadQuantityFromScale()
        }
    }

    /**
     * Reads the weight from the scale and puts it in the quantity field, with one retry on
     * failure.
     */
    private fun loadQuantityFromScale() {
        val handler = object : CompletionHandler<String>() {
            var shouldRetry = true
            override fun onSuccess(result: String) {
                // Takes the first space-separated token and rounds it half-even to the product's
                // decimal digits, so "1.2345 kg" with 2 digits gives 1.23.
                val weight = BigDecimal(result.split(" ")[0]).setScale(productSku.decimalDigit, BigDecimal.ROUND_HALF_EVEN).toString().toDouble()
                if (weight > 0) {
                    // A positive weight is also stored on searchDetail; zero or negative shows the
                    // invalid-weight banner instead.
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
                    // The same handler is passed again with shouldRetry now false, so a second
                    // failure shows the unable-to-read banner.
                    weightReader.getWeight(this)
                    shouldRetry = false
                } else {
                    updateErrorBanner(LOAD_QUANTITY, AlertBannerModal(true, fetchString(R.string.unable_to_read_weight)))
                }
            }
        }
        weightReader.getWeight(handler)
    }

    /**
     * True when the line quantity has a fraction; 2.5 % 1 is 0.5.
     */
    private val isQuantityHasDecimalValues: Boolean
        get() = !(lineItem.getQuantity().toDouble() % 1 == 0.0)

    /**
     * Sales Return lines that already hold a fractional quantity get the default number of digits;
     * everything else uses the product's decimalDigit.
     */
    private fun validateAndGetDecimalDigit(): Int {
        val digits: Int
        digits = if ("Sales Return" == cartMode && isQuantityHasDecimalValues) {
            DecimalDigitsInputFilter.DIGITS_AFTER_ZERO_DEFAULT
        } else {
            productSku.decimalDigit
        }
        return digits
    }

    /**
     * Blocked when the item's IU is above one. Otherwise the chosen packing is stored, its name is
     * shown, and the given price is written rounded to SellQuickFormatter.numberOfDigits.
     */
    private fun applyConversion(conversion: ConversionMapping?, itemPrice: Double) {
        if (!isConversionApplicable()) {
            return
        }
        selectedConversionMapping = conversion
        if (conversion == null) {
            setConversionName(conversionNameText, "")
        } else {
            setConversionName(conversionNameText, selectedConversionMapping!!.getName())
        }
        priceEditText.setText(GftCurrencyFormatter.getFormattedAmountInLocalCurrency(itemPrice.roundedString(SellQuickFormatter.numberOfDigits).toDouble()))
        refreshMaxItemDiscount()
    }

    //packing can't be applied when the item's IU is greater than one
    private fun isConversionApplicable(): Boolean {
        // Sets or clears the conversion banner, so the last attempt decides what is shown.
        if (productSku.iu > 1) {
            val string = getString(R.string.conversion_cannot_be_applied_iu_greater_than_one)
            updateErrorBanner(CONVERSIONS, AlertBannerModal(true, string))
            return false
        }
        updateErrorBanner(CONVERSIONS, AlertBannerModal())
        return true
    }

    /**
     * An empty name clears the text and shows the hint again.
     */
    private fun setConversionName(conversion_name: TextView, text: String) {
        if (text == "") {
            conversion_name.text = ""
            conversion_name.hint = "Select Packing"
        } else {
            conversion_name.text = text
        }
    }

    /**
     * True only when the SMETER switch is on and the item's allowUnit is "Y" in any case.
     */
    private val isMeterSupportEnabled: Boolean
        get() {
            if (configurationFactory != null) {
                val sMeterConfig = configurationFactory!!.configForKey(SMETER)
                if (sMeterConfig != null) {
                    val isMeterEnabled = sMeterConfig.switchValue()
                    if (isMeterEnabled) {
                        return Y.equals(productSku.allowUnit, ignoreCase = true)
                    }
                }
            }
            return false
        }

    /**
     * Builds one meter line: a dimension value and its piece count.
     */
    private fun createDynamicLineItemModel(value: Double, count: Int): DynamicLineItemModel {
        val dynamicLineItemModel = DynamicLineItemModel()
        dynamicLineItemModel.value = value
        dynamicLineItemModel.count = count
        return dynamicLineItemModel
    }

    /**
     * The calculator accepts up to six lines and receives the current breakdown.
     */
    private fun initializeMeterListeners() {
        findViewById<ImageButton>(R.id.meter_calculator).setOnClickListener {
            val intent = Intent(this@ItemActionsActivity, DynamicLineItemActivity::class.java)
            intent.putExtra(DynamicLineItemActivity.ACTIVITY_TYPE, DynamicLineItemActivity.METER_CALCULATOR)
            intent.putExtra(DynamicLineItemActivity.MAXIMUM_LINE_ITEM_COUNT, 6)
            intent.putExtra(DynamicLineItemActivity.DATA_HOLDER, meterCalculation as Serializable)
            startActivityForResult(intent, 100)
        }
        meterEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // A manual edit replaces the breakdown with a single piece. "2.5" gives "2.5*1
            // Tot.pieces = 1", while "", "." or "0" fall back to 1.0.
            override fun afterTextChanged(s: Editable?) {
                val meterText = s.toString().trim()
                // The first change comes from filling in the saved meters, not from the user
                if (!manualMeterEdit) {
                    manualMeterEdit = true
                    return
                }
                val headOfMeters = if (meterText == "" || meterText == ".") 1.0 else meterText.toDouble()
                meterCalculation.clear()
                val dynamicLineItemModel = createDynamicLineItemModel(if (headOfMeters == 0.0) 1.0 else headOfMeters, 1)
                meterDetails = "${dynamicLineItemModel.value}*${dynamicLineItemModel.count} Tot.pieces = ${dynamicLineItemModel.count}"
                meterCalculation.add(dynamicLineItemModel)
            }
        })
    }

    //This method gets executed when a conversion line item is selected in the conversion mode of the product list fragment modal.

    override fun onModalInteraction(any: Any) {
        // The pick is deep-copied through the realm repository, so later edits do not touch the
        // stored mapping.
        if (!isConversionApplicable()) {
            return
        }
        selectedConversionMapping = domainContext.realmRepository().getDeepCopy(any as ConversionMapping) as ConversionMapping
        // A nonzero conversion rate is used when the product allows it; otherwise originalPrice ×
        // factor, so 10 with factor 12 gives 120.
        if (selectedConversionMapping!!.getRate() != 0.0 && productSku.shouldTakeConversionRate(domainContext.configurationFactory())) {
            val rate = selectedConversionMapping!!.getRate()
            applyConversion(selectedConversionMapping, rate)

        } else {
            val factor = selectedConversionMapping!!.getConversionFactor()
            val furtherDiscountedPrice = productSku.originalPrice * factor
            applyConversion(selectedConversionMapping, furtherDiscountedPrice)
        }
    }

    /**
     * Order: clear errors, reject zero quantity, require a salesman in Sales when ITEMSM is on,
     * then run the checks, either at once for automatic opens or after stock reservation.
     */
    private fun runValidations(validationHandler: CompletionHandler<Any>) {
        removeBannerValues()

        // Checks run in a short-circuit chain, so the first failing field stops the later ones. A
        // free-quantity line skips every check and applyItemActionsChanges and goes straight to
        // success.
        val validations = {
            if (!isFreeQuantity()) {
                if (passedQuantityValidations()
                    && passedRateEditValidations()
                    && passedItemDiscountValidations()
                    && passedMeterValidations()
                    && passedOpenItemRemarkValidations()
                ) {
                    applyItemActionsChanges()
                    validationHandler.onSuccess(Any())
                }
            } else {
                validationHandler.onSuccess(Any())
            }
        }

        if (showQuantityEdit() && quantityEditText.getQuantity() == BigDecimal.valueOf(0.0)) {
            quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.error_edit_text_background)
            quantityErrorLayout.visibility = View.VISIBLE
            quantityErrorLayout.text = fetchString(R.string.entered_quantity_is_incorrect)
        } else if (domainContext.configurationFactory().configForKey("ITEMSM").switchValue()
            && salesmanViewModel.userId == 0L
            && cartMode == "Sales") {
            // With ITEMSM on, a Sales line needs a salesman whose userId is not 0.
            updateErrorBanner(
                errorType = SALESMAN_ERROR, modal = AlertBannerModal(
                    true,
                    fetchString(R.string.item_wise_salesman_selection_required)
                )
            )
        } else if (invokedAutomatically) {
            validations()
        } else {
            // The stock check decides whether stock is reserved for getStockToBeReserved. CHECK,
            // OFFLINE and NO reserve and then validate; BLOCK shows the intranet stock alert; any
            // other result does nothing.
            val validation = salesContext.salesStockValidation()
            val salesStockValidation =
                validation.shouldCheckStock(
                    productSku.preparationStatus ?: "",
                    productSku.isAllowNegativeStock,
                    "ReserveStock",
                    productsRepository.isOpenItem(productSku),
                    productSku.isInventoryTracking
                )
            when (salesStockValidation) {
                ProductValidations.ValidationResult.CHECK,
                ProductValidations.ValidationResult.OFFLINE,
                ProductValidations.ValidationResult.NO -> {
                    val validation = salesContext.productValidations()
                    validation.reserveStockBasedOnMode(
                        salesStockValidation,
                        productSku,
                        getStockToBeReserved(),
                        object : CompletionHandler<ProductSKU>() {
                            override fun onSuccess(result: ProductSKU) {
                                validations()
                            }

                            override fun onFailure(throwable: Throwable) {
                                // A failed reservation shows a toast and leaves the screen open.
                                toast.errorToast(throwable.message)
                            }
                        },
                        false,
                        this,
                        shoppingCartFragment.cart
                    )
                }
                ProductValidations.ValidationResult.BLOCK -> ShoppingCartFragment.showIntranetAlertForStock(
                    this
                )
                else -> {}
            }
        }
    }

    /**
     * Resets field errors and the banner entries. QUANTITY, DISCOUNT and PRICE keys are not
     * touched here.
     */
    private fun removeBannerValues() {
        quantityErrorLayout.visibility = View.GONE
        quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_background)
        discountErrorLayout.visibility = View.GONE
        discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
        noteInputLayout.error = null
        updateErrorBanner(LOAD_QUANTITY, AlertBannerModal())
        updateErrorBanner(OPEN_ITEM_REMARKS, AlertBannerModal())
        updateErrorBanner(METERS, AlertBannerModal())
        updateErrorBanner(SALESMAN_ERROR, AlertBannerModal())
        updateErrorBanner(CONVERSIONS, AlertBannerModal())
        updateErrorBanner(WEIGHT, AlertBannerModal())
        priceInputLayout.error = null
        removePaddingForErrorMessage(priceInputLayout)
    }

    /**
     * Quantity × packing factor, limited to the product's decimal digits, then × meters when the
     * meter field is VISIBLE and not blank. For example, 2 × 12 = 24, and with 1.5 meters that
     * gives 36.
     */
    private fun getStockToBeReserved(): Double {
        val selectedConversionMapping = selectedConversionMapping
        var stockToBeReserved = if (selectedConversionMapping == null)
            StringUtils.getValueWithDecimalDigitLimit(
                quantityEditText.getQuantity().toDouble(),
                productSku.decimalDigit
            ).toDouble()
        else
            StringUtils.getValueWithDecimalDigitLimit(
                quantityEditText.getQuantity().toDouble() * selectedConversionMapping.conversionFactor,
                productSku.decimalDigit
            ).toDouble()

        // A visible, filled-in meter value scales the quantity to reserve
        if (meterEditText.visibility == View.VISIBLE) {
            if (meterEditText.text.toString().trim() != "")
                stockToBeReserved *= meterEditText.text.toString().toDouble()
        }
        return stockToBeReserved
    }

    private fun isFreeQuantity() = freeQuantitySwitch.isChecked

    /**
     * A hidden meter field passes. A value of zero shows meter_error, and text that cannot be
     * parsed shows meter_incorrect.
     */
    private fun passedMeterValidations(): Boolean {
        return if (meterEditText.visibility == View.INVISIBLE || meterEditText.visibility == View.GONE)
        {
            updateErrorBanner(METERS, AlertBannerModal())
            true
        }
        else
        {
            try {
                meterEditText.text.toString().toDouble()
                if (meterEditText.text.toString().toDouble() == 0.0) {
                    updateErrorBanner(METERS, AlertBannerModal(true, fetchString(R.string.meter_error)))
                    false
                }
                else
                {
                    updateErrorBanner(METERS, AlertBannerModal())
                    true
                }

            } catch (e: Exception) {
                updateErrorBanner(METERS, AlertBannerModal(true, getString(R.string.meter_incorrect)))
                false
            }

        }
    }

    /**
     * Fails only when the open-item remarks box is visible and blank.
     */
    private fun passedOpenItemRemarkValidations(): Boolean {
        return if (openItemRemarksContainer.visibility == View.VISIBLE
            && openItemEditText.text.toString().trim().isEmpty()
        ) {
            updateErrorBanner(
                errorType = OPEN_ITEM_REMARKS,
                modal = AlertBannerModal(
                    true,
                    fetchString(R.string.open_item_remarks_error)
                )
            )
            false
        } else {
            updateErrorBanner(errorType = OPEN_ITEM_REMARKS, modal = AlertBannerModal())
            true
        }
    }

    private fun passedConversionValidations(): Boolean {
        return if (openItemRemarksContainer.visibility == View.VISIBLE
            && openItemEditText.text.toString().trim().isEmpty()
        ) {
            toast.errorToast("Enter remarks for open item")
            false
        } else {
            true
        }
    }

    /**
     * Writes the validated edits into the shared sku. Quantity, price, meters and salesman also
     * travel back in the result intent.
     */
    private fun applyItemActionsChanges() {
        appContext.fragmentBuilder().shoppingCartFragment.isOfferConfirmationAccepted = false
        // The discount is stored under the current mode; amounts pass through getFormattedAmount
        // first.
        if(TaxCalculator.itemDiscountPermission.invoke(productSku,configurationFactory,cartMode!!)) {
            productSku.itemDiscountMode =
                if (productSku.lastSelectedMode == "Percentage") "Percentage" else "Amount"
            if (productSku.lastSelectedMode == "Percentage") {
                productSku.itemDiscountPercentage = enteredItemDiscountValue
            } else {
                productSku.itemDiscountAmount = GftCurrencyFormatter.getFormattedAmount(enteredItemDiscountValue).toDouble()
            }
        }
        productSku.conversionMapping = selectedConversionMapping
        // Meter data is written only while the meter field is VISIBLE; item remarks only while
        // their box is visible.
        if (meterEditText.visibility == View.VISIBLE) {
            productSku.meters = meterEditText.text.toString().toDouble()
            productSku.meterCalculation = meterCalculation
            productSku.meterDetails = meterDetails
        }
        productSku.openItemRemarks = openItemEditText.text.toString()
        if (itemRemarksContainer.visibility == View.VISIBLE) {
            productSku.itemRemarks = itemRemarkEditText.text.toString().trim()
        }
    }

    /**
     * The sold-quantity cap is checked first, with the inclusive comparison used on save, then the
     * minimum sale quantity.
     */
    private fun passedQuantityValidations(): Boolean {
        return if (!validateMaxQty(true)) false else validateMinSaleQuantity()
    }

    /**
     * Returning "" rejects the typed text; returning null keeps it.
     */
    private fun initializeItemNoteFilters() {
        itemRemarkEditText.filters = arrayOf<InputFilter>(
            object : InputFilter {
                override fun filter(
                    source: CharSequence,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {

                    /* To validate item note using regular expression */
                    if (source.toString().trim().length > 0 && source.toString() != " " && source.toString() != "\n" && source.toString().length == 1) {
                        // The regex is applied only to single, non-blank characters, so
                        // multi-character input such as a paste skips it.
                        if (!isValidItemNote(source.toString())) {
                            noteInputLayout.error =
                                fetchString(R.string.wrong_item_note_regex)
                            return ""
                        }
                    }

                    /* To restrict unwanted symbols and emoticons */
                    for (i in start until end) {
                        // Other-symbol and surrogate characters, such as emoji, are dropped
                        // silently with no error shown.
                        when (Character.getType(source[i])) {
                            Character.OTHER_SYMBOL.toInt(), Character.SURROGATE.toInt() -> {
                                noteInputLayout.error = null
                                return ""
                            }
                        }
                    }

                    /* Limit item note to 2000 characters */
                    if (itemRemarkEditText.text != null && ((itemRemarkEditText.text?.length!! + source.length) > 2000)) {
                        // The limit counts the current text plus the new text, so 1999 characters
                        // plus a 2-character paste is rejected as a whole.
                        noteInputLayout.error =
                            fetchString(R.string.item_note_length_exist)
                        return ""
                    }
                    noteInputLayout.error = null
                    return null
                }
            }
        )
    }

    /**
     * matches() needs the whole string to match the one-character class.
     */
    fun isValidItemNote(str: String): Boolean {
        return Pattern.compile(ITEM_NOTE_REGEX).matcher(str).matches()
    }

    /**
     * The limit is exclusive while typing and inclusive on save. With maxQty 5, typing 5 shows the
     * sold-quantity error, but saving 5 passes. A maxQty of 0.0 counts as no limit.
     */
    private fun validateMaxQty(onSave: Boolean = false): Boolean {

        var isQuantityValid = true
        var comparedSoldQuantity = false
        val maxQty = this.maxQty

        if (maxQty != null) {

            if (onSave)
                comparedSoldQuantity =
                    quantityEditText.getQuantity() <= maxQty.toBigDecimal()
            else
                comparedSoldQuantity =
                    quantityEditText.getQuantity() < maxQty.toBigDecimal()

            if (maxQty == 0.0 || comparedSoldQuantity) {
                quantityEditText.background = ContextCompat.getDrawable(
                    applicationContext,
                    R.drawable.edit_text_background
                )
                quantityErrorLayout.visibility = View.GONE
            } else if (!comparedSoldQuantity) {
                quantityErrorLayout.visibility = View.VISIBLE
                isQuantityValid = false
                quantityErrorLayout.text = fetchString(R.string.quantiy_exceeded_sold_quantity)
            }
        } else {
            quantityEditText.background = ContextCompat.getDrawable(
                applicationContext,
                R.drawable.edit_text_background
            )
            quantityErrorLayout.visibility = View.GONE
        }
        return isQuantityValid
    }

    /**
     * BLKMINQTY on skips this check. It applies only to editable quantities with no packing and a
     * minimum above 1.
     */
    private fun validateMinSaleQuantity(): Boolean {
        if (configurationFactory?.configForKey("BLKMINQTY")?.switchValue() == true) {
            return true
        }
        if (showQuantityEdit() && selectedConversionMapping == null) {
            if (productSku.minSaleQuantity > 1) {
                val enteredQuantity = quantityEditText.getQuantity()
                if (enteredQuantity < BigDecimal.valueOf(productSku.minSaleQuantity)
                ) {
                    // Sales Return and Sales Order are exempt. Otherwise a minimum of 6 with 4
                    // entered shows "...minimum sale qty(6.0)", because the Double is concatenated
                    // as is.
                    if (!productSku.isSerialized() && !productSku.isGiftVoucher()) {
                        if (!(cartMode.equals("Sales Return") || cartMode.equals("Sales Order"))) {
                            quantityEditText.background = ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.error_edit_text_background
                            )
                            val message = "Quantity should not be lesser than minimum sale qty(" + productSku.minSaleQuantity + ")"
                            quantityErrorLayout.visibility = View.VISIBLE
                            quantityErrorLayout.text = message
                            return false
                        }
                    } else {
                        quantityEditText.background = ContextCompat.getDrawable(
                            applicationContext,
                            R.drawable.error_edit_text_background
                        )
                        val message = "Minimum sale quantity for the item is " + productSku.minSaleQuantity + "."
                        quantityErrorLayout.visibility = View.VISIBLE
                        quantityErrorLayout.text = message
                        return false
                    }
                }
            }
        }
        quantityEditText.background = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.edit_text_background
        )
        quantityErrorLayout.visibility = View.GONE
        return true
    }

    // Shows a dialog listing the per-item stock shortfalls when the server reports
    // StockNotAvailable; otherwise marks the quantity field with the error message.
    fun handleStockNotAvailableError(appContext: AppContext, throwable: Throwable) {
        // The message must be JSON whose error.desc is itself JSON with an errorInfos list. Each
        // entry needs description, availableStock and quantity, or the casts and !! throw.
        if (throwable.message != null && throwable.message!!.contains("StockNotAvailable", true)) {
            if (jsonMapper.jsonStringToMap(throwable.message!!) != null) {
                var availableStockDescription = SpannableStringBuilder()
                val map = jsonMapper.jsonStringToMap(throwable.message!!)
                val errorMap = map?.get("error") as HashMap<String, String>
                val descriptionMap = errorMap["desc"] as String
                val errorInfosMap = (jsonMapper.jsonStringToMap(descriptionMap) as HashMap<String, ArrayList<HashMap<String, String>>>)["errorInfos"]
                if (errorInfosMap != null) {
                    for (stock in errorInfosMap) {
                        availableStockDescription.append(LiveStockService.liveStockErrorBuilder(stock["description"]!!, stock["availableStock"]!!.toDouble(), stock["quantity"]!!.toDouble()))
                    }
                }
                // The dialog is built on appContext.activityContext() rather than on this
                // activity.
                MaterialDialog.Builder(appContext.activityContext()).
                        title("Stock not available").
                        content(availableStockDescription).
                        positiveText("Ok").
                        positiveColorRes(R.color.colorAccent).show().getActionButton(DialogAction.POSITIVE)?.isAllCaps = false

            }
        } else {
            quantityEditText.background = ContextCompat.getDrawable(applicationContext, R.drawable.error_edit_text_background)
            quantityErrorLayout.visibility = View.VISIBLE
            // A message equal, ignoring case, to the no-stock string is replaced with the
            // localized not-available text. A null message shows the cannot-connect text.
            when (throwable.message?.equals(fetchString(R.string.no_stock_available_for_the_selected_item), true)) {
                true -> quantityErrorLayout.text = fetchString(R.string.entered_quantity_is_not_available_in_stock)
                else -> quantityErrorLayout.text = throwable.message
                        ?: fetchString(R.string.cannot_connect_to_server_for_checking_stock)
            }
        }
    }

    /**
     * Zoho is never treated as pre-authenticated. Elsewhere a sku id in is_authenticated lets a
     * discount above the maximum pass.
     */
    private fun passedItemDiscountValidations(): Boolean {
        val isAuthenticated = when (appContext.appSettings().isZoho()) {
            true -> false
            else -> (AuthenticationFragment.authenticationStateMap["is_authenticated"] as MutableList<String>).contains(productSku.id)
        }
        // An empty field counts as 0.0; this value is what applyItemActionsChanges stores.
        enteredItemDiscountValue = when (itemDiscountFieldEditText.text.toString()) {
            "" -> 0.0
            else -> itemDiscountFieldEditText.text.toString().toDouble()
        }
        // Amount discounts are refused while the local currency display is on.
        if (productSku.lastSelectedMode == "Amount") {
            val value = domainContext.currencyMastersRepository()?.hasLocalCurrency()
            if (value !=null && value) {
                val errorResource = fetchString(R.string.discount_amount_cannot_be_given_when_display_local_currency_is_enabled)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                return false
            }
        }

        return when {
            // An amount above price × quantity fails first; price 40 × quantity 2 allows at most
            // 80. Then anything above the maximum fails unless authenticated.
            enteredItemDiscountValue > priceEditText.getPrice() * quantityEditText.getQuantity().toDouble() && productSku.lastSelectedMode == "Amount" -> {
                val errorResource = fetchString(R.string.discount_more_than_price)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                false

            }
            maxItemDiscount < enteredItemDiscountValue && !isAuthenticated -> {
                val errorResource = fetchString(R.string.discount_more_than_maximum_value)
                val discountLineBackground = ContextCompat.getDrawable(applicationContext, R.drawable.error_line_background)
                setTextAndBackgroundOfDiscountErrorLayout(errorResource, discountLineBackground)
                false
            }
            else -> {
                itemDiscountFieldEditText.error = null
                discountErrorLayout.visibility = View.GONE
                discountInputLayout.background = ContextCompat.getDrawable(applicationContext, R.drawable.edit_text_line_background)
                true
            }
        }

    }

    /**
     * Shows the message under the discount field and sets the given underline.
     */
    private fun setTextAndBackgroundOfDiscountErrorLayout(errorResource: String, discountLineBackground: Drawable?) {
        discountErrorLayout.text = errorResource
        discountErrorLayout.visibility = View.VISIBLE
        discountInputLayout.background = discountLineBackground
    }

    // Upper limit of the item discount: a percentage in percentage mode,
    // otherwise an amount for the entered quantity.
    private val maxItemDiscount: Double
        get() {
            // The user's allowed percentage as a per-unit amount, so 10% of a 200 price is 20.
            val maxItemDiscount: Double
            val userDiscountPercent = maxUserDiscountPercent()
            var productSkuDiscountRate: Double = userDiscountPercent * priceEditText.getPrice() / 100
            if (productSku.lastSelectedMode == "Percentage") {
                // In percentage mode the limit is the global percentage, or the lower of the
                // user's and the item's maximum percentage, not an amount.
                maxItemDiscount = if ("Item/Bill Disc%(Global Config)" == configurationFactory?.configForKey("VALMAXDISC")?.lovValue()) {
                    GeneralUtils.safeDouble(configurationFactory?.configForKey("MAXITMDISC")?.dataValue().orEmpty())
                } else if (userDiscountPercent > productSku.maxItemDiscountPercentage) {
                    productSku.maxItemDiscountPercentage
                } else {
                    userDiscountPercent
                }
            } else {
                return if ("Item/Bill Disc%(Global Config)" == configurationFactory?.configForKey("VALMAXDISC")?.lovValue()) {
                    GeneralUtils.safeDouble(configurationFactory?.configForKey("MAXITMDISC")?.dataValue().orEmpty()) * priceEditText.getPrice() / 100 * quantityEditText.getQuantity().toDouble()
                } else if (productSku.isInclusiveTaxBoolean) {
                    // Tax-inclusive items read the flag from the order's configDetails, or else
                    // from POSCONFIG; -1 means the key is absent.
                    val configDetails = productSku.orderValues?.get("configDetails") as? String
                    val isIncludeTaxMap =
                            if (configDetails.isNullOrEmpty()) JSONMapper().jsonStringToMap(configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!)?.get("Item_Discount_Inclusive_Of_Tax") ?: -1
                            else JSONMapper().jsonStringToMap(configDetails)?.get("Item_Discount_Inclusive_Of_Tax") ?: -1
                    if (isIncludeTaxMap != "" && isIncludeTaxMap == 0) {
                        val tax = domainContext.taxesRepository().getTaxBasedOnOrgType(domainContext, productSku.taxId, shoppingCartFragment.customerViewModel)
                        // With the flag 0, the per-unit cap is the price without tax, price × 100
                        // / (tax + 100), rounded to 2 places, so 118 at 18% caps at 100.00 per
                        // unit.
                        val calculatedMaxDiscRate = roundedDouble(priceEditText.getPrice() / (tax.percentage + 100) * 100 * 100 / 100, 2)
                        if (productSkuDiscountRate > calculatedMaxDiscRate) {
                            productSkuDiscountRate = calculatedMaxDiscRate
                        }
                        productSkuDiscountRate * quantityEditText.getQuantity().toDouble()
                    } else {
                        val rate = priceEditText.getPrice() * productSku.maxItemDiscountPercentage / 100
                        if (productSkuDiscountRate > rate) {
                            productSkuDiscountRate = rate
                        }
                        // For Sales Order under the two base product names checked here, the
                        // per-unit item cap is returned without multiplying by quantity.
                        if (cartMode == "Sales Order" && (appContext.appSettings().getBaseProductName().equals("RPOS6", true) || appContext.appSettings().getBaseProductName().equals("RPOS 6.5", true))) {
                            rate
                        } else {
                            productSkuDiscountRate * quantityEditText.getQuantity().toDouble()
                        }
                    }
                } else {
                    // Otherwise the per-unit limit is the lower of the user's rate and the item's
                    // max percentage of the price, times quantity.
                    val rate = priceEditText.getPrice() * productSku.maxItemDiscountPercentage / 100
                    if (productSkuDiscountRate > rate) {
                        productSkuDiscountRate = rate
                    }
                    productSkuDiscountRate * quantityEditText.getQuantity().toDouble()
                }
            }
            return maxItemDiscount
        }

    /**
     * A stored MAXDISC, granted by approval, overrides the user's setting, so "25" gives 25.0;
     * safeDouble parses both values.
     */
    private fun maxUserDiscountPercent(): Double {
        val configurationFactory = configurationFactory
        val discount = GeneralUtils.safeDouble(
                configurationFactory?.userConfigForKey(
                        AppConstants.UserConfiguration.maxItemDiscountForUser(cartMode))
                        ?.dataValue().orEmpty())
        if (AuthenticationFragment.authenticationStateMap.containsKey("MAXDISC") == true) {
            return GeneralUtils.safeDouble(AuthenticationFragment.authenticationStateMap["MAXDISC"].toString())
        }
        return discount
    }

    /**
     * Text that isNumeric rejects is checked as 0.0 and rounded before rateValidations runs on the
     * field path.
     */
    private fun passedRateEditValidations(): Boolean {
        val price = GftCurrencyFormatter.getFormattedAmount(if (priceEditText.text.toString().isNumeric()) priceEditText.text.toString().toDouble() else 0.0, false)
        return rateValidations(productSku, appContext, selectedConversionMapping, price.toDouble(), false)
    }

    // Touches outside the window are swallowed
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Returning false drops ACTION_OUTSIDE touches, so tapping outside the window does not
        // close the screen.
        return if (ev != null && MotionEvent.ACTION_OUTSIDE == ev.action) {
            false
        } else {
            super.dispatchTouchEvent(ev)
        }
    }

    /**
     * Back also clears the static flag; finish then resets the discount approval state.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        invokedAutomatically = false
        finish()
    }

    /**
     * The price is sent rounded, with an empty field sent as 0.0. The meter text is parsed as a
     * Double.
     */
    private fun setResult() {
        val returnIntent = Intent()
        returnIntent.putExtra("quantity", editedQuantity)
        returnIntent.putExtra("changed_selling_rate", if (priceEditText.text.toString() == "") 0.0 else GftCurrencyFormatter.getFormattedAmount(priceEditText.text.toString().toDouble(), false).toDouble())
        returnIntent.putExtra("METERS", meterEditText.text.toString().toDouble())
        returnIntent.putExtra("cartItemKey", cartItemKey)
        returnIntent.putExtra("salesmanViewModel", salesmanViewModel as Serializable?)
        returnIntent.putExtra("REQUEST_CODE", 0)
        setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A calculator result sets manualMeterEdit false first, so the setText keeps the
        // calculator's breakdown. The breakdown is then taken from DataHolder and cleared there.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            data?.let {
                manualMeterEdit = false
                meterEditText.setText(
                        it.getDoubleExtra(DynamicLineItemActivity.TOTAL, 0.0).toString())
                meterDetails = it.getStringExtra(DynamicLineItemActivity.METER_DETAILS) ?: ""
                meterCalculation = DataHolder.instance!!.getDenominations()
                DataHolder.instance?.clearDenominations()
            }
        } else if (Constants.CUSTOMER_SELECTION_RESULT?.let { requestCode == it } == true) {
            if (data != null) {
                salesmanViewModel = data.getSerializableExtra("salesmanViewModel") as SalesmanViewModel
                salesManNameText.text = salesmanViewModel!!.repName
            }
        }
    }
}
