/*
 * Plain data holder for a wallet summary: balance, percentage change, prices and total values in
 * two currencies, a currency code and a trade flag. It has only getters and setters and no parcel
 * support. It computes nothing, so the totals are not derived from balance and price here and must
 * arrive already calculated.
 */
package com.pelvarix.duanshipin.bean;

public class WalletBean {

    private double balance;
    private double changePct;
    /**
     * Kept as a raw int; this class attaches no meaning to the code.
     */
    private int currency;
    private double priceCny;
    private double priceUsd;
    private double totalValueCny;
    private double totalValueUsd;
    /**
     * Defaults to false when the JSON or caller never sets it.
     */
    private boolean canTrade;

    public double getBalance() {
        return balance;
    }

    public double getChangePct() {
        return changePct;
    }

    public int getCurrency() {
        return currency;
    }

    public double getPriceCny() {
        return priceCny;
    }

    public double getPriceUsd() {
        return priceUsd;
    }

    public double getTotalValueCny() {
        return totalValueCny;
    }

    public double getTotalValueUsd() {
        return totalValueUsd;
    }

    public boolean isCanTrade() {
        return canTrade;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCanTrade(boolean canTrade) {
        this.canTrade = canTrade;
    }

    public void setChangePct(double changePct) {
        this.changePct = changePct;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setPriceCny(double priceCny) {
        this.priceCny = priceCny;
    }

    public void setPriceUsd(double priceUsd) {
        this.priceUsd = priceUsd;
    }

    public void setTotalValueCny(double totalValueCny) {
        this.totalValueCny = totalValueCny;
    }

    public void setTotalValueUsd(double totalValueUsd) {
        this.totalValueUsd = totalValueUsd;
    }

}
