/*
 * Holds the profile of the signed-in user as returned inside BaseEntity by getCurrentUser. It is a
 * plain bean of text, int and boolean fields with a getter and setter for each. Most text getters
 * turn a missing value into "", so callers can read them without null checks. The int and boolean
 * fields fall back to Java defaults instead. It implements Serializable, so an instance can be
 * carried wherever Java serialization is accepted, such as Android Bundle extras.
 */
package cn.pelvarix.userinfo.pojo;

import java.io.Serializable;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every field at its Java
 * default until a setter or a deserializer fills it. A freshly created instance therefore reads ""
 * from the guarded text getters and 0 or false from the rest.
 */
public class UserInfo implements Serializable {

    /**
     * Dates and times such as activationTime, birthday, lastLoginTime and registrationDate are
     * kept as raw strings. Nothing in this class parses or checks their format.
     */
    private String activationTime;
    private String avatarKey;
    private String avatarUrl;
    private String birthday;
    private String city;
    private String countryCode;
    private String district;
    private String emailAddress;
    private String firstName;
    private String fullName;
    /**
     * Numeric codes and flags use primitives, so they have no null state. A value missing from the
     * response leaves 0 or false, which cannot be told apart from an explicit 0 or false. For
     * example, a response without gender reads back as gender 0.
     */
    private int gender;
    private boolean hasExtraInfo;
    private boolean hasPlacedDot;
    private boolean hasSecretKey;
    private String idCardNo;
    private String introduction;
    private int investmentGrade;
    private String invitationCode;
    private String lastLoginTime;
    private String lastName;
    private String leftInvitationCode;
    private int manualMemberLevel;
    private int memberLevel;
    private int memberType;
    private String mobileCode;
    private String mobileNo;
    private String nickName;
    private int registerType;
    private String registrationDate;
    private String rightInvitationCode;
    private int shopId;
    private String shopName;
    private String stateOrProvince;
    private int status;
    private String uid;
    private String userCode;
    private int userCredentialStatus;
    private String xldCode;

    /**
     * Null stays in the field, and the getter returns "" in its place. For example, after
     * setActivationTime(null), getActivationTime() returns "". Code that reads the field directly
     * still sees null.
     */
    public String getActivationTime() {
        return activationTime == null ? "" : activationTime;
    }

    public String getAvatarKey() {
        return avatarKey == null ? "" : avatarKey;
    }

    public String getAvatarUrl() {
        return avatarUrl == null ? "" : avatarUrl;
    }

    public String getBirthday() {
        return birthday == null ? "" : birthday;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public String getCountryCode() {
        return countryCode == null ? "" : countryCode;
    }

    public String getDistrict() {
        return district == null ? "" : district;
    }

    public String getEmailAddress() {
        return emailAddress == null ? "" : emailAddress;
    }

    public String getFirstName() {
        return firstName == null ? "" : firstName;
    }

    public String getFullName() {
        return fullName == null ? "" : fullName;
    }

    /**
     * Returns the raw int as received. No mapping to names or ranges is done here, so callers must
     * interpret the values themselves.
     */
    public int getGender() {
        return gender;
    }

    public String getIdCardNo() {
        return idCardNo == null ? "" : idCardNo;
    }

    public String getIntroduction() {
        return introduction == null ? "" : introduction;
    }

    public int getInvestmentGrade() {
        return investmentGrade;
    }

    /**
     * Unlike the other text getters, this one has no null guard. When invitationCode was never set
     * or was set to null, callers receive null, not "".
     */
    public String getInvitationCode() {
        return invitationCode;
    }

    public String getLastLoginTime() {
        return lastLoginTime == null ? "" : lastLoginTime;
    }

    public String getLastName() {
        return lastName == null ? "" : lastName;
    }

    public String getLeftInvitationCode() {
        return leftInvitationCode == null ? "" : leftInvitationCode;
    }

    public int getManualMemberLevel() {
        return manualMemberLevel;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getMobileCode() {
        return mobileCode == null ? "" : mobileCode;
    }

    public String getMobileNo() {
        return mobileNo == null ? "" : mobileNo;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public int getRegisterType() {
        return registerType;
    }

    public String getRegistrationDate() {
        return registrationDate == null ? "" : registrationDate;
    }

    public String getRightInvitationCode() {
        return rightInvitationCode == null ? "" : rightInvitationCode;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName == null ? "" : shopName;
    }

    public String getStateOrProvince() {
        return stateOrProvince == null ? "" : stateOrProvince;
    }

    public int getStatus() {
        return status;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public String getUserCode() {
        return userCode == null ? "" : userCode;
    }

    public int getUserCredentialStatus() {
        return userCredentialStatus;
    }

    public String getXldCode() {
        return xldCode == null ? "" : xldCode;
    }

    /**
     * The boolean getters prefix "is" to field names that already begin with "has", giving names
     * such as isHasExtraInfo. Renaming them changes the bean property names that reflection-based
     * tools derive from them.
     */
    public boolean isHasExtraInfo() {
        return hasExtraInfo;
    }

    public boolean isHasPlacedDot() {
        return hasPlacedDot;
    }

    public boolean isHasSecretKey() {
        return hasSecretKey;
    }

    /**
     * Setters store exactly what they are given, including null and empty strings, without
     * validation. The empty-string fallback applies only when a value is read back through the
     * matching getter.
     */
    public void setActivationTime(String activationTime) {
        this.activationTime = activationTime;
    }

    public void setAvatarKey(String avatarKey) {
        this.avatarKey = avatarKey;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasExtraInfo(boolean hasExtraInfo) {
        this.hasExtraInfo = hasExtraInfo;
    }

    public void setHasPlacedDot(boolean hasPlacedDot) {
        this.hasPlacedDot = hasPlacedDot;
    }

    public void setHasSecretKey(boolean hasSecretKey) {
        this.hasSecretKey = hasSecretKey;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setInvestmentGrade(int investmentGrade) {
        this.investmentGrade = investmentGrade;
    }

    /**
     * Because getInvitationCode has no null guard, a null stored here comes back as null. For
     * every other text field, a null stored by its setter comes back as "".
     */
    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeftInvitationCode(String leftInvitationCode) {
        this.leftInvitationCode = leftInvitationCode;
    }

    public void setManualMemberLevel(int manualMemberLevel) {
        this.manualMemberLevel = manualMemberLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setMobileCode(String mobileCode) {
        this.mobileCode = mobileCode;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRegisterType(int registerType) {
        this.registerType = registerType;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public void setRightInvitationCode(String rightInvitationCode) {
        this.rightInvitationCode = rightInvitationCode;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStateOrProvince(String stateOrProvince) {
        this.stateOrProvince = stateOrProvince;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserCredentialStatus(int userCredentialStatus) {
        this.userCredentialStatus = userCredentialStatus;
    }

    public void setXldCode(String xldCode) {
        this.xldCode = xldCode;
    }
}
