/*
 * Runs a whole cash session through the screens, building on CheckoutFlow, which provides the
 * server and sales fields and the sale helpers. The order matters: the cash sale has to be posted
 * before the Session screen is opened, and the cash out is entered from the open session's detail
 * before going back to close the session. The one sessions record the server holds after the close
 * supplies every figure the assertions use. The summary printed from the closed session must show
 * the same expected cash, formatted by GftCurrencyFormatter.
 */
package com.rennero.application.sessionlibrary

import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.PrinterFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.peripherallibrary.WebEngineShadow
import com.rennero.sellquick.tenderlibrary.CheckoutFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A session opened from the drawer's Session screen, a cash sale in it, a cash out from the
 * open session's detail, and the close with the counted cash: the server's expected cash is the
 * opening cash plus the cash taken less the cash out, and the closed session's summary prints.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebEngineShadow::class])
class SessionTest : CheckoutFlow() {

    @Test
    fun cashSaleAndCashOutCountInTheClosedSessionAndItsSummaryPrints() {
        salesScreenWithItem()
        val checkout = openCheckout()
        // Read before paying, because the expected-cash check adds this total to the opening cash.
        val total = checkout.totalAmount
        payInCash(checkout, 500.0)
        // Waits until the server holds exactly one sale, so the session's cash includes it.
        ShellFlow.idleUntil("the posted sale") { server.records("sales").size == 1 }
        newSale(checkout)

        SalesScreenFlow.openSessionScreen(sales)
        tapSession()
        sales.findViewById<EditText>(R.id.transaction_amount).setText("3000") // 30.00: the store keeps two decimals
        sales.findViewById<EditText>(R.id.transaction_reason).setText("Milk for the shop")
        sales.findViewById<View>(R.id.cash_out_btn).performClick()
        // Back leaves the session detail and returns to the list screen, whose create_session_btn
        // starts the close.
        sales.onBackPressed()
        sales.findViewById<Button>(R.id.create_session_btn).performClick()
        // Like the cash out, 10000 stands for 100.00 counted at the close, which is the 100.0 the
        // shortage check uses.
        SalesScreenFlow.enterCashInHand(sales, "10000")
        val sessions = SessionContext.getInstance(sales).sessionRepository()
        // Waits for the repository to show no open session, which only happens after the close has
        // been posted.
        ShellFlow.idleUntil("the session to close") { !sessions.isSessionOpen }

        val closed = server.records("sessions").single()
        // Reads an amount whether the server stored it as a JSON number or as a numeric string.
        val cash = { key: String -> (closed[key] as? Number)?.toDouble() ?: closed[key].toString().toDouble() }
        assertEquals(30.0, cash("cashOut"), 0.001)
        // Expected cash is opening cash plus the sale total less the 30.00 cash out.
        assertEquals(cash("openingCash") + total - 30.0, cash("expectedCash"), 0.001)
        // Shortage is the counted 100 less the expected cash. For example, an expected 175 gives
        // -75, so a surplus comes out negative.
        assertEquals(100.0 - cash("expectedCash"), cash("shortage"), 0.001)

        PrinterFlow.connect(sales)
        tapSession()
        sales.findViewById<View>(R.id.print_session_button).performClick()
        val printed = PrinterFlow.printedBill()
        // The bill is passed as the assertion message, so a failure shows what was printed.
        assertTrue(printed, printed.contains("Session Summary") && printed.contains(GftCurrencyFormatter.format(cash("expectedCash"))))
    }

    /** The list's one session, tapped once its row is laid out. */
    private fun tapSession() {
        // The RecyclerView builds its rows after a layout pass, so position 0 may have no view
        // holder at first. The wait covers that before the click.
        val list = sales.findViewById<RecyclerView>(R.id.sessions)
        ShellFlow.idleUntil("the session row") { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }
}
