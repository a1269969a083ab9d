/*
 * Builds a preview image of the latest sales order, sales return or sale. mapDataForPrintPreview
 * takes the last stored record for the bill type and wraps it in a SalesPrintHelper set to preview
 * mode. It then stores the helper's print tool data on the shared ProductHolder. It renders only
 * when the helper's update step returns true and the bill type has a non-empty profile list.
 * Rendering draws the layout to a bitmap and saves it on ProductHolder as a base64 data string.
 */
package com.rennero.commonclient.mappers

import android.graphics.Bitmap
import android.util.Base64

import com.rennero.androiddomain.cart.ProductHolder
import com.rennero.commonclient.AppContext
import com.rennero.commonclient.helpers.SalesPrintHelper
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Order
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.Sale
import com.rennero.sellquick.commondomainmodellibrary.dbmodels.SaleReturn

import java.io.ByteArrayOutputStream

/**
 * The sale, order and saleReturn fields keep whatever the latest call loaded, and a call for a
 * different bill type does not clear the other two.
 */
class PosPrintPreviewMapper(var appContext: AppContext) {
    var domainContext = appContext.domainContext()
    var sale: Sale? = null
    var order: Order? = null
    var saleReturn: SaleReturn? = null
    /**
     * Assigned only inside the branches below, so billType must be exactly "Sales Order", "Sales
     * Return" or "Sales" before the preview flags are set on it.
     */
    lateinit var salesPrintHelper: SalesPrintHelper

    fun mapDataForPrintPreview(billType: String) {
        when (billType) {
            "Sales Order" -> {
                // last() needs at least one stored order and uses the final element in the order
                // findAll returns.
                order = domainContext.orderRepository().findAll().last()
                salesPrintHelper = SalesPrintHelper(appContext).setPrintObject(order!!)
            }
            "Sales Return" -> {
                saleReturn = domainContext.salesReturnRepository().findAllSalesReturns().last()
                salesPrintHelper = SalesPrintHelper(appContext).setPrintObject(saleReturn!!)
            }
            "Sales" -> {
                sale = domainContext.salesRepository().findAllSales().last()
                salesPrintHelper = SalesPrintHelper(appContext).setPrintObject(sale!!)
            }
        }
        salesPrintHelper.isCallFromPrintPreview = true
        salesPrintHelper.printType = "PRINT_PREVIEW"
        ProductHolder.instance().printModel = salesPrintHelper.printToolData(billType)
        if(salesPrintHelper.updatePrintDataAndCallPrint(billType, "print_preview")) {
            if(hasSelectedPrintProfile(billType) ){
                createPrintPreviewDesignAndShowPreview()
            }
        }
    }

    private fun hasSelectedPrintProfile(billType: String): Boolean {
        // Safe casts make a missing entry, a non-map value or a non-list PrintProfileDetail all
        // give false, and only a list with at least one element gives true.
        val printToolData = ProductHolder.instance().getPrintToolData()[billType] as? Map<*, *>
        val profileDetails = printToolData?.get("PrintProfileDetail") as? List<*>
        return profileDetails?.isNotEmpty() ?: false
    }

    private fun  createPrintPreviewDesignAndShowPreview() {
        val printToolCaller = PrintToolCaller(appContext)
        printToolCaller.printType = "print_preview"
        printToolCaller.initializeDataForPrintToolCall("")
        // The custom view is initialised and invalidated before it is captured, so the bitmap
        // reflects the data set up just above.
        printToolCaller.customView.init(null)

        printToolCaller.customView.postInvalidate()

        val bitmap = printToolCaller.customView.convertToBitmap()
        val stream = ByteArrayOutputStream()
        // Compressed as JPEG at quality 100 and then base64-encoded with Base64.DEFAULT, which
        // wraps the output with line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        val byteArray: ByteArray = stream.toByteArray()
        val encoded: String = Base64.encodeToString(byteArray, Base64.DEFAULT)
        val imageData = "data:image/png;base64,$encoded"
        ProductHolder.instance().printPreviewImageUrl = imageData
    }
}
