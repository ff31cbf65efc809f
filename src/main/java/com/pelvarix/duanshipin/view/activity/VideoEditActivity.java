/*
 * Previews a video through the short-video editor, lets the user pick a built-in filter from a
 * horizontal strip, and exports the edited file. initData reads the intent extras and calls
 * initEditor. initEditor configures the editor, wires the frame strip and view-model events, then
 * starts playback and builds the filter list and progress dialog. A background timer scrolls the
 * frame strip to the playback position, while scrolling the strip seeks the editor. Save progress
 * and results arrive through the PLVideoSaveListener callbacks and are moved to the UI thread. On
 * success the app routes to the publish screen with the output path.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActVideoeditBinding;
import com.pelvarix.duanshipin.viewModel.VideoEditViewModel;
import com.example.lib_upload_video.widget.qiniuyun.CustomProgressDialog;
import com.pelvarix.duanshipin.widget.qiniuyun.FrameListView;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Other screens open this page through this router path, passing a "filePath" string extra and
 * optionally a "screenOrientation" int extra.
 */
@Route(path = "/main/editvideo")
public class VideoEditActivity extends BaseActivity<ActVideoeditBinding, VideoEditViewModel> implements PLVideoSaveListener {
    private RecyclerView recyclerView;
    private PLShortVideoEditor editor;
    private String videoPath;
    /**
     * Both timer fields are kept so onDestroy can cancel the schedule.
     */
    private TimerTask previewTimerTask;
    private Timer previewTimer;
    /**
     * Read from the "screenOrientation" extra, defaulting to 0 when the extra is absent.
     */
    private int orientation = 0;
    private CustomProgressDialog progressDialog;
    /**
     * Name of the chosen built-in filter, or null when the "None" row was tapped.
     */
    private String selectedFilter;

    /**
     * Must run after initEditor has created the editor, because the adapter reads the editor's
     * built-in filter list. The list starts hidden until editModeEvent shows it.
     */
    private void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        FilterListAdapter filterListAdapter = new FilterListAdapter(editor.getBuiltinFilterList());
        recyclerView.setAdapter(filterListAdapter);
       this.setLoadingVisible(false);
    }



    /**
     * Cancelling the dialog, for example with the back button, asks the editor to abort an export
     * in progress.
     */
    private void setupProgressDialog() {
        progressDialog = new CustomProgressDialog(this);
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                editor.cancelSave();
            }
        });
    }

    private void startPreviewPlayback() {
        // Keeps the frame strip in step with the playback position every 50 ms
        previewTimerTask = new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on a background thread, so the frame strip is updated through
                // the UI thread instead.
                VideoEditActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        int timeMs = editor.getCurrentPosition();
                        binding.frameListView.scrollToTime(timeMs);
                    }
                });
            }
        };

        previewTimer = new Timer();
        // Runs first after 50 ms and then every 50 ms, which is about 20 scroll updates per
        // second.
        previewTimer.schedule(previewTimerTask, 50, 50);

        editor.startPlayback(new PLVideoFilterListener() {

            @Override
            public void onSurfaceCreated() {

            }

            @Override
            public void onSurfaceChanged(int i, int i1) {

            }

            @Override
            public void onSurfaceDestroy() {

            }

            @Override
            public int onDrawFrame(int i, int i1, int i2, long l, float[] floats) {
                // Returning the incoming texture id unchanged shows each frame without extra
                // processing.
                return i;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer and editor exist only after initEditor has run, so both are null-checked.
        // Cancelling the timer stops further scroll posts after the page is gone.
        if (previewTimer != null) {
            previewTimer.cancel();
        }
        if (editor != null) {
            editor.stopPlayback();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (editor != null) {
            // Pauses the preview while the page is hidden; onResume continues it.
            editor.pausePlayback();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (editor != null) {
            editor.resumePlayback();
        }
    }

    @Override
    public void onProgressUpdate(final float percentage) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The editor reports progress as a fraction, which is scaled to a whole
                // percentage. For example, 0.37 becomes 37.
                progressDialog.setProgress((int) (100 * percentage));
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(final String destFile) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Hands the exported file to the publish screen as "filePath", then closes this
                // page so back does not return to the editor.
                RouterManager.getInstance().buildRoute("/main/publishFinal")
                        .withString("filePath", destFile)
                        .navigation(VideoEditActivity.this);
                finishPage();
            }
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {

    }

    @Override
    public void onSaveVideoCanceled() {

    }

    public void initEditor() {

        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        // Output goes to the app's private files directory, named by the current time in
        // milliseconds, so each save gets a new name.
        setting.setDestFilepath(VideoEditActivity.this.getFilesDir().getPath().toString() + "/" + System.currentTimeMillis() + ".mp4");
        setting.setGifPreviewEnabled(false);
        // The editor renders its preview into the layout's preview view.
        editor = new PLShortVideoEditor(binding.preview);
        editor.setVideoEditSetting(setting);
        // Export progress and results come back to this activity's PLVideoSaveListener methods.
        editor.setVideoSaveListener(this);
        binding.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishPage();
            }
        });
        binding.frameListView.setVideoPath(videoPath);
        binding.frameListView.setOnVideoFrameScrollListener(new FrameListView.OnVideoFrameScrollListener() {
            @Override
            public void onVideoFrameScrolled(long time) {
                // The strip reports a time in milliseconds as a long, narrowed to int for seeking.
                editor.seekTo((int) time);
            }
        });
        viewModel.editModeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The payload must be a non-null Boolean, since it is unboxed for
                // setLoadingVisible. True shows the filter list and false hides it. Each event
                // also installs a fresh adapter.
                Boolean s = (Boolean) o;
                VideoEditActivity.this.setLoadingVisible(s);
                VideoEditActivity.this.recyclerView.setAdapter(VideoEditActivity.this.new FilterListAdapter(VideoEditActivity.this.editor.getBuiltinFilterList()));
            }
        });
        viewModel.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The event payload is ignored. Any submit shows the progress dialog and exports
                // with a pass-through frame listener.
                progressDialog.show();
                editor.save(new PLVideoFilterListener() {

                    @Override
                    public void onSurfaceCreated() {

                    }

                    @Override
                    public void onSurfaceChanged(int i, int i1) {

                    }

                    @Override
                    public void onSurfaceDestroy() {

                    }

                    @Override
                    public int onDrawFrame(int i, int i1, int i2, long l, float[] floats) {
                        return i;
                    }
                });

            }
        });
        // Playback and its timer start before the filter list and progress dialog are created.
        startPreviewPlayback();
        setupRecyclerView();
        setupProgressDialog();
    }

    private class FilterItemViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView iconView;

        public FilterItemViewHolder(View view) {
            super(view);
            iconView = (ImageView) view.findViewById(R.id.icon);
            nameView = (TextView) view.findViewById(R.id.name);
        }
    }

    /**
     * Row 0 is a fixed "None" entry, and every later row maps to filters[position - 1]. For
     * example, with 5 filters there are 6 rows, and row 3 shows filters[2].
     */
    private class FilterListAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {
        private PLBuiltinFilter[] filters;

        public FilterListAdapter(PLBuiltinFilter[] filters) {
            this.filters = filters;
        }

        @Override
        public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
            return new FilterItemViewHolder(v);
        }

        @Override
        public void onBindViewHolder(FilterItemViewHolder holder, int position) {
            try {
                if (position == 0) {
                    holder.nameView.setText("None");
                    // Each icon is decoded from the app assets on every bind, and the stream is
                    // closed right after decoding.
                    InputStream in = getAssets().open("filters/none.png");
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    holder.iconView.setImageBitmap(bitmap);
                    holder.iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedFilter = null;
                            // Clearing the filter with null returns the preview to the unfiltered
                            // video.
                            editor.setBuiltinFilter(null);
                        }
                    });
                } else {
                    final PLBuiltinFilter builtinFilter = filters[position-1];
                    holder.nameView.setText(builtinFilter.getName());
                    InputStream in = getAssets().open(builtinFilter.getAssetFilePath());
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    in.close();
                    holder.iconView.setImageBitmap(bitmap);
                    holder.iconView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            selectedFilter = builtinFilter.getName();
                            // The same name is stored in selectedFilter and applied to the live
                            // preview.
                            editor.setBuiltinFilter(selectedFilter);
                        }
                    });
                }
            } catch (IOException e) {
                // A missing or unreadable asset is only logged. The row keeps its name, but the
                // icon and click listener stay as the recycled holder last had them.
                e.printStackTrace();
            }

        }

        @Override
        public int getItemCount() {
            // A null filter list yields no rows at all, so even the "None" entry is not shown.
            return (filters != null) ? filters.length+1 : 0;
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        orientation = intent.getIntExtra("screenOrientation", 0);
        videoPath = intent.getStringExtra("filePath");
        // initEditor uses videoPath, so the extras must be read before this call.
        initEditor();


    }

    /**
     * Toggles the filter list's visibility. True shows it, and false removes it from the layout
     * with GONE rather than INVISIBLE.
     */
    private void setLoadingVisible(boolean state) {
        if (state) {
            binding.recyclerView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_videoedit;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

}
