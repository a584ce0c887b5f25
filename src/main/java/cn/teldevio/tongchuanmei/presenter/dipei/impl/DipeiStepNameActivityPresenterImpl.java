/*
 * Presenter for the name step. It stores the injected activity Context and RxAppCompatActivity,
 * and keeps the view from attachView() typed as IDipeiStepNameActivityView.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.dipei.IDipeiStepNameActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepNameActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 填写用户信息
 */

public class DipeiStepNameActivityPresenterImpl implements IDipeiStepNameActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDipeiStepNameActivityView iDipeiStepNameActivityView;

    @Inject
    public DipeiStepNameActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException for any view that is not an
        // IDipeiStepNameActivityView.
        iDipeiStepNameActivityView = (IDipeiStepNameActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
