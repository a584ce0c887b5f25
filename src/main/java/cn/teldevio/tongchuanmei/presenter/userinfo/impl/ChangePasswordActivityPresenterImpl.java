/*
 * Sends password changes to the server and reports the result to the attached view. Both public
 * calls read the saved token from shared preferences, hash passwords with MD5Util.MD5 and call
 * apiUserInfoService.newModPassword. The request runs on the IO scheduler and results arrive on
 * the main thread. The subscription ends when the activity is destroyed. attachView must be called
 * first, and the members injector must already have set apiUserInfoService; otherwise either call
 * fails with a NullPointerException.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangePasswordActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangePasswordActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordActivityPresenterImpl implements IChangePasswordActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IChangePasswordActivityView iChangePasswordActivityView;
    /**
     * This field is set by the members injector after the constructor returns, so it is still null
     * while the constructor runs.
     */
    @Inject
    ApiUserInfoService apiUserInfoService;

    @Inject
    public ChangePasswordActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        iChangePasswordActivityView = (IChangePasswordActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void modnullPassword(String newpassword) {
        // The token is read again on every call, so a token stored after this presenter was built
        // is still picked up.
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        // Only the new password goes through MD5Util; the old-password slot receives a literal
        // empty string, not a hash.
        Observable<BaseEntity> base = apiUserInfoService.newModPassword("", MD5Util.MD5(newpassword), token);
        // bindUntilEvent(DESTROY) unsubscribes when the activity is destroyed, so no callback
        // touches a dead view. subscribeOn keeps the network call off the caller's thread, and
        // observeOn moves the callbacks back to the main thread, where the view methods must run.
        base.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        iChangePasswordActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iChangePasswordActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport or parsing failure shows the generic load_fail text, because
                        // there is no server reason to display.
                        iChangePasswordActivityView.dismissLoadingDialog();
                        iChangePasswordActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // The server's result code picks the view callback. For example, 1 calls
                        // sureFinsh, 3 calls tokenFailure with the server reason, and any other
                        // value, such as 2, calls showError with that reason.
                        switch (baseEntity.result) {
                            case 1:
                                iChangePasswordActivityView.sureFinsh();
                                break;
                            case 3:
                                iChangePasswordActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iChangePasswordActivityView.showError(baseEntity.reason);
                                break;
                        }

                    }
                });
    }

    @Override
    public void modPassword(String oldpassword, String newpassword) {
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        Observable<BaseEntity> base = apiUserInfoService.newModPassword(MD5Util.MD5(oldpassword), MD5Util.MD5(newpassword), token);
        base.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        iChangePasswordActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        iChangePasswordActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As above, the dialog is dismissed first and then the generic failure
                        // text is shown.
                        iChangePasswordActivityView.dismissLoadingDialog();
                        iChangePasswordActivityView.showError(mContext.getString(R.string.load_fail));

                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Uses the same result-code mapping as modnullPassword: 1 succeeds, 3 goes
                        // to tokenFailure, and everything else goes to showError.
                        switch (baseEntity.result) {
                            case 1:
                                iChangePasswordActivityView.sureFinsh();
                                break;
                            case 3:
                                iChangePasswordActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iChangePasswordActivityView.showError(baseEntity.reason);
                                break;
                        }

                    }
                });
    }
}
