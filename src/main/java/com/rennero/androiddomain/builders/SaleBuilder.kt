/*
 * Turns a checked-out shopping cart, its header and the payment event into one Sale record, with
 * Realm lists for products, taxes, payments, denominations and the customer, doctor, return,
 * credit-note, loyalty and gift-voucher details. build is the only entry point that fills a Sale.
 * It reads register, location and config values from the DomainContext and calls one private
 * builder per child list. Product, product-tax, matrix, ingredient, serial and fuel records all
 * number rows from 1 in the order of cart.values, so their rows refer to the same line item. A
 * mode flag from the context (isZoho) changes the session id, zero-padded invoice and order
 * numbers, the sales order number, the delivery type and whether repeated tenders are merged. Two
 * public helpers store the next invoice and order numbers after a sale.
 */
package com.rennero.androiddomain.builders

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.PaymentMapper
import com.rennero.androiddomain.billingmappers.SalesMapper
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.Formatter
import com.rennero.library.utils.androidgftutils.CommonUtil
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.notEquals
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.FuelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.GiftVoucherDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleCnDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleLoyaltyDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleRrnDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Denomination
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Gift_Voucher
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Ingredient
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Matrix_Detail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Product_Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Serial_Detail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Tax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.LoyaltyDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.RrnCnDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel

import io.realm.RealmList

import java.util.Date

/**
 * One instance can build many sales, because build resets the only mutable field
 * (taxRoundOffDigits) at the start of each call.
 */
class SaleBuilder(val domainContext: DomainContext) {

    /**
     * These collaborators are resolved once, when the builder is constructed. Other lines call
     * domainContext.localStorageOperator() and configurationFactory() again, so register and
     * config values are read at the time of use.
     */
    private val keyStore = domainContext.getKeyValueStore()
    private val localStorageOperator = domainContext.localStorageOperator()
    private val domainListener = domainContext.domainController().domainListener
    private val paymentsRepository = domainContext.getTenderPaymentsRepository()
    private val configFactory = domainContext.configurationFactory()
    private val registersRepository = domainContext.registersRepository()
    /**
     * The number of decimal digits used to round product tax and goods amounts. build overwrites
     * it from the TAXROUND config before any product taxes are built, so the initial 2 only holds
     * until the first build call.
     */
    private var taxRoundOffDigits: Int = 2

    /**
     * DELIMITER joins the extra customer attributes into one string. The integer constants are
     * only selectors for customerAttributeFor, and the order of that string comes from the list in
     * buildCustomerDetails, not from these values.
     */
    companion object {
        const val DELIMITER = "!@#$%"

        const val DEFAULT_DOCTOR_ID = 1
        const val ASKREMINDERDAYS = 5
        const val FATHERHUSBANDNAME = 4
        const val AGE = 2
        const val GENDER = 3
        const val EMAIL = 6
        const val VATNO = 7
    }

    /**
     * Assigns scalar fields first and then the child lists. Every value comes from the cart, its
     * header, the payment event, local storage or config, and nothing is saved to storage here.
     * Calling it with an empty cart gives empty product, tax, serial, ingredient, fuel and matrix
     * lists.
     */
    fun build(
        cart: ShoppingCart,
        cartHeader: ShoppingCartHeader,
        paymentEvent: PaymentMadeEvent
    ): Sale {

        val sale = Sale()
        val customer = cartHeader.domainCustomer
        val doctor = cartHeader.domainDoctor
        val salesMan = cartHeader.domainSalesman
        val shippingAddressViewModel = cartHeader.shippingAddressViewModel
        // TAXROUND defaults to "2" when unset. A non-numeric value makes toInt throw, and then no
        // Sale is built.
        taxRoundOffDigits = domainContext.configurationFactory().configForKey("TAXROUND").dataValue("2").toInt()

        // In the context's mode, the session comes from the register session stored locally.
        // Otherwise it comes from the domain listener, and falls back to 0 when the listener or
        // its session is null.
        sale.sessionId =
            if(domainContext.isZoho()) {domainContext.localStorageOperator().registerSessionId.toLong()
            } else {domainListener?.sessionId()?.toLong() ?: 0L}
        sale.registerName = domainContext.localStorageOperator().registerName
        sale.registerId = localStorageOperator.registerId
        sale.deviceId = domainContext.localStorageOperator().deviceId
        sale.billType = paymentEvent.billType

        // When GST_BILLPK is "2", the register name is put in front of the prefix. For example,
        // register "R1" with prefix "INV" gives "R1/INV". Any other value keeps the event's prefix
        // as it is.
        sale.invoicePrefix =
            if (domainContext.configurationFactory().configForKey("GST_BILLPK").dataValue() == "2") {
                domainContext.localStorageOperator()
                    .registerName + "/" + paymentEvent.invoicePrefix
            } else {
                paymentEvent.invoicePrefix
            }


        sale.orderPrefix = paymentEvent.orderPrefixForZakya
        sale.invoiceNo = paymentEvent.invoiceNo

        // The e-invoice flag needs the config, the organisation tax type and the customer's GST
        // data all to agree. See isEInvoiceEnabled.
        sale.isEinvoice = isEInvoiceEnabled(customer)

        // In the context's mode, the number is zero-padded to the stored digit count. With 5
        // digits, prefix "INV" and invoice 42, the key is "INV00042". Otherwise it is the plain
        // join "INV42". The search key always uses the event's unprefixed invoicePrefix, even when
        // invoicePrefix above got the register name.
        sale.invoiceNoForSearch = if(domainContext.isZoho()) {
            paymentEvent.invoicePrefix+ String.format("%0${domainContext.localStorageOperator().getInvoiceSequenceDigits()}d", paymentEvent.invoiceNo)
        } else {
            paymentEvent.invoicePrefix + paymentEvent.invoiceNo
        }
        // These padded and order fields are set only in the context's mode. Otherwise they keep
        // whatever defaults Sale has.
        if(domainContext.isZoho()) {
            sale.invoiceNoWithLeadingZeros =
                String.format("%0${domainContext.localStorageOperator().getInvoiceSequenceDigits()}d", paymentEvent.invoiceNo)
            sale.orderNo = paymentEvent.orderNo
            sale.orderNoWithLeadingZeros =
                String.format("%0${domainContext.localStorageOperator().getOrderSequenceDigits()}d", paymentEvent.orderNo)
            sale.orderNoForSearch = paymentEvent.orderPrefixForZakya+String.format("%0${domainContext.localStorageOperator().getOrderSequenceDigits()}d", paymentEvent.orderNo)
        }

        // saleDate holds today's date at midnight, while billDateTime further down keeps the
        // current time. Both are rebuilt from formatted strings.
        sale.saleDate = getSaleDate()
        sale.locationId = domainContext.localStorageOperator().locationId
        sale.companyId = domainContext.localStorageOperator().companyId
        sale.divisionId = domainContext.localStorageOperator().divisionId
        // With no customer the id is 0. Otherwise getIdByCustomerType may swap in the new-customer
        // id.
        sale.customerId = customer?.let { getIdByCustomerType(customer) } ?: 0
        // totalAmountWithCharges returns the cart total unchanged, so the stored total leaves out
        // service charges.
        sale.totalAmount = totalAmountWithCharges(cart.totalAmount, paymentEvent)
        sale.totalTaxAmount = cart.getTotalTaxAmount()
        sale.isGstExempted = cart.isCartGstExempted(customer)
        sale.taxType = cart.getTaxType()
        sale.totalInclusiveTaxAmount = cart.getTotalInclusiveTaxAmount()
        sale.roundOffAmount = cart.roundOffAmount
        sale.priceLevelId = cart.priceLevelId
        sale.status = "Active"
        sale.reminderDate = cart.reminderDate
        sale.repCode = salesMan?.userId ?: 0
        // Bill discount values go either to these regular fields or to the billOffer fields below.
        // The two calls pass opposite conditions on cart.isOfferApplied, so the same cart amount
        // is split by that flag.
        sale.totalBillDiscountAmount = CommonUtil.valueOtherwiseZero(cart.totalBillDiscountAmount, !cart.isOfferApplied)
        sale.totalBillDiscountPercentage = CommonUtil.valueOtherwiseZero(cart.billDiscountPercentage, !cart.isOfferApplied)
        // If any line item has an offer, the whole cart's item discount total is stored as 0, not
        // just that line's share.
        sale.totalItemDiscountAmount =
            getTotalItemDiscountAmount(isItemOfferApplied(cart.values), cart)
        sale.configDetails = configFactory.configForKey("POSCONFIG").dataValue()
        sale.userId = domainContext.localStorageOperator().getUserName()
        sale.remarks = cart.remarks
        sale.paymentAmount = paymentEvent.totalAmountPaid
        sale.totalProducts = cart.getTotalProducts()
        sale.totalQuantity = cart.getTotalQuantity()
        sale.totalDisplayQuantity = cart.getDisplayQuantity()
        sale.clientUID = cart.cartUuid
        sale.isCalamityCessDuration = cart.isCalamityCessDuration
        sale.cashierId = getCashierId()
        // Sums the offer-side bill discount and every line's offer amount. For example, an offered
        // bill discount of 20 plus line offers of 5 and 15 gives 40.
        sale.billOfferTotalAmount =
            (CommonUtil.valueOtherwiseZero(cart.totalBillDiscountAmount, cart.isOfferApplied) + calculateOfferAmount(cart.values))
        sale.billOfferPercentage = CommonUtil.valueOtherwiseZero(cart.billDiscountPercentage, cart.isOfferApplied)
        sale.offerAmount = calculateOfferAmount(cart.values)
        sale.billOfferAmount = CommonUtil.valueOtherwiseZero(cart.totalBillDiscountAmount, cart.isOfferApplied)
        // offerCode is converted with toInt, so a value that is not an integer throws here.
        sale.offerCode = cart.offerCode.toInt()
        // In the context's mode the order number comes from the payment event. Otherwise the
        // cart's saleOrderNo is used, which also drives isOrderConvertedBill.
        sale.salesOrderNo = if(domainContext.isZoho()) {paymentEvent.orderNo } else {cart.saleOrderNo}
        // The pair is (highest percentage, summed charge amount), so .second goes to serviceCharge
        // and .first goes to serviceChargePercentage.
        val serviceChargeMap = getMaxServiceCharge(paymentEvent)
        sale.serviceCharge = serviceChargeMap.second
        sale.serviceChargePercentage = serviceChargeMap.first

        // Change is what was paid minus the cart total, floored at zero. Paying 500 on 432.50
        // gives 67.50. Paying 400 on 432.50 gives 0.00, not a negative value.
        val balanceAmount = getBalanceAmount(cart.totalAmount, paymentEvent)
        sale.balanceGiven = if (balanceAmount < 0) {
            0.00
        } else balanceAmount
        sale.transactionPrefix = getTransactionPrefix(
            paymentEvent,
            customer,
            cart
        )
        sale.billDateTime = getSaleDate(true)
        sale.totalProductSubTotalAmount = cart.getTotalProductSubTotalAmount()
        // Each of these builders walks cart.values again. The row numbers stay aligned only while
        // that collection keeps the same order across all the calls.
        sale.products = buildProductList(cart, cartHeader)
        sale.taxes = buildSaleLevelTaxes(cart, cartHeader.customerViewModel)
        sale.payments = buildPaymentsList(paymentEvent)
        sale.denominations = buildDenominationList(paymentEvent)
        sale.productTaxes =
            buildProductTaxesList(cart, cartHeader.customerViewModel)
        sale.serialDetails = buildSerialDetails(cart.values)
        sale.ingredients = buildIngredients(cart.values)
        sale.fuelDetails = buildFuelDetails(cart.values)
        sale.matrixDetails = buildMatrixDetails(cart.values)
        sale.customers = buildCustomerDetails(customer, shippingAddressViewModel)
        sale.doctors = buildDoctorDetail(doctor)
        sale.rrnDetails = buildRrnDetails(paymentEvent.rrnCnDetails)
        sale.cnDetails = buildCnDetails(paymentEvent.rrnCnDetails, customer)
        sale.loyaltyDetails = buildLoyaltyDetails(paymentEvent.loyaltyDetails)
        sale.giftVoucherDetails = buildGiftVoucherDetails(paymentEvent.giftVoucherDetail)
        sale.cashierId = getCashierId()

        sale.billDiscountMode = cart.billDiscountMode
        sale.isDeliveryBill = cart.isDeliveryBill
        // An empty delivery date or time is stored as null, not as an empty string.
        sale.deliveryDate = if (cart.deliveryDate != "") cart.deliveryDate else null
        sale.deliveryTime = if (cart.deliveryTime != "") cart.deliveryTime else null
        // The cart's delivery type is kept only in the context's mode. Otherwise it is forced to
        // 0.
        sale.deliveryType = if(domainContext.isZoho()) cart.deliveryType else 0
        sale.invoiceSequenceDigits = localStorageOperator.getInvoiceSequenceDigits()
        sale.orderSequenceDigits = localStorageOperator.getOrderSequenceDigits()
        // Any positive saleOrderNo marks the bill as converted from an order. Note that in the
        // context's mode salesOrderNo comes from the event, but this flag still reads the cart.
        sale.isOrderConvertedBill = cart.saleOrderNo > 0
        sale.doNumber = cart.doNumber
        return sale
    }


    /**
     * Copies each voucher's first serial number, serial id and value. A null list gives an empty
     * RealmList.
     */
    private fun buildGiftVoucherDetails(
        giftVouchersDetail: ArrayList<GiftVoucherDetail>?
    ): RealmList<Sale_Gift_Voucher> {
        val saleVouchersDetail = RealmList<Sale_Gift_Voucher>()
        giftVouchersDetail?.forEach { detail ->
            val giftVoucher = Sale_Gift_Voucher()
            giftVoucher.serialNo = detail.serialNo1
            giftVoucher.serialAid = detail.serialAid
            giftVoucher.value = detail.value
            saleVouchersDetail.add(giftVoucher)
        }
        return saleVouchersDetail
    }

    /**
     * Only splits whose payment type is "Credit Card" (case-insensitive) with a positive
     * configured charge count. The percentage kept is the highest one, and the amounts are summed.
     * For example, splits of 500 at 2% and 200 at 3% give (3.0, 16.0).
     */
    private fun getMaxServiceCharge(paymentMadeEvent: PaymentMadeEvent): Pair<Double, Double> {
        var serviceCharge = 0.00
        var serviceChargePercentage = 0.00
        paymentMadeEvent.paymentSplit.keys.forEach {
            if (it.payment.type.equals("Credit Card", true) && it.payment.serviceCharge > 0.00) {
                if (serviceChargePercentage < it.payment.serviceCharge) serviceChargePercentage = it.payment.serviceCharge
                // The amount uses the wrapper's own serviceCharge percentage, while the filter and
                // the maximum use the payment's configured percentage.
                serviceCharge += (it.serviceCharge.div(100)) * it.amount
            }
        }
        return Pair(serviceChargePercentage, serviceCharge)
    }

    private fun getOfferBillDiscountAmount(cart: ShoppingCart): Double {
        return if (cart.isOfferApplied) cart.totalBillDiscountAmount else 0.0
    }

    private fun getOfferBillDiscountPercentage(cart: ShoppingCart): Double {
        return if (cart.isOfferApplied) cart.billDiscountPercentage else 0.0
    }

    /**
     * For "Free" offers the line adds its offer price, and any other offer type adds its item
     * discount. Lines with offers of 0 + 12.5 (free) + 7.5 (discount) sum to 20.
     */
    private fun calculateOfferAmount(lineItems: Collection<ShoppingCartLineItem>): Double {
        val values = lineItems.filter { it.productSku.isOfferApplied }
        var offerAmount = 0.0
        values.forEach { lineItem ->
            offerAmount += if (lineItem.productSku.offerAppliedType == "Free") lineItem.productSku.offerAppliedPrice else lineItem.productSku.itemDiscountAmount
        }
        return offerAmount
    }

    private fun getTotalBillDiscountAmount(cart: ShoppingCart): Double {
        return if (cart.isOfferApplied) 0.0 else cart.totalBillDiscountAmount
    }

    private fun getTotalBillDiscountPercentage(cart: ShoppingCart): Double {
        return if (cart.isOfferApplied) 0.0 else cart.billDiscountPercentage
    }

    /**
     * True as soon as any line item has an offer applied. An empty cart gives false.
     */
    private fun isItemOfferApplied(lineItems: Collection<ShoppingCartLineItem>): Boolean {
        val values = lineItems.filter { it.productSku.isOfferApplied }
        return (values.isNotEmpty())
    }

    /**
     * The offer flag is cart-wide, as passed in from build.
     */
    private fun getTotalItemDiscountAmount(offerApplied: Boolean, cart: ShoppingCart): Double {
        return if (offerApplied) 0.0 else cart.totalItemDiscountAmount
    }

    /**
     * The result can be negative when the customer underpaid. build clamps it before storing.
     */
    private fun getBalanceAmount(totalAmount: Double, paymentMadeEvent: PaymentMadeEvent): Double {
        return paymentMadeEvent.totalAmountPaid - totalAmount
    }

    /**
     * Formats "now" and parses it back. Without the time, " 00:00:00" is added, so the result is
     * the start of today in the formatter's zone. With the time, the current second is kept.
     */
    private fun getSaleDate(withTime: Boolean = false): Date {
        val todayDate =
            GftDateTimeFormatter.getFormattedDate(if (withTime) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd")

        return GftDateTimeFormatter.getDateTimeForString(
            if (withTime) todayDate else todayDate + " 00:00:00",
            "yyyy-MM-dd HH:mm:ss"
        ).toDate()
    }

    /**
     * Only "Matrix" products with matrix data get a record. The row number still counts every
     * line, so row 3 stays 3 even when rows 1 and 2 were skipped.
     */
    private fun buildMatrixDetails(lineItems: Collection<ShoppingCartLineItem>): RealmList<Sale_Matrix_Detail> {
        val matrixDetail = RealmList<Sale_Matrix_Detail>()
        lineItems.forEachIndexed { index, item ->
            val rowNumber = index + 1
            if (item.productSku.productType == "Matrix" && item.productSku.matrixDetail != null) {
                val sale_matrix_detail = Sale_Matrix_Detail()
                sale_matrix_detail.rowNo = rowNumber
                val matrix = item.productSku.matrixDetail
                sale_matrix_detail.category1 = matrix!!.category1
                sale_matrix_detail.category2 = matrix.category2
                sale_matrix_detail.category3 = matrix.category3
                sale_matrix_detail.category4 = matrix.category4
                sale_matrix_detail.category5 = matrix.category5
                sale_matrix_detail.category6 = matrix.category6
                sale_matrix_detail.category7 = matrix.category7
                sale_matrix_detail.category8 = matrix.category8
                sale_matrix_detail.category9 = matrix.category9
                sale_matrix_detail.category10 = matrix.category10
                matrixDetail.add(sale_matrix_detail)
            }
        }
        return matrixDetail
    }

    /**
     * Assembly and Combo lines must carry a non-null ingredients list, or the !! throws. Other
     * lines add nothing but still use up a row number.
     */
    private fun buildIngredients(lineItems: Collection<ShoppingCartLineItem>) =
        RealmList<Sale_Ingredient>().apply {
            lineItems.forEachIndexed { index, item ->
                val rowNumber = index + 1
                if (item.productSku.preparationStatus == "Assembly" || item.productSku.preparationStatus == "Combo") {
                    val ingredients = item.productSku.ingredients
                    for (ingredient in ingredients!!) {
                        val saleIngredient =
                            Sale_Ingredient()

                        saleIngredient.rowNumber = rowNumber
                        saleIngredient.productCode = ingredient.getProductCode()
                        saleIngredient.ingredientProductCode =
                            ingredient.getIngredientProductCode()
                        saleIngredient.description = ingredient.getDescription()
                        // The quantity per unit is multiplied by the line quantity. For example,
                        // 0.5 per unit on a line of 3 gives 1.5.
                        saleIngredient.quantity = (ingredient.getQuantity() * item.quantity)
                        saleIngredient.batchNo = ingredient.getBatchNo()
                        saleIngredient.locationId = ingredient.getLocationId()
                        add(saleIngredient)
                    }
                }
            }
        }

    /**
     * Every line item must have a non-null serialNumberDetails list, which may be empty. Each
     * detail becomes one record, and all records from one line share its row number.
     */
    private fun buildSerialDetails(lineItems: Collection<ShoppingCartLineItem>) =
        RealmList<Sale_Serial_Detail>().apply {
            var rowNumber = 1
            lineItems.forEach { lineItem ->
                for (detail in lineItem.productSku.serialNumberDetails!!) {
                    val serialDetail = Sale_Serial_Detail().apply {
                        setaId(detail.getaId())
                        locationId = detail.getLocationId()
                        rowNo = rowNumber
                        // The display serial is computed from the line's SKU, so every record of
                        // that line repeats the same value.
                        serialNumber = lineItem.productSku.firstSerialNumberForDisplay(domainContext)
                        serialNo1 = detail.getSerialNo1()
                        serialNo2 = detail.getSerialNo2()
                        serialNo3 = detail.getSerialNo3()
                        serialNo4 = detail.getSerialNo4()
                        serialNo5 = detail.getSerialNo5()
                    }
                    add(serialDetail)
                }
                rowNumber++

            }
        }

    /**
     * Only lines with fuel data produce a record, but rowNumber still advances for every line, so
     * rows match product rows.
     */
    private fun buildFuelDetails(lineItems: Collection<ShoppingCartLineItem>) =
        RealmList<FuelDetail>().apply {
            var rowNumber = 1
            lineItems.forEach {
                val fuelDetail = it.productSku.fuelDetail
                if (fuelDetail != null) {
                    val dbFuelDetail = FuelDetail().apply {
                        // This also writes the row number back onto the cart item's own fuel
                        // detail, not just onto the new FuelDetail.
                        fuelDetail.rowNo = rowNumber
                        id = fuelDetail.id
                        productId = fuelDetail.productId
                        rowNo = rowNumber
                        vehicleNumber = fuelDetail.vehicleNumber
                        volume = fuelDetail.volume
                        price = fuelDetail.price
                        amount = fuelDetail.amount
                        transactionDate = fuelDetail.transactionDate
                        stationId = fuelDetail.stationId
                        discount = fuelDetail.discount
                        isSale = true
                    }
                    add(dbFuelDetail)
                }
                // The counter is increased outside the null check so that lines without fuel still
                // use up a row.
                rowNumber++
            }
        }

    /**
     * Saves current + 1 as the next invoice number and returns the current number unchanged. For
     * example, 41 saves 42 and returns 41.
     */
    fun generateInvoiceNumberForNextSale(currentInvoiceNumber: Long): Long {
        println("::::::: invoice sequence after sale" + (currentInvoiceNumber + 1))
        localStorageOperator.saveNextInvoiceNumber(currentInvoiceNumber + 1L)
        return currentInvoiceNumber
    }

    /**
     * Saves the next order number in the same way as the invoice number and returns the number
     * passed in.
     */
    fun generateOrderNumberForNextSale(orderNoForZakya: Long): Long {
        localStorageOperator.saveNextOrderNumberForZakya(orderNoForZakya + 1L)
        return orderNoForZakya
    }

    /*
     * Build the Tax list for every item in the cart.
     */
    private fun buildProductTaxesList(
        cart: ShoppingCart,
        customerViewModel: CustomerViewModel?
    ): RealmList<Sale_Product_Tax> {
        // Row numbers are index + 1 over cart.values, matching the product rows. A line with no
        // non-zero taxes adds nothing, but it still keeps its row index.
        val taxes = RealmList<Sale_Product_Tax>()
        cart.values.forEachIndexed { index, lineItem ->
            taxes.addAll(buildProductTaxes(lineItem, index + 1, customerViewModel))

        }
        return taxes
    }

    /*
     * Build the Tax from for the particular Item.
     */
    private fun buildProductTaxes(
        item: ShoppingCartLineItem,
        rowNumber: Int,
        customerViewModel: CustomerViewModel?
    ): List<Sale_Product_Tax> {
        val conversionQuantity = item.quantity
        val productSku = item.productSku

        // The tax map only holds non-zero tax components, and goodsSplitUp is read for the same
        // keys. A tax key missing from goodsSplitUp makes the !! below throw.
        val taxSplitUp: Map<TaxBase, Double> = productSku.nonZeroTaxSplitUp(customerViewModel, domainContext, productSku)
        val goodsSplitUp: Map<TaxBase, Double> = productSku.goodsSplitUp
        val saleProductTaxes = ArrayList<Sale_Product_Tax>()
        for (taxBase in taxSplitUp.keys) {
            val productTax = Sale_Product_Tax()
            productTax.id = taxBase.id
            // Amounts are rounded with taxRoundOffDigits, which build set from TAXROUND just
            // before.
            productTax.amount = Formatter.roundedDouble(taxSplitUp[taxBase]!!, taxRoundOffDigits)
            productTax.productId = productSku.productId
            productTax.rowNo = rowNumber
            productTax.type = taxBase.type
            productTax.value = taxBase.value
            // goodsAmount is the taxable value for this tax component, rounded the same way as the
            // tax amount.
            productTax.goodsAmount = Formatter.roundedDouble(goodsSplitUp[taxBase]!!, taxRoundOffDigits)
            saleProductTaxes.add(productTax)
        }
        return saleProductTaxes
    }

    /*
     * Build the  list of Payments for the particular Bill.
     */
    private fun buildPaymentsList(paymentMadeEvent: PaymentMadeEvent): RealmList<Sale_Payment> =
        if (paymentMadeEvent.isZeroBill()) buildZeroPayment() else buildSalePayments(
            paymentMadeEvent
        )

    /**
     * A zero bill still records one cash payment of 0.00. The !! throws if the repository has no
     * cash payment.
     */
    private fun buildZeroPayment(): RealmList<Sale_Payment> {
        val payments = RealmList<Sale_Payment>()
        val payment = PaymentMapper.from(paymentsRepository.findCashPayment()!!)
        payment?.let {
            payments.add(
                buildSalePayment(
                    payment = it, paymentAmount = 0.00, serviceCharge = 0.00, groupId = 0L,
                    referenceId = "", transactionId = "", approvalCode = "", totalAmountGiven = 0.00,
                    referenceDate = null, note = null, uniquePaymentIdentifier = 0
                )
            )
        }
        return payments
    }

    /**
     * Builds one payment row. serviceCharge comes in as a percentage, and the currency fields
     * default to 0 for single-currency tenders.
     */
    private fun buildSalePayment(
        payment: Payment,
        paymentAmount: Double,
        serviceCharge: Double,
        groupId: Long,
        referenceId: String?,
        transactionId: String?,
        approvalCode: String?,
        totalAmountGiven: Double,
        referenceDate: Date?,
        note: String?,
        uniquePaymentIdentifier: Int,
        currencyId: Long = 0L,
        exchangeRate: Double = 0.00,
        currencyAmount: Double = 0.00
    ): Sale_Payment {
        return Sale_Payment().apply {
            this.id = payment.id
            this.amount = paymentAmount
            this.type = payment.type
            this.groupId = groupId
            this.processingType = payment.processingType
            this.ledgerCode = payment.ledgerCode
            this.txnId = transactionId
            this.referenceId = referenceId
            this.approvalCode = approvalCode
            // For credit cards with a non-zero percentage this stores the amount: 2% on 500 stores
            // 10.0. For any other tender the raw percentage value is stored.
            this.serviceCharge =
                if (payment.type.equals(
                        "Credit Card",
                        true
                    ) && serviceCharge != 0.00
                ) ((serviceCharge.div(100)) * paymentAmount) else serviceCharge
            this.serviceChargePercentage = serviceCharge
            // Change per tender is the amount given minus the amount applied. buildSalePayments
            // passes the same value for both, so it is 0 there.
            this.balanceGiven = (totalAmountGiven - paymentAmount)
            this.totalAmountGiven = totalAmountGiven
            this.referenceDate = referenceDate
            this.note = note
            this.uniquePaymentIdentifier = uniquePaymentIdentifier
            this.currencyId = currencyId
            this.exchangeRate = exchangeRate
            this.currencyAmount = currencyAmount
            this.name = payment.name
        }
    }

    /**
     * Each split entry becomes a payment row. Outside the context's mode, rows with the same
     * payment id and currency are merged into one. The result is sorted by uniquePaymentIdentifier
     * so the tender order is stable.
     */
    private fun buildSalePayments(paymentMadeEvent: PaymentMadeEvent): RealmList<Sale_Payment> {
        val paymentList = arrayListOf<Sale_Payment>()

        paymentMadeEvent.paymentSplit.keys.map { PaymentWrapper ->

            val payment = PaymentMapper.from(PaymentWrapper.payment)
            val paymentAmount = PaymentWrapper.amount
            val serviceCharge = PaymentWrapper.payment.serviceCharge
            val referenceId = PaymentWrapper.referenceId
            val transactionId = PaymentWrapper.transactionId
            val approvalCode = PaymentWrapper.approvalCode
            // The amount given is set to the split amount, so change per tender is 0 and the
            // sale-level balanceGiven holds the change.
            val totalAmountGiven = PaymentWrapper.amount
            val referenceDate = PaymentWrapper.referenceDate
            val note = PaymentWrapper.note
            val uniquePaymentIdentifier = PaymentWrapper.uniquePaymentIdentifier
            val currencyId = PaymentWrapper.payment.currencyId
            // The amount in the foreign currency is 0 when the payment has no exchange rate.
            val currencyAmount =
                buildMultiCurrencyAmount(PaymentWrapper.amount, PaymentWrapper.payment.exchangeRate)

            val salePayment = buildSalePayment(
                payment = payment, paymentAmount = paymentAmount, serviceCharge = serviceCharge,
                groupId = 0L, referenceId = referenceId, transactionId = transactionId, approvalCode = approvalCode,
                totalAmountGiven = totalAmountGiven, referenceDate = referenceDate, note = note,
                uniquePaymentIdentifier = uniquePaymentIdentifier, currencyId = currencyId,
                exchangeRate = PaymentWrapper.payment.exchangeRate, currencyAmount = currencyAmount
            )

            salePayment
        }.forEach { salePayment ->
            val existingSalePayment = paymentList.find {
                it.id == salePayment.getId() && it.currencyId == salePayment.currencyId
            }
            // In the context's mode, duplicates stay as separate rows.
            if (existingSalePayment != null && !domainContext.isZoho()) {
                paymentList.remove(existingSalePayment)
                existingSalePayment.amount = existingSalePayment.amount + salePayment.amount
                existingSalePayment.serviceCharge = existingSalePayment.serviceCharge + salePayment.getServiceCharge()
                existingSalePayment.totalAmountGiven = existingSalePayment.totalAmountGiven + salePayment.totalAmountGiven
                existingSalePayment.balanceGiven = existingSalePayment.balanceGiven + salePayment.balanceGiven
                // The merged foreign amount is recomputed from the summed amount with the later
                // entry's exchange rate.
                existingSalePayment.currencyAmount = buildMultiCurrencyAmount(existingSalePayment.amount, salePayment.exchangeRate)
                paymentList.add(existingSalePayment)
            } else {
                paymentList.add(salePayment)
            }
        }
        return RealmList<Sale_Payment>().apply {
            // The merged row is re-added at the end of the list, so this sort decides the final
            // order, not the insertion order.
            addAll(paymentList.sortedBy { it.uniquePaymentIdentifier })
        }
    }

    /**
     * Converts with the library currency formatter and parses the result back to a Double. A zero
     * rate returns 0 so the conversion is never attempted.
     */
    private fun buildMultiCurrencyAmount(amount: Double, exchangeRate: Double): Double {
        if (exchangeRate == 0.00) return 0.00
        return GftCurrencyFormatter.getFormattedAmountInLocalCurrency(amount, false, exchangeRate)
            .toDouble()
    }

    /*
     * Build the  list of Sale level denominations(if valid)
     */
    private fun buildDenominationList(paymentMadeEvent: PaymentMadeEvent): RealmList<Sale_Denomination> {
        // Flattens the event's nested denomination groups into one list, keeping the order of
        // groups and the order within each group.
        val denominations = RealmList<Sale_Denomination>()
        val denominationList = paymentMadeEvent.denominations
        for (selectedDenominations in denominationList) {
            for (selectedDenomination in selectedDenominations) {
                val denomination = Sale_Denomination()
                denomination.count = selectedDenomination.count
                denomination.couponId = selectedDenomination.couponId
                denomination.paymentId = selectedDenomination.paymentId
                denomination.value = selectedDenomination.value
                denominations.add(denomination)
            }
        }
        return denominations
    }

    /*
     * Build the  Sale level Tax List
     */
    private fun buildSaleLevelTaxes(
        cart: ShoppingCart,
        customerViewModel: CustomerViewModel?
    ): RealmList<Sale_Tax> {
        val saleTaxes = RealmList<Sale_Tax>()
        // The sale-level split comes from the cart as a whole, and its amounts are stored without
        // the TAXROUND rounding used for product taxes.
        val taxSplitUp: Map<TaxBase, Double> = cart.taxSplitUp(customerViewModel, domainContext)

        for (taxBase in taxSplitUp.keys) {
            saleTaxes.add(getSaleTax(taxBase, taxSplitUp[taxBase]!!))
        }
        return saleTaxes
    }

    /*
     * Build the  Sale Tax for the particular Bill
     */
    private fun getSaleTax(taxBase: TaxBase, amount: Double): Sale_Tax {
        val saleTax = Sale_Tax()
        saleTax.id = taxBase.id
        saleTax.amount = amount
        saleTax.type = taxBase.type
        saleTax.value = taxBase.value
        // The tax group key is the same as the tax id.
        saleTax.taxGroupPk = taxBase.id
        return saleTax
    }

    /*
     * Build the  Product list for the particular Bill.
     */
    private fun buildProductList(cart: ShoppingCart, cartHeader: ShoppingCartHeader): RealmList<Sale_Product> {
        // Offer state is cart-wide here and is passed to every line, so each product decides
        // between regular and offer bill discount fields the same way.
        val products = RealmList<Sale_Product>()
        cart.values.forEachIndexed { index, item ->
            products.add(
                mapProduct(
                    item,
                    index + 1,
                    cartHeader,
                    cart.isOfferApplied
                )
            )
        }
        return products
    }

    /**
     * Maps one cart line to a product row. Quantity and price are converted to base units, and
     * regular and offer discounts go to separate fields.
     */
    private fun mapProduct(
        item: ShoppingCartLineItem,
        rowNumber: Int,
        cartHeader: ShoppingCartHeader,
        isCartOfferApplied: Boolean
    ): Sale_Product {

        val productSku = item.productSku
        val salesMan = cartHeader.domainSalesman
        val customer = cartHeader.domainCustomer
        val customerViewModel = cartHeader.customerViewModel

        val conversionQuantity = item.quantity
        // With a unit conversion, the stored quantity is in base units. For example, 2 boxes with
        // a conversion factor of 12 store 24.
        val actualQty: Double =
            if (productSku.conversionMapping == null) conversionQuantity else conversionQuantity * productSku.getConversionFactor()

        // The amount is the SKU price × line quantity × meters. For example, 10.0 × 3 × 1.0 gives
        // 30.0.
        val itemAmount = getAmount(
            sku = productSku,
            conversionQuantity = conversionQuantity
        )
        // The price per base unit is the edited price divided by the conversion factor. For
        // example, 120 / 12 gives 10, while conversionRate below keeps the undivided 120.
        val price = productSku.editedPrice / productSku.getConversionFactor()

        return Sale_Product().apply {
            this.rowNo = rowNumber
            id = productSku.productId
            name = productSku.name
            type = productSku.productType
            verticalType = productSku.verticalType
            preparationStatus = productSku.preparationStatus
            supplierId = productSku.supplierId
            locationId = productSku.locationId
            skuNo = productSku.skuNo
            originalPrice = productSku.originalPrice
            // A free-offer line stores its offer price in place of the per-unit price.
            this.price =
                if (productSku.isOfferApplied && productSku.offerAppliedType == "Free")
                    productSku.offerAppliedPrice
                else price
            mrp = productSku.mrp
            quantity = actualQty
            // The intra- or inter-state preference id chosen by getTaxId is passed through the
            // repository for the organisation type, and the stored value is the id of the tax it
            // returns.
            taxId = domainContext.taxesRepository().getTaxBasedOnOrgType(
                domainContext,
                getTaxId(customer, productSku),
                customerViewModel
            ).id
            amount = itemAmount
            taxAmount = productSku.tax
            isInclusiveTax = productSku.isInclusiveTax
            saleAbatementPercentage = productSku.salesAbatementPercentage
            gstCalculationBasedOn = productSku.gstCalculationBasedOn
            remark = productSku.itemRemarks
            itemDiscountPercentage = getItemDiscountPercentage(productSku)
            itemDiscountAmount = getItemDiscountAmount(productSku)
            // When the cart has a bill offer, the line's bill discount moves to offerBillDiscount*
            // further down and these fields are 0.
            billDiscountPercentage =
                if (isCartOfferApplied) 0.0 else productSku.itemBillDiscountPercentage
            billDiscountAmount = if (isCartOfferApplied) 0.0 else productSku.itemBillDiscountAmount
            priceLevelId = productSku.priceLevelId
            pricePickedFrom = productSku.pricePickedFrom
            this.conversionQuantity = conversionQuantity
            iu = productSku.iu
            expiryDate = productSku.expiresAt
            // Lines with a free offer are always free. Otherwise the SKU's own free-quantity flag
            // decides.
            isFree =
                if (productSku.isOfferApplied && productSku.offerAppliedType == "Free") true else productSku.isFreeQty
            meters = productSku.meters
            meterDetails = productSku.meterDetails
            openItemRemark = productSku.openItemRemarks
            itemDiscountMode = productSku.itemDiscountMode
            brandName = productSku.brandName
            eanCode = productSku.eanCode
            // The unique barcode id is kept only for unique-barcode items. Other items store 0.
            this.uniqueBarcodeId = if (productSku.isUniqueBarcodeItem) productSku.selectedUniqueBarcodeId else 0
            // Only DiscountAmount and DiscountPercentage offers fill the offer item discount. Free
            // offers record 100% here, and the amount is 0.
            offerItemDiscountAmount = getOfferItemDiscountAmount(productSku)
            offerItemDiscountPercent = getOfferItemDiscountPercentage(productSku)
            offerBillDiscountAmount =
                if (isCartOfferApplied) productSku.itemBillDiscountAmount else 0.0
            offerBillDiscountPercent =
                if (isCartOfferApplied) productSku.itemBillDiscountPercentage else 0.0
            offerCode =
                if (productSku.isOfferApplied) productSku.offerCode.toInt() else 0
            // Offer lines point to their own row number, stored as a Double. Lines without an
            // offer store 0.0.
            offerItemSlno = if (productSku.isOfferApplied) rowNumber.toDouble() else 0.0
            // Conversion fields are set only when a mapping exists. Otherwise they keep the
            // Sale_Product defaults.
            productSku.conversionMapping?.let {
                conversionId = it.conversionId
                conversionName = it.name
                dividend = it.dividend
                divisor = it.divisor
                conversionVolume = it.conversionVolume
            }
            conversionRate = productSku.editedPrice
            val productSalesMan = item.productSku.salesManViewModel
            // A line-level salesman with a non-zero id wins. Otherwise the header salesman is
            // used, and with neither the code is 0.
            this.repCode = if (productSalesMan != null && productSalesMan.userId != 0L) {
                    productSalesMan.userId
                } else if (salesMan != null) {
                    salesMan.userId
                } else {
                    0L
                }
            // This must come after isFree is assigned, because the commission check reads
            // this.isFree. The commission always comes from the header salesman, even when the
            // line has its own.
            repCommision = getValidatedCommission(salesMan, this)
            ordRowRefNo = productSku.ordRowRefNo
            exemptedItemRemark = productSku.exemptedItemRemark
            skuId = productSku.skuId
            subTotal = productSku.subTotal
            priceWithoutTax = productSku.priceWithoutTax
            // Lines that are not combo parents keep their parent code. Combo parents keep it only
            // when they are also child-to-parent products. Otherwise the code is 0.0.
            parentCode = if (!productSku.isComboParentItem) productSku.parentCode else if (productSku.isChildToParentProduct) productSku.parentCode else 0.0
            childItemConversion = productSku.childItemConversion
            parentItemConversion = productSku.parentItemConversion
        }
    }

    /**
     * Uses the SKU's price, not the edited price per base unit, together with the line quantity
     * and meters.
     */
    private fun getAmount(
        sku: ProductSKU,
        conversionQuantity: Double
    ): Double {
        val actualQuantity = (conversionQuantity * sku.meters)
        return sku.price * actualQuantity
    }

    /**
     * The offer-side discount is reported only for amount or percentage offers.
     * getItemDiscountAmount and getItemDiscountPercentage below use the opposite condition, so
     * each discount lands in exactly one of the two field sets.
     */
    private fun getOfferItemDiscountAmount(sku: ProductSKU) =
        if (sku.isOfferApplied && (sku.offerAppliedType == "DiscountAmount" || sku.offerAppliedType == "DiscountPercentage")) sku.itemDiscountAmount else 0.0

    private fun getOfferItemDiscountPercentage(sku: ProductSKU) =
        if (sku.isOfferApplied && sku.offerAppliedType == "Free") 100.0 else if (sku.isOfferApplied && (sku.offerAppliedType == "DiscountAmount" || sku.offerAppliedType == "DiscountPercentage")) sku.itemDiscountPercentage else 0.0

    /**
     * Free offers keep their regular item discount values, because only the two discount offer
     * types are zeroed here.
     */
    private fun getItemDiscountAmount(sku: ProductSKU) =
        if (sku.isOfferApplied && (sku.offerAppliedType == "DiscountAmount" || sku.offerAppliedType == "DiscountPercentage")) 0.0 else sku.itemDiscountAmount

    private fun getItemDiscountPercentage(sku: ProductSKU) =
        if (sku.isOfferApplied && (sku.offerAppliedType == "DiscountAmount" || sku.offerAppliedType == "DiscountPercentage")) 0.0 else sku.itemDiscountPercentage

    /**
     * With no customer, the first "intra" preference is taken. With a customer whose non-zero
     * state code differs from the first organisation's, the first "inter" preference is taken.
     * Otherwise the first "intra" preference is taken. When no preference matches, the SKU's own
     * taxId is returned.
     */
    private fun getTaxId(customer: Customer?, sku: ProductSKU): Long {
        if (customer == null && sku.itemTaxPreferences != null && sku.itemTaxPreferences!!.size != 0) {
            for (taxPreferenceEntry in sku.itemTaxPreferences!!) {
                if (taxPreferenceEntry.specification.equals("intra", true)) {
                    return taxPreferenceEntry.id
                }
            }
        } else if (customer != null && sku.itemTaxPreferences != null) {
            // Inter State Sale
            if (customer.stateCode != domainContext.organizationsRepository()
                    .findFirst()!!.stateCode && customer.stateCode != 0
            ) {
                // The !! throws if the organisations repository has no first record. The
                // comparison runs only when a customer and preferences exist.
                for (taxPreferenceEntry in sku.itemTaxPreferences!!) {
                    if (taxPreferenceEntry.specification.equals("inter", true)) {
                        return taxPreferenceEntry.id
                    }
                }
            } else { // Intra State Sale
                for (taxPreferenceEntry in sku.itemTaxPreferences!!) {
                    if (taxPreferenceEntry.specification.equals("intra", true)) {
                        return taxPreferenceEntry.id
                    }
                }
            }
        }
        return sku.taxId
    }

    /**
     * No commission is paid without a header salesman, for "Ageing" commission types, or on free
     * lines.
     */
    private fun getValidatedCommission(
        salesman: Salesman?,
        saleProduct: Sale_Product
    ) = if ((salesman == null) || (salesman.commissionType == "Ageing") || saleProduct.isFree) 0.0 else salesman.repCommision

    /**
     * Returns an empty list when there is no customer, and one entry otherwise. The shipping
     * fields are filled only when a shipping address is given.
     */
    private fun buildCustomerDetails(
        customer: Customer?,
        shippingAddressViewModel: ShippingAddressViewModel?
    ): RealmList<Sale_Customer> {

        val customers = RealmList<Sale_Customer>()
        customer?.also {
            val customerDetail = Sale_Customer().apply {
                // The customer id goes through the same rule as sale.customerId, so the header and
                // the detail agree.
                customerId = getIdByCustomerType(it)
                name = customer.name
                address1 = customer.address1
                address2 = customer.address2
                email = customer.email
                mobile = customer.mobile
                mobile1 = customer.mobile1
                mobile2 = customer.mobile2
                mobile3 = customer.mobile3
                gstNumber = customer.gstNumber
                aadharNumber = customer.aadharNumber
                panNumber = customer.panNumber
                stateCode = customer.stateCode
                isGstExempted = customer.isGstExempted
                isCreditAllowed = customer.isCreditAllowed
                creditLimit = customer.creditLimit
                outstanding = customer.outstanding
                creditDays = customer.creditDays
                isCustomerUpdate = customer.isCustomerUpdate
                exemptedCustomerRemark = customer.exemptedCustomerRemark
                dlNo1 = customer.dlNo1 ?: ""
                customerGstType = customer.gstType
                cst = customer.cst ?: ""
                tinNo = customer.tinNo ?: ""
                areaCode = customer.areaCode
                marketCode = customer.marketCode
                beatCode = customer.beatCode
                categoryId = customer.cat.toLong()
                shippingAddressViewModel?.let {
                    shippingId = it.id
                    shippingName = it.name
                    shippingStreet = it.street
                    shippingDoorNo = it.doorNo
                    shippingMobile = it.mobile
                    shippingPlace = it.city
                    shippingLandmark = it.landMark
                    shippingPinCode = it.zipCode
                    oldShippingId = it.oldShippingId
                }
                // Every slot gives a non-null string, so all seven parts are always joined in this
                // fixed order: doctor, age, gender, father/husband name, reminder flag, email, VAT
                // number. Empty values still keep their position between delimiters.
                additionalCustAttribs = listOf(
                    customerAttributeFor(DEFAULT_DOCTOR_ID, customer),
                    customerAttributeFor(AGE, customer),
                    customerAttributeFor(GENDER, customer),
                    customerAttributeFor(FATHERHUSBANDNAME, customer),
                    customerAttributeFor(ASKREMINDERDAYS, customer),
                    customerAttributeFor(EMAIL, customer),
                    customerAttributeFor(VATNO, customer)
                ).filterNotNull()
                    .joinTo(StringBuffer(), separator = DELIMITER).toString()

            }
            customers.add(customerDetail)
        }
        return customers
    }

    /**
     * Selectors without their own branch, which includes VATNO, give an empty string. Nullable
     * names, genders and emails become "".
     */
    private fun customerAttributeFor(field: Int, customer: Customer) = when (field) {
        DEFAULT_DOCTOR_ID -> customer.getDefaultDoctor().toString()
        FATHERHUSBANDNAME -> customer.getFatherHusbandName() ?: ""
        ASKREMINDERDAYS -> customer.isAskReminderDays.toString()
        GENDER -> customer.getGender() ?: ""
        AGE -> customer.getAge().toString()
        EMAIL -> customer.getEmail() ?: ""
        else -> ""
    }

    /**
     * Always returns exactly one entry. With a null doctor it is a blank Sale_Doctor, because the
     * run block is skipped.
     */
    private fun buildDoctorDetail(doctor: Doctor?): RealmList<Sale_Doctor> {
        val doctorDetail = Sale_Doctor().apply {
            doctor?.run {
                doctorId = getIdByDoctorType(doctor)
                name = doctor.name
                address1 = doctor.address1
                address2 = doctor.address2
            }
        }
        return RealmList(doctorDetail)
    }

    /**
     * Keeps only entries of type "SR" (case-insensitive). The bill number is left at 0, to be
     * filled elsewhere.
     */
    private fun buildRrnDetails(
        rrnCnDetails: ArrayList<RrnCnDetail>?
    ): RealmList<SaleRrnDetail> {
        val rrnDetails = RealmList<SaleRrnDetail>()
        rrnCnDetails?.filter { it -> it.type.equals("SR", true) }?.takeIf { it.isNotEmpty() }?.apply {
            forEach { rrnCnDetail ->
                rrnDetails.add(
                    SaleRrnDetail().apply {
                        billNo = 0
                        this.salesReturnPk = rrnCnDetail.rrnCnPk
                        adjustedAmount = rrnCnDetail.adjustedAmount
                        type = rrnCnDetail.type
                    }
                )
            }
        }
        return rrnDetails
    }

    /**
     * Takes every entry that is not "SR", so each entry goes to exactly one of buildRrnDetails and
     * buildCnDetails.
     */
    private fun buildCnDetails(
        rrnCnDetails: ArrayList<RrnCnDetail>?,
        customer: Customer?
    ): RealmList<SaleCnDetail> {
        val cnDetails = RealmList<SaleCnDetail>()
        rrnCnDetails?.filter { it -> !it.type.equals("SR", true) }?.takeIf { it.isNotEmpty() }
            ?.apply {
                forEach { rrnCnDetail ->
                    cnDetails.add(SaleCnDetail().apply {
                        billNo = 0
                        this.adjustedAmount = 0.0
                        // The amount is what was redeemed minus what was already adjusted. For
                        // example, 300 redeemed with 100 adjusted stores 200.
                        this.amount = rrnCnDetail.redeemedAmount - rrnCnDetail.adjustedAmount
                        cnPk = 0
                        parentBillNo = rrnCnDetail.cnParentBillNo
                        id = rrnCnDetail.rrnCnPk
                        refAmount = rrnCnDetail.refAmount
                        refNo = rrnCnDetail.refNo
                        status = "P"
                        inventoryType = 1
                        // "SR" entries were filtered out above, so this expression gives "CN" for
                        // each entry that reaches it.
                        type = if (rrnCnDetail.type.equals("SR", true)) "RR" else "CN"
                        customerCode = customer?.let {
                            getIdByCustomerType(it)
                        } ?: 0
                    }
                    )
                }
            }
        return cnDetails
    }

    /**
     * Copies codes and points only. The amount fields are stored as 0.0, and the bill number as 0.
     */
    private fun buildLoyaltyDetails(loyaltyDetails: ArrayList<LoyaltyDetail>?): RealmList<SaleLoyaltyDetail> {
        val saleLoyaltyDetails = RealmList<SaleLoyaltyDetail>()
        loyaltyDetails?.takeIf { it.isNotEmpty() }?.apply {
            forEach { loyaltyDetail ->
                saleLoyaltyDetails.add(SaleLoyaltyDetail().apply {
                    billNo = 0
                    loyaltyCode = loyaltyDetail.loyaltyCode
                    redeemedPoints = loyaltyDetail.redeemedPoints
                    totalPoints = loyaltyDetail.totalPoints
                    redeemedAmount = 0.0
                    totalAmount = 0.0
                }
                )
            }
        }
        return saleLoyaltyDetails
    }

    /**
     * Doctors with a non-positive id are stored with id 0.
     */
    private fun getIdByDoctorType(doctor: Doctor) = when {
        doctor.id > 0 -> doctor.id
        else -> 0L
    }

    /**
     * Negative ids of updated customers, and zero or negative ids of customers that were not
     * updated, map to the mapper's new-customer id. An updated customer with id 0 keeps 0, and
     * positive ids such as 42 stay as they are.
     */
    private fun getIdByCustomerType(customer: Customer) = when {
        customer.id < 0 && customer.isCustomerUpdate -> SalesMapper.NEW_CUSTOMER_ID!!
        customer.id <= 0 && customer.isCustomerUpdate.not() -> SalesMapper.NEW_CUSTOMER_ID!!
        else -> customer.id
    }

    /**
     * When the ECSM switch is on, the cashier comes from the current register's record, or 0 if
     * the register is not found. When the switch is off, it is always 0.
     */
    private fun getCashierId(): Int =
        if (configFactory.configForKey("ECSM").switchValue()) {
            val id = domainContext.localStorageOperator().registerId.toLong()
            registersRepository.getRegisterById(id)?.cashierId ?: 0
        } else {
            0
        }

    /**
     * True only when AUTOEINV is "2", the organisation tax type is GST or GVAT (case-insensitive),
     * and the customer qualifies. A null customer always gives false.
     */
    private fun isEInvoiceEnabled(customer: Customer?): Boolean {
        val isConfigOn = domainContext.configurationFactory().configForKey("AUTOEINV")
            .dataValue("0") == "2"
        val taxType = domainContext.organizationsRepository().getTaxType()
        val isGstTaxType = taxType.equals("GST", true)
                || taxType.equals("GVAT", true)
        var isCustomerValid = false
        customer?.run {
            val isNameValid = this.name.length > 0
            val gstNumber = this.gstNumber
            val isGstNumberValid =
                gstNumber != null && gstNumber.length > 0 && gstNumber.length == 15
            val isGstTypeValid = this.gstType.notEquals("UnRegistered")
            isCustomerValid = isNameValid && isGstNumberValid && isGstTypeValid
        }
        return isConfigOn && isGstTaxType && isCustomerValid
    }

    /**
     * The prefix is calculated from the invoice number, the customer's short invoice type (null
     * without a customer), the cart's tax type and the fixed category "Sales".
     */
    private fun getTransactionPrefix(
        paymentMadeEvent: PaymentMadeEvent,
        customer: Customer?,
        cart: ShoppingCart
    ): String {
        return domainContext.transactionPrefixCalculator().calculate(
            paymentMadeEvent.invoiceNo,
            customer?.shortInvoiceType,
            cart.getTaxType(),
            "Sales"
        )
    }

    private fun totalAmountWithCharges(
        totalAmount: Double,
        paymentMadeEvent: PaymentMadeEvent
    ): Double {
        // Charges are not added to the total amount.
        return totalAmount
    }
}
