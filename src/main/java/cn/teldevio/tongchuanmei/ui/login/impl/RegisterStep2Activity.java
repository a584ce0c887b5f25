/*
 * The second registration screen. It collects a nickname, a password twice and agreement consent,
 * validates them, and sends them to the presenter together with the username and SMS code taken
 * from the launching Intent. Control flows launcher → initUI (read the extras, bind views, install
 * watchers) → save → presenter → saveSuccess or saveFail. On success the screen logs in with the
 * same credentials, and loginSuccess refreshes home data and requests user info. The nickname
 * watcher shares tmp, cursorPos and resetText across its callbacks so that it can undo a rejected
 * multi-character input.
 */
package cn.teldevio.tongchuanmei.ui.login.impl;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatCheckBox;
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
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.eventbus.TokenFailureHint;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.presenter.home.impl.RegisterStep2ActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.login.impl.LoginActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.IRegisterStep2ActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegisterStep2Activity extends BaseActivity
    implements IRegisterStep2ActivityView {

    @Bind(R.id.toolbar) Toolbar tooBbar;
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.tv_hint_nickname) TextView tvHintNickname;
    @Bind(R.id.et_nickname) EditText etNickname;
    @Bind(R.id.tv_hint_password) TextView tvHintPassword;
    @Bind(R.id.et_password) EditText etPassword;
    @Bind(R.id.rl) LinearLayout ll;
    @Bind(R.id.icon_nickmane) ImageView icon_nickmane;
    @Bind(R.id.icon_lock) ImageView icon_lock;
    @Bind(R.id.icon_lock2) ImageView icon_lock2;
    @Bind(R.id.img_back) ImageView img_back;
    @Bind(R.id.tv_hint_password_again) TextView tvHintPasswordAgain;
    @Bind(R.id.et_password_again) EditText etPasswordAgain;
    @Bind(R.id.btn_save) TextView btnSave;
    @Bind(R.id.cb_xieyi) AppCompatCheckBox cbXieyi;
    @Bind(R.id.tv_agreement) TextView tvAgreement;
    @Inject DBHelper dbHelper;

    /**
     * Both are read from the "username" and "smsCode" extras in initUI. They are null if the
     * activity was started without those extras.
     */
    private String username, smsCode;

    /**
     * tmp and cursorPos snapshot the nickname text and caret end before each edit. resetText marks
     * the edit caused by restoring tmp, so the watcher skips that edit.
     */
    private   String tmp;
    private boolean resetText;
    private int cursorPos;

    @Inject RegisterStep2ActivityPresenterImpl mPresenter;
    @Inject LoginActivityPresenterImpl mLoginPresenter;

    @Override protected void toggleNightMode() {
    }

    /**
     * attachView must follow activityComponent.inject, because mPresenter is null until injection
     * assigns it.
     */
    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_register_step2;
    }

    @OnClick(R.id.img_back) public void onClick() {
            finish();
    }

    /**
     * The extras are read before binding. ButterKnife.bind must run before init, because init
     * dereferences the bound views.
     */
    @Override protected void initUI() {
        username = getIntent().getStringExtra("username");
        smsCode = getIntent().getStringExtra("smsCode");
        ButterKnife.bind(this);
        init();
    }

    /**
     * This runs on every resume, so a night-mode change made on another screen shows up on return.
     * The preference is read from store "night_model_setting" under key "night_model_setting". It
     * defaults to false, which selects the day icons. The button text is forced to opaque white
     * (ARGB 0xFFFFFFFF) each time.
     */
    @Override protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        btnSave.setTextColor(0xFFFFFFFF);
        boolean ChangeData = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (ChangeData) {
            icon_nickmane.setBackgroundResource(R.drawable.icon_night_yonghu);
            icon_lock.setBackgroundResource(R.drawable.icon_night_password);
            icon_lock2.setBackgroundResource(R.drawable.icon_night_password);
        } else {
            icon_nickmane.setBackgroundResource(R.drawable.icon_yonghu_picture);
            icon_lock.setBackgroundResource(R.drawable.icon_yonghu_password);
            icon_lock2.setBackgroundResource(R.drawable.icon_yonghu_password);
        }
    }

    /**
     * ButterKnife.unbind nulls the bound fields, and detachView releases the presenter's link to
     * this view.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        mPresenter.detachView();
    }

    @OnClick(R.id.tv_agreement) void clickAgreement() {
        startActivity(new Intent(this, RegisterAgreementActivity.class));
    }

    /**
     * The password watchers show their hint only while the field is empty. INVISIBLE keeps the
     * hint's layout space, so the form does not shift while typing.
     */
    private void init() {
        etNickname.addTextChangedListener(watcher);

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvHintPassword.setVisibility(View.VISIBLE);
                } else {
                    tvHintPassword.setVisibility(View.INVISIBLE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        etPasswordAgain.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    tvHintPasswordAgain.setVisibility(View.VISIBLE);
                } else {
                    tvHintPasswordAgain.setVisibility(View.INVISIBLE);
                }

            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
        toolbarTitle.setText(getString(R.string.register));

                // Both the toolbar navigation icon and img_back close the screen with finish().
                tooBbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        finish();
                    }
                });
    }

    /**
     * The checks run in order, and the first failure shows a dialog and stops. Lengths are
     * measured after trim(). Examples: nickname "a" fails as too short. Password "abc12" fails as
     * too short, "abc123456" (9 chars) as too long, and "abc12345" (8) passes the length checks.
     * Mismatched or unchecked-agreement cases are reached only after the format check passes.
     */
    @OnClick(R.id.btn_save) void save() {
        String nickname = etNickname.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String passwordAgain = etPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            DialogUtils.showDialog(this,getString(R.string.username_is_must));
        } else if (nickname.length() < 2) {
            DialogUtils.showDialog(this,getString(R.string.register_user_taiduan));
        } else if (nickname.length() > 20) {
            DialogUtils.showDialog(this,getString(R.string.register_user_taichang));
        } else if (TextUtils.isEmpty(password) || TextUtils.isEmpty(passwordAgain)) {
            DialogUtils.showDialog(this,getString(R.string.qing_shuru_mima));
        } else if (password.length() < 6) {
            DialogUtils.showDialog(this,getString(R.string.nin_de_mima_taiduan));
        } else if (password.length() > 8) {
            DialogUtils.showDialog(this,getString(R.string.nin_de_mima_taicahng));
        } else if (!EditTextUtils.isLetterDigit(password)) {
            DialogUtils.showDialog(this,getString(R.string.xzk_format_password_hint));
        }
        else if(!password.equals(passwordAgain)){
            DialogUtils.showDialog(this, getString(R.string.liangci_mima_bu_yizhi));
        }
        else if(!cbXieyi.isChecked()){
            DialogUtils.showDialog(this,getString(R.string.nin_meiyou_tongyi));
        }
        else {
            // The button stays disabled until saveSuccess or saveFail re-enables it, which blocks
            // duplicate submissions while the request is pending.
            btnSave.setEnabled(false);
            mPresenter.saveInfo(username, smsCode, nickname, password);
        }
    }

    // Checks multi-character input in the nickname and restores the previous text when the check fails.
    private TextWatcher watcher =new TextWatcher() {
        // The snapshot is skipped during a reset, so restoring tmp does not overwrite the saved
        // text with the rejected one.
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etNickname.getSelectionEnd();
                tmp = s.toString();
            }
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                // Only edits inserting two or more chars are checked, such as a paste or a
                // surrogate-pair emoji of two UTF-16 chars. Single-character edits pass unchecked.
                if (count >= 2) {
                    CharSequence input;
                    // Normally the slice is s[cursorPos, cursorPos+count). Example: "ab" with the
                    // caret at 2, pasting "xy", gives s="abxy", count 2 and slice "xy". If s is
                    // shorter than cursorPos+count, for example cursorPos 5 with s length 3, the
                    // slice falls back to s[count-2, count) = s[0,2).
                    if (s.length() <cursorPos + count) {
                        input = s.subSequence(count - 2, count);
                    } else {
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }
                    boolean noEmoji = EditTextUtils.hasNoEmoji(input.toString());
                    if (!noEmoji) {
                        // The flag is set before setText, because setText re-enters this watcher
                        // synchronously. That nested onTextChanged takes the else branch and
                        // clears the flag.
                        resetText = true;
                        DialogUtils.showDialog(RegisterStep2Activity.this,
                            getString(R.string.xzk_limit_input_expressions_hint));
                        etNickname.setText(tmp);
                        etNickname.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        // This runs after every change, including the restore, so the hint always matches the
        // final text.
        @Override public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                tvHintNickname.setVisibility(View.VISIBLE);
            } else {
                tvHintNickname.setVisibility(View.INVISIBLE);
            }

        }
    } ;

    /**
     * Puts the extras that initUI reads.
     */
    public static void launcher(Context context, String username, String smsCode) {
        Intent intent = new Intent(context, RegisterStep2Activity.class);
        intent.putExtra("username", username);
        intent.putExtra("smsCode", smsCode);
        context.startActivity(intent);
    }

    /**
     * After re-enabling the button, this posts a TokenFailureHint carrying the success text on the
     * default EventBus. It then logs in through mPresenter with the trimmed password field, which
     * is the value save validated unless it was edited since.
     */
    @Override public void saveSuccess() {
        btnSave.setEnabled(true);
        TokenFailureHint tokenFailureHint = new TokenFailureHint(getString(R.string.register_success));
        EventBus.getDefault().post(tokenFailureHint);
        String password = etPassword.getText().toString().trim();
                mPresenter.login(username, password);
    }

    @Override public void saveFail(String reason) {
        btnSave.setEnabled(true);
        DialogUtils.showDialog(this, reason);
    }

    /**
     * Posts CategoryMessage(true) for subscribers, then deletes the area records keyed -1L and -2L
     * through dbHelper.
     */
    public void mainRefreshData() {
        CategoryMessage categoryMessage = new CategoryMessage(true);
        EventBus.getDefault().post(categoryMessage);
        dbHelper.deleteArea(-1L);
        dbHelper.deleteArea(-2L);
    }

    /**
     * Refreshes first, then asks the login presenter for the user info.
     */
    @Override public void loginSuccess() {
        mainRefreshData();
        mLoginPresenter.getUserInfo();
    }

    /**
     * Neither this callback nor getUserInfoSuccess takes any action on this screen.
     */
    @Override public void loginFail(String reason) {

    }

    @Override public void getUserInfoSuccess(UserInfo userInfo) {

    }
}
