package com.rennero.library.customer.customermaster

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.library.BaseActivity
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText

class BaseMasterFragment : Fragment(),
    BaseSelectionFragment.OnFragmentInteractionListener {

    // UI Container
    private lateinit var mainFieldsContainer: LinearLayout

    // Labels
    private lateinit var customerNameLabel: TextView
    private lateinit var customerMobileLabel: TextView
    private lateinit var customerEmailLabel: TextView
    private lateinit var customerTypeLable: TextView
    private lateinit var customerPanNumberLabel: TextView
    private lateinit var customerAddress1Label: TextView
    private lateinit var customerAddress2Label: TextView
    private lateinit var customerCategoryLabel: TextView
    private lateinit var customerPriceLevelLabel: TextView
    private lateinit var registerNumberLabel: TextView
    private lateinit var ageLabel: TextView
    private lateinit var fatherHusbandLabel: TextView
    private lateinit var stateCodeLabel: TextView
    private lateinit var selectDoctorLabel: TextView
    private lateinit var customerAadharNumberLabel: TextView
    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var areaLabel: TextView
    private lateinit var beatLabel: TextView
    private lateinit var marketLabel: TextView
    private lateinit var genderLabel: TextView

    // General Fields
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var doctorLayout: List<Int>

    // Doctor Related
    lateinit var defaultDoctorSpinnerText: TextView

    // Misc Fields
    private lateinit var ageEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText
    private lateinit var registerNameEditText: TextInputEditText

    /**
     * This is null until a doctor is picked through selectDoctor, so readers must handle the null
     * case.
     */
    internal var doctorViewModel: DoctorViewModel? = null

    // Control
    private var shouldEditCustomer = false
    /**
     * Compared by string value against CUSTOMER. Any other value selects the doctor setup.
     */
    private var fragmentType = CUSTOMER

    private var listener: OnFragmentInteractionListener? = null

    interface OnFragmentInteractionListener {
        fun setModalTitle(title: String)
        fun enableDone(enable: Boolean)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun selectCustomer(customerViewModel: CustomerViewModel, doctorViewModel: DoctorViewModel?)
    }

    /**
     * Every lateinit label and field used here must already be bound, or access throws
     * UninitializedPropertyAccessException. Texts come through fetchString, so the host activity
     * decides how each resource is resolved.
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
     * Throws if called with null, because the !! assertion runs before anything is stored. The
     * label text is set first, so a failure leaves both the label and doctorViewModel unchanged.
     */
    override fun selectDoctor(doctorViewModel: DoctorViewModel?) {
        defaultDoctorSpinnerText.text = doctorViewModel!!.name
        this.doctorViewModel = doctorViewModel
    }

    private fun clearAllFieldsFocus() {
        // This list must stay in step with the one in hideKeyPad. A field added to one and not the
        // other keeps focus or keeps the keypad open.
        listOf(
            customerAddress1, customerAddress2,
            customerNameEditText, customerEmailEditText,
            customerGstNumber, customerPanNumberEditText,
            customerMobileEditText
        ).forEach { it.clearFocus() }
    }

    private fun hideKeyPad() {
        // The cast is unchecked against null. If the fragment is detached, context is null and the
        // cast throws instead of skipping the keypad hide.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The soft input is hidden once per field's window token. All these fields share one
        // window, so any attached field's token would do, and the list only has to name fields
        // that exist.
        listOf(
            customerAddress1, customerAddress2,
            customerNameEditText, customerEmailEditText,
            customerGstNumber, customerPanNumberEditText,
            customerMobileEditText
        ).forEach { editText ->
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
    }

    private fun initializeViews() {
        // Visibility is reset before the type-specific setup, so the customer or doctor branch can
        // then show or hide its own fields without stale state.
        initializeViewsVisibility()
        // Any fragmentType other than CUSTOMER falls through to the doctor layout. An unexpected
        // or misspelled type therefore shows the doctor form rather than failing.
        if (fragmentType == CUSTOMER) {
            initializeViewsForCustomers()
        } else {
            initializeViewsForDoctors()
        }
    }

    private fun initializeViewsForDoctors() {
        // Save is enabled at once for doctors, with no field validation first. The edit flag is
        // passed through so the listener can tell an update from a new record.
        listener?.enableSave(true, shouldEditCustomer)
        // The title always reads "add new doctor", even when shouldEditCustomer is true.
        listener?.setModalTitle(fetchString(com.rennero.library.customer.customermaster.R.string.add_new_doctor))
        // Only the views whose ids are in doctorLayout are shown inside mainFieldsContainer.
        // doctorLayout must be assigned before this runs, or the lateinit access throws.
        displayLayouts(mainFieldsContainer, doctorLayout)
        // A doctor form has no default-doctor picker of its own, so the spinner text is hidden
        // here.
        defaultDoctorSpinnerText.visibility = View.GONE

    }

    /**
     * Requires the fragment to be attached to a BaseActivity. requireContext throws when detached,
     * and the cast throws for any other host activity.
     */
    fun fetchString(resId: Int): String {
        return (requireContext() as BaseActivity).fetchString(resId)
    }

    companion object {
        private const val CUSTOMER = "CUSTOMER"
    }

}
