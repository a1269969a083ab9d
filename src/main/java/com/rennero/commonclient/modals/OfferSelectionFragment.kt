/*
 * Shows a full-screen dialog that lists the offers of one MultipleOffer as checkable rows and
 * passes the chosen ones to the shopping cart. instance() stores its arguments in a companion map,
 * and onViewCreated reads them, so instance() must run before the fragment's view is created.
 * initialize turns each offer into a MultipleOffersResult, and that one list is shared by the
 * adapter, the row checkboxes and the submit button: ticking a row clears its dontApply flag and
 * unticking sets it. Submit sends the list to the cart's offer-with-tax calculation. Cancel either
 * goes on to checkout or removes applied offers and recalculates tax, depending on
 * canProceedCheckout.
 */
package com.rennero.commonclient.modals

import android.app.Dialog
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
import com.rennero.commonclient.utils.ShoppingCartUtils
import com.rennero.library.BaseDialogFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffersResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult

class OfferSelectionFragment : BaseDialogFragment() {
    private lateinit var multiOffer: MultipleOffer
    private var isAllOffers: Boolean = false
    /**
     * One entry per offer in multiOffer.offerList; the adapter and checkOfferValidation work on
     * this same list object, so a checkbox change is seen by submit without copying.
     */
    private val multipleOfferResults: ArrayList<MultipleOffersResult> = ArrayList()
    private var featureName: String? = null
    private lateinit var titleLabel: TextView
    private lateinit var cancelButton: ImageButton
    private lateinit var submitButton: ImageButton
    private var offerSelectionAdapter: OfferSelectionAdapter? = null
    /**
     * Chooses what cancel does: true continues to validation and checkout, false rolls the cart
     * back to no offers.
     */
    private var canProceedCheckout: Boolean = false
    private lateinit var toast: CustomToast
    private lateinit var appContext: AppContext
    private val spinner: Spinner by lazy { appContext.fragmentBuilder().nullSafeSpinner }

    companion object {
        private const val MULTIPLE_OFFER = "multipleOffer"
        private const val IS_ALL_OFFER = "isAllOffer"
        private const val CAN_PROCEED_CHECKOUT = "canProceedCheckout"
        /**
         * Static, so it outlives the fragment instance; only instance() assigns it, and it keeps
         * the values of the latest call.
         */
        private var bundle: HashMap<String, Any>? = null

        @JvmStatic
        fun instance(multipleOffer: MultipleOffer, isAllOffers: Boolean, canProceedCheckout: Boolean): OfferSelectionFragment {
            // Arguments go into the companion map, not the fragment's arguments Bundle, so they
            // need not be Parcelable; a fragment created without this call finds the map null.
            bundle = hashMapOf(
                Pair(MULTIPLE_OFFER, multipleOffer),
                Pair(IS_ALL_OFFER, isAllOffers),
                Pair(CAN_PROCEED_CHECKOUT, canProceedCheckout)
            )
            return OfferSelectionFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_offer_selection, container, false)
    }

    private fun setScreenSize() {
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun isPortrait(): Boolean {
        return CommonClientController.isPortrait()
    }

    override fun getLayoutsForAutoWidthBasedOnOrientation(): List<LayoutsWithWeight> {
        return emptyList()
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
            // With canProceedCheckout true, the offers are left as they are and checkout proceeds;
            // otherwise applied offers are cleared, SKUs of products without offers are reset and
            // tax is recomputed before the dialog closes.
            if (canProceedCheckout) {
                appContext.fragmentBuilder().shoppingCartActionsFragment.performValidationAndCheckout()
            } else {
                ShoppingCartUtils.clearAppliedOffers(appContext.fragmentBuilder().shoppingCartFragment.cart.values)
                ShoppingCartUtils.updateNonOfferProductSkuToOriginalSku(appContext.fragmentBuilder().shoppingCartFragment.items)
                appContext.fragmentBuilder().shoppingCartFragment.taxCalculation()
            }
            dismiss()
        }
        submitButton.setOnClickListener {
            // Submit needs at least one row whose dontApply is false; for example, with three rows
            // all unticked this is false and the alert toast is shown instead.
            val isAnyOfferSelected = multipleOfferResults.any { t -> !t.dontApply }
            if (isAnyOfferSelected) {
                // Receives the shared result list, an empty NextProductResult list and the cart's
                // current total; the dialog is dismissed only after this call.
                appContext.fragmentBuilder().shoppingCartFragment.calculateOfferWithTax(
                    multipleOfferResults, ArrayList<NextProductResult>(), isAllOffers, appContext.fragmentBuilder().shoppingCartFragment.cart.totalAmount,
                    canProceedCheckout)
                dismiss()
                return@setOnClickListener
            }
            toast.alertToast(fetchString(R.string.select_atleast_one_offer))
        }
    }

    private fun initialize(view: View) {
        isCancelable = false
        appContext = AppContext.instance(requireActivity().applicationContext)
        // These casts assume instance() ran first; onViewCreated closes the dialog before this
        // when the map is still null.
        multiOffer = bundle!![MULTIPLE_OFFER] as MultipleOffer
        isAllOffers = bundle!![IS_ALL_OFFER] as Boolean
        canProceedCheckout = bundle!![CAN_PROCEED_CHECKOUT] as Boolean
        toast = CustomToast(appContext.activityContext())
        // Hides the base layout's header, so the title, cancel and submit views found below are
        // the only controls.
        requireView().findViewById<LinearLayout>(R.id.header_view).visibility = View.GONE
        titleLabel = view.findViewById(R.id.title)
        cancelButton = view.findViewById(R.id.cancel)
        submitButton = view.findViewById(R.id.submit)
        titleLabel.text = fetchString(R.string.choose_offer)
        val recyclerView = view.findViewById<RecyclerView>(R.id.offer_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // The local name shadows the field, but constructMultipleOfferResult returns the field
        // list itself, so the adapter holds that same object.
        val multipleOfferResults = constructMultipleOfferResult(multiOffer)
        offerSelectionAdapter = OfferSelectionAdapter(multipleOfferResults)
        recyclerView.adapter = offerSelectionAdapter
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The returned dialog is a new Dialog with the fragment's theme; Back still closes it even
        // though initialize sets isCancelable to false, because this override calls dismiss
        // directly.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    private fun constructMultipleOfferResult(multipleOffer: MultipleOffer): MutableList<MultipleOffersResult> {
        // Cleared first so that building the list again does not append duplicate rows.
        multipleOfferResults.clear()
        multipleOffer.offerList.forEach {
            val offersResult = MultipleOffersResult()
            // Product and multipleOfferType come from the multiOffer field, which initialize set
            // to the same object that is passed in here, so every row shares them.
            offersResult.product = multiOffer.product
            offersResult.offer = it
            offersResult.multipleOfferType = multiOffer.multipleOfferType
            multipleOfferResults.add(offersResult)
        }
        return multipleOfferResults
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                // Commits allowing state loss, so showing after the activity has saved its state
                // does not throw on commit.
                add(this@OfferSelectionFragment, tag).addToBackStack(null)
                commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            // If the transaction still throws IllegalStateException, it is only logged and the
            // dialog is not shown.
            Log.e("IllegalStateException", "Exception", e)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists, so the window can be stretched to fill
        // the screen.
        setScreenSize()
    }

    // A non-global offer may not be selected together with another selected non-global offer of the same kind (bill or item).
    private fun checkOfferValidation(currentOffer: BasicOffer, multiOfferResults: MutableList<MultipleOffersResult>): Boolean {
        if (!currentOffer.isOfferGlobal && multiOfferResults.isNotEmpty()) {
            multiOfferResults.forEach {
                if (!it.offer.isOfferGlobal && !it.dontApply) {
                    // Example: item offer 1 is selected and item offer 2 is ticked, so the ids
                    // differ, isBillOffer matches and the result is false; ticking bill offer 3
                    // instead passes. Global offers skip the loop and always pass.
                    if (it.offer.offerId != currentOffer.offerId && it.offer.isBillOffer == currentOffer.isBillOffer) {
                        toast.alertToast(fetchString(R.string.unselect_other_selected_offers))
                        return false
                    }
                }
            }
        }
        return true
    }

    private inner class OfferSelectionAdapter(private val multiOfferResults: MutableList<MultipleOffersResult>) :
        RecyclerView.Adapter<OfferSelectionAdapter.OfferViewHolder>() {
        /**
         * Refers to the same list as the constructor parameter, so item count and binding follow
         * the fragment's shared results.
         */
        var multiOfferResult: MutableList<MultipleOffersResult> = multiOfferResults

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return OfferViewHolder(layoutInflater, parent)
        }

        override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
            holder.bind(multiOfferResult, position)
        }

        override fun getItemCount(): Int = multiOfferResult.size

        inner class OfferViewHolder(inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(
            inflater.inflate(R.layout.offer_list_cell, parent, false)) {
            private var offerCell: LinearLayout? = itemView.findViewById(R.id.offer_layout)
            private var offerId: TextView? = itemView.findViewById(R.id.offer_id)
            private var offerName: TextView? = itemView.findViewById(R.id.offer_name)
            private var checkbox: CheckBox? = itemView.findViewById(R.id.offer_checkbox)

            fun bind(multiOfferResults: MutableList<MultipleOffersResult>, position: Int) {
                val multiOfferResult = multiOfferResults[position]
                val offer = multiOfferResult.offer
                // Labels are built inline from the offer's id and name rather than from string
                // resources.
                offerId?.text = "Offer Id : ${offer.offerId}"
                offerName?.text = "Offer Name : ${offer.offerName}"
                checkbox!!.setOnCheckedChangeListener(null)
                checkbox!!.isChecked = !multiOfferResult.dontApply
                // The previous listener is removed before isChecked is assigned, so a recycled
                // holder's old listener does not fire for the new value; the new listener reads the
                // list passed here, which is the shared result list.
                checkbox!!.setOnCheckedChangeListener { compoundButton, isChecked ->
                    if (checkOfferValidation(offer, multiOfferResults)) {
                        multiOfferResult.dontApply = !isChecked
                    } else {
                        // Rejecting a tick sets the box back to false, which calls this listener
                        // again with false; validation fails again for the same conflict, so
                        // assigning false changes nothing, no further callback follows, and
                        // dontApply keeps its previous value.
                        compoundButton.isChecked = false
                    }
                }
            }
        }
    }
}
