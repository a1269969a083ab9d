/*
 * Provides helpers for print-designer rendering: resolving field values, deciding whether a field
 * is hidden, building text layouts, formatting amounts and sharing a PDF. getFieldValueForModel is
 * the main value lookup. It sends two-part column names to getFieldValue, which reads the model
 * through ClassInspector, and reads other names from the product or tax-summary maps.
 * shouldHideProperty builds on it. getStaticLayoutToDrawMultiLineText calls
 * getExactTextForControlWidth for line controls, which reads the top-level customView, so
 * setPrintDesignController1 must run before that path.
 */
package com.example.printtoollibrary.utils

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

import androidx.core.content.FileProvider

import com.example.printtoollibrary.printDesigner.CustomView
import com.example.printtoollibrary.printDesigner.TextControl
import com.rennero.androiddomain.utils.ClassInspector
import com.rennero.library.utils.androidgftutils.GftCurrencyFormatter
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel

import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.Bidi
import java.text.DecimalFormat

/**
 * Assigned only by setPrintDesignController1; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
lateinit var customView : CustomView

/**
 * BigDecimal.valueOf goes through the decimal string, so 2.345.roundedDouble(2) yields 2.35 under
 * HALF_UP.
 */
fun Double.roundedDouble(numberOfDigits:Int):Double {
    return BigDecimal.valueOf(this).setScale(numberOfDigits, RoundingMode.HALF_UP).toDouble()
}

/**
 * The receiver is ignored; returns the last dot-separated segment of colName, so "A.B.C" gives "C"
 * and a name without dots is returned whole.
 */
fun String.getProperFieldName(colName: String) : String{
    val colsize = colName.split(".").size
    return colName.split(".").get(colsize-1)
}

/**
 * Only names of one or two segments are resolved, by their last segment on printModel. A null or
 * empty result, or a longer name, yields "".
 */
fun String.getFieldValue(colName: String, printModel: PrintModel): String {
    val classInspector = ClassInspector<PrintModel>()
    val fieldToType = colName.getProperFieldName(colName)
    var value = ""
    if (colName == "") {
        value = ""
    } else if (colName.split(".").size <= 2) {
        if (!classInspector.getValue(printModel, fieldToType).isNullOrEmpty()){
            value = classInspector.getValue(printModel, fieldToType)!!
        }
    }
    return value
}

fun shouldHideProperty(
    printFieldDetail: PrintFieldDetail,
    printFieldDetailList: MutableList<PrintFieldDetail>,
    printModel: PrintModel,
    printProduct: Map<String, Any>?
): Boolean {
    if (printFieldDetail.hideBasedOnFieldId != 0) {
        val hideBasedOnField =
            printFieldDetailList.find { field -> field.id.toInt() == printFieldDetail.hideBasedOnFieldId }
        // Only a controller field of type "Value" can hide; if the referenced id is not found, the
        // field stays visible.
        if (hideBasedOnField != null && hideBasedOnField.colType == "Value") {
            val value = hideBasedOnField.colName.getFieldValueForModel(
                hideBasedOnField,
                printProduct,
                null,
                printModel
            )?: ""
            // Only these exact zero spellings hide, so "0.000" does not. A missing map key comes
            // back as the string "null" and also does not hide.
            if (value.isEmpty() || value == "0" || value == "0.00" || value == "0.0") return true
        }
    }
    return false
}

/**
 * The receiver is ignored; colName and colType come from segment. Returns null when neither map is
 * supplied.
 */
fun String.getFieldValueForModel(
    segment: PrintFieldDetail,
    printProduct: Map<String, Any>?,
    saleTaxSummary: Map<String, Any>?,
    printModel: PrintModel?,
): String? {
    val colName = segment.colName
    val colType = segment.colType
    var fieldToType: String = ""

    if(colName == ""){
        return colName
    }
    // With a model, "A.B" is read by reflection. Otherwise "X.Products.Name" sets fieldToType to
    // "Name". Names with fewer than two segments throw at listName[1]; that is caught and
    // fieldToType stays "".
    if (colType != "Autono" && colType != "Label") {
        if (printModel != null && colName.split(".").size == 2)
            return colName.getFieldValue(colName, printModel)

        try {
            val listName = colName.split(".")
            if (listName.isNotEmpty() && listName[1] == "Products") {
                fieldToType = listName[2]
            }
            if (listName.isNotEmpty() && listName[1] == "SaleTaxSummary") {
                fieldToType = listName[2]
            }
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }
    }
    // Auto-number fields read "RowNo" from printProduct, looked up as "rowNo" after decapitalize.
    if (colType == "Autono") {
        fieldToType = "RowNo"
    }
    if (colType == "Label") {
        return segment.colName
    }
    // printProduct takes precedence and its key is decapitalized; saleTaxSummary uses the key as
    // is. A missing key gives "null" through toString on null.
    if (printProduct != null) {
        return printProduct[fieldToType.decapitalize()].toString()
    } else if (saleTaxSummary != null) {
        return saleTaxSummary[fieldToType].toString()
    }

    return null
}

fun getStaticLayoutToDrawMultiLineText(
    colName: String,
    fieldDetail: PrintFieldDetail,
    textControl: TextControl,
    textPaint: TextPaint,
    controlWidth: Int,
    isCallFromLineControl: Boolean = false
): StaticLayout {
    var text = colName
    val bidi = Bidi(text, Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT)
    if (isCallFromLineControl) {
        // Line controls keep only the prefix that fits on one line at the control width.
        text = getExactTextForControlWidth(fieldDetail, textPaint, text, textControl, bidi)
    }
    // Clears the "null" produced by missing map keys.
    if(text == "null"){
        text = ""
    }

    // fieldWidth counts characters, not pixels. The text is measured cut or padded to that many
    // characters: "Hi Dear" with fieldWidth 20 is measured with 13 trailing spaces.
    var calculatedMaxWidth = 0
    if (!isCallFromLineControl) {
        if(text.isNotEmpty()){
            val fieldWidth = fieldDetail.fieldWidth
            //Text Word wrap False
            //we calculate based on field width
            if(!fieldDetail.textWordWrap){
                // ex. "Hi Dear" and fieldWidth is 20 then we create a string and insert whitespace on right to match field width
                // like "Hi Dear             "  20 characters
                if(fieldWidth <= text.length){
                    // Only the no-wrap case actually shortens the drawn text; the wrap case
                    // measures the prefix but keeps the full text for the layout to wrap.
                    text = text.substring(0, fieldWidth)
                    calculatedMaxWidth = textControl.getTextWidth(textPaint, text.substring(0, fieldWidth))
                }else{
                    calculatedMaxWidth = textControl.getTextWidth(textPaint, text + " ".repeat(fieldWidth - text.length))
                }
            }else{
                //Text Word wrap True
                //text longer than the field width is wrapped by the layout
                if(fieldWidth <= text.length){
                    calculatedMaxWidth = textControl.getTextWidth(textPaint, text.substring(0, fieldWidth))
                }else{
                    calculatedMaxWidth = textControl.getTextWidth(textPaint, text + " ".repeat(fieldWidth - text.length))
                }
            }
        }
    }else{
        calculatedMaxWidth = controlWidth
    }
    // Handling controlWidth with calculatedMaxWidth
    val calculatedWidth = if (controlWidth >= calculatedMaxWidth) {
        controlWidth
    } else {
        calculatedMaxWidth
    }

    // The shared TextPaint is changed in place and keeps CENTER for later uses of the same paint.
    if(fieldDetail.pageAlignment == "CENTRE"){
        textPaint.textAlign = Paint.Align.CENTER
    }

    val builder =
        StaticLayout.Builder.obtain(
            text,
            0,
            text.length,
            textPaint,
            calculatedWidth
        )

    if(fieldDetail.pageAlignment != "CENTRE"){
        builder.setAlignment(textControl.getTextAlignment(fieldDetail, bidi))
        builder.setTextDirection(textControl.getTextDirectionToDraw(bidi))
    }else{
        //going with default alignment
        builder.setAlignment(Layout.Alignment.ALIGN_NORMAL)
    }

    return builder.build()
}

/**
 * Grows a prefix one character at a time and builds a layout for each, returning the longest
 * prefix that stays on one line. If "ABCDE" first wraps at "ABCD", the result is "ABC"; if nothing
 * wraps, colName is returned.
 */
fun getExactTextForControlWidth(
    fieldDetail: PrintFieldDetail,
    textPaint: TextPaint,
    colName: String,
    textControl: TextControl,
    bidi: Bidi
): String {
    if(colName == ""){
        return colName
    }

    for (i in colName.indices) {
        var text = colName.substring(0, i + 1)

        val calculatedWidth = fieldDetail.controlWidth * customView.adjustedMMToPixelConvertorValue

        val builder =
            StaticLayout.Builder.obtain(
                text,
                0,
                text.length,
                textPaint,
                calculatedWidth.toInt()
            )

        builder.setAlignment(textControl.getTextAlignment(fieldDetail, bidi))

        val staticLayout = builder.build()

        if (staticLayout.lineCount > 1) {
            // Drops the character that caused the wrap; if even the first character wraps, the
            // result is "".
            text = text.substring(0, i)
            return text
        }
    }
    return colName
}

internal fun setPrintDesignController1(customView1: CustomView){
    customView = customView1
}

/**
 * Throws NumberFormatException for non-numeric input. The value is divided by the conversion rate:
 * "150" with rate 1.5 and "#0.00" gives "100.00". Unlisted formats fall back to two decimals, and
 * DecimalFormat rounds HALF_EVEN.
 */
fun getFormattedAmount(fieldValue: String, numberFormat :String):String{
    var value = fieldValue.toDouble()
    val currCode = GftCurrencyFormatter.multiCurrencyConversionRate
    value /= currCode
    var displayVal = when(numberFormat){
        "#0.00" ->  DecimalFormat("0.00").format(value).toString()
        "#0" ->     DecimalFormat("0").format(value).toString()
        "#0.0000" ->    DecimalFormat("0.0000").format(value).toString()
        "#0.000" ->     DecimalFormat("0.000").format(value).toString()
        else ->     DecimalFormat("0.00").format(value).toString()
    }
    return displayVal
}

fun String.isNumeric(printFieldDetail: PrintFieldDetail): Boolean {
    return try {
        this.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

fun shareTransactionPdf(context: Context, pdfFile:File) {
    // The authority must match a FileProvider declared for this package, or getUriForFile throws
    // IllegalArgumentException.
    var uri = FileProvider.getUriForFile(
        context,
        context.packageName + ".provider",  // Make sure this matches with your Manifest provider
        pdfFile
    )
    val sendIntent = Intent(Intent.ACTION_SEND)
    sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
    // Lets the receiving app read the content URI without storage permission.
    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    sendIntent.type = "application/pdf"
    context.startActivity(Intent.createChooser(sendIntent, "share.."))
}
