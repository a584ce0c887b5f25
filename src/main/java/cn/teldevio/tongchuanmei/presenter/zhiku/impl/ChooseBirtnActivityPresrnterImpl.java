/*
 * Presenter for the birth-date screen: Dagger builds it with the activity Context and
 * RxAppCompatActivity, and attachView stores the view by casting it to IChooseBirthActivityView;
 * no request or other logic runs in this class.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.zhiku.IChooseBirthActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IChooseBirthActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * 类名：ChooseBirtnActivityPresrnterImpl
 * 描述：选择出生日期界面的逻辑层
 */

public class ChooseBirtnActivityPresrnterImpl implements IChooseBirthActivityPresenter {

    private IChooseBirthActivityView iChooseBirthActivityView;
    private Context mContext;
    private RxAppCompatActivity mActivity;

    @Inject
    public ChooseBirtnActivityPresrnterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the attached view does not implement
        // IChooseBirthActivityView, and attachView must run before anything reads this field.
        this.iChooseBirthActivityView = (IChooseBirthActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
