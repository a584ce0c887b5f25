/*
 * Event with one public refresh flag, which is false unless the sender sets it.
 */
package cn.teldevio.tongchuanmei.common.eventbus;

/**
 * 新闻详情刷新 Event
 */

public class NewsDetailMessage {

    public boolean isRefresh;

}
