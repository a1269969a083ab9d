package com.rennero.androidproductcollection.barcode.common

import com.google.mlkit.common.MlKitException
import java.nio.ByteBuffer

/**
 * An interface to process [ByteBuffer].
 */
interface VisionImageProcessor {

    /** Processes [ByteBuffer] input coming from camera.  */
    @Throws(MlKitException::class)
    fun processByteBuffer(
            data: ByteBuffer, frameMetadata: FrameMetadata, graphicOverlay: GraphicOverlay)

    /** Stops the underlying machine learning model and release resources.  */
    fun stop()
}
