/*
 * Drives the login screen: it turns user actions into password, QQ and WeChat logins, user-info
 * lookups and two application-status queries, and reports each outcome back to the attached
 * ILoginActivityView. Every request follows the same pipeline. The network call runs on the io
 * scheduler and the callbacks on the main thread, and most pipelines are bound to the activity so
 * they stop when it is destroyed. The service fields are filled only after construction, and the
 * methods that call the view without a null check need attachView to have run first.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.api.ApiDiPeiService;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ApiZhiKuService;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserEntity;
import cn.teldevio.tongchuanmei.data.entity.UserInfoEntity;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatUserinfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhikuApply;
import cn.teldevio.tongchuanmei.presenter.login.ILoginActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.ILoginActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginActivityPresenterImpl implements ILoginActivityPresenter {
    /**
     * Used only for bindUntilEvent(DESTROY), which unsubscribes a pipeline when this activity is
     * destroyed so no callback arrives after that.
     */
    private final RxAppCompatActivity mActivity;
    /**
     * Activity-scoped context, used to load string resources and, in getUserInfo, to start an
     * activity and then be cast to Activity and finished.
     */
    private final Context mContext;

    /**
     * Set only by attachView and null until then, which is why login and getUserInfo check it
     * before each call to the view.
     */
    private ILoginActivityView loginActivityView;

    /**
     * The injected fields are not private because the members injector in this package assigns
     * them directly once the constructor has returned.
     */
    @Inject
    ApiAcountService apiAcountService;

    @Inject
    ForWXApiService forWXApiService;

    @Inject
    ApiUserInfoService apiUserInfoService;

    @Inject
    ApiZhiKuService apiZhiKuService;

    @Inject
    ApiDiPeiService apiDiPeiService;

    @Inject
    UserHelper userHelper;

    /**
     * Only the context and activity arrive here; the services above are still null at this point
     * and stay so until the factory runs the members injector.
     */
    @Inject
    public LoginActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mActivity = activity;
        this.mContext = context;
    }

    @Override
    public void login(String name, String pwd) {
        // An identifier that passes ValidCheckUtil.isEmail is sent as an email login, and anything
        // else is sent as a phone login.
        int type = GetSmsCodeType.TYPE_PHONE;
        if (ValidCheckUtil.isEmail(name)) {
            type = GetSmsCodeType.TYPE_EMAIL;
        }
        // The password is sent as its MD5 hash, together with the current UserHelper token and a
        // device id from UUIDUtil.
        apiAcountService.newLogin(name, MD5Util.MD5(pwd), type, 2, userHelper.getToken(), UUIDUtil.getUniqueID(ClientApp.getInstance()))
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (loginActivityView != null)
                            loginActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        if (loginActivityView != null)
                            loginActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loginActivityView != null) {
                            loginActivityView.dismissLoadingDialog();
                            loginActivityView.getDataFail(mContext.getString(R.string.load_fail));
                        }
                    }

                    @Override
                    public void onNext(UserEntity entity) {
                        // Only result 1 counts as success; for example, result 0 with a reason
                        // string sends that reason to loginFail.
                        if (entity.result == 1) {
                            // The id and identification are stored before loginSuccess is called,
                            // so the view can rely on them being saved when it reacts.
                            userHelper.loginSaveUserIdToken(entity.userID, entity.identification);
                            if (loginActivityView != null)
                                loginActivityView.loginSuccess();
                        } else {
                            if (loginActivityView != null)
                                loginActivityView.loginFail(entity.reason);
                        }

                    }
                });
    }

    @Override
    public void getUserInfo() {
        String token = userHelper.getToken();
        Observable<UserInfoEntity> userAllInfo = apiUserInfoService.getNewUserAllInfo(token);
        userAllInfo.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported through getStatusFail(true), not
                        // getDataFail.
                        if (loginActivityView != null)
                            loginActivityView.getStatusFail(true);
                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        // Result 1 delivers the user info, result 3 is reported as a token failure
                        // with the server's reason, and every other value is reported as a general
                        // data failure.
                        switch (userInfoEntity.result) {
                            case 1:
                                if (loginActivityView != null) {
                                    loginActivityView.getUserInfoSuccess(userInfoEntity.userInfo);
                                } else {
                                    ClientApp.getInstance().saveLoginUser(userInfoEntity.userInfo);
                                    SharePreferencesUtil.saveBoolean(ClientApp.getInstance(), Constant.IS_EXPERT_STR, Constant.IS_EXPERT_STR, userInfoEntity.userInfo.isExpert());
                                    SharePreferencesUtil.saveString(ClientApp.getInstance(), Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, userInfoEntity.userInfo.expertId);
                                    Intent intent = new Intent(ClientApp.getInstance(), LoginActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    mContext.startActivity(intent);
                                    ((Activity) mContext).finish();
                                }
                                break;
                            case 3:
                                if (loginActivityView != null)
                                    loginActivityView.tokenFailure(userInfoEntity.reason);
                                break;
                            default:
                                if (loginActivityView != null)
                                    loginActivityView.getDataFail(userInfoEntity.reason);
                                break;

                        }
                    }
                });
    }

    @Override
    public void logout() {
        // Clearing is left to UserHelper; no request is made and the view is not notified.
        userHelper.logoutClearUserInfo();
    }

    /**
     * 查询知库申请状态
     */
    @Override
    public void queryZhiKuStatus() {
        // The token here is read from the Token preference file and key, with an empty string as
        // the default, not from UserHelper.
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        Observable<ZhikuApply> baseEntity = apiZhiKuService.newGetWriterStatus(token);
        baseEntity.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhikuApply>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivityView.getStatusFail(true);
                    }

                    @Override
                    public void onNext(ZhikuApply elementEntity) {
                        // Only result 1 is acted on; any other result, or any status outside -1 to
                        // 2, ends without a call to the view.
                        switch (elementEntity.result) {
                            case 1:
                                // Status -1 and 1 both call jumpZhiKu, with true and false
                                // respectively; 0 shows the application screen and 2 passes the
                                // refusal content to refuseZhiku.
                                switch (elementEntity.status) {
                                    case -1:
                                        loginActivityView.jumpZhiKu(true);
                                        break;
                                    case 0:
                                        loginActivityView.showAppZhiku();
                                        break;
                                    case 1:
                                        loginActivityView.jumpZhiKu(false);
                                        break;
                                    case 2:
                                        loginActivityView.refuseZhiku(elementEntity.getContent());
                                        break;
                                }

                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void queryDiPeiStatus() {
        String token = SharePreferencesUtil.getString(mContext, "Token", "Token", "");
        Observable<BaseEntity> baseEntity = apiDiPeiService.newGetLocalGuideStatus(token);
        baseEntity.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure here goes to getDataFail with the load_fail string, unlike
                        // queryZhiKuStatus, which uses getStatusFail.
                        loginActivityView.getDataFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                // The mapping differs from queryZhiKuStatus: -1 calls
                                // jumpDiPei(true), 0 shows the service application, 1 reports a
                                // refusal without content and 2 calls jumpDiPei(false).
                                switch (baseEntity.status) {
                                    case -1:
                                        loginActivityView.jumpDiPei(true);
                                        break;
                                    case 0:
                                        loginActivityView.showAppFuwu();
                                        break;
                                    case 1:
                                        loginActivityView.refuseDipei();
                                        break;
                                    case 2:
                                        loginActivityView.jumpDiPei(false);
                                        break;
                                }

                                break;
                            default:
                                break;
                        }
                    }
                });
    }

    @Override
    public void qqLogin(String accessToken, String openID, String nickName, int headPic) {
        // The QQ access token, open id, nickname and headPic are forwarded unchanged with the
        // device id; no password hash or UserHelper token is sent.
        Observable<UserEntity> userEntityObservable = apiAcountService.newQqlogin(accessToken, openID, nickName, headPic, UUIDUtil.getUniqueID(ClientApp.getInstance()));
        userEntityObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserEntity>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loginActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        loginActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivityView.dismissLoadingDialog();
                        // A network failure is reported through loginFail rather than getDataFail,
                        // so the view shows it as a failed login.
                        loginActivityView.loginFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(UserEntity userEntity) {
                        // Success handling matches login: result 1 saves the id and identification
                        // and then calls loginSuccess; otherwise the reason goes to loginFail.
                        if (userEntity.result == 1) {
                            userHelper.loginSaveUserIdToken(userEntity.userID, userEntity.identification);
                            loginActivityView.loginSuccess();
                        } else {
                            loginActivityView.loginFail(userEntity.reason);
                        }
                    }
                });
    }

    @Override
    public void getWeChatToken(String appid, String secret, String code, String grant_type) {
        // All four parameters are forwarded unchanged to ForWXApiService.
        forWXApiService.getWeChatToken(appid, secret, code, grant_type)
                .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeChatToken>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loginActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        loginActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivityView.dismissLoadingDialog();
                        loginActivityView.getDataFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(WeChatToken weChatToken) {
                        // The token is handed back to the view instead of being passed to
                        // weChatLogin here, so the view decides how the WeChat login continues.
                        loginActivityView.weChatLogin(weChatToken);
                    }
                });
    }

    @Override
    public void weChatLogin(String accessToken, String openId) {
        Observable<WeChatUserinfo> weChatUserinfoObservable = forWXApiService.weChatLogin(accessToken, openId);
        weChatUserinfoObservable.compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WeChatUserinfo>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        loginActivityView.showLoadingDialog();
                    }

                    @Override
                    public void onCompleted() {
                        loginActivityView.dismissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        loginActivityView.dismissLoadingDialog();
                        loginActivityView.getDataFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(WeChatUserinfo weChatUserinfo) {
                        // The WeChat user info goes to getWeChatInfoSuccess; this method stores
                        // nothing itself.
                        loginActivityView.getWeChatInfoSuccess(weChatUserinfo);
                    }
                });
    }


    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the given view does not implement
        // ILoginActivityView.
        this.loginActivityView = (ILoginActivityView) iView;
    }

    @Override
    public void detachView() {
    }
}
