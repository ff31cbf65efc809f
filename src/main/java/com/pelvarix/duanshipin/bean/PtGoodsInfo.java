/*
 * Wraps one goods record: an id plus a nested object holding the title, three prices, an image URL
 * and a domain string. The outer class has getters but no setters, so its two fields change only
 * through reflective field access such as Gson's; otherwise they stay null. The nested class
 * carries full getters and setters.
 */
package com.pelvarix.duanshipin.bean;

import cn.pelvarix.library.mvvmbase.poje.BaseEntity;

import com.google.gson.annotations.SerializedName;

public class PtGoodsInfo extends BaseEntity {

    private String id;
    private ShopGoodsInfoApiDto shopGoodsInfoApiDto;

    public String getId() {
        return id;
    }

    public ShopGoodsInfoApiDto getShopGoodsInfoApiDto() {
        return shopGoodsInfoApiDto;
    }

    /**
     * A non-static inner class, so creating one with new requires an enclosing PtGoodsInfo
     * instance.
     */
    public class ShopGoodsInfoApiDto {

        private String id;
        private String title;
        private double marketPrice;
        private double price;
        private double originalPrice;
        /**
         * The JSON key thumbUrl is read into goodsImg, so getGoodsImg returns the value that
         * arrived under thumbUrl.
         */
        @SerializedName("thumbUrl")
        private String goodsImg;
        /**
         * Stored apart from goodsImg; nothing in this class combines the two into one address.
         */
        private String ossDomain;

        public String getGoodsImg() {
            return goodsImg;
        }

        public String getId() {
            return id;
        }

        public double getMarketPrice() {
            return marketPrice;
        }

        public double getOriginalPrice() {
            return originalPrice;
        }

        public String getOssDomain() {
            return ossDomain;
        }

        public double getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMarketPrice(double marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setOriginalPrice(double originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setOssDomain(String ossDomain) {
            this.ossDomain = ossDomain;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
