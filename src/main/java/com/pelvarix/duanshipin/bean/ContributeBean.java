/*
 * Holds contribution figures: current and total contribution, free mining counts, per-action bonus
 * amounts, the maxCommentContributionBonusDaily and maxLikeContributionBonusDaily limits, and two
 * step values. It only stores numbers; nothing here adds bonuses, applies the limits or compares
 * counts with totals.
 */
package com.pelvarix.duanshipin.bean;

public class ContributeBean {

    /**
     * The comment and like bonuses and their maxima are doubles, while the living, mining,
     * recommended and video-like bonuses are ints. A value such as 2.5 fits the first group but
     * must be converted for the second, where a cast turns it into 2.
     */
    private double commentContributionBonus;
    private double contribution;
    /**
     * freeMiningTimes and totalFreeMiningTimes are independent ints; no code here checks that one
     * stays within the other.
     */
    private int freeMiningTimes;
    private double likeContributionBonus;
    private int livingContributionBonus;
    /**
     * livingContributionStep and videoLikeContributionStep sit beside their matching bonus fields,
     * but nothing here relates the two.
     */
    private int livingContributionStep;
    /**
     * These maxima are only stored; any limit on commentContributionBonus or likeContributionBonus
     * has to be applied by the caller.
     */
    private double maxCommentContributionBonusDaily;
    private double maxLikeContributionBonusDaily;
    private int miningContributionBonus;
    private int recommendedContributionBonus;
    /**
     * totalContribution and contribution are set separately, so neither is derived from the other
     * here.
     */
    private double totalContribution;
    private int totalFreeMiningTimes;
    private int videoLikeContributionBonus;
    private int videoLikeContributionStep;

    public double getCommentContributionBonus() {
        return commentContributionBonus;
    }

    public void setCommentContributionBonus(double commentContributionBonus) {
        this.commentContributionBonus = commentContributionBonus;
    }

    public double getContribution() {
        return contribution;
    }

    public void setContribution(double contribution) {
        this.contribution = contribution;
    }

    public int getFreeMiningTimes() {
        return freeMiningTimes;
    }

    public void setFreeMiningTimes(int freeMiningTimes) {
        this.freeMiningTimes = freeMiningTimes;
    }

    public double getLikeContributionBonus() {
        return likeContributionBonus;
    }

    public void setLikeContributionBonus(double likeContributionBonus) {
        this.likeContributionBonus = likeContributionBonus;
    }

    public int getLivingContributionBonus() {
        return livingContributionBonus;
    }

    /**
     * Takes an int, so a double result must be cast or rounded first; a cast truncates toward
     * zero, so -1.5 becomes -1.
     */
    public void setLivingContributionBonus(int livingContributionBonus) {
        this.livingContributionBonus = livingContributionBonus;
    }

    public int getLivingContributionStep() {
        return livingContributionStep;
    }

    public void setLivingContributionStep(int livingContributionStep) {
        this.livingContributionStep = livingContributionStep;
    }

    public double getMaxCommentContributionBonusDaily() {
        return maxCommentContributionBonusDaily;
    }

    public void setMaxCommentContributionBonusDaily(double maxCommentContributionBonusDaily) {
        this.maxCommentContributionBonusDaily = maxCommentContributionBonusDaily;
    }

    public double getMaxLikeContributionBonusDaily() {
        return maxLikeContributionBonusDaily;
    }

    public void setMaxLikeContributionBonusDaily(double maxLikeContributionBonusDaily) {
        this.maxLikeContributionBonusDaily = maxLikeContributionBonusDaily;
    }

    public int getMiningContributionBonus() {
        return miningContributionBonus;
    }

    public void setMiningContributionBonus(int miningContributionBonus) {
        this.miningContributionBonus = miningContributionBonus;
    }

    public int getRecommendedContributionBonus() {
        return recommendedContributionBonus;
    }

    public void setRecommendedContributionBonus(int recommendedContributionBonus) {
        this.recommendedContributionBonus = recommendedContributionBonus;
    }

    public double getTotalContribution() {
        return totalContribution;
    }

    public void setTotalContribution(double totalContribution) {
        this.totalContribution = totalContribution;
    }

    public int getTotalFreeMiningTimes() {
        return totalFreeMiningTimes;
    }

    public void setTotalFreeMiningTimes(int totalFreeMiningTimes) {
        this.totalFreeMiningTimes = totalFreeMiningTimes;
    }

    public int getVideoLikeContributionBonus() {
        return videoLikeContributionBonus;
    }

    public void setVideoLikeContributionBonus(int videoLikeContributionBonus) {
        this.videoLikeContributionBonus = videoLikeContributionBonus;
    }

    public int getVideoLikeContributionStep() {
        return videoLikeContributionStep;
    }

    public void setVideoLikeContributionStep(int videoLikeContributionStep) {
        this.videoLikeContributionStep = videoLikeContributionStep;
    }
}
