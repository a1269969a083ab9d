/*
 * Inputs for one reservation row, read by StockMapper.reserveModelForSku.
 */
package com.rennero.androidsales.stockservice

data class ReserveDataContainer(
        val productId: Long, val quantity: Double,
        val rowNo: Int, val fromBarcodeScan: Boolean,
        val batchNo: Long)
