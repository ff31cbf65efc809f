/*
 * Plays a looping video ad over a still cover image, with a countdown that must finish before the
 * close control appears and a progress bar driven by playback. The cover stays up until the player
 * reports that rendering has started, and is then hidden so the video shows through. Closing the
 * ad posts the bus event and ends the page, while tapping the video opens the web page route.
 * Playback pauses in onPause and starts again in onResume.
 */
package com.pelvarix.duanshipin.view.activity;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.databinding.ActAdPlayBinding;
import com.pelvarix.duanshipin.utils.VideoUtils;
import com.pelvarix.duanshipin.viewModel.ActPlayViewModel;
import com.pelvarix.duanshipin.widget.view.CountDownView;
import com.orhanobut.logger.Logger;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The app's own video ad. Nothing opens this route: its close posts 9204, which HomeInnerFragment answers with the
 * mining result as it does when the reward ad closes, so it reads as the mining flow's ad in place of the reward ad.
 */
@Route(path = "/main/PagerAdPlay")
public class AdPlayActivity extends BaseActivity<ActAdPlayBinding, ActPlayViewModel> {

    @Override
    public void initData() {
        super.initData();

        // The video's size is given as 544 by 960. VideoUtils compares it with the screen's pixel
        // size to choose crop or fit, and the cover image gets the same choice so it lines up with
        // the video. Any other scale type leaves the image view's own setting in place.
        VideoUtils.ScaleType scaleType = VideoUtils.getScaleType(new Pair<>(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels),
                new Pair<>(544, 960));
        if (scaleType == VideoUtils.ScaleType.CENTER_CROP) {
            binding.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (scaleType == VideoUtils.ScaleType.FIT_CENTER) {
            binding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        // The cover image is shown until the first video frame renders.
        Glide.with(context).load("http://media.example/35f8b74c302d4272b759467a2803a176.mp4?vframe/jpg/offset/0").into(binding.imageView);

        binding.videoView.setVideoPath("http://media.example/35f8b74c302d4272b759467a2803a176.mp4_720");
        binding.videoView.setLooping(true);
        binding.videoView.start();

        // The close control stays hidden until the countdown finishes, and then replaces the
        // countdown in the layout.
        binding.countDownView.setAddCountDownListener(new CountDownView.OnCountDownFinishListener() {
            @Override
            public void onFinish() {
                binding.countDownView.setVisibility(View.GONE);
                binding.closeView.setVisibility(View.VISIBLE);
            }
        });

        binding.videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer mp, int what, int extra) {
                // The cover is hidden only on the rendering-start event. Returning false marks
                // every info event as not consumed.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    if (binding.imageView != null) {
                        Logger.e("duration = " + mp.getDuration());
                        binding.imageView.setVisibility(View.GONE);
                    }
                }
                return false;
            }
        });

        binding.videoView.setOnVideoProgressUpdateListener(new ListVideoView.OnVideoProgressListener() {
            @Override
            public void onProgress(float percent, long stamp) {
                Logger.e("progress = " + percent);
                // The reported value is multiplied by 10000 and truncated, so 0.2537 becomes 2537.
                binding.horizontalProgress.setProgress((int) (percent * 10000));
            }
        });

        RxViewUtils.setOnClick(binding.closeView, () -> {
            RxBus.getDefault().post(0, 9204);
            finishPage();
        });

        RxViewUtils.setOnClick(binding.videoView, () -> {
            // An empty url and an empty title are passed to the web page route.
            RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "").withString("view.Title", "")
                    .navigation(context);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is checked for null before use, since the lifecycle call can arrive without it.
        if (binding.videoView != null) {
            binding.videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.videoView != null) {
            binding.videoView.start();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_ad_play;
    }

    /**
     * viewModel的id
     */
    @Override
    public int initVariableId() {
        return 2;
    }
}
