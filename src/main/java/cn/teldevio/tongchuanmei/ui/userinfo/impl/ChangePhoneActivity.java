/*
 * Lets the user enter a new phone number, request an SMS verification code for it and submit the
 * number with the code, then reports the outcome to the caller. Views are bound in initUI, and the
 * injected presenter is attached in inject and detached in onDestroy. User actions call the
 * presenter's getCode or changePhone, and the presenter answers through the
 * IChangePhoneActivityView callbacks below. After a code is sent, time60 counts the code button
 * down for 60 seconds before it can be used again. On success the new number goes back to the
 * starting activity with result code 1.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePhoneAcivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangePhoneActivityView;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePhoneActivity extends BaseActivity implements IChangePhoneActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_new_phone)
    EditText etNewPhone;
    @Bind(R.id.ll_btn_clean_new_phone_context)
    LinearLayout llBtnCleanNewPhoneContext;
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Inject
    UserHelper userHelper;

    @Inject
    ChangePhoneAcivityPresenterImpl changePhoneAcivityPresenter;

    /**
     * Number passed in through the "phone" intent extra; it prefills the input only when it is
     * non-empty.
     */
    private String mPhone;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
        // attachView must follow component.inject, because the presenter field stays null until
        // injection fills it.
        changePhoneAcivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_phone;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must come first, because initTitle and initView dereference the bound fields and
        // would throw on null.
        ButterKnife.bind(this);
        initTitle();
        initView();

        btnCode.setText(getString(R.string.xzk_get_verify_code));
        // Reads a boolean stored in a preferences file and key that are both named
        // night_model_setting, falling back to false when nothing was saved.
        boolean nightModel = SharePreferencesUtil.getBoolean(
                this,
                "night_model_setting",
                "night_model_setting",
                false
        );
        if (nightModel) {
            btnCode.setBackgroundResource(R.drawable.subscribe_item_bg2);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        changePhoneAcivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume rather than once in initUI, and sets the title back to white
        // afterwards.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        etNewPhone.addTextChangedListener(watcher);
    }

    private void initTitle() {
        text_title.setText(getString(R.string.xzk_phone));
        text_title.setTextColor(Color.WHITE);
        mPhone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(mPhone)) {
            etNewPhone.setText(mPhone);
            // The watcher is only added later in initView, so this setText does not trigger it,
            // and the clear button has to be shown by hand.
            llBtnCleanNewPhoneContext.setVisibility(View.VISIBLE);
        }
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    /**
     * Shows the clear button while the phone field holds any character, spaces included, and
     * removes it with GONE when the field is empty.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                llBtnCleanNewPhoneContext.setVisibility(View.VISIBLE);
            } else {
                llBtnCleanNewPhoneContext.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void getSmsCodeSuccess() {
        DialogUtils.showDialog(this, getString(R.string.sms_send_success));
        // If the button still shows the default label, it is made clickable again; otherwise only
        // its clickability is removed. In both cases time60 then disables the button and starts
        // the countdown.
        if (btnCode.getText().toString().trim().equals(getString(R.string.xzk_get_verify_code))) {
            btnCode.setEnabled(true);
            btnCode.setClickable(true);
        } else {
            btnCode.setClickable(false);
        }
        time60();
    }

    @Override
    public void getSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
        // Re-enables the button that getCode disabled, so the user can retry at once without
        // waiting for a countdown.
        btnCode.setEnabled(true);
        btnCode.setClickable(true);
    }

    @Override
    public void changeSuccess(String phone) {
        Intent intent = new Intent();
        intent.putExtra("phone", phone);
        // Result code 1 with the "phone" extra carries the saved number back to the activity that
        // started this one for a result.
        setResult(1, intent);
        finish();
    }

    @Override
    public void changeFail(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing LoginActivity in the
        // task; this activity does not call finish itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @OnClick(R.id.btn_code)
    void getCode() {
        // Input is trimmed before it is checked. An empty value shows one prompt, a value rejected
        // by ValidCheckUtil.isPhone shows another, and anything else sends the request and
        // disables the button until getSmsCodeSuccess or getSmsCodeFail runs.
        String phoneNum = etNewPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNum)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_phone));
        } else if (!ValidCheckUtil.isPhone(phoneNum)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_right_phone));
        } else {
            changePhoneAcivityPresenter.getCode(phoneNum);
            btnCode.setEnabled(false);
            btnCode.setClickable(false);
        }
    }

    @OnClick(R.id.btn_save)
    void savePhone() {
        // Only emptiness is checked here, not the number format; both values are trimmed before
        // they reach the presenter.
        String phone = etNewPhone.getText().toString().trim();
        String smscode = etSmsCode.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_phone));
        } else if (TextUtils.isEmpty(smscode)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_sms_code));
        } else {
            changePhoneAcivityPresenter.changePhone(phone, smscode);
        }
    }

    private void time60() {
        btnCode.setEnabled(false);
        // interval emits 0, 1, 2 and so on once a second, starting immediately, and takeWhile(<
        // 61) keeps 0 through 60, which is 61 ticks. Tick 0 shows "60S", tick 59 shows "1S", and
        // tick 60 re-enables the button and restores its label. bindUntilEvent(DESTROY) ends the
        // subscription when the activity is destroyed. observeOn moves each tick to the main
        // thread, where views may be changed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < 61)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 60) {
                        btnCode.setEnabled(true);
                        btnCode.setText(getString(R.string.xzk_get_verify_code));
                    } else {
                        btnCode.setText(String.valueOf(60 - aLong) + "S");
                    }
                });
    }

    @OnClick(R.id.ll_btn_clean_new_phone_context)
    void cleanPhone() {
        // Clearing the text triggers the watcher, which then hides this clear button.
        etNewPhone.setText("");
    }


}
