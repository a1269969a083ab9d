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

object GeneralUtils {
    val domainContext = DomainContext.instance()

    @JvmStatic
    fun safeDouble(string: String): Double {
        // Only the empty string falls back to zero; blank or non-numeric text still throws
        // NumberFormatException.
        return if (string != "") string.toDouble() else 0.0
    }

    @JvmStatic
    fun safeInt(string: String): Int {
        return if (string != "") string.toInt() else 0
    }


    @JvmStatic
    fun getValidResultForTwoDecimalPlaceValue(twoDecimalPlacesValue: String): String {

        // Without a dot both parts equal the whole string, so the input is returned unchanged.
        val integerPart = twoDecimalPlacesValue.substringBefore(".")
        val decimalPart = twoDecimalPlacesValue.substringAfter(".")

        // Drops trailing zeros: "12.00" gives "12", "12.50" gives "12.5"; "12.05" is kept because
        // its zero comes first.
        if (decimalPart.contains("0")) {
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
        // Keys are sorted in descending natural order rather than reversing insertion order, so
        // keys must be Comparable.
        Collections.sort(list, Collections.reverseOrder())
        val listIterator = list.listIterator()
        while (listIterator.hasNext()) {
            val key = listIterator.next()
            // Every key comes from the map itself, so the lookup only yields null when the stored
            // value is null.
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
        // Counts serial numbers at the SKU's location and price; serialNumberDetails must not be
        // null.
        val serialNumberList = selectedProductSku.serialNumberDetails!!
                .filter { serialNumberDetail ->
                    serialNumberDetail.locationId == selectedProductSku.locationId && serialNumberDetail.price == selectedProductSku.price
                }

        return serialNumberList.size == 1
    }


    fun dpFromPx(px: Float, resources: Resources): Float {
        val metrics = resources.displayMetrics
        return px / metrics.density
    }

    fun setTextViewHTML(
            text: TextView?,
            html: String?, url: String,
            context: Context
    ) {

        val spannedText: Spanned
        spannedText = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(spannedText)

        // Every link in the HTML is replaced by one opening the given url, whatever its own href
        // was.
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
        // The clickable span takes over the old span's range and flags before the URLSpan is
        // removed.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    fun displayDialog(title: String, content: String, context: Context){
        var actionButton = MaterialDialog.Builder(context)
            .title(title)
            .content(content)
            .positiveText(context.getString(R.string.ok))
            .onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(dialog: MaterialDialog?, which: DialogAction?) {
                    dialog?.dismiss()
                }
            })
            .cancelable(true)
            .positiveColorRes(R.color.colorAccent)
            .show()
            .getActionButton(DialogAction.POSITIVE)

        actionButton?.setAllCaps(false)
    }
}
