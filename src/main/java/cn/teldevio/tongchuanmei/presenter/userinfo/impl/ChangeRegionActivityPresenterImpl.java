/*
 * Presenter for the region-change screen: it fetches the country list, or the provinces of one
 * country, from ApiRegionService and hands the result to the attached IChangeRegionActivityView.
 * The view must be attached through attachView before any response arrives, because both response
 * handlers call it directly. Each request reads the token through SharePreferencesUtil. The
 * network call runs on the IO scheduler, the view update happens on the main thread, and the
 * subscription is bound to the activity's lifetime. A response with result 1 delivers its list to
 * setCountryListData, and any other result shows its reason.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangeRegionActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeRegionActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * changeRegion（更换地区界面）界面 接口实现类
 */
public class ChangeRegionActivityPresenterImpl implements IChangeRegionActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IChangeRegionActivityView iChangeRegionActivityView;

    /**
     * Filled by field injection after the constructor has run, so it must not be used from the
     * constructor.
     */
    @Inject
    ApiRegionService apiRegionService;

    @Inject
    public ChangeRegionActivityPresenterImpl(@ContextLife("Activity") Context context,RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity=activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the view does not implement
        // IChangeRegionActivityView.
        iChangeRegionActivityView = (IChangeRegionActivityView) iView;
    }

    @Override
    public void detachView() {

    }


    /**
     * 获取网络全部国家信息
     */
    @Override
    public void getAllCountryData() {
        String token = SharePreferencesUtil.getString(mContext,"Token","Token","");

        Observable<CountryEntity> observable = apiRegionService.newGetCountryList(token);
        // Binding to DESTROY unsubscribes when the activity is destroyed, so no callback runs
        // against a torn-down view; subscribeOn keeps the call off the main thread, and observeOn
        // brings results back to it for view updates.
        observable.compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        // Only result 1 counts as success; for example, result 0 shows
                        // countryEntity.reason instead of a list.
                        if (countryEntity.result == 1) {
                            iChangeRegionActivityView.setCountryListData(countryEntity.list);
                        } else {
                            iChangeRegionActivityView.showErrorMessage(countryEntity.reason);
                        }
                    }
                });

    }

    @Override
    public void getAllProvince(String CountryId) {
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");

        // Provinces come back as a CountryEntity and are shown through the same setCountryListData
        // callback as countries.
        Observable<CountryEntity> observable = apiRegionService.getProvinceList(token,CountryId);
        observable.compose(mActivity.<CountryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CountryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e.getMessage());

                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        if (countryEntity.result == 1) {
                            iChangeRegionActivityView.setCountryListData(countryEntity.list);
                        } else {
                            iChangeRegionActivityView.showErrorMessage(countryEntity.reason);
                        }
                    }
                });
    }
}
