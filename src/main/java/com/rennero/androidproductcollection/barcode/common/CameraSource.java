/*
 * Drives the preview with two shared buffers. The camera fills one, and the preview callback parks
 * it as pendingFrame and wakes the camera-frames thread. That thread runs the processor and
 * returns the buffer to the camera, and a newer frame arriving first sends the parked buffer back.
 * Lifecycle methods synchronize on this object, while processorLock guards pendingFrame and
 * frameProcessor. stop ends the thread before releasing the camera.
 */
package com.rennero.androidproductcollection.barcode.common;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * The device camera (android.hardware.Camera): shows its preview on a surface and hands each
 * preview frame, as NV21 bytes, to the frame processor on a background thread. Frames that arrive
 * while the processor is still busy with the previous one are dropped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    private static final String TAG = "CameraSource";
    private static final int REQUESTED_WIDTH = 1280;
    private static final int REQUESTED_HEIGHT = 720;

    private final Activity activity;
    private final GraphicOverlay graphicOverlay;
    /**
     * Guards pendingFrame and frameProcessor and is the monitor the frame thread waits on.
     */
    private final Object processorLock = new Object();

    private Camera camera;
    private int facing = CAMERA_FACING_BACK;
    private int rotationDegrees;
    private Camera.Size previewSize;
    private SurfaceHolder surfaceHolder;
    private VisionImageProcessor frameProcessor;
    private Thread processingThread;
    private boolean active;
    private byte[] pendingFrame;

    public CameraSource(Activity activity, GraphicOverlay overlay) {
        this.activity = activity;
        this.graphicOverlay = overlay;
        if (overlay != null) overlay.clear();
    }

    public int getCameraFacing() {
        return facing;
    }

    /** CAMERA_FACING_BACK (0) or CAMERA_FACING_FRONT (1); any other value means the back camera. */
    public synchronized void setFacing(int facing) {
        // Takes effect the next time the camera opens, for example through refreshCamera.
        this.facing = facing == CAMERA_FACING_FRONT ? CAMERA_FACING_FRONT : CAMERA_FACING_BACK;
    }

    public Camera.Size getPreviewSize() {
        return previewSize;
    }

    public void setMachineLearningFrameProcessor(VisionImageProcessor processor) {
        synchronized (processorLock) {
            // The previous processor is stopped before it is replaced. The frame thread takes the
            // processor under this lock, so the new one is used from the next frame.
            if (frameProcessor != null) frameProcessor.stop();
            frameProcessor = processor;
        }
    }

    /** Opens the camera and starts its preview on the given surface. */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        // A second start while the camera is open keeps the current camera and surface.
        if (camera != null) return this;
        surfaceHolder = holder;
        camera = openCamera();
        camera.setPreviewDisplay(holder);
        camera.startPreview();
        active = true;
        processingThread = new Thread(this::processFrames, "camera-frames");
        processingThread.start();
        return this;
    }

    /** Stops the preview and frees the camera; start may be called again afterwards. */
    public synchronized void stop() {
        active = false;
        synchronized (processorLock) {
            // Dropping the parked frame and waking the thread lets it see that active is false and
            // return.
            pendingFrame = null;
            processorLock.notifyAll();
        }
        if (processingThread != null) {
            try {
                // Waits at most half a second for a frame being processed to finish before the
                // camera is released.
                processingThread.join(500);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            processingThread = null;
        }
        if (camera != null) {
            camera.stopPreview();
            // The callback is detached so that no more frames are parked for a thread that has
            // ended.
            camera.setPreviewCallbackWithBuffer(null);
            try {
                camera.setPreviewDisplay(null);
            } catch (IOException e) {
                Log.e(TAG, "Failed to clear the camera preview", e);
            }
            camera.release();
            camera = null;
        }
        if (graphicOverlay != null) graphicOverlay.clear();
    }

    /** Stops the camera and the frame processor for good. */
    public void release() {
        stop();
        synchronized (processorLock) {
            if (frameProcessor != null) {
                frameProcessor.stop();
                frameProcessor = null;
            }
        }
    }

    /** Restarts the preview, e.g. with the camera picked by setFacing, on the same surface. */
    public synchronized void refreshCamera() {
        // Reuses the surface of the last start; with none, the camera is only stopped. A failed
        // restart is logged and leaves the camera stopped.
        SurfaceHolder holder = surfaceHolder;
        stop();
        if (holder == null) return;
        try {
            start(holder);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Failed to restart the camera", e);
        }
    }

    /**
     * Sets the flash mode ("torch" or "off"); false when no camera is open or it cannot do that
     * mode (a front camera often has no flash).
     */
    public synchronized boolean setCameraTorch(String flashMode) {
        if (camera == null) return false;
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes == null || !modes.contains(flashMode)) return false;
        parameters.setFlashMode(flashMode);
        camera.setParameters(parameters);
        return true;
    }

    private Camera openCamera() throws IOException {
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            // The first camera whose facing matches is used; with none, the IOException names the
            // side asked for.
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) throw new IOException("No camera faces " + (facing == CAMERA_FACING_FRONT ? "front" : "back"));
        Camera.getCameraInfo(cameraId, info);
        Camera opened = Camera.open(cameraId);
        if (opened == null) throw new IOException("Could not open the camera");

        Camera.Parameters parameters = opened.getParameters();
        previewSize = choosePreviewSize(parameters.getSupportedPreviewSizes());
        if (previewSize != null) parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setPreviewFormat(ImageFormat.NV21);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        opened.setParameters(parameters);
        // Read back after setParameters so that previewSize is the size the camera actually uses,
        // not only the one asked for.
        previewSize = opened.getParameters().getPreviewSize();

        rotationDegrees = frameRotation(info);
        opened.setDisplayOrientation(displayOrientation(info));
        if (graphicOverlay != null && previewSize != null) {
            // At 90 or 270 degrees the frame is upright only once turned, so the overlay gets
            // width and height swapped: 1280x720 becomes 720x1280.
            boolean turned = rotationDegrees == 90 || rotationDegrees == 270;
            graphicOverlay.setCameraInfo(turned ? previewSize.height : previewSize.width,
                    turned ? previewSize.width : previewSize.height, facing);
        }

        int bufferSize = previewSize == null ? 0
                : previewSize.width * previewSize.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1;
        if (bufferSize > 0) {
            for (int i = 0; i < 2; i++) opened.addCallbackBuffer(new byte[bufferSize]);
        }
        opened.setPreviewCallbackWithBuffer((data, cam) -> {
            synchronized (processorLock) {
                // A frame not yet taken is replaced by the newer one, and its buffer goes back to
                // the camera at once.
                if (pendingFrame != null && cam != null) cam.addCallbackBuffer(pendingFrame);
                pendingFrame = data;
                processorLock.notifyAll();
            }
        });
        return opened;
    }

    /** The supported size nearest to 1280x720. */
    private static Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null) return null;
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        for (Camera.Size size : sizes) {
            // The distance is the sum of the width and height differences. 1920x1080 scores 1000
            // and 960x720 scores 320, so 960x720 wins. The first of equal scores is kept, and no
            // sizes gives null.
            int diff = Math.abs(size.width - REQUESTED_WIDTH) + Math.abs(size.height - REQUESTED_HEIGHT);
            if (diff < bestDiff) {
                best = size;
                bestDiff = diff;
            }
        }
        return best;
    }

    private int displayRotationDegrees() {
        WindowManager windowManager = activity.getWindowManager();
        int rotation = windowManager == null ? Surface.ROTATION_0 : windowManager.getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                return 0;
        }
    }

    /** How far the frames must turn clockwise to be upright on the current display. */
    private int frameRotation(Camera.CameraInfo info) {
        // A back camera with orientation 90 gives 90 on an upright display and 0 on a display
        // turned 90. A front camera adds the display turn instead, so orientation 270 on an
        // upright display gives 270.
        int degrees = displayRotationDegrees();
        if (info.facing == CAMERA_FACING_FRONT) {
            return (info.orientation + degrees) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private int displayOrientation(Camera.CameraInfo info) {
        int degrees = displayRotationDegrees();
        if (info.facing == CAMERA_FACING_FRONT) {
            // The front preview is mirrored, so its turn is taken the other way: orientation 270
            // on an upright display gives 90. A back camera uses the same value as its frames.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void processFrames() {
        while (true) {
            byte[] frame;
            VisionImageProcessor processor;
            Camera.Size size;
            synchronized (processorLock) {
                // The loop checks again after each wake because notifyAll also comes from stop; an
                // interrupt ends the thread.
                while (active && pendingFrame == null) {
                    try {
                        processorLock.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                if (!active) return;
                frame = pendingFrame;
                pendingFrame = null;
                processor = frameProcessor;
                size = previewSize;
            }
            try {
                // A frame with no processor or size is not processed, but its buffer still goes
                // back.
                if (processor != null && size != null) {
                    FrameMetadata metadata = new FrameMetadata.Builder()
                            .setWidth(size.width)
                            .setHeight(size.height)
                            .setRotation(rotationDegrees)
                            .setCameraFacing(facing)
                            .build();
                    processor.processByteBuffer(ByteBuffer.wrap(frame), metadata, graphicOverlay);
                }
            } catch (Exception e) {
                Log.e(TAG, "Frame processing failed", e);
            } finally {
                // The buffer is returned to whichever camera is open now; after stop there is
                // none, and the buffer is dropped.
                Camera current = camera;
                if (current != null) current.addCallbackBuffer(frame);
            }
        }
    }
}
