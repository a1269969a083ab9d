/*
 * Turns one sale line or one order line into a flat, mutable set of fields for printing, and works
 * out the discount, tax and savings figures once, at construction time. Each secondary constructor
 * copies the fields from its source. It then works out amounts in a way that depends on whether
 * the inclusive-tax flag equals "Y". Finally it fetches a Unicode item name from the Realm
 * instance that RealmManager returns. calculatePriceWithoutDiscount is the only helper, and both
 * constructors use it for the per-unit discounted price.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.rennero.sellquick.commondomainmodellibrary.ModelContext
import com.rennero.sellquick.commondomainmodellibrary.constants.Constants
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.UnicodeProduct
import com.rennero.sellquick.commondomainmodellibrary.utils.roundedDouble
import com.rennero.sellquick.commondomainmodellibrary.utils.RealmManager

/**
 * One printable line item; the no-argument constructor keeps the defaults of zero, empty string,
 * false or null so callers can fill the fields by hand.
 */
class PrintProduct {

    var categoryId = 0L
    var gstSumPercentage = 0.0
    var isWeighable = false
    var itemCgstAmount = 0.0
    var itemCgstPercentage = 0.0
    var itemOfferName = 0.0
    var itemSgstAmount = 0.0
    var itemSgstPercentage = 0.0
    var name = ""
    var type = ""
    var conversionName: String? = ""
    var brandName: String? = ""
    var skuNo: String? = ""
    var eanCode: String? = ""
    var barcodeValue = ""
    var sellBy = ""
    var allowUnit = ""
    var openItemRemarks = ""
    var unicodeName = ""
    var aliasName = ""
    var itemType = ""
    var productType = ""
    var taxType = ""
    var rack = ""
    var shelf = ""
    var box = ""
    var batchNo = ""
    var hsnCode = ""
    var serialNumber1 = ""
    var serialNumber2 = ""
    var serialNumber3 = ""
    var serialNumber4 = ""
    var serialNumber5 = ""
    /**
     * Holds the source's inclusive-tax string flag; the constructors treat only "Y" as inclusive
     * when choosing formulas.
     */
    var isTaxInclusive = ""
    var itemRemarks = ""
    var rowNo = 0
    var id = 0L
    var price = 0.0
    var quantity = 0.0
    var amount = 0.0
    var taxAmount = 0.0
    var itemDiscountAmount = 0.0
    var itemDiscountPercentage = 0.0
    var conversionId = 0L
    var dividend = 0.0
    var divisor = 0.0

    // Always derived from dividend / divisor as a Double; the stored value is not read back.
    var conversionFactor: Double = 0.0
        get() = (dividend / divisor).roundedDouble(Constants.MAXIMUM_CONVERSION_DECIMAL_FRACTION)
    var conversionQuantity = 0.0
    var conversionRate = 0.0
    var conversionItemRate = 0.0
    var meterDetails: String? = null
    var meters: Double? = null
    var iu = 0
    var expiryDate: String? = null
    var itemAmountWithoutItemDiscount = 0.0
    var itemAmountWithoutDiscount = 0.0
    var itemPriceWithoutDiscount = 0.0
    var itemBillDiscountAmount = 0.0
    var itemWiseSavedAmount = 0.0
    var priceWithoutItemDiscount = 0.0
    var itemAmountWithoutTax = 0.0
    var taxId = 0L
    var priceWithoutTax = 0.0
    var tax = 0.0
    var mrp = 0.0
    var subTotal: Double = 0.0
    var billNo = 0

    var itemOfferAmount = 0.0
    var itemOfferPercentage = 0.0
    var isFree = false

    constructor()

    /**
     * Builds from a sale line, with offer discounts and bill discounts taken into the derived
     * amounts; modelContext is not read here.
     */
    constructor(saleProduct: Sale_Product, modelContext: ModelContext) : this() {

        rowNo = saleProduct.rowNo
        id = saleProduct.id
        name = saleProduct.name
        type = saleProduct.type ?: ""
        price = saleProduct.price
        mrp = saleProduct.mrp
        quantity = saleProduct.quantity
        amount = saleProduct.amount
        taxAmount=saleProduct.taxAmount
        itemDiscountAmount=saleProduct.itemDiscountAmount
        itemDiscountPercentage=saleProduct.itemDiscountPercentage
        iu = saleProduct.iu
        expiryDate = saleProduct.expiryDate

        conversionId = saleProduct.conversionId
        conversionName = saleProduct.conversionName
        dividend = saleProduct.dividend
        divisor = saleProduct.divisor

            // Only a positive conversionId leads to an assignment, but the getter ignores the
            // backing field, so the printed factor still comes from dividend and divisor.
            if (saleProduct.conversionId > 0) {
                conversionFactor = saleProduct.conversionFactor
            }
            conversionQuantity = saleProduct.conversionQuantity
            conversionRate = saleProduct.conversionRate
            // conversionItemRate receives the same conversionRate value as conversionRate.
            conversionItemRate = saleProduct.conversionRate
        meterDetails = saleProduct.meterDetails
        meters = saleProduct.meters

        brandName = saleProduct.brandName
        skuNo = saleProduct.skuNo
        eanCode = saleProduct.eanCode
        subTotal = saleProduct.subTotal
        isTaxInclusive = saleProduct.isInclusiveTax

        itemRemarks = saleProduct.remark
        // Net of item and offer discounts but not the bill discount, e.g. amount 100, item
        // discount 10 and offer 5 give 85.
        val itemAmountWithoutItemDiscount = (saleProduct.amount - saleProduct.itemDiscountAmount )- saleProduct.offerItemDiscountAmount
        this.itemAmountWithoutItemDiscount = itemAmountWithoutItemDiscount
        // Exclusive prices start from originalPrice times quantity, e.g. 50 × 2 − (10 + 5 + 5) =
        // 80; inclusive prices start from amount instead.
        if (saleProduct.isInclusiveTax != "Y") { // selling price is not tax inclusive
            this.itemAmountWithoutDiscount =
                   (saleProduct.originalPrice * saleProduct.quantity) -
                    (saleProduct.itemDiscountAmount + saleProduct.offerItemDiscountAmount +
                            saleProduct.billDiscountAmount)
        } else {
            this.itemAmountWithoutDiscount =
                    saleProduct.amount -
                            (saleProduct.itemDiscountAmount + saleProduct.offerItemDiscountAmount+
                                    saleProduct.billDiscountAmount)
        }
        itemType = saleProduct.type ?: ""
        openItemRemarks = saleProduct.openItemRemark ?: ""
        // Per-unit price after item and offer discounts, e.g. price 50, discounts 10 and 5,
        // quantity 2 give 50 − 7.5 = 42.5.
        itemPriceWithoutDiscount =
                saleProduct.price - ((saleProduct.itemDiscountAmount + saleProduct.offerItemDiscountAmount)/
                        saleProduct.quantity)
        // Repeats the meters assignment made above with the same source value.
        meters = saleProduct.meters
        itemBillDiscountAmount = saleProduct.billDiscountAmount
        billNo = saleProduct.billRefRowNo
        // Savings against MRP for the whole line, e.g. MRP 60, price 50, quantity 2 give 20.
        itemWiseSavedAmount = (saleProduct.mrp - saleProduct.price) * saleProduct.quantity
        // Unlike itemPriceWithoutDiscount above, the helper skips discounts that are not positive
        // and any zero or negative quantity.
        priceWithoutItemDiscount =
                calculatePriceWithoutDiscount(saleProduct.price, saleProduct.itemDiscountAmount,saleProduct.offerItemDiscountAmount, saleProduct.quantity)
        // For exclusive prices this repeats the itemAmountWithoutDiscount formula; for inclusive
        // prices it strips the tax amount out of amount instead.
        if (saleProduct.isInclusiveTax != "Y") {
            itemAmountWithoutTax =
                    (saleProduct.originalPrice * saleProduct.quantity) -
                            (saleProduct.itemDiscountAmount + saleProduct.offerItemDiscountAmount + saleProduct.billDiscountAmount)
        } else {
            itemAmountWithoutTax =
                    saleProduct.amount -
                            (saleProduct.taxAmount)
        }
        itemOfferAmount = saleProduct.offerItemDiscountAmount
        itemOfferPercentage = saleProduct.offerItemDiscountPercent

        this.taxId = saleProduct.taxId
        this.priceWithoutTax = saleProduct.priceWithoutTax
        this.tax = saleProduct.taxAmount

        // Takes the first UnicodeProduct whose itemId matches this line's id and falls back to an
        // empty string when none exists.
        unicodeName = RealmManager.getRealmInstance().where(UnicodeProduct::class.java)?.equalTo("itemId", saleProduct.id)?.
              findFirst()?.unicodeItemName ?: ""

        // Identifies free items in print
        isFree = saleProduct.isFree
    }

    /**
     * Builds from an order line, with no offer discount anywhere; name and type must be non-null
     * because the !! operator throws otherwise.
     */
    constructor(orderProduct: OrderProduct, modelContext: ModelContext) : this() {

        rowNo = orderProduct.rowNo
        id = orderProduct.id
        name = orderProduct.name!!
        type = orderProduct.type!!
        price = orderProduct.price
        quantity = orderProduct.quantity
        amount = orderProduct.amount
        taxAmount =orderProduct.taxAmount
        itemDiscountAmount =orderProduct.itemDiscountAmount
        itemDiscountPercentage =orderProduct.itemDiscountPercentage

        conversionId = orderProduct.conversionId
        // This assignment has no visible effect because the conversionFactor getter always
        // recomputes from dividend and divisor.
        conversionFactor = orderProduct.conversionFactor
        conversionName = orderProduct.conversionName
        dividend = orderProduct.dividend
        divisor = orderProduct.divisor
        conversionQuantity = orderProduct.conversionQuantity
        conversionRate = orderProduct.conversionRate
        conversionItemRate = orderProduct.conversionRate

        meterDetails = orderProduct.meterDetails
        meters = orderProduct.meters

        brandName = orderProduct.brandName
        skuNo = orderProduct.skuNo
        iu = orderProduct.iu
        // A null expiry date becomes an empty string here, whereas the sale constructor keeps
        // null.
        expiryDate = orderProduct.expiryDate ?: ""
        itemAmountWithoutItemDiscount = (orderProduct.amount - orderProduct.itemDiscountAmount )
        // A null or empty flag falls through to the amount-based branch, so only a non-empty value
        // other than "Y" uses originalPrice.
        if(!orderProduct.isInclusiveTax.isNullOrEmpty() && orderProduct.isInclusiveTax != "Y") {
            itemAmountWithoutDiscount =
                    (orderProduct.originalPrice * orderProduct.quantity) -
                            (orderProduct.itemDiscountAmount + orderProduct.billDiscountAmount)
        } else {
            itemAmountWithoutDiscount =
                    orderProduct.amount - (orderProduct.itemDiscountAmount + orderProduct.billDiscountAmount)
        }
        itemType = orderProduct.type ?: ""
        // Only the item discount is spread per unit, e.g. price 40, discount 8, quantity 4 give
        // 38.
        itemPriceWithoutDiscount =
                orderProduct.price - (orderProduct.itemDiscountAmount/orderProduct.quantity)
        meters = orderProduct.meters
        itemBillDiscountAmount = orderProduct.billDiscountAmount

        itemWiseSavedAmount = (orderProduct.mrp - orderProduct.price) * orderProduct.quantity

        priceWithoutItemDiscount =
                calculatePriceWithoutDiscount(orderProduct.price, orderProduct.itemDiscountAmount, 0.0, orderProduct.quantity)

        // Always amount minus tax, whatever the inclusive flag, unlike the sale path.
        itemAmountWithoutTax =
                orderProduct.amount - (orderProduct.taxAmount)
        this.taxId = orderProduct.taxId
        this.priceWithoutTax = orderProduct.priceWithoutTax
        this.tax = orderProduct.taxAmount

        unicodeName = RealmManager.getRealmInstance().where(UnicodeProduct::class.java)
                ?.equalTo("itemId", orderProduct.id)?.findFirst()?.unicodeItemName ?: ""
    }

    /**
     * Subtracts each positive discount spread over quantity, e.g. price 50, item discount 10,
     * offer 0 and quantity 4 give 47.5; with quantity 0 it returns price unchanged.
     */
    private fun calculatePriceWithoutDiscount(price: Double, itemDiscountAmount: Double,
                        offerItemDiscountAmount: Double, quantity: Double): Double {

        // Quantity check avoids division by zero; only positive discounts are applied
        var priceWithoutDiscount = price
        if (itemDiscountAmount > 0 && quantity > 0) {
            priceWithoutDiscount -= (itemDiscountAmount / quantity)
        }
        if(offerItemDiscountAmount > 0 && quantity > 0) {
            priceWithoutDiscount -= (offerItemDiscountAmount / quantity)
        }
        return priceWithoutDiscount
    }
}
