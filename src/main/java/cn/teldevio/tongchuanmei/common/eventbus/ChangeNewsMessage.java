/*
 * Carries one news id, set at construction and exposed only through getNewsId.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 新闻已被删除 Event, 带新闻ID
 */

public class ChangeNewsMessage {

    private String newsId;

    public ChangeNewsMessage(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsId() {
        return newsId;
    }
}
