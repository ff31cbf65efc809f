/*
 * Carries four double amounts that are filled through the setters and read back unchanged through
 * the getters. Nothing here computes, rounds or validates them, so each reads 0.0 until set, and a
 * negative or NaN value is kept as given.
 */
package com.pelvarix.duanshipin.bean;

public class FreshGreenInfo {
    private double  balance;//可用鲜绿余额
    private double  realNameFreshGreenBonus;//实名鲜绿余额
    private double  recommendedRealNameFreshGreenBonus;//推荐绿余额
    /**
     * Stored exactly as set, so whether fifteen per cent arrives as 0.15 or as 15 is decided by
     * whoever sets it, not by this class.
     */
    private double  recommendedRobotFreshGreenBonusPct;//推荐鲜绿比例

    public double getBalance() {
        return balance;
    }

    public double getRealNameFreshGreenBonus() {
        return realNameFreshGreenBonus;
    }

    public double getRecommendedRealNameFreshGreenBonus() {
        return recommendedRealNameFreshGreenBonus;
    }

    public double getRecommendedRobotFreshGreenBonusPct() {
        return recommendedRobotFreshGreenBonusPct;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setRealNameFreshGreenBonus(double realNameFreshGreenBonus) {
        this.realNameFreshGreenBonus = realNameFreshGreenBonus;
    }

    public void setRecommendedRealNameFreshGreenBonus(double recommendedRealNameFreshGreenBonus) {
        this.recommendedRealNameFreshGreenBonus = recommendedRealNameFreshGreenBonus;
    }

    public void setRecommendedRobotFreshGreenBonusPct(double recommendedRobotFreshGreenBonusPct) {
        this.recommendedRobotFreshGreenBonusPct = recommendedRobotFreshGreenBonusPct;
    }
}
