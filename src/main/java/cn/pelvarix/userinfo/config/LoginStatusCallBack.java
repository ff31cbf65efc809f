/*
 * Notified, without arguments, when checkLogin finds a stored token.
 */
package cn.pelvarix.userinfo.config;

public interface LoginStatusCallBack {
    void onStatusChanged();
}
