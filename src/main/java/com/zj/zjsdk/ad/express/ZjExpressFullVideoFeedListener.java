/*
 * Callbacks for the express full-video feed ad's lifecycle: shown on screen, exposed, clicked, or
 * failed with an error.
 */
package com.zj.zjsdk.ad.express;

import com.zj.zjsdk.ad.ZjAdError;

public interface ZjExpressFullVideoFeedListener {

    /**
     * 广告上屏
     */
    void onAdShow();

    /**
     * 广告曝光回调
     */
    void onADExposed();

    /**
     * 广告点击回调
     */
    void onADClicked();

    /**
     * 广告错误回调
     */
    void onAdError(ZjAdError error);
}
