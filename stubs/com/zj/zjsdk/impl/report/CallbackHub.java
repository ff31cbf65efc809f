// Stand-in for the ad SDK's CallbackHub: holds the callback that receives the reward check's result.
package com.zj.zjsdk.impl.report;

public final class CallbackHub {
    private static CallbackHub instance;
    public ResultCallback callback;

    public static CallbackHub getInstance() {
        if (instance == null) {
            instance = new CallbackHub();
        }
        return instance;
    }

    public interface ResultCallback {
        void onResult(String result);
    }
}
