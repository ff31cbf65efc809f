/*
 * Wraps a Baidu LocationClient behind a builder. Builder's constructor creates the client and a
 * LocationClientOption, and each with method records its value and writes it to the option.
 * withLocationListener wraps the caller's LocationListener in a BDAbstractLocationListener and
 * registers it on the client at once. build applies the option to the client and copies the
 * references into a new BdLocationUtils, which then starts, requests, stops or releases that
 * client. After releaseClient the client is null, and the start, request, stop and status calls
 * throw IllegalArgumentException.
 */
package com.pelvarix.duanshipin.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class BdLocationUtils {
    private Context context;
    private LocationClient client;

    /**
     * Returns null after releaseClient.
     */
    public LocationClient getClient() {
        return client;
    }

    private LocationClientOption clientOption;
    /**
     * The adapter built in Builder.withLocationListener, or null if no listener was set;
     * releaseClient needs it to unregister.
     */
    private BDAbstractLocationListener bdLocationListener;

    private LocationClientOption.LocationMode locationMode; // 定位模式
    private String coorType; // 坐标系
    private int scanSpan; // 扫描间隔
    private Boolean needAddress; // 是否需要地址
    private Boolean openGps; // 是否打开GPS
    private Boolean needLocationDescribe; // 是否需要位置描述
    private boolean needAltitude; // 是否需要海拔信息
    private LocationListener locationListener; // 定位接收监听

    /**
     * Only copies references, so the LocationClient and option are shared with the Builder; build
     * applies the option before calling this, a step a direct call would skip.
     */
    public BdLocationUtils( Builder builder ) {
        this.context = builder.context;
        this.client = builder.client;
        this.clientOption = builder.clientOption;
        this.locationMode = builder.locationMode;
        this.coorType = builder.coorType;
        this.scanSpan = builder.scanSpan;
        this.needAddress = builder.needAddress;
        this.openGps = builder.openGps;
        this.needLocationDescribe = builder.needLocationDescribe;
        this.needAltitude = builder.needAltitude;
        this.locationListener = builder.locationListener;
        this.bdLocationListener = builder.bdLocationListener;
    }

    /**
     * 销毁服务
     */
    public void releaseClient() {
        // Both branches unregister the adapter and drop the client, and only a started client is
        // stopped first. A second call does nothing because client is already null.
        if (client != null) {
            if (client.isStarted( )) {
                client.stop( );
                if (bdLocationListener != null) {
                    client.unRegisterLocationListener(bdLocationListener);
                }
                client = null;
            } else {
                if (bdLocationListener != null) {
                    client.unRegisterLocationListener(bdLocationListener);
                }
                client = null;
            }
        }
    }

    /**
     * 获取定位服务状态
     *
     * @return true false
     */
    public Boolean isStarted() {
        // Throws rather than returning false when the client was released or never set.
        if (client == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this isStart method");
        }
        return client.isStarted( );
    }

    /**
     * 请求定位
     */
    public void requestLocation() {
        if (client == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this requestLocation method");
        }
        client.requestLocation( );
    }

    /**
     * 定位服务开启
     */
    public void startClient() {
        if (client == null) {
            throw new IllegalArgumentException("locationclien is null..can't invoke this startRecord method");
        }
        client.start( );
    }

    /**
     * 定位停止
     */
    public void stopLocation() {
        // Unlike releaseClient, this keeps the client and its listener, so startClient can be
        // called again.
        if (client == null) {
            throw new IllegalArgumentException("locationclien is null.. can't invoke this stop method");
        }
        client.stop( );
    }

    /**
     * 构造器
     */
    public static class Builder {
        private Context context;
        private LocationClient client;
        private LocationClientOption clientOption;
        private BDAbstractLocationListener bdLocationListener;

        private LocationClientOption.LocationMode locationMode;
        private String coorType;
        private int scanSpan;
        private Boolean needAddress;
        private Boolean needPoiList;
        private Boolean openGps;
        private Boolean needLocationDescribe;
        private boolean needAltitude;
        private LocationListener locationListener;

        /**
         * The application context is stored, but the LocationClient is created with the context
         * passed in.
         */
        public Builder( Context context ) {
            this.context = context.getApplicationContext( );
            // Always true in a new Builder, so each Builder gets its own client and option.
            if (this.client == null) {
                this.client = new LocationClient(context);

                this.clientOption = new LocationClientOption( );
            }
        }

        /**
         * This and the other setting methods change only the option object, and the client sees
         * the settings when build calls setLocOption; withLocationListener alone acts on the
         * client directly.
         */
        public Builder withLocationMode( LocationClientOption.LocationMode locationMode ) {
            this.locationMode = locationMode;
            clientOption.setLocationMode(locationMode);
            return this;
        }

        public LocationClient getClient() {
            return client;
        }

        public Builder withPoiList( boolean flag ) {
            this.needPoiList = flag;
            clientOption.setIsNeedLocationPoiList(flag);// 启用周边点
            return this;
        }

        public Builder withOpenGps( boolean flag ) {
            this.openGps = flag;
            clientOption.setOpenGps(flag);// 打开gps
            return this;
        }

        public Builder withLocationDescribe( boolean flag ) {
            this.needLocationDescribe = flag;
            clientOption.setIsNeedLocationDescribe(flag);// 位置描述
            return this;
        }

        public Builder withAltitude( boolean flag ) {
            this.needAltitude = flag;
            clientOption.setIsNeedAltitude(flag);// 启用海拔信息
            return this;
        }

        public Builder withCoorType( String coorType ) {
            this.coorType = coorType;
            clientOption.setCoorType(coorType);
            return this;
        }

        /**
         * Calls setOpenAutoNotifyMode with no arguments; withAutoNotifyRange passes its three ints
         * to the same method unchanged.
         */
        public Builder withAutoNotify() {
            clientOption.setOpenAutoNotifyMode( );
            return this;
        }

        public Builder withScanSpan( int scanSpan ) {
            this.scanSpan = scanSpan;
            clientOption.setScanSpan(scanSpan); // 设置触发定位间隔
            return this;
        }

        public Builder withAddress( boolean flag ) {
            this.needAddress = flag;
            clientOption.setIsNeedAddress(flag); // 设置是否获取地址信息
            return this;
        }

        public Builder withAutoNotifyRange( int minLatitude, int minLongitude, int maxLatitude ) {
            clientOption.setOpenAutoNotifyMode(minLatitude, minLongitude, maxLatitude);
            return this;
        }

        /**
         * Registers on the client at once, before build. The adapter reads locationListener when a
         * location arrives, so the latest listener set receives it; a second call registers a
         * second adapter, and only the newest one is kept for unregistering.
         */
        public Builder withLocationListener( LocationListener locationListener ) {
            this.locationListener = locationListener;
            bdLocationListener = new BDAbstractLocationListener( ) {
                @Override
                public void onReceiveLocation(final BDLocation bdLocation) {
                    Builder.this.locationListener.onReceiveLocation(bdLocation);
                }
            };

            client.registerLocationListener(bdLocationListener); // 注册定位数据接收的回调函数
            return this;
        }

        /**
         * Meant as the last call: it applies the option, and each call returns a new instance
         * sharing the same client.
         */
        public BdLocationUtils build() {
            client.setLocOption(clientOption);
            return new BdLocationUtils(this);
        }
    }

    /**
     * 定位接收监听器
     */
    public interface LocationListener {
        /**
         * Called through the adapter with each BDLocation the client delivers.
         */
        void onReceiveLocation( final BDLocation bdLocation );
    }
}
