/*
 * Static helpers for free-space queries with StatFs, the external-storage path and mount state,
 * byte-count formatting and reading a stream into a string. The private constructor throws, so the
 * class cannot be instantiated.
 */
package com.pelvarix.duanshipin.utils;

import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;

public class SdCardUtil {
    private SdCardUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 获取指定路径所在空间的剩余可用容量字节数，单位byte
     *
     * @return 容量字节 SDCard可用空间，内部存储可用空间
     */
    public static long getAvailableSize(String filePath) {
        // A path under the external storage root is measured on that volume; any other path is
        // measured on the data directory.
        String dataPath = Environment.getDataDirectory().getAbsolutePath();
        // 获得sdcard上 SDCard的存储目录
        String dir =
                filePath.startsWith(getExternalStoragePath())
                        ? getExternalStoragePath()
                        : dataPath;
        // 意思是指向包含这个文件的文件系统统计信息
        StatFs stat = new StatFs(dir);
        // 可用块数，预留4块
        long reSize = stat.getAvailableBlocks() - 4L;
        // 单块存储块的空间
        long blockSize = stat.getBlockSize();

        // Four blocks are held back, so 1000 free blocks of 4096 bytes give 996 * 4096 =
        // 4,079,616; fewer than four free blocks give a negative value.
        return reSize * blockSize;
    }

    /**
     * 获取外部存储的剩余可用容量
     *
     * @return 可用空间大小，未挂载时返回0
     */
    public static long getExternalAvailableSize() {

        if (isExternalStorageMounted()) {
            String dir = getExternalStoragePath();
            StatFs stat = new StatFs(dir);
            // Same four-block reserve as getAvailableSize.
            long reSize = stat.getAvailableBlocks() - 4L;
            long blockSize = stat.getBlockSize();
            return reSize * blockSize;
        } else {
            return 0;
        }
    }

    /**
     * 获取外部存储的路径
     *
     * @return SD卡路径
     */
    public static String getExternalStoragePath() {
        // Ends with a separator, so the startsWith test in getAvailableSize matches only paths
        // inside this directory.
        String sdDir =
                Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator;

        return sdDir;
    }

    /**
     * 判断外置SD卡是否插入（是否初始化）
     *
     * @return 挂在状态
     */
    public static boolean isExternalStorageMounted() {
        if (Environment.getExternalStorageState()
                .equals(Environment.MEDIA_MOUNTED))
            return true;
        return false;
    }

    /**
     * @return 系统根目录路径
     */
    public static String getRootPath() {

        return Environment.getRootDirectory().getAbsolutePath();
    }



    /**
     * 格式化单位
     */
    public static String formatSize(long size) {

        // Integer division truncates at each step, e.g. 1536 bytes gives "1KB".
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }
        size = size / 1024;

        if (size < 1024) {
            return String.valueOf(size) + "KB";
        }
        // The size in KB is kept so the MB figure can be computed from it with two decimals.
        long kb = size;
        size = size / 1024;

        if (size < 1024) {
            // E.g. 5,242,880 bytes is 5120 KB, and 5120 * 100 / 1024 = 500, shown as "5.00MB"; a
            // remainder below 10 gets a leading zero so 5.05 is not shown as 5.5.
            size = kb * 100 / 1024;
            return String.valueOf(size / 100)
                    + "."
                    + (size % 100 < 10 ? "0" : "")
                    + String.valueOf(size % 100)
                    + "MB";
        } else {
            // 保留两位小数
            size = size * 100 / 1024;
            // Here size is in MB, e.g. 2048 MB gives 204800 / 1024 = 200, shown as "2.00GB"; 1024
            // GB and more still stays in GB.
            return String.valueOf(size / 100)
                    + "."
                    + (size % 100 < 10 ? "0" : "")
                    + String.valueOf(size % 100)
                    + "GB";
        }
    }


    /**
     * 读取一个输入流中的内容并转换为一个字符串
     */
    public static String readStream(InputStream is) throws Exception {
        // Uses the platform default charset, and nothing here closes the stream, so closing stays
        // with the caller.
        InputStreamReader reader = new InputStreamReader(is);
        BufferedReader bReader = new BufferedReader(reader);
        String line = "";
        StringBuffer sb = new StringBuffer("");
        while ((line = bReader.readLine()) != null) {
            sb.append(line);
            // A newline follows every line including the last, so non-empty input comes back
            // ending in a newline.
            sb.append("\n");
        }
        return sb.toString();
    }

}
