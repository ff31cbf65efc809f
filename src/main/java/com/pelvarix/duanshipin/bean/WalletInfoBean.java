package com.pelvarix.duanshipin.bean;

/**
 * The signed-in user's wallet of one currency, as getMyWalletInfo returns it.
 */
public class WalletInfoBean {

    private double balance;

    public double getBalance() {
        return balance;
    }
}
