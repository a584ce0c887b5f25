/*
 * Presenter for the city-picker screen: getAllCityData asks ApiRegionService for the cities under
 * a given id and passes them to the attached IChooseCityActivityView. The call runs on the IO
 * scheduler, results come back on the main thread, and the subscription ends when the activity is
 * destroyed. Result 1 sends the list to setCityListData. Any other result, or an error in the
 * request, goes to showErrorMessage, so attachView must have run first.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.UserCityEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChooseCityActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChooseCityActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChooseCityActivityPresenterImpl implements IChooseCityActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;

    private IChooseCityActivityView iChooseCityActivityView;

    /**
     * Set by field injection after the constructor, so getAllCityData relies on the presenter
     * having been built through its factory.
     */
    @Inject
    ApiRegionService apiRegionService;

    @Inject
    public ChooseCityActivityPresenterImpl(@ContextLife("Activity") Context context,RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity=activity;
    }

    @Override
    public void attachView(IView iView) {
        iChooseCityActivityView = (IChooseCityActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * 获取城市列表数据
     */
    @Override
    public void getAllCityData(String id) {
        // Unlike the region presenter, this request passes no token; the id is forwarded
        // unchanged.
        Observable<UserCityEntity> observable = apiRegionService.newGetCityList(id);
        observable.compose(mActivity. <UserCityEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserCityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e.getMessage());
                        // Request errors reach the user through the same showErrorMessage that
                        // handles a result other than 1.
                        iChooseCityActivityView.showErrorMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(UserCityEntity cityEntity) {

                        if (cityEntity.result == 1) {
                            System.out.println("++++++++++++++++++++"+cityEntity.list);
                            iChooseCityActivityView.setCityListData(cityEntity.list);
                        } else {
                            iChooseCityActivityView.showErrorMessage(cityEntity.reason);
                        }
                    }
                });
    }
}
