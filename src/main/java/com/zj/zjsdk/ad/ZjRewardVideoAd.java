/*
 * Reward video front that loads through a fallback chain. load() starts at once, or waits for an
 * SDK-init broadcast if init is not done yet. loadFromConfig then picks the slot config, builds a
 * "gdt", "TT" or "ks" provider and starts it. Providers send failures back through report(), which
 * marks the failed id and asks the config for the next slot. Show, play, readiness and reward
 * settings are forwarded to the current provider.
 */
package com.zj.zjsdk.ad;

import android.app.Activity;
import android.content.IntentFilter;
import android.util.Log;

import com.zj.zjsdk.impl.reward.BaseRewardVideoAd;
import com.zj.zjsdk.adapter.gdt.GdtRewardVideoAd;
import com.zj.zjsdk.impl.ks.RewardVideoAdImpl;
import com.zj.zjsdk.toutiao.RewardVideoAd;
import com.zj.zjsdk.base.RewardVideoAdBase;
import com.zj.zjsdk.core.config.ZjSdkConfig;
import com.zj.zjsdk.core.receiver.NetworkChangeReceiver;

import java.util.HashSet;

public class ZjRewardVideoAd extends RewardVideoAdBase implements BaseRewardVideoAd.ErrorReporter, NetworkChangeReceiver.NetworkChangeListener {
    private static final String TAG = "ZjRewardVideoAd";
    /**
     * Replaced on each attempt in loadFromConfig, so an earlier provider is dropped. Null before
     * the first successful selection.
     */
    private BaseRewardVideoAd adProvider;

    /**
     * Platform slot ids that have already failed. Created lazily in report, so it is null until
     * the first failure.
     */
    HashSet<String> failedIds;
    boolean requesting;
    /**
     * Set when load() is called before SDK init finishes; onNetworkChanged uses it up once.
     */
    boolean pendingLoad;
    /**
     * Registered only while waiting for SDK init, and cleared once the broadcast arrives.
     */
    NetworkChangeReceiver receiver;

    public ZjRewardVideoAd(Activity activity, String adPosId, ZjRewardVideoAdListener listener) {
        this(activity, adPosId, listener, true);
    }

    public ZjRewardVideoAd(Activity activity, String adPosId, ZjRewardVideoAdListener listener, boolean needShowTouch) {
        super(activity, adPosId, listener, needShowTouch);

        // If init has already finished, no receiver is registered and load() goes straight to
        // loadFromConfig.
        if(!ZjSdkConfig.sdkInitComplete) {
            registerSdkReceiver(activity);
        }
    }

    private void registerSdkReceiver(Activity activity) {
        // A second call does not register a second receiver.
        if(receiver == null && activity != null) {
            receiver = new NetworkChangeReceiver(this);
            IntentFilter filter = new IntentFilter();
            filter.addAction("ZJSDK_Message_SdkInitComplete");
            activity.registerReceiver(receiver, filter);
        }
    }

    /**
     * preId and destId are null on a first load. After a failure they are the failed and the next
     * slot ids, and preError is the failure to report if no further slot can be used. Example: a
     * gdt slot fails and calls report(gdtId, next, err); the config returns a TT slot and a TT
     * provider loads. If the config returns gdtId again, that id is in failedIds and err is
     * reported instead.
     */
    private void loadFromConfig(String preId, String destId, ZjAdError preError) {
        ZjSdkConfig.AdConfig adConfig = ZjSdkConfig.getInstance().getAdConfig(posId, "rewardVideo", preId, destId);
        if (adConfig != null && adConfig.isValid()) {
            // Ends the chain when the config points back to an id that already failed, so the
            // fallback cannot loop.
            if(failedIds != null && failedIds.contains(adConfig.posId)) {
                if(preError != null) {
                    notifyError(preError);
                } else {
                    notifyError(new ZjAdError(999999, "未找到广告位"));
                }
                return;
            } else {
                Log.d("test","ZjRewardVideoAd.adConfig.platform"+adConfig.platform);
                // Cleared first so that an unmatched platform, including "ZJ", leaves no provider
                // and falls to the error branch.
                adProvider = null;
                if (adConfig.platform.equals("gdt")) {
                    adProvider = new GdtRewardVideoAd(activity, adConfig.posId, listener, needVerify);
                    adProvider.placementId = "gdt";
                } else if (adConfig.platform.equals("TT")) {
                    adProvider = new RewardVideoAd(activity, adConfig.posId, listener, needVerify);
                    adProvider.placementId = "TT";
                } else if (adConfig.platform.equals("ks")) {
                    adProvider = new RewardVideoAdImpl(activity, adConfig.posId, listener, needVerify);
                    adProvider.placementId = "ks";
                } else if (adConfig.platform.equals("ZJ")) {
                }

                if (adProvider != null) {
                    adProvider.onAdStart(adConfig.platform, posId);
                    // adId is the app slot id, while the provider was built with the platform id.
                    adProvider.adId = posId;
                    // Links the provider back here, so its failure calls report() and starts the
                    // next fallback.
                    adProvider.errorListener = this;
                    adProvider.requesting = true;
                    adProvider.load();
                } else if (preError != null) {
                    notifyError(preError);
                } else {
                    notifyError(new ZjAdError(999999, "未找到广告位"));
                }
            }
        } else {
            if(preError != null) {
                notifyError(preError);
            } else {
                notifyError(new ZjAdError(999999, "未找到广告位"));
            }
        }
    }

    @Override
    public long getPlayDuration() {
        if (adProvider != null) {
            return adProvider.getPlayDuration();
        }
        // -1 means there is no provider yet.
        return -1;
    }

    @Override
    public void setRewardCount(int exReward) {
        // Recorded on this object as well as on any current provider.
        super.setRewardCount(exReward);
        if (adProvider != null) {
            adProvider.setRewardCount(exReward);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (adProvider != null) {
            adProvider.showAd(activity);
        }
    }

    // falls back to the next configured slot unless this one has already failed
    @Override
    public void report(String preId, String destId, ZjAdError preError) {
        // Example: the first failure with preId "A" adds A and tries the next slot. A second
        // report for "A" skips the lookup and reports preError directly.
        if(failedIds == null) {
            failedIds = new HashSet<>();
        }
        if(!failedIds.contains(preId)) {
            failedIds.add(preId);
            loadFromConfig(preId, destId, preError);
        } else {
            notifyError(preError);
        }
    }

    @Override
    public void onNetworkChanged(boolean connected) {
        // The receiver is one-shot: it is unregistered on the first broadcast, whatever connected
        // says.
        if(activity != null && receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }

        // connected is not checked; any broadcast runs the deferred load once.
        if(pendingLoad) {
            pendingLoad = false;
            loadFromConfig(null, null, null);
        }
    }

    @Override
    public boolean isReady() {
        if (adProvider != null) {
            return adProvider.isReady();
        }
        // Not ready until a provider exists and says it is ready.
        return false;
    }

    @Override
    public void load() {
        // sdkInitComplete is a static flag shared by all instances.
        if(ZjSdkConfig.sdkInitComplete) {
            loadFromConfig(null, null, null);
        } else {
            pendingLoad = true;
        }
    }

    @Override
    public void setExtra(String ext) {
        // Saved on this object and forwarded if a provider already exists.
        super.setExtra(ext);
        if (adProvider != null) {
            adProvider.setExtra(ext);
        }
    }

    @Override
    public void setRewardName(String rewardName) {
        super.setRewardName(rewardName);
        if (adProvider != null) {
            adProvider.setRewardName(rewardName);
        }
    }

    @Override
    public void setUserId(String userId) {
        super.setUserId(userId);
        if (adProvider != null) {
            adProvider.setUserId(userId);
        }
    }

    @Override
    public void play() {
        if (adProvider != null) {
            adProvider.play();
        }
    }
}
