/*
 * Holds an ad error code and message. The two-argument constructor rewrites platform names in the
 * message to "Zj" before storing it. The no-argument one leaves the code at 0 and the message
 * null.
 */
package com.zj.zjsdk.ad;

import com.zj.zjsdk.util.SdkUtil;

public class ZjAdError {
    private int errorCode;
    private String errorMessage;

    public ZjAdError() {
    }

    /**
     * errorMessage must not be null, because the replace chain dereferences it. Each replace is a
     * literal, case-sensitive substring swap, applied in the order written.
     */
    public ZjAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        new SdkUtil();
        // hide the names of the underlying ad platforms from the message
        this.errorMessage = this.errorMessage.replace("广点通","Zj")
                .replace("GDT","Zj").replace("gdt","Zj")
                .replace("优量汇","Zj").replace("腾讯","Zj")
                .replace("穿山甲","Zj").replace("TT","Zj");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
