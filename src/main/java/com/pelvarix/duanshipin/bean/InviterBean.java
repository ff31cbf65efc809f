/*
 * Holds one record mapped through Gson, where most fields use Java names that differ from their
 * JSON keys. Each getter and setter moves the value as given, without checks.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

public class InviterBean {

    /**
     * Gson uses only the annotated key, so nickName fills nikeName, userCode fills phoneNumber,
     * registrationDate fills time and avatarUrl fills imageUrl. JSON keys spelled like the Java
     * names are ignored and leave these fields null.
     */
    @SerializedName("nickName")
    private String nikeName;
    @SerializedName("userCode")
    private String phoneNumber;
    @SerializedName("registrationDate")
    private String time;
    private String uid;
    /**
     * countOfValidReferrals lands in the int inviterFans, but getInviterFans widens it to double,
     * so 12 comes back as 12.0, while setInviterFans still takes an int.
     */
    @SerializedName("countOfValidReferrals")
    private int inviterFans;
    /**
     * teamValidSize fills the int groupUser and teamPerformance fills the double groupFresh; a
     * missing key leaves each at 0.
     */
    @SerializedName("teamValidSize")
    private int groupUser;
    @SerializedName("teamPerformance")
    private double groupFresh;
    /**
     * honorLevel, memberLevel and uid carry no annotation, so their JSON keys are their own field
     * names.
     */
    private int honorLevel;
    private int memberLevel;
    @SerializedName("avatarUrl")
    private String imageUrl;

    public double getGroupFresh() {
        return groupFresh;
    }

    public int getGroupUser() {
        return groupUser;
    }

    public int getHonorLevel() {
        return honorLevel;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getInviterFans() {
        return inviterFans;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public String getNikeName() {
        return nikeName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getTime() {
        return time;
    }

    public String getUid() {
        return uid;
    }

    public void setGroupFresh(double groupFresh) {
        this.groupFresh = groupFresh;
    }

    public void setGroupUser(int groupUser) {
        this.groupUser = groupUser;
    }

    public void setHonorLevel(int honorLevel) {
        this.honorLevel = honorLevel;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInviterFans(int inviterFans) {
        this.inviterFans = inviterFans;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
