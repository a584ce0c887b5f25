/*
 * Screen that lets the user set or change an account password and hands the checked values to an
 * injected presenter. initUI reads the "needPS" extra into psneed. psneed decides whether the
 * old-password row is shown and whether saveNewPassword validates the old password. It also
 * decides whether saveNewPassword calls modPassword or modnullPassword. The presenter is attached
 * in inject and detached in onDestroy, and it reports back through showError, sureFinsh and
 * tokenFailure. Three TextWatchers hide each field's hint while that field holds input.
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
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangePasswordActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangePasswordActivityView;

import javax.inject.Inject;

/**
 * @预设：未预设密码只可设置密码，无需验证旧密码
 * @Desc：修改密码界面（1.已设密码时需要验证旧密码，2.新密码和确认新密码需一致并符合格式
 * 3.调用接口修改密码，4.若返回失败，弹窗提示原因，5.若返回成功，回传"needPS"并finish）
 * @putextra:"needPS"--need(0:未设密码，1:已设密码)
 */

public class ChangePasswordActivity extends BaseActivity implements IChangePasswordActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_input_original_password)
    EditText etInputOriginalPassword;
    @Bind(R.id.et_input_new_password)
    EditText etInputNewPassword;
    @Bind(R.id.et_affirm_new_password)
    EditText etAffirmNewPassword;
    @Bind(R.id.tv_btn_save_new_password)
    TextView tvBtnSaveNewPassword;
    /**
     * Set by the members injector and attached to this view in inject; saveNewPassword relies on
     * inject having run before any click.
     */
    @Inject
    ChangePasswordActivityPresenterImpl changePasswordActivityPresenter;
    @Inject
    UserHelper userHelper;
    @Bind(R.id.ll_no_old_password)
    LinearLayout llNoOldPassword;
    @Bind(R.id.tv_hint_old_password)
    TextView tvHintOldPassword;
    @Bind(R.id.tv_hint_new_password)
    TextView tvHintNewPassword;
    @Bind(R.id.tv_hint_affirm_password)
    TextView tvHintAffirmPassword;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * Bound to the back image; it closes the screen without setting any result.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent mActivityComponent) {
        // Injection must come first so the presenter field is non-null when attachView is called
        // on the next line.
        mActivityComponent.inject(this);
        changePasswordActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initUI() {
        // The view fields stay null until this binding runs, so init and the text watchers must
        // only be used after it.
        ButterKnife.bind(this);
        // A missing extra defaults to 0, meaning no password is set yet; any value other than 0
        // shows the old-password row.
        psneed = getIntent().getIntExtra("needPS", 0);
        if (psneed == 0) {
            llNoOldPassword.setVisibility(View.GONE);
            // Cleared in both branches, so the old-password field always starts empty whichever
            // case applies.
            etInputOriginalPassword.setText("");
        } else {
            llNoOldPassword.setVisibility(View.VISIBLE);
            etInputOriginalPassword.setText("");
        }
        init();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound first, then detachView undoes the attachView made in inject.
        ButterKnife.unbind(this);
        changePasswordActivityPresenter.detachView();
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // changeNightMode from the base activity is applied to the root layout on each resume, and
        // the title colour is then forced to white afterwards.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    /**
     * 0 means no password is set yet, 1 means one is set; it is read once in initUI and drives
     * both the old-password row and the branch taken in saveNewPassword.
     */
    private int psneed;

    private void init() {
        text_title.setText(getString(R.string.xzk_change_password));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The watchers are attached here, after binding, because they reference the bound hint
        // views.
        setETViewChange();
    }


    /**
     * @desc：
     * 1.此处分有旧情况和无旧情况
     * 2.有旧情况的下的修改密码需要原始密码验证
     * 3.判断内容是否满足要求再行调用修改接口
     */
    @OnClick(R.id.tv_btn_save_new_password)
    void saveNewPassword() {
        // Trimmed, so leading or trailing spaces never count toward the password; it is read in
        // every case but validated only when psneed is 1.
        String oldpassword = etInputOriginalPassword.getText().toString().trim();
        //非空判断
        if (psneed == 1) {
            if (TextUtils.isEmpty(oldpassword)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_old_password_empty_error));
                return;
            }
            //长度判断
            int opWords = oldpassword.length();
            // Length must be 6 to 18 inclusive: "abc123" (6) passes, while "abc12" (5) or a
            // 19-character string stop with a dialog.
            if (opWords < 6 || opWords > 18) {
                DialogUtils.showDialog(this, getString(R.string.xzk_new_password_format_error));
                return;
            }
            //字母数字判断
            if (!EditTextUtils.isLetterDigit(oldpassword)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_password_context_error));
                return;
            }
        }
        //新密码验证
        String newpassword = etInputNewPassword.getText().toString().trim();
        // An empty new password is reported with the same format message as a wrong length.
        if (TextUtils.isEmpty(newpassword)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_new_password_format_error));
            return;
        }
        int npWords = newpassword.length();
        if (npWords < 6 || npWords > 18) {
            DialogUtils.showDialog(this, getString(R.string.xzk_new_password_format_error));
            return;
        }
        if (!EditTextUtils.isLetterDigit(newpassword)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_password_context_error));
            return;
        }
        //确认新密码验证
        String confirmpassword = etAffirmNewPassword.getText().toString().trim();
        // The confirmation is compared with the trimmed new password first, so a mismatch is
        // reported before the confirmation's own length and character checks.
        if (!newpassword.equals(confirmpassword)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_password_inconformity_error));
            return;
        }
        int cpWords = confirmpassword.length();
        if (cpWords < 6 || cpWords > 18) {
            DialogUtils.showDialog(this, getString(R.string.xzk_password_inconformity_error));
            return;
        }
        if (!EditTextUtils.isLetterDigit(confirmpassword)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_password_context_error));
            return;
        }
        // Trace: when psneed is 0, only the confirmation goes to modnullPassword. When psneed is
        // 1, an old password of "abc123" with "xyz789" in both new fields calls
        // modPassword("abc123", "xyz789"). Any other non-zero psneed also takes the modPassword
        // branch.
        if (psneed == 0) {//未设过密码的情况下
            changePasswordActivityPresenter.modnullPassword(confirmpassword);
        } else {
            changePasswordActivityPresenter.modPassword(oldpassword, confirmpassword);
        }
    }

    @Override
    public void showError(String s) {
        // The presenter passes the message to show; it appears in a dialog, just like the local
        // validation errors.
        DialogUtils.showDialog(this, s);
    }

    @Override
    public void sureFinsh() {
        // Success path: the caller receives needPS = 1 with result code 5, which marks that a
        // password is now set, and then the screen closes.
        Intent intent = new Intent();
        intent.putExtra("needPS", 1);
        setResult(5, intent);
        finish();
    }

    //输入框配置：输入或删除改变提示内容
    private void setETViewChange() {
        etInputOriginalPassword.addTextChangedListener(oldwatcher);
        etInputNewPassword.addTextChangedListener(newwatcher);
        etAffirmNewPassword.addTextChangedListener(affirmwatcher);
    }

    /**
     * Each watcher acts only in afterTextChanged: the hint is shown while its field is empty and
     * hidden once it holds any character, spaces included.
     */
    private TextWatcher oldwatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                tvHintOldPassword.setVisibility(View.GONE);
            } else {
                tvHintOldPassword.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextWatcher newwatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                tvHintNewPassword.setVisibility(View.GONE);
            } else {
                tvHintNewPassword.setVisibility(View.VISIBLE);
            }
        }
    };

    private TextWatcher affirmwatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                tvHintAffirmPassword.setVisibility(View.GONE);
            } else {
                tvHintAffirmPassword.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void tokenFailure(String tip) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing LoginActivity in the
        // task; this method does not finish this screen itself.
        intent.setClass(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
