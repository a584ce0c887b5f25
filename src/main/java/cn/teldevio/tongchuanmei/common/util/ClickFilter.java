/*
 * Debounces clicks app-wide: filter() returns true when it is called within 500 ms of the previous
 * call.
 */
package cn.teldevio.tongchuanmei.common.util;

/**
 * 防抖动点击过滤
 *
 */
public class ClickFilter {

    public static final long INTERVAL = 500;

    private static long lastClickTime = 0;

    public static boolean filter() {
        long time = System.currentTimeMillis();
        long delta = time - lastClickTime;
        lastClickTime = time;
        // Every call resets the timer, even a filtered one. Taps 300 ms apart are therefore all
        // filtered after the first, and the first ever call passes because lastClickTime starts at
        // 0.
        return delta <= INTERVAL;
    }
}
