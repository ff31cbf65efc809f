/*
 * Upload details holding a token, domain, ossUid and fileKey, with a toString that prints all
 * four.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class UploadToken{
    @Override
    public String toString() {
        return "UploadToken{" +
                "token='" + token + '\'' +
                ", domain='" + domain + '\'' +
                ", ossUid='" + ossUid + '\'' +
                ", fileKey='" + fileKey + '\'' +
                '}';
    }

    private String token;
    private String domain;
    private String ossUid;
    private String fileKey;

    public String getDomain() {
        return domain;
    }

    public String getFileKey() {
        return fileKey;
    }

    public String getOssUid() {
        return ossUid;
    }

    public String getToken() {
        return token;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public void setOssUid(String ossUid) {
        this.ossUid = ossUid;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
