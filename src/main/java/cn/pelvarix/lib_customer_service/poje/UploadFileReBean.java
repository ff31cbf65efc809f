/*
 * Holds the result of one file upload: a uid, an int type code, and three path strings for the
 * original file, a thumbnail and a path named aliyunPath. Setters only assign and getters return
 * the stored value, with no checks on paths or type.
 */
package cn.pelvarix.lib_customer_service.poje;

public class UploadFileReBean {

    private String uid;
    /**
     * Defaults to 0 when never set.
     */
    private int type;
    private String originalPath;
    private String thumbnailPath;
    private String aliyunPath;

    public String getAliyunPath() {
        return this.aliyunPath;
    }

    public String getOriginalPath() {
        return this.originalPath;
    }

    public String getThumbnailPath() {
        return this.thumbnailPath;
    }

    public int getType() {
        return this.type;
    }

    public String getUid() {
        return this.uid;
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

    /**
     * Prints all five fields, quoting the strings. For example, type 1 with every path unset gives
     * type=1 and originalPath='null'.
     */
    @Override
    public String toString() {
        return "UploadFileReBean{" +
                "uid='" + uid + '\'' +
                ", type=" + type +
                ", originalPath='" + originalPath + '\'' +
                ", thumbnailPath='" + thumbnailPath + '\'' +
                ", aliyunPath='" + aliyunPath + '\'' +
                '}';
    }
}
