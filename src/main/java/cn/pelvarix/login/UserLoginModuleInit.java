/*
 * Module startup hook whose early and late init stages do nothing and return false.
 */
package cn.pelvarix.login;

import android.app.Application;

import cn.pelvarix.library.mvvmbase.component.base.IModuleInit;

public class UserLoginModuleInit implements IModuleInit {
    @Override
    public boolean initLow(Application application) {
        return false;
    }

    @Override
    public boolean initAhead(Application application) {
        return false;
    }
}
