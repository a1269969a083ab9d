package com.rennero.androiddomain.cart

import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.DomainFixture
import com.rennero.androiddomain.utils.TaxUtils
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The cart's arithmetic, as the sales screen runs it after each change (ShoppingCartFragment.taxCalculation:
 * TaxUtils.calculateTaxForSku, then the cart's round-off): soap at 99.90 with 5% GST added on top,
 * twice, and shampoo at 236.00 with 18% GST included, once, in a store in state 29 whose bills
 * round up to the rupee.
 */
@RunWith(RobolectricTestRunner::class)
class CartArithmeticTest {

    private lateinit var domainContext: DomainContext
    private lateinit var cart: ShoppingCart
    private lateinit var soap: ShoppingCartLineItem
    private lateinit var shampoo: ShoppingCartLineItem

    @Before
    fun cartWithTwoSlabs() {
        domainContext = DomainFixture.domainContext()
        DomainFixture.seedStore(domainContext)
        cart = ShoppingCart(domainContext)
        soap = DomainFixture.add(cart, domainContext, DomainFixture.product(1, "Soap", 99.90, DomainFixture.GST5, false), 2.0)
        shampoo = DomainFixture.add(cart, domainContext, DomainFixture.product(2, "Shampoo", 236.0, DomainFixture.GST18, true), 1.0)
    }

    /**
     * A null customer keeps the sale within the store's state, so the tax splits into CGST and
     * SGST.
     */
    private fun calculate(customer: CustomerViewModel? = null) {
        TaxUtils.calculateTaxForSku(cart, domainContext.taxCalculator(), customer, domainContext)
        cart.calculateRoundOff()
    }

    /**
     * Sums the split's amounts per tax type, so the CGST of both slabs lands under one key.
     */
    private fun splitByType(customer: CustomerViewModel?) =
        cart.taxSplitUp(customer, domainContext).entries.groupBy({ it.key.type }, { it.value }).mapValues { it.value.sum() }

    @Test
    fun linesAndBillCarryTaxInclusiveAndExclusiveAndRoundUp() {
        calculate()

        // Each 2.5% half is 4.995, rounded to 5.00, so the line carries 10.00 rather than the 9.99
        // of a single 5%.
        assertEquals(10.0, soap.productSku.tax, 0.001)          // 2.5% + 2.5% of 199.80
        assertEquals(36.0, shampoo.productSku.tax, 0.001)       // 18% taken out of 236.00
        assertEquals(200.0, shampoo.productSku.priceWithoutTax, 0.001)
        assertEquals(46.0, cart.getTotalTaxAmount(), 0.001)
        assertEquals(446.0, cart.totalAmount, 0.001)            // 445.80 rounded up
        // 199.80 + 10.00 + 236.00 = 445.80; rounding up adds 0.20.
        assertEquals(0.2, cart.roundOffAmount, 0.001)
        val split = splitByType(null)
        assertEquals(setOf("CGST", "SGST"), split.keys)
        // 5.00 from the soap plus 18.00, half of the shampoo's 36.00.
        assertEquals(23.0, split["CGST"]!!, 0.001)
    }

    @Test
    fun itemDiscountAndBillDiscountLowerTaxAndTotal() {
        soap.productSku.itemDiscountPercentage = 10.0       // 19.98 off the soap line
        cart.billDiscountPercentage = 10.0                   // then 10% off what each line comes to
        calculate()

        assertEquals(19.98, soap.productSku.itemDiscountAmount, 0.001)
        assertEquals(17.98, soap.productSku.itemBillDiscountAmount, 0.001)   // 10% of 179.82
        assertEquals(23.6, shampoo.productSku.itemBillDiscountAmount, 0.001)
        // Each half is 4.046, rounded to 4.05.
        assertEquals(8.1, soap.productSku.tax, 0.001)         // 5% of 161.84
        assertEquals(32.4, shampoo.productSku.tax, 0.001)     // 18/118 of 212.40
        // 161.84 + 8.10 + 212.40, before rounding up to 383.00.
        assertEquals(382.34, cart.totalAmount - cart.roundOffAmount, 0.001)
        assertEquals(383.0, cart.totalAmount, 0.001)
    }

    @Test
    fun freeOfferLineCostsNothing() {
        // Both flags are set; the line then drops out of the tax and the total entirely.
        soap.productSku.isFreeQty = true
        soap.productSku.offerAppliedType = "Free"
        calculate()

        assertEquals(0.0, soap.productSku.tax, 0.001)
        assertEquals(0.0, soap.productSku.lineItemAmount, 0.001)
        // Only the shampoo's tax-inclusive 236.00 remains, and a whole amount needs no round-off.
        assertEquals(236.0, cart.totalAmount, 0.001)
    }

    @Test
    fun customerInAnotherStatePaysIgstInsteadOfCgstAndSgst() {
        // State 27 differs from the location's 29, which moves the tax to IGST.
        val customer = CustomerViewModel().apply { id = 9; name = "Ravi"; stateCode = 27; gstType = "Regular"; custLocationType = "INTERSTATE" }
        calculate(customer)

        val split = splitByType(customer)
        assertEquals(setOf("IGST"), split.keys)
        // IGST at the full 5% of 199.80 is 9.99 with no halves to round, so the bill comes to
        // 445.79 and still rounds up to 446.00.
        assertEquals(45.99, split["IGST"]!!, 0.001)   // 9.99 + 36.00
        assertEquals(446.0, cart.totalAmount, 0.001)
    }
}
