/*
 * Reads customer routes and today's route plan from Realm. Each query gets its instance through
 * RealmManager and mostly filters by one of the type constants, with case ignored. It returns a
 * plain list, a single match or null, or live query results. All planned-route queries share one
 * base query that is limited to today's day name.
 */
package com.rennero.library.customer.customermaster.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomerRouteRepository {
    companion object {
        const val AREA: String = "AREA"
        const val BEAT: String = "BEAT"
        const val MARKET: String = "MARKET"
        private const val TS_ID: String = "tsId"
        private const val ID: String = "id"
        private const val TYPE: String = "type"
        /**
         * Today's name, worked out on each read, so an app left running past midnight queries the
         * new day's plan; English locale keeps names like "Monday" independent of device language.
         */
        val day: String get() = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
    }

    fun getRealm(): Realm {
        return RealmManager.getRealmInstance()
    }

    /**
     * Sorting happens in memory after the query, by ascending id, and the sorted result is put
     * into a new mutable list.
     */
    fun findAllArea(): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, AREA, Case.INSENSITIVE).findAll()
            .sortedBy { it.id }.toMutableList()
    }

    fun findAllMarket(): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, MARKET, Case.INSENSITIVE).findAll()
            .sortedBy { it.id }.toMutableList()
    }

    fun findAllBeat(): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, BEAT, Case.INSENSITIVE).findAll()
            .sortedBy { it.id }.toMutableList()
    }

    /**
     * Matches tsId exactly with no type filter, so entries of all three types can come back; the
     * list is empty when none match.
     */
    fun findAllFieldByTsId(id: Long): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).equalTo(TS_ID, id)
            .findAll().toMutableList()
    }

    fun findAll(): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).findAll().toMutableList()
    }

    /**
     * Like the findAll variants, the type match here ignores case, so a stored "Area" is found;
     * the Int id is widened to Long to match the id field.
     */
    fun findAreaById(routeId: Int): CustomerRoute? {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, AREA, Case.INSENSITIVE).and()
            .equalTo(ID, routeId.toLong()).findFirst()
    }

    fun findMarketById(routeId: Int): CustomerRoute? {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, MARKET, Case.INSENSITIVE).and()
            .equalTo(ID, routeId.toLong()).findFirst()
    }

    fun findBeatById(routeId: Int): CustomerRoute? {
        return getRealm().where(CustomerRoute::class.java).equalTo(TYPE, BEAT, Case.INSENSITIVE).and()
            .equalTo(ID, routeId.toLong()).findFirst()
    }

    /**
     * Same query as findAll: every route, unfiltered and in query order.
     */
    fun findAllCustomersBasedOnRoute(): MutableList<CustomerRoute> {
        return getRealm().where(CustomerRoute::class.java).findAll().toMutableList()
    }

    /**
     * Returns the Realm results themselves rather than a list built from them, covering today's
     * plan rows of every type.
     */
    fun findPlannedRoutes(): RealmResults<RoutePlanner> {
        return plannedRouteQuery().findAll()
    }

    /**
     * Only the routeId of each of today's area plan rows; a route planned twice appears twice.
     */
    fun findPlannedAreaIds(): List<Int> {
        return plannedRouteQuery().equalTo(TYPE, AREA, Case.INSENSITIVE).findAll().map { it.routeId }
    }

    fun findPlannedBeatIds(): List<Int> {
        return plannedRouteQuery().equalTo(TYPE, BEAT, Case.INSENSITIVE).findAll().map { it.routeId }
    }

    fun findPlannedMarketIds(): List<Int> {
        return plannedRouteQuery().equalTo(TYPE, MARKET, Case.INSENSITIVE).findAll().map { it.routeId }
    }

    /**
     * The day match ignores case, so a stored "monday" matches the computed "Monday".
     */
    private fun plannedRouteQuery(): RealmQuery<RoutePlanner> {
        return getRealm().where(RoutePlanner::class.java).equalTo("day", day, Case.INSENSITIVE)
    }
}
