/*
 * Presenter contract for a live detail screen: message lists by reply or date id, message history,
 * sending comments, and loading detail info with a token.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo;

import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveMessageEntity;
import cn.teldevio.tongchuanmei.presenter.IPresenter;

import java.util.List;

public interface LiveDetailPresenter extends IPresenter {

    List<LiveMessageEntity> getCommentMessge(long replyId);

    List<LiveMessageEntity> getLiveListMessge(long dateId);

    void getMessgeHistory(String uid, String time);

    void sendComment(String uid, String entry,String time);

    void getDetailInfo(String token);
}
