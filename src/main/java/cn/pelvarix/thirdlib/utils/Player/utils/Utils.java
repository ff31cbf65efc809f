package cn.pelvarix.thirdlib.utils.Player.utils;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public class Utils {

    /**
     * True when the system bars take part of the real screen, i.e. the display's real size is
     * larger than the size left to apps.
     */
    public static boolean hasNavigationBar(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        display.getRealMetrics(real);
        display.getMetrics(usable);
        return real.heightPixels > usable.heightPixels || real.widthPixels > usable.widthPixels;
    }
}
