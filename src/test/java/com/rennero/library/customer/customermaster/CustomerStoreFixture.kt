/*
 * Prepares the data and objects the customer-master tests use before any screen opens. start()
 * runs a StubServer and points ServerAddress.PROPERTY at it, then resets Realm to a fixed set of
 * records and marks the network as connected. It then initialises the network library and the
 * CustomerController. stop() shuts the server down and clears the property. Callers must call
 * start() before reading server, app or controller, because they are lateinit and throw until it
 * assigns them.
 */
package com.rennero.library.customer.customermaster

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rennero.client.client.ServerAddress
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.NetworkModel
import com.rennero.client.utils.MessageBuilder
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.ShellFlow
import com.rennero.stubserver.StubServer
import com.snappydb.DBFactory

/**
 * The state the customer screens start from: the customers, doctors and salesmen a sync leaves
 * in the store, the network library set up against the stand-in server, and the customer
 * controller initialized with the session the way AppContext.customerController() does.
 */
class CustomerStoreFixture {

    lateinit var server: StubServer
    lateinit var app: Application
    lateinit var controller: CustomerController

    /**
     * Each call builds a new map, so baseUrl comes from ServerAddress.url at that moment. The
     * shown callers call it only after start() has set the property.
     */
    fun session() = hashMapOf(
        "sessionId" to "S1", "userId" to "11", "registerName" to "Till 1", "deviceId" to "D1",
        "baseUrl" to ServerAddress.url("/store"), "locationId" to "1", "shouldShowGlobalCustomer" to "true"
    )

    fun start() {
        // The property must be set before anything below builds a URL from ServerAddress.
        server = StubServer.start(0)
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        app = ApplicationProvider.getApplicationContext()
        RealmManager.getRealmInstance().executeTransaction { realm ->
            realm.deleteAll()
            realm.copyToRealmOrUpdate(customer(1, "Anita Rao", "9876500001", "anita@example.com"))
            // Customer 2 has an empty email, so only customer 1's email is on record for the
            // duplicate-email checks.
            realm.copyToRealmOrUpdate(customer(2, "Babu Kumar", "9876500002", ""))
            realm.copyToRealmOrUpdate(Doctor().apply { id = 7; name = "Dr. Mehta"; status = "Active" })
            realm.copyToRealmOrUpdate(Salesman().apply { userId = 21; employeeId = 21; repName = "Ravi"; status = "Active" })
        }
        // The till is online on Wi-Fi.
        ShellFlow.network(connected = true)
        val db = DBFactory.open(app, "customer_master_test")
        // All callbacks do nothing, so progress, authorization failures and error responses are
        // ignored.
        NetworkLibraryContext.networkListener = object : NetworkListener {
            override fun progressUpdate(message: String) {}
            override fun authorizationFailed() {}
            override fun failureMessageCallback(failureMessage: MessageBuilder.ErrorResponse) {}
        }
        // The JSON gives the URL extensions the network library joins to baseUrl. The retail one
        // matches the path that ShellFlow.post sends records to.
        NetworkLibraryContext.instance().initialise(
            NetworkModel("SellQuick", db, 15, """{"retailUrlExtension": "/api/retail/v1/", "accountsUrlExtension": "/api/accounts/v1/"}""")
        )
        // This flag is set after initialise, on the store that initialise was given.
        NetworkLibraryContext.instance().store().putBoolean("isLiveCustomer", false)
        controller = CustomerController.instance(app)
        // The tax bundle's defaultStateCode 32 is the same code as the "Kerala- 32" entry and as
        // ORGANIZATION_STATE_CODE below.
        controller.initialize(
            RealmManager.getRealmInstance().configuration,
            hashMapOf<String, Any>("taxType" to "GST", "defaultStateCode" to 32, "stateList" to arrayListOf("Karnataka- 29", "Kerala- 32")),
            HashMap(), HashMap(), false, false, "21.4.0", false, db, session()
        )
        controller.updateCustomersBundle(hashMapOf(
            Constants.CUSTOMER_ATTRIBUTES_VISIBILITY to ArrayList<Any>(),
            Constants.ORGANIZATION_GST_TYPE to "Registered",
            Constants.ORGANIZATION_STATE_CODE to 32,
            Constants.MOBILE_TO_DISPLAY_TAG to ""
        ))
        // Clearing all three view models means no customer, doctor or salesman is preselected when
        // a screen opens.
        controller.setCustomerViewModel(null)
        controller.setDoctorViewModel(null)
        controller.setSalesmanViewModel(null)
    }

    fun stop() {
        // The property is cleared after the server stops, so a later start() can point it at a new
        // server.
        server.stop()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /**
     * Every fixture customer has status "A" and an empty address1, and differs only in id, name,
     * mobile and email.
     */
    private fun customer(id: Long, name: String, mobile: String, email: String) = Customer().apply {
        this.id = id
        this.name = name
        this.mobile = mobile
        this.email = email
        this.address1 = ""
        this.status = "A"
    }

}
