// Stand-in for Google ML Kit's BarcodeScanning (closed SDK with a native model, not rebuilt
// here): the scanners it hands out decode with ZXing (com.google.zxing:core) on a background
// thread and report ML Kit Barcode objects through a play-services Task.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingScanner(Barcode.FORMAT_ALL_FORMATS);
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingScanner(options.getFormats());
    }

    private static final Map<BarcodeFormat, Integer> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(BarcodeFormat.CODE_128, Barcode.FORMAT_CODE_128);
        FORMATS.put(BarcodeFormat.CODE_39, Barcode.FORMAT_CODE_39);
        FORMATS.put(BarcodeFormat.CODE_93, Barcode.FORMAT_CODE_93);
        FORMATS.put(BarcodeFormat.CODABAR, Barcode.FORMAT_CODABAR);
        FORMATS.put(BarcodeFormat.DATA_MATRIX, Barcode.FORMAT_DATA_MATRIX);
        FORMATS.put(BarcodeFormat.EAN_13, Barcode.FORMAT_EAN_13);
        FORMATS.put(BarcodeFormat.EAN_8, Barcode.FORMAT_EAN_8);
        FORMATS.put(BarcodeFormat.ITF, Barcode.FORMAT_ITF);
        FORMATS.put(BarcodeFormat.QR_CODE, Barcode.FORMAT_QR_CODE);
        FORMATS.put(BarcodeFormat.UPC_A, Barcode.FORMAT_UPC_A);
        FORMATS.put(BarcodeFormat.UPC_E, Barcode.FORMAT_UPC_E);
        FORMATS.put(BarcodeFormat.PDF_417, Barcode.FORMAT_PDF417);
        FORMATS.put(BarcodeFormat.AZTEC, Barcode.FORMAT_AZTEC);
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        /**
         * Each scanner owns one daemon worker thread, so process calls on the same scanner decode
         * one after another; ML Kit's options can name the executor instead, which this stub
         * offers no way to do.
         */
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "mlkit-barcode");
            t.setDaemon(true);
            return t;
        });
        private volatile boolean closed;

        ZxingScanner(int formats) {
            EnumSet<BarcodeFormat> wanted = EnumSet.noneOf(BarcodeFormat.class);
            for (Map.Entry<BarcodeFormat, Integer> e : FORMATS.entrySet()) {
                if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & e.getValue()) != 0) {
                    wanted.add(e.getKey());
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, wanted);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        }

        @Override
        public Task<List<Barcode>> process(final InputImage image) {
            final TaskCompletionSource<List<Barcode>> source = new TaskCompletionSource<>();
            if (closed) {
                source.setException(new MlKitException("This detector is already closed!", MlKitException.UNAVAILABLE));
                return source.getTask();
            }
            executor.execute(() -> {
                try {
                    source.setResult(decode(image));
                } catch (MlKitException e) {
                    source.setException(e);
                } catch (RuntimeException e) {
                    source.setException(new MlKitException("Barcode decoding failed: " + e.getMessage(), MlKitException.INTERNAL, e));
                }
            });
            return source.getTask();
        }

        @Override
        public void close() {
            closed = true;
            executor.shutdown();
        }

        /** Decodes the upright image; when nothing is found, tries it turned by 90 degrees too. */
        private List<Barcode> decode(InputImage image) throws MlKitException {
            Luma upright = Luma.of(image).rotated(image.getRotationDegrees());
            List<Barcode> found = decode(upright, false);
            if (found.isEmpty()) found = decode(upright.rotated(90), true);
            return found;
        }

        private List<Barcode> decode(Luma luma, boolean turned) {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(
                    luma.data, luma.width, luma.height, 0, 0, luma.width, luma.height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
            Result[] results;
            try {
                results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(bitmap, hints);
            } catch (NotFoundException none) {
                return Collections.emptyList();
            }
            List<Barcode> barcodes = new ArrayList<>(results.length);
            for (Result result : results) {
                Integer format = FORMATS.get(result.getBarcodeFormat());
                if (format == null) continue;
                // The points passed on as corners are ZXing's result points, not the four corners
                // that ML Kit reports clockwise. For 1D codes they are two points on the scanned
                // line, and for QR codes they are finder-pattern centres. The bounds built from
                // them can therefore be smaller than the printed code.
                Point[] corners = corners(result.getResultPoints(), turned ? luma.width : -1);
                barcodes.add(new Barcode(format, result.getText(), bounds(corners), corners));
            }
            return barcodes;
        }

        /**
         * ZXing's result points, mapped back to the upright image when they were found in the
         * image turned clockwise by 90 degrees (whose width is the upright height).
         */
        private static Point[] corners(ResultPoint[] points, int turnedWidth) {
            if (points == null || points.length == 0) return null;
            List<Point> out = new ArrayList<>(points.length);
            for (ResultPoint p : points) {
                if (p == null) continue;
                int x = Math.round(p.getX());
                int y = Math.round(p.getY());
                out.add(turnedWidth < 0 ? new Point(x, y) : new Point(y, turnedWidth - 1 - x));
            }
            return out.isEmpty() ? null : out.toArray(new Point[0]);
        }

        private static Rect bounds(Point[] corners) {
            if (corners == null) return null;
            Rect r = new Rect(corners[0].x, corners[0].y, corners[0].x, corners[0].y);
            for (Point p : corners) r.union(p.x, p.y);
            return r;
        }
    }

    /** An 8-bit luminance plane. */
    private static final class Luma {
        final byte[] data;
        final int width;
        final int height;

        Luma(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }

        static Luma of(InputImage image) throws MlKitException {
            int w = image.getWidth();
            int h = image.getHeight();
            if (image.getByteBuffer() != null) {
                // NV21 and YV12 both start with the full-resolution Y plane.
                ByteBuffer buffer = image.getByteBuffer().duplicate();
                byte[] y = new byte[w * h];
                buffer.get(y);
                return new Luma(y, w, h);
            }
            Bitmap bitmap = image.getBitmap();
            // Only byte-buffer and bitmap images are read here, so any other InputImage, such as
            // one ML Kit would accept from a media.Image, fails with INVALID_ARGUMENT.
            if (bitmap == null) {
                throw new MlKitException("InputImage has no pixels", MlKitException.INVALID_ARGUMENT);
            }
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            byte[] y = new byte[w * h];
            for (int i = 0; i < argb.length; i++) {
                int c = argb[i];
                int r = (c >> 16) & 0xff, g = (c >> 8) & 0xff, b = c & 0xff;
                y[i] = (byte) ((r * 77 + g * 150 + b * 29) >> 8);
            }
            return new Luma(y, w, h);
        }

        /** This plane turned clockwise by degrees (a multiple of 90). */
        Luma rotated(int degrees) {
            Luma out = this;
            for (int turns = ((degrees / 90) % 4 + 4) % 4; turns > 0; turns--) out = out.turnedClockwise();
            return out;
        }

        private Luma turnedClockwise() {
            byte[] out = new byte[data.length];
            int outWidth = height;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // (x, y) moves to (height - 1 - y, x)
                    out[x * outWidth + (height - 1 - y)] = data[y * width + x];
                }
            }
            return new Luma(out, height, width);
        }
    }
}
