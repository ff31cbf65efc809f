package com.pelvarix.duanshipin.api;

import cn.pelvarix.library.mvvmbase.poje.BaseEntity;
import cn.pelvarix.library.mvvmbase.poje.ConfigBean;
import cn.pelvarix.library.mvvmbase.poje.DictBean;

import retrofit2.http.GET;

import rx.Observable;

/**
 * Description：配置信息获取
 */
public interface ConfigService {

    /**
     * 配置信息
     */
    @GET("api/Common/GetAppInfo")
    Observable<BaseEntity<ConfigBean>> getAppInfo();

    /**
     * 获取消息通知
     */
    @GET("api/Notification/HasNotification")
    Observable<BaseEntity<Boolean>> hasNotification();

    /**
     * 字典列表
     */
    @GET("api/Common/GetDictDatas")
    Observable<BaseEntity<DictBean>> getDictDatas();

}
