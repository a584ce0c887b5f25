/*
 * Screen where the user enters a phone number or email address, requests a verification code and
 * submits both through the injected presenter. Startup reads an int extra named type: 50 selects
 * phone mode and pre-fills the phone extra, and 51 selects email mode and pre-fills the email
 * extra. Requesting a code validates the input, calls the presenter and starts a 60-second
 * countdown on the code button. Submitting calls setCode, and the presenter answers through the
 * view callbacks, where success returns the entered value to the caller with type as the result
 * code.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.teldevio.tongchuanmei.common.finals.GetSmsCodeType;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.login.impl.RegisterActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IRegisterActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 第二步验证手机
 */
public class DipeiStepPhoneActivity extends BaseActivity implements IRegisterActivityView {
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.btn_ok)
    TextView tvPhoneBtn;
    @Inject
    RegisterActivityPresenterImpl mPresenter;
    /**
     * Mode read from the intent's type extra, 0 when absent; checkSmsCodeSuccess reuses it as the
     * result code.
     */
    public int type;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.img_back)
    ImageView img_back;
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(DipeiStepPhoneActivity.this);
        // The presenter reports results through this activity's IRegisterActivityView callbacks,
        // and onDestroy detaches it again.
        mPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_secondview_phone;
    }

    @Override
    protected void initUI() {
        // Binding has to come before initView, which reads text_title, etPhone, clearWord and
        // btnCode.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        type = getIntent().getIntExtra("type",0);
        // Any type other than 50 or 51 leaves UserType at its TYPE_PHONE default, oldPhone null
        // and the title text unchanged.
        switch (type){
            case 50:
                UserType = GetSmsCodeType.TYPE_PHONE;
                oldPhone = getIntent().getStringExtra("phone");
                text_title.setText(getString(R.string.xzk_phonenumber));
                break;
            case 51:
                UserType = GetSmsCodeType.TYPE_EMAIL;
                oldPhone = getIntent().getStringExtra("email");
                text_title.setText(getString(R.string.xzk_mail));
                break;
        }

        // A pre-filled value shows the clear button here, because the watcher added below only
        // reacts to later edits.
        if(!TextUtils.isEmpty(oldPhone)){
            etPhone.setText(oldPhone);
            clearWord.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(watcher);
        btnCode.setText(getString(R.string.get_sms_code));
    }

    // 下一步
    @OnClick(R.id.btn_ok)
    void clickNext(){
        String username = etPhone.getText().toString().trim();
        String smsCode = etSmsCode.getText().toString().trim();

        // Checks run in this order: empty input, then empty code, then format; only input that
        // passes isPhone or isEmail reaches the presenter, along with the UserType chosen in
        // initView.
        if (TextUtils.isEmpty(username)) {
            DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.please_input_phone_email));
        } else if (TextUtils.isEmpty(smsCode)) {
            DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.please_input_sms_code));
        } else if (ValidCheckUtil.isPhone(username) || ValidCheckUtil.isEmail(username)) {
            //调用接口
            mPresenter.setCode(username,smsCode,UserType);
        } else {
            DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.please_input_right_username));
        }


    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Pairs with attachView in inject.
        mPresenter.detachView();
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // The preference is read again on every resume, so a change made while this screen was
        // paused takes effect when it returns.
        boolean currentNigth = SharePreferencesUtil.getBoolean(DipeiStepPhoneActivity.this, "night_model_setting", "night_model_setting", false);
        if (currentNigth == true){
            btnCode.setBackgroundResource(R.drawable.subscribe_item_bg2);
        }
        // -1 is the colour int 0xFFFFFFFF, opaque white, and it is applied to the title whatever
        // the mode.
        text_title.setTextColor(-1);
    }
    /**
     * Passed to setCode; initView sets it from type, and it stays TYPE_PHONE otherwise.
     */
    public int UserType = GetSmsCodeType.TYPE_PHONE;
    @Bind(R.id.btn_code)
    TextView btnCode;


    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence s, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String phone = s.toString();
            if (phone.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }
        }
    };
    String oldPhone;
    @OnClick(R.id.btn_code)
    void clickSms(){
        String username = etPhone.getText().toString().trim();
        // Same empty and format checks as clickNext, without the code field.
        if (TextUtils.isEmpty(username)) {
            DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.please_input_phone_email));


        } else if (ValidCheckUtil.isPhone(username) || ValidCheckUtil.isEmail(username)) {
            // The countdown starts and the button is disabled before the request returns;
            // getSmsCodeFail makes the button enabled and clickable again.
            time60();
            mPresenter.getCode(username);
            btnCode.setEnabled(false);
            btnCode.setClickable(false);
        } else {
            DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.please_input_right_username));


        }
    }


    /**
     * 60秒后发送重发
     */
    private void time60() {
        btnCode.setEnabled(false);
        // The night-mode flag is captured once per countdown, so the background chosen at the
        // start is kept for the whole countdown.
        boolean currentNigth = SharePreferencesUtil.getBoolean(DipeiStepPhoneActivity.this, "night_model_setting", "night_model_setting", false);
        // interval emits 0, 1, 2 and so on each second, starting at once; takeWhile keeps 0
        // through 60, giving 61 ticks. Tick 0 shows 60S, tick 59 shows 1S, and tick 60 restores
        // the label and enables the button. bindUntilEvent ends the stream when the activity is
        // destroyed, and observeOn delivers the updates on the main thread, where views may be
        // changed.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < 61)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The two branches differ only in the background drawable shown while counting
                    // down.
                    if (currentNigth){
                    if (aLong == 60) {
                        btnCode.setEnabled(true);
                        btnCode.setClickable(true);
                        btnCode.setText(getString(R.string.get_sms_code));

                    } else {
                        btnCode.setEnabled(false);
                        btnCode.setText((60 - aLong) + "S");
                        btnCode.setBackgroundResource(R.drawable.subscribe_item_bg2);
                    }
                    } else {
                        if (aLong == 60) {
                            btnCode.setEnabled(true);
                            btnCode.setClickable(true);
                            btnCode.setText(getString(R.string.get_sms_code));

                        } else {
                            btnCode.setEnabled(false);
                            btnCode.setText((60 - aLong) + "S");
                            btnCode.setBackgroundResource(R.drawable.subscribe_item_bg);
                        }
                    }
                });


    }
    @OnClick(R.id.clear_word)
    void cleanName() {
        // Emptying the field fires the watcher, which hides clearWord.
        etPhone.setText("");
    }

    @Override
    public void checkSmsCodeSuccess() {
        Intent data = new Intent ();
        // Both extras carry the same value from etPhone, and the result code is the incoming type.
        data.putExtra("phone",StringUtils.getViewValue(etPhone));
        data.putExtra("email",StringUtils.getViewValue(etPhone));
        setResult(type,data );
        finish();
    }

    @Override
    public void checkSmsCodeFail(String msg) {
        DialogUtils.showDialog(DipeiStepPhoneActivity.this, msg);
    }

    @Override
    public void getSmsCodeSuccess(int type) {
        // Only 1 and 2 show a dialog; any other value only updates the button.
        switch (type) {
            case 1:
                DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.dialog_phone_code));
                break;
            case 2:
                DialogUtils.showDialog(DipeiStepPhoneActivity.this, getString(R.string.dialog_email_code));
                break;
        }
        btnCode.setEnabled(false);
        // Clickability follows the label: while the countdown is still showing seconds, the button
        // stays unclickable, and once the get_sms_code label is back, it becomes clickable.
        String sms = btnCode.getText().toString().trim();
        if (!sms.equals(getString(R.string.get_sms_code))) {
            btnCode.setClickable(false);
        } else {
            btnCode.setClickable(true);
        }

    }

    @Override
    public void getSmsCodeFail(String msg) {
        DialogUtils.showDialog(DipeiStepPhoneActivity.this, msg);
        // Lets the user request again; a countdown started in clickSms keeps running and keeps
        // updating the button each second.
        btnCode.setEnabled(true);
        btnCode.setClickable(true);
    }
}
