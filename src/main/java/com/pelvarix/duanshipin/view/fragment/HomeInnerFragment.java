/*
 * Runs a full-screen, vertically paged video feed in which each page plays one looping video,
 * while a badge, countdown and progress bar above the feed follow a per-video mining cycle fetched
 * through HomeViewModel. initData wires the touch, click and refresh listeners and observes the
 * view model's events. The pager layout manager then calls onInitComplete, onPageSelected and
 * onPageRelease, which route through playItem and releaseItem; both are keyed by the shared
 * currentIndex. Lifecycle callbacks and onHiddenChanged stop and restart playback and the
 * recommend timer through the isResumed and hidden flags, and integer codes posted on RxBus
 * trigger reloads and resets. The badge's current text decides what a tap on it does, and the
 * comment and goods bottom sheets are built on demand from view model events.
 */
package com.pelvarix.duanshipin.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import cn.pelvarix.library.mvvmbase.base.BaseFragment;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.MiningResultBean;
import cn.pelvarix.library.mvvmbase.utils.AnimatorSetUtils;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.ListBottomSheetDialogFragment;
import cn.pelvarix.library.mvvmbase.widget.RecyclerItemClickListener;
import cn.pelvarix.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.pelvarix.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.pelvarix.library.mvvmbase.widget.badgeview.DisplayUtil;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.ConvenientBanner;
import cn.pelvarix.library.mvvmbase.widget.pagerlayoutmanager.HomeViewPagerLayoutManager;
import cn.pelvarix.library.mvvmbase.widget.pagerlayoutmanager.OnViewPagerListener;
import cn.pelvarix.thirdlib.view.listvideo.ListVideoView;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.adapter.CommenAdapter;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.CommentBean;
import com.pelvarix.duanshipin.bean.PlayVideoResultBean;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.bean.ViderGoodsBean;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.FragInnerHomeBinding;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;
import com.pelvarix.duanshipin.utils.CountDownUtils;
import com.pelvarix.duanshipin.viewModel.HomeViewModel;
import com.pelvarix.duanshipin.widget.InputDialog;
import com.pelvarix.duanshipin.widget.view.MiningResultDialog;
import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAd;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;

import java.util.ArrayList;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Fragment registered at router path /main/homeInner. It also receives page callbacks from
 * HomeViewPagerLayoutManager through OnViewPagerListener.
 */
@Route(path = "/main/homeInner")
public class HomeInnerFragment extends BaseFragment<FragInnerHomeBinding, HomeViewModel>
        implements OnViewPagerListener {
   
    /**
     * Bus subscription for the comment total of the open comment sheet. Each new sheet removes the
     * previous subscription before subscribing again, and onDestroy removes the last one.
     */
    public Subscription commentSubscription;
    /**
     * Adapter of the most recently opened comment sheet. The commentEvent observer and the reply
     * and delete handlers all write to this field, so opening a new sheet points them at the new
     * list.
     */
    public CommenAdapter commentAdapter;
    /**
     * Cached goods sheet. It is built on the first goodsEvent and reused after that, until
     * releaseItem clears it for the current page so the next goodsEvent builds one with that
     * event's goods.
     */
    private ListBottomSheetDialogFragment bottomDialog;

    private boolean ready;
    /**
     * Kept so that bus event 10001 can dismiss the ad confirm dialog.
     */
    private Dialog confirmDialog;

    /**
     * Vertical pager layout manager. The touch listener reads its getCurrentPosition.
     */
    private HomeViewPagerLayoutManager layoutManager;
    /**
     * Delay value handed to showGoodsBanner for the goods banner of each video page.
     */
    private int bannerDelay = 3000;
    /**
     * Index of the page treated as playing. playItem, releaseItem, the comment count updates and
     * the swipe-to-profile check all read it, while onPageSelected and the delayed private-list
     * start write it.
     */
    int currentIndex = 0;
    public boolean loading = false;
    /**
     * Source tag from the arguments. It decides search icon visibility, swipe-to-profile, the
     * refresh options and the list params, and it is passed to the recommend timer.
     */
    private String from;
    // 每次进入时间
    private String startTime;
    // 视频id
    private String videoId;

    /**
     * Category and user filters from the arguments, both passed to setListParams.
     */
    private String categoryId;
    private String uid;
    /**
     * Set when the reward ad fails. While it is true, showAdConfirm skips the ad and requests the
     * mining result directly; a mining result or event 10001 clears it.
     */
    private boolean adFailed = false;
    /**
     * True between onResume and onPause. onHiddenChanged restarts playback only when it is set.
     */
    private boolean isResumed;
    /**
     * Set by bus event 9100. The next onResume then reloads the list from scratch instead of
     * replaying the current video.
     */
    private boolean needRefresh;
    /**
     * Mirrors the fragment's hidden state. onResume does nothing while it is true, and it is
     * passed to the recommend timer.
     */
    private boolean hidden;
    private ZjRewardVideoAd rewardVideoAd;
    /**
     * Last mining result dialog; event 10001 dismisses and clears it.
     */
    private Dialog miningDialog;

    /**
     * Holds every timer used here: the mining countdown, the after-seconds countdown, the
     * recommend timer and the goods banner. It is created in initData, so releaseItem and playItem
     * rely on initData having run first.
     */
    private CountDownUtils countDownUtils;
    /**
     * Cursor for the first comment page of a sheet; null falls back to an empty string.
     */
    private String intentTime;
    /**
     * Uid of the video that playItem last started. It is handed to the after-seconds countdown,
     * whose finish callback passes a uid back to loadPlayInfo.
     */
    private String currentUid;
    private Subscription eventSubscription;
    /**
     * Latest play info. A badge tap falls back to it when no mining result has arrived yet.
     */
    private PlayVideoResultBean playVideoResult;
    /**
     * Latest mining result that allowed mining; a badge tap shows it again.
     */
    private MiningResultBean miningResult;
    /**
     * Limits the ad confirm to one opening per cycle once energy is full. It is cleared when the
     * dialog opens and set again by a mining result that allows mining or by event 10001.
     */
    private boolean readyToMine = true;

    /**
     * Touch coordinates for the left-swipe check. touchX and touchY stay 0 until a move follows
     * the latest down, and the check uses that to ignore plain taps.
     */
    private float touchStartX;
    private float touchStartY;
    private float touchX;
    private float touchY;
    /**
     * Tilt angles in degrees. Each double-tap heart gets one of these five at random.
     */
    private float[] heartAngles = {-35.0f, -25.0f, 0.0f, 25.0f, 35.0f};
    /**
     * Stops the can't-mine dialog from reopening on every result; onResume and onHiddenChanged
     * clear it.
     */
    private boolean mineDialogShown = false;
    private static final String LOG_TAG = "HomeInner";

    private boolean pending = false;
    /**
     * Prebuilt list shown instead of a network load when the private flag is set.
     */
    private ArrayList<VideoListBean> videoList;
    /**
     * Page to scroll to and play when videoList is shown; 0 when the argument is absent.
     */
    private int currentPosition;
    /**
     * True from the footer callback b until the value tracked in a reaches 0.
     */
    private boolean footerScrolling;
    /**
     * Last footer value seen; the list is scrolled by each change from it.
     */
    private int footerScrollOffset = 0;

    // ViewModel 的绑定变量 id
    @Override
    public int getVariableId() {
        return 2;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frag_inner_home;
    }

    @Override
    public void initParam(Bundle bundle) {
        // Copies the launch arguments into fields. getInt returns 0 when currentPosition is
        // absent, so a prebuilt list then starts on its first page.
        super.initParam(bundle);
        this.from = bundle.getString("from");
        // startTime and videoId go to setListParams, and intentTime becomes the cursor for the
        // first comment page.
        this.startTime = bundle.getString("startTime");
        this.intentTime = bundle.getString("intentTime");
        this.videoId = bundle.getString("videoId");
        // When the bundle holds a non-empty VideoList entry, videoList is filled by parsing
        // RxApplication's pending action string as a list of VideoListBean.
        if(bundle.getString("VideoList") != null && !bundle.getString("VideoList").isEmpty()) {
            this.videoList = GsonUtil.jsonToList(RxApplication.getInstance().getPendingAction(), VideoListBean.class);
        }
        this.categoryId = bundle.getString("categoryId");
        this.uid = bundle.getString("uid");
        this.currentPosition = bundle.getInt("currentPosition");
    }

    /**
     * Opens the confirm dialog that comes before each mining round. The recommend timer is paused
     * while the dialog is open, and both buttons restart it. On confirm, a reward video ad is
     * loaded and played only when the ad_is_read flag is false, no ad failure is recorded and the
     * show-ad setting is not "0"; otherwise the mining result is requested at once. Closing a
     * played ad sets ad_is_read and then requests the mining result, so loadMiningResult runs
     * after the ad rather than before it.
     */
    private void showAdConfirm() {
        if (countDownUtils != null) {
            countDownUtils.cancelRecommendTimer();
        }
        confirmDialog = DialogUtils.showRobotAtcDialog(getContext(), new DialogUtils.OnDialogConfirmListener() {
            @Override
            public void onConfirm(View view) {
                if (countDownUtils != null) {
                    // Restarts the recommend timer with the current hidden flag, the same call the
                    // cancel button makes.
                    countDownUtils.startRecommendTimer(from, getContext(), hidden);
                }
                // isRead is true when the ad_is_read flag is false. That holds when no ad has been
                // closed since a mining result that allowed mining reset the flag.
                boolean isRead = !MmkvTools.getInstance().getBoolean("ad_is_read");
                Logger.e(LOG_TAG + "isRead = " + isRead + "  isAdFail = " + adFailed + "isShow = " + UserInfoStatusConfig.getShowAd());
                if (isRead && !adFailed && !UserInfoStatusConfig.getShowAd().equals("0")) {
                    rewardVideoAd = new ZjRewardVideoAd(getActivity(), "YOUR_REWARD_AD_ID", new ZjRewardVideoAdListener() {
                        @Override
                        public void onRewardVerify(String s) {
                        }

                        @Override
                        public void onVideoFailed(ZjAdError zjAdError) {
                            // Recording the failure makes the next confirm skip the ad.
                            adFailed = true;
                        }

                        @Override
                        public void onAdClosed() {
                            // Marks the ad as watched before requesting the result, so confirming
                            // again in this cycle goes straight to loadMiningResult.
                            MmkvTools.getInstance().putBoolean("ad_is_read", true);
                            viewModel.loadMiningResult();
                        }

                        @Override
                        public void onAdFailed(ZjAdError zjAdError) {
                            adFailed = true;
                            Logger.e(LOG_TAG + " error = " + zjAdError.getErrorMessage());
                        }

                        @Override
                        public void onAdReceived() {
                            // Playback starts as soon as the ad has been received.
                            rewardVideoAd.play();
                        }

                        @Override
                        public void onRewardSkipped(String s) {
                        }

                        @Override
                        public void onVideoCached() {
                        }

                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onAdExposed() {
                        }

                        @Override
                        public void onAdClicked() {
                        }
                    });
                    // The ad is tied to the logged-in user id before it is loaded.
                    rewardVideoAd.setUserId(UserInfoStatusConfig.getUserId());
                    rewardVideoAd.load();
                } else {
                    viewModel.loadMiningResult();
                }
            }
        }, new DialogUtils.OnDialogCancleListener() {
            @Override
            public void onCancel(View view) {
                if (countDownUtils != null) {
                    countDownUtils.startRecommendTimer(from, getContext(), hidden);
                }
            }
        });
    }

    /**
     * Shows the pause drawable on the center icon, fades it from full to zero opacity over 500 ms
     * and then hides it. It runs when a tapped video resumes.
     */
    private void fadeOutPauseIcon() {
        binding.moreIcon.setImageResource(R.drawable.pause);
        binding.moreIcon.setVisibility(View.VISIBLE);
        AlphaAnimation aa = new AlphaAnimation(1.0f, 0.0f);
        aa.setDuration(500);
        binding.moreIcon.startAnimation(aa);
        aa.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                binding.moreIcon.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Subscribes to integer events from RxBus and maps each code to an action. Codes not listed
     * are ignored, and errors are swallowed. The subscription is registered with RxSubscriptions
     * here and removed in onDestroy.
     */
    private void subscribeEvents() {
        eventSubscription = RxBus.getDefault()
                .toObservable(0, Integer.class)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer event) {
                        // 9000 hides the badge and countdown and reloads play info for the current
                        // video, passing true as the second argument, as playItem does.
                        if (event == 9000) {
                            if (viewModel.videoAdapter.getItem(currentIndex) != null) {
                                binding.countView.setVisibility(View.GONE);
                                binding.titleView.setVisibility(View.GONE);
                                viewModel.loadPlayInfo(viewModel.videoAdapter.getItem(currentIndex).getUid(), true);
                            }
                        } else if (event == 9100) {
                            // 9100 defers a full reload to the next onResume.
                            needRefresh = true;
                        } else if (event == 10001) {
                            // 10001 resets the badge to the start state and re-arms the round:
                            // readyToMine is set, both dialogs are dismissed and dropped, and
                            // adFailed is cleared. The work is delivered on the Android main
                            // thread because it changes views.
                            Observable.just(null)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Action1<Object>() {
                                        @Override
                                        public void call(Object o) {
                                            binding.countView.setBackgroundResource(R.drawable.icon_speedmill3x);
                                            binding.countView.setText(getString(R.string.base_speedmill));
                                            binding.countView.setVisibility(View.VISIBLE);
                                            binding.titleView.setVisibility(View.GONE);
                                            binding.linearLayout.setVisibility(View.GONE);
                                            readyToMine = true;
                                            if (miningDialog != null) {
                                                miningDialog.dismiss();
                                                miningDialog = null;
                                            }
                                            if (confirmDialog != null) {
                                                confirmDialog.dismiss();
                                                confirmDialog = null;
                                            }
                                            adFailed = false;
                                        }
                                    });
                        } else if (event == 9202) {
                            // 9202 reloads the list and shows it in place of the empty view,
                            // undoing the state that initData sets when the private flag is off.
                            viewModel.loadVideos();
                            viewModel.listVisibility.set(View.VISIBLE);
                            viewModel.emptyVisibility.set(View.GONE);
                        } else if (event == 9204) {
                            // 9204 requests the mining result directly, with no confirm dialog or
                            // ad.
                            viewModel.loadMiningResult();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        RxSubscriptions.add(eventSubscription);
    }

    /**
     * Shows the start drawable on the center icon and leaves it visible while the video is paused;
     * playItem hides it again.
     */
    private void showStartIcon() {
        binding.moreIcon.setImageResource(R.drawable.start);
        binding.moreIcon.setVisibility(View.VISIBLE);

    }

    @Override
    public void onDestroy() {
        // Releases the current video first, then cancels the after-seconds, mining and recommend
        // timers, releases the timer helper and removes both bus subscriptions.
        releaseItem(currentIndex);
        super.onDestroy();
        if (countDownUtils != null) {
            countDownUtils.cancelAfterSecTimer();
            countDownUtils.cancelCountDown();
            countDownUtils.cancelRecommendTimer();
            countDownUtils.release();
        }
        // commentSubscription is removed and nulled, while eventSubscription is only removed.
        RxSubscriptions.remove(commentSubscription);
        if (commentSubscription != null) {
            commentSubscription = null;
        }
        RxSubscriptions.remove(eventSubscription);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Clearing mineDialogShown lets the can't-mine dialog appear once more after the fragment
        // is shown again.
        mineDialogShown = false;
        if (hidden) {
            this.hidden = true;
            // Hiding releases the current video together with its banner and timers, and pauses
            // the recommend timer.
            releaseItem(currentIndex);
            if (countDownUtils != null) {
                countDownUtils.cancelRecommendTimer();
            }
        } else {
            this.hidden = false;
            // When shown again, playback restarts only if the fragment is also resumed; otherwise
            // onResume does it later.
            if (isResumed) {
                playItem(currentIndex);
                if (countDownUtils != null) {
                    countDownUtils.startRecommendTimer(from, getContext(), this.hidden);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases the current video rather than pausing it, so onResume must start it
        // again through playItem, which sets the path anew.
        isResumed = false;
        releaseItem(currentIndex);
        if (countDownUtils != null) {
            countDownUtils.cancelRecommendTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mineDialogShown = false;
        isResumed = true;
        // While hidden, nothing restarts here; onHiddenChanged takes over once the fragment is
        // shown.
        if (!hidden) {
            // After event 9100 the list cursor is emptied and the list reloaded. Playback then
            // starts from the refreshDoneEvent observer, not here.
            if (needRefresh) {
                viewModel.lastCreateTime = "";
                needRefresh = false;
                viewModel.loadVideos();
            } else {
                playItem(currentIndex);
            }
            if (countDownUtils != null) {
                countDownUtils.startRecommendTimer(from, getContext(), hidden);
            }
        }
    }

    @Override
    public void onInitComplete() {
        // Called once the pager has laid out its first page, so the page at currentIndex has views
        // to play.
        playItem(currentIndex);
        ready = false;
    }

    /**
     * Stops the video on page index and shows its cover image again. When index is the current
     * page, it also stops the goods banner, cancels the after-seconds and mining countdowns and
     * drops the cached goods sheet. Each view can be null when the page is not bound, and each one
     * is checked; countDownUtils is not checked, so it must already exist.
     */
    private void releaseItem(int index) {
        ListVideoView videoView = ((ListVideoView) viewModel.videoAdapter.getViewByPosition(index, R.id.VideoView));
        ImageView imageView = ((ImageView) viewModel.videoAdapter.getViewByPosition(index, R.id.iv_backgroung));
        ConvenientBanner bannerView = (ConvenientBanner) viewModel.videoAdapter.getViewByPosition(index, R.id.convenient_banner);

        if (videoView != null) {
            videoView.release();
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (index == currentIndex) {
            if (bannerView != null) {
                if (bannerView.isTurning()) {
                    bannerView.stopTurning();
                }
            }
            countDownUtils.cancelAfterSecTimer();
            if (bottomDialog != null) {
                bottomDialog = null;
            }
            countDownUtils.cancelCountDown();
        }

    }

    /**
     * Sets the badge, countdown and cool-down panel for one mining state. Cases 0 and 1 leave
     * titleView untouched, so their callers show it; case 5 leaves the cool-down panel as it is; a
     * flag outside -1 to 5 changes nothing. The badge click handler later matches on the text set
     * here.
     */
    private void updateMiningStatus(int flag) {
        Logger.e(LOG_TAG + "  flag = " + flag);
        switch (flag) {
            // States 0 and 1 share their text and differ only in background. Callers choose 0 when
            // the bonus or robot output is above 0, and 1 otherwise.
            case 0:
                binding.linearLayout.setVisibility(View.GONE);
                binding.countView.setVisibility(View.VISIBLE);
                binding.countView.setBackgroundResource(R.drawable.icon_speedm3x);
                binding.countView.setText(getString(R.string.base_speedm_freemill));

                break;
            case 1:
                binding.linearLayout.setVisibility(View.GONE);
                binding.countView.setVisibility(View.VISIBLE);
                binding.countView.setBackgroundResource(R.drawable.icon_freemill3x);
                binding.countView.setText(getString(R.string.base_speedm_freemill));

                break;
            // 2 is the start state, and its text routes a badge tap to the real-name check. Event
            // 10001 and the private-flag-off branch set the same views inline.
            case 2:
                binding.countView.setBackgroundResource(R.drawable.icon_speedmill3x);
                binding.countView.setText(getString(R.string.base_speedmill));
                binding.countView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);

                break;
            case 3:
                // 冷静期
                binding.countView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
                binding.linearLayout.setVisibility(View.VISIBLE);
                break;
            // This literal text is what routes a badge tap to showAdConfirm.
            case 4:
                // 待激活
                binding.linearLayout.setVisibility(View.GONE);
                binding.countView.setText("待激活");
                binding.countView.setBackgroundResource(R.drawable.time3x);
                binding.countView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.GONE);
                break;
            case 5:
                // 活跃不足
                binding.titleView.setVisibility(View.GONE);
                binding.countView.setBackgroundResource(R.drawable.icon_activefail3x);
                binding.countView.setText(getString(R.string.base_activifail));
                binding.countView.setVisibility(View.VISIBLE);
                break;
            // -1 hides only the badge and the countdown.
            case -1:
                binding.countView.setVisibility(View.GONE);
                binding.titleView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Builds every listener, observer and list source once the binding and view model exist. It
     * creates countDownUtils first, since every later timer call goes through it. It then fills
     * the list from the prebuilt videoList, from a network load or not at all (empty view), picks
     * the first badge state from the cached credential status and finally starts listening to the
     * bus.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        super.initData();
        ready = true;
        countDownUtils = new CountDownUtils() ;
        // Tracks horizontal swipes on top of the vertical pager. The listener returns false except
        // on a recognized left swipe, so taps and vertical paging still reach the RecyclerView.
        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Resetting touchX and touchY to 0 makes a tap with no move fail the swipe
                        // test on release.
                        touchStartX = 0;
                        touchStartY = 0;
                        touchX = 0;
                        touchY = 0;
                        touchStartX = event.getX();
                        touchStartY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        touchX = event.getX();
                        touchY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        // 左滑进入作者主页
                        if (touchX != 0 && touchStartX != 0 && ((touchX - touchStartX) < 0)
                                && (Math.abs(touchX - touchStartX) > 200)
                                && (Math.abs(touchX - touchStartX) > Math.abs(touchY - touchStartY)))
                        {
                            // A left swipe moves at least 200 px leftward and more horizontally
                            // than vertically. For example, start x 800 and end x 550 with 60 px
                            // of vertical drift gives -250, which passes. It opens the author's
                            // space only when from is set and is neither work nor Otherwork, and
                            // the current item exists and is not an ad; the event is consumed in
                            // every case.
                            if(from != null) {
                                if (!from.equals("work") && !from.equals("Otherwork") && viewModel.videoAdapter.getData().size() > currentIndex && viewModel.videoAdapter.getData().get(currentIndex).getVideoType() == false) {
                                    RouterManager.getInstance().buildRoute("/main/PagerUserSpace")
                                            .withString("uid", viewModel.videoAdapter.getData().get(currentIndex).getUserUid())
                                            .navigation(getContext());
                                }
                            }
                            return true;
                        }
                        // If the finger lifts while the list still reports dragging on the first
                        // page, its first child sits at y 0 and the list can still scroll down,
                        // the scroll is stopped.
                        if (binding.recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING && layoutManager.getCurrentPosition() == 0 && binding.recyclerView.getChildAt(0).getY() == 0 && binding.recyclerView.canScrollVertically(1)) {
                            binding.recyclerView.stopScroll();
                        }
                        break;
                }

                return false;
            }

        });


        // The live icon shows unless the show-ad setting is "0", the same setting that gates the
        // reward ad.
        if(!UserInfoStatusConfig.getShowAd().equals("0")) {
            binding.liveIcon.setVisibility(View.VISIBLE);
        }else {
            binding.liveIcon.setVisibility(View.GONE);
        }

        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(),
                new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemSingleClick(View view, int position, float X, float Y) {
                      // The adapter's interacted flag swallows one click and is cleared by that
                      // click.
                      if(viewModel.videoAdapter.interacted) {
                          viewModel.videoAdapter.setInteracted(false);
                          return;
                      }
                        ListVideoView videoView = ((ListVideoView) viewModel.videoAdapter.getViewByPosition(position, R.id.VideoView));
                        VideoListBean videoListBean = viewModel.videoAdapter.getItem(position);
                        // Ad items ignore taps. For videos, a tap pauses with the start icon
                        // shown, or resumes with the fading pause icon.
                        if (videoListBean != null && videoListBean.getVideoType() == true) {
                            Logger.e(LOG_TAG + " 广告不需要点击");
                        } else {
                            if (videoView != null) {
                                if (videoView.isPlaying()) {
                                    videoView.pause();
                                    showStartIcon();
                                } else {
                                    videoView.resume();
                                    fadeOutPauseIcon();
                                }
                            }
                        }

                    }

                    @Override
                    public void onItemDoubleClick(View view, int position, float X, float Y) {
                        // Logged-out users are sent through RouterManager.navigate instead of
                        // liking.
                        if(UserInfoStatusConfig.getToken().isEmpty()) {
                            RouterManager.getInstance().navigate(getContext());
                            return;
                        }
                        if (viewModel == null) {
                            return;
                        }
                        if(viewModel.videoAdapter.interacted) {
                            viewModel.videoAdapter.setInteracted(false);
                            return;
                        }
                        VideoListBean videoListBean = viewModel.videoAdapter.getItem(position);
                        if (videoListBean != null) {
                            if (videoListBean.getVideoType() == true) {
                                Logger.e(LOG_TAG + " 广告不需要点赞");
                                return;
                            }
                            // A like is sent only if the video is not liked yet, but the heart
                            // animation plays on every double tap.
                            if (videoListBean.isLike() == false) {
                                viewModel.toggleLike(videoListBean.getUid(), true, videoListBean, viewModel.videoAdapter.getViewByPosition(position, R.id.iv_heart));
                            }
                            final ImageView imageView_tixin = new ImageView(getContext());
                            // The 300 px heart is placed with its horizontal center and bottom
                            // edge at the tap. A tap at 500, 800 gives a left margin of 350 and a
                            // top margin of 500.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(300, 300);
                            params.leftMargin = (int) (X - 150);
                            params.topMargin = (int) (Y - 300);
                            imageView_tixin.setImageDrawable(getResources().getDrawable(R.drawable.double_click_heart3x));
                            imageView_tixin.setLayoutParams(params);
                            imageView_tixin.bringToFront();
                            final FrameLayout linear = ((FrameLayout) viewModel.videoAdapter.getViewByPosition(position, R.id.frame_layout));
                            if (linear != null) {
                                linear.addView(imageView_tixin);
                                // All animators run together from one AnimatorSet, and the heart
                                // is removed from the page's frame layout when the set ends, so
                                // repeated taps do not pile up views.
                                AnimatorSet set = new AnimatorSet();
                                set.play(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleX", 2.0f, 0.9f, 100L, 0L))
                                        .with(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleY", 2.0f, 0.9f, 100L, 0L))
                                        .with(AnimatorSetUtils.rotationAnimator(imageView_tixin, 0L, 0L, heartAngles[new Random().nextInt(heartAngles.length)]))
                                        .with(AnimatorSetUtils.alphaAnimator(imageView_tixin, 0.0f, 1.0f, 100L, 0L))
                                        .with(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleX", 0.9f, 1.0f, 50L, 150L))
                                        .with(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleY", 0.9f, 1.0f, 50L, 150L))
                                        .with(AnimatorSetUtils.translationYAnimator(imageView_tixin, 0.0f, -600.0f, 800L, 400L))
                                        .with(AnimatorSetUtils.alphaAnimator(imageView_tixin, 1.0f, 0.0f, 300L, 400L))
                                        .with(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleX", 1.0f, 3.0f, 700L, 400L))
                                        .with(AnimatorSetUtils.propertyAnimator(imageView_tixin, "scaleY", 1.0f, 3.0f, 700L, 400L));
                                set.start();
                                set.addListener(new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        super.onAnimationEnd(animation);
                                        linear.removeView(imageView_tixin);
                                    }
                                });
                            }
                        }


                    }

                }));

        try{
            viewModel.videoAdapter.bindToRecyclerView(binding.recyclerView);
            binding.recyclerView.setAdapter(viewModel.videoAdapter);
        }catch (Exception e) {
        }


        // The source tag goes to the adapter, and the vertical pager layout manager reports page
        // changes back to this fragment.
        viewModel.videoAdapter.setListType(from);
        layoutManager = new HomeViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOnViewPagerListener(this);

        // The search icon shows only for a set source other than recommend and attention; tapping
        // it finishes the host activity.
        if(from != null && !from.equals("recommend") && !from.equals("attention")) {
            binding.searchIcon.setVisibility(View.VISIBLE);
        }else {
            binding.searchIcon.setVisibility(View.GONE);
        }
        RxViewUtils.setOnClick(binding.searchIcon, () -> {
           getActivity().finish();
        });

        // Each finished reload restarts playback at currentIndex, which completes the needRefresh
        // path in onResume.
        viewModel.refreshDoneEvent.observe(this, o -> playItem(currentIndex));

        binding.refreshLayout.n(false);
        if(from != null && from.equals("videoTalk")) {
            binding.refreshLayout.h(false);
            binding.refreshLayout.t(false);
        }

        if(from != null && from.equals("audit")) {
            binding.refreshLayout.h(false);
            binding.refreshLayout.t(false);
        }

        viewModel.setListParams(from,  startTime, categoryId + "", videoId,uid);

        // With the private flag set, a prebuilt list is added, scrolled to currentPosition and
        // played after 700 ms; with no prebuilt list, the feed is loaded from the network. With
        // the flag unset, the list is hidden, the empty view shown and the badge put in the start
        // state.
        if(MmkvTools.getInstance().getBoolean("private") == true) {
            if(videoList != null && videoList.size() > 0) {
                viewModel.videoAdapter.addData(videoList);
                binding.recyclerView.scrollToPosition(currentPosition);
                // The timer runs on the io scheduler and delivers on the main thread, where
                // currentIndex moves to the scrolled-to page and that page plays.
                Observable.timer(700,TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                currentIndex = currentPosition;
                                playItem(currentIndex);
                            }
                        },new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
            }else {
                viewModel.loadVideos();
            }
        }else {
            viewModel.listVisibility.set(View.GONE);
            viewModel.emptyVisibility.set(View.VISIBLE);
            binding.countView.setBackgroundResource(R.drawable.icon_speedmill3x);
            binding.countView.setText(getString(R.string.base_speedmill));
            binding.countView.setVisibility(View.VISIBLE);
            binding.titleView.setVisibility(View.GONE);
        }

        viewModel.bindClickListener();
        // A null credential status counts as "0". Any value other than "2" shows the start badge,
        // and "2" hides the badge until play info arrives.
        String realStatus = UserInfoStatusConfig.getUserCredentialStatus() != null ? UserInfoStatusConfig.getUserCredentialStatus() : "0";
        if (!realStatus.equals("2")) {
            updateMiningStatus(2);
        }else {
            updateMiningStatus(-1);
        }

        // Play info drives the mining UI; a null value is ignored and the latest one is kept for
        // badge taps.
        viewModel.playResultEvent.observe(this, playVideoResultBean -> {
            if (playVideoResultBean == null) return;
            this.playVideoResult = playVideoResultBean;
            // Progress is current energy over required energy as a percentage, so 30 of 120 gives
            // 25. A required total of 0 shows 0 and avoids dividing by zero.
            if(playVideoResultBean.getRequireTotalEnergy() == 0) {
                binding.progress.setmProgress(0);
            }else {
                binding.progress.setmProgress(playVideoResultBean.getCurrent() * 1.0f / playVideoResultBean.getRequireTotalEnergy() * 100);
            }
            Logger.e("jdoe " + playVideoResultBean.toString());
            // While mining, the badge shows state 0 or 1 and the countdown runs from leftSeconds.
            if (playVideoResultBean.isIsMining()) {
                if(playVideoResultBean.getBonusOutput() > 0 || playVideoResultBean.getRobotOutput() > 0) {
                    updateMiningStatus(0);
                }else {
                    updateMiningStatus(1);
                }
                // Both views are made visible here because states 0 and 1 leave titleView alone.
                binding.countView.setVisibility(View.VISIBLE);
                binding.titleView.setVisibility(View.VISIBLE);
                // The countdown writes into titleView, and a badge tap later parses that text back
                // into seconds.
                countDownUtils.startCountDown(playVideoResultBean.getLeftSeconds(), binding.titleView, getContext(), null);

            } else {
                // When not mining, the cool-down panel shows afterSec. While afterSec is above 0,
                // a countdown runs with currentUid and, when it finishes, reloads play info with
                // the uid and ad flag it reports, so the cycle polls itself.
                updateMiningStatus(3);
                binding.subtitleView.setText(playVideoResultBean.getAfterSec() + "");
                if(playVideoResultBean.getAfterSec() > 0 ) {
                    countDownUtils.startAfterSecCountDown(binding.subtitleView, playVideoResultBean, new CountDownUtils.AfterSecCompleted() {
                        @Override
                        public void onFinished(String uid, boolean shouldShowAd) {
                            viewModel.loadPlayInfo(uid, shouldShowAd);
                        }
                    }, currentUid );
                }else {
                    // Zero seconds left with energy exactly at the requirement, for example 120 of
                    // 120, means the round is waiting for activation. readyToMine limits the
                    // confirm dialog to one opening until it is re-armed.
                    if(playVideoResultBean.getCurrent() == playVideoResultBean.getRequireTotalEnergy()) {
                        updateMiningStatus(4);
                        if (readyToMine) {
                            readyToMine = false;
                            showAdConfirm();
                        }
                    }
                }
            }
        });


        // Handles a mining result; adFailed and loading are cleared even for a null result. A
        // result that allows mining re-arms readyToMine, is kept for badge taps, is shown in a
        // dialog, restarts the countdown from leftSeconds and resets ad_is_read so the next round
        // shows the ad again. A result that refuses mining sets state 5 and shows its dialog only
        // once, because mineDialogShown becomes true in that branch.
        viewModel.miningEvent.observe(this, miningResultBean -> {
            adFailed = false;
            loading = false;
            if (miningResultBean == null) return;
            if (miningResultBean.isCanMine()) {
                readyToMine = true;
                this.miningResult = miningResultBean;
                miningDialog = MiningResultDialog.showResult(miningResultBean, getContext(), miningResultBean.getLeftSeconds());
                if(miningResultBean.getBonusOutput() > 0 || miningResultBean.getRobotOutput() > 0) {
                    updateMiningStatus(0);
                }else {
                    updateMiningStatus(1);
                }
                binding.titleView.setVisibility(View.VISIBLE);
                countDownUtils.startCountDown(miningResultBean.getLeftSeconds(), binding.titleView, getContext(), null);
                // Resetting the flag here lets showAdConfirm offer the ad again in the next round.
                MmkvTools.getInstance().putBoolean("ad_is_read", false);
            } else {
                updateMiningStatus(5);
                if (!mineDialogShown) {
                    miningDialog = MiningResultDialog.showResult(miningResultBean, getContext(), miningResultBean.getLeftSeconds());
                    mineDialogShown = !miningResultBean.isCanMine() ;
                }
            }
        });

        // 查看评论
        viewModel.selectedVideoEvent.observe(this, videoListBean -> {

            // Each selected video opens a new comment sheet. Its view listener replaces the
            // comment-total subscription, sets up paging, a fresh CommenAdapter and the reply and
            // delete handlers, then loads the first page and registers the subscription.
            ListBottomSheetDialogFragment
                    .newInstance(getChildFragmentManager())
                    .setViewListener(view -> {
                        TextView tv_title = ((TextView) view.findViewById(R.id.tv_title));
                        RecyclerView recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerview));
                        SmartRefreshLayout smartRefreshLayout = ((SmartRefreshLayout) view.findViewById(R.id.refresh_layout));
                        ImageView iv_send = ((ImageView) view.findViewById(R.id.iv_send));
                        LinearLayout ll_comment = ((LinearLayout) view.findViewById(R.id.ll_comment));
                        // 总评论数
                        if (commentSubscription != null) {
                            RxSubscriptions.remove(commentSubscription);
                        }
                        // Bus code 5004 carries the new total. It updates the sheet title, the
                        // bean, and the comment count on the page at currentIndex when that view
                        // is bound.
                        commentSubscription = RxBus.getDefault().toObservable(
                                5004,
                                Integer.class).subscribe(new Action1<Integer>() {
                            @Override
                            public void call(Integer total) {
                                tv_title.setText(String.valueOf(total) + "条评论");
                                videoListBean.setCommentNum(total);
                                if (viewModel != null && viewModel.videoAdapter != null) {
                                    TextView tv_Commet = ((TextView) viewModel.videoAdapter.getViewByPosition(currentIndex, R.id.tv_comment));
                                    if (tv_Commet != null) {
                                        tv_Commet.setText(videoListBean.getCommentNum() + "");
                                    }
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
                        smartRefreshLayout.t(true);
                        // Loading more uses the createTime of the last loaded comment as the
                        // cursor, or an empty string when none are loaded, and does nothing
                        // without a video.
                        smartRefreshLayout.a(new OnLoadMoreListener() {
                            @Override
                            public void a(RefreshLayout smartrefreshLayout) {
                                String lastTime = "";
                                if (commentAdapter != null) {
                                    if (commentAdapter.getData().size() > 0)
                                        lastTime = commentAdapter.getData().get(commentAdapter.getData().size() - 1).getCreateTime();
                                }
                                if (videoListBean != null) {
                                    viewModel.loadComments(videoListBean.getUid(), "", lastTime, recyclerView, smartrefreshLayout);
                                }
                            }
                        });
                        TextView et_comment = ((TextView) view.findViewById(R.id.et_comment));
                        // The title starts from the bean's own count until a 5004 event or a new
                        // comment changes it.
                        tv_title.setText(videoListBean.getCommentNum() + "条评论");
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        // A new adapter per sheet means earlier comments are not carried over. The
                        // field is overwritten, so commentEvent fills this list.
                        commentAdapter = new CommenAdapter();
                        commentAdapter.setListener(new CommenAdapter.CommenListener() {
                            @Override
                            public void onLikeToggle(String commentId, boolean enabled, CommentBean bean) {
                                viewModel.toggleCommentLike(commentId, enabled, commentAdapter, bean);
                            }
                            @Override
                            public void onExpandReplies(String parentCommentId, String lastTime, ArrayList<CommentBean> data, int pos) {
                                if (videoListBean != null) {
                                    viewModel.loadMoreComments(videoListBean.getUid(), parentCommentId, lastTime, data, commentAdapter);
                                }
                            }

                            @Override
                            public void onReply(String childReplyUid, String commentUid, String commentName) {
                                // A reply opens the input dialog with the keyboard shown, seeded
                                // with the child reply uid, the current text of et_comment, the
                                // replied-to name, the video uid and the parent comment uid.
                                InputDialog inputDialog = new InputDialog(getActivity());
                                Window window = inputDialog.getWindow();
                                window.getAttributes();
                                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                                if (videoListBean != null) {
                                    inputDialog.setReplyTarget(childReplyUid, et_comment.getText().toString(), commentName, videoListBean.getUid(), commentUid);
                                }
                                inputDialog.setInputClickListener(new InputDialog.InputClickLinstener() {
                                    @Override
                                    public void onSubmit(Map<String, Object> bodyData, Dialog dialog) {
                                        // Only responses with code 20000 pass the filter. Other
                                        // codes are logged and handed to ExceptionEngine and then
                                        // dropped, while transport errors go through
                                        // HttpResponseFunc.
                                        RetrofitClient
                                                .getInstance(AppManager.INSTANCE.currentActivity())
                                                .createGsonService(VideoService.class)
                                                .createComment(bodyData)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .filter(new Func1<BaseEntity<CommentBean>, Boolean>() {
                                                    @Override
                                                    public Boolean call(BaseEntity<CommentBean> resp) {
                                                        if (resp.getCode() != 20000) {
                                                            Logger.e("judgeTheResult code = " + resp.getCode());
                                                            ExceptionEngine.toApiException(new ResultErrorException(resp.getError_description(), resp.getCode()));
                                                        }
                                                        return resp.getCode() == 20000;
                                                    }
                                                }).onErrorResumeNext(new HttpResponseFunc())
                                                .subscribe(new Subscriber<BaseEntity<CommentBean>>() {
                                                    @Override
                                                    public void onCompleted() {
                                                    }

                                                    @Override
                                                    public void onError(Throwable e) {

                                                    }

                                                    @Override
                                                    public void onNext(BaseEntity<CommentBean> datas) {
                                                        // On success the dialog closes and the video's count
                                                        // rises by 1. A null or empty commentUid marks a
                                                        // top-level comment, added through a with index 0;
                                                        // otherwise the reply goes under its parent.
                                                        if (datas.getCode() == 20000) {
                                                            dialog.dismiss();
                                                            videoListBean.setCommentNum(videoListBean.getCommentNum() + 1);
                                                            tv_title.setText(videoListBean.getCommentNum() + "条评论");
                                                            if (null == commentUid || commentUid.isEmpty()) {
                                                                commentAdapter.a(0, datas.getData());
                                                            } else {
                                                                // Finds the parent by uid. If several comments
                                                                // match, the last one wins; if none matches, the
                                                                // list is left unchanged.
                                                                int index = -1;
                                                                for (int i = 0; i < commentAdapter.getData().size(); i++) {
                                                                    if (commentAdapter.getData().get(i).getUid().equals((commentUid))) {
                                                                        index = i;
                                                                    }
                                                                }
                                                                if (index != -1) {
                                                                    // The parent's child count is raised first, so a
                                                                    // first reply makes it 1. With no reply list loaded,
                                                                    // a count of 1 starts a list holding just this
                                                                    // reply, and a higher count only refreshes because
                                                                    // the earlier replies were never loaded. An empty
                                                                    // list with a count above 1 also only refreshes;
                                                                    // otherwise the reply goes first in the loaded list.
                                                                    commentAdapter.getData().get(index).setChildCommentNum(commentAdapter.getData().get(index).getChildCommentNum() + 1);
                                                                    ArrayList<CommentBean> list = commentAdapter.getChildComments().get(commentUid);
                                                                    if (list == null) {
                                                                        if (commentAdapter.getData().get(index).getChildCommentNum() == 1) {
                                                                            ArrayList<CommentBean> ls = new ArrayList<>();
                                                                            ls.add(datas.getData());
                                                                            commentAdapter.getChildComments().put(commentUid, ls);
                                                                            commentAdapter.notifyDataSetChanged();
                                                                        }
                                                                        commentAdapter.notifyDataSetChanged();
                                                                    } else if (list.size() <= 0 && commentAdapter.getData().get(index).getChildCommentNum() > 1) {
                                                                        commentAdapter.notifyDataSetChanged();
                                                                    } else {
                                                                        list.add(0, datas.getData());

                                                                        commentAdapter.notifyDataSetChanged();
                                                                    }
                                                                }
                                                            }

                                                            // The count on the page behind the sheet follows,
                                                            // when its view is bound.
                                                            TextView tv_Commet = ((TextView) viewModel.videoAdapter.getViewByPosition(currentIndex,
                                                                    R.id.tv_comment));
                                                            if (tv_Commet != null) {
                                                                tv_Commet.setText(videoListBean.getCommentNum() + "");
                                                            }

                                                        }
                                                    }
                                                });

                                    }

                                });

                                inputDialog.show();

                            }

                            @Override
                            public void onCommentDelete(String commentId, CommentBean bean) {
                                // On code 20000 the deleted comment keeps its place in the list,
                                // its text is replaced with the string the server returns and the
                                // list redraws.
                                RetrofitClient
                                        .getInstance(getActivity())
                                        .createGsonService(VideoService.class)
                                        .deleteVideoComment(commentId)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .filter(new Func1<BaseEntity, Boolean>() {
                                            @Override
                                            public Boolean call(BaseEntity resp) {
                                                if (resp.getCode() != 20000) {
                                                    Logger.e("judgeTheResult code = " + resp.getCode());
                                                    ExceptionEngine.toApiException(new ResultErrorException(resp.getError_description(), resp.getCode()));
                                                }
                                                return resp.getCode() == 20000;
                                            }
                                        }).onErrorResumeNext(new HttpResponseFunc())
                                        .subscribe(new Subscriber<BaseEntity>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                Log.e("LogUtils", "e  " + e.getMessage());
                                            }

                                            @Override
                                            public void onNext(BaseEntity datas) {
                                                if (datas.getCode() == 20000) {
                                                    bean.setComment((String) datas.getData());
                                                    commentAdapter.notifyDataSetChanged();
                                                } else {
                                                    ToastUtils.showCenterToast(datas.getError_description());
                                                }
                                            }
                                        });
                            }
                        });
                        recyclerView.setAdapter(commentAdapter);

                        // A new top-level comment follows the same flow as a reply, but with empty
                        // reply ids, and the saved comment is added through a with index 0.
                        RxViewUtils.setOnClick(ll_comment, () -> {
                            InputDialog inputDialog = new InputDialog(getActivity());
                            Window window = inputDialog.getWindow();
                            window.getAttributes();
                            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                            if (videoListBean != null) {
                                inputDialog.setReplyTarget("", et_comment.getText().toString(), "", videoListBean.getUid(), "");
                            }
                            inputDialog.setInputClickListener(new InputDialog.InputClickLinstener() {
                                @Override
                                public void onSubmit(Map<String, Object> bodyData, Dialog dialog) {
                                    RetrofitClient
                                            .getInstance(getActivity())
                                            .createGsonService(VideoService.class)
                                            .createComment(bodyData)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .filter(new Func1<BaseEntity<CommentBean>, Boolean>() {
                                                @Override
                                                public Boolean call(BaseEntity<CommentBean> resp) {
                                                    if (resp.getCode() != 20000) {
                                                        Logger.e("judgeTheResult code = " + resp.getCode());
                                                        ExceptionEngine.toApiException(new ResultErrorException(resp.getError_description(), resp.getCode()));
                                                    }
                                                    return resp.getCode() == 20000;
                                                }
                                            }).onErrorResumeNext(new HttpResponseFunc())
                                            .subscribe(new Subscriber<BaseEntity<CommentBean>>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                @Override
                                                public void onError(Throwable e) {

                                                }

                                                @Override
                                                public void onNext(BaseEntity<CommentBean> datas) {
                                                    if (datas.getCode() == 20000) {
                                                        dialog.dismiss();
                                                        videoListBean.setCommentNum(videoListBean.getCommentNum() + 1);
                                                        tv_title.setText(videoListBean.getCommentNum() + "条评论");
                                                        commentAdapter.a(0, datas.getData());
                                                        TextView tv_Commet = ((TextView) viewModel.videoAdapter.getViewByPosition(currentIndex, R.id.tv_comment));
                                                        if (tv_Commet != null) {
                                                            tv_Commet.setText(videoListBean.getCommentNum() + "");
                                                        }

                                                    }
                                                }
                                            });
                                }
                            });
                            inputDialog.show();

                        });
                        RxViewUtils.setOnClick(iv_send, () -> {

                        });
                        // The first page uses intentTime as cursor, or an empty string when it is
                        // null.
                        viewModel.loadComments(videoListBean.getUid(), "", intentTime == null ? "" : intentTime, recyclerView, smartRefreshLayout);
                        // The subscription made above is registered with RxSubscriptions only now,
                        // after the sheet is set up.
                        RxSubscriptions.add(commentSubscription);

                    })
                    .show2();
        });

        // Comment pages from the view model are appended to the current commentAdapter when their
        // target view is a RecyclerView; a null payload, view or list is ignored.
        viewModel.commentEvent.observe(this, view -> {
            if (view == null) return;
            if (view.getView() == null) return;
            if (view.getCommentBeanList() == null) return;
            if (view.getView() instanceof RecyclerView) {
                commentAdapter.getData().addAll(view.getCommentBeanList());
                commentAdapter.notifyDataSetChanged();
            }
        });

        // A badge tap is routed by the badge's current text, which updateMiningStatus and the
        // event handlers set. The start text runs the real-name check, the pending-activation text
        // opens the ad confirm, and any other text shows the mining result again with the seconds
        // left in titleView.
        RxViewUtils.setOnClick(binding.countView, () -> {
            if (binding.countView.getText().equals(getString(R.string.base_speedmill))) {
                // Logged-out users are sent through RouterManager.navigate instead.
                if(UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                RetrofitClient
                        .getInstance(getContext())
                        .createGsonService(AuthService.class)
                        .getRealNameStatus()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(resp -> {
                            if (resp.getCode() != 20000) {
                                Logger.e("judgeTheResult code = " + resp.getCode());
                                ExceptionEngine.toApiException(new ResultErrorException(resp.getError_description(), resp.getCode()));
                            }
                            return resp.getCode() == 20000;
                        }).onErrorResumeNext(new HttpResponseFunc())
                        .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(BaseEntity<RealNameBean> datas) {
                                if (datas.getCode() == 20000) {
                                    // The credential status and name are cached, then
                                    // AuthJumpUtils picks the next screen from the reason field,
                                    // the living-check flag, the pay flag and the amount.
                                    UserInfoStatusConfig.setUserCredentialStatus(datas.getData().getUserCredentialStatus() + "");
                                    UserInfoStatusConfig.setFullName(datas.getData().getRealName() + "");
                                    // 活体认证状态 & 缴费状态
                                    boolean isLiving = datas.getData().isIsLivingCheck();
                                    boolean isPay =  datas.getData().isNeedPay();
                                    String url = datas.getData().getReason();
                                    String money = datas.getData().getPayMoney();
                                    AuthJumpUtils jumpUtils = new AuthJumpUtils(getContext());
                                    jumpUtils.navigateByAuthStatus(url,isLiving,isPay,money);
                                } else {
                                    ToastUtils.showCenterToast(datas.getError_description());
                                }
                            }
                        });
            } else if (binding.countView.getText().equals("待激活")) {
                showAdConfirm();
            } else {
                // 显示挖矿结果
                int countDown = StringCheckUtils.toSeconds(binding.titleView.getText().toString());
                // The saved mining result is preferred. Without one, and while play info says
                // mining, a result is rebuilt from the play info outputs and leftSeconds with
                // canMine set. Either dialog gets the seconds parsed from titleView by
                // StringCheckUtils.toSeconds.
                if(miningResult != null) {
                    miningDialog = MiningResultDialog.showResult(miningResult, getContext(), countDown);

                }else {
                    if(playVideoResult.isIsMining()){
                        MiningResultBean bean = new MiningResultBean();
                        bean.setCanMine(true);
                        bean.setBaseOutput(playVideoResult.getBaseOutput());
                        bean.setRobotOutput(playVideoResult.getRobotOutput());
                        bean.setTotal(playVideoResult.getTotal());
                        bean.setTotalOutput(playVideoResult.getTotalOutput());
                        bean.setBonusOutput(playVideoResult.getBonusOutput());
                        bean.setLeftSeconds(playVideoResult.getLeftSeconds());
                        miningDialog = MiningResultDialog.showResult(bean, getContext(), countDown);
                    }
                }
            }
        });

        // 推荐商品
        viewModel.goodsEvent.observe(this, goodsRecommendResultBean -> {
            // The goods sheet is built once, with a 300 dp content height and the goods list from
            // this event, and then reused. releaseItem clears it, so after a page change it is
            // rebuilt with the new goods.
            if (bottomDialog == null) {
                bottomDialog = ListBottomSheetDialogFragment.newInstance(
                        getChildFragmentManager())
                        .setLayoutRes(R.layout.layout_dialog_bottom_inner_home)
                        .setContentHeight(DisplayUtil.dp2px(getContext(), 300.0f))
                        .setViewListener(view -> {
                            LinearLayout ll_close = ((LinearLayout) view.findViewById(R.id.ll_close));
                            RecyclerView recyclerView = ((RecyclerView) view.findViewById(R.id.recyclerview));

                            RxViewUtils.setOnClick(ll_close, ()->{
                                if (bottomDialog != null) {
                                    bottomDialog.dismiss();
                                }
                            });

                            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            // Each goods row loads its thumbnail with Glide, shows the title and
                            // price, and strikes through the market price. Its buy and shop
                            // buttons open web pages: the goods detail by goods id, and the shop
                            // by the current video's author uid.
                            recyclerView.setAdapter(new CommonAdapter<ViderGoodsBean>(getContext(), R.layout.layout_item_goods, goodsRecommendResultBean) {
                                @Override
                                protected void convert(ViewHolder holder, ViderGoodsBean videoGoodsBean, int position) {
                                    Glide
                                            .with(mContext)
                                            .load(videoGoodsBean.getThumbUrl())
                                            .into(((ImageView) holder.getView(R.id.iv)));

                                    holder.setText(R.id.tv_title, videoGoodsBean.getTitle());
                                    holder.setText(R.id.tv_price, videoGoodsBean.getPrice() + "");
                                    ((TextView) holder.getView(R.id.maketprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                    holder.setText(R.id.maketprice, "¥" + videoGoodsBean.getMarketPrice());

                                    RxViewUtils.setOnClick(holder.getView(R.id.tv_buy), () -> {
                                        RouterManager.getInstance().buildRoute("/main/PagerWeb")
                                                .withString("view.Url", "https://mall.example/#/goodDetail?id=" + videoGoodsBean.getId())
                                                .navigation(mContext);
                                    });

                                    RxViewUtils.setOnClick(holder.getView(R.id.iv_story), () -> {
                                        RouterManager.getInstance().buildRoute("/main/PagerWeb")
                                                .withString("view.Url", "https://mall.example/#/shopGoods?shopid=" + viewModel.videoAdapter.getData().get(currentIndex).getUserUid())
                                                .navigation(mContext);

                                    });

                                }
                            });

                        });
                bottomDialog.show2();
            } else {
                bottomDialog.show2();
            }
        });

        // Bus events are wired after all observers exist, and hidden starts false so that onResume
        // can play.
        subscribeEvents();

        hidden = false;

        // Only two footer callbacks carry logic: b starts tracking, and a scrolls the list in step
        // with the values it receives. The first call to a after b records i1 as the base; each
        // later call scrolls by the drop from the last value, so 120 then 80 scrolls the list by
        // -40. An i of 0 ends tracking.
        binding.refreshLayout.a(new OnMultiPurposeListener() {
            @Override
            public void a(RefreshFooter refreshFooter, float v, int i, int i1, int i2) {
                if (footerScrolling) {
                    if (footerScrollOffset == 0) {
                        footerScrollOffset = i1;
                    } else {
                        binding.recyclerView.smoothScrollBy(0, -(footerScrollOffset - i));
                        footerScrollOffset = i;
                    }
                    if (i == 0) {
                        footerScrolling = false;
                    }
                }
            }

            @Override
            public void b(RefreshFooter refreshFooter, int i, int i1) {
                footerScrolling = true;
            }

            @Override
            public void a(RefreshFooter refreshFooter, int i, int i1) {
            }

            @Override
            public void a(RefreshFooter refreshFooter, boolean success) {

            }

            @Override
            public void a(RefreshHeader refreshHeader, float v, int i, int i1, int i2) {

            }

            @Override
            public void a(RefreshHeader refreshHeader, int i, int i1) {

            }

            @Override
            public void a(RefreshHeader refreshHeader, boolean success) {

            }

            @Override
            public void a(RefreshLayout refreshlayout) {
            }

            @Override
            public void a(RefreshLayout refreshlayout, RefreshState oldState, RefreshState newState) {
            }

            @Override
            public void b(RefreshFooter refreshFooter, float v, int i, int i1, int i2) {

            }

            @Override
            public void b(RefreshHeader refreshHeader, float v, int i, int i1, int i2) {

            }

            @Override
            public void b(RefreshHeader refreshHeader, int i, int i1) {

            }

            @Override
            public void b(RefreshLayout refreshlayout) {
            }
        });
    }

    /**
     * Plays the newly selected page; a repeat call for the current page returns early. Reaching
     * the second-to-last page, for example page 8 of 10, sets loadDirection to back, marks the
     * list as refreshing and loads more before the end is reached.
     */
    @Override
    public void onPageSelected(int position, boolean isBottom) {
        if(position != currentIndex) {
            currentIndex = position;
        }else {
            return;
        }

        if (position == viewModel.videoAdapter.getData().size() - 2) {
            viewModel.loadDirection = "back";
            viewModel.isRefreshing = true;
            viewModel.loadVideos();
        }
        playItem(position);
    }
 
    /**
     * Starts the page at index, returning early if the list is empty or the item is missing. It
     * first runs releaseItem, so the page restarts from its cover. Ad pages resume the adapter's
     * ad and hide every mining view. Video pages get their path, looping and start, and the cover
     * hides at the first rendered frame. The page's goods banner shows only when the video has
     * goods ids.
     */
    private void playItem(int index) {
        if (viewModel == null || viewModel.videoAdapter == null || viewModel.videoAdapter.getData().size() <= 0) return;
        releaseItem(index);
        binding.moreIcon.setVisibility(View.GONE);
        ListVideoView videoView = ((ListVideoView) viewModel.videoAdapter.getViewByPosition(index, R.id.VideoView));
        ImageView imageView = ((ImageView) viewModel.videoAdapter.getViewByPosition(index, R.id.iv_backgroung));
        VideoListBean videoListBean = viewModel.videoAdapter.getItem(index);
        if (videoListBean == null) return;
        if (videoListBean.getVideoType() == true) {
            // Cancelling the after-seconds countdown stops it from reloading play info while an ad
            // page is showing.
            viewModel.videoAdapter.resumeAd();
            countDownUtils.cancelAfterSecTimer();
            binding.linearLayout.setVisibility(View.GONE);
            binding.titleView.setVisibility(View.GONE);
            binding.countView.setVisibility(View.GONE);
        } else {
            if (videoView != null) {
                // A video that is already playing is left alone, and no play info request is made
                // for it.
                if (!videoView.isPlaying()) {
                    videoView.setVideoPath(videoListBean.getVideoUrl());
                    videoView.setLooping(true);
                    videoView.start();
                    // The info listener is set on the player returned by getMediaPlayer and hides
                    // the cover only when rendering starts, so the still image stays up while the
                    // video buffers.
                    videoView.getMediaPlayer().setOnInfoListener(new IMediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int i1) {
                            if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE);
                                }
                            }
                            return false;
                        }
                    });
                    currentUid = videoListBean.getUid();
                    countDownUtils.cancelAfterSecTimer();
                    // For logged-in users, the real-name status is refreshed and cached, and only
                    // then does loadPlayInfo run for this video; logged-out users get no play
                    // info.
                    if(!UserInfoStatusConfig.getToken().isEmpty()) {
                        RetrofitClient
                                .getInstance(getContext())
                                .createGsonService(AuthService.class)
                                .getRealNameStatus()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .filter(resp -> {
                                    if (resp.getCode() != 20000) {
                                        Logger.e("judgeTheResult code = " + resp.getCode());
                                        ExceptionEngine.toApiException(new ResultErrorException(resp.getError_description(), resp.getCode()));
                                    }
                                    return resp.getCode() == 20000;
                                }).onErrorResumeNext(new HttpResponseFunc())
                                .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                                    @Override
                                    public void onCompleted() {
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                    }

                                    @Override
                                    public void onNext(BaseEntity<RealNameBean> datas) {
                                        if (datas.getCode() == 20000) {
                                            UserInfoStatusConfig.setUserCredentialStatus("" + datas.getData().getUserCredentialStatus());
                                            UserInfoStatusConfig.setFullName("" + datas.getData().getRealName());
                                            viewModel.loadPlayInfo(videoListBean.getUid(), true);
                                        }
                                    }
                                });
                    }
                }
            }
            ConvenientBanner bannerView = (ConvenientBanner) viewModel.videoAdapter.getViewByPosition(index, R.id.convenient_banner);
            // The banner shows only for pages with a non-empty goods id list; otherwise it is
            // hidden.
            if (bannerView != null && videoListBean.getGoodsIds() != null && videoListBean.getGoodsIds().size() > 0) {
                countDownUtils.showGoodsBanner(bannerView, videoListBean, getActivity(), bannerDelay);
            } else {
                if(bannerView != null) {
                    bannerView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Releases the page the pager moves away from. If that page is the current one, its timers and
     * banner stop too.
     */
    @Override
    public void onPageRelease(boolean isNext, int position) {
        releaseItem(position);
    }

}
