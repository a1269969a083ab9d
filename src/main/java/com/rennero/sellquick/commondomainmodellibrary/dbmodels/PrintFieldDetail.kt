/*
 * Declares a Realm-stored record holding one printable field's settings: font and text styling,
 * position and alignment, box, border and fill, and barcode options. Realm requires the class to
 * be open and every property to have a default, so it can create empty instances and fill them
 * from storage.
 */
package com.rennero.sellquick.commondomainmodellibrary.dbmodels

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class PrintFieldDetail : RealmObject(){

    /**
     * Realm rejects inserting a second object with an id already stored unless an update-style
     * insert is used, so each row needs a distinct id; the default 0 collides when left unset.
     */
    @PrimaryKey
    var id: Long = 0

    var fontName: String = ""

    var fontSize: Int = 0

    var fontColor: String = ""

    var textBold: Boolean = false

    var textItalic: Boolean = false

    var textUnderLine: Boolean = false

    var fieldWidth: Int = 0

    var textAlignment: String = ""

    var textWordWrap: Boolean = false

    var colName: String = ""

    var unicodeColName: String = ""

    var imageObject: String = ""

    var colType: String = ""

    var lineFormat: String = ""

    var numberFormat: String = ""

    var shouldPrint: Boolean = false

    var profileId: Int = 0

    var fieldPosition: String = ""

    var pageAlignment : String = ""

    var yPosition : Float = 0f

    var xPosition : Float = 0f

    var syncTS : Long = 0L

    var isGoBillSupported : Boolean = false

    /**
     * Nullable, so an unset size is stored as null and stays distinct from a size of 0.
     */
    var boxHeight : Int? = null

    var boxWidth : Int? = null

    var borderWidth: Float = 0f

    var borderColor: String? = null

    var fillColor : String? = null

    var fillStyle : Int = 0

    var borderStyle: String = ""

    var hideBasedOnFieldId: Int = 0

    var isBarcodePrint: Boolean = false

    var barcodeType: String? = null

    var isBarcodeTextVisible: Boolean = false

    var barcodeHeight: Float? = null

    var barcodeWidth: Float? = null

    var barcodeBackGroundColor: String? = null

    var barcodeForeGroundColor: String? = null

    var barcodeQuietZone: String? = null

    var barcodeOrientation: String? = null

    var barcodeStretch: String? = null

    var barcodeBorder: String? = null

    var barcodeTextFontName: String? = null

    var barcodeTextFontSize: Int? = null

    var barcodeTextAlignment: String? = null

    var barcodeBackGroundStyle: String? = null

    var wideNarrowRatio : String? = null

    var controlWidth : Float = 0f

    var controlHeight : Float = 0f

}
