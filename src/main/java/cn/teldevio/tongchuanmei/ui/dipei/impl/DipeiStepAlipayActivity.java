/*
 * Screen where the user edits an Alipay value. initView prefills the EditText from the alipay
 * intent extra. A TextWatcher rejects pasted or typed emoji by restoring the previous text, and
 * also toggles the clear button. btnJob returns the trimmed text to the caller as the alipay extra
 * with result code 52. The watcher's three callbacks share resetText, cursorPos and tmp, so they
 * depend on the order in which the EditText calls them.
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

/**
 * 支付宝页面
 */
public class DipeiStepAlipayActivity extends BaseActivity {
    String oldJob;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_job)
    EditText etJob;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_job_btn)
    TextView tvJobBtn;
    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * Set just before the watcher restores tmp, so the nested callbacks caused by that setText
     * neither overwrite tmp nor recheck the restored text; the nested onTextChanged clears it
     * again.
     */
    private boolean resetText;
    private int cursorPos;
    private String tmp = null;

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etJob.getSelectionEnd();
                tmp = s.toString();//保存上次改变前正确的值(即符合要求的字符串)
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                if (count >= 2) {// 表情符号的字符长度最小为2
                    CharSequence input;
                    // When the saved cursor position plus the inserted count runs past the text,
                    // the chars from count-2 to count are checked instead; otherwise the inserted
                    // span is taken. For example, text "ab" with the cursor at 2 and a two-char
                    // insert gives s of length 4, so s[2,4] is checked.
                    if (s.length() < cursorPos + count) {
                        input = s.subSequence(count - 2, count);
                    } else {
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }
                    boolean noEmoji = EditTextUtils.hasNoEmoji(input.toString());
                    if (!noEmoji) {// 判断是否是表情符号
                        resetText = true;
                        DialogUtils.showDialog(DipeiStepAlipayActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etJob.setText(tmp);
                        etJob.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every change, including restores and cleanName, so the clear button is shown
            // exactly when the text is non-empty.
            if (s.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_alipay;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_dipei_alipay));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        oldJob = getIntent().getStringExtra("alipay");
        // The prefill happens before the watcher is added, so no callback fires for it and the
        // clear button must be made visible here by hand.
        if (!TextUtils.isEmpty(oldJob)) {
            etJob.setText(oldJob);
            clearWord.setVisibility(View.VISIBLE);
        }
        etJob.addTextChangedListener(watcher);
    }

    @OnClick(R.id.tv_job_btn)
    void btnJob() {
        // Trimmed, so input of only spaces counts as empty and is refused with a dialog instead of
        // being returned.
        String newName = etJob.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_language));
        } else {
            Intent intent = new Intent();

            intent.putExtra("alipay", newName);
            this.setResult(52, intent);
            finish();
        }
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etJob.setText("");
    }
}
