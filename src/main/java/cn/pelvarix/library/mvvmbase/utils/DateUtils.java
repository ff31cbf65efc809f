package cn.pelvarix.library.mvvmbase.utils;

/**
 * Labels for the verification-code countdown buttons.
 */
public class DateUtils {

    /**
     * Remaining milliseconds as whole seconds, e.g. 60000 gives "60s".
     */
    public static String formatCountdown(long millis) {
        return Math.max(millis, 0) / 1000 + "s";
    }
}
