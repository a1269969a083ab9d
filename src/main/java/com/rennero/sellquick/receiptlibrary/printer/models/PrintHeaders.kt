/*
 * Splits optional left and right label/value pairs into four private fields; a null pair leaves
 * both fields null.
 */
package com.rennero.sellquick.receiptlibrary.printer.models

class PrintHeaders(headerLeft: Pair<String, String>?, headerRight: Pair<String, String>?) {
    private val headerLeftKey = headerLeft?.first
    private val headerLeftValue = headerLeft?.second
    private val headerRightKey = headerRight?.first
    private val headerRightValue = headerRight?.second
}
