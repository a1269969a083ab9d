/*
 * Shows a full-screen sliding dialog where the user picks one unique barcode for the product SKU
 * held in ProductHolder, then passes the result to the sales-retail listener. onViewCreated reads
 * that SKU and lists its used barcodes in "Sales Return" mode or its unused ones otherwise. In
 * "Sales Order" mode it skips the choice and adds the SKU with an empty barcode list. Typing or
 * pressing Enter in the search box queries the repository again, swaps the adapter's data and
 * toggles an empty-state layout. Picking a row and cancelling both end in dismiss(), which slides
 * the sheet away and, after 300 ms, clears ProductHolder's SKU and notifies its
 * serialSelectionListener.
 */
package com.rennero.androidsalesretail.fragments

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.builders.SkuBuilder
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.repository.UniqueBarcodeRepository
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.adapters.UniqueBarcodeRecyclerViewAdapter
import com.rennero.library.util.ViewUtils
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode
import com.rennero.sellquick.commondomainmodellibrary.listener.BaseApplicationListener
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import java.util.Timer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the dialog, as the row-click listener the adapter calls back and as the search box's
 * TextWatcher.
 */
class UniqueBarCodeListFragment : DialogFragment(), OnUniqueBarcodeClickListener, TextWatcher {

    /**
     * Copy of ProductHolder's SKU taken in onViewCreated; when it is null, lookups fall back to
     * product id 0 and the list starts empty.
     */
    private var selectedProductSku: ProductSKU? = null
    private val timer = Timer()

    /**
     * These contexts and the repository are filled in initialize(), from onCreate, so they are
     * ready before onViewCreated reads them.
     */
    private lateinit var domainContext: DomainContext
    private lateinit var salesRetailContext: SalesRetailContext
    lateinit var toast: CustomToast
    private lateinit var searchBoxLineSeperator: View
    private lateinit var searchBox: EditText
    private lateinit var productNameText: TextView
    private lateinit var cancelBtn: ImageButton
    private lateinit var emptyLovLayout: RelativeLayout
    private lateinit var uniqueBarcodeListRoot: LinearLayout

    lateinit var uniqueBarcodeList: RecyclerView
    lateinit var uniqueBarcodeModalHeading: LinearLayout
    private lateinit var searchCopyData: ArrayList<UniqueBarcode>
    private lateinit var uniqueBarcodeRepository: UniqueBarcodeRepository
    /**
     * The list currently on screen; each search replaces it, and the adapter only sees the new
     * list through updateUniqueBarcodes.
     */
    var uniqueBarcodeDetails: List<UniqueBarcode> = emptyList()

    /**
     * Routes the back key to cancelSelection, so it re-enables toolbar events and clears the held
     * product instead of only closing the window.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                cancelSelection()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    private fun initialize() {
        toast = CustomToast(activity)
        domainContext = DomainContext.instance()
        salesRetailContext = SalesRetailContext.instance()
        uniqueBarcodeRepository = domainContext.uniqueBarcodeRepository()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_unique_barcode_list, container, false)
        searchBox = view.findViewById(R.id.search_box)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchBoxLineSeperator = view.findViewById(R.id.search_box_line_separator)
        productNameText = view.findViewById(R.id.product_name)
        cancelBtn = view.findViewById(R.id.cancel)
        uniqueBarcodeList = view.findViewById(R.id.unique_barcode_list)
        uniqueBarcodeListRoot = view.findViewById(R.id.unique_barcode_list_root)
        emptyLovLayout = view.findViewById(R.id.empty_lov_layout)
        uniqueBarcodeModalHeading = view.findViewById(R.id.unique_barcode_modal_heading)
        selectedProductSku = ProductHolder.instance().productSku
        // A return can only use barcodes that were already sold, so "Sales Return" reads
        // usedUniqueBarcodeDetails; every other mode reads the unused ones.
        uniqueBarcodeDetails = if (domainContext.cartMode == "Sales Return") {
            selectedProductSku?.usedUniqueBarcodeDetails ?: ArrayList()
        } else {
            selectedProductSku?.unUsedUniqueBarcodeDetails ?: ArrayList()
        }
        searchCopyData = ArrayList(uniqueBarcodeDetails)
        // The search box appears only for long lists: 11 barcodes show it, focus it and open the
        // keyboard, while 10 or fewer keep it hidden.
        if (uniqueBarcodeDetails.size > 10) {
            searchBox.visibility = View.VISIBLE
            searchBoxLineSeperator.visibility = View.VISIBLE
            searchBox.requestFocus()
            with(ViewUtils) { searchBox.showKeyboard(true) }
        }
        initialiseUniqueBarcodeSearch()
        productNameText.text = selectedProductSku?.name
        listInitialize()
        // Sales orders need no barcode choice, so the SKU is added at once through
        // onItemClick(null) and the dialog closes.
        if (!isOrders) {
            lazyLoadSUniqueBarcodeData()
        } else {
            bypassUniqueBarcodeSelection()
        }
        // Taps outside do not close the dialog; the back key still reaches the onBackPressed
        // override above.
        setCancelable(false)
        cancelBtn.setOnClickListener { cancelSelection() }
    }

    private fun initialiseUniqueBarcodeSearch() {
        searchBox.addTextChangedListener(this)
        // Enter repeats the afterTextChanged work with the current text; returning true consumes
        // the key so the box gets no newline.
        searchBox.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                searchResults(searchBox.text.toString())
                listDisplayOrHide()
                (uniqueBarcodeList.adapter as UniqueBarcodeRecyclerViewAdapter).updateUniqueBarcodes(uniqueBarcodeDetails)
                true
            } else {
                false
            }
        }
    }

    private fun listInitialize() {
        uniqueBarcodeList.layoutManager = LinearLayoutManager(activity)
        val itemDecorator = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The non-null assertion throws if the divider drawable cannot be loaded.
        itemDecorator.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)!!)
        uniqueBarcodeList.adapter = UniqueBarcodeRecyclerViewAdapter(uniqueBarcodeDetails, this)
        uniqueBarcodeList.addItemDecoration(itemDecorator)
    }

    /**
     * Closes without adding anything; ProductHolder.product is cleared here, while productSku is
     * cleared later in dismiss's delayed block.
     */
    internal fun cancelSelection() {
        val baseApplicationListener: BaseApplicationListener? =
            domainContext.modelContext().baseApplicationListener
        baseApplicationListener?.reEnableToolBarEvents()
        ProductHolder.instance().product = null
        with(ViewUtils) { searchBox.hideKeyboard() }
        // The keyboard is hidden twice, once through the search box and once through the activity,
        // before dismissing.
        com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(requireActivity())
        dismiss()
    }

    private fun bypassUniqueBarcodeSelection() {
        onItemClick(null)
    }

    private val isOrders: Boolean
        get() = domainContext.cartMode == "Sales Order"

    /**
     * A null barcode means no choice was needed: the held SKU is added as is. Otherwise a new SKU
     * is built from the product's SKU detail whose id equals the barcode's batchId, and it carries
     * just the chosen barcode.
     */
    override fun onItemClick(uniqueBarcode: UniqueBarcode?) {
        val searchDetail = SearchDetail("", "", false)
        if (uniqueBarcode != null) {
            // The listener and the new SKU get a deep copy from the products repository, not the
            // instance shown in the list.
            val realmUniqueBarcode = domainContext.productsRepository().getDeepCopy(uniqueBarcode)
            val product =
                domainContext.productsRepository()
                    .findItemById(selectedProductSku?.productId ?: 0)!!
            val index =
                product.skuDetails.indexOfFirst { skuDetail: SkuDetail -> (skuDetail.id == uniqueBarcode.batchId) }
            val productSKU = ProductSKU.buildProductSku(product, index, null, domainContext,  false)
            // The listener gets the SKU before its barcode fields are set below.
            salesRetailContext.salesRetailListener!!.invokeSaleReturnToCart(productSKU)
            productSKU.unUsedUniqueBarcodeDetails = arrayListOf(realmUniqueBarcode)
            productSKU.selectedUniqueBarcodeId = realmUniqueBarcode.id
            // The batch's stock quantity, limited to the SKU's decimalDigit, fills both quantity
            // values of the grouped holder.
            val qty = StringUtils.getValueWithDecimalDigitLimit(product.skuDetails[index]?.stockQuantity ?: 0.0, productSKU.decimalDigit).toDouble()
            // Maps the barcode's batchId to a single grouped entry for that SKU detail.
            productSKU.groupedSkuRelations = hashMapOf(
                Pair(
                    uniqueBarcode.batchId,
                    arrayListOf(
                        SkuBuilder.GroupedSkuHolder(
                            product.skuDetails[index]?.id ?: 0,
                            qty,
                            qty
                        )
                    )
                )
            )
            // The holder gets the new SKU before invokeItemAdded runs; dismiss's delayed block
            // clears it again.
            ProductHolder.instance().productSku = productSKU
            salesRetailContext.salesRetailListener!!.invokeItemAdded(
                productSKU,
                searchDetail,
                true
            )
        } else {
            // Empties the unused barcode list so the added SKU carries no barcode selection.
            selectedProductSku?.unUsedUniqueBarcodeDetails = ArrayList()
            salesRetailContext.salesRetailListener!!.invokeItemAdded(
                selectedProductSku!!,
                searchDetail,
                true
            )
        }
        with(ViewUtils) { searchBox.hideKeyboard() }
        com.rennero.sellquick.atslibrary.ViewUtils.hideKeyboard(requireActivity())
        dismiss()
    }

    /**
     * Runs each time the fragment starts, so the window settings and slide-up animation are
     * applied again.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            displaySettings(dialog!!)
        }
    }

    /**
     * Makes the dialog full width and full height with a transparent background.
     * FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it, and
     * FLAG_WATCH_OUTSIDE_TOUCH reports them to this dialog. The sheet then slides up over 300 ms.
     */
    private fun displaySettings(dialog: Dialog) {
        val metrics = resources.displayMetrics
        val widthPixels = metrics.widthPixels
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )
        dialog.window?.setLayout(widthPixels, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        val slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        slideUp.duration = 300
        slideUp.interpolator = DecelerateInterpolator()
        uniqueBarcodeListRoot.startAnimation(slideUp)
        uniqueBarcodeListRoot.visibility = View.VISIBLE
    }

    /**
     * Every exit path calls this, so serialSelectionListener.onComplete fires after a pick and
     * after a cancel.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
        // The 300 ms slide-down matches the delay of the posted block below.
        val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        slideDown.duration = 300
        slideDown.interpolator = AccelerateInterpolator()
        uniqueBarcodeListRoot.startAnimation(slideDown)
        // Finish clean-up once the slide-down animation has run
        Handler().postDelayed({
            super@UniqueBarCodeListFragment.dismissAllowingStateLoss()
            // Clearing productSku only after the delay keeps it set until the slide-down has run.
            ProductHolder.instance().productSku = null
            ProductHolder.instance().serialSelectionListener?.onComplete()
        }, 300)
        with(ViewUtils) { searchBox.hideKeyboard() }
    }

    /**
     * Runs on every edit, so each keystroke queries the repository again and refreshes the list.
     */
    override fun afterTextChanged(searchData: Editable?) {
        searchResults(searchData)
        listDisplayOrHide()
        (uniqueBarcodeList.adapter as UniqueBarcodeRecyclerViewAdapter).updateUniqueBarcodes(uniqueBarcodeDetails)
    }

    /**
     * Filters by the typed text and the SKU's product id. The flag is 1 in return mode and 0
     * otherwise, matching the used and unused lists chosen in onViewCreated. A null repository
     * result becomes an empty list.
     */
    private fun searchResults(searchData: CharSequence?) {
        val isSalesReturn = domainContext.cartMode == "Sales Return"
        uniqueBarcodeDetails =
            uniqueBarcodeRepository.searchUniqueBarcodeItemWise(
                searchData.toString(),
                selectedProductSku?.productId ?: 0,
                if (isSalesReturn) 1 else 0
            )?.toList() ?: emptyList()
    }

    /**
     * With an empty result the list is hidden and the empty layout is shown; with any match it is
     * the other way round.
     */
    private fun listDisplayOrHide() {
        if (uniqueBarcodeDetails.isEmpty()) {
            emptyLovLayout.visibility = View.VISIBLE
            uniqueBarcodeList.visibility = View.GONE
        } else {
            uniqueBarcodeList.visibility = View.VISIBLE
            emptyLovLayout.visibility = View.GONE
        }
    }

    /**
     * The launched block runs on the main thread through lifecycleScope, so it stops when the
     * fragment's lifecycle ends.
     */
    private fun lazyLoadSUniqueBarcodeData() {
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                uniqueBarcodeDetails.let { uniqueBarcodeData ->
                    if (uniqueBarcodeData.isNotEmpty()) {
                        // With exactly one barcode it is picked automatically unless the local
                        // storage operator reports isZoho. The heading and adapter are still
                        // updated after that.
                        if (uniqueBarcodeData.size == 1 && !domainContext.localStorageOperator().isZoho) {
                            onItemClick(uniqueBarcodeData[0])
                        }
                        constructHeading(uniqueBarcodeModalHeading)
                        (uniqueBarcodeList.adapter as UniqueBarcodeRecyclerViewAdapter).updateUniqueBarcodes(
                            uniqueBarcodeData
                        )
                    } else {
                        // No barcodes at all means there is nothing to pick, so the user is warned
                        // and the dialog closes through cancelSelection.
                        toast.alertToast(
                            salesRetailContext.fetchString(R.string.no_stock_available_for_the_selected_batch)
                        )
                        cancelSelection()
                    }
                }
            }
        }
    }

    /**
     * Inflates the row layout into the container and relabels its three text views in bold black,
     * so the heading uses the same columns as the list rows.
     */
    internal fun constructHeading(container: ViewGroup?): View {
        val view =
            View.inflate(activity, R.layout.fragment_unique_barcode, container)
        var textView = view.findViewById<TextView>(R.id.unique_barcode)
        setHeading(textView, "Unique barcode")
        textView = view.findViewById(R.id.mrp)
        setHeading(textView, "Mrp")
        textView = view.findViewById(R.id.price)
        setHeading(textView, " Price")
        return view
    }

    private fun setHeading(textView: TextView, title: String) {
        textView.text = title
        textView.setTextColor(ResourcesCompat.getColor(textView.resources, R.color.black, null))
        textView.setTypeface(null, Typeface.BOLD)
    }

    /**
     * Empty TextWatcher callback; all search work happens in afterTextChanged.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Also empty, for the same reason.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
