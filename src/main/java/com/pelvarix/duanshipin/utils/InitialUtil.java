/*
 * Maps the first character of a Chinese name to an upper-case initial letter: the character is
 * encoded as GBK, its two bytes are turned into a zone-position number, and that number is looked
 * up in GB_BOUNDARIES to pick a letter from INITIALS. A few city names return fixed letters before
 * the lookup. sortByPinyin separately orders AreaBean lists by their pinyin strings.
 */
package com.pelvarix.duanshipin.utils;

import com.pelvarix.duanshipin.bean.AreaBean;

import java.io.UnsupportedEncodingException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class InitialUtil {
    /**
     * Ascending boundaries: entries i and i+1 bound the numbers that map to INITIALS[i], so this
     * table needs one more entry than INITIALS (24 against 23).
     */
    static final int[] GB_BOUNDARIES = { 1601, 1637, 1833, 2078, 2274, 2302,
            2433, 2594, 2787, 3106, 3212, 3472, 3635, 3722, 3730, 3858, 4027,
            4086, 4390, 4558, 4684, 4925, 5249, 5600 };

    static final char[] INITIALS = { 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h',
            'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x',
            'y', 'z' };

    /**
     * Subtracted from each GBK byte to turn it into a zone or position number, e.g. a byte of 0xB0
     * (176) becomes 16.
     */
    static final int OFFSET = 160;

    /**
     * 得到汉字的首字母
     */
    public static String getInitial(String hanzi) {
        // These names are matched whole and answered with fixed letters before any table lookup.
        if (hanzi.equals("长沙市")){
            return "C";
        }
        if (hanzi.equals("重庆市")){
            return "C";
        }
        if (hanzi.equals("厦门市")){
            return "X";
        }
        StringBuffer sb = new StringBuffer();
        char firstChar = hanzi.charAt(0);
        // Shifting right by 7 is non-zero only for codes 128 and up, so a name starting with an
        // ASCII character yields an empty string.
        if (firstChar >> 7 != 0) {
            sb.append(String.valueOf(getCharInitial(firstChar).charValue()));
        }
        return sb.toString().toUpperCase();
    }


    public static Character getCharInitial(char ch) {
        byte[] uniCode = null;
        try {
            uniCode = String.valueOf(ch).getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        // A first byte from 1 to 127 is a single-byte ASCII encoding, which has no initial here,
        // so null is returned.
        if (uniCode[0] < 128 && uniCode[0] > 0) {
            return null;
        } else {
            return getInitialFromBytes(uniCode);
        }

    }

    /** 通过GB2312区位码获取首字母 */
    static char getInitialFromBytes(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            // Java bytes are signed, so 0xB0 is held as -80; -80 - 160 = -240 wraps to 16 on the
            // narrowing store, the same as 176 - 160.
            bytes[i] -= OFFSET;
        }
        // Zone times 100 plus position, e.g. 16 and 1 give 1601.
        int hanziZone = bytes[0] * 100 + bytes[1];
        // Finds the half-open interval holding the number, e.g. 1700 lies in [1637, 1833) at i = 1
        // and gives 'b'; a number below the first boundary or at or above the last gives '-'.
        for (int i = 0; i < 23; i++) {
            if (hanziZone >= GB_BOUNDARIES[i]
                    && hanziZone < GB_BOUNDARIES[i + 1]) {
                return INITIALS[i];
            }
        }
        return '-';
    }

    /**排序*/
    public static void sortByPinyin(ArrayList<AreaBean> mDatas) {
        Collections.sort(mDatas, new Comparator<AreaBean>() {
            @Override
            public int compare(AreaBean sortModel1, AreaBean sortModel2) {
                String pinyin1 = sortModel1.getPinyin();
                String pinyin2 = sortModel2.getPinyin();
                // An English-locale Collator orders the pinyin strings, and the list is sorted in
                // place.
                return Collator.getInstance(Locale.ENGLISH).compare(pinyin1, pinyin2);
            }
        });
    }

}
