/*
 * Holds an estimate as five doubles: fromAmount, rate, feePct, feeAmount and actAmount. The class
 * does no arithmetic, so whether actAmount and feeAmount agree with fromAmount, rate and feePct
 * depends entirely on whoever sets them.
 */
package com.pelvarix.duanshipin.bean;

public class EstimateBean {
    private double actAmount;
    private double feeAmount;
    /**
     * Stored as given; nothing here fixes whether it is a fraction or a percentage.
     */
    private double feePct;
    private double fromAmount;
    private double rate;

    public double getActAmount() {
        return actAmount;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getFeePct() {
        return feePct;
    }

    public double getFromAmount() {
        return fromAmount;
    }

    public double getRate() {
        return rate;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeePct(double feePct) {
        this.feePct = feePct;
    }

    public void setFromAmount(double fromAmount) {
        this.fromAmount = fromAmount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
