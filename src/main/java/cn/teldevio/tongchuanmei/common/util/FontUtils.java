/*
 * Applies the font size stored in shared preferences to this context's Resources: "1", "2" and "3"
 * pick the smaller, normal and larger scale constants, and any other value, the empty default
 * included, keeps the current fontScale.
 */
package cn.teldevio.tongchuanmei.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import cn.teldevio.tongchuanmei.common.finals.Constant;

public class FontUtils {

    public static void changeFont(Context context) {
        Resources res = context.getResources();
        final Configuration mConfig = res.getConfiguration();
        String font_size = SharePreferencesUtil.getString(context, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "");
        if (font_size.equals("1")) {
            mConfig.fontScale = Constant.FONT_SIZE_SMALLER;
        } else if (font_size.equals("2")) {
            mConfig.fontScale = Constant.FONT_SIZE_NORMAL;
        } else if (font_size.equals("3")) {
            mConfig.fontScale = Constant.FONT_SIZE_LARGER;
        }
        DisplayMetrics dm = res.getDisplayMetrics();
        // Pushes the changed scale into the resources so views inflated afterwards use it.
        res.updateConfiguration(mConfig, dm);
    }
}
