package com.example.lib_upload_video.widget.qiniuyun;

import android.os.Environment;

/**
 * Files of the recorder and editor, under one folder of the external storage.
 */
public class Config {
    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";
    /** The recorded sections, concatenated. */
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    /** The editor's output. */
    public static final String EDIT_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
}
