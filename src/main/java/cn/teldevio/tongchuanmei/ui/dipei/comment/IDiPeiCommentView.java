/*
 * Callbacks a comment screen implements so a presenter can report the first list load, the end of
 * a refresh, load-more results, a posted comment, a load error and an expired login.
 */
package cn.teldevio.tongchuanmei.ui.dipei.comment;

import cn.teldevio.tongchuanmei.mvp.dipei.order.model.GuideCommentEntity;
import cn.teldevio.tongchuanmei.ui.IView;

/**
 * @describe 评论
 */
public interface IDiPeiCommentView extends IView {
    void loadDateError(String msg);

    /**
     * 首次加载评论列表级
     */
    void loadCommentListComplete(GuideCommentEntity commentEntity);

    /**
     * 刷新完成
     */
    void refreshListFinish();

    /**
     * 加载更多
     */
    void loadMoreListComplete(GuideCommentEntity commentEntity);

    /**
     * 添加评论
     */
    void addCommentComplete();

    /**
     * 登录过期
     */
    void tokenFailure(String msg);
}
