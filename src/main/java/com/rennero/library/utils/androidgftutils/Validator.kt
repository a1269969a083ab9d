/*
 * Performs stateless checks for email and mobile input, with the same rules as the quick-add
 * validator's own checks. Null and empty inputs count as invalid.
 */
package com.rennero.library.utils.androidgftutils

import android.util.Patterns

/**
 * Checks of contact details typed by the user.
 */
object Validator {

    @JvmStatic
    fun isValidEmail(email: String?): Boolean =
        !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Digits only, optionally after a leading "+", 7 to 15 of them.
     */
    @JvmStatic
    fun isValidMobileNumber(mobileNumber: String?): Boolean =
        !mobileNumber.isNullOrEmpty() && Regex("^\\+?[0-9]{7,15}$").matches(mobileNumber)
}
