/*
 * Debug logging where String.valueOf turns a null tag or message into the text "null".
 */
package cn.teldevio.tongchuanmei.common.util;

import android.util.Log;

/**
 * 网络请求相关日志
 */
public class RFLog {

    public static void d(String tag, String msg) {
        Log.d(String.valueOf(tag), String.valueOf(msg));
    }
}
