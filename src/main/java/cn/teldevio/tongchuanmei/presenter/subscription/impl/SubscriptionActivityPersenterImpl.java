/*
 * Drives the subscription screen. Each public data method starts one RxJava request through
 * ApiHomeService or ApiRegionService on the io scheduler and delivers the reply to
 * ISubscriptionActivityView on the Android main thread. Replies carry a result code. In the four
 * handlers that switch on it, 1 means success, 3 goes to tokenFailure, and any other value goes to
 * loadCategoryError. The country and city handlers treat every value except 1 as failure, and
 * every transport error shows load_fail. The @Inject fields are filled after construction, and
 * attachView must run before any reply arrives, because every callback uses the stored view.
 */
package cn.teldevio.tongchuanmei.presenter.subscription.impl;

import android.content.Context;
import android.text.TextUtils;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.CategoryEntity;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.SelectCityEntity;
import cn.teldevio.tongchuanmei.data.entity.UserCityEntity;
import cn.teldevio.tongchuanmei.presenter.subscription.ISubscriptionActivityPersenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.subscription.ISubscriptionActivityView;
import cn.teldevio.tongchuanmei.util.LogUtil;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SubscriptionActivityPersenterImpl implements ISubscriptionActivityPersenter {
    /**
     * Filled by field injection after the constructor returns, so it is still null inside the
     * constructor.
     */
    @Inject
    ApiHomeService apiHomeService;
    @Inject
    ApiRegionService apiRegionService;
    @Inject
    DBHelper dbHelper;
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private ISubscriptionActivityView iSubscriptionActivityView;
    /**
     * Overwritten from preferences at the start of getSubscriptionData and setAttention; the empty
     * defaults are seen only before either method runs.
     */
    private String token = "";
    private String uuid = "";
    private String language = "";
    /**
     * Only stores the context and activity; the activity supplies bindUntilEvent for the requests
     * tied to its lifecycle.
     */
    @Inject
    public SubscriptionActivityPersenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;

    }

    @Override
    public void attachView(IView iView) {
        // The cast throws if the view is not an ISubscriptionActivityView.
        iSubscriptionActivityView = (ISubscriptionActivityView) iView;
    }

    /**
     * Does nothing, so the view reference is kept after detach.
     */
    @Override
    public void detachView() {

    }

    @Override
    public void getSubscriptionData() {

        // Reads key Token from the Token preferences file with an empty default; setAttention
        // sends this value, while the category request below takes its token from UserHelper
        // instead.
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        // Falls back to zh-Hans when no language has been saved.
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");

        // bindUntilEvent ends the subscription at the activity's DESTROY event, so no callback
        // reaches the view after that. subscribeOn moves the network call to the io pool, and
        // observeOn brings the result back to the main thread so the view can update widgets.
        apiHomeService.newGetSubscriptionData(new UserHelper(mContext).getToken(),uuid,language)
                .compose(mActivity.<CategoryEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CategoryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the localized load_fail text, not the
                        // exception message.
                        iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(CategoryEntity subscriptionEntity) {
                        // The server code picks the branch: 1 fills both lists, 3 reports an
                        // invalid token, and any other value shows the server's reason text.
                        switch (subscriptionEntity.result) {
                            case 1://成功
                                // The list field goes to the "my" section and the bias field to
                                // the "more" section.
                                iSubscriptionActivityView.loadCategoryListShowMy(subscriptionEntity.list);
                                iSubscriptionActivityView.loadCategoryListShowMore(subscriptionEntity.bias);
                                break;
                            case 3://token无效
                                iSubscriptionActivityView.tokenFailure(subscriptionEntity.reason);
                                break;
                            default://失败
                                iSubscriptionActivityView.loadCategoryError(subscriptionEntity.reason);
                        }

                    }
                });
    }

    @Override
    public void setAttention(String newsCategoryIds) {
        token = SharePreferencesUtil.getString(ClientApp.getInstance(), "Token", "Token", "");
        uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
        language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");

        // The last character is removed whenever the string is non-empty, so callers must put a
        // separator after every id: "3,7," becomes "3,7", but "3,7" would become "3,". An empty
        // string is sent unchanged, and a null argument makes the StringBuffer constructor throw.
        StringBuffer sb = new StringBuffer(newsCategoryIds);
        // drop the trailing separator
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        LogUtil.d("===========" + sb.toString());
        // Argument order is ids, token, uuid, language; this token is the preference value read
        // above.
        Observable<BaseEntity> base = apiHomeService.newSetAttention(sb.toString(), token,uuid, language);
        base
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(BaseEntity baseActivity) {
                        switch (baseActivity.result) {
                            case 1://成功
                                // Success carries no payload; the view is only told that the save
                                // succeeded.
                                iSubscriptionActivityView.orderSetSuccess();
                                break;
                            case 3://token无效
                                iSubscriptionActivityView.tokenFailure(baseActivity.reason);
                                break;
                            default://失败
                                iSubscriptionActivityView.loadCategoryError(baseActivity.reason);
                        }
                    }
                });
    }

    @Override
    public void getAllCountryData() {
        // Sends no token, uuid or language; the reply is checked only for result 1.
        apiRegionService.getCountryList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountryEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(CountryEntity countryEntity) {
                        // A result of 3 is not treated as a token failure here; it shows through
                        // loadCategoryError like any other failure.
                        if (countryEntity.result == 1) {
                            iSubscriptionActivityView.setCountryListData(countryEntity.list);
                        } else {
                            iSubscriptionActivityView.loadCategoryError(countryEntity.reason);

                        }
                    }

                });
    }

    @Override
    public void getAllCityData(String id, final String code) {

        apiRegionService.getCityList(id, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserCityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(UserCityEntity cityEntity) {
                        if (cityEntity.result == 1) {
                            iSubscriptionActivityView.setCityListData(cityEntity.list, code);
                        } else {
                            iSubscriptionActivityView.loadCategoryError(cityEntity.reason);

                        }
                    }


                });
    }

            @Override
    public void getSelectCity(final boolean isGongzhong) {
                apiRegionService.getSelectCity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SelectCityEntity>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                            }

                            @Override
                            public void onNext(SelectCityEntity selectCityEntity) {
                                switch (selectCityEntity.result) {
                                    case 1://成功
                                        iSubscriptionActivityView.showSelectCity(selectCityEntity.cityInfo,isGongzhong);
                                        break;
                                    case 3://token无效
                                        iSubscriptionActivityView.tokenFailure(selectCityEntity.reason);
                                        break;
                                    default://失败
                                        iSubscriptionActivityView.loadCategoryError(selectCityEntity.reason);
                                }
                            }


                        });
    }

    @Override
    public void setSelectCity(final String id) {
        // id may be null or empty; that case gets an extra database step after a successful reply.
        apiRegionService.setSelectCity(id)
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iSubscriptionActivityView.loadCategoryError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                //删除数据库中当前位置城市前景
                                if (TextUtils.isEmpty(id)) {
                                    dbHelper.deleteArea(-1L);
                                }
                                // Reached on every success, whether or not the database step ran.
                                iSubscriptionActivityView.showSetSelectCity();
                                break;
                            case 3:
                                iSubscriptionActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iSubscriptionActivityView.loadCategoryError(baseEntity.reason);
                        }
                    }
                });
    }
}
