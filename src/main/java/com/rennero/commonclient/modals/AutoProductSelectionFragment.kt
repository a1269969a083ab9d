/*
 * Shows a non-cancelable dialog that lists offered NextProduct items and lets the user pick one.
 * Callers build it with instance(), which packs the list, the all-offers flag and the cart total
 * into arguments. onViewCreated then reads them back and attaches the adapter. Each row looks up
 * its Product in the repository. A click either hands an auto-add item to the sales listener, or
 * adds a SKU to the shopping cart and re-runs offer calculation. In every case the click dismisses
 * the dialog.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProduct
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import org.jetbrains.anko.bundleOf

class AutoProductSelectionFragment : BaseDialogFragment() {
    private lateinit var appContext: AppContext
    private lateinit var domainContext: DomainContext
    private lateinit var offerRecyclerView: RecyclerView
    private lateinit var headerViewLayout: LinearLayout
    private lateinit var title: TextView
    private lateinit var cancelButton: ImageButton
    /**
     * This is the offered list read from arguments; the adapter shows it and row clicks turn it
     * into offer results.
     */
    private lateinit var nextProducts: List<NextProduct>
    private var isAllOffers: Boolean = false
    private var toast: CustomToast? = null
    /**
     * The cart total is passed through unchanged to calculateOfferWithTax.
     */
    private var totalAmount: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs before the dialog gets its content view, which is the point where a feature request
        // is still accepted.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val rootView = inflater.inflate(R.layout.fragment_offer_selection, container, false)
        return rootView
    }


    override fun onResume() {
        super.onResume()
    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return listOf()
    }

    /**
     * Built only on first access; requireActivity throws if the fragment is not attached at that
     * moment.
     */
    private val spinner: Spinner by lazy {
        Spinner(
            requireActivity()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initialize sets the lateinit cancelButton, so it has to run before
        // initializeClickListeners.
        initialize(view)
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        cancelButton.setOnClickListener { dismiss() }
    }

    private fun initialize(view: View?) {
        // Back press and outside touches won't close the dialog; only the cancel button or a row
        // click dismisses it.
        isCancelable = false
        appContext = AppContext.instance(activity?.applicationContext)
        domainContext = appContext.domainContext()
        // Both casts need the arguments that instance() sets; without arguments, casting null to a
        // non-null type throws.
        nextProducts = arguments?.getSerializable(NEXT_PRODUCTS) as List<NextProduct>
        isAllOffers = arguments?.getSerializable(IS_ALL_OFFER) as Boolean
        // getDouble gives 0.0 when the key is missing.
        totalAmount = arguments?.getDouble(TOTAL_AMOUNT) ?: 0.0
        toast = CustomToast(appContext.activityContext())
        view?.apply {
            cancelButton = findViewById(R.id.cancel)
            headerViewLayout = findViewById(R.id.header_view)
            offerRecyclerView = findViewById(R.id.offer_recycler_view)
            title = findViewById(R.id.title)
            title.text = "Choose Item"
        }
        headerViewLayout.visibility = View.VISIBLE
        offerRecyclerView.layoutManager = LinearLayoutManager(activity)
        offerRecyclerView.adapter = AutoProductSelectionAdapter(nextProducts)
    }

    private inner class AutoProductSelectionAdapter(
        private val autoProductList: List<NextProduct>): RecyclerView.Adapter<AutoProductViewAdapter>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoProductViewAdapter {
            val inflater = LayoutInflater.from(parent.context)
            return AutoProductViewAdapter(inflater, parent)
        }

        override fun onBindViewHolder(holder: AutoProductViewAdapter, position: Int) {
            holder.bind(autoProductList, position)
        }

        override fun getItemCount(): Int = autoProductList.size
    }

    /**
     * The cell views are nullable, so a layout without one of these ids just leaves that field
     * unset instead of crashing.
     */
    private inner class AutoProductViewAdapter(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.auto_product_cell, parent, false)) {
        private val autoProductCell: LinearLayout? = itemView.findViewById(R.id.auto_product_cell)
        private val itemId: TextView? = itemView.findViewById(R.id.item_id)
        private val itemName: TextView? = itemView.findViewById(R.id.item_name)
        private val mrp: TextView? = itemView.findViewById(R.id.mrp)
        private val sellingPrice: TextView? = itemView.findViewById(R.id.selling_price)

        /**
         * The repository is queried on every bind. When no Product is found, the row keeps its
         * inflated text but still gets a click listener.
         */
        fun bind(autoProducts: List<NextProduct>, position: Int) {
            val autoProduct = autoProducts[position]
            val product: Product? = domainContext.productsRepository().findItemById(autoProduct.itemId)
            product?.let {
                itemId?.text = it.id.toString()
                itemName?.text = it.name
                mrp?.text = it.mrp.toString()
                sellingPrice?.text = it.price.toString()
            }
            // Auto-add items found in the repository go straight to the sales listener. Every
            // other row found in the repository adds a SKU to the cart and re-runs offer calculation.
            autoProductCell?.setOnClickListener {
                if (product != null && autoProduct.isAutoAddItem) {
                    addShoppingLineItem(autoProduct, product)
                } else if (product != null) {
                    // A row whose product lookup returned null skips this and only closes the
                    // dialog.
                    val sku = ProductSKU(product,0,domainContext)
                    sku.quantity = autoProduct.quantity
                    ProductSKU.setGroupedSkusToProductSKU(product, null, sku)
                    appContext.fragmentBuilder().getShoppingCartFragment().itemAdded(
                        sku,
                        SearchDetail("", "", false),
                        false
                    )
                    // One result is built per offered item, and only entries whose itemId matches
                    // the clicked row stay applicable. For example, with items A, B and C and B
                    // clicked, A and C get dontApply true and B gets false.
                    val list = mutableListOf<NextProductResult>()
                    for (nextProduct in autoProducts) {
                        val addItem = NextProductResult().apply {
                            this.itemId = nextProduct.itemId
                            offer = nextProduct.offer
                            quantity = nextProduct.quantity
                            dontApply = (autoProduct.itemId != nextProduct.itemId)
                        }
                        list.add(addItem)
                    }
                    // No regular items are passed in the first list; only the offer results built
                    // above drive the recalculation.
                    appContext.fragmentBuilder().getShoppingCartFragment()
                        .calculateOfferWithTax(ArrayList(), ArrayList(list), isAllOffers, totalAmount, false)
                }
                // Reached on every path, including a null product, so any click closes the dialog.
                dismiss()
            }

        }

        /**
         * The call on salesListener is null-safe: if no listener is set, nothing is added, though
         * the dialog still closes.
         */
        fun  addShoppingLineItem(autoProduct: NextProduct, product: Product) {
            appContext.salesContext().salesListener?.selectSingleProduct(product, SearchDetail("", "", false, offerQty = autoProduct.quantity))
        }
    }
    /**
     * commitAllowingStateLoss lets the dialog be added even after the host's state is saved. The
     * transaction is also put on the back stack. An IllegalStateException, for example from a
     * manager that is already destroyed, is only logged, so the dialog simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().add(this, tag).addToBackStack(null)
                .commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            Log.e("IllegalStateException","Exception",e)
        }
    }

    companion object {
        private const val NEXT_PRODUCTS = "nextProducts"
        private const val IS_ALL_OFFER = "isAllOffer"
        private const val TOTAL_AMOUNT = "totalAmount"

        /**
         * The reader uses getSerializable, so the list passed here and its NextProduct items must
         * be Serializable at runtime to survive in the Bundle.
         */
        @JvmStatic
        fun instance(nextProducts: List<NextProduct>, totalAmount: Double, isAllOffers: Boolean): AutoProductSelectionFragment {
            val args = bundleOf(
                NEXT_PRODUCTS to nextProducts,
                IS_ALL_OFFER to isAllOffers,
                TOTAL_AMOUNT to totalAmount
            )
            val fragment = AutoProductSelectionFragment()
            fragment.arguments = args
            return fragment
        }

    }
}
