/*
 * Presenter for the second password-reset step: it sends the account, the new password hashed with
 * MD5Util.MD5 and a contact type to ApiAcountService.newSearchPassword, then reports the outcome
 * to the attached IForgetPasswordStep2ActivityView. attachView must be called first, because the
 * response callbacks reach the view only through the field it sets. The request is tied to the
 * activity lifecycle, so a reply that arrives after the activity's DESTROY event is dropped.
 */
package cn.teldevio.tongchuanmei.presenter.home.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.MD5Util;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.newentity.NewUserEntity;
import cn.teldevio.tongchuanmei.presenter.home.IForgetPasswordStep2ActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.IForgetPasswordStep2ActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 保存新密码
 */
public class ForgetPasswordStep2ActivityPresenterImpl implements IForgetPasswordStep2ActivityPresenter {

    private final RxAppCompatActivity mActivity;
    private final Context mContext;
    private IForgetPasswordStep2ActivityView iForgetPasswordStep2ActivityView;

    @Inject
    UserHelper userHelper;
    @Inject
    ApiAcountService apiAcountService;

    @Inject
    public ForgetPasswordStep2ActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
        this.mContext = mContext;
    }

    @Override
    public void attachView(IView iView) {
        iForgetPasswordStep2ActivityView = (IForgetPasswordStep2ActivityView) iView;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void savaIn(String account, String smsCode, String pwd) {
        int type;
        // An account that ValidCheckUtil.isEmail accepts is sent as the email type; anything else,
        // including a plain digit string, is sent as the phone type.
        if (ValidCheckUtil.isEmail(account)) {
            type = GetSmsCodeType.TYPE_EMAIL;
        } else {
            type = GetSmsCodeType.TYPE_PHONE;
        }
        // The password is sent as its MD5 hash, not as the text the user typed.
        apiAcountService.newSearchPassword(account, MD5Util.MD5(pwd), type, 6)
                .compose(mActivity.<NewUserEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewUserEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing errors show the localized load_fail string instead of
                        // a server message.
                        iForgetPasswordStep2ActivityView.saveFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(NewUserEntity userEntity) {
                        // Status 0 is the only success case; any other status shows the entity's
                        // result field as the failure text.
                        if (userEntity.status == 0) {
                            iForgetPasswordStep2ActivityView.saveSuccess();
                        } else {
                            iForgetPasswordStep2ActivityView.saveFail(userEntity.result);
                        }
                    }
                });

    }


}
