/*
 * Lets the user edit a name and return it. initView preloads the "name" extra and attaches a
 * TextWatcher. The watcher rejects emoji by restoring the previous text, and it shows the clear
 * area only while the field has text. btnName trims the input and accepts 2 to 20 characters,
 * returning the name under "name" with result code 0 and then finishing. Otherwise it shows a
 * dialog that explains the problem. The injected presenter is attached in inject and detached in
 * onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.EditTextUtils;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepNameActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepNameActivityView;

import javax.inject.Inject;

/**
 * 填写名称
 */

public class DipeiStepNameActivity extends BaseActivity implements IDipeiStepNameActivityView {

    @Inject DipeiStepNameActivityPresenterImpl dipeiStepNameActivityPresenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_name_btn)
    TextView tvNameBtn;
    @Bind(R.id.rl) LinearLayout ll;
    @Bind(R.id.img_back) ImageView img_back;
    /**
     * oldName holds the starting value taken from the Intent. tmp and cursorPos hold the text and
     * cursor saved before the latest edit, for rollback.
     */
    String oldName;
    /**
     * Set to true just before the watcher restores the text itself, so the watcher passes
     * triggered by that restore skip saving and checking.
     */
    private boolean resetText;
    private String tmp;
    private int cursorPos;

    /**
     * Night styling is applied in onPostResume instead of here.
     */
    @Override protected void toggleNightMode() {
    }

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView depends on the presenter field that activityComponent.inject has just filled,
        // so this order must stay.
        dipeiStepNameActivityPresenter.attachView(this);
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_dipei_step_name;
    }

    @OnClick(R.id.img_back) public void onClick() {
        finish();
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the text and cursor before each user change so that an emoji insert can be
            // rolled back to exactly this state.
            if(!resetText){
                cursorPos = etName.getSelectionEnd();
                tmp = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                // count is the number of characters just inserted. Single-character inserts and
                // deletions are never checked.
                if (count >= 2) {//表情符号的字符长度最小为2
                    CharSequence input = null;
                    // Example: tmp "ab" with the cursor at 2, then a two-character paste makes s
                    // length 4. Since 4 < 2+2 is false, input is s[2,4], which is the pasted text.
                    // When the saved cursor plus count runs past s, input is instead the two
                    // characters ending at index count.
                    if(s.length() < cursorPos + count){
                        input = s.subSequence(count - 2, count);
                    } else{
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }

                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        resetText = true;
                        DialogUtils.showDialog(DipeiStepNameActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        // setText calls the watcher again synchronously. With resetText true, the
                        // nested beforeTextChanged saves nothing, and the nested onTextChanged
                        // takes the else branch and clears the flag.
                        etName.setText(tmp);
                        etName.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // This also runs after a restore and after cleanName, so the clear area tracks the
            // field. For example, setText("") hides it.
            if (s.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_name));
        // The toolbar's navigation icon and img_back both just finish the activity.
        toolbar.setNavigationOnClickListener(v -> finish());
        initView();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        dipeiStepNameActivityPresenter.detachView();
    }

    /**
     * Runs on every resume, so a night-mode change made on another screen is applied when the user
     * comes back.
     */
    @Override protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        oldName = getIntent().getStringExtra("name");
        // The watcher is added only after this preload, so the initial setText is neither checked
        // nor reflected by afterTextChanged. That is why clearWord is made visible here by hand.
        if (!TextUtils.isEmpty(oldName)) {
            etName.setText(oldName);
            clearWord.setVisibility(View.VISIBLE);
        }
        etName.addTextChangedListener(watcher);
    }

    @OnClick(R.id.tv_name_btn) void btnName() {
        // Length is checked after trimming. "  a " becomes "a" (length 1) and shows the too-short
        // dialog, and 21 characters show the too-long dialog.
        String newName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(this, getString(R.string.ly_name));
        } else {
            int ls = newName.length();
            if (ls < 2) {
                DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_Length_short_error));
            } else if (ls > 20) {
                DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_Length_long_error));
            } else {
                Intent data = new Intent();
                data.putExtra("name", newName);
                // Result code 0 has the same value as Activity.RESULT_CANCELED, so a caller should
                // detect success through the "name" extra.
                setResult(0, data);
                finish();
            }
        }
    }

    @OnClick(R.id.clear_word) void cleanName() {
        // Setting empty text inserts nothing, so no emoji check runs, and afterTextChanged then
        // hides the clear area.
        etName.setText("");
    }
}
