// Stand-in for the Alibaba real-person verification SDK's audit result.
package com.alibaba.security.realidentity;

public enum ALRealIdentityResult {
    AUDIT_FAIL(2);

    public final int audit;

    ALRealIdentityResult(int audit) {
        this.audit = audit;
    }
}
