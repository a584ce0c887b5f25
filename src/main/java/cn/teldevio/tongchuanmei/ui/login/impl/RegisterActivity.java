/*
 * Runs the first registration step: the user enters a phone number or email address, requests a
 * verification code, then submits the code. Input is checked here, and the presenter is asked to
 * send or verify the code. The presenter answers through the view callbacks: getSmsCodeSuccess
 * starts a 60-second countdown on the code button, and checkSmsCodeSuccess opens
 * RegisterStep2Activity. Two flags set by taps choose phone or email mode and mainland or Hong
 * Kong numbering, and they decide how the username is validated and prefixed. The presenter is
 * attached in inject and detached in onDestroy.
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
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IRegisterActivityView;
import cn.teldevio.tongchuanmei.view.Tag;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述:注册
 */
public class RegisterActivity extends BaseActivity implements IRegisterActivityView {

    @Bind(R.id.relayout_user_view)
    RelativeLayout relayoutUserView;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;
    @Bind(R.id.btn_next)
    TextView btnNext;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Inject
    RegisterActivityPresenterImpl mPresenter;
    @Bind(R.id.toolbar)
    Toolbar tooBbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.rl)
    LinearLayout ll;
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
    /**
     * True means phone mode; toggleView flips it. It selects the validation rule, the messages,
     * and whether a region prefix is added.
     */
    private boolean isRegisterByPhone = true;
    /**
     * True keeps the number unprefixed and passes type 0 to ValidCheckUtil.isPhone; false prefixes
     * "852" and passes type 1. toggleAddress flips it.
     */
    private boolean isDaLu = true;

    @Override
    protected void toggleNightMode() {

    }

    /**
     * mPresenter is null until activityComponent.inject fills it, so attachView has to come after
     * injection.
     */
    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_register;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * ButterKnife.bind must run before init, because init and the next line use the bound fields
     * tvHint, tvNo, tooBbar, text_title and btnCode.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        init();
        btnCode.setText(this.getString(R.string.get_sms_code));
    }

    @Override
    protected void onResume() {
        // Night mode is read on each resume, but only the true case changes btnCode's background;
        // a false value leaves whatever background it already has.
        boolean nightMode = SharePreferencesUtil.
                getBoolean(this,
                        "night_model_setting",
                        "night_model_setting",
                        false);
        if (nightMode) {
            btnCode.setBackgroundResource(R.drawable.blue_stroke_white_center_bg2);
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The views are unbound after super.onDestroy, and then the presenter is detached.
        super.onDestroy();
        ButterKnife.unbind(this);
        mPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
    }

    private void init() {
        tvHint.setTag(new Tag());
        tvNo.setTag(new Tag());
        // The toolbar's navigation icon and img_back both end the activity.
        tooBbar.setNavigationOnClickListener(v -> finish());
        text_title.setText(getString(R.string.register));

    }

    @OnClick(R.id.btn_code)
    void clickSms() {
        // The trimmed text is used, so input made only of spaces counts as empty and gets the
        // mode-specific prompt.
        String username = etUsername.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            if (isRegisterByPhone) {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_phone));
            } else {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_email));
            }
            return;
        }

        // isPhone receives 0 when isDaLu is set and 1 otherwise.
        int type = isDaLu ? 0 : 1;

        if (isRegisterByPhone && !ValidCheckUtil.isPhone(username, type)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_right_username_phone));
            return;
        }
        if (!isRegisterByPhone && !ValidCheckUtil.isEmail(username)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_right_username_email));
            return;
        }

        // Builds the username sent to the presenter. In Hong Kong phone mode, "91234567" becomes
        // "85291234567"; mainland numbers and email addresses are sent unchanged.
        StringBuffer sbUserName = new StringBuffer();
        if (isRegisterByPhone) {
            sbUserName.append(isDaLu ? "" : "852");
        }
        sbUserName.append(username);

        mPresenter.getCode(sbUserName.toString());
        // The button stays disabled while the request is pending; getSmsCodeFail re-enables it,
        // and getSmsCodeSuccess starts the countdown.
        btnCode.setEnabled(false);
        btnCode.setClickable(false);
    }

    @OnClick(R.id.btn_next)
    void clickNext() {
        String username = etUsername.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();

        if (TextUtils.isEmpty(username)) {
            if (isRegisterByPhone) {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_phone));
            } else {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_email));
            }
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_sms_code));
            return;
        }

        int type = isDaLu ? 0 : 1;

        if (isRegisterByPhone && !ValidCheckUtil.isPhone(username, type)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_right_username_phone));
            return;
        }
        if (!isRegisterByPhone && !ValidCheckUtil.isEmail(username)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_right_username_email));
            return;
        }

        StringBuffer sbUserName = new StringBuffer();
        if (isRegisterByPhone) {
            sbUserName.append(isDaLu ? "" : "852");
        }
        sbUserName.append(username);

        // The code is verified by the presenter, which replies through checkSmsCodeSuccess or
        // checkSmsCodeFail.
        mPresenter.setCode(sbUserName.toString(), smsCode);
    }


    @Override
    public void checkSmsCodeSuccess() {
        // Re-reads the fields at callback time. The next step gets the username the code was checked
        // for, with the 852 prefix of a Hong Kong number.
        String username = (isRegisterByPhone && !isDaLu ? "852" : "") + etUsername.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();
        RegisterStep2Activity.launcher(this, username, smsCode);
    }

    @Override
    public void checkSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void getSmsCodeSuccess(int type) {
        // The countdown starts before the dialog is shown; its first tick arrives asynchronously
        // on the main thread.
        time60();

        //1：手机号，2：邮箱
        switch (type) {
            case 1:
                DialogUtils.showDialog(this,
                        this.getString(R.string.dialog_phone_code));
                break;
            case 2:
                DialogUtils.showDialog(this,
                        this.getString(R.string.dialog_email_code));
                break;
        }
        btnCode.setEnabled(false);

        // Clickability follows the label: it stays clickable only while the label still reads the
        // original get_sms_code text.
        if (!btnCode.getText().toString().trim().equals(getString(R.string.get_sms_code))) {
            btnCode.setClickable(false);
        } else {
            btnCode.setClickable(true);
        }
    }

    @Override
    public void getSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
        // A failed request makes the button usable again at once so the user can retry.
        btnCode.setEnabled(true);
        btnCode.setClickable(true);
    }

    /**
     * Holds the running countdown so that toggleView can cancel it; time60 replaces it on each
     * call.
     */
    Subscription subscribe;

    /**
     * interval emits 0, 1, 2… one second apart, starting immediately, and takeWhile keeps values 0
     * to 60, which is 61 ticks. Tick n shows (60 − n) + "S", so tick 0 shows "60S" and tick 59
     * shows "1S". Tick 60 restores the label and enables the button. The night-mode flag is read
     * once at the start, so a change during the countdown is not picked up.
     */
    private void time60() {
        btnCode.setEnabled(false);
        int times = 60;
        boolean nightMode = SharePreferencesUtil.
                getBoolean(this,
                        "night_model_setting",
                        "night_model_setting",
                        false);
        Observable<Long> observable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < (times + 1))
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        subscribe = observable.subscribe(aLong -> {
            if (nightMode) {
                // The final tick resets the text and enabled state but not the background, so the
                // countdown drawable remains.
                if (aLong == (long) times) {
                    btnCode.setEnabled(true);
                    btnCode.setText(getString(R.string.get_sms_code));
                } else {
                    btnCode.setEnabled(false);
                    btnCode.setText(String.valueOf(times - aLong) + "S");
                    btnCode.setBackgroundResource(R.drawable.subscribe_item_bg2);
                }
            } else {
                if (aLong == (long) times) {
                    btnCode.setEnabled(true);
                    btnCode.setText(getString(R.string.get_sms_code));
                } else {
                    btnCode.setEnabled(false);
                    btnCode.setText(String.valueOf(times - aLong) + "S");
                    btnCode.setBackgroundResource(R.drawable.subscribe_item_bg);
                }
            }
        });
    }

    @OnClick({R.id.tv_no, R.id.relayout_user_view, R.id.img_right})
    public void onClick(View view) {
        // The region label and the right-hand image both switch the region; the user-view row
        // switches between phone and email.
        switch (view.getId()) {
            case R.id.tv_no:
            case R.id.img_right:
                toggleAddress();
                break;
            case R.id.relayout_user_view:
                toggleView();
                break;
        }
    }

    /**
     * Only the flag and the label change; a number already typed is kept and is checked against
     * the new region on the next tap.
     */
    private void toggleAddress() {
        isDaLu = !isDaLu;
        if (isDaLu) {
            tvNo.setText(getString(R.string.register_no));
        } else {
            tvNo.setText(getString(R.string.register_no_hk));
        }
    }

    /**
     * A running countdown is cancelled and the button restored; otherwise the button's state is
     * left as it is. Both fields are cleared so input from one mode is not validated under the
     * other. In email mode the phone row is hidden, and tvHint shows the phone-named string; in
     * phone mode it shows the mail-named one.
     */
    private void toggleView() {
        isRegisterByPhone = !isRegisterByPhone;
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            btnCode.setEnabled(true);
            btnCode.setText(getString(R.string.get_sms_code));
        }
        etUsername.setText("");
        etSmsCode.setText("");

        if (!isRegisterByPhone) {
            lllayoutPhone.setVisibility(View.GONE);
            tvHint.setText(getString(R.string.regitser_hint_phone));
            etUsername.setHint(getString(R.string.xzk_please_input_email));
        } else {
            etUsername.setHint(getString(R.string.xzk_please_input_phone));
            lllayoutPhone.setVisibility(View.VISIBLE);
            tvHint.setText(getString(R.string.regitser_hint_mail));
        }
    }
}
