/*
 * Handles the change-email screen. It requests a verification code for an address, then submits
 * the address with that code and the session token. Results go to IChangeEmailActivityView. Both
 * requests are bound to activity DESTROY, run on the io scheduler and deliver on the main thread,
 * so the view callbacks run on the UI thread. attachView must be called before either request is
 * made.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangeEmailActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeEmailActivityView;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.inject.Inject;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**IChangeEmailActivityPresenter 的逻辑处理层
 *         返回邮箱号
 */
public class ChangeEmailAcivityPresenterImpl implements IChangeEmailActivityPresenter {
    /**
     * Injected after construction, together with mUserHelper, so neither can be used in the
     * constructor.
     */
    @Inject
    ApiAcountService apiAcountService;
    @Inject
    UserHelper mUserHelper;
    private Context mContext;
    private RxAppCompatActivity mActivity;
    /**
     * Assigned in attachView and read by every Observer callback without a null check.
     */
    private IChangeEmailActivityView iChangeEmailActivityView;

    @Inject
    public ChangeEmailAcivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity mActivity) {
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    @Override
    public void attachView(IView iView) {
        // Throws ClassCastException if the view does not implement IChangeEmailActivityView.
        iChangeEmailActivityView = (IChangeEmailActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * Asks the server to send a code to the given address, using the email type and the bind-email
     * purpose.
     */
    @Override
    public void getCode(String email) {
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int n = rand.nextInt(62); // [0,62)
            if (n < 10) //  [0,10) <-> [0,10)
                sb.append(n);
            else if (n < 36)  // [10,36) <-> [A,Z]
                sb.append((char) (n + 65 - 10));
            else        // [36,62) <-> [a,z]
                sb.append((char) (n + 97 - 36));
        }
        String randomCode = sb.toString();


        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String data = sDateFormat.format(new Date());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        String ut1 = sdf.format(new Date());
        SimpleDateFormat sd = new SimpleDateFormat("MM");
        String ut2 = sd.format(new Date());
        SimpleDateFormat s1 = new SimpleDateFormat("dd");
        String ut3 = s1.format(new Date());
        String s = "[" + randomCode + "(" + ut1 + "{" + ut2 + "})" + ut3 + "&]";

        Observable<BaseEntity> smsCode = apiAcountService.getNewSmsCode(GetSmsCodeType.TYPE_EMAIL, email, GetSmsCodeType.Purpose_BindEmail);
        smsCode.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangeEmailActivityView.getSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Success requires result 1 together with exist 0. For example, result 1
                        // with exist 1 still ends in getSmsCodeFail with the ly_unregistered
                        // string.
                        if (entity.result == 1) {
                            if (entity.exist == 0) {
                                iChangeEmailActivityView.getSmsCodeSuccess();
                            } else {
                                iChangeEmailActivityView.getSmsCodeFail(mContext.getString(R.string.ly_unregistered));
                            }
                        } else {
                            // Any result other than 1 shows the same ly_unregistered message, not
                            // the server's reason.
                            iChangeEmailActivityView.getSmsCodeFail(mContext.getString(R.string.ly_unregistered));
                        }
                    }
                });
    }

    /**
     * email is final so the anonymous Observer can capture it and pass it back to changeSuccess.
     */
    @Override
    public void changeEmail(final String email, String code) {
        System.out.println(email);
        // Sends the new address, the code the user entered and the token from mUserHelper in one
        // request.
        Observable<BaseEntity> email1Obs = apiAcountService.changeNewEmail(email, code, mUserHelper.getToken());
        email1Obs.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangeEmailActivityView.changeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Result 1 passes the submitted address back to the view, result 3 signals
                        // an expired token, and any other code shows the server's reason through
                        // changeFail.
                        switch (entity.result) {
                            case 1:
                                iChangeEmailActivityView.changeSuccess(email);
                                break;
                            case 3:
                                iChangeEmailActivityView.tokenFailure(entity.reason);
                                break;
                            default:
                                iChangeEmailActivityView.changeFail(entity.reason);
                                break;
                        }
                    }
                });
    }
}
