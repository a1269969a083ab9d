/*
 * Robolectric tests drive the stock validation, product validations, SKU builder, products
 * repository and matrix controller against a Realm store that every test starts from empty. The
 * set-up wipes Realm and the storage-level preferences, so each test holds only the rows it
 * writes. configure must run before check: it stores the rows, refreshes the configuration factory
 * and sets the cart mode. check then asks shouldCheckStock with defaults a test overrides one at a
 * time. Tests that clear the domain listener restore it in a finally block.
 */
package com.rennero.androidsales.stockvalidator

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.builders.SkuBuilder
import com.rennero.androiddomain.repository.ProductsRepository
import com.rennero.androidsales.SalesContext
import com.rennero.androidsales.stockvalidator.ProductValidations.ValidationResult
import com.rennero.sellquick.ShellFlow
import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.commondomainmodellibrary.constants.Constants
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Category
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Configuration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.IncrementalChange
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.LayoutField
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.MatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.RegisterConfiguration
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stock rules of the sales screen: which configuration makes adding an item check its stock
 * (live, offline, not at all or blocked), and that an item without stock is refused unless it may
 * go negative. The configurations are the rows a master sync stores. A size/colour item's
 * combinations are rebuilt before the recompute of a sync's changes answers; batches alike are
 * grouped, and a batch's barcode finds its product, with or without a log listener.
 */
@RunWith(RobolectricTestRunner::class)
class StockRulesTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var domainContext: DomainContext

    @Before
    fun emptyStore() {
        // The domain and sales contexts as the sales screen's start sets them up.
        domainContext = DomainFixture.domainContext()
        // Called only for its set-up effect; the returned sales context is not kept.
        DomainFixture.sales.appContext.salesContext()
        // Deletes every Realm object, so rows left by an earlier test cannot change a
        // configuration, lookup or recompute here.
        RealmManager.getRealmInstance().executeTransaction { it.deleteAll() }
        // Leaves is_livestock_in_internet_mode unset at the start: the sell-and-pick test gets
        // CHECK while it is unset and BLOCK once it is false.
        app.getSharedPreferences(Constants.STORAGE_LEVEL_PREFERENCE, Context.MODE_PRIVATE).edit().clear().commit()
    }

    /**
     * Every settings pair becomes a Configuration row sharing the same lov, and every register
     * pair becomes a RegisterConfiguration row. Ids count up from 1 across both lists, so two
     * settings and one register entry get ids 1, 2 and 3. copyToRealmOrUpdate replaces rows by id,
     * so a later call overwrites rows with the same ids but leaves any higher-id rows from a
     * longer earlier call in place.
     */
    private fun configure(cartMode: String, vararg settings: Pair<String, String>, lov: String? = null,
                          register: Map<String, String> = emptyMap()) {
        var id = 1L
        RealmManager.getRealmInstance().executeTransaction { realm ->
            settings.forEach { (tag, value) ->
                realm.copyToRealmOrUpdate(Configuration().apply {
                    this.id = id++; tagId = tag; configValue = value; this.lov = lov
                })
            }
            register.forEach { (tag, value) ->
                realm.copyToRealmOrUpdate(RegisterConfiguration().apply { this.id = id++; tagId = tag; configValue = value })
            }
        }
        // Runs after the transaction so the factory reads the rows just written; the cart mode is
        // set last.
        domainContext.configurationFactory().refreshConfiguration()
        domainContext.cartMode = cartMode
    }

    private fun check(preparationStatus: String = "Normal", negativeAllowed: Boolean = false,
                      stockStatus: String = "CheckStock", openItem: Boolean = false) =
        SalesContext.salesStockValidation().shouldCheckStock(preparationStatus, negativeAllowed, stockStatus, openItem, true)

    @Test
    fun liveStockSwitchChecksSalesOfflineButNotAReservedOpenItem() {
        configure("Sales")
        // No LIVSTCK row, so a plain sale is not checked.
        assertEquals(ValidationResult.NO, check())

        configure("Sales", "LIVSTCK" to "1")
        assertEquals(ValidationResult.OFFLINE, check())
        // Even with live stock on, a reserved open item is exempt.
        assertEquals(ValidationResult.NO, check(stockStatus = "ReserveStock", openItem = true))
        // Returns are never checked
        configure("Sales Return", "LIVSTCK" to "1")
        assertEquals(ValidationResult.NO, check())
    }

    @Test
    fun sellAndPickChecksTheServerUnlessLiveStockIsOffForTheInternet() {
        configure("Sales", "LIVSTCK" to "1", register = mapOf("SELL_AND_PICK" to "1"))
        // A SELL_AND_PICK register row turns the same sale from OFFLINE into a server check.
        assertEquals(ValidationResult.CHECK, check())

        app.getSharedPreferences(Constants.STORAGE_LEVEL_PREFERENCE, Context.MODE_PRIVATE).edit()
            .putBoolean("is_livestock_in_internet_mode", false).commit()
        assertEquals(ValidationResult.BLOCK, check())
    }

    @Test
    fun salesOrderChecksStockOnlyWhenTheOrderSettingAsksForIt() {
        // The options as label-number pairs; the SOSTKVAL value selects one, 1 requiring
        // validation and 3 not.
        val lov = "Stock Validation Required-1|Get confirmation for stock validation-2|Stock Validation Not Required-3"
        configure("Sales Order", "SOSTKVAL" to "1", lov = lov)
        assertEquals(ValidationResult.OFFLINE, check())
        // Assembly preparation and negative-allowed items skip the check even when the order
        // setting requires it.
        assertEquals(ValidationResult.NO, check(preparationStatus = "Assembly"))
        assertEquals(ValidationResult.NO, check(negativeAllowed = true))

        configure("Sales Order", "SOSTKVAL" to "3", lov = lov)
        assertEquals(ValidationResult.NO, check())
    }

    @Test
    fun itemWithoutStockIsRefusedUnlessItMayGoNegative() {
        configure("Sales", "LIVSTCK" to "1")
        val outcomes = mutableListOf<String>()
        // Records both outcomes in call order, so the assertion checks the failure message as well
        // as which call succeeded.
        val handler = object : CompletionHandler<Product>() {
            override fun onSuccess(product: Product) {
                outcomes += "added ${product.name}"
            }

            override fun onFailure(error: Throwable) {
                outcomes += error.message ?: ""
            }
        }
        // As the store hands a product out: its SKU list is there, here empty.
        val noStock = Product().apply { id = 7; name = "Soap"; preparationStatus = "Normal"; skuDetails = RealmList() }
        // With an empty SKU list the first call fails with the no-stock message; the same product
        // passes once negative stock is allowed.
        SalesContext.salesStockValidation().validateProductTypesForSales("OFFLINE", noStock, handler, false)
        noStock.isAllowNegativeStock = true
        SalesContext.salesStockValidation().validateProductTypesForSales("OFFLINE", noStock, handler, false)

        assertEquals(listOf("No stock available for the selected item", "added Soap"), outcomes)
    }

    @Test
    fun batchesAtOnePriceAreGroupedWithNoLogListener() {
        val listener = domainContext.domainController().domainListener
        // Saved first so the finally block can put it back even if an assertion throws.
        domainContext.domainController().domainListener = null
        try {
            // Two batches at the same price: the second joins the first's group and leaves the list.
            val skus = listOf(SkuDetail().apply { id = 11; skuNo = "B-APR"; price = 120.0; stockQuantity = 2.0 },
                SkuDetail().apply { id = 12; skuNo = "B-JUN"; price = 120.0; stockQuantity = 3.0 })
            val columns = listOf(LayoutField().apply { field = "skuNo" }, LayoutField().apply { field = "price" })
            val batches = SkuBuilder().buildDuplicateBatches(skus, columns, domainContext, false, false, SearchDetail(), 2)

            // The batches hold 2 and 3 units, so the group keyed by id 11 totals 5.
            assertEquals(listOf(1), batches.idsToBeRemoved)
            assertEquals(5.0, batches.totalQuantityForSkuRelation[11L]!!, 0.001)
        } finally {
            domainContext.domainController().domainListener = listener
        }
    }

    @Test
    fun batchBarcodeIsFoundWithNoLogListener() {
        // Seeds the product that the barcode lookup below must return.
        DomainFixture.product(1, "Soap", 40.0, DomainFixture.GST5, true)
        val listener = domainContext.domainController().domainListener
        domainContext.domainController().domainListener = null
        try {
            // The products repository as it is made while no listener is registered.
            val found = ProductsRepository(domainContext).findProductsWithBarCode("8901")

            // The first element of the returned pair holds the matched products.
            assertEquals(listOf("Soap"), found!!.first!!.map { it.name })
        } finally {
            domainContext.domainController().domainListener = listener
        }
    }

    @Test
    fun sizeColourCombinationsAreRebuiltBeforeTheRecomputeAnswers() {
        // A size/colour item (M or L, Red) whose batches a sync has just changed.
        RealmManager.getRealmInstance().executeTransaction { realm ->
            listOf(601L to "M", 602L to "L", 611L to "Red").forEach { (id, name) -> realm.copyToRealmOrUpdate(Category().apply { this.id = id; this.name = name }) }
            realm.copyToRealmOrUpdate(Product().apply {
                id = 104; name = "Cotton T-Shirt"; price = 300.0; status = "Active"; productType = "Matrix"
                // Both SKUs share colour 611 and differ in size (601 and 602), which gives the two
                // combinations asserted below.
                skuDetails = RealmList(SkuDetail().apply { id = 1041; itemId = 104; skuNo = "TS-M-RED"; stockQuantity = 5.0; category1 = 601; category2 = 611 },
                    SkuDetail().apply { id = 1042; itemId = 104; skuNo = "TS-L-RED"; stockQuantity = 4.0; category1 = 602; category2 = 611 })
            })
            // Marks product 104 as changed by a sync, so the recompute includes it.
            realm.copyToRealmOrUpdate(IncrementalChange().apply { id = "product104"; apiEndPoint = "products"; key = 104 })
        }
        var combinationsAtSuccess: Long? = null
        domainContext.matrixItemsController().computeMatrixCombinations(false, object : CompletionHandler<String>() {
            override fun onSuccess(successObject: String?) {
                // Counts at the moment onSuccess runs, proving the combinations are stored before
                // the answer arrives.
                combinationsAtSuccess = RealmManager.getRealmInstance().where(MatrixDetail::class.java).equalTo("itemId", 104L).count()
            }
            override fun onFailure(throwable: Throwable?) {}
        })

        // combinationsAtSuccess stays null until the handler runs, so this loop is what waits for
        // the answer.
        ShellFlow.idleUntil("the recompute's answer") { combinationsAtSuccess != null }
        assertEquals(2L, combinationsAtSuccess)
    }

    @Test
    fun unexpiredBatchesAreTakenEarliestExpiryFirst() {
        configure("Sales")
        // Expiry as the batches sync it: year first.
        val june = SkuDetail().apply { skuNo = "B-JUN"; expiresAt = "2030-06-10 00:00:00" }
        // April comes second in the input but must come first in the result. Year-first timestamps
        // put 2030-04-30 before 2030-06-10.
        val april = SkuDetail().apply { skuNo = "B-APR"; expiresAt = "2030-04-30 00:00:00" }

        val batches = SalesContext.productValidations().getNonExpiredBatches(listOf(june, april))

        assertEquals(listOf("B-APR", "B-JUN"), batches.map { it.skuNo })
    }
}
