/*
 * Holds one record of amounts, counts, times and int type codes, each behind a plain getter and
 * setter that stores the value unchanged. The one mapping rule is the Gson annotation that fills
 * isLoop from the JSON key foreverValid; under Gson's default naming, every other field is matched
 * by its own name. A key missing from the JSON leaves its field at 0, false or null.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

public class HistroyRobotBean {
    /**
     * Stored as given; nothing here decrements it or stops it going below 0.
     */
    private int availableTimes;//可用次数
    private double contributionBonus;//推荐介绍
    private double costAmount;//投资额
    /**
     * All three time values are Strings, never parsed or compared, so startTime is not checked
     * against endTime.
     */
    private String createTime;//创建时间
    private String endTime;//结束时间
    /**
     * Gson reads and writes this field under the key foreverValid. A JSON key named isLoop is
     * ignored and leaves the field false. The accessors are isLoop() and setLoop(boolean).
     */
    @SerializedName("foreverValid")
    private boolean isLoop;//永久有效
    private double freshGreenBonus;//赠送鲜绿
    private int investmentGrade;//投资级别
    /**
     * Held as a String, so the text is kept exactly as received, including any leading zeros.
     */
    private String no;//唯一编号
    private int numOfHold;//拥有机器人数量
    /**
     * totalOutput is not computed from outputHourly. An hourly value of 2.5 over four hours would
     * be 10, but totalOutput holds only what was last set.
     */
    private double outputHourly;//每小时收益
    private int presentType;//赠送类型
    private double requireFreshGreen;//解锁需要消耗鲜绿
    private int sourceHonorLevel;//来源荣誉级别
    private String startTime;//开始时间
    /**
     * Any int is accepted, and no status values are defined or interpreted in this class.
     */
    private int status;
    private double totalOutput;//已收益
    private String uid;
    /**
     * The period is read together with validityType, which this class stores but does not
     * interpret.
     */
    private int validityPeriod;//机器人有效期
    private int validityType;//机器人有效期类型

    public int getAvailableTimes() {
        return availableTimes;
    }

    public double getContributionBonus() {
        return contributionBonus;
    }

    public double getCostAmount() {
        return costAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public double getFreshGreenBonus() {
        return freshGreenBonus;
    }

    public int getInvestmentGrade() {
        return investmentGrade;
    }

    public String getNo() {
        return no;
    }

    public int getNumOfHold() {
        return numOfHold;
    }

    public double getOutputHourly() {
        return outputHourly;
    }

    public int getPresentType() {
        return presentType;
    }

    public double getRequireFreshGreen() {
        return requireFreshGreen;
    }

    public int getSourceHonorLevel() {
        return sourceHonorLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public double getTotalOutput() {
        return totalOutput;
    }

    public String getUid() {
        return uid;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public int getValidityType() {
        return validityType;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public void setAvailableTimes(int availableTimes) {
        this.availableTimes = availableTimes;
    }

    public void setContributionBonus(double contributionBonus) {
        this.contributionBonus = contributionBonus;
    }

    public void setCostAmount(double costAmount) {
        this.costAmount = costAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreshGreenBonus(double freshGreenBonus) {
        this.freshGreenBonus = freshGreenBonus;
    }

    public void setInvestmentGrade(int investmentGrade) {
        this.investmentGrade = investmentGrade;
    }

    /**
     * The parameter loop is distinct from the field isLoop, so no this. is needed for the
     * assignment.
     */
    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNumOfHold(int numOfHold) {
        this.numOfHold = numOfHold;
    }

    public void setOutputHourly(double outputHourly) {
        this.outputHourly = outputHourly;
    }

    public void setPresentType(int presentType) {
        this.presentType = presentType;
    }

    public void setRequireFreshGreen(double requireFreshGreen) {
        this.requireFreshGreen = requireFreshGreen;
    }

    public void setSourceHonorLevel(int sourceHonorLevel) {
        this.sourceHonorLevel = sourceHonorLevel;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotalOutput(double totalOutput) {
        this.totalOutput = totalOutput;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public void setValidityType(int validityType) {
        this.validityType = validityType;
    }
}
