/*
 * Operations for a news item's comment screen: first and further pages of comments, and liking,
 * posting and deleting a comment.
 */
package cn.teldevio.tongchuanmei.presenter.comment;

import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface ICommentActivityPresenter extends IPresenter {
    void getNew(String id);

    void loadMore(String id, int index);

    void addCommentPraise(Comment comment);

    void addComment(String NewsId, String comment);

    void delComment(Comment comment);
}
