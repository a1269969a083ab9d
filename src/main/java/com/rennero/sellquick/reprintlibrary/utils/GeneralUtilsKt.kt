/*
 * Top-level extensions for half-up rounding, delayed callbacks, lenient string-to-number
 * conversion, view inflation and HTML parsing.
 */
package com.rennero.sellquick.reprintlibrary.utils

import android.os.CountDownTimer
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.math.BigDecimal

fun Double.roundedDouble(numberOfDigits: Int): Double {
    return BigDecimal.valueOf(this).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP).toDouble()
}

/**
 * Uses GeneralUtils.numberOfDigits, so 1.005 at the default of 2 becomes 1.01, because valueOf
 * goes through the decimal string.
 */
fun Double.roundedDouble(): Double {
    return BigDecimal.valueOf(this).setScale(GeneralUtils.numberOfDigits, BigDecimal.ROUND_HALF_UP)
        .toDouble()
}

fun Double.roundedString(numberOfDigits: Int): String {
    return BigDecimal.valueOf(this).setScale(numberOfDigits, BigDecimal.ROUND_HALF_UP)
        .stripTrailingZeros().toPlainString()
}

fun executeAfter(milliSeconds: Long, onFinish: () -> Unit): CountDownTimer {
    // onTick is empty; only onFinish matters. Keeping the returned timer lets the caller cancel it
    // before it fires.
    val counter: CountDownTimer = object : CountDownTimer(milliSeconds, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }

    counter.start()
    return counter
}

fun String.toSafeInt(): Int {
    // Empty input gives -1 here, unlike GeneralUtils.safeLong, which gives 0; non-numeric text
    // throws.
    return if (isEmpty()) -1 else this.toInt()
}

fun String.toSafeLong(): Long {
    return if (isEmpty()) -1 else this.toLong()
}

/**
 * With attachToRoot true, the returned View is this ViewGroup, not the inflated layout's root.
 */
fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = true): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

fun String.htmlParsedText(): Spanned = Html.fromHtml(this)
