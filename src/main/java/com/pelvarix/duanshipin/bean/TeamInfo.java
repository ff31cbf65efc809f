/*
 * Holds one team member's summary. It has profile fields, an honor level as a String, referral and
 * team-size counts as ints, and bonus, pool and performance amounts as doubles. The activity
 * figure and honorLevelAct are boxed types, so they can be null when never set. The primitive
 * fields instead default to 0 or 0.0. Getters and setters copy values unchanged.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

public class TeamInfo {

    private String uid;
    private String nickName;
    private String avatarKey;
    private String avatarUrl;
    /**
     * A String, unlike the Integer honorLevelAct; the class does not convert between the two.
     */
    private String honorLevel;
    private int countOfValidReferrals;
    private String registrationDate;
    private int investmentGrade;
    private double teamPerformance;
    private double totalBonus;
    private double lastBonus;
    private int teamValidSize;
    private double lastTotalPool;
    /**
     * The JSON key activity is read into Act; the getter and setter keep the capitalized name,
     * giving getAct and setAct.
     */
    @SerializedName("activity")
    private Double Act;
    /**
     * An Integer that is null when unset; unbox it only after a null check.
     */
    private Integer honorLevelAct;

    public Double getAct() {
        return Act;
    }

    public String getAvatarKey() {
        return avatarKey;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCountOfValidReferrals() {
        return countOfValidReferrals;
    }

    public String getHonorLevel() {
        return honorLevel;
    }

    public Integer getHonorLevelAct() {
        return honorLevelAct;
    }

    public int getInvestmentGrade() {
        return investmentGrade;
    }

    public double getLastBonus() {
        return lastBonus;
    }

    public double getLastTotalPool() {
        return lastTotalPool;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public double getTeamPerformance() {
        return teamPerformance;
    }

    public int getTeamValidSize() {
        return teamValidSize;
    }

    public double getTotalBonus() {
        return totalBonus;
    }

    public String getUid() {
        return uid;
    }

    public void setAct(Double act) {
        Act = act;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCountOfValidReferrals(int countOfValidReferrals) {
        this.countOfValidReferrals = countOfValidReferrals;
    }

    public void setHonorLevel(String honorLevel) {
        this.honorLevel = honorLevel;
    }

    public void setHonorLevelAct(Integer honorLevelAct) {
        this.honorLevelAct = honorLevelAct;
    }

    public void setInvestmentGrade(int investmentGrade) {
        this.investmentGrade = investmentGrade;
    }

    public void setLastBonus(double lastBonus) {
        this.lastBonus = lastBonus;
    }

    public void setLastTotalPool(double lastTotalPool) {
        this.lastTotalPool = lastTotalPool;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setTeamPerformance(double teamPerformance) {
        this.teamPerformance = teamPerformance;
    }

    public void setTeamValidSize(int teamValidSize) {
        this.teamValidSize = teamValidSize;
    }

    public void setTotalBonus(double totalBonus) {
        this.totalBonus = totalBonus;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
