// Stand-in for the Qiniu short-video SDK: the editor's source and destination files.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;
    boolean gifPreviewEnabled = true;

    public void setSourceFilepath(String path) {
        this.sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        this.destFilepath = path;
    }

    public void setGifPreviewEnabled(boolean enabled) {
        this.gifPreviewEnabled = enabled;
    }
}
