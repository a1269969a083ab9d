/*
 * Queries customer-specific product rows in Realm inside safeRealmInstanceClose and returns
 * unmanaged copies taken before that helper finishes. findActiveProducts stores its customer id in
 * customerId, and getActivePriceList uses that field as its default. Calling findActiveProducts
 * first therefore sets the customer for later price lookups that omit the argument.
 * getActivePriceList accepts a price row only when its validity dates are placeholders or cover
 * now, and getQuantityForProduct falls back to 1.0.
 */
package com.rennero.androiddomain.repository

import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.CustomerProducts
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmUtil.Companion.safeRealmInstanceClose
import io.realm.Case
import io.realm.Realm

class CustomerProductsRepository {
    private val realm
        get() = RealmManager.getRealmInstance()
    /**
     * Starts at 0 until findActiveProducts overwrites it, so a default-argument price lookup
     * before that call searches customer 0.
     */
    var customerId: Long = 0

    fun findActiveProducts(customerId: Long): MutableList<CustomerProducts> {
        this.customerId = customerId
        return realm.safeRealmInstanceClose { customerProductsRealm: Realm ->
            customerProductsRealm.copyFromRealm(
                    customerProductsRealm.where(CustomerProducts::class.java).equalTo("customerId", customerId)
                            .and().equalTo("status", "A", Case.INSENSITIVE)
                            .findAll()
            )
        };
    }

    fun getActivePriceList(itemId: Long, customerId: Long = this.customerId) : CustomerProducts? {
        var customerProduct: CustomerProducts? = null
        // Only the first row matching item, active price-list status, a positive price and the
        // customer is checked; if its dates fail, no other row is tried and null is returned.
        realm.safeRealmInstanceClose { customerProductsRealm: Realm ->
            val product = customerProductsRealm.where(CustomerProducts::class.java).equalTo("itemId", itemId).and()
                    .equalTo("priceListStatus", "A").and()
                    .greaterThan("sellingPrice", 0.0).equalTo("customerId", customerId).findFirst()

            if (product != null) {
                val customerProducts = customerProductsRealm.copyFromRealm(product)
                // Rows whose from and to dates both contain "1900-01-01" count as open-ended and
                // are accepted without comparing against the current time.
                if (customerProducts.priceValidFrom.contains("1900-01-01", true) && customerProducts.priceValidTo.contains("1900-01-01", true)) {
                    customerProduct = customerProducts;
                }

                // Otherwise both dates must be non-empty and now must lie inclusively between
                // them; a row that passed the placeholder rule fails this test but keeps its
                // earlier assignment.
                if (customerProducts.priceValidFrom != "" && customerProducts.priceValidTo != "" && !GftDateTimeFormatter.getDateTime().isBefore(GftDateTimeFormatter.getDateTimeForString(customerProducts.priceValidFrom, "yyyy-MM-dd HH:mm:ss")) && !GftDateTimeFormatter.getDateTime().isAfter(GftDateTimeFormatter.getDateTimeForString(customerProducts.priceValidTo, "yyyy-MM-dd HH:mm:ss"))) {
                    customerProduct = customerProducts
                }
            }
        }
        return customerProduct;
    }

    fun getQuantityForProduct(itemId: Long): Double {
        // The found object is copied out before the instance is closed by the helper, like the copied
        // results above.
        val customerProducts: CustomerProducts? = realm.safeRealmInstanceClose { customerProductsRealm: Realm ->
            customerProductsRealm.where(CustomerProducts::class.java).equalTo("itemId", itemId).findFirst()
                    ?.let { customerProductsRealm.copyFromRealm(it) }
        }
        customerProducts?.let {
            // A missing row and a null quantity both give 1.0.
            return it.quantity ?: 1.0
        }
        return 1.0
    }
}
