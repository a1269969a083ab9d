/*
 * Turns a field's text into a Code 128 barcode or a QR code bitmap using ZXing's
 * MultiFormatWriter. getBarcodeBitmap first sets adjustWidth and adjustHeight, which are the extra
 * room kept for the printed text. It then encodes the content and copies the matrix into a larger
 * bitmap in createBitmap. Barcodes that are not QR codes then pass through getCustomizedBitmap,
 * which draws the text under the bars and rotates the image. The two adjust fields are instance
 * state read by createBitmap, so they must be set in the same call before it runs.
 */
package com.example.printtoollibrary.printDesigner

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

import com.rennero.sellquick.commondomainmodellibrary.viewmodels.PrintFieldDetail
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix

internal class BarcodeControl(val textPaint:TextPaint, var customView: CustomView) {

    /**
     * Extra pixels of width and height, below the bars, added to the bitmap. They hold whatever
     * the last getBarcodeBitmap call set.
     */
    var adjustWidth:Int = 0
    var adjustHeight:Int = 0

    companion object{
        const val BARCODE_0 = "Degrees_0"
        const val BARCODE_90 = "Degrees_90"
        const val BARCODE_180 = "Degrees_180"
        const val BARCODE_270 = "270 Degrees"
        const val QR_CODE = "QR_Code"
    }

    fun getBarcodeBitmap(printFieldDetail: PrintFieldDetail, colName:String): Bitmap? {
        val multiFormatWriter = MultiFormatWriter()
        var bitmap: Bitmap
        try {
            // Empty content yields null without encoding anything.
            if(colName == "")
                return null
            // The margins are reset to 0 here because values from an earlier call would otherwise
            // enlarge this bitmap.
            if(printFieldDetail.barcodeType == QR_CODE || !printFieldDetail.isBarcodeTextVisible){
                adjustHeight = 0
                adjustWidth = 0
            }
            else{
                getAdjustmentHeightForBarcodeText(printFieldDetail, colName)
            }
            // If encoding throws WriterException, the stack trace is printed and the method
            // returns null.
            val bitMatrix: BitMatrix = multiFormatWriter.encode(colName,
                    barcodeFormat(printFieldDetail),
                    getBarcodeWidth(printFieldDetail),
                    getBarcodeHeight(printFieldDetail))
            bitmap = createBitmap(bitMatrix, printFieldDetail, colName)

            // QR codes are returned as encoded, with no text and no rotation.
            return if(printFieldDetail.barcodeType == QR_CODE)
                bitmap
            else
                getCustomizedBitmap(bitmap, printFieldDetail, colName)
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    fun createBitmap(bitMatrix: BitMatrix, printFieldDetail: PrintFieldDetail, colName: String): Bitmap {
        var bitmap: Bitmap
        val width = bitMatrix.width
        val height = bitMatrix.height
        // Pixels are stored row by row at index y * width + x. With a width of 100, the cell at x
        // 3, y 2 goes to index 203.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        // The bitmap is larger than the matrix: adjustWidth wider, and adjustHeight + 5 taller.
        // For a 200 by 80 matrix with text 14 px high, adjustHeight is 19 and the bitmap is 212 by
        // 104. The bars fill the top-left corner and the extra area is left unpainted.
        bitmap = Bitmap.createBitmap(width + adjustWidth, height + adjustHeight + 5, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun getCustomizedBitmap(bitmap: Bitmap, printFieldDetail: PrintFieldDetail, colName: String): Bitmap {
        var canvas: Canvas

        if(printFieldDetail.isBarcodeTextVisible){
            canvas = Canvas(bitmap)
            val paint = TextPaint()
            paint.typeface = customView.interBoldFont
            paint.textSize = printFieldDetail.fontSize.toFloat() + customView.adjustmentSizeForFont
            paint.textAlign = Paint.Align.CENTER
            // The text is centred horizontally, with its baseline 5 px above the bottom, inside
            // the space added in createBitmap.
            canvas.drawText(colName, (bitmap.width / 2).toFloat(), (bitmap.height - 5).toFloat(), paint)
        }

        val matrix = Matrix()
        // For Degrees_90 and 270 Degrees, the angle applied is the opposite one (270 and 90). Any
        // other value leaves the matrix at identity, so there is no rotation.
        when (printFieldDetail.barcodeOrientation) {
            BARCODE_270 -> matrix.postRotate(90.toFloat())
            BARCODE_180 -> matrix.postRotate(180.toFloat())
            BARCODE_90 -> matrix.postRotate(270.toFloat())
            BARCODE_0 -> matrix.postRotate(0.toFloat())
        }

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    fun barcodeFormat(printFieldDetail: PrintFieldDetail): BarcodeFormat {
        return if (printFieldDetail.barcodeType == QR_CODE) BarcodeFormat.QR_CODE else BarcodeFormat.CODE_128
    }

    private fun getBarcodeWidth(printFieldDetail: PrintFieldDetail): Int {
        return when (printFieldDetail.barcodeType) {
            // QR codes are always requested at a fixed 100 by 60 pixels, whatever size the field
            // has.
            QR_CODE -> 100
            else -> {
                // A null width defaults to 10 mm, is scaled by adjustedMMToPixelConvertorValue,
                // and is then truncated to whole pixels.
                var value = (printFieldDetail.barcodeWidth ?: 10f) * customView.printDesignController.adjustedMMToPixelConvertorValue
                value.toInt()
            }
        }
    }

    fun getBarcodeTextSize(printFieldDetail: PrintFieldDetail): Float{
        // A null or 0 font size gives 20. Any size below 8 is raised to 8, so 5 becomes 8.
        val size = when(printFieldDetail.barcodeTextFontSize ?: 0 == 0){
            true -> 20f
            else -> printFieldDetail.barcodeTextFontSize?.toFloat() ?: 20f
        }
        return when(size >= 8){
            true -> size
            else -> 8f
        }
    }

    /**
     * Measures the text with the same font and size that getCustomizedBitmap draws it with. It
     * sets adjustHeight to the text height plus 5 and adjustWidth to a fixed 12, then returns the
     * text height.
     */
    fun getAdjustmentHeightForBarcodeText(printFieldDetail: PrintFieldDetail, colName: String): Int{
        val paint = TextPaint()
        paint.typeface = customView.interBoldFont
        paint.textSize = printFieldDetail.fontSize.toFloat() + customView.adjustmentSizeForFont
        paint.textAlign = Paint.Align.CENTER
        let {
            val bounds = Rect()
            paint.getTextBounds(colName, 0, colName.length, bounds)
            val height = bounds.height()
            val width = bounds.width()
            adjustementHeightForQrCode(height)
            adjustementWidthForQrCode(12)
            return height
        }
    }

    private fun adjustementWidthForQrCode(adjustmentWidth: Int): Int {
        adjustWidth  = adjustmentWidth
        return adjustWidth
    }

    private fun adjustementHeightForQrCode(height: Int): Int {
        adjustHeight = height + 5
        return adjustHeight
    }


    /**
     * QR codes use 60 px. Other barcodes take barcodeHeight, defaulting to 30 mm, converted to
     * pixels and truncated.
     */
    fun getBarcodeHeight(printFieldDetail: PrintFieldDetail): Int {
        return when (printFieldDetail.barcodeType) {
            QR_CODE -> 60
            else -> {
                ((printFieldDetail.barcodeHeight ?: 30f) * customView.printDesignController.adjustedMMToPixelConvertorValue).toInt()
            }
        }
    }




}
