/*
 * Holds a sales cart as an ordered map from an ever-increasing integer key to line items, and
 * derives totals, discounts, tax split-ups and round-off from the SKUs on those items. The
 * constructor pulls configuration, the round-off calculator and the reserved-cart helper from
 * DomainContext, then applies the default price level, the default bill discount and the calamity
 * cess flag. addItem and remove keep ReservedCartHelper's positions in step with the map.
 * calculateRoundOff first refreshes the discount totals from the line items and only then computes
 * totalAmount and roundOffAmount, so those stored fields stay stale until it runs.
 */
package com.rennero.androiddomain.cart

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.calculators.RoundOffCalculator
import com.rennero.androiddomain.config.ConfigurationFactory
import com.rennero.androiddomain.listener.DomainListener
import com.rennero.androiddomain.repository.OrganizationsRepository
import com.rennero.androiddomain.utils.Formatter
import com.rennero.androiddomain.utils.GeneralUtils
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.library.utils.androidgftutils.StringUtils
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Customer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SkuDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.TaxBase
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel

import io.realm.RealmList

import java.io.Serializable
import java.util.Date
import java.util.UUID

class ShoppingCart(domainContext: DomainContext) : LinkedHashMap<Int, ShoppingCartLineItem>(), Serializable {

    companion object {
        private const val serialVersionUID = 1L

        enum class OrderType { visit, phone }
    }

    /**
     * Written by refreshDiscountAmount as the pre-round-off total, then overwritten by
     * calculateRoundOff with the rounded total; clear resets it to zero.
     */
    var totalAmount = 0.0
        private set
    var roundOffAmount: Double = 0.0
        private set
    /**
     * Rebuilt only in refreshDiscountAmount, so isAnyItemDiscounted reflects the last
     * calculateRoundOff and not later SKU changes.
     */
    var totalItemDiscountAmount: Double = 0.0
        private set

    var isBranchWisePriceLevelApplied = false

    var priceLevelId: Long = 0

    var totalBillDiscountAmount: Double = 0.0
    var totalDiscountAmount: Double = 0.0

    var billDiscountAmount: Double = 0.0

    var isDeliveryBill = false

    var reminderDate = "1900-01-01 00:00:00"

    /**
     * remove looks up the removed key here to find the position it hands to ReservedCartHelper.
     */
    var reservedCartIndexMap = LinkedHashMap<Int, Int>()

    /**
     * Starts at 1 and only ever increments, so keys run 1, 2, 3 and are never reused after a
     * removal; clear does not reset it.
     */
    private var itemCount = 1

    var billDiscountPercentage: Double = 0.0
    private var defBillDiscountPercentage: Double = 0.0

    var isOfferApplied = false
    var offerCode: Long = 0
    var offerDiscountMode = ""
    var isOrderToBill: Boolean = false
    var orderId: Long = 0
    var orderRefNo: Long = 0
    var saleOrderNo: Long = 0
    var orderType: String = OrderType.visit.toString()
    var isFromHeldCart = false
    /**
     * getSelectedDiscountValue treats "Nil" the same as "Percentage".
     */
    var billDiscountMode = "Nil"

    var deliveryTypeName = ""
    var deliveryDate = ""
    var deliveryTime = ""
    var deliveryType: Long = -1
    var remarks = " "

    var doNumber = ""
    var manualBillNo = ""
    var manualBillAmount = 0.0
    var manualBillDate = "1900-01-01 00:00:00"

    var saleReturnDate = Date()

    var returnableSale: HashMap<String, Any> = HashMap()

    var offerAppliedIds: ArrayList<Long> = arrayListOf()
    @Transient
    var configFactory: ConfigurationFactory? = null
    @Transient
    var roundOffCalculator: RoundOffCalculator
    var cartUuid: String? = null
    var isCalamityCessDuration: Boolean = false
    var returnType: String = ""

    @Transient
    var reservedCartHelper: ReservedCartHelper

    /**
     * Overwritten from the MAXBD config in updateDiscountPercentage; a default bill discount is
     * applied only while it is strictly below this.
     */
    private var maxBillDiscountPercentage = 99.99
    var isZoho = false

    /**
     * configFactory must be assigned first, because applyDefaultPriceLevel and
     * updateDiscountPercentage read it and force-unwrap its config values.
     */
    init {
        configFactory = domainContext.configurationFactory()
        roundOffCalculator = domainContext.roundOffCalculator()
        cartUuid = UUID.randomUUID().toString()
        reservedCartHelper = domainContext.reservedCartHelper()
        isZoho = domainContext.isZoho
        applyDefaultPriceLevel(domainContext)
        updateDiscountPercentage()
        setCalamityCess(domainContext)
    }

    /**
     * The flag is true only when a location exists, its start date is non-blank, parses with the
     * yyyy-MM-dd HH:mm:ss pattern and the current time is after it; every other case leaves it
     * false.
     */
    private fun setCalamityCess(domainContext: DomainContext) {
        val location = domainContext.locationRepository()?.location
        var isAfterStartDate = false
        if (location != null) {
            val calamityCessStartDate = location.calamityCessStartDate
            if (!calamityCessStartDate.isNullOrBlank()) {
                val startDateTime = GftDateTimeFormatter.getDateTimeForString(calamityCessStartDate, "yyyy-MM-dd HH:mm:ss")
                isAfterStartDate = GftDateTimeFormatter.getDateTime().isAfter(startDateTime)
            }
        }
        isCalamityCessDuration = isAfterStartDate
    }

    /**
     * Zoho carts sum each SKU's subTotal, others sum price times quantity times meters; tax is
     * added and totalDiscountAmount subtracted, e.g. 30 + 5.4 - 3 = 32.4. The discount is whatever
     * refreshDiscountAmount last stored.
     */
    fun getTotalAmountWithoutRoundOff(): Double {

        return (if (isZoho) (getTotalProductSubTotalAmount() + getTotalTaxAmount()) else (getTotalPriceWithoutTax() + getTotalTaxAmount())) - totalDiscountAmount
    }

    private fun getTotalPriceWithoutTax(): Double {
        var total = 0.0
        for (pair in values) {
            // Each line is rounded before it is added, so the sum can differ slightly from
            // rounding the raw total.
            total += Formatter.roundedDouble(pair.productSku.priceWithoutTax * pair.quantity * pair.productSku.meters)
        }
        return total
    }

    fun getTotalTaxAmount(): Double {
        var total = 0.0
        // TAXROUND gives the decimal count, defaulting to "2"; rounding is applied after every
        // addition rather than once at the end.
        val taxRoundOff = configFactory?.configForKey("TAXROUND")?.dataValue("2")
        val taxRoundOffPoint = taxRoundOff?.toInt() ?: 2
        for (pair in values) {
            total = (Formatter.roundedPlus(total, pair.productSku.tax, taxRoundOffPoint))
        }
        return total
    }

    fun getTotalProductSubTotalAmount(): Double {
        var total = 0.0
        for (pair in values) {
            total = (total + pair.productSku.subTotal)
        }
        return total
    }

    /**
     * Only SKUs flagged as tax-inclusive contribute; others add 0.0.
     */
    fun getTotalInclusiveTaxAmount(): Double {
        var total = 0.0
        val taxRoundOff = configFactory?.configForKey("TAXROUND")?.dataValue("2")
        val taxRoundOffPoint = taxRoundOff?.toInt() ?: 2
        for (pair in values) {
            total = (Formatter.roundedPlus(total, getIndividualInclusiveTax(pair), taxRoundOffPoint))
        }
        return total
    }

    private fun getIndividualInclusiveTax(pair: ShoppingCartLineItem): Double {
        return if (pair.productSku.isInclusiveTaxBoolean) pair.productSku.tax else 0.0
    }

    /**
     * Any item whose productType is not exactly "Service" counts as goods; an empty cart returns
     * false.
     */
    fun isCartHasGoods(): Boolean {
        for (pair in values) {
            if (!pair.productSku.productType.equals("Service")) {
                return true
            }
        }
        return false
    }

    /**
     * True only for a SKU number that is present but empty, on an item that is neither serialized
     * nor a gift voucher.
     */
    fun shouldReleaseStockForDeliveryBill(lineItem: ShoppingCartLineItem): Boolean {
        return lineItem.productSku.skuNo != null && lineItem.productSku.skuNo.equals("") && (!lineItem.productSku.isSerialized() && !lineItem.productSku.isGiftVoucher())
    }

    fun getTotalQuantity(): Int {
        var quantity = 0
        for (pair in values) {
            // Each quantity is truncated to an Int before summing, so 1.5 and 2.7 give 3, not 4.2.
            quantity += pair.quantity.toInt()
        }
        return quantity
    }

    fun isAnyItemDiscounted(): Boolean {
        return !(totalItemDiscountAmount == 0.0)
    }

    fun isBillDiscountApplied(): Boolean {
        return billDiscountAmount != 0.0 || billDiscountPercentage != 0.0
    }

    fun removeBillDiscount() {
        billDiscountPercentage = 0.0
        billDiscountAmount = 0.0
        totalBillDiscountAmount = 0.0
    }

    /**
     * Each quantity is first cut to its SKU's decimalDigit limit, then summed and returned as a
     * Float.
     */
    fun getDisplayQuantity(): Float {
        var quantity = 0.0
        for (pair in values) {
            quantity += StringUtils.getValueWithDecimalDigitLimit(pair.quantity, pair.productSku.decimalDigit).toDouble()
        }
        return quantity.toFloat()
    }

    /**
     * Counts distinct product ids, so several SKUs of one product count once.
     */
    fun getTotalProducts(): Int {
        val total = HashSet<Long>()
        for (pair in values) {
            total.add(pair.productSku.productId)
        }
        return total.size
    }

    /**
     * Returns the first item's tax type, which throws if that value is null; an empty cart yields
     * "GST".
     */
    fun getTaxType(): String {
        for (pair in values) {
            return pair.productSku.taxType!!
        }
        return "GST"
    }

    private fun applyDefaultPriceLevel(domainContext: DomainContext) {
        // Needs PRCELVL switched on and a non-pharmacy vertical; DEFPL is read twice, as an Int to
        // check it is active and as a Long to store.
        if (domainContext.configurationFactory().configForKey("PRCELVL").switchValue() && !OrganizationsRepository.isPharmacyVertical(domainContext, false)) {
            val defPl = GeneralUtils.safeInt(configFactory?.configForKey("DEFPL")?.dataValue()!!)
            if (domainContext.priceLevelRepository().isActive(defPl)) {
                priceLevelId = GeneralUtils.safeLong(configFactory?.configForKey("DEFPL")?.dataValue()!!)
            }
        }
    }

    /**
     * The default is applied only when no bill discount is set and MAXBD exceeds DEFBD: DEFBD 5
     * with MAXBD 10 sets 5, while DEFBD 10 with MAXBD 10 leaves 0.
     */
    fun updateDiscountPercentage() {
        defBillDiscountPercentage = GeneralUtils.safeDouble(configFactory?.configForKey("DEFBD")?.dataValue()!!)
        maxBillDiscountPercentage = GeneralUtils.safeDouble(configFactory?.configForKey("MAXBD")?.dataValue()!!)
        if (billDiscountPercentage == 0.0 && billDiscountAmount == 0.0 && maxBillDiscountPercentage > defBillDiscountPercentage) {
            billDiscountPercentage = defBillDiscountPercentage
        }
    }

    /**
     * Product ids are de-duplicated through a HashSet, so the list order is not the cart order.
     */
    fun getCartProducts(): ArrayList<Long> {
        val productIds = ArrayList<Long>()
        val productIdSet = HashSet<Long>()
        for (pair in values) {
            productIdSet.add(pair.productSku.productId)
        }
        productIds.addAll(productIdSet)
        return productIds
    }

    /**
     * Children match on the same comboUniqueId and a parentCode equal to the parent's productId as
     * a Double; each gets comboDefaultQuantity times newQuantity, e.g. 2 × 3 = 6. items must
     * contain every matching child's key, since a missing key gives index -1.
     */
    fun updateComboChildItemQuantity(parentSku: ProductSKU, newQuantity: Double, items: MutableList<ShoppingCartLineItem>) {
        for (pair in values) {
            if (parentSku.comboUniqueId.equals(pair.productSku.comboUniqueId) && parentSku.productId.toDouble().equals(pair.productSku.parentCode)) {
                pair.productSku.quantity = pair.productSku.comboDefaultQuantity * newQuantity
                pair.quantity = pair.productSku.comboDefaultQuantity * newQuantity
                // The clone shares the same productSku object, so the quantity written to the SKU
                // above is visible through both.
                val cartLineItemClone = ShoppingCartLineItem(pair.productSku, pair.cartItemKey, pair.searchDetail, pair.isCalculateOffer)
                cartLineItemClone.quantity = pair.productSku.comboDefaultQuantity * newQuantity
                cartLineItemClone.nonOfferProductSku = pair.nonOfferProductSku
                val index = findIndexBasedOnCartLineItemKey(items, pair.cartItemKey)
                items[index] = cartLineItemClone
            }
        }
    }

    /**
     * Linear scan by key; returns -1 when nothing matches.
     */
    fun findIndexBasedOnCartLineItemKey(items: List<ShoppingCartLineItem>, cartItemKey: String): Int {

        var index: Int = 0

        for (i in items) {
            if (i.cartItemKey == cartItemKey) {
                return index
            }
            index++
        }
        return -1
    }

    /**
     * Returns the key the next addItem will use, as a string that addItem converts back.
     */
    fun getItemCount(): String {
        return itemCount.toString()
    }

    fun setTotalAmount(totalAmount: Double?) {
        this.totalAmount = totalAmount!!
    }

    /**
     * The string key must parse as an Int and exist in the map, or this throws; only the SKU
     * quantity is set, and the entry is replaced by a fresh line item over the same SKU.
     */
    fun updateQuantity(cartItemKey: String, newQuantity: Double) {
        val lineItem = this[cartItemKey.toInt()]!!
        lineItem.productSku.quantity = newQuantity
        val cartLineItemClone = ShoppingCartLineItem(lineItem.productSku, cartItemKey, lineItem.searchDetail, lineItem.isCalculateOffer)
        cartLineItemClone.nonOfferProductSku = lineItem.nonOfferProductSku
        this[cartItemKey.toInt()] = cartLineItemClone
    }

    /**
     * The helper is given the key just used, before the counter advances to the next one.
     */
    fun addItem(lineItem: ShoppingCartLineItem, domainContext: DomainContext) {
        this[getItemCount().toInt()] = lineItem
        reservedCartHelper.savePosition(this, itemCount, domainContext)
        itemCount++
    }

    fun setRoundOffAmount(roundOffAmount: Double?) {
        this.roundOffAmount = roundOffAmount!!
    }

    /**
     * The refresh must come first so totalDiscountAmount is current before the total is read. With
     * LCRNDOFFSA equal to 1, the total is formatted in local currency and parsed back before
     * rounding, and both results are re-formatted; the calculator's map must hold roundOffAmount
     * and roundedAmount or the force-unwraps throw.
     */
    fun calculateRoundOff() {
        refreshDiscountAmount()
        val roundOffRule = configFactory?.configForKey("RNDOF")?.lovValue() ?: ""
        val roundOffPoint = configFactory?.configForKey("RNDVA")?.intValue()
        val totalAmount = getTotalAmountWithoutRoundOff()
        val calculateLocalCurrency = configFactory?.configForKey("LCRNDOFFSA")?.intValue()
        if (calculateLocalCurrency == 1) {
            // Round off on the amount formatted in local currency
            val totalAmountInFormat = GftCurrencyFormatter.getFormattedAmountInLocalCurrency(totalAmount, false).toDouble()
            val roundOffResultMap = roundOffCalculator.calculate(totalAmountInFormat, roundOffRule, roundOffPoint)
            setRoundOffAmount(GftCurrencyFormatter.getFormattedAmount(roundOffResultMap["roundOffAmount"]!!.toDouble(), false).toDouble())
            setTotalAmount(GftCurrencyFormatter.getFormattedAmount(roundOffResultMap["roundedAmount"]!!.toDouble(), false).toDouble())
        } else {
            val roundOffResultMap = roundOffCalculator.calculate(totalAmount, roundOffRule, roundOffPoint)
            setRoundOffAmount(roundOffResultMap["roundOffAmount"]!!.toDouble())
            setTotalAmount(roundOffResultMap["roundedAmount"]!!.toDouble())
        }
    }

    /**
     * Sums each SKU's item and bill discounts; with more than one item, billDiscountPercentage
     * becomes that of the last non-free item, while a single-item cart keeps its current value.
     */
    private fun refreshDiscountAmount() {
        totalItemDiscountAmount = 0.0
        totalBillDiscountAmount = 0.0
        for (pair in values) {
            totalItemDiscountAmount = totalItemDiscountAmount.plus(pair.productSku.itemDiscountAmount)
            totalBillDiscountAmount = totalBillDiscountAmount.plus(pair.productSku.itemBillDiscountAmount)
            if (values.size > 1 && !pair.productSku.isFreeQty) {
                billDiscountPercentage = pair.productSku.itemBillDiscountPercentage
            }
        }
        totalDiscountAmount = Formatter.roundedPlus(totalBillDiscountAmount, totalItemDiscountAmount)
        totalAmount = Formatter.roundedMinus(Formatter.roundedPlus(getTotalPriceWithoutTax(), getTotalTaxAmount()), totalDiscountAmount)
    }

    /**
     * Zeroes cart-level and per-SKU discounts; the item discount total is rebuilt from the zeroed
     * SKUs on the next calculateRoundOff.
     */
    fun removeAllDiscounts() {
        billDiscountPercentage = 0.0
        billDiscountAmount = 0.0
        totalDiscountAmount = 0.0
        totalBillDiscountAmount = 0.0
        for (pair in values) {
            pair.productSku.itemDiscountPercentage = 0.0
            pair.productSku.itemDiscountAmount = 0.0
            pair.productSku.itemBillDiscountPercentage = 0.0
            pair.productSku.itemBillDiscountAmount = 0.0
        }
    }

    /**
     * Merges every item's non-zero tax split into one map keyed by TaxBase.
     */
    fun taxSplitUp(customerViewModel: CustomerViewModel?, domainContext: DomainContext): HashMap<TaxBase, Double> {
        val cartTaxSplitUp = HashMap<TaxBase, Double>()
        for (pair in values) {
            updateTax(cartTaxSplitUp, pair, customerViewModel, domainContext)
        }
        return cartTaxSplitUp
    }

    /**
     * A GST-exempt customer overrides the SKU's own flag.
     */
    fun isCartGstExempted(sku: ProductSKU, customerViewModel: CustomerViewModel?): Boolean {
        return if (customerViewModel != null && customerViewModel.isGstExempted) true else sku.isGstExempted
    }

    /**
     * An empty cart counts as exempt, because areAllItemsExempted finds no taxable item.
     */
    fun isCartGstExempted(customer: Customer?): Boolean {
        return if (customer != null && customer.isGstExempted) true else areAllItemsExempted()
    }

    fun areAllItemsExempted(): Boolean {
        for (pair in values) {
            if (!pair.productSku.isGstExempted) return false
        }
        return true
    }

    /**
     * Also true for an empty cart.
     */
    fun areAllItemsTaxable(): Boolean {
        for (pair in values) {
            if (pair.productSku.isGstExempted) return false
        }
        return true
    }

    override fun containsKey(key: Int): Boolean {
        return super.containsKey(key)
    }

    /**
     * A fresh cartUuid marks a new cart; discount fields and itemCount are left as they are.
     */
    override fun clear() {
        super.clear()
        roundOffAmount = 0.0
        totalAmount = 0.0
        cartUuid = UUID.randomUUID().toString()
    }

    /**
     * The size is checked before removal, so removing the last item issues a new cartUuid. The
     * reserved position is released before the entry goes, and an absent key throws.
     */
    override fun remove(key: Int): ShoppingCartLineItem {
        if (this.size == 1) {
            cartUuid = UUID.randomUUID().toString()
        }
        if (reservedCartIndexMap.containsKey(key)) {
            reservedCartHelper.removeAndUpdatePosition(this, reservedCartIndexMap[key]!!)
        }
        return super.remove(key)!!
    }

    /**
     * Adds this item's amount per TaxBase to the running total, starting from 0.0 for a new key
     * and rounding to TAXROUND places.
     */
    private fun updateTax(cartTaxSplitUp: MutableMap<TaxBase, Double>, item: ShoppingCartLineItem, customerViewModel: CustomerViewModel?, domainContext: DomainContext) {
        val skuTaxSplitUp = item.productSku!!.nonZeroTaxSplitUp(customerViewModel, domainContext, item.productSku)
        val taxRoundOff = configFactory?.configForKey("TAXROUND")?.dataValue("2")
        val taxRoundOffPoint = taxRoundOff?.toInt() ?: 2
        for (taxBase in skuTaxSplitUp.keys) {
            var individualItemTax = 0.0
            if (cartTaxSplitUp.containsKey(taxBase)) {
                individualItemTax = cartTaxSplitUp[taxBase]!!
            }
            cartTaxSplitUp[taxBase] = Formatter.roundedPlus(individualItemTax, skuTaxSplitUp.get(taxBase)!!, taxRoundOffPoint)
        }
    }

    /**
     * Returns the stored value only when the requested mode matches the cart's mode: "Percentage"
     * with a "Nil" mode returns billDiscountPercentage, while "Amount" with a percentage mode
     * returns 0.0.
     */
    fun getSelectedDiscountValue(mode: String, domainListener: DomainListener?): Double {
        var discountedValue = 0.0
        val billDiscountMode = if (this.billDiscountMode == "Nil") "Percentage" else this.billDiscountMode
        if (mode == "Percentage") {
            if (billDiscountMode == "Percentage")
                discountedValue = this.billDiscountPercentage
        } else {
            when (billDiscountMode) {
                "Amount" -> discountedValue = this.billDiscountAmount
                else -> discountedValue = 0.0
            }
        }
        return discountedValue
    }

    /**
     * Searches the passed cart, not this one; the first item with the product id decides.
     * skuDetails must be non-null on a match, and no match throws.
     */
    fun getSkuPositionByProductId(productId: Long, skuDetails: RealmList<SkuDetail>?, cart: ShoppingCart): Int {
        for (pair in cart.values) {
            if (productId == pair.productSku.productId) {
                val skuId = pair.productSku.skuId
                val position = skuDetails!!.indexOfFirst {
                    it.id == skuId
                }
                // Falls back to the first SKU when the cart SKU is not in the list
                return if (position != -1) position else 0
            }
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    fun setManualBillDetails(manualBillNo: String, manualBillDate: String, manualBillAmount: Double) {
        this.manualBillAmount = manualBillAmount
        this.manualBillDate = manualBillDate
        this.manualBillNo = manualBillNo
    }
}
