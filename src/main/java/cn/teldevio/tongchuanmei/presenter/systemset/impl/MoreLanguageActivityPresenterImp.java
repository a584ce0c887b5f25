/*
 * Presenter for the language screen that reports the device to the home API as not logged in.
 * Dagger builds it through its constructor and then sets apiHomeService by field injection, so
 * notLoginYet needs that second step to have run. notLoginYet gathers the stored token, a device
 * ID, the stored language and the app version code, and sends them with the device token. It only
 * logs the reply and never calls the attached view.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.RFLog;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.systemset.IMoreLanguageActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.systemset.IMoreLanguageActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreLanguageActivityPresenterImp implements IMoreLanguageActivityPresenter {
    private IMoreLanguageActivityView iMoreLanguageActivityView;

    /**
     * RxLifecycle manages the Rx chain inside your Activity/Fragment. The components use LifecycleProvider
     * to provide the lifecycle events observable to subscribe with
     */
    private RxAppCompatActivity mActivity;

    /**
     * injected presenter context object, can obtain using @ContextLife qualifier
     */
    private Context mContext;

    /**
     * Filled by field injection after construction, so it is null until the members injector has
     * run.
     */
    @Inject
    ApiHomeService apiHomeService;

    /**
     * All presenter instance should use statically inject construct
     */
    @Inject
    public MoreLanguageActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        iMoreLanguageActivityView = (IMoreLanguageActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void notLoginYet(String deviceToken) {
        // Reads key Token from the Token preferences file; an empty string is sent when no token
        // is stored.
        String mToken = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        String mUUID = UUIDUtil.getUniqueID(ClientApp.getInstance());
        // Falls back to zh-Hans when no language has been saved.
        String mLanguage = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");
        String versionCode = APPUtils.getAppVersionInfo(mContext, APPUtils.TYPE_VERSION.TYPE_VERSION_CODE);
        Observable<BaseEntity> observable = apiHomeService.notNewLoginYet(deviceToken,
                "Android", versionCode, mToken, mUUID, mLanguage);
        // The request runs on an IO thread and the reply arrives on the main thread. The
        // subscription is dropped when the activity is destroyed, so no callback fires after
        // DESTROY.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Subscriber<BaseEntity>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A result of 1 logs the code itself; any other result logs the server's
                        // reason text.
                        if (baseEntity.result == 1) {
                            RFLog.d("MoreLanguageActivityPresenterImp",
                                    baseEntity.result + "");
                        } else {

                            RFLog.d("MoreLanguageActivityPresenterImp", baseEntity.reason);
                        }
                    }
                });


    }
}
