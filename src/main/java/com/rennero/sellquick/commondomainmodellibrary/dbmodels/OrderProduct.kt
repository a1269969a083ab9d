/*
 * Realm-stored model of one product line in an order, holding its identity, quantity, price, tax,
 * item and bill discount, unit-conversion, salesman and expiry values as plain mutable fields with
 * no logic of its own.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject

/**
 * Open so Realm can generate its proxy subclass; a default on every field gives the no-argument
 * constructor Realm needs.
 */
open class OrderProduct : RealmObject() {
    var rowNo = 0
    var id: Long = 0
    var name: String? = null
    var type: String? = null
    var preparationStatus: String? = null
    var skuNo: String? = null
    var quantity = 0.0
    var price = 0.0
    var amount = 0.0
    var taxAmount = 0.0
    var isInclusiveTax: String? = null
    var gstCalculationBasedOn: String? = null
    var locationId: Long = 0
    var mrp = 0.0
    var taxId: Long = 0
    var itemDiscountPercentage = 0.0
    var itemDiscountAmount = 0.0
    var billDiscountPercentage = 0.0
    var billDiscountAmount = 0.0

    var isFree = false
    var conversionId: Long = 0
    var conversionName = ""
    var dividend = 0.0
    var divisor = 0.0
    var conversionQuantity = 0.0
    var conversionRate = 0.0
    var conversionVolume = 0.0
    var originalPrice = 0.0
    var conversionFactor = 0.0
    var remark = ""
    var priceLevelId: Long = 0
    var pricePickedFrom = 0
    var meters = 0.0
    var meterDetails = ""
    var brandName: String? = ""
    /**
     * Unlike the other numeric fields, iu starts at 1 rather than 0.
     */
    var iu = 1
    var expiryDate: String? = null
    var salesmanId: Long = 0
    var salesmanCommission = 0.0
    var priceWithoutTax = 0.0
    var parentCode = 0.0
    var childItemConversion = 0.0
    var parentItemConversion = 0.0
}
