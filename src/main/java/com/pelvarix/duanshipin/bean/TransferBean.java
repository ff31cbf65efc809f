/*
 * Holds three doubles for a transfer: an actual amount, a fee percentage and a balance. None is
 * derived from another here; each getter returns what was set, or 0.0 if nothing was.
 */
package com.pelvarix.duanshipin.bean;

public class TransferBean {

    private double actAmount;
    private double feePct;
    private double balance;

    public double getActAmount() {
        return actAmount;
    }

    public double getBalance() {
        return balance;
    }

    public double getFeePct() {
        return feePct;
    }

    public void setActAmount(double actAmount) {
        this.actAmount = actAmount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setFeePct(double feePct) {
        this.feePct = feePct;
    }
}
