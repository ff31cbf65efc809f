/*
 * Singleton wrapper that stores strings in one SharedPreferences file. It keeps the first context
 * passed to getInstance and ignores any later one.
 */
package com.zj.zjsdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences本地存储封装.
 */
public final class SpStorage  {
	private Context context;
	private SharedPreferences prefs;
	private SpStorage(Context context) {
		this.context = context;
	}
	private static SpStorage instance;

	public static SpStorage getInstance(Context c) {
		if (instance == null) {
			instance = new SpStorage(c);
		}
		return instance;
	}

	/**
	 * Opens the file lazily in private mode (0); prefs stays null if the context is null or
	 * opening throws.
	 */
	private SharedPreferences getPrefs(Context cXT) {
		if (prefs == null) {
			if (cXT != null) {
				try {
					prefs = cXT.getSharedPreferences("HZ_ZJ_Config", 0);
				} catch (Exception e) {
				}
			}
		}
		return prefs;
	}

	public final String getString(final String key) {
		SharedPreferences prefs = getPrefs(context);
		try {
			// A missing key returns ""; null comes back only when the read throws, for example
			// when prefs is null.
			return prefs.getString(key, "");
		} catch (Exception e) {
		}
		return null;
	}

	public final void putString(final String key, final String value) {
		if (key != null) {
			SharedPreferences prefs = getPrefs(context);
			SharedPreferences.Editor editor = prefs.edit();
			// A null value is stored as "", and commit writes it synchronously.
			editor.putString(key, value == null ? "" : value);

			editor.commit();
		}
	}

}
