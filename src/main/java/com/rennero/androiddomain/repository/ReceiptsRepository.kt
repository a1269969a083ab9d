/*
 * Stores and reads receipt records in a Realm database. The read methods query Receipt, sorting
 * newest first and optionally keeping only the current register. addReceipt turns a nested map of
 * strings, numbers and lists into a Receipt with its payment, customer, adjusted-bill and bank
 * child lists, and writes it in one transaction. Every call gets a Realm through RealmManager
 * instead of keeping one.
 */
package com.rennero.androiddomain.repository

import com.rennero.androiddomain.DomainContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.AdjustedBillDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptBank
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.ReceiptPayment
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class ReceiptsRepository(realmConfiguration: RealmConfiguration, val domainContext: DomainContext) {
    /**
     * This getter runs on every access, so each use of realm asks RealmManager for an instance and
     * the repository holds none.
     */
    private val realm: Realm
        get() = RealmManager.getRealmInstance()

    /**
     * Returns receipts ordered by txnDate descending, with ties broken by id descending.
     * transactionLimit must be numeric text: "50" caps the result at 50 rows, "0" or a negative
     * value leaves it uncapped, and non-numeric text makes toLong throw.
     */
    fun findAllReceipts(transactionLimit: String, isCounterWise: Boolean): RealmResults<Receipt> {
        val query = realm.where(Receipt::class.java).sort(arrayOf(RECEIPT_DATE, RECEIPT_NO), arrayOf(Sort.DESCENDING, Sort.DESCENDING))

        if (transactionLimit.toLong() > 0)
            query.limit(transactionLimit.toLong())
        // Counter-wise mode keeps only receipts whose register equals the register name held in
        // local storage.
        if (isCounterWise) {
            query.equalTo("register", domainContext.localStorageOperator().registerName)
        }
        val results = query.findAll()
        return results
    }

    /**
     * Matches the id field against the invoice number and returns the first match, or null when
     * nothing matches.
     */
    fun getReceiptByInvoiceNo(invoiceNumber: Long): Receipt? {
        return realm.where(Receipt::class.java).equalTo("id", invoiceNumber).findFirst()
    }

    /**
     * Uses the same id match as getReceiptByInvoiceNo but returns every matching receipt, and an
     * empty result when nothing matches.
     */
    fun getAllReceiptsByInvoiceNo(invoiceNumber: Long): RealmResults<Receipt>? {
        return realm.where(Receipt::class.java).equalTo("id", invoiceNumber).findAll()
    }

    /**
     * Save receipt in DB
     */
    fun addReceipt(receiptData: HashMap<String, Any>) {
        RealmUtil.safeRealmInstanceClose(realm) { realm ->
            realm.executeTransaction {
                val receipt = Receipt()
                val receiptPayments = RealmList<ReceiptPayment>()
                val cash = receiptData["payments"] as ArrayList<HashMap<String, Any>>
                // Only the first payment entry is read. An empty payments list throws here, and
                // the exception ends the transaction.
                val receipts = cash[0]
                /*RECEIPT JSON PARSING */
                receipt.id = (receiptData["id"]).toString().toLong()
                receipt.idForSearch = receiptData["id"].toString()
                receipt.companyId = receiptData["companyId"] as String
                receipt.otherAdjustments = receiptData["otherAdjustments"].toString().toDouble()
                receipt.register = receiptData["register"] as String
                receipt.billAdjustmentMode = receiptData["billAdjustmentMode"] as String
                receipt.remarks = receiptData["remarks"] as String
                // A missing or empty salesmanId stores 0. Any other value is parsed through its
                // text, so 12 and "12" both give 12.
                receipt.salesmanId = if (receiptData["salesmanId"] != null && receiptData["salesmanId"] != "") (receiptData["salesmanId"]).toString().toLong() else 0
                receipt.totalAdjustedAmount = receiptData["totalAdjustedAmount"].toString().toDouble()
                receipt.totalDiscount = receiptData["totalDiscount"].toString().toDouble()

                // The prefix is looked up by the first payment's type. A null repository or a null
                // lookup result stores an empty string.
                receipt.invoicePrefix = domainContext.paymentGroupRepository()?.findInvoicePrefix(receipts["type"].toString())
                        ?: ""
                // Date strings must match yyyy-MM-dd HH:mm:ss, and the receipt's txnDate is taken
                // from the rcptTime key.
                receipt.txnDate = GftDateTimeFormatter.getDateTimeForString(receiptData["rcptTime"].toString(), "yyyy-MM-dd HH:mm:ss").toDate()
                /*PAYMENT JSON PARSING */
                val receiptPayment = ReceiptPayment()
                receiptPayment.id = receipts["id"].toString().toLong()
                receiptPayment.amount = receipts["amount"].toString().toDouble()
                // A payment without txnDate gets the current time.
                receiptPayment.txnDate = if (receipts["txnDate"] != null) GftDateTimeFormatter.getDateTimeForString(receipts["txnDate"].toString(), "yyyy-MM-dd HH:mm:ss").toDate() else Date()
                receiptPayment.txnId = receipts["txnId"] as String
                receiptPayment.type = receipts["type"] as String
                receiptPayments.add(receiptPayment)
                /*PAYMENT JSON PARSING END */

                /*CUSTOMER JSON PARSING */
                val receiptCustomers = RealmList<ReceiptCustomer>()
                val receiptCustomer = ReceiptCustomer()
                val customer = receiptData["customers"] as ArrayList<HashMap<String, Any>>
                // Customers and banks keep at most their first entry, and an empty list leaves the
                // child list empty.
                if (customer.size != 0) {
                    val cus = customer[0]
                    receiptCustomer.id = cus["id"].toString().toLong()
                    receiptCustomer.name = cus["name"] as String
                    receiptCustomer.address1 = cus["address1"] as String
                    receiptCustomer.address2 = cus["address2"] as String
                    receiptCustomer.mobile = cus["mobile"].toString()
                    // The customer's outstanding comes from the receipt's top-level totalBalance,
                    // not from the customer map.
                    receiptCustomer.outstanding = receiptData["totalBalance"].toString().toDouble()
                    receiptCustomers.add(receiptCustomer)
                }
                val adjustedBillDetails = RealmList<AdjustedBillDetail>()
                val adjustedBillDetailCustomer = receiptData["adjustedBillDetails"] as ArrayList<HashMap<String, Any>>
                for (adjustedBillDetailsdata in adjustedBillDetailCustomer) {
                    // Entries whose reference contains ONAC are left out of the stored bill list.
                    // Every other entry needs all its numeric keys, because a missing key becomes
                    // the text "null" and the parse throws.
                    if(!(adjustedBillDetailsdata["billReferenceNo"].toString()).contains("ONAC")){
                        val adjustedBillData = AdjustedBillDetail()
                        adjustedBillData.shortage = adjustedBillDetailsdata["shortage"].toString().toDouble()
                        adjustedBillData.excess = adjustedBillDetailsdata["excess"].toString().toDouble()
                        adjustedBillData.editedAdjustedAmount = adjustedBillDetailsdata["editedAdjustedAmount"].toString().toDouble()
                        adjustedBillData.discountPercentage = adjustedBillDetailsdata["discountPercentage"].toString().toDouble()
                        adjustedBillData.discountAmount = adjustedBillDetailsdata["discountAmount"].toString().toDouble()
                        adjustedBillData.billReferenceNo = adjustedBillDetailsdata["billReferenceNo"] as String
                        // The bill number comes from the entry's id key.
                        adjustedBillData.billNo = adjustedBillDetailsdata["id"].toString().toLong()
                        adjustedBillData.billAmount = adjustedBillDetailsdata["billAmount"].toString().toDouble()
                        adjustedBillData.adjustedAmount = adjustedBillDetailsdata["adjustedAmount"].toString().toDouble()
                        adjustedBillData.billDate = GftDateTimeFormatter.getDateTimeForString(adjustedBillDetailsdata["billDate"].toString(), "yyyy-MM-dd HH:mm:ss").toDate()
                        adjustedBillDetails.add(adjustedBillData)
                    }
                }
                val receiptBanks = RealmList<ReceiptBank>()
                val receiptBank = ReceiptBank()
                val bank = receiptData["banks"] as ArrayList<HashMap<String, Any>>
                if (bank.isNotEmpty()) {
                    val bk = bank[0]
                    receiptBank.id = bk["id"].toString().toLong()
                    receiptBank.name = bk["name"] as String
                    receiptBank.branch = bk["branch"] as String
                    receiptBanks.add(receiptBank)
                }
                receipt.adjustedBillDetails = adjustedBillDetails
                receipt.banks = receiptBanks
                receipt.customers = receiptCustomers
                receipt.payments = receiptPayments
                // Inserts the receipt with its child lists, or updates a stored object that has
                // the same primary key.
                realm.copyToRealmOrUpdate(receipt)
            }
        }
    }

    /**
     * These field names drive the sort in findAllReceipts.
     */
    companion object {
        const val RECEIPT_NO = "id"
        const val RECEIPT_DATE = "txnDate"
    }
}
