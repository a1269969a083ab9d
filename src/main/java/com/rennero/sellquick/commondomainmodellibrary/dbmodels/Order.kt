/*
 * Defines a Realm-stored order that holds header data, amounts and quantities, plus lists of
 * linked doctor, customer, product, tax, product-tax and matrix-detail objects. It extends
 * RealmObject and implements Serializable, so the same type is both the stored row and a
 * Java-serializable object.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required
import java.io.Serializable
import java.util.Date

/**
 * Realm subclasses model classes, so this class stays open and gives every property a default to
 * allow no-argument construction.
 */
open class Order : RealmObject(), Serializable {

    @PrimaryKey
    @Required
    var clientUID: String = ""
    var id: Long = 0

    var orderDate: Date = Date()
    var orderRefNo: Long = 0
    var orderNo: Long = 0
    var orderRefNoForSearch: String = ""
    var locationId: Long = 0
    var totalItemDiscountAmount: Double = 0.0
    var billOfferTotalAmount: Double = 0.0
    var isCalamityCessDuration: Boolean = false
    var isGstExempted: Boolean = false
    var transactionPrefix: String = ""
    var orderType: String = ""
    var totalDisplayQuantity: Float = 0F
    var userCode: Long = 0
    var deviceId: String = ""
    /**
     * Unlike the other strings, taxType may be null, so readers must handle its absence.
     */
    var taxType: String? = null
    var priceLevelId: Long = 0
    var companyId: Long = 0
    var sessionId: Long = 0
    var totalTaxAmount: Double = 0.0
    var totalInclusiveTaxAmount: Double = 0.0
    var totalBillDiscountAmount: Double = 0.0
    var totalBillDiscountPercentage: Double = 0.0
    var roundOffAmount: Double = 0.0
    var totalAmount: Double = 0.0
    var totalProducts: Int = 0
    var totalQuantity: Int = 0
    var userId: String = ""
    /**
     * Each RealmList starts empty, so an order with no linked rows reads as empty rather than
     * null.
     */
    var doctors: RealmList<OrderDoctor> = RealmList()
    var customers: RealmList<OrderCustomer> = RealmList()
    var divisionId: Long = 0
    var salesmanId: Long = 0
    var remarks: String = ""
    var doNumber: String = ""
    var configDetails: String = ""
    var registerName: String = ""
    var products: RealmList<OrderProduct> = RealmList()
    var taxes: RealmList<OrderTax> = RealmList()
    var productTaxes: RealmList<OrderProductTax> = RealmList()
    var matrixDetails: RealmList<OrderMatrixDetail> = RealmList()

}
