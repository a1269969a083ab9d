/*
 * Builds a PrintModel from a loosely typed map, copying each value to the property that mostly
 * shares its key's name. mapPrintToolDataToPrintModel creates the model and passes it through five
 * private helpers in turn, for bill, customer, shop, item summary and payment values, each writing
 * onto the same instance and returning it; it then sets the two lists and the remaining fields
 * itself. Text properties take the value's toString, numeric ones parse that text and lists are
 * cast, so a missing or wrongly shaped value makes the call throw instead of returning a model.
 */
package com.example.printtoollibrary.mappers

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel

/**
 * Holds no fields, so one instance can serve any number of calls and each result depends only on
 * the map passed in.
 */
class PrintModelMapper {

    /**
     * The map is only read. The statements after the helper calls run last, so where a key is
     * written twice they set the final value.
     */
    fun mapPrintToolDataToPrintModel(printToolDataMap: Map<String, Any>): PrintModel {
        // A new instance per call: if any parse below throws, this partly filled model is dropped
        // with the exception and never reaches the caller.
        var printModel = PrintModel()
        // Each helper mutates and returns the object it was given, so these reassignments keep
        // pointing at this one instance.
        printModel = mapBillData(printModel, printToolDataMap)
        printModel = mapCustomerData(printModel, printToolDataMap)
        printModel = mapShopData(printModel, printToolDataMap)
        printModel = mapItemSummaryData(printModel, printToolDataMap)
        printModel = mapPaymentsData(printModel, printToolDataMap)

        // Unchecked cast: a missing key (null) or a value that is not a java.util.ArrayList throws
        // here. Element types are not checked at runtime because of erasure, so a wrong element
        // type fails only when the list is read later.
        printModel.SaleTaxSummary = printToolDataMap["SaleTaxSummary"] as ArrayList<Map<String, Any>>
        printModel.Products = printToolDataMap["Products"] as ArrayList<Map<String, Any>>

        // Text fields use Any?.toString(), so a missing or null value becomes the text "null"
        // rather than an empty string, and a number such as 12 becomes "12".
        printModel.ChequeBankName = printToolDataMap["ChequeBankName"].toString()
        printModel.AmountInWords = printToolDataMap["AmountInWords"].toString()
        printModel.EmrNumber = printToolDataMap["EmrNumber"].toString()
        printModel.DeliveryMode = printToolDataMap["DeliveryMode"].toString()
        printModel.DeliveryTime = printToolDataMap["DeliveryTime"].toString()
        printModel.DeliveryDate = printToolDataMap["DeliveryDate"].toString()
        printModel.SalesMan = printToolDataMap["SalesMan"].toString()
        printModel.Frame = printToolDataMap["Frame"].toString()
        printModel.RightLens = printToolDataMap["RightLens"].toString()
        printModel.LeftLens = printToolDataMap["LeftLens"].toString()
        printModel.Time = printToolDataMap["Time"].toString()
        printModel.SalesManName = printToolDataMap["SalesManName"].toString()
        printModel.SalesOrderNumber = printToolDataMap["SalesOrderNumber"].toString()
        printModel.JobOrderNumber = printToolDataMap["JobOrderNumber"].toString()
        // mapCustomerData already set AdjustedBillNo from this same key, so this write gives the
        // same text.
        printModel.AdjustedBillNo = printToolDataMap["AdjustedBillNo"].toString()
        printModel.DeliveryBill = printToolDataMap["DeliveryBill"].toString()
        printModel.ChequeNumber = printToolDataMap["ChequeNumber"].toString()
        printModel.ChequeDate = printToolDataMap["ChequeDate"].toString()
        printModel.CardName = printToolDataMap["CardName"].toString()
        printModel.CardNumber = printToolDataMap["CardNumber"].toString()
        // Longs parse the value's text: Int 1024 gives "1024" and then 1024L, but a Double 1024.0
        // gives "1024.0", which toLong rejects with NumberFormatException, as it rejects "null"
        // for a missing key.
        printModel.SalesOrderPk = printToolDataMap["SalesOrderPk"].toString().toLong()
        // Doubles accept decimal text: Int 250 becomes "250" and then 250.0, and "99.5" becomes
        // 99.5. A missing key ("null") or text with a thousands separator such as "1,250" throws
        // NumberFormatException and aborts the whole mapping.
        printModel.TenderedAmount = printToolDataMap["TenderedAmount"].toString().toDouble()
        printModel.TotalCGSTAmount = printToolDataMap["TotalCGSTAmount"].toString().toDouble()
        printModel.TotalSGSTAmount = printToolDataMap["TotalSGSTAmount"].toString().toDouble()
        printModel.TotalIGSTAmount = printToolDataMap["TotalIGSTAmount"].toString().toDouble()
        printModel.TotalUTGSTAmount = printToolDataMap["TotalUTGSTAmount"].toString().toDouble()
        // mapItemSummaryData already parsed TotalTaxAmount from this same key, so parsing it again
        // gives the same result.
        printModel.TotalTaxAmount = printToolDataMap["TotalTaxAmount"].toString().toDouble()
        printModel.TotalCessAmount = printToolDataMap["TotalCessAmount"].toString().toDouble()
        // This reads its own key, so it may differ from totalCessAmount.
        printModel.TotalCalamityCessAmount = printToolDataMap["TotalCalamityCessAmount"].toString().toDouble()
        printModel.TotalTaxPercentage = printToolDataMap["TotalTaxPercentage"].toString().toDouble()
        printModel.YouHaveSavedAmount = printToolDataMap["YouHaveSavedAmount"].toString().toDouble()
        printModel.TotalAmountWithoutTax = printToolDataMap["TotalAmountWithoutTax"].toString().toDouble()
        printModel.TenderedCashAmount = printToolDataMap["TenderedCashAmount"].toString().toDouble()
        printModel.LoyaltyPoints = printToolDataMap["LoyaltyPoints"].toString().toDouble()
        printModel.LoyaltyAmount = printToolDataMap["LoyaltyAmount"].toString().toDouble()
        printModel.AdvanceAmount = printToolDataMap["AdvanceAmount"].toString().toDouble()
        printModel.DeliveryAmount = printToolDataMap["DeliveryAmount"].toString().toDouble()
        printModel.Balance = printToolDataMap["Balance"].toString().toDouble()
        printModel.SaleBillInfo = printToolDataMap["SaleBillInfo"].toString()

        // Reached only if every cast and parse above succeeded.
        return printModel
    }

    /**
     * Bill header fields, all stored as text, so none of them can throw on a missing key.
     */
    private fun mapBillData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.InvoicePrefix = printToolDataMap["InvoicePrefix"].toString()
        printModel.TransactionPrefix = printToolDataMap["TransactionPrefix"].toString()
        printModel.RegisterName = printToolDataMap["RegisterName"].toString()
        printModel.BillDate = printToolDataMap["BillDate"].toString()
        printModel.BillType = printToolDataMap["BillType"].toString()
        printModel.InvoiceNo = printToolDataMap["InvoiceNo"].toString()
        printModel.UserName = printToolDataMap["UserName"].toString()
        printModel.BillDateTime = printToolDataMap["BillDateTime"].toString()
        printModel.BillTypeName = printToolDataMap["BillTypeName"].toString()
        printModel.BillScanCode = printToolDataMap["BillScanCode"].toString()
        printModel.BillRemarks = printToolDataMap["BillRemarks"].toString()
        // The map key is spelled Hashkey while the property is hashkey, so a map that uses
        // "hashkey" as the key leaves this as "null".
        printModel.hashkey = printToolDataMap["Hashkey"].toString()
        return printModel
    }

    /**
     * Customer identity, contact and shipping details are kept as text, except CustomerId and
     * Outstanding, which are parsed and throw on missing or non-numeric values.
     */
    private fun mapCustomerData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.CustomerAddress1 = printToolDataMap["CustomerAddress1"].toString()
        printModel.CustomerAddress2 = printToolDataMap["CustomerAddress2"].toString()
        printModel.CustomerStateName = printToolDataMap["CustomerStateName"].toString()
        printModel.CustomerStateCode = printToolDataMap["CustomerStateCode"].toString()
        printModel.CustomerMobile = printToolDataMap["CustomerMobile"].toString()
        printModel.CustomerMobile1 = printToolDataMap["CustomerMobile1"].toString()
        printModel.CustomerMobile2 = printToolDataMap["CustomerMobile2"].toString()
        printModel.CustomerMobile3 = printToolDataMap["CustomerMobile3"].toString()
        printModel.CustomerName = printToolDataMap["CustomerName"].toString()
        // This is the first parse that runs, because mapBillData sets only text. An id of "42" or
        // Int 42 parses, but "42.0" or a missing key throws.
        printModel.CustomerId = printToolDataMap["CustomerId"].toString().toLong()
        printModel.CustomerEmail = printToolDataMap["CustomerEmail"].toString()
        printModel.CustomerGstNumber = printToolDataMap["CustomerGstNumber"].toString()
        printModel.CustomerPanNumber = printToolDataMap["CustomerPanNumber"].toString()
        printModel.CustomerAadharNumber = printToolDataMap["CustomerAadharNumber"].toString()
        printModel.CustomerVatTin = printToolDataMap["CustomerVatTin"].toString()
        printModel.AdjustedBillNo = printToolDataMap["AdjustedBillNo"].toString()
        printModel.CustomerUnicodeName = printToolDataMap["CustomerUnicodeName"].toString()
        printModel.CustomerUnicodeDoor = printToolDataMap["CustomerUnicodeDoor"].toString()
        printModel.CustomerUnicodeStreet = printToolDataMap["CustomerUnicodeStreet"].toString()
        printModel.CustomerUnicodeArea = printToolDataMap["CustomerUnicodeArea"].toString()
        printModel.Outstanding = printToolDataMap["Outstanding"].toString().toDouble()
        printModel.CustomerShippingName = printToolDataMap["CustomerShippingName"].toString()
        printModel.CustomerShippingMobile = printToolDataMap["CustomerShippingMobile"].toString()
        printModel.CustomerShippingLandmark = printToolDataMap["CustomerShippingLandmark"].toString()
        printModel.CustomerShippingPincode = printToolDataMap["CustomerShippingPincode"].toString()
        printModel.CustomerShippingStreet = printToolDataMap["CustomerShippingStreet"].toString()
        printModel.CustomerShippingDoorNo = printToolDataMap["CustomerShippingDoorNo"].toString()
        printModel.CustomerShippingPlace = printToolDataMap["CustomerShippingPlace"].toString()
        printModel.CustomerNifNumber = printToolDataMap["CustomerNifNumber"].toString()
        // This amount is kept as text, so a Double 150.0 is stored as "150.0" without parsing or
        // rounding.
        printModel.SubTotalWithoutItemDiscount = printToolDataMap["SubTotalWithoutItemDiscount"].toString()
        return printModel
    }

    /**
     * Shop and location details are all text, so this helper cannot throw; a missing key comes out
     * as "null".
     */
    private fun mapShopData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.ShopAddress = printToolDataMap["ShopAddress"].toString()
        printModel.ShopCity = printToolDataMap["ShopCity"].toString()
        printModel.ShopGstNo = printToolDataMap["ShopGstNo"].toString()
        printModel.ShopMobile = printToolDataMap["ShopMobile"].toString()
        printModel.ShopName = printToolDataMap["ShopName"].toString()
        printModel.CompanyName = printToolDataMap["CompanyName"].toString()
        printModel.ShopState = printToolDataMap["ShopState"].toString()
        printModel.ShopCstNo = printToolDataMap["ShopCstNo"].toString()
        printModel.ShopAddress2 = printToolDataMap["ShopAddress2"].toString()
        printModel.LocationName = printToolDataMap["LocationName"].toString()
        printModel.LocationMobile = printToolDataMap["LocationMobile"].toString()
        printModel.LocationAddress = printToolDataMap["LocationAddress"].toString()
        printModel.LocationCity = printToolDataMap["LocationCity"].toString()
        printModel.LocationGstNo = printToolDataMap["LocationGstNo"].toString()
        printModel.ShopEmail = printToolDataMap["ShopEmail"].toString()
        printModel.ShopLicenseNo1 = printToolDataMap["ShopLicenseNo1"].toString()
        printModel.ShopBillPrintMsg1 = printToolDataMap["ShopBillPrintMsg1"].toString()
        printModel.ShopBillPrintMsg2 = printToolDataMap["ShopBillPrintMsg2"].toString()
        printModel.ShopFinancialYearStart = printToolDataMap["ShopFinancialYearStart"].toString()
        printModel.ShopFinancialYearEnd = printToolDataMap["ShopFinancialYearEnd"].toString()
        printModel.ShopStateCode = printToolDataMap["ShopStateCode"].toString()
        printModel.ShopNarration1 = printToolDataMap["ShopNarration1"].toString()
        printModel.ShopNarration2 = printToolDataMap["ShopNarration2"].toString()
        return printModel
    }

    /**
     * Every field here except TotalProducts and TotalQuantity is parsed to Double, so each of
     * those other keys must be present with numeric text.
     */
    private fun mapItemSummaryData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.TotalDiscountAmount = printToolDataMap["TotalDiscountAmount"].toString().toDouble()
        printModel.TotalBillDiscountAmount = printToolDataMap["TotalBillDiscountAmount"].toString().toDouble()
        printModel.TotalAmount = printToolDataMap["TotalAmount"].toString().toDouble()
        printModel.TotalBillDiscountPercentage = printToolDataMap["TotalBillDiscountPercentage"].toString().toDouble()
        printModel.BillOfferTotalAmount = printToolDataMap["BillOfferTotalAmount"].toString().toDouble()
        printModel.TotalItemDiscountAmount = printToolDataMap["TotalItemDiscountAmount"].toString().toDouble()
        printModel.TotalPriceWithoutTax = printToolDataMap["TotalPriceWithoutTax"].toString().toDouble()
        // Counts stay text, so a quantity of 2.5 keeps its decimals as "2.5".
        printModel.TotalProducts = printToolDataMap["TotalProducts"].toString()
        printModel.TotalQuantity = printToolDataMap["TotalQuantity"].toString()
        printModel.TotalTaxAmount = printToolDataMap["TotalTaxAmount"].toString().toDouble()
        printModel.GrossAmount = printToolDataMap["GrossAmount"].toString().toDouble()
        printModel.GrossTotalAmount = printToolDataMap["GrossTotalAmount"].toString().toDouble()
        printModel.RoundOffAmount = printToolDataMap["RoundOffAmount"].toString().toDouble()
        printModel.SumOfMrpMultipliedWithQuantity = printToolDataMap["SumOfMrpMultipliedWithQuantity"].toString().toDouble()
        printModel.TotalItemAmount = printToolDataMap["TotalItemAmount"].toString().toDouble()
        printModel.TotalItemAmountWithoutItemDiscount = printToolDataMap["TotalItemAmountWithoutItemDiscount"].toString().toDouble()
        return printModel
    }

    /**
     * Payment totals are kept as text without parsing, so a missing tender type gives "null"
     * rather than 0 and does not stop the mapping.
     */
    private fun mapPaymentsData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.TotalCashAmount = printToolDataMap["TotalCashAmount"].toString()
        printModel.TotalCreditCardAmount = printToolDataMap["TotalCreditCardAmount"].toString()
        printModel.TotalWalletAmount = printToolDataMap["TotalWalletAmount"].toString()
        printModel.TotalCreditSaleAmount = printToolDataMap["TotalCreditSaleAmount"].toString()
        printModel.TotalChequeAmount = printToolDataMap["TotalChequeAmount"].toString()
        printModel.TotalCouponAmount = printToolDataMap["TotalCouponAmount"].toString()
        printModel.TotalRRNAmount = printToolDataMap["TotalRRNAmount"].toString()
        return printModel
    }
}
