/*
 * Injectable check of whether the device's active network is connected, asked of
 * ConnectivityManager on each call.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;

import javax.inject.Inject;

/**
 * 网络状态
 */
public class NetWorkUtil {

    private Context mContext;

    @Inject
    public NetWorkUtil(@ContextLife("Application") Context context) {
        // Keeps the application context, so this object never holds on to an activity.
        this.mContext = context.getApplicationContext();
    }

    /**
     * 当前是否有可用的网络连接
     */
    @SuppressWarnings("deprecation")
    public boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing service or no active network both count as offline.
        return info != null && info.isConnected();
    }
}
