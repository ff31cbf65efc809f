/*
 * Sets up the base module's shared libraries in two phases, which ModuleLifecycleConfig calls
 * through IModuleInit. initAhead starts the router, the LitePal database, the logger and MMKV.
 * initLow then prepares the X5 web core. Both methods return false, and the shown callers ignore
 * that value.
 */
package cn.pelvarix.library.mvvmbase.component.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import cn.pelvarix.library.mvvmbase.utils.LogUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.MmkvTools;

import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.export.external.DexClassLoaderProviderService;
import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import org.litepal.LitePal;

// 基础层初始化
public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean initLow(Application application) { // 加载第三方全局初始数据
        initX5Core(application);
        initEmpty(application);
        LogUtils.logDebug("基础层初始化 -- onInitLow");
        return false;
    }

    /**
     * Applies the X5 settings only while QbSdk reports the core as not yet initialized. It then
     * starts the dex loader service and calls initX5Environment again, every time, with a callback
     * that only logs progress.
     */
    private void initX5Core(Application application){
        Logger.e("BaseModuleInit X5内核初始化");
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
            }
            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        if (!QbSdk.isTbsCoreInited()) {
            // The map goes to initTbsSettings before initX5Environment, so the speedy class loader
            // is on and the dex loader service option is off for that init.
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", false);
            QbSdk.initTbsSettings(map);
            QbSdk.initX5Environment(application, cb);
        }
        //预加载x5内核
        try {
            // A failure to start this service is only logged, so the rest of the X5 setup and
            // initLow still run.
            application.startService(new Intent(application,DexClassLoaderProviderService.class));
        }catch (Exception e){
            LogUtils.logInfo("X5init Service error -> ");
            e.printStackTrace();
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                LogUtils.logInfo(" onCoreInitFinished ");
            }

            @Override
            public void onViewInitFinished(boolean isSuccess) {
                LogUtils.logInfo(" onViewInitFinished is : "+isSuccess);
            }
        });
    }

    private void initEmpty(Application application){
    }

    @Override
    public boolean initAhead(Application application) { // 加载第三方全局初始数据
        // The router is initialized first, so routes can be built by the rest of startup.
        ARouter.init(application);// 初始化路由
        org.litepal.LitePal.initialize(application);// 初始化数据库
        LogUtils.initLogger();// 初始化日志工具
        MmkvTools.getInstance().initialize(application); // 初始化mmkv
        // MMKV is initialized on the line above, before this import from the "config" preferences.
        MmkvTools.getInstance().importFromSharedPreferences((Context) application, "config");
        LogUtils.logDebug("基础层初始化 -- onInitAhead");
        return false;
    }
}
