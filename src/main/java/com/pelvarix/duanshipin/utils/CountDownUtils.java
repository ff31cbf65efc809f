/*
 * Runs several independent RxJava timers for the video screens: a seconds countdown shown in a
 * TextView, an afterSec countdown that reports back through AfterSecCompleted, a timer that hides
 * the goods banner filled from a network request, and a randomly delayed timer on the recommend
 * position that opens a full-screen video ad. Each timer keeps its Subscriber in its own field, so
 * a later call can unsubscribe it before starting a replacement. Results are observed on the main
 * thread, where the views are updated. The adShowing flag is set when an ad is created and cleared
 * by the ad listener, and while it is set startRecommendTimer schedules nothing.
 */
package com.pelvarix.duanshipin.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.config.AppManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.StringCheckUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.ConvenientBanner;
import cn.pelvarix.library.mvvmbase.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.adapter.HomeGoodsCreator;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.bean.PlayVideoResultBean;
import com.pelvarix.duanshipin.bean.VideoListBean;
import com.pelvarix.duanshipin.bean.ViderGoodsBean;
import com.pelvarix.duanshipin.view.activity.MainActivity;
import com.orhanobut.logger.Logger;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjFullScreenVideoAd;
import com.zj.zjsdk.ad.ZjFullScreenVideoAdListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CountDownUtils {
    private static final String TAG = "CountDownUtils";
    /**
     * Non-null while a countdown is running, which stops startCountDown from starting a second
     * one; onCompleted does not reset it, so after a countdown ends cancelCountDown must run
     * before another can start.
     */
    private Subscriber<Long> countDownSubscriber;
    private Subscriber<Long> afterSecSubscriber;
    /**
     * Pending timer that hides the goods banner; a new banner response unsubscribes it so the
     * latest timer wins.
     */
    private Subscriber<Long> goodsHideSubscriber;
    /**
     * Seeded from PlayVideoResultBean in startAfterSecCountDown; each tick lowers afterSec by one
     * and raises current by one.
     */
    public int afterSec;
    public int current;
    private Subscriber<Long> recommendSubscriber;
    /**
     * Seconds still shown by startCountDown, lowered once per tick.
     */
    private int remainingSeconds = 0;
    private ZjFullScreenVideoAd fullScreenAd;
    /**
     * Set when a full-screen ad is created and cleared when it closes, its video closes or it
     * fails; startRecommendTimer schedules nothing while it is set.
     */
    private boolean adShowing = false;

    public void release(){
    }
    /**
     * Called when the afterSec countdown completes; the call in this file passes false for
     * isRefresh.
     */
    public interface AfterSecCompleted {
        void onFinished(String position, boolean isRefresh);
    }

    /**
     * Unsubscribes but keeps the field, unlike the other cancel methods; startRecommendTimer
     * replaces it on its next call.
     */
    public void cancelRecommendTimer() {
        if (recommendSubscriber != null) {
            recommendSubscriber.unsubscribe();
        }
    }
    public void cancelAfterSecTimer() {
        if (afterSecSubscriber != null) {
            afterSecSubscriber.unsubscribe();
            afterSecSubscriber = null;
        }
    }
    /**
     * 销毁定时器
     */
    public void cancelCountDown() {
        // Nulling the field is what lets startCountDown start again, since it only subscribes when
        // the field is null.
        if (countDownSubscriber != null) {
            countDownSubscriber.unsubscribe();
            countDownSubscriber = null;
        }
    }
    /**
     * 根据服务器返回的信息，对商品轮播的控制
     */
    public void showGoodsBanner(
            final ConvenientBanner xBenner, VideoListBean goodsIdBean, Context context, final int delayMillis) {
        xBenner.setOrientation(1);
        ArrayList goodsIds = (ArrayList) goodsIdBean.getGoodsIds();
        xBenner.setCanLoop(false);
        // The list's toString() without brackets becomes the goodsIds parameter, e.g. [12, 34] is
        // sent as "12, 34".
        RetrofitClient.getInstance(context)
                .createGsonService(VideoService.class)
                .findVideoGoodsList(RetrofitUtils.buildParams(new String[]{
                        "goodsIds",
                        goodsIds.toString()
                                .replace("[", "")
                                .replace("]", "")}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<BaseEntity<ArrayList<ViderGoodsBean>>, Boolean>() {
                    @Override
                    public Boolean call(BaseEntity<ArrayList<ViderGoodsBean>> goodsListArrayBean) {
                        // Only code 20000 passes the filter; other codes are logged and dropped,
                        // so onNext receives successful responses.
                        if (goodsListArrayBean.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + goodsListArrayBean.getCode());
                            ExceptionEngine.toApiException(
                                    new ResultErrorException(goodsListArrayBean.getError_description(), goodsListArrayBean.getCode()));
                        }
                        return goodsListArrayBean.getCode() == 20000;
                    }
                })
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribe(new Subscriber<BaseEntity<ArrayList<ViderGoodsBean>>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error reaching this subscriber is reported with the same network
                        // message.
                        ToastUtils.showToast("网络未连接,请检查网络!");
                    }

                    @Override
                    public void onNext(BaseEntity<ArrayList<ViderGoodsBean>> goodsListArrayBean) {
                        if (goodsListArrayBean.getCode() == 20000) {
                            /*重新赋值商品列表*/
                            if (goodsListArrayBean.getData().size() > 0) {
                                xBenner.setVisibility(View.VISIBLE);
                                xBenner.setCanLoop(false);
                                xBenner.setOrientation(1);
                                xBenner.setPages(new CBViewHolderCreator() {
                                    @Override
                                    public Object createHolder() {
                                        return new HomeGoodsCreator();
                                    }
                                }, goodsListArrayBean.getData());
                                /*设定切换时间*/
                                xBenner.startTurning(delayMillis);
                                /*创建商品隐藏的定时器*/
                                if (goodsHideSubscriber != null) {
                                    goodsHideSubscriber.unsubscribe();
                                }
                                goodsHideSubscriber = new Subscriber<Long>() {
                                    @Override
                                    public void onCompleted() {
                                        // Observable.timer emits one value and then completes, so
                                        // the banner is hidden here once the delay passes.
                                        xBenner.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onNext(Long aLong) {

                                    }
                                };
                                /*定时器在超过8s时，固定为8s*/
                                int maxSeconds = 8;
                                // The delay is whole seconds per page times the page count, capped
                                // at 8: with delayMillis 3000, two goods give 6 s and four goods
                                // give 12, capped to 8 s; delayMillis below 1000 gives 0 and hides
                                // the banner at once.
                                Observable.timer(delayMillis / 1000 * goodsListArrayBean.getData().size() <= 8 ? delayMillis / 1000 * goodsListArrayBean.getData().size() : maxSeconds, TimeUnit.SECONDS)
                                        .subscribeOn(Schedulers.io())
                                        .unsubscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(goodsHideSubscriber);
                            } else {
                                // An empty goods list hides the banner and starts no hide timer.
                                xBenner.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.showToast(goodsListArrayBean.getError_description());
                        }
                    }
                });
    }

    /**
     * 开启倒计时
     */
    public void startCountDown(int currentSec, TextView mTvCountdownView, Context mActivity, Dialog dialog) {
        // The value and text are reset on every call, even while a countdown runs; a running
        // interval keeps its original tick count but continues lowering from the new value.
        remainingSeconds = currentSec;
        mTvCountdownView.setText(StringCheckUtils.formatSeconds(remainingSeconds));
        /*倒计时进行中时不重复开启*/
        if (countDownSubscriber == null) {
            countDownSubscriber = new Subscriber<Long>() {
                @Override
                public void onCompleted() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    mTvCountdownView.setVisibility(View.GONE);
                    /*没有弹窗时通过RxBus发送通知*/
                    if (dialog == null) {
                        // When no dialog is given, completion is announced on RxBus (value 0, code
                        // 9000) instead.
                        RxBus.getDefault().post(0, 9000);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    remainingSeconds--;
                    mTvCountdownView.setText(StringCheckUtils.formatSeconds(remainingSeconds));
                }
            };
            // Emits once per second and completes after remainingSeconds ticks, e.g. 5 shows 4, 3,
            // 2, 1, 0 and then completes; 0 completes at once without a tick.
            Observable.interval(1, TimeUnit.SECONDS)
                    .take(remainingSeconds)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindToLifecycle(mActivity))
                    .subscribe(countDownSubscriber);
        }
    }

    /**
     * 开启afterSec秒的倒计时，结束后回调listener
     */
    public void startAfterSecCountDown(final TextView mTvCountdownView, PlayVideoResultBean playVideoResultBean,
                                       final AfterSecCompleted listener, final String position) {
        afterSec = playVideoResultBean.getAfterSec();
        current = playVideoResultBean.getCurrent();
        // A running afterSec countdown is cancelled first, so only the newest one calls the
        // listener.
        if (afterSecSubscriber != null) {
            afterSecSubscriber.unsubscribe();
            afterSecSubscriber = null;
        }
        afterSecSubscriber = new Subscriber<Long>() {
            @Override
            public void onCompleted() {
                if (listener != null) {
                    listener.onFinished(position, false);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // E.g. afterSec 3 shows 2, 1, 0 and then onFinished runs; current grows by the
                // same number of ticks.
                afterSec--;
                current++;
                Logger.e("afterSec = " + afterSec);
                mTvCountdownView.setText(afterSec + "");
            }
        };
        // The tick count is read from the bean again, matching the afterSec value set above.
        Observable.interval(1, TimeUnit.SECONDS)
                .take(playVideoResultBean.getAfterSec())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(afterSecSubscriber);
    }

    /**
     * 开启推荐页的定时器，随机秒数后展示全屏视频广告
     */
    public void startRecommendTimer(String position, final Context context, boolean isClick) {
        // The old timer is cancelled before the checks, so a call that returns early still stops a
        // pending ad.
        if (recommendSubscriber != null) {
            recommendSubscriber.unsubscribe();
            recommendSubscriber = null;
        }
        /*只在推荐页开启定时器*/
        if (position == null || !position.equals("recommend")) {
            return;
        }
        if (UserInfoStatusConfig.getUserStatus().equals("0") || UserInfoStatusConfig.getUserStatus().equals("2")) {
            return;
        }
        if (adShowing) {
            return;
        }
        // 45 and 90 seconds are defaults; parsing runs in order, so if only the end value fails to
        // parse, the parsed start is kept with the default end.
        int minTime = 45, maxTime = 90;
        try {
            minTime = Integer.valueOf(UserInfoStatusConfig.getAdStarts());
            maxTime = Integer.valueOf(UserInfoStatusConfig.getAdEnds());
        } catch (Exception e) {

        }
        /*获取一个最小值到最大值的随机数*/
        final int random = (int) (Math.random() * (maxTime - minTime) + minTime);
        Logger.e("CountDownUtils random = " + random);
        recommendSubscriber = new Subscriber<Long>() {
            @Override
            public void onNext(Long aLong) {
                Logger.e("CountDownUtils = " + aLong);
                // The timer emits once, so one ad attempt is made per startRecommendTimer call.
                showFullScreenAd(context, isClick);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }
        };
        Observable.timer(random, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(recommendSubscriber);
    }



    private void showFullScreenAd(Context context, boolean isClick) {
        // The ad is created only when AppManager reports MainActivity as the current activity and
        // the call was not marked as a click; otherwise the timer passes without an ad.
        if (AppManager.INSTANCE.currentActivity() instanceof MainActivity && !isClick) {
            if (fullScreenAd != null) {
                fullScreenAd = null;
            }
            // Set before the ad loads so further recommend timers are not scheduled; the close,
            // video-close and failure callbacks clear it.
            adShowing = true;
            // context is cast to Activity, so callers must pass one.
            fullScreenAd = new ZjFullScreenVideoAd((Activity) context, "YOUR_ZJ_FULL_SCREEN_VIDEO_AD_ID", new ZjFullScreenVideoAdListener() {
                @Override
                public void onAdExposed() {
                    Logger.e("CountDownUtils onZjAdShow");
                }

                public void b() {
                    Logger.e("CountDownUtils onZjAdClicked");
                }

                @Override
                public void onAdReceived() {
                    Logger.e("CountDownUtils onZjAdLoaded");
                    fullScreenAd.onDestroy();
                }

                @Override
                public void onAdClosed() {
                    adShowing = false;
                    Logger.e("CountDownUtils onZjAdClosed");
                }

                @Override
                public void onVideoClosed() {
                    adShowing = false;
                }

                @Override
                public void onVideoComplete() {
                }

                @Override
                public void onVideoCached() {
                    Logger.e("CountDownUtils onZjAdVideoCached");
                }

                @Override
                public void onAdFailed(ZjAdError zjAdError) {
                    adShowing = false;
                    Logger.e("CountDownUtilsZjAdError = " + zjAdError.getErrorMessage());
                }
            });
            fullScreenAd.onResume();
        }
    }
}
