/*
 * Presenter for the drive step. It keeps the injected activity Context and RxAppCompatActivity,
 * and holds a typed reference to the view passed to attachView().
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepDriveActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepDriveActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 填写用户车辆信息
 */

public class DipeiStepDriveActivityPresenterImpl implements IDipeiStepDriveActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDipeiStepDriveActivityView iDipeiStepDriveActivityView;

    @Inject
    public DipeiStepDriveActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException unless the given view implements
        // IDipeiStepDriveActivityView.
        iDipeiStepDriveActivityView = (IDipeiStepDriveActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
