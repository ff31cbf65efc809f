package com.pelvarix.duanshipin.bean;

/**
 * A screenshot picked for a report, waiting to be uploaded: file name, local path and size in KB.
 */
public class JubaoImages {

    private String fileName;
    private String path;
    private long size;

    public JubaoImages(String fileName, String path, long size) {
        this.fileName = fileName;
        this.path = path;
        this.size = size;
    }

    public String getFileName() {
        return fileName;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
