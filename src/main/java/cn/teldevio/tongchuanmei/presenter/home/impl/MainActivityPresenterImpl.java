/*
 * Drives the main screen's presenter: it receives the view through attachView, then answers view
 * requests by calling remote services or the local category database. Work runs on an io thread
 * and results come back on the Android main thread. Category lists come either from the network,
 * which also writes them into the database, or from that database alone. Most requests are tied to
 * the activity's lifecycle, so their callbacks stop once the activity is destroyed. attachView
 * must run before any request, since every callback calls the stored view without a null check.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.api.UpdateApiService;
import cn.teldevio.tongchuanmei.data.entity.AppVersionEntity;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CategoryEntity;
import cn.teldevio.tongchuanmei.data.entity.element.MatchCountryCityEntity;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.presenter.home.IMainActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.home.IMainActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MainActivityPresenterImpl implements IMainActivityPresenter {

    /**
     * Set only by attachView; every callback below uses it directly, so it must be attached before
     * a request is made.
     */
    private IMainActivityView iMainActivityView;

    private static final String TAG = "MainActivityPresenterImpl";
    private RxAppCompatActivity mActivity;


    /**
     * Injected fields keep package access so the members injector in the same package can assign
     * them after construction; they are still null while the constructor runs.
     */
    @Inject
    ApiHomeService apiHomeService;

    @Inject
    DBHelper dbHelper;

    @Inject
    ApiRegionService apiRegionService;

    @Inject
    UpdateApiService updateApiService;

    @Inject
    NetWorkUtil netWorkUtil;

    @Inject
    UserHelper mUserHelper;

    private Context mContext;


    /**
     * Only the context and activity arrive through the constructor; the activity supplies
     * bindUntilEvent for the lifecycle-bound requests.
     */
    @Inject
    public MainActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mContext = context;
        mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        iMainActivityView = (IMainActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * 加载关注版块列表
     */
    @Override
    public void getCategoryList(boolean isLoadFromNet) {
        // true fetches from the server and refreshes the local copy, false reads only the stored
        // rows; both paths end in loadCategoryListComplete on the main thread.
        if (isLoadFromNet) {
            getCategoryFromNet();
        } else {
            getCategoryFromDB();
        }
    }

    /**
     * 匹配国家城市
     */
    @Override
    public void matchCountryCity(String cityName, String countryCode) {
        // Every occurrence of 市 is removed before matching, so a name like "XX市" is sent as "XX";
        // cityName must not be null or this line throws.
        cityName = cityName.replace("市", "");
        String deviceID = UUIDUtil.getUniqueID(ClientApp.getInstance());
        Observable<MatchCountryCityEntity> matchCountryCityEntityObservable = apiRegionService.matchNewCountryCity(cityName,
                mUserHelper.getToken(), deviceID);
        // Bound to DESTROY so a response arriving after the activity is gone is dropped instead of
        // reaching the view; the request runs on io and onNext runs on the main thread.
        matchCountryCityEntityObservable
                .compose(mActivity.<MatchCountryCityEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MatchCountryCityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MatchCountryCityEntity matchCountryCityEntity) {
                        // Result 1 carries the full payload, 3 sends the user to login, and any
                        // other value only reports 1 to getInCircleSucceed, so the screen still
                        // gets a circle state when matching does not succeed.
                        switch (matchCountryCityEntity.result) {
                            case 1:
                                //保存城市id
                                iMainActivityView.saveCityID(matchCountryCityEntity.cityInfo);
                                //是否已加入同传圈的状态
                                iMainActivityView.getInCircleSucceed(matchCountryCityEntity.inCircle);
                                iMainActivityView.updateTitleBg(matchCountryCityEntity.isopen, matchCountryCityEntity.backgroundImgUrls);
                                // The version and download address from androidInfo are handed to
                                // the view here, so this response also drives the version prompt.
                                iMainActivityView.appVersionSucceed(matchCountryCityEntity.androidInfo.appversion,
                                        matchCountryCityEntity.androidInfo.appurl, "");
                                // Stored in preferences with the same name for file and key; the
                                // splash image address below is stored the same way.
                                SharePreferencesUtil.saveString(mContext, "IMRegDateTime", "IMRegDateTime",
                                        matchCountryCityEntity.iMRegDateTime);
                                //保存闪屏网络图地址
                                SharePreferencesUtil.saveString(mContext, "loadImage", "loadImage", matchCountryCityEntity.androidInfo.apploadimg);

                                break;
                            case 3:
                                iMainActivityView.jumpLogin();
                                break;
                            default:
                                iMainActivityView.getInCircleSucceed(1);
                                break;
                        }
                    }
                });
    }

    @Override
    public void notLoginYet(String deviceToken) {
        // The stored Token is sent as uid, falling back to an empty string when none is saved;
        // language falls back to zh-Hans.
        String uid = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String deviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        RFLog.d(TAG, "~~notLoginYet: " + deviceToken);
        // These values, the literal platform string "Android" and deviceToken all go to
        // notNewLoginYet in one call.
        String versionCode = APPUtils.getAppVersionInfo(mContext, APPUtils.TYPE_VERSION.TYPE_VERSION_CODE);
        Observable<BaseEntity> android = apiHomeService.notNewLoginYet(deviceToken, "Android", versionCode, uid, deviceId, language);
        android.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A network failure is shown through loadCategoryError with the generic load_fail
                // text, the same path category loading uses.
                iMainActivityView.loadCategoryError(mContext.getString(R.string.load_fail));
            }

            @Override
            public void onNext(BaseEntity baseEntity) {
                // The response is only logged: result 1 logs the code, anything else logs the
                // server's reason; the view is not told either way.
                if (baseEntity.result == 1) {
                    RFLog.d(TAG, "" + baseEntity.result);

                } else {
                    RFLog.d(TAG, baseEntity.reason);
                }
            }
        });
    }

    /**
     * 获取软件最新版本
     */
    @Override
    public void getNewAppVersion() {
        // Asks for the latest version; result 1 hands the whole entity to getAppVersionSucceed, 3
        // redirects to login, and other values only log the reason.
        Observable<AppVersionEntity> appVersionEntityObservable = apiHomeService.getAppVersion("1");
        appVersionEntityObservable
                .compose(mActivity.<AppVersionEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AppVersionEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(AppVersionEntity appVersionEntity) {
                        switch (appVersionEntity.result) {
                            case 1:
                                iMainActivityView.getAppVersionSucceed(appVersionEntity);
                                break;
                            case 3:
                                iMainActivityView.jumpLogin();
                                break;
                            default:
                                RFLog.d(TAG, appVersionEntity.reason);
                                break;
                        }
                    }
                });

    }

    @Override
    public void fileDownLoad() {
    }

    //////////////////////////////////////database///////////////////////////////////////////////


    /**
     * 获取数据库的板块列表数据
     */
    public void getCategoryFromDB() {
        // just("1") only serves as a trigger: because subscribeOn applies to the whole chain, the
        // map below, and so the database read, runs on an io thread, and only the finished list
        // moves to the main thread.
        Observable<ArrayList<Category>> observable = Observable.just("1")
                .compose(mActivity.<String>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    ArrayList<Category> list = (ArrayList<Category>) dbHelper.getCategoryList();
                    // A null from the database is replaced by an empty list, so the view always
                    // receives a list, possibly empty.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    return list;
                })
                .observeOn(AndroidSchedulers.mainThread());
        // Only onNext is supplied, so the view gets exactly one call carrying the list.
        observable.subscribe(iMainActivityView::loadCategoryListComplete);
    }

    /**
     * 从服务器获取板块数据
     */
    public void getCategoryFromNet() {
        SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String deviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        // Sends the token held by mUserHelper, the device ID and the stored language, which
        // defaults to zh-Hans.
        apiHomeService.getNewAttentionCategory(mUserHelper.getToken(), deviceId, language)
                .compose(mActivity.<CategoryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .doOnNext(new Action1<CategoryEntity>() {
                    @Override
                    public void call(CategoryEntity categoryEntity) {
                        dbHelper.saveCategoryList(categoryEntity.list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CategoryEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures, and any exception thrown by the database
                        // write above, end here with the load_fail text.
                        iMainActivityView.loadCategoryError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(CategoryEntity categoryEntity) {
                        // Result 1 shows the list, 3 redirects to login, and anything else is only
                        // logged, so the view gets no callback.
                        switch (categoryEntity.result) {
                            case 1:
                                iMainActivityView.loadCategoryListComplete(categoryEntity.list);
                                break;
                            case 3:
                                iMainActivityView.jumpLogin();
                                break;
                            default:
                                RFLog.d(TAG, categoryEntity.reason);
                                break;
                        }
                    }
                });
    }
}
