/*
 * A mutable holder for one payment line whose text fields and denomination list all start empty,
 * never null.
 */
package com.rennero.application.sessionlibrary.printer.models

/**
 * One payment line of the session summary print (name, formatted amount, transaction type); coupon
 * payments list their denominations under it and leave value empty.
 */
class Sales {
    var paymentName: String = ""
    var value: String = ""
    var paymentType: String = ""
    var denominations: ArrayList<SessionPrintDenomination> = ArrayList()
}
