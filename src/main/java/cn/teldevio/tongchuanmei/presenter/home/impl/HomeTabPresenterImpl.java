/*
 * Presenter for a home news tab. It asks ApiHomeService for pages of news, caches them through
 * DBHelper and hands the results to the attached IHomeTabView. The network and database work runs
 * on the io scheduler, and view callbacks run on the Android main thread. Every request is bound
 * to mFragment until FragmentEvent.DETACH, so results that arrive after the fragment detaches
 * never reach the view. attachView must run before any request finishes, because every callback
 * dereferences mIHomeTabView.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.entity.NewsEntity;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.data.greendao.news.News;
import cn.teldevio.tongchuanmei.data.newentity.BaseEntity2;
import cn.teldevio.tongchuanmei.presenter.home.IHomeTabPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.home.IHomeTabView;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;

import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HomeTabPresenterImpl implements IHomeTabPresenter {

    /**
     * Injected fields are filled by the members injector after the constructor returns, so they
     * are still null inside the constructor.
     */
    @Inject
    ApiHomeService apiHomeService;

    @Inject
    ApiZhiKuService mApiZhiKuService;
    @Inject
    DBHelper dbHelper;
    @Inject
    UserHelper userHelper;
    private IHomeTabView mIHomeTabView;
    @Inject
    NetWorkUtil mNetWorkUtil;
    /**
     * Computed once per presenter from the application instance, then sent with every news
     * request.
     */
    private String uuid;
    private Context mContext;
    /**
     * Supplies both the lifecycle binding for each request and the host activity read in loadMore
     * and getNewFromNet.
     */
    private RxFragment mFragment;

    @Inject
    public HomeTabPresenterImpl(@ContextLife("Activity") Context context, RxFragment fragment) {
        this.uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        mContext = context;
        mFragment = fragment;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the view is not an IHomeTabView.
        mIHomeTabView = (IHomeTabView) iView;
    }


    @Override
    public void detachView() {

    }

    /**
     * Always takes the network path. The circle value actually sent is read from preferences
     * rather than taken from inCircle.
     */
    @Override
    public void getNew(Category category, int inCircle, String lastRequestTime, int index) {
        getNewFromNet(category, inCircle, lastRequestTime, index);
    }


    /**
     * Reads the cached news for one category on the io thread and delivers it to loadDBListFinish
     * on the main thread.
     */
    public void getNewFromDB(Category category, int inCircle) {
        // The emitted 1 only triggers the chain and is ignored by the map step.
        Observable.just(1)
                .compose(mFragment.<Integer>bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .map(new Func1<Integer, ArrayList<News>>() {
                    @Override
                    public ArrayList<News> call(Integer integer) {
                        // The cast assumes getNewsList returns an ArrayList; any other List type
                        // throws ClassCastException inside the stream.
                        return (ArrayList<News>) dbHelper.getNewsList(category);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<News>>() {
                    @Override
                    public void call(ArrayList<News> newses) {
                        mIHomeTabView.loadDBListFinish(newses);
                    }
                });
    }


    @Override
    public void loadMore(Category category, String startNewsId, String topNewsID, int inCircle, String lastRequestTime, int index) {
        // Empty strings are the defaults when no city or country has been selected.
        String selectCPID = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity",
                "SelectCityID1", "");
        String selectCountry = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity",
                "SelectCityID2", "");

        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType",
                "LanguageType", "zh-Hans");

        // getActivity returns null once the fragment is detached; instanceof is false for null, so
        // the location strings keep their empty defaults.
        Activity activity = mFragment.getActivity();

        String latitude = "";
        String longitude = "";
        String cityName = "";
        if (activity instanceof MainActivity) {
            latitude = ((MainActivity) activity).latitude + "";
            longitude = ((MainActivity) activity).longitude + "";
            cityName = ((MainActivity) activity).cityName;
        }

        String countryID = userHelper.getCountryCode();
        String cityID = userHelper.getCityID();
        if ("null".equals(cityID) || TextUtils.isEmpty(cityID)){
        }
        if ("null".equals(countryID) || TextUtils.isEmpty(countryID)){
        }

        // Defaults to 0 when the value was never stored, so the request then sends "0".
        int spinCircle  = SharePreferencesUtil.getInt(mContext,"inCircle","inCircle",0);

        // Asks for a page of 20 items at the given index; for example, index 3 is sent as "3".
        Observable<NewsEntity> news = apiHomeService.getNewNews(String.valueOf(category.categoryId),
                20, String.valueOf(index),String.valueOf(spinCircle),
                userHelper.getToken(), uuid, language, selectCPID,
                selectCountry,"1.60");

        news
                .compose(mFragment.<NewsEntity>bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .map(new Func1<NewsEntity, NewsEntity>() {
                    @Override
                    public NewsEntity call(NewsEntity newsEntity) {
                        // Saves the raw list first, then replaces newsEntity.list with whatever
                        // saveNews2DB returns; the view receives that returned list, not the
                        // network list.
                        dbHelper.saveAllData(newsEntity.list);
                        newsEntity.list = dbHelper.saveNews2DB(newsEntity.list, category);
                        return newsEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error end the load-more state, so the footer
                        // indicator stops either way.
                        mIHomeTabView.loadMoreStateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIHomeTabView.loadMoreStateCompleted();
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        // Result 1 means success and 3 means the user must log in again; any other
                        // code only logs the server's reason.
                        switch (newsEntity.result){
                            case 1:
                                mIHomeTabView.loadMoreListFinish(newsEntity.list);
                                break;
                            case 3:
                                mIHomeTabView.jumpLogin();
                                break;
                            default:
                                RFLog.d("TAG",newsEntity.reason);
                        }
                    }
                });
    }

    /**
     * Refresh path behind getNew. It builds the same request as loadMore but replaces the
     * category's cached rows instead of adding to them.
     */
    private void getNewFromNet(Category category, int inCircle, String lastRequestTime, int index) {

        String selectCPID = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity",
                "SelectCityID1", "");
        String selectCountry = SharePreferencesUtil.getString(ClientApp.getInstance(), "SelectCity",
                "SelectCityID2", "");

        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType",
                "LanguageType", "zh-Hans");

        Activity activity = mFragment.getActivity();

        String latitude = "";
        String longitude = "";
        String cityName = "";
        if (activity instanceof MainActivity) {
            latitude = ((MainActivity) activity).latitude + "";
            longitude = ((MainActivity) activity).longitude + "";
            cityName = ((MainActivity) activity).cityName;
        }

        String countryID = userHelper.getCountryCode();
        String cityID = userHelper.getCityID();
        if ("null".equals(cityID) || TextUtils.isEmpty(cityID)) {
        }
        if ("null".equals(countryID) || TextUtils.isEmpty(countryID)) {
        }

        Log.d("AAAAAAAAAA", "AAAAAAAAAA请求网络" + lastRequestTime);

        int spinCircle  = SharePreferencesUtil.getInt(mContext,"inCircle","inCircle",0);

        Observable<NewsEntity> news = apiHomeService.getNewNews(String.valueOf(category.categoryId),
                20, String.valueOf(index), String.valueOf(spinCircle),userHelper.getToken(),
                uuid, language,
                selectCPID, selectCountry,"1.60");


        news
                .compose(mFragment.<NewsEntity>bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .map(new Func1<NewsEntity, NewsEntity>() {
                    @Override
                    public NewsEntity call(NewsEntity newsEntity) {
                        dbHelper.saveAllData(newsEntity.list);
                        // The delete must come after saveAllData and before saveNews2DB. Deleting
                        // later would also remove the rows just saved, and unlike loadMore this
                        // clears older cached pages.
                        dbHelper.deleteNewsByCategory(category);
                        newsEntity.list = dbHelper.saveNews2DB(newsEntity.list, category);
                        return newsEntity;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewsEntity>() {
                    @Override
                    public void onCompleted() {
                        mIHomeTabView.refreshStateCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onError and onCompleted are mutually exclusive, so on failure
                        // only loadDataError reaches the view and refreshStateCompleted is not
                        // called.
                        mIHomeTabView.loadDataError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewsEntity newsEntity) {
                        switch (newsEntity.result){
                            case 1:
                                // Passes the whole entity, whereas loadMore passes only its list.
                                mIHomeTabView.loadListFinish(newsEntity);
                                break;
                            case 3:
                                mIHomeTabView.jumpLogin();
                                break;
                            default:
                                RFLog.d("TAG",newsEntity.reason);
                        }
                    }
                });
    }

    @Override
    public void updateDBNews(News news) {
        // A null news item is ignored, so nothing is written.
        if (news != null) {
            dbHelper.updateNews(news);
        }
    }

    /**
     * 点击关注
     */
    @Override
    public void clickFollow(String expertId, String type) {
        // Sends the expert id and follow type with the token, UUID and language taken from
        // userHelper. Network errors and completion are both ignored.
        mApiZhiKuService.clickFollow(expertId, type, userHelper.getToken(), userHelper.getUUID(),
                userHelper.getLangage())
                .compose(mFragment.<BaseEntity2>bindUntilEvent(FragmentEvent.DETACH))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity2>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity2 baseEntity) {
                        // Status 1 reports success to the view, 3 sends the user to login, and any
                        // other status has no effect.
                        switch (baseEntity.status) {
                            case 1:
                                mIHomeTabView.followOperateSuccess();
                                break;
                            case 3:
                                mIHomeTabView.jumpLogin();
                                break;
                            default:
                                break;
                        }
                    }
                });
    }
}
