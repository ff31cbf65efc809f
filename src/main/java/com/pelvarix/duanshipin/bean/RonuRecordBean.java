package com.pelvarix.duanshipin.bean;

/**
 * One bonus record: its wallet log type code, creation time and amount.
 */
public class RonuRecordBean {

    private int type;
    private String createTime;
    private double amount;

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getAmount() {
        return amount;
    }
}
