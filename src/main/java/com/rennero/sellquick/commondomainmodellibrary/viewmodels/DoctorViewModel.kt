/*
 * Holds a doctor's details for display and editing, built empty for a new entry, from a Doctor
 * record, or from a loosely typed map. Two static checks decide whether a doctor is usable for
 * notifiable and scheduled drugs, and both apply the same rule.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor

import java.io.Serializable

import kotlin.jvm.JvmStatic

class DoctorViewModel: Serializable {
    var id:Long = 0
    var name: String = ""
    var address1: String = ""
    var address2: String = ""
    var mobile: String = ""
    var email: String = ""
    var defaultDoctor: Boolean = false
    var gender: String = ""
    var status: String = ""
    var registrationNo: String = ""
    var isNewCustomer: Boolean = false
    /** Whether the customer form shows this record for editing (BaseMasterFragment.setIsEdit). */
    val isEdit = androidx.databinding.ObservableBoolean(false)

    /**
     * Only this constructor marks the record as new; the other two leave isNewCustomer false.
     */
    constructor() {
        isNewCustomer = true
    }

    constructor(doctor: Doctor) {
        id = doctor.id
        name = doctor.name
        address1 = doctor.address1
        address2 = doctor.address2
        mobile = doctor.mobile
        email = doctor.email
        defaultDoctor = doctor.defaultDoctor
        gender = doctor.gender
        status = doctor.status
        registrationNo = doctor.registrationNo
    }

    /**
     * Values become text through string templates, so a missing key turns into "null"; id must
     * hold digits or toLong throws, and the fields not read here keep their defaults.
     */
    constructor(doctor: HashMap<String, Any?>) {
        id = "${doctor["id"]}".toLong()
        name = "${doctor["name"]}"
        address1 = "${doctor["address1"]}"
        address2 = "${doctor["address2"]}"
    }

    companion object {
        private const val serialVersionUID = 1L
        /**
         * Requires a non-null doctor whose trimmed name is not empty.
         */
        @JvmStatic
        fun isValidForNotifiableDrug(doctor: DoctorViewModel?): Boolean {
            return doctor != null && doctor.name != null && doctor.name.trim() != ""
        }

        @JvmStatic
        fun isValidForScheduledDrug(doctor: DoctorViewModel?): Boolean {
            return doctor != null && doctor.name != null && doctor.name.trim() != ""
        }
    }
}
