package com.rennero.library.customer.customermaster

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
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlin.Pair

private const val NONE = "None"
private const val SELECT_AREA = "Select Area"
/**
 * Letters from any script plus ASCII digits; the empty string also matches because of the *
 * quantifier.
 */
private const val UNICODEALPHA = "^[\\p{L}0-9]*\$"
private var ORGANIZATION_GST_TYPE = "Registered"
/**
 * This and the two vars around it are top-level mutable state, so any value written to them is
 * shared by every instance of this fragment in the process, not kept per fragment.
 */
private var ORGANIZATION_STATE_CODE = 34
private var MOBILE_TO_DISPLAY = ""
/**
 * Unanchored pattern; whether the whole input must match depends on the call used, such as matches
 * versus find.
 */
private const val ONLY_NUMBER = "[0-9]+"
/**
 * ASCII letters and digits only, unlike UNICODEALPHA; the empty string also matches.
 */
private const val ALPHANUMERIC = "^[a-zA-Z0-9]*\$"

// Fragment holding the customer / doctor master form.
class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {
    private lateinit var toast: CustomToast
    private var customerViewModel: CustomerViewModel? = null
    var doctorViewModel: DoctorViewModel? = null
    /**
     * Replaced in onCreate by the controller's shared search model, so this initial instance is
     * only a placeholder until then.
     */
    private var customerSearchModel: CustomerSearchModel? = CustomerSearchModel()
    private var shouldEditCustomer: Boolean = false
    private var doctorSupport: Boolean = false
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerMobileLabel: TextView
    private lateinit var customerEmailLabel: TextView
    private var areaCode: Long = 0
    private var marketCode: Long = 0
    private var beatCode: Long = 0
    private var priceLevelId: Long = 0
    private var categoryId: Long = 0
    lateinit var customerController: CustomerController
    private lateinit var customerLibraryContext: NetworkLibraryContext
    private lateinit var customersRepository: CustomersRepository
    private lateinit var customerAttributesRepository: CustomerAttributesRepository
    private lateinit var customerBundle: Map<String, Any>
    private lateinit var customerLayoutsForPharmacy: List<Int>
    private var age = 0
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
    lateinit var defaultDoctorSpinnerText: TextView
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var registerNameEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var fatherHusbandNameLayout: LinearLayout
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerAadharNumber: TextInputEditText
    private var customerLayouts: MutableList<Int>
    private var doctorLayout: List<Int>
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
    private var listener: OnFragmentInteractionListener? = null
    private var genderSelectionPosition: Int = 0
    private var askRemindDaySpinner: Spinner? = null
    private var askReminderDays: Boolean = false
    private var fragmentType: String = "CUSTOMER"
    private var taxType: String = ""
    /**
     * Held as text, with "0" as the initial value until a state is chosen or a default is applied.
     */
    private var stateCode: String = "0"
    private var gender: String = ""
    private var customerGstType: String = ""
    private var fatherHusbandName: String = ""
    private var gstNumberLabel: TwoWayBoundString? = TwoWayBoundString("GST Number")
    private var selectDoctorLabel: TextView? = null
    private var askReminderDayLayout: LinearLayout? = null
    private lateinit var apiClient: APIClient
    private var aadharNumber: String? = null
    private var panNumber: String? = null
    private var gstNumber: String? = null
    /**
     * Index 3 in customerTypeList is "Consumer", so that is the type selected by default.
     */
    private var customerTypeSelectionPosition: Int = 3
    /**
     * Index 1 in askReminderDayList is "NO", so reminder days default to off.
     */
    private var askRemainderDaysPosition: Int = 1
    private var name: String? = null
    private var doctorCode: String? = null
    private var mobile: String? = null
    private var email: String? = null
    private var address1: String? = null
    private var address2: String? = null
    private var stateDetails: List<Pair<String, String>>? = null
    private var stateList: List<String>? = null
    private var stateNames : List<String>? = null
    /**
     * Position in this list is the stored gender selection index, with 0 meaning "NOT SPECIFIED".
     */
    private var genderList: ArrayList<String> =
        arrayListOf("NOT SPECIFIED", "MALE", "FEMALE", "TWINS")
    /**
     * Kept index-aligned with spinnerCustomerTypeLIst: position i here is the display label for
     * entry i there, e.g. index 1 "Registered Business - Composition" pairs with "Composite".
     */
    private var customerTypeList: ArrayList<String> = arrayListOf(
        "Registered Business - Regular",
        "Registered Business - Composition",
        "UnRegistered Business", "Consumer", "Tax Deductor",
        "SEZ Developer", "Special Economic Zone", "Deemed Export",
        "Overseas"
    )
    /**
     * Labels here must match entries of customerTypeList exactly, since they name which of those
     * types are held back from display.
     */
    private var customerListShouldNotShow: ArrayList<String> = arrayListOf(
        "Tax Deductor", "SEZ Developer", "Special Economic Zone",
        "Deemed Export",
        "Overseas"
    )
    private var spinnerCustomerTypeLIst: ArrayList<String> = arrayListOf(
        "Regular",
        "Composite", "UnRegistered", "Consumer", "TaxDeductor", "SEZDeveloper",
        "SpecialEconomicZone", "DeemedExport", "Overseas"
    )
    private var askReminderDayList: ArrayList<String> = arrayListOf("YES", "NO")
    private var defaultStateCode: String = ""
    val UNRIGISTERED = "UnRegistered"
    private var isSelfCheckout: Boolean = false
    private var isZoho: Boolean = false
    interface OnFragmentInteractionListener {
        fun enableDone(enable: Boolean)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun selectCustomer(customerViewModel: CustomerViewModel?, doctorViewModel: DoctorViewModel?)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun setModalTitle(title: String)
    }
    init {
        // Ids set up in init for a customer form; only doctorLayout is used for the doctor form,
        // which shows just name and address.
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
            // Throws if "fragmentType" is missing from the arguments, since the non-null assertion
            // is applied to the result of getString.
            fragmentType = it.getString("fragmentType")!!
            doctorSupport = it.getBoolean("doctorSupport", false)
            isSelfCheckout = it.getBoolean("isSelfCheckout", false)
            shouldEditCustomer =
                it.getBoolean("shouldEditCustomer", false)
            customerViewModel =
                it.getSerializable("customerViewModel") as? CustomerViewModel
            isZoho = it.getBoolean("isZoho", false)
        }

        // Must run after the arguments are read: initializeCustomerLayout branches on isZoho,
        // which is only set from the arguments above.
        initializeCustomerLayout()
        customerController = CustomerController.instance(requireContext().applicationContext)
        customerLibraryContext = NetworkLibraryContext.instance()
        customersRepository = customerController.getCustomersRepository()
        customerAttributesRepository = customerController.customerAttributesRepository()
        customerBundle = customerController.customerGstBundle
        customerSearchModel = customerController.customerSearchModel
        apiClient = customerController.apiClient()
        if (customerBundle.isNotEmpty()) {
            // The cast throws if "taxType" is absent or not a String; the guard above covers only
            // an entirely empty bundle, not a partial one.
            taxType = customerBundle["taxType"] as String
            // Read as Number so an Int, Long or Double value all work; it is truncated to Int
            // before being turned into text, so 33.0 becomes "33".
            defaultStateCode = (customerBundle["defaultStateCode"] as Number).toInt().toString()
        }
        // context is read in onCreate, where the fragment is already attached, so it is non-null
        // here.
        toast = CustomToast(context)
    }

    /**
     * The two lists differ only in that the isZoho variant omits ask_remind_day_layout; the order
     * of ids is otherwise the same.
     */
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
        // The same TwoWayBoundString instance is handed to the binding, so later changes to
        // gstNumberLabel's value show up in the layout.
        binding.gstNumberLabel = gstNumberLabel
        return root
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view can be null when onCreateView returned none; the guard stops requireView below
        // from throwing.
        if (view == null) {
            return
        }
        fragmentView = requireView()
        initializeViews()
        // Pre-filling from the search text happens only for a new customer; in edit mode the
        // fields come from the customerViewModel passed in the arguments.
        if (!shouldEditCustomer) {
            // A missing search model or search text becomes an empty string, so the pre-fill step
            // always gets a non-null value.
            val searchText: String = customerSearchModel?.searchText ?: ""
            preFillWithSearchedCustomerData(searchText)
        }
    }
}
