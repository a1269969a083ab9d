package com.rennero.library.customer.customermaster

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennero.client.client.ServerAddress
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.NetworkModel
import com.rennero.client.utils.MessageBuilder
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.library.customer.customermaster.mvvm.customerRoute.CustomerRouteFragment
import com.rennero.library.customer.customermaster.mvvm.customerRouteList.CustomerRouteListFragment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.DoctorViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SalesmanViewModel
import com.rennero.stubserver.StubServer
import com.snappydb.DBFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Customers: the customer screen as the cart opens it (CustomerController
 * .startCustomerDetailsActivity, or the cart header's edit), over the customers, doctors and
 * salesmen a sync leaves in the store, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerMasterTest {

    /**
     * The server, app and controller getters read through the fixture on every access, so each
     * test sees the fixture's current objects rather than copies taken at construction.
     */
    private val fixture = CustomerStoreFixture()
    private val server get() = fixture.server
    private val app get() = fixture.app
    private val controller get() = fixture.controller

    @Before
    fun setUp() = fixture.start()

    @After
    fun tearDown() = fixture.stop()

    /** Opens the screen the way the cart does, and returns it. */
    private fun openFromCart(tag: String = "Sales", doctor: Boolean = false, salesman: Boolean = true): CustomerActivity {
        // A bare activity stands in for the cart; its shadow records the launch instead of
        // starting anything.
        val cart = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only tag, doctor and salesman vary across these tests; the tag comes back unchanged in
        // the result's "tag" extra, as searchByNameAndPickTheCustomer checks.
        controller.startCustomerDetailsActivity(
            cart, tag, doctor, true, salesman, false, null, null, null,
            true, false, false, false, fixture.session()
        )
        // The recorded launch must carry CUSTOMER_SELECTION_RESULT, and the same intent then
        // builds the screen, so its extras reach CustomerActivity exactly as the controller set
        // them.
        val started = shadowOf(cart).nextStartedActivityForResult
        assertEquals(Constants.CUSTOMER_SELECTION_RESULT, started.requestCode)
        return Robolectric.buildActivity(CustomerActivity::class.java, started.intent).setup().get()
    }

    private fun CustomerActivity.list(): ListView = findViewById(R.id.list_view)

    /**
     * Building the row view from the adapter lets performItemClick fire the list's item listener
     * as a tap would.
     */
    private fun ListView.clickRow(position: Int) {
        performItemClick(adapter.getView(position, null, this), position, 0)
    }

    /**
     * The deadline is 10,000 ms of real time. The condition is checked first, so one already true
     * returns at once. Otherwise each round sleeps 20 ms and runs queued main-looper tasks, about
     * 500 rounds at most before the assertion fails.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
    }

    /**
     * Returns the code and intent the screen passed to setResult; tests destructure or take the
     * second part.
     */
    private fun CustomerActivity.result(): Pair<Int, android.content.Intent?> =
        shadowOf(this).resultCode to shadowOf(this).resultIntent

    private fun CustomerActivity.field(id: Int): TextInputEditText = findViewById(id)

    @Test
    fun searchByNameAndPickTheCustomer() {
        val screen = openFromCart()
        // Submit is false, so the list filters as typed; "bab" leaves one row, Babu Kumar.
        screen.findViewById<SearchView>(R.id.search_view).setQuery("bab", false)
        assertEquals(1, screen.list().adapter.count)

        screen.list().clickRow(0)

        val (code, data) = screen.result()
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, code)
        assertEquals("Sales", data!!.getStringExtra("tag"))
        assertEquals("Babu Kumar", (data.getSerializableExtra("customerViewModel") as CustomerViewModel).name)
    }

    @Test
    fun searchByMobileChosenInTheFilterSheet() {
        val screen = openFromCart()
        screen.findViewById<View>(R.id.search_filter).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val filters = sheet.findViewById<ListView>(R.id.filter_list)
        // The Mobile option is found by its label, so the test does not depend on the order of the
        // sheet's entries.
        val mobile = (0 until filters.adapter.count).first { filters.adapter.getItem(it) == "Mobile" }
        filters.performItemClick(filters.adapter.getView(mobile, null, filters), mobile, 0)

        screen.findViewById<SearchView>(R.id.search_view).setQuery("500001", false)
        assertEquals(1, screen.list().adapter.count)
        screen.list().clickRow(0)

        assertEquals("Anita Rao", (screen.result().second!!.getSerializableExtra("customerViewModel") as CustomerViewModel).name)
    }

    @Test
    fun mobileWithNoLocalMatchIsFetchedFromTheServer() {
        // The live-customer flag is set before the screen opens. The search at 407 is submitted,
        // and the screen finishing is the only signal awaited.
        NetworkLibraryContext.instance().store().putBoolean("isLiveCustomer", true)
        val screen = openFromCart()

        screen.findViewById<SearchView>(R.id.search_view).setQuery("9000000501", true)
        waitUntil("the customer from the server") { screen.isFinishing }

        val picked = screen.result().second!!.getSerializableExtra("customerViewModel") as CustomerViewModel
        assertEquals("Ravi Kumar", picked.name)
        // Id 501 is expected on the returned customer.
        assertEquals(501L, picked.id)
    }

    @Test
    fun addCustomerNeedsANameThenPostsIt() {
        val screen = openFromCart()
        // Idling lets the add form show before it is used.
        screen.findViewById<View>(R.id.add_new_customer).performClick()
        ShadowLooper.idleMainLooper()

        // Saving with no name sets the layout's error and keeps the screen open.
        screen.findViewById<View>(R.id.customer_save).performClick()
        assertEquals("Enter the customer name", screen.findViewById<TextInputLayout>(R.id.customer_name_layout).error)
        assertTrue(!screen.isFinishing)

        screen.field(R.id.customer_name).setText("Chitra Nair")
        screen.field(R.id.customer_mobile).setText("9876500003")
        screen.findViewById<View>(R.id.customer_save).performClick()

        // The result is read straight after the save, while the post is awaited separately.
        assertEquals("Chitra Nair", (screen.result().second!!.getSerializableExtra("customerViewModel") as CustomerViewModel).name)
        waitUntil("the post") { server.records("customers").any { it["name"] == "Chitra Nair" } }
        assertEquals("9876500003", server.records("customers").first { it["name"] == "Chitra Nair" }["mobile"])
    }

    @Test
    fun offlineNewCustomerIsSavedLocallyWithANegativeId() {
        // The network is marked down before the screen opens. The test then expects a negative id
        // and no server record.
        ShellFlow.network(connected = false)
        val screen = openFromCart()
        screen.findViewById<View>(R.id.add_new_customer).performClick()
        ShadowLooper.idleMainLooper()

        screen.field(R.id.customer_name).setText("Deepa Shah")
        screen.findViewById<View>(R.id.customer_save).performClick()

        val saved = CustomersRepository().findAll(false, 1, false, true).first { it.name == "Deepa Shah" }
        assertTrue(saved.id < 0)
        assertTrue(server.records("customers").none { it["name"] == "Deepa Shah" })
    }

    @Test
    fun editCustomerFromTheCartHeader() {
        // The extras mirror what the cart header sends for an edit of stored customer 1, and the
        // form comes up prefilled with that name.
        val inCart = CustomerViewModel(CustomersRepository().findById(1)!!)
        val intent = android.content.Intent(app, CustomerActivity::class.java)
            .putExtra("isPortrait", true)
            .putExtra("shouldEditCustomer", true)
            .putExtra("customerIdForEdit", inCart.id)
            .putExtra("customerViewModel", inCart)
            .putExtra("enableDoctorSupport", false)
            .putExtra("enableAddCustomer", true)
            .putExtra("enableGuest", false)
            .putExtra("isZoho", false)
        val screen = Robolectric.buildActivity(CustomerActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Anita Rao", screen.field(R.id.customer_name).text.toString())

        screen.field(R.id.customer_email).setText("anita.rao@example.com")
        screen.findViewById<View>(R.id.customer_save).performClick()

        // The edit keeps id 1 and is flagged as an update, unlike a new customer.
        val edited = screen.result().second!!.getSerializableExtra("customerViewModel") as CustomerViewModel
        assertEquals(1L, edited.id)
        assertTrue(edited.isCustomerUpdate)
        // Sent to the server, and kept in the store once the server has taken it.
        waitUntil("the server's answer") { CustomersRepository().findById(1)!!.email == "anita.rao@example.com" }
        // The record's id is compared as text, so the check does not depend on which number type
        // the server record holds.
        assertEquals("anita.rao@example.com", server.records("customers").single { it["id"].toString() == "1" }["email"])
    }

    @Test
    fun pickADoctor() {
        // The doctor flag enables the doctor tab. A doctor pick returns only doctorViewModel, with
        // no customer extra.
        val screen = openFromCart(doctor = true)
        screen.findViewById<View>(R.id.doctor_tab).performClick()
        screen.list().clickRow(0)

        val data = screen.result().second!!
        assertEquals("Dr. Mehta", (data.getSerializableExtra("doctorViewModel") as DoctorViewModel).name)
        assertNull(data.getSerializableExtra("customerViewModel"))
    }

    @Test
    fun pickASalesmanForAnItem() {
        // The selectSalesman tag hides the customer tabs, and the list holds salesmen, first Ravi.
        val screen = openFromCart(tag = "selectSalesman", salesman = true)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.customer_tabs).visibility)
        screen.list().clickRow(0)

        assertEquals("Ravi", (screen.result().second!!.getSerializableExtra("salesmanViewModel") as SalesmanViewModel).repName)
    }

    @Test
    fun plannedAreasAreThoseOfTheDayItIsNow() {
        // The default zone is saved and restored in finally, so later tests do not run in a
        // shifted zone.
        val zone = TimeZone.getDefault()
        try {
            // Twelve hours behind UTC and fourteen ahead always fall on different days, as the
            // till's clock does before and after midnight.
            for ((offset, areaId) in listOf("GMT-12:00" to 41, "GMT+14:00" to 42)) {
                // GMT-12:00 and GMT+14:00 are 26 hours apart, so the weekday name differs between
                // the two rounds. Area 41's row is therefore for another day when round two
                // expects only 42.
                TimeZone.setDefault(TimeZone.getTimeZone(offset))
                val today = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date())
                RealmManager.getRealmInstance().executeTransaction {
                    it.copyToRealmOrUpdate(RoutePlanner().apply { id = areaId.toLong(); routeId = areaId; type = "AREA"; day = today })
                }
                assertEquals(listOf(areaId), controller.customerRouteRepository().findPlannedAreaIds())
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** Areas North (Anita Rao's) and South (Babu Kumar's) stored with [type], for a representative
     *  whose routes are planned and may be edited, as login info leaves it. */
    private fun twoAreas(type: String) {
        // Route 31 is North, holding customer 1, and route 32 is South, holding customer 2. The
        // controller is set as rep user 11 with route planning and editing both on.
        RealmManager.getRealmInstance().executeTransaction { realm ->
            realm.copyToRealmOrUpdate(CustomerRoute().apply { tsId = 31; id = 31; name = "North"; this.type = type })
            realm.copyToRealmOrUpdate(CustomerRoute().apply { tsId = 32; id = 32; name = "South"; this.type = type })
            realm.where(Customer::class.java).equalTo("id", 1L).findFirst()!!.areaCode = 31
            realm.where(Customer::class.java).equalTo("id", 2L).findFirst()!!.areaCode = 32
        }
        controller.setLoginInfo(hashMapOf<String, Any>("user" to hashMapOf("id" to 11)))
        controller.isRepUser = true
        controller.setRoutePlannerConfigurations(hashMapOf("ROUTEPLAN" to true, "ROUTEEDIT" to true))
    }

    /**
     * Assumes every adapter item is a Customer and maps the rows to their names.
     */
    private fun CustomerActivity.listed() = (0 until list().adapter.count).map { (list().adapter.getItem(it) as Customer).name }

    /** Opens the route filter's area list, lets [pick] check areas in it, and presses done twice. */
    private fun CustomerActivity.chooseAreas(pick: (CustomerRouteListFragment, ListView) -> Unit) {
        // The steps run in order, with an idle after each click so fragment transactions finish
        // before the next lookup: open the route filter, open its area list, let pick check rows,
        // press done on the list, then on the route dialog.
        findViewById<View>(R.id.customer_route_filter).performClick()
        ShadowLooper.idleMainLooper()
        val routes = supportFragmentManager.fragments.filterIsInstance<CustomerRouteFragment>().single()
        routes.requireView().findViewById<View>(R.id.area).performClick()
        ShadowLooper.idleMainLooper()
        val areas = routes.childFragmentManager.fragments.filterIsInstance<CustomerRouteListFragment>().single()
        pick(areas, areas.requireView().findViewById(R.id.route_list))
        areas.requireView().findViewById<View>(R.id.dialog_done).performClick()
        ShadowLooper.idleMainLooper()
        routes.requireView().findViewById<View>(R.id.dialog_done).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun chooseAnAreaAndOnlyItsCustomersAreListed() {
        twoAreas("AREA")
        val screen = openFromCart()
        // Before any filter both customers are listed, so the later single name shows the
        // narrowing.
        assertEquals(2, screen.list().adapter.count)

        // North is found by label, not by its position in the area list.
        screen.chooseAreas { _, areaList ->
            areaList.clickRow((0 until areaList.adapter.count).first { areaList.adapter.getItem(it).toString() == "North" })
        }

        assertEquals(listOf("Anita Rao"), screen.listed())
    }

    @Test
    fun areaCheckedInASearchIsTheOneChosen() {
        twoAreas("AREA")
        val screen = openFromCart()

        screen.chooseAreas { areas, areaList ->
            areas.requireView().findViewById<SearchView>(R.id.search_edit_text).setQuery("Sou", false)
            // The search narrows the list asynchronously, so the test waits for one row. Row 0 of
            // the filtered list is then South, shown by Babu Kumar being the only one listed.
            waitUntil("the search") { areaList.adapter.count == 1 }
            areaList.clickRow(0)
        }

        assertEquals(listOf("Babu Kumar"), screen.listed())
    }

    @Test
    fun todaysPlannedAreaStoredInMixedCaseNarrowsTheList() {
        // Areas are stored as "Area" while the planner row says "AREA". The list still narrows, so
        // the type match ignores case.
        twoAreas("Area")
        RealmManager.getRealmInstance().executeTransaction {
            // Planner row 31 is for today's weekday in the current zone, so North is today's
            // planned area.
            it.copyToRealmOrUpdate(RoutePlanner().apply { id = 31; routeId = 31; type = "AREA"; day = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()) })
        }
        // The day's first opening, as a reset of the route planner leaves it.
        controller.resetRoutePlanner()

        assertEquals(listOf("Anita Rao"), openFromCart().listed())
    }

    @Test
    fun newCustomerIsKeptLocallyWhenTheServerCannotBeReached() {
        val screen = openFromCart()
        screen.findViewById<View>(R.id.add_new_customer).performClick()
        ShadowLooper.idleMainLooper()
        // The server stops after the form is open but before the save, so the post fails rather
        // than being skipped.
        server.stop()

        screen.field(R.id.customer_name).setText("Esha Pillai")
        screen.findViewById<View>(R.id.customer_save).performClick()

        // The local save follows the failed post, so the test waits for it and then expects a
        // negative id.
        waitUntil("the local save") { CustomersRepository().findAll(false, 1, false, true).any { it.name == "Esha Pillai" } }
        assertTrue(CustomersRepository().findAll(false, 1, false, true).first { it.name == "Esha Pillai" }.id < 0)
    }
}
