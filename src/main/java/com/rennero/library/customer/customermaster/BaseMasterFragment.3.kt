package com.rennero.library.customer.customermaster

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Fragment that binds the customer master form and receives callbacks from BaseSelectionFragment
 * through its listener interface.
 */
class BaseMasterFragment : Fragment(),
        BaseSelectionFragment.OnFragmentInteractionListener {

    /**
     * Internal rather than private so code elsewhere in the module can write the default doctor
     * text. Like every lateinit field here, reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var defaultDoctorSpinnerText: TextView
    private lateinit var customerTypeSpinner: Spinner
    private lateinit var customerTypeLable : TextView
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerPanNumberLabel: TextView
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress1Label : TextView
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var customerAddress2Label : TextView
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerMobileLabel: TextView
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerNameLabel: TextView
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerEmailLabel: TextView
    private lateinit var customerNameLayout: TextInputLayout
    private lateinit var customerEmailLayout: TextInputLayout
    private lateinit var customerMobileLayout: TextInputLayout
    private lateinit var customerPanLayout: TextInputLayout
    private lateinit var customerGstLayout: TextInputLayout
    private lateinit var customerCategoryLayout : LinearLayout
    private lateinit var customerCategoryLabel : TextView
    private lateinit var customerPriceLevelLayout : LinearLayout
    private lateinit var customerPriceLevelLabel : TextView
    private lateinit var customerCategorySpinner: Spinner
    private lateinit var customerPriceLevelSpinner: Spinner
    private lateinit var marketTypeSpinner : Spinner
    private lateinit var beatTypeSpinner : Spinner
    private lateinit var areaSpinner  : Spinner
    private lateinit var ageLayout: LinearLayout
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var genderSpinner: Spinner
    private lateinit var askRemindDaySpinner : Spinner
    private lateinit var gstNumberLayout: LinearLayout
    private lateinit var panNumberLayout: LinearLayout
    private lateinit var addCustomerDetailContainer: RelativeLayout
    private lateinit var addressLayout: LinearLayout
    private lateinit var stateCodeSpinner: Spinner
    private lateinit var customerTypeLayout: LinearLayout
    private lateinit var stateCodeLayout: LinearLayout
    private lateinit var stateCodeLabel: TextView
    private lateinit var genderLayout: LinearLayout
    private lateinit var genderLabel: TextView
    private lateinit var ageEditText : TextInputEditText
    private lateinit var ageLabel : TextView
    private lateinit var fatherHusbandNameLayout: LinearLayout
    private lateinit var fatherHusbandLabel: TextView
    private lateinit var registerNumberLabel: TextView
    private lateinit var registerNameEditText: TextInputEditText
    private lateinit var askReminderDayLayout: LinearLayout
    private lateinit var selectDoctorLayout: LinearLayout
    private lateinit var selectDoctorLabel: TextView
    private lateinit var customerAadharNumberLabel: TextView
    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var areaLabel : TextView
    private lateinit var beatLabel : TextView
    private lateinit var marketLabel : TextView

    /**
     * Container that holds the main form fields. It is bound in onViewCreated together with the
     * other views.
     */
    private lateinit var mainFieldsContainer: LinearLayout

    /**
     * Callbacks that the host implements so the form can drive the surrounding modal: its Done and
     * Save buttons, its title, and the chosen customer or doctor.
     */
    interface OnFragmentInteractionListener {
        fun enableDone(enable: Boolean)
        /**
         * shouldEditCustomer travels with the enable flag, so the host can tell saving an edit
         * apart from saving a new customer.
         */
        fun enableSave(enable: Boolean,shouldEditCustomer : Boolean)
        fun setModalTitle(title: String)
        /**
         * The doctor is nullable, so a customer can be selected with no doctor attached.
         */
        fun selectCustomer(customerViewModel: CustomerViewModel,doctorViewModel: DoctorViewModel?)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
    }

    /**
     * All view lookups happen here, so the lateinit fields point at the views of the current view
     * instance only. After the view is recreated they hold the old views until this method runs
     * again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById is a platform call that returns null when the id is missing from the
        // inflated layout. Assigning that null to a non-null property throws NullPointerException
        // right here, so every id below must exist in this layout.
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

        // Labels are bound after the input fields but before initializeLabels, so every field the
        // setup code below may touch is already assigned.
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

        // Runs only after every lookup above, so no lateinit field it reads can still be
        // unassigned.
        initializeLabels()

        // Touching a spinner hides the keypad and drops focus from the text fields; the touch is not consumed
        stateCodeSpinner.setOnTouchListener { v, event ->
            hideKeyPad()
            clearAllFieldsFocus()
            // Returning false leaves the touch unconsumed, so the spinner still handles it and
            // opens its dropdown after focus has been cleared.
            false
        }
        customerTypeSpinner.setOnTouchListener { v, event ->
            hideKeyPad()
            clearAllFieldsFocus()
            // Address line 1 gets its focus cleared on its own here as well. Clearing focus on a
            // view that does not hold it has no effect, so the repeat is harmless.
            customerAddress1.clearFocus()
            false
        }
    }

}
