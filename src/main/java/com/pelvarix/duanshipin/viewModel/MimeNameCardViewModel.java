/*
 * Holds the three observable lines of the user's name card and fills them from the stored user
 * info when initData is called; until then all three hold null. The second and third lines put
 * their labels before the ID and the invitation code, e.g. "ID: " followed by the code.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

/**
 * 我的名片: the three lines printed on the card, read from the stored user info.
 */
public class MimeNameCardViewModel extends BaseViewModel {
    public ObservableField<String> firstText = new ObservableField<>();
    public ObservableField<String> secondText = new ObservableField<>();
    public ObservableField<String> thirdText = new ObservableField<>();

    public MimeNameCardViewModel(@NonNull Application application) {
        super(application);
    }

    public void initData() {
        firstText.set(UserInfoStatusConfig.getName());
        secondText.set("ID: " + UserInfoStatusConfig.getXldCode());
        thirdText.set("邀请码: " + UserInfoStatusConfig.getInvitationCode());
    }
}
