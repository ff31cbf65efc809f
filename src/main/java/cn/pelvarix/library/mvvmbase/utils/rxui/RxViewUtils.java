package cn.pelvarix.library.mvvmbase.utils.rxui;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listeners that let one click through per interval, so a quick double tap does not open a
 * page or send a request twice.
 */
public class RxViewUtils {

    private static final int DEFAULT_SECONDS = 1;

    public static void setOnClick(View view, ViewClicklistener listener) {
        clickThrottle(view, DEFAULT_SECONDS, listener);
    }

    public static void setOnClick(View view, OnViewClick listener) {
        throttle(view, DEFAULT_SECONDS, listener);
    }

    /**
     * Clicks within `seconds` of the last accepted click are ignored.
     */
    public static void clickThrottle(View view, int seconds, ViewClicklistener listener) {
        throttle(view, seconds, v -> listener.onClick());
    }

    private static void throttle(View view, int seconds, OnViewClick listener) {
        final long[] last = {-seconds * 1000L};
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - last[0] < seconds * 1000L) return;
            last[0] = now;
            listener.onClick(v);
        });
    }
}
