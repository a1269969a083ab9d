/*
 * Converts print profile and print field records from the database model into their view-model
 * classes of the same name. The two list methods walk their input in order and call the matching
 * from overload for each element. Output size and order therefore match the input, and an empty
 * list gives an empty ArrayList. Each from call builds a new view-model object with apply and
 * copies fields one at a time. Only profileCodes and the barcode height and width are given
 * defaults when null.
 */
package com.rennero.commonclient.mappers

import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail

/**
 * Holds no state, so the same mapping gives the same result no matter how often or from where it
 * is called.
 */
object PrintToolMapper {
    /**
     * Each database profile maps to one view-model profile at the same index, so three input
     * records yield a three-element ArrayList.
     */
    fun mapPrintProfileDetail(printFieldDetail: List<PrintProfileDetail>):ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>{
        val listPrintProfileDetail = ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail>()
        for (fieldDetail in printFieldDetail){
            // Kotlin picks the profile overload of from here because the loop variable is typed as
            // the database PrintProfileDetail.
            listPrintProfileDetail.add(from(fieldDetail))
        }
        return listPrintProfileDetail
    }
    /**
     * Same pattern as the profile list, one view-model field per input field in input order, with
     * an empty input giving an empty list.
     */
    fun mapPrintFieldDetail(printFieldDetail: List<PrintFieldDetail>):ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail>{
        val listPrintFieldDetail = ArrayList<com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail>()
        for (fieldDetail in printFieldDetail){
            // The loop variable is the database PrintFieldDetail, so this call resolves to the
            // field overload of from.
            listPrintFieldDetail.add(from(fieldDetail))
        }
        return listPrintFieldDetail
    }

    /**
     * Returns a new view-model profile and only reads from the source record, so the database
     * object is left untouched.
     */
    fun from(printProfileDetail1: PrintProfileDetail): com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail {
        return com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail().apply {
            profileCode = printProfileDetail1.profileCode
            profileName = printProfileDetail1.profileName
            formName = printProfileDetail1.formName
            printPageHeader = printProfileDetail1.printPageHeader
            profileType = printProfileDetail1.profileType
            // Page, header, detail, footer and tax-summary sizes and offsets are copied as they
            // are, with no unit conversion or scaling.
            headerWidth = printProfileDetail1.headerWidth
            pageHeaderHeightTop = printProfileDetail1.pageHeaderHeightTop
            pageHeaderHeight = printProfileDetail1.pageHeaderHeight
            headerHeightTop = printProfileDetail1.headerHeightTop
            headerHeight = printProfileDetail1.headerHeight
            detailHeightTop = printProfileDetail1.detailHeightTop
            detailHeight = printProfileDetail1.detailHeight
            footerHeightTop = printProfileDetail1.footerHeightTop
            footerHeight = printProfileDetail1.footerHeight
            taxSummaryTop = printProfileDetail1.taxSummaryTop
            taxSummaryHeight = printProfileDetail1.taxSummaryHeight
            taxSummaryWidth = printProfileDetail1.taxSummaryWidth
            taxSummaryLeft = printProfileDetail1.taxSummaryLeft
            syncTS = printProfileDetail1.syncTS
            pageFooterHeightTop = printProfileDetail1.pageFooterHeightTop
            pageFooterHeight = printProfileDetail1.pageFooterHeight
            showPageHeader = printProfileDetail1.showPageHeader
            paperWidth = printProfileDetail1.paperWidth
            paperHeight = printProfileDetail1.paperHeight
            showHeader = printProfileDetail1.showHeader
            showPageFooter = printProfileDetail1.showPageFooter
            showFooter = printProfileDetail1.showFooter
            eachRowDetailHeight = printProfileDetail1.eachRowDetailHeight
            isLocalLanguageEnabled = printProfileDetail1.isLocalLanguageEnabled
            numberOfCopies = printProfileDetail1.numberOfCopies
            isMultiProfilePrint = printProfileDetail1.isMultiProfilePrint
            // orEmpty turns a null profileCodes into an empty value, so this property never
            // receives null, while any non-null value passes through as is.
            profileCodes = printProfileDetail1.profileCodes.orEmpty()
            isValueBasedPrint = printProfileDetail1.isValueBasedPrint
            isGoBillSupported = printProfileDetail1.isGoBillSupported
            importedDate = printProfileDetail1.importedDate
            isItemGroupingEnabled = printProfileDetail1.isItemGroupingEnabled
            currencyName = printProfileDetail1.currencyName
            currencyUnitName = printProfileDetail1.currencyUnitName
        }
    }

    /**
     * Values are copied unchanged except the barcode size defaults.
     */
    fun from(printFieldDetail1: PrintFieldDetail): com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail {
        // Builds a new view-model field, and apply returns that same instance once all properties
        // below are set.
        return com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail().apply {
            // id and profileId are copied unchanged, so the view-model field holds the same
            // identifiers as the database record it came from.
            id = printFieldDetail1.id
            colName = printFieldDetail1.colName
            colType = printFieldDetail1.colType
            controlWidth = printFieldDetail1.controlWidth
            controlHeight = printFieldDetail1.controlHeight
            fontSize = printFieldDetail1.fontSize
            fontName = printFieldDetail1.fontName
            xPosition = printFieldDetail1.xPosition
            yPosition = printFieldDetail1.yPosition
            fieldPosition = printFieldDetail1.fieldPosition
            profileId = printFieldDetail1.profileId
            syncTS = printFieldDetail1.syncTS
            boxHeight = printFieldDetail1.boxHeight
            boxWidth = printFieldDetail1.boxWidth
            hideBasedOnFieldId = printFieldDetail1.hideBasedOnFieldId
            fieldWidth = printFieldDetail1.fieldWidth
            textAlignment = printFieldDetail1.textAlignment
            textBold = printFieldDetail1.textBold
            textItalic = printFieldDetail1.textItalic
            textUnderLine = printFieldDetail1.textUnderLine
            fontColor = printFieldDetail1.fontColor
            pageAlignment = printFieldDetail1.pageAlignment
            // shouldPrint and hideBasedOnFieldId are copied as given, and no filtering or hiding
            // happens in this mapper.
            shouldPrint = printFieldDetail1.shouldPrint
            isBarcodePrint = printFieldDetail1.isBarcodePrint
            isBarcodeTextVisible = printFieldDetail1.isBarcodeTextVisible
            barcodeTextAlignment = printFieldDetail1.barcodeTextAlignment
            barcodeTextFontName = printFieldDetail1.barcodeTextFontName
            barcodeTextFontSize = printFieldDetail1.barcodeTextFontSize
            barcodeType = printFieldDetail1.barcodeType
            barcodeBackGroundColor = printFieldDetail1.barcodeBackGroundColor
            barcodeTextFontSize = printFieldDetail1.barcodeTextFontSize
            barcodeType = printFieldDetail1.barcodeType
            barcodeBackGroundColor = printFieldDetail1.barcodeBackGroundColor
            barcodeForeGroundColor = printFieldDetail1.barcodeForeGroundColor
            barcodeBackGroundStyle = printFieldDetail1.barcodeBackGroundStyle
            // A null barcode height becomes 0f, so null maps to 0f while 42.5f stays 42.5f, and
            // barcodeWidth on the next line follows the same rule.
            barcodeHeight = printFieldDetail1.barcodeHeight?: 0f
            barcodeWidth = printFieldDetail1.barcodeWidth?: 0f
            // The remaining barcode settings, such as stretch, ratio, orientation, border and
            // quiet zone, are copied with no defaults applied.
            barcodeStretch = printFieldDetail1.barcodeStretch
            wideNarrowRatio = printFieldDetail1.wideNarrowRatio
            barcodeOrientation = printFieldDetail1.barcodeOrientation
            barcodeBorder = printFieldDetail1.barcodeBorder
            barcodeQuietZone = printFieldDetail1.barcodeQuietZone
            imageObject = printFieldDetail1.imageObject
            unicodeColName = printFieldDetail1.unicodeColName
            // Border, fill, word-wrap and number-format settings are copied field by field without
            // change.
            borderWidth = printFieldDetail1.borderWidth
            borderStyle = printFieldDetail1.borderStyle
            fillStyle = printFieldDetail1.fillStyle
            fillColor = printFieldDetail1.fillColor
            borderColor = printFieldDetail1.borderColor
            textWordWrap = printFieldDetail1.textWordWrap
            isGoBillSupported = printFieldDetail1.isGoBillSupported
            numberFormat = printFieldDetail1.numberFormat
        }
    }
}
