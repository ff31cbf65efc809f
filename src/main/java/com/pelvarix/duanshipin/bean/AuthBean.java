/*
 * Holds one image's upload record: a uid, an integer type, and three path strings for the
 * uploaded, original and thumbnail copies, each stored exactly as set.
 */
package com.pelvarix.duanshipin.bean;

public class AuthBean {

    /**
     * uid and the paths start as null, and the getters return them unchanged, so callers must
     * handle null.
     */
    private String uid;

      private String aliyunPath; // 上传至阿里路径
        private String originalPath; // 原图路径
         private String thumbnailPath;   // 缩略图路径
    /**
     * A plain int with no range check; 0 when never set.
     */
    private int type;

    public String getAliyunPath() {
        return aliyunPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public void setAliyunPath(String aliyunPath) {
        this.aliyunPath = aliyunPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public void setThumbnailPath(String thumbnailPath) {
        this.thumbnailPath = thumbnailPath;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }
}
