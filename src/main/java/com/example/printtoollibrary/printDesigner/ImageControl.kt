package com.example.printtoollibrary.printDesigner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.text.TextPaint
import android.util.Base64
import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail

class ImageControl(var textPaint: TextPaint, var canvas: Canvas) {

    lateinit var customView: CustomView

    /**
     * The function `getImageForSourceObject` returns a scaled bitmap image based on the source object
     * and its dimensions.
     *
     * @param printFieldDetail The parameter `printFieldDetail` is of type `PrintFieldDetail`.
     * @return The function `getImageForSourceObject` returns a `Bitmap` object.
     */
    fun getImageForSourceObject(printFieldDetail: PrintFieldDetail): Bitmap {
        // Both sizes are truncated to whole pixels by toInt().
        val controlWidth =
            (printFieldDetail.controlWidth * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toInt()
        val controlHeight =
            (printFieldDetail.controlHeight * PrintDesignController.MM_TO_PIXEL_CONVERTOR_VALUE).toInt()

        // Base64 flag 0 is Base64.DEFAULT.
        val byteArray = Base64.decode(printFieldDetail.imageObject, 0)
        val bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)

        // The image is stretched to the control's size in mm converted to pixels; for example, a
        // 20 by 10 mm control becomes 20*k by 10*k pixels, with k = MM_TO_PIXEL_CONVERTOR_VALUE.
        return Bitmap.createScaledBitmap(bmp, controlWidth, controlHeight, true)
    }
}
