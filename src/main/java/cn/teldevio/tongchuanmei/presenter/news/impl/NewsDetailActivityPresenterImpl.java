/*
 * Handles the news detail screen's requests through ApiNewsService: loading an article, praising
 * it, adding it to or removing it from the collection, and recording a share. Each method except
 * addShare reads the login token (empty by default) and the language (zh-Hans by default) from
 * shared preferences, plus a device id from UUIDUtil. It then sends the call on the io scheduler
 * and routes the server's result code to INewsDetailActivityView on the main thread. attachView
 * must be called first, and detachView clears the view. Every request except addShare is bound to
 * the activity until DESTROY.
 */
package cn.teldevio.tongchuanmei.presenter.news.impl;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiNewsService;
import cn.teldevio.tongchuanmei.data.entity.NewsInfoEntity;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.presenter.news.INewsDetailActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.news.INewsDetailActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewsDetailActivityPresenterImpl implements INewsDetailActivityPresenter {

    private final Context context;
    private final RxAppCompatActivity mActivity;
    @Inject
    ApiNewsService apiNewsService;
    @Inject
    UserHelper mUserHelper;
    /**
     * Set by attachView and cleared to null by detachView; every result callback reports through
     * it.
     */
    private INewsDetailActivityView iNewsDetailActivityView;

    /**
     * The Dagger factory passes the activity-scoped Context and the activity whose lifecycle
     * bounds each request.
     */
    @Inject
    public NewsDetailActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.context = context;
        this.mActivity = activity;
    }

    /**
     * Loads one article by id. Result 1 delivers its info and deleted flag, while any other
     * result, for example 2, or a transport error goes to loadDateError.
     */
    @Override
    public void getNewsInfo(String id) {

        // A missing token is read as an empty string and sent as it is; a missing language falls
        // back to zh-Hans.
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token","");
        String uuid  =UUIDUtil.getUniqueID(ClientApp.getInstance());

        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(),"LanguageType" ,"LanguageType", "zh-Hans");

        //getting news detail
        Observable<NewsInfoEntity> newsInfo = apiNewsService.getNewNewsInfo(id,token,uuid,LanguageType);
        // Here the lifecycle binding is applied after the switch to the main thread; either way,
        // the subscription ends when the activity is destroyed.
        newsInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.mActivity.<NewsInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<NewsInfoEntity>() {
                    @Override
                    public void onCompleted() {
                        RFLog.d("getNewsInfo", "onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged and passed to the view through loadDateError.
                        RFLog.d("getNewsInfo", "onError");
                        iNewsDetailActivityView.loadDateError(e.getMessage());
                    }

                    @Override
                    public void onNext(NewsInfoEntity newsInfoEntity) {
                        RFLog.d("getNewsInfo", "onNext");
                        switch (newsInfoEntity.result) {
                            case 1:iNewsDetailActivityView.loadNewsInfoComplete(newsInfoEntity.info, newsInfoEntity.deleted);break;
                            default:iNewsDetailActivityView.loadDateError(newsInfoEntity.reason);break;
                        }
                    }
                });
    }

    /**
     * Adds a praise to the article and reports addPraiseComplete or addPraiseFailed, the latter
     * also on a transport error.
     */
    @Override
    public void addPraise(String newsID) {
        //获取存储的token
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token","");
        //获取存储的uuid
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        //获取存储的语言种类
        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(),"LanguageType" ,"LanguageType", "zh-Hans");

        //添加点赞
        Observable<NewsInfoEntity> newsPraise = apiNewsService.addNewPraise(newsID, token, uuid, LanguageType);
        newsPraise.subscribeOn(Schedulers.io())
                .compose(this.mActivity.<NewsInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsInfoEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iNewsDetailActivityView.addPraiseFailed();
                    }

                    @Override
                    public void onNext(NewsInfoEntity newsInfoEntity) {
                        switch (newsInfoEntity.result) {
                            case 1 :
                                iNewsDetailActivityView.addPraiseComplete();break;
                            // Result 3 reports a token failure with the server's reason and then
                            // also reports the praise as failed, so the view receives both
                            // callbacks.
                            case 3 : {
                                iNewsDetailActivityView.tokenFailure(newsInfoEntity.reason);
                                iNewsDetailActivityView.addPraiseFailed();
                                break;
                            }
                            default: iNewsDetailActivityView.addPraiseFailed();break;
                        }
                    }
                });
    }


    /**
     * 添加收藏
     *
     * @param newsID
     */
    @Override
    public void addFollow(String newsID) {
        //获取存储的token

        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        // Logs only whether a token was found, not the token itself.
        Log.i("1111", "================token loaded:" + !token.isEmpty());
        //获取存储的uuid
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        Log.i("1111", "================uuid:" + uuid);
        //获取存储的语言种类
        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        Log.i("1111", "================addNewCollection");
        // Adds the article to the user's collection.
        Observable<NewsInfoEntity> follow = apiNewsService.addNewCollection(newsID, token, uuid, LanguageType);
        follow.subscribeOn(Schedulers.io())
                .compose(this.mActivity.<NewsInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewsInfoEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                iNewsDetailActivityView.addFollowFailed();
            }

            @Override
            public void onNext(NewsInfoEntity newsInfoEntity) {
                //对返回值中不同的result值 做出相应的动作
                switch (newsInfoEntity.result) {
                    // Result 1 reports success, and results 3 and 4 both report a token failure
                    // with the server's reason. Any other result produces no view callback, while
                    // a transport error reports addFollowFailed.
                    case 1:
                        iNewsDetailActivityView.addFollowComplete();
                        break;
                    case 3:
                        iNewsDetailActivityView.tokenFailure(newsInfoEntity.reason);
                        break;
                    case 4:
                        iNewsDetailActivityView.tokenFailure(newsInfoEntity.reason);
                        break;
                }
            }
        });
    }

    @Override
    public void delFollow(String newsID) {
        // The service takes an array of ids, so the single id is wrapped in a one-element array.
        String[] array = {newsID};
        //获取存储的token
        String token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        //获取存储的uuid
        String uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        //获取存储的语言种类
        String LanguageType = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        Observable<NewsInfoEntity> delFollow = apiNewsService.delNewCollection(array, token, uuid, LanguageType);
        delFollow.subscribeOn(Schedulers.io())
                .compose(this.mActivity.<NewsInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<NewsInfoEntity>() {
            @Override
            public void onCompleted() {

            }

            // A transport error produces no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(NewsInfoEntity newsInfoEntity) {
                //对返回值中不同的result值 做出相应的动作
                switch (newsInfoEntity.result) {
                    // Result 1 reports the removal, result 3 reports a token failure, and any
                    // other result goes to loadDateError with the server's reason.
                    case 1:
                        iNewsDetailActivityView.delFollowComplete();
                        break;
                    case 3:
                        iNewsDetailActivityView.tokenFailure(newsInfoEntity.reason);
                        break;
                    default:iNewsDetailActivityView.loadDateError(newsInfoEntity.reason);break;
                }
            }
        });
    }

    /**
     * Records a share of article id with the given type, taking the token, device id and language
     * from UserHelper instead of shared preferences. The chain is composed through RxUtil.rxHelper
     * with the activity, and all three callbacks are empty, so the view is told nothing either
     * way.
     */
    @Override
    public void addShare(String id, String type) {
        apiNewsService.addShare(id, type,mUserHelper.getToken(),mUserHelper.getUUID(),mUserHelper.getLangage())
                .compose(RxUtil.<BaseEntity2>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity2) {

                    }
                });
    }


    /**
     * Casts the IView; a view that does not implement INewsDetailActivityView throws
     * ClassCastException.
     */
    @Override
    public void attachView(IView iView) {
        iNewsDetailActivityView = (INewsDetailActivityView) iView;
    }

    @Override
    public void detachView() {
        // Drops the view reference so the presenter no longer holds the screen.
        iNewsDetailActivityView = null;
    }
}
