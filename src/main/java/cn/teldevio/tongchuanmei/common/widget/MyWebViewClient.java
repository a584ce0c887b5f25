/*
 * WebViewClient that keeps every followed link inside the same WebView and tells a listener each
 * time a page finishes loading, until cancel clears that listener.
 */
package cn.teldevio.tongchuanmei.common.widget;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 新闻详情的WebViewClient：页内链接在本WebView打开，页面加载完回调监听
 */
public class MyWebViewClient extends WebViewClient {

    private WebViewLoadFinishedListener listener;

    /**
     * 页面加载完成
     */
    public interface WebViewLoadFinishedListener {
        void onWebViewLoadFinished();
    }

    public MyWebViewClient(WebViewLoadFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loading the URL here keeps the link from being handed to another
        // app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null) {
            // Runs for every finished page, including each link followed in the view, not only the
            // first load.
            listener.onWebViewLoadFinished();
        }
    }

    /**
     * 不再回调（页面销毁时调用）
     */
    public void cancel() {
        listener = null;
    }
}
