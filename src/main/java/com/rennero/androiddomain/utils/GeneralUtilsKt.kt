/*
 * Formats dates with a pattern through GftDateTimeFormatter using epoch milliseconds; for null,
 * the nullable variant returns a fixed placeholder timestamp regardless of pattern.
 */
@file:JvmName("GeneralUtilsKt")

package com.rennero.androiddomain.utils

import com.rennero.library.utils.androidgftutils.GftDateTimeFormatter

import java.util.Date

fun Date.toFormat(format: String): String = GftDateTimeFormatter.formatGivenDateForPattern(this.time, format)
fun Date?.toFormatNullableDate(format: String): String =
    if(this != null) GftDateTimeFormatter.formatGivenDateForPattern(this.time, format) else "1900-01-01 00:00:00"
