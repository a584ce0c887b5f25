/*
 * Presenter for the bank card step. It keeps the activity Context and RxAppCompatActivity given by
 * Dagger and casts the view passed to attachView, but it sends no requests of its own.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhikuStepBankcarActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepBankcarActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 类名：ZhikuStepBankcarActivityPresenterImpl
 * 描述：银行卡的界面
 */
public class ZhikuStepBankcarActivityPresenterImpl implements IZhikuStepBankcarActivityPresenter {

    private IZhikuStepBankcarActivityView iZhikuStepBankcarActivityView;
    private Context mContext;
    private RxAppCompatActivity mActivity;

    @Inject
    public ZhikuStepBankcarActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        // This throws ClassCastException unless the view implements IZhikuStepBankcarActivityView,
        // and it must run before the field is read.
        this.iZhikuStepBankcarActivityView = (IZhikuStepBankcarActivityView) iView;
    }


    @Override
    public void detachView() {

    }
}
