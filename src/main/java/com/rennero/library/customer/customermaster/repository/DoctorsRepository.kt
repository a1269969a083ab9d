/*
 * Reads and writes Doctor records in Realm. Every lookup, search and count starts from
 * getDoctorObject, so those methods return only doctors whose status is Active, Rare or empty.
 * Doctors created locally take negative ids from getNextIdLessThanZero, and
 * deleteTemporaryLocalDoctorss removes them whatever their status.
 */
package com.rennero.library.customer.customermaster.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery

class DoctorsRepository(val realmConfiguration: RealmConfiguration) {
    private val ID_FIELD_NAME = "id"
    private val MOBILE_FIELD = "mobile"
    private val NAME_FIELD = "name"
    private val EMAIL_ID_FIELD = "email"
    private val ACTIVE_STATUS = "Active"
    private val RARE_STATUS = "Rare"

    // Doctors with an active, rare or empty status
    private fun getDoctorObject(realm: Realm): RealmQuery<Doctor> {
        // The group keeps the three status tests ORed together, so any condition a caller chains
        // afterwards is ANDed with the whole group rather than with the last test.
        return realm.where(Doctor::class.java)
            .beginGroup()
            .equalTo("status", ACTIVE_STATUS)
            .or()
            .equalTo("status", RARE_STATUS)
            .or()
            .equalTo("status", "")
            .endGroup()
    }

    fun findAll(): List<Doctor> {
        val realm = RealmManager.getRealmInstance()
        val doctors = getDoctorObject(realm).findAll()
        return doctors
    }

    fun findById(id: Long): Doctor? {
        val realm = RealmManager.getRealmInstance()
        return getDoctorObject(realm).equalTo(ID_FIELD_NAME, id).findFirst()
    }

    fun findByMobile(mobile: String): Doctor? {
        val realm = RealmManager.getRealmInstance()
        // The match is a case-sensitive substring match and the first hit is returned, so a mobile
        // of "98" matches any number that contains those digits.
        return getDoctorObject(realm).contains(MOBILE_FIELD, mobile).findFirst()
    }

    fun findByName(name: String): Doctor? {
        val realm = RealmManager.getRealmInstance()
        return getDoctorObject(realm).contains(NAME_FIELD, name).findFirst()
    }

    fun search(searchTerm: String, searchBy: String): List<Doctor> {
        val realm = RealmManager.getRealmInstance()
        // searchBy must be a Doctor field name; the match ignores case and the results are sorted
        // ascending by that same field.
        val doctorResult = getDoctorObject(realm)
            .beginGroup().contains(searchBy, searchTerm, Case.INSENSITIVE).endGroup()
            .sort(searchBy)
            .findAll()
        return doctorResult
    }

    fun findFew(): List<Doctor> {
        val doctorList = findAll()
        // Caps the list at 250, so 300 matching doctors give the first 250 in query order.
        return if (doctorList.size > 250) {
            doctorList.subList(0, 250)
        } else doctorList
    }

    fun getDefaultDoctor(): Doctor? {
        val realm = RealmManager.getRealmInstance()
        return getDoctorObject(realm)
            .equalTo("defaultDoctor", true)
            .findFirst()
    }

    fun count(): Long {
        val realm = RealmManager.getRealmInstance()
        return getDoctorObject(realm).count()
    }

    // Locally created doctors get negative ids, counting down from -1
    fun getNextIdLessThanZero(): Long {
        // The minimum is taken over all doctors regardless of status; for example, a minimum of -3
        // yields -4, while no rows or a minimum of 0 or more yields -1.
        val result = RealmManager.getRealmInstance().where(Doctor::class.java).min(ID_FIELD_NAME)

        return if (result != null && result.toLong() < 0) {
            result.toLong() - 1
        } else {
            -1
        }
    }

    fun deleteTemporaryLocalDoctorss() {
        val realm = RealmManager.getRealmInstance()
        val doctorResults = realm.where(Doctor::class.java).lessThan(ID_FIELD_NAME, 0).findAll()
        realm.beginTransaction()
        doctorResults.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun save(doctor: Doctor): Doctor {
        val realm = RealmManager.getRealmInstance()
        realm.beginTransaction()
        // Inserts or replaces by primary key and returns the managed copy, not the object passed
        // in.
        val doctorRealmManaged: Doctor = realm.copyToRealmOrUpdate(doctor)
        realm.commitTransaction()
        return doctorRealmManaged
    }
}
