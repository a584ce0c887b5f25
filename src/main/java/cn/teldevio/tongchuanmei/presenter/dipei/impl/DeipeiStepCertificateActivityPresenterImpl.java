/*
 * Holds what the certificate step screen needs: Dagger calls the @Inject constructor with the
 * activity-scoped Context and the RxAppCompatActivity, and attachView later keeps the screen's
 * view as IDeipeiStepCertificateActivityView.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDeipeiStepCertificateActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepCertificateActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class DeipeiStepCertificateActivityPresenterImpl implements
        IDeipeiStepCertificateActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDeipeiStepCertificateActivityView iDeipeiStepCertificateActivityView;

    @Inject
    public DeipeiStepCertificateActivityPresenterImpl(
            @ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView view) {
        // The cast throws ClassCastException if the attached view does not implement
        // IDeipeiStepCertificateActivityView, so only this screen's view can be attached.
        iDeipeiStepCertificateActivityView = (IDeipeiStepCertificateActivityView) view;
    }

    @Override
    public void detachView() {

    }

}
