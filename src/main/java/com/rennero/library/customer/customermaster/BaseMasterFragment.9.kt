package com.rennero.library.customer.customermaster

import android.content.Context
import android.widget.Spinner
import androidx.fragment.app.Fragment
import com.rennero.client.client.APIClient
import com.rennero.client.client.APIResponse
import com.rennero.library.customer.customermaster.utils.QuickAddValidator
import com.rennero.library.customer.customermaster.utils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {
    private var shouldEditCustomer = false
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var customerGstNumber: TextInputEditText

    private lateinit var ageEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var genderSpinner: Spinner

    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerNameLayout: TextInputLayout
    private lateinit var customerMobileLayout: TextInputLayout
    private lateinit var customerEmailLayout: TextInputLayout
    private lateinit var customerGstLayout: TextInputLayout
    private lateinit var customerPanLayout: TextInputLayout

    private lateinit var name: String
    private lateinit var mobile: String
    private lateinit var panNumber: String
    private lateinit var aadharNumber: String
    private lateinit var email: String
    private lateinit var address1: String
    private lateinit var address2: String
    private lateinit var gstNumber: String

    private var age = 0
    private var gender = ""

    private var askReminderDays = false
    private var fatherHusbandName = ""

    private lateinit var askRemindDaySpinner: Spinner

    private lateinit var customerTypeSpinner: Spinner
    private var customerGstType = ""
    private var isZoho = false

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
    private var customerTypeSelectionPosition = 3

    private lateinit var customersRepository: CustomersRepository
    private var customerViewModel: CustomerViewModel? = null

    lateinit var customerController: CustomerController
    private var apiClient: APIClient? = null

    private lateinit var stateCodeSpinner: Spinner

    private lateinit var stateDetails: List<Pair<String, String>>
    private var stateCode: String = "0"

    interface OnFragmentInteractionListener {
        fun selectCustomer(
            customerViewModel: CustomerViewModel,
            doctorViewModel: DoctorViewModel?
        )

        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun setModalTitle(title: String)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun enableDone(enable: Boolean)
    }

    /**
     * Sends the customer to the retail customers endpoint, or saves it locally when offline. Edit
     * mode uses PUT and a new customer uses POST, both on the same path.
     */
    private fun postCustomer(customerViewModel: CustomerViewModel) {
        // Without a connection the customer is stored locally instead of being sent
        if (!customerController.isInternetConnected(context)) {
            val customer = customerController.map(customerViewModel)
            customerController.save(customer)
            return
        }
        val path = customerController.baseUrl + "/api/retail/v1/customers"
        // The payload is built and serialized on the calling thread, before the background block
        // starts, so the network call only reads a finished JSON string.
        val payloadJson = Gson().toJson(generateCustomerPayload(customerViewModel, context))

        doAsync {
            var response: APIResponse? = null
            try {
                // If the call throws, or apiClient is null, response stays null. The UI callback
                // still runs with that null, so it has to handle a missing response.
                response = if (shouldEditCustomer) {
                    apiClient?.put(path, payloadJson.toString(), "")
                } else {
                    apiClient?.post(path, payloadJson.toString())
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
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
     * Builds a body of the form {"customers": [ {...} ]} that always holds exactly one entry. If
     * customerViewModel is null, the entry is an empty map, not an empty list.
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
            // gstType is always sent as "UnRegistered" here, whatever value the view model
            // carries.
            customerMap["additionalCustAttribs"] = "0!@#$%0!@#$%!@#$%!@#$%false!@#$%.!@#$%"
            customerMap["gstType"] = "UnRegistered"
            customerMap["areaCode"] = customerViewModel.areaCode
            customerMap["beatCode"] = customerViewModel.beatCode
            customerMap["marketCode"] = customerViewModel.marketCode
            // cat is sent as a Long rather than in its own type.
            customerMap["cat"] = customerViewModel.cat.toLong()

            // The location type is matched without regard to case. "Interstate" maps to 1,
            // "Export" maps to 2, and any other value, including null, maps to 0.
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

            // The session and device fields come from the CustomerController instance for the
            // given context, not from the customerController property.
            customerMap["userId"] = customerController.userId
            customerMap["sessionId"] = customerController.sessionId
            customerMap["deviceId"] = customerController.deviceId
            customerMap["registerName"] = customerController.registerName
        }
        customers.add(customerMap)
        return mapOf("customers" to customers)
    }

    /**
     * Runs every check in order on the builder from startValidation, and returns the combined
     * result from getValidationResult. For mobile and email the repository and edit flag are
     * passed in so those checks can take existing customers into account.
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
     * Reads every form field into the backing properties. This must run before
     * validateCustomerCreationFields, because the lateinit strings it reads are only set here.
     */
    private fun getCustomerValuesFromEditablesFields() {
        // Quotes in the name go through replaceQuotes. Address quotes are swapped for spaces only
        // outside Zoho mode, and in Zoho mode addresses are kept as typed.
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

        // Works only when the selected position is a valid index into customerTypeList, and -1
        // means nothing is selected. With 9 entries, positions 0 to 8 pass. Otherwise the view
        // model's existing gstType is kept, falling back to "UnRegistered".
        customerGstType = if ((customerTypeList.size - 1) >= customerTypeSelectionPosition
            && customerTypeSelectionPosition != -1) {
            // The spinner labels map to these values: "Registered Business - Regular" becomes
            // "Regular", and "...- Composition" becomes "Composite". Any other label except
            // "UnRegistered Business" is passed through as is, but only in Zoho mode. Everything
            // else becomes "UnRegistered".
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
            customerViewModel?.gstType ?: "UnRegistered"
        }
        // The resolved type is written back to the view model, so later reads of
        // customerViewModel.gstType see the form's choice.
        customerViewModel?.gstType = customerGstType

        // Reminders are on only when the selected item's text is exactly "YES".
        askReminderDays = askRemindDaySpinner.selectedItem.toString() == "YES"
        stateCode = if(stateCodeSpinner.selectedItem != null)
            // Maps the spinner label, the second element of each pair, back to its code, the first
            // element. first throws if no entry in stateDetails matches. When nothing is selected,
            // the code "0" is used.
            stateDetails.first { it.second == stateCodeSpinner.selectedItem.toString() }.first
        else
            "0"
    }
}
