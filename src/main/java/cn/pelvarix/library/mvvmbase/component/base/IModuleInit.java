/*
 * Declares the two startup hooks each module initializer implements.
 */
package cn.pelvarix.library.mvvmbase.component.base;

import android.app.Application;

public interface IModuleInit {
    // 利用反射机制加载第三方库数据
    boolean initLow(Application application);
    boolean initAhead(Application application);
}
