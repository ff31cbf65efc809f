// Stand-in for the ad SDK's ZjNativeAdMediaListener, the video events of a native ad's media view (none is called).
package com.zj.zjsdk.ad.natives;

public interface ZjNativeAdMediaListener {
}
