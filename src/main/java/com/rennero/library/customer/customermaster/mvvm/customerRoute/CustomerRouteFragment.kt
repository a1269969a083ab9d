/*
 * Shows the current customer route filter as chips in three sections (area, market and beat)
 * inside a full-screen dialog. onAttach requires the host activity to implement
 * BaseFilterListener, and onCreateView binds the views. onActivityCreated then gets an
 * activity-scoped view model, wires the clicks and starts observers that redraw each section
 * whenever its list changes. Tapping a section or a chip opens CustomerRouteListFragment for that
 * type, but only when the ROUTEEDIT configuration is true; otherwise an error toast is shown. Done
 * calls reInitialiseEditedRoute and reports true to the listener, cancel reports false, and both
 * dismiss the dialog.
 */
package com.rennero.library.customer.customermaster.mvvm.customerRoute

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.customer.customermaster.R
import com.rennero.library.customer.customermaster.models.CustomerRouteModel
import com.rennero.library.customer.customermaster.mvvm.customerRouteList.CustomerRouteListFragment
import com.rennero.sellquick.atslibrary.CustomToast
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.jetbrains.anko.textAppearance

class CustomerRouteFragment : DialogFragment() {

    private lateinit var customerController: CustomerController
    private lateinit var viewModel: CustomerRouteViewModel
    private lateinit var areaChipGroup: ChipGroup
    private lateinit var areaContentText: TextView
    private lateinit var marketChipGroup: ChipGroup
    private lateinit var marketContentText: TextView
    private lateinit var beatChipGroup: ChipGroup
    private lateinit var beatContent: TextView
    private lateinit var marketLayout: LinearLayout
    private lateinit var areaLayout: RelativeLayout
    private lateinit var beatLayout: RelativeLayout
    private lateinit var dialogCancel: ImageButton
    private lateinit var dialogDone: TextView
    private var listener: BaseFilterListener? = null

    companion object {
        /**
         * These values name the sections, are passed to CustomerRouteListFragment, and are matched
         * against CustomerRouteModel.type ignoring case.
         */
        private const val MARKET = "Market"
        private const val AREA = "Area"
        private const val BEAT = "Beat"
        fun newInstance(): CustomerRouteFragment {
            return CustomerRouteFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists here because DialogFragment creates it before inflating the
        // view, so these settings apply to the dialog returned by onCreateDialog.
        initializeDialog()
        val view = inflater.inflate(R.layout.customer_route_fragment, container, false)
        initializeView(view)
        return view
    }

    /**
     * Every lateinit view field is set here, and initializeClick and the observers both rely on
     * these fields.
     */
    private fun initializeView(view: View?) {
        view?.let {
            areaChipGroup = view.findViewById(R.id.area_chip_group)
            areaContentText = view.findViewById(R.id.area_content)
            marketChipGroup = view.findViewById(R.id.market_chip_group)
            marketContentText = view.findViewById(R.id.market_content)
            beatChipGroup = view.findViewById(R.id.beat_chip_group)
            beatContent = view.findViewById(R.id.beat_content)
            marketLayout = view.findViewById(R.id.market)
            areaLayout = view.findViewById(R.id.area)
            beatLayout = view.findViewById(R.id.beat)
            dialogCancel = view.findViewById(R.id.dialog_cancel)
            dialogDone = view.findViewById(R.id.dialog_done)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        // The dialog actually shown is this new AppTheme dialog, not the one built by super above;
        // its back press always calls dismiss.
        return object :
            Dialog(requireActivity(), R.style.AppTheme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    private fun initializeDialog() {
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Outside touches cannot dismiss the dialog, so it closes only through the back
            // override, cancel or done.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            // FLAG_NOT_TOUCH_MODAL passes touches outside the window to the windows behind it, and
            // FLAG_WATCH_OUTSIDE_TOUCH still reports them to this window as outside events.
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            dialog.window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
            dialog.window?.setBackgroundDrawableResource(android.R.color.white)
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The controller must be set before initializeClick, because every click handler reads its
        // routePlannerConfigurations.
        customerController = CustomerController.instance(requireContext().applicationContext)
        val factory = CustomerRouteViewModelFactory(customerController)
        // The view model is scoped to the activity, so any fragment of the same activity that asks
        // for CustomerRouteViewModel gets this same instance, and its state outlives this dialog.
        viewModel = ViewModelProvider(requireActivity(), factory).get(
            CustomerRouteViewModel::class.java
        )
        activity?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        initializeClick()
        initializeObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement the listener or attaching fails with this exception; listener is
        // cleared in onDetach, which is why calls to it use a safe call.
        if (context is BaseFilterListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement BaseFilterListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initializeObservers() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed, and
        // each new list fully redraws its section.
        viewModel.area.observe(viewLifecycleOwner) {
            updateChipLayout(areaChipGroup, areaContentText, it, AREA)
        }
        viewModel.market.observe(viewLifecycleOwner) {
            updateChipLayout(marketChipGroup, marketContentText, it, MARKET)
        }
        viewModel.beat.observe(viewLifecycleOwner) {
            updateChipLayout(beatChipGroup, beatContent, it, BEAT)
        }
    }

    private fun updateChipLayout(
        chipGroup: ChipGroup,
        chipContent: TextView,
        listOfRoutes: List<CustomerRouteModel>,
        type: String
    ) {
        // The group is cleared on each update so that repeated updates don't pile up duplicate
        // chips.
        chipGroup.removeAllViews()
        addSelectedChipToLayout(listOfRoutes, chipContent, chipGroup, type)

        // For example, two checked items of type "area" with type AREA give two chips, so the
        // group is shown and the placeholder text was hidden in the loop; with no match,
        // childCount is 0 and the placeholder is shown.
        if (chipGroup.childCount == 0) {
            chipContent.visibility = View.VISIBLE
        } else {
            chipGroup.visibility = View.VISIBLE
        }
    }

    private fun addSelectedChipToLayout(
        listOfRoutes: List<CustomerRouteModel>,
        chipContent: TextView,
        chipGroup: ChipGroup,
        type: String
    ) {
        listOfRoutes.forEach {
            // A chip is built for each checked item, but it is added only when the item's type
            // matches this section ignoring case, so one list can feed all three sections.
            if (it.checked) {
                val chip = initializeChip(it)
                if (it.type.equals(type, true)) {
                    chipContent.visibility = View.GONE
                    chipGroup.addView(chip)
                }
            }
        }
    }

    private fun initializeChip(pair: CustomerRouteModel): Chip {
        val chip = Chip(context)
        chip.textAppearance = android.R.style.TextAppearance_Medium
        chip.text = pair.name
        // The corner radius is in pixels, not dp.
        chip.setChipCornerRadius(4F)
        chip.setOnClickListener {
            // Any value other than true denies editing. The chip opens the list for its own type,
            // so it behaves like tapping its section.
            if (customerController.routePlannerConfigurations.get("ROUTEEDIT") == true) {
                fragmentTransaction(pair.type)
            } else {
                CustomToast(context)
                    .errorToast(getString(R.string.route_edit_denied))
            }
        }
        return chip
    }

    private fun initializeClick() {
        marketLayout.setOnClickListener {
            if (customerController.routePlannerConfigurations.get("ROUTEEDIT") == true) {
                fragmentTransaction(MARKET)
            } else {
                CustomToast(context)
                    .errorToast(getString(R.string.route_edit_denied))
            }
        }
        areaLayout.setOnClickListener {
            if (customerController.routePlannerConfigurations.get("ROUTEEDIT") == true) {
                fragmentTransaction(AREA)
            } else {
                CustomToast(context)
                    .errorToast(getString(R.string.route_edit_denied))
            }
        }
        beatLayout.setOnClickListener {
            if (customerController.routePlannerConfigurations.get("ROUTEEDIT") == true) {
                fragmentTransaction(BEAT)
            } else {
                CustomToast(context)
                    .errorToast(getString(R.string.route_edit_denied))
            }
        }
        // Cancel leaves the edited routes untouched and only tells the host not to update
        // customers.
        dialogCancel.setOnClickListener {
            listener?.updateCustomerWithFilter(false)
            dismiss()
        }
        dialogDone.setOnClickListener {
            // The view model step runs before the listener is told to update, so it has finished
            // by the time the host reacts.
            updateEditedRoutes()
            listener?.updateCustomerWithFilter(true)
            dismiss()
        }
    }

    private fun updateEditedRoutes() {
        viewModel.reInitialiseEditedRoute()
    }

    private fun fragmentTransaction(type: String) {
        // The list dialog is shown through the child fragment manager, so it is nested under this
        // fragment, and it uses an empty tag.
        val ft = childFragmentManager.beginTransaction()
        val frag: DialogFragment =
            CustomerRouteListFragment.newInstance(
                type
            )
        frag.show(ft, "")
    }

    /**
     * The host activity implements this interface; this fragment calls only
     * updateCustomerWithFilter.
     */
    interface BaseFilterListener {
        fun updateCustomerWithFilter(isCustomerToBeUpdated: Boolean)
        fun applySelectedFilter(isFilterApplied: Boolean)
    }

}
