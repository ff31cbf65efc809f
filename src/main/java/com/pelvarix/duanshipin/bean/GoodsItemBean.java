/*
 * Holds one record that mixes id and name strings, media keys and URLs, int counts and sizes, two
 * flags and a pair of coordinates. Each field is moved in and out by its own getter and setter
 * pair, which stores the value as given with no checks and no links between fields.
 */
package com.pelvarix.duanshipin.bean;

public class GoodsItemBean  {
    /**
     * latitude and longitude are declared apart, one first and one last, but describe one point
     * together. Both default to 0.0, so an unset position cannot be told from a real point at 0,0.
     */
    private double latitude;
    private String areaId;
    private String areaName;
    private int commentNum;
    private String createTime;
    private String firstImageUrl;
    /**
     * The flag and followNum are not kept in step. setFollow(true) leaves followNum unchanged, so
     * going from false with 10 to true needs setFollowNum(11) as well.
     */
    private boolean follow;
    private int followNum;
    /**
     * As with follow, setLike changes only the flag; likeNum must be updated by its own setter.
     */
    private boolean like;
    private int likeNum;
    /**
     * location is a separate string, not derived from the coordinates or from areaName.
     */
    private String location;
    private String nickName;
    /**
     * uid and userUid are two separate strings, and each setter fills only its own field.
     */
    private String uid;
    /**
     * The avatar and video keys are held apart from their URLs; nothing here builds a URL from a
     * key, so either may be null while the other is set.
     */
    private String userAvatarKey;
    private String userAvatarUrl;
    private String userUid;
    private String videoKey;
    private String videoTitle;
    private String videoUrl;
    /**
     * Height and width are ints that read 0 until set. Int division of 1080 by 1920 gives 0, so an
     * aspect ratio needs a cast to double and a zero check.
     */
    private int videoHeight;
    private int videoWidth;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public int getFollowNum() {
        return followNum;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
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

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserAvatarKey() {
        return userAvatarKey;
    }

    public void setUserAvatarKey(String userAvatarKey) {
        this.userAvatarKey = userAvatarKey;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public String getUserUid() {
        return userUid;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
