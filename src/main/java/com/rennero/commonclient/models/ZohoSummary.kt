/*
 * Builds the summary block of a receipt in a second layout. init pairs label text from
 * PrinterRepository with values from the fetcher, formatted through GftCurrencyFormatter.format
 * and fetchLocalNumber, and stores each as a nullable key/value field. Discount fields stay null
 * unless their amount is above zero. The bill discount fills only one of two pairs, chosen by the
 * tax-before-discount setting.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.commonclient.utils.roundedDouble
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter

class ZohoSummary(private var printDataFetcher: PrintDataFetcher) {

    private var noOfItemsKey : String? = null
    private var noOfItemsValue : String? = null
    private var totalQuantityKey : String? = null
    private var totalQuantityValue: String? = null
    private var subTotalKey : String? = null
    private var totalAmountKey : String? =  null
    private var subTotalValue : String? = null
    private var totalItemDiscountAmount : String? = null
    private var discountAmountKey : String? = null
    private var discountAmountValue: String? = null
    private var discountAmountBeforeTaxKey : String? = null
    private var discountAmountBeforeTaxValue: String? = null
    private var totalAmountValue: String? = null
    private var roundOffAmountKey : String? = null
    private var roundOffAmountValue: String? = null

    val appContext: AppContext = AppContext.instance(CommonClientController.fragmentApplicationContext.applicationContext)
    init {
        this.noOfItemsKey = PrinterRepository.fetchPrintLabel("noOfItems")
        // Values start with a space and the quantity key starts with ", ", so these four parts are
        // built to be joined in order.
        this.noOfItemsValue = " ${printDataFetcher.totalProducts}"
        this.totalQuantityKey = ", ${PrinterRepository.fetchPrintLabel("totalQuantity")}"
        this.totalQuantityValue = " ${printDataFetcher.totalDisplayQuantity.toString()}"
        this.subTotalKey = PrinterRepository.fetchPrintLabel("subTotal")
        // A4 prints use the "total" label; all other prints use "totalCaps".
        this.totalAmountKey = if(printDataFetcher.isA4print){
            PrinterRepository.fetchPrintLabel("total")
        } else{
            PrinterRepository.fetchPrintLabel("totalCaps")
        }

        // With an item discount, the subtotal is shown net of it, e.g. 200 − 20 gives 180;
        // otherwise the products subtotal is shown as is.
        this.subTotalValue = if(printDataFetcher.totalItemDiscountAmount.toDouble() > 0.0){
            fetchLocalNumber(GftCurrencyFormatter.format(printDataFetcher.totalProductsSubTotalAmount - printDataFetcher.totalItemDiscountAmount.toDouble()))
        } else{
            fetchLocalNumber(GftCurrencyFormatter.format(printDataFetcher.totalProductsSubTotalAmount))
        }

        if(printDataFetcher.totalItemDiscountAmount.toDouble() > 0.0){
            // The item discount note shows the amount negated inside parentheses after its label,
            // e.g. 20 appears as the formatted −20.
            this.totalItemDiscountAmount = "(${PrinterRepository.fetchPrintLabel("itemdicountincludedlabel")}${GftCurrencyFormatter.format(-1 * printDataFetcher.totalItemDiscountAmount.toDouble())})"
        }

        if(printDataFetcher.totalBillDiscountAmount.toDouble() > 0.0) {
            // Only the exact string "1" selects the first pair; any other value, including empty,
            // fills the BeforeTax pair. Both keys append the bill discount percentage, passed to
            // roundedDouble with 2 places.
            if (printDataFetcher.taxBeforeDiscountConfigValue == "1") {
                this.discountAmountKey = "${PrinterRepository.fetchPrintLabel("discount")}(${roundedDouble(printDataFetcher.totalBillDiscountPercentage.toDouble(), 2)}%)"
                // The value is the bill discount alone, negated: the subtotal above is already net
                // of item discounts.
                this.discountAmountValue = fetchLocalNumber(GftCurrencyFormatter.format(-1 * printDataFetcher.totalBillDiscountAmount.toDouble()))
            } else {
                this.discountAmountBeforeTaxKey = "${PrinterRepository.fetchPrintLabel("discount")}(${roundedDouble(printDataFetcher.totalBillDiscountPercentage.toDouble(), 2)}%)"
                this.discountAmountBeforeTaxValue = fetchLocalNumber(GftCurrencyFormatter.format(-1 * printDataFetcher.totalBillDiscountAmount.toDouble()))
            }
        }

        this.totalAmountValue = fetchLocalNumber(GftCurrencyFormatter.format(printDataFetcher.totalAmount))
        this.roundOffAmountKey = PrinterRepository.fetchPrintLabel("roundOff")
        // Round-off is formatted with its sign kept, and this key and value are set even when the
        // amount is zero.
        this.roundOffAmountValue = fetchLocalNumber(GftCurrencyFormatter.format(printDataFetcher.roundOffAmount))
    }
}
