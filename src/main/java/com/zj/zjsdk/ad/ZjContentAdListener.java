/*
 * Callbacks for a content-page ad. Each passes the KsContentPage.ContentItem involved, for page
 * enter, leave, pause and resume and for video start, pause, resume, error and completion, and
 * onAdFailed carries a ZjAdError.
 */
package com.zj.zjsdk.ad;

import com.kwad.sdk.api.KsContentPage;

public interface ZjContentAdListener {
    public void onAdFailed(ZjAdError error);

    public void onPageEnter(KsContentPage.ContentItem item);

    public void onPageLeave(KsContentPage.ContentItem item);

    public void onPagePause(KsContentPage.ContentItem item);

    public void onPageResume(KsContentPage.ContentItem item);

    public void onVideoPlayStart(KsContentPage.ContentItem item);

    public void onVideoPlayPaused(KsContentPage.ContentItem item);

    public void onVideoPlayResume(KsContentPage.ContentItem item);

    public void onVideoPlayError(KsContentPage.ContentItem item, int what, int extra);

    public void onVideoPlayCompleted(KsContentPage.ContentItem item);
}
