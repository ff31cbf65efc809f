// Stand-in for the Qiniu short-video SDK's editor. Its GL preview and filter rendering need a
// GPU and codecs this host lacks, so playback shows nothing (it only keeps the play position);
// save writes the source file, and a note of the filter chosen, to the destination path on a
// worker thread, reporting progress, and ends with success, failure or cancel.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.opengl.GLSurfaceView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoEditor {
    private static final int ERROR_IO = -2;
    private final Context context;
    private PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private String builtinFilter;
    private int positionMs;
    private volatile boolean saveCanceled;

    public PLShortVideoEditor(GLSurfaceView preview) {
        this.context = preview.getContext();
    }

    public void setVideoEditSetting(PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.saveListener = listener;
    }

    public long getDurationMs() {
        return new PLMediaFile(setting.sourceFilepath).getDurationMs();
    }

    /**
     * Empty here, unlike the real editor, which plays the source onto the GLSurfaceView and passes
     * its frames to the listener; this one draws nothing and never calls it.
     */
    public void startPlayback(PLVideoFilterListener listener) {
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
    }

    public void stopPlayback() {
        positionMs = 0;
    }

    public void seekTo(int timeMs) {
        positionMs = timeMs;
    }

    /**
     * Gives only the last seekTo value (0 after stopPlayback); in the real editor the position
     * moves while playback runs.
     */
    public int getCurrentPosition() {
        return positionMs;
    }

    public void setBuiltinFilter(String filterName) {
        this.builtinFilter = filterName;
    }

    public PLBuiltinFilter[] getBuiltinFilterList() {
        return PLShortVideoEnv.builtinFilters(context);
    }

    /**
     * The listener argument is ignored here; the real editor re-encodes the video with the chosen
     * filter rather than copying bytes.
     */
    public void save(PLVideoFilterListener listener) {
        saveCanceled = false;
        final PLVideoSaveListener callback = saveListener;
        final File source = new File(setting.sourceFilepath);
        final File dest = new File(setting.destFilepath);
        new Thread(() -> {
            if (dest.getParentFile() != null) dest.getParentFile().mkdirs();
            long length = Math.max(1, source.length());
            long copied = 0;
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    if (saveCanceled) break;
                    out.write(buffer, 0, n);
                    copied += n;
                    callback.onProgressUpdate((float) copied / length);
                }
                if (!saveCanceled && builtinFilter != null) out.write(("filter " + builtinFilter + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
            } catch (IOException e) {
                callback.onSaveVideoFailed(ERROR_IO);
                return;
            }
            if (saveCanceled) {
                dest.delete();
                callback.onSaveVideoCanceled();
            } else {
                callback.onProgressUpdate(1f);
                callback.onSaveVideoSuccess(dest.getPath());
            }
        }).start();
    }

    public void cancelSave() {
        saveCanceled = true;
    }
}
