package com.pelvarix.duanshipin.adapter;

/**
 * Balance record list: wallet record rows of a type with no address or dictionary label, so each
 * row shows its notes, signed amount and time.
 */
public class BalanceAdapter extends XlcAdapter {

    public BalanceAdapter() {
        setWalletType("BALANCE");
    }
}
