/*
 * Fixed column titles for the three BillDetails fields of a table.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

class BillHeader {
    var billNo = "Adjusted Bill No"
    var adjustedAmount = "Bill Amount"
    var discount = "Discount"
}
