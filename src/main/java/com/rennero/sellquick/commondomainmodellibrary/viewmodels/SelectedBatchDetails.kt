/*
 * Gson-mapped label and value for a batch column. The value and column name may be null.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.annotations.SerializedName

data class SelectedBatchDetails(
    @SerializedName("label")
    val label: String,
    @SerializedName("value")
    val value: String?,
    @SerializedName("columnName")
    val columnName: String?
)
