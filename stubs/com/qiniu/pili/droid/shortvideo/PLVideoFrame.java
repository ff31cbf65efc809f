// Stand-in for the Qiniu short-video SDK: a captured video frame.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public interface PLVideoFrame {
    int getWidth();

    int getHeight();

    long getTimestampMs();

    Bitmap toBitmap();
}
