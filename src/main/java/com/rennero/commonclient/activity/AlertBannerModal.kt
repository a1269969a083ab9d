/*
 * Mutable holder pairing a display flag with the banner's text; by default it is not shown.
 */
package com.rennero.commonclient.activity

data class AlertBannerModal(
    var shouldDisplay: Boolean = false,
    var content: String = ""
)
