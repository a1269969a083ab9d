/*
 * Starts from a logged-in, fully synced sales screen, changes one product's price on the
 * StubServer and presses the toolbar's sync item, then waits until the local Realm copy of product
 * 101 holds the new price.
 */
package com.rennero.synclibrary

import com.rennero.sellquick.R
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A product changed on the server arrives with the toolbar's sync (SyncController.doIncrementalSync). */
@RunWith(RobolectricTestRunner::class)
class IncrementalSyncTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() { server = ShellFlow.startServer() }

    @After
    fun stopServer() { ShellFlow.stopServer(server) }

    @Test
    fun productChangedOnTheServerArrivesWithTheToolbarSync() {
        val sales = SyncFlow.loggedInAndSynced(server)
        // Only product 101 changes, and its price becomes 125.
        server.update("products", 101, mapOf("price" to 125.0))

        shadowOf(sales).clickMenuItem(R.id.menu_sync)

        ShellFlow.idleUntil("the changed price") {
            // Realm is queried again on each poll, so the wait ends as soon as the sync has
            // written the new price.
            SyncFlow.realm().where(Product::class.java).equalTo("id", 101L).findFirst()!!.price == 125.0
        }
        // The product count stays at three, so the change updated the existing row rather than
        // adding one.
        assertEquals(3L, SyncFlow.realm().where(Product::class.java).count())
    }
}
