/*
 * Handles the second registration step and a follow-up login for the view attached through
 * attachView. Both flows pick an email or phone auth type from the account text and send the
 * password as its MD5 hash together with the device ID. The request runs on an io thread, results
 * are reported on the main thread, and nothing is delivered once the activity is destroyed. A
 * successful response stores the user ID and identification through UserHelper. saveInfo needs
 * attachView first, while login tolerates a missing view.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.entity.UserEntity;
import cn.teldevio.tongchuanmei.presenter.home.IRegisterStep2ActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.IRegisterStep2ActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterStep2ActivityPresenterImpl implements IRegisterStep2ActivityPresenter {

    @Inject
    ApiAcountService apiAcountService;

    /**
     * Null until attachView runs; saveInfo uses it without a check, while login guards every use.
     */
    private IRegisterStep2ActivityView mActivityView;
    private final RxAppCompatActivity mActivity;
    private final Context mContext;

    @Inject
    UserHelper userHelper;

    @Inject
    public RegisterStep2ActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void attachView(IView iView) {
        mActivityView = (IRegisterStep2ActivityView) iView;
    }

    @Override
    public void detachView() {
    }

    /**
     * 注册
     *
     * @param account    用户名
     * @param authCode   手机验证码
     * @param nickname   昵称
     * @param originPass 原始密码
     */
    @Override
    public void saveInfo(String account, String authCode, String nickname, String originPass) {
        // The dialog is shown before the request and dismissed in both onNext branches and in
        // onError, so each outcome closes it once.
        mActivityView.showLoadingDialog();
        //默认是手机登录
        int authType = GetSmsCodeType.TYPE_PHONE;
        // An account that ValidCheckUtil recognises as an email switches to TYPE_EMAIL; any other
        // text, such as a phone number, stays TYPE_PHONE.
        if (ValidCheckUtil.isEmail(account)) {
            authType = GetSmsCodeType.TYPE_EMAIL;
        }
        String deviceId = UUIDUtil.getUniqueID(ClientApp.getInstance());
        apiAcountService.newRegister(authType, account, MD5Util.MD5(originPass), "1", nickname, deviceId)
                .compose(mActivity.<UserEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivityView.saveFail(mContext.getString(R.string.load_fail));
                        mActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        // Only result 1 counts as success; any other value passes the server's
                        // reason to saveFail.
                        if (entity.result == 1) {
                            //更新保存用户的信息
                            userHelper.loginSaveUserIdToken(entity.userID, entity.identification);
                            //IM注册时间
                            SharePreferencesUtil.saveString(mContext, "IMRegDateTime", "IMRegDateTime", entity.iMRegDateTime);
                            mActivityView.saveSuccess();
                        } else {
                            mActivityView.saveFail(entity.reason);
                        }
                        mActivityView.dismissLoadingDialog();
                    }
                });
    }

    /**
     * 登录
     */
    public void login(String account, String pwd) {
        //默认是手机登录
        int authType = GetSmsCodeType.TYPE_PHONE;
        // Same email-or-phone choice as in saveInfo.
        if (ValidCheckUtil.isEmail(account)) {
            authType = GetSmsCodeType.TYPE_EMAIL;
        }
        // Unlike registration, login also sends the current token from userHelper alongside the
        // hashed password and device ID.
        apiAcountService.newLogin(account, MD5Util.MD5(pwd), authType, 2, userHelper.getToken(),
                UUIDUtil.getUniqueID(ClientApp.getInstance()))
                .compose(mActivity.<UserEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserEntity>() {
                    @Override
                    public void onStart() {
                        // onStart runs on the subscribing thread when subscribe is called, before
                        // the request moves to io, so the dialog appears at once.
                        super.onStart();
                        if (mActivityView != null) {
                            mActivityView.showLoadingDialog();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // The dialog is closed in onCompleted or onError rather than in onNext, so
                        // it stays up while onNext updates the view.
                        if (mActivityView != null) {
                            mActivityView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mActivityView != null) {
                            mActivityView.dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        // Result 1 saves the user ID and identification, then calls loginSuccess;
                        // other results pass the reason to loginFail. Each view call is skipped
                        // when no view is attached.
                        if (userEntity.result == 1) {
                            userHelper.loginSaveUserIdToken(userEntity.userID, userEntity.identification);
                            if (mActivityView != null) {
                                mActivityView.loginSuccess();
                            }
                        } else {
                            if (mActivityView != null) {
                                mActivityView.loginFail(userEntity.reason);
                            }
                        }
                    }
                });
    }
}
