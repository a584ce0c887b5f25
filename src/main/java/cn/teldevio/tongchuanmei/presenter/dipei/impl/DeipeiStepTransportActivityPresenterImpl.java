/*
 * Holds what the transport step screen needs: Dagger calls the @Inject constructor with the
 * activity-scoped Context and the RxAppCompatActivity, and attachView later keeps the screen's
 * view as IDeipeiStepTransportActivityView.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDeipeiStepTransportActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepTransportActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class DeipeiStepTransportActivityPresenterImpl implements
        IDeipeiStepTransportActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDeipeiStepTransportActivityView iDeipeiStepTransportActivityView;

    @Inject
    public DeipeiStepTransportActivityPresenterImpl(
            @ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the attached view does not implement
        // IDeipeiStepTransportActivityView, so only this screen's view can be attached.
        iDeipeiStepTransportActivityView = (IDeipeiStepTransportActivityView) view;
    }

    @Override
    public void detachView() {

    }

}
