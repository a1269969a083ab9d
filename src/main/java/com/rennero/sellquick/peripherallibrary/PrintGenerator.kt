/*
 * Turns a Mustache bill template and its data into a printed, shared or emailed bill by way of one
 * WebView. printAndOpenDrawer renders the template to SalesBill.html in internal storage and loads
 * it. When the page finishes, the WebViewClient waits 3 s, captures a 520 px wide JPEG for receipt
 * printers, then writes SalesBill.pdf. pdfCompletionHandler sends that PDF on to sharing, to mail
 * or to print(). The flags isSharePdf, isEmailInvoice and shouldPrint are set by callers on this
 * object, not read from the bundle, and they steer every one of these branches.
 */
package com.rennero.sellquick.peripherallibrary

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Handler
import android.print.PdfGenerator
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import com.rennero.sellquick.atslibrary.CompletionHandler
import com.rennero.sellquick.peripherallibrary.utils.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.samskivert.mustache.Mustache

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Writes the string's bytes (UTF-8) into an app-private file in filesDir, replacing any earlier
 * contents of that name.
 */
fun String.saveToInternalStorage(context: Context, fileName: String) {
    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
        it.write(toByteArray())
    }
}

class PrintGenerator(private val webView: WebView) {

    /**
     * The constructor throws if the controller has no binder yet, because of the !! on the next
     * line, so a binder must exist before a generator is built.
     */
    val peripheralController: PeripheralController = PeripheralController.getInstance()
    private var peripheralBinder: PeripheralBinder? = peripheralController.peripheralBinder()
    private var peripheralLibInterface: PeripheralLibInterface = peripheralBinder!!.peripheralLibInterface
    private val context: Context = peripheralController.baseAppContext

    lateinit var printData: MutableMap<String, Any?>

    private var html: String? = null
    private var openCashDrawer: Boolean? = null
    var printHandler: CompletionHandler<Boolean>? = null
    lateinit var printInputBundle: PrintInputBundle
    lateinit var printDocumentAdapter: PrintDocumentAdapter
    lateinit var printAttributes: PrintAttributes
    var isSharePdf: Boolean = false
    var sharePdfHandler: SharePdfHandler
    var isEmailInvoice: Boolean = false
    lateinit var emailInvoiceData: MutableMap<String, Any>
    var printBitmap = ArrayList<Bitmap>()
    var calledFirstTime = false
    lateinit var additionalParameters: Map<String, Any>

    /**
     * Receipt image path; the same file is deleted and rewritten on each captured page and handed
     * to the binder by print() and makePrint().
     */
    var bitmapPath = "${context.getExternalFilesDir(null)?.absolutePath}/sellquick12.jpg"
    /**
     * With the empty default, template variables that are missing or null render as empty text
     * instead of failing the compile step.
     */
    private val compiler: Mustache.Compiler = Mustache.compiler().defaultValue("")

    /**
     * The getter builds a new handler on each read. On success, sharing takes priority over mail,
     * and mail over printing. A failed PDF still falls through to print().
     */
    private val pdfCompletionHandler: CompletionHandler<String>
        get() = object : CompletionHandler<String>() {
            override fun onSuccess(successObject: String) {
                if (peripheralController.printerName().equals(A4_Printer, true)) {
                    peripheralLibInterface.dismissSpinner()
                }
                when {
                    isSharePdf -> {
                        peripheralLibInterface.dismissSpinner()
                        sharePdfHandler.onComplete(File(pdfSavePath, "SalesBill.pdf"))
                    }
                    isEmailInvoice -> triggerMail()
                    else -> print()
                }
            }

            override fun onFailure(throwable: Throwable) {
                print()
            }
        }

    var shouldPrint = true

    /**
     * Runs only with the local printer on, printing requested and no share pending. The exact name
     * "A4 Printer" goes to the system print dialog; any other printer gets the captured bitmap.
     * When reached from a page load, html and openCashDrawer have already been reset to "" and
     * false.
     */
    private fun print() {
        if (peripheralController.localPrinterEnabled() && shouldPrint && !isSharePdf) {
            if (A4_Printer == peripheralController.printerName()) {
                generateA4Print()
            } else {
                peripheralBinder!!.printAndOpenDrawer(bitmapPath, html, openCashDrawer, printBitmap)
            }
        }
    }

    /**
     * Sends this generator's captured bitmap through the binder of the generator passed in, with
     * empty html and without opening the drawer.
     */
    fun makePrint(printGenerator: PrintGenerator) {
        if (peripheralController.localPrinterEnabled() && !isSharePdf) {
            printGenerator.peripheralBinder!!.printAndOpenDrawer(bitmapPath, "", false, printBitmap)
        }
    }

    /**
     * Clearing the flag first means the PDF produced by the reload below ends in print() and not
     * in another mail. The receipt parameters skipped in printAndOpenDrawer are merged here before
     * re-rendering.
     */
    private fun triggerMail() {
        isEmailInvoice = false
        replacePrintParameters()
        saveBillHtmlAndLoadInWebView(printData, printInputBundle.printTemplate)
        peripheralLibInterface.triggerMail(emailInvoiceData)
    }

    /**
     * The client is installed here so that every load into this WebView, including the blank page,
     * passes through onPageFinished.
     */
    init {

        initializeWebViewClient()

        // Default share action; the field is public and can be replaced before a share.
        sharePdfHandler = object : SharePdfHandler {
            override fun onComplete(pdfFile: File) {
                Utils.sharePdf(context, pdfFile)
            }
        }
    }

    /**
     * Spinner text depends on isSharePdf. The adapter and attributes are built now so
     * generateA4Print has them even before the delayed block runs.
     */
    private fun initializeWebViewClient() {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(webView: WebView, url: String) {
                if (isSharePdf) {
                    peripheralLibInterface.showSpinner("Please wait", "Sharing  bill", "Timeout", context.getString(R.string.timeout_while_sharing))
                } else {
                    peripheralLibInterface.showSpinner("Please wait", "Printing bill", "Timeout", context.getString(R.string.timeout_during_printing))
                }
                printDocumentAdapter = buildPrintAdapter()!!
                printAttributes = buildPrintAttributes()
                // Give the page time to render before capturing it
                Handler().postDelayed({
                    // The blank page loaded to clear the previous bill is skipped, so only the
                    // real bill is captured and turned into a PDF.
                    if (url != ABOUT_BLANK) {
                        // The image is captured whenever no mail is pending, or when no bundle has
                        // ever been set and the WebView has a nonzero height.
                        if ((!this@PrintGenerator::printInputBundle.isInitialized && webView.height != 0) || !isEmailInvoice) {
                            if (shouldSaveImage()) {
                                printBitmap.clear()
                                val bitmap = createBitmapFromView(webView)
                                printBitmap.add(bitmap)
                                deleteImage(bitmapPath)
                                saveImage(bitmap, bitmapPath)
                            }
                        }
                        // The values are cleared before PDF generation, so a later print() passes
                        // empty html and no drawer request to the binder.
                        html = ""
                        openCashDrawer = false
                        generatePdfAndPrint()
                    }
                }, 3000)
            }
        }
    }

    /**
     * False only for the A4 printer when the interface reports isZoho; in that case no receipt
     * image is produced.
     */
    private fun shouldSaveImage(): Boolean {
        return !(peripheralController.printerName().equals(A4_Printer, true) && peripheralLibInterface.isZoho())
    }

    /**
     * A missing path or a directory is left untouched.
     */
    private fun deleteImage(path: String) {
        val file = File(path)
        Log.d(" target_path", "" + path)
        if (file.exists() && file.isFile) {
            file.delete()
            Log.d("d_file", "" + file.name)
        }
    }

    /**
     * If the print service is not available, the safe cast yields null and nothing is printed. The
     * adapter and attributes must already have been built.
     */
    private fun generateA4Print() {
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as? PrintManager
        printManager?.print(context.getString(R.string.app_name) + " Document", printDocumentAdapter, printAttributes)
    }

    /**
     * Every call rebuilds the adapter from the WebView's current content and overwrites
     * SalesBill.pdf in pdfSavePath. The result reaches pdfCompletionHandler.
     */
    fun generatePdfAndPrint() {
        printAttributes = buildPrintAttributes()
        printDocumentAdapter = buildPrintAdapter()!!
        val pdfGenerator = PdfGenerator(printAttributes)
        pdfGenerator.generate(printDocumentAdapter, pdfSavePath, "SalesBill.pdf", pdfCompletionHandler)

    }

    /**
     * App-specific external files directory; the !! throws when that storage is unavailable. The
     * share branch looks for SalesBill.pdf here.
     */
    private val pdfSavePath: File
        get() {
            return context.getExternalFilesDir(null)!!
        }

    /**
     * Every PDF is A4 at 200×200 dpi, in colour and with no margins, whatever printer is selected.
     */
    private fun buildPrintAttributes(): PrintAttributes {
        return PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("id", "print", 200, 200))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
    }

    private fun buildPrintAdapter(): PrintDocumentAdapter? {
        return webView.createPrintDocumentAdapter("SalesBill.pdf")
    }

    /**
     * Measuring with UNSPECIFIED gives the content's natural height, and the layout fixes the
     * width at 520 px. For example, a measured height of 1400 gives a 520×1400 bitmap. A zero
     * height falls back to 520, because Bitmap.createBitmap rejects a zero dimension.
     */
    fun createBitmapFromView(view: View): Bitmap {
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, 520, view.measuredHeight)
        return Bitmap.createBitmap(520, if (view.measuredHeight != 0) view.measuredHeight else 520, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.TRANSPARENT)
            val canvas = Canvas(this)
            canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
            view.draw(canvas)
        }
    }

    private fun createBitmap(webView: WebView, width: Int): Bitmap {
        val picture = webView.capturePicture()
        Log.d("WebView_Height1", webView.height.toString())
        Log.d("WebView_Height2", picture.height.toString())
        val image = Bitmap.createBitmap(width, picture.height, Bitmap.Config.ARGB_8888)
        webView.draw(Canvas(image))
        return image
    }

    private fun scaleBitmap(bitmap: Bitmap, widthScalingFactor: Double, heightScalingFactor: Double): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, (bitmap.width * widthScalingFactor).toInt(), (bitmap.height * heightScalingFactor).toInt(), true)
    }

    /**
     * Blank or whitespace-only data is skipped. Otherwise the data is encoded as a CODE_128 matrix
     * of 200×200 and saved as filesDir + "/barcode.jpg". Encoding errors are printed and then
     * ignored.
     */
    fun generateBarcode(barcodeData: String) {
        val multiFormatWriter = MultiFormatWriter()
        try {
            if (barcodeData.trim().toString() != "") {
                val bitMatrix = multiFormatWriter.encode(barcodeData, BarcodeFormat.CODE_128, 200, 200)
                saveImage(BarcodeEncoder().createBitmap(bitMatrix), context.filesDir.toString() + BARCODE_IMAGE_NAME)
            }
        } catch (e: WriterException) {
            e.printStackTrace()
        }

    }

    /**
     * JPEG at quality 100. Write failures are printed, not rethrown, and the stream is closed in
     * finally even when compress fails.
     */
    fun saveImage(bmp: Bitmap, filename: String) {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(filename)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                out?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns false only when the printer is disabled while printing is wanted and neither mail
     * nor share is pending; otherwise rendering starts and it returns true. The barcode is written
     * before rendering so the file exists when the page loads. The drawer is forced off when it is
     * disabled.
     */
    fun printAndOpenDrawer(printInputBundle: PrintInputBundle): Boolean {
        this.printInputBundle = printInputBundle
        openCashDrawer = printInputBundle.openCashDrawer
        printData = printInputBundle.printData.toMutableMap()
        additionalParameters = printInputBundle.additionalParameters
        emailInvoiceData = getEmailInvoiceData(printInputBundle)
        if (!peripheralController.isPrinterEnabled() && shouldPrint && !isEmailInvoice && !isSharePdf)
            return false
        if (!peripheralController.isCashDrawerEnabled()) openCashDrawer = false
        if (!isEmailInvoice) replacePrintParameters()
        if (printData.containsKey(BILL_SCAN_CODE)) {
            generateBarcode(printData[BILL_SCAN_CODE].toString())
        }
        peripheralBinder!!.bindToPrintService()
        if (openCashDrawer == true) openCashDrawer()
        calledFirstTime = false
        // Loading about:blank first clears the previous bill; its onPageFinished is ignored by the
        // ABOUT_BLANK check.
        webView.loadUrl(ABOUT_BLANK)
        saveBillHtmlAndLoadInWebView(printData, printInputBundle.printTemplate)
        return true
    }

    fun bindPrintCallToService() {
        peripheralBinder!!.bindToPrintService()
    }

    /**
     * Falls back to an empty map when printData has no "emailInvoiceData" entry.
     */
    private fun getEmailInvoiceData(printInputBundle: PrintInputBundle): HashMap<String, Any> {
        var emailInvoiceData: HashMap<String, Any> = HashMap()
        if (printInputBundle.printData.containsKey("emailInvoiceData")) {
            emailInvoiceData = printInputBundle.printData["emailInvoiceData"] as HashMap<String, Any>
        }
        return emailInvoiceData
    }

    /**
     * For non-A4 printers with extra parameters, three values override the template data. This
     * throws if any of the three keys is missing or is not a String.
     */
    private fun replacePrintParameters() {
        if (peripheralController.printerName() != A4_Printer && additionalParameters.isNotEmpty()) {
            printData[NET_AMOUNT_MARGIN] = additionalParameters[NET_AMOUNT_MARGIN] as String
            printData[LEFT_MARIGIN] = additionalParameters[LEFT_MARIGIN] as String
            printData[PAPER_WIDTH] = additionalParameters[PAPER_WIDTH] as String
        }
    }

    /**
     * Checks the setting again because callers can invoke this directly. The drawer command is
     * sent 1.5 s after the bind request.
     */
    fun openCashDrawer() {
        if (!peripheralController.isCashDrawerEnabled()) return
        peripheralBinder!!.bindToPrintService()
        Handler().postDelayed({ peripheralBinder!!.openCashDrawer() }, 1500)
    }

    private fun saveBillHtmlAndLoadInWebView(printBundle: Map<String, Any?>, printTemplate: String) {
        val html = compiler.compile(printTemplate).execute(printBundle)
        this.html = html
        html!!.saveToInternalStorage(context, SALES_BILL)
        webView.loadUrl("file://" + context.applicationContext.filesDir + "/" + SALES_BILL)
    }

    fun getMonoBitmap(bitmap: Bitmap): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val mono = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        val c = Canvas(bitmap)
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        val p = Paint()
        p.colorFilter = ColorMatrixColorFilter(cm)
        c.drawBitmap(bitmap, 0f, 0f, p)

        for (y in 0 until mono.height) {
            for (x in 0 until mono.width) {
                val ixci = bitmap.getPixel(x, y)
                val grey = ixci and 0xff
                mono.setPixel(x, y, if (grey < 128) 0 else 1)
            }
        }
        return mono
    }

    companion object {

        val SALES_BILL = "SalesBill.html"
        val BARCODE_IMAGE_NAME = "/barcode.jpg"
        val A4_Printer = "A4 Printer"
        val ABOUT_BLANK = "about:blank"
        private val PAPER_WIDTH = "paperWidth"
        private val NET_AMOUNT_MARGIN = "netAmountMargin"
        private val LEFT_MARIGIN = "leftMarigin"
        private val BILL_SCAN_CODE = "billScanCode"
        private val UTF_8 = "UTF-8"
        private val HTML_TYPE = "text/html; charset=utf-8"

        /**
         * Inserts a MediaStore image row that points at the existing file path, with the current
         * time and the JPEG type; the file itself is not copied.
         */
        fun addImageToGallery(filePath: String, context: Context) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DATA, filePath)
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }
    }
}
