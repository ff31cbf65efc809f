package cn.pelvarix.library.mvvmbase.utils;

import android.Manifest;
import android.app.Activity;

import cn.pelvarix.library.mvvmbase.config.AppManager;

import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 基于 RxPermissions 框架的权限申请工具类。
 *
 * <p>在 {@link #requestEachPermission(String...)} 和 {@link #requestPermissions(String...)}
 * 的 Observable 外层包裹 {@link RxPermissions} 实例，提供响应式的权限请求能力，
 * 自动处理线程切换（subscribeOn + observeOn 到主线程）。</p>
 *
 * <p>使用方式：</p>
 * <pre>{@code
 * RxPermissionUtils.requestPermissions(RxPermissionUtils.CAMERA)
 *     .subscribe(granted -> {
 *         if (granted) { // 授权成功 } else { // 授权拒绝 }
 *     });
 * }</pre>
 *
 * @see RxPermissions RxPermissions 框架主类
 */
public class RxPermissionUtils {
    /**
     * SOURCE retention means the annotation is discarded at compile time.
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface ManifestPermission {
    }

    /**
     * Throws so the class cannot be instantiated even through reflection.
     */
    private RxPermissionUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 请求多个权限，返回每个权限的独立结果（包含权限名和是否授权）。
     * 使用 {@code rxPermissions.requestEach()} 逐个返回 {@link Permission} 对象。
     *
     * @param permissions 待申请的权限列表
     * @return Observable，每个元素包含权限名和授权状态
     */
    public static Observable<Permission> requestEachPermission(String... permissions) {
        // The request is bound to whichever Activity AppManager reports as current; that value is
        // null when none is available.
        Activity currentActivity = AppManager.INSTANCE.currentActivity();
        if (currentActivity == null) {
            // With no Activity, this emits one denied result for each requested permission, and no
            // dialog is shown.
            return Observable.from(permissions)
                    .map(new Func1<String, Permission>() {
                        @Override
                        public Permission call(String permission) {
                            return new Permission(permission, false);
                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        // Both the subscription and the delivered results stay on the main thread.
        return new RxPermissions(currentActivity)
                .requestEach(permissions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 请求多个权限，返回是否全部授权的布尔值。
     * 使用 {@code rxPermissions.request()} 一次性返回所有权限的组合授权结果。
     *
     * @param permissions 待申请的权限列表
     * @return Observable，true 表示全部授权，false 表示有拒绝
     */
    public static Observable<Boolean> requestPermissions(String... permissions) {
        Activity currentActivity = AppManager.INSTANCE.currentActivity();
        if (currentActivity == null) {
            // With no Activity, the result is false and no dialog is shown, so callers see it as a
            // denial.
            return Observable.just(false)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return new RxPermissions(currentActivity)
                .request(permissions)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 创建一个权限确保的 Transformer。
     * 使用 RxPermissions.ensure()，如果权限未授予则会触发系统授权对话框。
     *
     * @param permissions 待确保的权限列表
     * @return 用于 compose 的 Transformer
     */
    public static Observable.Transformer<Object, Boolean> ensurePermissions(String... permissions) {
        // The current Activity is captured when this method is called, not when the Transformer is
        // applied, and there is no null check here.
        return new RxPermissions(AppManager.INSTANCE.currentActivity())
                .ensure(permissions);
    }

    /**
     * 创建一个逐个权限确保的 Transformer。
     * 使用 RxPermissions.ensureEach()，对每个权限独立确保并返回各自的授权状态。
     *
     * @param permissions 待确保的权限列表
     * @return 用于 compose 的 Transformer
     */
    public static Observable.Transformer<Object, Permission> ensureEachPermissions(String... permissions) {
        // Same capture rule as ensurePermissions; the Activity must be current when this is
        // called.
        return new RxPermissions(AppManager.INSTANCE.currentActivity())
                .ensureEach(permissions);
    }

    // 以下为 Android 权限常量定义
    /** 位置权限（精确） */
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /** 位置权限（粗略） */
    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /** 读取手机状态权限 */
    public static final String READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /** 写入外部存储权限 */
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /** 相机权限 */
    public static final String CAMERA = Manifest.permission.CAMERA;

    /** 读取日历权限 */
    public static final String READ_CALENDAR = Manifest.permission.READ_CALENDAR;

    /** 写入日历权限 */
    public static final String WRITE_CALENDAR = Manifest.permission.WRITE_CALENDAR;

    /** 写入联系人权限 */
    public static final String WRITE_CONTACTS = Manifest.permission.WRITE_CONTACTS;
    /** 读取联系人权限 */
    public static final String READ_CONTACTS = Manifest.permission.READ_CONTACTS;

    /** 录制音频权限 */
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /** 读取短信权限 */
    public static final String READ_SMS = Manifest.permission.READ_SMS;
    /** 拨打电话权限 */
    public static final String CALL_PHONE = Manifest.permission.CALL_PHONE;
}
