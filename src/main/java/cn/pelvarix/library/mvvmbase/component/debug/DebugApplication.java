/*
 * Debug entry application. It enables multidex, then runs every module's initAhead before any
 * module's initLow.
 */
package cn.pelvarix.library.mvvmbase.component.debug;

import android.content.Context;

import androidx.multidex.MultiDex;

import cn.pelvarix.library.mvvmbase.base.BaseApplication;
import cn.pelvarix.library.mvvmbase.component.config.ModuleLifecycleConfig;

// 日常开发模块，入口
public class DebugApplication extends BaseApplication {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex is installed right after super, so classes in secondary dex files can load
        // before onCreate runs module setup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ModuleLifecycleConfig.getInstance().initAheadModules(this); // 各模块预初始化
        ModuleLifecycleConfig.getInstance().initLowModules(this); // 各模块初始化
    }
}
