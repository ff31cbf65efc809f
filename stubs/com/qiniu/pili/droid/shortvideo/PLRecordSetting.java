// Stand-in for the Qiniu short-video SDK: where and how long the recorder records.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    long maxRecordDuration = 10 * 1000;
    boolean recordSpeedVariable;
    String videoCacheDir;
    String videoFilepath;

    public void setMaxRecordDuration(long maxRecordDurationMs) {
        this.maxRecordDuration = maxRecordDurationMs;
    }

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    public void setRecordSpeedVariable(boolean variable) {
        this.recordSpeedVariable = variable;
    }

    public boolean IsRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    /** Folder for the section files. */
    public void setVideoCacheDir(String dir) {
        this.videoCacheDir = dir;
    }

    /** File the sections are concatenated into. */
    public void setVideoFilepath(String path) {
        this.videoFilepath = path;
    }
}
