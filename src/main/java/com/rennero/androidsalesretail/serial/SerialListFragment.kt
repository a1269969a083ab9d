/*
 * Shows a bottom dialog for picking serial numbers of the `ProductSKU` currently held by
 * `ProductHolder`. The fragment keeps only serial details whose location and price match the SKU,
 * and fills the adapter with them. A single match is picked automatically unless `isZoho` is set,
 * and no match cancels with a toast. Typing in the search box rebuilds the list from a saved copy.
 * A tap, the Done button, cancel or back all slide the dialog down, and after 300 ms the dialog is
 * dismissed and any chosen serial is attached to a SKU that goes to `salesRetailListener`. Gift
 * vouchers allow several selections, and each selection gets its own deep-cloned SKU.
 */
package com.rennero.androidsalesretail.serial

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androidsalesretail.R
import com.rennero.androidsalesretail.SalesRetailContext
import com.rennero.androidsalesretail.utils.ImageUtils
import com.rennero.androidsalesretail.utils.StringUtils
import com.rennero.library.util.ViewUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.graphics.Typeface
import org.jetbrains.anko.textColor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/**
 * The fragment is its own serial click listener and search-box text watcher.
 */
class SerialListFragment : DialogFragment(), OnSerialClickListener, TextWatcher {
    internal lateinit var selectedProductSku: ProductSKU
    internal lateinit var serialNumberDetails: ArrayList<SerialNumberDetail>
    private lateinit var productImage: ImageView
    private lateinit var productName: TextView
    private lateinit var serialListView: RecyclerView
    private lateinit var serialModalHeading: LinearLayout
    private lateinit var serialListFragmentRoot: LinearLayout
    private lateinit var cancelBtn: ImageButton
    private lateinit var searchBox: EditText
    private lateinit var emptyLovLayout: RelativeLayout
    /**
     * This holds the unfiltered copy of the SKU's serial list, which every search restarts from.
     */
    private lateinit var searchCopyData: ArrayList<SerialNumberDetail>
    private lateinit var domainContext: DomainContext
    private lateinit var salesRetailContext: SalesRetailContext
    private lateinit var toast: CustomToast
    private lateinit var serialNumberRecyclerViewAdapter: SerialNumberRecyclerViewAdapter
    private lateinit var doneBtn: Button
    private lateinit var titleLable: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `ProductHolder` must hold a SKU before this fragment is created. If it is null,
        // `selectedProductSku` stays uninitialized and `onViewCreated` throws.
        ProductHolder.instance().productSku?.let { selectedProductSku = it }
        toast = CustomToast(activity)
        domainContext = DomainContext.instance()
        salesRetailContext = SalesRetailContext.instance()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_serialnumber_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        productName = view.findViewById(R.id.product_name)
        productImage = view.findViewById(R.id.product_image)
        serialListView = view.findViewById(R.id.serial_list)
        cancelBtn = view.findViewById(R.id.cancel)
        doneBtn = view.findViewById(R.id.done)
        serialModalHeading = view.findViewById(R.id.serial_modal_heading)
        serialListFragmentRoot = view.findViewById(R.id.serial_list_fragment_root)
        emptyLovLayout = view.findViewById(R.id.empty_lov_layout)
        titleLable = view.findViewById(R.id.title)
        if (selectedProductSku.isGiftVoucher()) {
            titleLable.text = domainContext.fetchString(R.string.select_gift_voucher)
        } else {
            titleLable.text = domainContext.fetchString(R.string.select_serial_number)
        }

        // The SKU must already carry a non-null serial list, otherwise `!!` throws. This is the
        // same list object the SKU holds, not a copy.
        serialNumberDetails = selectedProductSku.serialNumberDetails!!
        // `onTextChanged` clears and refills `serialNumberDetails`, so searches rebuild from this
        // separate copy.
        searchCopyData = ArrayList(serialNumberDetails)
        searchBox = view.findViewById(R.id.search_box)

        // The search box is shown, and the keyboard opened, only when there are more than 10
        // serial details. For example, 11 entries shows it and 10 does not.
        if (serialNumberDetails.size.compareTo(10) > 0) {
            searchBox.visibility = View.VISIBLE
            with(ViewUtils) { searchBox.showKeyboard(true) }
        }
        searchBox.addTextChangedListener(this)

        productName.text = selectedProductSku.name

        // When an image URL exists, Glide loads the holder's prepared URL with a text placeholder.
        // Otherwise a 40-size avatar built from the product name is drawn.
        if (!StringUtils.isNullOrEmpty(selectedProductSku.imageUrl) || !StringUtils.isNullOrEmpty(selectedProductSku.imageUrl)) {
            Glide.with(this)
                    .load(ProductHolder.instance().glideUrl)
                    .apply(RequestOptions.fitCenterTransform().placeholder(ImageUtils.getTextDrawableForProductInfo(selectedProductSku.name
                            ?: "", "RECTANGLE", domainContext.activityContext()!!, 40)))
                    .into(productImage)
        } else {
            ImageUtils.fillImageViewWithAvatarForPlaceHolder(productImage, selectedProductSku.name
                    ?: "", "RECTANGLE", domainContext, "product_info", 40)
        }

        serialListView.layoutManager = LinearLayoutManager(activity)

        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        val drawable1 = ContextCompat.getDrawable(requireContext(), R.drawable.item_divider)
        val drawable = drawable1!!
        dividerItemDecoration.setDrawable(drawable)
        // The adapter starts empty and is filled by `lazyLoadSerialData`, or by a search.
        serialNumberRecyclerViewAdapter = SerialNumberRecyclerViewAdapter(ArrayList(), this, selectedProductSku.isGiftVoucher())
        serialListView.adapter = serialNumberRecyclerViewAdapter
        serialListView.addItemDecoration(dividerItemDecoration)

        // In "Sales Order" cart mode no serial is picked: `onItemClick(null)` leads to
        // `addSerialItem`, which adds the SKU with an empty serial list.
        if (isOrders()) {
            bypassSerialSelection()
        } else {
            serialNumberDetails = selectedProductSku.serialNumberDetails!!
            lazyLoadSerialData()
        }

        // With cancelable off, outside taps do not dismiss the dialog, so cancel goes through
        // `cancelSelection` and the overridden back press instead.
        super.setCancelable(false)
        cancelBtn.setOnClickListener { cancelSelection() }
        if (selectedProductSku.isGiftVoucher()) {
            doneBtn.visibility = View.VISIBLE
            doneBtn.setOnClickListener { onItemsSelected(serialNumberRecyclerViewAdapter.getSelectedItems()) }
        } else {
            doneBtn.visibility = View.GONE
        }
    }

    private fun isOrders(): Boolean {
        return domainContext.getCartMode() == "Sales Order"
    }

    private fun bypassSerialSelection() {
        onItemClick(null)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                // back press cancels the selection
                cancelSelection()
            }
        }
    }


    private fun lazyLoadSerialData() {
        // Both the launch and the `withContext` use the main dispatcher, so the filtering runs on
        // the UI thread.
        GlobalScope.launch(Dispatchers.Main) {
            val serialNumberList = withContext(Dispatchers.Main) {
                // A serial is kept only when its `locationId` and `price` both equal the selected
                // SKU's.
                serialNumberDetails.filterTo(ArrayList()) { serialNumberDetail ->
                    serialNumberDetail.locationId == selectedProductSku.locationId
                            && serialNumberDetail.price == selectedProductSku.price
                }
            }

            if (serialNumberList.isNotEmpty()) {
                // Exactly one match, outside Zoho mode, is picked at once. The heading and adapter
                // are still filled below while the dismiss animation runs.
                if (serialNumberList.size == 1 && !domainContext.localStorageOperator().isZoho) {
                    onItemClick(serialNumberList[0])
                }

                // The heading is built from the first entry of the full list, not the filtered
                // one.
                constructHeading(serialModalHeading, serialNumberDetails)
                (serialListView.adapter as SerialNumberRecyclerViewAdapter).updateSerialNumbers(serialNumberList)
            } else {
                // When nothing matches, a toast is shown and the dialog is cancelled.
                toast.alertToast(salesRetailContext.fetchString(R.string.no_stock_available_for_the_selected_batch))
                cancelSelection()
            }
        }
    }

    /**
     * Toolbar events are re-enabled and the held product is cleared before closing. The cast picks
     * the single-detail `dismiss` overload.
     */
    internal fun cancelSelection() {
        domainContext.modelContext().baseApplicationListener?.reEnableToolBarEvents()
        ProductHolder.instance().product = null
        dismiss(true, null as SerialNumberDetail?)
    }

    // implementation of serial click listener
    override fun onItemClick(serialNumberDetail: SerialNumberDetail?) {
        // Rapid repeated taps are dropped, so one selection cannot add the item twice.
        if (com.rennero.sellquick.atslibrary.ViewUtils.shouldDebounce()) {
            return
        }

        // A null detail, as in the Sales Order path, still counts as a selection, not a cancel.
        dismiss(false, serialNumberDetail)
    }
    override fun onItemsSelected(serialNumberDetails: List<SerialNumberDetail>?) {
        if (com.rennero.sellquick.atslibrary.ViewUtils.shouldDebounce()) {
            return
        }
        // This is the Done-button path for gift vouchers, and it uses the list overload of
        // `dismiss`.
        dismiss(false, serialNumberDetails)
    }

    /**
     * Inflates the row layout into the heading container and uses its serial slots as column
     * titles. For example, if the first detail has `serialNo1` "A" and `serialNo2` "B", the titles
     * are "Serial Number 1" and "Serial Number 2", and the other slots are hidden.
     */
    private fun constructHeading(container: ViewGroup, serialNumberDetails: ArrayList<SerialNumberDetail>): View {
        val view = View.inflate(activity, R.layout.fragment_serialnumber, container)
        val serialNumberDetail = serialNumberDetails[0]
        // When only `serialNo1` is filled, the whole title container is hidden.
        if (!hasOnlyOneSerialNumberDetail(serialNumberDetail)) {
            (view.findViewById<View>(R.id.serial_number1) as TextView).setHeadingOrHide("Serial Number 1", serialNumberDetail.serialNo1)
            (view.findViewById<View>(R.id.serial_number2) as TextView).setHeadingOrHide("Serial Number 2", serialNumberDetail.serialNo2)
            (view.findViewById<View>(R.id.serial_number3) as TextView).setHeadingOrHide("Serial Number 3", serialNumberDetail.serialNo3)
            (view.findViewById<View>(R.id.serial_number4) as TextView).setHeadingOrHide("Serial Number 4", serialNumberDetail.serialNo4)
            (view.findViewById<View>(R.id.serial_number5) as TextView).setHeadingOrHide("Serial Number 5", serialNumberDetail.serialNo5)
        } else {
            (view.findViewById<View>(R.id.serial_number_container) as LinearLayout).visibility = View.GONE
        }
        return view
    }

    /**
     * Returns true only when `serialNo1` is non-empty and `serialNo2` to `serialNo5` are all null
     * or empty. A null detail returns false.
     */
    private fun hasOnlyOneSerialNumberDetail(serialNumberDetail: SerialNumberDetail?): Boolean {
        if (serialNumberDetail?.serialNo1.isNullOrEmpty()) {
            return false
        }
        if (!serialNumberDetail?.serialNo2.isNullOrEmpty()) {
            return false
        }
        if (!serialNumberDetail?.serialNo3.isNullOrEmpty()) {
            return false
        }
        if (!serialNumberDetail?.serialNo4.isNullOrEmpty()) {
            return false
        }
        return serialNumberDetail?.serialNo5.isNullOrEmpty()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val width = (resources.displayMetrics.widthPixels)
            // `FLAG_NOT_TOUCH_MODAL` passes touches outside the dialog to the windows behind it.
            // `FLAG_WATCH_OUTSIDE_TOUCH` makes the dialog still receive those touches as outside
            // events.
            it.window?.setFlags(LayoutParams.FLAG_NOT_TOUCH_MODAL, LayoutParams.FLAG_NOT_TOUCH_MODAL)
            it.window?.setFlags(LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
            // The dialog spans the full screen width and the full height, and has a transparent
            // background so only the sliding root is visible.
            it.window?.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT)
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        val slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up)
        slideUp.duration = 300
        slideUp.interpolator = DecelerateInterpolator()
        serialListFragmentRoot.startAnimation(slideUp)
        serialListFragmentRoot.visibility = VISIBLE
    }

    /**
     * Closes the dialog after a single-serial choice or a cancel.
     */
    fun dismiss(isCancel: Boolean, selectedSerialNumberDetail: SerialNumberDetail?) {
        val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        slideDown.duration = 300
        slideDown.interpolator = AccelerateInterpolator()
        serialListFragmentRoot.startAnimation(slideDown)
        // `adapterRootView` is set only after the adapter has created a row, so it is checked
        // before use. Clicks on that row are disabled during the slide-out.
        if (serialNumberRecyclerViewAdapter.inAdapterRootViewInitialized()) {
            serialNumberRecyclerViewAdapter.adapterRootView.isClickable = false
        }

        // The dismissal waits 300 ms, the length of the slide-down animation.
        // `dismissAllowingStateLoss` lets it run even if state has already been saved. The item is
        // added only after the dialog is dismissed.
        Handler().postDelayed({
            super.dismissAllowingStateLoss()
            addSerialItem(selectedSerialNumberDetail, isCancel)
            salesRetailContext.salesRetailValidations()?.serialListFragment = null
        }, 300)
        // The keyboard is hidden at once, not after the delay.
        with(ViewUtils) { searchBox.hideKeyboard() }
    }


    /**
     * Closes the dialog after the gift-voucher Done button, adding one SKU per checked serial.
     */
    fun dismiss(isCancel: Boolean, selectedSerialNumberDetails: List<SerialNumberDetail>?) {
        val slideDown = AnimationUtils.loadAnimation(activity, R.anim.slide_down)
        slideDown.duration = 300
        slideDown.interpolator = AccelerateInterpolator()
        serialListFragmentRoot.startAnimation(slideDown)
        if (serialNumberRecyclerViewAdapter.inAdapterRootViewInitialized()) {
            serialNumberRecyclerViewAdapter.adapterRootView.isClickable = false
        }

        Handler().postDelayed({
            super.dismissAllowingStateLoss()
            // Nothing is added on cancel, or when the list is null or empty, but the steps below
            // still run.
            if (!isCancel && selectedSerialNumberDetails != null && selectedSerialNumberDetails.isNotEmpty()) {
                selectedSerialNumberDetails.forEach {
                    addSerialItems(it, isCancel)
                }
            }
            salesRetailContext.salesRetailValidations()?.serialListFragment = null
            // The listener is read into a local before the holder fields are cleared, and
            // `onComplete` is called last. It therefore fires even when nothing was selected.
            val serialSelectionListener = ProductHolder.instance().serialSelectionListener
            ProductHolder.instance().productSku = null
            ProductHolder.instance().serialSelectionListener = null
            serialSelectionListener?.onComplete()
        }, 300)
        with(ViewUtils) { searchBox.hideKeyboard() }
    }


    /**
     * Changes `selectedProductSku` itself. The chosen serial is deep-copied through the repository
     * and becomes the SKU's only serial, while a null choice leaves the SKU with an empty serial
     * list.
     */
    private fun addSerialItem(selectedSerialNumberDetail: SerialNumberDetail?, isCancel: Boolean) {
        if (!isCancel) {
            val searchDetail = SearchDetail("", "", false)
            if (selectedSerialNumberDetail != null) {
                val serialNumberDetail = domainContext.productsRepository().getDeepCopy(selectedSerialNumberDetail) as SerialNumberDetail
                selectedProductSku.serialNumberDetails = (arrayListOf(serialNumberDetail))
            } else {
                selectedProductSku.serialNumberDetails = (ArrayList())
            }

            // The `!!` throws when the SKU's product cannot be found.
            val product = domainContext.productsRepository().findItemById(selectedProductSku.productId)!!
            ProductSKU.setGroupedSkusToProductSKU(product, null, selectedProductSku)

            salesRetailContext.salesRetailListener?.invokeItemAdded(selectedProductSku, searchDetail, true)
        }
    }

    /**
     * Unlike `addSerialItem`, each call works on a serialization clone of the SKU, so every
     * selected voucher is added as its own SKU with a one-entry serial list.
     */
    private fun addSerialItems(selectedSerialNumberDetail: SerialNumberDetail?, isCancel: Boolean) {
        if (!isCancel) {
            val searchDetail = SearchDetail("", "", false)
            val selectedProductSKU = selectedProductSku.deepClone()
            if (selectedSerialNumberDetail != null) {
                val serialNumberDetail = domainContext.productsRepository().getDeepCopy(selectedSerialNumberDetail) as SerialNumberDetail
                selectedProductSKU.serialNumberDetails = (arrayListOf(serialNumberDetail))
            } else {
                selectedProductSKU.serialNumberDetails = (ArrayList())
            }

            val product = domainContext.productsRepository().findItemById(selectedProductSKU.productId)!!
            ProductSKU.setGroupedSkusToProductSKU(product, null, selectedProductSKU)

            salesRetailContext.salesRetailListener?.invokeItemAdded(selectedProductSKU, searchDetail, true)
        }
    }

    /**
     * Rebuilds the visible list from `searchCopyData`, keeping details whose `serialNo1` to
     * `serialNo5` contain the query, ignoring case. An empty query matches every detail that has
     * at least one non-null serial.
     */
    override fun onTextChanged(searchData: CharSequence, start: Int, before: Int, count: Int) {
        serialNumberDetails.clear()
        searchCopyData.forEach {
            if (it.serialNo1?.contains(searchData, true) == true || it.serialNo1?.contains(searchData, true) == true || it.serialNo2?.contains(searchData, true) == true
                    || it.serialNo3?.contains(searchData, true) == true || it.serialNo4?.contains(searchData, true) == true || it.serialNo5?.contains(searchData, true) == true) {
                serialNumberDetails.add(it)
            }
        }

        // When there are no matches, the empty-state layout replaces the list.
        if (serialNumberDetails.isEmpty()) {
            emptyLovLayout.visibility = VISIBLE
            serialListView.visibility = GONE
        } else {
            serialListView.visibility = VISIBLE
            emptyLovLayout.visibility = GONE
        }
        (serialListView.adapter as SerialNumberRecyclerViewAdapter).updateSerialNumbers(serialNumberDetails)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

    }
}

/**
 * Sets the title like `setValueOrHide`, and always applies the primary colour and bold type, even
 * to a slot that ends up hidden.
 */
private fun TextView.setHeadingOrHide(title: String, value: String?) {
    setValueOrHide(title, value)
    textColor = resources.getColor(R.color.colorPrimary)
    setTypeface(null, Typeface.BOLD)
}

/**
 * Shows the given label only when `value` is non-empty. A null or empty value hides the view with
 * `GONE`.
 */
fun TextView.setValueOrHide(text: String, value: String?) {
    if (value != null) {
        if (value.isNotEmpty()) {
            this.text = text
        } else {
            this.visibility = View.GONE
        }
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Shows `value` itself as the text. A null or empty value hides the view with `GONE`.
 */
fun TextView.setValueOrHide(value: String?) {
    if (value != null) {
        if (value.isNotEmpty()) {
            this.text = value
        } else {
            this.visibility = View.GONE
        }
    } else {
        this.visibility = View.GONE
    }
}

/**
 * Copies the object through a Java serialization round trip, so the result shares no references
 * with the original. Every object reachable from it must be `Serializable`, otherwise writing
 * throws `NotSerializableException`.
 */
fun <T : Serializable> T.deepClone(): T {
    val bos = ByteArrayOutputStream()
    val oos = ObjectOutputStream(bos)
    oos.writeObject(this)
    oos.close()
    val bais = ByteArrayInputStream(bos.toByteArray())
    val ois = ObjectInputStream(bais)
    val clonedObj = ois.readObject() as T
    ois.close()
    return clonedObj
}
