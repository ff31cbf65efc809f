/*
 * Turns a pinyin string into the section header for an indexed city list.
 */
package com.pelvarix.duanshipin.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 拼音的处理工具类
 */

public class PinyinUtils {

    /**
     * 获取拼音首字母索引
     */
    public static String getSectionKey(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "当前/历史";
        }
        // Only the first character decides the key, e.g. "beijing" gives "B"; "0" and "1" select
        // the current/history and hot-city sections, and an empty string or any other first
        // character falls into current/history.
        String key = pinyin.substring(0, 1);
        Pattern p = Pattern.compile("^[A-Za-z]+$");
        if (p.matcher(key).matches()) {//判断key是不是纯英文
            return key.toUpperCase();
        }
        if("0".equals(key)) {//0代表当前或者历史城市
            return "当前/历史";//索引应该为当前/历史
        }
        if("1".equals(key)) {//1代表热门城市
            return "热门城市";//索引应该为热门城市
        }
        return "当前/历史";
    }
}
