/*
 * Drives the barcode processor with synthetic NV21 camera frames and collects what its listener
 * reports. frame() draws a real EAN-13 into the luminance plane. scan() hands the frame to
 * processByteBuffer and pumps the main looper until a new report arrives or time runs out. The
 * test then checks the order of the reports, which also shows that a null listener stops them.
 */
package com.rennero.androidproductcollection.barcode

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.rennero.androidproductcollection.barcode.common.FrameMetadata
import com.rennero.androidproductcollection.barcode.common.GraphicOverlay
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.ByteBuffer

/**
 * The camera scan's decoding step: a preview frame (NV21, as CameraSource hands it on) showing a
 * barcode is reported to the listener with the barcode's value; a blank frame reports nothing;
 * without a listener (scanning paused) nothing is reported.
 */
@RunWith(RobolectricTestRunner::class)
class BarcodeScannerProcessorTest {

    private val width = 320
    private val height = 240

    /** A camera frame: the barcode drawn dark on light in the luminance plane, grey chroma. */
    private fun frame(code: String?): ByteBuffer {
        // NV21 is a full-size luminance plane followed by interleaved chroma at a quarter size per
        // channel, so 320 × 240 × 3 / 2 = 115200 bytes. Chroma of 128 is neutral, so only the
        // luminance set next carries the picture.
        val nv21 = ByteArray(width * height * 3 / 2) { 128.toByte() }
        for (i in 0 until width * height) nv21[i] = 230.toByte()
        if (code != null) {
            val matrix = MultiFormatWriter().encode(code, BarcodeFormat.EAN_13, 260, 120)
            // Centres the code; at 260 × 120 it starts 30 pixels in and 60 down.
            val left = (width - matrix.width) / 2
            val top = (height - matrix.height) / 2
            for (y in 0 until matrix.height) for (x in 0 until matrix.width) {
                if (matrix[x, y]) nv21[(top + y) * width + left + x] = 20.toByte()
            }
        }
        return ByteBuffer.wrap(nv21)
    }

    /** Hands a frame over and waits (up to 5 s) for the decoding to come back to the main thread. */
    private fun scan(processor: BarcodeScannerProcessor, code: String?, reported: List<String>, expectReport: Boolean) {
        val metadata = FrameMetadata.Builder().setWidth(width).setHeight(height).setRotation(0).setCameraFacing(0).build()
        val before = reported.size
        processor.processByteBuffer(frame(code), metadata, GraphicOverlay(ApplicationProvider.getApplicationContext(), null))
        // When no report is expected, the 500 ms wait only gives a wrong report time to show up. A
        // timeout returns quietly, and the final assert catches it.
        val deadline = System.currentTimeMillis() + if (expectReport) 5000 else 500
        while (System.currentTimeMillis() < deadline && reported.size == before) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun frameWithBarcodeReportsItsValueAndPausedScanningReportsNothing() {
        val processor = BarcodeScannerProcessor(ApplicationProvider.getApplicationContext())
        val found = mutableListOf<String>()
        processor.setBarcodeResultListener(object : BarcodeScannerProcessor.BarcodeResultListener {
            override fun onSuccess(results: List<Barcode>, graphicOverlay: GraphicOverlay?) {
                // An empty result list, as for the blank frame, is recorded as "none", and a
                // failure is recorded with its message, so either one shows in the final list.
                found += if (results.isEmpty()) "none" else results[0].displayValue!!
            }

            override fun onFailure(e: Exception) {
                found += "failed: ${e.message}"
            }
        })

        scan(processor, "5901234123457", found, true)
        scan(processor, null, found, true)
        processor.setBarcodeResultListener(null)
        scan(processor, "5901234123457", found, false)
        processor.stop()

        assertEquals(listOf("5901234123457", "none"), found)
    }
}
