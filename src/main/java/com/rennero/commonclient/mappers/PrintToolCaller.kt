/*
 * Builds an invoice print design on a CustomView from the print data held by ProductHolder, then
 * renders it, saves it and sends it to the printer. The caller sets the public fields, and
 * printType must be among them. It then calls initializeDataForPrintToolCall or
 * getBitmapsByPrintField. Each of these reads ProductHolder's printModel and printToolData, maps
 * the profile and field details, creates a new CustomView, copies the fields onto it and binds the
 * print generator. makePrintDesignAndPrint reads the customView, printGenerator and
 * printProfileDetail that those calls leave behind, so it must run after one of them.
 */
package com.rennero.commonclient.mappers

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Handler
import com.example.printtoollibrary.interfaces.CompletionHandler
import com.example.printtoollibrary.interfaces.ShowDialogsAndAlerts
import com.example.printtoollibrary.printDesigner.CustomView
import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.R
import com.rennero.sellquick.atslibrary.CustomToast
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.atslibrary.Spinner
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintFieldDetail
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.PrintProfileDetail
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintModel
import com.rennero.sellquick.peripherallibrary.PrintGenerator

/**
 * The public fields are copied onto the CustomView only during setup, so changing them afterwards
 * has no effect on the view that was already built.
 */
class PrintToolCaller(val appContext: AppContext) {
    /**
     * This one map is reused and returned by every setup call. Its keys are overwritten each time,
     * so a caller that keeps an earlier result will see it change on the next call.
     */
    private var printDataForAnalytics = HashMap<String, String>()
    private lateinit var printToolData: Map<String, Any>
    private lateinit var printProfileDetail: List<PrintProfileDetail>
    private lateinit var printFieldDetail: List<PrintFieldDetail>
    private lateinit var printGenerator: PrintGenerator
    lateinit var customView: CustomView
    private lateinit var printModel: PrintModel
    val nullSafeSpinner: Spinner = appContext.fragmentBuilder().nullSafeSpinner
    /**
     * Must be set before either setup method runs, because reading it at setup throws
     * UninitializedPropertyAccessException while it is unset.
     */
    lateinit var printType: String
    var isBflInvoice = false
    var register = ""
    var saleDate = ""
    var doNumber = ""
    var customerEmail = ""
    var shareBillAsPdf = false
    var isCallFromEmailInvoice = false
    var isEmailInvoiceEnabled = false

    fun initializeDataForPrintToolCall(invoiceNo: String): HashMap<String, String> {
        printModel = ProductHolder.instance().printModel
        printToolData = ProductHolder.instance().printToolData
        // Only the first top-level key is used, and it also becomes the bill type. An empty
        // printToolData throws NoSuchElementException here, and the casts below are unchecked.
        val jsonKey = printToolData.keys.first()
        val jsonObject = printToolData[jsonKey] as MutableMap<String, Any>
        printProfileDetail = jsonObject["PrintProfileDetail"] as List<PrintProfileDetail>
        printFieldDetail = jsonObject["PrintFieldDetail"] as List<PrintFieldDetail>
        val profileDetailList = PrintToolMapper.mapPrintProfileDetail(printProfileDetail)
        val fieldDetailList = PrintToolMapper.mapPrintFieldDetail(printFieldDetail)
        customView = CustomView(appContext.activityContext())
        printGenerator = appContext.peripheralController().printGenerator()
        printGenerator.peripheralController.peripheralBinder().updatePeripheralLibInterface(appContext.commonClientController())
        customView.invoiceNo = invoiceNo
        customView.printType = printType
        printDataForAnalytics["invoiceNo"] = invoiceNo
        // The analytics values come from the first profile only, so an empty PrintProfileDetail
        // list throws at this point.
        printDataForAnalytics["profileName"] = printProfileDetail.first().profileName
        printDataForAnalytics["profileId"] = printProfileDetail.first().profileCode.toString()
        printDataForAnalytics["profileType"] = printProfileDetail.first().profileType
        printDataForAnalytics["billType"] = jsonKey
        val assetManager = customView.context.assets
        customView.interNormalFont = Typeface.createFromAsset(assetManager, "inter.ttf")
        customView.interBoldFont = Typeface.createFromAsset(assetManager, "interBold.ttf")
        customView.interBoldItalicFont = Typeface.createFromAsset(assetManager, "interBoldItalic.ttf")
        customView.interItalicFont = Typeface.createFromAsset(assetManager, "interItalic.ttf")
        customView.isEmailInvoiceEnabled =  isEmailInvoiceEnabled
        customView.shareBillAsPdf = shareBillAsPdf
        customView.billType = jsonKey
        customView.isBflMailInvoice = isBflInvoice
        customView.isCallFromEmailInvoice = isCallFromEmailInvoice
        // When commonClientListener is null, the safe call yields null and toString() turns it
        // into the text "null".
        customView.register= appContext.commonClientController().commonClientListener?.getDomainDataForApp("registerName", "").toString()
        // saleDate acts as the format string and the pattern is passed as an argument, so a
        // saleDate with no % specifiers comes back unchanged.
        customView.saleDate = String.format(saleDate, "yyyy-MM-dd HH:mm:ss")
        customView.doNumber = doNumber
        customView.customerEmail = customerEmail
        customView.setPrintDetails(profileDetailList, fieldDetailList, printModel, appContext.activityContext())
        customView.setPrintComplete(appContext.commonClientController())
        // The service bind comes after the view is fully configured and after setPrintComplete has
        // registered the completion listener.
        printGenerator.bindPrintCallToService()
        return printDataForAnalytics
    }

    /**
     * Runs the same setup as initializeDataForPrintToolCall but skips the analytics map, then
     * renders the configured view to one bitmap. It replaces customView, so a later
     * makePrintDesignAndPrint prints this view.
     */
    fun getBitmapsByPrintField(invoiceNo: String): Bitmap {
        printModel = ProductHolder.instance().printModel
        printToolData = ProductHolder.instance().printToolData
        val jsonKey = printToolData.keys.first()
        val jsonObject = printToolData[jsonKey] as MutableMap<String, Any>
        printProfileDetail = jsonObject["PrintProfileDetail"] as List<PrintProfileDetail>
        printFieldDetail = jsonObject["PrintFieldDetail"] as List<PrintFieldDetail>
        val profileDetailList = PrintToolMapper.mapPrintProfileDetail(printProfileDetail)
        val fieldDetailList = PrintToolMapper.mapPrintFieldDetail(printFieldDetail)
        customView = CustomView(appContext.activityContext())
        printGenerator = appContext.peripheralController().printGenerator()
        printGenerator.peripheralController.peripheralBinder().updatePeripheralLibInterface(appContext.commonClientController())
        customView.invoiceNo = invoiceNo
        customView.printType = printType
        val assetManager = customView.context.assets
        customView.interNormalFont = Typeface.createFromAsset(assetManager, "inter.ttf")
        customView.interBoldFont = Typeface.createFromAsset(assetManager, "interBold.ttf")
        customView.interBoldItalicFont = Typeface.createFromAsset(assetManager, "interBoldItalic.ttf")
        customView.interItalicFont = Typeface.createFromAsset(assetManager, "interItalic.ttf")
        customView.isEmailInvoiceEnabled =  isEmailInvoiceEnabled
        customView.shareBillAsPdf = shareBillAsPdf
        customView.billType = jsonKey
        customView.isBflMailInvoice = isBflInvoice
        customView.isCallFromEmailInvoice = isCallFromEmailInvoice
        customView.register= appContext.commonClientController().commonClientListener?.getDomainDataForApp("registerName", "").toString()
        customView.saleDate = String.format(saleDate, "yyyy-MM-dd HH:mm:ss")
        customView.doNumber = doNumber
        customView.customerEmail = customerEmail
        customView.setPrintDetails(profileDetailList, fieldDetailList, printModel, appContext.activityContext())
        customView.setPrintComplete(appContext.commonClientController())
        printGenerator.bindPrintCallToService()
        // The web view client is initialised without PDF options before the view is converted to a
        // bitmap.
        customView.initializeWebViewClient()
        return customView.convertToBitmap()
    }

    /**
     * This method
     * 1. Creates Print Design
     * 2. Saves Print
     * 3. Prints Bill
     *
     */
    fun makePrintDesignAndPrint(bitmaps: ArrayList<Bitmap>) {
        // The HUD is shown only when output goes to an enabled printer rather than being shared as
        // a PDF. A Roll form gets a HUD with a 30 × 1000 = 30000 ms timeout. Other forms get a
        // plain HUD that the delayed dismissal at the end of this method closes.
        val printerEnabled = appContext.printerRepository().isPrinterEnabled()
        if (printerEnabled && !shareBillAsPdf) {
            if (printProfileDetail.first().formName != "Roll") {
                nullSafeSpinner.setAndShowHud(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.printing_bill))
            } else {
                nullSafeSpinner.hudWithTimeOut(appContext.fetchString(R.string.please_wait), appContext.fetchString(R.string.printing_bill), 30 * 1000L, "Timeout", appContext.fetchString(R.string.timeout_during_printing))
            }
        }
        customView.init(null)
        customView.postInvalidate()
        // A blank stored limit falls back to 1000. The value is parsed with toLong below, so text
        // that is not a number would throw there.
        var pdfFileCountLimit = appContext.store().getString("pdf_files_count_limit").trim()
        if (pdfFileCountLimit == "") {
            pdfFileCountLimit = "1000"
        }
        // PDF saving is used when the app is not Zoho and the save-as-PDF key is set, or whenever
        // shareBillAsPdf is true. The listener must be non-null because of the !! operator.
        if ((appContext.appSettings().isZoho().not() && appContext.commonClientController().commonClientListener!!.getBooleanFromKeyStoreForKey("invoice_action_detailSave Invoice as PDF")) || shareBillAsPdf) {
            customView.initializeWebViewClient(pdfFileCountLimit.toLong(), object : ShowDialogsAndAlerts {
                override fun showDialog(title: String, content: String, positiveButtonText: String, negativeButtonText: String, shouldPositiveButtonBeRed: Boolean, completionHandler: CompletionHandler) {
                    // Once this flag is true, no dialog appears: the content is shown as a toast
                    // and the handler gets onFailure. Only the positive button clears the flag, so
                    // the flag stays set for every later call.
                    val doNotDisturb = appContext.commonClientController().commonClientListener!!.getBooleanFromKeyStoreForKey("user_selected_not_to_delete_pdfs")
                    if (doNotDisturb) {
                        CustomToast(appContext.activityContext()).alertToast(content)
                        completionHandler.onFailure()
                    } else {
                        val materialDialog = MaterialDialog.Builder(appContext.activityContext()).title(title).content(content)
                                .positiveText(positiveButtonText)
                                .negativeText(negativeButtonText)
                                .positiveColorRes(if (shouldPositiveButtonBeRed) R.color.sellquick_red else R.color.colorAccent)
                                .onPositive { _, _ ->
                                    completionHandler.onSuccess()
                                    appContext.commonClientController().commonClientListener!!.setBooleanToKeyStore("user_selected_not_to_delete_pdfs", false)
                                }
                                .onNegative { _, _ ->
                                    completionHandler.onFailure()
                                    appContext.commonClientController().commonClientListener!!.setBooleanToKeyStore("user_selected_not_to_delete_pdfs", true)
                                }.show()
                        // The action buttons exist only after show(), which is why their all-caps
                        // styling is turned off here.
                        materialDialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
                        materialDialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
                    }
                }

                override fun showHUD(title: String) {
                    nullSafeSpinner.setAndShowHud(title, appContext.fetchString(R.string.please_wait))
                }

                override fun hideHUD() {
                    nullSafeSpinner.dismissHud()
                }

                // PDF alerts are deliberately dropped, and only the dialog and HUD callbacks
                // produce feedback.
                override fun showAlertToast(content: String) {
                    //No need to Show Alert
                }
            });
        } else {
            customView.initializeWebViewClient()
        }
        // An empty list is filled with one bitmap rendered from the current view. The caller's own
        // list is changed by this, and it also guarantees that bitmaps[0] below exists.
        if (bitmaps.size == 0) {
            bitmaps.add(customView.convertToBitmap())
        }
        customView.saveImageAndPrint(bitmaps, customView.bitmapPath, printGenerator, appContext.activityContext())
        customView.loadWebView(bitmaps[0])
        // The Roll HUD relies on its own 30 s timeout. Other forms are dismissed 2000 ms after
        // printing starts, through a Handler bound to the calling thread's Looper.
        if (printProfileDetail.first().formName != "Roll") {
            Handler().postDelayed({
                nullSafeSpinner.dismissHud()
            }, 2000)
        }
    }
}
