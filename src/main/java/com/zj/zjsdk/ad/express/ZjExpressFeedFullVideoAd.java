/*
 * Describes one rendered express full-video feed ad returned in a load result: the caller gets its
 * view, triggers render, controls video interruption and receives click, exposure, render-size and
 * error events through the nested listener.
 */
package com.zj.zjsdk.ad.express;

import android.view.View;

import com.zj.zjsdk.ad.ZjAdError;

public interface ZjExpressFeedFullVideoAd {

    View getExpressAdView();

    void render();

    void setAdInteractionListener(FeedFullVideoAdInteractionListener listener);

    void onResume();

    void setCanInterruptVideoPlay(boolean canInterruptVideoPlay);

    interface FeedFullVideoAdInteractionListener {
        /**
         * 广告点击
         * @param view 点击的区域
         * @param type 交互类型
         */
        void onAdClicked(View view, int type);

        /**
         * 广告曝光
         */
        void onAdShow(View view, int type);

        // 渲染成功回调，返回对应的宽高
        void onRenderSuccess(View view, float widthdp, float heightdp);

        /**
         * 广告错误
         */
        void onAdError(View view, ZjAdError error);
    }
}
