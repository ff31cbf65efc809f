/*
 * Keeps the signed-in user's profile and app-wide settings as string pairs under "user." and
 * "app." keys in the shared AppConfig store, plus an in-memory login flag. Each string getter
 * reads one key and substitutes a default when the key is absent, usually the empty string and
 * sometimes "0" or a fixed number, so these getters never return null. saveUserInfo or a
 * checkLogin that finds a token sets the flag, while clearUserInfo resets it and deletes the user
 * keys. saveAppConfig stores the server configuration that the captcha, ad and share getters read
 * back.
 */
package cn.pelvarix.userinfo.config;

import cn.pelvarix.library.mvvmbase.config.AppConfig;
import cn.pelvarix.library.mvvmbase.poje.ConfigBean;
import cn.pelvarix.userinfo.pojo.UserInfo;

import java.util.Properties;

import org.litepal.LitePalApplication;

import rx.Observable;
import rx.schedulers.Schedulers;

public class UserInfoStatusConfig {

    /**
     * Held in memory only, so it is false after every class load until checkLogin or saveUserInfo
     * sets it, even when a token is already stored.
     */
    private static boolean loggedIn = false;
    private static int sessionVersion = 0;

    public static String getToken() {
        // Reads the store twice, once for the null check and once for the value; an absent token
        // becomes the empty string, which hasToken and checkLogin treat as logged out.
        return getConfigValue("user.token_user") == null ? "" : getConfigValue("user.token_user");
    }

    public static String getXldCode() {
        return getConfigValue("user.xldCode") == null ? "" : getConfigValue("user.xldCode");
    }


    public static boolean isCaptchaRequired() {
        // Returns true when the flag is absent or holds anything but "1"; saveAppConfig writes "1"
        // exactly when the bean reports captcha validation.
        return getConfigValue("app.hasValidateCaptcha") == null || !getConfigValue("app.hasValidateCaptcha").equals("1");
    }

    public static boolean isLoggedIn() {
        // Reflects only the in-memory flag, not whether a token is stored; hasToken checks the
        // store.
        return loggedIn;
    }

    public static boolean hasToken() {
        return !getToken().isEmpty();
    }


    /**
     * Sets the flag and writes the whole profile as one batch through saveProperties; unlike
     * saveBasicUserInfo it includes user id, introduction, xldCode and mobile number, and it never
     * writes the token.
     */
    public static void saveUserInfo(final UserInfo user) {
        loggedIn = true;
        // Values passed straight from a getter must be non-null, because Properties rejects null
        // values with NullPointerException; values joined with "" cannot fail, but a null object
        // is stored as the text "null".
        Properties props = new Properties() {
            {
                setProperty("user.user_code", user.getUserCode());
                setProperty("user.userid", user.getUid());
                setProperty("user.introduction", user.getIntroduction());
                setProperty("user.xldCode", user.getXldCode());
                setProperty("user.name", user.getNickName());
                setProperty("user.firstName", user.getFirstName());
                setProperty("user.lastName", user.getLastName());
                setProperty("user.country_code", user.getCountryCode());
                setProperty("user.mobile_code", user.getMobileCode());
                setProperty("user.mobileNo", user.getMobileNo());
                setProperty("user.email_address", user.getEmailAddress());
                setProperty("user.register_type", "" + user.getRegisterType());
                setProperty("user.status", "" + user.getStatus());
                setProperty("user.member_type", "" + user.getMemberType());
                setProperty("user.member_level", "" + user.getMemberLevel());
                setProperty("user.manual_member_level", "" + user.getManualMemberLevel());
                setProperty("user.user_credential_status", "" + user.getUserCredentialStatus());
                setProperty("user.left_invitation_code", "" + user.getLeftInvitationCode());
                setProperty("user.right_invitation_code", "" + user.getRightInvitationCode());
                setProperty("user.invitationCode", "" + user.getInvitationCode());
                setProperty("user.gender", "" + user.getGender());
                setProperty("user.birthday", "" + user.getBirthday());
                setProperty("user.state_or_province", user.getStateOrProvince() + "");
                setProperty("user.city", user.getCity() + "");
                setProperty("user.district", user.getDistrict() + "");
                setProperty("user.fullName", user.getFullName() + "");
                setProperty("user.idCardNo", user.getIdCardNo() + "");
                setProperty("user.avatarUrl", user.getAvatarUrl() + "");
                setProperty("user.shopid", user.getShopId() + "");
            }

        };
        saveProperties(props);
    }

    /**
     * Writes profile fields without touching the login flag; user id, introduction, xldCode and
     * mobile number are left out of this batch.
     */
    public static void saveBasicUserInfo(final UserInfo user) {
        Properties props = new Properties() {
            {
                setProperty("user.user_code", user.getUserCode());
                setProperty("user.name", user.getNickName());
                setProperty("user.firstName", user.getFirstName());
                setProperty("user.lastName", user.getLastName());
                setProperty("user.country_code", user.getCountryCode());
                setProperty("user.mobile_code", user.getMobileCode());
                setProperty("user.email_address", user.getEmailAddress());
                setProperty("user.register_type", "" + user.getRegisterType());
                setProperty("user.status", "" + user.getStatus());
                setProperty("user.member_type", "" + user.getMemberType());
                setProperty("user.member_level", "" + user.getMemberLevel());
                setProperty("user.avatarUrl", "" + user.getAvatarUrl());
                setProperty("user.manual_member_level", "" + user.getManualMemberLevel());
                setProperty("user.user_credential_status", "" + user.getUserCredentialStatus());
                setProperty("user.left_invitation_code", "" + user.getLeftInvitationCode());
                setProperty("user.right_invitation_code", "" + user.getRightInvitationCode());
                setProperty("user.gender", "" + user.getGender());
                setProperty("user.birthday", "" + user.getBirthday());
                setProperty("user.state_or_province", user.getStateOrProvince() + "");
                setProperty("user.city", user.getCity() + "");
                setProperty("user.district", user.getDistrict() + "");
                setProperty("user.fullName", user.getFullName() + "");
                setProperty("user.idCardNo", user.getIdCardNo() + "");
                setProperty("user.invitationCode", user.getInvitationCode() + "");
                setProperty("user.shopid", "" + user.getShopId());
            }

        };
        saveProperties(props);
    }


    public static void setAvatarUrl(String avatarUrl) {
        putValue("user.avatarUrl", avatarUrl);
    }

    public static String getMobileNo() {
        return getConfigValue("user.mobileNo") == null ? "" : getConfigValue("user.mobileNo");
    }

    public static void setFullName(String fullName) {
        putValue("user.fullName", fullName);
    }


    public static void setMobileNo(String mobileNo) {
        putValue("user.mobileNo", mobileNo);
    }

    public static String getAndroidUrl() {
        return getConfigValue("user.androidUrl") == null ? "" : getConfigValue("user.androidUrl");
    }

    public static void setUserCredentialStatus(String status) {
        putValue("user.user_credential_status", status);
    }

    public static String getCityProvince() {
        // Joins city then province with no separator, so city "A" and province "B" give "AB"; an
        // absent part adds nothing, but a profile saved with a null city holds the text "null" and
        // shows it here.
        return (getConfigValue("user.city") == null ? "" : getConfigValue("user.city")) +
                (getConfigValue("user.state_or_province") == null ? "" : getConfigValue("user.state_or_province"));
    }

    public static String getUserCredentialStatus() {
        // Defaults to "0" rather than the empty string when the key is absent.
        return getConfigValue("user.user_credential_status") == null ? "0" : getConfigValue("user.user_credential_status");
    }

    public static String getAvatarUrl() {
        return getConfigValue("user.avatarUrl") == null ? "" : getConfigValue("user.avatarUrl");
    }


    public static String getBirthday() {
        return getConfigValue("user.birthday") == null ? "" : getConfigValue("user.birthday");
    }

    public static String getCaptchaType() {
        return getConfigValue("app.captchaType") == null ? "0" : getConfigValue("app.captchaType");
    }

    public static String getFullName() {
        return getConfigValue("user.fullName") == null ? "" : getConfigValue("user.fullName");
    }

    public static String getIntroduction() {
        return getConfigValue("user.introduction") == null ? "" : getConfigValue("user.introduction");
    }

    public static String getInvitationCode() {
        return getConfigValue("user.invitationCode") == null ? "" : getConfigValue("user.invitationCode");
    }

    public static String getMemberLevel() {
        return getConfigValue("user.member_level") == null ? "" : getConfigValue("user.member_level");
    }

    public static String getName() {
        return getConfigValue("user.name") == null ? "" : getConfigValue("user.name");
    }

    private static Properties getProperties() {
        // Fetches the whole property set from the AppConfig singleton; hasConfigKey tests key
        // membership on it.
        return AppConfig.getInstance(LitePalApplication.getContext()).getProperties();
    }

    public static String getGender() {
        return getConfigValue("user.gender") == null ? "" : getConfigValue("user.gender");
    }

    public static String getShareUrl() {
        return getConfigValue("user.shareUrl") == null ? "" : getConfigValue("user.shareUrl");
    }

    public static String getUserStatus() {
        return getConfigValue("user.status") == null ? "" : getConfigValue("user.status");
    }

    public static String getShopId() {
        return getConfigValue("user.shopid") == null ? "" : getConfigValue("user.shopid");
    }

    public static String getShowAd() {
        return getConfigValue("user.showAd") == null ? "0" : getConfigValue("user.showAd");
    }

    public static String getUserId() {
        return getConfigValue("user.userid") == null ? "" : getConfigValue("user.userid");
    }

    public static int getTimeoutMillis() {
        // Fixed at 180 * 1000 = 180000 ms, three minutes, and not read from the store.
        return 180 * 1000;
    }

    public static String getUserCode() {
        return getConfigValue("user.user_code") == null ? "" : getConfigValue("user.user_code");
    }

    public static void logout(LoginStatusCallBack callBack) {
        // Delegates entirely to clearUserInfo.
        clearUserInfo();
    }


    public static String getEmailAddress() {
        return getConfigValue("user.email_address") == null ? "" : getConfigValue("user.email_address");
    }

    public static void setEmailAddress(String emailAddress) {
        putValue("user.email_address", emailAddress);
    }

    public static String getAdEnds() {
        // Falls back to "90" until saveAppConfig stores a value, and returns it as text.
        return getConfigValue("user.adEnds") == null ? "90" : getConfigValue("user.adEnds");
    }

    public static String getAdStarts() {
        // Falls back to "45" until saveAppConfig stores a value, and returns it as text.
        return getConfigValue("user.adStarts") == null ? "45" : getConfigValue("user.adStarts");
    }

    public static void setShopId(String shopId) {
        putValue("user.shopid", shopId);
    }


    public static String getAppVersion() {
        return getConfigValue("app.version") == null ? "" : getConfigValue("app.version");
    }


    public static void checkLogin(LoginStatusCallBack callBack) {
        // Observable.just evaluates getToken on the calling thread before subscribing;
        // subscribeOn(io) then delivers the value on an io thread and observeOn(immediate) keeps
        // it there, so the callback runs off the main thread.
        Observable.just(getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.immediate())
                .subscribe((token) -> {
                    // getToken never returns null, so only the empty case reaches this branch,
                    // which wipes all user keys and resets the flag without calling the callback.
                    if (token == null || token.isEmpty()) {
                        UserInfoStatusConfig.clearUserInfo();
                        return;
                    }
                    // A non-empty token alone sets the flag; the token is not validated here.
                    loggedIn = true;
                    if (callBack != null) {
                        callBack.onStatusChanged();
                    }

                });
    }


    private static String getConfigValue(String key) {
        // Every read goes to the AppConfig singleton built from LitePalApplication's context, so
        // it needs that context to be available before any getter runs.
        return AppConfig.getInstance(LitePalApplication.getContext()).get(key);
    }

    /**
     * Public pass-through to putValue with no key check; within this class it is the only path
     * that writes keys such as user.token_user.
     */
    public static void setConfigValue(String key, String value) {
        putValue(key, value);
    }

    public static String getAccount() {
        // Prefers the mobile number and returns the email address only when no mobile number is
        // stored, whether the key is absent or empty.
        return getMobileNo().isEmpty() ? getEmailAddress() : getMobileNo();
    }


    /**
     * Removes the token and profile keys in one call; the settings saveAppConfig writes, including
     * its "user." keys such as user.shareUrl and user.showAd, are not in this list, so their
     * getters keep working after logout.
     */
    public static void clearUserInfo() {
        sessionVersion = 0;
        loggedIn = false;
        removeConfigs("user.token_user", "user.user_code", "user.userid", "user.name", "user.firstName", "user.lastName", "user.shopid",
                "user.country_code", "user.mobile_code", "user.email_address", "user.register_type", "user.status",
                "user.member_type", "user.member_level", "user.manual_member_level", "user.user_credential_status",
                "user.left_invitation_code", "user.right_invitation_code", "user.gender", "user.birthday",
                "user.state_or_province", "user.city", "user.district", "user.fullName", "user.idCardNo",
                "user.avatarUrl", "user.mobileNo", "user.introduction", "user.xldCode", "user.invitationCode");
    }

    private static boolean hasConfigKey(String key) {
        return getProperties().containsKey(key);
    }

    private static void saveProperties(Properties ps) {
        AppConfig.getInstance(LitePalApplication.getContext()).set(ps);
    }

    private static void putValue(String key, String value) {
        // Writes one key per call, so saveAppConfig makes eleven separate writes while the profile
        // savers batch theirs through saveProperties.
        AppConfig.getInstance(LitePalApplication.getContext()).set(key, value);
    }

    private static void removeConfigs(String... keys) {
        AppConfig.getInstance(LitePalApplication.getContext()).remove(keys);
    }

    public static void saveAppConfig(ConfigBean configBean) {
        putValue("app.version", configBean.getVersion());
        // Booleans are stored as "1" or "0", the form isCaptchaRequired compares against;
        // non-string values are turned into text with + "" before storing.
        putValue("app.forceUpgrade", configBean.isForceUpgrade() ? "1" : "0");
        putValue("app.captchaType", configBean.getCaptchaType() + "");
        putValue("app.name", configBean.getName());
        putValue("app.hasValidateCaptcha", configBean.isHasValidateCaptcha() ? "1" : "0");
        putValue("user.androidUrl", configBean.getAndroidUrl());
        putValue("user.plistUrl", configBean.getPlistUrl());
        putValue("user.shareUrl", configBean.getShareUrl());
        putValue("user.showAd", configBean.getShowAd());
        putValue("user.adStarts", configBean.getAdStarts() + "");
        putValue("user.adEnds", configBean.getAdEnds() + "");
    }
}
