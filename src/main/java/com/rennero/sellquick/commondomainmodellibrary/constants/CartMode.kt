/*
 * Defines four compile-time string names, one for each cart mode.
 */
package com.rennero.sellquick.commondomainmodellibrary.constants

/**
 * Cart mode names
 */
object CartMode {

    const val SALES = "Sales"
    const val RECEIPTS = "Receipts"
    const val ORDERS = "Sales Order"
    const val SALESRETURN = "Sales Return"
}
