// Stand-in for the ad SDK's ZjUser: the signed-in user handed to the H5 content slot.
package com.zj.zjsdk;

public class ZjUser {
    public final String userId, userName, avatarUrl;
    public final int amount;

    public ZjUser(String userId, String userName, String avatarUrl, int amount) {
        this.userId = userId;
        this.userName = userName;
        this.avatarUrl = avatarUrl;
        this.amount = amount;
    }
}
