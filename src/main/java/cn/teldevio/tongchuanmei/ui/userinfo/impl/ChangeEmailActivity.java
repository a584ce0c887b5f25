/*
 * Screen for changing the account email in two steps: request a verification code for the new
 * address, then submit the address together with that code. User actions are checked here and
 * passed to the injected presenter, which reports back through the IChangeEmailActivityView
 * callbacks. On success the new email goes back to the calling screen; on failure a dialog shows
 * the message. The code button stays disabled while a request is pending and through a 60-second
 * countdown after a successful send.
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
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeEmailAcivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeEmailActivityView;

import com.trello.rxlifecycle.ActivityEvent;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeEmailActivity extends BaseActivity implements IChangeEmailActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_new_email)
    EditText etNewEmail;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.ll_btn_clean_new_email_context)
    LinearLayout llBtnCleanNewEmailContext;
    @Bind(R.id.et_sms_code)
    EditText etSmsCode;

    /**
     * 验证码
     */
    @Bind(R.id.btn_code)
    TextView btnCode;
    @Bind(R.id.btn_save)
    TextView btnSave;
    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * Email passed in by the previous screen under the extra key "email"; a null or empty value
     * leaves the input blank.
     */
    private String mEmail;

    @Inject
    ChangeEmailAcivityPresenterImpl changeEmailAcivityPresenter;


    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView dereferences the presenter field, which is only set by the inject call above,
        // so the order cannot be swapped.
        changeEmailAcivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_email;
    }



    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding has to come first, because initTitle and the night-mode check below dereference
        // the bound view fields.
        ButterKnife.bind(this);
       initTitle();
        btnCode.setText(getString(R.string.xzk_get_verify_code));
        // Night mode is read from a preferences file and key both named night_model_setting,
        // defaulting to false; only when it is true does the code button get its alternate
        // background.
        boolean isNightMode = SharePreferencesUtil.getBoolean(ChangeEmailActivity.this, "night_model_setting", "night_model_setting", false);
        if (isNightMode) {
            btnCode.setBackgroundResource(R.drawable.subscribe_item_bg2);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        changeEmailAcivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The title colour is forced to white after changeNightMode has run on the ll layout, and
        // this happens on every resume.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initTitle() {
        text_title.setText(getString(R.string.xzk_mail));
        /**获得上一页传过来的email*/
        mEmail = getIntent().getStringExtra("email");
        if (!TextUtils.isEmpty(mEmail)) {
            // The prefilled text is set before the watcher is added below, so afterTextChanged
            // does not run for it. That is why the clear button is shown explicitly here.
            etNewEmail.setText(mEmail);
            llBtnCleanNewEmailContext.setVisibility(View.VISIBLE);
        }
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        etNewEmail.addTextChangedListener(watcher);
    }
    /**
     * 获取验证码成功
     */
    @Override
    public void getSmsCodeSuccess() {
        DialogUtils.showDialog(this, getString(R.string.sms_send_success));
        time60();
        // Clickability follows the button text. The button stays clickable only while its text
        // still equals the get-code prompt, which time60 replaces with a countdown as ticks arrive
        // on the main thread.
        if (!btnCode.getText().toString().trim().equals(getString(R.string.xzk_get_verify_code))) {
            btnCode.setClickable(false);
        } else {
            btnCode.setClickable(true);
        }
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void getSmsCodeFail(String msg) {
        DialogUtils.showDialog(this, msg);
        // Re-enables the button that getCode disabled, so the user can retry at once without
        // waiting for a countdown.
        btnCode.setEnabled(true);
        btnCode.setClickable(true);

    }

    /**
     * 修改邮箱成功
     */
    @Override
    public void changeSuccess(String email) {
        Intent data = new Intent();
        data.putExtra("email", email);
        // Result code 2, with the extra "email", carries the new address back to the activity that
        // started this one.
        this.setResult(2, data);
        finish();

    }

    /**
     * 修改邮箱失败
     */
    @Override
    public void changeFail(String msg) {
        DialogUtils.showDialog(ChangeEmailActivity.this, msg);
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(ChangeEmailActivity.this, LoginActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing LoginActivity in the
        // task, so the user lands back on the login screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Shows the clear button while the email field has any text and hides it when the field is
     * empty. It also fires on cleanEmail's setText(""), so clearing the field hides the button.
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
            String str = s.toString();
            if (str.length() > 0) {
                //显示清空输入框按钮
                llBtnCleanNewEmailContext.setVisibility(View.VISIBLE);
            } else {
                //隐藏清空输入框按钮
                llBtnCleanNewEmailContext.setVisibility(View.GONE);
            }
        }
    };
    @OnClick(R.id.btn_code)
    void getCode(){
        String newEmail = etNewEmail.getText().toString().trim();
        if (TextUtils.isEmpty(newEmail)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_email));
        } else {
            // An empty field and a malformed address each show their own dialog and return before
            // the presenter is called.
            if (!ValidCheckUtil.isEmail(newEmail)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_right_email));
                return;
            }
            changeEmailAcivityPresenter.getCode(newEmail);
            // The button stays disabled until the presenter answers. getSmsCodeFail re-enables it,
            // and on success time60 keeps it disabled until the countdown ends.
            btnCode.setEnabled(false);
            btnCode.setClickable(false);

        }
    }
    @OnClick(R.id.btn_save)
    void savePhone(){
        String newEmail = etNewEmail.getText().toString().trim();
        String code = etSmsCode.getText().toString().trim();
        // Fields are checked in order, email first and then code, so only the first empty one is
        // reported. Both values are trimmed before they are sent.
        if (TextUtils.isEmpty(newEmail)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_email));
        } else if (TextUtils.isEmpty(code)) {
            DialogUtils.showDialog(this, getString(R.string.please_input_sms_code));
        } else {
            changeEmailAcivityPresenter.changeEmail(newEmail, code);
        }
    }
    /**
     * 60秒倒计时计时器
     */
    private void time60() {
        btnCode.setEnabled(false);
        // interval emits 0, 1, 2 and so on once per second, starting immediately, and takeWhile
        // keeps 0 through 60, giving 61 ticks. Tick 0 shows "60S", tick 15 shows "45S" and tick 59
        // shows "1S". Tick 60 restores the prompt and re-enables the button. The subscription ends
        // on DESTROY, and the text updates run on the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .takeWhile(aLong -> aLong < 61)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 60) {
                        btnCode.setEnabled(true);
                        btnCode.setText(getString(R.string.xzk_get_verify_code));
                    } else {
                        btnCode.setText((60 - aLong) + "S");

                    }
                });
    }

    /**
     * 清空邮箱输入框
     */
    @OnClick(R.id.ll_btn_clean_new_email_context)
    void cleanEmail(){
        etNewEmail.setText("");
    }
}
