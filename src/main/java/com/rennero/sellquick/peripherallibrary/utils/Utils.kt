/*
 * Shares a bill PDF by wrapping the file in a content URI and starting the system chooser.
 */
package com.rennero.sellquick.peripherallibrary.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

object Utils {

    /** Offers the PDF to other apps through the app's file provider ("<package>.provider"). */
    @JvmStatic
    fun sharePdf(context: Context, pdfFile: File) {
        // The authority must match a FileProvider declared in the manifest, and the file must sit
        // in a path that provider exposes, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", pdfFile)
        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri)
        sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        sendIntent.type = "application/pdf"
        val chooser = Intent.createChooser(sendIntent, "Share bill")
        // NEW_TASK lets the chooser start from a context that is not an activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
