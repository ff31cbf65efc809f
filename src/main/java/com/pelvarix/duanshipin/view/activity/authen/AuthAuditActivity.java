/*
 * Shows the outcome of a submission. When view.Flag is "5", a fixed report-submitted message is
 * shown with no network call. Otherwise the real-name status is fetched, stored in
 * UserInfoStatusConfig, and used to choose the icon, status text and remark visibility. Statuses
 * other than 1 and 2 show the fail icon with the reason extra.
 */
package com.pelvarix.duanshipin.view.activity.authen;

import android.os.Bundle;
import android.view.View;

import cn.pelvarix.library.mvvmbase.base.BaseActivity;
import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pelvarix.duanshipin.R;
import com.pelvarix.duanshipin.api.AuthService;
import com.pelvarix.duanshipin.bean.RealNameBean;
import com.pelvarix.duanshipin.databinding.ActivityAuthAuditBinding;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/main/PagerAuthStatus")
public class AuthAuditActivity extends BaseActivity<ActivityAuthAuditBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_auth_audit;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Callers must pass view.Flag, since equals is called on the extra directly.
        if (getIntent().getStringExtra("view.Flag").equals("5")) {

            binding.remarkText.setVisibility(View.GONE);
            binding.authImage.setImageResource(R.drawable.icon_success3x);
            binding.statusText.setText("举报提交成功，我们会尽快处理！");
        } else {
            RetrofitClient.getInstance(context).
                    createGsonService(AuthService.class)
                    .getRealNameStatus()
                    .filter(realNameBeanBaseEntity -> {
                        if (realNameBeanBaseEntity.getCode() != 20000) {
                            Logger.e("judgeTheResult code = " + realNameBeanBaseEntity.getCode());
                            ExceptionEngine.toApiException(new ResultErrorException(realNameBeanBaseEntity.getError_description(), realNameBeanBaseEntity.getCode()));
                        }
                        return realNameBeanBaseEntity.getCode() == 20000 ? true : false;
                    })
                    .onErrorResumeNext(new HttpResponseFunc<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity<RealNameBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseEntity<RealNameBean> realNameBeanBaseEntity) {
                            if (realNameBeanBaseEntity.getCode() == 20000) {
                                // The status and name are saved before the branch below, so status
                                // 2 can read the full name back from UserInfoStatusConfig.
                                UserInfoStatusConfig.setUserCredentialStatus(realNameBeanBaseEntity.getData().getUserCredentialStatus() + "");
                                UserInfoStatusConfig.setFullName(realNameBeanBaseEntity.getData().getRealName() + "");
                                // Status 1 shows the success icon with the audit text and no
                                // remark.
                                if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 1) {
                                    binding.remarkText.setVisibility(View.GONE);
                                    binding.authImage.setImageResource(R.drawable.icon_success3x);
                                    binding.statusText.setText(getString(R.string.base_auth_audit));
                                } else if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 2) {
                                    binding.remarkText.setVisibility(View.VISIBLE);
                                    binding.authImage.setImageResource(R.drawable.icon_success3x);
                                    binding.remarkText.setText(UserInfoStatusConfig.getFullName());
                                    binding.statusText.setText(getString(R.string.base_auth_suc));
                                } else if (realNameBeanBaseEntity.getData().getUserCredentialStatus() == 999) {
                                    binding.remarkText.setVisibility(View.GONE);
                                    binding.authImage.setImageResource(R.drawable.icon_fail);
                                    binding.statusText.setText(getIntent().getStringExtra("reason"));
                                } else {
                                    binding.remarkText.setVisibility(View.GONE);
                                    binding.authImage.setImageResource(R.drawable.icon_fail);
                                    binding.statusText.setText(getIntent().getStringExtra("reason"));
                                }

                            }
                        }
                    });
        }
    }
}
