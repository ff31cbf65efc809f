/*
 * Only getters exist, so code, msg and payParam stay false and null unless written from outside
 * these methods.
 */
package com.pelvarix.duanshipin.bean;

public class AuthPayBean {

    private boolean code;
    private String msg;
    private Object payParam;

    public boolean isCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getPayParam() {
        return payParam;
    }
}
