/*
 * Callback contract extending IView with two methods: commentDataResult takes a
 * LiveCommentReplyEntity, and commentState takes one LiveCommentReplyContentItemEntity.
 */
package cn.teldevio.tongchuanmei.ui.zhibo;

import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyContentItemEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyEntity;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IZhiboCommentActivityView extends IView {
    void commentDataResult(LiveCommentReplyEntity result);

    void commentState(LiveCommentReplyContentItemEntity result);
}
