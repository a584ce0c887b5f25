/*
 * Loads the region lists of the city step at three levels, each through the shared load helper.
 * load wraps the request with RxUtil.rxHelper bound to the activity and opens the loading dialog
 * on start. A result of 1 sends the parsed CountryEntity to the matching view setter. mView is the
 * shared state: every callback checks it, so answers arriving after detachView are dropped. Thrown
 * errors and server-reported failures both go through fail.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepAdressActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepAdressActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Country → province → city lists of the city step. mApiRegionService and mUserHelper are set
 * by field injection after the constructor.
 */
public class DipeiStepAdressActivityPresenterImpl implements IDipeiStepAdressActivityPresenter {

    @Inject
    ApiRegionService mApiRegionService;

    @Inject
    UserHelper mUserHelper;

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDipeiStepAdressActivityView mView;

    @Inject
    public DipeiStepAdressActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView view) {
        // Casts on attach, so attaching a view of another type throws ClassCastException here
        // rather than later.
        mView = (IDipeiStepAdressActivityView) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * All provinces of a country; same request as getCityList(countryId, code).
     */
    @Override
    public void getAllProvince(String countryId) {
        // The answer therefore reaches setProvince, like any country-level request.
        getCityList(countryId, "");
    }

    /**
     * 国家列表 → setCountry
     */
    @Override
    public void getCountryList() {
        load(mApiRegionService.newGetCountryList(mUserHelper.getToken()), entity -> mView.setCountry(entity.list));
    }

    /**
     * 国家的省级列表 → setProvince. The country code is not needed by the request.
     */
    @Override
    public void getCityList(String countryId, String countryCode) {
        load(mApiRegionService.getProvinceList(mUserHelper.getToken(), countryId), entity -> mView.setProvince(entity.list));
    }

    /**
     * 省的县市列表 → setCityInfo(entity, provinceId)
     */
    @Override
    public void getCityList(final String provinceId) {
        // provinceId is handed back with the list so the view knows which province it belongs to.
        // Unlike the other two requests, this one sends no token.
        load(mApiRegionService.newdiPeiGetCityList(provinceId), entity -> mView.setCityInfo(entity, provinceId));
    }

    /** One list request with the loading dialog; a loaded list goes to show while the view is attached. */
    private void load(Observable<CountryEntity> request, Action1<CountryEntity> show) {
        request.compose(RxUtil.<CountryEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<CountryEntity>() {
                    @Override
                    public void onStart() {
                        // onStart runs when subscribing, before any answer, so the dialog is open
                        // before onNext or onError.
                        super.onStart();
                        if (mView != null) mView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only after a normal finish; after onError it is not called, so
                        // fail closes the dialog on that path.
                        if (mView != null) mView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception itself is discarded; the user sees only the generic load
                        // failure text.
                        fail(null);
                    }

                    @Override
                    public void onNext(CountryEntity entity) {
                        if (mView == null) return;
                        // Only result 1 counts as success; e.g. result 0 sends entity.reason to
                        // fail instead of showing a list.
                        if (entity.result == 1) {
                            show.call(entity);
                        } else {
                            // A null reason falls back to the generic text inside fail.
                            fail(entity.reason);
                        }
                    }
                });
    }

    /** A failed request: the server's reason, or the generic load failure text. */
    private void fail(String reason) {
        // Checked again because onError reaches here without testing the view first.
        if (mView == null) return;
        mView.dismissLoadingDialog();
        mView.showErrorMessage(reason != null ? reason : mContext.getString(R.string.load_fail));
    }
}
