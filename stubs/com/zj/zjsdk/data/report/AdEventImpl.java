// Stand-in for the ad SDK's AdEventImpl: the event of one ad, made with its platform name and slot id.
package com.zj.zjsdk.data.report;

public class AdEventImpl extends AdEvent {
    public AdEventImpl(String adName, String posId) {
        this.adName = adName;
        this.posId = posId;
    }
}
