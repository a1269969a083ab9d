/*
 * Holds the layout, font, color, box and barcode settings for one printed field as a mutable
 * object with no behavior. Every property has a public setter and a default, so an instance made
 * with the no-argument constructor is complete before anything is assigned.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class PrintFieldDetail {
    var profileId: Int = 0
    var id: Long = 0
    var syncTS: Long = 0
    var colName: String = ""
    var colType: String = ""
    var fontName: String = ""
    var fontSize: Int = 0
    var fieldPosition: String = ""
    var lineFormat: String = ""
    /**
     * Box width and height are nullable, unlike the other sizes, so an absent value stays null
     * instead of becoming 0, and readers must handle null.
     */
    var boxWidth: Int? = null
    var boxHeight: Int? = null
    var fieldWidth: Int = 0
    var shouldPrint: Boolean = false
    var textAlignment: String = ""
    var textBold: Boolean = false
    var textItalic: Boolean = false
    var textUnderLine: Boolean = false
    var textWordWrap: Boolean = false
    var fontColor: String = ""
    /**
     * fillColor is nullable while fontColor defaults to an empty string, so an unset color shows
     * up differently depending on the property.
     */
    var fillColor: String? = null
    var fillStyle: Int = 0
    var xPosition: Float = 0.toFloat()
    var yPosition: Float = 0.toFloat()
    var pageAlignment: String = ""
    var controlHeight: Float = 0.toFloat()
    var controlWidth: Float = 0.toFloat()
    var borderWidth: Float = 0.toFloat()
    var imageObject: String = ""
    var unicodeColName: String = ""
    var borderStyle: String = ""
    var borderColor: String? = null
    /**
     * Of the barcode settings, only the two Boolean flags start false. All the others are nullable
     * and start null until set.
     */
    var isBarcodePrint: Boolean = false
    var barcodeBackGroundColor: String? = null
    var barcodeForeGroundColor: String? = null
    var barcodeType: String? = null
    var barcodeBackGroundStyle: String? = null
    var barcodeHeight: Float? = null
    var barcodeWidth: Float? = null
    var barcodeOrientation: String? = null
    var barcodeTextAlignment: String? = null
    var barcodeStretch: String? = null
    var barcodeBorder: String? = null
    var barcodeQuietZone: String? = null
    var barcodeTextFontName: String? = null
    var barcodeTextFontSize: Int? = null
    var isBarcodeTextVisible: Boolean = false
    var wideNarrowRatio: String? = null
    var hideBasedOnFieldId: Int = 0
    var isGoBillSupported: Boolean = false
    var numberFormat: String = ""
}
