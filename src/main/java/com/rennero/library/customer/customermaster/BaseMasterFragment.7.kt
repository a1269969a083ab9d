package com.rennero.library.customer.customermaster

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.rennero.library.customer.customermaster.models.RxDoctor
import com.rennero.library.customer.customermaster.repository.CustomerAttributesRepository
import com.rennero.library.customer.customermaster.utils.ViewUtils
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {

    private var taxType: String = ""
    private lateinit var customerAttributesRepository: CustomerAttributesRepository
    private lateinit var stateCodeLayout: LinearLayout
    private lateinit var selectDoctorLayout: LinearLayout
    private lateinit var askReminderDayLayout: LinearLayout
    private lateinit var customerTypeLable: TextView
    private var shouldEditCustomer: Boolean = false
    private lateinit var registerNameEditText: TextInputEditText
    private lateinit var gstNumberLayout: LinearLayout
    private lateinit var customerGstLayout: TextInputLayout
    private lateinit var addressLayout: LinearLayout
    private lateinit var ageLayout: LinearLayout
    private lateinit var fatherHusbandNameLayout: LinearLayout
    private lateinit var genderLayout: LinearLayout
    private lateinit var panNumberLayout: LinearLayout
    private lateinit var customerPanLayout: TextInputLayout


    private lateinit var customerGstNumber: TextInputEditText
    private lateinit var customerPanNumberEditText: TextInputEditText
    private lateinit var customerAadharNumber: TextInputEditText
    private lateinit var ageEditText: TextInputEditText
    private lateinit var fatherHusbandNameEditText: TextInputEditText


    private lateinit var  defaultDoctorSpinnerText: TextView
    private var customerViewModel: CustomerViewModel? = null
    private var doctorViewModel :DoctorViewModel? = null
    private lateinit var addCustomerDetailContainer: RelativeLayout
    private var isSelfCheckout: Boolean = false
    /**
     * The label starts as the GST wording and is switched to TRN for GVAT in
     * initialiseLayoutBasedOnTax.
     */
    private var gstNumberLabel: TwoWayBoundString = TwoWayBoundString(GST_NUMBER)
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var customerNameEditText: TextInputEditText
    private lateinit var customerEmailEditText: TextInputEditText
    private lateinit var customerMobileEditText: TextInputEditText
    private lateinit var customerAddress1: TextInputEditText
    private lateinit var customerAddress2: TextInputEditText
    private var isZoho: Boolean = false

    companion object {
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
    }
     interface OnFragmentInteractionListener {
        fun enableSave(enable: Boolean, shouldEditCustomer : Boolean)
        fun enableDone(enable: Boolean)
        fun selectCustomer(customerViewModel: CustomerViewModel, doctorViewModel: DoctorViewModel?)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
        fun setModalTitle(title : String)
    }

    private fun showHideViewsBasedOnGstSelection(gstType: String) {
        when (gstType) {
            // Unregistered and consumer customers have no GST number, so the field is cleared as
            // well as hidden. This keeps a stale value from being saved along with the PAN.
            UNREGISTERED_BUSINESS, CONSUMER -> {
                gstNumberLayout.visibility = View.GONE
                customerGstLayout.visibility = View.GONE
                customerGstNumber.setText("")
                panNumberLayout.visibility = View.VISIBLE
                customerPanLayout.visibility = View.VISIBLE
            }
            REGISTERED_BUSINESS_REGULAR, REGISTERED_BUSINESS_COMPOSITION -> {
                // The PAN is cleared before it is hidden for the same reason: a registered
                // business is identified by its GST number.
                customerPanNumberEditText.setText("")
                panNumberLayout.visibility = View.GONE
                customerPanLayout.visibility = View.GONE
                // Inside this branch gstType is always one of the two registered values, so the
                // OVERSEAS comparison never matches and the else branch always runs.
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
                // The tax-deductor, SEZ and deemed-export customer types need a GST number instead
                // of a PAN, so the GST fields are shown and any typed PAN is cleared.
                if (customerGstType == TAX_DEDUCTOR || customerGstType == SPECIAL_ECONOMIC_ZONE
                    || customerGstType == DEEMED_EXPORT || customerGstType == SEZ_DEVELOPER) {
                    gstNumberLayout.visibility = View.VISIBLE
                    customerGstLayout.visibility = View.VISIBLE
                    customerPanNumberEditText.setText("")
                    panNumberLayout.visibility = View.GONE
                    customerPanLayout.visibility = View.GONE
                }

                // This runs after the check above and hides both the GST and PAN fields for
                // overseas customers. If customerViewModel is null, neither check matches and
                // visibility stays unchanged.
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
            // Self-checkout only hides these fields and never shows them again, so it has to run
            // after any step that makes them visible.
            listOfViewsToBeHidden.forEach { it.visibility = View.GONE }
        }
    }

    private fun initializeViewsVisibility() {
         val customerAttributes = customerAttributesRepository.findAll()
        for (customerAttribute in customerAttributes){
            // Each stored attribute name matches view tags inside the container, and its
            // enableState sets their visibility.
            val viewsByTag = ViewUtils.getViewsByTag(addCustomerDetailContainer as ViewGroup,customerAttribute.attributeName)
            viewsByTag.forEach { it.visibility = ViewUtils.getVisibility(customerAttribute.enableState) }
        }
    }
    private fun displayLayouts(vgView: ViewGroup, layoutList: List<Int>) {
        for (i in 0 until vgView.childCount) {
            val view = vgView.getChildAt(i)
            if (view is ViewGroup) {
                if (layoutList.contains(view.id)) {
                    // For isZoho, the reminder-day layout stays hidden even when it is listed, and
                    // every other listed group is shown. Only direct ViewGroup children are
                    // touched, and plain views keep their visibility.
                    if(isZoho && view.id == R.id.ask_remind_day_layout) {
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                    }
                } else {
                    // Any child group whose id is not in layoutList is hidden, so an empty list
                    // hides every child group.
                    view.visibility = View.GONE
                }
            }
        }
    }

    private fun initialiseLayoutBasedOnTax() {
        // For GST, only the label is set and the layout visibility stays as before. GVAT relabels
        // the field as a TRN number and drops the state code, and any other tax type only hides
        // the state code.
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

    fun clearCustomerDetails(){
        // When editing, clearing restores the stored customer values instead of blanking the
        // fields. In both cases Done is disabled and the spinners are reset afterwards.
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
        initialiseStateSpinner()
        initialiseDoctorSpinner()
        initialiseGenderSpinner()
        initialiseReminderDaySpinner()
    }
    /* Sets  doctor name text view */
    private fun initialiseDoctorSpinner() {
        // The doctor selection is reset on every clear, so an edit that is cleared starts with no
        // doctor even after the prefill.
        defaultDoctorSpinnerText.text = "None"
        // Dropping the previous doctor here keeps a later selectCustomer from sending the doctor
        // chosen for the last customer.
        doctorViewModel = null
        defaultDoctorSpinnerText.setOnClickListener {
            // A new subscription is added on every tap and is never disposed. Each one keeps
            // updating doctorViewModel and the text view for every doctor emitted later.
            RxDoctor.instanceOf().doctorViewModelObservable.subscribe { doctor ->
                doctorViewModel = doctor
                defaultDoctorSpinnerText.text = doctorViewModel?.fullName
            }
            val transaction = parentFragmentManager.beginTransaction()
            // The selection dialog reports the chosen doctor through the RxDoctor observable
            // subscribed above, not through a return value.
            BaseSelectionFragment.newInstance("", "DOCTOR", true).show(transaction, FRAGMENT_TAG_DOCTOR)
        }
    }

}
