/*
 * Holds one header row as separate key and value fields for a left, right and detail cell; a null
 * pair leaves both fields null.
 */
package com.rennero.commonclient.models

class PrintHeaders(headerLeft: Pair<String, String>?, headerRight: Pair<String, String>?, detail: Pair<String, String>?) {
    private val headerLeftKey = headerLeft?.first
    private val headerLeftValue = headerLeft?.second
    private val headerRightKey = headerRight?.first
    private val headerRightValue = headerRight?.second
    private val detailKey = detail?.first
    private val detailValue = detail?.second
}
