/*
 * A mutable holder whose three text fields start empty rather than null.
 */
package com.rennero.application.sessionlibrary.printer.models

/** One coupon denomination line under a payment of the session summary print. */
class SessionPrintDenomination {
    var paymentName: String = ""
    var value: String = ""
    var paymentType: String = ""
}
