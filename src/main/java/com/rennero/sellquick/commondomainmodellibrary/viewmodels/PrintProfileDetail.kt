/*
 * Holds one print profile's settings as plain mutable properties: its names, paper size, each
 * printed band's height, top offset or width, where the tax summary box sits, a copy count and
 * on/off flags. There are no methods or checks, so each value stays at its default until a caller
 * sets it, and any field can change at any time.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

class PrintProfileDetail {
    var profileCode: Long = 0
    var profileName: String = ""
    var formName: String = ""
    var printPageHeader: String = ""
    /**
     * 0.toFloat() is the same value as 0f, so every size and offset starts at zero, and an unset
     * one looks the same as a real zero.
     */
    var paperWidth: Float = 0.toFloat()
    var paperHeight: Float = 0.toFloat()
    var headerHeight: Float = 0.toFloat()
    var detailHeight: Float = 0.toFloat()
    var headerHeightTop: Float = 0.toFloat()
    var showHeader: Boolean = false
    var detailHeightTop: Float = 0.toFloat()
    var footerHeight: Float = 0.toFloat()
    var footerHeightTop: Float = 0.toFloat()
    var eachRowDetailHeight: Float = 0.toFloat()
    var profileType: String = ""
    var numberOfCopies: Int = 0
    var isValueBasedPrint: Boolean = false
    var profileCodes: String = ""
    var currencyName: String = ""
    var currencyUnitName: String = ""
    var isMultiProfilePrint: Boolean = false
    var importedDate: String = ""
    var syncTS: Long = 0
    var showFooter: Boolean = false
    var showPageHeader: Boolean = false
    var isItemGroupingEnabled: Boolean = false
    var headerWidth: Float = 0.toFloat()
    var pageHeaderHeight: Float = 0.toFloat()
    var pageHeaderHeightTop: Float = 0.toFloat()
    var taxSummaryHeight: Float = 0.toFloat()
    var taxSummaryWidth: Float = 0.toFloat()
    var taxSummaryTop: Float = 0.toFloat()
    var taxSummaryLeft: Float = 0.toFloat()
    var showPageFooter: Boolean = false
    var pageFooterHeight: Float = 0.toFloat()
    var pageFooterHeightTop: Float = 0.toFloat()
    var isGoBillSupported: Boolean = false
    var isLocalLanguageEnabled: Boolean = false
}
