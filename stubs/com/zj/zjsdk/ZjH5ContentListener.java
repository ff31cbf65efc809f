// Stand-in for the ad SDK's ZjH5ContentListener, the H5 content page's callbacks, under the (obfuscated) names its
// implementer uses.
package com.zj.zjsdk;

public interface ZjH5ContentListener {
    void a(String msg);

    void b(String callback);

    void c(String callback);

    void a(ZjUser user);

    void a(ZjUser user, int type);

    void b(ZjUser user, int isLogin);

    void c(ZjUser user, int adType);

    void e();
}
