/*
 * Holds one receipt's customers, banks, payments and adjusted bills with their totals. Every
 * property is mutable, with a zero, empty or null default.
 */
package com.rennero.sellquick.receiptlibrary.models

open class Receipt {
    var adjustedBillDetails: List<AdjustedBillDetail>? = null
    var banks: List<ReceiptBank>? = null
    var customers: List<ReceiptCustomer>? = null
    var locationCode: Long = 0
    var otherAdjustments = 0.0
    var payments: List<ReceiptPayment>? = null
    var salesmanId: Long = 0
    var totalAdjustedAmount = 0.0
    var totalDiscount = 0.0
    var companyId: String = ""
    var register: String = ""
    var remarks: String = ""
    var billAdjustmentMode: String = ""
    var txnDate: String = ""
    /**
     * ReceiptsMapper leaves this field out of its JSON.
     */
    var invoicePrefix: String = ""
    var userId: String = ""
}
