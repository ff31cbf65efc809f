/*
 * Hosts a web page in an X5 web view and exposes this activity to page JavaScript as the "Android"
 * object. The page can ask it to pay, check real-name status, scan a code, copy text, open routes
 * or close. initData builds the URL and sets ownPage. onPageStarted2 refreshes ownPage on every
 * navigation, and each bridge method checks it before doing anything. While a page loads, a
 * spinning icon covers the web view. When it finishes, the view is swapped back and own pages
 * receive the user's token through window.getToken. Scan results come back through
 * onActivityResult into window.getScanReuslt, and pay results come back through payCallback.
 */
package com.pelvarix.duanshipin.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.library.mvvmbase.widget.webview.X5CoreWebView;
import cn.pelvarix.thirdlib.manager.AppPayManager;
import cn.pelvarix.thirdlib.pojo.PayEntity;
import cn.pelvarix.thirdlib.pojo.WeChatPayEntity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.databinding.ActWebViewBinding;
import com.pelvarix.duanshipin.utils.AddressUtil;
import com.pelvarix.duanshipin.utils.AuthJumpUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/main/PagerWeb")
public class WebViewActivity extends BaseActivity<ActWebViewBinding, BaseViewModel> {
    /**
     * Set once any page has finished loading and never reset; showPageIfReady reads it to decide
     * whether to reveal the web view.
     */
    private boolean pageFinished = false;
    private boolean webReady = false;
    /**
     * Tracks onResume/onPause and is one of the two gates checked in showPageIfReady.
     */
    private boolean resumed = false;
    private boolean isStarted = false;
    /**
     * Assigned at the end of initData, so a pay request passes whatever callback has been stored
     * by then.
     */
    private AppPayManager.OnPayStatusCallBack payCallback;
    /** The app's own web hosts: only their pages get the user's token and may call the Android bridge. */
    private static final List<String> OWN_HOSTS = Arrays.asList("h5.example", "mall.example", "store.example", "app.example");
    /** Whether the page now shown is one of the app's own; the bridge methods run on another thread, hence volatile. */
    private volatile boolean ownPage;

    private static boolean isOwnPage(String url) {
        Uri uri = Uri.parse(url);
        return "https".equals(uri.getScheme()) && OWN_HOSTS.contains(uri.getHost());
    }


    /**
     * Sets webReady only when resumed and isStarted both hold, and swaps the loading frame for the
     * web view only if a page has already finished. onPageFinished2 reads webReady for the same
     * swap.
     */
    private void showPageIfReady() {
        if (resumed && isStarted) {
            webReady = true;
            // 可在这里执行页面真正展示的逻辑，比如显示WebView或关闭loading动画
            if (pageFinished) {
                binding.webView.setVisibility(View.VISIBLE);
                binding.frameLayout.setVisibility(View.GONE);
            }
        }
    }


    // 通过@JavascriptInterface注解实现JS调用，Android方法
    @JavascriptInterface
    public void finishView() {
        // Like every bridge method here, this runs on the JavaScript bridge thread and does
        // nothing unless the current page passed isOwnPage.
        if (!ownPage) return;
        finishPage();
    }

    @JavascriptInterface
    public void gotoHomeController() {
        if (!ownPage) return;

        RouterManager.getInstance().buildRoute("/main/PagerMain").navigation(WebViewActivity.this);
    }


    /**
     * payData is parsed twice: first only to read its type, then again with the generic type that
     * matches. Type 0 carries a WeChatPayEntity for weChatPay, and type 1 carries a plain string
     * for payWithOrderInfo. Any other type does nothing. Either way the outcome reaches
     * payCallback.
     */
    @JavascriptInterface
    public void gotoPayController(String payData) {
        if (!ownPage) return;
        PayEntity openType = GsonUtil.fromJson(payData, new TypeToken<PayEntity>() {
        });
        if (openType.getType() == 0) {
            PayEntity<WeChatPayEntity> weChatPayEntityPayEntity = GsonUtil.fromJson(payData, new TypeToken<PayEntity<WeChatPayEntity>>() {
            });
            AppPayManager.getInstance().weChatPay(WebViewActivity.this, weChatPayEntityPayEntity.getPay(), payCallback);
            Logger.e("WeChatPayEntity = " + weChatPayEntityPayEntity.getPay().toString());
        } else if (openType.getType() == 1) {
            PayEntity<String> weChatPayEntityPayEntity = GsonUtil.fromJson(payData, new TypeToken<PayEntity<String>>() {
            });
            AppPayManager.getInstance().payWithOrderInfo(WebViewActivity.this, weChatPayEntityPayEntity.getPay(), payCallback);
            Logger.e("WeChatPayEntity = " + weChatPayEntityPayEntity.getPay().toString());
        }


    }

    @JavascriptInterface
    public void gotoAuthController() {
        if (!ownPage) return;

        new AuthJumpUtils(context);
        // The request runs on an io thread and is observed on the main thread. The filter lets
        // only responses with code 20000 reach onNext, and other codes are logged first.
        RetrofitClient.getInstance(context).createGsonService(AuthService.class)
                .getRealNameStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(realNameBeanBaseEntity -> {
                    if (realNameBeanBaseEntity.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + realNameBeanBaseEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(realNameBeanBaseEntity.getError_description(), realNameBeanBaseEntity.getCode()));
                    }
                    return realNameBeanBaseEntity.getCode() == 20000 ? true : false;
                })
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<RealNameBean> realNameBeanBaseEntity) {
                        // Stores the credential status and full name, with the + "" turning each
                        // into a string. It then passes reason, the living-check flag, the
                        // need-pay flag and the amount to AuthJumpUtils, which picks the next
                        // screen.
                        if (realNameBeanBaseEntity.getCode() == 20000) {
                            UserInfoStatusConfig.setUserCredentialStatus(realNameBeanBaseEntity.getData().getUserCredentialStatus() + "");
                            UserInfoStatusConfig.setFullName(realNameBeanBaseEntity.getData().getRealName() + "");
                            boolean isLivingCheck = realNameBeanBaseEntity.getData().isIsLivingCheck();
                            boolean isNeedPay = realNameBeanBaseEntity.getData().isNeedPay();
                            String reason = realNameBeanBaseEntity.getData().getReason();
                            String payMoney = realNameBeanBaseEntity.getData().getPayMoney();


                            AuthJumpUtils authJumpUtils = new AuthJumpUtils(WebViewActivity.this.context);
                            authJumpUtils.navigateByAuthStatus(reason, isLivingCheck, isNeedPay, payMoney);


                        } else {
                            ToastUtils.showCenterToast(realNameBeanBaseEntity.getError_description());
                        }
                    }
                });


    }

    @JavascriptInterface
    public void gotoLoginController() {
        if (!ownPage) return;
        // Routes away first and then finishes this page, so the login screen replaces the web
        // view.
        RouterManager.getInstance().navigate(context);
        finishPage();
    }

    @JavascriptInterface
    public void gotoCopyController(String tipMsg) {
        if (!ownPage) return;
        AddressUtil.copyToClipboard(context, tipMsg);
    }

    @JavascriptInterface
    public void gotoScaningController() {
        if (!ownPage) return;
        // The context is cast to Activity because the scan is started from this screen. The result
        // arrives in onActivityResult under IntentIntegrator's request code.
        new IntentIntegrator((Activity) context).setOrientationLocked(false)
                .setCaptureActivity(CustomScanActivity.class)
                .initiateScan();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the web view before the scan check runs.
        binding.webView.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Logger.e("onActivityResult " + resultCode);

        }
        // Only results under 0xC0DE are parsed as scans, and a cancelled scan has null contents,
        // so nothing reaches the page. For example, scanning 12345 sends
        // window.getScanReuslt("12345").
        if (requestCode == 0xC0DE) {
            IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (scanResult != null) {
                if (scanResult.getContents() != null) {
                    // handle scan result
                    String scanResultStr = scanResult.getContents();
                    Logger.e("onActivityResult " + scanResultStr);
                    // the scanned text is quoted so it can't break out of the JS string
                    binding.webView.evaluateJavascript("window.getScanReuslt(" + JSONObject.quote(scanResultStr) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });

                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back walks the web view's own history first; only with no earlier entry is finishPage
        // called.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            finishPage();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing this keeps showPageIfReady from marking the page ready while the activity is
        // paused.
        resumed = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        showPageIfReady();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.act_web_view;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public void initData() {
        super.initData();

        binding.webView.getSettings().setDomStorageEnabled(true);
        String url = getIntent().getStringExtra("view.Url");
        if (url.contains("?")) {
            url = url + "&source=app";
        } else {
            url = url + "?source=app";
        }
        // ownPage is set before loading, so bridge calls made by the first page are checked
        // against the final URL, marker included.
        ownPage = isOwnPage(url);
        binding.webView.loadUrl(url);
        Log.e("LogUtils", "url  " + url);
// 注入一个"Android"对象
        binding.webView.addJavascriptInterface(this, "Android");
        // Rotates from 360 to 0 degrees about the icon's centre, taking 800 ms per turn and
        // repeating indefinitely. The linear interpolator keeps the speed constant.
        RotateAnimation rotation = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setDuration(800);
        rotation.setRepeatCount(Animation.INFINITE);

        binding.webView.setListener(this, new X5CoreWebView.Listener() {

            @Override
            public void onPageStarted2(WebView webView, String s, Bitmap bitmap) {
                Logger.e("url = " + s);
                // Each navigation re-evaluates ownPage, so following a link to another host turns
                // the bridge off until an own page starts.
                ownPage = isOwnPage(s);
                binding.frameLayout.setVisibility(View.VISIBLE);
                binding.loadingIcon.startAnimation(rotation);
                binding.webView.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished2(WebView webView, String s) {
                // Stops the spinner and shows the web view whenever loading completes.
                pageFinished = true;
                rotation.cancel();
                binding.loadingIcon.clearAnimation();
                binding.frameLayout.setVisibility(View.GONE);
                binding.webView.setVisibility(View.VISIBLE);
                if (webReady) {
                    binding.webView.setVisibility(View.VISIBLE);
                    binding.frameLayout.setVisibility(View.GONE);
                }
                // Checks the finished URL itself rather than ownPage. The token is only pushed
                // into pages from OWN_HOSTS.
                if (isOwnPage(s)) {
                    webView.evaluateJavascript("window.getToken('" + UserInfoStatusConfig.getToken() + "')", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {

                        }
                    });
                }

            }

            @Override
            public void onJsAlert2(WebView webView, String s, String s1, JsResult jsResult) {

            }

            @Override
            public void onUpdateVisitedHistory(WebView webView, String s, boolean isReload) {

            }
        });
        // On success it opens a fresh PagerWeb at the order page and then calls finishView, which
        // closes this page only while ownPage is true. A failure is left unhandled here.
        payCallback = new AppPayManager.OnPayStatusCallBack() {
            @Override
            public void onPaySuccess() {
                /**
                 * 跳转订单成功页
                 */
                RouterManager.getInstance().buildRoute("/main/PagerWeb").withString("view.Url", "https://mall.store.example/#/ordersuccess").navigation(WebViewActivity.this.context);
                WebViewActivity.this.finishView();
            }

            @Override
            public void onPayFailure() {

            }
        };
    }


}
