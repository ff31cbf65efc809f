// Stand-in for the Alibaba real-person verification SDK (an outside identity service with a
// camera liveness check). No such service is reachable, so every check reports not passed, on
// the main thread, and the caller's failure path runs.
package com.alibaba.security.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.security.realidentity.ALRealIdentityCallback;
import com.alibaba.security.realidentity.ALRealIdentityResult;

public class CloudRealIdentityTrigger {
    private static Context appContext;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void start(Context context, String verifyToken, final ALRealIdentityCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAuditResult(ALRealIdentityResult.AUDIT_FAIL, "identity service unavailable");
            }
        });
    }
}
