/*
 * Declares what a personal-center presenter offers on top of IPresenter. Attach methods hand it
 * the views it reports to, and request methods take user ids, page numbers, form fields or stored
 * entities. Only the follow-list view is typed more narrowly than IView.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter;

import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.presenter.IPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.IFollowView;

public interface ICenterActivityPresenter extends IPresenter {
    void attachCommentView(IView view);

    void attachCenterView(IView view);

    void attachDetailInfoView(IView view);

    void attachRenZhengInfoView(IView view);

    /**
     * Typed to IFollowView rather than IView, so only a view that implements that interface can be
     * attached here.
     */
    void attachFollowListView(IFollowView followView);

    void attachInviteNumView(IView view);

    void attachDatumView(IView view);

    void checkInviteNum(String user_Id);

    void loadMore(int id, String id_user);

    void loadMoreComment(String userId, String mInfoID, int page);

    /**
     * 添加点赞
     *
     * @param leaveWordListBean
     */
    void addMessagePraise(LeaveMessage.ContentBean.LeaveWordListBean leaveWordListBean);

    void updateDBNews(News news);

    void getZhikuComment(String token, String id);

    /**
     * The five form values are separate strings in this fixed order, so a caller that swaps two of
     * them still compiles.
     */
    void saveRenzhengInfo(String name, String identify, String company,
                          String occupation, String beatyNumber);

    void addComment(String userID, String content);

    void uploadUsersPortrait(String picUrl, int type);

    void addReply(String userID, String content);

    void getNew(String userId, int type, String userId2);

    void clickFollow(String myUserId, String receiveUserId, boolean isChecked);

    void getInfoDetail(String userId);

    void getPersonalData(String userId, String account);

    void saveDetailInfo(String userId, String sex, String birthday, String address, String introduce, String work, String account);

    void getFollowListActivity(int type,int page);
}
