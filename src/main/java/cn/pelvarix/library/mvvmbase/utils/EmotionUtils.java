/*
 * Holds a fixed table from emoticon text codes to drawable resource ids and answers lookups
 * against it. The static block fills the table once, when the class is first used, with 99 entries
 * whose keys run from "[em01]" to "[em99]" and whose values are the matching face drawables.
 * Callers turn a code found in text into a resource id through getEmotionResId, or take the whole
 * table from getEmotionMap, for example to lay out a picker. Both methods read the same static
 * map, so any change a caller makes to it is seen by every later lookup.
 */
package cn.pelvarix.library.mvvmbase.utils;

import android.util.ArrayMap;

import cn.pelvarix.library.mvvmbase.R;

public class EmotionUtils {

    public static ArrayMap<String, Integer> emotionCache = new ArrayMap<>();
    /**
     * Public, static and mutable; each key is the full bracketed code including the brackets,
     * matched exactly and case-sensitively, and each value is an R.drawable id.
     */
    public static ArrayMap<String, Integer> emotionIcons = new ArrayMap<>();

    static {
        // Keys always use two digits, so "[em1]" or "[EM01]" finds no entry; numbers 01 through 99
        // map to face01b through face99b in the same order, one put per line.
        emotionIcons.put("[em01]",R.drawable.face01b);
        emotionIcons.put("[em02]",R.drawable.face02b);
        emotionIcons.put("[em03]",R.drawable.face03b);
        emotionIcons.put("[em04]",R.drawable.face04b);
        emotionIcons.put("[em05]",R.drawable.face05b);
        emotionIcons.put("[em06]",R.drawable.face06b);
        emotionIcons.put("[em07]",R.drawable.face07b);
        emotionIcons.put("[em08]",R.drawable.face08b);
        emotionIcons.put("[em09]",R.drawable.face09b);
        emotionIcons.put("[em10]",R.drawable.face10b);
        emotionIcons.put("[em11]",R.drawable.face11b);
        emotionIcons.put("[em12]",R.drawable.face12b);
        emotionIcons.put("[em13]",R.drawable.face13b);
        emotionIcons.put("[em14]",R.drawable.face14b);
        emotionIcons.put("[em15]",R.drawable.face15b);
        emotionIcons.put("[em16]",R.drawable.face16b);
        emotionIcons.put("[em17]",R.drawable.face17b);
        emotionIcons.put("[em18]",R.drawable.face18b);
        emotionIcons.put("[em19]",R.drawable.face19b);
        emotionIcons.put("[em20]",R.drawable.face20b);
        emotionIcons.put("[em21]",R.drawable.face21b);
        emotionIcons.put("[em22]",R.drawable.face22b);
        emotionIcons.put("[em23]",R.drawable.face23b);
        emotionIcons.put("[em24]",R.drawable.face24b);
        emotionIcons.put("[em25]",R.drawable.face25b);
        emotionIcons.put("[em26]",R.drawable.face26b);
        emotionIcons.put("[em27]",R.drawable.face27b);
        emotionIcons.put("[em28]",R.drawable.face28b);
        emotionIcons.put("[em29]",R.drawable.face29b);
        emotionIcons.put("[em30]",R.drawable.face30b);
        emotionIcons.put("[em31]",R.drawable.face31b);
        emotionIcons.put("[em32]",R.drawable.face32b);
        emotionIcons.put("[em33]",R.drawable.face33b);
        emotionIcons.put("[em34]",R.drawable.face34b);
        emotionIcons.put("[em35]",R.drawable.face35b);
        emotionIcons.put("[em36]",R.drawable.face36b);
        emotionIcons.put("[em37]",R.drawable.face37b);
        emotionIcons.put("[em38]",R.drawable.face38b);
        emotionIcons.put("[em39]",R.drawable.face39b);
        emotionIcons.put("[em40]",R.drawable.face40b);
        emotionIcons.put("[em41]",R.drawable.face41b);
        emotionIcons.put("[em42]",R.drawable.face42b);
        emotionIcons.put("[em43]",R.drawable.face43b);
        emotionIcons.put("[em44]",R.drawable.face44b);
        emotionIcons.put("[em45]",R.drawable.face45b);
        emotionIcons.put("[em46]",R.drawable.face46b);
        emotionIcons.put("[em47]",R.drawable.face47b);
        emotionIcons.put("[em48]",R.drawable.face48b);
        emotionIcons.put("[em49]",R.drawable.face49b);
        emotionIcons.put("[em50]",R.drawable.face50b);
        emotionIcons.put("[em51]",R.drawable.face51b);
        emotionIcons.put("[em52]",R.drawable.face52b);
        emotionIcons.put("[em53]",R.drawable.face53b);
        emotionIcons.put("[em54]",R.drawable.face54b);
        emotionIcons.put("[em55]",R.drawable.face55b);
        emotionIcons.put("[em56]",R.drawable.face56b);
        emotionIcons.put("[em57]",R.drawable.face57b);
        emotionIcons.put("[em58]",R.drawable.face58b);
        emotionIcons.put("[em59]",R.drawable.face59b);
        emotionIcons.put("[em60]",R.drawable.face60b);
        emotionIcons.put("[em61]",R.drawable.face61b);
        emotionIcons.put("[em62]",R.drawable.face62b);
        emotionIcons.put("[em63]",R.drawable.face63b);
        emotionIcons.put("[em64]",R.drawable.face64b);
        emotionIcons.put("[em65]",R.drawable.face65b);
        emotionIcons.put("[em66]",R.drawable.face66b);
        emotionIcons.put("[em67]",R.drawable.face67b);
        emotionIcons.put("[em68]",R.drawable.face68b);
        emotionIcons.put("[em69]",R.drawable.face69b);
        emotionIcons.put("[em70]",R.drawable.face70b);
        emotionIcons.put("[em71]",R.drawable.face71b);
        emotionIcons.put("[em72]",R.drawable.face72b);
        emotionIcons.put("[em73]",R.drawable.face73b);
        emotionIcons.put("[em74]",R.drawable.face74b);
        emotionIcons.put("[em75]",R.drawable.face75b);
        emotionIcons.put("[em76]",R.drawable.face76b);
        emotionIcons.put("[em77]",R.drawable.face77b);
        emotionIcons.put("[em78]",R.drawable.face78b);
        emotionIcons.put("[em79]",R.drawable.face79b);
        emotionIcons.put("[em80]",R.drawable.face80b);
        emotionIcons.put("[em81]",R.drawable.face81b);
        emotionIcons.put("[em82]",R.drawable.face82b);
        emotionIcons.put("[em83]",R.drawable.face83b);
        emotionIcons.put("[em84]",R.drawable.face84b);
        emotionIcons.put("[em85]",R.drawable.face85b);
        emotionIcons.put("[em86]",R.drawable.face86b);
        emotionIcons.put("[em87]",R.drawable.face87b);
        emotionIcons.put("[em88]",R.drawable.face88b);
        emotionIcons.put("[em89]",R.drawable.face89b);
        emotionIcons.put("[em90]",R.drawable.face90b);
        emotionIcons.put("[em91]",R.drawable.face91b);
        emotionIcons.put("[em92]",R.drawable.face92b);
        emotionIcons.put("[em93]",R.drawable.face93b);
        emotionIcons.put("[em94]",R.drawable.face94b);
        emotionIcons.put("[em95]",R.drawable.face95b);
        emotionIcons.put("[em96]",R.drawable.face96b);
        emotionIcons.put("[em97]",R.drawable.face97b);
        emotionIcons.put("[em98]",R.drawable.face98b);
        emotionIcons.put("[em99]",R.drawable.face99b);
    }

    /**
     * Looks up a code such as "[em07]" and returns its drawable id; any code not in the table
     * yields -1, which callers must test for before passing the value on as a resource.
     */
    public static int getEmotionResId(String key) {
    Integer integer = emotionIcons.get(key);
        // The Integer is unboxed only after the null check, so a missing key returns -1 instead of
        // throwing a NullPointerException.
        return  integer==null? -1:integer;
    }


    /**
     * The argument m is ignored and the live static map itself is returned, not a copy, so putting
     * or removing entries through the result changes what getEmotionResId finds.
     */
    public static  ArrayMap<String, Integer> getEmotionMap(int m){
        return  emotionIcons;
    }
}
