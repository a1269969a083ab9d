// Stand-in for Google ML Kit's BarcodeScanner (closed SDK, not rebuilt here): finds the barcodes
// in an image; the Task completes on a background thread and its listeners run on the main thread.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

/**
 * ML Kit's scanner is also a Closeable and a LifecycleObserver; this interface declares only these
 * two methods.
 */
public interface BarcodeScanner {
    Task<List<Barcode>> process(InputImage image);

    void close();
}
