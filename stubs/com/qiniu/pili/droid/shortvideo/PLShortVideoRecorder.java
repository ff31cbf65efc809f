// Stand-in for the Qiniu short-video SDK's camera recorder. The camera, GL and codec it drives
// are a device this host lacks, so a still is a plain frame of one colour, the preview's size.
// It keeps the recording's state: prepare makes the cache dir; once resumed it reports onReady;
// each section runs on the clock (in recorded time, i.e. wall time divided by the record speed),
// is reported while it grows, stops by itself at the maximum duration, and is written on
// endSection as a section file in the cache dir noting what was recorded; concatSections joins
// the section files, in order, into the output file.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class PLShortVideoRecorder {
    private static final int ERROR_NO_SECTION = -1;
    private static final int ERROR_IO = -2;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<File> sectionFiles = new ArrayList<>();
    private final List<Long> sectionDurations = new ArrayList<>();
    private Context context;
    private GLSurfaceView preview;
    private PLCameraSetting cameraSetting;
    private PLRecordSetting recordSetting;
    private PLFaceBeautySetting faceBeautySetting;
    private PLRecordStateListener stateListener;
    private PLFocusListener focusListener;
    private PLVideoFilterListener videoFilterListener;
    private PLCameraPreviewListener cameraPreviewListener;
    private boolean ready;
    private boolean recording;
    private long sectionStartMs;
    private double recordSpeed = 1.0;
    private boolean flashEnabled;
    private String musicFile;
    private int musicPositionMs;
    private String builtinFilter;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) return;
            long section = currentSectionMs();
            if (totalMs() + section >= recordSetting.maxRecordDuration) {
                endSection();
                if (stateListener != null) stateListener.onRecordCompleted();
                return;
            }
            if (stateListener != null) stateListener.onSectionRecording(section, totalMs() + section, sectionFiles.size() + 1);
            handler.postDelayed(this, 50);
        }
    };

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.context = preview.getContext();
        this.preview = preview;
        this.cameraSetting = cameraSetting;
        this.faceBeautySetting = faceBeautySetting;
        this.recordSetting = recordSetting;
        new File(recordSetting.videoCacheDir).mkdirs();
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.stateListener = listener;
    }

    public void setFocusListener(PLFocusListener listener) {
        this.focusListener = listener;
    }

    /**
     * The listener is only kept: no preview frames are drawn, so its callbacks never run, whereas
     * the SDK calls onDrawFrame for each camera frame.
     */
    public void setVideoFilterListener(PLVideoFilterListener listener) {
        this.videoFilterListener = listener;
    }

    /**
     * Kept only; nothing here calls it, while the SDK calls it with the camera's preview frames.
     */
    public void setCameraPreviewListener(PLCameraPreviewListener listener) {
        this.cameraPreviewListener = listener;
    }

    public void resume() {
        if (recordSetting == null) return;
        ready = true;
        handler.post(() -> {
            if (ready && stateListener != null) stateListener.onReady();
        });
    }

    public void pause() {
        ready = false;
    }

    public void destroy() {
        ready = false;
        recording = false;
        handler.removeCallbacksAndMessages(null);
        stateListener = null;
    }

    public boolean beginSection() {
        if (!ready || recording || totalMs() >= recordSetting.maxRecordDuration) return false;
        recording = true;
        sectionStartMs = System.currentTimeMillis();
        if (stateListener != null) stateListener.onRecordStarted();
        handler.post(tick);
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        long duration = Math.min(currentSectionMs(), recordSetting.maxRecordDuration - totalMs());
        recording = false;
        handler.removeCallbacks(tick);
        // The file gets an .mp4 name but holds just the text note below, not encoded video as the
        // SDK writes; two sections ending in the same millisecond still differ by the index
        // suffix.
        File file = new File(recordSetting.videoCacheDir, "section_" + System.currentTimeMillis() + "_" + sectionFiles.size() + ".mp4");
        String note = "section " + (sectionFiles.size() + 1) + ": " + duration + " ms at speed " + recordSpeed
                + ", camera " + cameraSetting.cameraId + ", filter " + builtinFilter + ", music " + musicFile + "@" + musicPositionMs + "\n";
        try {
            Files.write(file.toPath(), note.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            if (stateListener != null) stateListener.onError(ERROR_IO);
            return false;
        }
        sectionFiles.add(file);
        sectionDurations.add(duration);
        if (stateListener != null) {
            stateListener.onRecordStopped();
            stateListener.onSectionIncreased(duration, totalMs(), sectionFiles.size());
        }
        return true;
    }

    public boolean deleteLastSection() {
        if (recording || sectionFiles.isEmpty()) return false;
        int last = sectionFiles.size() - 1;
        sectionFiles.remove(last).delete();
        long duration = sectionDurations.remove(last);
        if (stateListener != null) stateListener.onSectionDecreased(duration, totalMs(), sectionFiles.size());
        return true;
    }

    /** Joins the sections into the record setting's video file, on a worker thread. */
    public void concatSections(final PLVideoSaveListener listener) {
        final List<File> files = new ArrayList<>(sectionFiles);
        new Thread(() -> {
            if (files.isEmpty()) {
                listener.onSaveVideoFailed(ERROR_NO_SECTION);
                return;
            }
            File out = new File(recordSetting.videoFilepath);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            // The output is the section notes laid end to end, so two sections give a two-line
            // text file rather than a playable video as the SDK produces.
            try (OutputStream os = new FileOutputStream(out)) {
                for (int i = 0; i < files.size(); i++) {
                    os.write(Files.readAllBytes(files.get(i).toPath()));
                    listener.onProgressUpdate((i + 1f) / files.size());
                }
            } catch (IOException e) {
                listener.onSaveVideoFailed(ERROR_IO);
                return;
            }
            listener.onSaveVideoSuccess(out.getPath());
        }).start();
    }

    /** There is no camera to take a still from: the frame is the preview's size in one colour, with its time. */
    public void captureFrame(final PLCaptureFrameListener listener) {
        final Bitmap bitmap = Bitmap.createBitmap(preview.getWidth(), preview.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        final long timestampMs = System.currentTimeMillis();
        handler.post(() -> listener.onFrameCaptured(new PLVideoFrame() {
            @Override
            public int getWidth() {
                return bitmap.getWidth();
            }

            @Override
            public int getHeight() {
                return bitmap.getHeight();
            }

            @Override
            public long getTimestampMs() {
                return timestampMs;
            }

            @Override
            public Bitmap toBitmap() {
                return bitmap;
            }
        }));
    }

    /** There is no camera lens to focus: the focus request is reported as not started. */
    public void manualFocus(int focusAreaWidth, int focusAreaHeight, int x, int y) {
        if (focusListener != null) focusListener.onManualFocusStart(false);
    }

    public void switchCamera() {
        cameraSetting.cameraId = cameraSetting.cameraId == PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK
                ? PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT : PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }

    /**
     * Only the flag is stored; there is no torch to turn on, unlike the SDK, which lights the
     * camera flash.
     */
    public void setFlashEnabled(boolean enabled) {
        this.flashEnabled = enabled;
    }

    public void setMusicFile(String path) {
        this.musicFile = path;
    }

    public void setMusicPosition(int positionMs) {
        this.musicPositionMs = positionMs;
    }

    public void setRecordSpeed(double speed) {
        this.recordSpeed = speed;
    }

    public void setBuiltinFilter(String filterName) {
        this.builtinFilter = filterName;
    }

    /**
     * The new settings are stored but change no picture, since there is no camera preview to
     * beautify.
     */
    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
        this.faceBeautySetting = setting;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLShortVideoEnv.builtinFilters(context);
    }

    private long currentSectionMs() {
        return (long) ((System.currentTimeMillis() - sectionStartMs) / recordSpeed);
    }

    private long totalMs() {
        long total = 0;
        for (long duration : sectionDurations) total += duration;
        return total;
    }
}
