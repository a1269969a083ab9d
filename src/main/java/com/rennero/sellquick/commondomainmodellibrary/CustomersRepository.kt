/*
 * Reads and writes Realm Customer records. Every filtered lookup starts from findAllQuery, which
 * keeps only active customers and can also narrow them by the stored route filters and by
 * franchise branch. The public methods then add an id, text or default-customer condition. Each
 * write is wrapped in beginTransaction/commitTransaction on the realm property. Temporary local
 * customers get negative ids from getNextIdLessThanZero, and deleteTemporaryLocalCustomers removes
 * them.
 */
package com.rennero.sellquick.commondomainmodellibrary

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery

class CustomersRepository {

    val realm: Realm
        get() {
            return RealmManager.getRealmInstance()
        }

    private fun findAllQuery(
        isCustomerToBeFilteredFromRoute: Boolean,
        locationId: Long = 0,
        isFranchise: Boolean = false,
        shouldShowGlobalCustomer: Boolean
    ):
            RealmQuery<Customer> {
        // Status is compared with ACTIVE ("A") ignoring case, so "a" also counts as active.
        val query = realm.where(Customer::class.java).equalTo(STATUS, ACTIVE, Case.INSENSITIVE)
        // Each safeIn is skipped when no CustomerRouteFilter rows of that type exist. For example,
        // with only BEAT rows stored, customers are narrowed by beatCode alone.
        if (isCustomerToBeFilteredFromRoute) {
            query.beginGroup()
                .safeIn("areaCode", findAllCustomerRouteFilterByType(AREA).toTypedArray())
                .and()
                .safeIn("beatCode", findAllCustomerRouteFilterByType(BEAT).toTypedArray())
                .and()
                .safeIn("marketCode", findAllCustomerRouteFilterByType(MARKET).toTypedArray())
                .endGroup()
        }
        if (isFranchise) {
            // With locationId 12 and global customers shown, branchCode must be 12 or 0. Otherwise
            // it must be 12 only.
            val resultSetArray = if (shouldShowGlobalCustomer) arrayOf(locationId, 0L) else
                arrayOf(locationId)
            query.beginGroup().safeIn("branchCode", resultSetArray).endGroup()
        }
        return query
    }

    private fun findAllQueryWithoutFilter(): RealmQuery<Customer> {
        return realm.where(Customer::class.java).equalTo(STATUS, ACTIVE, Case.INSENSITIVE)
    }

    /**
     * Collects the ids of route filter rows whose type matches, ignoring case. These ids are the
     * allowed area, beat or market codes.
     */
    private fun findAllCustomerRouteFilterByType(type: String): List<Long> {
        return realm.where(CustomerRouteFilter::class.java).equalTo(TYPE, type, Case.INSENSITIVE).findAll()
            .map { it.id }
    }

    /**
     * min returns null when there are no active customers. If the lowest id is -3, the result is
     * -4. If the lowest id is 5, or there are no rows, the result is -1.
     */
    fun getNextIdLessThanZero(): Long {
        val id = findAllQueryWithoutFilter().min(ID_FIELD_NAME)
        return if (id != null && id.toLong() < 0) id.toLong() - 1 else -1
    }

    fun getDefaultCustomer(
        isFilterCustomerBasedOnRoute: Boolean,
        locationId: Long,
        isFranchise: Boolean,
        shouldShowGlobalCustomer: Boolean
    ): Customer? {
        // Uses the same route and franchise filters as the lists. Returns null when no matching
        // customer is flagged as the default.
        return findAllQuery(isFilterCustomerBasedOnRoute, locationId, isFranchise, shouldShowGlobalCustomer)
            .equalTo("defaultCustomer", true)
            .findFirst()

    }

    /**
     * copyToRealmOrUpdate inserts the customer, or overwrites the row with the same primary key.
     * It returns the managed copy, not the object passed in.
     */
    fun save(customer: Customer): Customer {
        realm.beginTransaction()
        val customer = realm.copyToRealmOrUpdate(customer)
        realm.commitTransaction()
        return customer!!
    }

    /**
     * Same insert-or-update as the object overload, but the fields are read from a JSON string.
     */
    fun save(customer: String) {
        realm.beginTransaction()
        realm.createOrUpdateObjectFromJson(Customer::class.java, customer)
        realm.commitTransaction()
    }

    /**
     * Only active customers are searched, so an inactive customer's id gives null.
     */
    fun findById(id: Long): Customer? {
        return findAllQueryWithoutFilter().equalTo(ID_FIELD_NAME, id).findFirst()
    }

    fun findByEmail(email: String): Customer? {
        return findAllQueryWithoutFilter().equalTo(EMAIL_ID_FIELD, email).findFirst()
    }

    fun findByMobile(mobile: String): Customer? {
        return findAllQueryWithoutFilter().equalTo(MOBILE_FIELD, mobile).findFirst()
    }

    /**
     * Ignores the route and franchise filters. Mobile is matched case-sensitively, email and name
     * ignore case, and results are sorted by name.
     */
    fun search(searchTerm: String): List<Customer> {
        return findAllQueryWithoutFilter().beginGroup()
            .contains(MOBILE_FIELD, searchTerm).or()
            .contains(EMAIL_ID_FIELD, searchTerm, Case.INSENSITIVE).or()
            .contains(NAME_FIELD, searchTerm, Case.INSENSITIVE)
            .endGroup()
            .sort(NAME_FIELD)
            .findAll()
    }

    fun search(
        searchTerm: String,
        searchBy: String,
        isRoutePlannerEnabled: Boolean,
        locationId: Long,
        isFranchise: Boolean,
        shouldShowGlobalCustomer: Boolean
    ): List<Customer> {
        return when {
            // A term that is not a number becomes 0, so "abc" searches for id 0.
            searchBy == ID_FIELD_NAME ->
                findAllQuery(isRoutePlannerEnabled, locationId, isFranchise, shouldShowGlobalCustomer)
                    .beginGroup()
                    .equalTo(searchBy, searchTerm.toIntOrNull() ?: 0)
                    .endGroup()
                    .findAll()
            // The mobile search checks all four phone fields, not just the mobile column.
            searchBy == MOBILE ->
                searchByMobileNumber(searchTerm, isRoutePlannerEnabled, locationId, isFranchise, shouldShowGlobalCustomer)
            else ->
                findAllQuery(isRoutePlannerEnabled, locationId, isFranchise, shouldShowGlobalCustomer)
                    .beginGroup()
                    .contains(searchBy, searchTerm, Case.INSENSITIVE)
                    .endGroup()
                    .sort(searchBy)
                    .findAll()
        }
    }

    private fun searchByMobileNumber(
        searchTerm: String,
        isRoutePlannerEnabled: Boolean,
        locationId: Long,
        isFranchise: Boolean,
        shouldShowGlobalCustomer: Boolean
    ): List<Customer> {
        // Loads the whole filtered result and matches in memory. A null phone field counts as no
        // match, so "987" finds a customer whose mobile2 contains it.
        return findAllQuery(isRoutePlannerEnabled, locationId, isFranchise, shouldShowGlobalCustomer)
            .findAll()
            .filter { listOf(it.mobile, it.mobile1, it.mobile2, it.mobile3).any { it?.contains(searchTerm) ?: false } }

    }


    fun findAll(
        isRouteFilterApplied: Boolean,
        locationId: Long,
        isFranchise: Boolean = false,
        shouldShowGlobalCustomer: Boolean
    ): List<Customer> {
        return findAllQuery(isRouteFilterApplied, locationId, isFranchise, shouldShowGlobalCustomer)
            .sort(NAME_FIELD).findAll()
    }

    fun findFew(
        isRouteFilterApplied: Boolean,
        locationId: Long,
        isFranchise: Boolean = false, shouldShowGlobalCustomer: Boolean
    ): List<Customer> {
        val customerList = findAll(isRouteFilterApplied, locationId, isFranchise, shouldShowGlobalCustomer)
        // The list is already sorted by name, so 300 customers gives the first 250 names.
        return if (customerList.size > 250) customerList.subList(0, 250) else customerList
    }

    /**
     * Unlike findAllQuery, this does not check status. A null id is treated as not in route.
     */
    fun isCustomerInRoute(id: Long?): Boolean {
        if (id == null) {
            return false
        }
        // The customer is in route when its codes fall inside every route type that has filter
        // rows. Types with no rows are ignored.
        val query = realm.where(Customer::class.java).equalTo(ID_FIELD_NAME, id).beginGroup()
        val customer = query
            .safeIn("areaCode", findAllCustomerRouteFilterByType(AREA).toTypedArray())
            .and()
            .safeIn("beatCode", findAllCustomerRouteFilterByType(BEAT).toTypedArray())
            .and()
            .safeIn("marketCode", findAllCustomerRouteFilterByType(MARKET).toTypedArray())
            .endGroup()
            .findFirst()
        return customer != null
    }


    fun count(locationId: Long, isFranchies: Boolean, shouldShowGlobalCustomer: Boolean): Long {
        // Route filtering is always off here (false), but the franchise branch filter still
        // applies.
        return findAllQuery(false, locationId, isFranchies, shouldShowGlobalCustomer).count()
    }

    fun getCustomerCategory(
        isFranchise: Boolean,
        locationId: Long,
        shouldShowGlobalCustomer: Boolean
    ): List<CustomerCategory> {
        // Categories are matched on status "Active" ignoring case, unlike the "A" used for
        // customers.
        val query = realm.where(CustomerCategory::class.java).equalTo(STATUS, "Active", Case.INSENSITIVE)
            if (isFranchise) {
                val resultSetArray = if (shouldShowGlobalCustomer) arrayOf(locationId, 0L) else
                    arrayOf(locationId)
                query.beginGroup().safeIn("branchCode", resultSetArray).endGroup()
            }
        // copyFromRealm returns unmanaged copies, so later changes to the list are not written
        // back to Realm.
        return realm.copyFromRealm(query.findAll())
    }

    fun deleteTemporaryLocalCustomers() {
        // Negative ids are the temporary local customers numbered by getNextIdLessThanZero. Only
        // active ones are matched.
        val customers = findAllQueryWithoutFilter().lessThan(ID_FIELD_NAME, 0).findAll()
        realm.beginTransaction()
        customers.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun getPriceLevelsForQuickAddCustomer(): List<PriceLevel> {
        // Returns unmanaged copies of the price levels whose status is exactly "A".
        return realm.copyFromRealm(realm.where(PriceLevel::class.java).equalTo("status", "A").findAll())
    }

    /**
     * MOBILE and MOBILE_FIELD hold the same text. search compares searchBy with MOBILE to send
     * mobile searches to the four-field match.
     */
    companion object {
        val EMAIL_ID_FIELD = "email"
        val MOBILE_FIELD = "mobile"
        val NAME_FIELD = "name"
        const val MOBILE = "mobile"
        const val MOBILE_1 = "mobile1"
        const val MOBILE_2 = "mobile2"
        const val MOBILE_3 = "mobile3"
        val STATUS = "status"
        val ACTIVE = "A"
        private const val TYPE = "type"
        private val ID_FIELD_NAME = "id"
        const val AREA = "AREA"
        const val BEAT = "BEAT"
        const val MARKET = "MARKET"

    }
}
