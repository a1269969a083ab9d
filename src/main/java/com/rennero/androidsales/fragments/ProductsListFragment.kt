/*
 * Shows a dialog list of products or related rows in one of several modes, chosen by the "mode"
 * argument. onCreate reads the arguments and picks both the layout fields and the source list for
 * the mode, taken from ProductHolder or a repository search. It also skips the dialog when a voice
 * search finds exactly one product. onViewCreated turns combo, assembly and customer-product lists
 * into maps, then sets up the adapter, the optional debounced name search, the header with its
 * select-all box, the quantity controls and the Done and Cancel buttons. Row and checkbox clicks
 * flip a "checked" key in each map, and Done collects the checked maps and passes them to the cart
 * mapper or the sales listener.
 */
package com.rennero.androidsales.fragments

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androiddomain.repository.UILayoutsRepository
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.androidsales.R
import com.rennero.androidsales.SalesConstants
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.builders.AdditionalAttribs
import com.rennero.androidsales.builders.LayoutBuilder
import com.rennero.androidsales.databinding.ActivityItemsListBinding
import com.rennero.androidsales.databinding.ItemListCellBinding
import com.rennero.androidsales.mappers.CartMapper
import com.rennero.androidsales.utils.SalesFormatter
import com.rennero.library.BaseDialogFragment
import com.rennero.library.util.ViewUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.realm.RealmList
import java.util.concurrent.TimeUnit

/**
 * products, layoutFields and mode are shared by the fragment, its adapter and the click handlers.
 * All three are set in onCreate before any view exists.
 */
class ProductsListFragment : BaseDialogFragment() {
    /**
     * The binding exists only between onCreateView and onDestroy; reading viewBinding outside that
     * span makes requireNotNull throw.
     */
    private var _viewBinding: ActivityItemsListBinding? = null
    private val viewBinding get() = requireNotNull(_viewBinding)

    private var modalInteractionListener: ModalInteractionListener? = null

    /**
     * Holds Product, ConversionMapping or HashMap entries depending on the mode, and for combo,
     * assembly and customer products it is replaced with maps in onViewCreated.
     */
    private var products: List<Any> = java.util.ArrayList()
    private lateinit var layoutFields: List<LayoutField>
    private lateinit var toast: CustomToast
    private var comboUniqueId: String = ""
    /**
     * Id of the combo's parent product, taken from the first list entry in onViewCreated and sent
     * to the cart mapper on Done.
     */
    private  var comboParentItemId = 0L
    private lateinit var domainContext: DomainContext
    private lateinit var salesContext: SalesContext
    private lateinit var layoutBuilder: LayoutBuilder
    private lateinit var adapter: ProductsListAdapter

    private lateinit var searchDetail: SearchDetail
    private lateinit var cartMapper: CartMapper
    private lateinit var productsRepository: ProductsRepository
    private lateinit var uiLayoutsRepository: UILayoutsRepository
    private var speechText: String? = null
    private var mode: String? = null
    /**
     * Stays -1 only until initialiseFields reads the "customerId" argument; Bundle.getLong gives 0
     * when that key is missing.
     */
    private var customerId = -1L
    private var searchDisposable: Disposable? = null

    companion object {
        const val COMBO = "Combo"
        const val GENERICSEARCH= "GenericSearch"
        const val LOAD_BILL = "loadBill"
        const val PRODUCT_SELCTION_UI_LAYOUT = "productSelection"
        const val ASSEMBLY = "Assembly"
        const val CUSTOMER_PRODUCTS = "CustomerProducts"
        const val CONVERSION = "CONVERSION"
        const val CONVERSION_UI_LAYOUT = "conversions"
    }

    /**
     * Without arguments the dialog closes at once. An empty list shows a toast, re-enables the
     * toolbar and dismisses. When a voice search yields a single product, that product goes
     * straight to SKU selection and the list is never shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments == null) {
            dismiss()
            return
        } else {
            initialiseFields()
        }

        if (products.isEmpty()) {
            toast.infoToast(fetchString(R.string.no_matching_products_found))
            domainContext.modelContext().baseApplicationListener?.reEnableToolBarEvents()
            dismiss()
        }

        /*
        * If only one item exists in this list then show the
        * product modal to be added to cart
        *
        */
        if (products.size == 1 && isFromVoiceSearch()) {

            var product = products[0] as Product

            /*
            * If the selected product is child item, then get the parent product
            * and pass it to the Modal.
            */
            if (product.preparationStatus == "Child") {
                // A child product is remembered in ProductHolder, and its parent, looked up by
                // parentCode, is passed to the modal instead; any other product clears the stored
                // child.
                ProductHolder.instance().childProduct = product
                product = domainContext.productsRepository()
                    .getParentProduct(product.parentCode?.toLong()!!)!!
            } else {
                ProductHolder.instance().childProduct = null
            }

            salesContext.salesValidations().showSKUSelectionModal(product, searchDetail)

            logIfVoiceSearch((products[0] as Product).name)

            dismiss()
        }
    }

    override fun isPortrait(): Boolean {
        return SalesContext.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return listOf()
    }

    /**
     * True only when speech text was passed and the mode is not "Sales Return", so a sales return
     * with speech text still shows the list.
     */
    private fun isFromVoiceSearch() =
        mode != "Sales Return" && speechText != null

    /**
     * The host activity receives the chosen ConversionMapping through this interface, so any other
     * host makes the fragment throw on attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ModalInteractionListener) {
            modalInteractionListener = context
        } else {
            throw java.lang.RuntimeException("$context must implement modalInteractionListener interface")
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
    }

    /**
     * mode must be read before constructUiLayouts runs, because both the layout fields and the
     * product source depend on it.
     */
    private fun initialiseFields() {
        domainContext = DomainContext.instance()
        salesContext = SalesContext.instance()
        cartMapper = salesContext.cartMapper()
        productsRepository = domainContext.productsRepository()
        uiLayoutsRepository = domainContext.uiLayoutRepository()
        layoutBuilder = salesContext.layoutBuilder()
        toast = CustomToast(activity)

        mode = arguments?.getString("mode") ?: ""

        // A missing barcode-scan detail is replaced with an empty SearchDetail, so later calls
        // always get a non-null value.
        searchDetail = arguments?.getSerializable("fromBarCodeScan")
                as SearchDetail? ?: SearchDetail("", "", false)

        speechText = arguments?.getString("speechString")

        customerId = arguments?.getLong("customerId")!!

        constructUiLayouts()

        when (mode) {
            CUSTOMER_PRODUCTS -> {
                products = ProductHolder.instance().customerProducts
            }

            CONVERSION -> {
                products = ProductHolder.instance().conversionMappings
            }

            ASSEMBLY -> {
                products = ProductHolder.instance().products
            }

            COMBO -> {
                products = ProductHolder.instance().products
            }

            "Sales Return" -> {
                products = getSaleReturnProducts()
            }

            LOAD_BILL -> {
                products = ProductHolder.instance().saleToLoadProducts
            }

            else -> {
                // With no mode match, speech text triggers a repository search by name or alias;
                // otherwise the products already held in ProductHolder are shown.
                val isFromVoiceSearch = speechText != null
                if (isFromVoiceSearch) {
                    products = productsRepository.findItemsContainingNameOrAlias(speechText!!)
                } else {
                    products = ProductHolder.instance().products
                }
            }
        }
    }

    /**
     * The mode is compared without case, and the selling, basic and sub-item rate fields all show
     * the same product price.
     */
    private fun updateComboItemUI(mode: String?,product: Product) {
            if(mode != null && mode.equals(COMBO, true)){
                viewBinding.comboItemLayout.visibility = View.VISIBLE
                viewBinding.comboName.setText(product.name)
                viewBinding.comboSellingRate.setText(product.price.toString())
                viewBinding.comboBasicRate.setText(product.price.toString())
                viewBinding.comboSubItemRate.setText(product.price.toString())
            } else {
                viewBinding.comboItemLayout.visibility = View.GONE
            }
    }

    /**
     * For sale return fetch products from ProductHolder and add
     * a key checked with value as false to each product.
     */
    private fun getSaleReturnProducts(): ArrayList<HashMap<String, Any>> {
        // The maps held by ProductHolder are changed in place, so every sales-return item starts
        // unchecked each time this list is built.
        @Suppress("UNCHECKED_CAST")
        val saleReturnProducts = ProductHolder.instance().saleReturnProducts as ArrayList<HashMap<String, Any>>

        for (product in saleReturnProducts) {
            product["checked"] = false
        }

        return saleReturnProducts
    }

    /*
        Selects the layout fields of this view according to the mode.
     */
    private fun constructUiLayouts() {
        // Generic search uses an adjusted copy of the productSelection layout, or a fixed header
        // set when the isZoho flag is on; any mode not listed here uses the productSelection
        // layout sorted.
        layoutFields = when (mode) {
            "Sales Return" -> {
                uiLayoutsRepository.headersForSalesReturn()
            }

            CONVERSION -> {
                UILayoutsRepository.sortedLayoutFields(uiLayoutsRepository.findUILayoutByName(
                    CONVERSION_UI_LAYOUT
                ))
            }

            GENERICSEARCH ->{
                if(!domainContext.localStorageOperator().isZoho) {
                    val layout = uiLayoutsRepository.findUILayoutByName(PRODUCT_SELCTION_UI_LAYOUT)
                    genericSearchLayoutField(layout!!)
                }else{
                    uiLayoutsRepository.headersForGenericSearchForZakya()
                }
            }

            COMBO -> {
                uiLayoutsRepository.headersForComboItem()
            }


            ASSEMBLY -> {
                uiLayoutsRepository.headersForAssemblyItem()
            }

            CUSTOMER_PRODUCTS -> {
                uiLayoutsRepository.headersForCustomerProducts()
            }

            LOAD_BILL -> {
                uiLayoutsRepository.headersForItemWiseBill()
            }

            else -> {
                UILayoutsRepository.sortedLayoutFields(uiLayoutsRepository.findUILayoutByName(
                    PRODUCT_SELCTION_UI_LAYOUT
                ))
            }
        }
    }

    /**
     * Edits are made on the copy returned by getDeepCopy, not on the passed layout. Field ids 5
     * and 6 only change width. Id 7 becomes a Selling Rate price column at position 3, and in the
     * first branch id 33 becomes a Manufacture Name column at position 4. The widths there are
     * 0.15 + 0.35 + 0.2 + 0.3 = 1.0, and in the other branch 0.4 + 0.4 + 0.2 = 1.0.
     */
    private fun genericSearchLayoutField(uiLayout: UiLayout):RealmList<LayoutField> {
        val layout = domainContext.realmRepository().getDeepCopy(uiLayout) as UiLayout
        for (field in layout.layoutFields) {
            if (!domainContext.localStorageOperator().isZoho) {
                when (field.id) {

                    5 -> field.widthRatio = 0.15f
                    6 -> {
                        field.widthRatio = 0.35f
                    }
                    7 -> {
                        field.name = "Selling Rate"
                        field.field = "price"
                        field.fieldType = "Currency"
                        field.widthRatio = 0.2f
                        field.position = 3
                        field.groupId = 0
                        field.columnName = "MRP"
                        field.status = "Active"
                    }

                    33 -> {
                        field.name = "Manufacture Name"
                        field.field = "brandName"
                        field.fieldType = "Text"
                        field.widthRatio = 0.3f
                        field.position = 4
                        field.groupId = 0
                        field.columnName = "null"
                        field.status = "Active"
                    }
                }
            }else{
                when (field.id) {

                    5 -> field.widthRatio = 0.4f
                    6 -> {
                        field.widthRatio = 0.4f
                    }
                    7 -> {
                        field.name = "Selling Rate"
                        field.field = "price"
                        field.fieldType = "Currency"
                        field.widthRatio = 0.2f
                        field.position = 3
                        field.groupId = 0
                        field.columnName = "MRP"
                        field.status = "Active"
                    }
                }
            }
        }
        return layout.layoutFields
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog != null && dialog!!.window != null) {
            // Removing the title has to happen before the dialog's content view is installed.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        }

        _viewBinding = ActivityItemsListBinding.inflate(inflater, container, false)

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.comboItemLayout.visibility = View.GONE
        // The combo's first entry is read as a Product to fill the combo header and to store its
        // id, and only after that is the list replaced by its ingredient maps.
        if(mode == COMBO){
            if (products.isNotEmpty()){
                val product = products[0] as Product
                updateComboItemUI(mode, product)
                comboParentItemId = product.id
                products = uiLayoutsRepository.mapComboIngredientAsListofHashmap(products[0] as Product)
            }else{
                toast.infoToast(fetchString(R.string.please_select_valid_product))
            }
        }
        else if(mode == ASSEMBLY){
            // Like the combo branch, products[0] is read only when the list is not empty.
            if (products.isNotEmpty()) {
                products = uiLayoutsRepository.mapIngredientAsListofHashmap(products[0] as Product)
            }
        }

        if (mode == CUSTOMER_PRODUCTS) {
            products = uiLayoutsRepository.mapProductsAsListOfHashmap(products as List<Product>)
        }
        adapter = ProductsListAdapter(products)
        viewBinding.itemsList.adapter = adapter
        viewBinding.searchView.queryHint = fetchString(R.string.search_products)

        // Search is offered only for Product lists with more than 6 entries; seven products show
        // the search box, and map-based lists never do.
        if (products.isNotEmpty() && products[0] is Product && products.size > 6) {
            viewBinding.searchContainer.visibility = View.VISIBLE

            val publishSubject = PublishSubject.create<String>()

            // Any earlier subscription is disposed before a new one is made, so only one search
            // stream is active at a time.
            searchDisposable?.dispose()
            // The 300 ms debounce turns a burst of keystrokes into one query. An empty query
            // restores the full list, and any other query keeps the products whose names contain
            // it, ignoring case. Each result gets a new adapter.
            searchDisposable = publishSubject
                .debounce(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { searchQuery ->

                    val filteredSearchResults = when {
                                                    searchQuery.isEmpty() -> products
                                                    else ->
                                                        products.filter {
                                                            (it as Product)
                                                                .name
                                                                .contains(searchQuery, true)
                                                        }
                                                }

                    if (filteredSearchResults.isEmpty()) {
                        viewBinding.emptyLovLayout.visibility = View.VISIBLE
                    } else {
                        viewBinding.emptyLovLayout.visibility = View.GONE
                    }

                    adapter = ProductsListAdapter(filteredSearchResults)
                    viewBinding.itemsList.adapter = adapter
                }

            viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean {
                    publishSubject.onNext(newText ?: "")
                    return true
                }
            })
        }

        // The select-all box is shown for customer products, sales return and assembly; its
        // callback acts on whichever adapter is current at the moment of the click.
        layoutBuilder.buildTableHeaderLayout(
            viewBinding.productListActivityHeader,
            layoutFields,
            resources.getColor(R.color.black),
            mode == LOAD_BILL,
            mode == CUSTOMER_PRODUCTS || mode == "Sales Return" || mode == ASSEMBLY
        ) { isChecked -> adapter.selectAll(isChecked) }

        initializeQuantityEdit()

        initialiseDoneAndCancelButtons()
    }

    /**
     * Sets the title, the button visibility and the Done action for each mode; every mode shows
     * Cancel, and only conversion hides it.
     */
    private fun initialiseDoneAndCancelButtons() {
        when (mode) {
            CUSTOMER_PRODUCTS -> {
                viewBinding.done.visibility = View.VISIBLE
                viewBinding.cancel.visibility = View.VISIBLE
                viewBinding.title.text = fetchString(R.string.customer_products)

                // Done acts only on rows whose map has "checked" set to true, and with none it
                // shows a toast and keeps the dialog open.
                viewBinding.done.setOnClickListener {
                    val products = getMultiSelectedProducts(products as ArrayList<HashMap<String, Any>>)
                    if (products.isEmpty()) {
                        toast.infoToast(fetchString(R.string.select_item))
                    } else {
                        cartMapper.mapCustomerProductsToCart(products)
                        dismiss()
                    }
                }

                viewBinding.cancel.setOnClickListener {
                    dismiss()
                }
            }

            CONVERSION -> {
                viewBinding.done.visibility = View.GONE
                viewBinding.cancel.visibility = View.GONE
                viewBinding.title.text = fetchString(R.string.select_packing)
            }

            ASSEMBLY -> {
                viewBinding.done.visibility = View.VISIBLE
                viewBinding.cancel.visibility = View.VISIBLE
                viewBinding.title.text = fetchString(R.string.assembly_items)

                viewBinding.done.setOnClickListener {
                    val products = getMultiSelectedProducts(products as ArrayList<HashMap<String, Any>>)
                    if (products.isEmpty()) {
                        toast.infoToast(fetchString(R.string.please_select_assemply_item_proceed))
                    } else {
                        cartMapper.mapAssemblyItemsToCart(salesContext, products)
                        dismiss()
                    }
                }

                viewBinding.cancel.setOnClickListener {
                    dismiss()
                }
            }
            COMBO ->{

                viewBinding.done.visibility = View.VISIBLE
                viewBinding.cancel.visibility = View.VISIBLE
                viewBinding.title.text = "Combo Items"

                viewBinding.done.setOnClickListener {
                    // Builds a parent row with Sno 0 and isParent true and puts it first in the
                    // ingredient list. Its quantity comes from the quantity field and falls back
                    // to 0.0 when that field does not parse.
                    val comboParentProduct =  HashMap<String, Any>()
                    comboParentProduct["Sno"] = 0
                    comboParentProduct["ingredientProductCode"] =  comboParentItemId
                    comboParentProduct["description"] = ""
                    comboParentProduct["quantity"] = viewBinding.quantityEditText.text.toString().toDoubleOrNull() ?:0.0
                    comboParentProduct["oldQuantity"] = viewBinding.quantityEditText.text
                    comboParentProduct["packing"] = ""
                    comboParentProduct["isParent"] = true
                    (products as ArrayList<HashMap<String, Any>>).add(0, comboParentProduct)
                    // A new unique combo id is made on each Done, and it is passed with the parent
                    // id so that the cart mapper can group the rows.
                    comboUniqueId = SalesFormatter.generateComboUniqueId()
                    cartMapper.mapComboItemsToCart(salesContext,products as ArrayList<HashMap<String, Any>>,comboParentItemId,comboUniqueId)
                    dismiss()
                }

                viewBinding.cancel.setOnClickListener {
                    dismiss()
                }
            }

            "Sales Return" -> {
                viewBinding.done.visibility = View.VISIBLE
                viewBinding.cancel.visibility = View.VISIBLE

                viewBinding.done.setOnClickListener {
                    val products = getMultiSelectedProducts(products as ArrayList<HashMap<String, Any>>)
                    if (products.isEmpty()) {
                        toast.infoToast(fetchString(R.string.please_select_item_to_return))
                    } else {
                         salesContext.salesListener?.updateSelectedProductsForSaleReturn(products)
                        dismiss()
                    }
                }

                viewBinding.cancel.setOnClickListener {
                    dismiss()
                    // Only cancelling a sales return re-enables the toolbar events here.
                    domainContext.modelContext().baseApplicationListener?.reEnableToolBarEvents()
                }
            }
            LOAD_BILL -> {
                viewBinding.done.visibility = View.VISIBLE
                viewBinding.cancel.visibility = View.VISIBLE
                viewBinding.title.text = fetchString(R.string.bill_items)

                viewBinding.done.setOnClickListener {
                    val products = getMultiSelectedProducts(products as ArrayList<HashMap<String, Any>>)
                    if (products.isEmpty()) {
                        toast.alertToast(fetchString(R.string.please_select_bill_item_to_proceed))
                    } else {
                        val customerId: Long = customerId
                        // The customer controller comes from the sales listener, and a missing
                        // listener or controller throws.
                        cartMapper.mapLoadBillProductsToCart(salesContext, products, customerId, salesContext.salesListener?.customerController()!!)
                        dismiss()
                    }
                }

                viewBinding.cancel.setOnClickListener {
                    dismiss()
                }
            }

            else -> {
                // INVISIBLE keeps the Done button's space in the layout, while GONE removes it.
                if(domainContext.localStorageOperator().isZoho) {
                    viewBinding.done.visibility = View.INVISIBLE
                }else{
                    viewBinding.done.visibility = View.GONE
                }
                viewBinding.cancel.visibility = View.VISIBLE


                viewBinding.cancel.setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns only products with key checked and value TRUE.
     */
    private fun getMultiSelectedProducts(products: ArrayList<HashMap<String, Any>>): ArrayList<HashMap<String, Any>> {
        val checkedProducts = ArrayList<HashMap<String, Any>>()

        for (product in products) {
            if (product.containsKey("checked")) {
                if (product["checked"] as Boolean) {
                    checkedProducts.add(product)
                }
            }
        }

        return checkedProducts
    }

    override fun onResume() {
        isPortrait(SalesContext.isPortrait())
        super.onResume()

        setScreenSize()
        // Only the conversion list can be closed by tapping outside the dialog.
        if (mode != CONVERSION) {
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    /**
     * Stretches the dialog to the full screen width and the parent height over a transparent
     * background; the height value read here is not passed on.
     */
    private fun setScreenSize() {
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val width: Int = displayMetrics.widthPixels
        val height: Int = displayMetrics.heightPixels

        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * A non-empty error shows an alert and leaves the row unchanged. Checkbox modes flip the row's
     * box and its "checked" value together. Conversion returns the mapping to the host and closes,
     * combo rows do nothing, and every other mode selects one product and closes.
     */
    fun onClick(view: View, position: Int, error: String = "") {
        val itemInfo = products[position]
        when (mode) {
            CUSTOMER_PRODUCTS -> {
                if (error == "") {
                    val checkBox = view.findViewById<CheckBox>(R.id.item_list_checkbox)
                    checkBox.toggleWithUpdate(products[position] as HashMap<String, Any>)
                } else {
                    toast.alertToast(error)
                }
            }
            ASSEMBLY -> {
                if (error == "") {
                    val checkBox = view.findViewById<CheckBox>(R.id.item_list_checkbox)
                    checkBox.toggleWithUpdate(products[position] as HashMap<String, Any>)
                } else {
                    toast.alertToast(error)
                }
            }
            CONVERSION -> {
                modalInteractionListener?.onModalInteraction(itemInfo as ConversionMapping)
                dismiss()
            }
            "Sales Return" -> {
                if (error == "") {
                    val checkBox = view.findViewById<CheckBox>(R.id.item_list_checkbox)
                    checkBox.toggleWithUpdate(products[position] as HashMap<String, Any>)
                } else {
                    toast.alertToast(error)
                }
            }
            LOAD_BILL -> {
                if (error == "") {
                    val checkBox = view.findViewById<CheckBox>(R.id.item_list_checkbox)
                    checkBox.toggleWithUpdate(itemInfo as HashMap<String, Any>)
                } else {
                    toast.alertToast(error)
                }
            }
            COMBO ->{

            }

            else -> {
                // The position belongs to the adapter's list, which may be filtered by the search
                salesContext.salesListener?.selectSingleProduct(adapter.getItem(position) as Product, searchDetail)

                logIfVoiceSearch((products[0] as Product).name)

                dismiss()
            }
        }
    }

    private fun logIfVoiceSearch(itemName: String) {
        if (isFromVoiceSearch()) {
            salesContext.salesListener?.logItemSearch(itemName,
                SalesConstants.SearchType.VOICE)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        searchDisposable?.dispose()
        searchDisposable = null
        _viewBinding = null
    }

    /**
     * The quantity starts at 1. The input filter drops any dot or comma from typed or pasted text,
     * so "2.5" becomes "25", and returning null accepts the input unchanged. A text that parses is
     * passed on to rescale the combo quantities.
     */
    private fun initializeQuantityEdit() {
        var editedQuantity = 0L
        viewBinding.quantityEditText.setText("1")

        viewBinding.quantityEditText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source != null
                && (source.contains(".") || source.contains(","))
            ) {
                return@InputFilter source.toString().replace(".", "")
                    .replace(",", "")
            }
            null
        })

        viewBinding.quantityEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // When the ViewUtils helper returns true for the text, the quantity is treated as
                // 0 and the rows are left as they are.
                if (with(ViewUtils) { viewBinding.quantityEditText.appendZeroForDotForInputEditText(editable.toString()) }) {
                    editedQuantity = 0
                } else if (editable != null && editable.isNotEmpty()) {
                    editedQuantity = editable.toString().toLong()
                    updateComboItemQuantity(editedQuantity, products)
                }
            }
        })

        viewBinding.incrementQuantity.setOnClickListener { incrementQuantity(viewBinding.quantityEditText) }
        viewBinding.decrementQuantity.setOnClickListener { decrementQuantity(viewBinding.quantityEditText) }
    }

    //Combo Quantity
    private fun updateComboItemQuantity(editedQuantity: Long, products: List<Any>) {
        for (product in products) {
            val productMap = product as HashMap<String, Any>
            if (productMap.containsKey("quantity")) {
                val oldQuantity = productMap["oldQuantity"].toString()
                productMap["quantity"] = StringUtils.formatDecimalPlaces(oldQuantity.toDouble() * editedQuantity, "1").toDouble()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Any text that does not parse as a Long, such as an empty field, counts as 0.
     */
    private fun getQuantity(editText: EditText): Long = if (editText.text.toString().isNumeric()) editText.text.toString()
        .toLong() else 0

    private fun incrementQuantity(editText: EditText) {
        val quantity: Long = getQuantity(editText)

        // Below 99999 the quantity goes up by one, and at 99999 or more the field is left as it
        // is.
        if (quantity >= 0 && quantity < 99999.0) {
            editText.setText("")
            editText.append((quantity + 1L).toString())
        }
    }



    private fun decrementQuantity(editText: EditText) {
        val quantity: Long = getQuantity(editText)

        // The quantity never drops below 1 through this button.
        if (quantity > 1) {
            editText.setText("")
            editText.append((quantity - 1L).toString())
        }
    }

    /**
     * A new cell is inflated on every getView and convertView is ignored, so each row is rebuilt
     * from the current map values, for example after notifyDataSetChanged.
     */
    inner class ProductsListAdapter(private val productList: List<Any>) : ArrayAdapter<Any?>(requireContext(), R.layout.item_list_cell, productList) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = ItemListCellBinding.inflate(requireActivity().layoutInflater, parent, false)
            val productElement = binding.productListCellContainer

            when (mode) {
                CUSTOMER_PRODUCTS -> {
                    buildCustomerProductsDetail(position, productElement, binding.root,customerId)
                }

                CONVERSION -> {
                    buildConversion(position, productElement, binding.root)
                }

                ASSEMBLY -> {
                    buildAssemblyItemDetail(position, productElement, binding.root)
                }
                COMBO -> {
                    buildComboItemDetail(position, productElement, binding.root)
                }

                "Sales Return" -> {
                    buildSalesReturn(position, productElement, binding.root)
                }

                LOAD_BILL -> {
                    buildBillItemDetail(position, productElement, binding.root)
                }

                else -> {
                    val product = productList[position] as Product
                    val classInspector = ClassInspector<Any>()

                    for (field in layoutFields) {
                        val value = classInspector.getValue(product, field.field)
                        layoutBuilder.buildTableContentLayout(viewBinding.productListActivityHeader, productElement, field, value, AdditionalAttribs())
                        if (field.fieldType == "checkbox") {
                            val check = productElement.getChildAt(0) as CheckBox
                            check.isChecked = (productList[position] as HashMap<String, Any> )["checked"] as Boolean
                        }
                    }

                    val product_view = binding.root
                    product_view.setOnClickListener { onClick(product_view, position) }
                }
            }

            return binding.root
        }

        private fun buildSalesReturn(position: Int, rootElement: LinearLayout, productView: View) {
            val item = productList[position] as HashMap<String, Any>
            val itemDetails = uiLayoutsRepository.valuesForSalesReturn(item)

            for (layoutField in layoutFields) {
                val value = itemDetails[layoutField.name]

                layoutBuilder.buildTableContentLayout(
                    viewBinding.productListActivityHeader,
                    rootElement,
                    layoutField,
                    value,
                    AdditionalAttribs(productView,
                        isChecked = item["checked"] as Boolean)
                )
            }

            // The validation message is computed when the row is built and passed to onClick,
            // which shows it instead of checking the row.
            productView.setOnClickListener { onClick(productView, position, validateSaleReturnProduct(item)) }
        }

        private fun buildBillItemDetail(position: Int, rootElement: LinearLayout, productView: View) {
            val billItem = productList[position] as HashMap<String, Any>
            val availableStock = domainContext.productsRepository().findStockById(billItem["id"].toString())

            val itemDetails = uiLayoutsRepository.valuesForBillItem(billItem, availableStock)

            for (field in layoutFields) {

                val value = itemDetails[field.name]

                layoutBuilder.buildTableContentLayout(viewBinding.productListActivityHeader, rootElement, field, value, AdditionalAttribs(productView))
            }

            val checkBox = CheckBox(rootElement.context)
            checkBox.isChecked = (billItem["checked"] ?: true) as Boolean
            checkBox.setOnCheckedChangeListener { _, isChecked -> billItem["checked"] = isChecked }

            productView.setOnClickListener { onClick(productView, position) }
        }

        private fun buildAssemblyItemDetail(position: Int, rootElement: LinearLayout, productView: View) {
            val item = productList[position] as HashMap<String, Any>
            val itemDetails = uiLayoutsRepository.valuesForAssemblyItem(item)
            // The displayed quantity is the larger of the item's quantity and the product's
            // minimum sale quantity: a Qty of 2 with a minimum of 5 shows 5.
            val minSaleQuantity = productsRepository.findMinSaleQuantityById(item["ingredientProductCode"].toString().toLong())
            if (minSaleQuantity != null) {
                itemDetails["Qty"] = if (minSaleQuantity > itemDetails["Qty"].toString().toDouble()) minSaleQuantity.toString() else itemDetails["Qty"].toString()
            }

            for (layoutField in layoutFields) {
                val value = itemDetails[layoutField.name]

                layoutBuilder.buildTableContentLayout(
                    viewBinding.productListActivityHeader,
                    rootElement,
                    layoutField,
                    value,
                    AdditionalAttribs(productView,
                        isChecked = item["checked"] as Boolean)
                )
            }

            productView.setOnClickListener { onClick(productView, position, "") }
        }


        private fun buildComboItemDetail(position: Int, rootElement: LinearLayout, productView: View) {
            val item = productList[position] as HashMap<String, Any>

            val itemDetails = uiLayoutsRepository.valuesForComboItem(item,position)

            for (layoutField in layoutFields) {
                val value = itemDetails[layoutField.name]

                layoutBuilder.buildTableContentLayout(
                    viewBinding.productListActivityHeader,
                    rootElement,
                    layoutField,
                    value,
                    AdditionalAttribs(productView)
                )
            }

            productView.setOnClickListener { onClick(productView, position, "") }
        }



        private  fun buildCustomerProductsDetail(position: Int, rootElement: LinearLayout, productView: View,customerId:Long) {
            val product = productList[position] as HashMap<String, Any>

            val productDetails = uiLayoutsRepository.valuesForCustomerProducts(product)

            for (layoutField in layoutFields) {
                var value: String? = productDetails[layoutField.name]
                if (layoutField.name.equals("Amount",true)){
                    // For the Amount column, the selling price of the customer's active price list
                    // replaces the listed value when one is found.
                    val customerProduct = domainContext.customerProductsRepository().getActivePriceList(product["id"] as Long,customerId)
                    customerProduct?.let {
                          value = customerProduct.sellingPrice.toString()
                    }
                }
                layoutBuilder.buildTableContentLayout(viewBinding.productListActivityHeader, rootElement, layoutField, value, AdditionalAttribs(productView, isChecked = product["checked"] as Boolean))
            }

            productView.setOnClickListener { onClick(productView, position, "") }
        }


        /**
         * Selecting all checks every row, except that in sales return each row must pass
         * validation and each failure raises its own alert. Deselecting clears every row, and
         * notifyDataSetChanged rebuilds the rows so the boxes match the maps.
         */
        fun selectAll(isSelected: Boolean) {
            if (isSelected) {
                for (product in productList) {
                    if (mode == "Sales Return") {
                        product as HashMap<String, Any>
                        val msg = validateSaleReturnProduct(product)

                        if (msg == "") {
                            product["checked"] = true
                        } else {
                            toast.alertToast(msg)
                        }
                    }else if (mode == ASSEMBLY) {
                        product as HashMap<String, Any>
                        product["checked"] = true
                    }
                else {
                        product as HashMap<String, Any>
                        product["checked"] = true
                    }
                }
            } else {
                for (product in productList) {
                    product as HashMap<String, Any>
                    product["checked"] = false
                }
            }

            notifyDataSetChanged()
        }

        /**
         * Validates the following during sale return
         *
         * 1. If selected product is not found, return error message.
         * 2. If selected product does not allow sales-return, return error message.
         * 3. If the selected product has a meter applied, return error message.
         * 4. If selected product has no available quantity left, return error message.
         * 5. If selected product is a fuel item, return error message.
         * 6. If selected product is an offer item, return error message.
         * 7. If selected product passes all the above validations then return empty string.
         */
        private fun validateSaleReturnProduct(product: HashMap<String, Any>): String {
            // The first check that fails gives the message. The meter check passes only when
            // meters is exactly 1.0 and meterDetails is blank, so meters of 2 gives the meter
            // message.
            var errorMsg: String

            val selectedProduct = productsRepository.findItemById(product["id"].toString().toLong(), withInactive = true)

            errorMsg = if (selectedProduct == null) {
                fetchString(R.string.sales_return_is_not_allowed_for_this_item)
            } else if (selectedProduct.allowRefund != "Y") {
                fetchString(R.string.item_does_not_allow_sales_return)
            } else if (!(product["meters"].toString().toDouble() == 1.0 && product["meterDetails"].toString().trim() == "")) {
                fetchString(R.string.meter_applied_product_is_not_supported)
            } else if (product["availableQuantity"] as Double <= 0) {
                fetchString(R.string.item_has_already_been_sales_returned)
            } else if (ProductSKU.computeIsFuelType(domainContext,selectedProduct,true)) {
                fetchString(R.string.fuel_items_cannot_be_sales_returned)
            } else if (product["offerCode"].toString().toLong() > 0) {
                fetchString(R.string.offer_items_cannot_be_sales_returned)
            } else {
                ""
            }

            return errorMsg
        }

        private fun buildConversion(position: Int, rootElement: LinearLayout, productView: View) {
            val conversionMapping = productList[position] as ConversionMapping
            val classInspector = ClassInspector<Any>()
            for (field in layoutFields) {
                val value = classInspector.getValue(conversionMapping, field.field)!!
                // Values that parse as numbers are rounded to 8 places through SalesFormatter, and
                // other values are shown as they are.
                val formatted = value.toDoubleOrNull()?.let { with(SalesFormatter) { it.roundedString(8) } } ?: value
                layoutBuilder.buildTableContentLayout(viewBinding.productListActivityHeader, rootElement, field, formatted, AdditionalAttribs())
            }

            productView.setOnClickListener { onClick(productView, position, "") }
        }
    }

    /**
     * Only whole numbers that fit in a Long count: "12" is numeric, while "12.5" and "" are not.
     */
    fun String.isNumeric() = try {
        this.toLong()
        true
    } catch (e: Exception) {
        false
    }

    /**
     * Implemented by the host activity to receive the ConversionMapping picked in conversion mode.
     */
    interface ModalInteractionListener {
        fun onModalInteraction(selectedItem: Any)
    }
}

/**
 * Writes the state the box is about to take, then toggles it: an unchecked box stores true and
 * becomes checked.
 */
private fun CheckBox.toggleWithUpdate(product: HashMap<String, Any>) {
    product["checked"] = !this.isChecked
    this.toggle()
}
