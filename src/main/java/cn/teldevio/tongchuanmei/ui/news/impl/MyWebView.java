/*
 * WebView that follows each touch gesture from down to up. It calls OnScrollListener once for a
 * long, mostly horizontal swipe to the right made while the page sits at its left edge. The down
 * point is kept in fields and compared with the up point.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * 新闻详情WebView：在页面最左边向右划（横向划动）时回调OnScrollListener，用作右划返回
 */
public class MyWebView extends WebView {

    /** 右划超过这个距离(dp)才算 */
    private static final int SWIPE_DISTANCE_DP = 100;

    /**
     * Optional; when it is null a qualifying swipe is still measured, but nothing is called.
     */
    private OnScrollListener onScrollListener;
    private float downX;
    private float downY;

    public interface OnScrollListener {
        void OnScroll();
    }

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                // The dp threshold becomes pixels, so at density 3.0 the finger must travel more
                // than 300 px right. With dx 400 and dy 150 the check passes (400 > 300); with dy
                // 250 it fails (400 < 500).
                float min = SWIPE_DISTANCE_DP * getResources().getDisplayMetrics().density;
                // Only a mostly horizontal right swipe when the page cannot scroll further left.
                if (dx > min && Math.abs(dx) > 2 * Math.abs(dy) && !canScrollHorizontally(-1)
                        && onScrollListener != null) {
                    onScrollListener.OnScroll();
                }
                break;
            default:
                break;
        }
        // The event always goes on to WebView, so scrolling and link taps keep working; the swipe
        // check never consumes it.
        return super.onTouchEvent(event);
    }
}
