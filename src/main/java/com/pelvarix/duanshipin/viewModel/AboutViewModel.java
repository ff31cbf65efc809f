/*
 * Backs the about screen. loadInfo fills the two observable text fields, and two commands open the
 * privacy and agreement pages by routing to "/main/PagerWeb" with a URL under "view.Url".
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.binding.command.BindingAction;
import cn.pelvarix.library.mvvmbase.binding.command.BindingCommand;
import cn.pelvarix.library.mvvmbase.component.router.RouterManager;
import cn.pelvarix.library.mvvmbase.utils.system.AppSystemUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

public class AboutViewModel extends BaseViewModel {
    public ObservableField<String> versionName = new ObservableField<>();
    public ObservableField<String> userAccount = new ObservableField<>();

    public AboutViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }


    /**
     * Not called from the constructor, so both fields stay empty until the view calls it.
     */
    public void loadInfo() {
        versionName.set(AppSystemUtils.getVersionName(getContext2()));
        // userAccount is filled from UserInfoStatusConfig.getAppVersion(), while versionName comes
        // from the installed package through AppSystemUtils.
        userAccount.set(UserInfoStatusConfig.getAppVersion());
    }

    public BindingCommand openPrivacyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                .withString("view.Url", "https://mall.example/#/privacy")
                .navigation(getContext2());
        }
    });

    public BindingCommand openAgreementCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            RouterManager.getInstance().buildRoute("/main/PagerWeb")
                .withString("view.Url", "https://mall.example/#/agreement")
                .navigation(getContext2());
        }
    });
}
