/*
 * Converts dp to pixels by the display density, rounded; for example, 200 dp at density 2.75 gives
 * 550.
 */
package com.cc.library;

import android.content.Context;

public class WindowUtils {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
