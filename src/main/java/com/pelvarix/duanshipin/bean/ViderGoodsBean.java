package com.pelvarix.duanshipin.bean;

/**
 * A goods entry linked to a video, as findVideoGoodsList returns it: the same record as GoodsBean.
 */
public class ViderGoodsBean extends GoodsBean {
}
