/*
 * Bridges calls from page JavaScript in a WebView to a Java listener. Each annotated method
 * forwards its arguments unchanged to the listener method of the same purpose. The listener is
 * fixed at construction; when it is null, every call from the page is dropped without effect.
 */
package cn.teldevio.tongchuanmei.common.widget;

/**
 * H5 添加JS接口访问，用于网页点击看大图事件通信
 */
public class JavascriptInterface {

    private final WebViewInteractListener listener;

    public JavascriptInterface(WebViewInteractListener listener) {
        this.listener = listener;
    }

    /**
     * Without this annotation, page script cannot call the method.
     */
    @android.webkit.JavascriptInterface
    public void clickImage(String imagePath) {
        if (null != listener){
            listener.clickWebViewImage(imagePath);
        }
    }
    @android.webkit.JavascriptInterface
    public void listImgPath(String[] paths) {
        if (null != listener){
            listener.listImgPath(paths);
        }
    }

    @android.webkit.JavascriptInterface
    public void getWebViewTitle(String title) {
        if (null != listener){
            listener.getWebViewTitle(title);
        }
    }


    /**
     * Numeric-id overload; it forwards to the listener's long overload of onClickRelativeNews.
     */
    @android.webkit.JavascriptInterface
    public void clickRelativeNews(long newId) {
        if (null != listener){
            listener.onClickRelativeNews(newId);
        }
    }

    /**
     * String-id overload; it forwards to the listener's String overload, so ids that arrive as
     * text are not converted to numbers here.
     */
    @android.webkit.JavascriptInterface
    public void clickRelativeNews(String newId) {
        if (null != listener){
            listener.onClickRelativeNews(newId);
        }
    }

    /**
     * Takes no arguments and only signals the listener that more comments were requested.
     */
    @android.webkit.JavascriptInterface
    public void loadMoreComment() {
        if (null != listener){
            listener.loadMoreComment();
        }
    }

    /**
     * WebView 点击图片
     */
    public interface WebViewInteractListener {
        /**
         * Receives the path that page script passed to clickImage.
         */
        void clickWebViewImage(String imagePath);

        /**
         * 列出所有的图片
         * @param paths
         */
        void listImgPath (String[] paths);

        /**
         * 获取WebView标题
         * @param title
         */
        void getWebViewTitle(String title);

        /*点击了相关新闻*/
        void onClickRelativeNews(long newsId);

        //点击了字符串格式的新闻id
        void onClickRelativeNews(String newsIdStr);

        /*点击了加载更多的评论*/
        void loadMoreComment();

    }


}
