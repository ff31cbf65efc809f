/*
 * One robot entry from a list response: cost, hourly and estimated total output, bonus and
 * requirement amounts as doubles, and grade, per-user limit, held count and validity period as
 * ints. The class only holds these values and checks none of them against another, for example
 * numOfHold against maxPerUser.
 */
package cn.pelvarix.library.mvvmbase.poje;

public class RobotListEntity {
    private double contributionBonus;
    /**
     * When the object is parsed by field name, these names must match the JSON keys exactly, so
     * renaming a field changes which key it binds to.
     */
    private double costXLDAmount;
    private double estTotalOutput;
    private double freshGreenBonus;
    /**
     * The int fields stay 0 when their keys are absent.
     */
    private int investmentGrade;
    private int maxPerUser;
    private int numOfHold;
    private double outputHourly;
    private double requireFreshGreen;
    /**
     * Stored as a bare int; no time unit is recorded in this class.
     */
    private int validityPeriod;

    public double getContributionBonus() {
        return contributionBonus;
    }

    public double getCostXLDAmount() {
        return costXLDAmount;
    }

    public double getEstTotalOutput() {
        return estTotalOutput;
    }

    public double getFreshGreenBonus() {
        return freshGreenBonus;
    }

    public int getInvestmentGrade() {
        return investmentGrade;
    }

    public int getMaxPerUser() {
        return maxPerUser;
    }

    public int getNumOfHold() {
        return numOfHold;
    }

    public double getOutputHourly() {
        return outputHourly;
    }

    public double getRequireFreshGreen() {
        return requireFreshGreen;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public void setContributionBonus(double contributionBonus) {
        this.contributionBonus = contributionBonus;
    }

    public void setCostXLDAmount(double costXLDAmount) {
        this.costXLDAmount = costXLDAmount;
    }

    public void setEstTotalOutput(double estTotalOutput) {
        this.estTotalOutput = estTotalOutput;
    }

    public void setFreshGreenBonus(double freshGreenBonus) {
        this.freshGreenBonus = freshGreenBonus;
    }

    public void setInvestmentGrade(int investmentGrade) {
        this.investmentGrade = investmentGrade;
    }

    public void setMaxPerUser(int maxPerUser) {
        this.maxPerUser = maxPerUser;
    }

    public void setNumOfHold(int numOfHold) {
        this.numOfHold = numOfHold;
    }

    public void setOutputHourly(double outputHourly) {
        this.outputHourly = outputHourly;
    }

    public void setRequireFreshGreen(double requireFreshGreen) {
        this.requireFreshGreen = requireFreshGreen;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }
}
