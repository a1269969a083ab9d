/*
 * Immutable item amount with its discount amount and discount percentage; each Gson key matches
 * its property name.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.annotations.SerializedName

data class BusinessFormulaItem(
    @SerializedName("itemAmount") val itemAmount: Double,
    @SerializedName("itemDiscountAmount") val itemDiscountAmount: Double,
    @SerializedName("itemDiscountPercentage") val itemDiscountPercentage: Double
)
