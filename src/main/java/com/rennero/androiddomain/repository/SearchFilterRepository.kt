/*
 * Builds searches over sales, sales returns, orders and receipts from one SearchData form, either
 * as local Realm queries or as comma-separated filter strings for an API. The top-level extensions
 * make each filter optional: a field left at its unset marker (empty string, -1, null, or a
 * placeholder label) leaves the query or string unchanged, so filters chain without branches.
 * Methods that filter by tender type through invoicePrefix first call buildTenderMap, which
 * refreshes that map from the payment group repository. The map turns a tender name into the
 * invoicePrefix value compared in queries and strings.
 */
package com.rennero.androiddomain.repository

import android.text.Editable
import io.realm.RealmQuery
import java.util.Date
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.utils.toFormat
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PaymentGroup
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Receipt
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager
import io.realm.Case
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmResults
import io.realm.Sort
import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

/**
 * Applies query only when field carries a value. An empty String, -1 as Long or Int, null, or any
 * other type skips it, while any Date always applies it. For example, custName "" returns the
 * query unchanged and "abc" adds the contains filter.
 */
fun <E> RealmQuery<E>.safeRealmQuery(field: Any?, query: (RealmQuery<E>) -> (RealmQuery<E>)): RealmQuery<E> =

    when (field) {
        is String -> {
            if (field.isEmpty()) {
                this
            } else {
                query(this)
            }
        }
        is Long -> {
            if (field == -1L) {
                this
            } else {
                query(this)
            }
        }
        is Int -> {
            if (field == -1) {
                this
            } else {
                query(this)
            }
        }
        is Date -> {
            query(this)
        }
        null -> {
            this
        }
        else -> {
            this
        }
    }

/**
 * Same skip rules for building an API filter string, where the lambda receives the string so far
 * and returns it extended. Strings equal to "Select Status" or "Select Payment" count as unset,
 * and Dates and other types are always skipped.
 */
fun String.safeApiQuery(field: Any?, query: (value: String) -> (String)): String =

    when (field) {
        is String -> {
            if (field.isEmpty() || field == "Select Status" || field == "Select Payment") {
                this
            } else {
                query(this)
            }
        }
        is Int -> {
            if (field == -1) {
                this
            } else {
                query(this)
            }
        }
        is Long -> {
            if (field == -1L) {
                this
            } else {
                query(this)
            }
        }
        else -> {
            this
        }
    }

fun Editable.toSafeLong(): Long = toString().toSafeLong()

/**
 * An empty string becomes the -1 marker that the filters above skip; other non-numeric text throws
 * NumberFormatException.
 */
fun String.toSafeInt(): Int = if (isEmpty()) -1 else toInt()

fun String.toSafeLong(): Long = if (isEmpty()) -1L else toLong()


class SearchFilterRepository(var domainContext: DomainContext, realmConfig: RealmConfiguration) {

  private fun getRealm(): Realm {
    return RealmManager.getRealmInstance()
  }

  private var paymentGroups: List<PaymentGroup>? = null

  // Holds the search form. Each default is an unset marker that the filters skip, except searchBy,
  // which chooses between invoice and order number in searchSales.
  data class SearchData(
    var customerName: String = "",
    var contactNumber: String = "",
    var tenderType: String = "",
    var fromDate: Date? = null,
    var toDate: Date? = null,
    var invoiceNumber: String = "",
    var orderNumber: String = "",
    var searchBy: String = "Order Number",
    var status: String = "",
    var billMode: String = "",
    var customerId: Long = -1,
    var selectedCustomerName: String = ""
  ) : Serializable

  // Trims the text inputs, chains one optional filter per field, and sorts newest first by
  // saleDate and then invoiceNo.
  fun searchSales(searchData: SearchData): RealmResults<Sale> {
    buildTenderMap()
    val custName = searchData.customerName.trim()
    val contactNumber = searchData.contactNumber.trim()
    val tenderType = searchData.tenderType.trim()
    val fromDate = searchData.fromDate
    val toDate = searchData.toDate

    var saleKeyOrderNo = "invoiceNoForSearch"
    // Invoice numbers are searched on invoiceNoForSearch when searchBy is "Invoice Number" or
    // isZoho is false; otherwise orderNumber is searched on orderNoForSearch. For example, isZoho
    // true with searchBy "Order Number" searches orderNoForSearch.
    val searchKey = if (searchData.searchBy == "Invoice Number" ||
      !domainContext.isZoho) {
      searchData.invoiceNumber
    } else {
      saleKeyOrderNo = "orderNoForSearch"
      searchData.orderNumber
    }

    // Ids of every Payment whose name matches the tender type, ignoring case. This stays null when
    // no tender type is given, and an empty array is passed to safeIn instead.
    val tenderIds: ArrayList<Long>? =
      if (tenderType.isEmpty()) null else ArrayList<Long>(
        getRealm()
          .where(Payment::class.java)
          .equalTo("name", tenderType, Case.INSENSITIVE)
          .findAll()
          .map { it.id })

    return getRealm().where(Sale::class.java)
      // Apply search by customer name
      .safeRealmQuery(custName) {
        it.contains("customers.name", custName, Case.INSENSITIVE)
      }
      //Apply search by contact number
      .safeRealmQuery(contactNumber) {
        it.equalTo("customers.mobile", contactNumber)
      }
      // Apply the search by tender type
      .safeIn("payments.id", (tenderIds?.toTypedArray() ?: arrayOf()))
      .safeRealmQuery(fromDate) {
        it.greaterThanOrEqualTo("saleDate", fromDate)
      }
      .safeRealmQuery(toDate) {
        it.lessThanOrEqualTo("saleDate", toDate)
      }
      .safeRealmQuery(searchKey) {
        it.contains(saleKeyOrderNo, searchKey, Case.INSENSITIVE)
      }
      .sort(arrayOf("saleDate", "invoiceNo"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
      .findAll()

  }

  // Unlike searchSales, the inputs are not trimmed. The tender type is looked up in invoicePrefix;
  // a name with no entry yields null, so that filter is skipped.
  fun searchSalesReturn(searchData: SearchData): RealmResults<SaleReturn> {
    buildTenderMap()
    val custName = searchData.customerName
    val contactNumber = searchData.contactNumber
    val tenderType = searchData.tenderType
    val fromDate = searchData.fromDate
    val toDate = searchData.toDate
    val invoiceNumber = searchData.invoiceNumber

    return getRealm().where(SaleReturn::class.java)
      // Apply search by customer name
      .safeRealmQuery(custName) {
        it.contains("customers.name", custName, Case.INSENSITIVE)
      }
      // Apply search by contact number
      .safeRealmQuery(contactNumber) {
        it.equalTo("customers.mobile", contactNumber)
      }
      // Apply search by tender type
      .safeRealmQuery(invoicePrefix[tenderType]) {
        it.equalTo("invoicePrefix", invoicePrefix[tenderType])
      }
      // Apply search by from date
      .safeRealmQuery(fromDate) {
        it.greaterThanOrEqualTo("returnDate", fromDate)
      }
      // Apply search by to date
      .safeRealmQuery(toDate) {
        it.lessThanOrEqualTo("returnDate", toDate)
      }
      // Apply search based on invoice number
      .safeRealmQuery(invoiceNumber) {
        it.contains("invoiceNo", invoiceNumber, Case.INSENSITIVE)
      }
      .sort(arrayOf("returnDate", "billNo"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
      .findAll()
  }

  // Uses no tender lookup and so does not call buildTenderMap; the invoiceNumber field is matched
  // against orderRefNoForSearch.
  fun searchOrders(searchData: SearchData): RealmResults<Order> {
    val custName = searchData.customerName
    val contactNumber = searchData.contactNumber
    val fromDate = searchData.fromDate
    val toDate = searchData.toDate
    val invoiceNumber = searchData.invoiceNumber

    return getRealm().where(Order::class.java)
      // Apply search by customer name
      .safeRealmQuery(custName) {
        it.contains("customers.name", custName, Case.INSENSITIVE)
      }
      // Apply search by contact number
      .safeRealmQuery(contactNumber) {
        it.equalTo("customers.mobile", contactNumber)
      }
      // Apply search by from date
      .safeRealmQuery(fromDate) {
        it.greaterThanOrEqualTo("orderDate", fromDate)
      }
      // Apply search by to date
      .safeRealmQuery(toDate) {
        it.lessThanOrEqualTo("orderDate", toDate)
      }
      // Apply search based on order number
      .safeRealmQuery(invoiceNumber) {
        it.contains("orderRefNoForSearch", invoiceNumber, Case.INSENSITIVE)
      }
      .sort(arrayOf("orderDate", "orderRefNo"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
      .findAll()
  }

  // Here the invoice number must equal idForSearch exactly, rather than be contained in it as in
  // the sales searches.
  fun searchReceipts(searchData: SearchData): RealmResults<Receipt> {
    buildTenderMap()
    val custName = searchData.customerName
    val contactNumber = searchData.contactNumber
    val tenderType = searchData.tenderType
    val fromDate = searchData.fromDate
    val toDate = searchData.toDate
    val invoiceNumber = searchData.invoiceNumber

    return getRealm().where(Receipt::class.java)
      // Apply search by customer name
      .safeRealmQuery(custName) {
        it.contains("customers.name", custName, Case.INSENSITIVE)
      }
      // Apply search by contact number
      .safeRealmQuery(contactNumber) {
        it.equalTo("customers.mobile", contactNumber)
      }
      // Apply search by tender type
      .safeRealmQuery(invoicePrefix[tenderType]) {
        it.equalTo("invoicePrefix", invoicePrefix[tenderType])
      }
      // Apply search by from date
      .safeRealmQuery(fromDate) {
        it.greaterThanOrEqualTo("txnDate", fromDate)
      }
      // Apply search by to date
      .safeRealmQuery(toDate) {
        it.lessThanOrEqualTo("txnDate", toDate)
      }
      // Apply search based on invoice number
      .safeRealmQuery(invoiceNumber) {
        it.equalTo("idForSearch", invoiceNumber)
      }
      .sort(arrayOf("txnDate", "id"), arrayOf(Sort.DESCENDING, Sort.DESCENDING))
      .findAll()
  }

  // Each set field appends ",name==value" or a date bound, so a non-empty result starts with a
  // comma. For example, customerId 5 and invoiceNumber "12" with nothing else set give
  // ",customerId==5,invoiceNo==12", and an all-unset form gives "". Dates are formatted as
  // yyyy-MM-dd HH:mm:ss and become "" when null.
  fun searchSalesApi(searchData: SearchData): String {
    buildTenderMap()
    val customerId = searchData.customerId
    val contactNumber = searchData.contactNumber
    val tenderType = searchData.tenderType
    val fromDate = searchData.fromDate?.toFormat("yyyy-MM-dd HH:mm:ss") ?: ""
    val toDate = searchData.toDate?.toFormat("yyyy-MM-dd HH:mm:ss") ?: ""
    val invoiceNumber = searchData.invoiceNumber

    return ""
      .safeApiQuery(customerId) {
        "$it,customerId==$customerId"
      }
      // Apply search by invoice number
      .safeApiQuery(invoiceNumber) {
        "$it,invoiceNo==$invoiceNumber"
      }
      // Apply search by contact number
      .safeApiQuery(contactNumber) {
        "$it,mobile==$contactNumber"
      }
      // Apply search by from date
      .safeApiQuery(fromDate) {
        "$it,saleDate>=$fromDate"
      }
      // Apply search by to date
      .safeApiQuery(toDate) {
        "$it,saleDate<=$toDate"
      }
      // Apply the payment mode flag
      .safeApiQuery(invoicePrefix[tenderType]) {
        "$it,invoicePrefix==${invoicePrefix[tenderType]}"
      }
  }

  fun searchOrdersApi(searchData: SearchData): String {
    val fromDate = searchData.fromDate?.toFormat("yyyy-MM-dd HH:mm:ss") ?: ""
    val toDate = searchData.toDate?.toFormat("yyyy-MM-dd HH:mm:ss") ?: ""
    val invoiceNumber = searchData.invoiceNumber
    // The lowercase "Select status" placeholder is not caught by the case-sensitive check in
    // safeApiQuery, so it is turned into "" here.
    val status = if (searchData.status == "Select status") "" else searchData.status

    return ""
      .safeApiQuery(invoiceNumber) {
        "$it,id==$invoiceNumber"
      }
      .safeApiQuery(fromDate) {
        "$it,orderDate>=$fromDate"
      }
      .safeApiQuery(toDate) {
        "$it,orderDate<=$toDate"
      }
      .safeApiQuery(status) {
        "$it,status==$status"
      }
  }

  // Must be filled by buildTenderMap before it is read; each method that reads it calls
  // buildTenderMap first, which rebuilds it on every search. When there is no payment group
  // repository, the map is empty.
  private lateinit var invoicePrefix: HashMap<String, String>

  private fun buildTenderMap() {
    invoicePrefix =
      (domainContext.paymentGroupRepository()?.findAllInvoicePrefixes(domainContext)
        ?: HashMap())
  }
}
