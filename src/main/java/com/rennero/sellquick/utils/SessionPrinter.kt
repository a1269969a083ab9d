/*
 * Prints the session report on the current printer and, when the printer is disabled, offers to
 * take the user to printer settings. printSessionReport gets the app context and print generator
 * through BrandingContext and writes a page width into the caller's printData map. It pairs that
 * map with the SessionPrint.html asset in a PrintInputBundle and passes the bundle to
 * printAndOpenDrawer. The disabled-printer check runs only after that call returns.
 */
package com.rennero.sellquick.utils

import android.content.Context
import android.text.Html

import androidx.core.content.ContextCompat

import com.rennero.commonclient.AppContext
import com.rennero.sellquick.AppSettings
import com.rennero.sellquick.BrandingContext
import com.rennero.sellquick.R
import com.rennero.sellquick.atslibrary.DialogAction
import com.rennero.sellquick.atslibrary.MaterialDialog
import com.rennero.sellquick.peripherallibrary.PrintInputBundle

/**
 * printData is written to directly, so the "width" key stays in the caller's map after printing.
 */
class SessionPrinter(private val printData: MutableMap<String, Any?>, private val context: Context) {

    fun printSessionReport() {
        val brandingContext = BrandingContext.instance(context)
        val appContext = brandingContext.appContext!!
        val activityContext = appContext.activityContext()
        val peripheralController = appContext.peripheralController()
        val printGenerator = peripheralController.printGenerator()

        // Cleared before the bundle is built, so this report starts from an empty printBitmap.
        printGenerator.printBitmap.clear()
        val peripheralBinder = printGenerator.peripheralController.peripheralBinder()
        // The binder is given the current commonClientController before any print step runs.
        peripheralBinder.updatePeripheralLibInterface(appContext.commonClientController())

        // The match ignores case, so a printer named "a4 printer" gets "675px" and any other name
        // gets "500px".
        val pageWidth = if (A4_PRINTER.equals(peripheralController.printerName(), true)) {
            A4_WIDTH
        } else {
            INCH_WIDTH
        }

        printData["width"] = pageWidth

        val html = AppContext.loadFileFromAsset("printResources/SessionPrint.html")

        val printInputBundle = PrintInputBundle(printData, html)
        appContext.updatePeripheralsBundle()
        // These are all set before printAndOpenDrawer is called: session print on, email invoice
        // off, shouldPrint on.
        printInputBundle.isSessionPrint = true
        printGenerator.isEmailInvoice = false
        printGenerator.shouldPrint = true
        printGenerator.printAndOpenDrawer(printInputBundle)

        // This check comes after the print attempt. Yes opens settings, and No has no handler
        // attached.
        if (!appContext.printerRepository().isPrinterEnabled()) {
            val dialog = MaterialDialog.Builder(activityContext!!)
                    .title(appContext.fetchString(R.string.printer_not_configured))
                    .content(Html.fromHtml("<font color=${ContextCompat.getColor(appContext.activityContext(), R.color.popup_content_color)}>${appContext.fetchString(R.string.configure_printer_in_settings)}</font>"))
                    .positiveText(appContext.fetchString(R.string.yes))
                    .negativeText(appContext.fetchString(R.string.no))
                    .onPositive { dialog, which ->
                        if (!AppSettings.isPortrait) {
                            // In landscape, the redirect flag and SESSION_SCREEN are set first, so
                            // they are already in place when the Settings menu item is selected.
                            appContext.fragmentBuilder().isScreenRedirected = true
                            appContext.fragmentBuilder().setReDirectedScreen(SESSION_SCREEN)
                            val navigationWrapper = brandingContext.activityContext().navigationWrapper
                            val item = brandingContext.activityContext().navigationView.menu
                                    .getItem(appContext.navigationViewController()
                                            .getMenuItemIdForMenu("Settings"))
                            navigationWrapper.onNavigationItemSelected(item)
                        } else {
                            // In portrait, the settings fragment is opened directly with
                            // SESSION_SCREEN and "selectPrinter".
                            brandingContext.activityContext().navigationWrapper
                                    .initializeSettingsFragment(SESSION_SCREEN, "selectPrinter")
                        }
                    }
                    .show()

            // Done after show(), so the Yes and No labels keep the casing of their strings. The
            // safe call skips a button that is not returned.
            dialog.getActionButton(DialogAction.POSITIVE)?.isAllCaps = false
            dialog.getActionButton(DialogAction.NEGATIVE)?.isAllCaps = false
        }
    }

    companion object {
        /**
         * Public, and used as the redirect target in both dialog branches.
         */
        const val SESSION_SCREEN = "session_screen"
        private const val FEED_SIZE_FOR_AUTO_CUT = "0px"
        private const val FEED_SIZE_FOR_MANUAL_CUT = "75px"
        private const val A4_PRINTER = "A4 Printer"
        private const val A4_WIDTH = "675px"
        private const val INCH_WIDTH = "500px"
    }
}
