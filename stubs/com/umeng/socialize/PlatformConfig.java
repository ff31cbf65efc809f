// Stand-in for the Umeng share SDK's PlatformConfig: keeps each platform's app id and secret.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {
    static final Map<SHARE_MEDIA, String[]> platforms = new EnumMap<>(SHARE_MEDIA.class);

    public static void setWeixin(String appId, String appSecret) {
        String[] keys = {appId, appSecret};
        platforms.put(SHARE_MEDIA.WEIXIN, keys);
        platforms.put(SHARE_MEDIA.WEIXIN_CIRCLE, keys);
    }

    public static void setQQZone(String appId, String appKey) {
        String[] keys = {appId, appKey};
        platforms.put(SHARE_MEDIA.QQ, keys);
        platforms.put(SHARE_MEDIA.QZONE, keys);
    }
}
