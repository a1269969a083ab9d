/*
 * Immutable, Gson-mappable request to reserve stock for one cart row. Only clientUuid and
 * registerName have no defaults. Every other field defaults to zero or an empty list.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so the JSON keys stay fixed if a property is
 * renamed. Default lists are built anew on each constructor call, so instances never share one
 * list.
 */
data class ReserveStock(
        @SerializedName("clientUuid")
        val clientUuid:String,
        @SerializedName("registerName")
        val registerName:String,
        @SerializedName("productId")
        val productId: Long = 0,
        @SerializedName("quantity")
        val quantity: Double = 0.0,
        @SerializedName("cartRowNumber")
        val cartRowNumber: Int = 0,
        @SerializedName("serialAId")
        val serialAId:Long = 0,
        @SerializedName("batchNo")
        val batchNo:Long = 0,
        @SerializedName("selectedBatchDetails")
        val selectedBatchDetails: ArrayList<SelectedBatchDetails> = ArrayList<SelectedBatchDetails>(),
        @SerializedName("matrixDetails")
        val matrixDetails: ArrayList<ReserveMatrixDetail> = ArrayList<ReserveMatrixDetail>(),
        @SerializedName("uniqueBarcodeId")
        val uniqueBarcodeId: Long = 0
)
