/*
 * Stores the activity context and fragment passed at construction, and keeps the view given to
 * attachView, cast to IRegionalNewspapersView. It starts no requests.
 */
package cn.teldevio.tongchuanmei.presenter.subscription.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.subscription.IRegionalNewspapersPersenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.subscription.IRegionalNewspapersView;

import com.trello.rxlifecycle.components.support.RxFragment;

import javax.inject.Inject;

public class RegionalNewspapersPersenterImpl implements IRegionalNewspapersPersenter {

    private Context mContext;
    private RxFragment mFragment;
    private IRegionalNewspapersView iRegionalNewspapersView;

    @Inject
    public RegionalNewspapersPersenterImpl(@ContextLife("Activity") Context context, RxFragment fragment) {
        this.mContext = context;
        this.mFragment = fragment;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the view is not an IRegionalNewspapersView.
        iRegionalNewspapersView = (IRegionalNewspapersView) iView;
    }

    /**
     * Does nothing, so the view reference stays set after detach.
     */
    @Override
    public void detachView() {

    }
}
