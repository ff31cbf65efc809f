// Stand-in for the Qiniu short-video SDK: result of a still capture (null when none was taken).
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {
    void onFrameCaptured(PLVideoFrame frame);
}
