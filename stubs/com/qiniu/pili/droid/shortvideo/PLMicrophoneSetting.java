// Stand-in for the Qiniu short-video SDK: microphone settings handed to the recorder.
package com.qiniu.pili.droid.shortvideo;

import android.media.AudioFormat;

public class PLMicrophoneSetting {
    int channelConfig = AudioFormat.CHANNEL_IN_MONO;

    public void setChannelConfig(int channelConfig) {
        this.channelConfig = channelConfig;
    }
}
