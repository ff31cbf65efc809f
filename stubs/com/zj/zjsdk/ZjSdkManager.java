// Stand-in for the ad SDK's ZjSdkManager, which runs the H5 content page of an H5 slot. The H5 content service
// can't be had, so init only records the page's activity, listener and user, and close ends that session.
package com.zj.zjsdk;

import android.app.Activity;

public final class ZjSdkManager {
    private static ZjSdkManager instance;
    private Activity activity;
    private ZjH5ContentListener listener;
    private ZjUser user;

    public static ZjSdkManager getInstance() {
        if (instance == null) {
            instance = new ZjSdkManager();
        }
        return instance;
    }

    public void init(Activity activity, ZjH5ContentListener listener, ZjUser user, String posId, String appPosId) {
        this.activity = activity;
        this.listener = listener;
        this.user = user;
    }

    public void close(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            listener = null;
            user = null;
        }
    }
}
