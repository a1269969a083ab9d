/*
 * Holds a field name and query string; fieldType defaults to "String".
 */
package com.rennero.androidsalesretail

data class SearchPair(
    val fieldName: String?,
    val queryString: String?,
    val fieldType: String = "String"
)
