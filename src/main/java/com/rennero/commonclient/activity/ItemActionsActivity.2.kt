package com.rennero.commonclient.activity

import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cielyang.android.clearableedittext.ClearableEditText
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.fragments.ProductsListFragment
import com.rennero.commonclient.R
import com.rennero.commonclient.fragments.ShoppingCartFragment
import com.rennero.library.BaseActivity
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import com.rennero.sellquick.peripherallibrary.WeightReader
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ItemActionsActivity : BaseActivity(), ProductsListFragment.ModalInteractionListener {

    private var maxQty: Double? = null
    private var cartSize: Int = 0
    private var blockBillDiscountBasedOnItemDiscount: Boolean = false
    private var cartItemKey: String? = null
    private lateinit var toast: CustomToast
    private lateinit var priceInputLayout: TextInputLayout
    private lateinit var selectConversionLayout: RelativeLayout
    private lateinit var priceEditText: TextInputEditText
    private lateinit var amountSwitch: TextView
    private lateinit var conversionNameText: TextView
    private lateinit var lineItem: ShoppingCartLineItem
    private lateinit var productSummaryText: TextView
    private lateinit var productSummaryLayout: RelativeLayout
    private lateinit var salesManNameText: TextView
    private lateinit var salesManContainer: LinearLayout
    private lateinit var openItemRemarksContainer: LinearLayout
    private lateinit var itemRemarksContainer: RelativeLayout
    private lateinit var itemRemarkEditText: TextInputEditText
    private lateinit var openItemEditText: ClearableEditText
    private lateinit var titleLabel: TextView
    private lateinit var quantityLabel: TextView
    private lateinit var priceLabel: TextView
    private lateinit var discountLabel: TextView
    private lateinit var markAsFreeLabel: TextView
    private lateinit var percentSwitchLabel: TextView
    private lateinit var amountSwitchLabel: TextView
    private lateinit var packingLabel: TextView
    private lateinit var meterLabel: TextView
    private lateinit var rateEditFeatureErrorLabel: TextView
    private lateinit var remarkLabel: TextView
    private lateinit var salesmanLabel: TextView
    private lateinit var doneLabel: TextView
    private var priceLevelId: Long = 0
    private lateinit var openItemRemarkLabel: TextView
    lateinit var productsRepository: ProductsRepository
    private lateinit var salesmanViewModel: SalesmanViewModel
    private var editedQuantity: Double = 0.toDouble()
    lateinit var productSku: ProductSKU
    var cartMode: String? = null
    private var configurationFactory: ConfigurationFactory? = null
    private lateinit var shoppingCartFragment: ShoppingCartFragment
    private lateinit var noteInputLayout: TextInputLayout
    private lateinit var itemDiscountContainer: ConstraintLayout
    private lateinit var itemDiscountFieldEditText: EditText
    private lateinit var discountInputLayout: LinearLayout
    private lateinit var quantityErrorLayout: TextView
    private lateinit var weightReader: WeightReader
    private lateinit var quantityEditText: EditText
    private lateinit var percentSwitch: TextView
    lateinit var searchDetail: SearchDetail
    private lateinit var itemDiscountSwitch: LinearLayout
    lateinit var freeQuantitySwitch: Switch
    private lateinit var discountErrorLayout: TextView
    private lateinit var loadQuantity: Button
    private lateinit var meterEditText: ClearableEditText

    // Returns true when the activity was finished because the product is a fuel type.
    private fun initializeValues(): Boolean {
        // Takes its line item from the shared ProductHolder rather than from the intent, so the
        // holder must be filled before this activity starts.
        lineItem = ProductHolder.instance().cartLineItem
        // Starts the edit from the line item's current quantity, so an unchanged dialog keeps the
        // existing value.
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
        // Bound to the same view ids as percentSwitch and amountSwitch. Text set through either
        // field lands on the same widget, so the amount text set at the end of this method
        // overrides any label text given to amountSwitchLabel in initializeLabel().
        percentSwitchLabel = findViewById(R.id.percent_switch)
        amountSwitchLabel = findViewById(R.id.amount_switch)
        packingLabel = findViewById(R.id.packing_label)
        meterLabel = findViewById(R.id.meter_label)
        rateEditFeatureErrorLabel = findViewById(R.id.rate_edit_feature_error_label)
        openItemRemarkLabel = findViewById(R.id.open_item_remark_label)
        remarkLabel = findViewById(R.id.remark_label)
        salesmanLabel = findViewById(R.id.salesman_label)
        doneLabel = findViewById(R.id.dialog_done)
        // Runs before the fuel check, so labels are filled in even when the activity is about to
        // finish.
        initializeLabel()
        // Checked after the views and labels are bound but before the repository, configuration
        // and intent extras are read, so a fuel product exits without touching any of them. The
        // caller must stop on a true result, because the lateinit fields set further down stay
        // uninitialised.
        if (productSku.isFuelType()) {
            toast.alertToast(fetchString(R.string.cannot_edit_properties_fuel_product_type))
            finish()
            return true
        }
        productsRepository = ProductsRepository(domainContext)
        configurationFactory = domainContext.configurationFactory()
        val billWiseDiscountOnItemConfig =
            configurationFactory?.configForKey("SQ_DACDISC")
        // Only an existing config whose switch is on blocks the bill discount. A missing factory
        // or a missing "SQ_DACDISC" entry leaves it false.
        blockBillDiscountBasedOnItemDiscount =
            configurationFactory != null && billWiseDiscountOnItemConfig != null && billWiseDiscountOnItemConfig.switchValue()
        shoppingCartFragment = appContext.fragmentBuilder().shoppingCartFragment
        weightReader = appContext.peripheralController().weightReader()
        // The intent must carry extras, or the !! throws here. A missing "cartSize" key reads as
        // 0.
        cartSize = intent.extras!!.getInt("cartSize")
        cartItemKey = intent.extras!!.getString("cartItemKey")
        // Order of precedence: an edited order removes the cap entirely, even for order-to-bill
        // items or a sales return. Null means no upper limit on quantity.
        maxQty = if (appContext.reprintController().isOrderEdited) {
            null
        } else if (productSku.isOrderToBill) {
            productSku.orderValues!!["quantity"].toString().toDouble()
        } else if (shoppingCartFragment.cartMode == "Sales Return") {
            // Reads the cart mode from the shared cart fragment, not from the intent's "cartMode"
            // extra, which is only read below. getDouble returns 0.0 when the caller omits
            // "maxSrQuantity", which would cap a return at zero.
            intent.extras!!.getDouble("maxSrQuantity")
        } else {
            null
        }
        cartMode = intent.extras!!.getString("cartMode")
        // A missing extra gives 0, the same as the field's default.
        priceLevelId = intent.extras!!.getLong("priceLevelId")
        salesmanViewModel =
            ProductHolder.instance().cartLineItem.productSku.salesManViewModel ?: SalesmanViewModel(Salesman())
        // Each string adds the current currency symbol in brackets, for example "Price (₹)" when
        // the formatter's symbol is ₹.
        priceLabel.text = """${fetchString(R.string.price_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        amountSwitch.text = """${fetchString(R.string.amount_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        priceEditText.hint = """${fetchString(R.string.price_without_symbol)} (${GftCurrencyFormatter.getCurrencySymbol()})"""
        return false
    }

}
