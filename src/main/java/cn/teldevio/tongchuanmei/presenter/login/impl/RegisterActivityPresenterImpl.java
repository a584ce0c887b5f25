/*
 * Drives the registration screen's verification-code steps. It asks ApiAcountService to send a
 * code or to check a code the user typed, and reports each outcome to the attached
 * IRegisterActivityView. attachView must run before any request, because every result callback
 * calls the view field it sets. The service arrives by field injection after construction, so no
 * request can start from the constructor. Requests run on the io scheduler and deliver their
 * results on the Android main thread.
 */
package cn.teldevio.tongchuanmei.presenter.login.impl;

import android.content.Context;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.ContextLife;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.data.api.ApiAcountService;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.presenter.login.IRegisterActivityPresenter;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.ui.login.IRegisterActivityView;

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

public class RegisterActivityPresenterImpl implements IRegisterActivityPresenter {
    private final Context mContext;
    /**
     * Set by attachView, which casts the IView; every result callback below reports through this
     * field.
     */
    private IRegisterActivityView mActivityView;
    private final RxAppCompatActivity mActivity;
    /**
     * The Dagger factory passes the activity-scoped Context, used here for string resources, and
     * the activity whose lifecycle bounds getCode's request.
     */
    @Inject
    public RegisterActivityPresenterImpl(@ContextLife("Activity") Context mContext, RxAppCompatActivity activity) {
        this.mActivity=activity;
        this.mContext = mContext;
    }

    @Override
    public void attachView(IView iView) {
        mActivityView = (IRegisterActivityView)iView;
    }

    @Override
    public void detachView() {

    }

    /**
     * Filled by the members injector right after the constructor returns, so it is empty while the
     * constructor runs.
     */
    @Inject
    ApiAcountService apiAcountService;

    /**
     * 核对验证码是否正确
     * @param phoneOrEmail
     * @param code
     */
    @Override
    public void setCode(String phoneOrEmail, String code) {
        // Picks the code channel from the form of the input. An address that ValidCheckUtil
        // accepts as email is checked as TYPE_EMAIL; anything else, a phone number included, is
        // checked as TYPE_PHONE.
        int postType = GetSmsCodeType.TYPE_PHONE;
        if (ValidCheckUtil.isEmail(phoneOrEmail)) {
            postType = GetSmsCodeType.TYPE_EMAIL;
        }

        // The check runs on the io scheduler and is observed on the main thread so the view can be
        // updated. This request is not bound to the activity lifecycle.
        apiAcountService.newCheck(postType,phoneOrEmail,code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        System.out.println(e.getMessage());
                        mActivityView.checkSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // Only result 1 counts as a correct code; any other value passes the
                        // server's reason text to the view.
                        if(baseEntity.result == 1){
                            mActivityView.checkSmsCodeSuccess();
                        }else{
                            mActivityView.checkSmsCodeFail(baseEntity.reason);
                        }
                    }
                });
    }

    /**
     * Same check as the two-argument form, but the caller supplies the code type instead of it
     * being derived from the input, and errors are not printed.
     */
    @Override
    public void setCode(String phoneOrEmail, String code, int codeType) {
        apiAcountService.newCheck(codeType,phoneOrEmail,code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivityView.checkSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if(baseEntity.result == 1){
                            mActivityView.checkSmsCodeSuccess();
                        }else{
                            mActivityView.checkSmsCodeFail(baseEntity.reason);
                        }
                    }
                });

    }

    /**
     * 获取验证码
     * 获取类型根据phonemail而定
     * @param phoneOrEmail
     */
    int type;
    /**
     * Requests a new code for phoneOrEmail and reports success with the chosen channel, or
     * failure. The channel is kept in the field type, and the response handler reads that field
     * when the reply arrives.
     */
    @Override
    public void getCode(String phoneOrEmail) {
        Random rand = new Random();
        //验证码由4位随机数字和字母组成
        StringBuilder stringBuilder = new StringBuilder();
        // Each of the four characters draws an index from 0 to 61. Indexes 0 to 9 append the digit
        // itself, 10 to 35 map to 'A' to 'Z', and 36 to 61 map to 'a' to 'z'; for example, indexes
        // 7, 12, 40 and 61 give "7Cez".
        for(int i = 0;i< 4;i++){
            int index = rand.nextInt(62);
            if (index<10){
                stringBuilder.append(index);
            }else if (index<36){
                stringBuilder.append((char)('A'+index-10));
            }else {
                stringBuilder.append((char)('a'+index-36));
            }
        }
        //获取当前时间，拼接为字符串
        SimpleDateFormat sDateFormat    =   new    SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        String    date    =    sDateFormat.format(new    java.util.Date());
        String strYear=null,strMonth=null,strDay =null;
        // Year, month and day are taken from one Date with the patterns yyyy, MM and dd, so the
        // parts are zero-padded to four, two and two digits.
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        strYear = sdf.format(dt);
        SimpleDateFormat sd = new SimpleDateFormat("MM");
        strMonth = sd.format(dt);
        SimpleDateFormat s1 = new SimpleDateFormat("dd");
        strDay = s1.format(dt);
        // Wraps the characters and date parts in a fixed bracket pattern: the code "7Cez" gives
        // "[7Cez(" + year + "{" + month + "})" + day + "&]".
        String codeStr = "["+stringBuilder.toString()+"("+strYear+"{"+strMonth+"})"+strDay+"&]";
        type = GetSmsCodeType.TYPE_PHONE;
        if (ValidCheckUtil.isEmail(phoneOrEmail)) {
            type = GetSmsCodeType.TYPE_EMAIL;
        }
        // Bound to the activity until DESTROY, so a reply that arrives after the screen is
        // destroyed is dropped instead of reaching the view.
        apiAcountService.getNewSmsCode(type,phoneOrEmail,"1")
                .compose(mActivity.<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        mActivityView.getSmsCodeFail(mContext.getString(R.string.load_fail));
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A sent code needs result 1 and exist 0. Result 1 with any other exist
                        // value reports the unbind string, and any other result reports the
                        // server's reason.
                        if(baseEntity.result ==1){
                            if(baseEntity.exist == 0){
                                mActivityView.getSmsCodeSuccess(type);
                            }else{
                                mActivityView.getSmsCodeFail(mContext.getString(R.string.unbind));
                            }
                        }else{
                            mActivityView.getSmsCodeFail(baseEntity.getReason());
                        }
                    }
                });
    }

}
