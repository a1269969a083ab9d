/*
 * Mutable record keyed by rrnCnPk that holds reference and parent bill numbers and a customer
 * code. It also tracks the reference, redeemed, adjusted and current amounts, plus an added flag.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class RrnCnDetail {
    var rrnCnPk:Long = 0
    var rrnCnNo:String = ""
    var cnParentBillNo: Long = 0
    var refNo:String = ""
    var refAmount:Double = 0.00
    var redeemedAmount:Double = 0.00
    var amount:Double = 0.00
    var type:String = ""
    var customerCode:Long = 0L
    var isRrCnAdded:Boolean = false
    var adjustedAmount:Double = 0.00
}
