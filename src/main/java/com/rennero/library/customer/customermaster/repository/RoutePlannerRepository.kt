/*
 * Stores and reads CustomerRouteFilter records, which are route selections copied from
 * CustomerRouteModel or CustomerRoute objects. The realm property asks RealmManager for an
 * instance on every access. The write paths pass that instance to RealmUtil.safeRealmInstanceClose
 * and make their changes in a transaction inside it, while mapCustomerRouteToFilter and the reads
 * use it directly. Filters build up through updates until dropCustomerRouteFilter deletes them
 * all.
 */
package com.rennero.library.customer.customermaster.repository

import android.annotation.SuppressLint
import com.rennero.library.customer.customermaster.models.CustomerRouteModel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRouteFilter
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmResults
import java.text.SimpleDateFormat
import java.util.Locale

class RoutePlannerRepository {
    val realm: Realm
        get() = RealmManager.getRealmInstance()

    fun findAllCustomerRouteFilter(type: String): List<Long> {
        val results = realm.where(CustomerRouteFilter::class.java).equalTo("type", type).findAll()
        // Returns only the ids of the filters of the given type, in query order.
        return results.map { customerRoute -> customerRoute.id }
    }

    fun findAll(): List<CustomerRouteFilter> {
        val results = realm.where(CustomerRouteFilter::class.java).findAll()
        // Copies the results into a new list; the elements are still Realm objects.
        return results.toMutableList()
    }

    fun dropCustomerRouteFilter() {
        RealmUtil.safeRealmInstanceClose(realm) { realm : Realm ->
            realm.executeTransaction {
                val customerRouteList: RealmResults<CustomerRouteFilter> = it.where(CustomerRouteFilter::class.java).findAll()
                customerRouteList.deleteAllFromRealm()
            }
        }

    }

    // Stores only the checked routes as filters
    fun updateCustomerRouteFilter(value: List<CustomerRouteModel>?) {
        RealmUtil.safeRealmInstanceClose(realm) { realm : Realm ->
            realm.executeTransaction {
                // A null list writes nothing; unchecked models are skipped rather than removed, so
                // a filter stored earlier for a route that is now unchecked stays until
                // dropCustomerRouteFilter runs.
                value?.forEach { model ->
                    if (model.checked) {
                        val customerRouteFilter = CustomerRouteFilter()
                        customerRouteFilter.tsId = model.tsId
                        customerRouteFilter.id = model.id
                        customerRouteFilter.name = model.name
                        customerRouteFilter.type = model.type
                        customerRouteFilter.companyCode = model.companyCode
                        // Uses the lambda's realm, which shadows the property, and inserts or
                        // replaces by the class's primary key.
                        realm.copyToRealmOrUpdate(customerRouteFilter)
                    }
                }
            }
        }

    }

    fun findAllEditedFieldById(type: String, tsId: Long): CustomerRouteFilter? {
        // Both type and tsId must match; returns the first such filter, or null.
        return realm.where(CustomerRouteFilter::class.java).equalTo("type", type).and().equalTo(TS_ID, tsId).findFirst()
    }

    @SuppressLint("SimpleDateFormat")
    fun mapCustomerRouteToFilter(customerRoute: CustomerRoute?) {
        // A null route is ignored; otherwise the same five fields are copied as in
        // updateCustomerRouteFilter.
        if (customerRoute != null) {
            val customerRouteFilter = CustomerRouteFilter()
            customerRouteFilter.tsId = customerRoute.tsId
            customerRouteFilter.id = customerRoute.id
            customerRouteFilter.name = customerRoute.name
            customerRouteFilter.type = customerRoute.type
            customerRouteFilter.companyCode = customerRoute.companyCode
            realm.executeTransaction { realm.copyToRealmOrUpdate(customerRouteFilter) }
        }
    }

    companion object {
        private const val ID = "id"
        private const val AREA = "AREA"
        private const val BEAT = "BEAT"
        private const val MARKET = "MARKET"
        private const val TYPE = "type"
        private const val TS_ID = "tsId"
        private const val LAST_EDITED_DATE = "lastEditedDate"
        @SuppressLint("SimpleDateFormat")
        val sdf = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    }
}
