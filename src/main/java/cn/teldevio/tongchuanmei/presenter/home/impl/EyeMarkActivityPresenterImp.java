/*
 * Presenter that asks ApiDiPeiOrderService.oldGetTime for a city's time zone and routes the reply
 * to the attached IEyeMarkActivityView. attachView must run before getTimeZone, because every
 * callback reaches the view through the field it sets, and detachView clears that field again. The
 * index argument is not part of the request; it is only handed back with a successful result, so
 * the view can tell which of its requests answered.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiOrderService;
import cn.teldevio.tongchuanmei.data.entity.TimeZoneEntity;
import cn.teldevio.tongchuanmei.presenter.home.IEyeMarkActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.home.IEyeMarkActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;

public class EyeMarkActivityPresenterImp implements IEyeMarkActivityPresenter {
    @Inject
    ApiDiPeiOrderService diPeiOrderService;
    private RxAppCompatActivity mActivity;
    private Context mContext;
    private IEyeMarkActivityView iEyeMarkActivityView;

    @Inject
    public EyeMarkActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        iEyeMarkActivityView = (IEyeMarkActivityView) iView;
    }

    @Override
    public void detachView() {
        iEyeMarkActivityView = null;
    }

    @Override
    public void getTimeZone(String cityId, final int index) {
        // The stream goes through RxUtil.rxHelper with the activity before subscribing, and the
        // callbacks below run wherever that helper delivers them.
        diPeiOrderService.oldGetTime(cityId)
                .compose(RxUtil.<TimeZoneEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<TimeZoneEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing error reports failure with an empty message,
                        // not a server reason.
                        iEyeMarkActivityView.getTimeZoneFaild("");
                    }

                    @Override
                    public void onNext(TimeZoneEntity timeZoneEntity) {
                        // The server's result code picks the callback: 1 is success, 3 goes to
                        // tokenFailure, and any other code, such as 2, reports failure with the
                        // server's reason text.
                        switch (timeZoneEntity.result) {
                            case 1:
                                iEyeMarkActivityView.getTimeZoneSuccess(timeZoneEntity, index);
                                break;
                            case 3:
                                iEyeMarkActivityView.tokenFailure("");
                                break;
                            default:
                                iEyeMarkActivityView.getTimeZoneFaild(timeZoneEntity.reason);
                                break;
                        }
                    }
                });
    }
}
