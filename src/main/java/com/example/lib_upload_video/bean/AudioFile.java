package com.example.lib_upload_video.bean;

import java.io.Serializable;

/**
 * A music file picked for the recording, passed back as the "selectedMusicFile" extra.
 */
public class AudioFile implements Serializable {
    private String filePath;

    public String getFilePath() {
        return filePath;
    }
}
