/*
 * Stores string, int and boolean values in one private preferences file. Every getInstance call
 * builds a new wrapper over that same file, and every write goes through apply().
 */
package cn.teldevio.tongchuanmei.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 单个偏好设置文件的读写
 */
public class SharedPreferencesUtil {

    private static final String FILE = "tcm_config";
    private final SharedPreferences prefs;

    private SharedPreferencesUtil(Context context) {
        // The application context is used so the wrapper never holds on to an activity.
        // MODE_PRIVATE keeps the file readable only by this app.
        prefs = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper each call; Android keeps one SharedPreferences per file.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void putDataString(String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after this already sees the new value.
        prefs.edit().putString(key, value).apply();
    }

    public String getDataString(String key) {
        // A missing key reads as "", the same as a stored empty string. The int and boolean
        // getters likewise fall back to 0 and false.
        return prefs.getString(key, "");
    }

    public void putDataInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getDataInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void putDataBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getDataBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
}
