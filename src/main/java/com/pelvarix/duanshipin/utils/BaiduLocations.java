/*
 * Starts Baidu location through one shared BdLocationUtils. The first call builds it in
 * high-accuracy gcj02 auto-notify mode, with address, POI, description and altitude enabled and
 * GPS off, and then starts the client; later calls only request a new fix. Each result is posted
 * on RxBus as an RxBusBaseMessage with code 306 under key 0, so subscribers there receive
 * locations rather than a return value.
 */
package com.pelvarix.duanshipin.utils;

import cn.pelvarix.library.mvvmbase.bus.rx.RxBus;
import cn.pelvarix.library.mvvmbase.bus.rx.RxBusBaseMessage;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClientOption;

import org.litepal.LitePalApplication;

/**
 * @Description: 百度定位
 */

public class BaiduLocations {

    private static BdLocationUtils locationUtils;


    /**
     * 发起定位
     */
    public static void startLocation() {
        if (locationUtils == null) {
            locationUtils = new BdLocationUtils.Builder(LitePalApplication.getContext( ))
                    .withLocationMode(LocationClientOption.LocationMode.Hight_Accuracy) // 设置定位模式为高精度
                    .withCoorType("gcj02") // 坐标类型国测局
                    .withAddress(true) // 是否获取地址信息
                    .withOpenGps(false) // 是否打开GPS
                    .withPoiList(true) // 启用周边点
                    .withLocationDescribe(true) // 启用位置描述
                    .withAutoNotify() // 启用触发更新模式
                    .withAltitude(true)// 启用海拔信息
                    .withPoiList(true)// 启用周边点
                    .withLocationListener(new BdLocationUtils.LocationListener( ) {
                        @Override
                        public void onReceiveLocation(final BDLocation bdLocation) {
                            // 通过RxBus分发定位结果
                            RxBus.getDefault( ).post(0, new RxBusBaseMessage(306, bdLocation));
                        }
                    }) // 注册监听函数
                    .build( );
            // The first fix arrives through the listener once the client has started.
            locationUtils.startClient( );
        } else {
            // requestLocation throws if this shared instance's client has been released through
            // releaseClient.
            locationUtils.requestLocation( );
        }
    }
}
