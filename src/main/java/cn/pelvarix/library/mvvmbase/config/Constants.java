/*
 * Shared string constants: a network tip message and a set of keys. As interface fields they are
 * implicitly public, static and final.
 */
package cn.pelvarix.library.mvvmbase.config;

/**
 * 定义常量变量池
 *
 */

public interface Constants {
    //网络未连接提示
    String NETWORK_UNAVAILABLE_TIP = "网络未连接,请检查网络!";
    //view.Title
    String VIEW_TITLE = "view.Title";
    /**
     * VIEW_FLAG and VIEW_URL follow VIEW_TITLE's "view." prefix, which keeps these three keys
     * apart from the underscore-style keys below.
     */
    String VIEW_FLAG = "view.Flag";
    String VIEW_URL = "view.Url";

    //选择地区id
    String SELECT_AREA_ID = "select_area_id";
    //选择地区name
    String SELECT_AREA_NAME = "select_area_name";
    //选择地区Province
    String SELECT_AREA_PROVINCE = "select_area_province";
    //选择地区District
    String SELECT_AREA_DISTRICT = "select_area_district";
    //选择地区longitude
    String SELECT_AREA_LONG = "select_area_long";
    //选择地区latitude
    String SELECT_AREA_LAT = "select_area_lat";
    //选择地区location
    String SELECT_AREA_LOCATION = "select_area_location";

    /**
     * A second set of location keys in the form "location_*". Their values differ from the
     * "select_area_*" keys, so the two sets never collide.
     */
    String LOCATION_NAME = "location_name";
    String LOCATION_PROVINCE = "location_province";
    String LOCATION_DISTRICT = "location_district";
    String LOCATION_LATITUDE = "location_latitude";
    String LOCATION_LONGITUDE = "location_longitude";
    String LOCATION_ID = "location_id";

    /**
     * A single lowercase key, "private", with no prefix.
     */
    String PRIVATE = "private";

    //广告是否已读
    String AD_IS_READ = "ad_is_read";

    //广告时间
    String AD_DIALOG_TIME = "ad_dialog_time";
}
