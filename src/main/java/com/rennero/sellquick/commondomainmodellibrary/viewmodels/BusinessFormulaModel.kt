/*
 * Gson-mapped formula input: the items carried as one string, a maximum discount percentage and an
 * integer roundOffDigit.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

import com.google.gson.annotations.SerializedName

data class BusinessFormulaModel(
    @SerializedName("items") val items: String,
    @SerializedName("maxDiscountPercentage")
    val maxDiscountPercentage: Double,
    @SerializedName("roundOffDigit") val roundOffDigit: Int)
