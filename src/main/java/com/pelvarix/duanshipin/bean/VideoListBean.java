/*
 * Holds one video feed entry: the author, the video's addresses and size, like and follow state
 * with counters, location, and ad details. Gson fills it from JSON, and it travels between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel handle the same fields in
 * the same fixed order, so the CREATOR can rebuild a matching copy. Two text getters turn null
 * into an empty string; every other getter returns its field as stored.
 */
package com.pelvarix.duanshipin.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoListBean implements Parcelable {

    private String uid;
    private String userUid;
    private String nickName;
    private String userAvatarKey;
    private String userAvatarUrl;
    private String videoTitle;
    private String videoKey;
    private String videoUrl;
    private String firstImageUrl;
    private int videoWidth;
    private int videoHeight;
    private boolean follow;
    private boolean like;
    private int followNum;
    private int likeNum;
    private int commentNum;
    private int forwardNum;
    private String areaId;
    private String areaName;
    private String location;
    private double longitude;
    private double latitude;
    private String createTime;
    private String reason;

    /**
     * Gson reads the JSON key "status" into this field because the annotation overrides the field
     * name, so renaming the field does not change parsing.
     */
    @SerializedName("status")
    private int videoStatus;

    /**
     * The JSON boolean "isAd" lands here, so getVideoType reports that ad flag, not a numeric type
     * code.
     */
    @SerializedName("isAd")
    private boolean videoType;

    private String adAvatarImgl;
    private String adUrl;
    private String adBrand;
    private String adRemark;

    /**
     * Stays null when the JSON has no such key; Parcel.writeList and readArrayList carry a null
     * list through as null.
     */
    private List<Integer> goodsIds;

    /**
     * Reads values in exactly the order writeToParcel writes them. A single swapped or missing
     * read shifts every later value, so for example a string would be read where an int was
     * written. Any new field must go at the same position here and in writeToParcel.
     */
    protected VideoListBean(Parcel parcel) {
        uid = parcel.readString();
        userUid = parcel.readString();
        nickName = parcel.readString();
        userAvatarKey = parcel.readString();
        userAvatarUrl = parcel.readString();
        videoTitle = parcel.readString();
        videoKey = parcel.readString();
        videoUrl = parcel.readString();
        firstImageUrl = parcel.readString();
        videoWidth = parcel.readInt();
        videoHeight = parcel.readInt();
        // follow and like each come back from one byte, and any non-zero byte counts as true,
        // which matches the 1 or 0 that writeToParcel writes.
        follow = parcel.readByte() != 0;
        like = parcel.readByte() != 0;
        followNum = parcel.readInt();
        likeNum = parcel.readInt();
        commentNum = parcel.readInt();
        forwardNum = parcel.readInt();
        areaId = parcel.readString();
        areaName = parcel.readString();
        location = parcel.readString();
        longitude = parcel.readDouble();
        latitude = parcel.readDouble();
        createTime = parcel.readString();
        reason = parcel.readString();
        videoStatus = parcel.readInt();
        // Reads with readBoolean because writeToParcel writes this flag with writeBoolean rather
        // than as a byte; both sides must use the same form or the rest of the stream misaligns.
        videoType = parcel.readBoolean();
        adAvatarImgl = parcel.readString();
        adUrl = parcel.readString();
        adBrand = parcel.readString();
        adRemark = parcel.readString();
        // The elements were written as boxed Integers, so the Integer class loader is enough to
        // read them back into a new list.
        goodsIds = parcel.readArrayList(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays; the Parcelable contract requires its name and public static final form.
     */
    public static final Creator<VideoListBean> CREATOR = new Creator<VideoListBean>() {
        @Override
        public VideoListBean createFromParcel(Parcel in) {
            return new VideoListBean(in);
        }

        @Override
        public VideoListBean[] newArray(int size) {
            // Returns an array of nulls; callers fill the slots.
            return new VideoListBean[size];
        }
    };

    public String getAdAvatarImgl() {
        return adAvatarImgl;
    }

    public String getAdBrand() {
        return adBrand;
    }

    public String getAdRemark() {
        return adRemark;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public String getAreaId() {
        return areaId;
    }

    /**
     * Gives "" when areaName is null, so callers can display or concatenate it without a null
     * check; the field itself can still be null.
     */
    public String getAreaName() {
        return areaName == null ? "" : areaName;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFirstImageUrl() {
        return firstImageUrl;
    }

    public int getFollowNum() {
        return followNum;
    }

    public int getForwardNum() {
        return forwardNum;
    }

    public List<Integer> getGoodsIds() {
        return goodsIds;
    }

    public double getLatitude() {
        return latitude;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Same null-to-empty rule as getAreaName: a missing reason comes back as "".
     */
    public String getReason() {
        return reason == null ? "" : reason;
    }

    public String getUid() {
        return uid;
    }

    public String getUserAvatarKey() {
        return userAvatarKey;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public String getUserUid() {
        return userUid;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    /**
     * True when the server's "isAd" value was true.
     */
    public boolean getVideoType() {
        return videoType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isLike() {
        return like;
    }

    public void setAdAvatarImgl(String adAvatarImgl) {
        this.adAvatarImgl = adAvatarImgl;
    }

    public void setAdBrand(String adBrand) {
        this.adBrand = adBrand;
    }

    public void setAdRemark(String adRemark) {
        this.adRemark = adRemark;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFirstImageUrl(String firstImageUrl) {
        this.firstImageUrl = firstImageUrl;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setFollowNum(int followNum) {
        this.followNum = followNum;
    }

    public void setForwardNum(int forwardNum) {
        this.forwardNum = forwardNum;
    }

    public void setGoodsIds(List<Integer> goodsIds) {
        this.goodsIds = goodsIds;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserAvatarKey(String userAvatarKey) {
        this.userAvatarKey = userAvatarKey;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoStatus(int videoStatus) {
        this.videoStatus = videoStatus;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public void setVideoType(boolean videoType) {
        this.videoType = videoType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    /**
     * Builds a log string from a subset of fields: forwardNum, reason, videoStatus, videoType and
     * the four ad fields do not appear in it.
     */
    @Override
    public String toString() {
        return "VideoListBean{" +
                "uid='" + uid + '\'' +
                ", userUid='" + userUid + '\'' +
                ", nickName='" + nickName + '\'' +
                ", userAvatarKey='" + userAvatarKey + '\'' +
                ", userAvatarUrl='" + userAvatarUrl + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", videoKey='" + videoKey + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", firstImageUrl='" + firstImageUrl + '\'' +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", follow=" + follow +
                ", like=" + like +
                ", followNum=" + followNum +
                ", likeNum=" + likeNum +
                ", commentNum=" + commentNum +
                ", areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", location='" + location + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", createTime='" + createTime + '\'' +
                ", goodsIds=" + goodsIds +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them; the flags argument is not
     * used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(uid);
        parcel.writeString(userUid);
        parcel.writeString(nickName);
        parcel.writeString(userAvatarKey);
        parcel.writeString(userAvatarUrl);
        parcel.writeString(videoTitle);
        parcel.writeString(videoKey);
        parcel.writeString(videoUrl);
        parcel.writeString(firstImageUrl);
        parcel.writeInt(videoWidth);
        parcel.writeInt(videoHeight);
        // For example, follow true writes byte 1 and false writes byte 0; the constructor reads
        // them back with != 0.
        parcel.writeByte((byte) (follow ? 1 : 0));
        parcel.writeByte((byte) (like ? 1 : 0));
        parcel.writeInt(followNum);
        parcel.writeInt(likeNum);
        parcel.writeInt(commentNum);
        parcel.writeInt(forwardNum);
        parcel.writeString(areaId);
        parcel.writeString(areaName);
        parcel.writeString(location);
        parcel.writeDouble(longitude);
        parcel.writeDouble(latitude);
        parcel.writeString(createTime);
        parcel.writeString(reason);
        parcel.writeInt(videoStatus);
        parcel.writeBoolean(videoType);
        parcel.writeString(adAvatarImgl);
        parcel.writeString(adUrl);
        parcel.writeString(adBrand);
        parcel.writeString(adRemark);
        // Writes the Integer list element by element so the constructor can rebuild it with
        // readArrayList.
        parcel.writeList(goodsIds);
    }
}
