// Stand-in for Anko's org.jetbrains.anko.custom.onUiThread (not served here): the same as
// Context.runOnUiThread.
package org.jetbrains.anko.custom

import android.content.Context
import org.jetbrains.anko.runOnUiThread

fun Context.onUiThread(f: Context.() -> Unit) = runOnUiThread(f)
