/*
 * Holds the fields of a WeChat pay order. Gson's @SerializedName maps the lower-case JSON keys
 * noncestr, timestamp, package, sign and prepayid onto camel-case fields. The getters and setters
 * only copy values in and out.
 */
package cn.pelvarix.thirdlib.pojo;

import com.google.gson.annotations.SerializedName;

public class WeChatPayEntity {

    /**
     * status and partnerid carry no annotation, so Gson reads each of them from a JSON key spelled
     * exactly like the field.
     */
    private String status;
    /**
     * 商家向财付通申请的商家id
     */

    private String partnerid;
    /**
     * 随机串，防重发
     */
    @SerializedName(value = "noncestr")
    private String nonceStr;
    /**
     * 时间戳，防重发
     */
    @SerializedName(value = "timestamp")
    private String timeStamp;
    /**
     * 商家根据财付通文档填写的数据
     */
    @SerializedName(value = "package")
    private String packageX;
    /**
     * 签名
     */
    @SerializedName(value = "sign")
    private String paySign;

    /**
     * 预支付交易会话ID
     */
    @SerializedName(value = "prepayid")
    private String prepayId;

    public String getNonceStr() {
        return nonceStr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPaySign(String paySign) {
        this.paySign = paySign;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        // partnerid is not part of this string, while paySign and every other field are printed
        // with their raw values.
        return "WeChatPayEntity{" +
                "status='" + status + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", paySign='" + paySign + '\'' +
                ", packageX='" + packageX + '\'' +
                '}';
    }
}
