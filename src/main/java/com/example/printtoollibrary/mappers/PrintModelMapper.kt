package com.example.printtoollibrary.mappers

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel

/**
 * Flattens the untyped key/value print data into a PrintModel. Keys are case-sensitive and must
 * match exactly.
 */
class PrintModelMapper {

    /**
     * Every key read here is required in practice. A missing key gives null, and null.toString()
     * is the text "null". String fields then hold "null" instead of failing, while numeric fields
     * throw NumberFormatException. A value of 12 or "12.50" parses as a Double, but "" or "abc"
     * throws.
     */
    fun mapPrintToolDataToPrintModel(printToolDataMap: Map<String, Any>): PrintModel {
        // The helpers change this same instance and return it, so the reassignments below keep one
        // object.
        var printModel = PrintModel()
        printModel = mapBillData(printModel, printToolDataMap)
        printModel = mapCustomerData(printModel, printToolDataMap)
        printModel = mapShopData(printModel, printToolDataMap)
        printModel = mapItemSummaryData(printModel, printToolDataMap)
        // These helpers run before the direct assignments below, so any field set in both places
        // takes its value from below. TotalTaxAmount is set again further down from the same key,
        // so the result is unchanged.
        printModel = mapPaymentsData(printModel, printToolDataMap)

        // An unchecked cast. A missing key, or a list of another class, fails here with an
        // exception rather than giving an empty list. The element maps are not checked until they
        // are used.
        printModel.saleTaxSummary = printToolDataMap["SaleTaxSummary"] as ArrayList<Map<String, Any>>
        printModel.products = printToolDataMap["Products"] as ArrayList<Map<String, Any>>

        printModel.chequeBankName = printToolDataMap["ChequeBankName"].toString()
        printModel.amountInWords = printToolDataMap["AmountInWords"].toString()
        printModel.emrNumber = printToolDataMap["EmrNumber"].toString()
        printModel.deliveryMode = printToolDataMap["DeliveryMode"].toString()
        printModel.deliveryTime = printToolDataMap["DeliveryTime"].toString()
        printModel.deliveryDate = printToolDataMap["DeliveryDate"].toString()
        printModel.salesMan = printToolDataMap["SalesMan"].toString()
        printModel.frame = printToolDataMap["Frame"].toString()
        printModel.rightLens = printToolDataMap["RightLens"].toString()
        printModel.leftLens = printToolDataMap["LeftLens"].toString()
        printModel.time = printToolDataMap["Time"].toString()
        printModel.salesManName = printToolDataMap["SalesManName"].toString()
        printModel.salesOrderNumber = printToolDataMap["SalesOrderNumber"].toString()
        printModel.jobOrderNumber = printToolDataMap["JobOrderNumber"].toString()
        printModel.adjustedBillNo = printToolDataMap["AdjustedBillNo"].toString()
        printModel.deliveryBill = printToolDataMap["DeliveryBill"].toString()
        printModel.chequeNumber = printToolDataMap["ChequeNumber"].toString()
        printModel.chequeDate = printToolDataMap["ChequeDate"].toString()
        printModel.cardName = printToolDataMap["CardName"].toString()
        printModel.cardNumber = printToolDataMap["CardNumber"].toString()
        // toLong rejects decimal text: "42" parses, but "42.0" throws NumberFormatException.
        printModel.salesOrderPk = printToolDataMap["SalesOrderPk"].toString().toLong()
        // A Double value in the source map turns into its toString form, for example 10.5 becomes
        // "10.5", and then parses back exactly. Integer values such as 10 become 10.0.
        printModel.tenderedAmount = printToolDataMap["TenderedAmount"].toString().toDouble()
        printModel.totalCGSTAmount = printToolDataMap["TotalCGSTAmount"].toString().toDouble()
        printModel.totalSGSTAmount = printToolDataMap["TotalSGSTAmount"].toString().toDouble()
        printModel.totalIGSTAmount = printToolDataMap["TotalIGSTAmount"].toString().toDouble()
        printModel.totalUTGSTAmount = printToolDataMap["TotalUTGSTAmount"].toString().toDouble()
        printModel.totalTaxAmount = printToolDataMap["TotalTaxAmount"].toString().toDouble()
        printModel.totalCessAmount = printToolDataMap["TotalCessAmount"].toString().toDouble()
        // This reads the same key as totalCessAmount, so both fields always hold the same value.
        printModel.totalCalamityCessAmount = printToolDataMap["TotalCessAmount"].toString().toDouble()
        printModel.totalTaxPercentage = printToolDataMap["TotalTaxPercentage"].toString().toDouble()
        printModel.youHaveSavedAmount = printToolDataMap["YouHaveSavedAmount"].toString().toDouble()
        printModel.totalAmountWithoutTax = printToolDataMap["TotalAmountWithoutTax"].toString().toDouble()
        printModel.tenderedCashAmount = printToolDataMap["TenderedCashAmount"].toString().toDouble()
        printModel.loyaltyPoints = printToolDataMap["LoyaltyPoints"].toString().toDouble()
        printModel.loyaltyAmount = printToolDataMap["LoyaltyAmount"].toString().toDouble()
        printModel.advanceAmount = printToolDataMap["AdvanceAmount"].toString().toDouble()
        printModel.deliveryAmount = printToolDataMap["DeliveryAmount"].toString().toDouble()
        printModel.balance = printToolDataMap["Balance"].toString().toDouble()
        // Stored as text, so a structured value ends up as its toString form.
        printModel.saleBillInfo = printToolDataMap["SaleBillInfo"].toString()

        return printModel
    }

    /**
     * Header fields of the bill. All are text, so a missing key gives "null" and never throws.
     */
    private fun mapBillData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.invoicePrefix = printToolDataMap["InvoicePrefix"].toString()
        printModel.transactionPrefix = printToolDataMap["TransactionPrefix"].toString()
        printModel.registerName = printToolDataMap["RegisterName"].toString()
        printModel.billDate = printToolDataMap["BillDate"].toString()
        printModel.billType = printToolDataMap["BillType"].toString()
        printModel.invoiceNo = printToolDataMap["InvoiceNo"].toString()
        printModel.userName = printToolDataMap["UserName"].toString()
        printModel.billDateTime = printToolDataMap["BillDateTime"].toString()
        printModel.billTypeName = printToolDataMap["BillTypeName"].toString()
        printModel.billScanCode = printToolDataMap["BillScanCode"].toString()
        printModel.billRemarks = printToolDataMap["BillRemarks"].toString()
        printModel.hashkey = printToolDataMap["Hashkey"].toString()
        return printModel
    }

    /**
     * Customer and shipping details. Only CustomerId and Outstanding are parsed, so only those two
     * can throw.
     */
    private fun mapCustomerData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.customerAddress1 = printToolDataMap["CustomerAddress1"].toString()
        printModel.customerAddress2 = printToolDataMap["CustomerAddress2"].toString()
        printModel.customerStateName = printToolDataMap["CustomerStateName"].toString()
        printModel.customerStateCode = printToolDataMap["CustomerStateCode"].toString()
        printModel.customerMobile = printToolDataMap["CustomerMobile"].toString()
        printModel.customerMobile1 = printToolDataMap["CustomerMobile1"].toString()
        printModel.customerMobile2 = printToolDataMap["CustomerMobile2"].toString()
        printModel.customerMobile3 = printToolDataMap["CustomerMobile3"].toString()
        printModel.customerName = printToolDataMap["CustomerName"].toString()
        // Must be integer text. A missing id becomes "null" and throws here.
        printModel.customerId = printToolDataMap["CustomerId"].toString().toLong()
        printModel.customerEmail = printToolDataMap["CustomerEmail"].toString()
        printModel.customerGstNumber = printToolDataMap["CustomerGstNumber"].toString()
        printModel.customerPanNumber = printToolDataMap["CustomerPanNumber"].toString()
        printModel.customerAadharNumber = printToolDataMap["CustomerAadharNumber"].toString()
        printModel.customerVatTin = printToolDataMap["CustomerVatTin"].toString()
        // adjustedBillNo is assigned again later in mapPrintToolDataToPrintModel from the same
        // key, so the later value is identical.
        printModel.adjustedBillNo = printToolDataMap["AdjustedBillNo"].toString()
        printModel.customerUnicodeName = printToolDataMap["CustomerUnicodeName"].toString()
        printModel.customerUnicodeDoor = printToolDataMap["CustomerUnicodeDoor"].toString()
        printModel.customerUnicodeStreet = printToolDataMap["CustomerUnicodeStreet"].toString()
        printModel.customerUnicodeArea = printToolDataMap["CustomerUnicodeArea"].toString()
        printModel.outstanding = printToolDataMap["Outstanding"].toString().toDouble()
        printModel.customerShippingName = printToolDataMap["CustomerShippingName"].toString()
        printModel.customerShippingMobile = printToolDataMap["CustomerShippingMobile"].toString()
        printModel.customerShippingLandmark = printToolDataMap["CustomerShippingLandmark"].toString()
        printModel.customerShippingPincode = printToolDataMap["CustomerShippingPincode"].toString()
        printModel.customerShippingStreet = printToolDataMap["CustomerShippingStreet"].toString()
        printModel.customerShippingDoorNo = printToolDataMap["CustomerShippingDoorNo"].toString()
        printModel.customerShippingPlace = printToolDataMap["CustomerShippingPlace"].toString()
        printModel.customerNifNumber = printToolDataMap["CustomerNifNumber"].toString()
        // Kept as text, unlike the Double totals in mapItemSummaryData.
        printModel.subTotalWithoutItemDiscount = printToolDataMap["SubTotalWithoutItemDiscount"].toString()
        return printModel
    }

    /**
     * Shop and location details are all copied as text, so this step cannot throw. Absent keys
     * show as "null".
     */
    private fun mapShopData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.shopAddress = printToolDataMap["ShopAddress"].toString()
        printModel.shopCity = printToolDataMap["ShopCity"].toString()
        printModel.shopGstNo = printToolDataMap["ShopGstNo"].toString()
        printModel.shopMobile = printToolDataMap["ShopMobile"].toString()
        printModel.shopName = printToolDataMap["ShopName"].toString()
        printModel.companyName = printToolDataMap["CompanyName"].toString()
        printModel.shopState = printToolDataMap["ShopState"].toString()
        printModel.shopCstNo = printToolDataMap["ShopCstNo"].toString()
        printModel.shopAddress2 = printToolDataMap["ShopAddress2"].toString()
        printModel.locationName = printToolDataMap["LocationName"].toString()
        printModel.locationMobile = printToolDataMap["LocationMobile"].toString()
        printModel.locationAddress = printToolDataMap["LocationAddress"].toString()
        printModel.locationCity = printToolDataMap["LocationCity"].toString()
        printModel.locationGstNo = printToolDataMap["LocationGstNo"].toString()
        printModel.shopEmail = printToolDataMap["ShopEmail"].toString()
        printModel.shopLicenseNo1 = printToolDataMap["ShopLicenseNo1"].toString()
        printModel.shopBillPrintMsg1 = printToolDataMap["ShopBillPrintMsg1"].toString()
        printModel.shopBillPrintMsg2 = printToolDataMap["ShopBillPrintMsg2"].toString()
        printModel.shopFinancialYearStart = printToolDataMap["ShopFinancialYearStart"].toString()
        printModel.shopFinancialYearEnd = printToolDataMap["ShopFinancialYearEnd"].toString()
        printModel.shopStateCode = printToolDataMap["ShopStateCode"].toString()
        printModel.shopNarration1 = printToolDataMap["ShopNarration1"].toString()
        printModel.shopNarration2 = printToolDataMap["ShopNarration2"].toString()
        return printModel
    }

    /**
     * Bill totals and discounts. Each numeric key must be present and parseable, or the whole
     * mapping fails with NumberFormatException.
     */
    private fun mapItemSummaryData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.totalDiscountAmount = printToolDataMap["TotalDiscountAmount"].toString().toDouble()
        printModel.totalBillDiscountAmount = printToolDataMap["TotalBillDiscountAmount"].toString().toDouble()
        printModel.totalAmount = printToolDataMap["TotalAmount"].toString().toDouble()
        printModel.totalBillDiscountPercentage = printToolDataMap["TotalBillDiscountPercentage"].toString().toDouble()
        printModel.billOfferTotalAmount = printToolDataMap["BillOfferTotalAmount"].toString().toDouble()
        printModel.totalItemDiscountAmount = printToolDataMap["TotalItemDiscountAmount"].toString().toDouble()
        printModel.totalPriceWithoutTax = printToolDataMap["TotalPriceWithoutTax"].toString().toDouble()
        // Counts are copied as text, so a value such as 3.0 keeps its decimal form when printed.
        printModel.totalProducts = printToolDataMap["TotalProducts"].toString()
        printModel.totalQuantity = printToolDataMap["TotalQuantity"].toString()
        // This value is assigned again later in mapPrintToolDataToPrintModel from the same key.
        printModel.totalTaxAmount = printToolDataMap["TotalTaxAmount"].toString().toDouble()
        printModel.grossAmount = printToolDataMap["GrossAmount"].toString().toDouble()
        printModel.grossTotalAmount = printToolDataMap["GrossTotalAmount"].toString().toDouble()
        printModel.roundOffAmount = printToolDataMap["RoundOffAmount"].toString().toDouble()
        printModel.sumOfMrpMultipliedWithQuantity = printToolDataMap["SumOfMrpMultipliedWithQuantity"].toString().toDouble()
        printModel.totalItemAmount = printToolDataMap["TotalItemAmount"].toString().toDouble()
        printModel.totalItemAmountWithoutItemDiscount = printToolDataMap["TotalItemAmountWithoutItemDiscount"].toString().toDouble()
        return printModel
    }

    /**
     * Payment totals stay as text, so the source formatting is printed exactly as given. No
     * parsing is done, and missing keys appear as "null".
     */
    private fun mapPaymentsData(printModel: PrintModel, printToolDataMap: Map<String, Any>): PrintModel {
        printModel.totalCashAmount = printToolDataMap["TotalCashAmount"].toString()
        printModel.totalCreditCardAmount = printToolDataMap["TotalCreditCardAmount"].toString()
        printModel.totalWalletAmount = printToolDataMap["TotalWalletAmount"].toString()
        printModel.totalCreditSaleAmount = printToolDataMap["TotalCreditSaleAmount"].toString()
        printModel.totalChequeAmount = printToolDataMap["TotalChequeAmount"].toString()
        printModel.totalCouponAmount = printToolDataMap["TotalCouponAmount"].toString()
        printModel.totalRRNAmount = printToolDataMap["TotalRRNAmount"].toString()
        return printModel
    }
}
