package com.rennero.library.customer.customermaster

import android.graphics.Color
import android.text.InputFilter
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.library.customer.customermaster.utils.CustomSpinnerAdapter
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText

/**
 * Maximum length of the customer name field.
 */
private const val NAME_CHARACTERS_COUNT = 50

/**
 * Maximum length of each address field, also used as the default cap in initializeFilters.
 */
private const val ADDRESS_CHARACTERS_COUNT = 100

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {

    lateinit var customerController: CustomerController
    private var listener: OnFragmentInteractionListener? = null
    private var customerLayouts: MutableList<Int>
    private lateinit var customerLayoutsForPharmacy: List<Int>
    private lateinit var customersRepository: CustomersRepository
    private var categoryId = 0L
    private var priceLevelId = 0L
    private var marketCode = 0L
    private var beatCode = 0L
    private lateinit var beatTypeSpinner: Spinner
    private lateinit var marketTypeSpinner: Spinner
    private lateinit var customerCategorySpinner: Spinner
    private lateinit var customerPriceLevelSpinner: Spinner
    private lateinit var customerCategoryLayout: LinearLayout
    private lateinit var customerPriceLevelLayout: LinearLayout
    private lateinit var mainFieldsContainer: LinearLayout
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var customerPanNumberEditText: TextInputEditText
    private var doctorSupport = false
    private var isSelfCheckout = false
    private var isZoho = false
    private var shouldEditCustomer = false
    interface OnFragmentInteractionListener {
        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun selectCustomer(customerViewModel: CustomerViewModel, doctorViewModel: DoctorViewModel)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun enableDone(enable: Boolean)
        fun setModalTitle(title: String)
    }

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
        // Save is enabled before any field is filled, so enabling it does not wait on validation.
        listener?.enableSave(true, shouldEditCustomer)
        initializeCustomerFieldFilters()
        // Doctor support wins over self checkout, and both skip the non-Zoho extra layouts.
        if (doctorSupport)
            displayLayouts(mainFieldsContainer, customerLayoutsForPharmacy)
        else if (isSelfCheckout)
            displayViewsForSelfCheckout()
        else {
            if (!isZoho) {
                // Area, beat and market layouts are appended to the shared list on every call, so
                // running this path more than once adds duplicate ids.
                customerLayouts.addAll(mutableListOf(R.id.area_layout, R.id.beat_layout, R.id.market_layout))
            }
            displayLayouts(mainFieldsContainer, customerLayouts)
        }
        // Category and price level spinners are filled after the layouts are shown, because each
        // one hides or shows its own layout based on whether its list is empty.
        initialiseCustomerCategoriesSpinner()
        initialiseCustomerPriceLevelSpinner()
        // The edit pre-fill runs after the category and price level spinners have adapters, so
        // existing values can be selected in them.
        if (shouldEditCustomer) {
            preFillDetailsForEditCustomer()
        }else{
            listener?.setModalTitle(fetchString(R.string.add_new_customer))
        }
        // The customer type spinner is set up last, after any edit pre-fill.
        initialiseCustomerTypeSpinner()
    }

    private fun initializeCustomerFieldFilters() {
        customerNameEditText.initializeFilters(NAME_CHARACTERS_COUNT)
        customerAddress1.initializeFilters(ADDRESS_CHARACTERS_COUNT)
        customerAddress2.initializeFilters(ADDRESS_CHARACTERS_COUNT)
        // Mobile and GST numbers are capped at 15 characters, email at 50 and Aadhaar at 12.
        customerMobileEditText.addLengthFilter(15)
        customerEmailEditText.addLengthFilter(50)
        customerGstNumber.addLengthFilter(15)
        customerAadharNumber.addLengthFilter(12)
        // Setting filters replaces the whole array, so the PAN field keeps only upper-casing and a
        // 10 character cap.
        customerPanNumberEditText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        // setAllCaps changes only how the text is displayed; the AllCaps filter above is what
        // changes the stored text.
        customerPanNumberEditText.setAllCaps(true)
    }



    /**
     * Name and address fields share a regex exclusion filter plus a length cap; the cap defaults
     * to 100 characters.
     */
    private fun TextInputEditText.initializeFilters(length:Int = ADDRESS_CHARACTERS_COUNT) {
        filters = arrayOf(RegexExcludeFilter(), InputFilter.LengthFilter(length))
    }


    private fun initialiseCustomerCategoriesSpinner() {
        // An outlet type of 2 is passed as the boolean flag to the category lookup.
        val customerCategoriesList = customersRepository.getCustomerCategory(customerController.outletType.toInt() == 2, customerController.locationId,
                customerController.shouldShowGlobalCustomer)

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

                // Only the placeholder row gets the grey text colour, so it reads as a hint
                // instead of a chosen value.
                if (customerCategorySpinner.selectedItemPosition == 0) {
                    // The view argument is nullable in this override and is forced here; the grey
                    // hint relies on the row view having a DropDownText TextView.
                    view!!.findViewById<TextView>(
                        R.id.DropDownText
                    ).setTextColor(Color.parseColor("#CCCDCF"))
                }
                // Position 0 is the placeholder added above, so selecting it resets categoryId to
                // the placeholder's id instead of a real category's id.
                categoryId = customerCategoriesList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initialiseCustomerPriceLevelSpinner() {
        val customerPriceLevelList = customersRepository.priceLevelsForQuickAddCustomer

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
                    view!!.findViewById<TextView>(
                        R.id.DropDownText
                    ).setTextColor(Color.parseColor("#CCCDCF"))
                }
                // Index 0 maps to the placeholder PriceLevel, so priceLevelId takes the
                // placeholder's id until a real level is picked.
                priceLevelId = customerPriceLevelList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }


    }

    private fun initialiseMarketSpinner(){
        val marketList = customerController.customerRouteRepository().findAllMarket()

        marketList.add(0, CustomerRoute().apply {
            name = "Select Market"
        })
        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), marketList.map { it.name }, true)
        marketTypeSpinner.adapter =
                customSpinnerAdapter
        marketTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The view parameter is declared non-null here, unlike the category and price level
            // listeners.
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                if (marketTypeSpinner.selectedItemPosition == 0) {
                    view.findViewById<TextView>(
                        R.id.DropDownText
                    ).setTextColor(Color.parseColor("#CCCDCF"))
                }
                // marketCode is stored from the route's id, so position 0 gives the placeholder
                // route's id.
                marketCode = marketList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun initialiseBeatSpinner(){
        val beatList = customerController.customerRouteRepository().findAllBeat()

        beatList.add(0, CustomerRoute().apply {
            name = "Select Beat"
        })
        val customSpinnerAdapter = CustomSpinnerAdapter(requireActivity(), beatList.map { it.name }, true)
        beatTypeSpinner.adapter =
                customSpinnerAdapter
        beatTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {

                if (beatTypeSpinner.selectedItemPosition == 0) {
                    view.findViewById<TextView>(
                        R.id.DropDownText
                    ).setTextColor(Color.parseColor("#CCCDCF"))
                }
                // beatCode works the same way as marketCode, with position 0 being the placeholder
                // beat.
                beatCode = beatList[position].id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

}
