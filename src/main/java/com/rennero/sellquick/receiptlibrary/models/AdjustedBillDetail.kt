/*
 * Holds one bill's adjustment figures as mutable properties, each defaulting to zero or an empty
 * string.
 */
package com.rennero.sellquick.receiptlibrary.models

open class AdjustedBillDetail {
    var adjustedAmount = 0.0
    var billAmount = 0.0
    var billNo: Long = 0
    var discountAmount = 0.0
    var discountPercentage = 0
    var editedAdjustedAmount = 0.0
    var excess = 0.0
    var shortage = 0.0
    var billReferenceNo = ""
    var billDate: String = ""
}
