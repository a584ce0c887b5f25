/*
 * Presenter for the live-stream list screen. getList fetches the list through ApiZhiboService on
 * the IO scheduler, caches it as JSON in shared preferences under LIST_DB, and hands it to the
 * attached IZhiboActivityView on the main thread. getListByDB reads that cache back without using
 * the network. The view receives null on a failed request and nothing when the reply has no list.
 * attachView must be called before either method, and the request ends when the activity is
 * destroyed.
 */
package cn.teldevio.tongchuanmei.presenter.zhibo.impl;

import android.content.Context;
import android.util.Log;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiZhiboService;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveEntity;
import cn.teldevio.tongchuanmei.data.entity.zhibo.LiveItemEntity;
import cn.teldevio.tongchuanmei.presenter.zhibo.LivePresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhibo.IZhiboActivityView;

import com.google.gson.Gson;
import com.google.gson.jpush.reflect.TypeToken;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 直播界面presenterImp
 */

public class LivePresenterImp implements LivePresenter {
    private IZhiboActivityView viewImp;
    private Context mContext;
    private RxAppCompatActivity mActivity;
    @Inject
    ApiZhiboService mService;
    /**
     * Used as both the preferences file name and the key, by the writer in getList and the reader
     * in getListByDB.
     */
    final static public String LIST_DB = "live_list_db";

    /**
     * Loads the list last saved by getList. A parse or view exception is printed and swallowed, in
     * which case the view gets no callback.
     */
    public void getListByDB() {

        try {
            String json = SharePreferencesUtil.getString(ClientApp.getInstance(), LIST_DB, LIST_DB, "");
            List<LiveItemEntity> list = new Gson().fromJson(json, new
                    TypeToken<List<LiveItemEntity>>() {
                    }.getType());
            viewImp.getListSuccee(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getList() {
        String deviceid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        mService.getLiveList(language,
                deviceid,
                token,
                0,
                100)
                .compose(mActivity.<LiveEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LiveEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            Log.i("LivePresenterImp—>next", "" + e.toString());
                            // A request failure reaches the view as a null list. The try block
                            // hides any exception from that view call itself.
                            viewImp.getListSuccee(null);
                        } catch (Exception e1) {
                        }
                    }

                    @Override
                    public void onNext(LiveEntity liveEntity) {
                        try {
                            List<LiveItemEntity> list = liveEntity.getLiveContent().getLiveList();
                            // A null list is neither cached nor passed on, so the previous cache
                            // stays and the view hears nothing.
                            if (liveEntity.getLiveContent().getLiveList() != null) {
                                // The cache is written before the view is told, so a later
                                // getListByDB returns this same list.
                                SharePreferencesUtil.saveString(ClientApp.getInstance(),LIST_DB,LIST_DB, new Gson().toJson(list));
                                viewImp.getListSuccee(list);
                            }
                        } catch (Exception e) {
                            // Any exception, such as one from a null live content, is reported to
                            // the view as a null list.
                            viewImp.getListSuccee(null);
                        }
                    }
                });
    }

    @Inject
    public LivePresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The attached view must implement IZhiboActivityView, or this cast throws
        // ClassCastException.
        viewImp = (IZhiboActivityView) iView;
    }

    @Override
    public void detachView() {
        viewImp = null;
    }


}
