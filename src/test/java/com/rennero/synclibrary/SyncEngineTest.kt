package com.rennero.synclibrary

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.rennero.client.client.ServerAddress
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.listener.NetworkListener
import com.rennero.client.model.NetworkModel
import com.rennero.client.utils.MessageBuilder
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.synclibrary.service.CompletionHandler
import com.rennero.synclibrary.utils.KeyValueStore
import com.rennero.stubserver.StubServer
import com.snappydb.impl.MMKVDatabase
import com.tencent.mmkv.MMKV
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * J4 sync: the full and incremental master sync of the sync library against the stand-in server,
 * from the state log-in leaves in demo mode (store address, session cookie, register, location
 * and user in the key-value store).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncEngineTest {

    private lateinit var server: StubServer
    private lateinit var library: SyncLibraryContext
    private val events = ArrayList<String>()
    private val listener = object : NetworkListener {
        override fun progressUpdate(message: String) {}
        override fun authorizationFailed() { events.add("unauthorized") }
        override fun failureMessageCallback(failureMessage: MessageBuilder.ErrorResponse) { events.add(failureMessage.message) }
    }

    @Before
    fun loggedInInDemoMode() {
        server = StubServer.start(0)
        System.setProperty(ServerAddress.PROPERTY, server.baseUrl())
        val app = ApplicationProvider.getApplicationContext<Application>()
        Realm.init(app)
        val realmConfig = RealmConfiguration.Builder().name("sync_test_" + System.nanoTime()).build()
        Realm.setDefaultConfiguration(realmConfig)
        MMKV.initialize(app)
        val db = MMKVDatabase(MMKV.mmkvWithID("sync_test_" + System.nanoTime()))
        val syncMeta = app.assets.open("syncmeta.json").bufferedReader().readText()

        NetworkLibraryContext.instance = NetworkLibraryContext()
        NetworkLibraryContext.networkListener = listener
        NetworkLibraryContext.instance().initialise(NetworkModel("SellQuick", db, 15, syncMeta))
        val store = NetworkLibraryContext.instance().store()
        val login = NetworkLibraryContext.instance().apiClient().post(ServerAddress.url("/store/login"), "{}")
        store.putString("signUpLibrary_cookieKey", "X-Auth-Token")
        store.putString("signUpLibrary_cookieValue", login.getResponseMap()["X-Auth-Token"] as String)
        store.putString("signUpLibrary_baseUrl", ServerAddress.url("/store"))
        store.putBoolean("signUpLibrary_goToLive", false)
        store.putString("registerId", "1")
        store.putString("registerName", "Counter 1")
        store.putLong("locationId", 1)
        store.putLong("userId", 1)
        store.putLong("companyId", 1)

        library = SyncLibraryContext(KeyValueStore(db))
        library.initialize(realmConfig, syncMeta, "",
            hashMapOf("syncTS" to "0", "startTime" to "2000-01-01 00:00:00"), db,
            "com.rennero.sellquick.domain.models", TABLES, listener, false, false, "SellQuick", "21.4.0", false)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(ServerAddress.PROPERTY)
    }

    /** Runs a sync and waits for its answer, letting the main looper run its callbacks. */
    private fun sync(start: (CompletionHandler<APIResources>) -> Unit): Any {
        var outcome: Any? = null
        start(object : CompletionHandler<APIResources>() {
            override fun onSuccess(successObject: APIResources) { outcome = successObject }
            override fun onFailure(throwable: Throwable) { outcome = throwable }
        })
        val end = System.currentTimeMillis() + 60_000
        while (outcome == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
        (outcome as? Throwable)?.printStackTrace()
        return outcome!!
    }

    private fun fullSync() = sync { library.syncEngine().fullSyncAPIResources(it, listener) }

    private fun realm() = RealmManager.getRealmInstance()

    @Test
    fun fullSyncFillsTheStoreWithTheSeedMasters() {
        assertTrue(fullSync() is APIResources)

        assertEquals(listOf(101L, 102L, 103L), realm().where(Product::class.java).findAll().map { it.id }.sorted())
        assertEquals(2, realm().where(Product::class.java).equalTo("id", 101L).findFirst()!!.skuDetails.size)
        assertEquals(2L, realm().where(Tax::class.java).count())
        assertEquals(2L, realm().where(PaymentGroup::class.java).count())
        assertEquals("Ravi Kumar", realm().where(Customer::class.java).findFirst()!!.name)
        assertTrue(library.syncTimeStampRepository().findTimeStampById("products") > 0)
    }

    @Test
    fun productChangedOnTheServerArrivesWithIncrementalSync() {
        fullSync()
        server.update("products", 101, mapOf("price" to 125.0))

        assertTrue(sync { library.syncEngine().incrementalSyncAPIResources(it, listener) } is APIResources)

        assertEquals(125.0, realm().where(Product::class.java).equalTo("id", 101L).findFirst()!!.price, 0.001)
        assertEquals(3L, realm().where(Product::class.java).count())
    }

    @Test
    fun serverErrorForOneTableIsReportedAndTheRestSync() {
        server.setFailing("taxes", true)

        assertTrue(fullSync() is APIResources)

        assertEquals(listOf("Unable to fetch taxes\ntaxes"), events)
        assertEquals(0L, realm().where(Tax::class.java).count())
        assertEquals(3L, realm().where(Product::class.java).count())
    }

    companion object {
        private val TABLES: Map<String, Any> = mapOf(
        "UiLayouts" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UiLayout::class.java,
        "Products" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product::class.java,
        "TaxFormulas" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxFormula::class.java,
        "Taxes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax::class.java,
        "Customers" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer::class.java,
        "Categories" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category::class.java,
        "Sales" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale::class.java,
        "Configurations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration::class.java,
        "UserConfigurations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserConfiguration::class.java,
        "RegisterConfigurations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration::class.java,
        "BusinessFormulas" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.BusinessFormula::class.java,
        "Sessions" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Session::class.java,
        "Payments" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment::class.java,
        "CouponMasters" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CouponMaster::class.java,
        "PaymentVendors" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentVendor::class.java,
        "PaymentGroups" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup::class.java,
        "Organizations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization::class.java,
        "ItemFavorites" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.ItemFavorite::class.java,
        "Locations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location::class.java,
        "PriceLevels" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel::class.java,
        "UserMenus" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UserMenu::class.java,
        "ConversionMappings" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.ConversionMapping::class.java,
        "FuelDetails" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail::class.java,
        "MatrixCategories" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixCategory::class.java,
        "MatrixEanCodes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixEanCode::class.java,
        "MainCategories" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.MainCategory::class.java,
        "IncrementalChange" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange::class.java,
        "UnicodeProducts" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct::class.java,
        "UnicodeCustomers" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer::class.java,
        "ProductInformations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductInformation::class.java,
        "Doctors" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor::class.java,
        "GenericNames" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.GenericName::class.java,
        "TaxSlabs" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxSlab::class.java,
        "Salesman" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman::class.java,
        "LocationDetails" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.LocationDetail::class.java,
        "UnicodeOrganizations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeOrganization::class.java,
        "UnicodeLocations" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeLocation::class.java,
        "Registers" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Register::class.java,
        "ProductEanCodes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.ProductEanCode::class.java,
        "WeighableBarcodeProfiles" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.WeighableBarcodeProfile::class.java,
        "SearchHierarchies" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SearchHierarchy::class.java,
        "SkuDetails" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail::class.java,
        "Offers" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer::class.java,
        "Periods" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Period::class.java,
        "HappyDays" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyDay::class.java,
        "HappyHours" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.HappyHour::class.java,
        "Conditions" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Condition::class.java,
        "SubConditions" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition::class.java,
        "Issues" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Issue::class.java,
        "SubIssues" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubIssue::class.java,
        "ServiceCharges" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.ServiceCharge::class.java,
        "MatrixExtensions" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixExtension::class.java,
        "TransactionPrefixes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.TransactionPrefix::class.java,
        "SerialNumberDetails" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SerialNumberDetail::class.java,
        "DeliveryAddress" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryAddress::class.java,
        "CustomerAttributesVisibility" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerAttributesVisibility::class.java,
        "DeliveryTypes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.DeliveryType::class.java,
        "PrintProfileDetail" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail::class.java,
        "PrintFieldDetail" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail::class.java,
        "AccountsUserMenus" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountsUserMenu::class.java,
        "CustomerTypes" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerType::class.java,
        "LoyaltyPrograms" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.LoyaltyProgram::class.java,
        "AccountPayment" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPayment::class.java,
        "AccountPaymentGroup" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountPaymentGroup::class.java,
        "EasyBarcode" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.EasyBarcode::class.java,
        "UniqueBarcode" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.UniqueBarcode::class.java,
        "CustomerRoute" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerRoute::class.java,
        "RoutePlanner" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.RoutePlanner::class.java,
        "AlphaNumerals" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AlphaNumerals::class.java,
        "Reason" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.Reason::class.java,
        "OfferSubConditions" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.SubCondition::class.java,
        "CurrencyMasters" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CurrencyMaster::class.java,
        "CustomerCategory" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerCategory::class.java,
        "PriceLevelDetail" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail::class.java,
        "CustomerProducts" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts::class.java,
        "PriceLevelSlab" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab::class.java,
        "AccountConfiguration" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AccountConfiguration::class.java,
        "AddonSaaSConfig" to com.rennero.sellquick.commondomainmodellibrary.dbmodels.AddonSaaSConfig::class.java
        )
    }
}
