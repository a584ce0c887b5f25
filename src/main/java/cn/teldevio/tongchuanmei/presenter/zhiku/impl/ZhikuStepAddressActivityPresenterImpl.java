/*
 * Presenter for the address step of profile completion. It holds the activity Context and
 * RxAppCompatActivity from Dagger and, once attachView is called, the
 * IZhikuStepAddressActivityView, but it sends no requests of its own.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhikuStepAddressActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepAddressActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 类名：ZhikuStepAddressActivityPresenterImpl
 * 描述：完善个资填写用户收货地址的Activity逻辑层
 */
public class ZhikuStepAddressActivityPresenterImpl implements IZhikuStepAddressActivityPresenter {

    private IZhikuStepAddressActivityView iZhikuStepAddressActivityView;
    private Context mContext;
    private RxAppCompatActivity mActivity;

    @Inject
    public ZhikuStepAddressActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast fails with ClassCastException for any view that does not implement
        // IZhikuStepAddressActivityView.
        this.iZhikuStepAddressActivityView = (IZhikuStepAddressActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
