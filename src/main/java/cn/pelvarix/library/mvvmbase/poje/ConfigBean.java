/*
 * App configuration read from JSON, with Gson binding two fields to Android-specific keys. It
 * covers version and upgrade data, download and share links, captcha settings and ad settings,
 * each exposed through a plain getter and setter.
 */
package cn.pelvarix.library.mvvmbase.poje;

import com.google.gson.annotations.SerializedName;

public class ConfigBean {
    /**
     * Whole numbers that Gson leaves at 0 when their keys are absent.
     */
    private int adEnds;
    private int adStarts;
    private String androidUrl;
    private int captchaType;
    private String downloadUrl;
    /**
     * Stays false when the key is missing from the JSON.
     */
    private boolean forceUpgrade;
    private boolean hasValidateCaptcha;//是否有验证码
    private String name;
    private String plistUrl;
    private String shareUrl;
    /**
     * Gson reads and writes this field under the JSON key androidIsOpenAd, so renaming the Java
     * field does not change the wire format; the value stays a String, not a boolean.
     */
    @SerializedName("androidIsOpenAd")
    private String showAd;
    private String updateContent;
    /**
     * Bound to the JSON key androidVersion, so a plain version key in the JSON is not read into
     * this field.
     */
    @SerializedName("androidVersion")
    private String version;

    public int getAdEnds() {
        return adEnds;
    }

    public int getAdStarts() {
        return adStarts;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public int getCaptchaType() {
        return captchaType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getName() {
        return name;
    }

    public String getPlistUrl() {
        return plistUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowAd() {
        return showAd;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public String getVersion() {
        return version;
    }

    public boolean isForceUpgrade() {
        return forceUpgrade;
    }

    public boolean isHasValidateCaptcha() {
        return hasValidateCaptcha;
    }

    public void setAdEnds(int adEnds) {
        this.adEnds = adEnds;
    }

    public void setAdStarts(int adStarts) {
        this.adStarts = adStarts;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public void setCaptchaType(int captchaType) {
        this.captchaType = captchaType;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setHasValidateCaptcha(boolean hasValidateCaptcha) {
        this.hasValidateCaptcha = hasValidateCaptcha;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlistUrl(String plistUrl) {
        this.plistUrl = plistUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowAd(String showAd) {
        this.showAd = showAd;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
