/*
 * Lets the user pick a video or an audio file through the system content picker, which opens when
 * the view model's pick events fire. A picked audio file only has its display name shown in the
 * layout. A picked video is turned into a local file path on a worker thread, with content Uris
 * copied into the cache. On success the path goes to the video editor route; otherwise a toast
 * says the video could not be read.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActVideoSpliteBinding;
import com.pelvarix.duanshipin.viewModel.VideoSpliteViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * <p>描述：选择视频或音频</p>
 * The picked video goes on to the editor; the picked audio is shown here.
 */
@Route(path = "/main/spliteVideo")
public class VideoSpliteActivity extends BaseActivity<ActVideoSpliteBinding, VideoSpliteViewModel> {
    /**
     * The request codes tell onActivityResult which picker answered.
     */
    private static final int PICK_VIDEO = 1;
    private static final int PICK_AUDIO = 2;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_video_splite;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();
        // Each event opens the picker with its own MIME filter, and both results come back to the
        // same handler.
        viewModel.pickVideoEvent.observe(this, o -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), PICK_VIDEO));
        viewModel.pickAudioEvent.observe(this, o -> startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*"), PICK_AUDIO));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice returns no data.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == PICK_AUDIO) {
            binding.audioText.setText(displayName(uri));
        } else if (requestCode == PICK_VIDEO) {
            // A content Uri's video may be large, so it is copied on a worker thread.
            new Thread(() -> {
                String path = localPath(uri);
                // Navigation and the toast must happen on the UI thread, so the result is handed
                // back there.
                runOnUiThread(() -> {
                    if (path != null) {
                        RouterManager.getInstance().buildRoute("/uploadVideo/PagerVideoEdit")
                                .withString("MP4_PATH", path)
                                .withString("view.Title", "编辑视频")
                                .navigation(context);
                    } else {
                        ToastUtils.showToast("无法读取该视频");
                    }
                });
            }).start();
        }
    }

    /** The file's own path for a file Uri; a content Uri's video is copied into the cache, as the editor reads a path. */
    private String localPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every pick reuses this one cache file, so a new copy replaces the previous one.
        File file = new File(getCacheDir(), "picked_video.mp4");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file.getPath();
        } catch (IOException e) {
            // A null path makes the caller show the could-not-read toast.
            return null;
        }
    }

    private String displayName(Uri uri) {
        try (Cursor c = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getString(0);
        }
        return uri.getLastPathSegment();
    }
}
