package com.rennero.synclibrary

import android.widget.TextView
import com.rennero.client.exception.ApiException
import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The server's error answer for one table during the full sync is shown, and the other tables still sync. */
@RunWith(RobolectricTestRunner::class)
class SyncErrorTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() { server = ShellFlow.startServer() }

    @After
    fun stopServer() { ShellFlow.stopServer(server) }

    @Test
    fun serverErrorForOneTableIsReportedAndTheRestSync() {
        server.setFailing("taxes", true)

        val sales = SyncFlow.loggedInAndSynced(server)

        // The error toast is shown; later messages of the sync may have replaced it on screen since.
        val toasts = shadowOf(sales.application).shownToasts.map { it.view?.findViewById<TextView>(R.id.toast_text)?.text.toString() }
        assertTrue(toasts.toString(), toasts.contains("Unable to fetch taxes\ntaxes"))
        assertEquals(0L, SyncFlow.realm().where(Tax::class.java).count())
        assertEquals(3L, SyncFlow.realm().where(Product::class.java).count())

        // An offer page cut off in the middle is an error, not a page with no offers.
        assertThrows(ApiException::class.java) {
            SyncStreamRepository().extractResourcePageFromInputStream(
                """{"total_pages":1,"offerList":[{"offerId":71,"offerName":"Coffee""".byteInputStream(), Offer::class.java)
        }
    }
}
