// Stand-in for the Qiniu short-video SDK: video encoder settings handed to the recorder.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL {
        SIZE_240x240, SIZE_320x240, SIZE_352x352, SIZE_640x352, SIZE_360x360, SIZE_480x360, SIZE_640x360, SIZE_480x480,
        SIZE_640x480, SIZE_848x480, SIZE_544x544, SIZE_720x544, SIZE_720x720, SIZE_960x720, SIZE_1280x720, SIZE_1088x1088
    }

    VIDEO_ENCODING_SIZE_LEVEL sizeLevel = VIDEO_ENCODING_SIZE_LEVEL.SIZE_1280x720;
    int bitrate = 1000 * 1000;
    boolean hwCodecEnabled = true;
    boolean constFrameRateEnabled;

    public PLVideoEncodeSetting(Context context) {
    }

    public void setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        this.sizeLevel = level;
    }

    public void setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    public void setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
    }

    public void setConstFrameRateEnabled(boolean enabled) {
        this.constFrameRateEnabled = enabled;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRateEnabled;
    }
}
