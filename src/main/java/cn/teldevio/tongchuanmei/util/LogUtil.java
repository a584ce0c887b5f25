/*
 * Thin wrapper over android.util.Log that passes every argument through String.valueOf, so a null
 * tag or message is logged as the text "null".
 */
package cn.teldevio.tongchuanmei.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
