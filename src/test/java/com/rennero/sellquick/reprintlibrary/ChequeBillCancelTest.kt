/*
 * Pays a sale by cheque through CheckoutFlow's helpers, which also provide the sales screen and
 * server used here. It then reuses TransactionsTest's companion steps to open Transactions on that
 * one bill, pick it and cancel it with a reason. The bill's server copy must be fetched before the
 * cancel is asked for.
 */
package com.rennero.sellquick.reprintlibrary

import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.cancelBill
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.openTransactions
import com.rennero.sellquick.reprintlibrary.TransactionsTest.Companion.pickFirstBill
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A bill paid by cheque, cancelled from Transactions with a reason, is cancelled on the server and stored as cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h1280dp")
class ChequeBillCancelTest : CheckoutFlow() {

    @Test
    fun chequeBillIsCancelledWithAReason() {
        salesScreenWithItem()
        // A bank is saved before checkout, ahead of the cheque payment.
        saveBank()
        val checkout = openCheckout()
        chooseGroup(checkout, "CHEQUE")
        payByCheque(checkout)
        newSale(checkout)
        // The sale as the server recorded it.
        val sale = postedSale()

        // The invoice number goes through Number, since the record's numeric type may vary.
        openTransactions(sales, listOf((sale["invoiceNo"] as Number).toLong()))
        pickFirstBill(sales)
        // Cancelling needs the bill's server copy, so the test waits until exactly one is fetched.
        ShellFlow.idleUntil("the bill from the server") { sales.appContext.fragmentBuilder().reprintFragment.saleFromServer?.size == 1 }
        // Returns only once both the server and the local store hold the bill as cancelled with
        // this reason.
        cancelBill(sales, server, sale["clientUID"] as String, "Bounced cheque")
    }
}
