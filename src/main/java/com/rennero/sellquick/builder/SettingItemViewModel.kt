/*
 * Holds one setting item's mutable text fields; only tag lacks a default.
 */
package com.rennero.sellquick.builder

/**
 * Every construction must pass tag, since it alone has no default.
 */
data class SettingItemViewModel(
    var heading: String = "",
    var summary: String = "",
    var type: String = "",
    var tag: String
)
