/*
 * Switches a page into a WebView's full-screen video and back. onShowCustomView hides the normal
 * layout, puts the supplied view into the video container and keeps it with its callback.
 * onHideCustomView reverses this and tells the WebView through that callback. A non-null videoView
 * marks full-screen mode.
 */
package cn.teldevio.tongchuanmei.view.web;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

/**
 * 支持网页视频全屏的WebChromeClient：全屏时隐藏普通布局，把视频放进videoLayout
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    private final View activityNonVideoView;
    private final ViewGroup activityVideoView;
    private View videoView;
    private CustomViewCallback videoViewCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup activityVideoView) {
        this.activityNonVideoView = activityNonVideoView;
        this.activityVideoView = activityVideoView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one custom view is held at a time; a second request is reported hidden straight
        // away and otherwise ignored.
        if (videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.INVISIBLE);
        }
        if (activityVideoView != null) {
            activityVideoView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            activityVideoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHideCustomView() {
        if (videoView == null) {
            return;
        }
        if (activityVideoView != null) {
            activityVideoView.setVisibility(View.INVISIBLE);
            activityVideoView.removeView(videoView);
        }
        if (activityNonVideoView != null) {
            activityNonVideoView.setVisibility(View.VISIBLE);
        }
        if (videoViewCallback != null) {
            videoViewCallback.onCustomViewHidden();
        }
        // Cleared last, so a later onShowCustomView is accepted and a repeated hide returns early.
        videoView = null;
        videoViewCallback = null;
    }
}
