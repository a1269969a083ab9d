/*
 * A modal dialog lists offers for confirmation and writes the cashier's choice back to the
 * shopping cart fragment. instance() puts the offer list and the all-offers flag in a static map,
 * and onViewCreated reads that map. initialize then builds an adapter that resets every offer to
 * unchecked. Checkbox changes set checkStatus on the shared BasicOffer objects. Submit copies the
 * checked offers into the cart's confirmationOfferList and recalculates offers with tax; cancel
 * either recalculates with empty results or refreshes tax, depending on the flag.
 */
package com.rennero.commonclient.modals

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.R
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffersResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult

class ConfirmOffersSelectionFragment : BaseDialogFragment() {

    private lateinit var cancelButton: ImageButton
    private lateinit var submitButton: ImageButton
    private lateinit var headerViewLayout: LinearLayout
    private lateinit var offerRecyclerView: RecyclerView

    private lateinit var offerSelectionAdapter: OfferSelectionAdapter

    /**
     * The list exactly as handed to instance(); only its elements reach the adapter.
     */
    private var confirmOfferList: ArrayList<BasicOffer> = arrayListOf()
    /**
     * Holds the same list object the adapter iterates, so an index from
     * offerSelectionAdapter.confirmOfferResult picks the same offer here.
     */
    private var confirmOfferResults: MutableList<BasicOffer> = arrayListOf()
    private var isAllOffers: Boolean = false

    private lateinit var appContext: AppContext
    private var featureName: String? = null
    private var canProceedCheckout: Boolean = false
    private var shouldShowOfferConfirmation: Boolean = false
    private lateinit var toast: CustomToast

    private val spinner: Spinner by lazy { appContext.fragmentBuilder().nullSafeSpinner }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Android accepts requestFeature only before the window's content is set, so it must run
        // before the view is inflated and attached.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.fragment_offer_selection, container, false)
        view.findViewById<TextView>(R.id.title).text = fetchString(R.string.confirm_offers)
        return view
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restored by the system in a new process, the dialog finds no offers from instance() and
        // closes; the next offer check asks again.
        if (bundle == null) return dismiss()
        initialize(view)
        initializeClickListeners()
    }

    private fun initializeClickListeners() {
        cancelButton.setOnClickListener {
            // Cleared first so that dismissing without a choice leaves the cart unconfirmed unless
            // the all-offers branch sets it again.
            appContext.fragmentBuilder().shoppingCartFragment.isOfferConfirmationAccepted = false

            // With all offers, cancel means applying none: the recalculation gets empty offer and
            // next-product lists and passes true as the last argument, and checkout is then marked
            // accepted. Otherwise only the cart's tax values are refreshed.
            if (isAllOffers) {
                appContext.fragmentBuilder().shoppingCartFragment.calculateOfferWithTax(
                    arrayListOf<MultipleOffersResult>(), arrayListOf<NextProductResult>(), false,
                    appContext.fragmentBuilder().shoppingCartFragment.cart.totalAmount, true
                )
                appContext.fragmentBuilder().shoppingCartFragment.isOfferConfirmationAccepted = true
                appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButtonText(fetchString(R.string.make_payment))
            } else {
                appContext.fragmentBuilder().shoppingCartFragment.refreshTaxValuesForCart(false)
            }
            dismiss()
        }

        submitButton.setOnClickListener {
            // The outer loop only detects whether any offer is checked. At the first checked one
            // it rebuilds the whole selection and returns, so it never gets past that item.
            // Example: with three offers where the second and third are checked, the outer loop
            // stops at index 1, and the inner loop adds the offers at indices 1 and 2.
            for (offerResult in offerSelectionAdapter.confirmOfferResult) {
                if (offerResult.checkStatus) {
                    // Replaced rather than appended to, so a selection from an earlier showing
                    // does not carry over.
                    appContext.fragmentBuilder().shoppingCartFragment.confirmationOfferList = arrayListOf()
                    for ((index, offerSelectionResult) in offerSelectionAdapter.confirmOfferResult.withIndex()) {
                        if (offerSelectionResult.checkStatus) {
                            appContext.fragmentBuilder().shoppingCartFragment.confirmationOfferList.add(
                                confirmOfferResults[index]
                            )
                        }
                    }
                    appContext.fragmentBuilder().shoppingCartFragment.isOfferConfirmationAccepted = true
                    appContext.fragmentBuilder().shoppingCartActionsFragment.updatePayButtonText(getString(R.string.make_payment))
                    // Unlike cancel, this passes the real isAllOffers flag and false as the last
                    // argument.
                    appContext.fragmentBuilder().shoppingCartFragment.calculateOfferWithTax(
                        arrayListOf<MultipleOffersResult>(), arrayListOf<NextProductResult>(), isAllOffers,
                        appContext.fragmentBuilder().shoppingCartFragment.cart.totalAmount, false
                    )
                    dismiss()
                    return@setOnClickListener
                }
            }
            // Reached only when no checkbox is checked; the dialog stays open.
            toast.alertToast(fetchString(R.string.select_atleast_one_offer))
        }
    }

    private fun initialize(view: View?) {
        // Back presses and outside taps cannot dismiss the dialog, so it closes only through the
        // cancel or submit handlers or the check in onViewCreated.
        isCancelable = false
        appContext = AppContext.instance(activity?.applicationContext)
        // Non-null assertion: onViewCreated closes the dialog before this when instance() has not
        // run in this process.
        confirmOfferList = bundle!![CONFIRM_OFFER] as ArrayList<BasicOffer>
        this.isAllOffers = bundle!![IS_ALL_OFFER] as Boolean
        toast = CustomToast(appContext.activityContext())
        view?.apply {
            cancelButton = findViewById(R.id.cancel)
            headerViewLayout = findViewById(R.id.header_view)
            offerRecyclerView = findViewById(R.id.offer_recycler_view)
            submitButton = findViewById(R.id.submit)
        }
        // The header row inflated from the layout is hidden here.
        headerViewLayout.visibility = View.GONE
        offerRecyclerView.layoutManager = LinearLayoutManager(activity)
        // The adapter's init clears checkStatus on these shared objects, so every showing starts
        // with nothing selected.
        offerSelectionAdapter = OfferSelectionAdapter(constructBasicOffer(confirmOfferList))
        offerRecyclerView.adapter = offerSelectionAdapter
        offerSelectionAdapter.notifyDataSetChanged()
    }

    private fun constructBasicOffer(confirmOffers: List<BasicOffer>): List<BasicOffer> {
        // A fresh list each time, filled with the same offer references; the adapter receives this
        // exact list.
        confirmOfferResults = arrayListOf()
        confirmOfferResults.addAll(confirmOffers)
        return confirmOfferResults
    }

    /**
     * Adds the dialog to the back stack and commits with state loss allowed, so showing it after
     * the activity has saved its state does not throw. An IllegalStateException from the
     * transaction is logged, and the dialog is then not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag).addToBackStack(null)
            ft.commitAllowingStateLoss()
        } catch (e: java.lang.IllegalStateException) {
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    private inner class OfferSelectionAdapter(private val confirmOfferResults: List<BasicOffer>) :
        RecyclerView.Adapter<OfferSelectionAdapter.OfferViewHolder>() {
        /**
         * Another name for the constructor list; the submit handler reads selections through it.
         */
        val confirmOfferResult: List<BasicOffer> = confirmOfferResults

        /**
         * Changes the caller's BasicOffer objects as well, since the list holds references to
         * them.
         */
        init {
            for (basicOffer in confirmOfferResult) {
                basicOffer.checkStatus = false
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return OfferViewHolder(inflater, parent)
        }

        override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
            val confirmOfferSelectionResult = confirmOfferResult[position]
            // The format strings take the offer id as text and the offer name.
            holder.offerId?.text = getString(R.string.offer_id, confirmOfferSelectionResult.offerId.toString())
            holder.offerName?.text = getString(R.string.offer_name, confirmOfferSelectionResult.offerName)
            // Detach the recycled listener so it does not update the previously bound offer
            holder.checkbox!!.setOnCheckedChangeListener(null)
            holder.checkbox!!.isChecked = confirmOfferSelectionResult.checkStatus

            // Writes to the offer at the position captured at bind time. The list never changes
            // size, so that index stays valid.
            holder.checkbox!!.setOnCheckedChangeListener { _, isChecked ->
                confirmOfferResult[position].checkStatus = isChecked
            }
        }

        override fun getItemCount(): Int {
            return confirmOfferResult.size
        }

        inner class OfferViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
            RecyclerView.ViewHolder(inflater.inflate(R.layout.offer_list_cell, parent, false)) {
            var offerCell: LinearLayout? = itemView.findViewById(R.id.offer_layout)
            var offerId: TextView? = itemView.findViewById(R.id.offer_id)
            var offerName: TextView? = itemView.findViewById(R.id.offer_name)
            var checkbox: CheckBox? = itemView.findViewById(R.id.offer_checkbox)
        }
    }

    /**
     * No layouts take part in orientation-based auto width.
     */
    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<BaseDialogFragment.LayoutsWithWeight> {
        return emptyList()
    }

    companion object {
        /**
         * A single map shared by every instance. Each call to instance() replaces it, so the
         * dialog shows the offers from the latest call. It stays null in a new process until
         * instance() runs.
         */
        private var bundle: HashMap<String, Any>? = null
        private const val IS_ALL_OFFER = "isAllOffers"
        private const val CONFIRM_OFFER = "confirmOffer"

        @JvmStatic
        fun instance(confirmOfferList: List<BasicOffer>, isAllOffers: Boolean): ConfirmOffersSelectionFragment? {
            bundle = HashMap()
            bundle?.apply {
                put(CONFIRM_OFFER, confirmOfferList)
                put(IS_ALL_OFFER, isAllOffers)
            }
            return ConfirmOffersSelectionFragment()
        }
    }
}
