/*
 * Loads the list of types for the type step screen from ApiDiPeiService and hands it to the view.
 * Dagger constructs the presenter with the activity Context and RxAppCompatActivity, then fills
 * the @Inject fields mUserHelper and apiDiPeiService. attachView must run before setDate, which
 * sends the user's token and the stored language and routes the reply to setStyleListData or
 * showErrorMessage.
 */
package cn.teldevio.tongchuanmei.presenter.dipei.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.entity.element.DipeiEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.IDeipeiStepTypeActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.dipei.IDeipeiStepTypeActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeipeiStepTypeActivityPresenterImpl implements
        IDeipeiStepTypeActivityPresenter {

    @Inject
    UserHelper mUserHelper;

    @Inject
    ApiDiPeiService apiDiPeiService;

    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IDeipeiStepTypeActivityView iDeipeiStepTypeActivityView;
    /*
    * 语言类型
    * */
    private String language = SharePreferencesUtil.getString(ClientApp.getInstance(), "LanguageType", "LanguageType", "zh-Hans");

    /**
     * The language field is read from shared preferences before this body runs, once per instance,
     * with zh-Hans as default, so a language change saved after creation is not seen by setDate.
     */
    @Inject
    public DeipeiStepTypeActivityPresenterImpl(
            @ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView view) {
        iDeipeiStepTypeActivityView = (IDeipeiStepTypeActivityView) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void setDate() {
        Observable<DipeiEntity> type = apiDiPeiService.getNewType(mUserHelper.getToken(), language);
        // bindUntilEvent(DESTROY) drops the subscription when the activity is destroyed, so no
        // callback reaches the view after that; the request runs on the io scheduler and callbacks
        // return on the main thread.
        type.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<DipeiEntity>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                System.out.println(e.getMessage());
            }

            @Override
            public void onNext(DipeiEntity dipeiEntity) {
                // Only result 1 delivers the list; any other value, for example 0, shows the
                // reply's reason text instead.
                if(dipeiEntity.result==1){
                    iDeipeiStepTypeActivityView.setStyleListData(dipeiEntity.list);
                    System.out.println("++++++++++++++++++++++++++++"+dipeiEntity.list);
                }else {
                    iDeipeiStepTypeActivityView.showErrorMessage(dipeiEntity.reason);
                }
            }
        });
    }
}
