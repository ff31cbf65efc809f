/*
 * Screen that previews a local MP4 with the short-video SDK's PLShortVideoEditor, lets the user
 * pick a built-in filter, and saves the result before routing to a publish page with the saved
 * path. initData sets things up in a fixed order: editor, then layout sizing, then progress
 * dialog, then filter list, because the later steps read videoEditor or mediaFile. Preview
 * playback follows the lifecycle, with onResume starting or resuming it, onPause pausing it and
 * onDestroy stopping it, all tracked in playerStatus. A "NEXTSTEP" click pauses the preview, shows
 * the dialog and starts the save. The editor then reports progress and the outcome through the
 * PLVideoSaveListener methods here, which post their UI work with runOnUiThread.
 */
package com.example.lib_upload_video.activity;

import android.content.DialogInterface;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.lib_upload_video.BR;
import com.example.lib_upload_video.R;
import com.example.lib_upload_video.adapter.FilterItemAdapter;
import com.example.lib_upload_video.databinding.UploadvideoActEditVideoBinding;
import com.example.lib_upload_video.utils.Utils;
import com.example.lib_upload_video.viewModel.EditVideoViewModel;
import com.example.lib_upload_video.widget.ViewOperator;
import com.example.lib_upload_video.widget.qiniuyun.Config;
import com.example.lib_upload_video.widget.qiniuyun.CustomProgressDialog;
import com.orhanobut.logger.Logger;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFilterListener;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * @did 通过实现 PLVideoSaveListener 来监听视频保存的状态。
 */

@Route(path = "/uploadVideo/PagerVideoEdit")
public class EditVideoActivity extends BaseActivity<UploadvideoActEditVideoBinding, EditVideoViewModel> implements PLVideoSaveListener {

    /**
     * Set to true when the editor reports that a save was canceled.
     */
    private boolean saveCanceled = false;
    /**
     * Created in initProgressDialog; every save callback dismisses it, so it must exist before a
     * save begins.
     */
    private CustomProgressDialog progressDialog;
    /**
     * Built in initVideoEditor over binding.glSurfaceView; preview, filter and save calls all go
     * through it.
     */
    private PLShortVideoEditor videoEditor;
    /**
     * Holds the realName of the filter picked most recently in the adapter.
     */
    private String selectedFilter;
    /**
     * Intent extra key under which the caller must pass the source MP4 path.
     */
    private static final String EXTRA_MP4_PATH = "MP4_PATH";
    private String videoPath;
    private FilterItemAdapter filterAdapter;
    private Point screenSize;
    private boolean filterVisible;
    private long sourceDurationMs;
    /**
     * This 5000 ms default is overwritten by the editor's own duration in initVideoEditor.
     */
    private long editDurationMs = 5000;// 5s
    /**
     * Supplies the width, height and rotation that updateVideoLayout uses.
     */
    private PLMediaFile mediaFile;
    /**
     * Starts as IDLE so that the first playPreview calls startPlayback instead of resumePlayback.
     */
    private PLShortVideoEditorStatus playerStatus = PLShortVideoEditorStatus.IDLE;//当前文件播放状态

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Marking the status PAUSED makes the next onResume call resumePlayback.
        pausePreview();
    }

    @Override
    public void onProgressUpdate(final float percent) {
        // The value is treated as a fraction: 0.425 becomes (int) 42.5, which is 42.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.setProgress((int) (100 * percent));
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        playPreview();
    }

    @Override
    protected void onDestroy() {
        // Stops playback before the superclass tears down, and resets the status to IDLE.
        stopPreview();
        super.onDestroy();
    }

    @Override
    public void onSaveVideoCanceled() {
        // Reached after the dialog's cancel listener has called cancelSave.
        saveCanceled = true;
        progressDialog.dismiss();
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        // errorCode is not inspected; any failure shows the toast and closes the page.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                ToastUtils.showCenterToast("上传视频失败");
                finishPage();
            }
        });
    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        progressDialog.dismiss();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Hands the saved file to the publish route under the key "filePath", then closes
                // this screen.
                RouterManager.getInstance().buildRoute("/main/publishFinal")
                        .withString("filePath", filePath)
                        .navigation(EditVideoActivity.this.context);
                finishPage();
            }
        });
    }

    /***
     *监听预览Surface的事件回调
     * 在后期特效处理时，需要使用 OpenGL 处理一些逻辑，如水印、滤镜等。当 Surface 创建、改变、销毁时需要调用对应的 onSurfaceCreated 、 onSurfaceChanged 和 onSurfaceDestroy ；
     * 当预览的每一帧画面绘制时，则需要调用 onDrawFrame
     */
    private PLVideoFilterListener previewFilterListener = new PLVideoFilterListener() {

        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onSurfaceChanged(int width, int height) {

        }

        @Override
        public void onSurfaceDestroy() {

        }

        // Returns the input texture unchanged, so this listener adds no processing to preview
        // frames.
        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
            return texId;
        }

    };

    /**
     * Passed to save; like the preview listener, it returns each frame's texture untouched.
     */
    private PLVideoFilterListener saveFilterListener = new PLVideoFilterListener() {
        @Override
        public void onSurfaceCreated() {
        }

        @Override
        public void onSurfaceChanged(int width, int height) {
        }

        @Override
        public void onSurfaceDestroy() {
        }

        @Override
        public int onDrawFrame(int texId, int texWidth, int texHeight, long timestampNs, float[] transformMatrix) {
            return texId;
        }
    };

    /**
     * Lets playPreview choose between startPlayback, for IDLE, and resumePlayback, for PAUSED.
     */
    private enum PLShortVideoEditorStatus {
        IDLE, // 空闲
        PLAYING,// 播放中
        PAUSED, // 暂停
    }

    /**
     * Needs videoEditor, because the filter names come from the editor's built-in list.
     */
    private void initFilterList() {
        //获取短视频编辑器的内置滤镜列表,用于展示
        filterAdapter = new FilterItemAdapter(this, new ArrayList<>(Arrays.asList(videoEditor.getBuiltinFilterList())),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.uploadvideo_built_in_filters))));
        // A selection stores realName and applies it to the running preview at once; showName is
        // not used here.
        filterAdapter.setOnFilterSelectListener(new FilterItemAdapter.OnFilterSelectListener() {
            @Override
            public void onFilterSelected(String realName, String showName) {
                selectedFilter = realName;
                //设置滤镜
                videoEditor.setBuiltinFilter(realName);
            }
        });
        // bottomView stays hidden until a "FILTER" click shows it.
        binding.bottomView.setAdapter(filterAdapter);

    }

    /**
     * Sizes the GL view to the full screen width while keeping the video's aspect ratio.
     */
    private void updateVideoLayout() {
        //获取view的布局属性
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.frameLayout.getLayoutParams();
        ViewGroup.MarginLayoutParams containerLp;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.glSurfaceView.getLayoutParams();


        int videoWidth = mediaFile.getVideoWidth();
        int videoHeight = mediaFile.getVideoHeight();
        int displayRotation = mediaFile.getVideoRotation();
        // Rotated video swaps its axes: 1920x1080 with rotation 90 is laid out as 1080 wide and
        // 1920 high.
        if (displayRotation == 90 || displayRotation == 270) {
            int temp = videoWidth;
            videoWidth = videoHeight;
            videoHeight = temp;
        }

        layoutParams.width = screenSize.x;
        // Example: for 1080x1920 video on a 720 px wide screen, the height is 1920 * 720 / 1080 =
        // 1280.
        layoutParams.height = Math.round((float) videoHeight * layoutParams.width / videoWidth);
        containerLp = layoutParams;
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            containerLp = new ViewGroup.MarginLayoutParams(layoutParams);
        }

        binding.frameLayout.setLayoutParams(params);
        // The GL view gets the resized params, while the frame layout's own params are reapplied
        // as they were read.
        binding.glSurfaceView.setLayoutParams(containerLp);
    }

    private void initProgressDialog() {
        progressDialog = new CustomProgressDialog(this);
        // Canceling the dialog cancels the save, and the editor then calls onSaveVideoCanceled.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                //取消视频保存后，onSaveVideoCanceled 会收到回调
                videoEditor.cancelSave();
            }
        });
    }

    private void initVideoEditor() {
        videoPath = getIntent().getStringExtra(EXTRA_MP4_PATH);
        // PLMediaFile opens the path to read its duration, dimensions and rotation.
        mediaFile = new PLMediaFile(videoPath);
        sourceDurationMs = mediaFile.getDurationMs();
        Logger.e("视频时长 = " + mediaFile.getDurationMs());
        PLVideoEditSetting setting = new PLVideoEditSetting();
        setting.setSourceFilepath(videoPath);
        //设置保存路径
        setting.setDestFilepath(Config.EDIT_FILE_PATH);
        setting.setGifPreviewEnabled(false);
        //创建短视频编辑器
        videoEditor = new PLShortVideoEditor((binding.glSurfaceView));
        //设置短视频操作配置
        videoEditor.setVideoEditSetting(setting);
        //设置短视频编辑器的 PLVideoSaveListener
        videoEditor.setVideoSaveListener(this);
        editDurationMs = videoEditor.getDurationMs();
    }

    /**
     * Called from onPause and again before a save starts.
     */
    private void pausePreview() {
        videoEditor.pausePlayback();
        playerStatus = PLShortVideoEditorStatus.PAUSED;
    }

    private void playPreview() {
        // IDLE starts playback with the preview filter listener and PAUSED resumes it; a PLAYING
        // status makes no editor call.
        if (playerStatus == PLShortVideoEditorStatus.IDLE) {
            videoEditor.startPlayback(previewFilterListener);
            playerStatus = PLShortVideoEditorStatus.PLAYING;
        } else if (playerStatus == PLShortVideoEditorStatus.PAUSED) {
            videoEditor.resumePlayback();
            playerStatus = PLShortVideoEditorStatus.PLAYING;
        }
        playerStatus = PLShortVideoEditorStatus.PLAYING;
    }

    private void stopPreview() {
        videoEditor.stopPlayback();
        playerStatus = PLShortVideoEditorStatus.IDLE;
    }

    @Override
    public void initData() {
        super.initData();
        // Needed by updateVideoLayout, which runs a few lines below.
        screenSize = Utils.getScreenSize(this);
        videoPath = getIntent().getStringExtra(EXTRA_MP4_PATH);

        initVideoEditor();
        updateVideoLayout();
        initProgressDialog();
        initFilterList();

        // Null events and unrecognized strings are ignored.
        viewModel.clickEvent.observe(this, s -> {
            if (s == null) {
                return;
            }
            switch (s) {
                case "NEXTSTEP"://下一步

                    //暂停预览
                    pausePreview();
                    progressDialog.show();
                    //视频保存
                    videoEditor.save(saveFilterListener);

                    break;
                case "FILTER"://滤镜
                    // Makes the list visible first, then animates it up into view.
                    binding.bottomView.setVisibility(View.VISIBLE);
                    ViewOperator.slideUp(binding.bottomView);
                    filterVisible = true;
                    break;
            }
        });

        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the video area hides the filter list again.
                binding.bottomView.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout whose binding is UploadvideoActEditVideoBinding.
        return R.layout.uploadvideo_act_edit_video;
    }


}
