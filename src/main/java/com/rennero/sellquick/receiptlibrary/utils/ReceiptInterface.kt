/*
 * Declares what a receipt host must implement: setting up receipt data, reporting completion
 * through a handler, printing, saving, and adjusting menus.
 */
package com.rennero.sellquick.receiptlibrary.utils

import android.view.Menu
import com.rennero.sellquick.atslibrary.CompletionHandler

interface ReceiptInterface {
    fun initializeData(payloadValue: HashMap<String, Any>)
    fun resetReceiptsCartMode()
    fun updateReprintData()
    fun getSalesmanUserId(): Long
    /**
     * The resulting map is handed to completionHandler rather than returned.
     */
    fun receiptComplete(
        receiptMap: HashMap<String, Any>,
        completionHandler: CompletionHandler<HashMap<String, Any>>
    )

    fun printReceipts(
        printJson: String,
        printMap: Map<String, Any>,
        printType: String,
        shareBillAsPdf: Boolean
    )

    fun saveReceipt(receipt: HashMap<String, Any>)

    fun hideReceiptMenus(menu: Menu)

}
