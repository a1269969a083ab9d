package com.rennero.library.customer.customermaster

import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

private const val IS_ZOHO = "isZoho"
private const val FRAGMENT_TYPE = "fragmentType"
private const val REGISTERED = "Registered"
private const val UNREGISTERED = "UnRegistered"
private const val CUSTOMER_VIEW_MODEL = "customerViewModel"
private const val SHOULD_EDIT_CUSTOMER = "shouldEditCustomer"
private const val DOCTOR_SUPPORT = "doctorSupport"
private const val IS_SELF_CHECKOUT = "isSelfCheckout"

/**
 * Replaces every existing filter on the field with just the length limit; a null receiver throws.
 */
fun TextInputEditText?.addLengthFilter(length: Int) {
    this!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
}

/**
 * Turns error display on before setting the text so the message is shown.
 */
fun TextInputLayout.enableError(error: String) {
    this.isErrorEnabled = true
    this.error = error
}

/**
 * Clearing the error text as well keeps a stale message from reappearing when errors are
 * re-enabled.
 */
fun TextInputLayout.disableError() {
    this.isErrorEnabled = false
    this.error = null
}
