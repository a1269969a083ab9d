// Stand-in for Google ML Kit's BarcodeScannerOptions (closed SDK, not rebuilt here): which
// barcode formats a scanner looks for (Barcode.FORMAT_* bits; FORMAT_ALL_FORMATS by default).
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.common.Barcode;

public class BarcodeScannerOptions {
    private final int formats;

    private BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }

    /** Bitwise OR of the wanted Barcode.FORMAT_* values, or FORMAT_ALL_FORMATS. */
    public int getFormats() {
        return formats;
    }

    /**
     * ML Kit's builder also offers setExecutor and other settings, while here only the formats can
     * be chosen.
     */
    public static class Builder {
        private int formats = Barcode.FORMAT_ALL_FORMATS;

        public Builder setBarcodeFormats(int format, int... moreFormats) {
            int all = format;
            for (int f : moreFormats) all |= f;
            this.formats = all;
            return this;
        }

        public BarcodeScannerOptions build() {
            return new BarcodeScannerOptions(formats);
        }
    }
}
