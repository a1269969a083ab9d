/*
 * Hands header and line-item building straight to the given PrintDataFetcher, keeping no state.
 */
package com.rennero.commonclient.models

class SaleProductsBuilder {

    fun buildHeader(printDataFetcher: PrintDataFetcher): PrintProductHeader = printDataFetcher.buildPrintProductHeader()

    fun buildProducts(printDataFetcher: PrintDataFetcher): List<PrintLineItem> = printDataFetcher.buildPrintLineItems()
}
