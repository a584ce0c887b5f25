/*
 * Presenter for the data step that deletes an uploaded image on the server. deleteImg sends the
 * image id and the token from the injected UserHelper through ApiZhiKuService, and hands threading
 * to RxUtil.rxHelper with the activity. The outcome is only printed to standard output; the
 * attached view is stored but never notified.
 */
package cn.teldevio.tongchuanmei.presenter.zhiku.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.zhiku.IZhikuStepDataActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepDataActivityView;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Subscriber;

/**
 * 类名：ZhikuStepDataActivityPresenterImpl
 * 描述：填写资料的逻辑层类
 */
public class ZhikuStepDataActivityPresenterImpl implements IZhikuStepDataActivityPresenter {

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IZhikuStepDataActivityView iZhikuStepDataActivityView;

    /**
     * These fields are filled by field injection after the constructor, so they stay null until
     * injection finishes.
     */
    @Inject
    ApiZhiKuService mApiZhiKuService;
    @Inject
    UserHelper mUserHelper;

    @Inject
    public ZhikuStepDataActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        this.iZhikuStepDataActivityView = (IZhikuStepDataActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * 删除图片
     */
    @Override
    public void deleteImg(String id) {
        mApiZhiKuService.deleteImg(id, mUserHelper.getToken())
                .compose(RxUtil.<BaseEntity>rxHelper(mActivity))
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are printed to standard output only; nothing is shown to the
                        // user.
                        System.out.println(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The result code from getResult() is printed, and its value is not
                        // checked.
                        System.out.println(baseEntity.getResult());
                    }
                });


    }
}
