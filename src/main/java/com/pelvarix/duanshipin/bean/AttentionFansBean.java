/*
 * Holds one user's profile entry: identity strings, avatar key and URL, introduction, nickname,
 * follower count, creation time, and two flags, follow and beFollowed, stored independently. Only
 * getIntroduction and getNickName replace null with an empty string; every other String getter can
 * return null.
 */
package com.pelvarix.duanshipin.bean;

public class AttentionFansBean {
    private int _id;
    private String avatarKey;
    private String avatarUrl;
    /**
     * beFollowed and follow are separate booleans; nothing here keeps them consistent, and both
     * default to false.
     */
    private boolean beFollowed;
    private String createTime;
    private boolean follow;
    /**
     * Kept as an int; setFollowNum stores whatever it is given, including negative numbers.
     */
    private int followNum;
    private String introduction;
    private String nickName;
    private String userUid;
    private String xldCode;
    public String getAvatarKey() {
        return avatarKey;
    }

    public int get_id() {
        return _id;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getFollowNum() {
        return followNum;
    }

    public String getIntroduction() {
        // Null becomes "", so a caller can display or measure the text without a null check, while
        // the stored field still holds null.
        if (introduction == null) return "";
        else return introduction;
    }

    public String getNickName() {
        if (nickName == null)return  "";
        else return nickName;
    }


    public String getUserUid() {
        return userUid;
    }

    public String getXldCode() {
        return xldCode;
    }

    public boolean isBeFollowed() {
        return beFollowed;
    }

    public boolean isFollow() {
        return follow;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBeFollowed(boolean beFollowed) {
        this.beFollowed = beFollowed;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setXldCode(String xldCode) {
        this.xldCode = xldCode;
    }
}
