/*
 * Drives the forgot-password flow: getCode asks ApiAcountService for a new code for the
 * find-password purpose, and setCode checks a code the user entered. Both pick email or phone from
 * whether ValidCheckUtil recognizes the user name as an email. Both run the request on the IO
 * scheduler and deliver results on the Android main thread. Results go to the view stored by
 * attachView, so attachView must be called before either response arrives. apiAcountService is
 * injected after construction, so requests work only once injection has finished.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.login.IForgetPasswordActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.IForgetPasswordActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * 忘记密码界面的Presenter，主要是用于管理数据的获取与View的显示
 */
public class ForgetPasswordActivityPresenterImpl implements IForgetPasswordActivityPresenter {

    /**
     * The members injector assigns this after the constructor, so it is still null inside the
     * constructor.
     */
    @Inject
    ApiAcountService apiAcountService;
    // 由attachView转型得到，用于显示数据
    private IForgetPasswordActivityView iForgetPasswordActivityView;
    /**
     * Used only to bind getCode's request to the activity lifecycle.
     */
    private final RxAppCompatActivity mActivity;
    /**
     * Resolves the localized failure strings shown on errors and rejected requests.
     */
    private final Context mContext;

    @Inject
    public ForgetPasswordActivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        mActivity = activity;
        mContext = context;
    }

    /**
     * The view passed in must implement IForgetPasswordActivityView; any other IView fails here
     * with ClassCastException.
     */
    @Override
    public void attachView(IView iView) {
        // 获取View
        iForgetPasswordActivityView = (IForgetPasswordActivityView) iView;
    }

    @Override
    public void detachView() {

    }


    @Override
    public void setCode(String userName, String Code) {
        // Defaults to phone; for example, a name that ValidCheckUtil accepts as an email switches
        // the check to TYPE_EMAIL before newCheck is called.
        int type = GetSmsCodeType.TYPE_PHONE;
        if (ValidCheckUtil.isEmail(userName))
        {
            type = GetSmsCodeType.TYPE_EMAIL;
        }
        apiAcountService.newCheck(type, userName, Code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network or parse errors show the generic load_fail string instead of a
                        // server reason.
                        iForgetPasswordActivityView.checkSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // result 1 means the code matched; any other result passes the server's
                        // reason text to the view unchanged.
                        if (baseEntity.result == 1) {
                            iForgetPasswordActivityView.checkSmsCodeSuccess();
                        } else {
                            iForgetPasswordActivityView.checkSmsCodeFail(baseEntity.reason);
                        }
                    }
                });

    }

    @Override
    public void getCode(String userName) {


        Random rand = new Random();
        StringBuilder authCode = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int r = rand.nextInt(62);
            if (r < 10) {
                authCode.append(r);
            } else if (r < 36) {
                authCode.append((char) ('A' + r - 10));
            } else {
                authCode.append((char) ('a' + r - 36));
            }
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String s = formatter.format(new Date());
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy");
        String s1 = formatter1.format(new Date());
        SimpleDateFormat formatter2 = new SimpleDateFormat("MM");
        String s2 = formatter2.format(new Date());
        SimpleDateFormat formatter3 = new SimpleDateFormat("dd");
        String s3 = formatter3.format(new Date());
        String ccp = "[" + authCode + "(" + s1 + "{" + s2 + "})" + s3 + "&]";
        // Same phone/email choice as setCode, so both requests address the user name the same way.
        int type = GetSmsCodeType.TYPE_PHONE;
        if (ValidCheckUtil.isEmail(userName))
        {
            type = GetSmsCodeType.TYPE_EMAIL;
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so no
        // callback reaches the view after that; the schedulers then put the call on IO and the
        // results on the main thread.
        apiAcountService.getNewSmsCode(type, userName, GetSmsCodeType.Purpose_FindPassword)
                .compose(this.mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Errors show load_fail, which differs from the unregistered message used
                        // for a rejected response.
                        iForgetPasswordActivityView.getSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity entity) {

                        // Success needs both result 1 and exist 1; for example, result 1 with
                        // exist 0 shows the xzk_unregistered string, and so does any result other
                        // than 1.
                        if (entity.result == 1) {
                            if (entity.exist==1) {
                                iForgetPasswordActivityView.getSmsCodeSuccess();
                            } else {
                                iForgetPasswordActivityView.getSmsCodeFail(mContext.getString(R.string.xzk_unregistered));
                            }
                        } else {
                            iForgetPasswordActivityView.getSmsCodeFail(mContext.getString(R.string.xzk_unregistered));
                        }
                    }
                });
    }

}
