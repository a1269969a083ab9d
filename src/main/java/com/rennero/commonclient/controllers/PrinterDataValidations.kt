/*
 * Resets the stored printer preference to "none" when the printer repository no longer lists that
 * name; "none" itself is never checked against the list.
 */
package com.rennero.commonclient.controllers

import com.rennero.commonclient.AppContext
import com.rennero.commonclient.preference.CommonClientPreference

/**
 * Keeps the chosen printer valid after the printers list is reloaded from printer.json: a name the
 * list no longer holds falls back to "none".
 */
class PrinterDataValidations(private val appContext: AppContext) {

    fun setDefaultPrinterName() {
        val context = appContext.applicationContext()
        // A missing or null preference reads as "none", so nothing is written.
        val printerName = CommonClientPreference.getString(context, PRINTER_NAME, NONE) ?: NONE
        if (printerName != NONE && !appContext.printerRepository().availablePrinterNames().contains(printerName)) {
            CommonClientPreference.putString(context, PRINTER_NAME, NONE)
        }
    }

    companion object {
        const val PRINTER_NAME = "printer_name"
        const val NONE = "none"
    }
}
