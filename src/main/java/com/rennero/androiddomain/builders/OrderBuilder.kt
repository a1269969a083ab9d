/*
 * Turns a finished shopping cart, its header (customer, doctor, salesman, shipping address) and
 * the payment event into one Order with its Realm child lists. build is the only public entry: it
 * fills the header fields from the cart and local storage, then hands cart.values to the private
 * builders for products, matrix details and per-line taxes, and the tax split-up to the order-tax
 * builder. Each per-line builder numbers rows as index + 1 over cart.values, so a line's product,
 * matrix and tax rows share one row number. The mutable taxRoundOffDigits field is read from
 * config at the start of build and then read by the per-line tax builder.
 */
package com.rennero.androiddomain.builders

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.Formatter
import com.rennero.library.utils.androidgftutils.CommonUtil
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Doctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderCustomer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderDoctor
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderMatrixDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProduct
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderProductTax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OrderTax
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Salesman
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.ShippingAddressViewModel

import io.realm.RealmList

import java.util.ArrayList
import java.util.Date

class OrderBuilder(val domainContext: DomainContext) {
    /**
     * Nullable: when there is no listener, or it gives no session id, the order's sessionId falls
     * back to 0.
     */
    private val domainListener = domainContext.domainController().domainListener
    private val configFactory = domainContext.configurationFactory()
    /**
     * Holds 2 only until build overwrites it from the TAXROUND config; buildOrderProductTaxes
     * reads it, so it must be set in build before productTaxes is built.
     */
    private var taxRoundOffDigits = 2

    fun build(
        cart: ShoppingCart, cartHeader: ShoppingCartHeader, paymentEvent: PaymentMadeEvent
    ): Order {
        val domainCustomer = cartHeader.domainCustomer
        val domainDoctor = cartHeader.domainDoctor
        val domainSalesman = cartHeader.domainSalesman
        val shippingAddressViewModel = cartHeader.shippingAddressViewModel
        // Any config text that is not an integer makes toInt throw, which aborts the whole build.
        taxRoundOffDigits =
            domainContext.configurationFactory().configForKey("TAXROUND").dataValue("2")
                .toInt()
        return Order().apply {
            // The cart must already have a UUID; a null here throws before any child list is
            // built.
            clientUID = cart.cartUuid!!
            orderNo = cart.saleOrderNo
            id = cart.orderId
            // A cart that already has a reference number keeps it; otherwise the invoice number is
            // used. For example, orderRefNo 0 and invoiceNo 1042 give 1042, while orderRefNo 57
            // stays 57.
            orderRefNo = if (cart.orderRefNo != 0L) cart.orderRefNo else paymentEvent.invoiceNo
            orderRefNoForSearch = paymentEvent.invoiceNo.toString()
            orderDate = getDateWithTime()
            orderType = cart.orderType
            sessionId = domainListener?.sessionId()?.toLong() ?: 0L
            registerName = domainContext.localStorageOperator().registerName
            deviceId = domainContext.localStorageOperator().deviceId
            locationId = domainContext.localStorageOperator().locationId
            companyId = domainContext.localStorageOperator().companyId
            divisionId = domainContext.localStorageOperator().divisionId.toLong()
            totalAmount = cart.totalAmount
            totalTaxAmount = cart.getTotalTaxAmount()
            isGstExempted = cart.isCartGstExempted(domainCustomer)
            taxType = cart.getTaxType()
            totalInclusiveTaxAmount = cart.getTotalInclusiveTaxAmount()
            priceLevelId = cart.priceLevelId
            totalBillDiscountAmount = cart.totalBillDiscountAmount
            totalBillDiscountPercentage = cart.billDiscountPercentage
            totalItemDiscountAmount = cart.totalItemDiscountAmount
            configDetails = configFactory.configForKey("POSCONFIG").dataValue()
            userCode = domainContext.localStorageOperator().getUserId()
            userId = domainContext.localStorageOperator().getUserName()
            remarks = cart.remarks
            totalProducts = cart.getTotalProducts()
            totalQuantity = cart.getTotalQuantity()
            totalDisplayQuantity = cart.getDisplayQuantity()
            roundOffAmount = cart.roundOffAmount
            isCalamityCessDuration = cart.isCalamityCessDuration
            transactionPrefix = getTransactionPrefix(paymentEvent, domainCustomer, cart)
            this.salesmanId = domainSalesman?.userId ?: 0L
            // Bill-level discount, gated through CommonUtil by the cart's offer flag, plus the
            // per-line offer amounts summed by calculateOfferAmount.
            billOfferTotalAmount =
                CommonUtil.valueOtherwiseZero(cart.totalBillDiscountAmount, cart.isOfferApplied) + calculateOfferAmount(
                    cart.values
                )
            // Products, matrix details and product taxes are each built by a separate pass over
            // cart.values, so the three lists match by row only as long as that iteration order is
            // the same each time.
            products = buildProducts(cart.values, domainCustomer, domainSalesman)
            customers = buildCustomers(domainCustomer, shippingAddressViewModel)
            doctors = buildDoctors(domainDoctor)
            matrixDetails = buildMatrixDetails(cart.values)
            taxes = buildOrderTaxes(cart, cartHeader.customerViewModel)
            doNumber = cart.doNumber
            productTaxes = buildOrderProductTaxList(cart, cartHeader.customerViewModel)
        }
    }

    /**
     * Rows are numbered from 1 in iteration order, so the first line item gets rowNo 1.
     */
    private fun buildProducts(
        lineItems: Collection<ShoppingCartLineItem>,
        customer: Customer?,
        salesman: Salesman?
    ): RealmList<OrderProduct> {
        val orderProducts = RealmList<OrderProduct>()

        lineItems.forEachIndexed { index, item ->
            orderProducts.add(buildProduct(item, index + 1, customer, salesman))
        }
        return orderProducts
    }

    /**
     * Amounts come from the cart's tax split-up as given; unlike the per-line taxes, they are not
     * rounded here. An empty split-up yields an empty list.
     */
    private fun buildOrderTaxes(
        cart: ShoppingCart, customerViewModel: CustomerViewModel?
    ): RealmList<OrderTax> {
        val orderTaxes = RealmList<OrderTax>()
        val taxSplitUp = cart.taxSplitUp(customerViewModel, domainContext)

        taxSplitUp.forEach { (taxBase, taxAmount) ->
            orderTaxes.add(buildOrderTax(taxBase, taxAmount))
        }
        return orderTaxes
    }

    /**
     * Each line item can add zero or more tax rows, all tagged with that line's row number. The
     * result is flattened into one list for the order.
     */
    private fun buildOrderProductTaxList(
        cart: ShoppingCart, customerViewModel: CustomerViewModel?
    ): RealmList<OrderProductTax> {
        val orderProductTaxList = RealmList<OrderProductTax>()
        cart.values.forEachIndexed { index, shoppingCartLineItem ->
            orderProductTaxList.addAll(
                buildOrderProductTaxes(
                    shoppingCartLineItem, index + 1, customerViewModel
                )
            )
        }

        return orderProductTaxList
    }

    /**
     * Only Matrix lines produce a detail, but rowNo still uses the position among all lines, so it
     * matches the product row. For example, for lines [A, Matrix B, C], B's detail gets rowNo 2.
     */
    private fun buildMatrixDetails(lineItems: Collection<ShoppingCartLineItem>): RealmList<OrderMatrixDetail> {
        val orderMatrixDetailList = RealmList<OrderMatrixDetail>()
        lineItems.forEachIndexed { index, shoppingCartLineItem ->
            if (shoppingCartLineItem.productSku.productType == "Matrix") {
                // A Matrix product must carry a matrixDetail; a null one throws here.
                val matrixDetail = shoppingCartLineItem.productSku.matrixDetail!!
                val orderMatrixDetail = OrderMatrixDetail()
                orderMatrixDetail.apply {
                    rowNo = index + 1
                    category1 = matrixDetail.category1
                    category2 = matrixDetail.category2
                    category3 = matrixDetail.category3
                    category4 = matrixDetail.category4
                    category5 = matrixDetail.category5
                    category6 = matrixDetail.category6
                    category7 = matrixDetail.category7
                    category8 = matrixDetail.category8
                    category9 = matrixDetail.category9
                    category10 = matrixDetail.category10
                }.also { orderMatrixDetailList.add(it) }
            }

        }
        return orderMatrixDetailList
    }

    /**
     * Returns an empty list when no customer is set, so the order always gets a list, never null.
     */
    private fun buildCustomers(
        customer: Customer?, shippingAddressViewModel: ShippingAddressViewModel?
    ): RealmList<OrderCustomer> {
        val orderCustomers = RealmList<OrderCustomer>()
        if (customer != null) {
            orderCustomers.add(OrderCustomer().apply {
                customerId = getIdByCustomerType(customer)
                name = customer.name
                address1 = customer.address1
                address2 = customer.address2
                email = customer.email
                mobile = customer.mobile
                mobile1 = customer.mobile1
                mobile2 = customer.mobile2
                mobile3 = customer.mobile3
                gstNumber = customer.gstNumber
                panNumber = customer.panNumber
                aadharNumber = customer.aadharNumber
                stateCode = customer.stateCode
                isGstExempted = customer.isGstExempted
                isCreditAllowed = customer.isCreditAllowed
                creditLimit = customer.creditLimit
                outstanding = customer.outstanding
                creditDays = customer.creditDays
                // Nullable licence and tax numbers are stored as empty strings rather than null.
                dlNo1 = customer.dlNo1 ?: ""
                cst = customer.cst ?: ""
                tinNo = customer.tinNo ?: ""
                categoryId = customer.cat.toLong()
                // Without a shipping address, none of the shipping fields are touched and they
                // keep OrderCustomer's defaults.
                if (shippingAddressViewModel != null) {
                    shippingId = shippingAddressViewModel.id
                    shippingName = shippingAddressViewModel.name
                    shippingStreet = shippingAddressViewModel.street
                    shippingDoorNo = shippingAddressViewModel.doorNo
                    shippingMobile = shippingAddressViewModel.mobile
                    shippingPlace = shippingAddressViewModel.city
                    shippingLandMark = shippingAddressViewModel.landMark
                    shippingPinCode = shippingAddressViewModel.zipCode
                    shippingAddress = shippingAddressViewModel.doorNo
                    shippingAddress1 = shippingAddressViewModel.street
                    oldShippingId = ""
                    isShippingEdit = false

                    // An id of 0 marks a new address: oldShippingId stays empty and isShippingEdit
                    // stays false. Any other id marks an edit and carries the previous id along.
                    if (shippingAddressViewModel.id != 0L) {
                        isShippingEdit = true
                        oldShippingId = shippingAddressViewModel.oldShippingId
                    }
                }
                // Attribute slots 1..7 in order; slot 7 has no value and yields an empty entry
                additionalCustAttribs =
                    arrayOf(
                        customerAttributeFor(
                            1, customer
                        ),
                        customerAttributeFor(
                            2, customer
                        ),
                        customerAttributeFor(
                            3, customer
                        ),
                        customerAttributeFor(
                            4, customer
                        ),
                        customerAttributeFor(
                            5, customer
                        ),
                        customerAttributeFor(
                            6, customer
                        ),
                        customerAttributeFor(
                            7, customer
                        )
                    ).filterNotNull().joinTo(StringBuffer(), "!@#$%").toString()
                // The isCustomerUpdate flag is passed through unchanged from the customer.
                isCustomerUpdate = customer.isCustomerUpdate
            })
        }
        return orderCustomers
    }

    /**
     * Like buildCustomers, this gives an empty list when no doctor is attached.
     */
    private fun buildDoctors(doctor: Doctor?): RealmList<OrderDoctor> {
        val orderDoctors = RealmList<OrderDoctor>()
        if (doctor != null) {
            orderDoctors.add(OrderDoctor().apply {
                this.id = getIdByDoctorType(doctor)
                this.name = doctor.name
                this.address1 = doctor.address1
                this.address2 = doctor.address2
            })
        }
        return orderDoctors
    }

    /**
     * The quantity stored on the product is converted to the base unit, and price is divided by
     * the same factor. The line's entered quantity is kept separately as conversionQuantity.
     */
    private fun buildProduct(
        lineItem: ShoppingCartLineItem,
        rowNum: Int,
        customer: Customer?,
        salesman: Salesman?
    ): OrderProduct {
        val productSKU = lineItem.productSku
        val quantity = lineItem.quantity
        val product = OrderProduct()
        // For example, quantity 2 with a conversion factor of 12 stores 24. Without a conversion
        // mapping the quantity is stored as entered.
        val quantityInBaseUOM =
            if (productSKU.conversionMapping != null) (quantity * productSKU.getConversionFactor()) else quantity
        // The amount uses the entered quantity times meters times the SKU price. For example, 2 ×
        // 1.5 × 100 gives 300.
        val scaledPrice = (quantity * productSKU.meters) * productSKU.price
        // Price per base unit. For example, an edited price of 120 with factor 12 gives 10. This
        // division happens whether or not a conversion mapping exists.
        val price = productSKU.editedPrice / productSKU.getConversionFactor()
        product.apply {
            rowNo = rowNum
            id = productSKU.productId
            name = productSKU.name
            type = productSKU.productType
            preparationStatus = productSKU.preparationStatus
            locationId = productSKU.locationId
            skuNo = productSKU.skuNo
            originalPrice = productSKU.originalPrice
            this.price = price
            mrp = productSKU.mrp
            this.quantity = quantityInBaseUOM
            taxId = getTaxId(customer, productSKU)
            amount = scaledPrice
            taxAmount = productSKU.tax
            isInclusiveTax = productSKU.isInclusiveTax
            gstCalculationBasedOn = productSKU.gstCalculationBasedOn
            remark = productSKU.itemRemarks
            itemDiscountPercentage = productSKU.itemDiscountPercentage
            itemDiscountAmount = productSKU.itemDiscountAmount
            billDiscountPercentage = productSKU.itemBillDiscountPercentage
            billDiscountAmount = productSKU.itemBillDiscountAmount
            priceLevelId = productSKU.priceLevelId
            pricePickedFrom = productSKU.pricePickedFrom
            this.isFree = productSKU.isFreeQty
            this.meters = productSKU.meters
            this.meterDetails = productSKU.meterDetails
            this.brandName = productSKU.brandName
            this.iu = productSKU.iu
            this.parentCode = productSKU.parentCode
            this.childItemConversion = productSKU.childItemConversion
            this.parentItemConversion = productSKU.parentItemConversion
            expiryDate = productSKU.expiresAt
        }
        // Conversion fields are filled only for SKUs with a mapping; otherwise they keep
        // OrderProduct's defaults.
        productSKU.conversionMapping?.let {
            product.apply {
                conversionId = it.conversionId
                conversionQuantity = quantity
                conversionName = it.getName()
                dividend = it.dividend
                divisor = it.divisor
                conversionVolume = it.conversionVolume
            }
        }
        // Keeps the undivided edited price (120 in the example above) next to the per-base-unit
        // price.
        product.conversionRate = productSKU.editedPrice
        product.salesmanId = salesman?.userId ?: 0L
        // Must run after isFree is set in the apply block above, because the commission check
        // reads it from the product.
        product.salesmanCommission = getValidatedCommission(salesman, product)
        product.priceWithoutTax = productSKU.priceWithoutTax
        return product
    }

    /**
     * For each line with an offer applied, "Free" offers add offerAppliedPrice and any other offer
     * type adds the item discount. For example, a Free line with 50 and a discount line with 20
     * sum to 70. Lines without an offer add nothing.
     */
    private fun calculateOfferAmount(lineItems: Collection<ShoppingCartLineItem>) =
        lineItems.filter { it.productSku.isOfferApplied }.sumOf {
            if (it.productSku.offerAppliedType == "Free") {
                it.productSku.offerAppliedPrice
            } else {
                it.productSku.itemDiscountAmount
            }
        }

    /**
     * A commission is paid only when a salesman exists, the commission type is not "Ageing", and
     * the item is not free. Every other case gives 0.0.
     */
    private fun getValidatedCommission(salesman: Salesman?, orderProduct: OrderProduct): Double {
        return if (salesman != null && salesman.commissionType != "Ageing" && !orderProduct.isFree) {
            salesman.repCommision
        } else {
            0.0
        }
    }

    private fun buildOrderTax(taxBase: TaxBase, taxAmount: Double): OrderTax {
        return OrderTax().apply {
            id = taxBase.id
            amount = taxAmount
            type = taxBase.type
            value = taxBase.value
        }
    }

    /**
     * Only non-zero tax components become rows. Both the tax amount and the goods amount are
     * rounded through Formatter.roundedDouble to taxRoundOffDigits places.
     */
    private fun buildOrderProductTaxes(
        lineItem: ShoppingCartLineItem, rowNum: Int, customerViewModel: CustomerViewModel?
    ): Collection<OrderProductTax> {
        val quantity = lineItem.quantity
        val productSku = lineItem.productSku
        val taxSplitUp = productSku.nonZeroTaxSplitUp(customerViewModel, domainContext, productSku)
        val goodsSplitUp = productSku.goodsSplitUp
        val productTaxList = ArrayList<OrderProductTax>()

        taxSplitUp.forEach { (taxBase, taxAmount) ->
            productTaxList.add(
                OrderProductTax().apply {
                    id = taxBase.id
                    amount = Formatter.roundedDouble(taxAmount, taxRoundOffDigits)
                    productId = productSku.productId
                    rowNo = rowNum
                    type = taxBase.type
                    value = taxBase.value
                    // Each tax base in the split-up must also have an entry in goodsSplitUp; a
                    // missing one throws here.
                    goodsAmount = Formatter.roundedDouble(
                        goodsSplitUp[taxBase]!!, taxRoundOffDigits
                    )
                }
            )
        }
        return productTaxList
    }

    /**
     * Picks the tax preference by specification, compared without regard to case. With no
     * customer, the first "intra" match wins. With a customer from another state, the first
     * "inter" match wins. With a customer in the same state or with state 0, the first "intra"
     * match wins. If nothing matches, the SKU's own taxId is used.
     */
    private fun getTaxId(customer: Customer?, sku: ProductSKU): Long {
        // The no-customer branch runs only when there is at least one preference. A null or empty
        // list skips to the final fallback.
        if (customer == null && sku.itemTaxPreferences != null && (sku.itemTaxPreferences!!.size != 0)) {
            for (taxPreference in sku.itemTaxPreferences!!) {
                if (
                taxPreference.specification.equals(
                        "intra", true
                    )
                ) {
                    return taxPreference.id
                }
            }
            return sku.taxId
        }
        if (customer != null && sku.itemTaxPreferences != null) {
            // For example, with an organization in state 33, a customer in state 29 takes the
            // inter path, while a customer in state 33 or 0 takes intra. A non-zero customer state
            // requires an organization record to exist, or the lookup throws.
            if (customer.stateCode != 0 && customer.stateCode != domainContext.organizationsRepository()
                    .findFirst()!!.stateCode
            ) {
                for (taxPreference in sku.itemTaxPreferences!!) {
                    if (
                    taxPreference.specification.equals(
                            "inter", true
                        )
                    ) {
                        return taxPreference.id
                    }
                }
            } else {
                for (taxPreference in sku.itemTaxPreferences!!) {
                    if (
                    taxPreference.specification.equals(
                            "intra", true
                        )
                    ) {
                        return taxPreference.id
                    }
                }
            }
        }
        return sku.taxId
    }

    /**
     * Formats a date with the seconds-precision pattern and parses it back with the same pattern.
     * The stored orderDate therefore carries nothing finer than the pattern keeps.
     */
    private fun getDateWithTime(): Date {
        return GftDateTimeFormatter.getDateTimeForString(
            GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"
        ).toDate()
    }

    /**
     * Id 0 marks a customer or doctor not yet saved.
     */
    companion object {
        const val NEW_CUSTOMER_ID = 0L
        const val NEW_DOCTOR_ID = 0L
    }

    /**
     * Any id of zero or below is normalized to NEW_CUSTOMER_ID. For example, -5 becomes 0 and 812
     * stays 812.
     */
    private fun getIdByCustomerType(customer: Customer): Long {
        if (customer.id > NEW_CUSTOMER_ID) return customer.id
        return NEW_CUSTOMER_ID
    }

    /**
     * Applies the same normalization as customers: a non-positive id becomes NEW_DOCTOR_ID.
     */
    private fun getIdByDoctorType(doctor: Doctor): Long {
        if (doctor.id > NEW_DOCTOR_ID) return doctor.id
        return NEW_DOCTOR_ID
    }

    /**
     * Null text attributes become empty strings, so each slot keeps its position in the joined
     * string. For example, a null gender leaves slot 3 empty, with two separators in a row.
     */
    private fun customerAttributeFor(field: Int, customer: Customer): String {
        return when (field) {
            1 -> customer.defaultDoctor.toString()
            2 -> customer.age.toString()
            3 -> customer.gender ?: ""
            4 -> customer.fatherHusbandName ?: ""
            5 -> customer.isAskReminderDays.toString()
            6 -> customer.email ?: ""
            else -> ""
        }
    }

    /**
     * Delegates to the shared calculator with the fixed label "Sales Order". When there is no
     * customer, it passes a null short invoice type.
     */
    private fun getTransactionPrefix(
        event: PaymentMadeEvent, customer: Customer?, cart: ShoppingCart
    ): String {
        return domainContext.transactionPrefixCalculator().calculate(
            event.invoiceNo,
            customer?.shortInvoiceType,
            cart.getTaxType(),
            "Sales Order"
        )
    }
}
