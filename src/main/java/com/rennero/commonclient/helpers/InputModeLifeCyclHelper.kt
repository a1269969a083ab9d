package com.rennero.commonclient.helpers

import android.view.Window

/**
 * A null window or missing attributes gives 0, the unspecified soft input mode.
 */
fun Window?.getSoftInputMode() = this?.attributes?.softInputMode ?: 0
