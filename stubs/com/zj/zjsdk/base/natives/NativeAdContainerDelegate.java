// Stand-in for the ad SDK's NativeAdContainerDelegate: the platform's frame inside ZjNativeAdContainer.
package com.zj.zjsdk.base.natives;

import android.view.ViewGroup;

public interface NativeAdContainerDelegate {
    ViewGroup getContainer();

    ViewGroup.LayoutParams getContainerLayoutParams();
}
