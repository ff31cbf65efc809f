package cn.pelvarix.thirdlib.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import cn.pelvarix.thirdlib.pojo.WeChatPayEntity;

/**
 * Hands orders to the WeChat and Alipay billing services. Neither service can be reached from
 * this app, so every order comes back unpaid: onPayFailure, on the main thread.
 */
public class AppPayManager {
    private static final AppPayManager instance = new AppPayManager();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static AppPayManager getInstance() {
        return instance;
    }

    public void weChatPay(Activity activity, WeChatPayEntity order, OnPayStatusCallBack callBack) {
        answerUnpaid(callBack);
    }

    public void aliPay(Activity activity, String orderInfo, OnPayStatusCallBack callBack) {
        answerUnpaid(callBack);
    }

    public void payWithOrderInfo(Activity activity, String orderInfo, OnPayStatusCallBack callBack) {
        answerUnpaid(callBack);
    }

    private void answerUnpaid(OnPayStatusCallBack callBack) {
        handler.post(callBack::onPayFailure);
    }

    /** Drops answers not yet delivered, so a page that is gone hears nothing more. */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnPayStatusCallBack {
        void onPaySuccess();

        void onPayFailure();
    }
}
