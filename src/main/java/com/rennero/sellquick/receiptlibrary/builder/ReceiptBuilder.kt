/*
 * Turns a payment map and a receipt map, the latter carrying the adjusted bills, into a Receipt
 * model whose child collections are RealmLists. build fills the plain fields from those maps and
 * from the receipt context's company, login and customer data. It then hands each collection to
 * its own private helper. Values arrive as Any and are converted through toString, so an absent or
 * non-numeric entry throws instead of falling back to a default. Each call yields one payment, one
 * customer and one bank entry, plus one detail per adjusted bill.
 */
package com.rennero.sellquick.receiptlibrary.builder

import android.content.Context

import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.models.AdjustedBillDetail
import com.rennero.sellquick.receiptlibrary.models.Receipt
import com.rennero.sellquick.receiptlibrary.models.ReceiptBank
import com.rennero.sellquick.receiptlibrary.models.ReceiptCustomer
import com.rennero.sellquick.receiptlibrary.models.ReceiptPayment

import io.realm.RealmList

/*
* Currently support for single MOP made
* */

class ReceiptBuilder(val context: Context) {

    /**
     * Keys read from the receipt map, the pattern for receipt dates, and the payment type that
     * switches on cheque details, which is matched ignoring case.
     */
    companion object {
        const val RECEIPTS_DATE_FORMAT = "yyyy-MM-dd"
        const val REGISTER = "register"
        const val ADJUSTMENT_MODE = "adjustmentMode"
        const val REMARKS = "REMARKS"
        const val USER_ID = "userId"
        const val CHEQUE = "Cheque"
        const val ADJUSTED_BILLS = "adjustedBills"
    }

    /**
     * Obtained once when the builder is constructed; every build call reads the company, login and
     * customer maps and the salesman id from it.
     */
    private var receiptsContext: ReceiptContext = ReceiptContext.getInstance(context)

    fun build(paymentMap: HashMap<String, Any>,
              receiptMap: HashMap<String, Any>): Receipt {
        val receipt = Receipt()
        receipt.companyId = receiptsContext.companyMap["companyId"].toString()
        receipt.locationCode = receiptsContext.loginMap["locationId"].toString().toLong()
        receipt.billAdjustmentMode = receiptMap[ADJUSTMENT_MODE].toString()
        receipt.register = receiptsContext.loginMap["register"].toString()
        receipt.remarks = receiptMap[REMARKS].toString()
        receipt.salesmanId = receiptsContext.salesmanId
        // Other adjustments and discount start at zero, and the total adjusted amount is taken as
        // given from the receipt map rather than summed from the bill details.
        receipt.otherAdjustments = 0.0
        receipt.totalDiscount = 0.0
        receipt.totalAdjustedAmount = receiptMap["amount"].toString().toDouble()
        receipt.invoicePrefix = paymentMap["invoicePrefix"].toString()
        receipt.txnDate = getReceiptDate()

        receipt.payments = buildReceiptPayment(paymentMap)

        receipt.adjustedBillDetails = buildAdjustedBillDetails(receiptMap)

        receipt.customers = buildReceiptCustomer()

        receipt.banks = buildReceiptBanks(paymentMap)

        receipt.userId = receiptsContext.loginMap["userName"].toString()


        return receipt
    }

    /**
     * Maps each adjusted bill entry to an AdjustedBillDetail in list order; an empty list gives an
     * empty result, while an absent key fails the cast. Keys are renamed on the way: amount
     * becomes billAmount, id becomes billNo and invoiceNumber becomes billReferenceNo.
     */
    private fun buildAdjustedBillDetails(receiptMap: HashMap<String, Any>): RealmList<AdjustedBillDetail> {
        val adjustedBillDetails: RealmList<AdjustedBillDetail> = RealmList()
        @Suppress("UNCHECKED_CAST")
        (receiptMap[ADJUSTED_BILLS] as ArrayList<HashMap<String, Any>>).forEach {
            val adjustedBillDetail = AdjustedBillDetail()
            adjustedBillDetail.adjustedAmount = it["adjustedAmount"].toString().toDouble()
            adjustedBillDetail.discountAmount = it["discountAmount"].toString().toDouble()
            adjustedBillDetail.billAmount = it["amount"].toString().toDouble()
            adjustedBillDetail.billDate = it["date"].toString()
            adjustedBillDetail.billNo = it["id"].toString().toLong()
            adjustedBillDetail.billReferenceNo = it["invoiceNumber"].toString()
            // Parsed as a Double so fractional text is accepted, then truncated: a discountPercent
            // of 12.5 is stored as 12.
            adjustedBillDetail.discountPercentage = it["discountPercent"].toString().toDouble().toInt()
            adjustedBillDetail.editedAdjustedAmount = it["editedAdjustedAmount"].toString().toDouble()
            adjustedBillDetail.excess = it["excess"].toString().toDouble()
            adjustedBillDetail.shortage = it["shortage"].toString().toDouble()
            adjustedBillDetails.add(adjustedBillDetail)
        }
        return adjustedBillDetails
    }

    /**
     * Builds the single payment, always with id 1. For a cheque in any letter case, the
     * transaction id and date come from the payment map; other types get an empty id and the
     * receipt date.
     */
    private fun buildReceiptPayment(paymentMap: HashMap<String, Any>): RealmList<ReceiptPayment> {
        val receiptPayments: RealmList<ReceiptPayment> = RealmList()
        val receiptPayment = ReceiptPayment()
        receiptPayment.amount = paymentMap["amount"].toString().toDouble()
        receiptPayment.type = paymentMap["type"].toString()
        receiptPayment.id = 1
        if (receiptPayment.type.equals(CHEQUE,true)) {
            receiptPayment.txnId = paymentMap["transactionId"].toString()
            receiptPayment.txnDate = paymentMap["transactionDate"].toString()
        } else {
            receiptPayment.txnId = ""
            receiptPayment.txnDate = getReceiptDate()
        }
        receiptPayments.add(receiptPayment)
        return receiptPayments
    }

    private fun buildReceiptBanks(paymentMap: HashMap<String, Any>): RealmList<ReceiptBank> {
        val receiptBanks: RealmList<ReceiptBank> = RealmList()
        val receiptBank = ReceiptBank()
        if (paymentMap["type"].toString().equals(CHEQUE,true)) {
            receiptBank.id = paymentMap["bankCode"].toString().toInt()
            receiptBank.branch = ""
            receiptBank.bsrCode = ""
            receiptBank.name = paymentMap["bankName"].toString()
            receiptBank.shortName = ""
        }
        // one bank entry is always added, left empty for non-cheque payments
        receiptBanks.add(receiptBank)
        return receiptBanks
    }

    private fun buildReceiptCustomer(): RealmList<ReceiptCustomer> {
        val receiptCustomers: RealmList<ReceiptCustomer> = RealmList()
        val customerMap = receiptsContext.customerMap
        val cust = ReceiptCustomer()
        // Throws as soon as the customer map lacks any of these five keys, and id must parse as a
        // Long.
        cust.id = customerMap["id"]!!.toString().toLong()
        cust.name = customerMap["name"]!!.toString()
        cust.address1 = customerMap["address1"]!!.toString()
        cust.address2 = customerMap["address2"]!!.toString()
        cust.mobile = customerMap["mobile"]!!.toString()
        receiptCustomers.add(cust)
        return receiptCustomers
    }

    /**
     * Date part formatted with the yyyy-MM-dd pattern plus a fixed midnight time, so every date
     * this builder produces has a zero time part.
     */
    private fun getReceiptDate(): String =
            GftDateTimeFormatter.getFormattedDate(RECEIPTS_DATE_FORMAT) + " 00:00:00"


}
