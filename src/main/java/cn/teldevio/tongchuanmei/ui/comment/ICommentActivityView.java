/*
 * Callback contract the comment presenter uses to report results to the comment screen: list loads
 * and refreshes, paging, posting, liking and deleting comments, load errors and token failures.
 */
package cn.teldevio.tongchuanmei.ui.comment;

import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.ui.IView;

import java.util.ArrayList;

public interface ICommentActivityView extends IView{
    void loadDateError(String error);
    void addCommentComplete();
    void loadCommentListComplete(CommentEntity commentEntity);
    void refreshListFinish();
    void loadMoreListComplete(ArrayList<Comment> list);
    void loadMoreListComplete(CommentEntity commentEntity);
    void loadMoreListFinish();
    void addCommentPraiseComplete(Comment comment);
    void delCommentComplete(Comment comment);
    void tokenFailure(String description);
}
