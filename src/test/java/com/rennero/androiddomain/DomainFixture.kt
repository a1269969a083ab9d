/*
 * The fixture every domain test starts from. domainContext launches the sales screen and keeps it
 * in sales; seedStore then wipes Realm and writes the masters. Only after that may product and add
 * be called, since the wipe would remove earlier products. Repositories and formatters are
 * refreshed at the end of seedStore so they read the seeded configuration.
 */
package com.rennero.androiddomain

import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Location
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Organization
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxGroup
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.mvvm.sales.SalesActivity
import io.realm.RealmList
import io.realm.RealmModel

/**
 * The domain as the app builds it: the sales screen's start (SalesActivity, BrandingContext and
 * AppContext, which creates DomainContext and wires its listener, storage and network) on a new
 * install. The store holds masters as a sync leaves them: the organisation, the location in state
 * 29, GST taxes of 5% and 18%, the configurations the cart reads, and products.
 */
object DomainFixture {

    /**
     * These are tax ids as well as rates: products pass them as taxId, and gstTax derives the part
     * ids from them.
     */
    const val GST5 = 5L
    const val GST18 = 18L

    /**
     * Set only by domainContext; tests that reach sales.appContext must call that first.
     */
    lateinit var sales: SalesActivity

    fun domainContext(): DomainContext {
        sales = ShellFlow.launchSales().get()
        return sales.appContext.domainContext()
    }

    /** A Zakya (Zoho) build, as BrandingContext hands the variant to the domain. */
    fun zoho(domainContext: DomainContext, isZoho: Boolean) =
        domainContext.updateExtraDomainData(DomainContext.ExtraDomainData("520", null, isZoho, "English (en)", "", null, null))

    /** The masters a sync leaves, with configuration values by tag. */
    fun seedStore(domainContext: DomainContext, configs: Map<String, String> = emptyMap()) {
        val realm = RealmManager.getRealmInstance()
        // Clears every Realm object, so records and products from earlier tests do not leak in.
        realm.executeTransaction { it.deleteAll() }
        val all = mutableListOf<RealmModel>()
        all += Organization().apply { id = 1; name = "Rennero Stores"; taxType = "GST"; verticalName = "RETAIL" }
        all += Location().apply { id = 1; name = "Main Street"; stateCode = 29; gstRegType = "Regular"; billPrefix = "MS" }
        all += gstTax(GST5, 5.0)
        all += gstTax(GST18, 18.0)
        // Defaults every cart test relies on; RNDOF 2 matches the Upward-2 entry of its option
        // list.
        val defaults = mapOf("TAXROUND" to "2", "APP_RNDOFF" to "2", "POSCONFIG" to "", "MAXBD" to "50",
            "DEFBD" to "0", "RNDOF" to "2", "RNDVA" to "1")
        var configId = 1L
        // Map plus keeps the right side on equal keys, so configs overrides a default; ids count
        // up from 1 in iteration order.
        for ((tag, value) in defaults + configs) {
            all += Configuration().apply {
                id = configId++; tagId = tag; configValue = value; name = tag; type = "data"
                if (tag == "RNDOF") lov = "None-0|Nearest-1|Upward-2|Downward-3"
            }
        }
        // One transaction writes all masters; copyToRealmOrUpdate replaces rows that share a
        // primary key.
        realm.executeTransaction { r -> all.forEach { r.copyToRealmOrUpdate(it) } }
        // The repositories' tax type and location object are blanked, and the configuration
        // factory refreshed, only after the write commits.
        domainContext.organizationsRepository().taxType = ""
        domainContext.locationRepository().locationObj = null
        domainContext.configurationFactory().refreshConfiguration()
        // What AppContext does once the configurations are in.
        com.rennero.androiddomain.utils.Formatter.refreshNumberOfDigits(domainContext.configurationFactory())
        // The currency formatter takes its round-off digits from the seeded APP_RNDOFF, which is 2
        // unless configs overrides it.
        GftCurrencyFormatter.refreshRoundOffDigits(domainContext.configurationFactory().configForKey("APP_RNDOFF").intValue())
    }

    private fun gstTax(id: Long, rate: Double) = Tax().apply {
        this.id = id; name = "GST$id"; value = rate; type = "GST"; status = "A"; percentage = rate
        // Part ids are the tax id times 10 plus 1, 2 or 3: GST5 gives 51, 52 and 53, and GST18
        // gives 181, 182 and 183, so the two taxes never share a part id.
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
                // The SKU id is the product id times 100 and the barcode is 890 followed by the
                // id, so product 1 gets SKU 100 and barcode 8901.
                this.id = id * 100; itemId = id; this.price = price; mrp = price; stockQuantity = 50.0; iu = 1; barCode = "890$id"
            })
        }
        val realm = RealmManager.getRealmInstance()
        realm.executeTransaction { it.copyToRealmOrUpdate(product) }
        // Returns the managed copy read back from Realm, not the detached object built above; the
        // !! fails the test if the write did not land.
        return realm.where(Product::class.java).equalTo("id", id).findFirst()!!
    }

    /** Adds a product to the cart the way the sales screen adds a picked item. */
    fun add(cart: ShoppingCart, domainContext: DomainContext, product: Product, quantity: Double): ShoppingCartLineItem {
        val sku = ProductSKU.buildProductSku(product, 0, null, domainContext, false)
        sku.quantity = quantity
        // Keys follow the cart size: the first line gets "1" and the second "2".
        val key = (cart.size + 1).toString()
        val lineItem = ShoppingCartLineItem(sku, key, null, true)
        cart.addItem(lineItem, domainContext)
        return lineItem
    }
}
