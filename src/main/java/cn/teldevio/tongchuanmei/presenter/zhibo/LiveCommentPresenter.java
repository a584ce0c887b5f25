/*
 * Presenter contract for a live session's comments: sending one and loading the list for a date
 * id.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo;

import cn.teldevio.tongchuanmei.presenter.IPresenter;

public interface LiveCommentPresenter extends IPresenter {

    void sendComment(int dateId, String entry);

    void getCommentData(int dateId);

}
