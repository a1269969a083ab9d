/*
 * Builds a SaleReturn record from a return cart, its header and the payment event that closed it.
 * The public build copies totals from the cart and context values from local storage and
 * configuration. It then fills each child list (products, sale-level taxes, payments, per-product
 * taxes, serials, ingredients, matrix details) through private helpers. Those helpers number rows
 * by each line item's position in cart.values, starting at 1, so one iteration order links a
 * product row to its taxes, serials, ingredients and matrix detail. Bill reference data comes from
 * the salesReturnValues map on the first line item's SKU, so the cart must hold at least one item.
 */
package com.rennero.androiddomain.builders

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.billingmappers.PaymentMapper
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartHeader
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.events.PaymentMadeEvent
import com.rennero.androiddomain.utils.Formatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.notEquals
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Payment
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale_Customer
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
import com.rennero.sellquick.tenderlibrary.repositories.PaymentsRepository

import io.realm.RealmList

/**
 * Each build call reaches the payments repository, configuration and local storage through the
 * DomainContext given here.
 */
class SalesReturnBuilder(val domainContext: DomainContext) {
    /**
     * Used only when building the zero-bill payment, to look up the cash payment.
     */
    private val paymentsRepository: PaymentsRepository = domainContext.tenderPaymentsRepository
    /**
     * Used only for the POSCONFIG fallback in getConfigDetails; build and isEInvoiceEnabled call
     * domainContext.configurationFactory() again directly.
     */
    private val configFactory: ConfigurationFactory = domainContext.configurationFactory()
    /**
     * Decimal places for rounding per-product tax and goods amounts; build overwrites it on every
     * call, so a value from an earlier call does not carry over.
     */
    private var taxRoundOffDigits = 2

    /**
     * Fills the scalar fields first and the child lists afterwards; the children depend on
     * taxRoundOffDigits being set and on cart.values keeping one iteration order across all
     * helpers.
     */
    fun build(cart: ShoppingCart, cartHeader: ShoppingCartHeader, paymentEvent: PaymentMadeEvent): SaleReturn {
        val customer = cartHeader.domainCustomer
        val salesman = cartHeader.domainSalesman

        val sr = SaleReturn()
        val today = GftDateTimeFormatter.getFormattedDate("yyyy-MM-dd")
        // Must run before buildProductTaxesList, which reads the field; TAXROUND defaults to "2",
        // and a non-numeric value makes toInt throw NumberFormatException.
        taxRoundOffDigits = domainContext.configurationFactory().configForKey("TAXROUND").dataValue("2").toInt()

        // These three values come from the first line item only, so every line is taken to belong
        // to the same original bill.
        sr.billNo = getBillRefNo(cart.values)
        sr.configDetails = getConfigDetails(cart.values)
        sr.billRegisterName = getBillRegisterName(cart.values)
        // Falls back to session 0 when no domain listener is attached.
        sr.sessionId = domainContext.domainController().domainListener?.sessionId() ?: 0
        sr.registerName = domainContext.localStorageOperator().registerName
        sr.deviceId = domainContext.localStorageOperator().deviceId
        sr.billType = paymentEvent.billType
        sr.customers = build(customer)
        // returnDate is midnight of the current day, built from the yyyy-MM-dd string above;
        // createdAt further down takes the cart's own return date instead.
        sr.returnDate = GftDateTimeFormatter.getDateTimeForString(today + " 00:00:00","yyyy-MM-dd HH:mm:ss").toDate()
        sr.locationId = domainContext.localStorageOperator().locationId
        sr.companyId = domainContext.localStorageOperator().companyId
        sr.divisionId = domainContext.localStorageOperator().divisionId
        // A missing customer is stored as id 0, and a missing salesman as rep code 0 two lines
        // below.
        sr.customerId = customer?.id ?: 0
        sr.totalAmount = cart.totalAmount
        sr.totalTaxAmount = cart.getTotalTaxAmount()
        sr.isGstExempted = cart.isCartGstExempted(customer)
        sr.taxType = cart.getTaxType()
        sr.totalInclusiveTaxAmount = cart.getTotalInclusiveTaxAmount()
        sr.roundOffAmount = cart.roundOffAmount
        sr.status = "Active"
        sr.repCode = salesman?.userId ?: 0
        sr.totalBillDiscountAmount = cart.totalBillDiscountAmount
        sr.totalBillDiscountPercentage = cart.billDiscountPercentage
        sr.totalItemDiscountAmount = cart.totalItemDiscountAmount
        sr.userId = domainContext.localStorageOperator().getUserName()
        sr.remarks = " "
        sr.paymentAmount = paymentEvent.totalAmountPaid
        sr.totalProducts = cart.getTotalProducts()
        sr.totalQuantity = cart.getTotalQuantity()
        sr.totalDisplayQuantity = cart.getDisplayQuantity().toDouble()
        sr.clientUID = cart.cartUuid
        sr.billDiscountMode = cart.billDiscountMode
        sr.transactionPrefix = getTransactionPrefix(paymentEvent, customer, cart)
        sr.manualBillNo = cart.manualBillNo
        sr.manualBillDate = cart.manualBillDate
        sr.manualBillAmount = cart.manualBillAmount
        sr.invoicePrefix = paymentEvent.invoicePrefix

        // Each list below is built independently from the cart; the product, product-tax, serial,
        // ingredient and matrix lists all share the 1-based row numbering by line position.
        sr.products = buildProductList(cart, salesman)
        sr.taxes = buildSaleLevelTaxes(cart, cartHeader.customerViewModel)
        sr.payments = buildPaymentsList(paymentEvent)
        sr.productTaxes = buildProductTaxesList(cart, cartHeader.customerViewModel)
        sr.serialDetails = buildSerialDetails(cart.values)
        sr.ingredients = buildIngredients(cart.values)
        sr.matrixDetails = buildMatrixDetails(cart.values)
        sr.returnType = cart.returnType
        sr.createdAt = cart.saleReturnDate
        sr.isEinvoice = isEInvoiceEnabled(customer)

        return sr
    }

    /**
     * Emits a detail only for Matrix products, but rowNo keeps the line position, so rows can
     * skip: Matrix items at positions 1 and 3 give rowNo 1 and 3. A Matrix SKU must carry a
     * matrixDetail, since each category read uses !!.
     */
    private fun buildMatrixDetails(lineItems: Collection<ShoppingCartLineItem>): RealmList<Sale_Matrix_Detail> {
        var rowNumber: Int
        val assemblyItems = RealmList<Sale_Matrix_Detail>()
        lineItems.forEachIndexed { index, item ->
            rowNumber = index + 1
            if(item.productSku.productType == "Matrix") {
                val matrixDetail = Sale_Matrix_Detail()
                matrixDetail.rowNo = rowNumber
                matrixDetail.category1 = item.productSku.matrixDetail!!.category1
                matrixDetail.category2 = item.productSku.matrixDetail!!.category2
                matrixDetail.category3 = item.productSku.matrixDetail!!.category3
                matrixDetail.category4 = item.productSku.matrixDetail!!.category4
                matrixDetail.category5 = item.productSku.matrixDetail!!.category5
                matrixDetail.category6 = item.productSku.matrixDetail!!.category6
                matrixDetail.category7 = item.productSku.matrixDetail!!.category7
                matrixDetail.category8 = item.productSku.matrixDetail!!.category8
                matrixDetail.category9 = item.productSku.matrixDetail!!.category9
                matrixDetail.category10 = item.productSku.matrixDetail!!.category10

                assemblyItems.add(matrixDetail)
            }
        }
        return assemblyItems
    }

    /**
     * Expands each Assembly line into one Sale_Ingredient per ingredient, all sharing the parent
     * line's row number. Quantity is the per-unit ingredient quantity times the line quantity: 0.5
     * per unit with 4 returned gives 2.0. The line quantity and the SKU's ingredients must be
     * non-null for Assembly items.
     */
    private fun buildIngredients(
        lineItems: Collection<ShoppingCartLineItem>
    ): RealmList<Sale_Ingredient> {
        var rowNumber: Int
        val assemblyItems = RealmList<Sale_Ingredient>()
        lineItems.forEachIndexed { index, item ->
            rowNumber = index + 1
            if (item.productSku.preparationStatus == "Assembly") {
                item.productSku.ingredients!!.forEach { ingredients ->
                    val assemblyItem = Sale_Ingredient()
                    assemblyItem.rowNumber = rowNumber
                    assemblyItem.productCode = ingredients.productCode
                    assemblyItem.ingredientProductCode = ingredients.ingredientProductCode
                    assemblyItem.description = ingredients.description
                    assemblyItem.quantity = ingredients.quantity * item.quantity!!
                    assemblyItem.batchNo = ingredients.batchNo
                    assemblyItem.locationId = ingredients.locationId

                    assemblyItems.add(assemblyItem)
                }
            }
        }
        return assemblyItems
    }

    /**
     * Every line item must have a non-null serialNumberDetails; an empty list adds no rows but
     * still advances rowNumber, keeping numbering aligned with the product list.
     */
    private fun buildSerialDetails(lineItems: Collection<ShoppingCartLineItem>): RealmList<Sale_Serial_Detail> {
        var rowNumber = 1

        val serialDetails = RealmList<Sale_Serial_Detail>()

        lineItems.forEach { item ->
            item.productSku.serialNumberDetails!!.forEach { serial ->
                val serialDetail = Sale_Serial_Detail()
                serialDetail.setaId(serial.getaId())
                serialDetail.locationId = serial.locationId
                serialDetail.rowNo = rowNumber
                // serialNumber is taken from the SKU, not from the serial entry, so all serial
                // rows of one item share it; the serialNo fields below vary per entry.
                serialDetail.serialNumber = item.productSku.firstSerialNumberForDisplay(domainContext)
                serialDetail.serialNo1 = serial.serialNo1
                serialDetail.serialNo2 = serial.serialNo2
                serialDetail.serialNo3 = serial.serialNo3
                serialDetail.serialNo4 = serial.serialNo4
                serialDetail.serialNo5 = serial.serialNo5

                serialDetails.add(serialDetail)
            }

            // Incremented per line item rather than per serial, so several serials of one item
            // share a row number.
            rowNumber++
        }

        return serialDetails
    }

    /**
     * rowNo advances for every line, including lines that yield no tax rows, so tax rows keep the
     * row number of their product.
     */
    private fun buildProductTaxesList(cart: ShoppingCart, customerViewModel: CustomerViewModel?): RealmList<Sale_Product_Tax> {
        var rowNo = 1
        val productTaxes = RealmList<Sale_Product_Tax>()
        cart.values.forEach { item ->
            productTaxes.addAll(buildProductTaxes(item, rowNo, customerViewModel))
            rowNo++
        }
        return productTaxes
    }

    /**
     * Produces one row per tax base whose amount is above zero; null or zero entries are skipped.
     * Both amount and goodsAmount are rounded to taxRoundOffDigits places, and goodsSplitUp must
     * hold an entry for every tax base that passes the filter.
     */
    private fun buildProductTaxes(item: ShoppingCartLineItem, rowNum: Int, customerViewModel: CustomerViewModel?): List<Sale_Product_Tax> {
        val sku = item.productSku
        val split = sku.nonZeroTaxSplitUp(customerViewModel, domainContext, sku)
        val goodsAmountSplit = sku.goodsSplitUp
        val taxes = ArrayList<Sale_Product_Tax>()
        for ((taxBase, taxAmount) in split) {
            if ((taxAmount ?: 0.0) > 0.0) {
                // Same value as taxAmount from the destructuring, read again from the map.
                val taxAmountVal = split[taxBase]
                val productTax = Sale_Product_Tax()
                productTax.id = taxBase.id
                productTax.amount = Formatter.roundedDouble(taxAmountVal!!, taxRoundOffDigits)
                productTax.productId = sku.productId
                productTax.rowNo = rowNum
                productTax.type = taxBase.type
                productTax.value = taxBase.value
                productTax.goodsAmount = Formatter.roundedDouble(goodsAmountSplit[taxBase]!!, taxRoundOffDigits)
                taxes.add(productTax)
            }
        }
        return taxes
    }

    /**
     * A zero bill records a single cash payment of 0.0 instead of the event's splits.
     */
    private fun buildPaymentsList(paymentEvent: PaymentMadeEvent): RealmList<Sale_Payment> {
        return if (paymentEvent.isZeroBill()) buildZeroPayment() else buildSalePayments(paymentEvent)
    }

    /**
     * Returns an empty list when the repository finds no cash payment; otherwise one entry with
     * empty reference, transaction and approval values.
     */
    private fun buildZeroPayment(): RealmList<Sale_Payment> {
        val payments = RealmList<Sale_Payment>()
        val cashPayment = paymentsRepository.findCashPayment()
        if (cashPayment != null) {
            payments.add(buildSalePayment(PaymentMapper.from(cashPayment), 0.0, "", "", ""))
        }
        return payments
    }

    /**
     * Identity, type and ledger code come from the payment definition; amount and the reference
     * values are supplied by the caller.
     */
    private fun buildSalePayment(payment: Payment, amount: Double, referenceId: String?, transactionId: String?, approvalCode: String?): Sale_Payment {
        val salePayment = Sale_Payment()
        salePayment.id = payment.id
        salePayment.amount = amount
        salePayment.type = payment.type
        salePayment.ledgerCode = payment.ledgerCode
        salePayment.txnId = transactionId
        salePayment.referenceId = referenceId
        salePayment.approvalCode = approvalCode
        return salePayment
    }

    /**
     * Each key of paymentSplit describes one tender with its amount, transaction id and approval
     * code; the map's value for that key is used as the reference id. Output order follows the
     * map's key iteration.
     */
    private fun buildSalePayments(paymentEvent: PaymentMadeEvent): RealmList<Sale_Payment> {
        val salePayments = RealmList<Sale_Payment>()
        for (split in paymentEvent.paymentSplit.keys) {
            val transactionId = split.transactionId
            val referenceId = paymentEvent.paymentSplit[split]
            val salePayment = buildSalePayment(PaymentMapper.from(split.payment), split.amount, referenceId, transactionId, split.approvalCode)
            salePayments.add(salePayment)
        }
        return salePayments
    }

    /**
     * Unlike the per-product taxes, these amounts are stored without rounding; tax bases with a
     * null or non-positive amount are left out.
     */
    private fun buildSaleLevelTaxes(cart: ShoppingCart, customerViewModel: CustomerViewModel?): RealmList<Sale_Tax> {
        val saleLevelTaxes = RealmList<Sale_Tax>()
        val taxSplit = cart.taxSplitUp(customerViewModel, domainContext)
        for (taxBase in taxSplit.keys) {
            if ((taxSplit[taxBase] ?: 0.0) > 0.0) {
                saleLevelTaxes.add(getSaleTax(taxBase, taxSplit[taxBase]!!))
            }
        }
        return saleLevelTaxes
    }

    private fun getSaleTax(taxBase: TaxBase, taxAmount: Double): Sale_Tax {
        val tax = Sale_Tax()
        tax.id = taxBase.id
        tax.amount = taxAmount
        tax.type = taxBase.type
        tax.value = taxBase.value
        return tax
    }

    /**
     * Row numbers start at 1 and follow cart.values order, the same numbering the other child
     * lists use.
     */
    private fun buildProductList(cart: ShoppingCart, salesman: Salesman?): RealmList<Sale_Product> {
        var rowNum = 1
        val products = RealmList<Sale_Product>()
        cart.values.forEach { item ->
            products.add(mapProduct(item, rowNum,salesman))
            rowNum++
        }
        return products
    }

    /**
     * Copies SKU and salesman values into one product row; reference data comes from the SKU's
     * salesReturnValues map, which must be non-null.
     */
    private fun mapProduct(
        item: ShoppingCartLineItem,
        rowNum: Int,
        salesman: Salesman?
    ): Sale_Product {
        val sku = item.productSku
        val originalPrice = sku.price
        val enteredQtyToReturn = item.quantity

        val product = Sale_Product()
        // A zero reference row falls back to the current row number
        val billRefRowNo = sku.salesReturnValues!!["billRefRowNo"] as Int
        product.billRefRowNo = if (billRefRowNo == 0) rowNum else billRefRowNo
        product.rowNo = rowNum
        // Converting through toString accepts the id whether it was stored as a number or as a
        // string of digits.
        product.rowId = sku.salesReturnValues!!["rowId"].toString().toLong()
        product.id = sku.productId
        product.name = sku.name
        product.type = sku.productType
        product.preparationStatus = sku.preparationStatus
        product.verticalType = sku.verticalType
        product.supplierId = sku.supplierId
        product.locationId = sku.locationId
        product.skuNo = sku.skuNo
        product.originalPrice = sku.originalPrice
        // price is the edited price, while amount below multiplies the SKU's plain price: price
        // 50.0 and quantity 2 give amount 100.0 regardless of the edited price.
        product.price = sku.editedPrice
        product.mrp = sku.mrp
        // The line quantity must be non-null here.
        product.quantity = enteredQtyToReturn!!
        product.taxId = sku.taxId
        product.amount = originalPrice * enteredQtyToReturn
        product.taxAmount = sku.tax
        product.isInclusiveTax = sku.isInclusiveTax
        product.saleAbatementPercentage = sku.salesAbatementPercentage
        product.gstCalculationBasedOn = sku.gstCalculationBasedOn
        product.remark = " "
        product.itemDiscountPercentage = sku.itemDiscountPercentage
        product.itemDiscountAmount = sku.itemDiscountAmount
        product.billDiscountPercentage = sku.itemBillDiscountPercentage
        product.billDiscountAmount = sku.itemBillDiscountAmount
        product.isFree = sku.isFreeQty
        // Without a salesman, the rep code is 0 and the commission 0.0.
        product.repCode = salesman?.userId ?: 0.toLong()
        product.repCommision = salesman?.repCommision ?: 0.0
        product.itemDiscountMode = sku.itemDiscountMode
        product.iu = sku.iu
        product.expiryDate = sku.expiresAt
        product.priceWithoutTax = sku.priceWithoutTax
        product.parentCode = sku.parentCode
        product.uniqueBarcodeId = sku.selectedUniqueBarcodeId
        product.childItemConversion = sku.childItemConversion
        product.parentItemConversion = sku.parentItemConversion
        return product
    }

    /**
     * Returns an empty list for a null customer; otherwise one entry, with null dlNo1, cst and
     * tinNo stored as empty strings.
     */
    private fun build(customer: Customer?): RealmList<Sale_Customer> {
        val saleCustomer = RealmList<Sale_Customer>()
        if (customer != null) {
            val sale_Customer = Sale_Customer()
            sale_Customer.customerId = customer.id
            sale_Customer.name = customer.name
            sale_Customer.address1 = customer.address1
            sale_Customer.address2 = customer.address2
            sale_Customer.email = customer.email
            sale_Customer.mobile = customer.mobile
            sale_Customer.mobile1 = customer.mobile1
            sale_Customer.mobile2 = customer.mobile2
            sale_Customer.mobile3 = customer.mobile3
            sale_Customer.gstNumber = customer.gstNumber
            sale_Customer.aadharNumber = customer.aadharNumber
            sale_Customer.panNumber = customer.panNumber
            sale_Customer.stateCode = customer.stateCode
            sale_Customer.isGstExempted = customer.isGstExempted
            sale_Customer.isCreditAllowed = customer.isCreditAllowed
            sale_Customer.creditLimit = customer.creditLimit
            sale_Customer.outstanding = customer.outstanding
            sale_Customer.creditDays = customer.creditDays
            sale_Customer.dlNo1 = customer.dlNo1 ?: ""
            sale_Customer.cst = customer.cst ?: ""
            sale_Customer.tinNo = customer.tinNo ?: ""
            saleCustomer.add(sale_Customer)
        }
        return saleCustomer
    }

    /**
     * Reads the first line item only; an empty cart makes next() throw NoSuchElementException, and
     * the value must be stored as an Int.
     */
    private fun getBillRefNo(values: Collection<ShoppingCartLineItem>): Int {
        return values.iterator().next().productSku.salesReturnValues!!["billRefNo"] as Int
    }

    private fun getBillRegisterName(values: Collection<ShoppingCartLineItem>): String {
        return values.iterator().next().productSku.salesReturnValues!!["billRegisterName"] as String
    }

    /**
     * An empty configDetails on the line item falls back to the POSCONFIG configuration value.
     */
    private fun getConfigDetails(values: Collection<ShoppingCartLineItem>): String {
        val posConfig = values.iterator().next().productSku.salesReturnValues!!["configDetails"] as String
        return if (posConfig == "") {
            configFactory.configForKey("POSCONFIG").dataValue()
        } else
            posConfig
    }

    /**
     * True only when all three checks pass: AUTOEINV equals "2" (default "0"), the organisation
     * tax type is GST or GVAT in any letter case, and the customer has a non-empty name, a
     * 15-character GST number and a gstType other than "UnRegistered". With AUTOEINV "2", tax type
     * "gst" and a 14-character GST number, the result is false.
     */
    private fun isEInvoiceEnabled(customer: Customer?): Boolean {
        val eInvoiceConfig = domainContext.configurationFactory().configForKey("AUTOEINV").dataValue("0")
        val autoGenerateEnabled =  eInvoiceConfig == "2"

        val orgTaxType = domainContext.organizationsRepository().getTaxType()
        val isGstVatApplied = (orgTaxType.equals("GST", true) || orgTaxType.equals("GVAT", true))

        val customerAndGstDetailsAvailable = if(customer != null) {
            (customer.name.length > 0
                    && customer.gstNumber != null
                    && customer.gstNumber!!.length > 0
                    && customer.gstNumber!!.length == 15
                    && customer.gstType notEquals "UnRegistered")
        } else false

        return autoGenerateEnabled && isGstVatApplied && customerAndGstDetailsAvailable
    }

    private fun getTransactionPrefix(
        paymentEvent: PaymentMadeEvent,
        customer: Customer?,
        cart: ShoppingCart
    ): String {
        return ""
    }
}
