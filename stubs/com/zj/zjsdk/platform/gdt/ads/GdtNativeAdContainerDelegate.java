// Stand-in for the ad SDK's GDT native container delegate: GDT's NativeAdContainer, filling ZjNativeAdContainer,
// holds the ad's views.
package com.zj.zjsdk.platform.gdt.ads;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.zj.zjsdk.base.natives.NativeAdContainerDelegate;

public class GdtNativeAdContainerDelegate implements NativeAdContainerDelegate {
    private final NativeAdContainer container;

    public GdtNativeAdContainerDelegate(Context context) {
        container = new NativeAdContainer(context);
    }

    @Override
    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public ViewGroup.LayoutParams getContainerLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
