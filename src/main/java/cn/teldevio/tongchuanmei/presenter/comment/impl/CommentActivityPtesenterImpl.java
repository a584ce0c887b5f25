/*
 * Drives a news item's comment screen: it pages comments from ApiNewsService and likes, posts and
 * deletes comments. Each result goes to the ICommentActivityView set by attachView, which must be
 * called before any request delivers. Every request runs on the io scheduler, delivers on the
 * Android main thread, and is unsubscribed when the activity is destroyed. A result of 1 counts as
 * success; the like, post and delete paths send 3 to tokenFailure, while the two list calls send
 * every non-1 result to loadDateError. Most calls reload token, device id and language from
 * preferences first, but addComment reads them through UserHelper.
 */
package cn.teldevio.tongchuanmei.presenter.comment.impl;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.presenter.comment.ICommentActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.comment.ICommentActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommentActivityPtesenterImpl implements ICommentActivityPresenter {
    private ICommentActivityView iCommentActivityView;

    @Inject
    ApiNewsService apiNewsService;
    /**
     * Injected after construction and used only by addComment, for its token and language.
     */
    @Inject
    UserHelper mUserHelper;
    private final RxAppCompatActivity mActivity;
    private final Context mcontext;
    /**
     * Seeded in the constructor but overwritten at the start of getNew, loadMore, addCommentPraise
     * and delComment, so those calls pick up a token or language saved after the screen opened.
     */
    private String token, uuid, language;

    @Inject
    public CommentActivityPtesenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mcontext = context;
        // Token defaults to an empty string and language to "zh-Hans" when no value is stored.
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
    }

    /**
     * Requests page "1" of comments for newID; a normal finish then calls refreshListFinish.
     */
    @Override
    public void getNew(String newID) {
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        Observable<CommentEntity> comentList = apiNewsService.getNewComentList(newID, 20, "1",token,uuid ,language);
        // bindUntilEvent(DESTROY) stops delivery once the activity is destroyed, so no callback
        // reaches a view that is gone.
        comentList.compose(mActivity.<CommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentEntity>() {
                    @Override
                    public void onCompleted() {
                        iCommentActivityView.refreshListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError ends the stream without onCompleted, so after a failure
                        // refreshListFinish is not called and the view sees only loadDateError.
                        iCommentActivityView.loadDateError(mcontext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(CommentEntity commentEntity) {
                        switch (commentEntity.result) {
                            case 1:
                                iCommentActivityView.loadCommentListComplete(commentEntity);
                                break;
                            // This path has no separate token branch: result 3 is shown through
                            // loadDateError like any other failure.
                            default:
                                iCommentActivityView.loadDateError(commentEntity.reason);
                                break;
                        }
                    }
                });
    }

    /**
     * Same request as getNew but for the caller's page index, ending with loadMoreListComplete and
     * loadMoreListFinish instead of the refresh callbacks.
     */
    @Override
    public void loadMore(String newID, int index) {
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        // index + "" turns the int into the page string, so index 2 requests page "2".
        Observable<CommentEntity> comentList = apiNewsService.getNewComentList(newID, 20, index + "",token,uuid ,language);
        comentList.compose(mActivity.<CommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentEntity>() {
                    @Override
                    public void onCompleted() {
                        iCommentActivityView.loadMoreListFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iCommentActivityView.loadDateError(mcontext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(CommentEntity commentEntity) {
                        switch (commentEntity.result) {
                            case 1:
                                iCommentActivityView.loadMoreListComplete(commentEntity);
                                break;
                            default:
                                iCommentActivityView.loadDateError(commentEntity.reason);
                                break;
                        }
                    }
                });
    }

    /**
     * Likes one comment by its commentID; on success the Comment object the caller passed is
     * handed back unchanged.
     */
    @Override
    public void addCommentPraise(final Comment comment) {
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        Observable<CommentEntity> comentPraise = apiNewsService.addNewCommentPraise(comment.commentID,token,uuid ,language);
        comentPraise.compose(mActivity.<CommentEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iCommentActivityView.loadDateError(mcontext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(CommentEntity commentEntity) {
                        switch (commentEntity.result) {
                            case 1:
                                // comment is declared final so the anonymous Subscriber can
                                // capture it and return it here.
                                iCommentActivityView.addCommentPraiseComplete(comment);
                                break;
                            case 3:
                                iCommentActivityView.tokenFailure(commentEntity.reason);
                                break;
                            default:
                                iCommentActivityView.loadDateError(commentEntity.reason);
                                break;
                        }
                    }
                });
    }


    /**
     * Posts comment text for NewsId. Unlike the other calls, it takes the token and language from
     * mUserHelper and the device id from UUIDUtil, leaving the token, uuid and language fields
     * untouched.
     */
    @Override
    public void addComment(final String NewsId, final String comment) {

        Log.i("###1", "commentactivityptesenterimp======" + " begin addcomment");
        Log.i("###1", "commentactivityptesenterimp======" + " addNewComment");
        Observable<BaseEntity> commet = apiNewsService.addNewComment(NewsId, comment, mUserHelper.getToken(), UUIDUtil.getUniqueID(ClientApp.getInstance()), mUserHelper.getLangage());
        Log.i("###1", "commentactivityptesenterimp======" + " end");
        commet.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iCommentActivityView.loadDateError(mcontext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                Log.i("###1", "commentactivityptesenterimp======" + " CALLBACK_CODE_SUCCESS");
                                // A successful post carries no payload, so the view is only told
                                // that posting finished.
                                iCommentActivityView.addCommentComplete();
                                break;
                            case 3:
                                Log.i("###1", "commentactivityptesenterimp======" + " CALLBACK_CODE_TOKEN_FAILURE");
                                iCommentActivityView.tokenFailure(baseEntity.reason);

                                break;
                            default:
                                Log.i("###1", "commentactivityptesenterimp======" + " default");
                                iCommentActivityView.loadDateError(baseEntity.reason);
                                break;
                        }

                    }
                });
    }

    /**
     * Deletes a comment by its commentID; on success the same Comment object goes to
     * delCommentComplete.
     */
    @Override
    public void delComment(final Comment comment) {
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        Observable<BaseEntity> del = apiNewsService.delNewComment(comment.commentID,token,uuid ,language);
        del.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show the generic load_fail string instead
                        // of a server reason.
                        iCommentActivityView.loadDateError(mcontext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                iCommentActivityView.delCommentComplete(comment);
                                break;
                            case 3:
                                iCommentActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iCommentActivityView.loadDateError(baseEntity.reason);
                                break;
                        }

                    }
                });
    }


    @Override
    public void attachView(IView iView) {
        // Unchecked cast: a view that does not implement ICommentActivityView throws
        // ClassCastException here.
        iCommentActivityView = (ICommentActivityView) iView;
    }

    @Override
    public void detachView() {

    }

}
