/*
 * Builds offers in memory and hands them to OfferCalculator to check which ones it treats as
 * active and what it does to a cart. Each offer starts switched on with its id, and the builder
 * block adds only the rule under test. running() reads activeOffers for the time-based rules,
 * while the customer-type and quantity tests call calculate and read currentOffer or the returned
 * products. Dates and times are set relative to the current clock with shifted(), so the tests
 * hold whenever they run, and the time zone is pinned where the hours could otherwise cross
 * midnight.
 */
package com.rennero.sellquick.commondomainmodellibrary.offer

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.OfferCustomerType
import com.rennero.sellquick.commondomainmodellibrary.offer.model.BasicOffer
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferCondition
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferHappyDay
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferHappyHour
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferIssue
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferPeriod
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferProduct
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSubCondition
import com.rennero.sellquick.commondomainmodellibrary.offer.model.OfferSubIssue
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/**
 * When the offer engine counts an offer as running: on its happy days, inside its happy hours,
 * within its period, and for the customer types it names (the offers as the cart's offer
 * initialisation hands them over); and from what quantity an item offer applies.
 */
@RunWith(RobolectricTestRunner::class)
class OfferRulesTest {

    /**
     * offerStatus is set to true before setUp runs, so every offer is on and only the rule a test
     * adds can rule it out.
     */
    private fun offer(id: Long, setUp: BasicOffer.() -> Unit) = BasicOffer().apply { offerId = id; offerStatus = true; setUp() }

    /**
     * Returns the ids of the offers the calculator counts as active right after construction; the
     * time-based rules need no cart.
     */
    private fun running(vararg offers: BasicOffer) = OfferCalculator(offers.toList()).activeOffers.map { it.offerId }

    /**
     * Moves the current time by amount units of a Calendar field and formats the result; for
     * example, MINUTE and -30 with HH:mm at 12:00 gives 11:30.
     */
    private fun shifted(field: Int, amount: Int, pattern: String): String {
        val calendar = Calendar.getInstance()
        calendar.add(field, amount)
        return SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.time)
    }

    @Test
    fun happyDayOfferRunsOnlyOnItsDays() {
        val days = arrayOf("Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday")
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives the array
        // index: Tuesday is 3, which picks days[2].
        val today = days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1]
        // Without the subtraction, the same value indexes the following day, and % 7 wraps
        // Saturday's 7 to 0, which gives Sunday.
        val tomorrow = days[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7]
        val todays = offer(1) { happyDaysIsActive = true; happyDays = listOf(OfferHappyDay().apply { day = today }) }
        val tomorrows = offer(2) { happyDaysIsActive = true; happyDays = listOf(OfferHappyDay().apply { day = tomorrow }) }
        assertEquals(listOf(1L), running(todays, tomorrows))
    }

    @Test
    fun happyHourOfferRunsOnlyInsideItsHours() {
        // The till's clock at midday (its time zone chosen so): the hours of an offer never run past midnight.
        val zone = TimeZone.getDefault()
        // The offset makes local time 12:00. At 15:00 UTC, which is 54,000,000 ms into the day, it
        // is 43,200,000 - 54,000,000 = -10,800,000, a zone three hours behind. Offsets stay within
        // twelve hours either way, and a 90-minute shift keeps every HH:mm inside the same day.
        TimeZone.setDefault(SimpleTimeZone((12 * 3_600_000 - System.currentTimeMillis() % 86_400_000).toInt(), "Noon"))
        try {
            val now = offer(1) { happyHoursIsActive = true
                // From 11:30 to 12:30 around the pinned noon, so the window contains the current
                // time.
                happyHours = listOf(OfferHappyHour().apply { fromTime = shifted(Calendar.MINUTE, -30, "HH:mm"); toTime = shifted(Calendar.MINUTE, 30, "HH:mm") }) }
            val earlier = offer(2) { happyHoursIsActive = true
                // From 10:30 to 11:00, which ended before noon, so this offer is expected to be
                // inactive.
                happyHours = listOf(OfferHappyHour().apply { fromTime = shifted(Calendar.MINUTE, -90, "HH:mm"); toTime = shifted(Calendar.MINUTE, -60, "HH:mm") }) }
            assertEquals(listOf(1L), running(now, earlier))
        } finally {
            // Restores the default zone even when the assertion fails, so later tests in the same
            // JVM see the real zone.
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun periodOfferRunsOnlyWithinItsPeriod() {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        val current = offer(1) { periodIsActive = true
            // Yesterday to tomorrow at the same clock time brackets now with a day's margin on
            // either side.
            period = listOf(OfferPeriod().apply { fromDate = shifted(Calendar.DATE, -1, pattern); toDate = shifted(Calendar.DATE, 1, pattern) }) }
        val ended = offer(2) { periodIsActive = true
            period = listOf(OfferPeriod().apply { fromDate = shifted(Calendar.DATE, -9, pattern); toDate = shifted(Calendar.DATE, -2, pattern) }) }
        // Neither date fits the pattern; the assertion expects this offer to be left out, not to
        // make the calculator fail.
        val broken = offer(3) { periodIsActive = true; period = listOf(OfferPeriod().apply { fromDate = "soon"; toDate = "later" }) }
        assertEquals(listOf(1L), running(current, ended, broken))
    }

    @Test
    fun customerTypeOfferAppliesOnlyToCustomersOfThatType() {
        // Builds a fresh calculator for each customer category, because calculate leaves its
        // result in currentOffer on that instance.
        fun offered(customerCategory: Int): List<Long> {
            val wholesale = offer(1) { isOfferOnCustomer = true; customerTypes = listOf(OfferCustomerType().apply { customerTypeCode = 2 }) }
            // Has no customer rule at all, so it is expected for every customer and serves as the
            // control.
            val everyone = offer(2) { }
            val calculator = OfferCalculator(listOf(wholesale, everyone))
            calculator.calculate(emptyList(), false, 0.0, emptyList(), emptyList(), arrayListOf(),
                CustomerViewModel().apply { cat = customerCategory }, false)
            return calculator.currentOffer.map { it.offerId }
        }
        // Category 2 equals the wholesale offer's customerTypeCode, so both offers apply; category
        // 3 matches no listed type, so only the open offer remains.
        assertEquals(listOf(1L, 2L), offered(2))
        assertEquals(listOf(2L), offered(3))
    }

    @Test
    fun threeOrMoreOfferAppliesOnlyFromThree() {
        fun discount(count: Double): Double {
            val trio = offer(1) {
                // The item quantity must be at least 3; the sub-condition names item 201, and the
                // issue is a 10 percent discount.
                conditions = listOf(OfferCondition().apply { slNo = 1; offerOn = "ITEM"; offerBasedOn = "QUANTITY"
                    offerCondition = "GreaterThanOrEqualTo"; offerStartValue = 3.0 })
                subConditions = listOf(OfferSubCondition().apply { slNo = 1; itemId = 201 })
                issues = listOf(OfferIssue().apply { slNo = 1; offerType = "DiscountPercentage"; offerValue = 10.0 })
            }
            // editedPrice equals price, so no manual price change is involved; the bill amount
            // passed is 55 × count, for example 165 for three units.
            val peanuts = OfferProduct().apply { id = 201; rowNo = 1; quantity = count; price = 55.0; editedPrice = 55.0 }
            return OfferCalculator(listOf(trio)).calculate(listOf(peanuts), false, 55.0 * count, emptyList(), emptyList(),
                arrayListOf(), null, false).productList.single().itemDiscountPercentage
        }
        // One and two units stay below the start value of 3 and get no discount, while three meets
        // GreaterThanOrEqualTo and gets the full 10 percent.
        assertEquals(0.0, discount(1.0), 0.0)
        assertEquals(0.0, discount(2.0), 0.0)
        assertEquals(10.0, discount(3.0), 0.0)
    }

    @Test
    fun billConditionOfferGivesOneFreeItemAfterAnItemOfferCountedTwice() {
        val twoTrios = offer(1) {
            // allowMultipleOption lets the trio condition be met more than once: 6 units of item
            // 201 form two groups of three.
            allowMultipleOption = true
            conditions = listOf(OfferCondition().apply { slNo = 1; offerOn = "ITEM"; offerBasedOn = "QUANTITY"
                offerCondition = "GreaterThanOrEqualTo"; offerStartValue = 3.0 })
            subConditions = listOf(OfferSubCondition().apply { slNo = 1; itemId = 201 })
            issues = listOf(OfferIssue().apply { slNo = 1; offerType = "DiscountPercentage"; offerValue = 10.0 })
        }
        val freeOnBill = offer(2) {
            conditions = listOf(OfferCondition().apply { slNo = 1; offerOn = "BILL"
                offerCondition = "GreaterThanOrEqualTo"; offerStartValue = 100.0 })
            // A bill of at least 100 issues one unit of item 202 free.
            issues = listOf(OfferIssue().apply { slNo = 1; issueOn = "ITEM"; offerType = "Free"; offerValue = 1.0 })
            subIssues = listOf(OfferSubIssue().apply { slNo = 1; itemId = 202 })
        }
        val peanuts = OfferProduct().apply { id = 201; rowNo = 1; quantity = 6.0; price = 55.0; editedPrice = 55.0 }
        val cola = OfferProduct().apply { id = 202; rowNo = 2; quantity = 3.0; price = 40.0; editedPrice = 40.0 }
        // The bill of 450 is 6 × 55 + 3 × 40; it stays above the 100 threshold even after the item
        // discount, which takes 10 percent of 330, or 33.
        val products = OfferCalculator(listOf(twoTrios, freeOnBill)).calculate(listOf(peanuts, cola), false, 450.0,
            emptyList(), emptyList(), arrayListOf(), null, false).productList
        // However many times the item offer was counted, the bill offer's free issue must add up
        // to one unit across the products marked Free.
        assertEquals(1.0, products.filter { it.offerAppliedType == "Free" }.sumOf { it.quantity }, 0.0)
    }
}
