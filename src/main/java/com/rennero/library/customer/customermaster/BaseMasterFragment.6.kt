package com.rennero.library.customer.customermaster

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.library.customer.customermaster.utils.CustomSpinnerAdapter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Holds the customer form fields and keeps the customer type, GST, PAN, state and area controls
 * consistent with each other.
 */
class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {


    lateinit var customerController: CustomerController

    private var customerTypeList = arrayListOf(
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

    private var customerListShouldNotShow = arrayListOf("Tax Deductor", "SEZ Developer", "Special Economic Zone", "Deemed Export", "Overseas")

    private var customerTypeSelectionPosition: Int = 3

    private lateinit var customerEmailLayout: TextInputLayout

    private lateinit var customerGstLayout: TextInputLayout

    private lateinit var customerNameLayout: TextInputLayout

    private lateinit var customerMobileLayout: TextInputLayout
    private lateinit var customerPanLayout: TextInputLayout
    private lateinit var gstNumberLayout: LinearLayout
    private lateinit var panNumberLayout: LinearLayout
    private lateinit var customerTypeLayout: LinearLayout

    private lateinit var customerPanNumberEditText: TextInputEditText

    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText

    private lateinit var stateCodeSpinner: Spinner
    private lateinit var customerTypeSpinner: Spinner
    private lateinit var areaSpinner: Spinner
    private lateinit var marketTypeSpinner: Spinner
    private lateinit var beatTypeSpinner: Spinner


    /**
     * Stays 0 until an area is selected in the spinner.
     */
    private var areaCode = 0L

    private var isZoho: Boolean = false

    private lateinit var stateDetails: List<Pair<String, String>>

    interface OnFragmentInteractionListener {
        fun selectDoctor(doctorViewModel: DoctorViewModel?)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun setModalTitle(title: String)
        fun enableDone(enable: Boolean)
        fun selectCustomer(customerViewModel: CustomerViewModel?, doctorViewModel: DoctorViewModel?)
    }

    companion object {
        private lateinit var SELECT_AREA: String
        private var ORGANIZATION_GST_TYPE: String? = null
    }

    /**
     * SELECT_AREA is lateinit and must be assigned before this runs, or reading it throws.
     */
    private fun initialiseAreaSpinner() {
        val areaList = customerController.customerRouteRepository().findAllArea()
        val selectCountry = CustomerRoute().apply {
            name = SELECT_AREA
        }
        // The placeholder is inserted at index 0, so spinner position n matches areaList[n];
        // areaList is captured by the listener, so later changes to it shift that mapping.
        areaList.add(0, selectCountry)
        val spinnerValue = areaList.map { selection ->
            selection.name
        }

        val adapter = CustomSpinnerAdapter(requireActivity(), spinnerValue, true)
        areaSpinner.adapter = adapter
        areaSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Position 0 is the placeholder and is drawn in a muted colour so it reads as a
                // hint.
                if (areaSpinner.selectedItemPosition == 0) {
                    view.findViewById<TextView>(R.id.DropDownText).setTextColor(Color.parseColor("#CCCDCF"))
                }
                // Choosing the placeholder sets areaCode to the id of a new CustomerRoute, not to
                // a real area.
                areaCode = areaList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun initializeListeners() {
        customerGstNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            // Reads the field text rather than p0. Only the first two characters are used as the
            // state code, so "33ABC" looks up "33", and a single character is looked up as it is.
            // Empty text leaves the state spinner unchanged.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                var gstNumber = customerGstNumber.text.toString()
                if (gstNumber != "") {
                    if(gstNumber.length > 2) {
                        gstNumber = gstNumber.substring(0, 2) // Get the first two digits
                    }
                    selectStateBasedOnStateCode(gstNumber)
                }
            }
        })

        customerMobileEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                disableError(customerMobileLayout)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        customerNameEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                disableError(customerNameLayout)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        customerEmailEditText.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                disableError(customerEmailLayout)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        customerPanNumberEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                disableError(customerPanLayout)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        // This is a second watcher on the GST field; the watcher above picks the state and this
        // one clears the field error, and both run on every edit.
        customerGstNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                disableError(customerGstLayout)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * stateDetails is lateinit and must be set before the GST watcher fires, or this throws.
     */
    private fun selectStateBasedOnStateCode(stateCodeValue: String) {
        val position = getPositionForStringFromCode(stateCodeValue, stateDetails)
        stateCodeSpinner.setSelection(position)
    }

    /**
     * selectionType must be "AREA", "MARKET" or "BEAT"; any other value changes no spinner.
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

    private fun initialiseCustomerTypeSpinner() {
        val adapter = CustomSpinnerAdapter(requireActivity(), customerTypeList, false)

        customerTypeSpinner.adapter = adapter

        // -1 means no type is chosen; any other value must be a valid index into customerTypeList.
        // The default 3 points at "Consumer".
        if (customerTypeSelectionPosition != -1) {
            customerTypeSpinner.setSelection(customerTypeSelectionPosition)
        }
        
        // Only the exact string "UnRegistered" hides the GST and PAN fields; any other value,
        // including null, shows the customer type row.
        if (ORGANIZATION_GST_TYPE == "UnRegistered") {
            customerTypeLayout.visibility = View.GONE
            gstNumberLayout.visibility = View.GONE
            customerGstLayout.visibility = View.GONE
            panNumberLayout.visibility = View.GONE
            customerPanLayout.visibility = View.GONE
        } else {
            customerTypeLayout.visibility = View.VISIBLE
        }

        // This runs after the GST check, so when isZoho is false the type row and PAN fields stay
        // hidden and the selection is reset to index 0, replacing the restored position.
        if (!isZoho) {
            customerTypeLayout.visibility = View.GONE
            panNumberLayout.visibility = View.GONE
            customerPanLayout.visibility = View.GONE
            customerTypeSpinner.setSelection(0)
        }

        customerTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes customerTypeList directly, so the list must match what the
                // adapter currently shows, including after the special types are removed.
                val customerType = customerTypeList[position]
                showHideViewsBasedOnGstSelection(customerType)
                // After the first selection the special customer types are dropped from the list
                if(customerTypeList.intersect(customerListShouldNotShow).isNotEmpty()){
                    customerTypeList.removeAll(customerListShouldNotShow)
                }
                customerTypeSelectionPosition = position
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }
}
