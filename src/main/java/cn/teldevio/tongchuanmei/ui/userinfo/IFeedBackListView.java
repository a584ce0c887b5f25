/*
 * View callbacks for the feedback list: loaded FeedBack data, load error, and token failure.
 */
package cn.teldevio.tongchuanmei.ui.userinfo;

import cn.teldevio.tongchuanmei.data.entity.element.FeedBack;
import cn.teldevio.tongchuanmei.ui.IView;

public interface IFeedBackListView extends IView {

    void loadCommentListComplete(FeedBack feedBack);

    void loadDateError(String error);

    void tokenFailure(String error);
}
