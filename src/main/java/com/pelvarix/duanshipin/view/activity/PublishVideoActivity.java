/*
 * Records a short video in press-and-hold sections over a camera preview with face beauty and a
 * built-in filter picker, then joins the sections and opens the editor route. initData checks
 * permissions and calls initRecorder, which builds the editor, all recorder settings, tap-to-focus
 * and the filter list. The record button's touch listener begins and ends sections and pushes
 * running totals onto two stacks. The recorder reports each added or removed section; that sets
 * longEnough and plays the shrink animation, and when the animation ends a long-enough take is
 * concatenated. onSaveVideoSuccess then routes to "/main/editvideo" with the file path and
 * orientation.
 */
package com.pelvarix.duanshipin.view.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActPublishBinding;
import com.pelvarix.duanshipin.viewModel.PublishVideoViewModel;
import com.example.lib_upload_video.widget.qiniuyun.Config;
import com.pelvarix.duanshipin.widget.qiniuyun.PermissionChecker;
import com.example.lib_upload_video.widget.qiniuyun.RecordSettings;
import com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar;
import com.orhanobut.logger.Logger;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

/**
 * 发表视频页面
 */
public class PublishVideoActivity extends BaseActivity<ActPublishBinding, PublishVideoViewModel> implements PLRecordStateListener, PLVideoSaveListener {
    private static final boolean debugEnabled = true;
    /**
     * True only between a beginSection that succeeded on finger down and the following up or
     * cancel; it stops a second section from starting and blocks camera switching.
     */
    private boolean recording = false;
    private PLShortVideoRecorder recorder;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    /**
     * Running total of recorded milliseconds, one entry per finished section, so the top is the
     * length so far; popped together with progressStack when a section is removed.
     */
    private Stack<Long> durationStack = new Stack<>();
    /**
     * Running total used for break points and the length check. Sections held for 1200 ms and 900
     * ms push 1200.0 and then 2100.0.
     */
    private Stack<Double> progressStack = new Stack<>();
    private PLRecordSetting recordSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    /**
     * Wall-clock start of the current section, subtracted on finger up to get its length.
     */
    private long sectionStartTime;
    private RecyclerView recyclerView;
    /**
     * Bound to the same GL surface as the recorder; it supplies the built-in filter list and
     * applies the chosen filter.
     */
    private PLShortVideoEditor shortVideoEditor;
    /**
     * Name of the chosen built-in filter, or null when "None" is tapped.
     */
    private String filterName;
    /**
     * Set by updateRecordState once the running total reaches 2000 ms; the end of the shrink
     * animation and onSaveVideoSuccess read it.
     */
    private boolean longEnough = false;
    private SectionProgressBar progressBar;
    private PLFaceBeautySetting faceBeautySetting;

    public void reset() {
    }

    /**
     * Must run after initRecorder has created shortVideoEditor, because the adapter reads its
     * built-in filter list; the videosView container starts hidden.
     */
    private void initRecyclerView() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
         FilterListAdapter adapter = new FilterListAdapter(shortVideoEditor.getBuiltinFilterList());
        recyclerView.setAdapter(adapter);
        setHintVisible( false);
    }

    /**
     * Below Android M this always returns true; from M on it returns whatever
     * PermissionChecker.checkPermission reports.
     */
    private boolean checkPermissions() {
        PermissionChecker mChecker = new PermissionChecker(PublishVideoActivity.this);
        return !((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) && !mChecker.checkPermission());
    }

    /**
     * Holds the icon and name views of one filter_item row.
     */
    private class FilterItemViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView nameView;

        public FilterItemViewHolder(View v) {
            super(v);
            icon = (ImageView) v.findViewById(R.id.icon);
            nameView = (TextView) v.findViewById(R.id.name);
        }
    }

    /**
     * Row 0 is a fixed "None" entry and row p > 0 shows filters[p - 1], so there are
     * filters.length + 1 rows; a null array gives zero rows.
     */
    private class FilterListAdapter extends RecyclerView.Adapter<FilterItemViewHolder> {

        public FilterListAdapter(PLBuiltinFilter[] filters) {
            this.filters = filters;
        }

        private PLBuiltinFilter[] filters;

        @Override
        public void onBindViewHolder(FilterItemViewHolder holder, int position) {
            // An IOException while reading an icon asset is only printed, and the rest of that
            // bind is skipped.
            try {
                if (position == 0) {
                    holder.nameView.setText("None");
                    InputStream noneStream = getAssets().open("filters/none.png");
                    Bitmap iconBitmap = BitmapFactory.decodeStream(noneStream);
                    noneStream.close();
                    holder.icon.setImageBitmap(iconBitmap);
                    holder.icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing both the field and the editor's filter removes any filter
                            // already applied.
                            filterName = null;
                            shortVideoEditor.setBuiltinFilter(null);
                        }
                    });
                    return;
                }

                // Offset by one for the "None" row, so row 3 binds filters[2].
                final PLBuiltinFilter f = filters[position - 1];
                holder.nameView.setText(f.getName());
                InputStream iconStream = getAssets().open(f.getAssetFilePath());
                Bitmap iconBitmap = BitmapFactory.decodeStream(iconStream);
                iconStream.close();
                holder.icon.setImageBitmap(iconBitmap);
                holder.icon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap applies the filter to the editor by its name.
                        filterName = f.getName();
                        shortVideoEditor.setBuiltinFilter(filterName);
                    }
                });

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            if (filters != null) {
                return filters.length + 1;
            } else {
                return 0;
            }
        }

        @Override
        public FilterItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because the RecyclerView adds the row itself.
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
            return new FilterItemViewHolder(v);
        }

    }




    /**
     * recorder stays null when permissions were refused and initRecorder never ran, hence the
     * check here and in onPause and onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (recorder != null) {
            recorder.destroy();
        }
    }

    /**
     * Pauses the recorder while the activity is paused; onResume below resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (recorder != null) {
            recorder.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (recorder != null) {
            recorder.resume();
        }
    }

    @Override
    public void onReady() {

    }

    @Override
    public void onError(int errorCode) {
    }

    @Override
    public void onDurationTooShort() {
    }

    @Override
    public void onRecordStarted() {
    }

    @Override
    public void onRecordStopped() {
    }

    @Override
    public void onProgressUpdate(float percentage) {
    }



    @Override
    public void onSaveVideoCanceled() {
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
    }

    /**
     * Reached after concatSections in the animation end handler succeeds. Both branches post to
     * the UI thread, so navigation and toasts happen there whatever thread calls this.
     */
    @Override
    public void onSaveVideoSuccess(final String filePath) {


        if (longEnough) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // The orientation extra is 0 only when landscape is requested and 1 in every
                    // other case.
                    int ori = 1;
                    if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ori = 0;
                    }
                    RouterManager.getInstance().buildRoute("/main/editvideo").withInt("screenOrientation", ori).withString("filePath", filePath).navigation();

                    finishPage();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showCenterToast("录制时间太短了");
                }
            });
        }
    }

    /**
     * Reads the running total that the touch handler pushed just before endSection, or 0 when the
     * stack is empty. If incDuration plus that total reaches the maximum, the maximum is passed
     * on; otherwise the total itself is. With a 10000 ms cap, a total of 2100 and an increase of
     * 900, 3000 is below the cap, so 2100 is passed and longEnough becomes true.
     */
    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        double progress = this.progressStack.isEmpty() ? 0 : this.progressStack.peek();
        updateRecordState(sectionCount, (long) (incDuration / 1 + progress >= this.recordSetting.getMaxRecordDuration() ? this.recordSetting.getMaxRecordDuration() : progress));
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // Undoes the last section: it drops its break point and the top of both stacks, then
        // rechecks with the new top. Stacks holding [1200, 2100] fall back to 1200, so longEnough
        // becomes false.
        this.progressBar.removeLastBreakPoint();
        if (!this.progressStack.isEmpty()) {
            this.progressStack.pop();
        }
        if (!this.durationStack.isEmpty()) {
            this.durationStack.pop();
        }
        updateRecordState(sectionCount, (long) (this.progressStack.isEmpty() ? 0.0D : this.progressStack.peek().doubleValue()));
    }

    @Override
    public void onRecordCompleted() {
    }

    @Override
    public void onSectionRecording(long sectionDuration, long videoDuration, int sectionCount) {
    }

    /**
     * Every setting object is built before prepare receives them all together. The progress bar's
     * total is read from recordSetting, so it follows the 10000 ms cap.
     */
    public void initRecorder() {
        this.progressBar = binding.progressBar;

        PLVideoEditSetting mVideoEditSetting = new PLVideoEditSetting();
        mVideoEditSetting.setDestFilepath(Config.EDIT_FILE_PATH);
        mVideoEditSetting.setGifPreviewEnabled(false);
        shortVideoEditor = new PLShortVideoEditor(binding.glSurfaceView);
        shortVideoEditor.setVideoEditSetting(mVideoEditSetting);
        recorder = new PLShortVideoRecorder();
        recorder.setRecordStateListener(this);


        this.cameraSetting = new PLCameraSetting();
        // The facing and the preview ratio and level come from entries of RecordSettings' tables.
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = RecordSettings.chooseCameraFacingId();
        cameraSetting.setCameraId(cameraFacingId);
        cameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        cameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[5]);

        this.microphoneSetting = new PLMicrophoneSetting();
        // Mono capture when the first channel entry is 1, otherwise stereo; the same entry sets
        // the audio encoder's channel count below, so capture and encoding agree.
        microphoneSetting.setChannelConfig(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);


        videoEncodeSetting = new PLVideoEncodeSetting(this);
        this.videoEncodeSetting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[14]);
        videoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[2]);
        this.videoEncodeSetting.setHWCodecEnabled(true);
        videoEncodeSetting.setConstFrameRateEnabled(true);


        this.audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);


        recordSetting = new PLRecordSetting();
        // This 10000 ms cap is also the progress bar's total and the ceiling used in
        // onSectionIncreased.
        this.recordSetting.setMaxRecordDuration(10000L);
        // With a variable record speed, the touch handler places break points at speedTime rather
        // than at videoRecordTime.
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.RECORD_FILE_PATH);


        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);



        this.recorder.prepare(this.binding.glSurfaceView,
                this.cameraSetting, this.microphoneSetting, this.videoEncodeSetting,
                this.audioEncodeSetting, this.faceBeautySetting,
                this.recordSetting);

        // A single tap asks the recorder to focus a 100 by 100 area at the touch point.
        GestureDetector detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                final float focusX = e.getX();
                final float focusY = e.getY();
                recorder.manualFocus(100, 100, (int) e.getX(), (int) e.getY());
                return false;
            }
        });
        // Returning true takes every touch on the surface, so the detector sees the down event it
        // needs before it can report a tap.
        binding.glSurfaceView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return true;
        });
        // A speed of 1.0 matches the progress bar's proceeding speed, so wall-clock section time
        // and bar progress agree.
        this.recorder.setRecordSpeed(1.0);
        initRecyclerView();
        // Each agreeEvent value shows or hides videosView and installs a new adapter built from
        // the editor's filter list.
        viewModel.agreeEvent.observe(this, hint -> {
            setHintVisible((Boolean) hint);
            recyclerView.setAdapter(new FilterListAdapter(shortVideoEditor.getBuiltinFilterList()));
        });
        // The first mark at 2000 ms matches the length that updateRecordState requires.
        progressBar.setFirstPointTime(2000L);
        progressBar.setProceedingSpeed(1.0);
        progressBar.setTotalTime(this, recordSetting.getMaxRecordDuration());

    }

    private void setHintVisible( boolean hint) {
        if (hint)
            binding.videosView.setVisibility(View.VISIBLE);
        else {
            binding.videosView.setVisibility(View.GONE);

        }
    }


    /**
     * When permissions are refused, the activity finishes without creating the recorder; the
     * observers and button listener below are registered in either case.
     */
    @Override
    public void initData() {
        super.initData();
        if (!checkPermissions()) {
            finish();
        }else {
            initRecorder();
        }

        viewModel.chooseVideoEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object unused) {
                finish();

            }
        });
        viewModel.submitEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object unused) {
                // submitEvent opens the "/main/spliteVideo" route and then calls finishPage.
                RouterManager.getInstance().buildRoute("/main/spliteVideo").navigation();
                finishPage();
            }
        });

        viewModel.agreeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object unused) {
                boolean agree = (boolean) unused;
            }
        });

        // chooseCoverEvent switches the camera unless a section is being recorded, in which case
        // only a toast is shown.
        viewModel.chooseCoverEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object unused) {
                if (recording) {
                    ToastUtils.showCenterToast("拍摄中不允许切换摄像头");
                } else {
                    recorder.switchCamera();
                }
            }
        });
        // Pressing starts a section and releasing or cancelling ends it, so each hold becomes one
        // section.
        binding.recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    if (!recording) {
                        // State changes only when beginSection returns true; after a refused
                        // start, recording stays false and the release is ignored.
                        if (recorder.beginSection()) {
                            recording = true;
                            sectionStartTime = System.currentTimeMillis();
                            binding.recordButton.setClickable(false);
                            progressBar.setCurrentState(SectionProgressBar.State.START);
                            animateRecordButton(true);
                        }
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (recording) {
                        // The section length comes from the wall clock and is added to the
                        // previous top: a previous total of 1200 and a 900 ms hold push 2100 onto
                        // both stacks.
                        long sectionDuration = System.currentTimeMillis() - sectionStartTime;
                        long videoRecordTime = (durationStack.isEmpty() ? 0 : durationStack.peek()) + sectionDuration;
                        double speedTime = (progressStack.isEmpty() ? 0 : progressStack.peek()) + sectionDuration;
                        durationStack.push(new Long(videoRecordTime));
                        progressStack.push(new Double(speedTime));
                        recording = false;
                        binding.recordButton.setClickable(true);
                        // Both stacks are pushed before endSection, so the onSectionIncreased it
                        // triggers reads this section's total.
                        recorder.endSection();
                        // In this code speedTime and videoRecordTime get the same sectionDuration
                        // added, so both branches mark the same position.
                        if (recordSetting.IsRecordSpeedVariable()) {
                            progressBar.addBreakPointTime((long) speedTime);
                        } else {
                            progressBar.addBreakPointTime(videoRecordTime);
                        }
                        progressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                    }
                }
                // Consuming the down event makes sure the up or cancel event is delivered to this
                // listener.
                return true;
            }
        });

    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_publish;
    }

    @Override
    public int initVariableId() {
        return 2;
    }


    /**
     * The only way longEnough is set; every added or removed section then plays the shrink
     * animation, whose end decides whether to concatenate.
     */
    private void updateRecordState(int sectionCount, long videoDuration) {
        Logger.e("cureentThread " + Thread.currentThread().getName());
        longEnough = videoDuration >= 2000L;
        animateRecordButton(false);
    }


    /**
     * Posted to the UI thread because recorder callbacks call this too. It scales about the
     * button's center from 1.0 to 1.5 on start or from 1.5 to 1.0 otherwise, over 1500 ms, and
     * fillAfter keeps the final size.
     */
    public void animateRecordButton(boolean start) {
        PublishVideoActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Animation animation;
                if (start) {
                    animation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                } else {
                    animation = new ScaleAnimation(1.5f, 1.0f, 1.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                }
                animation.setDuration(1500);
                animation.setFillAfter(true);
                binding.recordButton.startAnimation(animation);
                // Only the shrink gets a listener; it is set in the same UI-thread task as
                // startAnimation, before the first frame, so its end is still reported.
                if (!start) {
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation1) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation1) {
                            // This activity is passed as the save listener, so the joined file
                            // arrives in onSaveVideoSuccess.
                            if (longEnough) {
                                //拼接视频
                                recorder.concatSections(PublishVideoActivity.this);
                            } else {
                                PublishVideoActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showCenterToast("录制的视频太短了");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation1) {
                        }
                    });
                }
            }
        });
    }
}
