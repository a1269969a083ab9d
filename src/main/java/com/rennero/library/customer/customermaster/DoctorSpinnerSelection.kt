/*
 * Puts a picked doctor into a BaseMasterFragment: the name goes on the doctor picker text and the
 * doctor goes into doctorViewModel. A null doctor fails on the !!.
 */
package com.rennero.library.customer.customermaster

import android.widget.TextView
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel

private class DoctorSpinnerSelection(private val fragment:BaseMasterFragment): (DoctorViewModel?) -> Unit  {

    override fun invoke(doctor: DoctorViewModel?) {
        fragment.defaultDoctorSpinnerText.text = doctor!!.name
        fragment.doctorViewModel = doctor
    }
}
