/*
 * Assembles the values that the HTML receipt template needs from the maps held by ReceiptContext.
 * buildPrintDetails copies printer settings and labels into a working map and passes it to
 * PrintHeaderBuilder. It then fills the map that builder returns with bill, payment, outstanding,
 * amount-in-words, cheque, remarks, layout and summary entries. buildPrintJson supplies the
 * template text separately. fetchPrintLabel reads the label map captured by buildPrintDetails, so
 * it must only be called after that method has run.
 */
package com.rennero.sellquick.receiptlibrary.wrappers

import com.rennero.library.utils.androidgftutils.NumberToWordsHelper
import com.rennero.sellquick.receiptlibrary.ReceiptContext
import com.rennero.sellquick.receiptlibrary.printer.models.BillDetails
import com.rennero.sellquick.receiptlibrary.printer.models.BillHeader
import com.rennero.sellquick.receiptlibrary.printer.models.ChequeDetail
import com.rennero.sellquick.receiptlibrary.printer.models.CompanyInfo
import com.rennero.sellquick.receiptlibrary.printer.models.PaymentInfo
import com.rennero.sellquick.receiptlibrary.printer.models.PrintHeaderBuilder
import com.rennero.sellquick.receiptlibrary.printer.models.PrintHeaders
import com.rennero.sellquick.receiptlibrary.printer.models.Summary

class ReceiptPrintHelper(val receiptContext: ReceiptContext) {

    /**
     * Replaced on every buildPrintDetails call; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var printLabel: HashMap<String, Any>

    /**
     * Keys that buildPrintDetails writes into the result map, or reads from
     * receiptContext.printerMap, such as the layout keys and the currency names.
     */
    companion object {
        const val INTER_FONT_LOCATION = "interFontLocation"
        const val COMPANY_INFO = "companyInfo"
        const val PRINT_HEADER = "printHeader"
        const val PRINT_FOOTER = "printFooter"
        const val RECEIPT_BILL_HEADER = "receiptBillHeader"
        const val RECEIPT_BILL_DETAILS = "receiptBillDetails"
        const val PAYMENT_DETAILS = "paymentInfo"
        const val CUSTOMER_OUSTANDING = "customerOutstanding"
        const val AMOUNT_IN_WORDS = "amountInWords"
        const val RECEIPT_SUMMARY = "summary"
        const val CHEQUE_DETAILS = "chequeDetails"
        const val FEED_SIZE = "feedSize"
        const val PRINT_TYPE = "printType"
        const val PRINT_MODE = "printMode"
        const val LINE_TYPE = "lineType"
        const val PAPER_WIDTH = "paperWidth"
        const val LEFT_MARIGIN = "leftMarigin"
        const val NET_AMOUNT_MARGIN = "netAmountMargin"

        const val CURRENCY_UNIT_NAME = "currencyUnitName"

        const val CURRENCY_SUB_UNIT_NAME = "currencySubUnitName"
    }

    fun buildPrintDetails(): Map<String, Any> {
        val printMap = HashMap<String, Any>()
        // Precondition: printerMap must hold a HashMap under "printLabel", or this cast fails.
        printLabel = receiptContext.printerMap["printLabel"] as (HashMap<String, Any>)

        printMap.putAll(receiptContext.printerMap)
        // Labels go in after the printer settings, so a label with the same key overwrites that
        // printer entry.
        printMap.putAll(printLabel)
        printMap[INTER_FONT_LOCATION] = "file:///android_asset/fonts//inter.ttf"

        printMap[COMPANY_INFO] = CompanyInfo(receiptContext.companyMap)

        // The map returned here is what the method returns; printMap's entries reach the result
        // only through build.
        val printHeader = PrintHeaderBuilder(receiptContext).build(printMap)

        val billHeader = BillHeader()
        printHeader[RECEIPT_BILL_HEADER] = billHeader

        val billDetails = BillDetails()
        printHeader[RECEIPT_BILL_DETAILS] = billDetails.getBillDetails(receiptContext.billList)

        val paymentInfo = PaymentInfo(receiptContext.paymentMap)
        printHeader[PAYMENT_DETAILS] = paymentInfo

        // Outstanding rows come from the customer map and the presenter, and are cast to a list of
        // PrintHeaders.
        val outStanding = PaymentInfo(receiptContext.paymentMap)
            .getCustomerOutstanding(receiptContext.customerMap, receiptContext.receiptsPresenter()) as ArrayList<PrintHeaders>
        printHeader[CUSTOMER_OUSTANDING] = outStanding

        val paymentInfoWithAmount = PaymentInfo(receiptContext.paymentMap)
        // A null amount is spelled out as 0.0 rather than failing.
        val amountInWords: String = NumberToWordsHelper.decimalToWords(
            paymentInfoWithAmount.amount?.toDouble() ?: 0.0,
            receiptContext.printerMap[CURRENCY_UNIT_NAME].toString(),
            receiptContext.printerMap[CURRENCY_SUB_UNIT_NAME].toString())
        printHeader[AMOUNT_IN_WORDS] = amountInWords

        // The match ignores case, so "Cheque" or "CHEQUE" both add cheque details; any other
        // payment type adds no CHEQUE_DETAILS entry.
        if (receiptContext.paymentMap["paymentTypeValue"].toString().equals("cheque",true)) {
            val chequeDetails = ChequeDetail()
            printHeader[CHEQUE_DETAILS] = chequeDetails.getChequeDetail(receiptContext.paymentMap)
        }

        printHeader["remarks"] = receiptContext.remarks

        // Header and footer text are optional and are copied only when present; each must be a
        // String.
        if (receiptContext.printerMap.containsKey(PRINT_HEADER)) {
            printHeader[PRINT_HEADER] = receiptContext
                .printerMap[PRINT_HEADER] as String
        }
        if (receiptContext.printerMap.containsKey(PRINT_FOOTER)) {
            printHeader[PRINT_FOOTER] = receiptContext
                .printerMap[PRINT_FOOTER] as String
        }
        // These seven layout settings are required; a missing or null entry throws
        // NullPointerException at the !!.
        printHeader[FEED_SIZE] = receiptContext.printerMap[FEED_SIZE]!!
        printHeader[PRINT_TYPE] = receiptContext.printerMap[PRINT_TYPE]!!
        printHeader[PRINT_MODE] = receiptContext.printerMap[PRINT_MODE]!!
        printHeader[LINE_TYPE] = receiptContext.printerMap[LINE_TYPE]!!
        printHeader[NET_AMOUNT_MARGIN] = receiptContext.printerMap[NET_AMOUNT_MARGIN]!!
        printHeader[PAPER_WIDTH] = receiptContext.printerMap[PAPER_WIDTH]!!
        printHeader[LEFT_MARIGIN] = receiptContext.printerMap[LEFT_MARIGIN]!!

        // The summary is derived from both the payment map and the bill list.
        val summaryDetails = Summary(receiptContext.paymentMap, receiptContext.billList)

        printHeader[RECEIPT_SUMMARY] = summaryDetails

        return printHeader
    }

    /**
     * Returns the HTML template text from assets rather than JSON; the values from
     * buildPrintDetails are supplied alongside it.
     */
    fun buildPrintJson(): String =
        ReceiptContext.loadFileFromAsset("printResources/ReceiptsBillPrint.html")

    /**
     * Returns null for a label key that is not in the map.
     */
    fun fetchPrintLabel(label: String): Any? {
        return printLabel[label]
    }
}
