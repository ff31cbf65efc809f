/*
 * Carries seven independent values: two flags, a memo string, an int currency code and three
 * doubles. Each has its own getter and setter with no checks, conversion or link between fields,
 * so unset numbers read 0, unset flags read false and an unset memo reads null.
 */
package com.pelvarix.duanshipin.bean;

public class ExtraBean {
    private double feePct;
    private String memo;
    /**
     * Kept apart from memo, so setMemo("x") leaves this flag false until setHasMemo(true) is
     * called, and a null memo can sit beside a true flag.
     */
    private boolean hasMemo;
    private double price;
    private double balance;
    private int currency;
    private boolean hasVerificationCodeCheck;

    public double getBalance() {
        return balance;
    }

    public int getCurrency() {
        return currency;
    }

    public double getFeePct() {
        return feePct;
    }

    public String getMemo() {
        return memo;
    }

    public double getPrice() {
        return price;
    }

    public boolean isHasMemo() {
        return hasMemo;
    }

    public boolean isHasVerificationCodeCheck() {
        return hasVerificationCodeCheck;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setFeePct(double feePct) {
        this.feePct = feePct;
    }

    public void setHasMemo(boolean hasMemo) {
        this.hasMemo = hasMemo;
    }

    public void setHasVerificationCodeCheck(boolean hasVerificationCodeCheck) {
        this.hasVerificationCodeCheck = hasVerificationCodeCheck;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
