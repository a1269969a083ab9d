/*
 * Validates the quick-add customer form as a chain. startValidation builds a validator for the
 * customer being edited. Each validate call checks one field, reports any failure through fail and
 * returns the same object, and the caller reads the result once at the end. The flag only ever
 * turns on, so one bad field keeps the whole result failed. Mobile and email values reach the
 * customers repository only after their format check passes.
 */
package com.rennero.library.customer.customermaster.utils

import android.util.Patterns
import com.google.android.material.textfield.TextInputLayout
import com.rennero.library.customer.customermaster.BaseMasterFragment
import com.rennero.library.customer.customermaster.R
import com.rennero.library.customer.customermaster.enableError
import com.rennero.sellquick.commondomainmodellibrary.CustomersRepository
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.CustomerViewModel

/**
 * Checks the quick-add customer form one field after another. Every failed check shows its
 * message on the field's layout and the checks go on, so all wrong fields are marked at once;
 * validationResult is true when any check failed (the form must not be saved).
 *
 * Rules: the name is required; mobile, email, GST and PAN numbers are optional, but when given
 * they must be well formed, and a mobile or email may not belong to another customer (the
 * customer being edited may keep its own).
 */
class QuickAddValidator private constructor(private val customerViewModel: CustomerViewModel?) {

    private var failed = false

    /**
     * The JvmName keeps this getter from clashing with getValidationResult below, which would have
     * the same JVM signature. Both return the same flag.
     */
    @get:JvmName("validationResultValue")
    val validationResult: Boolean
        get() = failed

    fun getValidationResult(): Boolean = failed

    private fun fail(layout: TextInputLayout, message: String) {
        layout.enableError(message)
        failed = true
    }

    fun validateName(name: String?, layout: TextInputLayout, emptyNameMessage: String): QuickAddValidator {
        // Blank counts as missing, so a name made only of spaces fails.
        if (name.isNullOrBlank()) fail(layout, emptyNameMessage)
        return this
    }

    fun validateMobile(
        mobile: String?,
        layout: TextInputLayout,
        customersRepository: CustomersRepository,
        shouldEditCustomer: Boolean,
        fragment: BaseMasterFragment
    ): QuickAddValidator {
        if (mobile.isNullOrEmpty()) return this
        // "12345" has too few digits and fails here without a repository search. "+1234567890"
        // passes and is then looked up.
        if (!isValidMobileNumber(mobile)) {
            fail(layout, fragment.fetchString(R.string.invalid_mobile_number))
        } else if (isTakenByAnotherCustomer(customersRepository.findByMobile(mobile)?.id, shouldEditCustomer)) {
            // Reached when the number belongs to a customer other than the one being edited.
            // Editing customer 7, a match on 7 passes and a match on 9 fails. When adding, or with
            // no view model, any match fails.
            fail(layout, fragment.fetchString(R.string.mobile_number_already_exists))
        }
        return this
    }

    fun validateEmail(
        email: String?,
        layout: TextInputLayout,
        customersRepository: CustomersRepository,
        shouldEditCustomer: Boolean,
        fragment: BaseMasterFragment
    ): QuickAddValidator {
        if (email.isNullOrEmpty()) return this
        if (!isValidEmail(email)) {
            fail(layout, fragment.fetchString(R.string.invalid_email))
        } else if (isTakenByAnotherCustomer(customersRepository.findByEmail(email)?.id, shouldEditCustomer)) {
            // The same ownership rule as for the mobile number applies, with the lookup done by
            // email.
            fail(layout, fragment.fetchString(R.string.email_already_exists))
        }
        return this
    }

    /**
     * A GSTIN: 2-digit state code, the 10-character PAN, entity number, "Z" and a check
     * character. In Zoho mode other tax numbers (TRN...) are allowed, so only the length counts.
     */
    fun validateGstNumber(
        gstNumber: String?,
        layout: TextInputLayout,
        isZoho: Boolean,
        fragment: BaseMasterFragment
    ): QuickAddValidator {
        if (gstNumber.isNullOrEmpty()) return this
        // Without the flag, the pattern is case-sensitive, so a lower-case number fails. With the
        // flag, any text of up to 15 characters passes (a 9-character one, for example), while 16
        // characters fail.
        val valid = if (isZoho) gstNumber.length <= GST_NUMBER_LENGTH else GST_NUMBER.matches(gstNumber)
        if (!valid) fail(layout, fragment.fetchString(R.string.invalid_gst_number))
        return this
    }

    fun validatePanNumber(
        panNumber: String?,
        layout: TextInputLayout,
        isZoho: Boolean,
        fragment: BaseMasterFragment
    ): QuickAddValidator {
        if (panNumber.isNullOrEmpty()) return this
        // The pattern needs five capitals, four digits and a capital, as in ABCDE1234F. With the
        // flag set, any text of up to 10 characters passes.
        val valid = if (isZoho) panNumber.length <= PAN_NUMBER_LENGTH else PAN_NUMBER.matches(panNumber)
        if (!valid) fail(layout, fragment.fetchString(R.string.invalid_pan_number))
        return this
    }

    /**
     * A stored customer with this value counts unless it is the one being edited.
     */
    private fun isTakenByAnotherCustomer(foundId: Long?, shouldEditCustomer: Boolean): Boolean =
        foundId != null && !(shouldEditCustomer && foundId == customerViewModel?.id)

    companion object {
        private const val GST_NUMBER_LENGTH = 15
        private const val PAN_NUMBER_LENGTH = 10
        // The pattern covers fifteen characters in all, and the fourteenth must be a literal Z.
        // "22AAAAA0000A1Z5" matches.
        private val GST_NUMBER = Regex("^[0-9]{2}[A-Z]{5}[0-9]{4}[A-Z][1-9A-Z]Z[0-9A-Z]$")
        private val PAN_NUMBER = Regex("^[A-Z]{5}[0-9]{4}[A-Z]$")
        // An optional leading plus is followed by 7 to 15 digits with nothing between them.
        // "1234567" passes, while "123456" and "123-4567" fail.
        private val MOBILE_NUMBER = Regex("^\\+?[0-9]{7,15}$")

        // The constructor is private, so every validation starts here with a fresh validator that
        // has not failed.
        @JvmStatic
        fun startValidation(customerViewModel: CustomerViewModel?): QuickAddValidator =
            QuickAddValidator(customerViewModel)

        // The pattern must match the whole text, so a surrounding space makes the address invalid.
        @JvmStatic
        fun isValidEmail(email: String?): Boolean =
            !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

        @JvmStatic
        fun isValidMobileNumber(mobile: String?): Boolean =
            !mobile.isNullOrEmpty() && MOBILE_NUMBER.matches(mobile)
    }
}
