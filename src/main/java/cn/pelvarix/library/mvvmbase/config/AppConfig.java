/*
 * Stores settings as a Properties file that each read loads whole and each write replaces whole,
 * behind a singleton built on the application context. The synchronized instance methods make each
 * read-modify-write one unit within this process. Two static helpers build on it: a device id that
 * falls back to a generated value kept in the file, and the channel taken from manifest meta-data.
 */
package cn.pelvarix.library.mvvmbase.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import org.litepal.LitePalApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

/**
 * The app's key/value settings, kept as a properties file in the app's private "config" folder.
 */
public class AppConfig {
    private static final String APP_CONFIG = "config";
    private static final String DEVICE_ID = "app.deviceId";
    private static volatile AppConfig instance;

    private final File file;

    private AppConfig(Context context) {
        // getDir prefixes the folder name with app_, so the file is named config inside the
        // app_config folder.
        file = new File(context.getDir(APP_CONFIG, Context.MODE_PRIVATE), APP_CONFIG);
    }

    public static AppConfig getInstance(Context context) {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    // The application context is stored, so an Activity passed in is not held by
                    // the singleton.
                    instance = new AppConfig(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public String get(String key) {
        return getProperties().getProperty(key);
    }

    public synchronized Properties getProperties() {
        Properties props = new Properties();
        // A missing or unreadable file yields empty properties, so get returns null for every key.
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException ignored) {
            }
        }
        return props;
    }

    /**
     * Reloads from disk before merging, so keys written by other calls since the last read are
     * kept.
     */
    public synchronized void set(Properties ps) {
        Properties props = getProperties();
        props.putAll(ps);
        save(props);
    }

    public synchronized void set(String key, String value) {
        Properties props = getProperties();
        props.setProperty(key, value);
        save(props);
    }

    public synchronized void remove(String... keys) {
        Properties props = getProperties();
        for (String key : keys) {
            props.remove(key);
        }
        save(props);
    }

    public synchronized void clear() {
        save(new Properties());
    }

    /**
     * A new FileOutputStream truncates the file. An IOException is swallowed, so callers return
     * normally either way.
     */
    private void save(Properties props) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            props.store(out, null);
        } catch (IOException ignored) {
        }
    }

    /**
     * The system's ANDROID_ID; where there is none, an id made once and kept in this config.
     */
    public static String getDeviceId() {
        Context context = LitePalApplication.getContext();
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            AppConfig config = getInstance(context);
            id = config.get(DEVICE_ID);
            // Generated only while the config holds no stored id, so later calls return the same
            // UUID.
            if (id == null) {
                id = UUID.randomUUID().toString();
                config.set(DEVICE_ID, id);
            }
        }
        return id;
    }

    /**
     * The distribution channel named by the manifest's UMENG_CHANNEL meta-data, else "official".
     */
    public static String getChannel() {
        Context context = LitePalApplication.getContext();
        try {
            // GET_META_DATA is required, otherwise metaData is not filled in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                return channel;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "official";
    }
}
