/*
 * Builds the summary block of a sales receipt. At construction it reads label text from
 * PrinterRepository by key and turns the totals of a PrintDataFetcher into amount strings, passing
 * each through GftCurrencyFormatter and fetchLocalNumber. Each result is stored in a nullable
 * field, and most amounts are gated by SalesPrintHelper customization flags checked once in init,
 * so a field left null marks a line that was switched off or had no data. init calls
 * getGrossAmount and getYouHaveSavedAmount to derive values from the fetcher's totals, and
 * getTaxType to join tax names with an amount label.
 */
package com.rennero.commonclient.models

import com.rennero.androiddomain.repository.PrinterRepository
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.CommonClientController
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.commonclient.utils.fetchLocalNumber
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProduct

/**
 * The fetcher is only a constructor parameter, not a property, so every value is computed once in
 * init and later changes to the fetcher are not picked up.
 */
class Summary(printDataFetcher: PrintDataFetcher) {

    /**
     * Property initialisers run in declaration order, so appContext must stay above printHelper,
     * which reads from it; init runs after all of them.
     */
    val appContext: AppContext = AppContext.instance(CommonClientController.fragmentApplicationContext.applicationContext)

    /**
     * The short names (totItems, totQty, grossAmt, serviceChrg, discountAmt, netAmt, amtGiven)
     * hold label text; the longer names hold the matching values.
     */
    private var totItems: String? = null
    private var totQty: String? = null
    private var grossAmt: String? = null
    private var serviceChrg: String? = null
    private var discountAmt: String? = null
    private var netAmt: String? = null
    private var amtGiven: String? = null
    private var totalItems: String? = null
    private var totalQty: String? = null
    private var taxAmount: String? = null
    private var discountAmount: String? = null
    private var totalAmount: String? = null
    private var taxType: String? = null
    private var amountGiven: String? = null
    private var balancePaid: String? = null
    private var balancePaidHeader: String? = null
    private var serviceCharge: String? = null
    private var taxDetail: String? = null
    private var youHaveSaved: String? = null
    private var youHaveSavedHeaderKey: String? = null
    private var printHelper: SalesPrintHelper = appContext.salesPrintHelper()
    private var paymentDetail: String? = null
    private var grossAmount: String? = null
    private var netTotal: String? =null

    init {
        this.totItems = PrinterRepository.fetchPrintLabel("totItems")
        this.totQty = PrinterRepository.fetchPrintLabel("totQty")
        // Label and value are filled together, so both stay null when this flag is off.
        if(printHelper.showCustomization("Gross Amount", true)) {
            this.grossAmt = PrinterRepository.fetchPrintLabel("grossAmt")
            grossAmount = getGrossAmount(printDataFetcher,printHelper)
        }
        this.serviceChrg = PrinterRepository.fetchPrintLabel("serviceChrg")
        this.discountAmt = PrinterRepository.fetchPrintLabel("discountAmt")
        this.netAmt = PrinterRepository.fetchPrintLabel("netAmt")
        this.amtGiven = PrinterRepository.fetchPrintLabel("amtGiven")

        // Counts carry a ": " prefix, e.g. totalProducts 3 gives ": 3".
        this.totalItems = ": " + printDataFetcher.totalProducts
        this.totalQty = ": " + printDataFetcher.totalQuantity

        this.totalItems = ": " + printDataFetcher.totalProducts
        this.totalQty = ": " + printDataFetcher.totalQuantity

        if(printHelper.showCustomization("Tax Amount", true)) {
            this.taxAmount = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(printDataFetcher.totalTaxAmount))
        }

        if(printHelper.showCustomization("Discount Amount", true)) {
            // Bill and item discounts are shown as one sum, e.g. 5 + 3 gives 8.
            this.discountAmount = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(printDataFetcher.totalBillDiscountAmount.toDouble() + printDataFetcher.totalItemDiscountAmount.toDouble()))
        }

        this.totalAmount = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(printDataFetcher.totalAmount))

        this.taxType = getTaxType(printDataFetcher.taxType, PrinterRepository.fetchPrintLabel(
            "amt"
        ))

        // Amount paid and balance are both skipped when no payment amount is present.
        if (printDataFetcher.paymentAmount != null) {
            if(printHelper.showCustomization("Amount Paid")) {
                amountGiven =
                    fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(printDataFetcher.paymentAmount!!))

            }
            if(printHelper.showCustomization("Balance Given", true)) {
                // The balance is the payment minus the bill total, e.g. 500 paid on 430 gives 70.
                balancePaid = fetchLocalNumber(
                    GftCurrencyFormatter.getFormattedAmount(
                        printDataFetcher.paymentAmount!! - printDataFetcher.totalAmount
                    )
                )
                // A non-empty header from the fetcher wins over the stored "balPaid" label.
                balancePaidHeader = if (printDataFetcher.balancePaidHeader.isNotEmpty()) {
                    printDataFetcher.balancePaidHeader
                } else {
                    PrinterRepository.fetchPrintLabel(
                        "balPaid"
                    )
                }
            }
        }

        val serviceCharge = printDataFetcher.serviceCharge
        // A zero charge prints nothing even when shown. A null charge prints nothing as well.
        if(printHelper.showCustomization("Service Charge", true) && serviceCharge != null && serviceCharge!=0.0){
            this.serviceCharge = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(serviceCharge!!))
        }

        this.taxDetail = PrinterRepository.fetchPrintLabel("taxDetails")

        if(printHelper.showCustomization("You have saved", false)){
            // The saving is measured against the final totalAmount, after discounts and round-off.
            this.youHaveSaved = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(getYouHaveSavedAmount(printDataFetcher.products, printDataFetcher.totalAmount)))
            this.youHaveSavedHeaderKey = "You Have Saved:"
        }
        if(printHelper.showCustomization("Show Net Total", false)){
            // The net total is the gross amount minus both discounts, e.g. gross 110 less bill 5
            // and item 3 gives 102.
            this.netTotal = fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(getGrossAmount(printDataFetcher,printHelper).toDouble() - (printDataFetcher.totalBillDiscountAmount.toDouble() + printDataFetcher.totalItemDiscountAmount.toDouble())))
        }
    }

    /**
     * Pairs the parts on each side of the first "<br>". "CGST<br>SGST" with "Amt<br>Amt" gives
     * "CGST Amt<br>SGST Amt". If amount has no "<br>", both substring calls return it whole, so it
     * is repeated on each side.
     */
    fun getTaxType(taxType: String, amount: String): String {
        val taxString: String =
        if(taxType.contains("<br>")) {
            "${taxType.substringBefore("<br>")} ${amount.substringBefore("<br>")}<br>${taxType.substringAfter("<br>")} ${amount.substringAfter("<br>")}"
        } else{
            "$taxType $amount"
        }
        return taxString
    }


    /**
     * Works back from the final total. With totalAmount 100 and roundOff 0.5, the start is 99.5.
     * Adding bill discount 5 and item discount 3 gives 107.5. If exclusive tax is not calculated,
     * it subtracts total tax 10 minus inclusive tax 4, leaving 101.5. If inclusive tax is also not
     * calculated, it subtracts 4 more, leaving 97.5.
     */
    fun getGrossAmount(printDataFetcher: PrintDataFetcher,printHelper: SalesPrintHelper): String {
        var amount = printDataFetcher.totalAmount - printDataFetcher.roundOffAmount

        if(printHelper.shouldCalculate("Bill Discount", true)) {
            amount += printDataFetcher.totalBillDiscountAmount.toDouble()
        }

        if(printHelper.shouldCalculate("Item Discount", true)) {
            amount += printDataFetcher.totalItemDiscountAmount.toDouble()
        }

        if(! printHelper.shouldCalculate("Exclusive Tax", true)) {
            amount -= printDataFetcher.totalTaxAmount - printDataFetcher.totalInclusiveTaxAmount
        }

        if(! printHelper.shouldCalculate("Inclusive Tax", true)) {
            amount -= printDataFetcher.totalInclusiveTaxAmount
        }

        return fetchLocalNumber(GftCurrencyFormatter.getFormattedAmount(amount))
    }

    /**
     * Sums MRP times quantity and subtracts the net amount. Items of MRP 50 × 2 and 30 × 1 give
     * 130, so a net of 115 gives 15. An empty list gives the negated net amount, and the result
     * goes negative when the net amount exceeds the MRP total.
     */
    fun getYouHaveSavedAmount(products: List<PrintProduct>, netAmount: Double): Double {
        var totMrpValue = 0.0
        products.forEach {
            totMrpValue += (it.mrp * it.quantity)
        }
        return totMrpValue - netAmount
    }
}
