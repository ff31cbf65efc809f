/*
 * Runs each module's startup hooks by reflection, in the order of
 * ModuleLifecycleReflect.moduleInitNames. Each pass creates fresh instances, so initAhead and
 * initLow run on different objects.
 */
package cn.pelvarix.library.mvvmbase.component.config;

import android.app.Application;

import androidx.annotation.Nullable;

import cn.pelvarix.library.mvvmbase.component.base.IModuleInit;

import com.orhanobut.logger.Logger;

// 模块生命周期通用配置类
public class ModuleLifecycleConfig {
     private ModuleLifecycleConfig(){}
     /**
      * The holder class loads on the first getInstance call, and JVM class initialization creates
      * the single instance once.
      */
     private static class SingletonHolder{
         public static ModuleLifecycleConfig instance = new ModuleLifecycleConfig();
     }
     public static ModuleLifecycleConfig getInstance(){
         return SingletonHolder.instance;
     }
     /**
      * 通过反射调用各模块的 initAhead
      * @param application
      */
    public void initAheadModules(@Nullable Application application) {
         for (String moduleInitName : ModuleLifecycleReflect.moduleInitNames) {
             Class clazz;
             try {
                 clazz = Class.forName(moduleInitName);
                 // A class that is missing or has no accessible no-arg constructor is skipped
                 // silently. A class that is not an IModuleInit throws ClassCastException out of
                 // the loop, and so does any exception from initAhead.
                 IModuleInit mm = (IModuleInit) clazz.newInstance();
                 mm.initAhead(application);
             } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
             }
         }
     }
    /**
     * 通过反射调用各模块的 initLow
     * @param application
     */
    public void initLowModules(@Nullable Application application){
        for (String moduleInitName : ModuleLifecycleReflect.moduleInitNames) {
            Class clazz;
            try {
                Logger.e("RxApplication  moduleInitName = "+ moduleInitName);
                clazz = Class.forName(moduleInitName);
                IModuleInit mm = (IModuleInit) clazz.newInstance();
                mm.initLow(application);
            } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            }
        }
    }
}
