/*
 * Two static helpers for on-screen sizes: converting density-independent units to pixels and
 * reading the app's display size.
 */
package com.example.lib_upload_video.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;

public class Utils {

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest whole pixel. For example, 10 dp at density 2.75 gives 27.5, which
        // rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** The display size available to the app, in px. */
    public static Point getScreenSize(Activity activity) {
        Point size = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(size);
        return size;
    }
}
