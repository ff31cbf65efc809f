/*
 * Records short video in sections, or takes a still photo, from a camera preview, then sends the
 * joined video to an editing screen. initView first prepares the recorder, and only then the
 * progress bar and filter panel, which read the recorder and its settings. Each press of the
 * record button either captures one frame (mode 2) or opens a section that is closed on release.
 * Two parallel stacks hold running totals of section time, for the progress bar and for the
 * duration limit. The view model's click codes, the speed labels, the beauty seek bar and a swipe
 * gesture on the mode row change the recorder's settings between presses. The recorder reports
 * back through the listener interfaces this activity implements.
 */
package com.example.lib_upload_video.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.thirdlib.utils.Player.utils.Utils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_upload_video.BR;
import com.example.lib_upload_video.R;
import com.example.lib_upload_video.adapter.FilterItemAdapter;
import com.example.lib_upload_video.bean.AudioFile;
import com.example.lib_upload_video.databinding.UploadvideoActUploadHomeBinding;
import com.example.lib_upload_video.viewModel.UploadHomeViewModel;
import com.example.lib_upload_video.widget.RecordButton;
import com.example.lib_upload_video.widget.ViewOperator;
import com.example.lib_upload_video.widget.qiniuyun.Config;
import com.example.lib_upload_video.widget.qiniuyun.RecordSettings;
import com.example.lib_upload_video.widget.qiniuyun.SectionProgressBar;
import com.orhanobut.logger.Logger;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraPreviewListener;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLCaptureFrameListener;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLFocusListener;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

/**
 * The activity passes itself to the recorder in initRecorder as its record-state, filter, preview
 * and focus listener, and in click case 7 as the save listener, so all recorder callbacks arrive
 * in the methods below.
 */
@Route(path = "/uploadVideo/UploadHome")
public class UploadHomeActivity extends BaseActivity<UploadvideoActUploadHomeBinding, UploadHomeViewModel> implements PLRecordStateListener, PLVideoSaveListener, PLVideoFilterListener, PLCameraPreviewListener, PLFocusListener {
    private static final String TAG = "UploadHomeActivity";

    /**
     * Record mode values used by switchRecordMode and the swipe gesture: 0 and 1 are recording
     * modes with a 60 s and a 15 s limit, 2 captures one frame; MODE_PICTURE_60_ALT equals
     * MODE_PICTURE_60.
     */
    private static final int PREVIEW_HEIGHT_DP = 350;
    private static final int MODE_PICTURE_60_ALT = 0;
    private static final int MODE_PICTURE_60 = 0;
    private static final int MODE_PICTURE_15 = 1;
    private static final int MODE_VIDEO = 2;
    /**
     * Compared against raw MotionEvent x differences, so it is in pixels: a finger travel of 20 px
     * or more counts as a swipe.
     */
    private static final int TOUCH_SLOP = 20;
    private PLCameraSetting cameraSetting;
    private PLMicrophoneSetting microphoneSetting;
    private PLRecordSetting recordSetting;
    private PLVideoEncodeSetting videoEncodeSetting;
    private PLAudioEncodeSetting audioEncodeSetting;
    private PLFaceBeautySetting faceBeautySetting;
    /**
     * Limit in ms for the current mode before speed scaling: 60000 from initRecorder, then 15000
     * or 60000 set on each record press.
     */
    private long maxRecordDuration;
    private PLShortVideoRecorder shortVideoRecorder;
    private FilterItemAdapter filterAdapter;

    private int cameraOrientation;
    private boolean filterPanelShown;
    /**
     * Playback-speed factor handed to the recorder, one of 0.25, 0.5, 1, 2 or 4 from
     * setSpeedPreset; pauseSection divides real section time by it.
     */
    private double recordSpeed = 1.0;
    /**
     * Wall-clock start of the open section, set in startSection and read in pauseSection.
     */
    private long sectionStartTime;
    private boolean flashEnabled = false;
    /**
     * Running total of real recorded time after each closed section; it is pushed with
     * scaledDurationStack in pauseSection and popped with it in onSectionDecreased, so both stay
     * the same size.
     */
    private Stack<Long> durationStack = new Stack();
    /**
     * Running total of section time divided by recordSpeed, which is the length the video plays
     * at; its top is the value checked against the duration limit.
     */
    private Stack<Double> scaledDurationStack = new Stack();
    /**
     * True only between a successful beginSection and the matching pauseSection or
     * onRecordCompleted, so a section is never closed twice.
     */
    private boolean recording;
    /**
     * Builtin filter chosen in the filter panel; onResume applies it again after the recorder
     * resumes.
     */
    private String currentFilter;
    /**
     * Latest preview frame bytes from onPreviewFrame, cleared when the surface is destroyed.
     */
    private byte[] previewFrame;
    private int cameraFacingIndex = 1;//0为后置，1为前置
    private int beautyLevel = 0;
    private int whitenLevel = 0;
    private int reddenLevel = 0;

    private int recordMode = 1; //0：60秒视频，1：15秒视频，2：拍照
    /**
     * Float.MIN_VALUE marks "not measured yet"; switchRecordMode fills it once from label
     * positions and reuses it.
     */
    private float modeSwipeOffset = Float.MIN_VALUE;
    /**
     * X where the current touch went down on the mode row.
     */
    private float touchDownX;
    /**
     * Latest move X; ACTION_DOWN sets it to 0 so a value of 0 at ACTION_UP means no move event
     * came.
     */
    private float touchX;
    /**
     * Set once a swipe has switched mode, so the rest of that gesture cannot switch again.
     */
    private boolean modeSwitchedInGesture;
    private ValueAnimator modeAnimator; //动画

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.uploadvideo_act_upload_home;
    }

    @Override
    public void initView() {
        // Record button stays disabled until the recorder reports onReady.
        super.initView();
        binding.relativeLayout2.setEnabled(false);
        // Must run before the next two calls: setupProgressBar reads recordSetting and
        // setupFilterPanel asks shortVideoRecorder for its filter list.
        initRecorder();
        setupProgressBar();
        setupFilterPanel();
        binding.label8.setSelected(true);
        binding.relativeLayout1.setOnTouchListener(modeTouchListener);
        binding.recordButton.setOnRecordStateChangedListener(new RecordButton.OnRecordStateChangedListener() {
            @Override
            public void onRecordStart() {
                // A press in mode 2 saves one frame and returns; any other mode starts a new
                // recorded section.
                Logger.e("recordbutton onRecordStart");

                //1.根据拍摄模式设置
                if (recordMode == 2) {
                    // The frame is written as a JPEG at quality 100, named by the current time in
                    // ms, into the video storage folder. The gallery insert, scanner broadcast and
                    // button reset are posted with runOnUiThread, so they run on the main thread
                    // whatever thread delivers the frame.
                    shortVideoRecorder.captureFrame(new PLCaptureFrameListener() {
                        @Override
                        public void onFrameCaptured(PLVideoFrame frame) {
                            // A null frame means capture failed; the button is reset through
                            // onCaptureFailed instead of staying pressed.
                            if (frame == null) {
                                Log.e(TAG, "capture frame failed");
                                runOnUiThread(() -> onCaptureFailed());
                                return;
                            }
                            Log.i(TAG, "captured frame width: " + frame.getWidth() + " height: " + frame.getHeight() + " timestamp: " + frame.getTimestampMs());
                            try {
                                final File file = new File(Config.VIDEO_STORAGE_DIR, System.currentTimeMillis() + ".jpg");
                                FileOutputStream fos = new FileOutputStream(file);
                                try {
                                    frame.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                } finally {
                                    fos.close();
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Besides the JPEG on disk, the bitmap is also inserted
                                        // into the system image store, and the scanner broadcast
                                        // makes the new file visible to gallery apps.
                                        MediaStore.Images.Media.insertImage(context.getContentResolver(), frame.toBitmap(), file.toString(), null);
                                        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                        Uri uri = Uri.fromFile(file);
                                        intent.setData(uri);
                                        context.sendBroadcast(intent);

                                        ToastUtils.showToast("图片已保存");
                                        binding.recordButton.reset();
                                    }
                                });

                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                // Both I/O failures take the same path as a null frame: toast and
                                // button reset on the main thread.
                                runOnUiThread(() -> onCaptureFailed());
                            } catch (IOException e) {
                                e.printStackTrace();
                                runOnUiThread(() -> onCaptureFailed());
                            }
                        }
                    });
                    return;
                }
                //2.开始录制
                binding.layout8.setVisibility(View.GONE);
                binding.label1.setVisibility(View.VISIBLE);
                binding.relativeLayout1.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.icon4.setVisibility(View.GONE);
                binding.layout5.setVisibility(View.GONE);
                // Gives the progress bar a fresh time base so its drawing starts from this press.
                binding.progressBar.setmLastUpdateTime(System.currentTimeMillis());

                // Only modes 1 and 0 reach here; the limit is reset on each press, so a speed
                // chosen earlier is not applied to this new value until setSpeedPreset runs again.
                if (recordMode == 1) {
                    maxRecordDuration = 15000;
                    recordSetting.setMaxRecordDuration(maxRecordDuration);
                    binding.progressBar.setTotalTime(context, (long) 15000);
                } else if (recordMode == 0) {
                    maxRecordDuration = 60000;
                    recordSetting.setMaxRecordDuration(maxRecordDuration);
                    binding.progressBar.setTotalTime(context, (long) 60000);
                }

                binding.icon1.setVisibility(View.GONE);
                binding.icon2.setVisibility(View.GONE);
                // Opens the section; the matching close is pauseSection on release, on onPause, or
                // onRecordCompleted when the limit is hit.
                startSection();
            }

            @Override
            public void onRecordProgress(float percentage) {
            }

            @Override
            public void onRecordStop() {
                Logger.e("recordbutton onRecordStop");
                // Photo mode has nothing open to close.
                if (recordMode == 2) {
                    return;
                }
                binding.layout8.setVisibility(View.VISIBLE);
                binding.icon2.setVisibility(View.VISIBLE);
                binding.icon1.setVisibility(View.VISIBLE);
                // After onRecordCompleted has already set recording false, releasing the button
                // does not push a second total onto the stacks.
                if (recording) {
                    pauseSection();
                }
            }
        });
        binding.layout6.setVisibility(View.GONE);
        // Click codes sent by the view model: 0 camera switch, 1 to 3 panels, 4 flash, 7 join
        // sections, 8 delete last section, 9 and 100 leave the screen.
        viewModel.clickEvent.observe(UploadHomeActivity.this, integer -> {
                    switch (integer) {
                        case 0:
                            // cameraFacingIndex starts at 1 and flips on each switch; layout6,
                            // which case 4 marks with the flash state, is shown only while the
                            // index is 0.
                            shortVideoRecorder.switchCamera();
                            if (cameraFacingIndex == 1) {
                                cameraFacingIndex = 0;
                                binding.layout6.setVisibility(View.VISIBLE);
                            } else {
                                cameraFacingIndex = 1;
                                binding.layout6.setVisibility(View.GONE);
                            }
                            break;

                        case 1:
                            // Toggles layout1 and always hides the other two panels, so at most
                            // one panel is open.
                            if (binding.layout1.getVisibility() == View.VISIBLE) {
                                binding.layout1.setVisibility(View.GONE);
                                binding.bottomView.setVisibility(View.GONE);
                                binding.layout7.setVisibility(View.GONE);
                            } else {
                                binding.layout1.setVisibility(View.VISIBLE);
                                binding.bottomView.setVisibility(View.GONE);
                                binding.layout7.setVisibility(View.GONE);
                            }
                            break;

                        case 2:
                            binding.bottomView.setVisibility(View.VISIBLE);
                            binding.layout7.setVisibility(View.GONE);
                            binding.layout1.setVisibility(View.GONE);
                            // Marks the filter panel as open; filterPanelShown is set here and
                            // nowhere reset in this class.
                            ViewOperator.slideUp(binding.bottomView);
                            filterPanelShown = true;
                            break;
                        case 3:
                            binding.layout7.setVisibility(View.VISIBLE);
                            binding.bottomView.setVisibility(View.GONE);
                            binding.layout1.setVisibility(View.GONE);
                            break;
                        case 4:
                            // Flash state is kept here and mirrored on both flash views, since the
                            // recorder is only told the new value.
                            flashEnabled = !flashEnabled;
                            shortVideoRecorder.setFlashEnabled(flashEnabled);
                            binding.layout6.setSelected(flashEnabled);
                            binding.icon3.setSelected(flashEnabled);
                            break;
                        case 7:
                            // Inside the lambda, this is the activity, so the join result arrives
                            // in onSaveVideoSuccess and the other save callbacks below.
                            shortVideoRecorder.concatSections(this);
                            break;
                        case 8:
                            // The button is made clickable again because onRecordCompleted
                            // disables it when the limit is reached. A false result restores the
                            // pre-recording controls; the stacks and progress bar are updated in
                            // onSectionDecreased.
                            boolean result = shortVideoRecorder.deleteLastSection();
                            binding.recordButton.setClickable(true);
                            if (!result) {
                                binding.layout8.setVisibility(View.VISIBLE);
                                binding.relativeLayout1.setVisibility(View.VISIBLE);
                                binding.icon4.setVisibility(View.VISIBLE);
                                binding.layout5.setVisibility(View.VISIBLE);
                                binding.icon1.setVisibility(View.GONE);
                                binding.icon2.setVisibility(View.GONE);
                            }
                            break;
                        case 9:
                            RouterManager
                                    .getInstance()
                                    .buildRoute("/main/spliteVideo")
                                    .navigation();
                            finishPage();
                            break;
                        case 100:
                            finishPage();
                            break;
                    }
                }
        );

        // Each speed label calls setSpeedPreset with one fixed preset.
        RxViewUtils.setOnClick(binding.label6, () -> {
            setSpeedPreset(Speed.SUPER_SLOW);
        });
        RxViewUtils.setOnClick(binding.label7, () -> {
            setSpeedPreset(Speed.SLOW);
        });
        RxViewUtils.setOnClick(binding.label8, () -> {
            setSpeedPreset(Speed.NORMAL);
        });
        RxViewUtils.setOnClick(binding.label9, () -> {
            setSpeedPreset(Speed.FAST);
        });
        RxViewUtils.setOnClick(binding.label10, () -> {
            setSpeedPreset(Speed.SUPER_FAST);
        });

        RxViewUtils.setOnClick(binding.layout3, () -> {
            // The label text set by these three clicks is what the seek bar listener switches on
            // to pick the setting it changes.
            binding.label5.setText("美肤");
            binding.seekBar.setProgress(beautyLevel);
        });
        RxViewUtils.setOnClick(binding.layout4, () -> {
            binding.label5.setText("美白");
            binding.seekBar.setProgress(whitenLevel);
        });
        RxViewUtils.setOnClick(binding.layout2, () -> {
            binding.label5.setText("红润");
            binding.seekBar.setProgress(reddenLevel);
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Progress is divided by 100 for the recorder, so progress 50 gives 0.5; the level
                // is also stored so reopening the same option puts the bar back there.
                switch (binding.label5.getText().toString()) {
                    case "美白":
                        whitenLevel = i;
                        faceBeautySetting.setWhiten(whitenLevel / 100f);
                        break;
                    case "红润":
                        reddenLevel = i;
                        faceBeautySetting.setRedden(reddenLevel / 100f);
                        break;
                    case "美肤":
                        beautyLevel = i;
                        faceBeautySetting.setBeautyLevel(beautyLevel / 100f);
                        break;
                }
                // The whole beauty setting is sent again after any one of its three values
                // changes.
                shortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Tapping the preview closes every open panel.
        RxViewUtils.setOnClick(binding.glSurfaceView, () -> {
            binding.bottomView.setVisibility(View.GONE);
            binding.layout7.setVisibility(View.GONE);
            binding.layout1.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK carries a music choice; anything else leaves the
        // music setting unchanged.
        if (resultCode != RESULT_OK || requestCode != 0) {
            return;
        }
        // The extras are a serialized AudioFile under "selectedMusicFile" and a start offset under
        // "startTime"; a missing file clears the background music.
        AudioFile file = (AudioFile) data.getSerializableExtra("selectedMusicFile");
        long startTime = data.getLongExtra("startTime", 0);
        if (file != null) {
            shortVideoRecorder.setMusicFile(file.getFilePath());
            // The long offset is narrowed to int before being handed to the recorder.
            shortVideoRecorder.setMusicPosition((int) startTime);
        } else {
            shortVideoRecorder.setMusicFile(null);
        }
    }


    private void setSpeedPreset(Speed speed) {
        // Clears all five labels so only the chosen one ends up selected.
        binding.label6.setSelected(false);
        binding.label7.setSelected(false);
        binding.label8.setSelected(false);
        binding.label9.setSelected(false);
        binding.label10.setSelected(false);

        switch (speed) {
            case SUPER_SLOW:
                binding.label6.setSelected(true);
                recordSpeed = 1 / 4.0;
                break;
            case SLOW:
                binding.label7.setSelected(true);
                recordSpeed = 2 / 4.0;
                break;
            case NORMAL:
                binding.label8.setSelected(true);
                recordSpeed = 1.0;
                break;
            case FAST:
                binding.label9.setSelected(true);
                recordSpeed = 2 / 1.0;
                break;
            case SUPER_FAST:
                binding.label10.setSelected(true);
                recordSpeed = 4 / 1.0;
                break;
        }
        binding.layout7.setVisibility(View.GONE);
        // The speed affects the recorder only; in the first branch below only the progress bar's
        // drawing speed changes.
        shortVideoRecorder.setRecordSpeed(recordSpeed);
        // initRecorder turns on both variable speed and constant frame rate, so the first branch
        // is the one taken with those settings: the limit stays e.g. 15000 ms at every speed. In
        // the second branch the limit scales, e.g. 15000 × 0.25 = 3750 ms.
        if (recordSetting.IsRecordSpeedVariable() && videoEncodeSetting.IsConstFrameRateEnabled()) {
            binding.progressBar.setProceedingSpeed(recordSpeed);
            recordSetting.setMaxRecordDuration(maxRecordDuration);
            binding.progressBar.setFirstPointTime(maxRecordDuration);
        } else {
            recordSetting.setMaxRecordDuration((long) (maxRecordDuration * recordSpeed));
            binding.progressBar.setFirstPointTime((long) (maxRecordDuration * recordSpeed));
        }
        // The bar's total is read back from recordSetting, so it matches whichever limit was just
        // set.
        binding.progressBar.setTotalTime(this, recordSetting.getMaxRecordDuration());
    }

    /**
     * A picture that could not be taken or saved: the user is told and the button is ready again.
     */
    private void onCaptureFailed() {
        ToastUtils.showToast("图片保存失败");
        binding.recordButton.reset();
    }

    private void startSection() {
        // State changes only when the recorder accepts the new section; otherwise a toast is shown
        // and recording stays false.
        if (shortVideoRecorder.beginSection()) {
            recording = true;
            sectionStartTime = System.currentTimeMillis();
            binding.progressBar.setCurrentState(SectionProgressBar.State.START);
        } else {
            ToastUtils.showToast("无法开始视频段录制");
        }
    }

    private void pauseSection() {
        // Adds this section's wall-clock length to the previous totals. Example: totals 4000 and
        // 6000, a 3000 ms section at speed 0.5 gives 7000 and 6000 + 3000 / 0.5 = 12000.
        long currentSectionDuration = System.currentTimeMillis() - sectionStartTime;
        long sectionTotalTime = (durationStack.isEmpty() ? 0 : durationStack.peek()) + currentSectionDuration;
        double scaledTime = (scaledDurationStack.isEmpty() ? 0.0 : scaledDurationStack.peek()) + currentSectionDuration / recordSpeed;
        durationStack.push(new Long(sectionTotalTime));
        scaledDurationStack.push(new Double(scaledTime));

        // With variable speed on, as set in initRecorder, the break mark uses the scaled total,
        // e.g. 12000 in the example above.
        if (recordSetting.IsRecordSpeedVariable()) {
            binding.progressBar.addBreakPointTime((long) scaledTime);
        } else {
            binding.progressBar.addBreakPointTime(sectionTotalTime);
        }
        binding.progressBar.setCurrentState(SectionProgressBar.State.PAUSE);
        // endSection is called after the local totals are pushed; the recorder then reports the
        // section through onSectionIncreased.
        shortVideoRecorder.endSection();
        recording = false;
    }

    @Override
    public void onReady() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Enables the record button that initView disabled, now that the recorder is
                // ready.
                binding.relativeLayout2.setEnabled(true);
                ToastUtils.showToast("可以开始拍摄咯");
            }
        });
    }

    @Override
    public void onError(int errorCode) {
        Log.i(TAG, "onError : " + errorCode);
    }

    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int sectionCount) {
        // Uses the scaled total of closed sections; if adding this increment would reach the
        // limit, the value is clamped. Example: 14000 + 1000 / 0.5 = 16000 ≥ 15000 gives 15000.
        double currentRecordDuration = scaledDurationStack.isEmpty() ? 0.0 : scaledDurationStack.peek();
        if (incDuration / recordSpeed + currentRecordDuration >= recordSetting.getMaxRecordDuration()) {
            currentRecordDuration = recordSetting.getMaxRecordDuration();
        }
        Log.d(TAG, "videoSectionDuration: " + currentRecordDuration + "; incDuration: " + incDuration);
        setSectionProgress(sectionCount, (long) currentRecordDuration);
    }

    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int sectionCount) {
        // Undoes one pauseSection: removes its break mark and pops both stacks together, then
        // reports the previous total, or 0 when none remain.
        binding.progressBar.removeLastBreakPoint();
        if (!scaledDurationStack.isEmpty()) {
            scaledDurationStack.pop();
        }
        if (!durationStack.isEmpty()) {
            durationStack.pop();
        }
        setSectionProgress(sectionCount, (long) (scaledDurationStack.isEmpty() ? 0.0 : scaledDurationStack.peek()));
    }

    private void setSectionProgress(int sectionCount, long currentRecordDuration) {
    }

    @Override
    public void onRecordStarted() {

    }

    @Override
    public void onSectionRecording(long mSectionCount, long duration, int totalDuration) {

    }

    @Override
    public void onRecordStopped() {

    }

    @Override
    public void onRecordCompleted() {
        // Runs on the main thread, since it changes views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The recorder stopped on reaching the limit, so the section is treated as closed
                // without pushing onto the stacks; the button stays unclickable until click case 8
                // deletes a section.
                recording = false;
                // The break mark sits at the limit itself, which closes the bar.
                binding.progressBar.addBreakPointTime(recordSetting.getMaxRecordDuration());
                binding.progressBar.setCurrentState(SectionProgressBar.State.PAUSE);
                ToastUtils.showToast("已达到拍摄总时长");
                binding.recordButton.reset();
                binding.recordButton.setClickable(false);
                binding.icon2.setVisibility(View.VISIBLE);
                binding.icon1.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDurationTooShort() {

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSaveVideoSuccess(final String videoFile) {
        Logger.e("Upload s = " + videoFile);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Opens the edit screen with the configured record file path and a title, then
                // closes this screen.
                RouterManager
                        .getInstance()
                        .buildRoute("/uploadVideo/PagerVideoEdit")
                        .withString("MP4_PATH", Config.RECORD_FILE_PATH)
                        .withString("view.Title", "编辑视频")
                        .navigation(context);
                finishPage();
            }
        });
    }

    @Override
    public void onSaveVideoFailed(final int errorCode) {
    }

    @Override
    public void onSaveVideoCanceled() {
    }

    /**
     * Snapshot of the three mode labels' X positions in mode order 0, 1, 2, taken before an
     * animation moves them.
     */
    private float[] getButtonXPositions() {
        return new float[]{
                binding.label2.getX(),
                binding.label3.getX(),
                binding.label4.getX()
        };
    }

    private void setupFilterPanel() {
        // The adapter gets the recorder's builtin filter list and the display names from the
        // string array resource, both as lists.
        filterAdapter = new FilterItemAdapter(this,
                new ArrayList<>(Arrays.asList(shortVideoRecorder.getBuiltinFilterList())),
                new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.uploadvideo_built_in_filters)))
        );
        filterAdapter.setOnFilterSelectListener(new FilterItemAdapter.OnFilterSelectListener() {
            @Override
            public void onFilterSelected(String path, String name) {
                // Kept in currentFilter so onResume can set it again; choosing a filter also
                // closes the panel.
                currentFilter = path;
                shortVideoRecorder.setBuiltinFilter(currentFilter);
                binding.bottomView.setVisibility(View.GONE);
            }
        });
        binding.bottomView.setAdapter(filterAdapter);
    }

    private void initRecorder() {
        // All settings must be built before prepare, which binds them and the GL surface to the
        // recorder; the listeners are attached right after.
        shortVideoRecorder = new PLShortVideoRecorder();
        cameraSetting = new PLCameraSetting();
        final PLCameraSetting.CAMERA_FACING_ID cameraFacingId = RecordSettings.chooseCameraFacingId();
        cameraSetting.setCameraId(cameraFacingId);
        cameraSetting.setCameraPreviewSizeRatio(RecordSettings.PREVIEW_SIZE_RATIO_ARRAY[1]);
        cameraSetting.setCameraPreviewSizeLevel(RecordSettings.PREVIEW_SIZE_LEVEL_ARRAY[5]);
        microphoneSetting = new PLMicrophoneSetting();
        // The microphone channel mask follows the same table entry as the audio encoder's channel
        // count, so recording and encoding agree on mono or stereo.
        int channelConfig = RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        microphoneSetting.setChannelConfig(channelConfig);
        videoEncodeSetting = new PLVideoEncodeSetting(this);
        videoEncodeSetting.setEncodingSizeLevel(RecordSettings.ENCODING_SIZE_LEVEL_ARRAY[14]);
        videoEncodeSetting.setEncodingBitrate(RecordSettings.ENCODING_BITRATE_LEVEL_ARRAY[2]);
        videoEncodeSetting.setHWCodecEnabled(true);
        // Together with setRecordSpeedVariable(true) below, this makes setSpeedPreset take its
        // branch that keeps the duration limit unchanged.
        videoEncodeSetting.setConstFrameRateEnabled(true);
        audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);
        recordSetting = new PLRecordSetting();
        // 60 s limit until a record press sets the mode's own limit.
        maxRecordDuration = 1000 * 60;
        recordSetting.setMaxRecordDuration(maxRecordDuration);
        recordSetting.setRecordSpeedVariable(true);
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.RECORD_FILE_PATH);
        // Initial beauty, whiten and redden values handed to prepare; the seek bar later changes
        // them one at a time.
        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        cameraFacingIndex = 1;
        cameraOrientation = getCameraOrientation(cameraFacingIndex);
        shortVideoRecorder.prepare(binding.glSurfaceView, cameraSetting, microphoneSetting, videoEncodeSetting, audioEncodeSetting, faceBeautySetting, recordSetting);
        shortVideoRecorder.setRecordStateListener(this);
        shortVideoRecorder.setFocusListener(this);
        shortVideoRecorder.setVideoFilterListener(this);
        shortVideoRecorder.setCameraPreviewListener(this);
        // Starts at recordSpeed's initial 1.0, matching the NORMAL label that initView selects.
        shortVideoRecorder.setRecordSpeed(recordSpeed);
        binding.progressBar.setProceedingSpeed(recordSpeed);
    }

    private void setupProgressBar() {
        // Early mark on the bar at 3000 ms; the total comes from recordSetting, which initRecorder
        // has already set to 60000 ms.
        binding.progressBar.setFirstPointTime(3000);
        binding.progressBar.setProceedingSpeed(recordSpeed);
        binding.progressBar.setTotalTime(UploadHomeActivity.this, recordSetting.getMaxRecordDuration());
    }

    private View.OnTouchListener modeTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchX = 0;
                    modeSwitchedInGesture = false;
                    // Returning true on down is what lets this view receive the move and up events
                    // that follow.
                    return true;
                case MotionEvent.ACTION_UP:
                    // touchX is reset to 0 on ACTION_DOWN, so 0 here means no MOVE arrived. A tap,
                    // or a drag shorter than TOUCH_SLOP, picks the mode of the label under the touch.
                    if (Math.abs(touchX - touchDownX) < TOUCH_SLOP || touchX == 0) {
                        // Starts from the row's own id; if the touch X falls within a label's
                        // horizontal span, that label's id replaces it, and an id matching no mode
                        // leaves the mode unchanged.
                        int touchId = v.getId();
                        for (View label : new View[]{binding.label2, binding.label3, binding.label4}) {
                            if (event.getX() >= label.getX() && event.getX() < label.getX() + label.getWidth()) touchId = label.getId();
                        }
                        if (touchId == R.id.record_mode_video) {
                            switchRecordMode(MODE_VIDEO);
                        } else if (touchId == R.id.record_mode_picture_15) {
                            switchRecordMode(MODE_PICTURE_15);
                        } else if (touchId == R.id.record_mode_picture_60) {
                            switchRecordMode(MODE_PICTURE_60);
                        }
                        return false;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchX = event.getX();
                    if (modeSwitchedInGesture) {
                        return true;
                    }
                    // Dragging right past the slop steps the mode up by one (0 to 1 to 2), and
                    // dragging left steps it down. Each gesture switches at most one step, because
                    // further moves are ignored once the gesture has switched.
                    if ((touchX - touchDownX) > 0 && Math.abs(touchX - touchDownX) > TOUCH_SLOP) {
                        Logger.e("mRecordMode = " + recordMode + "向左");

                        if (recordMode == MODE_PICTURE_60) {
                            switchRecordMode(MODE_PICTURE_15);
                        } else if (recordMode == MODE_PICTURE_15) {
                            switchRecordMode(MODE_VIDEO);
                        }
                        modeSwitchedInGesture = true;
                        return false;
                    } else if ((touchX - touchDownX) < 0 && Math.abs(touchX - touchDownX) > TOUCH_SLOP) {
                        Logger.e("mRecordMode = " + recordMode + "向右");
                        if (recordMode == MODE_VIDEO) {
                            switchRecordMode(MODE_PICTURE_15);
                        } else if (recordMode == MODE_PICTURE_15) {
                            switchRecordMode(MODE_PICTURE_60_ALT);
                        }
                        modeSwitchedInGesture = true;
                        return false;
                    }
                    return true;
                default:
                    break;
            }
            return false;
        }
    };

    private void switchRecordMode(final int newMode) {
        // Ignored while a slide is still running or when the mode would not change, so animations
        // never overlap.
        if ((modeAnimator != null && modeAnimator.isRunning()) || recordMode == newMode) {
            return;
        }
        final float[] buttonX = getButtonXPositions();
        final float offset;
        // Measured once, on the first switch, as the gap between two neighbouring label centres.
        // Example with centres at 100, 200 and 300: label2 minus label3 gives -100.
        if (modeSwipeOffset == Float.MIN_VALUE) {
            if (newMode == MODE_PICTURE_60_ALT) {
                modeSwipeOffset = binding.label2.getX() + binding.label2.getMeasuredWidth() / 2.f - (binding.label3.getX() + binding.label3.getMeasuredWidth() / 2.0f);
            } else if (newMode == MODE_PICTURE_15) {
                if (recordMode == MODE_PICTURE_60) {
                    modeSwipeOffset = binding.label2.getX() + binding.label2.getMeasuredWidth() / 2.f - (binding.label3.getX() + binding.label3.getMeasuredWidth() / 2.0f);
                } else if (recordMode == MODE_VIDEO) {
                    modeSwipeOffset = binding.label3.getX() + binding.label3.getMeasuredWidth() / 2.0f - (binding.label4.getX() + binding.label4.getMeasuredWidth() / 2.f);
                }
            } else if (newMode == MODE_VIDEO) {
                modeSwipeOffset = binding.label3.getX() + binding.label3.getMeasuredWidth() / 2.0f - (binding.label4.getX() + binding.label4.getMeasuredWidth() / 2.f);
            }
        }
        Logger.e("mRecordMode  mOffset = " + modeSwipeOffset);

        // The row moves one gap per mode step, so the new mode's label comes over the indicator.
        offset = (newMode - recordMode) * modeSwipeOffset;

        // Each label moves from its snapshot position by 0 up to offset over 200 ms. With the
        // example gap of -100, going from mode 0 to 2 shifts all three labels by -200.
        modeAnimator = ValueAnimator.ofFloat(0, offset);
        modeAnimator.setDuration(200);
        modeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                final float value = (float) valueAnimator.getAnimatedValue();
                binding.label4.setX(buttonX[2] + value);
                binding.label3.setX(buttonX[1] + value);
                binding.label2.setX(buttonX[0] + value);
            }
        });
        modeAnimator.start();
        // The mode changes at once, not at the end of the animation, so the next press already
        // uses the new mode.
        recordMode = newMode;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The filter is applied again after resume, using whatever was chosen before the pause.
        shortVideoRecorder.resume();
        shortVideoRecorder.setBuiltinFilter(currentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // An open section is closed before the recorder pauses, so its time is pushed onto the
        // stacks and marked on the bar.
        if (recording) {
            pauseSection();
        }
        shortVideoRecorder.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shortVideoRecorder.destroy();
    }

    /**
     * Looks up the camera at the given index through the platform Camera API and returns its
     * mounting orientation in degrees.
     */
    public int getCameraOrientation(int cameraFacing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraFacing, cameraInfo);
        Log.d("orientation", "" + cameraInfo.orientation);
        return cameraInfo.orientation;
    }

    /**
     * Same lookup as above, returning the facing constant for the camera at that index.
     */
    public int getCameraFacing(int cameraFacing) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraFacing, cameraInfo);
        Log.d("facing", "" + cameraInfo.facing);
        return cameraInfo.facing;
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public int onDrawFrame(final int n, final int n2, final int n3, final long n4, final float[] array) {
        // Returns the incoming texture id unchanged, so the preview is drawn without extra
        // processing.
        return n;
    }

    @Override
    public void onSurfaceDestroy() {
        previewFrame = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // On API 19 and up, and only on devices that have a navigation bar, sticky immersive mode
        // hides the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 19 && Utils.hasNavigationBar(this)) {
            getWindow()
                    .getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    @Override
    public void onSurfaceChanged(int i, int i2) {

    }

    @Override
    public boolean onPreviewFrame(byte[] bytes, int i, int i2, int i3, int i4, long l) {
        // Keeps only the newest frame's bytes; false is returned to the recorder.
        previewFrame = bytes;
        return false;
    }

    @Override
    public void onManualFocusStart(boolean b) {

    }

    @Override
    public void onManualFocusStop(boolean b) {

    }

    @Override
    public void onManualFocusCancel() {

    }

    @Override
    public void onAutoFocusStart() {

    }

    @Override
    public void onAutoFocusStop() {

    }

    /**
     * Preset order from slowest to fastest; setSpeedPreset maps them to factors 0.25, 0.5, 1, 2
     * and 4.
     */
    public enum Speed {
        SUPER_SLOW, SLOW, NORMAL, FAST, SUPER_FAST
    }
}
