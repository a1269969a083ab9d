/*
 * These tests check Realm storage as the app uses it. Each one starts from an emptied store,
 * writes through a repository or a transaction, then reads the result back through RealmManager's
 * instance or a repository. The customer, unsynced-sales and sales repositories are each tested
 * through their own public methods.
 */
package com.rennero.sellquick.commondomainmodellibrary

import com.rennero.androiddomain.repository.SalesRepository
import com.rennero.androiddomain.repository.UnsyncedSalesRepository
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil
import io.realm.Case
import io.realm.RealmList
import io.realm.RealmObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Storage as the app uses it once MainApplication.onCreate has initialised MMKV and Realm:
 * RealmManager's instances and the customers repository over the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val customers = CustomersRepository()

    @Before
    fun emptyStore() {
        val realm = RealmManager.getRealmInstance()
        // Realm only allows writes inside a transaction. Clearing every table first keeps fixed
        // ids such as 1 and -1 from meeting rows left by an earlier test.
        realm.executeTransaction { it.deleteAll() }
    }

    private fun customer(id: Long, name: String, mobile: String) = Customer().apply {
        this.id = id
        this.name = name
        this.mobile = mobile
        // Every customer gets the same status, so the tests differ only in id, name and mobile.
        this.status = "A"
    }

    @Test
    fun productWithTwoSkusIsFoundByBarcodeOfEitherSku() {
        val product = Product().apply {
            id = 10
            name = "Shirt"
            status = "Active"
            skuDetails = RealmList(
                SkuDetail().apply { id = 101; itemId = 10; barCode = "8901001" },
                SkuDetail().apply { id = 102; itemId = 10; barCode = "8901002" })
        }
        // The product and both SKUs are written in one transaction. The read below takes its own
        // instance, so a hit shows the write was committed.
        RealmUtil.safeRealmInstanceClose(RealmManager.getRealmInstance()) { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(product) }
        }

        val realm = RealmManager.getRealmInstance()
        // This link query matches a product when any SKU in its list has the barcode. Here
        // "8901002" matches SKU 102, so product 10 is returned once.
        val found = realm.where(Product::class.java).equalTo("skuDetails.barCode", "8901002", Case.INSENSITIVE).findAll()
        assertEquals(listOf(10L), found.map { it.id })
        // Within the found product's own SKU list, the same barcode picks SKU 102 and not 101.
        assertEquals(102L, found[0]!!.skuDetails.where().equalTo("barCode", "8901002").findFirst()!!.id)
        // A barcode that no SKU has gives a count of 0, not an error.
        assertEquals(0, realm.where(Product::class.java).equalTo("skuDetails.barCode", "8901003").count().toInt())
    }

    @Test
    fun changeToAFoundCustomerInATransactionStaysAndACopyIsDetached() {
        customers.save(customer(1, "Anna", "9000000001"))

        val found = customers.findById(1)!!
        val realm = RealmManager.getRealmInstance()
        // The found customer is managed, so setting its name inside a transaction writes the
        // change to the store.
        realm.executeTransaction { found.name = "Anna Maria" }
        assertEquals("Anna Maria", customers.findById(1)!!.name)

        // copyFromRealm returns an unmanaged copy. Changing it leaves the stored name "Anna
        // Maria".
        val copy = realm.copyFromRealm(customers.findById(1)!!)
        copy.name = "Changed outside"
        assertFalse(RealmObject.isManaged(copy))
        assertEquals("Anna Maria", customers.findById(1)!!.name)
    }

    @Test
    fun searchIgnoresCaseOfTheName() {
        customers.save(customer(1, "Anna", "9000000001"))
        customers.save(customer(2, "Bob", "9000000002"))

        // "aNN" finds Anna despite the case, and "0002" finds Bob by his mobile, so search checks
        // the mobile as well as the name.
        assertEquals(listOf("Anna"), customers.search("aNN").map { it.name })
        assertEquals(listOf("Bob"), customers.search("0002").map { it.name })
    }

    @Test
    fun locallyCreatedCustomersAreDeleted() {
        // On the emptied store the next id below zero is -1, as the assertion below confirms.
        customers.save(customer(customers.getNextIdLessThanZero(), "Walk-in", "9000000003"))
        customers.save(customer(5, "Synced", "9000000005"))
        assertEquals(-1L, customers.search("Walk").single().id)

        // Only the negative-id customer goes; customer 5 stays.
        customers.deleteTemporaryLocalCustomers()

        assertNull(customers.findById(-1))
        assertEquals(listOf(5L), customers.search("9000").map { it.id })
    }

    @Test
    fun anOfflineSaleSavedAfterAnotherWasSyncedKeepsTheOtherPending() {
        val unsynced = UnsyncedSalesRepository()
        val sales = (1L..3L).map { n -> Sale().apply { clientUID = "uid$n"; invoiceNo = n } }
        unsynced.save(sales[0])
        unsynced.save(sales[1])
        // Sale 1 is removed once synced while sale 2 is still pending. Saving sale 3 afterwards
        // must leave sale 2 in the list.
        unsynced.removeSyncedSale(sales[0])

        unsynced.save(sales[2])

        // Sorting makes the check independent of the order the repository returns.
        assertEquals(listOf(2L, 3L), unsynced.getUnsyncedSales().map { it.invoiceNo }.sorted())
    }

    @Test
    fun aNewSessionWithNoUnsyncedSalesLeavesStoredSalesInTheirSession() {
        val sales = SalesRepository(RealmManager.getRealmInstance().configuration)
        sales.save(Sale().apply { clientUID = "uid1"; invoiceNo = 1; sessionId = 7 })

        // An empty invoice list moves no sale, so the sale stays in session 7.
        sales.updateSessionIdOfInvoiceNumbers(emptyList(), 8)

        assertEquals(7L, sales.getSaleByInvoiceNo(1, "uid1")!!.sessionId)
    }

    @Test
    fun anInvoiceNumberWithNoSaleOnThisRegisterGivesNoSale() {
        val sales = SalesRepository(RealmManager.getRealmInstance().configuration)
        sales.save(Sale().apply { clientUID = "uid1"; invoiceNo = 1; registerName = "Till 1" })

        assertEquals(1L, sales.getSaleByInvoiceNoAndRegisterName(1, "Till 1")!!.invoiceNo)
        // Invoice 2 has no sale under "Till 1", so the lookup returns null.
        assertNull(sales.getSaleByInvoiceNoAndRegisterName(2, "Till 1"))
    }
}
