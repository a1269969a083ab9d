/*
 * A Robolectric test that starts a StubServer before each test and stops it after, posts two price
 * level detail rows to that server, logs in and syncs through SyncFlow, and then reads the local
 * store through SyncFlow.realm(). The assertions check the synced product ids, the sku details of
 * product 101, one customer's name, and the counts of taxes, payment groups and price level
 * details.
 */
package com.rennero.synclibrary

import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The full master sync that follows log-in fills the store with the stand-in server's seed masters. */
@RunWith(RobolectricTestRunner::class)
class SyncEngineTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() { server = ShellFlow.startServer() }

    @After
    fun stopServer() { ShellFlow.stopServer(server) }

    @Test
    fun fullSyncAfterLogInFillsTheStoreWithTheSeedMasters() {
        // Price level 1's rule for item 23 and price level 12's for item 3: keyed by priceLevelId and id.
        ShellFlow.post(server, "priceLevelDetail", """[{"id":23,"priceLevelId":1},{"id":3,"priceLevelId":12}]""")
        SyncFlow.loggedInAndSynced(server)

        assertEquals(listOf(101L, 102L, 103L), SyncFlow.realm().where(Product::class.java).findAll().map { it.id }.sorted())
        // Product 101 must carry two sku details, so the nested rows of a product are checked as
        // well as the top-level products.
        assertEquals(2, SyncFlow.realm().where(Product::class.java).equalTo("id", 101L).findFirst()!!.skuDetails.size)
        assertEquals(2L, SyncFlow.realm().where(Tax::class.java).count())
        // This count is compared with whatever the server holds for paymentGroups, so the test
        // needs no fixed size for that seed table.
        assertEquals(server.records("paymentGroups").size.toLong(), SyncFlow.realm().where(PaymentGroup::class.java).count())
        assertEquals("Ravi Kumar", SyncFlow.realm().where(Customer::class.java).findFirst()!!.name)
        assertEquals(2L, SyncFlow.realm().where(PriceLevelDetail::class.java).count())
    }
}
