package cn.pelvarix.library.mvvmbase.utils;

import com.orhanobut.logger.LogLevel;
import com.orhanobut.logger.Logger;

/**
 * 日志工具类，封装了 Logger 日志框架。
 *
 * <p>除 {@link #initLogger()} 外，其余输出方法当前均不输出任何内容。</p>
 */
public class LogUtils {
    /**
     * Every entry logged through the Logger set up here carries this tag.
     */
    private static final String TAG = "DOTA_FANS";

    /**
     * 初始化日志配置，使用 LogLevel.FULL 日志级别。
     */
    public static void initLogger() {
        // Configures the shared Logger with this tag and LogLevel.FULL. Call it once at startup,
        // before any Logger output.
        Logger.init(TAG).logLevel(LogLevel.FULL)
                .hideThreadInfo()
                .methodCount(0);
    }

    /**
     * 输出 verbose 级别日志（当前不输出）。
     *
     * @param msg 日志消息
     */
    public static void logVerbose(String msg) {
    }

    /**
     * 输出 debug 级别日志（当前不输出）。
     *
     * @param msg 调试消息
     */
    public static void logDebug(String msg) {
    }

    /**
     * 输出 info 级别日志（当前不输出）。
     *
     * @param msg 信息内容
     */
    public static void logInfo(String msg) {
    }

    /**
     * 输出 warning 级别日志（当前不输出）。
     *
     * @param msg 警告内容
     */
    public static void logWarning(String msg) {
    }
}
