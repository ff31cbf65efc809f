/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * the byte totals of both trees from the recursive folderSize and formats them with a unit.
 * clearAllCache walks both trees through deleteContents, which removes everything inside them but
 * leaves the two directories in place.
 */
package cn.pelvarix.library.mvvmbase.utils.file;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class DataCleanUtils {

    /**
     * Both cache folders together, e.g. "0KB", "12.50KB", "3.20MB".
     */
    public static String getTotalCacheSize(Context context) {
        double size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        String[] units = {"KB", "MB", "GB"};
        // Bytes become KB first, and the loop steps up to GB at most. For example, 3,355,443 bytes
        // gives 3276.8 KB, then 3.20MB.
        size /= 1024;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Anything under 1 KB prints as "0KB" rather than, for example, "0.50KB".
        return size < 1 && unit == 0 ? "0KB" : String.format(Locale.CHINA, "%.2f%s", size, units[unit]);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += folderSize(child);
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied before it is deleted, because File.delete fails on a non-empty
            // directory.
            deleteContents(child);
            child.delete();
        }
    }
}
