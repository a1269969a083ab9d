/*
 * Keeps a Realm table of Unsynced_Sale rows, each holding the invoice number of a sale not yet
 * synced and a sequential id. save assigns the next id inside its own transaction. removeSales
 * deletes rows matching any sale in a list, and removeSyncedSale deletes those for a single sale.
 * Every lookup uses the instance from RealmManager.
 */
package com.rennero.androiddomain.repository

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmQuery

class UnsyncedSalesRepository {

    private fun getRealm(): Realm = RealmManager.getRealmInstance()

    fun getUnsyncedSales(): List<Unsynced_Sale> {
        // The live query results are returned typed as a plain List.
        return getRealm().where(Unsynced_Sale::class.java).findAll()
    }

    /**
     * Highest-id-plus-one scheme: no rows give 1, and a highest id of 5 gives 6.
     */
    private fun getNextId() = getRealm().where(Unsynced_Sale::class.java)
        .max("id")?.let { max -> 1 + max.toInt() } ?: 1

    fun isEmpty() = getRealm().where(Unsynced_Sale::class.java).count() == 0L

    /**
     * Built inside the transaction, so the largest id and the write happen together.
     */
    fun save(offlineSale: Sale): Unsynced_Sale {
        getRealm().beginTransaction()
        val sale = buildUnsyncedSale(offlineSale)
        getRealm().copyToRealmOrUpdate(sale)
        getRealm().commitTransaction()
        return sale
    }

    fun hasUnsyncedSales(): Boolean {
        return getUnsyncedSales().isNotEmpty()
    }

    private fun buildUnsyncedSale(offlineSale: Sale): Unsynced_Sale {
        return Unsynced_Sale().apply {
            id = getNextId()
            invoiceNo = offlineSale.getInvoiceNo()
        }
    }

    fun removeSales(invoiceNumbers: List<Sale>?) {
        // A null or empty list does nothing.
        if (invoiceNumbers.isNullOrEmpty().not()) {
            with(`in`(invoiceNumbers!!).findAll()) {
                getRealm().beginTransaction()
                deleteAllFromRealm()
                getRealm().commitTransaction()
            }
        }
    }

    fun removeSyncedSale(sale: Sale) {
        val realm = getRealm()
        RealmUtil.safeRealmInstanceClose(realm) {
            // Every row with this invoice number is deleted, duplicates included.
            val saleList = it.where(Unsynced_Sale::class.java)
                .equalTo(INVOICE_NO, sale.getInvoiceNo()).findAll()

            it.executeTransaction {
                saleList.deleteAllFromRealm()
            }
        }
    }

    // Builds a query matching any of the given sales' invoice numbers
    private fun `in`(sales: List<Sale>): RealmQuery<Unsynced_Sale> {
        var realmQuery = getRealm().where(Unsynced_Sale::class.java)
        sales.forEachIndexed { index, sale ->
            if (index != 0) realmQuery = realmQuery.or()
            realmQuery = realmQuery.equalTo(INVOICE_NO, sale.getInvoiceNo())
        }
        return realmQuery
    }

    fun getInvoiceNoFromUnsyncedSales(unsyncedSales: List<Unsynced_Sale>): List<Long> {
        // Invoice numbers come back in the same order as the input rows.
        return unsyncedSales.map { it.invoiceNo }
    }

    fun findIfSaleIsOffline(invoiceNo: Long): Boolean {
        // True when at least one row holds this invoice number.
        return getRealm().where(Unsynced_Sale::class.java).equalTo(INVOICE_NO, invoiceNo).findFirst() != null
    }

    companion object {
        val INVOICE_NO = "invoiceNo"
    }
}
