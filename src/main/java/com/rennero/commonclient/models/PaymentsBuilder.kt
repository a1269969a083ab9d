/*
 * Returns the payment list and customer outstanding headers straight from a PrintDataFetcher,
 * adding no processing.
 */
package com.rennero.commonclient.models

import java.util.ArrayList

class PaymentsBuilder {
    fun build(printDataFetcher: PrintDataFetcher): List<PrintPayment> {
        return printDataFetcher.printPayments
    }

    fun buildCustomerOutstanding(printDataFetcher: PrintDataFetcher): ArrayList<PrintHeaders> {
        return printDataFetcher.customerOutstanding
    }
}
