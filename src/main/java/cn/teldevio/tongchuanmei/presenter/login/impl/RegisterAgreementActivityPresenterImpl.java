/*
 * Presenter for the registration-agreement screen that only stores its collaborators and the
 * attached view. It issues no requests and has no injected fields, so its factory needs no
 * members-injection step.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.login.IRegisterAgreementActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.IRegisterAgreementActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class RegisterAgreementActivityPresenterImpl implements IRegisterAgreementActivityPresenter {
    private final Context mContext;
    /**
     * Set by attachView, which casts the IView; passing a view of another type throws
     * ClassCastException.
     */
    private IRegisterAgreementActivityView iRegisterAgreementActivityView;
    private final RxAppCompatActivity mActivity;
    @Inject
    public RegisterAgreementActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = mContext;
    }

    @Override
    public void attachView(IView iView) {
        iRegisterAgreementActivityView= (IRegisterAgreementActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
