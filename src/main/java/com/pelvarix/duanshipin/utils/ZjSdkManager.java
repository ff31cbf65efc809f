/*
 * Creates an H5 ad from the SDK for the signed-in user, whose id, name and avatar are read from
 * UserInfoStatusConfig. The ad object and its listener are built in one call and nothing is kept
 * afterwards.
 */
package com.pelvarix.duanshipin.utils;

import android.app.Activity;
import android.content.Context;

import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.zj.zjsdk.ZjH5ContentListener;
import com.zj.zjsdk.ZjUser;
import com.zj.zjsdk.ad.ZjH5Ad;

public class ZjSdkManager {
    /*展示H5页面广告*/
    public static void showH5Ad(Context context) {
        ZjUser user = new ZjUser(UserInfoStatusConfig.getUserId(), UserInfoStatusConfig.getName(), UserInfoStatusConfig.getAvatarUrl(), 1000);
        // context is cast to Activity, so callers must pass one; the ad object is not stored, and
        // every listener callback is empty, so its events are ignored.
        new ZjH5Ad((Activity)context, user, new ZjH5ContentListener() {
            @Override
            public void a(String msg) {

            }

            @Override
            public void b(String callback) {

            }

            @Override
            public void a(ZjUser zjUser) {

            }

            @Override
            public void b(ZjUser zjUser, int isLogin) {

            }

            @Override
            public void a(ZjUser zjUser, int type) {

            }

            @Override
            public void c(ZjUser user, int adType) {

            }

            @Override
            public void c(String callback) {

            }

            @Override
            public void e() {

            }
        }, "YOUR_ZJ_H5_AD_ID");



    }
}
