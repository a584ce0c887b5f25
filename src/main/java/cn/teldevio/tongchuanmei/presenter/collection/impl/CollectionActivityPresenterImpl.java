/*
 * Loads the user's collected news list from ApiCollectionServicce and deletes collected items,
 * passing results and errors to an ICollectionActivityView. Every callback goes to the view set by
 * attachView, so attachView must run before any request delivers. getNew replaces the shared mList
 * and loadMore appends to it, and each time the view receives the same list instance. Each request
 * runs on the io scheduler, delivers on the Android main thread, and is unsubscribed when the
 * hosting activity is destroyed. A result of 1 is handled as success and 3 as a token failure.
 */
package cn.teldevio.tongchuanmei.presenter.collection.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.presenter.collection.ICollectionActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.collection.ICollectionActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * collection presenter implementation
 */
public class CollectionActivityPresenterImpl implements ICollectionActivityPresenter {

    /**
     * Set by field injection after the constructor returns, so the constructor cannot use this or
     * dbHelper.
     */
    @Inject
    ApiCollectionServicce apiCollectionServicce;
    @Inject
    DBHelper dbHelper;


    private ICollectionActivityView iCollectionActivityView;
    /**
     * The list handed to the view. getNew clears it, loadMore appends to it, and loadListComplete
     * always receives this same instance.
     */
    private ArrayList<News> mList;//data source
    private final Context context;
    private final RxAppCompatActivity mActivity;
    /**
     * Read once at construction and used only by delFollow. A token saved later is not seen there,
     * whereas getNew and loadMore ask UserHelper on every call.
     */
    private String token, uuid, language;

    @Inject
    public CollectionActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mList = new ArrayList<>();
        this.context = context;
        mActivity = activity;
        // Token falls back to an empty string and language to "zh-Hans" when nothing is stored
        // under those keys.
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
    }

    @Override
    public void attachView(IView iView) {
        // Unchecked cast: a view that does not implement ICollectionActivityView throws
        // ClassCastException here.
        iCollectionActivityView = (ICollectionActivityView) iView;

    }

    @Override
    public void detachView() {

    }

    /**
     * Writes a changed news item back to the local database; a null item is ignored.
     */
    public void updateDBNews(News news) {
        if (news != null)
            dbHelper.updateNews(news);//update local db
    }

    @Override
    public void getNew() {
        // Requests the first page with an empty start id and page index 0, using a token fetched
        // from UserHelper at call time.
        Observable<NewsEntity> news = apiCollectionServicce.newGetColectionList(20, "", "", "1",
                new UserHelper(context).getToken(), 20, 0, "1.60");
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so later
        // responses never reach the view.
        news.compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        // Called after onNext on a normal finish, so refreshComplete follows every
                        // delivered response, whatever its result code.
                        iCollectionActivityView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError and onCompleted are mutually exclusive in RxJava, so after a
                        // failure the view gets only the generic load_fail text and no
                        // refreshComplete.
                        iCollectionActivityView.loadDateError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result) {
                            case 1:
                                // Clearing first makes a refresh replace the list rather than
                                // extend it: 15 stored items and a response of 20 leave 20, not
                                // 35.
                                mList.clear();
                                mList.addAll(newsEntity.list);
                                iCollectionActivityView.loadListComplete(mList);

                                break;
                            // Result 3 sends the server's reason to tokenFailure; every other
                            // non-1 code goes to loadDateError.
                            case 3:
                                iCollectionActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iCollectionActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }

    /**
     * Fetches a further page for the given start id, page size and page index; the result is added
     * to mList rather than replacing it.
     */
    @Override
    public void loadMore(String id, int pagesize, int pageindex) {
        Observable<NewsEntity> news = apiCollectionServicce.newGetColectionList(20, id, "", "1",
                new UserHelper(context).getToken(), pagesize, pageindex, "1.60");
        news.compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {
                    @Override
                    public void onCompleted() {


                        iCollectionActivityView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {

                        iCollectionActivityView.loadDateError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result) {
                            case 1:
                                // Appending keeps earlier pages: 20 items followed by a page of 20
                                // gives the view 40. Items are not checked for duplicates, so
                                // loading the same page twice adds its items twice.
                                mList.addAll(newsEntity.list);
                                iCollectionActivityView.loadListComplete(mList);
                                break;
                            case 3:
                                iCollectionActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iCollectionActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void loadMore(String id) {

    }


    @Override
    public void delFollow(String[] itemIds) {
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the ids with commas: {"a","b"} builds "a,b,", and the trailing comma is then
        // removed to give "a,b".
        for (String ite : itemIds) {
            stringBuffer.append(ite);
            stringBuffer.append(",");
        }
        stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        // Sends the token, device id and language captured in the constructor.
        Observable<NewsEntity> delFollow = apiCollectionServicce.delNewCollection(stringBuffer.toString(),token ,uuid ,language);
        delFollow.subscribeOn(Schedulers.io()).compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iCollectionActivityView.loadDateError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {

                        switch (newsEntity.result) {
                            case 1:
                                // On success the view gets the list carried in the response; mList
                                // itself is not modified.
                                iCollectionActivityView.delFollowComplete(newsEntity.list);
                                break;
                            case 3:
                                iCollectionActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iCollectionActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }


}
