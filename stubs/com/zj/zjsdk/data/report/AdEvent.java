// Stand-in for the ad SDK's AdEvent: one ad event to report (ad type, platform name, slot ids, event and detail).
package com.zj.zjsdk.data.report;

public abstract class AdEvent {
    public String adType, adName, adPlatId, posId, event, detail;

    public void setEvent(String event, String detail) {
        this.event = event;
        this.detail = detail;
    }

    @Override
    public String toString() {
        return event + " " + detail + " type=" + adType + " platform=" + adName + " slot=" + adPlatId + " posId=" + posId;
    }
}
