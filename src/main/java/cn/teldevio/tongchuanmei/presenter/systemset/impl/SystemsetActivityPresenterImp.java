package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.systemset.ISystemsetActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.systemset.ISystemSettingActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for the settings screen. It holds the activity and context but makes no calls of its
 * own.
 */
public class SystemsetActivityPresenterImp implements ISystemsetActivityPresenter {

    private ISystemSettingActivityView iSystemSettingActivityView;

    /**
     * RxLifecycle manages the Rx chain inside your Activity/Fragment. The components use LifecycleProvider
     * to provide the lifecycle events observable to subscribe with
     */
    private RxAppCompatActivity mActivity;

    /**
     * injected presenter context object, can obtain using @ContextLife qualifier
     */
    private Context mContext;

    /**
     * All presenter instance should use statically inject construct
     */
    @Inject
    public SystemsetActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        // The view must implement ISystemSettingActivityView, or this cast throws
        // ClassCastException.
        iSystemSettingActivityView = (ISystemSettingActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
