/*
 * Mutable holder for the data of one printed bill: shop and location details, customer and
 * shipping details, bill totals, tax and payment breakdowns, product rows and a tax summary. It
 * has no constructor parameters or methods, so an instance starts with defaults (empty strings,
 * 0.0, 0L, or -1L for the customer id) and is filled field by field before being read. Nothing
 * here keeps one field consistent with another, such as totals matching the product rows.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

/**
 * Declared open, so other classes may extend it and add their own fields to this set.
 */
open class PrintModel {
    var InvoicePrefix = ""
    var TransactionPrefix = ""
    var RegisterName = ""
    var BillDate = ""
    var BillType = ""
    var InvoiceNo = ""
    var UserName = ""
    var BillDateTime = ""
    var BillTypeName: String = ""
    var BillScanCode = ""
    var BillRemarks = ""
    var CustomerAddress1 = ""
    var CustomerAddress2 = ""
    var CustomerStateName = ""
    var CustomerStateCode = ""
    var CustomerMobile = ""
    var CustomerMobile1 = ""
    var CustomerMobile2 = ""
    var CustomerMobile3 = ""
    var CustomerName = ""
    /**
     * Starts at -1L, while the other numeric fields start at zero.
     */
    var CustomerId = -1L
    var CustomerEmail = ""
    var CustomerGstNumber = ""
    var CustomerPanNumber = ""
    var CustomerAadharNumber = ""
    var CustomerVatTin = ""
    var CustomerUnicodeName = ""
    var CustomerUnicodeDoor = ""
    var CustomerUnicodeStreet = ""
    var CustomerUnicodeArea = ""
    var Outstanding = 0.0
    var ShopAddress = ""
    var ShopCity = ""
    var ShopGstNo = ""
    var ShopMobile = ""
    var LocationMobile = ""
    var LocationAddress = ""
    var LocationCity = ""
    var LocationName = ""
    var LocationGstNo = ""
    var ShopAddress2 = ""
    var ShopEmail = ""
    var ShopName = ""
    var CompanyName = ""
    var ShopState = ""
    var ShopCstNo = ""
    var ShopLicenseNo1 = ""
    var ShopBillPrintMsg1 = ""
    var ShopBillPrintMsg2 = ""
    var ShopFinancialYearStart = ""
    var ShopFinancialYearEnd = ""
    var ShopStateCode = ""
    var ShopNarration1 = ""
    var ShopNarration2 = ""
    var TotalDiscountAmount: Double =0.0
    var TotalBillDiscountAmount: Double=0.0
    var TotalAmount: Double =0.0
    var TotalBillDiscountPercentage: Double=0.0
    var BillOfferTotalAmount: Double=0.0
    var TotalItemDiscountAmount: Double =0.0
    var TotalPriceWithoutTax: Double =0.0
    /**
     * Product and quantity totals are held as strings, so any arithmetic on them needs parsing
     * first.
     */
    var TotalProducts = ""
    var TotalQuantity = ""
    var TotalTaxAmount: Double =0.0
    var GrossAmount: Double =0.0
    var GrossTotalAmount: Double =0.0
    var RoundOffAmount: Double =0.0
    /**
     * Payment totals by tender type are strings, unlike the Double amounts above, and are not
     * summed or checked against TotalAmount here.
     */
    var TotalCashAmount = ""
    var TotalCreditCardAmount = ""
    var TotalWalletAmount = ""
    var TotalCreditSaleAmount = ""
    var TotalChequeAmount = ""
    var TotalCouponAmount = ""
    var DeliveryBill = ""
    var AdjustedBillNo = ""
    var JobOrderNumber = ""
    var SalesOrderNumber = ""
    var SalesOrderPk = 0L
    var SalesManName = ""
    var TenderedAmount: Double =0.0
    var Time = ""
    var LeftLens = ""
    var RightLens = ""
    var Frame = ""
    var SalesMan = ""
    var DeliveryDate = ""
    var DeliveryTime = ""
    var DeliveryMode = ""
    var EmrNumber = ""
    var YouHaveSavedAmount: Double =0.0
    var AmountInWords = ""
    var ChequeBankName = ""
    var ChequeNumber = ""
    var ChequeDate = ""
    var CardName = ""
    var CardNumber = ""
    var TotalCGSTAmount: Double =0.0
    var TotalSGSTAmount: Double =0.0
    var TotalIGSTAmount: Double =0.0
    var TotalTaxPercentage: Double =0.0
    var TotalCalamityCessAmount: Double =0.0
    var TotalCessAmount: Double =0.0
    var TotalUTGSTAmount: Double =0.0
    var TotalAmountWithoutTax: Double =0.0
    var TenderedCashAmount: Double =0.0
    var LoyaltyPoints: Double =0.0
    var LoyaltyAmount: Double =0.0
    var AdvanceAmount: Double =0.0
    var DeliveryAmount: Double =0.0
    var Balance: Double =0.0

    var SumOfMrpMultipliedWithQuantity: Double =0.0
    var TotalItemAmount: Double =0.0
    var TotalItemAmountWithoutItemDiscount: Double =0.0
    var SaleBillInfo = ""
    /**
     * Each row is an untyped key-to-value map, so readers must cast values. Each instance gets its
     * own new list because the initializer runs per object.
     */
    var SaleTaxSummary = ArrayList<Map<String, Any>>()
    var Products = ArrayList<Map<String, Any>>()
    /**
     * Defaults to a plain Any instance rather than null, so readers must check its runtime type
     * before using it.
     */
    var PrintPrescription: Any = Any()
    var CustomerShippingName = ""
    var CustomerShippingDoorNo = ""
    var CustomerShippingPincode = ""
    var CustomerShippingPlace = ""
    var CustomerShippingMobile = ""
    var CustomerShippingLandmark = ""
    var CustomerShippingStreet = ""
    /**
     * Held as a string, like the other payment totals above.
     */
    var TotalRRNAmount: String = ""
    var CustomerNifNumber: String = ""

    var SubTotalWithoutItemDiscount= ""
    /**
     * Set from outside; this class never derives it from its other fields.
     */
    var hashkey: String = ""
}
