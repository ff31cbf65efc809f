/*
 * Wraps a platform NativeAdDataSource and exposes the same interface to the app, forwarding every
 * binding, listener, lifecycle and getter call to that delegate. Each method first checks the
 * delegate for null. With no delegate, void calls do nothing and getters return fixed defaults: 0
 * for numbers, false for isAppAd, and null for strings and the image list.
 */
package com.zj.zjsdk.ad.natives;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.zj.zjsdk.base.natives.NativeAdDataSource;

import java.util.List;

/**
 * {@link ZjNativeAdData} 可以用来检索与{@link ZjNativeAdData}关联的广告数据
 * {@link ZjNativeAdEventListener}注册到{@link ZjNativeAdData}的各种广告事件的回调中
 */
public class ZjNativeAdData implements NativeAdDataSource {

    /**
     * Set once in the constructor and never reassigned here; a null argument turns the object into
     * an empty ad that answers every call with defaults.
     */
    private NativeAdDataSource delegate;

    public ZjNativeAdData(NativeAdDataSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindAdToView(Context context, ZjNativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickableViews) {
        if (delegate != null) {
            delegate.bindAdToView(context, container, params, clickableViews);
        }
    }

    @Override
    public void bindMediaView(ZjMediaView view, ZjNativeAdMediaListener listener) {
        if (delegate != null) {
            delegate.bindMediaView(view, listener);
        }
    }

    @Override
    public void setNativeAdEventListener(ZjNativeAdEventListener listener) {
        if (delegate != null) {
            delegate.setNativeAdEventListener(listener);
        }
    }

    @Override
    public void destroy() {
        if (delegate != null) {
            delegate.destroy();
        }
    }

    @Override
    public int getAdPatternType() {
        if (delegate != null) {
            return delegate.getAdPatternType();
        }
        // 0 is the fallback pattern type and cannot be told apart from a delegate that itself
        // reports 0.
        return 0;
    }

    @Override
    public double getAppPrice() {
        if (delegate != null) {
            return delegate.getAppPrice();
        }
        // A missing delegate and a delegate reporting price 0 both give 0.0 here.
        return 0;
    }

    @Override
    public int getAppScore() {
        if (delegate != null) {
            return delegate.getAppScore();
        }
        return 0;
    }

    @Override
    public int getAppStatus() {
        if (delegate != null) {
            return delegate.getAppStatus();
        }
        return 0;
    }

    @Override
    public String getCTAText() {
        if (delegate != null) {
            return delegate.getCTAText();
        }
        // String getters return null rather than an empty string when there is no delegate, so
        // callers must null-check before use.
        return null;
    }

    @Override
    public String getDesc() {
        if (delegate != null) {
            return delegate.getDesc();
        }
        return null;
    }

    @Override
    public long getDownloadCount() {
        if (delegate != null) {
            return delegate.getDownloadCount();
        }
        return 0;
    }

    @Override
    public int getECPM() {
        if (delegate != null) {
            return delegate.getECPM();
        }
        return 0;
    }

    @Override
    public String getECPMLevel() {
        if (delegate != null) {
            return delegate.getECPMLevel();
        }
        return null;
    }

    @Override
    public String getIconUrl() {
        if (delegate != null) {
            return delegate.getIconUrl();
        }
        return null;
    }

    @Override
    public List<String> getImgList() {
        if (delegate != null) {
            return delegate.getImgList();
        }
        // Null, not an empty list, when there is no delegate.
        return null;
    }

    @Override
    public String getImgUrl() {
        if (delegate != null) {
            return delegate.getImgUrl();
        }
        return null;
    }

    @Override
    public int getPictureHeight() {
        if (delegate != null) {
            return delegate.getPictureHeight();
        }
        return 0;
    }

    @Override
    public int getPictureWidth() {
        if (delegate != null) {
            return delegate.getPictureWidth();
        }
        return 0;
    }

    @Override
    public int getProgress() {
        if (delegate != null) {
            return delegate.getProgress();
        }
        return 0;
    }

    @Override
    public String getTitle() {
        if (delegate != null) {
            return delegate.getTitle();
        }
        return null;
    }

    @Override
    public int getVideoDuration() {
        if (delegate != null) {
            return delegate.getVideoDuration();
        }
        return 0;
    }

    @Override
    public boolean isAppAd() {
        if (delegate != null) {
            return delegate.isAppAd();
        }
        // False by default, so an ad without a delegate is never treated as an app ad.
        return false;
    }

    @Override
    public void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }
}
