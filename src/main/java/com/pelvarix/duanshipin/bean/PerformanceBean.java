/*
 * Holds one user's profile and account figures as plain fields. Whole-number counters are ints,
 * the balances and the contribution and stock amounts are doubles, and the registration date stays
 * an unparsed String. Getters and setters only copy values. Nothing here validates, rounds or
 * links one field to another, so a total such as the fan count is only as consistent as whatever
 * filled it. The one Gson annotation renames a single JSON key for the shop id; every other field
 * keeps its own name.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

public class PerformanceBean {

    /**
     * Identifier and text fields are Strings, so an unset value reads back as null rather than an
     * empty string.
     */
    private String uid;
    private String xldCode;
    private String nickName;
    private String introduction;
    private String avatarKey;
    private String avatarUrl;
    /**
     * Counters default to 0 when never set, so a reader cannot tell a real zero from a value that
     * was never filled.
     */
    private int totalBeLikedNum;
    private int totalFollowNum;
    private int totalFansNum;
    private int videoNum;
    private int likeNum;
    /**
     * Amounts are binary doubles, so a value such as 0.1 is not held exactly and sums can carry
     * tiny errors; format them before showing.
     */
    private double xldBalance;
    private double xlzBalance;
    private double contribution;
    private double stock;
    /**
     * Kept as text; no parsing or format check happens in this class.
     */
    private String registrationDate;
    private int memberLevel;
    private boolean hasRealName;
    /**
     * This field keeps its is prefix while blockedOther below has none, so the accessors are
     * isBlockedByOther and setBlockedByOther here but isBlockedOther and setBlockedOther there.
     */
    private boolean isBlockedByOther;
    private boolean blockedOther;
    private boolean follow;
    /**
     * Gson reads the JSON key shopId into shopid; the annotation only renames the key, so an
     * absent key leaves the field at 0.
     */
    @SerializedName("shopId")
    private int shopid;

    public String getAvatarKey() {
        return avatarKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public double getContribution() {
        return contribution;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public int getShopid() {
        return shopid;
    }

    public double getStock() {
        return stock;
    }

    public int getTotalBeLikedNum() {
        return totalBeLikedNum;
    }

    public int getTotalFansNum() {
        return totalFansNum;
    }

    public int getTotalFollowNum() {
        return totalFollowNum;
    }

    public String getUid() {
        return uid;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public double getXldBalance() {
        return xldBalance;
    }

    public String getXldCode() {
        return xldCode;
    }

    public double getXlzBalance() {
        return xlzBalance;
    }

    public boolean isBlockedByOther() {
        return isBlockedByOther;
    }

    public boolean isBlockedOther() {
        return blockedOther;
    }

    public boolean isFollow() {
        return follow;
    }

    public boolean isHasRealName() {
        return hasRealName;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }



    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The parameter lacks the is prefix, so it cannot shadow the field and the assignment needs no
     * this qualifier.
     */
    public void setBlockedByOther(boolean blockedByOther) {
        isBlockedByOther = blockedByOther;
    }

    public void setBlockedOther(boolean blockedOther) {
        this.blockedOther = blockedOther;
    }

    public void setContribution(double contribution) {
        this.contribution = contribution;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    public void setHasRealName(boolean hasRealName) {
        this.hasRealName = hasRealName;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public void setTotalBeLikedNum(int totalBeLikedNum) {
        this.totalBeLikedNum = totalBeLikedNum;
    }

    public void setTotalFansNum(int totalFansNum) {
        this.totalFansNum = totalFansNum;
    }

    public void setTotalFollowNum(int totalFollowNum) {
        this.totalFollowNum = totalFollowNum;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    public void setXldBalance(double xldBalance) {
        this.xldBalance = xldBalance;
    }

    public void setXldCode(String xldCode) {
        this.xldCode = xldCode;
    }

    public void setXlzBalance(double xlzBalance) {
        this.xlzBalance = xlzBalance;
    }

    /**
     * Prints the profile, counter, balance and date fields. Stock, shopid and the blocked and
     * follow flags are not included, so their values never appear in logged output.
     */
    @Override
    public String toString() {
        return "PerformanceBean{" +
                "uid='" + uid + '\'' +
                ", xldCode='" + xldCode + '\'' +
                ", nickName='" + nickName + '\'' +
                ", introduction='" + introduction + '\'' +
                ", avatarKey='" + avatarKey + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", totalBeLikedNum=" + totalBeLikedNum +
                ", totalFollowNum=" + totalFollowNum +
                ", totalFansNum=" + totalFansNum +
                ", videoNum=" + videoNum +
                ", likeNum=" + likeNum +
                ", memberLevel=" + memberLevel +
                ", hasRealName=" + hasRealName +
                ", xldBalance=" + xldBalance +
                ", xlzBalance=" + xlzBalance +
                ", contribution=" + contribution +
                ", registrationDate='" + registrationDate + '\'' +
                '}';
    }
}
