/*
 * Turns a DoctorViewModel into a Doctor by copying each field one to one, and returns null for a
 * null input. The id is handled differently: a positive view-model id is kept, while zero or a
 * negative id is replaced by one from the injected CustomerController.
 */
package com.rennero.library.customer.customermaster.mapper

import com.rennero.library.customer.customermaster.CustomerController
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel

class DoctorMapper(private val customerController: CustomerController) {

    fun map(doctorViewModel: DoctorViewModel?): Doctor? {
        if (doctorViewModel == null) {
            return null
        }
        val doctor = Doctor()
        doctor.id = generateCustomerId(doctorViewModel.id)
        doctor.name = doctorViewModel.name
        doctor.address1 = doctorViewModel.address1
        doctor.address2 = doctorViewModel.address2
        doctor.mobile = doctorViewModel.mobile
        doctor.email = doctorViewModel.email
        doctor.defaultDoctor = doctorViewModel.defaultDoctor
        doctor.gender = doctorViewModel.gender
        doctor.status = doctorViewModel.status
        doctor.registrationNo = doctorViewModel.registrationNo
        return doctor
    }

    /**
     * Example: id 42 is kept as 42, while 0 or -3 is replaced by the value of
     * getNextDocotrIdLessThanZero.
     */
    private fun generateCustomerId(doctorId: Long): Long {
        return if (doctorId <= 0L) {
            customerController.getNextDocotrIdLessThanZero()
        } else {
            doctorId
        }
    }
}
