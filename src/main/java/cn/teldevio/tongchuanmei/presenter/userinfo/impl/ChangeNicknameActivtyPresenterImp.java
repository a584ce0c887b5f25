/*
 * Presenter for the change-nickname screen. The constructor receives the activity-scoped context
 * and the activity, and attachView keeps the view so that later calls can reach it.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangeNicknameActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeNicknameActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class ChangeNicknameActivtyPresenterImp implements IChangeNicknameActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IChangeNicknameActivityView iChangeNicknameActivityView;


    @Inject
    public ChangeNicknameActivtyPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the attached view does not implement
        // IChangeNicknameActivityView.
        iChangeNicknameActivityView = (IChangeNicknameActivityView) iView;
    }

    @Override
    public void detachView() {

    }

}
