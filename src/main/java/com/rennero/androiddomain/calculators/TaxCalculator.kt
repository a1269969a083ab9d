/*
 * Prices each cart line, builds its tax formula input and runs the tax and bill net-amount
 * formulas through JSEvaluator. For each line, constructInputForTaxCalc comes first. It stores the
 * cart, re-prices the SKU through the free-item and price-level rules (writing editedPrice,
 * priceLevelId and pricePickedFrom back onto the SKU), and returns the input map together with the
 * Tax. calculate later takes that pair from a map keyed by cartItemKey, evaluates the tax formula
 * and files the output in taxOutputMapList under the same key. getBillAmountWithDiscount works
 * apart from this, turning all lines into one net-amount formula call.
 */
package com.rennero.androiddomain.calculators

import com.fasterxml.jackson.databind.ObjectMapper
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.androiddomain.config.ConfigConstants
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.repository.LocationRepository
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.repository.TaxSlabRepository
import com.rennero.androiddomain.repository.TaxesRepository
import com.rennero.androiddomain.repository.gson
import com.rennero.androiddomain.utils.Formatter
import com.rennero.androiddomain.utils.GeneralUtils
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevel
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PriceLevelSlab
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SlabDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Tax
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BusinessFormulaItem
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.BusinessFormulaModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import kotlin.jvm.JvmStatic

/**
 * Shared Jackson mapper that turns a BusinessFormulaModel into the map the net-amount formula
 * receives.
 */
val objectMapper = ObjectMapper()

/**
 * Reads a numeric string from a formula output; a missing key gives 0.0, while a non-numeric value
 * throws NumberFormatException.
 */
private fun Map<String, String>.nullSafeDouble(key: String) =
    if (this[key] == null) 0.toDouble() else this[key]!!.toDouble()


class TaxCalculator(private val jsEvaluator: JSEvaluator, var domainContext: DomainContext) {

    // Repositories and configuration are fetched from the DomainContext once, when the calculator
    // is built.
    private val taxesRepository: TaxesRepository = domainContext.taxesRepository()
    private val configurationFactory: ConfigurationFactory? = domainContext.configurationFactory()
    private val taxSlabRepository: TaxSlabRepository = domainContext.taxSlabRepository()
    // Set by constructInputForTaxCalc and read by applyPriceLevel; reading it before the first
    // such call throws UninitializedPropertyAccessException.
    private lateinit var cart: ShoppingCart
    // Filled by the lines' calculations running side by side on the default dispatcher.
    val taxOutputMapList = java.util.concurrent.ConcurrentHashMap<String, Pair<ShoppingCartLineItem, Pair<Map<String, String>, Tax>>>()

    // Needs the entry that constructInputForTaxCalc produced for this line under its cartItemKey;
    // with no entry, the !! below throws NullPointerException. A later call for the same key
    // replaces the stored output.
    fun calculate(shoppingCartLineItem: ShoppingCartLineItem, taxInputDetailsList: HashMap<String, Pair<ShoppingCartLineItem, Pair<HashMap<String, Any>, Tax>>>) {
        println("$$$$$$$$ tax calc done")
        val taxInputAndTax = taxInputDetailsList[shoppingCartLineItem.cartItemKey]?.second
        val tax = taxInputAndTax!!.second
        val taxInput = taxInputAndTax.first
        val outputValueForTax = jsEvaluator.evaluate(JSEvaluator.TAX_FORMULA, taxInput)

        taxOutputMapList[shoppingCartLineItem.cartItemKey] = Pair(shoppingCartLineItem, Pair(outputValueForTax, tax))
    }

    // Free quantity items are priced at zero, everything else goes through the price level
    private fun validateEditedPrice(productSku: ProductSKU, tax: Tax): Double {
        // The user setting is looked up per cart mode. A missing factory or setting counts as off,
        // which leaves only an offer type of "Free" (any case) to zero the price.
        val userConfig = configurationFactory?.userConfigForKey(ConfigConstants.UserConfiguration.allowItemFreeForUser(domainContext.cartMode))
        val allowProceedWithOutAllInputFields = userConfig?.switchValue()

        return if ((allowProceedWithOutAllInputFields == true || productSku.offerAppliedType.equals("Free", true)) && productSku.isFreeQty) {
            0.0
        } else {
            applyPriceLevel(productSku, tax)
        }
    }

    // Branches are tried in order and the first match sets the price. Sales Return keeps
    // editedPrice and leaves the SKU's price-level fields as they are.
    private fun applyPriceLevel(productSku: ProductSKU, tax: Tax): Double {
        if (domainContext.cartMode == "Sales Return") {
            return productSku.editedPrice
        }
        val cart = cart
        val priceLevel: PriceLevel?
        val priceLevelType: String?
        var priceLevelDetail: PriceLevelDetail? = null
        if (cart.priceLevelId.equals(0)) {
            priceLevelType = ""
            priceLevel = null
        } else {
            // One repository supplies the level, its type and this SKU's detail row for the cart's
            // price level id.
            val repository = domainContext.priceLevelRepository()
            priceLevel = repository.getPriceLevel(cart.priceLevelId)
            priceLevelType = repository.getPriceLevelType(cart.priceLevelId, true)
            priceLevelDetail = repository.getPriceLevelDetails(cart.priceLevelId, productSku, true)

        }
        val editedPrice: Double

        // For the pharmacy vertical, an unedited price (editedPrice equal to originalPrice) is
        // divided by iu, so 120 over 12 gives 10. This branch leaves the SKU's price-level fields
        // unchanged.
        if (OrganizationsRepository.isPharmacyVertical(domainContext, true) && productSku.editedPrice == productSku.originalPrice) {
            editedPrice = Formatter.roundedDiv(productSku.editedPrice, productSku.iu.toDouble())
        } else if (priceLevelDetail == null) {
            setSkuValuesForPriceLevel(productSku, 0, 0)
            editedPrice = productSku.editedPrice
        } else if (productSku.isComboChildItem) {
            setSkuValuesForPriceLevel(productSku, 0, 0)
            editedPrice = productSku.editedPrice
        } else if (priceLevelType.equals("item", true)) {
            editedPrice = applyItemPriceLevel(priceLevelDetail, productSku, cart)
        } else {
            // When the level has slabs, the detail row is dropped, except for the base product
            // name tested here. The slab found below, if any, then supplies the formula input.
            if (priceLevel != null && priceLevel.priceLevelSlabs.size > 0 && domainContext.getBaseProductName() != "RPOS 7") {
                priceLevelDetail = null
            }
            val repository = domainContext.priceLevelRepository()
            val productId = productSku.productId
            val quantity = productSku.quantity
            val priceSlabForItemWithQuantity = repository.getMatchingPriceSlabForItemWithQuantity(productId, quantity, cart.priceLevelId)
            val priceSlabForItemWithZeroQuantity = repository.getMatchingPriceSlabForItemWithZeroQuantity(productId, quantity, cart.priceLevelId)
            // The slab matched on quantity wins, and the zero-quantity slab is used only when no
            // quantity slab matches; both may be null.
            val matchingPriceSlabForCommonType = if (priceSlabForItemWithQuantity == null && priceSlabForItemWithZeroQuantity != null)
                priceSlabForItemWithZeroQuantity else
                priceSlabForItemWithQuantity

            editedPrice = applyPriceLevelByFormula(priceLevelDetail, productSku, tax, cart, matchingPriceSlabForCommonType)
        }

        return editedPrice
    }

    // Expects a non-null detail, which applyPriceLevel guarantees before calling. A positive value
    // times the conversion factor becomes the price (25 × 12 = 300), and the SKU is marked with
    // the cart's level id and 3. Zero or less clears the marks and keeps editedPrice.
    private fun applyItemPriceLevel(priceLevel: PriceLevelDetail?, productSku: ProductSKU, cart: ShoppingCart): Double {
        val editedPrice: Double
        if (priceLevel!!.calculationValue > 0) {
            setSkuValuesForPriceLevel(productSku, cart.priceLevelId, 3)
            editedPrice = priceLevel.calculationValue * productSku.getConversionFactor()
        } else {
            setSkuValuesForPriceLevel(productSku, 0, 0)
            editedPrice = productSku.editedPrice
        }
        return editedPrice
    }

    // The formula's rate decides the price. A positive rate becomes the price and marks the SKU
    // with the cart's level. A zero or negative rate falls back to originalPrice rather than
    // editedPrice and clears the marks.
    private fun applyPriceLevelByFormula(priceLevel: PriceLevelDetail?, productSku: ProductSKU, tax: Tax, cart: ShoppingCart, priceSlabForItem: PriceLevelSlab?): Double {
        val priceLevelFormulaInput = constructMapForPriceLevel(priceLevel, productSku, tax, priceSlabForItem)
        val output = jsEvaluator.evaluate(JSEvaluator.PRICE_LEVEL_FORMULA, priceLevelFormulaInput) as HashMap<String, String>
        val editedPrice: Double
        // A missing rate key throws NullPointerException, and a non-numeric one throws
        // NumberFormatException.
        val rate = output[RATE]!!.toDouble()
        if (rate > 0) {
            setSkuValuesForPriceLevel(productSku, cart.priceLevelId, 3)
            editedPrice = rate
        } else {
            editedPrice = productSku.originalPrice
            setSkuValuesForPriceLevel(productSku, 0, 0)
        }
        return editedPrice
    }

    // These two SKU fields are set as the pair (cart level id, 3) when a level set the price, and
    // (0, 0) when it did not.
    private fun setSkuValuesForPriceLevel(productSku: ProductSKU, priceLevelId: Long, pricePickedFrom: Int) {
        productSku.priceLevelId = priceLevelId
        productSku.pricePickedFrom = pricePickedFrom
    }

    // Cost, MRP, special rate, purchase price without tax, the inclusive flag ("Y"/"N"), tax
    // percentage and digit count go in every time. A slab, or failing that a detail row, adds the
    // selling price and the round-off and markup settings.
    private fun constructMapForPriceLevel(priceLevel: PriceLevelDetail?, productSku: ProductSKU, tax: Tax, priceLevelSlabForItem: PriceLevelSlab?): HashMap<String, Any> {
        val priceLevelFormulaInput = HashMap<String, Any>()
        priceLevelFormulaInput[ITEM_COST] = productSku.cost
        priceLevelFormulaInput[ITEM_MRP] = productSku.mrp
        priceLevelFormulaInput[ITEM_SPECIAL_RATE] = productSku.specialRate
        priceLevelFormulaInput[PURCHASE_PRICE_WITHOUT_TAX] = productSku.costWithoutTax
        priceLevelFormulaInput[TAX_INCLUSIVE_EXCLUSIVE] = if (productSku.isInclusiveTaxBoolean) "Y" else "N"
        priceLevelFormulaInput[S_TAX] = tax.percentage

        priceLevelFormulaInput[ROUND_OFF_DIGIT] = Formatter.numberOfDigits

        if (priceLevelSlabForItem != null) {
            // Both branches scale per-unit figures by the conversion factor: an original price of
            // 40 with factor 6 gives a selling price of 240, and a markup value of 5 gives 30.
            priceLevelFormulaInput[ITEM_SELLING_PRICE] = Formatter.roundedDouble(productSku.originalPrice * productSku.getConversionFactor())
            priceLevelFormulaInput[ROUND_OFF] = priceLevelSlabForItem.roundOffValue
            priceLevelFormulaInput[ROUND_OFF_TYPE] = priceLevelSlabForItem.roundOff
            priceLevelFormulaInput[MARK_UP_BY] = priceLevelSlabForItem.calculationBasedOn
            priceLevelFormulaInput[MARK_UP_PARAMETER] = priceLevelSlabForItem.basedOn
            priceLevelFormulaInput[MARK_UP_VALUE] = priceLevelSlabForItem.calculationValue * productSku.getConversionFactor()
            priceLevelFormulaInput[MARK_UP_DOWN] = priceLevelSlabForItem.type
        } else {
            if (priceLevel != null) {
                priceLevelFormulaInput[ITEM_SELLING_PRICE] = Formatter.roundedDouble(productSku.originalPrice * productSku.getConversionFactor())
                priceLevelFormulaInput[ROUND_OFF] = priceLevel.roundOffValue
                priceLevelFormulaInput[ROUND_OFF_TYPE] = priceLevel.roundOff
                priceLevelFormulaInput[MARK_UP_BY] = priceLevel.calculationBasedOn
                priceLevelFormulaInput[MARK_UP_PARAMETER] = priceLevel.basedOn
                priceLevelFormulaInput[MARK_UP_VALUE] = priceLevel.calculationValue * productSku.getConversionFactor()
                priceLevelFormulaInput[MARK_UP_DOWN] = priceLevel.type
            } else
                priceLevelFormulaInput[ITEM_SELLING_PRICE] = productSku.editedPrice
        }
        return priceLevelFormulaInput
    }

    // Returns the net-amount formula's output for all given lines in one call; an empty collection
    // sends an empty item list.
    fun getBillAmountWithDiscount(items: Collection<ShoppingCartLineItem>): Map<String, String> {
        val formulaInput = billWiseFormulaInput(items)
        return jsEvaluator.evaluate(JSEvaluator.NET_AMOUNT_FORMULA, formulaInput) as HashMap<String, String>
    }

    private fun billWiseFormulaInput(cartItems: Collection<ShoppingCartLineItem>): HashMap<String, Any> {
        val billItems = ArrayList<BusinessFormulaItem>()
        // The MAXBD setting must exist; without it, the !! throws NullPointerException.
        val configCeil = configurationFactory?.configForKey("MAXBD")?.dataValue()
        val maxBillAmount = GeneralUtils.safeDouble(configCeil!!)

        for (cartLineItem in cartItems) {
            val productSku = cartLineItem.productSku
            val sellingPrice = productSku.editedPrice
            val quantity = cartLineItem.quantity
            val meter = productSku.meters
            // Gross line value is price × quantity × meters, so 50 × 3 × 2 = 300. The item's
            // discount amount and percentage count only when the SKU allows discounts; otherwise
            // both are 0.
            val billItem = BusinessFormulaItem(sellingPrice * quantity * meter,
                    if (productSku.isDiscountApplicable) productSku.itemDiscountAmount else 0.0,
                    if (productSku.isDiscountApplicable) productSku.itemDiscountPercentage else 0.0)
            billItems.add(billItem)
        }

        // The items go in as one JSON string, and Jackson then converts the whole model into a map
        // keyed by its property names.
        val billItemStr = gson.toJson(billItems)
        val billModel = BusinessFormulaModel(billItemStr, maxBillAmount, Formatter.numberOfDigits)

        return objectMapper.convertValue(billModel, HashMap::class.java) as HashMap<String, Any>

    }

    // The input is first built from the SKU as it is on entry. validateEditedPrice then re-prices
    // it, and the amount and rate are rewritten, so both follow the new price while sellingPrice
    // and mrp use the original price and MRP times quantity. The SKU's editedPrice is changed as a
    // side effect.
    fun constructInputForTaxFormula(cart: ShoppingCart, customerViewModel: CustomerViewModel?,
                                    shoppingCartLineItem: ShoppingCartLineItem, billAmount: Double): Pair<HashMap<String, Any>, Tax> {
        this.cart = cart
        val productSku = shoppingCartLineItem.productSku
        val qty = shoppingCartLineItem.quantity
        val meters = productSku.meters
        // Effective quantity: 4 pieces of 2.5 meters each give 10.
        val q = qty * meters

        val locationStateCode: Int = domainContext.locationRepository()!!.location.stateCode
        val applyTaxSlab = isTaxSlabApplicable(productSku)


        // The tax group map is built from the original tax id, which may be swapped for a
        // state-based preference. The Tax that is returned is looked up again from
        // productSku.taxId below.
        val originalTaxId = getOriginalTaxId(shoppingCartLineItem, customerViewModel)

        var tax = taxesRepository.getTaxBasedOnOrgType(domainContext, originalTaxId, customerViewModel)
        val inputForTaxCalc = TaxUtils.taxGroupMap(tax)

        inputForTaxCalc[MRP_FOR_SINGLE_QUANTITY] = productSku.mrp
        inputForTaxCalc[AMOUNT_KEY] = productSku.editedPrice * q
        inputForTaxCalc[SELLING_PRICE] = productSku.originalPrice * q
        inputForTaxCalc[MRP] = productSku.mrp * q
        // inclusiveTax, taxType and gstCalculationBasedOn must be set on the SKU; a null value
        // throws here.
        inputForTaxCalc[IS_INCLUSIVE_TAX_KEY] = productSku.isInclusiveTax!!
        inputForTaxCalc[TAX_TYPE] = productSku.taxType!!

        inputForTaxCalc[INTERSTATE] = isInterstateBill(customerViewModel)
        inputForTaxCalc[IS_GST_EXEMPTED] = cart.isCartGstExempted(productSku, customerViewModel)
        inputForTaxCalc[GST_CALCULATION_BASED_ON] = productSku.gstCalculationBasedOn!!
        inputForTaxCalc[LOCATION_STATE_CODE] = locationStateCode
        // With no customer, or a customer state code of 0, the location's code is used, so the two
        // state codes come out equal.
        inputForTaxCalc[CUSTOMER_STATE_CODE] = if (customerViewModel != null && customerViewModel.stateCode != 0) customerViewModel.stateCode else locationStateCode
        // Bill and item discounts are each sent as a percentage and an amount; the discount-mode
        // rules below decide which of them can be non-zero.
        inputForTaxCalc[ProductSKU.BILL_DISCOUNT_PERCENTAGE] = billDiscountForTax("Percentage", cart, productSku)
        inputForTaxCalc[ProductSKU.BILL_DISCOUNT_AMOUNT] = billDiscountForTax("Amount", cart, productSku)
        inputForTaxCalc[ProductSKU.ITEM_DISCOUNT_PERCENTAGE] = itemDiscountForTax("Percentage", productSku)
        inputForTaxCalc[ProductSKU.ITEM_DISCOUNT_AMOUNT] = itemDiscountForTax("Amount", productSku)

        inputForTaxCalc[CONFIG_DETAILS] = configValue(productSku)
        inputForTaxCalc[BILL_AMOUNT] = billAmount
        inputForTaxCalc[ROUND_OFF_DIGIT] = GftCurrencyFormatter.fetchRoundOffDigits()
        // The TAXROUND setting defaults to "2", and the input falls back to 2 when the factory or
        // setting is missing; a non-numeric value throws NumberFormatException.
        val taxRoundOffDigitFromConfig = configurationFactory?.configForKey("TAXROUND")?.dataValue("2")
        inputForTaxCalc[TAX_ROUND_OFF_DIGITS] = taxRoundOffDigitFromConfig?.toInt() ?: 2
        inputForTaxCalc[CALCULATE_CALAMITY_CESS] = cart.isCalamityCessDuration
        val orgGSTType = LocationRepository.getOrgGstRegType(domainContext, true)
        // An unregistered customer is sent as "Regular" when the organisation is Regular.
        // Otherwise the customer's own type is sent, or "UnRegistered" when there is no customer
        // or type.
        inputForTaxCalc[CUSTOMER_GST_TYPE] = if (orgGSTType == "Regular" && customerViewModel?.gstType == "UnRegistered") {
            "Regular"
        } else {
            customerViewModel?.gstType ?: "UnRegistered"
        }

        addTaxSlabDetails(applyTaxSlab, productSku, inputForTaxCalc)

        // The !! makes a missing tax for productSku.taxId throw NullPointerException.
        tax = taxesRepository.getTaxBasedOnOrgType(domainContext, productSku.taxId, customerViewModel)!!

        productSku.editedPrice = validateEditedPrice(productSku, tax)
        // Replaces the amount put in earlier with the re-priced value: a price of 10 over an
        // effective quantity of 10 gives 100.
        inputForTaxCalc[AMOUNT_KEY] = Formatter.roundedTimes(productSku.editedPrice, q)
        inputForTaxCalc[RATE] = productSku.editedPrice
        return Pair(inputForTaxCalc, tax)
    }

    // True for any customer when isGvat holds. Otherwise it is true only for a customer whose
    // location type is INTERSTATE (case ignored) under an organisation tax type of GST.
    private fun isInterstateBill(customerViewModel: CustomerViewModel?): Boolean {

        return domainContext.organizationsRepository().isGvat(true)
                || (customerViewModel != null && customerViewModel.custLocationType != null && domainContext.organizationsRepository().getTaxType(true) == "GST"
                && customerViewModel.custLocationType.equals("INTERSTATE", true))
    }

    // The id is replaced only under the DomainContext flag tested below and only when there is a
    // customer. Same state picks the first "intra" preference, and a different state picks the
    // first "inter" one. With no preference list or no match, originalTaxId stays; a customer
    // state code of 0 counts as the location's state.
    private fun getOriginalTaxId(shoppingCartLineItem: ShoppingCartLineItem, customerViewModel: CustomerViewModel?): Long {
        var originalTaxId = shoppingCartLineItem.productSku.originalTaxId

        val locationStateCode: Int = domainContext.locationRepository()!!.location.stateCode
        val customerStateCode: Int = if (customerViewModel != null && customerViewModel.stateCode != 0) customerViewModel.stateCode else locationStateCode

        val taxPreferences = shoppingCartLineItem.productSku.itemTaxPreferences

        // Zoho picks the intra-state or inter-state tax preference of the item
        if (domainContext.isZoho && customerViewModel != null) {
            if (locationStateCode == customerStateCode) {
                taxPreferences?.let { filteredIdInputs ->
                    val intraTaxPreference = filteredIdInputs.firstOrNull { it.specification == "intra" }
                    intraTaxPreference?.let {
                        originalTaxId = it.id
                    }
                }
            } else {
                taxPreferences?.let { filteredIdInputs ->
                    val interTaxPreference = filteredIdInputs.firstOrNull { it.specification == "inter" }
                    interTaxPreference?.let {
                        originalTaxId = it.id
                    }
                }
            }
        }
        return originalTaxId
    }

    // && binds before ||, so Sales needs only a non-zero slab id, while Sales Return also needs
    // applyTaxSlabForSR. Every other cart mode gets false.
    private fun isTaxSlabApplicable(productSku: ProductSKU): Boolean {

        return domainContext.cartMode == "Sales Return" && productSku.taxSlabId != 0L && productSku.applyTaxSlabForSR
                || domainContext.cartMode == "Sales" && productSku.taxSlabId != 0L
    }

    // When slabs do not apply, nothing is added, so the slab keys are absent rather than false.
    // Otherwise the slab details and their taxes go in as JSON, along with the TSCALC list value,
    // or "" when that setting is missing.
    private fun addTaxSlabDetails(isTaxSlabApplicable: Boolean, productSku: ProductSKU, inputForTaxCalc: HashMap<String, Any>) {
        if (isTaxSlabApplicable) {
            val slabDetails = taxSlabRepository.getSlabDetails(productSku.taxSlabId)
            inputForTaxCalc[IS_SLAB_APPLICABLE] = true
            val slabConfigurations = configurationFactory?.configForKey("TSCALC")?.lovValue()
            inputForTaxCalc[SLAB_CONFIGURATIONS] = slabConfigurations ?: ""
            inputForTaxCalc[SLAB_DETAILS] = gson.toJson(slabDetails)
            inputForTaxCalc[TAXES_FOR_SLAB] = gson.toJson(getTaxesForSlab(slabDetails))
        }
    }

    private fun getTaxesForSlab(slabDetails: List<SlabDetail>): List<Tax> {

        // A set is used so each tax is fetched once: slab tax ids 5, 5 and 7 ask for 5 and 7, in
        // no set order.
        val slabTaxIds = HashSet<Long>()
        for (detail in slabDetails) {
            slabTaxIds.add(detail.taxId)
        }

        val taxIdsToGetTaxes = slabTaxIds.toTypedArray()
        return taxesRepository.getTaxesByIds(taxIdsToGetTaxes)
    }

    // Prefers the config stored on the SKU's return values or order values, depending on the mode.
    // It falls back to the POSCONFIG setting when that stored value is null or empty, and other
    // cart modes use POSCONFIG directly. A missing POSCONFIG throws NullPointerException.
    private fun configValue(productSku: ProductSKU): String {
        val cartMode = domainContext.cartMode
        return if (cartMode == "Sales Return") {
            // Here a non-string stored value throws ClassCastException, while the Sales branch's
            // as? treats it as missing.
            var configValue = productSku.salesReturnValues?.get(CONFIG_DETAILS) as String?
            if (configValue.isNullOrEmpty()) {
                configValue = configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!
            }
            configValue
        } else if (cartMode == "Sales") {
            var configValue = productSku.orderValues?.get(CONFIG_DETAILS) as? String
            if (configValue == null || configValue == "") {
                configValue = configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!
            }
            configValue
        } else {
            configurationFactory?.configForKey("POSCONFIG")?.dataValue()!!
        }
    }

    // Returns zero for SKUs without discounts. With no last selected mode, both values pass;
    // otherwise only the one matching that mode does. For example, lastSelectedMode "Amount" with
    // an amount of 20 and 10% gives 0 for "Percentage" and 20 for "Amount".
    private fun itemDiscount(mode: String, productSku: ProductSKU): Double {
        if (!productSku.isDiscountApplicable) {
            return 0.0
        }
        val discount = when (mode) {
            "Percentage" -> {
                if ((productSku.lastSelectedMode == null) or (productSku.lastSelectedMode == "Percentage")) productSku.itemDiscountPercentage else 0.0
            }
            else -> {
                if ((productSku.lastSelectedMode == null) or (productSku.lastSelectedMode == "Amount")) productSku.itemDiscountAmount else 0.0
            }
        }
        return discount
    }

    // An empty discountMode defers to itemDiscount. Any other value, null included, sends the
    // stored percentage or amount even when the SKU disallows discounts.
    private fun itemDiscountForTax(mode: String, productSku: ProductSKU): Double {

        if (productSku.discountMode == "") {
            return itemDiscount(mode, productSku)
        }

        val discount = when (mode) {
            "Percentage" -> {
                productSku.itemDiscountPercentage
            }
            else -> {
                productSku.itemDiscountAmount
            }
        }
        return discount
    }

    // An empty offerDiscountMode defers to billDiscount; otherwise the cart's stored percentage or
    // amount goes to every line alike.
    private fun billDiscountForTax(mode: String, cart: ShoppingCart, productSku: ProductSKU): Double {
        if (cart.offerDiscountMode == "") {
            return billDiscount(mode, cart, productSku)
        }

        val discount = when (mode) {
            "Percentage" -> {
                cart.billDiscountPercentage
            }
            else -> {
                cart.billDiscountAmount
            }
        }
        return discount
    }

    // Lines without discounts get 0; others take the cart's selected value for the mode through
    // the domain listener.
    private fun billDiscount(mode: String, cart: ShoppingCart, productSku: ProductSKU): Double {
        return if (productSku.isDiscountApplicable) cart.getSelectedDiscountValue(mode, domainContext.domainController().domainListener) else 0.0
    }

    // Reads the total from the "tax" key; a missing key gives 0.0, and a non-numeric one throws
    // NumberFormatException.
    fun getTotalTaxValue(taxSplitUp: Map<String, String>): Double {
        return if (taxSplitUp["tax"] != null) taxSplitUp["tax"]!!.toDouble() else 0.0
    }

    // Keys of the maps sent to and read from the formulas; changing a string changes what a
    // formula receives or where a result is read.
    companion object {
        internal val RATE = "rate"
        internal val AMOUNT_KEY = "amount"
        internal val SELLING_PRICE = "sellingPrice"
        internal val MRP = "mrp"
        internal val MRP_FOR_SINGLE_QUANTITY = "mrpForSingleQty"
        internal val TAX_ID = "TAX_ID"
        internal val IS_INCLUSIVE_TAX_KEY = "inclusiveTax"
        val TAX_TYPE = "taxType"
        val INTERSTATE = "interState"
        val IS_GST_EXEMPTED = "isGstExempted"
        val GST_CALCULATION_BASED_ON = "gstCalculationBasedOn"
        val SALES_ABATEMENT_PERCENTAGE = "salesAbatementPercentage"
        val LOCATION_STATE_CODE = "locationStateCode"
        val CONFIG_DETAILS = "configDetails"
        val CUSTOMER_STATE_CODE = "customerStateCode"
        val ITEM_AMOUNT = "itemAmount"
        val MAX_DISCOUNT_PERCENTAGE = "maxDiscountPercentage"
        val ITEMS = "items"

        val IS_SLAB_APPLICABLE = "isSlabApplicable"
        val SLAB_CONFIGURATIONS = "slabConfigurations"
        val SLAB_DETAILS = "slabDetails"
        val TAXES_FOR_SLAB = "taxesForSlab"
        val TAX_ID_FROM_SLAB = "taxIdFromSlab"
        val CALCULATE_CALAMITY_CESS = "calculateCalamityCess"
        val CUSTOMER_GST_TYPE = "customerGSTType"

        val ITEM_SELLING_PRICE = "CalSelling"
        val ITEM_COST = "CalCost"
        val ITEM_MRP = "CalMRP"
        val ITEM_SPECIAL_RATE = "calItmMstSplRate"
        val PURCHASE_PRICE_WITHOUT_TAX = "CalPurPriceWOT"
        val TAX_INCLUSIVE_EXCLUSIVE = "TaxIE"
        val S_TAX = "stax"
        val ROUND_OFF = "Price_Fix_RoundOff"
        val ROUND_OFF_TYPE = "Price_Fix_RoundOff_Type"
        val PRICE_LEVEL_TYPE = "pltype"
        val MARK_UP_BY = "Markup_By"
        val MARK_UP_PARAMETER = "Markup_Parameter"
        val MARK_UP_VALUE = "Markup_Value"
        val MARK_UP_DOWN = "Markup_Down"

        const val BILL_AMOUNT = "billAmount"
        const val ROUND_OFF_DIGIT = "roundOffDigit"
        const val TAX_ROUND_OFF_DIGITS = "taxRoundOffDigits"

        /**
         * True when the per-mode user setting is on and the SKU allows discounts. It is also true
         * in Sales Return whenever the AREDIWSR switch is on, whatever the SKU. A null factory
         * makes both conditions false.
         */
        val itemDiscountPermission: (ProductSKU, ConfigurationFactory?, String) -> Boolean = { productSku, configurationFactory, cartMode ->
            val isDiscountAllowViaConfiguration = (configurationFactory?.userConfigForKey(ConfigConstants.UserConfiguration.allowItemDiscountForUser(cartMode)))?.switchValue()
            val isAreDReturnSrEnable = cartMode == "Sales Return" && configurationFactory?.configForKey("AREDIWSR")?.switchValue() == true
            (isDiscountAllowViaConfiguration == true && productSku.isDiscountApplicable) || isAreDReturnSrEnable == true
        }

        /**
         * Returns the per-mode user bill-discount setting; the factory passed in must be non-null.
         */
        @JvmStatic
        val billDiscountPermission: (ConfigurationFactory, String) -> Boolean = { configurationFactory, cartMode ->
            configurationFactory.userConfigForKey(ConfigConstants.UserConfiguration.allowBillDiscountForUser(cartMode)).switchValue()
        }

    }
}
