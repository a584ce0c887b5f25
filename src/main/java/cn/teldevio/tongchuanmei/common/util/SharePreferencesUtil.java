/*
 * Reads and writes single typed values in app-private SharedPreferences files; each call names
 * both file and key, so the same key can exist separately in several files.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置读写: 每个值存放在名为 fileName 的文件中的 key 下
 */
public class SharePreferencesUtil {

    private static SharedPreferences prefs(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String fileName, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following get
        // already sees the value.
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    public static void saveInt(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String fileName, String key, int defValue) {
        // A key saved with another type makes the getter throw ClassCastException rather than
        // return the default.
        return prefs(context, fileName).getInt(key, defValue);
    }

    public static void saveBoolean(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    /**
     * 清空整个文件
     */
    public static void clearAll(Context context, String fileName) {
        // Removes every key in that file, not just one.
        prefs(context, fileName).edit().clear().apply();
    }
}
