/*
 * Stateless helpers for the client: lenient string-to-number parsing, trimming of two-decimal
 * strings, URL and HTML link handling in TextViews, key-ordered map reversal, Base64 and SHA-256
 * text, and dialog builders. Kotlin extensions add null-filtering LiveData, UI-thread dialog
 * display, a one-shot delayed callback and view inflation. fetchLocalNumber and getAppVersionLink
 * look up configuration and app data through AnalyticsUtils.appContext on every call, so that
 * context must be set up before either is used.
 */
package com.rennero.commonclient.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.TextView
import com.rennero.androiddomain.DomainContext
import com.rennero.androiddomain.cart.ProductSKU
import com.rennero.androiddomain.cart.ShoppingCartLineItem
import com.rennero.commonclient.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import java.util.Collections
import kotlin.jvm.JvmStatic
import kotlin.text.Charsets
import kotlin.text.Regex
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.afollestad.materialdialogs.DialogAction as MaterialDialogAction
import com.rennero.androidsalesretail.utils.NonNullMediatorLiveData
import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter
import java.util.Date
import org.jetbrains.anko.runOnUiThread

object GeneralUtils {
    val domainContext = DomainContext.instance()

    @JvmStatic
    fun safeDouble(string: String): Double {
        return if (string != "") string.toDouble() else 0.0
    }

    @JvmStatic
    fun safeInt(string: String): Int {
        return if (string != "") string.toInt() else 0
    }


    @JvmStatic
    fun getValidResultForTwoDecimalPlaceValue(twoDecimalPlacesValue: String): String {

        val integerPart = twoDecimalPlacesValue.substringBefore(".")
        val decimalPart = twoDecimalPlacesValue.substringAfter(".")

        if (twoDecimalPlacesValue.contains(".") && decimalPart.contains("0")) {
            if (decimalPart == "00") {
                return integerPart
            }

            if (decimalPart.indexOf("0") != 0) {
                return "$integerPart.${decimalPart[0]}"
            }

        }
        return twoDecimalPlacesValue
    }

    @JvmStatic
    fun buildHttpUrl(url: String): String {
        return if (!url.startsWith("http") && !url.startsWith("https")) {
            "http:" + url
        } else {
            url
        }
    }

    @JvmStatic
    fun findIfStringContainsAlphabet(string: String): Boolean {
        return string.matches(Regex(".*[a-zA-Z]+.*"))
    }

    @JvmStatic
    fun convertToList(values : Collection<ShoppingCartLineItem>): List<ShoppingCartLineItem> {
        return values.toList()
    }

    @JvmStatic
    fun <K, V> reverseLinkedHashMapBasedOnKey(map: LinkedHashMap<K, V>): LinkedHashMap<K, V> {
        val list = ArrayList(map.keys)
        val reverseOrderHashMap: LinkedHashMap<K, V> = linkedMapOf()
        Collections.sort(list, Collections.reverseOrder())
        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val key = listIterator.next()
            val `val` = map.get(key)!!
            reverseOrderHashMap[key] = `val` // the iteration order is now reversed
        }
        return reverseOrderHashMap
    }

    @JvmStatic
    fun safeLong(string: String): Long {
        return if (string != "") string.toLong() else 0
    }

    @JvmStatic
    fun String.convertToBase64String(): String {
        val data:ByteArray = this.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    @JvmStatic
    fun isHavingOneSerialItem(selectedProductSku: ProductSKU): Boolean {
        // True only when exactly one serial entry matches both the SKU's location and its price. A
        // null serialNumberDetails list throws.
        val serialNumberList = selectedProductSku.serialNumberDetails!!
                .filter { serialNumberDetail ->
                    serialNumberDetail.locationId == selectedProductSku.locationId && serialNumberDetail.price == selectedProductSku.price
                }

        return serialNumberList.size == 1
    }


    fun dpFromPx(px: Float, resources: Resources): Float {
        val metrics = resources.displayMetrics
        // Example: 300 px at density 2.0 gives 150 dp.
        return px / metrics.density
    }

    /**
     * Every link in the HTML is rewired to open the single url argument, not the link's own
     * target. The LinkMovementMethod is what makes the spans respond to taps.
     */
    fun setTextViewHTML(
            text: TextView?,
            html: String?, url: String,
            context: Context
    ) {

        val spannedText: Spanned
        spannedText = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(spannedText)

        val urls = strBuilder.getSpans(0, spannedText.length, URLSpan::class.java)

        urls.forEach { span ->
            makeLinkClickable(strBuilder, span, url, context)
        }

        text?.setText(strBuilder)
        text?.setMovementMethod(LinkMovementMethod.getInstance())
    }

    fun makeLinkClickable(
            strBuilder: SpannableStringBuilder, span: URLSpan?,
            url: String,
            context: Context
    ) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                Log.d("Url clicking", "clicking")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                context.startActivity(intent)
            }
        }
        // The new span reuses the old span's start, end and flags so it covers the same text. The
        // URLSpan is then removed so that only this click handler stays on it.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun displayDialog(title: String, content: String, context: Context){
        var actionButton = MaterialDialog.Builder(context)
            .title(title)
            .content(content)
            .positiveText(context.getString(R.string.ok))
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                    dialog?.dismiss()
                }
            })
            .cancelable(true)
            .positiveColorRes(R.color.colorAccent)
            .show()
            .getActionButton(DialogAction.POSITIVE)

        // The button is only available after show(), so its caps style is changed after the dialog
        // is displayed.
        actionButton?.setAllCaps(false)
    }
}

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
            if (positive != null) positive.onPositive(textValue)
        })
        .inputRange(0, maxLength)
        .positiveText(positiveText)
        .onPositive { dialog, _ -> dialog.dismiss() }
        .negativeText(getString(R.string.cancel))
        .onNegative { dialog, _ -> dialog.dismiss() }
        .show()
    dialog.getActionButton(MaterialDialogAction.POSITIVE).isAllCaps = false
    dialog.getActionButton(MaterialDialogAction.NEGATIVE).isAllCaps = false
}

/**
 * Null emissions are dropped before reaching observer, so it only ever sees T.
 */
fun <T : Any> NonNullMediatorLiveData<T>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner, {
        it?.let(observer)
    })
}

fun <T> LiveData<T>.nonNull(): NonNullMediatorLiveData<T> {
    val mediator = NonNullMediatorLiveData<T>()
    // Every value of the source, including null, is forwarded into the mediator.
    mediator.addSource(this, {
        mediator.value = it
    })
    return mediator
}

fun com.afollestad.materialdialogs.MaterialDialog.Builder.showInUiThread(context: Context) {
    // Posts show() to the main thread, so the builder can be used from a background thread.
    context.runOnUiThread {
        show()
    }
}

fun Date.toFormat(format: String): String {
    return GftDateTimeFormatter.formatGivenDateForPattern(this.time, format)
}

/**
 * The one-second tick does nothing, and only onFinish matters. The started timer is returned so
 * the caller can cancel it before it fires.
 */
fun executeAfter(milliSeconds: Long, onFinish: () -> Unit): CountDownTimer {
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
    // The cast throws if the app returns null or a non-String for the label language.
    val selectedPrintLabel =
        AnalyticsUtils.appContext.commonClientController().commonClientListener!!.getDomainDataForApp("printLabelLanguage", null) as String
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
            if (num[c] in '0'..'9') {
                // Subtracting '0' gives the digit's index, so '7' picks the eighth entry.
                // Characters that are not digits, such as '.', are copied through unchanged.
                arabicNumbers.append(localNumbers[num[c] - '0'])
            } else {
                arabicNumbers.append(num[c])
            }
        }
        // When the config switch is on, the localized digits come first and the original follows
        // after an HTML line break.
        return if (enableLocalNumbers == true) {
            arabicNumbers.toString() + "<br>" + num
        } else {
            arabicNumbers.toString()
        }

    }
    return num
}

fun fetchLocalNumber(num: Double) : String {
    // Uses Double.toString, so 5.0 is converted as "5.0", not "5".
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
    // The app settings flag picks one of two release-note pages. Only the second embeds the
    // current application version in its query.
    return when (AnalyticsUtils.appContext.appSettings().isZoho()) {
        true -> "https://www.pos-suite.example/in/version-history.html"
        false -> "https://releasenotes.pos-vendor.example/?version=$appVersion.%20&product=520-01.0&brand_ref=22"
    }
}

val Boolean.intValue
    get() = if (this) 1 else 0

fun ViewGroup.inflate(layout: Int, attachToRoot: Boolean = true): View {
    // With attachToRoot true, LayoutInflater returns this ViewGroup, not the inflated child.
    return LayoutInflater.from(context).inflate(layout, this, attachToRoot)
}

/**
 * 1 for true, 0 for false (the function form AnalyticsUtils calls; intValue above is its property form).
 */
@JvmName("toIntValue")
fun Boolean.getIntValue(): Int = if (this) 1 else 0


/**
 * The SHA-256 digest of the text as lowercase hex, the form the kiosk password hash is kept in.
 */
fun String.hash(): String {
    val bytes = java.security.MessageDigest.getInstance("SHA-256").digest(this.toByteArray(Charsets.UTF_8))
    // Each byte, signed or not, is formatted as two lowercase hex digits, so the result is always
    // 64 characters.
    return bytes.joinToString("") { "%02x".format(it) }
}
