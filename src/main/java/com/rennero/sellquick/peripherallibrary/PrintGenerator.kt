package com.rennero.sellquick.peripherallibrary

import android.content.Context

/**
 * MODE_PRIVATE replaces any existing file of that name, and the text is written in the platform
 * default charset.
 */
fun String.saveToInternalStorage(context: Context, fileName: String) {
    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
        it.write(toByteArray())
    }
}
