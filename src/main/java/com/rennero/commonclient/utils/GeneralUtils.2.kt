package com.rennero.commonclient.utils

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.afollestad.materialdialogs.DialogAction
import com.rennero.androiddomain.DomainContext
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import com.rennero.sellquick.atslibrary.MaterialDialog

import java.util.Date

import org.jetbrains.anko.runOnUiThread

fun Context.simpleDialog(title: String, content: String) {
    MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .positiveText("Ok")
        .positiveColorRes(R.color.colorAccent)
        .show()
}

fun Context.inputDialog(
    title: String,
    content: String,
    preFill: String? = null,
    maxLength: Int,
    positive: DialogInputTypedListener? = null,
    positiveText: String
) {
    val dialog = com.afollestad.materialdialogs.MaterialDialog.Builder(this)
        .title(title)
        .content(content)
        .cancelable(false)
        .input(title, preFill, true, { _, input ->
            val textValue = if (input.isNullOrBlank()) "" else input.toString()
            // Blank or null input reaches the listener as an empty string, never null.
            if (positive != null) positive.onPositive(textValue)
        })
        .inputRange(0, maxLength)
        .positiveText(positiveText)
        .onPositive { dialog, _ -> dialog.dismiss() }
        .negativeText(getString(R.string.cancel))
        .onNegative { dialog, _ -> dialog.dismiss() }
        .show()
    // Set after show() because the action buttons are read from the built dialog.
    dialog.getActionButton(DialogAction.POSITIVE).isAllCaps = false
    dialog.getActionButton(DialogAction.NEGATIVE).isAllCaps = false
}

/**
 * Null values are dropped here, so the observer only ever receives non-null values.
 */
fun <T : Any> NonNullMediatorLiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, {
        it?.let(observer)
    })
}

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediator = NonNullMediatorLiveData<T>()
    mediator.addSource(this, {
        mediator.value = it
    })
    return mediator
}

/**
 * Builds and shows on the UI thread, so it can be called from a background thread.
 */
fun com.afollestad.materialdialogs.MaterialDialog.Builder.showInUiThread(context: Context) {
    context.runOnUiThread {
        show()
    }
}

fun Date.toFormat(format: String): String {
    return GftDateTimeFormatter.formatGivenDateForPattern(this.time, format)
}

fun executeAfter(milliSeconds: Long, onFinish: () -> Unit): CountDownTimer {
    // Ticks every second but does nothing on them; only onFinish matters. The returned timer can
    // be cancelled to skip the callback.
    return object : CountDownTimer(milliSeconds, 1000) {
        override fun onFinish() {
            onFinish.invoke()
        }

        override fun onTick(millisUntilFinished: Long) {

        }

    }.start()
}


// Converts ASCII digits to Arabic-Indic digits when the print label language is Arabic.
fun fetchLocalNumber(num: String): String {
    val enableLocalNumbers =
        DomainContext.instance().configurationFactory()?.configForKey("PRELOC")?.switchValue()
    val selectedPrintLabel =
        AnalyticsUtils.appContext.commonClientController().commonClientListener!!.getDomainDataForApp("printLabelLanguage", null) as String
    // Only the exact label "Arabic (ar)" triggers conversion; an empty string skips the lookup
    // table and is returned as is.
    if (num.isNotEmpty() && selectedPrintLabel == "Arabic (ar)") {
        val localNumbers = arrayOf(
            '\u0660',
            '\u0661',
            '\u0662',
            '\u0663',
            '\u0664',
            '\u0665',
            '\u0666',
            '\u0667',
            '\u0668',
            '\u0669'
        )
        val arabicNumbers = StringBuilder()
        for (c in num.indices) {
            // Only ASCII digits map by offset from '0' (e.g. '7' - '0' = 7 picks index 7); signs,
            // dots and letters such as the 'E' of a Double's exponent pass through unchanged.
            if (num[c] in '0'..'9') {
                arabicNumbers.append(localNumbers[num[c] - '0'])
            } else {
                arabicNumbers.append(num[c])
            }
        }
        // With PRELOC switched on, the Arabic-Indic form and the original digits are joined by an
        // HTML line break, so the result is meant for HTML-rendered output; a missing config or
        // null switch value counts as off.
        return if (enableLocalNumbers == true) {
            arabicNumbers.toString() + "<br>" + num
        } else {
            arabicNumbers.toString()
        }

    }
    return num
}

/**
 * Uses Double.toString, so 5.0 becomes "5.0" and large values may come out in exponent form before
 * conversion.
 */
fun fetchLocalNumber(num: Double) : String {
    return fetchLocalNumber(num.toString())
}

fun fetchLocalNumber(num: Int) : String {
    return fetchLocalNumber(num.toString())
}

fun getAppVersionLink(): String {
    val appVersion =
        AnalyticsUtils.appContext.commonClientController().commonClientListener!!.getDomainDataForApp(
            "applicationVersion", null
        ) as String
    return when (AnalyticsUtils.appContext.appSettings().isZoho) {
        true -> "https://www.pos-suite.example/in/version-history.html"
        false -> "https://releasenotes.pos-vendor.example/?version=$appVersion.%20&product=520-01.0&brand_ref=22"
    }
}

val Boolean.intValue
    get() = if (this) 1 else 0

fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = true): View {
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}
