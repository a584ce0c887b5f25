/*
 * Presenter shared by several expert-center screens: the personal center header and its news feed,
 * the message board, the datum page, the detail-info and certification edit forms, the invite-code
 * check and the follow list. Each screen first registers itself through its own attach method,
 * which stores it in a dedicated field. The request methods then call the injected API services
 * with the token, UUID and language from UserHelper. Each response's status or result code is
 * routed to that stored view, so a screen must be attached before any request whose callbacks use
 * it. The news requests also pass their results through DBHelper on an IO thread before the view
 * sees them.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.entity.element.LeaveMessage;
import cn.teldevio.tongchuanmei.data.entity.zhiku.FollowEntitiy;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfoEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuCenter;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.ICenterActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.IZhikuDetailDatumView;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.IDetailInfoView;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.IRenzhengInfoView;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.IZhikuInviteView;
import cn.teldevio.tongchuanmei.ui.zhiku.message.IMessageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.ICenterAcivity;
import cn.teldevio.tongchuanmei.ui.zhiku.personalcenter.IFollowView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.io.File;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Holds one reference per screen type instead of one generic view. The same presenter can
 * therefore serve whichever screens have attached, and each callback picks its target field
 * explicitly.
 */
public class CenterActivityPresenterImp implements ICenterActivityPresenter {

    /**
     * Set by attachCenterView. It is used by getPersonalData, uploadUsersPortrait, getNew,
     * loadMore, and by clickFollow when isFollowList is false.
     */
    private ICenterAcivity mICenterAcivity;
    /**
     * Passed to RxUtil.rxHelper by every request except the two news requests, which set their
     * schedulers themselves.
     */
    private RxAppCompatActivity mActivity;
    /**
     * The activity-scoped context from the ContextLife("Activity") qualifier. It is used to read
     * the inCircle preference and to resolve the load_fail string.
     */
    private Context mContext;

    @Inject
    ApiHomeService mApiHomeService;
    @Inject
    ApiZhiKuService mApiZhiKuService;
    @Inject
    DBHelper mDBHelper;
    /**
     * Supplies the token, UUID and language that almost every request sends.
     */
    @Inject
    UserHelper mUserHelper;

    /**
     * Set by attachCommentView and used by every message-board callback.
     */
    private IMessageActivity mIMessageActivity;
    /**
     * Set by attachDatumView and used only by getInfoDetail.
     */
    private IZhikuDetailDatumView mDatumView;
    /**
     * Set by attachDetailInfoView and used only by saveDetailInfo.
     */
    private IDetailInfoView mIDetailInfoView;
    /**
     * Set by attachRenZhengInfoView and used only by saveRenzhengInfo.
     */
    private IRenzhengInfoView mIRenzhengInfoView;
    /**
     * Set by attachInviteNumView and used only by checkInviteNum.
     */
    private IZhikuInviteView mIZhikuInviteView;

    /**
     * Set by attachFollowListView. It is used by getFollowListActivity, and by clickFollow when
     * isFollowList is true.
     */
    private IFollowView mIFollowView;

    /**
     * Only stores the context and activity; all view fields stay null until their attach methods
     * run.
     */
    @Inject
    public CenterActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }


    /**
     * Stores nothing, so screens must register through the specific attach methods below.
     */
    @Override
    public void attachView(IView baseView) {

    }

    @Override
    public void detachView() {

    }

    /**
     * The cast throws ClassCastException if the view does not implement ICenterAcivity.
     */
    @Override
    public void attachCenterView(IView view) {
        mICenterAcivity = (ICenterAcivity) view;
    }

    /**
     * Unlike the other calls, the device id here comes from UUIDUtil.getUniqueID rather than
     * mUserHelper.getUUID(). Status 1 hands the whole ZhikuCenter to initHeadData and status 3
     * calls tokenFailure. Any other status produces no view callback.
     */
    @Override
    public void getPersonalData(String expertID, String isSelf) {
        mApiZhiKuService.getPersonData(expertID, isSelf, UUIDUtil.getUniqueID(ClientApp.getInstance()), mUserHelper.getToken(), mUserHelper.getLangage())
                .compose(RxUtil.<ZhikuCenter>rxHelper(mActivity))
                .subscribe(new Subscriber<ZhikuCenter>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is only printed to standard output; the view receives no
                        // callback.
                        System.out.println(e.getMessage());
                    }

                    @Override
                    public void onNext(ZhikuCenter zhikuCenter) {
                        switch (zhikuCenter.status) {
                            case 1:
                                mICenterAcivity.initHeadData(zhikuCenter);
                                break;
                            case 3:
                                mICenterAcivity.tokenFailure();
                                break;
                        }
                    }
                });

    }

    /**
     * isFollowList chooses the receiving view. true targets mIFollowView, which must have been set
     * by attachFollowListView; false targets mICenterAcivity. Network errors and statuses other
     * than 1 and 3 reach neither view.
     */
    @Override
    public void clickFollow(String expertID, String followValue, boolean isFollowList) {
        mApiZhiKuService.clickFollow(expertID, followValue, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        // For example, status 1 with isFollowList true calls
                        // mIFollowView.followOperateSuccess(). Status 3 with isFollowList false
                        // calls mICenterAcivity.jumpLogin().
                        switch (baseEntity.status) {
                            case 1:
                                if (isFollowList) {
                                    mIFollowView.followOperateSuccess();
                                } else {
                                    mICenterAcivity.followOperateSuccess();
                                }
                                break;
                            case 3:
                                if (isFollowList) {
                                    mIFollowView.jumpLogin();
                                } else {
                                    mICenterAcivity.jumpLogin();
                                }

                                break;
                        }
                    }
                });

    }

    /**
     * Reads the image at path, Base64-encodes it and uploads it with the caller's index. On
     * success the same local path is handed back so the view can show the image it already has.
     */
    @Override
    public void uploadUsersPortrait(final String path, final int index) {
        File file = new File(path);
        // When the file does not exist, no request is sent and no view callback occurs.
        if (file.exists()) {
            String base64Code = "";
            try {
                // 将图片转换为Base64字符串
                base64Code = FileUitl.encodeBase64File(path);
            } catch (Exception e) {
            }

            // This upload sends only the token, not the UUID or language. The format argument is
            // fixed at "jpg".
            mApiZhiKuService.uploadUsersFace(base64Code, "jpg", index, mUserHelper.getToken())
                    .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                    .subscribe(new Subscriber<BaseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            mICenterAcivity.showErrorMessage(e.getMessage());
                        }

                        @Override
                        public void onNext(BaseEntity baseEntity) {
                            // BaseEntity is checked by its result field, whereas the BaseEntity2
                            // responses elsewhere use status. Result 1 reports the local path via
                            // onGoingChanges, 3 calls tokenFailure, and any other value shows the
                            // server's reason text.
                            switch (baseEntity.result) {
                                case 1:
                                    mICenterAcivity.onGoingChanges(path);
                                    break;
                                case 3:
                                    mICenterAcivity.tokenFailure();
                                    break;
                                default:
                                    mICenterAcivity.showErrorMessage(baseEntity.reason);
                                    break;
                            }
                        }
                    });
        }
    }


    /**
     * Delegates to getNewFromNet with the same arguments; it is the refresh path, while loadMore
     * fetches further pages.
     */
    @Override
    public void getNew(String category, int index, String expertId) {
        getNewFromNet(category, index, expertId);
    }

    /**
     * Fetches one page of the expert's news and stores it locally under a Category built from
     * categoryId. The category is used only for the database calls; the request itself sends an
     * empty string in its first argument.
     */
    private void getNewFromNet(final String categoryId, final int index, String expertId) {
        // Declared final because the map function below captures it.
        final Category category = new Category();
        long parsedCategoryId = 0L;
        // For example, "12" becomes 12, and a non-numeric or null id leaves the value at 0, since
        // Long.parseLong throws NumberFormatException for both.
        try {
            parsedCategoryId = Long.parseLong(categoryId);
        } catch (NumberFormatException e) {
            // not a number: fall back to 0
        }
        category.setCategoryId(parsedCategoryId);
        // The two selected-city ids default to an empty string when unset, and the language
        // defaults to "zh-Hans". All three are sent with the request.
        String cityId1 = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity", "SelectCityID1", "");
        String cityId2 = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity", "SelectCityID2", "");
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String businessID = mUserHelper.getCountryCode();
        String cityId = mUserHelper.getCityID();
        if (!"null".equals(cityId) && TextUtils.isEmpty(cityId)) {
        }

        if (!"null".equals(businessID) && TextUtils.isEmpty(businessID)) {
        }
        // The inCircle preference defaults to 0 and is sent as its string form, e.g. "0".
        int inCircle = SharePreferencesUtil.getInt(mContext, "inCircle", "inCircle", 0);
        // Page size is fixed at 20 and index is sent as text. For example, index 3 requests page
        // "3".
        mApiHomeService.getNewNewsForZhiku(String.valueOf(""), 20, String.valueOf(index),
                String.valueOf(inCircle), mUserHelper.getToken(),
                mUserHelper.getUUID(), language, cityId1, cityId2, expertId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<NewsEntity, NewsEntity>() {
                    // Runs on the IO thread because of subscribeOn(Schedulers.io()), so the
                    // database writes stay off the main thread.
                    @Override
                    public NewsEntity call(NewsEntity newsEntity) {
                        // The order is save all, then delete this category's news, then save the
                        // list under the category. Running the deletion before saveNews2DB keeps
                        // it from removing the rows just saved for this category.
                        mDBHelper.saveAllData(newsEntity.list);
                        mDBHelper.deleteNewsByCategory(category);
                        // The list is replaced with what saveNews2DB returns, so the view receives
                        // that list rather than the raw response list.
                        newsEntity.list = mDBHelper.saveNews2DB(newsEntity.list, category);
                        return newsEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsEntity>() {
                    // Fires only after a successful onNext. If the network call or the database
                    // step in map throws, onError runs instead, and refreshStateCompleted is not
                    // called on that path.
                    @Override
                    public void onCompleted() {
                        mICenterAcivity.refreshStateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mICenterAcivity.loadDataError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        // Result 1 passes the page to loadNewsList and 3 calls jumpLogin. Any
                        // other value is only logged, but onCompleted still follows, so the
                        // refresh state is still cleared.
                        switch (newsEntity.result) {
                            case 1:
                                mICenterAcivity.loadNewsList(newsEntity);
                                break;

                            case 3:
                                mICenterAcivity.jumpLogin();
                                break;

                            default:
                                RFLog.d("TAG", newsEntity.reason);
                                break;
                        }
                    }
                });
    }


    /**
     * A null argument is ignored; otherwise the entity is written through DBHelper.updateNews.
     */
    @Override
    public void updateDBNews(News news) {
        if (news != null) {
            mDBHelper.updateNews(news);
        }
    }

    /**
     * Sends the same request as getNewFromNet, with the caller's page index. It stores results
     * under the fixed category id -8 and delivers them through loadMoreNews.
     */
    @Override
    public void loadMore(int index, String expertId) {
        String cityId1 = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity", "SelectCityID1", "");
        String cityId2 = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity", "SelectCityID2", "");
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String businessID = mUserHelper.getCountryCode();
        String cityId = mUserHelper.getCityID();
        if (!"null".equals(cityId) && TextUtils.isEmpty(cityId)) {
        }

        if (!"null".equals(businessID) && TextUtils.isEmpty(businessID)) {
        }
        int inCircle = SharePreferencesUtil.getInt(mContext, "inCircle", "inCircle", 0);
        // Always -8 here, whereas getNewFromNet parses its category from the caller's string.
        final Category category = new Category();
        category.setCategoryId(-8L);

        mApiHomeService.getNewNewsForZhiku("", 20, String.valueOf(index),
                String.valueOf(inCircle),
                mUserHelper.getToken(), mUserHelper.getUUID(), language,
                cityId1, cityId2, expertId)
                .subscribeOn(Schedulers.io())
                .map(new Func1<NewsEntity, NewsEntity>() {
                    @Override
                    public NewsEntity call(NewsEntity newsEntity) {
                        // Unlike the refresh path there is no deleteNewsByCategory step, so rows
                        // saved from earlier pages remain in the database.
                        mDBHelper.saveAllData(newsEntity.list);
                        newsEntity.list = mDBHelper.saveNews2DB(newsEntity.list, category);
                        return newsEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        mICenterAcivity.refreshStateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mICenterAcivity.loadDataError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        // Result 1 goes to loadMoreNews and 3 to jumpLogin. Other values are only
                        // logged, and refreshStateCompleted still follows through onCompleted.
                        switch (newsEntity.result) {
                            case 1:
                                mICenterAcivity.loadMoreNews(newsEntity);
                                break;
                            case 3:
                                mICenterAcivity.jumpLogin();
                                break;
                            default:
                                RFLog.d("TAG", newsEntity.reason);
                                break;
                        }
                    }
                });
    }

    //---------------------------mesage------------------------
    @Override
    public void attachCommentView(IView view) {
        // The cast throws ClassCastException if the view is not an IMessageActivity.
        mIMessageActivity = (IMessageActivity) view;
    }

    /**
     * Always requests page "1" with 20 items. On completion refreshListFinish runs after the list
     * callback, and network errors pass their message to loadDateError.
     */
    @Override
    public void getZhikuComment(String expertId, String isSelf) {
        mApiZhiKuService.getZhikuComentList(expertId, isSelf, 20, "1", mUserHelper.getToken(),
                mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<LeaveMessage>rxHelper(mActivity))
                .subscribe(new Subscriber<LeaveMessage>() {
                    @Override
                    public void onCompleted() {
                        mIMessageActivity.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIMessageActivity.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(LeaveMessage leaveMessage) {
                        // Status 3 passes the response's result text to tokenFailure. Statuses
                        // other than 1 and 3 produce no list callback.
                        switch (leaveMessage.status) {
                            case 1:
                                mIMessageActivity.loadCommentListComplete(leaveMessage);
                                break;
                            case 3:
                                mIMessageActivity.tokenFailure(leaveMessage.result);
                                break;
                        }
                    }
                });
    }

    /**
     * Same request as getZhikuComment, but with the caller's page index as text, and successful
     * pages go to loadMoreListComplete. For example, index 2 requests page "2".
     */
    @Override
    public void loadMoreComment(String expertId, String isSelf, int index) {
        mApiZhiKuService.getZhikuComentList(expertId, isSelf, 20, String.valueOf(index), mUserHelper.getToken(),
                mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<LeaveMessage>rxHelper(mActivity))
                .subscribe(new Subscriber<LeaveMessage>() {
                    @Override
                    public void onCompleted() {
                        mIMessageActivity.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIMessageActivity.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(LeaveMessage commentEntity) {
                        switch (commentEntity.status) {
                            case 1:
                                mIMessageActivity.loadMoreListComplete(commentEntity);
                                break;
                            case 3:
                                mIMessageActivity.tokenFailure(commentEntity.result);
                                break;
                        }
                    }
                });
    }

    /**
     * Status 1 calls addCommentComplete, 3 calls tokenFailure with the result text, and 4 calls
     * addCode4. addReply uses the same callbacks, so the view cannot tell from them which action
     * finished.
     */
    @Override
    public void addComment(String expertId, String commentContent) {
        mApiZhiKuService.addZhikuComment(expertId, commentContent, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIMessageActivity.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        switch (baseEntity.status) {
                            case 1:
                                mIMessageActivity.addCommentComplete();
                                break;
                            case 3:
                                mIMessageActivity.tokenFailure(baseEntity.result);
                                break;
                            case 4:
                                mIMessageActivity.addCode4();
                                break;
                        }
                    }
                });
    }

    /**
     * Posts a reply keyed by messageId and reports through the same callbacks as addComment.
     */
    @Override
    public void addReply(String messageId, String replyContent) {
        mApiZhiKuService.addMessageReply(messageId, replyContent, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIMessageActivity.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        switch (baseEntity.status) {
                            case 1:
                                mIMessageActivity.addCommentComplete();
                                break;
                            case 3:
                                mIMessageActivity.tokenFailure(baseEntity.result);
                                break;
                            case 4:
                                mIMessageActivity.addCode4();
                                break;
                        }
                    }
                });
    }

    /**
     * The bean is final so the subscriber can hand that same object back to clickPraiseSuccess,
     * letting the view update exactly the item that was praised. Its leave-word id is sent as a
     * string.
     */
    @Override
    public void addMessagePraise(final LeaveMessage.ContentBean.LeaveWordListBean commentListBean) {
        mApiZhiKuService.clickPraise(String.valueOf(commentListBean.getLeaveWordId()), mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIMessageActivity.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        switch (baseEntity.status) {
                            case 1:
                                mIMessageActivity.clickPraiseSuccess(commentListBean);
                                break;
                            case 3:
                                mIMessageActivity.tokenFailure(baseEntity.result);
                                break;
                        }
                    }
                });
    }

    //-----------------------------datum-----------------------------
    @Override
    public void attachDatumView(IView view) {
        // The cast throws ClassCastException if the view is not an IZhikuDetailDatumView.
        mDatumView = (IZhikuDetailDatumView) view;
    }

    /**
     * Status 1 passes the entity to setDetailInfo and 3 calls jumpLogin. Network errors and other
     * statuses leave the datum view without a callback.
     */
    @Override
    public void getInfoDetail(String expertId) {
        mApiZhiKuService.getDetailInfo(expertId, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<ZhiKuDetailInfoEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<ZhiKuDetailInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ZhiKuDetailInfoEntity zhiKuDetailInfoEntity) {
                        switch (zhiKuDetailInfoEntity.status) {
                            case 1:
                                mDatumView.setDetailInfo(zhiKuDetailInfoEntity);
                                break;
                            case 3:
                                mDatumView.jumpLogin();
                                break;
                        }
                    }
                });
    }

    @Override
    public void attachDetailInfoView(IView view) {
        // The cast throws ClassCastException if the view is not an IDetailInfoView.
        mIDetailInfoView = (IDetailInfoView) view;
    }

    /**
     * Forwards every form field unchanged, in this order, together with the token, UUID and
     * language. Status 1 calls modSucceed and 3 passes the result text to tokenFailure; errors are
     * only printed to standard output.
     */
    @Override
    public void saveDetailInfo(String expertId, String username,
                               String sex, String profile,
                               String number, String address, String job) {
        mApiZhiKuService.saveDetailInfo(expertId, username, sex, profile, number, address, job, mUserHelper.getToken(), mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        switch (baseEntity.status) {
                            case 1:
                                mIDetailInfoView.modSucceed();
                                break;
                            case 3:
                                mIDetailInfoView.tokenFailure(baseEntity.result);
                                break;
                        }
                    }
                });

    }

    @Override
    public void attachRenZhengInfoView(IView view) {
        // The cast throws ClassCastException if the view is not an IRenzhengInfoView.
        mIRenzhengInfoView = (IRenzhengInfoView) view;
    }

    /**
     * Sends the certification and bank fields unchanged. Status 1 calls modSucceed, 3 passes the
     * result text to tokenFailure, and network errors reach the view through showErrorMessage.
     */
    @Override
    public void saveRenzhengInfo(String expertId, String type, String bankcard,
                                 String name, String bankcode) {
        mApiZhiKuService.saveRenzhengInfo(expertId, type, bankcard,
                name, bankcode, mUserHelper.getToken(),
                mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIRenzhengInfoView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        switch (baseEntity.status) {
                            case 1:
                                mIRenzhengInfoView.modSucceed();
                                break;
                            case 3:
                                mIRenzhengInfoView.tokenFailure(baseEntity.result);
                                break;
                        }
                    }
                });

    }

    @Override
    public void attachInviteNumView(IView view) {
        // The cast throws ClassCastException if the view is not an IZhikuInviteView.
        mIZhikuInviteView = (IZhikuInviteView) view;
    }

    /**
     * The response is parsed as ZhikuCenter. Both a network error and any status other than 1 or 3
     * end in checkInviteCodeFail, so the view has a single failure path; it receives either the
     * exception message or the server's result text.
     */
    @Override
    public void checkInviteNum(String inviteNum) {
        mApiZhiKuService.checkInviteNum(inviteNum, mUserHelper.getToken(),
                mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<ZhikuCenter>rxHelper(mActivity))
                .subscribe(new Subscriber<ZhikuCenter>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mIZhikuInviteView.checkInviteCodeFail(e.getMessage());
                    }

                    @Override
                    public void onNext(ZhikuCenter baseEntity) {

                        switch (baseEntity.status) {
                            case 1:
                                // On success only the employee code from mZhikuDates is passed on,
                                // not the whole response.
                                mIZhikuInviteView.checkInviteCodeSuccess(baseEntity.mZhikuDates.getEmployeeCode());
                                break;
                            case 3:
                                mIZhikuInviteView.tokenFailure();
                                break;
                            default:
                                mIZhikuInviteView.checkInviteCodeFail(baseEntity.result);
                                break;
                        }
                    }
                });
    }

    @Override
    public void attachFollowListView(IFollowView view) {
        // Takes IFollowView directly, so no cast is needed here, unlike the other attach methods.
        mIFollowView = view;
    }

    /**
     * type is not sent to the server; it is only handed back to initFollowList so the view knows
     * which list the page belongs to. index is sent as the page text with a fixed size of 20.
     */
    @Override
    public void getFollowListActivity(int type, int index) {
        mApiZhiKuService.getFollowList(String.valueOf(index), 20, mUserHelper.getToken(),
                mUserHelper.getUUID(), mUserHelper.getLangage())
                .compose(RxUtil.<FollowEntitiy>rxHelper(mActivity))
                .subscribe(new Subscriber<FollowEntitiy>() {
                    @Override
                    public void onCompleted() {
                        mIFollowView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIFollowView.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(FollowEntitiy baseEntity) {
                        // Status 1 delivers the page with the caller's type and 3 calls
                        // tokenFailure. Other statuses give no list callback, though
                        // refreshListFinish still runs on completion.
                        switch (baseEntity.status) {
                            case 1:
                                mIFollowView.initFollowList(baseEntity, type);
                                break;
                            case 3:
                                mIFollowView.tokenFailure();
                                break;
                        }
                    }
                });
    }
}
