/*
 * Presenter for the job step. It stores the injected activity Context and RxAppCompatActivity, and
 * keeps the view from attachView() as an IDipeiStepJobActivityView.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepJobActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepJobActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 填写用户信息
 */

public class DipeiStepJobActivityPresenterImpl implements IDipeiStepJobActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDipeiStepJobActivityView iDipeiStepJobActivityView;

    @Inject
    public DipeiStepJobActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement IDipeiStepJobActivityView.
        iDipeiStepJobActivityView = (IDipeiStepJobActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
