/*
 * Shows the camera preview on a SurfaceView it owns and starts the CameraSource only once a start
 * was asked for and the surface exists. start records the request. The surface callback and
 * onLayout each retry startIfReady, so whichever happens last actually starts the camera. stop and
 * release act on the source that start stored: stop drops a pending request, and release also
 * forgets the source.
 */
package com.rennero.androidproductcollection.barcode.common;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Holds the surface the camera preview is shown on. start hands the surface to the camera as soon
 * as it exists; the children fill the whole view.
 */
public class CameraSourcePreview extends ViewGroup {

    private static final String TAG = "CameraSourcePreview";

    private final SurfaceView surfaceView;
    /**
     * Set by start and cleared once the camera has started or by stop, so each request starts the
     * camera at most once.
     */
    private boolean startRequested;
    /**
     * Follows the surface's lifetime through SurfaceCallback; while it is false, startIfReady does
     * nothing.
     */
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        // A null source stops the previous one before the field is overwritten, since stop works
        // on the stored field.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (this.cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
        startRequested = false;
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) overlay.clear();
            // Clearing the request keeps later layouts or surface recreations from starting the
            // camera a second time.
            startRequested = false;
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | RuntimeException e) {
                Log.e(TAG, "Could not start the camera", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Every child, the surface included, gets the whole view. Child coordinates are relative
        // to this view, so they start at 0,0 whatever left and top are.
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            child.layout(0, 0, width, height);
        }
        try {
            startIfReady();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Could not start the camera", e);
        }
    }
}
