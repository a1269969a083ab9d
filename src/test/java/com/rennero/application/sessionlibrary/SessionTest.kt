package com.rennero.application.sessionlibrary

import android.os.Looper
import android.widget.Button
import android.widget.EditText
import com.rennero.commonclient.SalesScreenFlow
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J15: from the sales screen's drawer, Session opens a session with an opening cash count and
 * closes it with the actual cash; the server keeps both and the shortage.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun sessionOpensWithCashCountAndClosesWithActualCash() {
        val server = ShellFlow.startServer()
        try {
            val sales = SalesScreenFlow.openAfterSync(server).get()
            // The sync's last step sends the screen home; the drawer is used after it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            SalesScreenFlow.openSessionScreen(sales)
            val sessions = SessionContext.getInstance(sales).sessionRepository()

            sales.findViewById<Button>(R.id.create_session_btn).performClick()
            countCash(sales, "500")
            ShellFlow.idleUntil("the session to open") { sessions.isSessionOpen }

            sales.findViewById<Button>(R.id.create_session_btn).performClick()
            countCash(sales, "450")
            ShellFlow.idleUntil("the session to close") { !sessions.isSessionOpen }

            val closed = server.records("sessions").single()
            assertEquals("Closed", closed["status"])
            val counted = { key: String -> closed[key].toString().replace(Regex("[^0-9.-]"), "").toDouble() }
            assertTrue(counted("actualCash") < counted("openingCash"))
            assertEquals(counted("actualCash") - counted("openingCash"), closed["shortage"] as Double, 0.001)
        } finally {
            ShellFlow.stopServer(server)
        }
    }

    private fun countCash(sales: SalesActivity, amount: String) {
        var dialog: SessionDialog? = null
        ShellFlow.idleUntil("the cash count") {
            dialog = sales.supportFragmentManager.findFragmentByTag("loading") as? SessionDialog
            dialog?.isResumed == true
        }
        val view = dialog!!.requireView()
        view.findViewById<EditText>(R.id.cash_in_hand).setText(amount)
        view.findViewById<Button>(R.id.done).performClick()
    }
}
