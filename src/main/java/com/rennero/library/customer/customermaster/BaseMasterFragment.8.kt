package com.rennero.library.customer.customermaster

import android.util.Log
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.rennero.library.customer.customermaster.utils.CustomSpinnerAdapter
import com.rennero.library.customer.customermaster.utils.QuickAddValidator
import com.rennero.library.customer.customermaster.utils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {

    private var customerViewModel : CustomerViewModel? = null //Holds the value of a customer once added/edited
    internal var doctorViewModel : DoctorViewModel? = null

    //Adapter
    private lateinit var stateList : List<String>
    private lateinit var stateDetails : List<Pair<String,String>>

    //Variables for customer details
    private lateinit var name : String
    private lateinit var mobile : String
    private lateinit var email: String
    private lateinit var address1 : String
    private lateinit var address2 : String
    private lateinit var gstNumber : String
    private lateinit var panNumber : String
    private lateinit var aadharNumber : String
    private var fatherHusbandName : String = ""
    private var fragmentType = "CUSTOMER"
    private var areaCode:Long = 0
    private var beatCode : Long = 0
    private var marketCode : Long = 0
    private var categoryId : Long = 0
    private var priceLevelId : Long = 0
    private var age : Int = 0

    //Address
    private lateinit var customerAddress1 : TextInputEditText
    private lateinit var customerAddress2 : TextInputEditText

    //CustomerName
    private lateinit var customerNameEditText : TextInputEditText
    private lateinit var customerNameLayout : TextInputLayout

    //EditFragment
    private var shouldEditCustomer: Boolean = false

    //ZOHO
    private var isZoho: Boolean = false
    private var stateCode = "0"
    //Gender Spinner
    private var genderList: ArrayList<String> = arrayListOf("NOT SPECIFIED","MALE", "FEMALE", "TWINS")
    private var gender : String = ""
    private lateinit var genderSpinner: Spinner
    private var genderSelectionPosition:Int = 0
    //State Spinner
    private lateinit var stateCodeSpinner: Spinner

    //Remind me days
    private lateinit var askRemindDaySpinner: Spinner
    private var askRemainderDaysPosition:Int = 1
    private var askReminderDays:  Boolean = false
    private var askReminderDayList : ArrayList<String> = arrayListOf("YES", "NO")
    //GSTTYPE
    private var customerGstType: String = ""
    //Default State Code
    private var defaultStateCode : String = ""

    internal lateinit var  customerController: CustomerController


    private var listener : OnFragmentInteractionListener? = null

    companion object{
        private var ORGANIZATION_STATE_CODE : Int = 0
    }

    private fun initialiseStateSpinner(){
        // Pairs are sorted by the name part, so spinner positions follow stateList order rather
        // than the order of the bundle's "stateList" entries.
        stateDetails = getStateDetail().sortedWith(compareBy { it.second })
        stateList = stateDetails.map { (_, value) -> value}
        val positionAccordingToStateName = ArrayList<String>()
        stateCodeSpinner.adapter = CustomSpinnerAdapter(requireActivity(), stateList, false)
        stateList.forEach {
            positionAccordingToStateName.add(it.substringAfterLast("- "))
        }
        // Codes below 10 are zero-padded so 7 becomes "07". The organization state is selected
        // first, and a numeric defaultStateCode then overrides it.
        selectStateBasedOnStateCode(if (ORGANIZATION_STATE_CODE.toString().length == 1) "0$ORGANIZATION_STATE_CODE" else ORGANIZATION_STATE_CODE.toString())
        // A blank or non-numeric default code leaves the organization state selected.
        if(defaultStateCode.toIntOrNull() != null) {
                selectStateBasedOnStateCode(defaultStateCode)
            }
        }

    // Entries are "<state name>- <state code>"; pairs hold (code, name)
    private fun getStateDetail():ArrayList<Pair<String, String>>{
        val statePairs = ArrayList<Pair<String, String>>()
        try {
            // If the bundle's "stateList" is missing or not an ArrayList, the cast fails, the
            // error is logged, and an empty list is returned, which leaves the state spinner
            // empty.
            for (state in customerController.customerGstBundle.get("stateList") as ArrayList<*>) {
                // An entry such as "Kerala- 32" becomes the pair ("32", "Kerala"). The split is on
                // the last "- ", so names that contain a hyphen stay whole.
                statePairs += Pair(state.toString().substringAfterLast("- "), state.toString().substringBeforeLast("- "))
            }
        }catch (classCastException: TypeCastException) {
            Log.e(BaseMasterFragment::class.java.simpleName, "CustomerGstBundle is null!")
        }
        return statePairs
    }

    private fun initialiseGenderSpinner(){
        genderSpinner.adapter = CustomSpinnerAdapter(requireActivity(),genderList, false)
        genderSpinner.setSelection(genderSelectionPosition)
    }
    private fun initialiseReminderDaySpinner(){
        askRemindDaySpinner.adapter = CustomSpinnerAdapter(requireActivity(),askReminderDayList, false)
        askRemindDaySpinner.setSelection(askRemainderDaysPosition)
    }

    private fun getAskRemainderDaysBooleanForSelectedCustomer(): String {
        // Returns "YES" or "NO" only while editing, treating a null isAskReminderDays flag or a
        // null customer as "NO"; it returns "" when adding a new customer.
        return if (shouldEditCustomer && customerViewModel != null && customerViewModel?.isAskReminderDays!!) "YES" else if (shouldEditCustomer) "NO" else ""
    }
    /**
     * Returns 0 when the name is not found, so a missing name selects the first entry.
     */
    fun getPositionForStringFromName(name:String,stateCodeList:ArrayList<String>):Int{
        stateCodeList.forEachIndexed { index, s: String -> if (s == name)return index }
        return 0
    }

    private fun getPositionForStringFromCode(code: String, stateCodeList: List<Pair<String, String>>):Int{
        // Codes are compared as integers, so "07" matches "7". A non-numeric or "0" code never
        // matches and falls back to position 0. pair.first.toInt() throws if a bundle entry has a
        // non-numeric code.
        stateCodeList.forEachIndexed { index, pair -> if (code.toIntOrNull() != null && (code != "0") && (pair.first.toInt() == code.toInt())) return index }
        return 0
    }

    private fun getPositionForStringFromCustomerCategoryCode(code: Long, customerCategoryList: List<CustomerCategory>):Int{
        try {
            // The range runs to size inclusive, so an unmatched code ends in an
            // IndexOutOfBoundsException that is swallowed, and the method returns 0. A code of -1
            // always gives 0.
            for (i in 0..customerCategoryList.size) {
                if (code != -1L && customerCategoryList[i].id == code)return i
            }
        }catch (exception: IndexOutOfBoundsException){

        }
        return 0
    }

    private fun getPositionForStringFromCustomerPriceLevelCode(code: Long, priceLevel: List<PriceLevel>):Int{
        try {
            // Same inclusive-range pattern as the category lookup: no match, or -1, returns 0.
            for (i in 0..priceLevel.size) {
                if (code != -1L && priceLevel[i].id == code)return i
            }
        }catch (exception: IndexOutOfBoundsException){

        }
        return 0
    }

    private fun getPositionForStringBasedonCode(code : String, routeList : List<CustomerRoute>) : Int{
        // The result is shifted by one, so position 0 stays free for an entry that precedes the
        // routes. A non-numeric code, or no matching route, returns 0.
        routeList.forEachIndexed { index, customerRoute -> if (code.toIntOrNull() != null && (routeList.isNotEmpty() && (customerRoute.id == code.toLong()))) return index + 1 }
        return 0
    }

    /**
     * The keypad is hidden and focus cleared before reading the fields, so the values in the edit
     * texts are taken as they stand. Any type other than "CUSTOMER" is handled as a doctor.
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

    private fun addDoctorDetails(){
        getDoctorValuesFromEditablesFields()
        // Only the name is validated for a doctor, and the validator is started with the customer
        // view model.
        val quickAddValidator = QuickAddValidator.startValidation(customerViewModel)
        val shouldNotProceed = quickAddValidator.validateName(name, customerNameLayout,requireActivity().getString(R.string.empty_doctor_name)).validationResult

        if (shouldNotProceed) return
        // A fresh DoctorViewModel is built each time. This local shadows the doctorViewModel
        // property, which stays unchanged.
        val doctorViewModel = DoctorViewModel()
        doctorViewModel.name =name
        doctorViewModel.address1 = address1
        doctorViewModel.address2 = address2

        this.listener?.selectDoctor(doctorViewModel)
        this.listener?.enableDone(true)
    }

    private fun getDoctorValuesFromEditablesFields(){
        name = StringUtils.replaceQuotes(customerNameEditText.getString())
        // Zoho input keeps its quotes. For other input, quotes in the address fields are replaced
        // with spaces, while the name has its quotes replaced through replaceQuotes.
        address1 = if(isZoho) customerAddress1.getString() else  StringUtils.replaceQuotesWithSpace(customerAddress1.getString())
        address2 = if(isZoho) customerAddress2.getString() else  StringUtils.replaceQuotesWithSpace(customerAddress2.getString())
    }

    private fun addCustomerDetails(){
        getCustomerValuesFromEditablesFields()
        if(validateCustomerCreationFields())return
        saveCustomer()
    }

    private fun saveCustomer() {
        // When editing, the existing model is reused. If it is null while editing, no model is
        // created, and the !! on the next line throws.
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
        customerViewModel!!.askReminderDays = askReminderDays
        customerViewModel!!.gender = gender
        // A missing doctor is stored as id 0.
        customerViewModel!!.defaultDoctor = doctorViewModel?.id ?: 0
        customerViewModel!!.invoiceType = "Retail Invoice"
        customerViewModel!!.gstType = customerGstType
        // stateCode must be numeric here, since toInt() throws on any other text. It defaults to
        // "0".
        customerViewModel!!.stateCode = stateCode.toInt()
        customerViewModel!!.areaCode = areaCode
        customerViewModel!!.beatCode = beatCode
        customerViewModel!!.marketCode = marketCode
        // Category and price-level ids are narrowed from Long to Int.
        customerViewModel!!.cat = categoryId.toInt()
        customerViewModel!!.priceLevelId = priceLevelId.toInt()
        customerViewModel!!.status = "A"


        // Done is enabled only for a new customer. An edited customer is flagged with
        // customerUpdate instead.
        if (!shouldEditCustomer){
            this.listener?.enableDone(true)
        }else{
            customerViewModel!!.customerUpdate = true
        }
        if(shouldEditCustomer){
            this.listener?.selectCustomer(customerViewModel, doctorViewModel)
        }else
            this.listener?.selectCustomer(customerViewModel, doctorViewModel)

        // Zoho customers and controllers with dontSaveCustomer set are passed to the listener but
        // never posted.
        if(!isZoho) {
            if (!customerController.dontSaveCustomer) postCustomer(customerViewModel)
        }
    }
    interface OnFragmentInteractionListener {
        fun selectDoctor(item: DoctorViewModel)
        fun enableDone(enable: Boolean)

        fun selectCustomer(customerViewModel: CustomerViewModel?,doctorViewModel: DoctorViewModel?)

        fun enableSave(enable: Boolean ,shouldEditCustomer: Boolean)

        fun setModalTitle(title: String)
    }


}
