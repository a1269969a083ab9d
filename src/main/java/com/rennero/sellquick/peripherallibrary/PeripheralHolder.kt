/*
 * Lazily created, process-wide single instance that holds the current PrintGenerator, print
 * activity and its WebView so that separate screens can reach the same objects.
 */
package com.rennero.sellquick.peripherallibrary

import android.webkit.WebView

class PeripheralHolder private constructor() {
    var printGenerator: PrintGenerator? = null
    var printWebViewActivity: PrintWebViewActivity? = null
    var printWebView: WebView? = null

    companion object {
        private var instance: PeripheralHolder? = null
        fun instance() = instance ?: PeripheralHolder().also {
            instance = it
        }
    }
}
