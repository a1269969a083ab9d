/*
 * Callback that receives the generated PDF file once it is ready to share.
 */
package com.rennero.sellquick.peripherallibrary

import java.io.File

interface SharePdfHandler {
    fun onComplete(pdfFile: File)
}
