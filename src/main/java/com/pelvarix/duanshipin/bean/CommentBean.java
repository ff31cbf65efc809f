/*
 * Holds one comment: its text, author identity and avatar, creation time, like state and count,
 * child comment count, flags about the author, and an optional quoted user. Accessors mostly
 * mirror the fields, with the exceptions noted below, and only getQuoterName replaces null.
 */
package com.pelvarix.duanshipin.bean;

public class CommentBean {

    private String avatarKey;
    private String avatarUrl;
    /**
     * The int counts default to 0 and are not checked for negative values.
     */
    private int childCommentNum;
    private String comment;
    private String createTime;
    /**
     * These boolean fields already start with "is", so their getters are isIsBuyer,
     * isIsVideoAuthor and isIsVideoAuthorLiked; renaming either side breaks callers that use the
     * current names.
     */
    private boolean isBuyer;
    private boolean isVideoAuthor;
    private boolean isVideoAuthorLiked;
    /**
     * like is a flag and likeNum is a count; setting one does not update the other.
     */
    private boolean like;
    private int likeNum;
    /**
     * Reached through getNikcName and setNikcName, which are spelled differently from the field.
     */
    private String nickName;
    private String quoterName;
    private String quoterUid;
    private String uid;
    /**
     * Reached through getUserUId and setUserUId; uid is a separate field with its own accessors.
     */
    private String userUid;

    public String getAvatarKey() {
        return avatarKey;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getChildCommentNum() {
        return childCommentNum;
    }

    public void setChildCommentNum(int childCommentNum) {
        this.childCommentNum = childCommentNum;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isIsBuyer() {
        return isBuyer;
    }

    public void setIsBuyer(boolean isBuyer) {
        this.isBuyer = isBuyer;
    }

    public boolean isIsVideoAuthor() {
        return isVideoAuthor;
    }

    public void setIsVideoAuthor(boolean isVideoAuthor) {
        this.isVideoAuthor = isVideoAuthor;
    }

    public boolean isIsVideoAuthorLiked() {
        return isVideoAuthorLiked;
    }

    public void setIsVideoAuthorLiked(boolean isVideoAuthorLiked) {
        this.isVideoAuthorLiked = isVideoAuthorLiked;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getNikcName() {
        return nickName;
    }

    public void setNikcName(String nikcName) {
        this.nickName = nikcName;
    }

    public String getQuoterName() {
        // Returns "" instead of null, so callers can show the quoted name directly; quoterUid gets
        // no such treatment.
        if (quoterName == null)return "";
        else return quoterName;
    }

    public void setQuoterName(String quoterName) {
        this.quoterName = quoterName;
    }

    public String getQuoterUid() {
        return quoterUid;
    }

    public void setQuoterUid(String quoterUid) {
        this.quoterUid = quoterUid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserUId() {
        return userUid;
    }

    public void setUserUId(String userUid) {
        this.userUid = userUid;
    }
}
