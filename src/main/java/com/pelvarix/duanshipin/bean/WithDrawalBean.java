/*
 * Plain data holder for withdrawal settings: payout account details, balance, allowed amount
 * range, fee percentage and availability flags. It has only getters and setters and no parcel
 * support. Nothing here checks an amount against minAmount or maxAmount or applies feePct, so
 * callers must do any validation or fee calculation.
 */
package com.pelvarix.duanshipin.bean;

public class WithDrawalBean {

    private String aliPay;
    private double balance;
    private String bankName;
    /**
     * Whole-number value, unlike the double balance and limits.
     */
    private int baseAmount;
    private String cardNo;
    private String cardholderName;
    /**
     * An int, so it cannot hold a fractional rate such as 1.5.
     */
    private int feePct;
    private boolean hasPartner;
    private boolean hasShare;
    /**
     * minAmount and maxAmount are stored independently, and the class does not check that min is
     * at most max.
     */
    private double maxAmount;
    private double minAmount;
    private String subbranch;
    /**
     * Defaults to false when not set, so a missing value reads as "cannot withdraw today".
     */
    private boolean toDayCanWithdrawal;
    private String weiXin;
    /**
     * withdrawalDate1 and withdrawalDate2 are plain ints; this class attaches no meaning to them.
     */
    private int withdrawalDate1;
    private int withdrawalDate2;

    public String getAliPay() {
        return aliPay;
    }

    public double getBalance() {
        return balance;
    }

    public String getBankName() {
        return bankName;
    }

    public int getBaseAmount() {
        return baseAmount;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardholderName() {
        return cardholderName;
    }

    public int getFeePct() {
        return feePct;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public String getSubbranch() {
        return subbranch;
    }

    public String getWeiXin() {
        return weiXin;
    }

    public int getWithdrawalDate1() {
        return withdrawalDate1;
    }

    public int getWithdrawalDate2() {
        return withdrawalDate2;
    }

    /**
     * The getter names for these flags are the field names with an "is" prefix.
     */
    public boolean isHasPartner() {
        return hasPartner;
    }

    public boolean isHasShare() {
        return hasShare;
    }

    public boolean isToDayCanWithdrawal() {
        return toDayCanWithdrawal;
    }

    public void setAliPay(String aliPay) {
        this.aliPay = aliPay;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBaseAmount(int baseAmount) {
        this.baseAmount = baseAmount;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardholderName(String cardholderName) {
        this.cardholderName = cardholderName;
    }

    public void setFeePct(int feePct) {
        this.feePct = feePct;
    }

    public void setHasPartner(boolean hasPartner) {
        this.hasPartner = hasPartner;
    }

    public void setHasShare(boolean hasShare) {
        this.hasShare = hasShare;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }

    public void setSubbranch(String subbranch) {
        this.subbranch = subbranch;
    }

    public void setToDayCanWithdrawal(boolean toDayCanWithdrawal) {
        this.toDayCanWithdrawal = toDayCanWithdrawal;
    }

    public void setWeiXin(String weiXin) {
        this.weiXin = weiXin;
    }

    public void setWithdrawalDate1(int withdrawalDate1) {
        this.withdrawalDate1 = withdrawalDate1;
    }

    public void setWithdrawalDate2(int withdrawalDate2) {
        this.withdrawalDate2 = withdrawalDate2;
    }
}
