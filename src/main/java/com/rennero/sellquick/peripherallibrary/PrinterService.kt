/*
 * Downloads a URL on a background thread via doAsync. The whole body is read into memory in
 * 1024-byte chunks until read returns -1, then written to directory/saveAs, overwriting any
 * existing file; the directory defaults to filesDir.
 */
package com.rennero.sellquick.peripherallibrary

import android.content.Context
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import org.jetbrains.anko.doAsync

class PrinterService(private val context: Context) {

    fun downloadImage(
        url: String, directory: File = context.filesDir, saveAs: String
    ) {
        doAsync {
            ByteArrayOutputStream().use { out ->
                BufferedInputStream(
                    URL(url).openStream()
                ).use {
                    val dataBuffer = ByteArray(1024)
                    var bytesRead: Int
                    while (it.read(dataBuffer).also { read -> bytesRead = read } != -1) {
                        out.write(dataBuffer, 0, bytesRead)
                    }
                }
                FileOutputStream("$directory/$saveAs").use {
                    it.write(out.toByteArray())
                }
            }
        }
    }

}
