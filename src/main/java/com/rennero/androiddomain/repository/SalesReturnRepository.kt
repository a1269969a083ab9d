/*
 * Reads SaleReturn records from the Realm database and fetches an instance from RealmManager on
 * each access of realm. Queries return live RealmResults or a single managed object, and the
 * injected domainContext supplies the local register name for counter-wise filtering.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

class SalesReturnRepository(val domainContext: DomainContext) {

    private val realm:Realm
        get() = RealmManager.getRealmInstance()

    companion object {
        const val INVOICE_NO = "invoiceNo"
        const val RETURN_DATE = "returnDate"
    }

    /**
     * Newest returns first. A transactionLimit of 0 or less means no limit, and a non-numeric
     * value throws. isCounterWise keeps only returns from the local operator's register.
     */
    fun findAllSalesReturns(transactionLimit: String, isCounterWise: Boolean): RealmResults<SaleReturn> {
        val realmQuery = realm.where(SaleReturn::class.java)
            .sort("returnDate", Sort.DESCENDING)

        if (transactionLimit.toLong() > 0) {
            realmQuery.limit(transactionLimit.toLong())
        }

        if (isCounterWise) {
            realmQuery.equalTo("registerName", domainContext.localStorageOperator().registerName)
        }

        return realmQuery.findAll()
    }

    fun findAllSalesReturns(): RealmResults<SaleReturn> {
        return realm.where(SaleReturn::class.java).findAll()
    }

    fun hasSalesReturns(): Boolean {
        return realm.where().count() > 0
    }

    /**
     * Takes no class argument, so it does not clash with Realm.where(Class); hasSalesReturns uses
     * it.
     */
    private fun Realm.where(): RealmQuery<SaleReturn> {
        return this.where(SaleReturn::class.java)
    }

    /**
     * invoiceNo is matched exactly as a string; the result is null when there is no match.
     */
    fun getSaleReturnByInvoiceNo(invoiceNo: String): SaleReturn? {
        return realm.where(SaleReturn::class.java).equalTo("invoiceNo", invoiceNo).findFirst()
    }

    fun getAllSaleReturnByInvoiceNo(invoiceNo: String): RealmResults<SaleReturn> {
        return realm.where(SaleReturn::class.java).equalTo("invoiceNo", invoiceNo).findAll()
    }
}
