/*
 * Holds one play-video result: a mining flag, seconds left with an end time kept as a String, and
 * five output amounts stored as doubles. Those amounts are the base, robot, bonus and total
 * outputs plus an overall total. Energy, current, play bonus and afterSec are ints. Each of the
 * five doubles has both an int and a double setter, so callers holding whole numbers can set it
 * without a cast. No field is computed from another: totalOutput is stored as given, not summed
 * from the three parts.
 */
package com.pelvarix.duanshipin.bean;

public class PlayVideoResultBean {

    /**
     * The accessors repeat the field's is prefix, giving isIsMining and setIsMining.
     */
    private boolean isMining;
    private int leftSeconds;
    private String endTime;
    private double total;
    private double baseOutput;
    private double robotOutput;
    private double bonusOutput;
    private double totalOutput;
    private int requireTotalEnergy;
    private int current;
    private int playBonus;
    private int afterSec;

    public int getAfterSec() {
        return afterSec;
    }

    public double getBaseOutput() {
        return baseOutput;
    }

    public double getBonusOutput() {
        return bonusOutput;
    }

    public int getCurrent() {
        return current;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getLeftSeconds() {
        return leftSeconds;
    }

    public int getPlayBonus() {
        return playBonus;
    }

    public int getRequireTotalEnergy() {
        return requireTotalEnergy;
    }

    public double getRobotOutput() {
        return robotOutput;
    }

    public double getTotal() {
        return total;
    }

    public double getTotalOutput() {
        return totalOutput;
    }

    public boolean isIsMining() {
        return isMining;
    }

    public void setAfterSec(int afterSec) {
        this.afterSec = afterSec;
    }

    /**
     * The int overload widens to double, so setBaseOutput(3) stores 3.0. The same holds for the
     * int overloads of bonusOutput, robotOutput, total and totalOutput.
     */
    public void setBaseOutput(int baseOutput) {
        this.baseOutput = baseOutput;
    }

    public void setBaseOutput(double baseOutput) {
        this.baseOutput = baseOutput;
    }

    public void setBonusOutput(int bonusOutput) {
        this.bonusOutput = bonusOutput;
    }

    public void setBonusOutput(double bonusOutput) {
        this.bonusOutput = bonusOutput;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsMining(boolean mining) {
        isMining = mining;
    }

    public void setLeftSeconds(int leftSeconds) {
        this.leftSeconds = leftSeconds;
    }

    public void setPlayBonus(int playBonus) {
        this.playBonus = playBonus;
    }

    public void setRequireTotalEnergy(int requireTotalEnergy) {
        this.requireTotalEnergy = requireTotalEnergy;
    }

    public void setRobotOutput(int robotOutput) {
        this.robotOutput = robotOutput;
    }

    public void setRobotOutput(double robotOutput) {
        this.robotOutput = robotOutput;
    }

    /**
     * total and totalOutput are separate fields; setting one leaves the other unchanged.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalOutput(int totalOutput) {
        this.totalOutput = totalOutput;
    }

    public void setTotalOutput(double totalOutput) {
        this.totalOutput = totalOutput;
    }

    /**
     * Prints every field, with endTime quoted and the doubles in Java's default decimal form, for
     * example 3.0.
     */
    @Override
    public String toString() {
        return "PlayVideoResultBean{" +
                "isMining=" + isMining +
                ", leftSeconds=" + leftSeconds +
                ", endTime='" + endTime + '\'' +
                ", total=" + total +
                ", baseOutput=" + baseOutput +
                ", robotOutput=" + robotOutput +
                ", bonusOutput=" + bonusOutput +
                ", totalOutput=" + totalOutput +
                ", requireTotalEnergy=" + requireTotalEnergy +
                ", current=" + current +
                ", playBonus=" + playBonus +
                ", afterSec=" + afterSec +
                '}';
    }
}
