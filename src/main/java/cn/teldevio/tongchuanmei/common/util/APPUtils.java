/*
 * Static helpers that query the package manager, the telephony service and the WeChat SDK, and
 * show toasts. None keeps state; each uses the Context it is given.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;

import java.util.List;

/**
 * 应用信息相关工具: 版本号, 是否安装某应用, 是否有SIM卡
 */
public class APPUtils {

    /**
     * getAppVersionInfo 取哪一项
     */
    public enum TYPE_VERSION {
        TYPE_VERSION_CODE,
        TYPE_VERSION_NAME
    }

    /**
     * 当前应用的 versionCode 或 versionName, 取不到时返回 ""
     */
    @SuppressWarnings("deprecation")
    public static String getAppVersionInfo(Context context, TYPE_VERSION type) {
        try {
            // Flag 0 requests no extra package data. versionCode is the int field, returned as
            // text, so 42 becomes "42".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (type == TYPE_VERSION.TYPE_VERSION_CODE) {
                return String.valueOf(info.versionCode);
            }
            // A manifest may declare no versionName, so null is mapped to an empty string.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 是否安装了某应用; name 可以是包名, 也可以是应用名称 (不区分大小写)
     */
    public static boolean getInstalledApp(Context context, String name) {
        if (name == null || name.length() == 0) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            // First a cheap exact lookup that treats name as a package name. On
            // NameNotFoundException it falls back to scanning every installed package.
            pm.getPackageInfo(name, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            // not a package name that is installed: try the application labels
        }
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        if (packages == null) {
            return false;
        }
        for (PackageInfo info : packages) {
            // Package names are compared ignoring case here, so a differently cased package name
            // that missed the exact lookup still matches.
            if (name.equalsIgnoreCase(info.packageName)) {
                return true;
            }
            ApplicationInfo app = info.applicationInfo;
            if (app != null) {
                CharSequence label = app.loadLabel(pm);
                // Application labels are compared ignoring case too, e.g. "WeChat" matches
                // "wechat". Packages without ApplicationInfo or a label are skipped.
                if (label != null && name.equalsIgnoreCase(label.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 微信是否已安装 (由微信SDK判断)
     */
    public static boolean getWeiXinInstalled(Context context, IWXAPI api) {
        // A null api counts as not installed.
        return api != null && api.isWXAppInstalled();
    }

    /**
     * 是否插入了可用的SIM卡
     */
    public static boolean hasSimCard(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager == null) {
            return false;
        }
        int state = manager.getSimState();
        // Only ABSENT and UNKNOWN count as no card, so a card that is PIN-locked, network-locked
        // or not yet ready still returns true.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    public static void showToast(Activity activity, String msg) {
        // Toast needs a thread with a Looper, normally the UI thread.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
