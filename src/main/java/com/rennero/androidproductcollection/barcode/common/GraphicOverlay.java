/*
 * Keeps a list of rectangles and the camera image size, filled through setCameraInfo, setBoxes and
 * clear, and draws the rectangles scaled onto the view in onDraw. All shared state sits behind one
 * lock, and every change posts an invalidate so the view redraws. Nothing is drawn until
 * setCameraInfo has given a nonzero size.
 */
package com.rennero.androidproductcollection.barcode.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawn over the camera preview: outlines the barcodes found in the last frame. Boxes are given in
 * the coordinates of the upright camera image and scaled to this view's size.
 */
public class GraphicOverlay extends View {

    /**
     * Guards boxes, imageWidth, imageHeight and mirrored between the setters and onDraw.
     */
    private final Object lock = new Object();
    private final List<Rect> boxes = new ArrayList<>();
    private final Paint boxPaint = new Paint();
    private int imageWidth;
    private int imageHeight;
    private boolean mirrored;

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        boxPaint.setColor(Color.GREEN);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(4f);
    }

    /**
     * The size of the upright camera image, and whether it comes from the front camera (whose
     * preview is shown mirrored).
     */
    public void setCameraInfo(int imageWidth, int imageHeight, int facing) {
        synchronized (lock) {
            this.imageWidth = imageWidth;
            this.imageHeight = imageHeight;
            this.mirrored = facing == CameraSource.CAMERA_FACING_FRONT;
        }
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    /** Replaces the outlined boxes with those of the latest frame. */
    public void setBoxes(List<Rect> newBoxes) {
        synchronized (lock) {
            boxes.clear();
            // The boxes are copied, so later changes to the caller's list do not reach the
            // drawing.
            boxes.addAll(newBoxes);
        }
        postInvalidate();
    }

    public void clear() {
        synchronized (lock) {
            boxes.clear();
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Until a size is known nothing is drawn, which also keeps the scale below from
            // dividing by zero.
            if (imageWidth == 0 || imageHeight == 0) return;
            // Example: a 480x640 image on a 960x1280 view gives scale 2 on both axes, so a box
            // from x 10 to 50 is drawn from 20 to 100.
            float scaleX = getWidth() / (float) imageWidth;
            float scaleY = getHeight() / (float) imageHeight;
            for (Rect box : boxes) {
                float left = box.left * scaleX;
                float right = box.right * scaleX;
                // Flips around the view width. On a 960-wide view, 20..100 becomes 860..940, with
                // left and right swapped so that left stays the smaller value.
                if (mirrored) {
                    float mirroredLeft = getWidth() - right;
                    right = getWidth() - left;
                    left = mirroredLeft;
                }
                canvas.drawRect(left, box.top * scaleY, right, box.bottom * scaleY, boxPaint);
            }
        }
    }
}
