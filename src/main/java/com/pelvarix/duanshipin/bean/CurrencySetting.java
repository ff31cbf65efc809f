/*
 * Records, for one currency code kept as an int, whether exchanging in, exchanging out and
 * transferring are allowed.
 */
package com.pelvarix.duanshipin.bean;

public class CurrencySetting {
    /**
     * Each flag starts false and is stored independently; no combination is rejected.
     */
    private boolean canExchangeIn;
    private boolean canExchangeOut;
    private boolean canTransfer;
    /**
     * An int code with no range check; 0 if never set.
     */
    private int currency;

    public int getCurrency() {
        return currency;
    }

    public boolean isCanExchangeIn() {
        return canExchangeIn;
    }

    public boolean isCanExchangeOut() {
        return canExchangeOut;
    }

    public boolean isCanTransfer() {
        return canTransfer;
    }

    public void setCanExchangeIn(boolean canExchangeIn) {
        this.canExchangeIn = canExchangeIn;
    }

    public void setCanExchangeOut(boolean canExchangeOut) {
        this.canExchangeOut = canExchangeOut;
    }

    public void setCanTransfer(boolean canTransfer) {
        this.canTransfer = canTransfer;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }
}
