// Stand-in for Google ML Kit's Barcode (com.google.mlkit:barcode-scanning, a closed SDK that is
// not rebuilt here): one decoded barcode, as produced by BarcodeScanner from a ZXing result.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.Nullable;

public class Barcode {
    public static final int FORMAT_UNKNOWN = -1;
    public static final int FORMAT_ALL_FORMATS = 0;
    public static final int FORMAT_CODE_128 = 1;
    public static final int FORMAT_CODE_39 = 2;
    public static final int FORMAT_CODE_93 = 4;
    public static final int FORMAT_CODABAR = 8;
    public static final int FORMAT_DATA_MATRIX = 16;
    public static final int FORMAT_EAN_13 = 32;
    public static final int FORMAT_EAN_8 = 64;
    public static final int FORMAT_ITF = 128;
    public static final int FORMAT_QR_CODE = 256;
    public static final int FORMAT_UPC_A = 512;
    public static final int FORMAT_UPC_E = 1024;
    public static final int FORMAT_PDF417 = 2048;
    public static final int FORMAT_AZTEC = 4096;

    private final int format;
    private final String rawValue;
    private final Rect boundingBox;
    private final Point[] cornerPoints;

    public Barcode(int format, String rawValue, Rect boundingBox, Point[] cornerPoints) {
        this.format = format;
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
    }

    public int getFormat() {
        return format;
    }

    @Nullable
    public String getRawValue() {
        return rawValue;
    }

    /** The text of the barcode, as a person would read it. */
    @Nullable
    public String getDisplayValue() {
        return rawValue;
    }

    @Nullable
    public Rect getBoundingBox() {
        return boundingBox;
    }

    @Nullable
    public Point[] getCornerPoints() {
        return cornerPoints;
    }
}
