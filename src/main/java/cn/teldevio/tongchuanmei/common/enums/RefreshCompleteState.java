/*
 * Tells a refresh view which action has just finished: pull-to-refresh or load-more.
 */
package cn.teldevio.tongchuanmei.common.enums;

/**
 * 刷新Refresh View 的状态
 */
public enum RefreshCompleteState {
	REFRESH_COMPLETE, //下拉刷新完成
	LOADMORE_COMPLETE // 加载更多完成

}
