/*
 * Sends the account-linking requests for the third-party binding screen and passes each outcome to
 * the attached IBindOnAccountActivityView. The WeChat token exchange goes through forWXApiService,
 * while QQ and WeChat bind, unbind and the profile fetch go through apiUserInfoService with a
 * session token. Every request subscribes on the io scheduler and delivers on the Android main
 * thread. There, onNext routes result 1 to the success callback, result 3 to tokenFailure and any
 * other value to showError with the server's reason. attachView has to run before any response
 * arrives, because every callback reads the view field without a null check.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiUserInfoService;
import cn.teldevio.tongchuanmei.data.api.ForWXApiService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.UserInfoEntity;
import cn.teldevio.tongchuanmei.data.entity.element.WeChatToken;
import cn.teldevio.tongchuanmei.presenter.userinfo.IBindOnAccountActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IBindOnAccountActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 账号与安全 绑定第三方 BindOnAccountActivityPresenterImpl
 */
public class BindOnAccountActivityPresenterImpl implements IBindOnAccountActivityPresenter {
    /**
     * Filled by the members injector after the constructor returns, so it is still null inside the
     * constructor body.
     */
    @Inject
    ApiUserInfoService apiUserInfoService;
    @Inject
    UserHelper userHelper;
    @Inject
    ForWXApiService forWXApiService;
    /**
     * Activity-scoped context, used only to resolve string resources for the messages shown to the
     * view.
     */
    private Context mContext;
    /**
     * Supplies bindUntilEvent, so getWeChatToken and getUserInfo stop delivering once this
     * activity is destroyed.
     */
    private RxAppCompatActivity mActivity;
    /**
     * Set only by attachView and read by every Observer callback on the main thread.
     */
    private IBindOnAccountActivityView iBindOnAccountActivityView;

    /**
     * Takes only the context and activity; the three service fields are assigned separately once
     * construction finishes.
     */
    @Inject
    public BindOnAccountActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        // The cast throws ClassCastException if the supplied view does not implement
        // IBindOnAccountActivityView.
        iBindOnAccountActivityView = (IBindOnAccountActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getWeChatToken(String appid, String appsecret, String code, String grantType) {
        // Exchanges the authorization code for a WeChatToken. The lifecycle binding is composed
        // before the schedulers, so a response arriving after DESTROY is dropped instead of
        // reaching the view.
        forWXApiService.getWeChatToken(appid, appsecret, code, grantType)
                .compose(mActivity.<WeChatToken>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<WeChatToken>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or parsing failure shows the generic load_fail string
                        // rather than the exception text.
                        iBindOnAccountActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(WeChatToken weChatToken) {
                        // The WeChatToken goes to the view unchanged, with no result-code check
                        // here, unlike the other requests.
                        iBindOnAccountActivityView.weChatLogin(weChatToken);
                    }
                });
    }

    @Override
    public void bindQQ(String openId) {
        // The token comes from userHelper here, while the unbind methods read it straight from
        // preferences.
        String token = userHelper.getToken();
        // The QQ openId and the token are sent together in one request.
        Observable<BaseEntity> entity = apiUserInfoService.newBindQQ(openId, token);
        entity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Unlike the other error handlers in this class, this one shows the
                        // exception's own message, which can be null for some Throwables.
                        iBindOnAccountActivityView.showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Result 1 reports xzk_bind_success, result 3 lets the view handle an
                        // expired token, and any other code shows the server's reason text.
                        switch (baseEntity.result) {
                            case 1:
                                iBindOnAccountActivityView.changeStateSucceed(mContext.getString(R.string.xzk_bind_success));
                                break;
                            case 3:
                                iBindOnAccountActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iBindOnAccountActivityView.showError(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void unwrapQQ() {
        // Reads the preferences file "Token" under the key "Token", and passes the empty-string
        // default when nothing is stored.
        String token = SharePreferencesUtil.getString(mContext, "Token",
                "Token", "");
        // Only the token is sent; the server works out which QQ link to remove.
        Observable<BaseEntity> entity = apiUserInfoService.newUnwrapQQ(token);
        entity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iBindOnAccountActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                // A successful unbind reports the xzk_binded_success string, the
                                // same one unwrapWeChat uses.
                                iBindOnAccountActivityView.changeStateSucceed(mContext.getString(R.string.xzk_binded_success));
                                break;
                            case 3:
                                iBindOnAccountActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iBindOnAccountActivityView.showError(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void bindWeChat(String openId) {
        String token = userHelper.getToken();
        // Mirrors bindQQ: the token from userHelper plus the WeChat openId, with the same handling
        // of result codes 1 and 3.
        Observable<BaseEntity> entity = apiUserInfoService.newbindWeChat(openId, token);
        entity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iBindOnAccountActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                iBindOnAccountActivityView.changeStateSucceed(mContext.getString(R.string.xzk_bind_success));
                                break;
                            case 3:
                                iBindOnAccountActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iBindOnAccountActivityView.showError(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void unwrapWeChat() {
        // Takes the token the same way as unwrapQQ, from the "Token" preferences file and key.
        String token = SharePreferencesUtil.getString(mContext, "Token",
                "Token", "");
        // A network failure here shows load_fail, and the result codes are handled exactly as in
        // unwrapQQ.
        Observable<BaseEntity> entity = apiUserInfoService.newUnwrapWeChat(token);
        entity.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iBindOnAccountActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        switch (baseEntity.result) {
                            case 1:
                                iBindOnAccountActivityView.changeStateSucceed(mContext.getString(R.string.xzk_binded_success));
                                break;
                            case 3:
                                iBindOnAccountActivityView.tokenFailure(baseEntity.reason);
                                break;
                            default:
                                iBindOnAccountActivityView.showError(baseEntity.reason);
                                break;
                        }
                    }
                });
    }

    @Override
    public void getUserInfo() {
        // Fetches the full profile so the view can show which third-party accounts are currently
        // linked.
        String token = userHelper.getToken();
        Observable<UserInfoEntity> userAllInfo = apiUserInfoService.getNewUserAllInfo(token);
        // Bound to activity DESTROY like getWeChatToken, so a late response is dropped after the
        // activity is destroyed.
        userAllInfo.compose(mActivity.<UserInfoEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserInfoEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iBindOnAccountActivityView.showError(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(UserInfoEntity userInfoEntity) {
                        switch (userInfoEntity.result) {
                            case 1:
                                // Only the nested userInfo object is passed on, not the whole
                                // entity.
                                iBindOnAccountActivityView.getUserInfoSuccess(userInfoEntity.userInfo);
                                break;
                            case 3:
                                iBindOnAccountActivityView.tokenFailure(userInfoEntity.reason);
                                break;
                            default:
                                iBindOnAccountActivityView.showError(userInfoEntity.reason);
                                break;
                        }
                    }
                });
    }
}
