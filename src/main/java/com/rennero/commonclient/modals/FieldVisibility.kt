/*
 * Holds nine per-field Boolean flags with defaults; only billNo and billMode can change after
 * construction.
 */
package com.rennero.commonclient.modals

data class FieldVisibility(
    var billNo : Boolean = false,
    val customerName : Boolean = true,
    val customerSelection : Boolean = false,
    val contactNumber : Boolean = true,
    val tenderType : Boolean = true,
    val fromDate : Boolean = true,
    val toDate : Boolean = true,
    val status : Boolean = true,
    var billMode: Boolean = true,
)
