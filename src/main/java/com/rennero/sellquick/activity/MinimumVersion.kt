/*
 * Four version strings, empty by default; Serializable so the object can travel as an Intent
 * extra.
 */
package com.rennero.sellquick.activity

import java.io.Serializable

data class MinimumVersion(
        var minimumVersion: String = "",
        var minimumVersionKiosk: String = "",
        var versionToCheck: String = "",
        var versionToCheckGoKiosk: String = ""
) : Serializable
