/*
 * Shows the amount passed in the "PayMoney" extra and lets the user pick WeChat or Alipay from two
 * rows that act as a radio pair. The pay button sends the chosen payType with appType 1 to the
 * server. Responses whose code is not 20000 are dropped by the filter. A passing response hands
 * its pay parameters to AppPayManager, which reports back through payStatusCallback. On success,
 * identity verification starts, and the page closes once verification reports it is verified.
 */
package com.pelvarix.duanshipin.view.activity.authen;

import android.app.Activity;
import android.os.Bundle;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.net.RetrofitUtils;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.thirdlib.manager.AppPayManager;
import cn.pelvarix.thirdlib.pojo.WeChatPayEntity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.AuthPayBean;
import com.pelvarix.duanshipin.databinding.ActAythPayBinding;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
 *   认证支付
 * */
@Route(path = "/main/PagerAuthPay")
public class AuthPayActivity extends BaseActivity<ActAythPayBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.act_ayth_pay;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after the base teardown so a payment started from this page does not keep its
        // callback past the activity's life.
        AppPayManager.getInstance().release();
    }

    @Override
    public void initData() {
        super.initData();
        // String concatenation renders a missing extra as the text "null" in both labels below.
        String money = getIntent().getStringExtra("PayMoney");
        binding.tvMoney.setText(money + "元");
        binding.btnSave.setText("微信支付¥" + money + "元");
        // WeChat is the default choice, matching the button label set just above.
        binding.checkWechat.setChecked(true);
        // Each row click checks its own box, clears the other and rewrites the button label, so at
        // most one box is checked after any click.
        RxViewUtils.setOnClick(binding.llWechat, () -> {
            binding.checkWechat.setChecked(true);
            binding.checkAlipay.setChecked(false);
            binding.btnSave.setText("微信支付¥" + money + "元");
        });
        RxViewUtils.setOnClick(binding.llAlipay, () -> {
            binding.checkWechat.setChecked(false);
            binding.checkAlipay.setChecked(true);
            binding.btnSave.setText("支付宝支付¥" + money + "元");
        });
        RxViewUtils.setOnClick(binding.btnSave, () -> {
            // payType is 1 when WeChat is checked and 2 in every other case.
            int type = 0;
            if (binding.checkWechat.isChecked()) {
                type = 1;
                ToastUtils.showCenterToast("微信支付");
            } else {
                type = 2;
                ToastUtils.showCenterToast("支付宝支付");
            }

            // The request runs on the io scheduler and its result is delivered on the main thread,
            // where the views and the pay SDK are touched.
            RetrofitClient.getInstance(context).createGsonService(AuthService.class).authenticationPay(RetrofitUtils.buildParams("payType", type, "appType", 1))
                    .filter(entity -> {
                        boolean isTrue = false;
                        // A non-20000 code is logged and passed to ExceptionEngine, and the filter
                        // then returns false, so such a response never reaches onNext.
                        if (entity.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + entity.getCode());
                            ExceptionEngine.toApiException(new ResultErrorException(entity.getError_description(), entity.getCode()));
                        }
                        if (entity.getCode() == 20000) {
                            isTrue = true;
                        }

                        return isTrue;
                    })
                    .onErrorResumeNext(new HttpResponseFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity<AuthPayBean>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(BaseEntity<AuthPayBean> entity) {
                            // This repeats the filter's check, so only a code-20000 response
                            // reaches the payment call.
                            if (entity.getCode() == 20000) {
                                // The pay parameter is untyped: for WeChat it is turned back into
                                // JSON and parsed as WeChatPayEntity, while for Alipay its
                                // toString() is passed as is.
                                Object authpay = entity.getData().getPayParam();
                                // The SDK is chosen from the checkbox state when the response
                                // arrives, not from the type that was sent.
                                if (binding.checkWechat.isChecked()) {
                                    WeChatPayEntity weChatPayEntity = GsonUtil.fromJson(GsonUtil.toJson(authpay), WeChatPayEntity.class);
                                    AppPayManager.getInstance().weChatPay((Activity) context, weChatPayEntity, payStatusCallback);
                                } else {
                                    AppPayManager.getInstance().aliPay((Activity) context, authpay.toString(), payStatusCallback);
                                }
                            }
                        }
                    });

        });

        // This is assigned at the end of initData, after the click handlers are set. It is only
        // read when a pay response arrives, which happens after initData has returned.
        payStatusCallback = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                Logger.e("mWeChatSubs onPaySuccess");
                //支付成功后跳转认证
                AuthJumpUtils jumpUtils = new AuthJumpUtils(context);
                // The page closes only through onVerified, so if verification does not report
                // success, the user stays here.
                jumpUtils.startIdentityVerification(new AuthJumpUtils.AuthJumpListener() {
                    @Override
                    public void onVerified() {
                        finishPage();
                    }
                });
            }

            @Override
            public void onPayFailure() {

            }
        };
    }

    /**
     * Shared by both pay SDK calls and set once in initData.
     */
    AppPayManager.OnPayStatusCallBack payStatusCallback;
}
