// Stand-in for the Alibaba real-person verification SDK's result callback.
package com.alibaba.security.realidentity;

public interface ALRealIdentityCallback {
    void onAuditResult(ALRealIdentityResult result, String message);
}
