/*
 * Keeps the activity context, the activity and the attached view for the phone step screen. The
 * context and activity come through the injected constructor, and attachView stores the view.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhikuStepPhoneActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepPhoneActivityView;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

public class ZhikuStepPhoneActivityPresenterImpl implements IZhikuStepPhoneActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IZhikuStepPhoneActivityView iZhikuStepPhoneActivityView;

    @Inject
    public ZhikuStepPhoneActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the view passed in does not implement
        // IZhikuStepPhoneActivityView.
        iZhikuStepPhoneActivityView = (IZhikuStepPhoneActivityView) iView;
    }

    @Override
    public void detachView() {

    }

}
