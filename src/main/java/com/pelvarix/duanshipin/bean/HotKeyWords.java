package com.pelvarix.duanshipin.bean;

/**
 * A hot search keyword and how often it was searched, as the server sends it.
 */
public class HotKeyWords {

    private String keyword;
    private String frequency;

    public String getKeyword() {
        return keyword;
    }

    public String getFrequency() {
        return frequency;
    }
}
