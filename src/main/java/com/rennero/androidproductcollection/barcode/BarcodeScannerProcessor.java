/*
 * Passes camera frames to the ML Kit barcode scanner and skips new frames while one is being
 * decoded. It draws the found barcodes' boxes on the overlay and hands the results to the
 * listener.
 */
package com.rennero.androidproductcollection.barcode;

import android.content.Context;
import android.graphics.Rect;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.rennero.androidproductcollection.barcode.common.FrameMetadata;
import com.rennero.androidproductcollection.barcode.common.GraphicOverlay;
import com.rennero.androidproductcollection.barcode.common.VisionImageProcessor;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the barcodes in camera frames with the ML Kit barcode scanner and reports them to the
 * result listener (on the main thread). One frame is decoded at a time; frames that come in
 * meanwhile are skipped.
 */
public class BarcodeScannerProcessor implements VisionImageProcessor {

    public interface BarcodeResultListener {
        void onSuccess(List<Barcode> results, GraphicOverlay graphicOverlay);

        void onFailure(Exception e);
    }

    private final BarcodeScanner scanner;
    private volatile BarcodeResultListener barcodeResultListener;
    /**
     * Set where frames arrive and cleared in the scanner's callbacks, which ML Kit runs on the
     * main thread by default, hence volatile.
     */
    private volatile boolean busy;

    public BarcodeScannerProcessor(Context context) {
        scanner = BarcodeScanning.getClient();
    }

    /** Null stops results from being reported (frames are still decoded). */
    public void setBarcodeResultListener(BarcodeResultListener listener) {
        this.barcodeResultListener = listener;
    }

    @Override
    public void processByteBuffer(ByteBuffer data, FrameMetadata frameMetadata, GraphicOverlay graphicOverlay) {
        // While a decode is in flight, the frame is ignored. busy is cleared on both success and
        // failure, so one failed decode does not stop scanning.
        if (busy) return;
        busy = true;
        InputImage image = InputImage.fromByteBuffer(data, frameMetadata.getWidth(), frameMetadata.getHeight(),
                frameMetadata.getRotation(), InputImage.IMAGE_FORMAT_NV21);
        scanner.process(image)
                .addOnSuccessListener(results -> {
                    busy = false;
                    if (graphicOverlay != null) {
                        // Every result replaces the overlay's boxes, so a frame with no barcodes
                        // clears them; barcodes without a bounding box are not drawn.
                        List<Rect> boxes = new ArrayList<>();
                        for (Barcode barcode : results) {
                            if (barcode.getBoundingBox() != null) boxes.add(barcode.getBoundingBox());
                        }
                        graphicOverlay.setBoxes(boxes);
                    }
                    // The listener is read once, so a listener cleared in the meantime is never
                    // called after the null check.
                    BarcodeResultListener listener = barcodeResultListener;
                    if (listener != null) listener.onSuccess(results, graphicOverlay);
                })
                .addOnFailureListener(e -> {
                    busy = false;
                    BarcodeResultListener listener = barcodeResultListener;
                    if (listener != null) listener.onFailure(e);
                });
    }

    @Override
    public void stop() {
        scanner.close();
    }
}
