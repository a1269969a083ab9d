/*
 * Reads Salesman records from Realm, taking a fresh instance from RealmManager each time realm is
 * accessed. Lists, counts and searches keep only salesmen whose status is Active, while findById
 * and findByEmployeeId match regardless of status.
 */
package com.rennero.library.customer.customermaster.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.RealmQuery
import io.realm.kotlin.where

class SalesmanRepository {
    private val ID = "userId"

    private val realm
        get() = RealmManager.getRealmInstance()

    private fun getActiveSalesman(): RealmQuery<Salesman> {
        return realm.where<Salesman>().equalTo("status", "Active")
    }

    fun findAll(): List<Salesman> {
        return getActiveSalesman().findAll()
    }

    fun findById(id: Long): Salesman? {
        return realm.where<Salesman>().equalTo(ID, id).findFirst()
    }

    fun count(): Long {
        return getActiveSalesman().count()
    }

    fun findFew(): List<Salesman> {
        val salesmanList = findAll()
        // Caps the list at 250 in query order, so 251 active salesmen give the first 250.
        return if (salesmanList.size > 250) {
            salesmanList.subList(0, 250)
        } else salesmanList
    }

    // The user id is matched exactly; a non-numeric term searches for id 0
    fun search(searchTerm: String, searchBy: String): List<Salesman> {
        return if (searchBy == ID) {
            // For example, "12" searches for id 12 and "12a" searches for id 0.
            getActiveSalesman().beginGroup()
                .equalTo(searchBy, searchTerm.toIntOrNull() ?: 0)
                .endGroup()
                .findAll()
        } else {
            // Other fields use a substring match that ignores case, and the results are sorted
            // ascending by that field.
            getActiveSalesman().beginGroup()
                .contains(searchBy, searchTerm, Case.INSENSITIVE)
                .endGroup()
                .sort(searchBy)
                .findAll()
        }
    }

    fun findByEmployeeId(userId: Long): Salesman? {
        // The userId parameter is compared with the employeeId field, not with the userId field.
        return realm.where(Salesman::class.java).equalTo("employeeId", userId).findFirst()
    }
}
