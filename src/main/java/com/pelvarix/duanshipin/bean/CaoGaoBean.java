/*
 * Stores one video entry with its title, goods, area and location as a LitePal row: DataSupport
 * provides the save and query methods and every field is an @Column. The constructor fills ten
 * fields, and videoOssUid, videoKey, videoHeight and videoWidth stay null until their setters run.
 * Every value, coordinates and sizes included, is kept as a String, so callers must parse them
 * before doing arithmetic. Serializable lets the whole object pass through Java serialization.
 */
package com.pelvarix.duanshipin.bean;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class CaoGaoBean extends DataSupport implements Serializable {
    @Column
    private String userId;
    @Column
    private String titlel;
    /**
     * The field is goodStr, but the constructor parameter and the getGoods and setGoods accessors
     * call it goods; toString prints it as goodStr.
     */
    @Column
    private String goodStr;
    @Column
    private String videoPath;
    @Column
    private String videoOssUid;
    @Column
    private String videoKey;


@Column
    private String areaId;
    @Column
    private String areaName;
    @Column
    private String location;
    /**
     * Longitude and latitude are Strings here while AreaBean keeps them as doubles, so moving a
     * value between the two needs a conversion such as Double.parseDouble.
     */
    @Column
    private String longitude;
    @Column
   private String latitude;
    @Column
    private String goodsId;
/**
 * Height and width are Strings too; an empty or non-numeric value fails only when a caller parses
 * it, for example with a NumberFormatException from Integer.parseInt.
 */
@Column
private String videoHeight;
    @Column
    private String videoWidth;


    /**
     * All arguments are positional Strings, so a swapped pair such as longitude and latitude, or
     * areaId and goodsId, compiles without error; the third parameter goes into goodStr.
     */
    public CaoGaoBean(String userId, String titlel, String goods, String videoPath, String areaId, String areaName,
                       String location, String longitude, String latitude,String goodsId) {
        this.userId = userId;
        this.titlel = titlel;
        this.goodStr = goods;
        this.videoPath = videoPath;
        this.areaId = areaId;
        this.areaName = areaName;
        this.location = location;
        this.longitude = longitude;
        this.latitude = latitude;
        this.goodsId = goodsId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGoods() {
        return goodStr;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getTitlel() {
        return titlel;
    }

    public String getUserId() {
        return userId;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setGoods(String goods) {
        this.goodStr = goods;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setTitlel(String titlel) {
        this.titlel = titlel;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoHeight() {
        return videoHeight;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public String getVideoOssUid() {
        return videoOssUid;
    }

    public String getVideoWidth() {
        return videoWidth;
    }

    public void setVideoHeight(String videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setVideoKey(String videoKey) {
        this.videoKey = videoKey;
    }

    public void setVideoOssUid(String videoOssUid) {
        this.videoOssUid = videoOssUid;
    }

    public void setVideoWidth(String videoWidth) {
        this.videoWidth = videoWidth;
    }

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, and a null value shows as 'null'.
        return "CaoGaoBean{" +
                "userId='" + userId + '\'' +
                ", titlel='" + titlel + '\'' +
                ", goodStr='" + goodStr + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoOssUid='" + videoOssUid + '\'' +
                ", videoKey='" + videoKey + '\'' +
                ", areaId='" + areaId + '\'' +
                ", areaName='" + areaName + '\'' +
                ", location='" + location + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", videoHeight='" + videoHeight + '\'' +
                ", videoWidth='" + videoWidth + '\'' +
                '}';
    }
}
