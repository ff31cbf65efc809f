/*
 * Holds one goods item and moves it between Android components as a Parcelable. The item has a
 * title, a price, min and max price pairs, stock, sales, a sort code, a thumbnail and a checked
 * flag. writeToParcel writes the fields in a fixed order. The Parcel constructor, called through
 * CREATOR, reads them back in exactly that order. The price pairs are not checked against each
 * other or against price.
 */
package com.pelvarix.duanshipin.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 商品信息实体表
 */
public class VideoGoodListBean implements Parcelable {

    /**
     * Declaration order differs from parcel order, where sortCode is written second after id.
     * Follow writeToParcel, not this list, when adding or moving a field.
     */
    private int id;
    private String title;
    private double marketPrice;
    private double price;
    private int total;   //剩余库存
    private int sales; //销量
    private int sortCode;
    private String createTime;
    private String thumbUrl;

    private double minPrice;
    private double maxPrice;

    //市场最低最高价
    private double marketMinPrice;
    private double marketMaxPrice;
    /**
     * Sent through the parcel as a byte, so a checked item arrives checked on the receiving side.
     */
    private boolean isCheck;


    /**
     * The only constructor, so every instance is rebuilt from a Parcel. Each read must match the
     * type and position of its write, or every later field picks up shifted data.
     */
    protected VideoGoodListBean(Parcel in) {
        id = in.readInt();
        sortCode = in.readInt();
        title = in.readString();
        marketPrice = in.readDouble();  //进货单价
        price = in.readDouble();
        total = in.readInt();
        sales = in.readInt();
        createTime = in.readString();
        thumbUrl = in.readString();
        minPrice = in.readDouble();
        maxPrice = in.readDouble();
        marketMinPrice = in.readDouble();
        marketMaxPrice = in.readDouble();
        // Any non-zero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isCheck = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by the name CREATOR to rebuild parcelled objects, so
     * renaming or removing it breaks unparcelling.
     */
    public static final Creator<VideoGoodListBean> CREATOR = new Creator<VideoGoodListBean>() {
        @Override
        public VideoGoodListBean createFromParcel(Parcel in) {
            return new VideoGoodListBean(in);
        }

        @Override
        public VideoGoodListBean[] newArray(int size) {
            return new VideoGoodListBean[size];
        }
    };

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public double getMarketMaxPrice() {
        return marketMaxPrice;
    }

    /**
     * 获取市场最低
     */
    public double getMarketMinPrice() {
        return marketMinPrice;
    }

    /**
     * 进货单价
     */
    public double getMarketPrice() {
        return marketPrice;
    }

    /**
     * 获取最高价
     */
    public double getMaxPrice() {
        return maxPrice;
    }

    /**
     * 获取最低价
     */
    public double getMinPrice() {
        return minPrice;
    }

    /**
     * 获取进货价所在的售价
     */
    public double getPrice() {
        return price;
    }

    public int getSales() {
        return sales;
    }

    public int getSortCode() {
        return sortCode;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal() {
        return total;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMarketMaxPrice(double marketMaxPrice) {
        this.marketMaxPrice = marketMaxPrice;
    }

    public void setMarketMinPrice(double marketMinPrice) {
        this.marketMinPrice = marketMinPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMaxPrice(double maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setSortCode(int sortCode) {
        this.sortCode = sortCode;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, sortCode, title, marketPrice, price, total, sales, createTime, thumbUrl,
     * minPrice, maxPrice, marketMinPrice, marketMaxPrice and then isCheck. A new field must take
     * the same position here and in the constructor. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(sortCode);
        dest.writeString(title);
        dest.writeDouble(marketPrice);
        dest.writeDouble(price);
        dest.writeInt(total);
        dest.writeInt(sales);
        dest.writeString(createTime);
        dest.writeString(thumbUrl);
        dest.writeDouble(minPrice);
        dest.writeDouble(maxPrice);
        dest.writeDouble(marketMinPrice);
        dest.writeDouble(marketMaxPrice);
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }
}
