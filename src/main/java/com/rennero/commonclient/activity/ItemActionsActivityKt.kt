/*
 * EditText helpers for price and quantity fields: text that does not parse as a Double reads as
 * zero, and the step helpers rewrite the field one unit at a time.
 */
package com.rennero.commonclient.activity

import android.widget.EditText
import java.math.BigDecimal

fun EditText.getPrice() : Double {
    return if (text.toString().isNumeric()) text.toString().toDouble() else 0.0
}

fun EditText.incrementQuantity(isDecimalModeOn: Boolean) {
    var currentQuantity = getQuantity()
    // Steps only from 0 up to just below 99999; in whole mode 2.5 becomes 3, because toInt
    // truncates before adding.
    if (currentQuantity >= BigDecimal.valueOf(0.0) && currentQuantity < BigDecimal.valueOf(99999.0)) {
        this.setText("")
        this.append(if (isDecimalModeOn) currentQuantity.add(BigDecimal.valueOf(1)).toString() else (currentQuantity.toInt() + 1).toString())
    }
}

fun EditText.decrementQuantity(isDecimalModeOn: Boolean) {
    var currentQuantity = getQuantity()
    // Only values above 1 change; 1.5 becomes 0.5 in decimal mode and 0 in whole mode.
    if (currentQuantity > BigDecimal.valueOf(1)) {
        this.setText("")
        this.append(if (isDecimalModeOn) currentQuantity.subtract(BigDecimal.valueOf(1)).toString() else (currentQuantity.toInt() - 1).toString())
    }
}

fun EditText.getQuantity(): BigDecimal {
    var currentQuantity: Double = if (text.toString().isNumeric()) text.toString().toDouble() else 0.0
    return BigDecimal.valueOf(currentQuantity)
}

fun String.isNumeric(): Boolean {
    return try {
        this.toDouble()
        true
    } catch (exception: Exception) {
        false
    }
}
