/*
 * Builds a flat, print-ready customer record from either a sale's or an order's customer snapshot.
 * Each secondary constructor first copies the snapshot's own contact, tax and identity fields. It
 * then fetches the stored Customer with the same customerId for cst, tinNo, customer code and nif.
 * Finally it queries Realm for the UnicodeCustomer row with that id to get the alternate name and
 * address. A missing lookup leaves "" or "-", and only the sale constructor fills the shipping
 * fields.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeCustomer
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

/**
 * An instance built with the no-arg constructor keeps the defaults below: empty strings, zero id
 * and outstanding, and null for the nullable fields.
 */
class PrintCustomer() {
    var customerId: Long = 0
    var name: String? = null
    var address1: String? = null
    var address2: String? = null
    var mobile: String = ""
    var mobile1: String = ""
    var mobile2: String = ""
    var mobile3: String = ""
    var email: String? = null
    var tinNo: String = ""
    var outstanding = 0.0
    var customerCode: String = ""
    var gstNumber: String? = null
    var stateCode: Int? = null
    var panNumber: String? = null
    var aadharNumber: String? = null
    var unicodeCustomerName: String = ""
    var unicodeCustomerDoor: String = ""
    var unicodeCustomerArea: String = ""
    var unicodeCustomerStreet: String = ""
    var drugLicenseNo: String = ""
    var cst: String = ""
    var shippingName: String = ""
    var shippingDoorNo: String = ""
    var shippingPinCode: String = ""
    var shippingPlace: String = ""
    var shippingMobile: String = ""
    var shippingLandmark: String = ""
    var shippingStreet: String = ""
    /**
     * Inferred as String from its empty initializer.
     */
    var customerNifNumber = ""

    constructor(saleCustomer: Sale_Customer, modelContext: ModelContext) : this() {
        customerId = saleCustomer.customerId
        name = saleCustomer.name
        address1 = saleCustomer.address1
        address2 = saleCustomer.address2
        mobile = saleCustomer.mobile
        // The sale snapshot's extra mobiles may be null; they are turned into "" so these non-null
        // fields hold a value.
        mobile1 = saleCustomer.mobile1 ?: ""
        mobile2 = saleCustomer.mobile2 ?: ""
        mobile3 = saleCustomer.mobile3 ?: ""
        email = saleCustomer.email
        gstNumber = saleCustomer.gstNumber
        panNumber = saleCustomer.panNumber
        stateCode = saleCustomer.stateCode
        aadharNumber = saleCustomer.aadharNumber
        drugLicenseNo = saleCustomer.dlNo1
        outstanding = saleCustomer.outstanding

        // findById can return null when no stored customer has this id; every field read from it
        // then falls back to "".
        val customer: Customer? = modelContext.customersRepository().findById(saleCustomer.customerId)
        cst = customer?.cst ?: ""
        tinNo = customer?.tinNo ?: ""

        // Takes the first UnicodeCustomer whose customerId matches; with no match the result is
        // null.
        val unicodeCustomer = RealmManager.getRealmInstance()
            .where(UnicodeCustomer::class.java)
            ?.equalTo("customerId", saleCustomer.customerId)
            ?.findFirst()

        // With no matching row, name and area print as "-" while street and door stay "". Street
        // is read from customerAddress2 and door from customerAddress1.
        unicodeCustomerName = unicodeCustomer?.customerName ?: "-"
        unicodeCustomerArea = unicodeCustomer?.customerArea ?: "-"
        unicodeCustomerStreet = unicodeCustomer?.customerAddress2 ?: ""
        unicodeCustomerDoor = unicodeCustomer?.customerAddress1 ?: ""

        customerCode = customer?.customerCode ?: ""
        // These shipping fields are set only from a sale snapshot; an instance built from an order
        // keeps "" in all seven.
        shippingName = saleCustomer.shippingName ?: ""
        shippingDoorNo = saleCustomer.shippingDoorNo ?: ""
        shippingPinCode = saleCustomer.shippingPinCode ?: ""
        shippingStreet = saleCustomer.shippingStreet ?: ""
        shippingLandmark = saleCustomer.shippingLandmark ?: ""
        shippingPlace = saleCustomer.shippingPlace ?: ""
        shippingMobile = saleCustomer.shippingMobile ?: ""
        customerNifNumber = customer?.nif ?: ""
    }

    constructor(orderCustomer: OrderCustomer, modelContext: ModelContext) : this() {
        customerId = orderCustomer.customerId
        name = orderCustomer.name
        address1 = orderCustomer.address1
        address2 = orderCustomer.address2
        mobile = orderCustomer.mobile
        // The order snapshot's mobiles are assigned directly, without the "" fallback used for
        // sales.
        mobile1 = orderCustomer.mobile1
        mobile2 = orderCustomer.mobile2
        mobile3 = orderCustomer.mobile3
        email = orderCustomer.email
        gstNumber = orderCustomer.gstNumber
        stateCode = orderCustomer.stateCode
        panNumber = orderCustomer.panNumber
        aadharNumber = orderCustomer.aadharNumber
        drugLicenseNo = orderCustomer.dlNo1
        outstanding = orderCustomer.outstanding

        val customer: Customer? = modelContext.customersRepository().findById(orderCustomer.customerId)
        cst = customer?.cst ?: ""
        tinNo = customer?.tinNo ?: ""

        // Same lookup as for sales, with the query chain called directly rather than through safe
        // calls.
        val unicodeCustomer = RealmManager.getRealmInstance()
            .where(UnicodeCustomer::class.java)
            .equalTo("customerId", orderCustomer.customerId)
            .findFirst()

        unicodeCustomerName = unicodeCustomer?.customerName ?: "-"
        unicodeCustomerArea = unicodeCustomer?.customerArea ?: "-"
        unicodeCustomerStreet = unicodeCustomer?.customerAddress2 ?: ""
        unicodeCustomerDoor = unicodeCustomer?.customerAddress1 ?: ""

        customerCode = customer?.customerCode ?: ""
        customerNifNumber = customer?.nif ?: ""
    }
}
