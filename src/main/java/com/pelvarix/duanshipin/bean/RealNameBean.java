/*
 * Holds a real-name verification state: the ID card number and name, a reason text, an int
 * credential status, a fee-paid flag with its fee amount, and a living-check flag. Two JSON keys
 * are renamed onto differently named fields.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

public class RealNameBean {

    private String idCard;
    private String realName;
    private String reason;
    private int userCredentialStatus;
    /**
     * The JSON key isRealNameFeePaid is read into isNeedPay, so isNeedPay() returns the value of
     * that key.
     */
    @SerializedName("isRealNameFeePaid")
    private boolean isNeedPay;
    /**
     * The fee arrives as a String under the key livingRealNameFee; parse it before any arithmetic.
     */
    @SerializedName("livingRealNameFee")
    private String payMoney;
    private boolean isLivingCheck;

    public String getIdCard() {
        return idCard;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getRealName() {
        return realName;
    }

    public String getReason() {
        return reason;
    }

    public int getUserCredentialStatus() {
        return userCredentialStatus;
    }

    public boolean isIsLivingCheck() {
        return isLivingCheck;
    }

    public boolean isNeedPay() {
        return isNeedPay;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * setIsLivingCheck and setLivingCheck both write isLivingCheck, so either name has the same
     * effect.
     */
    public void setIsLivingCheck(boolean livingCheck) {
        isLivingCheck = livingCheck;
    }

    public void setLivingCheck(boolean livingCheck) {
        isLivingCheck = livingCheck;
    }

    public void setNeedPay(boolean needPay) {
        isNeedPay = needPay;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserCredentialStatus(int userCredentialStatus) {
        this.userCredentialStatus = userCredentialStatus;
    }
}
