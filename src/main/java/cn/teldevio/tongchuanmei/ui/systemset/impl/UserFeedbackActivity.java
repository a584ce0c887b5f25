/*
 * Screen where the user writes feedback of up to 500 characters, gives a phone number or email and
 * a star rating, and submits them through the injected presenter. inject fills the fields and
 * attaches this view to the presenter, initUI binds the views and starts the live character
 * counter, and onDestroy detaches and unbinds. commitFankui validates the input, shows a loading
 * dialog and calls submitFeedback. The presenter answers through showResult, showFailResult or
 * tokenFailure, and each of these dismisses that dialog first.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.UserFeedbackActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.systemset.IUserFeedbackActivityView;

import javax.inject.Inject;

public class UserFeedbackActivity extends BaseActivity implements IUserFeedbackActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_system_fangkui)
    EditText etSystemFangkui;
    @Bind(R.id.tv_system_wordlimit)
    TextView tvSystemWordlimit;
    @Bind(R.id.et_fangkui_messager)
    EditText etFangkuiMessager;
    @Bind(R.id.fangkaui_tijaio)
    TextView fangkauiTijaio;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.dipei_comment_rating)
    RatingBar dipeiCommentRating;
    @Inject
    UserFeedbackActivityPresenterImp userFeedbackActivityPresenterImp;
    @Inject
    UserHelper userHelper;
    /**
     * Character limit shared by the live counter and the submit check.
     */
    private int word = 500;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // attachView needs the injected presenter, so it must follow the injection call.
        activityComponent.iniect(this);
        userFeedbackActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_user_feedback;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must come before the first use of any bound field below.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.user_feedback));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        etLimit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        userFeedbackActivityPresenterImp.detachView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // The title colour is set after changeNightMode, so white is what remains on the title.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    /**
     * Adds a watcher that rewrites the counter after every edit, using the untrimmed length: empty
     * text shows biaoliao_first with 500, 120 characters show it with 380, and 510 characters show
     * biaoliao_second with 10.
     */
    public void etLimit() {
        etSystemFangkui.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Show the characters left, or how many the text is over the limit
                if (TextUtils.isEmpty(s.toString())) {
                    tvSystemWordlimit.setText(getString(R.string.biaoliao_first, word));
                } else if (s.length() > word) {
                    tvSystemWordlimit.setText(getString(R.string.biaoliao_second, s.length() - word));
                } else {
                    tvSystemWordlimit.setText(getString(R.string.biaoliao_first, word - s.length()));
                }
            }
        });
    }

    @OnClick(R.id.et_system_fangkui)
    void setEtWordLimit() {
        etLimit();
    }

    /**
     * Checks run in order and stop at the first failure: empty feedback, trimmed feedback over 500
     * characters, empty contact, then a contact that is neither a phone number nor an email; each
     * shows its own dialog.
     */
    @OnClick(R.id.fangkaui_tijaio)
    void commitFankui() {

        String mEdittext = etSystemFangkui.getText().toString().trim();//意见

        if (TextUtils.isEmpty(mEdittext)) {
            DialogUtils.showDialog(this, getString(R.string.user_feedback_edtitext));
        } else if (mEdittext.length() > word) {
            DialogUtils.showDialog(this, getString(R.string.biaoliao_third));
        } else {
            String phoneoremail = etFangkuiMessager.getText().toString().trim();
            if (!TextUtils.isEmpty(phoneoremail)) {
                if (!ValidCheckUtil.isPhone(phoneoremail) && !ValidCheckUtil.isEmail(phoneoremail)) {
                    DialogUtils.showDialog(this, getString(R.string.please_input_right_username));
                } else {
                    // The cast applies to the rating before doubling, so 3.5 stars become 3 and
                    // then the string 6.
                    String AppScore = String.valueOf((int) dipeiCommentRating.getRating() * 2);

                    showLoadingDialog();
                    userFeedbackActivityPresenterImp.submitFeedback(mEdittext, phoneoremail, AppScore);
                }
            } else {
                DialogUtils.showDialog(this, getString(R.string.please_input_phone_email));
            }
        }
    }

    @Override
    public void showResult(String message) {
        dismissLoadingDialog();
        Intent data = new Intent();
        // The caller receives result code 1 with an empty Intent.
        UserFeedbackActivity.this.setResult(1, data);
        UserFeedbackActivity.this.finish();
    }

    @Override
    public void showFailResult(String message) {
        dismissLoadingDialog();
        // The presenter's message is shown as is, and the screen stays open for another try.
        DialogUtils.showDialog(this ,message);
    }

    @Override
    public void tokenFailure() {
        dismissLoadingDialog();
        // Stored user data is cleared before the login screen opens; this screen is not finished
        // here.
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }
}
