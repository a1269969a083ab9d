/*
 * Converts stored offer records into the offer engine's model objects, converts cart lines into
 * offer products, and writes an evaluated offer result back onto the cart. offerMapper copies each
 * Offer and its child lists into a new BasicOffer. offerProductMapper turns non-combo cart lines
 * into OfferProduct rows, each keyed by rowNo taken from the line's cartItemKey.
 * updateOfferDetailsForSku uses those same rowNo values to find the matching cart lines again. It
 * first removes lines an earlier offer added automatically, then updates matching lines, applies
 * any bill discount, and adds product rows that match no line as new cart items.
 */
package com.rennero.commonclient.mappers

import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCart
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.commonclient.AppContext
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Offer
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OfferCustomerType
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Product
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferCondition
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferHappyDay
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferHappyHour
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferIssue
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferPeriod
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProduct
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSubCondition
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSubIssue
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.SearchDetail
import java.io.Serializable

/**
 * Serializable, so currentOfferProducts is carried along whenever an instance is serialized.
 */
class OfferMapper : Serializable {

    /**
     * Holds the reversed product list from the most recent updateOfferDetailsForSku call. It
     * starts empty and is replaced, not merged, on each call.
     */
    var currentOfferProducts: List<OfferProduct> = mutableListOf()

    /**
     * Returns one BasicOffer per input offer, in input order; an empty input gives an empty list.
     * Each child record is copied field by field into a new model object, so the result shares no
     * child instances with the source offers.
     */
    fun offerMapper(offers: List<Offer>): List<BasicOffer> {
        val offerList = mutableListOf<BasicOffer>()
        for (offer in offers) {
            // Fresh lists are created for every offer, so the child lists of one BasicOffer never
            // hold entries from another offer.
            val offerPeriodList: MutableList<OfferPeriod> = mutableListOf()
            val offerHappyDayList: MutableList<OfferHappyDay> = mutableListOf()
            val offerHappyHourList: MutableList<OfferHappyHour> = mutableListOf()
            val offerConditionList: MutableList<OfferCondition> = mutableListOf()
            val offerSubConditionList: MutableList<OfferSubCondition> = mutableListOf()
            val offerIssueList: MutableList<OfferIssue> = mutableListOf()
            val offerSubIssueList: MutableList<OfferSubIssue> = mutableListOf()
            val offerCustomerTypeList: MutableList<OfferCustomerType> = mutableListOf()

            // Fills offerPeriodList in place; the other child lists below are filled inline the
            // same way.
            mapOfferPeriod(offer, offerPeriodList)

            // An empty source list leaves the matching target list empty, so the offer still gets
            // a non-null list.
            if (offer.happyDays.size != 0) offer.happyDays.forEach { happyDay ->
                val offerHappyDay = OfferHappyDay()
                offerHappyDay.day = happyDay.day
                offerHappyDay.offerId = happyDay.offerId
                offerHappyDayList.add(offerHappyDay)
            }

            if (offer.happyHours.size != 0) offer.happyHours.forEach { happyHour ->
                val offerHappyHour = OfferHappyHour()
                offerHappyHour.fromTime = happyHour.fromTime
                offerHappyHour.toTime = happyHour.toTime
                offerHappyHour.offerId = happyHour.offerId
                offerHappyHourList.add(offerHappyHour)
            }

            if (offer.conditions.size != 0) offer.conditions.forEach { condition ->
                val offerCondition = OfferCondition()
                offerCondition.offerId = condition.offerId
                offerCondition.slNo = condition.slNo
                offerCondition.offerOn = condition.offerOn
                offerCondition.offerBasedOn = condition.offerBasedOn
                offerCondition.offerCondition = condition.offerCondition
                offerCondition.offerStartValue = condition.offerStartValue
                offerCondition.offerEndValue = condition.offerEndValue
                offerCondition.notifyAmount = condition.notifyAmount
                offerCondition.offerStatisfied = condition.offerStatisfied
                offerConditionList.add(offerCondition)
            }

            if (offer.subConditions.size != 0) offer.subConditions.forEach { subCondition ->
                val offerSubCondition = OfferSubCondition()
                offerSubCondition.offerId = subCondition.offerId
                offerSubCondition.slNo = subCondition.slNo
                offerSubCondition.itemId = subCondition.itemId
                offerSubConditionList.add(offerSubCondition)
            }

            if (offer.customerTypes.size != 0) offer.customerTypes.forEach { customerType ->
                val offerCustomerType = OfferCustomerType()
                offerCustomerType.customerTypeCode = customerType.customerTypeCode
                offerCustomerType.companyId = customerType.companyId
                offerCustomerTypeList.add(offerCustomerType)
            }

            if (offer.issues.size != 0) offer.issues.forEach { issue ->
                val offerIssue = OfferIssue()
                offerIssue.offerId = issue.offerId
                offerIssue.slNo = issue.slNo
                offerIssue.issueOn = issue.issueOn
                offerIssue.offerType = issue.offerType
                offerIssue.offerValue = issue.offerValue
                offerIssue.extraCondition = issue.extraCondition
                offerIssue.extraConditionValue = issue.extraConditionValue
                offerIssueList.add(offerIssue)
            }

            if (offer.subIssues.size != 0) offer.subIssues.forEach { subIssue ->
                val offerSubIssue = OfferSubIssue()
                offerSubIssue.offerId = subIssue.offerId
                offerSubIssue.itemId = subIssue.itemId
                offerSubIssue.slNo = subIssue.slNo
                offerSubIssueList.add(offerSubIssue)
            }

            // The scalar flags and counts are copied unchanged; the child lists built above are
            // attached afterwards.
            val basicOffer = BasicOffer()
            basicOffer.offerId = offer.offerId
            basicOffer.offerName = offer.offerName
            basicOffer.familyId = offer.familyId
            basicOffer.offerStatus = offer.offerStatus
            basicOffer.allowMultipleOption = offer.allowMultipleOption
            basicOffer.getNotification = offer.getNotification
            basicOffer.periodIsActive = offer.periodIsActive
            basicOffer.happyDaysIsActive = offer.happyDaysIsActive
            basicOffer.happyHoursIsActive = offer.happyHoursIsActive
            basicOffer.firstNthCustomerIsActive = offer.firstNthCustomerIsActive
            basicOffer.firstNthCustomer = offer.firstNthCustomer
            basicOffer.everyNthCustomerIsActive = offer.everyNthCustomerIsActive
            basicOffer.everyNthCustomer = offer.everyNthCustomer
            basicOffer.isOfferGlobal = offer.isOfferGlobal
            basicOffer.isBillOffer = offer.isBillOffer
            basicOffer.isOfferOnEachItem = offer.isOfferOnEachItem
            basicOffer.syncTS = offer.syncTS
            basicOffer.period = offerPeriodList
            basicOffer.happyDays = offerHappyDayList
            basicOffer.happyHours = offerHappyHourList
            basicOffer.conditions = offerConditionList
            basicOffer.subConditions = offerSubConditionList
            basicOffer.issues = offerIssueList
            basicOffer.subIssues = offerSubIssueList
            basicOffer.isOfferOnCustomer = offer.isOfferOnCustomer
            basicOffer.customerTypes = offerCustomerTypeList

            offerList.add(basicOffer)
        }
        return offerList
    }

    /**
     * Appends one OfferPeriod to offerPeriods for each source period, keeping their order. It adds
     * nothing when offer.period is empty.
     */
    private fun mapOfferPeriod(offer: Offer, offerPeriods: MutableList<OfferPeriod>) {
        if (offer.period.size != 0) {
            offer.period.forEach { period ->
                val offerPeriod = OfferPeriod()
                offerPeriod.offerId = period.offerId
                offerPeriod.fromDate = period.fromDate
                offerPeriod.toDate = period.toDate
                offerPeriods.add(offerPeriod)
            }
        }
    }

    /**
     * Builds the product list the offer engine evaluates. Combo parent and child lines are left
     * out, so offers never see or return rows for them.
     */
    fun offerProductMapper(cartItems: Collection<ShoppingCartLineItem>): List<OfferProduct> {
        val cartlist = mutableListOf<OfferProduct>()
        val billItems = cartItems.filter {
            !it.productSku.isComboParentItem && !it.productSku.isComboChildItem
        }
        billItems.forEach {
            val productSku = it.productSku
            // Converts the line quantity into total measured units. For example, quantity 2 with
            // meters 1.5 gives 3.0. updateOfferDetailsForSku divides by meters to convert back.
            val quantity = it.quantity * productSku.meters
            val offerProduct = OfferProduct()
            offerProduct.id = productSku.productId
            // The non-null assertion throws if a cart SKU has no name.
            offerProduct.name = productSku.name!!
            offerProduct.price = productSku.price
            offerProduct.mrp = productSku.mrp
            offerProduct.cost = productSku.cost
            offerProduct.editedPrice = productSku.editedPrice
            offerProduct.quantity = quantity
            offerProduct.discountMode = productSku.discountMode
            offerProduct.itemDiscountAmount = productSku.itemDiscountAmount
            offerProduct.itemDiscountPercentage = productSku.itemDiscountPercentage
            offerProduct.itemBillDiscountAmount = productSku.itemBillDiscountAmount
            offerProduct.itemBillDiscountPercentage = productSku.itemBillDiscountPercentage
            offerProduct.isOfferApplied = productSku.isOfferApplied
            offerProduct.isPriceEditApplied = productSku.isPriceEditApplied
            offerProduct.isOfferApplied = productSku.isOfferApplied
            offerProduct.offerAppliedQuantity = productSku.offerAppliedQuantity
            offerProduct.offerAppliedPrice = productSku.offerAppliedPrice
            offerProduct.offerAppliedDiscountPercentage = productSku.offerAppliedDiscountPercentage
            offerProduct.offerAppliedDiscountAmount = productSku.offerAppliedDiscountAmount
            offerProduct.oldItemDiscountAmount = productSku.oldItemDiscountAmount
            offerProduct.oldItemDiscountPercentage = productSku.oldItemDiscountPercentage
            offerProduct.offerAppliedType = productSku.offerAppliedType
            offerProduct.offerCode = productSku.offerCode
            offerProduct.isAutoGeneratedItemFromOffer = productSku.isAutoGeneratedItemFromOffer
            offerProduct.validateStockForAutoLoadItem = productSku.validateStockForAutoLoadItem
            // rowNo is the only link back to the cart line. updateOfferDetailsForSku matches on it
            // with the same toInt conversion, so both sides must keep using cartItemKey.
            offerProduct.rowNo = it.cartItemKey.toInt()
            offerProduct.isAutoAddItem = productSku.isAutoAddItem
            cartlist.add(offerProduct)
        }
        return cartlist
    }

    /**
     * Mutates both the cart and the shopping cart fragment's item list. The order is: drop
     * automatically added lines, update each matching line, set the bill discount, then add new
     * offer items. allowBillDiscIfItemDisc lets a bill discount apply even when some item already
     * carries a discount.
     */
    fun updateOfferDetailsForSku(
        cart: ShoppingCart,
        offerResult: OfferResult,
        appContext: AppContext,
        allowBillDiscIfItemDisc: Boolean
    ) {
        // Products are handled in the reverse of the result's order, and this reversed list is the
        // one stored in currentOfferProducts.
        val offerProduct = offerResult.productList.reversed()
        val domainContext = appContext.domainContext()
        currentOfferProducts = offerProduct
        // Drop items previously added by an offer before applying the new result
        cart.values.removeAll {
            it.productSku.isAutoGeneratedItemFromOffer
        }
        appContext.fragmentBuilder().shoppingCartFragment
            .items.removeAll {
                it.productSku.isAutoGeneratedItemFromOffer
            }
        // Nested loop: every cart line is checked against every offer product. A line with no
        // matching rowNo keeps its current offer fields.
        cart.values.forEach { shoppingCartLineItem ->
            offerProduct.forEach { offerAppliedProduct ->
                if (shoppingCartLineItem.cartItemKey.toInt() == offerAppliedProduct.rowNo) {
                    // Converts the engine's measured quantity back into line units. For example,
                    // 3.0 with meters 1.5 gives 2.
                    val updatedQuantity =
                        offerAppliedProduct.quantity / shoppingCartLineItem.productSku.meters
                    val item = shoppingCartLineItem.productSku
                    // Called before any offer field is written onto item, so it sees the SKU's
                    // values as they were before this result.
                    updateNonOfferSku(shoppingCartLineItem, item, appContext)
                    item.editedPrice = offerAppliedProduct.editedPrice
                    item.offerAppliedType = offerAppliedProduct.offerAppliedType
                    item.offerAppliedPrice = offerAppliedProduct.offerAppliedPrice
                    item.itemDiscountAmount = offerAppliedProduct.itemDiscountAmount
                    item.offerAppliedDiscountAmount =
                        offerAppliedProduct.offerAppliedDiscountAmount
                    item.itemDiscountPercentage = offerAppliedProduct.itemDiscountPercentage
                    item.offerAppliedDiscountPercentage =
                        offerAppliedProduct.offerAppliedDiscountPercentage
                    item.offerAppliedQuantity = offerAppliedProduct.offerAppliedQuantity
                    item.discountMode = offerAppliedProduct.discountMode
                    item.isOfferGlobal = offerAppliedProduct.isOfferGlobal
                    item.isPriceEditApplied = offerAppliedProduct.isPriceEditApplied
                    item.offerCode = offerAppliedProduct.offerCode
                    item.oldItemDiscountAmount = offerAppliedProduct.oldItemDiscountAmount
                    item.oldItemDiscountPercentage =
                        offerAppliedProduct.oldItemDiscountPercentage
                    item.itemBillDiscountAmount = offerAppliedProduct.itemBillDiscountAmount
                    item.itemBillDiscountPercentage =
                        offerAppliedProduct.itemBillDiscountPercentage
                    item.isAutoGeneratedItemFromOffer =
                        offerAppliedProduct.isAutoGeneratedItemFromOffer
                    item.validateStockForAutoLoadItem =
                        offerAppliedProduct.validateStockForAutoLoadItem
                    // Reads isOfferApplied before the next line overwrites it. isFreeQty is
                    // updated only for SKUs that were already marked as offer-applied; otherwise
                    // it keeps its old value.
                    if (item.isOfferApplied) item.isFreeQty =
                        offerAppliedProduct.offerAppliedType.equals("Free", ignoreCase = true)
                    item.isOfferApplied = offerAppliedProduct.isOfferApplied
                    // The fragment is asked to change the quantity only when the converted offer
                    // quantity differs from the line's quantity.
                    if (shoppingCartLineItem.quantity != updatedQuantity) {
                        ProductHolder.instance().cartLineItem = shoppingCartLineItem
                        // Derives the display position from the key counted back from the cart
                        // size. For example, 5 lines with key 2 give position 3. A key larger than
                        // the size gives a negative value, and the update is then skipped.
                        val lineItemPosition = cart.values.size - shoppingCartLineItem.cartItemKey.toInt()
                        if (lineItemPosition > -1) {
                            ProductHolder.instance().lineItemPosition = lineItemPosition
                            appContext.fragmentBuilder().shoppingCartFragment
                                .updateCartItemQuantity(updatedQuantity, shoppingCartLineItem)
                        }
                    }
                }
            }
            // This bill-discount block sits inside the per-line loop, so it runs once for each
            // cart line with the same inputs. When the cart is empty after the removal above, it
            // does not run at all.
            cart.offerDiscountMode = offerResult.discountMode
            // When any product had an offer applied and the result carries a nonzero bill
            // discount, the cart's existing bill discount is cleared first. Only then is the
            // offer's value set below.
            if (offerProduct.any { it.isOfferApplied }) {
                if (offerResult.billDiscountAmount != 0.0) {
                    cart.billDiscountPercentage = 0.0
                    cart.billDiscountAmount = 0.0
                }
            }
            // The bill discount applies only if it is nonzero and either the caller allows it
            // alongside item discounts or no item is discounted.
            if ((allowBillDiscIfItemDisc || !cart.isAnyItemDiscounted()) && offerResult.billDiscountAmount != 0.0) {
                cart.isOfferApplied = true
                // Only the exact string "Percentage" stores the value as a percentage; any other
                // discountMode stores it as an amount.
                if (offerResult.discountMode == "Percentage") {
                    cart.billDiscountPercentage = offerResult.billDiscountAmount
                } else {
                    cart.billDiscountAmount = offerResult.billDiscountAmount
                }
                cart.offerCode = offerResult.offerCode
            }
        }
        // Offer products with no matching cart row are added to the cart as new items
        val offers = offerProduct.filter { offerProduct ->
            cart.values.none {
                it.cartItemKey.toInt() == offerProduct.rowNo
            }
        }.toList()
        if (offers.isNotEmpty()) {
            offers.forEach { offeredItems ->
                if (offeredItems.isOfferApplied) {
                    // The non-null assertion on product below throws if the repository finds no
                    // product for the offered id.
                    val product: Product? =
                        domainContext.productsRepository().findItemById(offeredItems.id)
                    val position = cart.getSkuPositionByProductId(
                        offeredItems.id,
                        product!!.skuDetails,
                        cart
                    )
                    // A new SKU is built from the repository product and the chosen SKU position;
                    // the offer values are then copied onto it.
                    val productSku =
                        ProductSKU(product, position, appContext.domainContext())
                    productSku.apply {
                        editedPrice = offeredItems.editedPrice
                        offerAppliedType = offeredItems.offerAppliedType
                        offerAppliedPrice = offeredItems.offerAppliedPrice
                        offerAppliedDiscountAmount = offeredItems.offerAppliedDiscountAmount
                        itemDiscountPercentage = offeredItems.itemDiscountPercentage
                        itemDiscountAmount = offeredItems.itemDiscountAmount
                        offerAppliedDiscountPercentage = offeredItems.offerAppliedDiscountPercentage
                        offerAppliedQuantity = offeredItems.offerAppliedQuantity
                        isOfferApplied = offeredItems.isOfferApplied
                        discountMode = offeredItems.discountMode
                        isOfferGlobal = offeredItems.isOfferGlobal
                        isPriceEditApplied = offeredItems.isPriceEditApplied
                        offerCode = offeredItems.offerCode
                        itemBillDiscountAmount = offeredItems.itemBillDiscountAmount
                        itemBillDiscountPercentage = offeredItems.itemBillDiscountPercentage
                        oldItemDiscountAmount = offeredItems.oldItemDiscountAmount
                        oldItemDiscountPercentage = offeredItems.oldItemDiscountPercentage
                        // The quantity is taken from the offer product exactly as given.
                        quantity = offeredItems.quantity
                        isAutoGeneratedItemFromOffer = offeredItems.isAutoGeneratedItemFromOffer
                        validateStockForAutoLoadItem = offeredItems.validateStockForAutoLoadItem
                        // Here isFreeQty depends only on the offer type, unlike matched lines,
                        // where it depends on the earlier isOfferApplied value.
                        isFreeQty = offeredItems.offerAppliedType.equals("Free", ignoreCase = true)
                        ProductSKU.setGroupedSkusToProductSKU(product, null, this)
                        // Adding through the fragment puts the item into the displayed cart list.
                        // The empty SearchDetail means no search context comes with it.
                        appContext.fragmentBuilder().shoppingCartFragment.itemAdded(
                            this,
                            SearchDetail("", "", false),
                            false
                        )
                    }
                }
            }
        }
    }

    /**
     * Points the line's nonOfferProductSku at the given SKU and then assigns each listed field
     * from item. updateOfferDetailsForSku calls it just before writing the offer values onto the
     * same item.
     */
    private fun updateNonOfferSku(
        shoppingCartLineItem: ShoppingCartLineItem,
        item: ProductSKU,
        appContext: AppContext
    ) {
        shoppingCartLineItem.nonOfferProductSku = item
        shoppingCartLineItem.nonOfferProductSku.previousQuantity = item.previousQuantity
        shoppingCartLineItem.nonOfferProductSku.quantity = item.quantity
        shoppingCartLineItem.nonOfferProductSku.serialNumberDetails = item.serialNumberDetails
        shoppingCartLineItem.nonOfferProductSku.unUsedUniqueBarcodeDetails =
            item.unUsedUniqueBarcodeDetails
        shoppingCartLineItem.nonOfferProductSku.reservableQuantity = item.reservableQuantity
        shoppingCartLineItem.nonOfferProductSku.taxForSingleQuantity = item.taxForSingleQuantity
        shoppingCartLineItem.nonOfferProductSku.taxSplitUp = item.taxSplitUp
        shoppingCartLineItem.nonOfferProductSku.skuId = item.skuId
        shoppingCartLineItem.nonOfferProductSku.skuDetail = item.skuDetail
        shoppingCartLineItem.nonOfferProductSku.matrixDetail = item.matrixDetail
        shoppingCartLineItem.nonOfferProductSku.groupedSkuRelations = item.groupedSkuRelations
        shoppingCartLineItem.nonOfferProductSku.editedPrice = item.editedPrice
        shoppingCartLineItem.nonOfferProductSku.cartItemKey = item.cartItemKey
        shoppingCartLineItem.nonOfferProductSku.parentCode = item.parentCode
    }
}
