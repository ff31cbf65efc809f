/*
 * Converts dp to pixels by the screen density, adding 0.5 before truncating so the result rounds.
 */
package cn.pelvarix.library.mvvmbase.utils.ui;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
