/*
 * Presenter for the phone step. It holds the injected activity Context and RxAppCompatActivity,
 * and keeps the view from attachView() typed as IDipeiStepPhoneActivityView.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepPhoneActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepPhoneActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 填写联系方式
 */

public class DipeiStepPhoneActivityPresenterImp implements IDipeiStepPhoneActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDipeiStepPhoneActivityView iDipeiStepPhoneActivityView;

    @Inject
    public DipeiStepPhoneActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException unless the view implements IDipeiStepPhoneActivityView.
        iDipeiStepPhoneActivityView = (IDipeiStepPhoneActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
