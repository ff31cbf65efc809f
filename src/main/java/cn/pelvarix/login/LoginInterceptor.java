/*
 * ARouter interceptor that stops routes whose extra is 1 when no token is stored, passes control
 * to RouterManager, and lets all other routes continue.
 */
package cn.pelvarix.login;

import android.content.Context;

import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;

/**
 * 登录拦截器（用于检测登录状态）
 */
@Interceptor(name = "登录拦截器", priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // 标记为 1 的路由在未登录时中断，并交给 RouterManager 处理
        if (postcard.getExtra() == 1 && !UserInfoStatusConfig.hasToken()) {
            // Interrupting before navigate() cancels the original route first, and each call ends
            // in exactly one of onInterrupt or onContinue.
            callback.onInterrupt(null);
            RouterManager.getInstance().navigate();
        } else {
            callback.onContinue(postcard);
        }
    }


    @Override
    public void init(Context context) {

    }
}
