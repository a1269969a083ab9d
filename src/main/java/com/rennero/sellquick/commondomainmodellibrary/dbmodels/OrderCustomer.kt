/*
 * Holds, as a Realm model, the customer data stored with an order: contact numbers, document
 * numbers, credit terms, a shipping block and a few flags. Most text fields are non-null and start
 * as empty strings. Others, such as email, address1, gstNumber and additionalCustAttribs, are
 * nullable and start null. Numbers start at zero and flags at false.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

/**
 * Realm model for the customer attached to an order. The class is open and has a no-argument
 * constructor because Realm subclasses model classes to build its managed proxies.
 */
open class OrderCustomer  : RealmObject() {
    var id: Int = 0

    var customerId: Long = 0
    var name: String = ""

    var mobile: String = ""
    var mobile1: String = ""
    var mobile2: String = ""
    var mobile3: String = ""

    var email: String? = null
    var address1: String? = null
    var address2: String? = null
    var gstNumber: String? = null
    var panNumber: String? = null
    var aadharNumber: String? = null
    var stateCode: Int = 0
    var isGstExempted: Boolean = false
    var isCreditAllowed: Boolean = false
    var creditLimit: Double = 0.0
    var outstanding: Double = 0.0
    var creditDays: Int = 0

    var shippingId: Long = 0
    var shippingName: String = ""
    var shippingAddress: String = ""
    var shippingAddress1: String = ""
    var shippingDoorNo: String = ""
    var shippingEmail: String = ""
    var shippingPinCode: String = ""
    var shippingPlace: String = ""
    var shippingMobile: String = ""
    var shippingLandMark: String = ""
    var shippingStreet: String = ""
    var isShippingEdit: Boolean = false
    /**
     * Unlike shippingId, which is a Long, this is stored as a String.
     */
    var oldShippingId: String = ""

    var additionalCustAttribs: String? = null

    var isCustomerUpdate: Boolean = false

    var dlNo1: String = ""
    var cst: String = ""
    var tinNo: String = ""
    var categoryId: Long = 0

    /**
     * Runs after the property initializers above it and sets the same empty strings again, so a
     * new instance has empty rather than null text in these fields.
     */
    init {
        name = ""
        mobile = ""
        mobile1 = ""
        mobile2 = ""
        mobile3 = ""

        shippingName = ""
        shippingAddress = ""
        shippingAddress1 = ""

        shippingDoorNo = ""
        shippingEmail  = ""
        shippingPinCode  = ""
        shippingPlace  = ""
        shippingMobile  = ""
        shippingLandMark  = ""
        shippingStreet  = ""

        oldShippingId = ""
        dlNo1 = ""
        cst = ""
        tinNo = ""
    }
}
