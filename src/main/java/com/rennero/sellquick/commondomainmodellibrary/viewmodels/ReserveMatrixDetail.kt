/*
 * Immutable value of ten integer fields, used as the element type of ReserveStock.matrixDetails.
 */
package com.rennero.sellquick.commondomainmodellibrary.viewmodels

data class ReserveMatrixDetail(
        val category1: Int,
        val category2: Int,
        val category3: Int,
        val category4: Int,
        val category5: Int,
        val category6: Int,
        val category7: Int,
        val category8: Int,
        val category9: Int,
        val category10: Int
)
