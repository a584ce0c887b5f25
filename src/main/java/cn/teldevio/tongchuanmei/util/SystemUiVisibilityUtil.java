/*
 * Hides or restores an activity's status and navigation bars by editing the decor view's system UI
 * flags. Flags set elsewhere are left as they are.
 */
package cn.teldevio.tongchuanmei.util;

import android.app.Activity;
import android.view.View;

/**
 * 全屏 (隐藏状态栏和导航栏) 的进入与退出
 */
public class SystemUiVisibilityUtil {

    private static final int FULLSCREEN_FLAGS = View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

    private static final int LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    /**
     * 进入全屏
     */
    @SuppressWarnings("deprecation")
    public static void enter(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The layout flags let content extend under the bars. Immersive sticky lets a swipe show
        // the bars briefly before they hide again.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | LAYOUT_FLAGS | FULLSCREEN_FLAGS);
    }

    /**
     * 退出全屏, 状态栏和导航栏重新显示
     */
    @SuppressWarnings("deprecation")
    public static void exit(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only the hiding flags are cleared. The layout flags stay, so content keeps its
        // full-screen layout while the bars show over it.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~FULLSCREEN_FLAGS);
    }
}
