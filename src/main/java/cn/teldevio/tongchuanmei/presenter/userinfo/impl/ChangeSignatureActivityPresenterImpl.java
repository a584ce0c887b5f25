/*
 * Presenter for the signature-change screen; it only stores its context, its activity and the
 * attached IChangeSignatureActivityView, and makes no requests of its own. Its constructor is the
 * only injection point, so its factory needs no members injector.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangeSignatureActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeSignatureActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * changeSignature（更换签名界面）界面 接口实现类
 */

public class ChangeSignatureActivityPresenterImpl implements IChangeSignatureActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;

    private IChangeSignatureActivityView iChangeSignatureActivityView;

    @Inject
    public ChangeSignatureActivityPresenterImpl(@ContextLife("Activity") Context context,RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity=activity;
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view is not an IChangeSignatureActivityView.
        iChangeSignatureActivityView = (IChangeSignatureActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
