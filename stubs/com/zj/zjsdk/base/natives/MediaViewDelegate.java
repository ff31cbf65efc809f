// Stand-in for the ad SDK's MediaViewDelegate: the platform's frame inside ZjMediaView and the class of the view
// the platform puts there itself.
package com.zj.zjsdk.base.natives;

import android.view.ViewGroup;

public interface MediaViewDelegate {
    ViewGroup getContainer();

    ViewGroup.LayoutParams getContainerLayoutParams();

    String getViewClassName();
}
