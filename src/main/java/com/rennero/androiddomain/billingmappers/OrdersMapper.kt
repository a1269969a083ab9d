/*
 * Serializes orders for posting as JSON shaped like {"orders": [...]}, with a separate path for
 * edits. Each public call first runs replaceValues, which rewrites the first customer's mobile
 * number on the passed orders in place. It then builds a new Gson whose exclusion strategy drops
 * fields declared on RealmObject and the listed name/class pairs, and whose Date adapter writes
 * "yyyy-MM-dd HH:mm:ss" strings. The two paths differ in three ways: the edit list keeps id on
 * Order and OrderCustomer, the edit strategy always drops isCustomerUpdate, and the post strategy
 * depends on isZoho.
 */
package com.rennero.androiddomain.billingmappers

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.toFormat
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct
import com.google.gson.ExclusionStrategy
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.FieldAttributes
import io.realm.RealmObject
import java.util.Date

object OrdersMapper {

    /**
     * Fetched once, when OrdersMapper is first used. The post strategy then reads isZoho from it
     * on each check.
     */
    private val domainContext : DomainContext = DomainContext.instance()

    /**
     * A field matches only when its declaring class is exactly RealmObject. Fields that subclasses
     * declare are not caught here.
     */
    private val excludeAllFields: ArrayList<Class<*>> = arrayListOf(RealmObject::class.java)

    /**
     * A field is skipped only when both its name and its declaring class match one pair. For
     * example, id is dropped from Order and OrderCustomer, but an id declared on OrderProduct is
     * kept.
     */
    private val excludeFields: ArrayList<Pair<String, Class<*>>> = arrayListOf(
            "id" to OrderCustomer::class.java,
            "conversionFactor" to OrderProduct::class.java,
            "conversionRate" to OrderProduct::class.java,
            "brandName" to OrderProduct::class.java,
            "roundOffAmount" to Order::class.java,
            "dlNo1" to OrderCustomer::class.java,
            "cst" to OrderCustomer::class.java,
            "tinNo" to OrderCustomer::class.java,
            "expiryDate" to OrderProduct::class.java,
            "totalDisplayQuantity" to Order::class.java,
            "billOfferTotalAmount" to Order::class.java,
            "priceWithoutTax" to OrderProduct::class.java,
            "mobile1" to OrderCustomer::class.java,
            "mobile2" to OrderCustomer::class.java,
            "mobile3" to OrderCustomer::class.java,
            "id" to Order::class.java,
            "orderRefNoForSearch" to Order::class.java)

    /**
     * Holds the same pairs as excludeFields except the two id entries, so edit payloads carry the
     * Order and OrderCustomer ids.
     */
    private val excludeFieldsEdit: ArrayList<Pair<String, Class<*>>> = arrayListOf(
            "conversionFactor" to OrderProduct::class.java,
            "conversionRate" to OrderProduct::class.java,
            "brandName" to OrderProduct::class.java,
            "roundOffAmount" to Order::class.java,
            "dlNo1" to OrderCustomer::class.java,
            "cst" to OrderCustomer::class.java,
            "tinNo" to OrderCustomer::class.java,
            "expiryDate" to OrderProduct::class.java,
            "totalDisplayQuantity" to Order::class.java,
            "billOfferTotalAmount" to Order::class.java,
            "priceWithoutTax" to OrderProduct::class.java,
            "mobile1" to OrderCustomer::class.java,
            "mobile2" to OrderCustomer::class.java,
            "mobile3" to OrderCustomer::class.java,
            "orderRefNoForSearch" to Order::class.java)

    /**
     * A new Gson is built on every call, so the current exclusion rules apply each time.
     */
    private fun getGsonForEdit() = GsonBuilder().disableHtmlEscaping()
            .setExclusionStrategies(getGetPostExclusionStrategyForEdit())
            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
                JsonPrimitive(src.toFormat("yyyy-MM-dd HH:mm:ss"))
            })
            .serializeNulls().create()

    private fun getGson() = GsonBuilder().disableHtmlEscaping()
            .setExclusionStrategies(getGetPostExclusionStrategy())
            .registerTypeAdapter(Date::class.java, JsonSerializer<Date> { src, _, _ ->
                JsonPrimitive(src.toFormat("yyyy-MM-dd HH:mm:ss"))
            })
            .serializeNulls()
            .create()

    /**
     * The single order is wrapped in a list, so the payload is still an orders array.
     */
    fun mapToJSON(order: Order): String =
            toJSON(listOf(order).replaceValues())

    fun mapToJSONForEdit(order: Order): String =
            toJSONForEdit(listOf(order).replaceValues())

    fun mapToJSON(orders: List<Order>): String =
            toJSON(orders.replaceValues())

    private fun toJSONForEdit(orders: List<Order>) =
            getGsonForEdit().toJson(hashMapOf<String, Any>("orders" to orders))

    /**
     * The key "orders" is the only top-level entry, and its value is the list of orders.
     */
    private fun toJSON(orders: List<Order>) =
            getGson().toJson(hashMapOf<String, Any>("orders" to orders))

    fun getGetPostExclusionStrategy(): ExclusionStrategy =
            object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes?): Boolean {
                    for (c in excludeAllFields) {
                        if (c == f?.declaringClass) {
                            return true
                        }
                    }
                    for (field in excludeFields) {
                        if (field.first == f?.name && field.second == f?.declaringClass) {
                            return true
                        }
                        // The name-only checks sit inside the loop, so they run on its first pass
                        // and match by name alone, in any letter case, on any class. For example,
                        // a field named Cat on OrderProduct is skipped.
                        if (f?.name.equals("cat", true)) {
                            return true
                        }
                        // If isZoho is true, doNumber and categoryId are dropped. Otherwise
                        // isCustomerUpdate is dropped, and doNumber and categoryId are kept.
                        if (domainContext.isZoho) {
                            if (f?.name.equals("doNumber", true)) {
                                return true
                            }
                            if (f?.name.equals("categoryId", true)) {
                                return true
                            }
                        } else {
                            if (f?.name.equals("isCustomerUpdate", true)) {
                                return true
                            }
                        }
                    }
                    // This is reached only when no rule matched, so the field is serialized, as
                    // null if it is empty.
                    return false
                }

                override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                    return false
                }
            }

    fun getGetPostExclusionStrategyForEdit(): ExclusionStrategy =
            object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes?): Boolean {
                    for (c in excludeAllFields) {
                        if (c == f?.declaringClass) {
                            return true
                        }
                    }
                    for (field in excludeFieldsEdit) {
                        if (field.first == f?.name && field.second == f?.declaringClass) {
                            return true
                        }
                        if (f?.name.equals("cat", true)) {
                            return true
                        }
                        // Unlike the post strategy, edits always drop isCustomerUpdate and never
                        // drop doNumber or categoryId by name.
                        if (f?.name.equals("isCustomerUpdate", true)) {
                            return true
                        }

                    }
                    return false
                }

                override fun shouldSkipClass(clazz: Class<*>?): Boolean {
                    return false
                }
            }

}
