/*
 * Implements the live comment presenter: it posts a comment and fetches the comment-reply list for
 * one date id through the live service, passing results to the attached comment view. Both
 * requests read the device ID, the stored language (defaulting to "zh-Hans") and the stored token.
 * Each applies RxUtil's helper for the activity, runs on the IO scheduler and delivers on the main
 * thread. attachView must come before either request, because the callbacks call the view
 * directly.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyContentItemEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveCommentReplyEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.presenter.zhibo.LiveCommentPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhibo.IZhiboCommentActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LiveCommentImp implements LiveCommentPresenter {
    /**
     * Injected fields stay package-visible because LiveCommentImp_MembersInjector assigns them
     * after the constructor runs.
     */
    @Inject
    ApiZhiboService mService;
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IZhiboCommentActivityView viewImp;
    @Inject
    UserHelper helper;

    @Inject
    public LiveCommentImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        viewImp = (IZhiboCommentActivityView) iView;
    }

    @Override
    public void detachView() {
        this.viewImp = null;
    }


    /**
     * entry is final so the subscriber below can reuse it when it builds the local comment item.
     */
    @Override
    public void sendComment(int dateId, final String entry) {
        String Uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String Token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        // The int date id is sent as text by string concatenation, so 42 becomes "42".
        mService.addLiveCommentReply(Token, Uuid, "0", language, "" + dateId, entry)
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, and the view gets no callback.
                        Log.i("sendComment", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(BaseEntity2 s) {
                        Log.i("sendComment", s.toString());
                        // The server's result text is shown as a toast on every response, whether
                        // or not it succeeded.
                        new ToastUtil(mContext).showToast(s.getResult());
                        // Only status 1 adds a comment to the view. The item is built on the
                        // client from the cached user profile and the typed entry, not from the
                        // response, and both time fields get a fixed label.
                        if (s.status == 1) {
                            LiveCommentReplyContentItemEntity lcrcie = new LiveCommentReplyContentItemEntity();
                            UserInfo user = ClientApp.getInstance().getTcmUser();
                            lcrcie.UserNickName = user.getNickname();
                            lcrcie.UserPhoto = user.getHeadimgurl();
                            lcrcie.ReplyContent = entry;
                            lcrcie.CreatedBy = "刚刚";
                            lcrcie.DateCreated = "刚刚";
                            viewImp.commentState(lcrcie);
                        }
                    }
                });
    }

    @Override
    public void getCommentData(int dateId) {
        String Uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String Token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        mService.getLiveCommentReply(Token, Uuid, "0", language, "" + dateId)
                .compose(RxUtil.<LiveCommentReplyEntity>rxHelper(mActivity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveCommentReplyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("sendComment", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onNext(LiveCommentReplyEntity s) {
                        Log.i("sendComment", s.toString());
                        // The whole reply entity goes to the view unchanged, and no status code is
                        // checked here.
                        viewImp.commentDataResult(s);
                    }
                });
    }
}
