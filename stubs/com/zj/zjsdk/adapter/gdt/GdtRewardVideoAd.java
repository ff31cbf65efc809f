// Stand-in for the ad SDK's GDT reward video adapter. GDT's ad network can't be had: a load answers "no ad"
// through notifyError on the main thread, and showing finds none loaded.
package com.zj.zjsdk.adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjRewardVideoAdListener;
import com.zj.zjsdk.impl.reward.BaseRewardVideoAd;

public class GdtRewardVideoAd extends BaseRewardVideoAd {
    public GdtRewardVideoAd(Activity activity, String posId, ZjRewardVideoAdListener listener, boolean needVerify) {
        super(activity, posId, listener, needVerify);
    }

    @Override
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> notifyError(new ZjAdError(404, "no ad for slot " + posId)));
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public long getPlayDuration() {
        return 0;
    }

    @Override
    public void showAd(Activity activity) {
        play();
    }

    @Override
    public void play() {
        notifyError(new ZjAdError(999001, "暂无可用激励视频广告，请等待缓存加载或者重新刷新"));
    }
}
