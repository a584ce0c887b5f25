/*
 * Lets the user edit either a profession or a number of years, and returns the trimmed text to the
 * caller. The "isTime" extra picks the mode, and "job" or "year" prefills the field. A TextWatcher
 * blocks emoji input. beforeTextChanged saves the text and cursor, and onTextChanged checks the
 * inserted characters; on a hit it shows a dialog and restores the saved text. The resetText flag
 * stops the callbacks caused by that restore from being checked again. The confirm button sends
 * the value back with result code 2.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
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
 * desc: 知库职业/年限输入
 */
public class ZhikuProssionActivity extends BaseActivity {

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

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.dipei_year)
    TextView mDipei_Year;

    /**
     * Prefill value for years mode, read from the "year" extra.
     */
    private String mYear;

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }


    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_prossion;
    }

    String oldJob;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // With no "isTime" extra this defaults to false, giving profession mode.
        final boolean isTime = getIntent().getBooleanExtra("isTime", false);
        mYear = getIntent().getStringExtra("year");
        oldJob = getIntent().getStringExtra("job");
        if (!isTime) {
            text_title.setText(getString(R.string.xzk_dipei_profession));
            initView(oldJob);
        } else {
            // Years mode keeps the default title, shows the year label and switches to a numeric
            // keyboard.
            etJob.setHint(R.string.dipei_time);
            mDipei_Year.setVisibility(View.VISIBLE);
            etJob.setInputType(InputType.TYPE_CLASS_NUMBER);
            initView(mYear);
        }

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
        // The title color is set after changeNightMode, so it ends white whatever that call
        // applied to the root layout.
        changeNightMode(ll);
        text_title.setTextColor(0xffffffff);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    /**
     * tmp is the text before the current edit and cursorPos the selection end at that moment;
     * resetText is true while the watcher restores tmp itself.
     */
    private String tmp;
    private boolean resetText;
    private int cursorPos;

    /**
     * The prefill happens before the watcher is attached, so it skips the emoji check and the
     * clear button must be shown by hand.
     */
    private void initView(String content) {
        if (!TextUtils.isEmpty(content)) {
            etJob.setText(content);
            clearWord.setVisibility(View.VISIBLE);
        }
        etJob.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 删除或者输入字符的时候调用，先判断开关状态，如果为falsereplace为false
            if (!resetText) {
                // count is the number of characters just inserted; single-character inputs are
                // skipped because an emoji takes at least two chars.
                if (count >= 2) {
                    //表情符号的字符长度最小为2
                    CharSequence input;
                    boolean b;
                    // This branch runs when inserted text replaced a selection. Example: "abcd"
                    // fully selected (cursorPos 4) and replaced by 2 chars gives length 2 < 6, so
                    // chars 0..2 are checked.
                    if (s.length() < cursorPos + count){
                        input = s.subSequence(count - 2, count);
                        b = EditTextUtils.hasNoEmoji(input.toString());
                    }else { //正整体中间插入
                        // Plain insertion at the cursor: with "ab", cursorPos 1 and "XY" typed, s
                        // is "aXYb" and chars 1..3, "XY", are checked.
                        input = s.subSequence(cursorPos, cursorPos + count);
                        b = EditTextUtils.hasNoEmoji(input.toString());
                    }
                    if (!b){
                        // setText re-enters the watcher at once, so the flag must be set first;
                        // beforeTextChanged then keeps tmp, and onTextChanged clears the flag.
                        resetText = true;
                        DialogUtils.showDialog(ZhikuProssionActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etJob.setText(tmp);
                        etJob.invalidate();
                    }
                }
            } else {
                //恢复默认
                resetText = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            if (!resetText) {
                cursorPos = etJob.getSelectionEnd();
                //记录输入文字,以防要还原成这样
                tmp = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every change, including restores and clearing, so the clear button tracks
            // whether the field is empty.
            if (s.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }

        }
    };

    @OnClick(R.id.tv_job_btn)
    void btnJob() {
        // Trimming makes whitespace-only input count as empty and show the prompt dialog.
        String newName = etJob.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(this, (getString(R.string.xzk_dipei_language)));
        } else {
            Intent intent = new Intent();
            // The result key is "job" in years mode as well.
            intent.putExtra("job", newName);
            setResult(2, intent);
            finish();
        }

    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        // Clearing goes through the watcher, whose afterTextChanged hides the clear button.
        etJob.setText("");
    }
}
