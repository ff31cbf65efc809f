/*
 * Holds an exchange quote between two currencies given as int codes: balance, rate, fee percentage
 * and amount, the resulting actual amount, and two flags. Like EstimateBean it only stores values,
 * but it carries fromBalance instead of fromAmount, plus the currency codes and flags.
 */
package com.pelvarix.duanshipin.bean;

public class ExchangeBean {
    private double actAmount;
    /**
     * canExchange and hasRealName are independent booleans, both false until set; nothing here
     * makes one depend on the other.
     */
    private boolean canExchange;
    private double feeAmount;
    private double feePct;
    private double fromBalance;
    /**
     * fromCurrency and toCurrency are plain ints; no code here checks that they differ, so equal
     * codes are accepted.
     */
    private int fromCurrency;
    /**
     * A double, so a rate such as 0.1 is held only approximately.
     */
    private double rate;
    private int toCurrency;
    private boolean hasRealName;

    public double getActAmount() {
        return actAmount;
    }

    public boolean isCanExchange() {
        return canExchange;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public double getFeePct() {
        return feePct;
    }

    public double getFromBalance() {
        return fromBalance;
    }

    public int getFromCurrency() {
        return fromCurrency;
    }

    public double getRate() {
        return rate;
    }

    public int getToCurrency() {
        return toCurrency;
    }

    public boolean isHasRealName() {
        return hasRealName;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setCanExchange(boolean canExchange) {
        this.canExchange = canExchange;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeePct(double feePct) {
        this.feePct = feePct;
    }

    public void setFromBalance(double fromBalance) {
        this.fromBalance = fromBalance;
    }

    public void setFromCurrency(int fromCurrency) {
        this.fromCurrency = fromCurrency;
    }

    public void setHasRealName(boolean hasRealName) {
        this.hasRealName = hasRealName;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setToCurrency(int toCurrency) {
        this.toCurrency = toCurrency;
    }
}
