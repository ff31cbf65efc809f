/*
 * Mutable data for one dialog row: an icon resource and its text. SmartAdapter treats an imageRes
 * of 0 as having no icon.
 */
package com.cc.library;

public class Item {

    //dialog item icon res
    private int imageRes;

    //dialog item text
    private String text;

    public Item(int imgRes, String text) {
        this.imageRes = imgRes;
        this.text = text;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getText() {
        return text;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setText(String text) {
        this.text = text;
    }
}
