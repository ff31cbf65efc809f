/*
 * Plain data holder for one account record: id, type and currency codes, amount, resulting
 * balance, creation time, the sender's nickname and robotNo. It has only getters and setters and,
 * unlike the Parcelable beans, cannot go into a Parcel as is. Amounts are doubles stored without
 * rounding, and createTime stays an unparsed string.
 */
package com.pelvarix.duanshipin.bean;

public class XlzItemBean {

    private int id;
    private int type;
    private int currency;
    private double amount;
    private double balance;
    private String createTime;
    private String fromNickName;
    /**
     * Kept as a string, so any leading zeros in the received value are preserved.
     */
    private String robotNo;

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrency() {
        return currency;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public int getId() {
        return id;
    }

    public String getRobotNo() {
        return robotNo;
    }

    public int getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRobotNo(String robotNo) {
        this.robotNo = robotNo;
    }

    public void setType(int type) {
        this.type = type;
    }
}
