/*
 * Drawing and PDF output both depend on fields set before they run. convertToBitmap draws through
 * PrintDesignController, pointing it at a fresh white bitmap sized from the first print profile.
 * saveImageAndPrint then writes the first page as a JPEG and hands every page to PrintComplete.
 * The PDF path is a chain of callbacks: initializeWebViewClient chooses a mode, and loadWebView
 * loads the page into one reused WebView. That WebView's onPageFinished runs onBillRendered, then
 * keepPdf, then afterPdf, which ends in sharing or a mail trigger.
 */
package com.example.printtoollibrary.printDesigner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.print.PdfGenerator
import android.print.PrintAttributes
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.example.printtoollibrary.interfaces.CompletionHandler
import com.example.printtoollibrary.interfaces.PrintComplete
import com.example.printtoollibrary.interfaces.ShowDialogsAndAlerts
import com.example.printtoollibrary.printDesigner.PrintDesignController.Companion.MM_TO_PIXEL_CONVERTOR_VALUE
import com.example.printtoollibrary.utils.PdfHelper
import com.example.printtoollibrary.utils.setPrintDesignController1
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintProfileDetail
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Draws a designed print profile (header, detail and footer sections) onto a bitmap the size of
 * the profile's paper, hands the bitmap to the printer through PrintComplete and, when asked,
 * keeps the bill as a PDF (rendered through a WebView) in the invoice PDF folder or shares it.
 */
class CustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /**
     * Built by init; adjustedMMToPixelConvertorValue and getPageOrReportFooterHeightTop read it
     * without a check, so init or convertToBitmap must run before them.
     */
    lateinit var printDesignController: PrintDesignController
    lateinit var printType: String
    lateinit var printProfileDetail: PrintProfileDetail
    /**
     * Optional fonts: init copies interNormalFont into the paint only when it is already set, so
     * setting it after init does not reach the paint.
     */
    lateinit var interNormalFont: Typeface
    lateinit var interBoldFont: Typeface
    lateinit var interItalicFont: Typeface
    lateinit var interBoldItalicFont: Typeface

    var invoiceNo: String = ""
    var customerEmail: String = ""
    var saleDate: String = ""
    var register: String = ""
    var doNumber: String = ""
    var billType: String = ""
    var isEmailInvoiceEnabled = false
    var shareBillAsPdf = false
    var isBflMailInvoice = false
    var isCallFromEmailInvoice = false

    /** Added to every field's font size; roll paper prints larger text. */
    var adjustmentSizeForFont: Float = 0f

    val pdfHelper = PdfHelper(context.getExternalFilesDir(null) ?: context.filesDir)
    var bitmapPath = "${(context.getExternalFilesDir(null) ?: context.filesDir).absolutePath}/sellquick_design.jpg"

    private var printProfileDetailList: List<PrintProfileDetail> = ArrayList()
    private var printFieldDetailList: List<PrintFieldDetail> = ArrayList()
    private lateinit var printModel: PrintModel
    private var printComplete: PrintComplete? = null
    private val textPaint = TextPaint()
    private var webView: WebView? = null
    /**
     * Zero until the two-argument initializeWebViewClient sets it; keepPdf compares the invoice
     * folder's file count against it.
     */
    private var pdfFileLimit = 0L
    private var dialogsAndAlerts: ShowDialogsAndAlerts? = null
    private var shouldSavePdf = false

    val adjustedMMToPixelConvertorValue: Double
        get() = printDesignController.adjustedMMToPixelConvertorValue

    fun setPrintDetails(
        printProfileDetailList: List<PrintProfileDetail>,
        printFieldDetailList: List<PrintFieldDetail>,
        printModel: PrintModel,
        context: Context
    ) {
        this.printProfileDetailList = printProfileDetailList
        this.printFieldDetailList = printFieldDetailList
        this.printModel = printModel
        // Throws NoSuchElementException on an empty list; only the first profile decides the paper
        // size and the font adjustment.
        printProfileDetail = printProfileDetailList.first()
        adjustmentSizeForFont = if (printProfileDetail.formName == PrintDesignController.ROLL)
            PrintDesignController.FONT_ADJUSTMENT_FOR_ROLL.toFloat() else 0f
    }

    fun setPrintComplete(printComplete: PrintComplete) {
        this.printComplete = printComplete
    }

    /** Makes the paint and the page canvas the sections draw on; the attributes are not used. */
    fun init(attrs: AttributeSet?) {
        textPaint.isAntiAlias = true
        textPaint.color = Color.BLACK
        if (this::interNormalFont.isInitialized) textPaint.typeface = interNormalFont
        printDesignController = PrintDesignController(Canvas(), textPaint, this)
        setPrintDesignController1(this)
    }

    /**
     * Millimetres times MM_TO_PIXEL_CONVERTOR_VALUE, truncated to an int. A paperWidth of 0 still
     * gives 1 pixel, since Bitmap.createBitmap throws on a zero size.
     */
    private fun pageWidth(): Int = Math.max(1, (printProfileDetail.paperWidth * MM_TO_PIXEL_CONVERTOR_VALUE).toInt())

    private fun pageHeight(): Int = Math.max(1, (printProfileDetail.paperHeight * MM_TO_PIXEL_CONVERTOR_VALUE).toInt())

    /** Draws the whole design on a white page and returns it. */
    fun convertToBitmap(): Bitmap {
        if (!this::printDesignController.isInitialized) init(null)
        val bitmap = Bitmap.createBitmap(pageWidth(), pageHeight(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        // Must come before the two drawing calls, because the controller draws on whatever canvas
        // it holds.
        printDesignController.canvas = canvas
        printDesignController.segmentSeparator(printProfileDetailList, printFieldDetailList, printModel)
        printDesignController.initializeAdditionalFields(printProfileDetailList, printFieldDetailList, printModel)
        return bitmap
    }

    /** Where the detail rows must stop: the top of the report footer, or of the page footer. */
    fun getPageOrReportFooterHeightTop(printFieldDetailList: List<PrintFieldDetail>, printProfileDetail: PrintProfileDetail): Double {
        val hasReportFooter = printFieldDetailList.any { it.fieldPosition == PrintDesignController.REPORT_FOOTER }
        // With a report footer and no pending detail rows, footerHeightTop is used; otherwise
        // pageFooterHeightTop is. For example, a footerHeightTop of 0 with a report footer gives
        // the full page height, so the rows run to the page bottom.
        val top = if (hasReportFooter && !printDesignController.isDetailSectionHasPending)
            printProfileDetail.footerHeightTop else printProfileDetail.pageFooterHeightTop
        return if (top > 0) top * MM_TO_PIXEL_CONVERTOR_VALUE else pageHeight().toDouble()
    }

    /** Printing only (no PDF kept). */
    fun initializeWebViewClient() {
        // Sharing still needs a PDF, so with shareBillAsPdf true one is generated. Because
        // dialogsAndAlerts is null, keepPdf passes it straight to afterPdf without copying it to
        // the invoice folder. The flag is read here, so it must be set before this call.
        shouldSavePdf = shareBillAsPdf
        dialogsAndAlerts = null
        buildWebView()
    }

    /** Keeps each bill as a PDF, asking to delete the old ones once pdfFileLimit is reached. */
    fun initializeWebViewClient(pdfFileLimit: Long, dialogsAndAlerts: ShowDialogsAndAlerts) {
        this.pdfFileLimit = pdfFileLimit
        this.dialogsAndAlerts = dialogsAndAlerts
        shouldSavePdf = true
        buildWebView()
    }

    private fun buildWebView() {
        // One WebView serves the view's whole lifetime. Each call only replaces its client, and
        // the mode fields are read when the page finishes, not when the client is set.
        val view = webView ?: WebView(context).also { webView = it }
        view.webViewClient = object : WebViewClient() {
            // The engine reports a page loaded with loadDataWithBaseURL as about:blank.
            override fun onPageFinished(webView: WebView, url: String) = onBillRendered(webView)
        }
    }

    private fun onBillRendered(webView: WebView) {
        if (shouldSavePdf) {
            // A4 at 200 dpi with no margins, whatever the profile's paper size; the page image is
            // stretched to that width by the HTML in loadWebView.
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("id", "print", 200, 200))
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            val directory = context.getExternalFilesDir(null) ?: context.filesDir
            // Always written as SalesBill.pdf in the files root, replacing the previous bill's
            // file; any invoice-named copy is made later by keepPdf.
            PdfGenerator(attributes).generate(webView.createPrintDocumentAdapter("$invoiceNo.pdf"), directory, "SalesBill.pdf",
                object : com.rennero.sellquick.atslibrary.CompletionHandler<String>() {
                    override fun onSuccess(successObject: String) = keepPdf(File(successObject))
                    // A failed PDF still ends in afterPdf, so the mail triggers fire; only sharing
                    // is skipped, as there is no file.
                    override fun onFailure(throwable: Throwable) = afterPdf(null)
                })
        } else {
            afterPdf(null)
        }
    }

    private fun keepPdf(pdfFile: File) {
        val alerts = dialogsAndAlerts
        if (alerts == null) {
            afterPdf(pdfFile)
            return
        }
        // Named after the invoice, or SalesBill.pdf when invoiceNo is empty, inside today's
        // invoice folder.
        val keep = { pdfHelper.copyPdf(pdfFile, pdfHelper.getInvoicePdfDirForToday(), "${invoiceNo.ifEmpty { "SalesBill" }}.pdf", alerts, context) }
        pdfHelper.checkPdfFileLimitAndDeleteWithPrompt(pdfFileLimit, alerts, context, object : CompletionHandler {
            override fun onSuccess() {
                keep()
                afterPdf(pdfFile)
            }

            // Also answered below the limit, where nothing was asked; at the limit with the old
            // PDFs kept, the bill is not saved.
            override fun onFailure() {
                // Example: with a limit of 50, a folder of 49 PDFs gets the copy, but a folder of
                // 50 whose old files were kept does not. A limit of 0 never copies on this path,
                // as no count is below 0.
                if (pdfHelper.countFiles(pdfHelper.getInvoicePdfDir(), 0) < pdfFileLimit) keep()
                afterPdf(pdfFile)
            }
        })
    }

    private fun afterPdf(pdfFile: File?) {
        // Sharing needs the file, so it is skipped after a failed or unsaved PDF; the mail
        // triggers below still run.
        if (shareBillAsPdf && pdfFile != null) {
            com.example.printtoollibrary.utils.shareTransactionPdf(context, pdfFile)
        }
        when {
            isBflMailInvoice -> printComplete?.triggerBflMail(this)
            isCallFromEmailInvoice -> printComplete?.triggerMail(this)
        }
    }

    /** A mail or a share run sends nothing to the printer. */
    fun shouldMailPrint(): Boolean = isCallFromEmailInvoice || isBflMailInvoice || shareBillAsPdf

    /** Saves the first page as the print image and hands all pages to the printer. */
    fun saveImageAndPrint(bitmaps: ArrayList<Bitmap>, bitmapPath: String, printGenerator: Any, context: Context) {
        // An empty list returns at once: nothing is printed, and bitmapPath keeps its old value.
        if (bitmaps.isEmpty()) return
        this.bitmapPath = bitmapPath
        FileOutputStream(bitmapPath).use { bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 100, it) }
        printComplete?.printImage(bitmapPath, printGenerator, this, bitmaps)
    }

    /** Shows the page in the WebView; its onPageFinished keeps the PDF and sends the mail. */
    fun loadWebView(bitmap: Bitmap) {
        // A view whose initializeWebViewClient never ran gets its WebView here with shouldSavePdf
        // still false. Its load therefore makes no PDF and goes straight to afterPdf(null).
        if (webView == null) buildWebView()
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        val image = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
        val html = "<html><body style=\"margin:0\"><img style=\"width:100%\" src=\"data:image/png;base64,$image\"/></body></html>"
        webView!!.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null)
    }
}
