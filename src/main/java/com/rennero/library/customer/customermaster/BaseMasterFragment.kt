/*
 * Shows one form that adds or edits a customer, or adds a doctor, for a host activity that
 * implements OnFragmentInteractionListener. onCreate reads the arguments and takes repositories,
 * the GST bundle and the search text from the CustomerController singleton. onViewCreated binds
 * views and labels. onActivityCreated runs after it, applies attribute visibility, fills the
 * spinners, and either prefills from the search text or loads the customer being edited. Spinner
 * listeners keep the chosen ids in fields. addDetails reads the fields, validates them, writes a
 * CustomerViewModel, hands it to the host, and then posts it to the server or stores it locally.
 */
package com.rennero.library.customer.customermaster

import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.rennero.client.client.APIClient
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.library.customer.customermaster.databinding.FragmentAddCustomerBinding
import com.rennero.library.customer.customermaster.repository.CustomerAttributesRepository
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import kotlin.Pair
import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.rennero.library.BaseActivity
import android.graphics.Color
import android.widget.AdapterView
import com.rennero.library.customer.customermaster.utils.CustomSpinnerAdapter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import android.text.Editable
import android.text.TextWatcher
import com.rennero.library.customer.customermaster.models.RxDoctor
import com.rennero.library.customer.customermaster.utils.ViewUtils
import android.util.Log
import com.rennero.library.customer.customermaster.utils.QuickAddValidator
import com.rennero.library.customer.customermaster.utils.StringUtils
import com.rennero.client.client.APIResponse
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import io.reactivex.disposables.Disposable
import kotlin.jvm.JvmStatic
import kotlin.jvm.internal.Ref

/**
 * Argument keys. newInstance and onCreate spell the same keys out as literals, so a renamed key
 * has to change in those two places too.
 */
private const val IS_ZOHO = "isZoho"
private const val FRAGMENT_TYPE = "fragmentType"
private const val REGISTERED = "Registered"
private const val UNREGISTERED = "UnRegistered"
private const val CUSTOMER_VIEW_MODEL = "customerViewModel"
private const val SHOULD_EDIT_CUSTOMER = "shouldEditCustomer"
private const val DOCTOR_SUPPORT = "doctorSupport"
private const val IS_SELF_CHECKOUT = "isSelfCheckout"

/**
 * Replaces every filter already on the field with a single length cap. A null receiver fails on
 * the !!.
 */
fun TextInputEditText?.addLengthFilter(length: Int) {
    this!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

/**
 * Turns the error display on before setting the text. disableError below clears both, and the
 * watchers in initializeListeners call it on each edit.
 */
fun TextInputLayout.enableError(error: String) {
    this.isErrorEnabled = true
    this.error = error
}

fun TextInputLayout.disableError() {
    this.isErrorEnabled = false
    this.error = null
}

/**
 * Inside BaseMasterFragment, unqualified code reaches the companion members of the same names,
 * because members of the companion resolve before top-level declarations.
 * preFillWithSearchedCustomerData reaches this file's ONLY_NUMBER only by naming its package.
 */
private const val NONE = "None"
private const val SELECT_AREA = "Select Area"
private const val UNICODEALPHA = "^[\\p{L}0-9]*\$"
private var ORGANIZATION_GST_TYPE = "Registered"
private var ORGANIZATION_STATE_CODE = 34
private var MOBILE_TO_DISPLAY = ""
private const val ONLY_NUMBER = "[0-9]+"
private const val ALPHANUMERIC = "^[a-zA-Z0-9]*\$"

/**
 * Character caps passed to initializeFilters: 50 for the name and 100 for each address line.
 */
private const val NAME_CHARACTERS_COUNT = 50

private const val ADDRESS_CHARACTERS_COUNT = 100

/**
 * Of the selection-list callbacks it implements, only selectDoctor does anything here; the others
 * have empty bodies.
 */
class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {

    private lateinit var toast: CustomToast
    /**
     * The customer being edited, read from the arguments. When a customer is added without one,
     * saveCustomer creates it. getCustomerValuesFromEditablesFields writes the chosen GST type
     * into it.
     */
    private var customerViewModel: CustomerViewModel? = null
    /**
     * Internal so DoctorSpinnerSelection can set it. initialiseDoctorSpinner clears it to null.
     * saveCustomer stores its id as defaultDoctor, or 0 when no doctor is chosen.
     */
    internal var doctorViewModel: DoctorViewModel? = null
    /**
     * Replaced in onCreate by the controller's search model. Its searchText prefills a new
     * customer's mobile, email or name.
     */
    private var customerSearchModel: CustomerSearchModel? = CustomerSearchModel()
    private var shouldEditCustomer =false
    private var doctorSupport = false
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerMobileLabel: TextView
    private lateinit var customerEmailLabel: TextView
    /**
     * Ids from the area, market, beat, price level and category spinners. They stay 0 until a
     * spinner reports a selection. Picking a placeholder row stores the id of the freshly built
     * placeholder entity.
     */
    private var areaCode:Long = 0
    private var marketCode : Long = 0
    private var beatCode : Long = 0
    private var priceLevelId : Long = 0
    private var categoryId : Long = 0

    lateinit var customerController: CustomerController
    private lateinit var customerLibraryContext: NetworkLibraryContext
    private lateinit var customersRepository: CustomersRepository
    private lateinit var customerAttributesRepository: CustomerAttributesRepository
    /**
     * Settings from the controller, from which taxType, defaultStateCode and stateList are read.
     * An empty map leaves taxType and defaultStateCode blank.
     */
    private lateinit var customerBundle: Map<String, Any>
    /**
     * Layout ids shown when doctor support is on. initializeCustomerLayout picks the list and
     * leaves out ask_remind_day_layout under isZoho.
     */
    private lateinit var customerLayoutsForPharmacy: List<Int>

    /**
     * Parsed with getInt, so a blank or non-numeric age is stored as 0.
     */
    private var age = 0

    // Misc Fields
    private lateinit var ageEditText: TextInputEditText
    private lateinit var customerCategoryLayout: LinearLayout
    private lateinit var customerCategorySpinner: Spinner
    private lateinit var genderLayout: LinearLayout
    private lateinit var genderSpinner: Spinner
    private lateinit var ageLayout: LinearLayout
    private lateinit var ageLabel: TextView
    private lateinit var genderLabel: TextView
    private lateinit var stateCodeLayout: LinearLayout
    private lateinit var stateCodeLabel: TextView

    /**
     * Internal so DoctorSpinnerSelection can write to it. It works as the doctor picker: it shows
     * the chosen doctor's name and opens the doctor list when clicked.
     */
    internal lateinit var defaultDoctorSpinnerText: TextView
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var registerNameEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var fatherHusbandNameLayout: LinearLayout
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerAadharNumber: TextInputEditText
    /**
     * Mutable because initializeViewsForCustomers appends the area, beat and market ids when
     * isZoho is off. Each run appends them again, but displayLayouts only tests membership, so the
     * repeats change nothing.
     */
    private var customerLayouts: MutableList<Int>
    /**
     * The doctor form shows only the name and address layouts.
     */
    private lateinit var doctorLayout: List<Int>
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerTypeLayout: LinearLayout
    private lateinit var customerTypeSpinner: Spinner
    private lateinit var stateCodeSpinner: Spinner
    private lateinit var fragmentView: View
    private lateinit var customerPriceLevelLayout: LinearLayout
    private lateinit var customerPriceLevelSpinner: Spinner
    private lateinit var areaSpinner: Spinner
    private lateinit var customerNameLayout: TextInputLayout
    private lateinit var customerMobileLayout: TextInputLayout
    private lateinit var customerEmailLayout: TextInputLayout
    private lateinit var gstNumberLayout: LinearLayout
    private lateinit var beatTypeSpinner: Spinner
    private lateinit var selectDoctorLayout: LinearLayout
    private lateinit var marketTypeSpinner: Spinner
    private lateinit var addressLayout: LinearLayout
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var addCustomerDetailContainer: RelativeLayout
    private lateinit var mainFieldsContainer: LinearLayout
    private lateinit var panNumberLayout: LinearLayout
    private lateinit var customerGstLayout: TextInputLayout
    private lateinit var customerPanLayout: TextInputLayout
    private lateinit var customerNameLabel: TextView
    private lateinit var customerPriceLevelLabel: TextView
    private lateinit var areaLabel: TextView
    private lateinit var customerCategoryLabel: TextView
    private lateinit var beatLabel: TextView
    private lateinit var marketLabel: TextView
    private lateinit var customerAddress1Label: TextView
    private lateinit var customerAddress2Label: TextView
    private lateinit var customerTypeLable: TextView
    private lateinit var customerAadharNumberLabel: TextView
    private lateinit var customerPanNumberLabel: TextView
    private lateinit var registerNumberLabel: TextView
    private lateinit var fatherHusbandLabel: TextView
    /**
     * Set in onAttach and cleared in onDetach. Every call goes through ?., so nothing is reported
     * while the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Subscription to RxDoctor, opened by each click on the doctor picker. It is disposed before
     * the next one is opened and again in onDestroyView.
     */
    private var doctorSubscription: Disposable? = null
    /**
     * Never changed in this class, so the gender spinner always starts, and resets, at row 0, "NOT
     * SPECIFIED".
     */
    private var genderSelectionPosition:Int = 0

    //Remind me days
    private lateinit var askRemindDaySpinner: Spinner

    /**
     * Read from the reminder spinner when the form is saved; true only when "YES" is selected.
     */
    private var askReminderDays = false

    /**
     * Any value other than "CUSTOMER" gives the doctor form, both in initializeViews and in
     * addDetails.
     */
    private var fragmentType: String = "CUSTOMER"
    /**
     * From the GST bundle. initialiseLayoutBasedOnTax treats "GST", "GVAT" and anything else,
     * including blank, in three different ways.
     */
    private var taxType: String = ""
    /**
     * Code of the selected state, as a string; "0" when the state spinner has no selection.
     * saveCustomer converts it with toInt.
     */
    private var stateCode: String = "0"
    private var gender = ""
    private var customerGstType = ""
    private var fatherHusbandName = ""
    /**
     * Bound into the layout by onCreateView, so calling set() on it changes the GST field's label,
     * for example to "TRN Number" under GVAT.
     */
    private var gstNumberLabel: TwoWayBoundString = TwoWayBoundString(GST_NUMBER)
    private lateinit var selectDoctorLabel: TextView
    private lateinit var askReminderDayLayout: LinearLayout
    private var apiClient: APIClient? = null
    /**
     * saveCustomer reads these only after getCustomerValuesFromEditablesFields has set them;
     * reading them earlier throws.
     */
    private lateinit var aadharNumber: String
    private lateinit var panNumber: String
    private lateinit var gstNumber: String
    /**
     * Row of customerTypeList to select; 3 is "Consumer". Editing sets it from the stored GST
     * type's index in spinnerCustomerTypeLIst, which is -1 when the type is not there.
     */
    private var customerTypeSelectionPosition = 3
    /**
     * Row of askReminderDayList to select; 1 is "NO".
     */
    private var askRemainderDaysPosition = 1

    /**
     * Trimmed values taken from the fields at save time; see getCustomerValuesFromEditablesFields.
     */
    private lateinit var name: String
    private var doctorCode: String? = null
    private lateinit var mobile: String
    private lateinit var email: String
    private lateinit var address1: String
    private lateinit var address2: String

    /**
     * (code, name) pairs sorted by name, one per state spinner row and in the same order, so a row
     * position indexes this list directly.
     */
    private lateinit var stateDetails: List<Pair<String, String>>

    //Adapter
    private lateinit var stateList : List<String>
    private var stateNames : List<String>? = null
    //Gender Spinner
    private var genderList: ArrayList<String> = arrayListOf("NOT SPECIFIED","MALE", "FEMALE", "TWINS")

    /**
     * Spinner labels in the same order as spinnerCustomerTypeLIst, so a stored type's index there
     * is its row here: "Composite" at 1 selects "Registered Business - Composition". The selection
     * listener removes the last five entries, which keeps the first four aligned.
     */
    private var customerTypeList: ArrayList<String> = arrayListOf(
        "Registered Business - Regular",
        "Registered Business - Composition",
        "UnRegistered Business",
        "Consumer",
        "Tax Deductor",
        "SEZ Developer",
        "Special Economic Zone",
        "Deemed Export",
        "Overseas"
    )

    /**
     * The five labels that the type listener removes from customerTypeList once a type outside
     * them is picked.
     */
    private var customerListShouldNotShow = arrayListOf("Tax Deductor", "SEZ Developer", "Special Economic Zone", "Deemed Export", "Overseas")
    /**
     * Stored GST type values, index-aligned with customerTypeList. They are used only to find the
     * row of the customer being edited.
     */
    private var spinnerCustomerTypeLIst: ArrayList<String> = arrayListOf(
        "Regular",
        "Composite", "UnRegistered", "Consumer", "TaxDeductor", "SEZDeveloper",
        "SpecialEconomicZone", "DeemedExport", "Overseas"
    )
    private var askReminderDayList : ArrayList<String> = arrayListOf("YES", "NO")
    /**
     * Numeric state code as a string, taken from the bundle or, when editing, from the customer.
     * initialiseStateSpinner selects it after the organisation's code, so it wins whenever it is
     * numeric.
     */
    private var defaultStateCode = ""
    val UNRIGISTERED = "UnRegistered"
    private var isSelfCheckout =false
    private var isZoho =false
    /**
     * Callbacks that the host implements so the form can drive the surrounding modal: its Done and
     * Save buttons, its title, and the chosen customer or doctor. shouldEditCustomer travels with
     * the enable flag, so the host can tell saving an edit apart from saving a new customer.
     */
    interface OnFragmentInteractionListener {
        fun enableDone(enable: Boolean)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun selectCustomer(
            customerViewModel: CustomerViewModel?,
            doctorViewModel: DoctorViewModel?
        )

        fun selectDoctor(doctorViewModel: DoctorViewModel)

        fun setModalTitle(title: String)
    }
    /**
     * Layouts of the plain customer form; initializeViewsForCustomers may append the route
     * layouts.
     */
    init {
        customerLayouts = mutableListOf(
            R.id.name_layout,
            R.id.mobile_layout,
            R.id.email_layout,
            R.id.address_layout,
            R.id.age_layout,
            R.id.state_code_layout,
            R.id.customer_type_layout,
            R.id.aadhar_number_layout,
            R.id.pan_number_layout,
            R.id.gstNumberLayout
        )
        doctorLayout = listOf(R.id.name_layout, R.id.address_layout)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The fragment type argument must be present; a missing one fails on the !!.
            fragmentType = it.getString("fragmentType")!!
            doctorSupport = it.getBoolean("doctorSupport", false)
            isSelfCheckout = it.getBoolean("isSelfCheckout", false)
            shouldEditCustomer =
                it.getBoolean("shouldEditCustomer", false)
            // An absent value, or one of another type, gives null, as when adding a customer.
            customerViewModel =
                it.getSerializable("customerViewModel") as? CustomerViewModel
            isZoho = it.getBoolean("isZoho", false)
        }

        // Runs after the arguments are read because it depends on isZoho, which is still false
        // before that.
        initializeCustomerLayout()
        customerController = CustomerController.instance(requireContext().applicationContext)
        customerLibraryContext = NetworkLibraryContext.instance()
        customersRepository = customerController.getCustomersRepository()
        customerAttributesRepository = customerController.customerAttributesRepository()
        customerBundle = customerController.customerGstBundle
        customerSearchModel = customerController.customerSearchModel
        apiClient = customerController.apiClient()
        // Only a non-empty bundle is read, and then both entries are expected. defaultStateCode
        // may be any Number, e.g. 29.0 becomes "29".
        if (customerBundle.isNotEmpty()) {
            taxType = customerBundle["taxType"] as String
            defaultStateCode = (customerBundle["defaultStateCode"] as Number).toInt().toString()
        }
        toast = CustomToast(context)
    }

    private fun initializeCustomerLayout() {
        if (isZoho) {
            customerLayoutsForPharmacy = listOf(
                R.id.name_layout,
                R.id.mobile_layout,
                R.id.email_layout,
                R.id.address_layout,
                R.id.age_layout,
                R.id.father_husband_name_layout,
                R.id.state_code_layout,
                R.id.gender_layout,
                R.id.select_doctor_layout,
                R.id.aadhar_number_layout,
                R.id.pan_number_layout,
                R.id.gstNumberLayout
            )
        } else {
            customerLayoutsForPharmacy = listOf(
                R.id.name_layout,
                R.id.mobile_layout,
                R.id.email_layout,
                R.id.address_layout,
                R.id.age_layout,
                R.id.father_husband_name_layout,
                R.id.state_code_layout,
                R.id.gender_layout,
                R.id.ask_remind_day_layout,
                R.id.select_doctor_layout,
                R.id.aadhar_number_layout,
                R.id.pan_number_layout,
                R.id.gstNumberLayout
            )
        }
    }

    /**
     * Inflates through data binding so that gstNumberLabel can be bound. The view is not attached
     * to the container here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentAddCustomerBinding>(
                inflater,
                R.layout.fragment_add_customer,
                container,
                false
            )
        val root = binding.root
        binding.gstNumberLabel = gstNumberLabel
        return root
    }
    /**
     * Runs after onViewCreated, so the views it needs are already bound. A new customer is
     * prefilled from the search text; an edited one is filled by initializeViewsForCustomers
     * instead.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (view == null) {
            return
        }
        fragmentView = requireView()
        initializeViews()
        if (!shouldEditCustomer) {
            val searchText: String = customerSearchModel?.searchText ?: ""
            preFillWithSearchedCustomerData(searchText)
        }
    }

    /**
     * Binds every view field. initializeViews, the listeners and the labels all need these, and a
     * field left unbound throws on first use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        defaultDoctorSpinnerText = view.findViewById(R.id.default_doctor_spinner)
        stateCodeSpinner = view.findViewById(R.id.state_code_spinner)
        customerTypeSpinner = view.findViewById(R.id.customer_type_spinner)
        customerAddress1 = view.findViewById(R.id.customer_address1)
        customerAddress2 = view.findViewById(R.id.customer_address2)
        customerNameEditText = view.findViewById(R.id.customer_name)
        customerEmailEditText = view.findViewById(R.id.customer_email)
        customerNameLayout = view.findViewById(R.id.customer_name_layout)
        customerGstNumber = view.findViewById(R.id.customer_gst_number)
        customerPanNumberEditText = view.findViewById(R.id.customer_pan_number)
        customerMobileEditText = view.findViewById(R.id.customer_mobile)
        mainFieldsContainer = view.findViewById(R.id.mainFieldsContainer)
        customerCategoryLayout = view.findViewById(R.id.customer_category_layout)
        customerPriceLevelLayout = view.findViewById(R.id.customer_price_level_layout)
        customerAadharNumber = view.findViewById(R.id.customer_aadhar_number)
        customerCategorySpinner = view.findViewById(R.id.customer_category_spinner)
        customerPriceLevelSpinner = view.findViewById(R.id.customer_price_level_spinner)
        marketTypeSpinner = view.findViewById(R.id.market_type_spinner)
        beatTypeSpinner = view.findViewById(R.id.beat_type_spinner)
        areaSpinner = view.findViewById(R.id.area_spinner)
        customerMobileLayout = view.findViewById(R.id.customer_mobile_layout)
        customerEmailLayout = view.findViewById(R.id.customer_email_layout)
        customerGstLayout = view.findViewById(R.id.customer_gst_number_layout)
        customerPanLayout = view.findViewById(R.id.customer_pan_number_layout)
        customerTypeLayout = view.findViewById(R.id.customer_type_layout)
        gstNumberLayout = view.findViewById(R.id.gstNumberLayout)
        panNumberLayout = view.findViewById(R.id.pan_number_layout)
        addressLayout = view.findViewById(R.id.address_layout)
        registerNameEditText = view.findViewById(R.id.register_number)
        ageEditText = view.findViewById(R.id.age_edit_text)
        ageLayout = view.findViewById(R.id.age_layout)
        fatherHusbandNameLayout = view.findViewById(R.id.father_husband_name_layout)
        stateCodeLayout = view.findViewById(R.id.state_code_layout)
        genderLayout = view.findViewById(R.id.gender_layout)
        askReminderDayLayout = view.findViewById(R.id.ask_remind_day_layout)
        selectDoctorLayout = view.findViewById(R.id.select_doctor_layout)
        addCustomerDetailContainer = view.findViewById(R.id.add_customer_details_container)
        fatherHusbandNameEditText = view.findViewById(R.id.father_husband_name)
        genderSpinner = view.findViewById(R.id.gender_spinner)
        askRemindDaySpinner = view.findViewById(R.id.ask_remind_day)

        customerNameLabel = view.findViewById(R.id.name_label)
        customerMobileLabel = view.findViewById(R.id.customer_mobile_label)
        customerEmailLabel = view.findViewById(R.id.customer_email_label)
        customerTypeLable = view.findViewById(R.id.customer_type_lable)
        customerPanNumberLabel = view.findViewById(R.id.customer_pan_number_label)
        customerAddress1Label = view.findViewById(R.id.customer_address1_label)
        customerAddress2Label = view.findViewById(R.id.customer_address2_label)
        customerCategoryLabel = view.findViewById(R.id.customer_category_label)
        customerPriceLevelLabel = view.findViewById(R.id.customer_price_level_label)
        registerNumberLabel = view.findViewById(R.id.register_number_label)
        ageLabel = view.findViewById(R.id.age_label)
        fatherHusbandLabel = view.findViewById(R.id.father_husband_label)
        stateCodeLabel = view.findViewById(R.id.state_code_label)
        genderLabel = view.findViewById(R.id.gender_label)
        selectDoctorLabel = view.findViewById(R.id.select_doctor_label)
        customerAadharNumberLabel = view.findViewById(R.id.customer_aadhar_number_label)
        areaLabel = view.findViewById(R.id.area_label)
        beatLabel = view.findViewById(R.id.beat_label)
        marketLabel = view.findViewById(R.id.market_label)

        // Needs the label and field views bound above.
        initializeLabels()

        // Touching a spinner hides the keypad and drops focus from the text fields; the touch is not consumed
        stateCodeSpinner.setOnTouchListener { v, event ->
            hideKeyPad()
            clearAllFieldsFocus()
            false
        }
        customerTypeSpinner.setOnTouchListener { v, event ->
            hideKeyPad()
            clearAllFieldsFocus()
            customerAddress1.clearFocus()
            false
        }
    }

    /**
     * Every label and hint text comes through the host BaseActivity's fetchString. The GST label
     * is left to data binding.
     */
    private fun initializeLabels() {
        //labels
        customerNameLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_name_text)
        customerNameEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_name_hint_text
        )
        customerMobileLabel.text = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_mobile_text
        )
        customerMobileEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_mobile_hint_text
        )
        customerEmailLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_email_text)
        customerEmailEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_email_hint_text
        )
        customerTypeLable.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_type_tag)
        customerPanNumberLabel.text = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_pan_number_text
        )
        customerPanNumberEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_pan_number_hint_text
        )
        customerAddress1Label.text = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_address1_text
        )
        customerAddress1.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_address1_hint_text
        )
        customerAddress2Label.text = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_address2_text
        )
        customerAddress2.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_address2_hint_text
        )
        customerCategoryLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_category)
        customerPriceLevelLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_price_level)

        registerNumberLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.register_number)
        registerNameEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.register_number_hint_text
        )
        ageLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.age)
        ageEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.age_hint_text
        )
        fatherHusbandLabel.text =
            fetchString(com.rennero.library.customer.customermaster.R.string.father_husband_name)
        fatherHusbandNameEditText.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.father_husband_name_hint_text
        )
        stateCodeLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.state)
        genderLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.gender)

        selectDoctorLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.default_doctor)
        customerAadharNumberLabel.text = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_aadhar_number_text
        )
        customerAadharNumber.hint = fetchString(
            com.rennero.library.customer.customermaster.R.string.customer_aadhar_number_hint_text
        )
        areaLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.area)
        beatLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.beat)
        marketLabel.text = fetchString(com.rennero.library.customer.customermaster.R.string.market)
        customerGstNumber.hint =
            fetchString(com.rennero.library.customer.customermaster.R.string.customer_gst_number_hint_text)
    }

    /**
     * The label text is set first, then the chosen doctor is kept for the customer being saved.
     */
    override fun selectDoctor(doctorViewModel: DoctorViewModel) {
        defaultDoctorSpinnerText.text = doctorViewModel!!.name
        this.doctorViewModel = doctorViewModel
    }

    /**
     * Only these seven text fields lose focus; age, father's name, Aadhar and register number keep
     * it.
     */
    private fun clearAllFieldsFocus() {
        listOf(
            customerAddress1, customerAddress2,
            customerNameEditText, customerEmailEditText,
            customerGstNumber, customerPanNumberEditText,
            customerMobileEditText
        ).forEach { it.clearFocus() }
    }

    /**
     * Needs an attached context to reach the input method service. Each field's window token is
     * passed in turn, and hiding is requested with no flags.
     */
    private fun hideKeyPad() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        listOf(
            customerAddress1, customerAddress2,
            customerNameEditText, customerEmailEditText,
            customerGstNumber, customerPanNumberEditText,
            customerMobileEditText
        ).forEach { editText ->
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    /**
     * Attribute visibility is applied first. displayLayouts runs afterwards and sets every direct
     * child layout of mainFieldsContainer, so for any tagged view that is also such a child, its
     * list decides.
     */
    private fun initializeViews() {
        initializeViewsVisibility()
        if (fragmentType == CUSTOMER) {
            initializeViewsForCustomers()
        } else {
            initializeViewsForDoctors()
        }
    }

    /**
     * The doctor form enables Save at once, shows only name and address, and hides the doctor
     * picker.
     */
    private fun initializeViewsForDoctors() {
        listener?.enableSave(true, shouldEditCustomer)
        listener?.setModalTitle(fetchString(com.rennero.library.customer.customermaster.R.string.add_new_doctor))
        displayLayouts(mainFieldsContainer, doctorLayout)
        defaultDoctorSpinnerText.visibility = View.GONE

    }

    /**
     * The host must be a BaseActivity; any other context fails the cast.
     */
    fun fetchString(resId: Int): String {
        return (requireContext() as BaseActivity).fetchString(resId)
    }

    /**
     * Shared across instances. initialiseCustomerTypeSpinner reads ORGANIZATION_GST_TYPE,
     * initialiseStateSpinner reads ORGANIZATION_STATE_CODE, and BaseSelectionFragment reads
     * MOBILE_TO_DISPLAY.
     */
    companion object {

        private const val CUSTOMER = "CUSTOMER"

        var ORGANIZATION_GST_TYPE = ""

        /**
         * These are spinner labels. The later types are stored in the compact forms below, so
         * Overseas is the only label that equals its stored value.
         */
        const val REGISTERED_BUSINESS_REGULAR = "Registered Business - Regular"
        const val REGISTERED_BUSINESS_COMPOSITION = "Registered Business - Composition"
        const val UNREGISTERED_BUSINESS = "UnRegistered Business"
        const val CONSUMER = "Consumer"
        const val OVERSEAS = "Overseas"
        const val DEEMED_EXPORT = "DeemedExport"
        const val TAX_DEDUCTOR = "TaxDeductor"
        const val SPECIAL_ECONOMIC_ZONE = "SpecialEconomicZone"
        const val SEZ_DEVELOPER = "SEZDeveloper"
        const val GST_NUMBER = "GST Number"
        const val TRN_NUMBER = "TRN Number"
        const val GVAT = "GVAT"
        const val GST = "GST"
        const val FRAGMENT_TAG_DOCTOR = "doctor"
        var ORGANIZATION_STATE_CODE = 0

        /**
         * One to nine digits followed by a word boundary: "12345" matches, "1234567890" does not.
         */
        val ONLY_NUMBER = "[0-9]{1,9}\\b"

        /**
         * Lowercase letters and digits only, with at least one of each: "ab12" matches, "AB12" and
         * "abcd" do not.
         */
        val ALPHANUMERIC = "^(?=.*[0-9])(?=.*[a-z])([a-z0-9]+)\$"
        /**
         * A letter first, then any letters, separators or punctuation: "a b." matches, "1a" does
         * not.
         */
        val UNICODEALPHA = "^\\p{L}+[\\p{L}\\p{Z}\\p{P}]{0,}\$"
        val NONE = "^.*\$"
        // Matches a single word of 1 to count word characters
        fun characterCountRegex(count: Int): String {
            return "\\w{1," + count + "}\\b"
        }
        var MOBILE_TO_DISPLAY = ""

        /**
         * The keys written here are the literals that onCreate reads. customerViewModel is put
         * only when present, so otherwise onCreate reads null.
         */
        @JvmStatic
        fun newInstance(fragmentType: String, enableDoctorSupport: Boolean, isSelfCheckout: Boolean = false, shouldEditCustomer: Boolean, customerViewModel: CustomerViewModel?, isZoho: Boolean) =
                BaseMasterFragment().apply {
                    arguments = Bundle().apply {
                        putString("fragmentType", fragmentType)
                        putBoolean("doctorSupport", enableDoctorSupport)
                        putBoolean("isSelfCheckout", isSelfCheckout)
                        putBoolean("shouldEditCustomer", shouldEditCustomer)
                        customerViewModel?.let {
                            putSerializable("customerViewModel", customerViewModel)
                        }
                        putBoolean("isZoho", isZoho)
                    }
                }
    }

    /**
     * Order matters. Spinners and listeners are set up before the layouts are shown.
     * preFillDetailsForEditCustomer runs before initialiseCustomerTypeSpinner because it sets
     * customerTypeSelectionPosition, which that method selects.
     */
    private fun initializeViewsForCustomers() {
        initialiseStateSpinner()
        initialiseAreaSpinner()
        initialiseDoctorSpinner()
        initialiseGenderSpinner()
        initialiseReminderDaySpinner()
        initialiseLayoutBasedOnTax()
        initialiseBeatSpinner()
        initialiseMarketSpinner()
        initializeListeners()
        listener?.enableSave(true, shouldEditCustomer)
        initializeCustomerFieldFilters()
        // Doctor support wins over self checkout. Self checkout only hides views, while the plain
        // form also adds the area, beat and market layouts unless isZoho is set.
        if (doctorSupport)
            displayLayouts(mainFieldsContainer, customerLayoutsForPharmacy)
        else if (isSelfCheckout)
            displayViewsForSelfCheckout()
        else {
            if (!isZoho) {
                customerLayouts.addAll(mutableListOf(R.id.area_layout, R.id.beat_layout, R.id.market_layout))
            }
            displayLayouts(mainFieldsContainer, customerLayouts)
        }
        // When editing, preFillDetailsForEditCustomer rebuilds these two adapters again with the
        // stored selection.
        initialiseCustomerCategoriesSpinner()
        initialiseCustomerPriceLevelSpinner()
        if (shouldEditCustomer) {
            preFillDetailsForEditCustomer()
        }else{
            listener?.setModalTitle(fetchString(R.string.add_new_customer))
        }
        initialiseCustomerTypeSpinner()
    }

    /**
     * Each call replaces the field's filters. The caps are 15 for mobile, 50 for email, 15 for
     * GST, 12 for Aadhar and 10 for PAN; PAN is also uppercased as it is typed.
     */
    private fun initializeCustomerFieldFilters() {
        customerNameEditText.initializeFilters(NAME_CHARACTERS_COUNT)
        customerAddress1.initializeFilters(ADDRESS_CHARACTERS_COUNT)
        customerAddress2.initializeFilters(ADDRESS_CHARACTERS_COUNT)
        customerMobileEditText.addLengthFilter(15)
        customerEmailEditText.addLengthFilter(50)
        customerGstNumber.addLengthFilter(15)
        customerAadharNumber.addLengthFilter(12)
        customerPanNumberEditText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        customerPanNumberEditText.setAllCaps(true)
    }

    /**
     * RegexExcludeFilter runs before the length cap, so a character it rejects is never counted
     * toward the cap.
     */
    private fun TextInputEditText.initializeFilters(length:Int = ADDRESS_CHARACTERS_COUNT) {
        filters = arrayOf(RegexExcludeFilter(), InputFilter.LengthFilter(length))
    }

    /**
     * Outlets of type 2 pass true to the repository. The layout is hidden when there are no
     * categories, but the placeholder is still inserted, so row 0 always exists. The listener
     * indexes the same list, so row 2 stores the id of the second real category.
     */
    private fun initialiseCustomerCategoriesSpinner() {
        val customerCategoriesList = customersRepository.getCustomerCategory(customerController.outletType.toInt() == 2, customerController.locationId,
                customerController.shouldShowGlobalCustomer).toMutableList()

        if(customerCategoriesList.isEmpty()){
            customerCategoryLayout.visibility = View.GONE
        }else {
            customerCategoryLayout.visibility = View.VISIBLE
        }
        //placeholder entry shown as the default selection
        customerCategoriesList.add(0, CustomerCategory().apply {
            name = "Select Customer Category"
        })
        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), customerCategoriesList.map { it.name.toString() }, true)
        customerCategorySpinner.adapter =
                customSpinnerAdapter
        customerCategorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (customerCategorySpinner.selectedItemPosition == 0) {
                    // The view is null when the selection is set before the spinner lays out its
                    // rows.
                    view?.findViewById<TextView>(
                        R.id.DropDownText
                    )?.setTextColor(Color.parseColor("#CCCDCF"))
                }
                categoryId = customerCategoriesList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Same pattern as the category spinner: hidden when empty, a placeholder at row 0, and each
     * row storing its price level's id.
     */
    private fun initialiseCustomerPriceLevelSpinner() {
        val customerPriceLevelList = customersRepository.getPriceLevelsForQuickAddCustomer().toMutableList()

        if(customerPriceLevelList.isEmpty()){
            customerPriceLevelLayout.visibility = View.GONE
        }else {
            customerPriceLevelLayout.visibility = View.VISIBLE
        }
        //placeholder entry shown as the default selection
        customerPriceLevelList.add(0, PriceLevel().apply {
            name = "Select Price Level"
        })

        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), customerPriceLevelList.map { it.name.toString() }, true)
        customerPriceLevelSpinner.adapter =
                customSpinnerAdapter
        customerPriceLevelSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (customerPriceLevelSpinner.selectedItemPosition == 0) {
                    view?.findViewById<TextView>(
                        R.id.DropDownText
                    )?.setTextColor(Color.parseColor("#CCCDCF"))
                }
                priceLevelId = customerPriceLevelList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

    }

    /**
     * There is no emptiness check here, so the layout keeps whatever displayLayouts set. The
     * placeholder is inserted into the list the repository returned, and row n stores
     * marketList[n].id.
     */
    private fun initialiseMarketSpinner(){
        val marketList = customerController.customerRouteRepository().findAllMarket()

        marketList.add(0, CustomerRoute().apply {
            name = "Select Market"
        })
        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), marketList.map { it.name }, true)
        marketTypeSpinner.adapter =
                customSpinnerAdapter
        marketTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The view is null when the selection is set before the spinner lays out its rows.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (marketTypeSpinner.selectedItemPosition == 0) {
                    view?.findViewById<TextView>(
                        R.id.DropDownText
                    )?.setTextColor(Color.parseColor("#CCCDCF"))
                }
                marketCode = marketList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Same as the market spinner, for beats.
     */
    private fun initialiseBeatSpinner(){
        val beatList = customerController.customerRouteRepository().findAllBeat()

        beatList.add(0, CustomerRoute().apply {
            name = "Select Beat"
        })
        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), beatList.map { it.name }, true)
        beatTypeSpinner.adapter =
                customSpinnerAdapter
        beatTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (beatTypeSpinner.selectedItemPosition == 0) {
                    view?.findViewById<TextView>(
                        R.id.DropDownText
                    )?.setTextColor(Color.parseColor("#CCCDCF"))
                }
                beatCode = beatList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * The first entry is the "Select Area" placeholder.
     */
    private fun initialiseAreaSpinner() {
        val areaList = customerController.customerRouteRepository().findAllArea()
        val selectCountry = CustomerRoute().apply {
            name = SELECT_AREA
        }
        // The repository's list gets the placeholder at index 0, so spinner rows and list indexes
        // match.
        areaList.add(0, selectCountry)
        val spinnerValue = areaList.map { selection ->
            selection.name
        }

        val adapter = CustomSpinnerAdapter(requireActivity(), spinnerValue, true)
        areaSpinner.adapter = adapter
        areaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (areaSpinner.selectedItemPosition == 0) {
                    view?.findViewById<TextView>(R.id.DropDownText)?.setTextColor(Color.parseColor("#CCCDCF"))
                }
                areaCode = areaList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The GST field gets two watchers: this one picks the state from the number, and the last one
     * clears its error.
     */
    private fun initializeListeners() {
        customerGstNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                var gstNumber = customerGstNumber.text.toString()
                if (gstNumber != "") {
                    if(gstNumber.length > 2) {
                        // The first two characters are the state code. "29ABC" gives "29" and
                        // selects that state. A single "2" matches code 02, because codes are
                        // compared as numbers. Letters select row 0.
                        gstNumber = gstNumber.substring(0, 2) // Get the first two digits
                    }
                    selectStateBasedOnStateCode(gstNumber)
                }
            }
        })

        // Each of these watchers clears its layout's validation error on the next edit, so an
        // error shows only until the user changes that field.
        customerMobileEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                customerMobileLayout.disableError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        customerNameEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                customerNameLayout.disableError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        customerEmailEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                customerEmailLayout.disableError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        customerPanNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                customerPanLayout.disableError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        customerGstNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                customerGstLayout.disableError()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Needs stateDetails from initialiseStateSpinner. A code that matches nothing selects row 0.
     */
    private fun selectStateBasedOnStateCode(stateCodeValue: String) {
        val position = getPositionForStringFromCode(stateCodeValue, stateDetails)
        stateCodeSpinner.setSelection(position)
    }

    /**
     * Only "AREA", "MARKET" and "BEAT" do anything. The list passed in is a fresh repository list
     * without the placeholder, and the position lookup allows for that.
     */
    private fun selectStateBasedOnType(code: String, customRouteList: MutableList<CustomerRoute>, selectionType: String) {
        when(selectionType){
            "AREA" -> {
                val position = getPositionForStringBasedonCode(code, customRouteList)
                areaSpinner.setSelection(position)
            }
            "MARKET" -> {
                val position = getPositionForStringBasedonCode(code, customRouteList)
                marketTypeSpinner.setSelection(position)
            }
            "BEAT" -> {
                val position = getPositionForStringBasedonCode(code, customRouteList)
                beatTypeSpinner.setSelection(position)
            }
        }
    }

    /**
     * When isZoho is off, the type row is hidden and forced to row 0, "Registered Business -
     * Regular", so the GST field shows and the PAN field hides.
     */
    private fun initialiseCustomerTypeSpinner() {
        val adapter = CustomSpinnerAdapter(requireActivity(), customerTypeList, false)

        customerTypeSpinner.adapter = adapter

        // -1 means the stored type was not found; the spinner then keeps its default row.
        if (customerTypeSelectionPosition != -1) {
            customerTypeSpinner.setSelection(customerTypeSelectionPosition)
        }
        
        // Reads the companion's ORGANIZATION_GST_TYPE, not the top-level value of the same name.
        if (ORGANIZATION_GST_TYPE == "UnRegistered") {
            customerTypeLayout.visibility = View.GONE
            gstNumberLayout.visibility = View.GONE
            customerGstLayout.visibility = View.GONE
            panNumberLayout.visibility = View.GONE
            customerPanLayout.visibility = View.GONE
        } else {
            customerTypeLayout.visibility = View.VISIBLE
        }

        if (!isZoho) {
            customerTypeLayout.visibility = View.GONE
            panNumberLayout.visibility = View.GONE
            customerPanLayout.visibility = View.GONE
            customerTypeSpinner.setSelection(0)
        }

        // Selecting a row, including the programmatic selections above, updates the GST and PAN
        // fields for that label.
        customerTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val customerType = customerTypeList[position]
                showHideViewsBasedOnGstSelection(customerType)
                // Once a type outside the special ones is selected, the special customer types are dropped from the list
                if(!customerListShouldNotShow.contains(customerType) && customerTypeList.intersect(customerListShouldNotShow).isNotEmpty()){
                    customerTypeList.removeAll(customerListShouldNotShow)
                }
                // Kept for getCustomerValuesFromEditablesFields, which reads the label at this row
                // when saving.
                customerTypeSelectionPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Takes a spinner label, not a stored value.
     */
    private fun showHideViewsBasedOnGstSelection(gstType: String) {
        when (gstType) {
            // Without a registration, the GST field is cleared and hidden and PAN is asked for
            // instead; the registered types get the reverse.
            UNREGISTERED_BUSINESS, CONSUMER -> {
                gstNumberLayout.visibility = View.GONE
                customerGstLayout.visibility = View.GONE
                customerGstNumber.setText("")
                panNumberLayout.visibility = View.VISIBLE
                customerPanLayout.visibility = View.VISIBLE
            }
            REGISTERED_BUSINESS_REGULAR, REGISTERED_BUSINESS_COMPOSITION -> {
                customerPanNumberEditText.setText("")
                panNumberLayout.visibility = View.GONE
                customerPanLayout.visibility = View.GONE
                if (shouldEditCustomer && customerTypeLable.visibility == View.VISIBLE && gstType == OVERSEAS) {
                    gstNumberLayout.visibility = View.GONE
                    customerGstLayout.visibility = View.GONE
                } else {
                    gstNumberLayout.visibility = View.VISIBLE
                    customerGstLayout.visibility = View.VISIBLE
                }
            }
            else -> {
                // Other selections fall back to the customer's stored GST type
                val customerGstType = customerViewModel?.gstType
                // Compared with the compact stored values because the type comes from
                // customerViewModel. With no customer, nothing changes.
                if (customerGstType == TAX_DEDUCTOR || customerGstType == SPECIAL_ECONOMIC_ZONE
                    || customerGstType == DEEMED_EXPORT || customerGstType == SEZ_DEVELOPER) {
                    gstNumberLayout.visibility = View.VISIBLE
                    customerGstLayout.visibility = View.VISIBLE
                    customerPanNumberEditText.setText("")
                    panNumberLayout.visibility = View.GONE
                    customerPanLayout.visibility = View.GONE
                }

                // Overseas hides both numbers and clears PAN.
                if (customerViewModel?.gstType == OVERSEAS) {
                    customerPanNumberEditText.setText("")
                    panNumberLayout.visibility = View.GONE
                    customerPanLayout.visibility = View.GONE
                    gstNumberLayout.visibility = View.GONE
                    customerGstLayout.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only hides views and makes nothing visible, so the remaining fields keep the visibility they
     * already had.
     */
    private fun displayViewsForSelfCheckout() {
        if (isSelfCheckout) {
            val listOfViewsToBeHidden = listOf(
                addressLayout,
                registerNameEditText,
                ageLayout,
                fatherHusbandNameLayout,
                stateCodeLayout,
                genderLayout,
                askReminderDayLayout,
                selectDoctorLayout
            )
            listOfViewsToBeHidden.forEach { it.visibility = View.GONE }
        }
    }

    /**
     * Each customer attribute names a view tag. Every view under addCustomerDetailContainer with
     * that tag gets the visibility that ViewUtils maps from the attribute's enableState.
     */
    private fun initializeViewsVisibility() {
         val customerAttributes = customerAttributesRepository.findAll()
        for (customerAttribute in customerAttributes){
            val viewsByTag = ViewUtils.getViewsByTag(addCustomerDetailContainer as ViewGroup,customerAttribute.attributeName)
            viewsByTag.forEach { it.visibility = ViewUtils.getVisibility(customerAttribute.enableState) }
        }
    }
    /**
     * Looks only at direct children of vgView that are ViewGroups: listed ids become visible, the
     * rest become gone, and plain views are left alone. For doctorLayout this shows the name and
     * address layouts and hides every other child layout.
     */
    private fun displayLayouts(vgView: ViewGroup, layoutList: List<Int>) {
        for (i in 0 until vgView.childCount) {
            val view = vgView.getChildAt(i)
            if (view is ViewGroup) {
                if (layoutList.contains(view.id)) {
                    // Under isZoho the reminder layout stays hidden even when a list names it.
                    if(isZoho && view.id == R.id.ask_remind_day_layout) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    view.visibility = View.GONE
                }
            }
        }
    }

    /**
     * GST keeps the state row and the "GST Number" label. GVAT shows the number field as "TRN
     * Number" without the state row. Any other tax type, including a blank one from an empty
     * bundle, only hides the state row.
     */
    private fun initialiseLayoutBasedOnTax() {
        if (taxType==GST){
            gstNumberLabel.set(GST_NUMBER)
        }else if (taxType ==GVAT){
            gstNumberLayout.visibility =View.VISIBLE
            customerGstLayout.visibility = View.VISIBLE
            stateCodeLayout.visibility = View.GONE
            gstNumberLabel.set(TRN_NUMBER)
        }else{
            stateCodeLayout.visibility = View.GONE
        }
    }

    /**
     * Editing reloads the stored values, while adding blanks every text field. In both cases Done
     * is hidden and the state, doctor, gender and reminder spinners are reset. When adding, the
     * area, beat, market, category and price level selections are kept.
     */
    fun clearCustomerDetails(){
        if (shouldEditCustomer){
            preFillDetailsForEditCustomer()
        }else{
            customerNameEditText.setText("")
            customerMobileEditText.setText("")
            customerEmailEditText.setText("")
            customerAddress1.setText("")
            customerAddress2.setText("")
            registerNameEditText.setText("")
            customerGstNumber.setText("")
            customerPanNumberEditText.setText("")
            customerAadharNumber.setText("")
            ageEditText.setText("")
            fatherHusbandNameEditText.setText("")
        }
        listener?.enableDone(false)
        // When editing, the state returns to the customer's own, because
        // preFillDetailsForEditCustomer has just set defaultStateCode.
        initialiseStateSpinner()
        initialiseDoctorSpinner()
        initialiseGenderSpinner()
        initialiseReminderDaySpinner()
    }
    /* Sets  doctor name text view */
    private fun initialiseDoctorSpinner() {
        // Each call shows "None" and drops any chosen doctor.
        defaultDoctorSpinnerText.text = "None"
        doctorViewModel = null
        defaultDoctorSpinnerText.setOnClickListener {
            // The previous subscription is disposed before a new one is added, and the current
            // one is disposed when the view is destroyed.
            doctorSubscription?.dispose()
            doctorSubscription = RxDoctor.instanceOf().doctorViewModelObservable.subscribe { doctor ->
                doctorViewModel = doctor
                defaultDoctorSpinnerText.text = doctorViewModel?.name
            }
            val transaction = parentFragmentManager.beginTransaction()
            // Empty caller tag, DOCTOR type and dialog mode, so the list publishes the picked
            // doctor through RxDoctor and dismisses itself. CustomerActivity.addCustomer looks
            // this tag up to dismiss the dialog.
            BaseSelectionFragment.newInstance("", "DOCTOR", true).show(transaction, FRAGMENT_TAG_DOCTOR)
        }
    }

    /**
     * stateDetails and the adapter rows share one order, sorted by state name, and the position
     * lookups rely on that.
     */
    private fun initialiseStateSpinner(){
        stateDetails = getStateDetail().sortedWith(compareBy { it.second })
        stateList = stateDetails.map { (_, value) -> value}
        val positionAccordingToStateName = ArrayList<String>()
        stateCodeSpinner.adapter = CustomSpinnerAdapter(requireActivity(), stateList, false)
        stateList.forEach {
            positionAccordingToStateName.add(it.substringAfterLast("- "))
        }
        // One-digit codes are padded, e.g. 7 gives "07"; matching is numeric either way.
        selectStateBasedOnStateCode(if (ORGANIZATION_STATE_CODE.toString().length == 1) "0$ORGANIZATION_STATE_CODE" else ORGANIZATION_STATE_CODE.toString())
        // A numeric default state, from the bundle or from the edited customer, replaces the
        // organisation's state; a blank one is skipped.
        if(defaultStateCode.toIntOrNull() != null) {
                selectStateBasedOnStateCode(defaultStateCode)
            }
        }

    // Entries are "<state name>- <state code>"; pairs hold (code, name)
    private fun getStateDetail():ArrayList<Pair<String, String>>{
        val statePairs = ArrayList<Pair<String, String>>()
        try {
            for (state in customerController.customerGstBundle.get("stateList") as ArrayList<*>) {
                // Splits at the last "- ": "Some State- 29" gives ("29", "Some State"). An entry
                // without "- " gives the whole text for both parts.
                statePairs += Pair(state.toString().substringAfterLast("- "), state.toString().substringBeforeLast("- "))
            }
        }catch (classCastException: RuntimeException) {
            Log.e(BaseMasterFragment::class.java.simpleName, "CustomerGstBundle is null!")
        }
        return statePairs
    }

    private fun initialiseGenderSpinner(){
        genderSpinner.adapter = CustomSpinnerAdapter(requireActivity(),genderList, false)
        genderSpinner.setSelection(genderSelectionPosition)
    }
    /**
     * Starts at askRemainderDaysPosition, which is "NO" unless an edited customer has set it.
     */
    private fun initialiseReminderDaySpinner(){
        askRemindDaySpinner.adapter = CustomSpinnerAdapter(requireActivity(),askReminderDayList, false)
        askRemindDaySpinner.setSelection(askRemainderDaysPosition)
    }

    /**
     * Gives "YES" or "NO" when editing, "NO" also when there is no customer, and "" when adding.
     * The caller turns the result into a row index.
     */
    private fun getAskRemainderDaysBooleanForSelectedCustomer(): String {
        return if (shouldEditCustomer && customerViewModel != null && customerViewModel?.isAskReminderDays!!) "YES" else if (shouldEditCustomer) "NO" else ""
    }
    /**
     * Returns the first row whose text equals name exactly, or 0.
     */
    fun getPositionForStringFromName(name:String,stateCodeList:ArrayList<String>):Int{
        stateCodeList.forEachIndexed { index, s: String -> if (s == name)return index }
        return 0
    }

    /**
     * Codes are compared as numbers, so "7" finds "07". "0", "" or non-numeric text finds nothing
     * and gives 0, the first row.
     */
    private fun getPositionForStringFromCode(code: String, stateCodeList: List<Pair<String, String>>):Int{
        stateCodeList.forEachIndexed { index, pair -> if (code.toIntOrNull() != null && (code != "0") && (pair.first.toInt() == code.toInt())) return index }
        return 0
    }

    /**
     * Returns the index of the first category with this id, which is also its spinner row, since
     * both include the placeholder. -1, or an id not in the list, gives 0, the placeholder.
     */
    private fun getPositionForStringFromCustomerCategoryCode(code: Long, customerCategoryList: List<CustomerCategory>):Int{
        try {
            for (i in 0..customerCategoryList.size) {
                if (code != -1L && customerCategoryList[i].id == code)return i
            }
        }catch (exception: IndexOutOfBoundsException){

        }
        return 0
    }

    /**
     * Same lookup, for price levels.
     */
    private fun getPositionForStringFromCustomerPriceLevelCode(code: Long, priceLevel: List<PriceLevel>):Int{
        try {
            for (i in 0..priceLevel.size) {
                if (code != -1L && priceLevel[i].id == code)return i
            }
        }catch (exception: IndexOutOfBoundsException){

        }
        return 0
    }

    /**
     * routeList has no placeholder but the spinner does, hence index + 1: id 15 at index 2 selects
     * row 3. A non-numeric or unknown id gives row 0.
     */
    private fun getPositionForStringBasedonCode(code : String, routeList : List<CustomerRoute>) : Int{
        routeList.forEachIndexed { index, customerRoute -> if (code.toIntOrNull() != null && (routeList.isNotEmpty() && (customerRoute.id == code.toLong()))) return index + 1 }
        return 0
    }

    /**
     * Entry point for the host's Save button. The keyboard is hidden and focus is cleared first;
     * fragmentType then picks the doctor path or the customer path.
     */
    fun addDetails(){
        hideKeyPad()
        clearAllFieldsFocus()
        fragmentType.apply {
            if(fragmentType == "CUSTOMER"){
                addCustomerDetails()
            }
            else {
                addDoctorDetails()
            }
        }
    }

    /**
     * Only the name is validated, and on failure the method returns without reporting anything.
     * The doctor has no id here; it goes to the host, which also shows Done.
     */
    private fun addDoctorDetails(){
        getDoctorValuesFromEditablesFields()
        val quickAddValidator = QuickAddValidator.startValidation(customerViewModel)
        val shouldNotProceed = quickAddValidator.validateName(name, customerNameLayout,requireActivity().getString(R.string.empty_doctor_name)).validationResult

        if (shouldNotProceed) return
        val doctorViewModel = DoctorViewModel()
        doctorViewModel.name =name
        doctorViewModel.address1 = address1
        doctorViewModel.address2 = address2

        this.listener?.selectDoctor(doctorViewModel)
        this.listener?.enableDone(true)
    }

    /**
     * Unlike the customer reader, these values are not trimmed. Under isZoho, quotes in the
     * addresses are kept.
     */
    private fun getDoctorValuesFromEditablesFields(){
        name = StringUtils.replaceQuotes(customerNameEditText.getString())
        address1 = if(isZoho) customerAddress1.getString() else  StringUtils.replaceQuotesWithSpace(customerAddress1.getString())
        address2 = if(isZoho) customerAddress2.getString() else  StringUtils.replaceQuotesWithSpace(customerAddress2.getString())
    }

    /**
     * A true result from the validator means a check failed, and nothing is saved.
     */
    private fun addCustomerDetails(){
        getCustomerValuesFromEditablesFields()
        if(validateCustomerCreationFields())return
        saveCustomer()
    }

    private fun saveCustomer() {
        // Adding without a passed customer creates a fresh view model. Editing reuses the one from
        // the arguments, which must be non-null for the !! writes below.
        if(customerViewModel != null || shouldEditCustomer) Unit else customerViewModel = CustomerViewModel()
        customerViewModel!!.name = name
        customerViewModel!!.mobile = mobile
        customerViewModel!!.email = email
        customerViewModel!!.addressLine1 = address1
        customerViewModel!!.addressLine2 = address2
        customerViewModel!!.gstNumber = gstNumber
        customerViewModel!!.panNumber = panNumber
        customerViewModel!!.aadharNumber = aadharNumber
        customerViewModel!!.age  = age
        customerViewModel!!.fatherHusbandName = fatherHusbandName
        customerViewModel!!.isAskReminderDays = askReminderDays
        customerViewModel!!.gender = gender
        // 0 when no doctor is chosen.
        customerViewModel!!.defaultDoctor = doctorViewModel?.id ?: 0
        customerViewModel!!.invoiceType = "Retail Invoice"
        customerViewModel!!.gstType = customerGstType
        // "0" when no state is selected; otherwise it is the code from stateDetails, and toInt
        // throws on a non-numeric one.
        customerViewModel!!.stateCode = stateCode.toInt()
        customerViewModel!!.areaCode = areaCode
        customerViewModel!!.beatCode = beatCode
        customerViewModel!!.marketCode = marketCode
        customerViewModel!!.cat = categoryId.toInt()
        customerViewModel!!.priceLevelId = priceLevelId.toInt()
        customerViewModel!!.status = "A"

        // Adding shows Done, while editing marks the view model as an update. Both then hand the
        // customer to the host, which may close the screen.
        if (!shouldEditCustomer){
            this.listener?.enableDone(true)
        }else{
            customerViewModel!!.isCustomerUpdate = true
        }
        if(shouldEditCustomer){
            this.listener?.selectCustomer(customerViewModel, doctorViewModel)
        }else
            this.listener?.selectCustomer(customerViewModel, doctorViewModel)

        // Under isZoho nothing is posted or stored here; otherwise dontSaveCustomer can suppress
        // the post.
        if(!isZoho) {
            if (!customerController.dontSaveCustomer) postCustomer(customerViewModel!!)
        }
    }

    /**
     * Offline, the customer is mapped and saved locally, without an id from the server. Online,
     * editing sends PUT and adding sends POST to the same path, off the main thread.
     */
    private fun postCustomer(customerViewModel: CustomerViewModel) {
        // Without a connection the customer is stored locally instead of being sent
        if (!customerController.isInternetConnected(context)) {
            val customer = customerController.map(customerViewModel)
            customerController.save(customer)
            return
        }
        val path = customerController.baseUrl + "/api/retail/v1/customers"
        // The payload is built here, on the main thread, before the background block starts.
        val payloadJson = Gson().toJson(generateCustomerPayload(customerViewModel, context))

        doAsync {
            var response: APIResponse? = null
            try {
                response = if (shouldEditCustomer) {
                    apiClient?.put(path, payloadJson.toString(), "")
                } else {
                    apiClient?.post(path, payloadJson.toString())
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // The server could not be reached: the customer is stored locally, as when offline,
                // on the main thread that the repository's realm belongs to
                uiThread { customerController.save(customerController.map(customerViewModel)) }
            }
            // Runs after the try in both cases. After an exception the response is null and the
            // handler does nothing, since the local save has already been queued.
            uiThread(
                postCustomerUiCallback(
                    response,
                    customerViewModel,
                    this@BaseMasterFragment
                )
            )
        }
    }

    /**
     * The block run on the main thread once the post returns: on success the id the server gave
     * is stored with the customer (see PostCustomerResultHandler); a null response does nothing.
     */
    private fun postCustomerUiCallback(
        response: APIResponse?,
        customerViewModel: CustomerViewModel?,
        fragment: BaseMasterFragment
    ): (BaseMasterFragment) -> Unit {
        val responseRef = Ref.ObjectRef<APIResponse>()
        responseRef.element = response
        return PostCustomerResultHandler(responseRef, customerViewModel, fragment)
    }

    /**
     * Wraps one customer map as {"customers": [map]}. A null view model still sends one empty map.
     */
    private fun generateCustomerPayload(customerViewModel: CustomerViewModel?, context: Context?): Map<String, Any> {
        val customerController = CustomerController.instance(context)
        var customers = ArrayList<Any>()
        val customerMap = HashMap<String?, Any?>()
        customerViewModel?.let {
            customerMap["id"] = customerViewModel.id
            customerMap["name"] = customerViewModel.name
            customerMap["address1"] = customerViewModel.addressLine1
            customerMap["address2"] = customerViewModel.addressLine2
            customerMap["mobile"] = customerViewModel.mobile
            customerMap["email"] = customerViewModel.email
            customerMap["gstNumber"] = customerViewModel.gstNumber
            customerMap["panNumber"] = customerViewModel.panNumber
            customerMap["aadharNumber"] = customerViewModel.aadharNumber
            customerMap["stateCode"] = customerViewModel.stateCode
            customerMap["isGstExempted"] = customerViewModel.isGstExempted
            customerMap["isCreditAllowed"] = customerViewModel.isCreditAllowed
            customerMap["creditLimit"] = customerViewModel.creditLimit
            customerMap["outstanding"] = customerViewModel.outstanding
            customerMap["creditDays"] = customerViewModel.creditDays
            customerMap["additionalCustAttribs"] = "0!@#$%0!@#$%!@#$%!@#$%false!@#$%.!@#$%"
            customerMap["gstType"] = "UnRegistered"
            customerMap["areaCode"] = customerViewModel.areaCode
            customerMap["beatCode"] = customerViewModel.beatCode
            customerMap["marketCode"] = customerViewModel.marketCode
            customerMap["cat"] = customerViewModel.cat.toLong()

            // Location type, compared ignoring case: "Interstate" gives 1, "Export" gives 2, and
            // anything else, null included, gives 0.
            customerMap["locationTypeCode"] =
                when {
                    customerViewModel.custLocationType.equals("Interstate", true) -> {
                        1
                    }
                    customerViewModel.custLocationType.equals("Export", true) -> {
                        2
                    }
                    else -> {
                        0
                    }
                }

            // The session details come from the controller built for the passed context, not from
            // the view model.
            customerMap["userId"] = customerController.userId
            customerMap["sessionId"] = customerController.sessionId
            customerMap["deviceId"] = customerController.deviceId
            customerMap["registerName"] = customerController.registerName
        }
        customers.add(customerMap)
        return mapOf("customers" to customers)
    }

    /**
     * Runs the checks in order (name, mobile, email, GST, PAN) and returns true when one of them
     * failed. The mobile and email checks also receive the repository and the edit flag; the GST
     * and PAN checks receive the isZoho flag.
     */
    private fun validateCustomerCreationFields(): Boolean {
        return QuickAddValidator.startValidation(customerViewModel)
            .validateName(
                name,
                customerNameLayout,
                fetchString(R.string.empty_customer_name)
            )
            .validateMobile(
                mobile,
                customerMobileLayout,
                customersRepository,
                shouldEditCustomer,
                this
            )
            .validateEmail(
                email,
                customerEmailLayout,
                customersRepository,
                shouldEditCustomer,
                this
            )
            .validateGstNumber(
                gstNumber,
                customerGstLayout,
                isZoho,
                this
            )
            .validatePanNumber(
                panNumber,
                customerPanLayout,
                isZoho,
                this
            )
            .getValidationResult()
    }

    /**
     * Copies the fields, trimmed, into the capture properties and derives customerGstType from the
     * selected type row.
     */
    private fun getCustomerValuesFromEditablesFields() {
        name = StringUtils.replaceQuotes(customerNameEditText.getString().trim())
        mobile = customerMobileEditText.getString().trim()
        email = customerEmailEditText.getString().trim()
        address1 = if (isZoho) {
            customerAddress1.getString().trim()
        } else {
            StringUtils.replaceQuotesWithSpace(customerAddress1.getString().trim())
        }
        address2 = if (isZoho) {
            customerAddress2.getString().trim()
        } else {
            StringUtils.replaceQuotesWithSpace(customerAddress2.getString().trim())
        }
        gstNumber = customerGstNumber.getString().trim()
        panNumber = customerPanNumberEditText.getString().trim()
        aadharNumber = customerAadharNumber.getString().trim()
        age = ageEditText.getInt()
        fatherHusbandName = fatherHusbandNameEditText.getString().trim()
        if(genderSpinner.selectedItem != null) gender = genderSpinner.selectedItem.toString()

        // The bounds check matters because the type listener shrinks customerTypeList from nine
        // labels to four. Regular becomes "Regular" and Composition becomes "Composite". Under
        // isZoho any other label except "UnRegistered Business" is kept as it is; otherwise it is
        // stored as "UnRegistered". E.g. "Consumer" gives "Consumer" under isZoho and
        // "UnRegistered" without it.
        customerGstType = if ((customerTypeList.size - 1) >= customerTypeSelectionPosition
            && customerTypeSelectionPosition != -1) {
            if (customerTypeSpinner.getItemAtPosition(customerTypeSelectionPosition)
                    .toString() == "Registered Business - Regular"
            ) {
                "Regular"
            } else if (customerTypeSpinner.getItemAtPosition(customerTypeSelectionPosition)
                    .toString() == "Registered Business - Composition"
            ) {
                "Composite"
            } else if (customerTypeSpinner.getItemAtPosition(customerTypeSelectionPosition)
                    .toString() != "UnRegistered Business" && isZoho
            ) {
                customerTypeSpinner.getItemAtPosition(customerTypeSelectionPosition).toString()
            } else {
                "UnRegistered"
            }
        } else {
            // With no valid row, the customer's stored type is kept, or "UnRegistered" when there
            // is none.
            customerViewModel?.gstType ?: "UnRegistered"
        }
        // Written back at once, so showHideViewsBasedOnGstSelection sees the new type on later
        // selections.
        customerViewModel?.gstType = customerGstType

        askReminderDays = askRemindDaySpinner.selectedItem.toString() == "YES"
        // Finds the pair whose name equals the selected label and keeps its code: the row "Some
        // State" gives "29" for the pair ("29", "Some State").
        stateCode = if(stateCodeSpinner.selectedItem != null)
            stateDetails.first { it.second == stateCodeSpinner.selectedItem.toString() }.first
        else
            "0"
    }

    /**
     * Empty or null text gives "".
     */
    fun EditText.getString(): String {
        return if (TextUtils.isEmpty(this.text)) "" else this.text.toString()
    }

    /**
     * Blank or non-numeric text gives 0: "25" gives 25, while "25 " and "" give 0.
     */
    fun EditText.getInt(): Int {
        return try {
            this.text.toString().toInt()
        } catch (nfe: Exception) {
            0
        }
    }

    /**
     * Loads the stored customer into the form. It selects rows in the route, state, category and
     * price level spinners, whose adapters are set earlier in initializeViewsForCustomers. It must
     * run before initialiseCustomerTypeSpinner, which selects the type row computed here.
     */
    private fun preFillDetailsForEditCustomer() {
        listener?.enableSave(true, shouldEditCustomer)

        listener?.setModalTitle(getString(R.string.edit_selected_customer))

        customerNameEditText.setText(customerViewModel?.name)
        customerMobileEditText.setText(customerViewModel?.mobile)
        customerEmailEditText.setText(customerViewModel?.email)
        customerAddress1.setText(customerViewModel?.addressLine1)
        customerAddress2.setText(customerViewModel?.addressLine2)
        customerGstNumber.setText(customerViewModel?.gstNumber)
        customerPanNumberEditText.setText(customerViewModel?.panNumber)
        customerAadharNumber.setText(customerViewModel?.aadharNumber)
        ageEditText.setText("${customerViewModel?.age}")
        fatherHusbandNameEditText.setText(customerViewModel?.fatherHusbandName)

        // E.g. "Composite" gives 1, the "Registered Business - Composition" row; an unknown type
        // gives -1.
        customerTypeSelectionPosition =
            spinnerCustomerTypeLIst.indexOf(customerViewModel?.gstType)

        // "YES" gives row 0 and "NO" gives row 1.
        askRemainderDaysPosition =
            arrayListOf(
                "YES",
                "NO"
            ).indexOf(getAskRemainderDaysBooleanForSelectedCustomer())

        // The stored number as text: e.g. 7 gives "7", which matches "07" numerically.
        // clearCustomerDetails relies on this value too.
        defaultStateCode = customerViewModel?.stateCode.toString()
        selectStateBasedOnStateCode(defaultStateCode)
        // Route codes are matched against fresh repository lists and land one spinner row lower,
        // because of the placeholder.
        selectStateBasedOnType(
            customerViewModel?.areaCode.toString(),
            customerController.customerRouteRepository().findAllArea(), "AREA"
        )
        selectStateBasedOnType(
            customerViewModel?.beatCode.toString(),
            customerController.customerRouteRepository().findAllBeat(), "BEAT"
        )
        selectStateBasedOnType(
            customerViewModel?.marketCode.toString(),
            customerController.customerRouteRepository().findAllMarket(), "MARKET"
        )

        customerTypeSpinner.setSelection(customerTypeSelectionPosition)

        if (customerViewModel?.gstType == "Overseas") {
            gstNumberLayout.visibility = View.GONE
            customerGstLayout.visibility = View.GONE
            customerGstNumber.setText("")
        }

        // Replaces the adapters set by the initialise methods with fresh lists of the same shape.
        // Their listeners still index the lists built there, so the two queries must return the
        // same rows in the same order.
        val customerCategoryList: MutableList<CustomerCategory> = customersRepository.getCustomerCategory(
            customerController.outletType == 2,
            customerController.locationId,
            customerController.shouldShowGlobalCustomer
        ).toMutableList()
        customerCategoryList.add(0, CustomerCategory().apply { name = "Select Customer Category" })
        val customerCategorySpinnerAdapter = CustomSpinnerAdapter(
            requireActivity(),
            customerCategoryList.map { it.name!! },
            true
        )
        customerCategorySpinner.adapter = customerCategorySpinnerAdapter
        // Selects by stored id; an id not in the list leaves the placeholder selected.
        customerCategorySpinner.setSelection(
            getPositionForStringFromCustomerCategoryCode(
                customerViewModel!!.cat.toLong(),
                customerCategoryList
            )
        )

        val priceLevelList: MutableList<PriceLevel> =
            customersRepository.getPriceLevelsForQuickAddCustomer().toMutableList()
        priceLevelList.add(0, PriceLevel().apply { name = "Select Price Level" })

        val priceLevelSpinnerAdapter = CustomSpinnerAdapter(
            requireActivity(),
            priceLevelList.map { it.name!! },
            true
        )
        customerPriceLevelSpinner.adapter = priceLevelSpinnerAdapter
        customerPriceLevelSpinner.setSelection(
            getPositionForStringFromCustomerPriceLevelCode(
                customerViewModel!!.priceLevelId.toLong(),
                priceLevelList
            )
        )

    }

    /**
     * Only a non-empty search text is used. Digits only go to mobile, a valid email goes to email,
     * and anything else, e.g. "shop 12", goes to name.
     */
    private fun preFillWithSearchedCustomerData(searchedCustomerData: String) {
        if (!TextUtils.isEmpty(searchedCustomerData)) {
            // Uses the top-level ONLY_NUMBER, which allows any number of digits, not the
            // companion's 1–9 digit pattern, so "1234567890" still counts as a mobile.
            if (com.rennero.library.customer.customermaster.ONLY_NUMBER.toRegex().matches(searchedCustomerData)) {
                customerMobileEditText.setText(searchedCustomerData)
            } else if (QuickAddValidator.isValidEmail(searchedCustomerData)) {
                customerEmailEditText.setText(searchedCustomerData)
            } else {
                customerNameEditText.setText(searchedCustomerData)
            }
        }
    }

    /**
     * Appends " *" and colours only those two characters red; the label's own text keeps its
     * colour.
     */
    private fun addMandatoryIndicator(textView: TextView) {
        val labelText = textView.text.toString()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(labelText)

        val start = spannableStringBuilder.length
        spannableStringBuilder.append(" *")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED),
            start,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannableStringBuilder
    }

    /**
     * The host activity must implement the listener; attaching to any other context throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Disposed here so the picker subscription cannot write to the views of a destroyed view.
     */
    override fun onDestroyView() {
        doctorSubscription?.dispose()
        doctorSubscription = null
        super.onDestroyView()
    }

    /**
     * These selection-list callbacks do nothing in this form.
     */
    override fun setModalTitle(title: String) {}
    override fun selectSalesman(salesmanViewModel: SalesmanViewModel) {}

    override fun selectCustomer(
        customerViewModel: CustomerViewModel?,
        doctorViewModel: DoctorViewModel?
    ) {
    }

    override fun addCustomer(customerSearchModel: CustomerSearchModel, fragmentType: String) {

    }

    override fun enableSave(enable: Boolean, shouldEditCustomer: Boolean) {
    }

    override fun enableRoutePlanner(enable: Boolean) {
    }

    /**
     * Sets the isEdit flag on whichever view models are present.
     */
    fun setIsEdit(isEdit: Boolean) {
        customerViewModel?.isEdit?.set(isEdit)
        doctorViewModel?.isEdit?.set(isEdit)
    }
}
