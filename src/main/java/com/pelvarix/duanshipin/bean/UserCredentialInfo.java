/*
 * Holds one identity credential record. It has numeric ids, the holder's name and ID number with
 * an int ID type, and three uploaded images: front side, reverse side and handheld. Each image is
 * described by an original path, a thumbnail path and a uid. A reason, a display name, an int
 * status and three time strings complete the record. No field is derived from another, so status,
 * reason and verifyTime can change independently. Every field has a getter and setter that copy
 * the value unchanged.
 */
package com.pelvarix.duanshipin.bean;

public class UserCredentialInfo {

    /**
     * The ids are ints and default to 0 when unset, while the String fields default to null.
     */
    private int id;
    private int userId;
    private String name;
    private String idNo;
    /**
     * A bare int code; this class attaches no meaning to its values.
     */
    private int idType;
    /**
     * Each image side uses the same three fields: original path, thumbnail path and uid. The sides
     * are not linked, so setting one leaves the others as they were.
     */
    private String frontSideOriginalPath;
    private String frontSideThumbnailPath;
    private String frontSideUid;
    private String reverseSideOriginalPath;
    private String reverseSideThumbnailPath;
    private String reverseSideUid;
    private String handheldOriginalPath;
    private String handheldThumbnailPath;
    private String handheldUid;
    /**
     * Upload, verify and create times are kept as Strings with no format enforced; parse them
     * where they are compared or shown.
     */
    private String uploadTime;
    private String reason;
    private String userDisplayName;
    /**
     * A raw int code; changing it does not clear reason or verifyTime.
     */
    private int status;
    private String verifyTime;
    private String createTime;

    public String getCreateTime() {
        return createTime;
    }

    public String getFrontSideOriginalPath() {
        return frontSideOriginalPath;
    }

    public String getFrontSideThumbnailPath() {
        return frontSideThumbnailPath;
    }

    public String getFrontSideUid() {
        return frontSideUid;
    }

    public String getHandheldOriginalPath() {
        return handheldOriginalPath;
    }

    public String getHandheldThumbnailPath() {
        return handheldThumbnailPath;
    }

    public String getHandheldUid() {
        return handheldUid;
    }

    public int getId() {
        return id;
    }

    public String getIdNo() {
        return idNo;
    }

    public int getIdType() {
        return idType;
    }

    public String getName() {
        return name;
    }

    public String getReason() {
        return reason;
    }

    public String getReverseSideOriginalPath() {
        return reverseSideOriginalPath;
    }

    public String getReverseSideThumbnailPath() {
        return reverseSideThumbnailPath;
    }

    public String getReverseSideUid() {
        return reverseSideUid;
    }

    public int getStatus() {
        return status;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getUserDisplayName() {
        return userDisplayName;
    }

    public int getUserId() {
        return userId;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFrontSideOriginalPath(String frontSideOriginalPath) {
        this.frontSideOriginalPath = frontSideOriginalPath;
    }

    public void setFrontSideThumbnailPath(String frontSideThumbnailPath) {
        this.frontSideThumbnailPath = frontSideThumbnailPath;
    }

    public void setFrontSideUid(String frontSideUid) {
        this.frontSideUid = frontSideUid;
    }

    public void setHandheldOriginalPath(String handheldOriginalPath) {
        this.handheldOriginalPath = handheldOriginalPath;
    }

    public void setHandheldThumbnailPath(String handheldThumbnailPath) {
        this.handheldThumbnailPath = handheldThumbnailPath;
    }

    public void setHandheldUid(String handheldUid) {
        this.handheldUid = handheldUid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setIdType(int idType) {
        this.idType = idType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setReverseSideOriginalPath(String reverseSideOriginalPath) {
        this.reverseSideOriginalPath = reverseSideOriginalPath;
    }

    public void setReverseSideThumbnailPath(String reverseSideThumbnailPath) {
        this.reverseSideThumbnailPath = reverseSideThumbnailPath;
    }

    public void setReverseSideUid(String reverseSideUid) {
        this.reverseSideUid = reverseSideUid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public void setUserDisplayName(String userDisplayName) {
        this.userDisplayName = userDisplayName;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }
}
