/*
 * Hosts the customer flow in one container, where BaseSelectionFragment lists and
 * BaseMasterFragment forms replace each other. The title, Save, Done, Guest, route-filter and tab
 * controls respond to their callbacks. Choices are kept in fields, and finishWithResult copies
 * them to the controller and into the result Intent. Forms opened from a list join the back stack
 * under their type name, showing a list clears the stack, and Back either pops a form or cancels.
 * The top-level helpers resolve colours from resources or theme attributes.
 */
package com.rennero.library.customer.customermaster

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rennero.library.BaseActivity
import com.rennero.library.UiComponentsController
import com.rennero.library.customer.customermaster.models.RxDoctor
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteFragment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel

/**
 * Resolves a theme attribute and returns its data field, which is a colour only when the attribute
 * resolves to a colour value. References are followed by default.
 */
private fun getColorFromAttr(
        context: Context,
        @AttrRes attrColor: Int,
        typedValue: TypedValue = TypedValue(),
        resolveRefs: Boolean = true
) : Int {
    context.theme.resolveAttribute(attrColor, typedValue, resolveRefs)
    return typedValue.data
}

/**
 * Takes a colour resource id; setBgAttr below takes a theme attribute instead.
 */
internal fun View.setBg(context: Context, @ColorRes color: Int) {
    setBackgroundColor(ContextCompat.getColor(context,color))
}

internal fun View.setBgAttr(context: Context, @AttrRes color: Int) {
    setBackgroundColor(getColorFromAttr(context, color))
}

internal fun TextView.textColor(context: Context, @ColorRes color: Int) {
    setTextColor(ContextCompat.getColor(context,color))
}

/**
 * The customer screen: the customer list (with doctor and salesman tabs where the caller allows
 * them), the add/edit form, the route filter and, in kiosk mode, a guest choice. Started for a
 * result (Constants.CUSTOMER_SELECTION_RESULT) by CustomerController.startCustomerDetailsActivity,
 * or by the cart to edit its customer (shouldEditCustomer, customerIdForEdit). The result carries
 * the caller's tag and the chosen customerViewModel, doctorViewModel and salesmanViewModel.
 */
class CustomerActivity : BaseActivity(),
    BaseSelectionFragment.OnFragmentInteractionListener,
    BaseMasterFragment.OnFragmentInteractionListener,
    CustomerRouteFragment.BaseFilterListener {

    private lateinit var customerController: CustomerController
    private lateinit var titleText: TextView
    private lateinit var saveButton: TextView
    private lateinit var doneButton: TextView
    private lateinit var guestButton: TextView
    private lateinit var routeFilterButton: ImageButton
    private lateinit var tabsLayout: LinearLayout
    private lateinit var customerTab: TextView
    private lateinit var doctorTab: TextView
    private lateinit var salesmanTab: TextView

    private var callerTag = ""
    private var enableDoctorSupport = false
    private var enableAddCustomer = false
    private var enableSalesman = false
    private var enableGuest = false
    private var isPortrait = false
    private var isSelfCheckout = false
    private var isZoho = false
    private var shouldEditCustomer = false

    /**
     * From the intent extra, or else the controller's current customer; later selections replace
     * it.
     */
    private var customerViewModel: CustomerViewModel? = null
    private var doctorViewModel: DoctorViewModel? = null
    private var salesmanViewModel: SalesmanViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that the window is created with it.
        setTheme(UiComponentsController.activityTheme())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_customer)
        customerController = CustomerController.instance(applicationContext)

        callerTag = intent.getStringExtra(TAG) ?: ""
        enableDoctorSupport = intent.getBooleanExtra(ENABLE_DOCTOR_SUPPORT, false)
        enableAddCustomer = intent.getBooleanExtra(ENABLE_ADD_CUSTOMER, false)
        enableSalesman = intent.getBooleanExtra(ENABLE_SALESMAN, false)
        enableGuest = intent.getBooleanExtra(ENABLE_GUEST, false)
        isPortrait = intent.getBooleanExtra(IS_PORTRAIT, false)
        isSelfCheckout = intent.getBooleanExtra(IS_SELF_CHECKOUT, false)
        isZoho = intent.getBooleanExtra(IS_ZOHO, false)
        shouldEditCustomer = intent.getBooleanExtra(SHOULD_EDIT_CUSTOMER, false)

        customerViewModel = intent.getSerializableExtra(CUSTOMER_VIEW_MODEL) as? CustomerViewModel
            ?: customerController.customerViewModel
        if (shouldEditCustomer) {
            // The stored customer is the one edited; the cart's copy stands in when it is not
            // stored (yet).
            customerViewModel = customerController.getCustomerViewModelById(
                intent.getLongExtra(CUSTOMER_ID_FOR_EDIT, customerViewModel?.id ?: 0L)
            ) ?: customerViewModel
        }
        doctorViewModel = customerController.doctorViewModel
        salesmanViewModel = customerController.salesmanViewModel

        initializeViews()
        // Only on first creation; after a recreation the fragment manager restores the fragments.
        if (savedInstanceState == null) {
            when {
                // The edit form is not added to the back stack, so Back cancels instead of
                // returning to a list.
                shouldEditCustomer -> showMasterFragment(CUSTOMER, customerViewModel, true, false)
                callerTag == SELECT_SALESMAN -> showList(SALESMAN)
                else -> showList(CUSTOMER)
            }
        }
    }

    /**
     * Cancel runs Back. Save asks the form on screen, if there is one, to addDetails. Guest
     * returns the controller's default customer without a doctor. Save, Done and the route filter
     * start hidden and are turned on by the fragments.
     */
    private fun initializeViews() {
        titleText = findViewById(R.id.customer_title)
        saveButton = findViewById(R.id.customer_save)
        doneButton = findViewById(R.id.customer_done)
        guestButton = findViewById(R.id.customer_guest)
        routeFilterButton = findViewById(R.id.customer_route_filter)
        tabsLayout = findViewById(R.id.customer_tabs)
        customerTab = findViewById(R.id.customer_tab)
        doctorTab = findViewById(R.id.doctor_tab)
        salesmanTab = findViewById(R.id.salesman_tab)

        findViewById<ImageButton>(R.id.customer_cancel).setOnClickListener { onBackPressed() }
        saveButton.setOnClickListener { currentMasterFragment()?.addDetails() }
        doneButton.setOnClickListener { finishWithResult() }
        guestButton.setOnClickListener {
            selectCustomer(customerController.defaultCustomerViewModel, null)
        }
        routeFilterButton.setOnClickListener {
            CustomerRouteFragment.newInstance().show(supportFragmentManager, ROUTE_FRAGMENT_TAG)
        }
        customerTab.setOnClickListener { showList(CUSTOMER) }
        doctorTab.setOnClickListener { showList(DOCTOR) }
        salesmanTab.setOnClickListener { showList(SALESMAN) }

        // Tabs appear only for enabled doctor or salesman support, and never while editing or
        // while picking only a salesman.
        val showDoctorTab = enableDoctorSupport && !shouldEditCustomer && callerTag != SELECT_SALESMAN
        val showSalesmanTab = enableSalesman && !shouldEditCustomer && callerTag != SELECT_SALESMAN
        doctorTab.visibility = if (showDoctorTab) View.VISIBLE else View.GONE
        salesmanTab.visibility = if (showSalesmanTab) View.VISIBLE else View.GONE
        tabsLayout.visibility = if (showDoctorTab || showSalesmanTab) View.VISIBLE else View.GONE
        guestButton.visibility = if (enableGuest && !shouldEditCustomer) View.VISIBLE else View.GONE
        saveButton.visibility = View.GONE
        doneButton.visibility = View.GONE
        routeFilterButton.visibility = View.GONE
    }

    /**
     * The list of customers, doctors or salesmen; leaving a form behind drops it.
     */
    private fun showList(fragmentType: String) {
        // Pops every back-stack entry, so any open forms are dropped.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        saveButton.visibility = View.GONE
        doneButton.visibility = View.GONE
        // commitNow makes the list the current fragment before the route button and tabs are
        // updated.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.customer_fragment_container,
                BaseSelectionFragment.newInstance(callerTag, fragmentType, false, enableAddCustomer, isZoho, isPortrait),
                LIST_FRAGMENT_TAG
            )
            .commitNow()
        // The route filter button is offered only on the customer list.
        enableRoutePlanner(fragmentType == CUSTOMER)
        listOf(customerTab to CUSTOMER, doctorTab to DOCTOR, salesmanTab to SALESMAN).forEach { (tab, type) ->
            tab.isSelected = type == fragmentType
        }
    }

    /**
     * Hides the list controls. With addToBackStack, the entry is named after the type, which
     * isCustomerFormOpen and selectDoctor look for. commit runs later, so the new form is not
     * current right away.
     */
    private fun showMasterFragment(
        fragmentType: String,
        customerViewModel: CustomerViewModel?,
        shouldEditCustomer: Boolean,
        addToBackStack: Boolean
    ) {
        routeFilterButton.visibility = View.GONE
        tabsLayout.visibility = View.GONE
        guestButton.visibility = View.GONE
        val transaction = supportFragmentManager.beginTransaction().replace(
            R.id.customer_fragment_container,
            BaseMasterFragment.newInstance(
                fragmentType, enableDoctorSupport, isSelfCheckout, shouldEditCustomer, customerViewModel, isZoho
            ),
            MASTER_FRAGMENT_TAG
        )
        if (addToBackStack) transaction.addToBackStack(fragmentType)
        transaction.commit()
    }

    private fun currentMasterFragment(): BaseMasterFragment? =
        supportFragmentManager.findFragmentById(R.id.customer_fragment_container) as? BaseMasterFragment

    private fun currentListFragment(): BaseSelectionFragment? =
        supportFragmentManager.findFragmentById(R.id.customer_fragment_container) as? BaseSelectionFragment

    /**
     * A customer form is open (being edited, or waiting under a doctor form opened from its
     * doctor picker).
     */
    private fun isCustomerFormOpen(): Boolean =
        shouldEditCustomer || (0 until supportFragmentManager.backStackEntryCount).any {
            supportFragmentManager.getBackStackEntryAt(it).name == CUSTOMER
        }

    /**
     * The controller keeps the same choices, and onCreate reads them back the next time the screen
     * opens.
     */
    private fun finishWithResult() {
        customerController.customerViewModel = customerViewModel
        customerController.doctorViewModel = doctorViewModel
        customerController.salesmanViewModel = salesmanViewModel
        val result = Intent()
        result.putExtra(TAG, callerTag)
        result.putExtra(CUSTOMER_VIEW_MODEL, customerViewModel)
        result.putExtra(DOCTOR_VIEW_MODEL, doctorViewModel)
        result.putExtra(SALESMAN_VIEW_MODEL, salesmanViewModel)
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * A null doctor keeps the doctor chosen earlier.
     */
    override fun selectCustomer(customerViewModel: CustomerViewModel?, doctorViewModel: DoctorViewModel?) {
        this.customerViewModel = customerViewModel
        if (doctorViewModel != null) this.doctorViewModel = doctorViewModel
        finishWithResult()
    }

    /**
     * A doctor added from a customer form's doctor picker goes back to that form; otherwise the
     * doctor is the choice returned.
     */
    override fun selectDoctor(doctorViewModel: DoctorViewModel) {
        // E.g. list, then Add customer (stack: CUSTOMER), then the doctor picker's add (stack:
        // CUSTOMER, DOCTOR). Saving the doctor pops back to the customer form and publishes the
        // doctor through RxDoctor instead of finishing.
        if (isCustomerFormOpen() && currentMasterFragment() != null && supportFragmentManager.backStackEntryCount > 0
            && supportFragmentManager.getBackStackEntryAt(supportFragmentManager.backStackEntryCount - 1).name == DOCTOR
        ) {
            supportFragmentManager.popBackStackImmediate()
            RxDoctor.instanceOf().setDoctorViewModel(doctorViewModel)
            return
        }
        this.doctorViewModel = doctorViewModel
        finishWithResult()
    }

    override fun selectSalesman(salesmanViewModel: SalesmanViewModel) {
        this.salesmanViewModel = salesmanViewModel
        finishWithResult()
    }

    override fun addCustomer(customerSearchModel: CustomerSearchModel, fragmentType: String) {
        // Kept on the controller so the new form can prefill from the query in its onCreate.
        customerController.customerSearchModel = customerSearchModel
        // The add button of the doctor picker (a dialog over the customer form) leads here too.
        (supportFragmentManager.findFragmentByTag(BaseMasterFragment.FRAGMENT_TAG_DOCTOR) as? DialogFragment)?.dismiss()
        // "DOCTOR" opens the doctor form and any other type opens the customer form; both go on
        // the back stack and start empty.
        showMasterFragment(if (fragmentType == DOCTOR) DOCTOR else CUSTOMER, null, false, true)
    }

    override fun setModalTitle(title: String) {
        titleText.text = title
    }

    /**
     * The edit flag is not used here.
     */
    override fun enableSave(enable: Boolean, shouldEditCustomer: Boolean) {
        saveButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun enableDone(enable: Boolean) {
        doneButton.visibility = if (enable) View.VISIBLE else View.GONE
    }

    override fun enableRoutePlanner(enable: Boolean) {
        // Shown only when requested and when the controller has the route planner on.
        routeFilterButton.visibility =
            if (enable && customerController.isRoutePlannerEnabled()) View.VISIBLE else View.GONE
    }

    override fun updateCustomerWithFilter(isCustomerToBeUpdated: Boolean) {
        // Both route callbacks reload the list when a list is on screen; while a form is showing,
        // they do nothing.
        if (isCustomerToBeUpdated) currentListFragment()?.completionHandler?.onSuccess(true)
    }

    override fun applySelectedFilter(isFilterApplied: Boolean) {
        currentListFragment()?.completionHandler?.onSuccess(isFilterApplied)
    }

    override fun onBackPressed() {
        // popBackStack is asynchronous, so the count still includes the entry being popped. A
        // count of 1 means the last form is leaving and the list returns, so the list controls
        // come back.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            if (supportFragmentManager.backStackEntryCount == 1 && !shouldEditCustomer) {
                saveButton.visibility = View.GONE
                doneButton.visibility = View.GONE
                tabsLayout.visibility =
                    if (doctorTab.visibility == View.VISIBLE || salesmanTab.visibility == View.VISIBLE) View.VISIBLE else View.GONE
                guestButton.visibility = if (enableGuest) View.VISIBLE else View.GONE
            }
            return
        }
        // Nothing is left to pop, so the screen closes with a cancelled result.
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * Extra keys shared by the callers, by this activity's intent reading and by the result
     * Intent.
     */
    companion object {
        const val TAG = "tag"
        const val ENABLE_DOCTOR_SUPPORT = "enableDoctorSupport"
        const val ENABLE_ADD_CUSTOMER = "enableAddCustomer"
        const val ENABLE_SALESMAN = "enableSalesman"
        const val ENABLE_GUEST = "enableGuest"
        const val IS_PORTRAIT = "isPortrait"
        const val IS_SELF_CHECKOUT = "isSelfCheckout"
        const val IS_ZOHO = "isZoho"
        const val SHOULD_EDIT_CUSTOMER = "shouldEditCustomer"
        const val CUSTOMER_ID_FOR_EDIT = "customerIdForEdit"
        const val CUSTOMER_VIEW_MODEL = "customerViewModel"
        const val DOCTOR_VIEW_MODEL = "doctorViewModel"
        const val SALESMAN_VIEW_MODEL = "salesmanViewModel"

        /** The tag ItemActionsActivity starts this screen with, for a salesman only. */
        const val SELECT_SALESMAN = "selectSalesman"

        /**
         * Fragment types passed to both fragments, also used as back-stack entry names.
         */
        private const val CUSTOMER = "CUSTOMER"
        private const val DOCTOR = "DOCTOR"
        private const val SALESMAN = "SALESMAN"
        private const val LIST_FRAGMENT_TAG = "customerList"
        private const val MASTER_FRAGMENT_TAG = "customerMaster"
        private const val ROUTE_FRAGMENT_TAG = "customerRoute"
    }
}
