/*
 * Adds video cached, completed and closed callbacks to the base ad listener.
 */
package com.zj.zjsdk.ad;

public interface ZjFullScreenVideoAdListener extends ZjAdListener {
    void onVideoCached();
    void onVideoComplete();
    void onVideoClosed();
}
