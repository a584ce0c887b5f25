/*
 * Drives the change-phone screen. getCode asks the account service to send an SMS code to a
 * number, changePhone submits that number with the received code and the user's token, and each
 * outcome is reported through IChangePhoneActivityView. Both requests run on the IO scheduler,
 * deliver their results on the main thread and are dropped when the activity is destroyed. The
 * view must be attached, and the injected apiAcountService and mUserHelper must be set, before
 * either method is called.
 */
package cn.teldevio.tongchuanmei.presenter.userinfo.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.userinfo.IChangePhoneActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangePhoneActivityView;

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

public class ChangePhoneAcivityPresenterImpl implements IChangePhoneActivityPresenter {
    private Context mContext;
    private RxAppCompatActivity mActivity;
    private IChangePhoneActivityView iChangePhoneActivityView;
    @Inject
    ApiAcountService apiAcountService;
    @Inject
    UserHelper mUserHelper;

    @Inject
    public ChangePhoneAcivityPresenterImpl(@ContextLife("Activity") Context context, RxAppCompatActivity activity) {
        this.mContext = context;
        this.mActivity = activity;
    }

    @Override
    public void attachView(IView iView) {
        iChangePhoneActivityView = (IChangePhoneActivityView) iView;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void getCode(String phone) {
        Random rand = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            int n = rand.nextInt(62);
            if (n < 10)
                sb.append(n);
            else if (n < 36)
                sb.append((char) (n + 'A' - 10));
            else
                sb.append((char) (n + 'a' - 36));
        }
        String randomCode = sb.toString();
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String date = sDateFormat.format(new Date());

        SimpleDateFormat sd = new SimpleDateFormat("yyyy");// 设置日期格式
        String year = sd.format(new Date());

        SimpleDateFormat sd2 = new SimpleDateFormat("MM");// 设置日期格式
        String month = sd2.format(new Date());

        SimpleDateFormat s3 = new SimpleDateFormat("dd");// 设置日期格式
        String day = s3.format(new Date());

        String codetix = "[" + randomCode + "(" + year + "{" + month + "})" + day + "&]";

        // The code request is sent with the phone channel and bind-phone purpose constants from
        // GetSmsCodeType.
        Observable<BaseEntity> smsCode = apiAcountService.getNewSmsCode(GetSmsCodeType.TYPE_PHONE, phone, GetSmsCodeType.Purpose_BindPhone);

        // The explicit <BaseEntity> type argument lets compose keep the Observable<BaseEntity>
        // type. The lifecycle binding, IO subscription and main-thread delivery work as in the
        // password presenter.
        smsCode.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures report the generic load_fail text through
                        // the same fail callback that server errors use.
                        iChangePhoneActivityView.getSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Success requires both result 1 and exist 0. For example, result 1 with
                        // exist 1 reports R.string.unbind, and any result other than 1 reports the
                        // server's reason, whatever exist holds.
                        if (entity.result == 1) {
                            if (entity.exist == 0) {
                                iChangePhoneActivityView.getSmsCodeSuccess();
                            } else {
                                iChangePhoneActivityView.getSmsCodeFail(mContext.getString(R.string.unbind));
                            }
                        } else {
                            iChangePhoneActivityView.getSmsCodeFail(entity.reason);
                        }

                    }
                });
    }

    @Override
    public void changePhone(final String phone, String code) {
        // The token comes from mUserHelper here, not from shared preferences as in the password
        // presenter.
        Observable<BaseEntity> base = apiAcountService.changeNewPhone(phone,code, mUserHelper.getToken());
        base.compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iChangePhoneActivityView.changeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // As in the password presenter: 1 calls changeSuccess with the submitted
                        // number, 3 calls tokenFailure, and any other code calls changeFail with
                        // the server reason.
                        switch (entity.result) {
                            case 1:
                                iChangePhoneActivityView.changeSuccess(phone);
                                break;
                            case 3:
                                iChangePhoneActivityView.tokenFailure(entity.reason);
                                break;
                            default:
                                iChangePhoneActivityView.changeFail(entity.reason);
                                break;
                        }

                    }
                });
    }
}
