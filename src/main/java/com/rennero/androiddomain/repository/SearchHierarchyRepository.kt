/*
 * Builds the ordered list of search hierarchy ids from the active SearchHierarchy records in the
 * Realm database, with fixed fallback and trailing ids.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Realm
import io.realm.Sort

class SearchHierarchyRepository(private val domainContext: DomainContext) {
    private val realm:Realm
        get() = RealmManager.getRealmInstance()

    fun getSearchHierarchy(): List<Long> {
        var searchOrder: List<Long> = arrayListOf()

        val highAvailableSearchOrders = realm.where(SearchHierarchy::class.java)
                .equalTo("status", "Active")
                .sort("hierarchyOrder", Sort.ASCENDING)
                .findAll()

        // Each += creates a new list. For example, two active entries with ids 4 and 2, in that
        // hierarchy order, give [4, 2, 9, 10, 11].
        highAvailableSearchOrders.forEach { searchOrder += it.id }

        if (searchOrder.isEmpty()) {
            // fall back to the default ids
            searchOrder = listOf<Long>(1, 2, 3, 4, 5, 6, 7, 8)
        }

        // ids 9, 10 and 11 are always appended
        searchOrder = searchOrder + 9L + 10L + 11L
        return searchOrder
    }
}
