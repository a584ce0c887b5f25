/*
 * Lets a user set a new password for the username and smsCode passed in through launcher: the
 * password is typed twice, checked locally, and then handed to the injected presenter. inject
 * attaches this activity as the presenter's view, and onDestroy detaches it; the ButterKnife
 * fields are bound in initUI and unbound in onDestroy. The presenter answers through saveSuccess
 * or saveFail, and both re-enable the button that sava disabled before the request. On success, a
 * TokenFailureHint is posted on the default EventBus and LoginActivity is brought forward with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.content.Context;
import android.content.Intent;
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
import cn.teldevio.tongchuanmei.common.eventbus.TokenFailureHint;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.presenter.home.impl.ForgetPasswordStep2ActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IForgetPasswordStep2ActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ForgetPasswordStep2Activity extends BaseActivity implements IForgetPasswordStep2ActivityView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set by the component in inject before attachView is called, so it is null until inject has
     * run.
     */
    @Inject
    ForgetPasswordStep2ActivityPresenterImpl forgetPasswordStep2ActivityPresenterImp;
    @Bind(R.id.et_new_password)
    EditText etNewPassword;
    @Bind(R.id.et_new_password_again)
    EditText etNewPasswordAgain;
    @Bind(R.id.tv_password_btn)
    TextView tvPasswordBtn;
    @Bind(R.id.tv_hint_password)
    TextView tvHintPassword;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.tv_hint_password_again)
    TextView tvHintPasswordAgain;
    /**
     * Read from the launching Intent in initUI and passed unchanged to savaIn; getStringExtra
     * gives null if the extra was not supplied.
     */
    private String smsCode;
    private String username;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The component must fill the presenter field first, or the attachView call on the next
        // line would hit a null reference.
        activityComponent.inject(this);
        forgetPasswordStep2ActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.forgetpassword_annother_activity;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // The keys must match the ones written by launcher.
        username = getIntent().getStringExtra("username");
        smsCode = getIntent().getStringExtra("smsCode");
        // Binding has to come before init and the title and toolbar calls, because each of those
        // dereferences a bound field.
        ButterKnife.bind(this);
        init();
        text_title.setText(getString(R.string.title_forget_password));
        // Unlike img_back, which only finishes this screen, navigation goes back to LoginActivity
        // and finishes any activities stacked above an existing instance of it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tologin = new Intent(ForgetPasswordStep2Activity.this, LoginActivity.class);
                tologin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(tologin);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and detachView pairs with the attachView call made in
        // inject.
        ButterKnife.unbind(this);
        forgetPasswordStep2ActivityPresenterImp.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Reapplied on every resume, with the root LinearLayout as the view passed in.
        changeNightMode(ll);
    }

    @Override
    protected void toggleNightMode() {

    }

    /**
     * Each field's hint label is visible only while that field is empty; the check runs on every
     * change, so deleting the last character brings the hint back.
     */
    private void init() {

        etNewPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvHintPassword.setVisibility(View.VISIBLE);
                } else {
                    tvHintPassword.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etNewPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvHintPasswordAgain.setVisibility(View.VISIBLE);
                } else {
                    tvHintPasswordAgain.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick(R.id.tv_password_btn)
    void sava() {
        // Both entries are trimmed, so leading or trailing spaces neither count toward the length
        // nor take part in the comparison.
        String password = etNewPassword.getText().toString().trim();
        String passwordAgain = etNewPasswordAgain.getText().toString().trim();

        // The checks run in order, and only the first failing one shows a dialog. For example, a
        // 5-character password gets the too-short message even if the second entry differs.
        // Lengths from 6 to 18 inclusive pass. passwordAgain is only checked for being non-empty
        // and for equality.
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            DialogUtils.showDialog(this, getString(R.string.qing_shuru_mima));
        } else if (password.length() < 6) {
            DialogUtils.showDialog(this, getString(R.string.nin_de_mima_taiduan));
        } else if (password.length() > 18) {
            DialogUtils.showDialog(this, getString(R.string.nin_de_mima_taicahng));
        } else if (!EditTextUtils.isLetterDigit(password)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_format_password_hint));
        } else if (!password.equals(passwordAgain)) {
            DialogUtils.showDialog(this, getString(R.string.forget_mima_bu_yizhi));
        } else {
            // The button stays disabled, blocking a second request, until saveSuccess or saveFail
            // enables it again.
            tvPasswordBtn.setEnabled(false);
            forgetPasswordStep2ActivityPresenterImp.savaIn(username, smsCode, password);
        }
    }


    /**
     * Starting the screen here keeps the two extras under the same keys that initUI reads.
     */
    public static void launcher(Context context, String username, String smsCode) {
        Intent intent = new Intent(context, ForgetPasswordStep2Activity.class);
        intent.putExtra("username", username);
        intent.putExtra("smsCode", smsCode);
        context.startActivity(intent);
    }

    @Override
    public void saveSuccess() {
        tvPasswordBtn.setEnabled(true);
        // post on the default bus delivers the event only to subscribers registered at that
        // moment.
        TokenFailureHint tokenFailureHint = new TokenFailureHint(getString(R.string.password_change_tishi));
        EventBus.getDefault().post(tokenFailureHint);
        // CLEAR_TOP finishes this activity and anything else above an existing LoginActivity;
        // without an existing instance, a new one is started.
        Intent tologin = new Intent(ForgetPasswordStep2Activity.this, LoginActivity.class);
        tologin.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(tologin);
    }

    @Override
    public void saveFail(String msg) {
        // msg comes from the presenter and is shown as is.
        tvPasswordBtn.setEnabled(true);
        DialogUtils.showDialog(this, msg);
    }
}
