/*
 * Shows a full-screen dialog where the user picks several routes of one kind (area, beat or
 * market) from a searchable multi-choice list, and writes the picks back to a view model shared
 * with the activity. onCreate reads the kind from the arguments and onCreateView binds the views.
 * onActivityCreated then gets the view model, loads all three route lists, and sets up search,
 * list, clicks and header in that order. Picks already held in the view model are copied onto the
 * fresh lists and replayed into the list's checked positions. Done stores the list for the kind in
 * the view model; cancel and back only dismiss.
 */
package com.rennero.library.customer.customermaster.mvvm.customerRouteList

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.library.customer.customermaster.R
import com.rennero.library.customer.customermaster.models.CustomerRouteModel
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteViewModel
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteViewModelFactory
import com.rennero.library.customer.customermaster.utils.StringUtils
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository

class CustomerRouteListFragment : DialogFragment() {

    /**
     * Compared case-insensitively against the lowercase constants. If no arguments Bundle is set
     * it stays empty, so initializeList shows an error toast and dismisses.
     */
    private var routeType = ""
    /**
     * Complete route lists loaded in initialize(). Only the one matching routeType is shown, and
     * its items' checked flags are what Done hands to the view model.
     */
    private lateinit var areaValue : List<CustomerRouteModel>
    private lateinit var beatValue : List<CustomerRouteModel>
    private lateinit var marketValue : List<CustomerRouteModel>
    private lateinit var routeListView: ListView
    private lateinit var titleRouteList: TextView
    private lateinit var clearAllBtn: TextView
    private lateinit var dialogDone: TextView
    private lateinit var dialogCancel: ImageButton
    private lateinit var searchEditTextView: SearchView
    private lateinit var customerRouteRepository : CustomersRepository
    lateinit var viewModel : CustomerRouteViewModel
    private lateinit var customerController : CustomerController
    lateinit var adapter : CustomerRouteListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            routeType = it.getString(ROUTE_TYPE, "Area")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // A DialogFragment shown as a dialog already has its dialog here, so these window settings
        // apply before the content view is inflated.
        initializeDialog()
        val view = inflater.inflate(R.layout.fragment_customer_route_list, container, false)
        initializeView(view)
        return view
    }

    private fun initializeView(view : View?){
        view?.let {
            routeListView = it.findViewById(R.id.route_list)
            titleRouteList = it.findViewById(R.id.title_route_list)
            clearAllBtn = it.findViewById(R.id.clear_all)
            dialogDone = it.findViewById(R.id.dialog_done)
            dialogCancel = it.findViewById(R.id.dialog_cancel)
            searchEditTextView = it.findViewById(R.id.search_edit_text)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireView().parent as View).setBackgroundColor(Color.WHITE)
        customerController = CustomerController.instance(requireContext().applicationContext)
        // The view model is scoped to the activity, so selections outlive this dialog and are
        // shared with whoever opened it.
        viewModel =
            ViewModelProvider(
                requireActivity(),
                CustomerRouteViewModelFactory(customerController)
            )[CustomerRouteViewModel::class.java]

        // The order matters: initialize() needs viewModel for its mapper, and the header must run
        // after initializeList() has replayed the saved checks, or its count would read zero.
        initialize()
        initializeSearch()
        initializeList()
        initializeClick()
        initialiseHeader()
    }

    private fun initialiseHeader(){
        // With checked rows, the title is the route_list_title format filled with the converted
        // kind and the count. For example, three checked rows give "3" as the second argument;
        // with none it shows the kind alone.
        if (routeListView.checkedItemCount > 0) {
            titleRouteList.text = String.format(
                getString(R.string.route_list_title),
                with(StringUtils) { routeType.toCamelCase() }, routeListView.checkedItemCount.toString()
            )
        } else {
            titleRouteList.text = with(StringUtils) { routeType.toCamelCase() }
        }
    }

    private fun initialize() {
        customerController = CustomerController.instance(requireContext().applicationContext)
        customerRouteRepository = customerController.customersRepository
        // All three kinds are loaded whatever routeType is, each row mapped through the view
        // model's mapper.
        areaValue = customerController.customerRouteRepository().findAllArea().map { viewModel.customerRouteMapper(it) }
        beatValue = customerController.customerRouteRepository().findAllBeat().map { viewModel.customerRouteMapper(it) }
        marketValue = customerController.customerRouteRepository().findAllMarket().map { viewModel.customerRouteMapper(it) }
    }

    private fun initializeList(){
        // Lowercasing lets the default "Area" match AREA. Any other kind leaves no adapter and
        // closes the dialog.
        when(routeType.lowercase()){
            AREA->{
                updateList(areaValue, viewModel.area.value)
            }
            BEAT->{
                updateList(beatValue, viewModel.beat.value)
            }
            MARKET->{
                updateList(marketValue, viewModel.market.value)
            }
            else->{
                CustomToast(context).errorToast(getString(R.string.error_message))
                dismiss()
            }
        }
    }

    private fun updateList(value : List<CustomerRouteModel>?,viewModelValue : List<CustomerRouteModel>?){
        // Copies saved flags onto the fresh list by index, so both must be in the same order.
        // value must be non-null and at least as long as the saved list whenever any saved item is
        // checked.
        viewModelValue?.let {
            for ((i, item) in it.withIndex()) {
                if (item.checked) {
                    value!![i].checked = true
                }
            }
        }
        adapter = CustomerRouteListAdapter(requireContext(), value ?: mutableListOf())
        // Multiple-choice mode makes the ListView keep its own per-position checked states. Clear,
        // Done and search all read these states.
        routeListView.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        routeListView.adapter = adapter
        // Re-apply the previously saved selections to the list's checked state
        viewModelValue?.let {
            for ((index, value) in it.withIndex()) {
                if (value.checked) {
                    // No item click listener is attached yet, because initializeClick() runs
                    // afterwards. This click therefore only toggles the ListView's checked
                    // position and leaves the item flags from the first loop untouched.
                    routeListView.performItemClick(
                        routeListView.getChildAt(index),
                        index,
                        routeListView.getItemIdAtPosition(index)
                    )
                }
            }
        }
    }

    private fun initializeClick() {
        clearAllBtn.setOnClickListener { clearSelectedRoutes() }
        // Each click toggles the route's flag. When a row view exists, its checkbox is synced too;
        // otherwise only the item changes. The header count is refreshed either way.
        routeListView.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                if (view != null) updateSelectedRoute(position, view) else adapter.getItem(position)?.toggleChecked()
                initialiseHeader()
            }
        dialogDone.setOnClickListener { applySelectedRoutes() }
        dialogCancel.setOnClickListener { dismiss() }
    }

    private fun updateSelectedRoute(position: Int,view: View){
        adapter.getItem(position)?.toggleChecked()
        // Relies on the adapter having stored its view holder as each row's tag.
        val viewHolder = view.tag as CustomerRouteListAdapter.CustomerRouteViewHolder
        viewHolder.checkBox.let {
            viewHolder.checkBox?.isChecked = adapter.getItem(position)?.checked ?: false
        }
    }

    private fun clearSelectedRoutes(){
        // Each checked position is clicked again. That unchecks it in the ListView and, through
        // the click listener, clears the route's flag. Subtracting firstVisiblePosition maps to
        // the on-screen child, which is null for rows that are scrolled away.
        val checkedItemPositions: SparseBooleanArray = routeListView.getCheckedItemPositions()
        val size = checkedItemPositions.size()
        for (i in 0 until size) {
            val index = checkedItemPositions.keyAt(i)
            if (checkedItemPositions.valueAt(i)) {
                routeListView.performItemClick(
                    routeListView.getChildAt(index - routeListView.firstVisiblePosition),
                    index,
                    routeListView.getItemIdAtPosition(index)
                )
            }
        }
    }

    /**
     * Assigns the whole list of the current kind, flags included, to the matching LiveData. An
     * unrecognised kind just dismisses without assigning.
     */
    private fun applySelectedRoutes(){
        when {
            routeType.equals(AREA, ignoreCase = true) -> {
                viewModel.area.value = updateSelectedRouteValues(areaValue)
            }
            routeType.equals(BEAT, ignoreCase = true) -> {
                viewModel.beat.value = updateSelectedRouteValues(beatValue)

            }
            routeType.equals(MARKET, ignoreCase = true) -> {
                viewModel.market.value = updateSelectedRouteValues(marketValue)

            }
        }
        dismiss()
    }

    private fun updateSelectedRouteValues(value: List<CustomerRouteModel>?): List<CustomerRouteModel>?{
        val checkedItemPositions: SparseBooleanArray = routeListView.checkedItemPositions
        val size = checkedItemPositions.size()
        for (i in 0 until size) {
            val index = checkedItemPositions.keyAt(i)
            val isChecked = checkedItemPositions.valueAt(i)
            // Positions refer to the adapter's current rows, which a search may have filtered, so
            // each is written to the route shown there; the routes are those of the full list.
            adapter.getItem(index)?.checked = isChecked
        }
        // The full list is returned, unchecked routes included; a route's selection is read from
        // its checked flag.
        return value
    }

    private fun initializeSearch() {
        // The hint is built from the lowercased kind, e.g. "Search area".
        searchEditTextView.queryHint = "Search ${routeType.lowercase()}"
        searchEditTextView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to the SearchView's default handling; filtering
            // already happens as the text changes.
            override fun onQueryTextSubmit(s: String): Boolean {
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Filtering runs on every keystroke; returning false leaves the SearchView's
                // default handling in place. Once the rows change, the checked positions are set
                // again from the routes shown, so each still names the same route.
                adapter.filter.filter(s) {
                    routeListView.clearChoices()
                    for (i in 0 until adapter.count) routeListView.setItemChecked(i, adapter.getItem(i)?.checked ?: false)
                }
                return false
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The super dialog gets the no-title feature, but a separate themed Dialog is what gets
        // returned and shown.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        return object : Dialog(requireActivity(), R.style.AppTheme) {
            // Back closes the dialog even though onStart makes it non-cancelable.
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Non-cancelable with outside touches ignored, so only the cancel button, Done or back
            // close it.
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            it.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // This later call replaces ADJUST_RESIZE set above, so pan mode is what remains.
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }
    override fun onResume() {
        super.onResume()
        // The full-screen size is applied again on every resume.
        resizeDialogWidth()
    }

    private fun resizeDialogWidth() {
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    private fun initializeDialog() {
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(false)
            // Not-touch-modal together with watch-outside-touch lets touches outside the window
            // reach windows behind it, while this window is told about them.
            it.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            )
            it.window?.setFlags(
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
            // Sets a white window background.
            it.window?.setBackgroundDrawableResource(android.R.color.white)
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    companion object {
        /**
         * The constants are lowercase so that initializeList's lowercased match and
         * applySelectedRoutes' ignore-case comparisons both find them.
         */
        private const val MARKET = "market"
        private const val BEAT = "beat"
        private const val AREA = "area"
        @JvmStatic
        fun newInstance(type: String) =
            CustomerRouteListFragment().apply {
                arguments = Bundle().apply {
                    putString(ROUTE_TYPE, type)
                }
            }
        const val ROUTE_TYPE = "routeType"
    }

}
