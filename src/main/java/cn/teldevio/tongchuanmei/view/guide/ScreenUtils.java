/*
 * Static helpers that read the given context's display metrics; the private constructor keeps the
 * class from being instantiated.
 */
package cn.teldevio.tongchuanmei.view.guide;

import android.content.Context;

/**
 * 屏幕尺寸工具
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * dp转像素（四舍五入）
     */
    public static int dpToPx(Context context, int dp) {
        // Adding 0.5 before truncating rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, so
        // 5 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
