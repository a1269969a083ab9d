/*
 * Wraps Realm queries over Customer records, and each query starts from findAllQuery, so only rows
 * with status "A" (any case) are seen. Locally created customers get negative ids from
 * getNextIdLessThanZero, and getOfflineCustomers and deleteTemporaryLocalCustomers select them by
 * id below zero. Most lookups return managed results, while getOfflineCustomers returns copies.
 * save and deleteTemporaryLocalCustomers each wrap their write in their own begin/commit
 * transaction.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.RealmQuery

class CustomersRepository {
    val realm
        get() = RealmManager.getRealmInstance()
    private fun findAllQuery(): RealmQuery<Customer> = realm.where(Customer::class.java).equalTo(STATUS, ACTIVE, Case.INSENSITIVE)

    /**
     * Hands out ids below the smallest active id, for example a minimum of -3 gives -4; no active
     * customers, or a minimum of 0 or more, gives -1.
     */
    fun getNextIdLessThanZero(): Long {
        val minId = findAllQuery().min(ID_FIELD_NAME)?.toLong()
        return if (minId == null || minId >= 0)
            -1
        else
            minId - 1
    }

    fun getDefaultCustomer(): Customer? {
        return findAllQuery().equalTo("defaultCustomer", true).findFirst()
    }

    fun save(customer: Customer): Customer {
        // copyToRealmOrUpdate inserts the customer or replaces the stored one with the same
        // primary key, and the managed result is returned.
        realm.beginTransaction()
        val savedCustomer = realm.copyToRealmOrUpdate(customer)
        realm.commitTransaction()
        return savedCustomer!!
    }

    fun findByEmail(email: String) = findAllQuery().equalTo(EMAIL_ID_FIELD, email, Case.INSENSITIVE).findFirst()

    fun findById(id: Long) = findAllQuery().equalTo(ID_FIELD_NAME, id).findFirst()

    fun findCustomerByRouteId(type: String, id: Int) = findAllQuery().equalTo(type, id).findAll()

    fun findByMobile(mobile: String) = findAllQuery().equalTo(CustomersRepository.MOBILE_FIELD, mobile).findFirst()

    /**
     * Matches the term as a substring of mobile (case-sensitive), email or name (both
     * case-insensitive), sorted by name.
     */
    fun search(searchTerm: String): List<Customer> = findAllQuery().beginGroup()
            .contains(CustomersRepository.MOBILE_FIELD, searchTerm).or()
            .contains(EMAIL_ID_FIELD, searchTerm, Case.INSENSITIVE).or()
            .contains(CustomersRepository.NAME_FIELD, searchTerm, Case.INSENSITIVE)
            .endGroup()
            .sort(CustomersRepository.NAME_FIELD)
            .findAll()

    /**
     * For the id field the term is parsed as an integer, and a non-numeric term becomes 0, so it
     * looks up id 0.
     */
    fun search(searchTerm: String, searchBy: String): List<Customer> = if (searchBy == ID_FIELD_NAME) findAllQuery().beginGroup()
            .equalTo(searchBy, searchTerm.toIntOrNull() ?: 0)
            .endGroup()
            .findAll()
    else if (searchBy == MOBILE) {
        // Mobile search loads all active customers and filters in memory, matching the term as a
        // case-sensitive substring of any of the four mobile fields.
        searchByMobileNumber(searchTerm)
    } else findAllQuery().beginGroup()
            .contains(searchBy, searchTerm, Case.INSENSITIVE)
            .endGroup()
            .sort(searchBy)
            .findAll()

    private fun searchByMobileNumber(searchTerm: String) = findAllQuery().findAll().filter { customer ->
        customer.mobile?.contains(searchTerm) == true || customer.mobile1?.contains(searchTerm) == true ||
                customer.mobile2?.contains(searchTerm) == true || customer.mobile3?.contains(searchTerm) == true
    }

    fun findAll(): List<Customer> = findAllQuery().sort(CustomersRepository.NAME_FIELD).findAll()
    fun findFew(): List<Customer> {
        var list = findAll()
        // Returns at most the first 250 customers in name order, as a view of the sorted results.
        return if (list.size > 250) {
            list.subList(0, 250)
        } else {
            list
        }
    }

    fun deleteTemporaryLocalCustomers() {
        // Only active rows with negative ids are deleted; inactive temporary rows remain.
        val realmResults = findAllQuery().lessThan(CustomersRepository.ID_FIELD_NAME, 0).findAll()
        realm.beginTransaction()
        realmResults.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun getOfflineCustomers(): MutableList<Customer> {
        return realm.copyFromRealm(findAllQuery().lessThan(CustomersRepository.ID_FIELD_NAME, 0).findAll())
    }

    fun count() = findAllQuery().count()

    companion object {
        private val ID_FIELD_NAME = "id"
        val NAME_FIELD = "name"
        val EMAIL_ID_FIELD = "email"
        val MOBILE_FIELD = "mobile"
        val STATUS = "status"
        val ACTIVE = "A"
        const val MOBILE = "mobile"
        const val MOBILE_1 = "mobile1"
        const val MOBILE_2 = "mobile2"
        const val MOBILE_3 = "mobile3"
    }
}
