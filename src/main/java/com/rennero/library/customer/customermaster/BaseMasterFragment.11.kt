package com.rennero.library.customer.customermaster

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import kotlin.jvm.JvmStatic

class BaseMasterFragment : Fragment(), BaseSelectionFragment.OnFragmentInteractionListener {

    private var fragmentType: String = "CUSTOMER"
    private var customerViewModel: CustomerViewModel? = null
    private var doctorViewModel: DoctorViewModel? = null

    private var listener: OnFragmentInteractionListener? = null
    private var isZoho =false
    private var isSelfCheckout =false
    private var shouldEditCustomer =false


    /**
     * This does nothing for a view model that is still null when it is called.
     */
    fun setIsEdit(isEdit: Boolean) {
        customerViewModel?.isEdit?.set(isEdit)
        doctorViewModel?.isEdit?.set(isEdit)
    }

    interface OnFragmentInteractionListener {
        fun enableDone(enable: Boolean)
        fun enableSave(enable: Boolean, shouldEditCustomer: Boolean)
        fun setModalTitle(title: String)
        fun selectCustomer(customerViewModel: CustomerViewModel, doctorViewModel: DoctorViewModel)
        fun selectDoctor(doctorViewModel: DoctorViewModel)
    }

    companion object {

        /**
         * The pattern has no anchors, so it can match 1 to 9 digits inside a longer string.
         */
        val ONLY_NUMBER = "[0-9]{1,9}\\b"
        /**
         * This needs at least one digit and one lowercase letter, and it rejects any uppercase
         * letter, so "ab12" matches but "Ab12" and "abc" do not.
         */
        val ALPHANUMERIC = "^(?=.*[0-9])(?=.*[a-z])([a-z0-9]+)\$"
        val UNICODEALPHA = "^\\p{L}+[\\p{L}\\p{Z}\\p{P}]{0,}\$"
        val NONE = "^.*\$"
        // Matches a single word of 1 to count word characters
        fun characterCountRegex(count: Int): String {
            // The count must be at least 1, because a count of 0 gives "{1,0}", which is not a
            // valid quantifier.
            return "\\w{1," + count + "}\\b"
        }

        /**
         * These companion values are shared by every instance of the fragment.
         */
        var ORGANIZATION_GST_TYPE = ""
        var ORGANIZATION_STATE_CODE = 0
        var MOBILE_TO_DISPLAY = ""

        @JvmStatic
        fun newInstance(fragmentType: String, enableDoctorSupport: Boolean, isSelfCheckout: Boolean = false, shouldEditCustomer: Boolean, customerViewModel: CustomerViewModel?, isZoho: Boolean) =
                BaseMasterFragment().apply {
                    arguments = Bundle().apply {
                        putString("fragmentType", fragmentType)
                        putBoolean("doctorSupport", enableDoctorSupport)
                        putBoolean("isSelfCheckout", isSelfCheckout)
                        putBoolean("shouldEditCustomer", shouldEditCustomer)
                        // The key is written only for a non-null view model, so a reader must
                        // treat a missing "customerViewModel" entry as none supplied.
                        customerViewModel?.let {
                            putSerializable("customerViewModel", customerViewModel)
                        }
                        putBoolean("isZoho", isZoho)
                    }
                }

    }

}
