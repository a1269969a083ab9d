/*
 * Declares three callbacks that each take a CustomView: triggerBflMail, triggerMail, and
 * printImage, which also receives a bitmap path, an untyped printGenerator and a list of bitmaps.
 */
package com.example.printtoollibrary.interfaces

import android.graphics.Bitmap
import com.example.printtoollibrary.printDesigner.CustomView

interface PrintComplete {
    fun triggerBflMail(customView: CustomView)
    fun triggerMail(customView: CustomView)
    fun printImage(
        bitmapPath: String,
        printGenerator: Any,
        customView: CustomView,
        convertedBitmap: ArrayList<Bitmap>)
}
