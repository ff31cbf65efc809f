/*
 * Plays one video at a time on the view's SurfaceTexture through an IjkMediaPlayer. setVideoPath
 * releases any earlier player and prepares a new one asynchronously. Until the prepared callback
 * arrives, start() only records the request; that callback then starts playback. The surface and
 * the player may appear in either order, and whichever comes second connects them. While playing,
 * a main-thread task polls position and duration every 100 ms; release(), which also runs on
 * detach, stops the task and drops the player.
 */
package cn.pelvarix.thirdlib.view.listvideo;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A video view for list items: each setVideoPath opens a fresh player, which starts once it is
 * prepared if start() was asked for, and reports its progress every 100 ms while playing.
 */
public class ListVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private static final String TAG = "ListVideoView";
    /**
     * A main-looper handler that runs the progress polling.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private IjkMediaPlayer mediaPlayer;
    private Surface surface;
    /**
     * Set by the prepared callback and cleared by release(); start() and isPlaying() wait on it.
     */
    private boolean prepared;
    /**
     * Remembers a start() asked for before preparation finished; pause() and release() clear it.
     */
    private boolean playWhenPrepared;
    private OnVideoProgressListener progressListener;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // The loop reschedules only while playing, so it ends by itself after a pause, the end
            // of playback or release; start() posts it again.
            if (!isPlaying()) return;
            long position = mediaPlayer.getCurrentPosition();
            long duration = mediaPlayer.getDuration();
            // The report is skipped while the duration is still 0, which avoids a division by
            // zero. For example, position 1500 of 6000 ms gives 0.25.
            if (progressListener != null && duration > 0) {
                progressListener.onProgress((float) position / duration, position);
            }
            handler.postDelayed(this, 100);
        }
    };

    public ListVideoView(Context context) {
        this(context, null);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        setOpaque(false);
    }

    public void setVideoPath(String path) {
        // Frees the previous player and resets both flags, so a start() made for the old video
        // does not carry over.
        release();
        mediaPlayer = new IjkMediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenPrepared) start();
        });
        // If the surface already exists it is connected now; otherwise onSurfaceTextureAvailable
        // connects it later.
        if (surface != null) mediaPlayer.setSurface(surface);
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            // A failed open is only logged; prepared stays false, so start() keeps waiting.
            Log.w(TAG, "cannot open " + path, e);
        }
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && prepared && mediaPlayer.isPlaying();
    }

    public void start() {
        // The flag is set before the prepared check, so a call made too early is carried out by
        // the prepared callback.
        playWhenPrepared = true;
        if (mediaPlayer == null || !prepared) return;
        mediaPlayer.start();
        // Removing before posting keeps a single polling loop when start() is called repeatedly.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
    }

    public void pause() {
        playWhenPrepared = false;
        // Clearing the flag also cancels a start() still waiting for preparation; the progress
        // task stops itself on its next run.
        if (isPlaying()) mediaPlayer.pause();
    }

    public void resume() {
        start();
    }

    public void release() {
        handler.removeCallbacks(progressTask);
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
        prepared = false;
        playWhenPrepared = false;
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The Surface is kept so that a player created later can be given it in setVideoPath.
        surface = new Surface(texture);
        if (mediaPlayer != null) mediaPlayer.setSurface(surface);
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (mediaPlayer != null) mediaPlayer.setSurface(null);
        // The player is detached before the Surface is freed; returning true lets TextureView free
        // the texture.
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    public interface OnVideoProgressListener {
        /** percent is position / duration (0..1), stamp the position in ms. */
        void onProgress(float percent, long stamp);
    }
}
