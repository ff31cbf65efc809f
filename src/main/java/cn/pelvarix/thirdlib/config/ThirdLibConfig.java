/*
 * Starts the app's third-party libraries through one static entry point. initAll passes the same
 * Context to the Umeng setup, then initReserved, then the ZjSdk call, and finally loads the
 * ijkplayer native libraries. The class keeps no state of its own. It also holds a helper that
 * reads a process's command line from /proc.
 */
package cn.pelvarix.thirdlib.config;

import android.content.Context;
import android.text.TextUtils;

import cn.pelvarix.library.mvvmbase.config.AppConfig;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.zj.zjsdk.ZjSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class ThirdLibConfig {

    private static void loadPlayerLibraries(){
        // A null loader makes ijkplayer use its default native loading, and the once form skips
        // reloading when initAll is called again.
        IjkMediaPlayer.loadLibrariesOnce(null);
        IjkMediaPlayer.native_profileBegin("libijkplayer.so");
    }

    public static void initAll(Context app){
        initUmengSdks(app);
        initReserved(app);
        initZjSdk(app);
        loadPlayerLibraries();
    }


    private static void initReserved(Context app){
    }

    private static void initUmengSdks(Context app) {
        // Umeng is configured globally before the share API is touched: logging on, the channel
        // from AppConfig, and the phone device type. Page collection is then set to MANUAL, so
        // only pages that code reports explicitly are recorded.
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(app, "YOUR_UMENG_APP_KEY", AppConfig.getChannel(),
                UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setEncryptEnabled(true);
        // The share setup sits inside a try, so an exception from the share SDK is swallowed and
        // the ZjSdk and player steps in initAll still run.
        try {
            UMShareAPI mShareAPI = UMShareAPI.get(app);
            UMShareConfig config = new UMShareConfig();
            // Asks the share SDK to authorize again whenever user info is fetched.
            config.isNeedAuthOnGetUserInfo(true);
            mShareAPI.setShareConfig(config);

            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            // 微信 appid appsecret

            PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        }catch (Exception e){

        }
        //第二个参数是appkey，最后一个参数是pushSecret（这里暂时不会用到，可以填null）
    }

    private static void initZjSdk(Context app){
        //初始化ZJSDKsdk
        ZjSdk.a(app,"YOUR_ZJ_APP_ID");
    }

    /**
     * Returns the first line of /proc/<pid>/cmdline, trimmed, or null if the file cannot be opened
     * or read. A null or empty line is returned as read. trim also drops trailing NUL bytes, since
     * it removes every char up to U+0020, so "com.app\0" becomes "com.app".
     */
    private static String readProcessCmdline(int pid){
        String cmdline = null;
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        try {
            fileReader = new FileReader("/proc/"+pid+"/cmdline");
            bufferedReader = new BufferedReader(fileReader);
            cmdline = bufferedReader.readLine();
            if (!TextUtils.isEmpty(cmdline)){
                cmdline = cmdline.trim();
            }
        }catch (Throwable t) {
            t.printStackTrace();
        }finally {
            // Closing the BufferedReader also closes the FileReader it wraps, so only the outer
            // reader is closed here.
            if (bufferedReader != null){
                try {
                    bufferedReader.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return cmdline;
    }
}
