/*
 * First step of password recovery: the user enters a phone number or email address, requests an
 * SMS code, then submits the code. Both actions validate the input, build the username and hand it
 * to the injected presenter. Results come back through the IForgetPasswordActivityView callbacks,
 * and a successful check opens ForgetPasswordStep2Activity with the username and code.
 * isRegisterByPhone and isDaLu, flipped by click handlers, decide the validation rule and whether
 * the username gets the "852" prefix. subscribe holds the resend countdown that toggleView may
 * cancel.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.login.impl.ForgetPasswordActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IForgetPasswordActivityView;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 忘记密码中
 */
public class ForgetPasswordActivity extends BaseActivity implements
        IForgetPasswordActivityView {
    /**
     * Set in inject(), which also attaches this activity as the presenter's view; onDestroy
     * detaches it again.
     */
    @Inject
    ForgetPasswordActivityPresenterImpl forgetPasswordActivityPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bound to the view with id rl; it is the layout handed to changeNightMode on every
     * onPostResume.
     */
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_phone_message)
    EditText etPhoneMessage;
    @Bind(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @Bind(R.id.tv_get_yanzhengma)
    TextView tvGetYanzhengma;
    @Bind(R.id.tv_btn_commit)
    TextView tvBtnCommit;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.lllayout_phone)
    LinearLayout lllayoutPhone;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.relayout_user_view)
    RelativeLayout relayoutUserView;

    /**
     * Countdown started by time60. It stays null until the first successful code request, and
     * toggleView cancels it when the user switches between phone and email.
     */
    Subscription subscribe;
    /**
     * Flipped only by toggleView; selects phone or email validation, the empty-input prompt and
     * whether the region prefix applies.
     */
    private boolean isRegisterByPhone = true;//是否按电话注册，true-是，false-按邮箱注册
    /**
     * Flipped only by toggleAddress. When false in phone mode, the number is validated with type 1
     * and the username is prefixed with "852".
     */
    private boolean isDaLu = true;//是否选择大陆地区，默认是大陆

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection has to come first, because the presenter field is null until activityComponent
        // fills it.
        activityComponent.inject(this);
        forgetPasswordActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.forgetpassword_activity;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Pre-fills the number from the "extra" string; if the intent carries none, the field
        // simply starts empty.
        String phone = getIntent().getStringExtra("extra");
        etPhoneMessage.setText(phone);
        text_title.setText(getString(R.string.title_forget_password));
        tvGetYanzhengma.setText(getString(R.string.forget_huoqu));
        // When the stored night-mode flag is true, the code button gets the alternative
        // background; the flag is read once, here.
        boolean nightModel = SharePreferencesUtil.getBoolean(ForgetPasswordActivity.this, "night_model_setting", "night_model_setting", false);
        if (nightModel) {
            tvGetYanzhengma.setBackgroundResource(R.drawable.blue_stroke_white_center_bg2);
        }
        // The toolbar's navigation icon closes the screen the same way img_back does.
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        forgetPasswordActivityPresenter.detachView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
    }

    /**
     * 获取手机验证码
     */
    @OnClick(R.id.tv_get_yanzhengma)
    void clickSme() {
        // Leading and trailing spaces are trimmed before the empty check and validation.
        String username = etPhoneMessage.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            // An empty field shows a prompt matching the current mode and sends no request.
            DialogUtils.showDialog(this, isRegisterByPhone ? getString(R.string.xzk_please_input_phone) :
                    getString(R.string.xzk_please_input_email));
        } else {
            int type;
            //type:0代表大陆，1代表香港
            if (isDaLu) {
                type = 0;
            } else {
                type = 1;
            }
            // Phone mode checks the number against the selected region type, and email mode checks
            // the address format. A failing check shows a dialog and returns before anything is
            // sent.
            if (isRegisterByPhone && !ValidCheckUtil.isPhone(username, type)) {
                DialogUtils.showDialog(this, getString(R.string.please_input_right_username_phone));
                return;
            } else if (!isRegisterByPhone && !ValidCheckUtil.isEmail(username)) {
                DialogUtils.showDialog(this, getString(R.string.please_input_right_username_email));
                return;
            }
            // Only a Hong Kong phone number is prefixed: "12345678" becomes "85212345678", while
            // mainland numbers and email addresses are sent unchanged.
            StringBuffer sbUserName = new StringBuffer();
            if (isRegisterByPhone) {
                sbUserName.append(isDaLu ? "" : "852");
            }
            sbUserName.append(username);
            forgetPasswordActivityPresenter.getCode(sbUserName.toString());
            //点击获取验证码按钮后暂不可点击
            tvGetYanzhengma.setEnabled(false);
            tvGetYanzhengma.setClickable(false);
        }
    }

    /**
     * 下一页，接下来设置密码
     */
    @OnClick(R.id.tv_btn_commit)
    void clickNext() {
        // Runs the same checks and username construction as clickSme, plus a non-empty check on
        // the SMS code; only when all pass does it call setCode.
        String username = etPhoneMessage.getText().toString().trim();
        String smsCode = etYanzhengma.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            DialogUtils.showDialog(this, isRegisterByPhone ? getString(R.string.xzk_please_input_phone) :
                    getString(R.string.xzk_please_input_email));
            return;
        } else if (TextUtils.isEmpty(smsCode)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_sms_code));
            return;
        } else {
            int type;
            //type:0代表大陆，1代表香港
            if (isDaLu) {
                type = 0;
            } else {
                type = 1;
            }
            if (isRegisterByPhone && !ValidCheckUtil.isPhone(username, type)) {
                DialogUtils.showDialog(this, getString(R.string.please_input_right_username_phone));
                return;
            } else if (!isRegisterByPhone && !ValidCheckUtil.isEmail(username)) {
                DialogUtils.showDialog(this, getString(R.string.please_input_right_username_email));
                return;
            } else {
                StringBuffer sbUserName = new StringBuffer();
                if (isRegisterByPhone) {
                    sbUserName.append(isDaLu ? "" : "852");
                }
                sbUserName.append(username);
                // The outcome arrives via checkSmsCodeSuccess or checkSmsCodeFail.
                forgetPasswordActivityPresenter.setCode(sbUserName.toString(), smsCode);
            }
        }
    }

    @Override
    public void checkSmsCodeSuccess() {
        // Step two receives the username the code was checked for, with the "852" prefix of a Hong
        // Kong number.
        String username = (isRegisterByPhone && !isDaLu ? "852" : "") + etPhoneMessage.getText().toString().trim();
        // The code and number are read again from the fields at callback time rather than taken
        // from the request.
        String smsCode = etYanzhengma.getText().toString().trim();
        ForgetPasswordStep2Activity.launcher(this, username, smsCode);
    }

    @Override
    public void checkSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void getSmsCodeSuccess() {
        // The success dialog is shown first, then time60 disables the button and starts counting
        // down.
        DialogUtils.showDialog(this, getString(R.string.sms_send_success));
        time60();
        // Clickable is cleared only when the label no longer shows the request text. time60 has
        // already disabled the button, which blocks taps either way until the countdown ends.
        if (!tvGetYanzhengma.getText().toString().trim().equals(getString(R.string.forget_huoqu))) {
            tvGetYanzhengma.setClickable(false);
        } else {
            tvGetYanzhengma.setClickable(true);
        }
    }

    @Override
    public void getSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
        // Restores the button so the user can request the code again after a failure.
        tvGetYanzhengma.setEnabled(true);
        tvGetYanzhengma.setClickable(true);
    }

    /**
     * 60s 倒计时，结束后才能重新获取验证码
     */
    private void time60() {
        tvGetYanzhengma.setEnabled(false);
        // The first tick (0) arrives at once, then one every second. takeWhile keeps ticks 0
        // through 60, 61 in total. bindUntilEvent ends the sequence when the activity is
        // destroyed, so it stops touching views after that. Ticks are delivered on the main thread
        // because the handler changes views.
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < 61)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        subscribe = observable.subscribe(aLong -> {
                    // Tick 60 ends the countdown by restoring the request label and enabling the
                    // button.
                    if (aLong == 60) {
                        tvGetYanzhengma.setEnabled(true);
                        tvGetYanzhengma.setText(getString(R.string.forget_huoqu));
                        tvGetYanzhengma.setTextColor(getResources().getColor(R.color.app_color_blue));
                    } else {
                        // The label shows the seconds left: tick 0 gives "60S" and tick 59 gives
                        // "1S".
                        tvGetYanzhengma.setText((String.valueOf(60 - aLong) + "S"));
                        tvGetYanzhengma.setTextColor(getResources().getColor(R.color.app_color_blue));
                    }
                }
        );
    }

    @OnClick({R.id.tv_no, R.id.img_right, R.id.relayout_user_view})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_no and img_right share one case, so tapping either flips the region.
            case R.id.img_right:
            case R.id.tv_no:
                toggleAddress();
                break;
            case R.id.relayout_user_view:
                toggleView();
                break;
        }
    }

    /**
     * 切换香港，大陆地区
     */
    private void toggleAddress() {
        // Only the region flag and its label change; the entered number, the code and any running
        // countdown are kept.
        isDaLu = !isDaLu;
        if (isDaLu) {
            tvNo.setText(getString(R.string.register_no));
        } else {
            tvNo.setText(getString(R.string.register_no_hk));
        }
    }

    /**
     * 切换邮箱，手机看
     */
    private void toggleView() {
        isRegisterByPhone = !isRegisterByPhone;
        // Cancels a countdown still running and resets the button at once, since the unsubscribed
        // timer will never reach tick 60. A finished countdown has already reset the button
        // itself.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            tvGetYanzhengma.setEnabled(true);
            tvGetYanzhengma.setText(getString(R.string.forget_huoqu));
        }
        // Both fields are cleared so an entry typed for one mode is not validated under the other.
        etPhoneMessage.setText("");
        etYanzhengma.setText("");
        // Email mode hides lllayoutPhone and swaps tvHint and the input hint; phone mode shows the
        // row again and restores the phone hint.
        if (!isRegisterByPhone) {
            lllayoutPhone.setVisibility(View.GONE);
            tvHint.setText(getString(R.string.regitser_hint_phone));
            etPhoneMessage.setHint(getString(R.string.xzk_please_input_email));
        } else {
            etPhoneMessage.setHint(getString(R.string.xzk_please_input_phone));
            lllayoutPhone.setVisibility(View.VISIBLE);
            tvHint.setText(getString(R.string.regitser_hint_mail));
        }
    }
}
