package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.systemset.ISystemsetActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.systemset.IWordSizeSettingActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Presenter for the word size screen. It holds the activity and context but issues no requests.
 */
public class WordSizeSettingActivyPresenterImp implements ISystemsetActivityPresenter {

    private IWordSizeSettingActivityView iWordSizeSettingActivityView;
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
    public WordSizeSettingActivyPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mContext = context;
    }

    @Override
    public void attachView(IView v) {
        // Throws ClassCastException unless the view implements IWordSizeSettingActivityView.
        iWordSizeSettingActivityView = (IWordSizeSettingActivityView)v;
    }

    @Override
    public void detachView() {

    }
}
