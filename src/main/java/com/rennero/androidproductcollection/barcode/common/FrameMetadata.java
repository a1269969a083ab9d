/*
 * An immutable value object made through the nested Builder. Set any fields on a Builder in any
 * order, then build copies them into a new FrameMetadata whose getters only read them back.
 */
package com.rennero.androidproductcollection.barcode.common;

/**
 * Describes one camera frame handed to a VisionImageProcessor: its size, the rotation (0, 90, 180
 * or 270 degrees) that turns it upright, and the camera facing that took it.
 */
public class FrameMetadata {

    private final int width;
    private final int height;
    private final int rotation;
    private final int cameraFacing;

    private FrameMetadata(int width, int height, int rotation, int cameraFacing) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.cameraFacing = cameraFacing;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRotation() {
        return rotation;
    }

    public int getCameraFacing() {
        return cameraFacing;
    }

    /**
     * A field left unset stays 0, so a builder that never got setRotation yields a frame needing
     * no rotation. Each setter returns the builder, so calls chain.
     */
    public static class Builder {
        private int width;
        private int height;
        private int rotation;
        private int cameraFacing;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setRotation(int rotation) {
            this.rotation = rotation;
            return this;
        }

        public Builder setCameraFacing(int facing) {
            this.cameraFacing = facing;
            return this;
        }

        /**
         * Each call makes a new instance, so a builder can be changed and built again without
         * touching metadata already built.
         */
        public FrameMetadata build() {
            return new FrameMetadata(width, height, rotation, cameraFacing);
        }
    }
}
