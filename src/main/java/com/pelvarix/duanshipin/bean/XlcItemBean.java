/*
 * Holds one transaction record: amounts, fee, totals, user codes, addresses, transaction id,
 * status and several timestamps, with Parcelable support for passing it between Android
 * components. The Parcel constructor and writeToParcel handle the 21 fields in one fixed order,
 * and the CREATOR calls that constructor. amount, feeAmount, actualAmount and totalAmount are
 * stored separately, and no method derives one from another. Timestamps stay as strings with no
 * parsing or format check.
 */
package com.pelvarix.duanshipin.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class XlcItemBean  implements Parcelable {

    /**
     * id, type and currency come first in the parcel layout as three ints, followed by notes.
     */
    private int id;
    private int type;
    private int currency;
    private String notes;
    /**
     * The four amounts are binary doubles, so a value such as 0.1 is held only approximately, and
     * the class does no rounding.
     */
    private double amount;
    private double balance;
    private double actualAmount;
    private double feeAmount;
    private String remark;
    private String fromUserCode;
    private String toUserCode;
    private String toAddress;
    private String txId;
    /**
     * A raw int whose values this class does not define; it is parceled between txId and sendTime.
     */
    private int status;
    /**
     * Times are kept as the strings received; comparing or sorting them needs parsing elsewhere.
     */
    private String sendTime;
    private String verifyTime;
    private String createTime;
    private String fromAddress;
    private String blockTime;
    private String memo;
    private double totalAmount;

    /**
     * Reads fields in exactly the order writeToParcel writes them: three ints, notes, four
     * doubles, five strings, status, six strings, then totalAmount. One swapped read shifts every
     * later value. New fields must be added at the same position on both sides.
     */
    protected XlcItemBean(Parcel in) {
        id = in.readInt();
        type = in.readInt();
        currency = in.readInt();
        notes = in.readString();
        amount = in.readDouble();
        balance = in.readDouble();
        actualAmount = in.readDouble();
        feeAmount = in.readDouble();
        remark = in.readString();
        fromUserCode = in.readString();
        toUserCode = in.readString();
        toAddress = in.readString();
        txId = in.readString();
        status = in.readInt();
        sendTime = in.readString();
        verifyTime = in.readString();
        createTime = in.readString();
        fromAddress = in.readString();
        blockTime = in.readString();
        memo = in.readString();
        // totalAmount is read last because writeToParcel writes it last.
        totalAmount = in.readDouble();
    }


    public double getActualAmount() {
        return actualAmount;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getBlockTime() {
        return blockTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCurrency() {
        return currency;
    }

    public double getFeeAmount() {
        return feeAmount;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public String getFromUserCode() {
        return fromUserCode;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getNotes() {
        return notes;
    }

    public String getRemark() {
        return remark;
    }

    public String getSendTime() {
        return sendTime;
    }

    public int getStatus() {
        return status;
    }

    public String getToAddress() {
        return toAddress;
    }

    public String getToUserCode() {
        return toUserCode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTxId() {
        return txId;
    }

    public int getType() {
        return type;
    }

    public String getVerifyTime() {
        return verifyTime;
    }

    public void setActualAmount(double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBlockTime(String blockTime) {
        this.blockTime = blockTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setFeeAmount(double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public void setFromUserCode(String fromUserCode) {
        this.fromUserCode = fromUserCode;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public void setToUserCode(String toUserCode) {
        this.toUserCode = toUserCode;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerifyTime(String verifyTime) {
        this.verifyTime = verifyTime;
    }

    /**
     * Android uses this static CREATOR to rebuild records from a Parcel and to allocate typed
     * arrays; the Parcelable contract requires its name and public static final form.
     */
    public static final Creator<XlcItemBean> CREATOR = new Creator<XlcItemBean>() {
        @Override
        public XlcItemBean createFromParcel(Parcel in) {
            return new XlcItemBean(in);
        }

        @Override
        public XlcItemBean[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new XlcItemBean[size];
        }
    };

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order field for field; the flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(type);
        parcel.writeInt(currency);
        parcel.writeString(notes);
        parcel.writeDouble(amount);
        parcel.writeDouble(balance);
        parcel.writeDouble(actualAmount);
        parcel.writeDouble(feeAmount);
        parcel.writeString(remark);
        parcel.writeString(fromUserCode);
        parcel.writeString(toUserCode);
        parcel.writeString(toAddress);
        parcel.writeString(txId);
        parcel.writeInt(status);
        parcel.writeString(sendTime);
        parcel.writeString(verifyTime);
        parcel.writeString(createTime);
        parcel.writeString(fromAddress);
        parcel.writeString(blockTime);
        parcel.writeString(memo);
        // Must stay the final write to match the constructor's final readDouble.
        parcel.writeDouble(totalAmount);
    }
}
