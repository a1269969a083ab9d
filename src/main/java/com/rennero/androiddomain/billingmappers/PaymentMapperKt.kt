/*
 * Maps a Boolean to "1" when true and "0" when false.
 */
@file:JvmName("PaymentMapperKt")

package com.rennero.androiddomain.billingmappers

internal fun Boolean.toStringValue() =
        if (this) "1" else "0"
