package com.rennero.androiddomain

import android.app.Activity
import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androiddomain.listener.SyncListener
import com.rennero.androidproductcollection.fragments.ProductCollectionFragment
import com.rennero.client.controller.NetworkLibraryContext
import com.rennero.client.model.KeyValueStore
import com.rennero.client.model.NetworkModel
import com.rennero.client.utils.CompletionHandler
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.tenderlibrary.CheckoutCartActivity
import com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository
import com.snappydb.DBFactory
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmModel
import org.robolectric.Robolectric

/**
 * The domain as the app builds it: DomainContext set up the way AppContext.domainContext() does
 * (activity and application contexts, the Snappy store, the app's string resources, then the
 * network context, the tender payments repository and a sync listener), completed the way
 * BrandingContext does once the app is open (Realm configuration, key store, extra domain data,
 * the domain listener) and with the product grid FragmentBuilder registers. The store holds
 * masters as a sync leaves them: the organisation, the location in state 29, GST taxes of 5% and
 * 18%, the configurations the cart reads, and products.
 */
object DomainFixture {

    const val GST5 = 5L
    const val GST18 = 18L

    /** What the domain asked of the app. */
    class Listener : DomainListener {
        var internet = false
        val transactions = mutableListOf<Pair<Long, String>>()
        override fun isInternetConnected() = internet
        override fun getDoNumber(): String? = null
        override fun getBooleanFromPreferenceForKey(key: String, defaultValue: Boolean) = defaultValue
        override fun logEventToAddonAnalytics(samId: String) {}
        override fun showMessageToUser() {}
        override fun shouldCheckStockFromServer(product: Product) = false
        override fun logSaleDetails(sale: Sale) {}
        override fun updateSalesData(successObject: ArrayList<HashMap<String, Any>>, activity: AppCompatActivity) {}
        override fun isItemWiseSalesReturnWithoutBill(): Boolean? = false
        override fun updateCurrentTransactionData(invoiceNo: Long, billType: String) { transactions += invoiceNo to billType }
        override fun sessionId() = 7
        override fun fetchPrintLabels(key: String): Any? = null
        override fun isPrinterEnabled() = false
        override fun measureTimeAndpostLog(logDetails: HashMap<String, String>, block: () -> HashMap<String, String>) { block() }
        override fun showRecommendationsForSelectedCategory() = false
        override fun forceLogout() {}
        override fun updateReprintData() {}
        override fun updateTransactionData() {}
        override fun getMapBundleForKey(key: String): Map<String, Any>? = null
        override fun blockDealerNumber(doDetailsHandler: CompletionHandler<Boolean>, activity: CheckoutCartActivity, invoiceNo: Long) {}
        override fun restartApplication(activity: Activity) {}
        override fun rateValidations(productSKU: ProductSKU) = true
        override fun postAndPrintStackTrace(throwable: Throwable?, e: Exception?) {}
        override fun showRegisterAlertDialog(alertType: String) {}
    }

    private object NoSync : SyncListener {
        override fun incrementalSync(handler: CompletionHandler<Boolean>, trackIncrementalChanges: Boolean, vararg tableNames: String?) {}
        override fun saveOrUpdate(paginatedResources: ArrayList<HashMap<String, Any>>?, tableName: String) {}
    }

    lateinit var listener: Listener

    fun domainContext(isZoho: Boolean = false): DomainContext {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        val db = DBFactory.open(app, "appdb")
        val realmConfig = RealmConfiguration.Builder().name("sellquick.realm").build()
        Realm.setDefaultConfiguration(realmConfig)

        val networkLibraryContext = NetworkLibraryContext.instance()
        networkLibraryContext.initialise(NetworkModel("SellQuick", db, 15L, ""))

        val domainContext = DomainContext.Companion.instance()
        domainContext.initialize(activity, app, db, com.rennero.sellquick.R.string::class.java.fields)
        domainContext.updateClassObjects(networkLibraryContext, PaymentsRepository(), NoSync)
        domainContext.updateContext(activity)
        domainContext.updateDbStorage(realmConfig)
        domainContext.updateKeyStore(KeyValueStore(db))
        domainContext.updateExtraDomainData(DomainContext.ExtraDomainData("520", realmConfig, isZoho,
            "English (en)", "", "SellQuick", DomainContext.AppAdditionalInfo(false, false)))
        listener = Listener()
        domainContext.domainController().domainListener = listener
        domainContext.setProductCollectionFragment(ProductCollectionFragment())
        domainContext.setCartMode("Sales")
        return domainContext
    }

    /** The masters a sync leaves, with configuration values by tag. */
    fun seedStore(domainContext: DomainContext, configs: Map<String, String> = emptyMap()) {
        val realm = RealmManager.getRealmInstance()
        realm.executeTransaction { it.deleteAll() }
        val all = mutableListOf<RealmModel>()
        all += Organization().apply { id = 1; name = "Rennero Stores"; taxType = "GST"; verticalName = "RETAIL" }
        all += Location().apply { id = 1; name = "Main Street"; stateCode = 29; gstRegType = "Regular"; billPrefix = "MS" }
        all += gstTax(GST5, 5.0)
        all += gstTax(GST18, 18.0)
        val defaults = mapOf("TAXROUND" to "2", "APP_RNDOFF" to "2", "POSCONFIG" to "", "MAXBD" to "50",
            "DEFBD" to "0", "RNDOF" to "2", "RNDVA" to "1")
        var configId = 1L
        for ((tag, value) in defaults + configs) {
            all += Configuration().apply {
                id = configId++; tagId = tag; configValue = value; name = tag; type = "data"
                if (tag == "RNDOF") lov = "None-0|Nearest-1|Upward-2|Downward-3"
            }
        }
        realm.executeTransaction { r -> all.forEach { r.copyToRealmOrUpdate(it) } }
        domainContext.organizationsRepository().taxType = ""
        domainContext.locationRepository().locationObj = null
        domainContext.configurationFactory().refreshConfiguration()
        // What AppContext does once the configurations are in.
        com.rennero.androiddomain.utils.Formatter.refreshNumberOfDigits(domainContext.configurationFactory())
        GftCurrencyFormatter.refreshRoundOffDigits(domainContext.configurationFactory().configForKey("APP_RNDOFF").intValue())
    }

    private fun gstTax(id: Long, rate: Double) = Tax().apply {
        this.id = id; name = "GST$id"; value = rate; type = "GST"; status = "A"; percentage = rate
        taxGroups = RealmList(
            TaxGroup().apply { this.id = id * 10 + 1; name = "CGST"; type = "CGST"; value = rate / 2 },
            TaxGroup().apply { this.id = id * 10 + 2; name = "SGST"; type = "SGST"; value = rate / 2 },
            TaxGroup().apply { this.id = id * 10 + 3; name = "IGST"; type = "IGST"; value = rate })
    }

    /** A product with one SKU, stored as the product master sync leaves it. */
    fun product(id: Long, name: String, price: Double, taxId: Long, inclusive: Boolean): Product {
        val product = Product().apply {
            this.id = id; this.name = name; this.price = price; mrp = price; this.taxId = taxId
            taxType = "GST"; isInclusiveTax = if (inclusive) "Y" else "N"; status = "Active"
            gstCalculationBasedOn = "Selling Price"; isDiscountApplicable = true; stock = 50.0
            isAllowNegativeStock = true; minSaleQty = 1.0; preparationStatus = ""; productType = "Normal"
            skuDetails = RealmList(SkuDetail().apply {
                this.id = id * 100; itemId = id; this.price = price; mrp = price; stockQuantity = 50.0; iu = 1; barCode = "890$id"
            })
        }
        val realm = RealmManager.getRealmInstance()
        realm.executeTransaction { it.copyToRealmOrUpdate(product) }
        return realm.where(Product::class.java).equalTo("id", id).findFirst()!!
    }

    /** Adds a product to the cart the way the sales screen adds a picked item. */
    fun add(cart: ShoppingCart, domainContext: DomainContext, product: Product, quantity: Double): ShoppingCartLineItem {
        val sku = ProductSKU.buildProductSku(product, 0, null, domainContext, false)
        sku.quantity = quantity
        val key = (cart.size + 1).toString()
        val lineItem = ShoppingCartLineItem(sku, key, null, true)
        cart.addItem(lineItem, domainContext)
        return lineItem
    }
}
