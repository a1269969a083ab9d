/*
 * Immutable id and column values, plus a mutable subCategoryName.
 */
package com.rennero.androiddomain.repository

data class SubCategory(
        val subCategoryId: Int,
        var subCategoryName: String,
        val subCategoryColumnName: Int
)
