/*
 * Presenter for the big-image screen that only keeps the activity, its context and the attached
 * view, and it issues no requests. Dagger builds it through its constructor, passing the
 * activity-scoped context.
 */
package cn.teldevio.tongchuanmei.presenter.image.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.image.IBigImageActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.image.IBigImageActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class BigImageActivityPresenterImpl implements IBigImageActivityPresenter {

    private final RxAppCompatActivity mActivity;
    private final Context mContext;

    private IBigImageActivityView iBigImageActivityView;

    @Inject
    public BigImageActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        // Callers must pass an IBigImageActivityView; any other IView makes this cast throw a
        // ClassCastException.
        iBigImageActivityView = (IBigImageActivityView) iView;
    }

    @Override
    public void detachView() {

    }
}
