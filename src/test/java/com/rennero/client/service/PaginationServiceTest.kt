/*
 * Tests APIClient and PaginationService against a StubServer started afresh for each test. Before
 * each test, the network listener is set and a new NetworkLibraryContext is initialised from JSON
 * meta that sets two records per page. A NetworkListener records progress, failure and
 * authorization events as strings in the events list. The Recorder collects the paging callbacks,
 * and the tests read it as soon as fetchProducts returns, so they expect all callbacks to have
 * fired by then. After each test, the server is stopped and the ServerAddress property is cleared.
 */
package com.rennero.client.service

import com.rennero.client.client.APIResponse
import com.rennero.client.client.ServerAddress
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.exception.ApiException
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.NetworkModel
import com.rennero.client.utils.MessageBuilder
import com.rennero.stubserver.StubServer
import com.snappydb.impl.MMKVDatabase
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * APIClient and PaginationService against the stand-in server: pages of a master, the server's
 * error answer, a server that is down, and a refused authorization.
 */
@RunWith(RobolectricTestRunner::class)
class PaginationServiceTest {

    private lateinit var server: StubServer
    private val events = ArrayList<String>()
    private val context get() = NetworkLibraryContext.instance()

    @Before
    fun startServer() {
        // Port 0 is passed as is, and the server's actual address is read back through baseUrl.
        server = StubServer.start(0)
        // The system property is how ServerAddress finds this server. stopServer clears it so the
        // next test does not reach a stopped server.
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        // A named MMKV instance serves as the library's key-value database.
        val db = MMKVDatabase(MMKV.mmkvWithID("paging_test"))
        // Two records a page, so the three seeded products take two pages.
        val meta = """{"retailUrlExtension": "/api/retail/v1/", "accountsUrlExtension": "/api/accounts/v1/", "fetchLimit": 2}"""
        // The listener is set before the new context is created and initialised, so startup events
        // go through it too. Each event becomes a prefixed string, which the tests compare as an
        // exact ordered list.
        NetworkLibraryContext.networkListener = object : NetworkListener {
            override fun progressUpdate(message: String) { events.add("progress:$message") }
            override fun authorizationFailed() { events.add("unauthorized") }
            override fun failureMessageCallback(failureMessage: MessageBuilder.ErrorResponse) {
                events.add("failure:${failureMessage.code}:${failureMessage.message}")
            }
        }
        // A new context for each test, so nothing initialised by an earlier test is reused.
        NetworkLibraryContext.instance = NetworkLibraryContext()
        context.initialise(NetworkModel("SellQuick", db, 15, meta))
        // The sign-up base URL points at the server's store path.
        context.store().putString("signUpLibrary_baseUrl", ServerAddress.url("/store"))
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /**
     * Records pages, the joined result, completion and the first failure. Page numbers are
     * ignored.
     */
    private class Recorder : PaginationListener {
        val pages = ArrayList<APIResponse>()
        var all: List<HashMap<String, Any>>? = null
        var completed = false
        var failure: Throwable? = null
        override fun responseOfEachPage(apiResponse: APIResponse, currentPage: Int, nextPage: Int) { pages.add(apiResponse) }
        override fun aggregatedResponseOfAllPages(response: ArrayList<HashMap<String, Any>>) { all = response }
        override fun paginationCompleted() { completed = true }
        override fun paginationFailed(throwable: Throwable) { failure = throwable }
    }

    /**
     * Asks for the products resource with aggregation on, so aggregatedResponseOfAllPages receives
     * the joined list as well as each page.
     */
    private fun fetchProducts(): Recorder {
        val recorder = Recorder()
        context.paginationService().fetchApiResponseWithPagination(
            context.urlFactory().urlForRetailResource("products"), "products", recorder, shouldAggregateResponses = true)
        return recorder
    }

    @Test
    fun allPagesOfAMasterAreFetchedAndJoined() {
        val recorder = fetchProducts()

        // Three seeded products at two per page give two pages, 2 and 1.
        assertEquals(2, recorder.pages.size)
        assertEquals(listOf(101, 102, 103), recorder.all!!.map { it["id"] })
        assertTrue(recorder.completed)
        // One progress message per page, numbered against the total page count.
        assertEquals(listOf("progress: 1/2 for Products", "progress: 2/2 for Products"), events)
    }

    @Test
    fun serverErrorAnswerIsReportedAndEndsPagingWithoutRecords() {
        // Makes the server answer the products resource with its error response.
        server.setFailing("products", true)

        val recorder = fetchProducts()

        assertEquals(0, recorder.pages.size)
        // The joined list still arrives, but empty rather than null.
        assertEquals(emptyList<Any>(), recorder.all)
        // The error is reported only through failureMessageCallback, with no progress events, and
        // gives the code and message in one string.
        assertEquals(listOf("failure:SRV-500\tproducts:Unable to fetch products\nproducts"), events)
    }

    @Test
    fun serverDownFailsThePaginationAndTheRequest() {
        // Stopped before the fetch. The @After stopServer calls stop again on the stopped server.
        server.stop()

        val recorder = fetchProducts()

        assertEquals("Oops! Unable to fetch products", recorder.failure!!.message)
        // A direct GET now throws, and runCatching keeps the ApiException so its message can be
        // checked.
        val error = runCatching { context.apiClient().get(context.urlFactory().urlForRetailResource("products")) }
        assertEquals("Oops!! Unable to connect to server", (error.exceptionOrNull() as ApiException).message)
    }

    @Test
    fun refusedAuthorizationIsToldToTheApp() {
        // The StubServer refuses this registration call.
        val response = context.apiClient().post(ServerAddress.url("/registry/secure_app_register.php"), "{}")

        assertEquals(401, response.statusCode())
        // The error description combines the message and the field, separated by a newline.
        assertEquals("Authorization failed\nuser_auth_token", response.fetchErrorDescription())
        // The 401 reaches the app only through authorizationFailed, with no failure message.
        assertEquals(listOf("unauthorized"), events)
    }
}
