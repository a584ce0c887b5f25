/*
 * Fetches a paged list of News through ApiCollectionServicce, reports the results to an
 * ISystemInfoActivityView, and deletes entries by id. getNew replaces the shared mList with the
 * first page, and loadMore(String) appends the next page to it; both hand the same mList object to
 * loadListComplete. Each request runs on the io scheduler and delivers on the Android main thread.
 * Each is also bound to the activity's DESTROY event, so it is unsubscribed once the activity is
 * destroyed. attachView must be called, and apiCollectionServicce injected, before any request,
 * because the calls and callbacks use them without null checks.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.infocenter.systeminfo;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.data.api.ApiCollectionServicce;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.presenter.collection.ICollectionActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SystemInfoActivityPresenterImpl implements ICollectionActivityPresenter {
    private final RxAppCompatActivity mActivity;
    private final Context context;
    /**
     * Accumulated list shown by the view; getNew clears it and loadMore extends it. Example: if
     * two pages of 20 arrive, it holds 40 items until the next getNew resets it.
     */
    private ArrayList<News> mList = new ArrayList<>();

    @Inject
    ApiCollectionServicce apiCollectionServicce;

    /**
     * Set only by attachView; every subscriber callback reads it.
     */
    private ISystemInfoActivityView iSystemInfoActivityView;

    @Inject
    public SystemInfoActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.context = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // Casts to ISystemInfoActivityView, so passing any other IView throws ClassCastException.
        this.iSystemInfoActivityView = (ISystemInfoActivityView) iView;
    }

    @Override
    public void detachView() {
    }


    @Override
    public void getNew() {
        int count = 20;
        String startCollectionId = "";
        String guideMessageId = "";
        // Requests up to 20 items with empty start and guide ids. On the main thread it then
        // dispatches by result code: 1 replaces mList, 3 reports a token failure with the server
        // reason, and any other code reports that reason as a load error.
        apiCollectionServicce.getColectionList(count, startCollectionId, guideMessageId, "1").compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        // Runs only after a normal completion; Rx does not call onCompleted after
                        // onError, so a failed request never triggers refreshComplete.
                        iSystemInfoActivityView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the stream shows the localized load_fail text, not a server
                        // reason.
                        iSystemInfoActivityView.loadDateError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result) {
                            case 1:
                                // Clearing before adding makes a refresh replace earlier pages
                                // instead of appending to them.
                                mList.clear();
                                mList.addAll(newsEntity.list);
                                iSystemInfoActivityView.loadListComplete(mList);
                                break;
                            case 3:
                                iSystemInfoActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iSystemInfoActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void loadMore(String startCollectionId, int Count, int Max_MessageType) {

    }

    @Override
    public void loadMore(String startCollectionId) {
        int count = 20;
        String guideMessageId = "";
        // Same request as getNew, except that the caller's startCollectionId is sent as the start
        // id.
        apiCollectionServicce.getColectionList(count, startCollectionId, guideMessageId, "1").compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        iSystemInfoActivityView.refreshComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        iSystemInfoActivityView.loadDateError(context.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result) {
                            case 1:
                                // Appends without clearing, so results build on whatever getNew
                                // and earlier loadMore calls stored; a repeated request adds its
                                // items twice.
                                mList.addAll(newsEntity.list);
                                iSystemInfoActivityView.loadListComplete(mList);
                                break;
                            case 3:
                                iSystemInfoActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iSystemInfoActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void delFollow(String[] str) {

        // Sends the id array to delCollection; result 1 passes the returned list to
        // delFollowComplete and leaves mList unchanged. No completion callback fires here, unlike
        // the list requests.
        apiCollectionServicce.delCollection(str).
                subscribeOn(Schedulers.io())
                .compose(mActivity.<NewsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NewsEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iSystemInfoActivityView.loadDateError(context.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result) {
                            case 1:
                                iSystemInfoActivityView.delFollowComplete(newsEntity.list);
                                break;
                            case 3:
                                iSystemInfoActivityView.tokenFailure(newsEntity.reason);
                                break;
                            default:
                                iSystemInfoActivityView.loadDateError(newsEntity.reason);
                                break;
                        }
                    }
                });
    }
}
