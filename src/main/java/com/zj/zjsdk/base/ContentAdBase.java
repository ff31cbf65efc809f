/*
 * Base for content-page ads that holds the activity, position id, a content type and a replaceable
 * listener. It relays page and video playback callbacks, each carrying a
 * KsContentPage.ContentItem, straight to that listener. Every relay checks the listener for null
 * first, so an event that arrives while no listener is set is dropped silently. setListener can
 * swap the target at any time, and later events go to the new one. Nothing here reports events,
 * and errors reach the listener only through notifyError.
 */
package com.zj.zjsdk.base;

import android.app.Activity;

import com.kwad.sdk.api.KsContentPage;
import com.zj.zjsdk.ad.ZjAdError;
import com.zj.zjsdk.ad.ZjContentAdListener;

public abstract class ContentAdBase {
    protected Activity activity;
    protected ZjContentAdListener listener;
    protected String posId;

    /**
     * Set only through setContentType and stays 0 until then.
     */
    protected int contentType;

    public ContentAdBase(Activity activity, ZjContentAdListener l, String posId) {
        this.activity = activity;
        listener = l;
        this.posId = posId;
    }

    public ZjContentAdListener getListener() {
        return listener;
    }

    public void setListener(ZjContentAdListener l) {
        listener = l;
    }

    public void setContentType(int type){
        contentType = type;
    }

    protected void notifyError(ZjAdError error){
        if(listener != null){
            listener.onAdFailed(error);
        }
    }

    public void onPageEnter(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onPageEnter(item);
        }
    }

    public void onPageLeave(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onPageLeave(item);
        }
    }

    public void onPagePause(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onPagePause(item);
        }
    }

    public void onPageResume(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onPageResume(item);
        }
    }

    /**
     * Empty hook; unlike the page callbacks, it forwards nothing to the listener.
     */
    public void onPause() {
    }

    public void onVideoPlayCompleted(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onVideoPlayCompleted(item);
        }
    }

    /**
     * Passes extra and errorCode on in the same order it receives them.
     */
    public void onVideoPlayError(KsContentPage.ContentItem item, int extra, int errorCode) {
        if(listener != null){
            listener.onVideoPlayError(item, extra, errorCode);
        }
    }

    public void onVideoPlayPaused(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onVideoPlayPaused(item);
        }
    }

    public void onVideoPlayResume(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onVideoPlayResume(item);
        }
    }

    public void onVideoPlayStart(KsContentPage.ContentItem item) {
        if(listener != null){
            listener.onVideoPlayStart(item);
        }
    }
}
