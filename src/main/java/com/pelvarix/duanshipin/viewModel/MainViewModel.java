/*
 * Runs two requests, one through UserInfoModel and one directly through the Retrofit client.
 * loadGoodsInfo fetches goods details by order id and, if the user is logged in when the reply
 * arrives, opens a goods dialog built from the reply. cacheDictionary fetches dictionary data,
 * lets through only replies with code 20000 and stores their data as JSON in the local
 * DatabaseModel. Failures in both requests end in empty onError handlers, so nothing is shown to
 * the user.
 */
package com.pelvarix.duanshipin.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.pelvarix.library.mvvmbase.base.BaseViewModel;
import cn.pelvarix.library.mvvmbase.base.DatabaseModel;
import cn.pelvarix.library.mvvmbase.baseException.ExceptionEngine;
import cn.pelvarix.library.mvvmbase.baseException.HttpResponseFunc;
import cn.pelvarix.library.mvvmbase.baseException.ResultErrorException;
import cn.pelvarix.library.mvvmbase.net.RetrofitClient;
import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.DictBean;
import cn.pelvarix.library.mvvmbase.utils.GsonUtil;
import cn.pelvarix.library.mvvmbase.utils.RxUtils;
import cn.pelvarix.library.mvvmbase.utils.ui.DialogUtils;
import cn.pelvarix.userinfo.config.UserInfoStatusConfig;

import com.pelvarix.duanshipin.api.ConfigService;
import com.pelvarix.duanshipin.bean.PtGoodsInfo;
import com.pelvarix.duanshipin.model.UserInfoModel;
import com.orhanobut.logger.Logger;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainViewModel extends BaseViewModel<UserInfoModel> {

    public MainViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }

    /**
     * 加载商品信息，已登录时弹出商品对话框
     */

    public void loadGoodsInfo(String orderId) {
        model.getGoodsDetail(orderId)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe(new Subscriber<BaseEntity<PtGoodsInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors end here silently, and no dialog appears.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity<PtGoodsInfo> model) {
                        // The reply code is not looked at; only the login state decides whether
                        // the dialog opens.
                        if (UserInfoStatusConfig.isLoggedIn()) {
                            // Domain and image path are joined as they are, with no separator
                            // added, so any slash has to come from one of the two values.
                            String imgUrl = model.getData().getShopGoodsInfoApiDto().getOssDomain() + model.getData().getShopGoodsInfoApiDto().getGoodsImg();
                            DialogUtils.showGoodsDetailDialog(getContext2(), model.getData().getShopGoodsInfoApiDto().getTitle(), imgUrl, model.getData().getShopGoodsInfoApiDto().getId());
                        }
                    }
                });

    }


    /**
     * 请求接口获取字典数据
     */
    public void cacheDictionary() {
        //请求获取字典接口
        RetrofitClient.getInstance(getContext2())
                .createGsonService(ConfigService.class)
                .getDictDatas()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .filter(entity -> {
                    // Non-20000 replies are logged and then dropped by the filter's return value,
                    // so onNext only ever sees code 20000 and nothing is cached for the others.
                    if ((entity).getCode() != 20000) {
                        Logger.e("judgeTheResult code = " + (entity).getCode());
                        ExceptionEngine.toApiException(new ResultErrorException((entity).getError_description(), (entity).getCode()));
                    }
                    return (entity.getCode() == 20000);
                })
                .onErrorResumeNext(new HttpResponseFunc())
                .subscribe(new Subscriber<BaseEntity<DictBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<DictBean> userInfo) {
                        //缓存字典数据
                        DatabaseModel.getInstance(getApplication())
                                .saveDictData(getContext2(), GsonUtil.toJson(userInfo.getData()));
                    }
                });
    }

}
