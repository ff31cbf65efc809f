/*
 * Runs the app's main screen: four tab fragments under a bottom bar, plus start-up work done in
 * initView. That work starts the message service when a token exists, shows the privacy dialog or
 * reads the clipboard, builds the fragments, asks for permissions, starts location and subscribes
 * to two RxBus streams. Bottom-bar clicks go to onClick, which updates the bar and calls
 * switchTab; switchTab shows and hides fragments and keeps currentTab, which checkClipboard reads.
 * onResume fetches the app config each time and may offer an update dialog. The RxBus
 * subscriptions are registered in initView and removed in onDestroy.
 */
package com.pelvarix.duanshipin.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pelvarix.lib_customer_service.view.fragment.MessageFragment;
import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxSubscriptions;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.ConfigBean;
import cn.pelvarix.library.mvvmbase.utils.RxPermissionUtils;
import cn.pelvarix.library.mvvmbase.utils.rxui.OnViewClick;
import cn.pelvarix.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.pelvarix.library.mvvmbase.utils.system.VersionCompareUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;
import cn.pelvarix.library.mvvmbase.utils.ui.ToastUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.jaeger.library.StatusBarUtil;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.ConfigService;
import com.pelvarix.duanshipin.api.VideoService;
import com.pelvarix.duanshipin.config.RxApplication;
import com.pelvarix.duanshipin.databinding.ActivityMainBinding;
import com.pelvarix.duanshipin.listener.MessageService;
import com.pelvarix.duanshipin.utils.BaiduLocations;
import com.pelvarix.duanshipin.view.fragment.DependBusinessFragment;
import com.pelvarix.duanshipin.view.fragment.HomeFragment;
import com.pelvarix.duanshipin.view.fragment.MimeFragment;
import com.pelvarix.duanshipin.viewModel.MainViewModel;
import com.pelvarix.duanshipin.widget.VersionUpdateDialog;
import com.pelvarix.duanshipin.widget.qiniuyun.PermissionChecker;
import com.orhanobut.logger.Logger;

import java.security.Security;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@Route(path = "/main/PagerMain")
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements OnViewClick {


    /**
     * Both storage permissions must be held before the update dialog opens the download link; they
     * are also the set requested with code 20151.
     */
    private static String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
            , Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Index of the visible tab in fragments: 0 home, 1 depend business, 2 message, 3 mime;
     * checkClipboard acts only while it is 0.
     */
    private int currentTab = 0;

    private FragmentManager fragmentManager;
    private HomeFragment homeFragment;
    private DependBusinessFragment dependBusinessFragment;
    private MimeFragment mimeFragment;
    private MessageFragment messageFragment;

    /**
     * Filled in tab-index order by initFragments, so switchTab can use the tab number directly as
     * the list index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Kept as fields so onDestroy can remove the same subscriptions that initView added to
     * RxSubscriptions.
     */
    private Subscription unreadSubscription, tabSubscription;

    @Override
    public void initView() {
        super.initView();
        String token = UserInfoStatusConfig.getToken();
        // 开启服务
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The message service starts only for a non-null, non-empty token; on Android O and
            // later it must be started as a foreground service.
            if (token != null && (!token.isEmpty())) {
                startForegroundService(new Intent(this, MessageService.class));
            }
        } else {
            if (token != null && (!token.isEmpty())) {
                startService(new Intent(this, MessageService.class));
            }
        }
        RxViewUtils.setOnClick(binding.bottomButton.llAdd, this);
        RxViewUtils.setOnClick(binding.bottomButton.llDependBusiness, this);
        RxViewUtils.setOnClick(binding.bottomButton.llHomePage, this);
        RxViewUtils.setOnClick(binding.bottomButton.llMessage, this);
        RxViewUtils.setOnClick(binding.bottomButton.llMime, this);
        // The MMKV flag "private" is read as false when unset, so the privacy dialog shows and the
        // clipboard is not read until that flag is true.
        if (!MmkvTools.getInstance().getBoolean("private")) {
            DialogUtils.showPrivacyDialog(this);
        } else {
            checkClipboard();
        }

        initFragmentManager();
        // The chain is bound to the activity lifecycle; cacheDictionary runs for whatever value
        // ensurePermissions emits, and errors are only logged.
        Observable.just(null)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxPermissionUtils.ensurePermissions(Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                        , Manifest.permission.READ_PHONE_STATE
                        , Manifest.permission.WRITE_EXTERNAL_STORAGE))
                .subscribe(aBoolean -> {
                    viewModel.cacheDictionary();
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Logger.e("throwable " + throwable.getMessage());
                    }
                });
        BaiduLocations.startLocation();

        // Boolean events published on RxBus key 8000 toggle the unread dot; runOnUiThread is used
        // because the event may arrive off the main thread.
        unreadSubscription = RxBus.getDefault().toObservable(8000, Boolean.class).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                runOnUiThread(() -> {
                    if (aBoolean) {
                        binding.bottomButton.unreadDot.setVisibility(View.VISIBLE);
                    } else {
                        binding.bottomButton.unreadDot.setVisibility(View.GONE);
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.e("throwable " + throwable.getMessage());
            }
        });

        // Integer events on RxBus key 0: 10001 simulates a tap on the home tab and 9202 re-reads
        // the clipboard; every other value is ignored.
        tabSubscription = RxBus.getDefault().toObservable(0, Integer.class).subscribe(integer -> {
            if (integer == 10001){
                runOnUiThread(() -> onClick(binding.bottomButton.llHomePage));
            } else if (integer == 9202){
                checkClipboard();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Logger.e("throwable " + throwable.getMessage());
            }
        });

        RxSubscriptions.add(unreadSubscription);
        RxSubscriptions.add(tabSubscription);

        // The bar is set to the home tab here because onClick is not called at start, matching
        // currentTab 0 set by initFragments.
        binding.bottomButton.llHomePage.setSelected(true);
        binding.bottomButton.homePageIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Counts hints of an emulator; more than three hints count as an emulator.
     */
    public boolean isEmulator(Context context) {
        String baseband = getSystemProperty("gsm.version.baseband");
        boolean checkProperty = false;
        int suspectCount;
        if (baseband != null && !baseband.contains("1.0.0.0")) {
            suspectCount = 0;
        } else {
            suspectCount = 1;
        }

        // Each property that cannot be read returns null from getSystemProperty and adds a hint,
        // as does a matching value.
        String flavor = getSystemProperty("ro.build.flavor");
        if (flavor == null || flavor.contains("vbox") || flavor.contains("sdk_gphone"))
            suspectCount++;

        String board = getSystemProperty("ro.product.board");
        if (board != null) {
            if (board.contains("android") || board.contains("goldfish"))
                suspectCount++;
        } else {
            suspectCount++;
        }

        String platform = getSystemProperty("ro.board.platform");
        if (platform == null || platform.contains("android"))
            suspectCount++;

        String hardware = getSystemProperty("ro.hardware");
        if (hardware == null) {
            suspectCount++;
        } else if (hardware.toLowerCase().contains("ttvm")
                || hardware.toLowerCase().contains("nox")) {
            // A hardware name containing "ttvm" or "nox" adds 10, which alone exceeds the
            // threshold of 3.
            suspectCount += 10;
        }


        // Camera flash and sensor checks run only with a non-null context. Example: null flavor,
        // board "goldfish", null platform and no flash give 4 hints, so the method returns true.
        if (context != null) {

            PackageManager packageManager = context.getPackageManager();

            if (!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                suspectCount++;
            }

            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            int numberOfSensor = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
            if (numberOfSensor < 7) {
                suspectCount++;
            }
            String sensorInfo = "sensorNum" + numberOfSensor;
        }

        return (checkProperty) || (suspectCount > 3);
    }

    private static String getSystemProperty(String key) {
        try {
            // Reads through reflection because SystemProperties is not public API; an empty value
            // or any exception gives null, so callers treat missing and unreadable alike.
            Object value = Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
            return TextUtils.isEmpty((String) value) ? null : (String) value;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 检查剪切板
     */
    private void checkClipboard() {
        // Acts only while the home tab is visible. The text between the first pair of '$' signs in
        // the clip's text is used as the goods key, with the '$' signs excluded by the
        // lookarounds. For example "..$abc123$.." loads "abc123".
        if (currentTab == 0) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData pasteData = clipboard.getPrimaryClip();
            if (pasteData != null) {
                // Only the first clip item is read, coerced to text so non-text clips still give a
                // string.
                String result = pasteData.getItemAt(0).coerceToText(this).toString();
                Pattern p = Pattern.compile("(?<=\\$).*?(?=\\$)");
                Matcher m = p.matcher(result);
                // The clipboard is cleared before matching, whether or not a key is found, so
                // later calls from onResume or switchTab cannot load the same key again.
                clipboard.setText("");
                if (m.find()) {
                    viewModel.loadGoodsInfo(m.group());
                }
            }
        }
    }

    /**
     * 初始化fragment
     */
    private void initFragmentManager() {
        fragmentManager = getSupportFragmentManager();
        // Tab fragments restored from saved state are removed first, then the fragments are built.
        if (savedInstanceState != null) {
            // Tags "0" to "3" are the tab indexes used as fragment tags by initFragments and
            // switchTab.
            removeRestoredFragments("0", "1", "2", "3");
        }
        initFragments();
    }

    /**
     * 初始化所有的fragment
     */
    private void initFragments() {
        // Only the home fragment is added now, tagged "0"; the others are added on first visit by
        // switchTab.
        currentTab = 0;
        homeFragment = (HomeFragment) RouterManager.getInstance().getFragment("/main/home");
        dependBusinessFragment = (DependBusinessFragment) RouterManager.getInstance().getFragment("/main/dependBusiness");
        mimeFragment = (MimeFragment) RouterManager.getInstance().getFragment("/main/mime");
        messageFragment = (MessageFragment) RouterManager.getInstance().getFragment("/customerService/message");
        fragmentManager.beginTransaction().add(R.id.fl_content, homeFragment, currentTab + "").commit();
        fragments.add(homeFragment);
        fragments.add(dependBusinessFragment);
        // Message is added before mime so its index 2 and mime's index 3 match the tab numbers set
        // in onClick.
        fragments.add(messageFragment);
        fragments.add(mimeFragment);
    }

    private boolean checkPermissions() {
        PermissionChecker checker = new PermissionChecker(this);
        // Below Android M permissions are granted at install time, so the check passes without
        // asking PermissionChecker.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || checker.isGranted();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            Logger.e("onActivityResult " + resultCode);
        }
        // Handles the result of a barcode scan. When the scanned text contains "uid=", everything
        // after the first "uid=" is the uid; for example "...?uid=42" opens the user space page
        // with uid "42".
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                if (result.getContents() != null) {
                    String content = result.getContents();
                    Logger.e("onActivityResult " + content);
                    if (content.contains("uid=")) {
                        String uid = content.substring(content.indexOf("uid=") + 4);
                        RouterManager.getInstance().buildRoute("/main/PagerUserSpace").withString("uid", uid).navigation(context);
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The task moves to the background instead of finishing, so the activity and its fragments
        // stay alive.
        moveTaskToBack(true);
    }

    @Override
    public void onClick(View view) {
        // runOnUiThread runs at once when called on the main thread, so this reset happens before
        // the case below re-selects one tab.
        runOnUiThread(() -> {
            binding.bottomButton.llAdd.setSelected(false);
            binding.bottomButton.llDependBusiness.setSelected(false);
            binding.bottomButton.dependBusinessIndicator.setVisibility(View.GONE);
            binding.bottomButton.llHomePage.setSelected(false);
            binding.bottomButton.homePageIndicator.setVisibility(View.GONE);
            binding.bottomButton.llMessage.setSelected(false);
            binding.bottomButton.messageIndicator.setVisibility(View.GONE);
            binding.bottomButton.llMime.setSelected(false);
            binding.bottomButton.mimeIndicator.setVisibility(View.GONE);
        });

        int tab = 0;
        switch (view.getId()) {
            case R.id.ll_home_page:
                runOnUiThread(() -> {
                    binding.bottomButton.llHomePage.setSelected(true);
                    binding.bottomButton.homePageIndicator.setVisibility(View.VISIBLE);
                });
                tab = 0;
                break;
            case R.id.ll_depend_business:
                runOnUiThread(() -> {
                    binding.bottomButton.llDependBusiness.setSelected(true);
                    binding.bottomButton.dependBusinessIndicator.setVisibility(View.VISIBLE);
                });
                tab = 1;
                break;
            case R.id.ll_add:
                // The add, message and mime tabs need a token; without one
                // RouterManager.navigate() is called and the method returns, leaving currentTab
                // unchanged.
                if (UserInfoStatusConfig.getToken() == null || UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                // Asks the server whether upload is allowed; the filter passes only code 20000,
                // and other codes are handed to ExceptionEngine and dropped.
                RetrofitClient.getInstance(context).createGsonService(VideoService.class).checkUploadVideo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(entity -> {
                            if (entity.getCode() != 20000) {
                                Logger.e("judgeTheResult code = " + entity.getCode());
                                ExceptionEngine.toApiException(new ResultErrorException(entity.getError_description(), entity.getCode()));
                            }
                            return (entity.getCode() == 20000);
                        })
                        .onErrorResumeNext(new HttpResponseFunc())
                        .subscribe(new Subscriber<BaseEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(BaseEntity entity) {
                                if (entity.getCode() == 20000) {
                                    // Upload needs camera, storage and audio permissions; the
                                    // upload page opens only when all are granted, otherwise a
                                    // toast is shown.
                                    RxPermissionUtils.requestPermissions(Manifest.permission.CAMERA
                                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                                            , Manifest.permission.RECORD_AUDIO)
                                            .subscribe(aBoolean -> {
                                                if (aBoolean) {
                                                    RouterManager.getInstance().buildRoute("/uploadVideo/UploadHome").navigation(context);
                                                } else {
                                                    ToastUtils.showCenterToast("没有获取权限");
                                                }
                                            });
                                } else {
                                    DialogUtils.showAuditFailDialog(context, "温馨提示", entity.getError_description());
                                }
                            }
                        });
                // Return rather than break: upload opens a separate page, so no tab switch
                // happens.
                return;
            case R.id.ll_message:
                if (UserInfoStatusConfig.getToken() == null || UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                runOnUiThread(() -> {
                    binding.bottomButton.messageIndicator.setVisibility(View.VISIBLE);
                    binding.bottomButton.llMessage.setSelected(true);
                });
                tab = 2;
                break;
            case R.id.ll_mime:
                if (UserInfoStatusConfig.getToken() == null || UserInfoStatusConfig.getToken().isEmpty()) {
                    RouterManager.getInstance().navigate();
                    return;
                }
                runOnUiThread(() -> {
                    binding.bottomButton.llMime.setSelected(true);
                    binding.bottomButton.mimeIndicator.setVisibility(View.VISIBLE);
                });
                tab = 3;
                break;
        }
        // Tapping the visible tab again starts no fragment transaction.
        if (tab == currentTab) {
            return;
        }
        switchTab(tab);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxSubscriptions.remove(unreadSubscription);
        RxSubscriptions.remove(tabSubscription);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Only a response with code 20000 reaches onNext, which saves the
        // config and compares the server version with the installed versionName.
        RetrofitClient.getInstance(this).createGsonService(ConfigService.class).getAppInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(pageEntity -> {
                    if (pageEntity.getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + pageEntity.getCode());
                        ExceptionEngine.toApiException(new ResultErrorException(pageEntity.getError_description(), pageEntity.getCode()));
                    }
                    return (pageEntity.getCode() == 20000);
                })
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new Subscriber<BaseEntity<ConfigBean>>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<ConfigBean> entity) {
                        UserInfoStatusConfig.saveAppConfig(entity.getData());
                        try {
                            PackageInfo info = RxApplication.getInstance().getPackageManager()
                                    .getPackageInfo(RxApplication.getInstance().getPackageName(), 0);
                            // Only a comparison result of exactly 1 opens the update dialog; the
                            // force-upgrade flag is passed to the dialog.
                            if (VersionCompareUtils.compareVersion(entity.getData().getVersion(), info.versionName) == 1) {
                                showUpdateDialog((Activity) context, entity.getData().isForceUpgrade(), entity.getData().getDownloadUrl(), entity.getData().getVersion(), entity.getData().getUpdateContent());
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                });
        // The clipboard is read on resume only for a logged-in user, and checkClipboard further
        // requires the home tab.
        if (UserInfoStatusConfig.isLoggedIn()) {
            checkClipboard();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.a(this, (View) null);
    }

    /**
     * Exposes the bottomComment view from the binding to callers outside this activity.
     */
    public View getHeaderView() {
        return binding.bottomComment;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 2;
    }

    @Override
    public int getBarMode() {
        return BAR_MODE_TRANSPARENT;
    }

    /**
     * Builds the update dialog and wires its buttons. Confirm dismisses it and opens the download
     * link only while both storage permissions are held; otherwise it requests them with code
     * 20151 and stays open.
     */
    public static void showUpdateDialog(Activity activity, boolean forceUpdate, String downloadUrl, String version, String updateContent) {
        VersionUpdateDialog dialog = new VersionUpdateDialog(activity, version, updateContent, forceUpdate);
        dialog.setOnClickListener(new VersionUpdateDialog.OnClickListener() {
            @Override
            public void onCancel() {
                dialog.dismissDialog();
            }

            @Override
            public void onConfirm() {
                if (EasyPermissions.hasPermissions((Context) activity, storagePermissions)) {

                    dialog.dismissDialog();
                    if (TextUtils.isEmpty(downloadUrl)) {
                        ToastUtils.showCenterToast("加载失败");
                    } else {
                        String url = downloadUrl;
                        if (!url.contains("http://") && !url.contains("https://")) {
                            url = "http://" + url;
                        }
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        activity.startActivity(intent);
                    }
                } else {
                    EasyPermissions.requestPermissions(activity, "获取版本更新需要的基本权限", 20151, storagePermissions);
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        // Back and outside touches cannot close the dialog, so only onCancel or a successful
        // confirm dismisses it.
        dialog.setCancelable(false);
        // setWidth with Gravity.CENTER is applied only when the dialog is not already showing.
        if (!dialog.isShowing()) {
            dialog.setWidth(Gravity.CENTER);
        }
    }

    private void switchTab(int position) {
        if (fragments.size() < position) return;
        Fragment newFragment = fragments.get(position);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // A fragment not yet added is added with its tab index as tag, the tag that
        // removeRestoredFragments clears after a restore.
        if (newFragment.isAdded()) {
            ft.show(newFragment);
        } else {
            ft.add(binding.flContent.getId(), newFragment, position + "");
            ft.show(newFragment);
        }
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The previous tab is hidden, not removed, so its fragment keeps its state for the next
        // visit.
        if (currentTab != position) {
            ft.hide(fragments.get(currentTab));
        }
        ft.commit();
        // currentTab is updated before checkClipboard, so the clipboard is read only when the new
        // tab is home.
        currentTab = position;
        checkClipboard();
    }
}
