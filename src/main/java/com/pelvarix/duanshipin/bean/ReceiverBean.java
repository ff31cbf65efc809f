/*
 * Holds a receiver lookup result: whether the receiver exists and its real name.
 */
package com.pelvarix.duanshipin.bean;

public class ReceiverBean {

    /**
     * The accessors keep the is prefix, giving isIsExisted and setIsExisted.
     */
    private boolean isExisted;
    private String realName;

    public String getRealName() {
        return realName;
    }

    public boolean isIsExisted() {
        return isExisted;
    }

    public void setIsExisted(boolean existed) {
        isExisted = existed;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
