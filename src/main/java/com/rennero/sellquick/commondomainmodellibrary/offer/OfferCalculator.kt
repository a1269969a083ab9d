/*
 * Evaluates sales offers against the products and total of a bill and returns an OfferResult
 * holding rewritten product rows, one bill discount, items to add automatically and notifications,
 * or else a set of conflicting offers or offers that need confirmation. Construction keeps only
 * offers that pass the weekday, time window, period and status checks; each calculate call narrows
 * them again by time and customer type, undoes earlier offer changes on the rows, tests
 * conditions, then builds issue groups and applies item and bill issues. Confirmation and conflict
 * results return before any discount is applied, and the answers are read on a later call through
 * isOfferConfirmationAccepted, multipleOfferResult, nextProductListResults and offerAppliedIds.
 * The currentOffer and allowSpanCount fields are shared between methods: offerConditionMeets
 * writes the span and later steps read it, so conditions must be checked before issues are
 * applied.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer

import android.util.Log
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OfferCustomerType
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BillOfferResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.MultipleOffersResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProduct
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NextProductResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.NotificationOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferCondition
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferHappyDay
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferIssue
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProduct
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProductConditionGroup
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProductIssueGroup
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferResult
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSatisfy
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSubIssue
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor

/**
 * Holds the offer list for one selling session and recomputes offers from scratch on each
 * calculate call, mutating the passed product rows in place.
 */
class OfferCalculator constructor(offers: List<BasicOffer>) {
    /**
     * Points to the same list object that init assigns to currentOffer. Later reassignments of
     * currentOffer in calculate and updateCurrentOffer do not change it.
     */
    var activeOffers: MutableList<BasicOffer> = mutableListOf()
    /**
     * Working offer list. Each calculate call replaces it with its own subset after the happy hour
     * and customer filters, so an offer dropped there stays out of later calls until
     * updateCurrentOffer reloads the list.
     */
    var currentOffer: MutableList<BasicOffer> = mutableListOf()
    /**
     * How many times a condition's start value fits into the measured quantity, count or amount,
     * e.g. quantity 7 with start value 3 gives floor(7 / 3) = 2. It stays 1.0 until an ITEM
     * condition is evaluated.
     */
    var allowSpanCount: Double = 1.0

    init {
        currentOffer.clear()
        // Uses the non-short-circuit and, so isActiveOffer runs even for offers whose offerStatus
        // is false. An offer is kept only when both checks are true.
        currentOffer = offers.filter { isActiveOffer(it).and(other = it.offerStatus) }.toMutableList()
        activeOffers = currentOffer
    }

    /**
     * An offer passes each of the three checks whose switch is off. For happy hours and period,
     * only the first entry of each list is tested. Any parse failure or other exception is logged
     * and makes the offer inactive instead of stopping construction.
     */
    private fun isActiveOffer(offer: BasicOffer): Boolean {
        return try {
            // A happy day check with an empty day list matches nothing, so the offer is treated as
            // inactive.
            val happyDaysAvailable = if (offer.happyDaysIsActive) checkHappyDays(offer.happyDays) else true
            val happyHoursAvailable =
                if (offer.happyHoursIsActive && offer.happyHours.size != 0) checkValidTime(
                    offer.happyHours.first().fromTime, offer.happyHours.first().toTime
                ) else true
            val periodAvailable = if (offer.periodIsActive && offer.period.size != 0) checkValidPeriod(
                offer.period.first().fromDate, offer.period.first().toDate
            ) else true
            happyDaysAvailable && happyHoursAvailable && periodAvailable
        } catch (e: Exception) {
            Log.d("", e.message ?: "")
            false
        }
    }

    private fun checkHappyDays(days: List<OfferHappyDay>): Boolean {
        // Names must match exactly, including case, because the comparison below is plain string
        // equality.
        val weekList = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        // Calendar numbers days 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index into
        // weekList; a Wednesday gives 4 - 1 = 3, which is "Wednesday".
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1
        return days.any { it.day == weekList[currentDay] }
    }

    private fun checkValidTime(startTime: String, endTime: String): Boolean {
        // Both bounds and the current time are parsed with the same "HH:mm" pattern, so they share
        // one base date and only the time of day is compared.
        val dateFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateStart: Date = dateFormat.parse(startTime)
        val dateEnd: Date = dateFormat.parse(endTime)
        // Formatting and then parsing again cuts the current time down to the minute on that same
        // base date. Without this round trip, today's full timestamp would be compared with bounds
        // on the base date.
        val dateOnly: String = dateFormat.format(Calendar.getInstance().time)
        val currentTime: Date = dateFormat.parse(dateOnly)
        // Both bounds are exclusive: for 09:00 to 17:00, 09:00 gives false, 09:01 gives true and
        // 17:00 gives false.
        return (currentTime.compareTo(dateStart) > 0 && currentTime.compareTo(dateEnd) < 0)
    }

    private fun checkValidPeriod(startDateTime: String, endDateTime: String): Boolean {
        // The current moment goes through the same format and parse, which drops milliseconds so
        // it compares at the pattern's one-second precision.
        val simpleDateFormat = SimpleDateFormat(/* pattern = */ "yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startDate: Date = simpleDateFormat.parse(startDateTime)
        val endDate: Date = simpleDateFormat.parse(endDateTime)
        val currentDate = Date()
        val dateOnly: String = simpleDateFormat.format(currentDate)
        val currentDateTime = simpleDateFormat.parse(dateOnly)
        // Both ends are exclusive, so an offer is not active at its exact start or end second.
        return (currentDateTime.compareTo(startDate) > 0 && currentDateTime.compareTo(endDate) < 0)
    }

    /**
     * Runs the full pipeline in this order: time and customer filter, row reset, condition check,
     * confirmation, removal of applied or declined offers, then issue application. When
     * isBillWiseOffer is false, bill offers are left out and offers that need confirmation are
     * skipped rather than prompted. The product rows passed in are mutated.
     */
    fun calculate(
        productObjects: List<OfferProduct>,
        isBillWiseOffer: Boolean,
        totalAmount: Double,
        multipleOfferResult: List<MultipleOffersResult>,
        nextProductListResults: List<NextProductResult>,
        offerAppliedIds: ArrayList<Long>,
        customerViewModel: CustomerViewModel?,
        isOfferConfirmationAccepted: Boolean
    ): OfferResult {
        val confirmOfferList: MutableList<BasicOffer> = mutableListOf()
        val notificationOffers: MutableList<NotificationOffer> = mutableListOf()
        // Re-checks status, happy hours and customer type at call time, since the happy hour
        // window may have closed since construction.
        if (currentOffer.isNotEmpty()) currentOffer = getOnTimeOfferList(currentOffer, customerViewModel)
        // Snapshot of the offers to test; for item-wise calls, bill offers are removed here.
        var currentOffers: MutableList<BasicOffer> = getCurrentOffer(confirmOfferList, isBillWiseOffer)
        // Rows that an earlier run added as free items are dropped so that this run can regenerate
        // them from the current quantities instead of stacking on old ones.
        val productList = productObjects.filter { !it.isAutoGeneratedItemFromOffer }.toMutableList()
        // Restores original prices and discounts on the remaining rows in place, so the condition
        // amounts below are based on prices before any offer.
        offerRefresh(productList)
        // No offers left: the result carries only an empty notification list, and the products
        // keep their reset state.
        if (currentOffer.isEmpty()) {
            val offerResult = OfferResult()
            offerResult.notificationOffers = notificationOffers
            return offerResult
        }
        // Only bill-wise calls produce amount-threshold notifications; for item-wise calls this
        // returns the empty list created above.
        val updatedNotificationOffers = getNotificationOffers(isBillWiseOffer, notificationOffers, totalAmount)
        var conditionOfferSatisfyList: MutableList<OfferSatisfy> = offerConditionSatisfy(currentOffers, productList, totalAmount).toMutableList()
        // Non-null only when confirmation has not been accepted and at least one satisfied offer
        // has getNotification set.
        val confirmOfferListCalculationResult = confirmOfferListCalculation(conditionOfferSatisfyList, productList, isOfferConfirmationAccepted)
        if (confirmOfferListCalculationResult != null) {
            // Bill-wise calls stop here and return the confirmation prompt; item-wise calls drop
            // those offers and continue with the rest.
            if (isBillWiseOffer) return confirmOfferListCalculationResult
            else conditionOfferSatisfyList = conditionOfferSatisfyList.filter { !it.isConfirmOffer }.toMutableList()
        }
        // Adds every declined offer to the caller's offerAppliedIds list, so the caller's list
        // grows as a side effect.
        updateAppliedOffers(multipleOfferResult, offerAppliedIds)
        // Offers already applied or declined are removed before issues are applied, so none of
        // them is applied twice.
        conditionOfferSatisfyList = updateSatisfiedOfferBasedOnAppliedOffer(conditionOfferSatisfyList, offerAppliedIds)
        return offerIssueManagement(conditionOfferSatisfyList, productList.toMutableList(), multipleOfferResult, nextProductListResults, updatedNotificationOffers)
    }

    /**
     * Marks each satisfied offer as needing confirmation or not, and returns a prompt result
     * listing those that do. Returns null when confirmation was already accepted or no satisfied
     * offer asks for it.
     */
    private fun confirmOfferListCalculation(
        conditionOfferSatisfyTemp: List<OfferSatisfy>,
        products: List<OfferProduct>,
        isOfferConfirmationAccepted: Boolean
    ): OfferResult? {
        if (!isOfferConfirmationAccepted) {
            val confirmOfferList = mutableListOf<BasicOffer>()
            conditionOfferSatisfyTemp.forEach {
                val offer = it.offer
                // Every satisfied offer has checkStatus cleared, whether or not it needs
                // confirmation.
                offer.checkStatus = false
                if (offer.getNotification) {
                    it.isConfirmOffer = true
                    confirmOfferList.add(offer)
                } else it.isConfirmOffer = false
            }
            if (confirmOfferList.isNotEmpty()) {
                val confirmOffer = OfferResult()
                confirmOffer.productList = products
                confirmOffer.confirmOfferList = confirmOfferList.toMutableList()
                // The prompt carries the filtered product rows but no discounts, since no issue
                // has been applied yet.
                return confirmOffer
            }
        }
        return null
    }

    /**
     * Returns a new list without any entry whose offer id is in offerAppliedIds; the input list is
     * not changed. With satisfied offers 4, 7, 9 and applied ids [7], the result is 4 and 9.
     */
    private fun updateSatisfiedOfferBasedOnAppliedOffer(
        conditionOfferSatisfyLists: List<OfferSatisfy>,
        offerAppliedIds: ArrayList<Long>
    ): MutableList<OfferSatisfy> {
        val offerSatisfyList = mutableListOf<OfferSatisfy>()
        offerSatisfyList.addAll(conditionOfferSatisfyLists)
        conditionOfferSatisfyLists.forEach { offerSatisfy ->
            offerAppliedIds.forEach { id ->
                if (id == offerSatisfy.offer.offerId) {
                    // remove drops the first element equal to this entry, and the same entry is
                    // removed again only if the id repeats in offerAppliedIds, which then has no
                    // further effect.
                    offerSatisfyList.remove(offerSatisfy)
                }
            }
        }
        return offerSatisfyList
    }

    /**
     * Adds each declined offer's id once; the contains check stops duplicates across repeated
     * calls with the same results.
     */
    private fun updateAppliedOffers(multipleOfferResult: List<MultipleOffersResult>, offerAppliedIds: ArrayList<Long>) {
        multipleOfferResult.forEach {
            if (it.dontApply && !offerAppliedIds.contains(it.offer.offerId)) offerAppliedIds.add(it.offer.offerId)
        }
    }

    /**
     * For bill-wise calls, offers whose bill total is close to a condition get a
     * "NotifyWhenAmountReach" notice: notifyAmount is non-zero and at most the total, while the
     * start value is still above it. With notify 800 and start 1000, a total of 850 is notified
     * and a total of 1000 is not. Other calls get the passed list back unchanged.
     */
    private fun getNotificationOffers(
        isBillWiseOffer: Boolean,
        notificationOffers: MutableList<NotificationOffer>,
        totalAmount: Double
    ): MutableList<NotificationOffer> {
        var updatedNotificationOffers = notificationOffers
        if (isBillWiseOffer) {
            // Reads the currentOffer field, which calculate has already filtered by time and
            // customer.
            updatedNotificationOffers = currentOffer.filter { offer ->
                offer.conditions.any { offerCondition: OfferCondition ->
                    (offerCondition.notifyAmount <= totalAmount
                            && offerCondition.notifyAmount != 0.0
                            && offerCondition.offerStartValue > totalAmount
                            )
                }
            }.map {
                NotificationOffer(it, "NotifyWhenAmountReach")
            }.toMutableList()
        }
        return updatedNotificationOffers
    }

    /**
     * For bill-wise calls this returns the same list object as the field, not a copy.
     */
    private fun getCurrentOffer(currentOffers: List<BasicOffer>, isBillWiseOffer: Boolean): MutableList<BasicOffer> {
        return if (isBillWiseOffer) currentOffer
        else currentOffer.filter { !it.isBillOffer }.toMutableList()
    }

    /**
     * Builds a new list of offers that still have status on, are inside their happy hour window
     * and allow the current customer type.
     */
    private fun getOnTimeOfferList(offers: List<BasicOffer>, customerViewModel: CustomerViewModel?): MutableList<BasicOffer> {
        val currentOffer1 = mutableListOf<BasicOffer>()
        offers.filter { it.offerStatus }.forEach { offer ->
            if (getShortTimeOfferList(offer) && getCustomerOfferList(offer, customerViewModel)) {
                currentOffer1.add(offer)
            }
        }
        return currentOffer1
    }

    private fun getCustomerOfferList(offer: BasicOffer, customerViewModel: CustomerViewModel?): Boolean {
        // No customer gives code 0, a customer whose cat is 0 gives 1, and any other cat is used
        // as it is; cat 3 gives 3.
        val customerTypeCode: Int = if (customerViewModel != null) if (customerViewModel.cat == 0) 1 else customerViewModel.cat else 0
        // Offers not limited by customer, or limited with an empty type list, accept every
        // customer, including no customer.
        return if (offer.isOfferOnCustomer && offer.customerTypes.isNotEmpty()) {
            checkCustomerTypeOffer(offer.customerTypes, customerTypeCode)
        } else true
    }

    /**
     * True when any of the offer's customer types has exactly this code; an empty list gives
     * false, but the caller never passes one.
     */
    private fun checkCustomerTypeOffer(offerCustomerTypes: List<OfferCustomerType>, customerTypeCode: Int): Boolean {
        return offerCustomerTypes.any {
            it.customerTypeCode == customerTypeCode
        }
    }

    /**
     * Repeats the happy hour part of isActiveOffer; a parse error is logged and excludes the
     * offer.
     */
    private fun getShortTimeOfferList(offer: BasicOffer): Boolean {
        return try {
            if (offer.happyHoursIsActive && offer.happyHours.size != 0) {
                checkValidTime(offer.happyHours.first().fromTime, offer.happyHours.first().toTime)
            } else true
        } catch (e: Exception) {
            Log.d("", e.message ?: "")
            false
        }
    }


    /**
     * Measures the grouped rows on the condition's basis and compares the result with the start
     * and end values. It also writes allowSpanCount as a side effect, which the caller copies
     * right away. An unknown basis or comparison name never matches.
     */
    private fun offerConditionMeets(
        conditions: OfferCondition,
        productsGroup: List<OfferProductConditionGroup>,
        allowSpan: Boolean
    ): Boolean {
        var conditionMeets: Boolean
        val offerCondition = conditions.offerCondition
        val offerBasedOn = conditions.offerBasedOn
        val offerStartValue = conditions.offerStartValue
        val offerEndValue = conditions.offerEndValue
        when (offerBasedOn) {
            "QUANTITY" -> {
                // Total quantity over every matched row, e.g. rows of 2 and 5 give 7.
                val quantity = productsGroup.sumOf { it.quantity }
                // Without allowSpan the span is fixed at 1, so the offer is applied once however
                // much the quantity exceeds the start value.
                allowSpanCount = if (allowSpan) floor(quantity / offerStartValue) else 1.0
                // Range bounds are inclusive. The fourth clause lets EqualTo also accept exact
                // multiples when span is allowed: start 3 and quantity 6 give span 2 and 6 == 3 *
                // 2, so it matches, while quantity 7 does not.
                conditionMeets = (quantity == offerStartValue && offerCondition == "EqualTo"
                        || quantity >= offerStartValue && offerCondition == "GreaterThanOrEqualTo"
                        || quantity in offerStartValue..offerEndValue && offerCondition == "Range"
                        || quantity == offerStartValue * allowSpanCount && offerCondition == "EqualTo"
                        )
            }
            "COUNT" -> {
                // Counts distinct product ids, so two rows of the same product count as one.
                val count = productsGroup.map { it.product.id }.distinct().size.toDouble()
                allowSpanCount = if (allowSpan) floor(count / offerStartValue) else 1.0
                conditionMeets = (count == offerStartValue && offerCondition == "EqualTo"
                        || count >= offerStartValue && offerCondition == "GreaterThanOrEqualTo"
                        || count in offerStartValue..offerEndValue && offerCondition == "Range"
                        || count == offerStartValue * allowSpanCount && offerCondition == "EqualTo"
                        )
            }
            "AMOUNT" -> {
                // Amounts come from quantity times editedPrice, set when the groups are built in
                // offerConditionSatisfy.
                val amount = productsGroup.sumOf { it.amount }
                allowSpanCount = if (allowSpan) floor(amount / offerStartValue) else 1.0
                conditionMeets = (amount == offerStartValue && offerCondition == "EqualTo"
                        || amount >= offerStartValue && offerCondition == "GreaterThanOrEqualTo"
                        || amount in offerStartValue..offerEndValue && offerCondition == "Range"
                        || amount == offerStartValue * allowSpanCount && offerCondition == "EqualTo"
                        )
            }
            else -> conditionMeets = false
        }
        return conditionMeets
    }

    /**
     * Compares the bill total with one condition. EqualTo and GreaterThanOrEqualTo both pass for
     * any total at or above the start value, e.g. start 500 and total 620; Range is inclusive at
     * both ends. No span is computed.
     */
    private fun billConditionMeets(
        conditions: OfferCondition,
        totalBillAmount: Double,
    ): Boolean {
        val offerCondition = conditions.offerCondition
        val offerStartValue = conditions.offerStartValue
        val offerEndValue = conditions.offerEndValue
        return (totalBillAmount >= offerStartValue && offerCondition == "EqualTo"
                || totalBillAmount >= offerStartValue && offerCondition == "GreaterThanOrEqualTo"
                || totalBillAmount >= offerStartValue && totalBillAmount <= offerEndValue && offerCondition == "Range")
    }

    /**
     * Dispatches to one of four appliers, which mutate the passed row and return that same object,
     * so callers that ignore the return value still see the changes. For any other type, the
     * returned object is a new empty OfferProduct that carries only offerCode, and the passed row
     * is left unchanged.
     */
    private fun applyOffer(offerProduct: OfferProduct, offerValue: Double, offerType: String, offer: BasicOffer): OfferProduct {
        var product = OfferProduct()
        when (offerType) {
            "DiscountAmount" -> product = applyOfferDiscountAmount(offerProduct, offerValue, offer.isOfferBasedOnMRP)
            "DiscountPercentage" -> product = applyOfferDiscountPercentage(offerProduct, offerValue, offer.isOfferBasedOnMRP)
            "SpecialRate" -> product = applyOfferSpecialRate(offerProduct, offerValue, offer.isOfferBasedOnMRP)
            "Free" -> product = applyOfferFree(offerProduct, offer.isOfferBasedOnMRP)
        }
        product.offerCode = offer.offerId
        return product
    }

    /**
     * Stores the current editedPrice in offerAppliedPrice so offerRefresh can restore it on the
     * next calculate.
     */
    private fun applyOfferDiscountPercentage(product: OfferProduct, discountPercentage: Double, offerBasedOnMRP: Boolean): OfferProduct {
        product.offerAppliedPrice = product.editedPrice
        // Offers based on MRP switch the selling price to MRP before the discount is applied.
        if (offerBasedOnMRP) {
            product.editedPrice = product.mrp
            product.isPriceEditApplied = true
        }
        // The earlier discount is saved from itemBillDiscountPercentage; offerRefresh later copies
        // it back into itemDiscountPercentage.
        product.oldItemDiscountPercentage = product.itemBillDiscountPercentage
        product.offerAppliedDiscountPercentage = discountPercentage
        product.itemDiscountPercentage = discountPercentage
        product.isOfferApplied = true
        product.offerAppliedType = "DiscountPercentage"
        return product
    }

    private fun applyOfferDiscountAmount(product: OfferProduct, discountAmount: Double, offerBasedOnMRP: Boolean): OfferProduct {
        product.offerAppliedPrice = product.editedPrice
        if (offerBasedOnMRP) {
            product.editedPrice = product.mrp
            product.isPriceEditApplied = true
        }
        // The earlier amount is saved from itemBillDiscountAmount and is what offerRefresh
        // restores.
        product.oldItemDiscountAmount = product.itemBillDiscountAmount
        product.offerAppliedDiscountAmount = discountAmount
        // The offer value is per unit, so the row discount scales with quantity: 3 units at 5 off
        // gives 15, while offerAppliedDiscountAmount keeps the per-unit 5.
        product.itemDiscountAmount = product.quantity * discountAmount
        product.discountMode = "Amount"
        product.isOfferApplied = true
        product.offerAppliedType = "DiscountAmount"
        return product
    }

    private fun applyOfferFree(product: OfferProduct, offerBasedOnMRP: Boolean): OfferProduct {
        product.offerAppliedPrice = product.editedPrice
        if (offerBasedOnMRP) {
            product.editedPrice = product.mrp
            product.isPriceEditApplied = true
        }
        // The row price becomes 0.0 whatever the MRP setting, so the whole row is free.
        product.editedPrice = 0.0
        product.isPriceEditApplied = true
        product.isOfferApplied = true
        product.offerAppliedType = "Free"
        return product
    }

    private fun applyOfferSpecialRate(product: OfferProduct, specialRate: Double, offerBasedOnMRP: Boolean): OfferProduct {
        product.offerAppliedPrice = product.editedPrice
        if (offerBasedOnMRP) {
            product.editedPrice = product.mrp
            product.isPriceEditApplied = true
        }
        // specialRate replaces the unit price outright; it is not subtracted from it.
        product.editedPrice = specialRate
        product.isPriceEditApplied = true
        product.isOfferApplied = true
        product.offerAppliedType = "SpecialRate"
        return product
    }

    /**
     * Collects one bill discount from the offers given. For each offer the first bill-type issue
     * is taken, and a later offer overwrites an earlier one, so the last offer with a bill issue
     * decides the result. Offer A with 50 off and then offer B with 10 percent gives 10,
     * "Percentage" and B's id. With none, the result is 0.0, "Amount" and code 0.
     */
    private fun applyBillOffers(applyConditionOfferSatisfyList: List<OfferSatisfy>): BillOfferResult {
        var billDiscountValue = 0.0
        var discountMode = "Amount"
        var offerCode = 0L
        applyConditionOfferSatisfyList.forEach { offerSatisfy ->
            val offer = offerSatisfy.offer
            offer.issues.find { it.offerType == "BillDiscountAmount" || it.offerType == "BillDiscountPercentage" }
                ?.let {
                    billDiscountValue = it.offerValue
                    offerCode = offer.offerId
                    discountMode = if (it.offerType == "BillDiscountAmount") "Amount" else "Percentage"
                }
        }
        val billOfferResult = BillOfferResult()
        billOfferResult.billDiscountAmount = billDiscountValue
        billOfferResult.discountMode = discountMode
        billOfferResult.offerCode = offerCode
        return billOfferResult
    }

    private fun checkMultipleBillOffer(
        conditionOfferSatisfyLists: List<OfferSatisfy>,
        multipleOfferResult: List<MultipleOffersResult>
    ): List<MultipleOffer> {
        val multipleOfferList = mutableListOf<MultipleOffer>()
        // Only satisfied offers that have at least one bill discount issue take part.
        val conditionOfferSatisfyListTemp = conditionOfferSatisfyLists.filter {
            it.offer.issues.any { issue: OfferIssue ->
                issue.offerType == "BillDiscountAmount" || issue.offerType == "BillDiscountPercentage"
            }
        }.map {
            it.offer
        }.toMutableList()
        // Offers already picked in an earlier "Bill" choice are left out, so after the user picks
        // one of two, only one remains and no conflict is raised again.
        val billOfferList = conditionOfferSatisfyListTemp.filter { offer: BasicOffer ->
            multipleOfferResult.firstOrNull { it.offer.offerId == offer.offerId && it.multipleOfferType == "Bill" } == null
        }.toMutableList()
        // Two or more distinct unpicked bill offers form one "Bill" conflict entry for the user to
        // choose from.
        if (billOfferList.distinct().size > 1) {
            val multipleOffer = MultipleOffer()
            multipleOffer.multipleOfferType = "Bill"
            multipleOffer.offerList = billOfferList
            multipleOfferList.add(multipleOffer)
        }
        return multipleOfferList
    }

    /**
     * Finds products that two or more issue groups would change, and lists the offers behind each
     * such product as a conflict. Product and offer pairs already settled in multipleOfferResult
     * are left out first.
     */
    private fun checkMultipleItemOffers(
        allOfferIusseGroup: List<OfferProductIssueGroup>,
        multipleOfferResult: List<MultipleOffersResult>
    ): List<MultipleOffer> {
        val multipleOfferList = mutableListOf<MultipleOffer>()
        val billOfferList = mutableListOf<BasicOffer>()
        allOfferIusseGroup.filter { group: OfferProductIssueGroup ->
            multipleOfferResult.firstOrNull {
                it.product.id == group.product.id && it.offer.offerId == group.offer.offerId
            } == null
        }.groupBy { it.product }.forEach { group: Map.Entry<OfferProduct, List<OfferProductIssueGroup>> ->
            val offerList = mutableListOf<BasicOffer>()
            val multipleOffer = MultipleOffer()
            // A product can have several groups from one offer with different slNo values, which
            // gives an offerList with a single offer; applyBillOfferList only acts on entries with
            // more than one distinct offer.
            if (group.value.size > 1) {
                Log.d("Offer Management Group", group.key.toString())
                multipleOffer.product = group.key
                group.value.distinct().forEach {
                    offerList.add(it.offer)
                }
                multipleOffer.offerList = offerList.distinct().toMutableList()
                multipleOfferList.add(multipleOffer)
            }
        }
        val filteredBillOfferList = billOfferList.filter { offer: BasicOffer ->
            multipleOfferResult.firstOrNull { it.offer.offerId == offer.offerId && it.multipleOfferType == "Bill" } == null
        }.distinct()
        if (filteredBillOfferList.size > 1) {
            val multipleOffer = MultipleOffer()
            multipleOffer.multipleOfferType = "Bill"
            multipleOffer.offerList = filteredBillOfferList.toMutableList()
            multipleOfferList.add(multipleOffer)
        }
        return multipleOfferList.distinct()
    }

    /**
     * For each offer, checks its conditions in order against the bill total or the matching
     * product rows, and returns an OfferSatisfy for each offer that passes. Offers that are not
     * per item need every checked condition to pass; per-item offers need any one. Each
     * condition's isConditionMet flag is set here and read later by applyItemOffer.
     */
    private fun offerConditionSatisfy(offers: List<BasicOffer>, products: List<OfferProduct>, totalAmount: Double): List<OfferSatisfy> {
        val conditionOfferSatisfyLists: MutableList<OfferSatisfy> = mutableListOf()
        offers.forEach { offer: BasicOffer ->
            val allowMultipleOption: Boolean = offer.allowMultipleOption
            val conditionOfferProductSatisfyLists: MutableList<OfferProductConditionGroup> = mutableListOf()
            val currentOfferLists: MutableList<Boolean> = mutableListOf()
            // An offer that is not per item stops checking at its first failed condition
            for (condition in offer.conditions) {
                val conditionOfferProductSatisfyListTemp: MutableList<OfferProductConditionGroup> = mutableListOf()
                // Offer objects are reused across calculate calls, so the flag is cleared first to
                // keep an earlier result from carrying over.
                condition.isConditionMet = false
                if (condition.offerOn == "BILL") {
                    val meets = billConditionMeets(condition, totalAmount)
                    if (meets) {
                        val offerProductGroup = OfferProductConditionGroup()
                        offerProductGroup.offer = offer
                        offerProductGroup.offerOn = "BILL"
                        conditionOfferProductSatisfyListTemp.add(offerProductGroup)
                        currentOfferLists.add(true)
                    } else {
                        currentOfferLists.add(false)
                        if (offer.isOfferOnEachItem) continue
                        break
                    }
                } else {
                    // Only sub-conditions that share the condition's slNo decide which products
                    // count for it.
                    val conditionSubList = offer.subConditions.filter {
                        it.slNo == condition.slNo
                    }
                    for (product in products) {
                        for (subCondition in conditionSubList) {
                            if (product.id == subCondition.itemId) {
                                val offerProductConditionGroup = OfferProductConditionGroup()
                                offerProductConditionGroup.offer = offer
                                offerProductConditionGroup.product = product
                                offerProductConditionGroup.offerOn = "ITEM"
                                offerProductConditionGroup.slNo = subCondition.slNo
                                offerProductConditionGroup.quantity = product.quantity
                                // Uses editedPrice after offerRefresh has restored it, so the
                                // amount ignores prices from earlier offers.
                                offerProductConditionGroup.amount = product.quantity * product.editedPrice
                                conditionOfferProductSatisfyListTemp.add(offerProductConditionGroup)
                            }
                        }
                    }
                    // No product of this condition is on the bill, so the condition fails without
                    // being measured.
                    if (conditionOfferProductSatisfyListTemp.isEmpty()) {
                        currentOfferLists.add(false)
                        if (offer.isOfferOnEachItem) continue
                        currentOfferLists.add(false)
                        break
                    } else {
                        // allowMultipleOption decides whether the offer can be applied once per
                        // multiple of the start value.
                        val meets = offerConditionMeets(condition, conditionOfferProductSatisfyListTemp, allowMultipleOption)
                        if (meets) {
                            conditionOfferProductSatisfyListTemp.forEach {
                                // The span is copied onto each group now because the next
                                // condition will overwrite the shared field.
                                it.allowSpanCount = allowSpanCount
                                // it.offer is the offer being checked, so this marks its condition
                                // with the same slNo as met.
                                it.offer.conditions.find { cdn -> cdn.slNo == condition.slNo }?.isConditionMet = true
                            }
                            conditionOfferProductSatisfyLists.addAll(conditionOfferProductSatisfyListTemp)
                            currentOfferLists.add(true)
                        } else {
                            currentOfferLists.add(false)
                            if (offer.isOfferOnEachItem) continue
                            break
                        }
                    }
                }
            }
            // Example: with three conditions, a non-per-item offer that fails its second stops
            // with [true, false] and is dropped, while a per-item offer ending with [false, true,
            // false] is kept.
            if (!offer.isOfferOnEachItem) {
                if (currentOfferLists.all { it }) conditionOfferSatisfyLists.add(getOfferSatisfy(offer))
            } else {
                if (currentOfferLists.any { it }) conditionOfferSatisfyLists.add(getOfferSatisfy(offer))
            }
        }
        return conditionOfferSatisfyLists
    }

    private fun getOfferSatisfy(offer: BasicOffer): OfferSatisfy {
        val offerSatisfy = OfferSatisfy()
        offerSatisfy.offer = offer
        // This reads the shared allowSpanCount field, which holds the value from the last ITEM
        // condition evaluated. BILL conditions never set it, so an offer whose conditions are all
        // BILL gets a span of 1.
        offerSatisfy.allowSpanCount = if (offer.conditions.all { it.offerOn == "BILL" }) 1.0 else allowSpanCount
        return offerSatisfy
    }

    /**
     * Drops declined offers, then checks for conflicting bill offers before any product is
     * touched. If there is a conflict, it returns the rows as they are with an empty auto-add
     * list; otherwise it hands off to applyBillOfferList, passing the same products list as both
     * the rows to change and the initial result rows.
     */
    private fun offerIssueManagement(
        conditionOfferSatisfyListsParam: List<OfferSatisfy>,
        products: MutableList<OfferProduct>,
        multipleOfferResult: List<MultipleOffersResult>,
        nextProductListResults: List<NextProductResult>,
        notificationOffers: MutableList<NotificationOffer>
    ): OfferResult {
        val innerNextProductList = mutableListOf<NextProduct>()
        val nextProductList = mutableListOf<NextProduct>()
        val billOfferResult = BillOfferResult()
        val conditionOfferSatisfyLists = getConditionOfferSatisfyLists(conditionOfferSatisfyListsParam, multipleOfferResult)
        val multipleOfferList = checkMultipleBillOffer(conditionOfferSatisfyLists, multipleOfferResult)
        if (multipleOfferList.isNotEmpty()) {
            val offerResult = OfferResult()
            offerResult.notificationOffers = notificationOffers
            offerResult.productList = products
            offerResult.autoProductCodeList = nextProductList
            offerResult.multipleOfferList = multipleOfferList.distinct()
            return offerResult
        }
        return applyBillOfferList(
            conditionOfferSatisfyLists, products, multipleOfferResult, innerNextProductList, nextProductListResults,
            nextProductList, notificationOffers, multipleOfferList, products, billOfferResult
        )
    }

    /**
     * Builds issue groups, auto-add items and "NearByOffer" notices, stops if a product has
     * conflicting item offers, then applies item issues to the rows and picks the bill discount.
     * With no satisfied offers, it returns the rows unchanged and a zero bill discount.
     */
    private fun applyBillOfferList(
        conditionOfferSatisfyLists: List<OfferSatisfy>,
        products: MutableList<OfferProduct>,
        multipleOfferResult: List<MultipleOffersResult>,
        innerNextProductList: MutableList<NextProduct>,
        nextProductListResults: List<NextProductResult>,
        nextProductList: MutableList<NextProduct>,
        notificationOffers: MutableList<NotificationOffer>,
        multipleOfferList: List<MultipleOffer>,
        offerProduct: List<OfferProduct>,
        billOfferResult: BillOfferResult
    ): OfferResult {
        var offerProduct1 = offerProduct
        var billOfferResult1 = billOfferResult
        if (conditionOfferSatisfyLists.isNotEmpty()) {
            val productIssueGroups = mutableListOf<OfferProductIssueGroup>()
            val issueOfferSatisfyLists: MutableList<OfferSatisfy> = mutableListOf()
            // Fills three lists passed in: issueOfferSatisfyLists, innerNextProductList and
            // productIssueGroups.
            getProductIssueGroups(conditionOfferSatisfyLists, products, issueOfferSatisfyLists, multipleOfferResult, innerNextProductList, productIssueGroups)
            // Removes auto-add items that an earlier answer declined for the same offer.
            updateNextProductList(nextProductListResults, innerNextProductList, nextProductList)
            val allOfferIusseGroup = getAllOfferIusseGroups(issueOfferSatisfyLists, productIssueGroups)
            // Satisfied offers that produced no issue group, because no target product is on the
            // bill, are reported once each as "NearByOffer".
            val notificationOffersTemp = conditionOfferSatisfyLists.filter { offer1: OfferSatisfy ->
                !issueOfferSatisfyLists.map { it.offer }.contains(offer1.offer)
            }.map { it.offer }.distinct().map { NotificationOffer(it, "NearByOffer") }
            notificationOffers.addAll(notificationOffersTemp)
            val applyingOfferIssueGroup = getApplyingOfferIssueGroup(multipleOfferResult, allOfferIusseGroup)
            val productMultipleOffers: List<MultipleOffer> = checkMultipleItemOffers(allOfferIusseGroup, multipleOfferResult)
            // Only the first conflict entry is checked; it must list more than one distinct offer
            // to stop before applying anything.
            if (productMultipleOffers.isNotEmpty() && productMultipleOffers[0].offerList.distinct().size > 1) {
                val offerResult = OfferResult()
                offerResult.notificationOffers = notificationOffers
                offerResult.productList = products
                offerResult.autoProductCodeList = nextProductList
                offerResult.multipleOfferList = productMultipleOffers
                return offerResult
            }
            // Each call changes rows and appends split rows to the same products list, so later
            // offers see the changes made by earlier ones, and offerProduct1 ends as that list.
            if (applyingOfferIssueGroup.isNotEmpty()) {
                for (offerSatisfy in issueOfferSatisfyLists) {
                    offerProduct1 = applyItemOffer(products, applyingOfferIssueGroup, offerSatisfy.offer)
                }
            }
            var essetMultipleOffers = conditionOfferSatisfyLists
            // Once any bill choice is recorded, only the chosen bill offers count. Otherwise all
            // remaining offers are passed, and the earlier conflict check leaves at most one
            // unpicked bill offer among them.
            if (multipleOfferResult.any { it.multipleOfferType == "Bill" }) essetMultipleOffers = conditionOfferSatisfyLists.filter { offerSatisfy: OfferSatisfy ->
                multipleOfferResult.any { it.offer.offerId == offerSatisfy.offer.offerId && it.multipleOfferType == "Bill" }
            }.toMutableList()
            billOfferResult1 = applyBillOffers(essetMultipleOffers)
        }
        val offerResult = OfferResult()
        offerResult.notificationOffers = notificationOffers
        offerResult.productList = offerProduct1
        offerResult.autoProductCodeList = nextProductList.distinct()
        offerResult.billDiscountAmount = billOfferResult1.billDiscountAmount
        offerResult.discountMode = billOfferResult1.discountMode
        offerResult.offerCode = billOfferResult1.offerCode
        return offerResult
    }

    /**
     * Narrows the issue groups to the user's recorded choices. With a result for product 5 and
     * offer A, and groups (5, A), (5, B) and (7, B), it keeps (5, A) and (7, B). With no results,
     * all groups are returned.
     */
    private fun getApplyingOfferIssueGroup(
        multipleOfferResult: List<MultipleOffersResult>,
        allOfferIusseGroup: List<OfferProductIssueGroup>
    ): List<OfferProductIssueGroup> {
        var applyingOfferIssueGroup = allOfferIusseGroup
        if (multipleOfferResult.isNotEmpty()) {
            // Groups matching a recorded product and offer choice are kept. Groups are also added
            // for products that have no recorded result.
            applyingOfferIssueGroup = allOfferIusseGroup.filter { offerProductIssueGroup: OfferProductIssueGroup ->
                multipleOfferResult.firstOrNull {
                    it.product.id == offerProductIssueGroup.product.id && it.offer.offerId == offerProductIssueGroup.offer.offerId
                } != null
            }.toMutableList()
            applyingOfferIssueGroup.addAll(allOfferIusseGroup.filter { offerProductIssueGroup: OfferProductIssueGroup ->
                multipleOfferResult.none { it.product.id == offerProductIssueGroup.product.id }
            })
        }
        return applyingOfferIssueGroup
    }

    /**
     * Copies each product group whose offer is in issueOfferSatisfyLists and stamps the offer's
     * spanCount and allowSpanCount onto it. getProductIssueGroups adds each offer only once to
     * that list, so each group is copied once.
     */
    private fun getAllOfferIusseGroups(
        issueOfferSatisfyLists: List<OfferSatisfy>,
        productIssueGroups: List<OfferProductIssueGroup>
    ): List<OfferProductIssueGroup> {
        val allOfferIusseGroup = mutableListOf<OfferProductIssueGroup>()
        for (offerSatisfy in issueOfferSatisfyLists) {
            for (productIssueGroup in productIssueGroups) {
                if (offerSatisfy.offer.offerId == productIssueGroup.offer.offerId) allOfferIusseGroup.add(OfferProductIssueGroup().apply {
                    product = productIssueGroup.product
                    quantity = productIssueGroup.quantity
                    slNo = productIssueGroup.slNo
                    offer = productIssueGroup.offer
                    spanCount = offerSatisfy.spanCount
                    allowSpanCount = offerSatisfy.allowSpanCount
                })
            }
        }
        return allOfferIusseGroup
    }

    /**
     * Decides which auto-add items to suggest. Items with no earlier answer are kept. An item with
     * an answer is dropped only when a result for the same item and offer has dontApply set, so
     * item 12 declined for offer 3 still appears if offer 4 also adds it.
     */
    private fun updateNextProductList(
        nextProductListResults: List<NextProductResult>,
        innerNextProductList: List<NextProduct>,
        nextProductList: MutableList<NextProduct>
    ) {
        if (nextProductListResults.isNotEmpty()) {
            for (nextProduct in innerNextProductList) {
                val nextProductInList = nextProductListResults.firstOrNull {
                    it.itemId == nextProduct.itemId
                }
                if (nextProductInList != null) {
                    val listItem = nextProductListResults.firstOrNull { it.itemId == nextProduct.itemId && it.offer.offerId == nextProduct.offer.offerId }
                    if (listItem == null || !listItem.dontApply) nextProductList.add(nextProduct)
                } else nextProductList.add(nextProduct)
            }
        } else nextProductList.addAll(innerNextProductList)
    }

    /**
     * For each satisfied offer and each non-bill issue, matches bill rows to the issue's
     * sub-issues with the same slNo, or else to the matching sub-condition, and records a group
     * for each match. An offer enters issueOfferSatisfyLists once, when its first group is found,
     * together with its span. Auto-load issues also queue items not yet on the bill as
     * NextProduct.
     */
    private fun getProductIssueGroups(
        conditionOfferSatisfyLists: List<OfferSatisfy>,
        products: List<OfferProduct>,
        issueOfferSatisfyLists: MutableList<OfferSatisfy>,
        multipleOfferResult: List<MultipleOffersResult>,
        innerNextProductList: MutableList<NextProduct>,
        productIssueGroups: MutableList<OfferProductIssueGroup>
    ) {
        for (offerSatisfy in conditionOfferSatisfyLists) {
            val offer = offerSatisfy.offer
            val tempProductIssueGroups = mutableListOf<OfferProductIssueGroup>()
            val productIssues = offer.issues.filter {
                it.offerType != "BillDiscountAmount" && it.offerType != "BillDiscountPercentage"
            }
            for (productIssue in productIssues) {
                val productIssueSubList = offer.subIssues.filter {
                    it.slNo == productIssue.slNo
                }
                val productGroupTemp = mutableListOf<OfferProductIssueGroup>()
                for (product in products) {
                    // Sub-issues name the products that receive the issue directly.
                    if (productIssueSubList.isNotEmpty()) {
                        for (subProductIssue in productIssueSubList) {
                            if (product.id == subProductIssue.itemId) {
                                productGroupTemp.add(OfferProductIssueGroup().apply {
                                    this.product = product
                                    quantity = product.quantity
                                    slNo = subProductIssue.slNo
                                    this.offer = offer
                                })
                            }
                        }
                    } else {
                        val emptyProductGroup = OfferProductIssueGroup()
                        // When an issue has no sub-issues, the issue is applied to the item of the
                        // condition that has the same slNo. Nothing is added if no such
                        // sub-condition exists.
                        if (offer.subConditions.isNotEmpty()) {
                            val subCondition = offer.subConditions.filter {
                                it.slNo == productIssue.slNo
                            }.firstOrNull()
                            if (subCondition != null && product.id == subCondition.itemId) {
                                emptyProductGroup.product = product
                                emptyProductGroup.quantity = product.quantity
                                emptyProductGroup.slNo = productIssue.slNo
                                emptyProductGroup.offer = offer
                                productGroupTemp.add(emptyProductGroup)
                            }
                        }
                    }
                }
                if (productGroupTemp.isNotEmpty()) {
                    tempProductIssueGroups.addAll(productGroupTemp)
                    val findObject = issueOfferSatisfyLists.any { offer1: OfferSatisfy ->
                        offer1.offer.offerId == offer.offerId
                    }
                    if (!findObject) {
                        issueOfferSatisfyLists.add(
                            OfferSatisfy().apply {
                                this.offer = offer
                                this.allowSpanCount = offerSatisfy.allowSpanCount
                            }
                        )
                    }
                }
                // The item is loaded when extraCondition is 3, or when it is 1 on a "Free" issue
                // of a non-bill offer, and only for issues on ITEM.
                val isAutoLoadItem = (productIssue.extraCondition == 3
                        || ((productIssue.extraCondition == 1)
                        && !offer.isBillOffer && productIssue.offerType == "Free"))
                if (isAutoLoadItem && productIssue.issueOn == "ITEM") {
                    val autoGeneratedProductIssues =
                        if (multipleOfferResult.isNotEmpty() && multipleOfferResult.any { it.dontApply }) {
                            productIssueSubList.filter { productIssue1: OfferSubIssue ->
                                !multipleOfferResult.filter { it.dontApply }
                                    .map { it.product.id }.contains(productIssue1.itemId)
                            }
                        } else productIssueSubList
                    // Items already on the bill are not added again.
                    innerNextProductList.addAll(autoGeneratedProductIssues.filter { productIssue1: OfferSubIssue ->
                        !products.map { it.id }.contains(productIssue1.itemId)
                    }.map {
                        // The final flag is true only for extraCondition 1.
                        NextProduct(it.itemId, productIssue.offerValue, offer, productIssue.extraCondition == 1)
                    })
                }
            }
            if (tempProductIssueGroups.isNotEmpty()) productIssueGroups.addAll(tempProductIssueGroups)
        }
    }

    /**
     * Keeps offers with no recorded result and offers whose first matching result does not have
     * dontApply set. With results of offer 2 declined and offer 5 accepted, satisfied offers 2, 5
     * and 8 become 5 and 8.
     */
    private fun getConditionOfferSatisfyLists(
        conditionOfferSatisfyListsParam: List<OfferSatisfy>,
        multipleOfferResult: List<MultipleOffersResult>
    ): List<OfferSatisfy> {
        val conditionOfferSatisfyLists = mutableListOf<OfferSatisfy>()
        for (offerSatisfy in conditionOfferSatisfyListsParam) {
            val filterObject = multipleOfferResult.find { it.offer.offerId == offerSatisfy.offer.offerId }
            if (filterObject == null) conditionOfferSatisfyLists.add(offerSatisfy)
            else if (!filterObject.dontApply) conditionOfferSatisfyLists.add(offerSatisfy)
        }
        return conditionOfferSatisfyLists
    }

    /**
     * For each non-bill issue, finds the offer's rows for that slNo and hands out the issue
     * quantity to the cheapest rows first, either applying the offer to whole rows or splitting a
     * row into a paid part and a new offered row. Example: Free value 1 with span 2 gives 2 units;
     * rows A (qty 1, price 10) and B (qty 3, price 20) make A free, then split B into qty 2 paid
     * and a new free row of qty 1.
     */
    private fun applyItemOffer(
        products: MutableList<OfferProduct>,
        productIssueGroups: List<OfferProductIssueGroup>,
        offer: BasicOffer
    ): MutableList<OfferProduct> {
        val productIssues = offer.issues.filter {
            it.offerType != "BillDiscountAmount" && it.offerType != "BillDiscountPercentage"
        }
        for (productIssue in productIssues) {
            val offerCondition = offer.conditions.find { it.slNo == productIssue.slNo }
            // Per-item offers skip issues whose condition with the same slNo was not met in
            // offerConditionSatisfy.
            if (offer.isOfferOnEachItem && offerCondition != null && !offerCondition.isConditionMet) continue
            val offerType = productIssue.offerType
            val productGroups = productIssueGroups.filter {
                it.slNo == productIssue.slNo && it.offer.offerId == offer.offerId
            }.distinct()
            val offerProducts = mutableListOf<OfferProduct>()
            if (productGroups.isNotEmpty()) {
                for (productGroup in productGroups) {
                    // Sets the shared span from the groups; all groups of one offer carry the same
                    // span from its OfferSatisfy.
                    allowSpanCount = productGroup.allowSpanCount
                    offerProducts.add(productGroup.product)
                }
            }
            // With no matching groups, this is 0, so issueQty becomes 0 and no row is changed.
            val offerQuantity = offerProducts.sumOf { it.quantity }
            // Free issues give offerValue units per span, extraCondition 2 gives
            // extraConditionValue units per span, and the rest cover the whole matched quantity
            // times the span.
            var issueQty = if (offerType == "Free") (productIssue.offerValue * allowSpanCount)
            else if (productIssue.extraCondition == 2) (productIssue.extraConditionValue * allowSpanCount) else (offerQuantity * allowSpanCount)
            // Capped at what is on the bill: Free 2 per span with span 3 gives 6, which is cut to
            // 4 when only 4 units are present.
            if (offerQuantity <= issueQty) issueQty = offerQuantity
            // The second sort is stable, so rows are ordered by price with quantity breaking ties,
            // and the cheapest units get the offer.
            val sortedOfferProduct = offerProducts.sortedBy { it.quantity }.sortedBy { it.editedPrice }
            for (offerProduct in sortedOfferProduct) {
                val offerProductQty = offerProduct.quantity
                // Rows flagged isAutoAddItem are never split.
                if (((offerProductQty > issueQty && issueQty != 0.0)
                            || (productIssue.extraCondition == 1
                            && offerType == "Free" && offerProductQty <= issueQty && issueQty != 0.0))
                    && !offerProduct.isAutoAddItem
                ) {
                    // For a Free issue with extraCondition 1, the original row keeps its full
                    // quantity and a separate free row is added. Otherwise the original row gives
                    // up issueQty units to the new row.
                    val offerQty = if (productIssue.extraCondition == 1
                        && offerType == "Free"
                    ) offerProductQty else offerProductQty - issueQty
                    val product = offerProduct.clone()
                    // The new row is numbered one above the highest current row; the list is not
                    // empty here because the row being split came from it.
                    product.rowNo = products.maxByOrNull { it.rowNo }!!.rowNo + 1
                    product.quantity = issueQty
                    val offerProductWithQty = applyOffer(product, productIssue.offerValue, offerType, offer)
                    offerProductWithQty.isAutoGeneratedItemFromOffer =
                        (productIssue.extraCondition == 1 && offerType == "Free")
                    offerProductWithQty.validateStockForAutoLoadItem = offerProductWithQty.isAutoGeneratedItemFromOffer
                    offerProduct.quantity = offerQty
                    products.add(offerProductWithQty)
                    // At most one row is split per issue; the split covers the whole remaining
                    // quantity.
                    break
                } else if (offerProductQty == issueQty) {
                    applyOffer(offerProduct, productIssue.offerValue, offerType, offer)
                    break
                } else if (offerProductQty < issueQty && issueQty != 0.0) {
                    applyOffer(offerProduct, productIssue.offerValue, offerType, offer)
                    // The whole row took the offer, so the rest of issueQty moves on to the next
                    // cheapest row.
                    issueQty -= offerProductQty
                } else if (issueQty == 0.0) break
            }
        }
        return products
    }

    /**
     * Reverses what the appliers did on every row that shows an offer: price back from
     * offerAppliedPrice, discounts back from the saved old values, and offer fields cleared.
     * Example: a row at 100 given special rate 80 has offerAppliedPrice 100 and returns to 100.
     * Rows with no offer marks are not touched.
     */
    private fun offerRefresh(products: List<OfferProduct>) {
        products.filter {
            (it.isOfferApplied
                    || it.offerAppliedDiscountAmount != 0.0
                    || it.offerAppliedDiscountPercentage != 0.0
                    || it.offerAppliedQuantity != 0)
        }.forEach {
            it.editedPrice = it.offerAppliedPrice
            it.offerAppliedType = "None"
            it.itemDiscountAmount = it.oldItemDiscountAmount
            it.offerAppliedDiscountAmount = 0.0
            it.itemDiscountPercentage = it.oldItemDiscountPercentage
            it.offerAppliedDiscountPercentage = 0.0
            it.offerAppliedQuantity = 0
            it.offerAppliedPrice = 0.0
            it.isOfferApplied = false
        }
    }

    /**
     * Builds a preview for one product. An offer qualifies when it has exactly one sub-condition,
     * on this product, and its first ITEM condition comes with an ITEM issue of SpecialRate,
     * DiscountAmount or DiscountPercentage. Each qualifying offer adds two rows: a header carrying
     * the offer name, then a row whose offerAppliedPrice is the price after the offer.
     */
    fun filterOfferDetailsForSelectedProduct(
        currentOffers: List<BasicOffer>,
        productPrice: Double,
        productId: Long
    ): ArrayList<OfferProduct> {
        val itemOffers = mutableListOf<OfferProduct>()
        val subConditionFilteredOfferList = arrayListOf<BasicOffer>()
        for (offer in currentOffers) {
            if (offer.subConditions.size == 1) {
                for (subCondition in offer.subConditions) {
                    if (subCondition.itemId == productId) {
                        if (offer.conditions.isEmpty()) break
                        for (condition in offer.conditions) {
                            if (condition.offerOn == "ITEM") {
                                if (offer.issues.isEmpty()) break
                                for (issue in offer.issues) {
                                    if ((issue.offerType == "SpecialRate" || issue.offerType == "DiscountAmount" || issue.offerType == "DiscountPercentage") && issue.issueOn == "ITEM") {
                                        subConditionFilteredOfferList.add(offer)
                                        break
                                    }
                                }
                                // Only the first ITEM condition is examined; later conditions are
                                // not reached.
                                break
                            }
                        }
                        break
                    }
                }
            }
        }
        for (offer in subConditionFilteredOfferList) {
            val offerProductHeader = OfferProduct()
            offerProductHeader.name = offer.offerName
            itemOffers.add(offerProductHeader)
            val offerProductDetails = OfferProduct()
            // The price is computed from every issue of the offer, not only the one that qualified
            // it.
            offerProductDetails.offerAppliedPrice = getOfferValueForSelectedProduct(offer.issues, productPrice)
            itemOffers.add(offerProductDetails)
        }
        // The cast works because mutableListOf creates a java.util.ArrayList on the JVM.
        return itemOffers as ArrayList<OfferProduct>
    }

    /**
     * Returns the price after the last matching issue in the list, or 0.0 if none match. At price
     * 200, DiscountAmount 30 gives 170, DiscountPercentage 10 gives 200 - 20 = 180, and
     * SpecialRate 150 gives 150.
     */
    private fun getOfferValueForSelectedProduct(issues: List<OfferIssue>, productPrice: Double): Double {
        var specialRateApplied = 0.0
        for (issue in issues) {
            when (issue.offerType) {
                "DiscountAmount" -> specialRateApplied = (productPrice - issue.offerValue)
                "SpecialRate" -> specialRateApplied = (issue.offerValue)
                "DiscountPercentage" -> specialRateApplied = productPrice - (issue.offerValue * productPrice) / 100
            }
        }
        return specialRateApplied
    }

    /**
     * Applies the same active-and-status filter as init to a new list. activeOffers is left
     * pointing at the list built during construction.
     */
    fun updateCurrentOffer(basicOffers: List<BasicOffer>) {
        currentOffer = basicOffers.filter { isActiveOffer(it).and(other = it.offerStatus) }.toMutableList()
    }

}
