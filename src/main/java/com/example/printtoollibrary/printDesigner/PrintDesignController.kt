/*
 * Draws a print layout onto one Canvas by passing the same canvas, paint, field list, profile list
 * and model to separate header, detail, footer and additional-field section objects.
 * segmentSeparator is the entry point: it takes the first profile as the active one, decides
 * whether any footer fields apply, then draws the header, detail and footer in that order and
 * returns the same canvas it holds. Before each section draws, the controller copies its own
 * layout flags and offsets into it. Each section also receives the controller itself, so it can
 * read and change this shared state while drawing. Additional fields are drawn only through a
 * separate call to initializeAdditionalFields.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Canvas
import android.text.TextPaint

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail

class PrintDesignController(
    var canvas: Canvas,
    private val paint: TextPaint,
    var customView: CustomView
) {

    var defaultPageTopValue = 20f
    /**
     * Vertical offset copied into the header, detail and footer sections just before each one
     * draws; it starts at 0.
     */
    var pageTop: Float = 0F
    var shouldApplyTextControl = true

    // to differentiate detail segment for multiple detail record
    var detailStartIndex = 1
    /**
     * Only the footer section receives this flag, as shouldCallHeaderSection.
     */
    var shouldCallHeader = true
    private var footerSection = FooterSection()
    private var headerSection = HeaderSection()
    private var detailSection = DetailSection()
    private var additionalFieldsSection = AdditionalFieldsSection()
    var shouldCallDetailSection = true

    var isFooterAvailable = true

    /**
     * Read by isFooterAvailable. While it is true, only page-footer fields count, so with the
     * default value report-footer fields are never considered.
     */
    var isDetailSectionHasPending = true

    var isCurrentDetailSegmentHasSpaceToPrintItem = true

    // To get Requried additional page count
    var requiredAdditionalPages = 0

    var shouldCallFooter = true

    /**
     * Set only in segmentSeparator. Reading adjustedMMToPixelConvertorValue or
     * getProperControlWidthForField before then throws UninitializedPropertyAccessException.
     */
    lateinit var printProfileDetail: PrintProfileDetail

    fun segmentSeparator(
        printProfileDetailList: List<PrintProfileDetail>,
        printFieldDetail: List<PrintFieldDetail>,
        printModel: PrintModel,
    ): Canvas {
        // first() throws NoSuchElementException when the profile list is empty, so callers must
        // pass at least one profile.
        printProfileDetail = printProfileDetailList.first()
        //to check footer method is available.
        isFooterAvailable = isFooterAvailable(printFieldDetail)
        initializeHeaderSegment(printFieldDetail, printProfileDetailList, printModel)
        initializeDetailSegment(printProfileDetailList, printFieldDetail, printModel)
        initializeFooterSegment(printProfileDetailList, printFieldDetail, printModel)
        return canvas
    }

    fun initializeHeaderSegment(
        printFieldDetail: List<PrintFieldDetail>,
        printProfileDetailList: List<PrintProfileDetail>,
        printModel: PrintModel,
    ) {
        headerSection.initialize(
            canvas, paint,
            printFieldDetail = printFieldDetail,
            printProfileDetail = printProfileDetailList,
            printModel = printModel,
            customView = customView,
            printDesignController = this,
        )
        headerSection.pageTop = pageTop
        headerSection.shouldApplyTextControl = shouldApplyTextControl
        headerSection.drawHeaderSection()
    }

    fun initializeFooterSegment(
        printProfileDetail: List<PrintProfileDetail>,
        printFieldDetail: List<PrintFieldDetail>,
        printModel: PrintModel,
    ) {
        footerSection.initialize(canvas, paint,
            printFieldDetail = printFieldDetail,
            printProfileDetail = printProfileDetail,
            printModel = printModel,
            printDesignController = this
        )
        // Reads the height from the detail section, so the detail segment must be drawn before the
        // footer for this value to reflect the current model.
        footerSection.detailHeight = detailSection.getDetailHeight()
        footerSection.shouldCallFooterSection = shouldCallFooter
        footerSection.shouldCallHeaderSection = shouldCallHeader
        footerSection.customView = customView
        footerSection.pageTop = pageTop
        footerSection.drawFooterSection()
    }

    fun initializeAdditionalFields(
        printProfileDetailList: List<PrintProfileDetail>,
        printFieldDetail: List<PrintFieldDetail>,
        printModel: PrintModel,
    ) {
        additionalFieldsSection.initialize(
            canvas, paint,
            printFieldDetail = printFieldDetail,
            printProfileDetail = printProfileDetailList,
            printModel = printModel,
            printDesignController = this,
        )
        additionalFieldsSection.customView = customView
        // Pushes additional fields past whole pages. For example, paperHeight 100 with factor 10
        // and 2 extra pages gives fieldTop 100 × 10 × 2 = 2000. At 0 pages, fieldTop keeps
        // whatever value the section already holds.
        if (requiredAdditionalPages > 0) {
            additionalFieldsSection.fieldTop =
                (printProfileDetailList.first().paperHeight * MM_TO_PIXEL_CONVERTOR_VALUE * requiredAdditionalPages).toFloat()
        }
        additionalFieldsSection.isFooterAvailable = isFooterAvailable
        additionalFieldsSection.drawAdditionalFields()
    }

    fun initializeDetailSegment(
        printProfileDetailList: List<PrintProfileDetail>,
        printFieldDetail: List<PrintFieldDetail>,
        printModel: PrintModel,
    ) {
        detailSection.initialize(
            canvas, paint,
            printFieldDetail = printFieldDetail,
            printProfileDetail = printProfileDetailList,
            printModel = printModel,
            printDesignController = this,
        )
        detailSection.customView = customView
        detailSection.pageTop = pageTop
        detailSection.itemStartIndexForCurrentPage = detailStartIndex
        detailSection.shouldApplyTextControl = shouldApplyTextControl
        detailSection.drawDetailSection()
    }

    fun getProperControlWidthForField(
        fieldDetail: PrintFieldDetail,
        textWidth: Int,
        canvas: Canvas,
    ): Int {
        // Result is the field's controlWidth scaled to pixels and truncated toward zero. For
        // example, controlWidth 25.7 with factor 10 gives 257.
        return (fieldDetail.controlWidth * adjustedMMToPixelConvertorValue).toInt()
    }

    private fun isFooterAvailable(printFieldDetailList: List<PrintFieldDetail>): Boolean {
        val reportFooterList =
            printFieldDetailList.filter { it.fieldPosition == REPORT_FOOTER }.sortedBy { it.yPosition }
        val pageFooterList =
            printFieldDetailList.filter { it.fieldPosition == PAGE_FOOTER }.sortedBy { it.yPosition }
        // Chooses which footer kind decides availability. For example, with detail still pending
        // and 3 report-footer fields but none for the page footer, the page list is chosen and the
        // result is false.
        val footerList = if (isDetailSectionHasPending || reportFooterList.isEmpty()) {
            pageFooterList
        } else {
            reportFooterList
        }

        return footerList.isNotEmpty()
    }

    /**
     * Both branches return the same shared companion value, so the result depends only on
     * MM_TO_PIXEL_CONVERTOR_VALUE at the time of the read.
     */
    val adjustedMMToPixelConvertorValue: Double
        get() {
        return if (printProfileDetail.formName == ROLL) {
            MM_TO_PIXEL_CONVERTOR_VALUE
        } else {
            MM_TO_PIXEL_CONVERTOR_VALUE
        }
    }

    companion object {
        const val PAGE_FOOTER_SALE_TAX_SUMMARY = "PageFooterTaxSummary"
        const val REPORT_FOOTER_SALE_TAX_SUMMARY = "ReportFooterTaxSummary"
        const val REPORT_HEADER = "ReportHeader"
        const val REPORT_FOOTER = "ReportFooter"
        const val PAGE_HEADER = "PageHeader"
        const val PAGE_FOOTER = "PageFooter"

        const val LABEL = "Label"

        const val DETAIL = "Detail"
        const val VALUE = "Value"
        const val ROLL = "Roll"
        const val CENTER = "Center"
        const val CENTRE = "CENTRE"
        const val RIGHT = "Right"
        const val LEFT = "Left"
        const val LINE = "Line"
        const val SHAPE = "Shape"
        const val SALE_TAX_SUMMARY = "SaleTaxSummary"

        const val ROW_NO = "RowNo"
        const val AUTO_NO = "Autono"
        const val IMAGE = "Image"
        const val PAGE_BORDER_HORIZONTAL_LINE = "PageBorderHorizontalLine"
        const val PAGE_BORDER_VERTICAL_LINE = "PageBorderVerticalLine"

        const val PRODUCTS = "Products"
        const val DEFAULT = "DEFAULT"

        const val PRE_PRINT = "Preprint"

        /**
         * Declared var in the companion object, so one assignment changes the scaling for every
         * controller in the process, including fieldTop and control widths.
         */
        var MM_TO_PIXEL_CONVERTOR_VALUE = 10.0

        const val MM_TO_PIXEL_CONVERTOR_VALUE_FOR_A4_WITH_DECIMAL = 3.7795275591
        const val MM_TO_PIXEL_CONVERTOR_VALUE_FOR_A4_WITHOUT_DECIMAL = 3

        const val FONT_WEIGHT_FOR_BETTER_QUALITY = 500

        const val FONT_ADJUSTMENT_FOR_A4 = 3

        const val FONT_ADJUSTMENT_FOR_ROLL = 4

        const val TEXT_SIZE_FOR_BETTER_QUALITY = 18
    }
}
