package cn.pelvarix.thirdlib;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.component.base.IModuleInit;
import cn.pelvarix.thirdlib.config.ThirdLibConfig;

// 第三方层初始化: runs ThirdLibConfig's set-up once the base layer is ready
public class ThirdLibModuleInit implements IModuleInit {
    @Override
    public boolean initAhead(Application application) {
        return false;
    }

    @Override
    public boolean initLow(Application application) {
        ThirdLibConfig.initAll(application);
        return false;
    }
}
