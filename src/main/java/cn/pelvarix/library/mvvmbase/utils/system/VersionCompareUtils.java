package cn.pelvarix.library.mvvmbase.utils.system;

/**
 * Compares dotted version names.
 */
public class VersionCompareUtils {

    /**
     * 1 when version1 is newer, -1 when older, 0 when equal; parts are compared as numbers and a
     * missing part counts as 0 ("1.10" is newer than "1.9", "1.0" equals "1").
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null ? new String[0] : version2.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int diff = Integer.compare(part(a, i), part(b, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static int part(String[] parts, int index) {
        if (index >= parts.length) return 0;
        String digits = parts[index].replaceAll("\\D.*", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
