/*
 * Callbacks for a reward video's received, cached, failed and video-failed events. Reward skipped
 * and verified pass the platform placement id; completed, exposed, clicked and closed events
 * follow.
 */
package com.zj.zjsdk.ad;

public interface ZjRewardVideoAdListener {
    void onAdReceived();

    void onVideoCached();

    void onAdFailed(ZjAdError error);

    void onVideoFailed(ZjAdError zjAdError);

    void onRewardSkipped(String placementId);

    void onRewardVerify(String placementId);

    void onVideoComplete();

    void onAdExposed();

    void onAdClicked();

    void onAdClosed();
}
