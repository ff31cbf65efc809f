/*
 * Stores one area as a LitePal row: DataSupport supplies the save and query methods, each @Column
 * field maps to a column, and Serializable lets an instance pass through Java serialization. The
 * only constructor fills id, name, coordinates and location, leaving parentId and layer at 0 and
 * pinyin at null until their setters run.
 */
package com.pelvarix.duanshipin.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

public class AreaBean extends DataSupport implements Serializable {
    /**
     * Gson maps the JSON key "id" to this field, and getId and setId reach it under that same
     * name.
     */
    @SerializedName("id")
    @Column
    private int cityId;
    @Column
    private String name;
    @Column
    private int parentId;
    @Column
    private double longitude;//经度
    @Column
    private double latitude;//纬度
    @Column
    private String pinyin; //拼音
    @Column
    private String location;  //当前位置
    @Column
    private int layer;//层

    public int getLayer() {
        return layer;
    }

    public String getLocation() {
        return location;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPinyin() {

        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    /**
     * Longitude comes before latitude; since both are double, swapping the two arguments compiles
     * without error.
     */
    public AreaBean(int cityId, String name, double longitude, double latitude,String location) {
        this.cityId = cityId;
        this.name = name;
        this.longitude = longitude;
        this.latitude = latitude;
        this.location = location;
    }

    public void setId(int cityId) {
        this.cityId = cityId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        // Lists only id, name, parentId and pinyin; coordinates, location and layer are left out.
        return "AreaBean{" +
                "cityId=" + cityId +
                ", name='" + name + '\'' +
                ", parentId=" + parentId +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }

    public int getId() {
        return cityId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }


}
