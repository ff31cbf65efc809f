// Stand-in for the ad SDK's ExtendableAd: an ad that takes the extra settings of its slot's config.
package com.zj.zjsdk.base;

import org.json.JSONObject;

public interface ExtendableAd {
    void setExtendParams(JSONObject params);
}
