/*
 * Product type names; MATRIX is matched case-insensitively to open the matrix picker.
 */
package com.rennero.androidsalesretail

object SalesRetailConstants {
    const val ASSEMBLY = "Assembly"
    const val COMBO = "Combo"
    const val KIT = "Kit"
    const val MATRIX = "Matrix"
    const val SERIALIZED = "Serialized"
}
