/*
 * Runs the QuickAddValidator rules against a real CustomerActivity form backed by the fixture's
 * two customers. The test opens the customer screen through CustomerController, taps add-new, and
 * keeps the one BaseMasterFragment and the mobile TextInputLayout. Each check starts a fresh
 * validation chain, applies one or more rules and reads the result. A result of true means a rule
 * failed, and the failing rule's message is written to the shared layout. The repository reads the
 * Realm data that fixture.start() writes, so duplicate checks compare against customer 1 and
 * customer 2.
 */
package com.rennero.library.customer.customermaster.utils

import android.app.Activity
import android.view.View
import com.google.android.material.textfield.TextInputLayout
import com.rennero.library.customer.customermaster.BaseMasterFragment
import com.rennero.library.customer.customermaster.CustomerActivity
import com.rennero.library.customer.customermaster.CustomerStoreFixture
import com.rennero.library.customer.customermaster.R
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The quick-add form's rules, on the form the customer screen shows (its messages come from the
 * fragment): the name is required; mobile, email, GST and PAN are optional but must be well
 * formed, and a mobile or email may not belong to another customer.
 */
@RunWith(RobolectricTestRunner::class)
class QuickAddValidatorTest {

    private val fixture = CustomerStoreFixture()
    private lateinit var form: BaseMasterFragment
    private lateinit var layout: TextInputLayout
    private val customers = CustomersRepository()

    @Before
    fun openTheForm() {
        fixture.start()
        // This bare activity stands in for the screen that launches the customer screen, so its
        // recorded started intent can be replayed.
        val cart = Robolectric.buildActivity(Activity::class.java).setup().get()
        fixture.controller.startCustomerDetailsActivity(
            cart, "Sales", false, true, true, false, null, null, null,
            true, false, false, false, fixture.session()
        )
        // The intent recorded on the launching activity is used to build CustomerActivity. The
        // customer screen therefore starts with the extras that startCustomerDetailsActivity put
        // in.
        val screen = Robolectric.buildActivity(CustomerActivity::class.java, shadowOf(cart).nextStartedActivityForResult.intent)
            .setup().get()
        screen.findViewById<View>(R.id.add_new_customer).performClick()
        // Idling lets the fragment transaction from the add-new tap commit before the fragment
        // list is read.
        ShadowLooper.idleMainLooper()
        // single() throws unless exactly one BaseMasterFragment is attached, so a second or
        // missing form fails here.
        form = screen.supportFragmentManager.fragments.filterIsInstance<BaseMasterFragment>().single()
        layout = screen.findViewById(R.id.customer_mobile_layout)
    }

    @After
    fun stop() = fixture.stop()

    /**
     * editing becomes the customer the chain starts with, and defaults to null for a new customer.
     * The rule lambda runs with the validator as receiver. The returned Boolean is true when any
     * rule in the chain failed.
     */
    private fun check(rule: QuickAddValidator.() -> QuickAddValidator, editing: CustomerViewModel? = null): Boolean =
        QuickAddValidator.startValidation(editing).rule().getValidationResult()

    @Test
    fun nameIsRequired() {
        // Two spaces count as an empty name: the check fails and puts the given message on the
        // layout.
        assertTrue(check({ validateName("  ", layout, "Enter the customer name") }))
        assertEquals("Enter the customer name", layout.error)
        assertFalse(check({ validateName("Anita", layout, "Enter the customer name") }))
    }

    @Test
    fun emptyOptionalFieldsPass() {
        // All four rules run on one chain. Every input is empty, so none fails, and the layout
        // keeps no error.
        assertFalse(check({
            validateMobile("", layout, customers, false, form)
                .validateEmail("", layout, customers, false, form)
                .validateGstNumber("", layout, false, form)
                .validatePanNumber("", layout, false, form)
        }))
        assertNull(layout.error)
    }

    @Test
    fun mobileMustBeDigits() {
        assertTrue(check({ validateMobile("98765-ab", layout, customers, false, form) }))
        assertEquals("Enter a valid mobile number", layout.error)
    }

    @Test
    fun mobileOfAnotherCustomerIsRefusedButTheEditedCustomerKeepsIts() {
        // When not editing, customer 1's mobile is refused because another customer already has
        // it.
        assertTrue(check({ validateMobile("9876500001", layout, customers, false, form) }))
        assertEquals("A customer with this mobile number already exists", layout.error)

        val anita = CustomerViewModel(customers.findById(1)!!)
        // With editing true and customer 1 as the edited customer, the same number passes because
        // it is that customer's own.
        assertFalse(check({ validateMobile("9876500001", layout, customers, true, form) }, anita))
        val babu = CustomerViewModel(customers.findById(2)!!)
        // Editing customer 2 with customer 1's number still fails, so the exemption covers only
        // the edited customer's own record.
        assertTrue(check({ validateMobile("9876500001", layout, customers, true, form) }, babu))
    }

    @Test
    fun partOfAnotherCustomersMobileOrEmailIsFree() {
        // Eight digits that begin customer 1's ten-digit mobile pass. The duplicate check matches
        // whole values, not parts.
        assertFalse(check({ validateMobile("98765000", layout, customers, false, form) }))
        // This is a substring of customer 1's email and passes for the same reason.
        assertFalse(check({ validateEmail("nita@example.com", layout, customers, false, form) }))
    }

    @Test
    fun emailMustBeWellFormedAndUnused() {
        // A missing domain fails the format rule. Its message replaces whatever the layout showed
        // before.
        assertTrue(check({ validateEmail("anita@", layout, customers, false, form) }))
        assertEquals("Enter a valid email", layout.error)
        assertTrue(check({ validateEmail("anita@example.com", layout, customers, false, form) }))
        assertEquals("A customer with this email already exists", layout.error)
    }

    @Test
    fun gstNumberMustBeAGstin() {
        assertFalse(check({ validateGstNumber("32AABCU9603R1ZM", layout, false, form) }))
        // The same value with its last character removed, 14 characters long, fails as a GST
        // number.
        assertTrue(check({ validateGstNumber("32AABCU9603R1Z", layout, false, form) }))
        assertEquals("Enter a valid GST number", layout.error)
        // Other tax numbers (Zoho) only have to fit the field.
        assertFalse(check({ validateGstNumber("100123456700003", layout, true, form) }))
    }

    @Test
    fun panNumberMustBeFiveLettersFourDigitsAndALetter() {
        assertFalse(check({ validatePanNumber("AABCU9603R", layout, false, form) }))
        // Four letters, then four digits, then two letters do not fit the five-letters,
        // four-digits, one-letter pattern, so this PAN fails.
        assertTrue(check({ validatePanNumber("AABC9603RU", layout, false, form) }))
        assertEquals("Enter a valid PAN number", layout.error)
    }
}
