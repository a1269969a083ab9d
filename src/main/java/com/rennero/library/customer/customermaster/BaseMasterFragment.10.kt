package com.rennero.library.customer.customermaster

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.library.customer.customermaster.utils.CustomSpinnerAdapter
import com.rennero.library.customer.customermaster.utils.QuickAddValidator
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {
    private var name: String? = null
    private var shouldEditCustomer = false
    private var customerViewModel: CustomerViewModel? = null
    private var askRemainderDaysPosition = 1
    private var spinnerCustomerTypeLIst: ArrayList<String> = arrayListOf(
        "Regular",
        "Composite",
        "UnRegistered",
        "Consumer",
        "TaxDeductor",
        "SEZDeveloper",
        "SpecialEconomicZone",
        "DeemedExport",
        "Overseas"
            )
    private var defaultStateCode = ""
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var customerGstLayout: TextInputLayout
    private lateinit var gstNumberLayout: LinearLayout
    private lateinit var customerTypeSpinner: Spinner
    private lateinit var ageEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var customerCategorySpinner: Spinner
    private lateinit var customerPriceLevelSpinner: Spinner
    private var customerTypeSelectionPosition = 3
    private lateinit var customersRepository: CustomersRepository
    lateinit var customerController: CustomerController
    private var listener: OnFragmentInteractionListener? = null

    /**
     * Returns "" for a null or empty text, so callers never see null.
     */
    fun EditText.getString(): String {
        return if (TextUtils.isEmpty(this.text)) "" else this.text.toString()
    }

    /**
     * Any parse failure, including blank text or a value beyond Int range, gives 0.
     */
    fun EditText.getInt(): Int {
        return try {
            this.text.toString().toInt()
        } catch (nfe: Exception) {
            0
        }
    }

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

        // indexOf returns -1 when gstType is null or not in spinnerCustomerTypeLIst, and that -1
        // is later passed straight to setSelection.
        customerTypeSelectionPosition =
            spinnerCustomerTypeLIst.indexOf(customerViewModel?.gstType)

        // Maps the customer's flag text onto spinner positions: "YES" is 0 and "NO" is 1; any
        // other value gives -1. The default of 1 is only replaced here.
        askRemainderDaysPosition =
            arrayListOf(
                "YES",
                "NO"
            ).indexOf(getAskRemainderDaysBooleanForSelectedCustomer())

        // toString on a null stateCode yields the text "null", not an empty string, so the state
        // lookup receives "null" for customers without a state.
        defaultStateCode = customerViewModel?.stateCode.toString()
        selectStateBasedOnStateCode(defaultStateCode)
        // The area, beat and market lookups share one helper, told apart only by the type string;
        // each reads the full list from the route repository on every prefill.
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

        // Overseas customers carry no GST number, so both GST containers are hidden and any stored
        // value is cleared from the field.
        if (customerViewModel?.gstType == "Overseas") {
            gstNumberLayout.visibility = View.GONE
            customerGstLayout.visibility = View.GONE
            customerGstNumber.setText("")
        }

        val customerCategoryList: MutableList<CustomerCategory> = customersRepository.getCustomerCategory(
            customerController.outletType == 2,
            customerController.locationId,
            customerController.shouldShowGlobalCustomer
        )
        // A placeholder is inserted at index 0, so every real category sits one position later
        // than in the repository list; the position lookup must search this padded list.
        customerCategoryList.add(0, CustomerCategory().apply { name = "Select Customer Category" })
        val customerCategorySpinnerAdapter = CustomSpinnerAdapter(
            requireActivity(),
            customerCategoryList.map { it.name!! },
            true
        )
        customerCategorySpinner.adapter = customerCategorySpinnerAdapter
        // customerViewModel is asserted non-null here, so this method must only run when an edit
        // target was supplied through newInstance.
        customerCategorySpinner.setSelection(
            getPositionForStringFromCustomerCategoryCode(
                customerViewModel!!.cat,
                customerCategoryList
            )
        )

        val priceLevelList: MutableList<PriceLevel> =
            customersRepository.getPriceLevelsForQuickAddCustomer()
        // Same padding as the category list: index 0 is the "Select Price Level" placeholder.
        priceLevelList.add(0, PriceLevel().apply { name = "Select Price Level" })

        val priceLevelSpinnerAdapter = CustomSpinnerAdapter(
            requireActivity(),
            priceLevelList.map { it.name!! },
            true
        )
        customerPriceLevelSpinner.adapter = priceLevelSpinnerAdapter
        customerPriceLevelSpinner.setSelection(
            getPositionForStringFromCustomerPriceLevelCode(
                customerViewModel!!.priceLevelId,
                priceLevelList
            )
        )

    }

    /**
     * Routes free search text into one field: an all-digit string is treated as a mobile number, a
     * valid email as email, and anything else as the name. Empty input fills nothing.
     */
    private fun preFillWithSearchedCustomerData(searchedCustomerData: String) {
        if (!TextUtils.isEmpty(searchedCustomerData)) {
            // Digits only, with at least one, counts as a mobile number, e.g. "98765" goes to
            // mobile, "98-765" does not.
            if (ONLY_NUMBER.toRegex().matches(searchedCustomerData)) {
                customerMobileEditText.setText(searchedCustomerData)
            } else if (QuickAddValidator.isValidEmail(searchedCustomerData)) {
                customerEmailEditText.setText(searchedCustomerData)
            } else {
                customerNameEditText.setText(searchedCustomerData)
            }
        }
    }

    /**
     * Appends a red " *" to a label. The span covers only the two appended characters, so the
     * original label keeps its colour. Calling it twice adds a second marker.
     */
    private fun addMandatoryIndicator(textView: TextView) {
        val labelText = textView.text.toString()

        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(labelText)

        // start is taken after the label is appended, e.g. label "Name" gives start 4 and end 6.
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
     * The host activity must implement OnFragmentInteractionListener; attaching to any other
     * context throws at once rather than failing later on a null listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Dropping the listener on detach stops callbacks from reaching an activity that no longer
     * hosts this fragment.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * These overrides satisfy BaseSelectionFragment's listener and do nothing here.
     */
    override fun setModalTitle(title: String) {}
    override fun selectSalesman(salesmanViewModel: SalesmanViewModel?) {}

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

    interface OnFragmentInteractionListener {
        fun setModalTitle(title: String)
        fun selectCustomer(
            customerViewModel: CustomerViewModel?,
            doctorViewModel: DoctorViewModel?
        )

        fun selectDoctor(doctorViewModel: DoctorViewModel?)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun enableDone(enable: Boolean)
    }

    companion object {
        /**
         * Regex source for an unsigned run of ASCII digits; it is compiled on each call to
         * preFillWithSearchedCustomerData.
         */
        private val ONLY_NUMBER = "[0-9]+"

        /**
         * Only fragmentType, shouldEditCustomer and customerViewModel are stored; the other
         * arguments have no effect on the instance.
         */
        @JvmStatic
        fun newInstance(
            fragmentType: String?,
            enableDoctorSupport: Boolean,
            isSelfCheckout: Boolean,
            shouldEditCustomer: Boolean,
            customerViewModel: CustomerViewModel?,
            isZoho: Boolean
        ): BaseMasterFragment =
            BaseMasterFragment().apply {
                this.name = fragmentType
                this.shouldEditCustomer = shouldEditCustomer
                this.customerViewModel = customerViewModel
            }
    }
}
