/*
 * Holds the option tables the recorder indexes into, and chooses which camera to start with by
 * scanning the device's cameras for a front-facing one.
 */
package com.example.lib_upload_video.widget.qiniuyun;

import android.hardware.Camera;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/**
 * The recorder's choices, picked by index.
 */
public class RecordSettings {
    /**
     * values() returns the enum constants in declaration order, so the same index picks the same
     * option on every run.
     */
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO[] PREVIEW_SIZE_RATIO_ARRAY = PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.values();
    public static final PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL[] PREVIEW_SIZE_LEVEL_ARRAY = PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.values();
    public static final PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL[] ENCODING_SIZE_LEVEL_ARRAY = PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.values();
    /** Bits per second. */
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {500 * 1000, 800 * 1000, 1000 * 1000, 1200 * 1000, 1600 * 1000, 2000 * 1000, 2500 * 1000, 4000 * 1000, 8000 * 1000};
    /**
     * Index 0 selects one audio channel and index 1 selects two.
     */
    public static final int[] AUDIO_CHANNEL_NUM_ARRAY = {1, 2};

    /** The front camera when the device has one, else the back camera. */
    public static PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        // A single CameraInfo is reused, and getCameraInfo overwrites it for each camera index.
        Camera.CameraInfo info = new Camera.CameraInfo();
        // The method returns on the first front-facing camera it finds. On a device that reports
        // no cameras, the loop body never runs.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            }
        }
        // Reached when no camera faces the front, including when there are no cameras at all.
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }
}
