/*
 * Holds one table cell's value, type, sizing and placeholder text.
 */
package com.rennero.androidsalesretail

data class LayoutAttributes(
    val value: String,
    val fieldType: String,
    val columnWeight: Float = 0F,
    val columnWidth: Int = 0,
    val placeholder: String = ""
)
