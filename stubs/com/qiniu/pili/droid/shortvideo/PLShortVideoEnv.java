// Stand-in for the Qiniu short-video SDK's environment set-up. The real SDK loads its native
// camera/GL/codec libraries here; the stand-in has none. Its built-in filters are the images the
// app ships under assets/filters.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.IOException;

public class PLShortVideoEnv {
    private static final String FILTER_DIR = "filters";

    public static void init(Context context) {
    }

    static PLBuiltinFilter[] builtinFilters(Context context) {
        String[] names;
        try {
            names = context.getAssets().list(FILTER_DIR);
        } catch (IOException e) {
            names = new String[0];
        }
        PLBuiltinFilter[] filters = new PLBuiltinFilter[names.length];
        for (int i = 0; i < names.length; i++) {
            filters[i] = new PLBuiltinFilter(names[i], FILTER_DIR + "/" + names[i]);
        }
        return filters;
    }
}
