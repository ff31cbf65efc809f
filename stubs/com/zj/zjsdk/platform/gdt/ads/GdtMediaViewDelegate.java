// Stand-in for the ad SDK's GDT media view delegate: GDT's MediaView, filling ZjMediaView, holds the ad's views.
package com.zj.zjsdk.platform.gdt.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.MediaView;
import com.zj.zjsdk.base.natives.MediaViewDelegate;

public class GdtMediaViewDelegate implements MediaViewDelegate {
    private final MediaView container;

    public GdtMediaViewDelegate(Context context) {
        container = new MediaView(context);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public ViewGroup.LayoutParams getContainerLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public String getViewClassName() {
        return MediaView.class.getName();
    }
}
