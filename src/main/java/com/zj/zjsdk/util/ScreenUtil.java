/*
 * Screen measurements in dp: usable height and width. getUsableHeightDp first switches the
 * activity to full screen, reads the real display height, subtracts the status bar height only
 * when a notch or cutout is detected, and converts the result to dp. Notch detection tries vendor
 * checks through reflection or system features, then the API 28 display cutout, and any failure
 * counts as no notch.
 */
package com.zj.zjsdk.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ScreenUtil {

    /**
     * Changes the activity's system UI flags as a side effect. For example, a real height of 2340
     * px, an 80 px status bar, a notch and density 2.75 give 2260 / 2.75 + 0.5 = 822.3, which is
     * truncated to 822.
     */
    public static float getUsableHeightDp(Activity activity) {
        hideSystemUi(activity);
        int nHeight = getRealScreenHeight(activity);
        float tempF = (float) nHeight;

        boolean notch = hasNotch(activity);
        if (notch) {
            float statusBarHeight = getStatusBarHeight(activity);
            tempF -= statusBarHeight;
        }

        int i = pxToDp(activity, tempF);
        return (float) i;
    }

    public static float getScreenWidthDp(Context pActivity) {

        final float scale = pActivity.getResources().getDisplayMetrics().density;
        // Unlike pxToDp, the result is not truncated: 1080 px at density 2.75 gives 392.7 + 0.5 =
        // 393.2, returned as is. A density of zero or below is treated as 1.
        float result = (float) (pActivity.getResources().getDisplayMetrics().widthPixels / (scale <= 0 ? 1 : scale) + 0.5f);
        return result;
    }

    private static int pxToDp(Context pActivity, float pPxVal) {
        final float scale = pActivity.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values half up; for example, 100 px at
        // density 3 gives 33.8, which is truncated to 33.
        return (int) (pPxVal / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    private static int getSystemPropertyInt(String pKey, Activity pActivity) {
        int result = 0;
        // Outside MIUI this returns 0 without using reflection.
        if (isMiui()) {
            try {
                ClassLoader cl = pActivity.getClassLoader();
                Class SystemProperties = cl.loadClass("android.os.SystemProperties");
                //参数类型 
                Class[] typeArgs = new Class[2];
                typeArgs[0] = String.class;
                typeArgs[1] = int.class;
                // Calls the hidden SystemProperties.getInt(key, default) through reflection with a
                // default of 0, so a missing key also gives 0.
                Method get = SystemProperties.getMethod("getInt", typeArgs);

                //参数 
                Object[] valueArgs = new Object[2];
                valueArgs[0] = new String(pKey);
                valueArgs[1] = Integer.valueOf(0);
                result = (Integer) get.invoke(SystemProperties, valueArgs);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        // Any of the caught reflection failures leaves result at 0.
        return result;
    }

    private static boolean isMiui() {
        boolean result = false;
        try {
            // MIUI is detected only by whether this class can be loaded; any exception leaves the
            // result false.
            Class buildClass = Class.forName("miui.os.Build");
            if (buildClass != null) {
                result = true;
            }
        } catch (Exception ignored) {
            ;
        }

        return result;
    }

    private static int getRealScreenHeight(Context pActivity) {
        WindowManager windowManager = (WindowManager) pActivity.getSystemService("window");
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // From API 17 the real metrics include the areas covered by system bars; older versions
        // fall back to the app's display metrics.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(outMetrics);
        } else {
            display.getMetrics(outMetrics);
        }

        return outMetrics.heightPixels;
    }

    // 隐藏系统栏，进入沉浸式全屏
    private static void hideSystemUi(Activity pActivity) {
        if (pActivity != null) {
            try {
                // Versions above 11 and below 19 get one visibility flag value, while 19 and up
                // get another plus a window flag; anything thrown is printed and ignored.
                if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
                    pActivity.getWindow().getDecorView().setSystemUiVisibility(8);
                } else if (Build.VERSION.SDK_INT >= 19) {
                    pActivity.getWindow().getDecorView().setSystemUiVisibility(3842);
                    pActivity.getWindow().addFlags(134217728);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private static float getStatusBarHeight(Context pActivity) {
        float result = 0;
        // Looks up the platform's status_bar_height dimen, and the height is 0 if it is not found.
        int resourceId = pActivity.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = pActivity.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    private static boolean hasNotch(Activity pActivity) {
        // The checks run in order and stop at the first true one: the MIUI notch property equal to
        // 1, then Huawei, Oppo, the FtFeature query and finally the display cutout.
        boolean result = getSystemPropertyInt("ro.miui.notch", pActivity) == 1 ? true : (isHuaweiNotch(pActivity) ? true : (isOppoNotch(pActivity) ? true : (isFtFeatureNotch(pActivity) ? true : hasDisplayCutout(pActivity))));
        return result;
    }

    private static boolean hasDisplayCutout(Activity pActivity) {
        boolean ret = false;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                Class windowInsetsClass = Class.forName("android.view.WindowInsets");
                Method method = windowInsetsClass.getMethod("getDisplayCutout", new Class[0]);
                // If the decor view has no root insets yet, invoking on null throws, which is
                // caught and leaves the result false.
                Object displayCutout = method.invoke(pActivity.getWindow().getDecorView().getRootWindowInsets(), new Object[0]);
                if (displayCutout != null) {
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return ret;
    }

    private static boolean isHuaweiNotch(Context pActivity) {
        try {
            ClassLoader loader = pActivity.getClassLoader();
            // Any Throwable, including the class being absent, returns false.
            Class HwNotchSizeUtil = loader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            //参数类型
            Class[] typeArgs = new Class[0];
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen", typeArgs);

            //参数
            Object[] valueArgs = new Object[0];
            return ((Boolean) get.invoke(HwNotchSizeUtil, valueArgs)).booleanValue();
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static boolean isFtFeatureNotch(Context pActivity) {
        try {
            ClassLoader loader = pActivity.getClassLoader();
            Class FtFeature = loader.loadClass("android.util.FtFeature");
            Class[] typeArgs = new Class[]{Integer.TYPE};
            Method get = FtFeature.getMethod("isFeatureSupport", typeArgs);

            // Passes the feature number 32 as is, and a missing class or method returns false.
            Object[] valueArgs = new Object[]{Integer.valueOf(32)};
            return ((Boolean) get.invoke(FtFeature, valueArgs)).booleanValue();
        } catch (Throwable ignore) {
            return false;
        }
    }

    private static boolean isOppoNotch(Context pActivity) {
        // A plain system-feature lookup that uses no reflection.
        return pActivity.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
