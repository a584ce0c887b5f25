/*
 * Presenter for the feedback screen that sends user feedback to the server and reports the outcome
 * to the attached view. Dagger creates it through its constructor and then field-injects
 * apiElseService and mUserHelper. attachView must be called before a reply arrives, because every
 * callback writes to the view. submitFeedback adds device, version, token and UUID details to the
 * user's text, phone and score, then maps the reply's result code to success, token failure or
 * error.
 */
package cn.teldevio.tongchuanmei.presenter.systemset.impl;

import android.content.Context;
import android.os.Build;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiElseService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.systemset.IUserFeedbackActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.systemset.IUserFeedbackActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserFeedbackActivityPresenterImp implements IUserFeedbackActivityPresenter {

    private IUserFeedbackActivityView iUserFeedbackActivityView;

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
     * Set by field injection after construction, like mUserHelper below; both are null until then.
     */
    @Inject ApiElseService apiElseService;

    @Inject
    UserHelper mUserHelper;

    /**
     * All presenter instance should use statically inject construct
     */
    @Inject
    public UserFeedbackActivityPresenterImp(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        iUserFeedbackActivityView = (IUserFeedbackActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void submitFeedback(String context ,String phone,String AppScore) {
        // Version code and version name are both read from the activity context and sent with the
        // feedback.
        String versionCode = APPUtils.getAppVersionInfo(mContext, APPUtils.TYPE_VERSION.TYPE_VERSION_CODE);
        String versionName = APPUtils.getAppVersionInfo(mContext, APPUtils.TYPE_VERSION.TYPE_VERSION_NAME);
        String clientModel =  Build.MODEL;
        String mUUID = UUIDUtil.getUniqueID(ClientApp.getInstance());
        // Sent as a fixed client type string on every submission.
        String clientType ="1";
        Observable<BaseEntity> baseEntityObservable = apiElseService.submitNewFeedback(context,phone,
                clientType,clientModel,versionName,versionCode,mUserHelper.getToken(),
                mUUID,AppScore);
        // Binding until DESTROY drops the subscription when the activity is destroyed, so the view
        // is not called after that. The request runs on an IO thread and the callbacks run on the
        // main thread.
        baseEntityObservable.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the request shows the localized load_fail string,
                        // not a server message.
                        iUserFeedbackActivityView.showFailResult(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 shows the server's reason as the success message and 3 reports
                        // a token failure. Any other code, such as 0 or 2, shows the reason as an
                        // error.
                        if (baseEntity.result == 1) {
                            iUserFeedbackActivityView.showResult(baseEntity.reason);
                        }else if (baseEntity.result == 3) {
                            // 返回Token 失败
                            iUserFeedbackActivityView.tokenFailure();
                        } else {
                            iUserFeedbackActivityView.showFailResult(baseEntity.reason);
                        }
                    }
                });
    }
}
