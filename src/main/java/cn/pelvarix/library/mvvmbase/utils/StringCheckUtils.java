package cn.pelvarix.library.mvvmbase.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text formatting for times, countdowns and account numbers shown in lists and settings.
 */
public class StringCheckUtils {

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Server time "yyyy-MM-dd HH:mm:ss" as a friendly label: 刚刚, N分钟前, N小时前, N天前 (under a
     * week), then "MM-dd" this year or "yyyy-MM-dd"; a time still to come (an expiry) shows as
     * that date. Unparsable text is returned as it is.
     */
    public static String formatTime(String time) {
        if (time == null) return "";
        Date date;
        try {
            date = new SimpleDateFormat(SERVER_PATTERN, Locale.CHINA).parse(time);
        } catch (ParseException e) {
            return time;
        }
        long minutes = (System.currentTimeMillis() - date.getTime()) / 60000;
        if (minutes >= 0) {
            if (minutes < 1) return "刚刚";
            if (minutes < 60) return minutes + "分钟前";
            if (minutes < 24 * 60) return minutes / 60 + "小时前";
            if (minutes < 7 * 24 * 60) return minutes / (24 * 60) + "天前";
        }
        String year = formatDate("yyyy", new Date());
        return time.startsWith(year) ? time.substring(5, 10) : time.substring(0, 10);
    }

    /**
     * The date part "yyyy-MM-dd" of a server time; shorter text is returned unchanged.
     */
    public static String formatDate(String time) {
        if (time == null) return "";
        return time.length() > 10 ? time.substring(0, 10) : time;
    }

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". Negative values show as zero.
     */
    public static String formatSeconds(int seconds) {
        int s = Math.max(seconds, 0);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Reads back "HH:mm:ss", "mm:ss" or plain seconds; text that is not a time gives 0.
     */
    public static int toSeconds(String text) {
        int total = 0;
        try {
            for (String part : text.trim().split(":")) {
                total = total * 60 + Integer.parseInt(part.trim());
            }
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
        return total;
    }

    /**
     * "13812345678" gives "138****5678". Numbers shorter than 7 digits are shown unchanged.
     */
    public static String maskPhone(String phone) {
        if (phone == null) return "";
        if (phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /**
     * An e-mail keeps the first two letters of its name ("ab***@mail.com"); anything else is
     * masked as a phone number.
     */
    public static String formatAccount(String account) {
        if (account == null) return "";
        int at = account.indexOf('@');
        if (at < 0) return maskPhone(account);
        return account.substring(0, Math.min(2, at)) + "***" + account.substring(at);
    }
}
