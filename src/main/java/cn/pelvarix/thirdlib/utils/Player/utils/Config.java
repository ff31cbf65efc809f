/*
 * Fixes, at class load, the external storage root and a player folder beneath it.
 */
package cn.pelvarix.thirdlib.utils.Player.utils;

import android.os.Environment;

public class Config {

    public static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();

    public static final String playerDir = storageRoot + "/PLDroidPlayer";
}
