/*
 * Plain holder for a settings header's name, optional icon, and display name.
 */
package com.rennero.sellquick.builder

data class SettingsHeaderModel(
    var name: String = "",
    var icon: Int? = null,
    var displayName: String = "")
