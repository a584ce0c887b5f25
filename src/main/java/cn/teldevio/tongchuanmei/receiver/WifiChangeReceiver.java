/*
 * Keeps a process-wide flag of whether the active network is Wi-Fi: each connectivity broadcast
 * recomputes it from ConnectivityManager and overwrites the static field that image loading reads.
 */
package cn.teldevio.tongchuanmei.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络变化广播: 记下当前是否连着 Wi-Fi (图片 "仅Wi-Fi加载" 用)
 */
public class WifiChangeReceiver extends BroadcastReceiver {

    /** 当前是否连着 Wi-Fi */
    public static boolean WIFI_STATE = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag holds the answer from the last broadcast received, and it stays false until the
        // first one arrives.
        WIFI_STATE = isWifiConnected(context);
    }

    @SuppressWarnings("deprecation")
    private static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
