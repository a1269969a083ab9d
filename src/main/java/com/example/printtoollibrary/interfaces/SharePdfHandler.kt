/*
 * One callback that receives the finished PDF as a File.
 */
package com.example.printtoollibrary.interfaces

import java.io.File

interface SharePdfHandler {
    fun onComplete(pdfFile: File)
}
