/*
 * Reads and writes Sale records in the Realm database and answers invoice-number and date queries
 * over them. Each access to the realm property fetches an instance from RealmManager, so no method
 * holds one instance between calls. Reads return either live RealmResults or detached copies made
 * with copyFromRealm, and writes wrap their changes in a transaction. Three methods share the
 * private `in` helper, which turns a list of invoice numbers into one OR query. clearOldSalesBills
 * runs asynchronously, sets the domainContext field, and then deletes old sales and their email
 * invoices through the two private helpers below it.
 */
package com.rennero.androiddomain.repository

import android.content.Context
import android.util.Pair

import com.rennero.androiddomain.DomainContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Unsynced_Sale
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort

import java.util.ArrayList
import java.util.Date

import org.joda.time.DateTime

class SalesRepository(realmConfiguration: RealmConfiguration) {
    private val realm:Realm
        get() = RealmManager.getRealmInstance()

    /**
     * Realm field names used in the queries below; they must match the property names of Sale.
     */
    companion object {
        val INVOICE_NO = "invoiceNo"
        val SALE_DATE = "saleDate"
        val ORDER_NO = "orderNo"
    }

    /**
     * Assigned only inside clearOldSalesBills; deleteSalesBillAndClearInvoices reads it, so that
     * helper must not run before the assignment.
     */
    private lateinit var domainContext: DomainContext

    /**
     * Finds the newest saleDate, then returns the highest invoiceNo among sales on exactly that
     * date, or 0 when there are no sales. For example, a sale dated D1 with invoice 12 and later
     * sales dated D2 with invoices 7 and 9 give 9.
     */
    fun getLastInvoiceNo(): Int {
        val salesSortedByDateLastToFirst = realm.where(Sale::class.java)
            .sort(SALE_DATE, Sort.DESCENDING)
            .findAll()

        return if (salesSortedByDateLastToFirst.size < 1)
            0
        else
            realm.where(Sale::class.java)
                .equalTo(SALE_DATE, salesSortedByDateLastToFirst[0]!!.saleDate).max(INVOICE_NO)!!.toInt()
    }

    /**
     * Returns the earliest and latest saleDate across all sales; with no sales, both ends are the
     * current time from GftDateTimeFormatter.
     */
    fun getInvoiceRange(): Pair<Date, Date> {
        var startDate = GftDateTimeFormatter.getDateTime().toDate()
        var endDate = startDate
        val datesSorted = realm.where(Sale::class.java)
            .sort(SALE_DATE, Sort.ASCENDING)
            .findAll()
        if (datesSorted.size > 0) {
            startDate = datesSorted[0]!!.saleDate
            endDate = datesSorted[datesSorted.size - 1]!!.saleDate
        }
        return Pair(startDate, endDate)
    }

    /**
     * Inserts the sale or overwrites the stored one with the same primary key, and returns the
     * managed object Realm now holds.
     */
    fun save(sale: Sale): Sale {
        realm.beginTransaction()
        val realmSale = realm.copyToRealmOrUpdate(sale)
        realm.commitTransaction()
        return realmSale
    }

    /**
     * Highest value of the given numeric field over all sales, truncated to Int; 0 when there are
     * no sales.
     */
    fun getMax(fieldName: String): Int {
        return realm.where(Sale::class.java).max(fieldName)?.toInt() ?: 0
    }

    fun getSaleByInvoiceNo(invoiceNumber: Long, clientUID: String): Sale? {
        return realm.where(Sale::class.java)
                .equalTo(INVOICE_NO, invoiceNumber)
                .findFirst()
    }

    /**
     * Returns detached copies sorted by invoice number, which can be read outside a Realm
     * transaction or thread; the next method returns the live results instead.
     */
    fun getSalesByInvoiceNumbers(invoiceNumbers: List<Long>): List<Sale> {
        val sales = `in`(realm, invoiceNumbers)
            .sort(INVOICE_NO, Sort.ASCENDING)
            .findAll()
        return realm.copyFromRealm(sales)
    }

    fun getRealmSalesByInvoiceNumbers(invoiceNumbers: List<Long>): List<Sale> {
        return `in`(realm, invoiceNumbers)
            .sort(INVOICE_NO, Sort.ASCENDING)
            .findAll()
    }

    /**
     * Builds invoiceNo == a OR invoiceNo == b and so on for the list, so [3, 5] gives invoiceNo ==
     * 3 OR invoiceNo == 5. An empty list adds no condition, and the query then matches every sale.
     */
    private fun `in`(realm: Realm, invoiceNumbers: List<Long>): RealmQuery<Sale> {
        var query = realm.where(Sale::class.java)

        var i = 0
        for (value in invoiceNumbers) {
            val invoiceNo = value.toLong()
            if (i != 0) {
                query = query.or()
            }
            query = query.equalTo(INVOICE_NO, invoiceNo)
            ++i
        }
        return query
    }

    fun updateSessionIdOfInvoiceNumbers(invoiceNumbers: List<Long>, newSessionId: Int) {
        // Without this return, an empty list would make `in` match every sale and overwrite all
        // their session ids.
        if (invoiceNumbers.isEmpty()) return
        realm.beginTransaction()
        val realmResults = `in`(realm, invoiceNumbers).findAll()
        realmResults.forEach { it.sessionId = newSessionId.toLong() }
        realm.commitTransaction()
    }

    /**
     * transactionLimit is parsed as a number: 0 or less means no limit, and text that is not a
     * number throws NumberFormatException. When isCounterWise is set, only sales whose
     * registerName equals the local operator's register are kept. Results are newest first, with
     * ties ordered by the higher invoice number.
     */
    fun findAllSales(transactionLimit: String, isCounterWise: Boolean, context: DomainContext): RealmResults<Sale> {
        val realmQuery = realm.where(Sale::class.java).sort(arrayOf(SALE_DATE, INVOICE_NO), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
        if (transactionLimit.toLong() > 0) {
            realmQuery.limit(transactionLimit.toLong())
        }
        if (isCounterWise) {
            realmQuery.equalTo("registerName", context.localStorageOperator().registerName)
        }
        return realmQuery.findAll()
    }

    fun findAllSales(): RealmResults<Sale> {
        return realm.where(Sale::class.java).sort(arrayOf(SALE_DATE, INVOICE_NO), arrayOf(Sort.DESCENDING, Sort.DESCENDING)).findAll()
    }

    /**
     * In one transaction, sets balanceGiven to 0 on every sale where it is negative and on each
     * payment of that sale; sales with a zero or positive balance are left unchanged.
     */
    fun replaceBalanceGivenValues() {
        realm.executeTransaction {
            val sales = realm.where(Sale::class.java).findAll()
            for (sale in sales) {
                if (sale.balanceGiven < 0) {
                    sale.balanceGiven = 0.0
                    for (sale_payment in sale.payments) {
                        sale_payment.balanceGiven = 0.0
                    }
                }
            }
        }
    }

    /**
     * Returns a detached copy of the sale with this invoice number and register, or null when
     * there is none.
     */
    fun getSaleByInvoiceNoAndRegisterName(invoiceNumber: Long, registerName: String): Sale? {
        return realm.where(Sale::class.java)
    .equalTo(INVOICE_NO, invoiceNumber).and()
    .equalTo("registerName", registerName)
    .findFirst()?.let { realm.copyFromRealm(it) }
    }

    /**
     * Realm parses the string as a JSON array of sales and creates or updates each one by primary
     * key.
     */
    fun updateOnlineBillForSelectedSale(onlineBillJson: String) {
        realm.beginTransaction()
        realm.createOrUpdateAllFromJson(Sale::class.java, onlineBillJson)
        realm.commitTransaction()
    }

    fun updateOnlineBillForSelectedSale(onlineBillJson: Sale) {
        realm.beginTransaction()
        realm.insertOrUpdate(onlineBillJson)
        realm.commitTransaction()
    }

    /**
     * Null when no sale matches both the invoice number and the register.
     */
    fun getStatusForSale(invoiceNumber: Long, registerName: String): String? {
        return realm.where(Sale::class.java).equalTo(INVOICE_NO, invoiceNumber).and()
    .equalTo("registerName", registerName).findFirst()?.status
    }

    /**
     * The newest matching sale by saleDate, limited to one, so the results hold zero or one
     * element.
     */
    fun getAllSalesByInvoiceNoAndRegisterName(invoiceNumber: Long, registerName: String): RealmResults<Sale> {
        return realm.where(Sale::class.java).equalTo(INVOICE_NO, invoiceNumber).and()
    .equalTo("registerName", registerName).sort("saleDate", Sort.DESCENDING).limit(1).findAll()
    }

    fun getSalesUnderDate(date: String): RealmResults<Sale> {
        // The string must follow yyyy-MM-dd HH:mm:ss; only sales whose saleDate equals the parsed
        // instant exactly are returned.
        val utcSaleDate = GftDateTimeFormatter.getDateTimeForString(date, "yyyy-MM-dd HH:mm:ss").toDate()
        return realm.where(Sale::class.java).equalTo(SALE_DATE, utcSaleDate).findAll()
    }

    fun hasSales(): Boolean {
        return realm.where(Sale::class.java).count() > 0
    }

    /**
     * Runs asynchronously and acts only when no Unsynced_Sale records exist. It then reads
     * last_sale_server_date from the key-value store, shifts it by 60 "before" through shiftDate,
     * and deletes sales older than the result. Exceptions are passed to the domain listener
     * instead of being rethrown.
     */
    fun clearOldSalesBills(applicationContext: Context) {
        RealmUtil.safeRealmInstanceClose(realm) {
            it.executeTransactionAsync { realm ->
                domainContext = DomainContext.instance()
                if (!hasUnsyncedSales(realm)) {
                    return@executeTransactionAsync
                }

                val keyValueStore = domainContext.keyValueStore
                try {
                    val intervalForClearing = keyValueStore.getString("last_sale_server_date")

                    val tillDateToClearSales = GftDateTimeFormatter.shiftDate(
                        intervalForClearing,
                        "EEE dd MMM yyyy HH:mm:ss ZZZ",
                        60, "before")

                    deleteSalesBillAndClearInvoices(tillDateToClearSales, realm)
                } catch (e: Exception) {
                    domainContext.domainController().domainListener?.postAndPrintStackTrace(null, e)
                }
            }
        }
    }

    /**
     * Returns true only when there are no Unsynced_Sale records; clearOldSalesBills goes on only
     * in that case.
     */
    private fun hasUnsyncedSales(realm: Realm): Boolean {
        return realm.where(Unsynced_Sale::class.java).count() == 0L
    }

    /**
     * For each sale dated before the cutoff, ORs a clientUID match into one query, then deletes
     * every sale that query matches. When no sale is old enough, query stays null and nothing is
     * deleted, but clearEmailInvoices is still called with the empty list.
     */
    private fun deleteSalesBillAndClearInvoices(tillDateToClearSales: DateTime, realm: Realm) {
        val sales = realm.where(Sale::class.java).findAll()

        var query: RealmQuery<Sale>? = null
        var isFirstEntry = true

        val invoiceNumbers: MutableList<Long> = ArrayList()

        sales?.forEach {
            if (tillDateToClearSales.isAfter(DateTime(it.saleDate))) {
                if (isFirstEntry) {
                    query = realm.where(Sale::class.java)
                    isFirstEntry = false
                } else {
                    query = query?.or()
                }

                query = query?.equalTo("clientUID", it.clientUID)
                invoiceNumbers.add(it.invoiceNo)
            }
        }

        query?.findAll()?.deleteAllFromRealm()

        domainContext.emailInvoiceRepository()?.clearEmailInvoices(invoiceNumbers)
    }
}
