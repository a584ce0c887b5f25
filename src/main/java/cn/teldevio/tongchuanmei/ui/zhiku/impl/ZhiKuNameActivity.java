/*
 * Lets the user edit a name that arrives in the "nickname" intent extra and sends it back as the
 * activity result. initUI binds the views, sets the title and then runs initView, which fills the
 * field and only then attaches a text watcher. The watcher's three callbacks share a resetText
 * flag and a text snapshot, so that inserted text containing an emoji can be undone without the
 * undo being checked again. It also shows or hides the clear button as text comes and goes.
 * btnName checks the trimmed text before returning it.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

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

public class ZhiKuNameActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_name_btn)
    TextView tvNameBtn;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    private String oldName;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_name;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }



    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume, and the title is then forced to white.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.img_back)
    public void back(View view){
        finish();
    }

    @Override
    protected void initUI() {
        // The fields are null until this bind runs, so it must come before the first use of
        // text_title.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_name));

        initView();
    }

    private void initView() {
        // The extra is null when the caller did not send one. isEmpty covers that case, and the
        // field then starts blank with the clear button left as the layout sets it.
        oldName = getIntent().getStringExtra("nickname");
        if (!TextUtils.isEmpty(oldName)) {
            etName.setText(oldName);
            clearWord.setVisibility(View.VISIBLE);
        }
        // The watcher is attached after the field is filled, so the starting name is never checked
        // for emoji.
        etName.addTextChangedListener(watcher);
    }

    /**
     * Set just before the watcher restores the old text. The restoring setText fires the callbacks
     * again: beforeTextChanged skips its snapshot, and onTextChanged clears the flag instead of
     * checking.
     */
    private boolean resetText;

    private TextWatcher watcher = new TextWatcher() {
        private String tmp;

        private int cursorPos;

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!resetText) {
                // Only insertions of 4 or more characters are checked. Shorter ones pass
                // unchecked.
                if (count >= 4) {
                    // Normally this checks the inserted span starting at the cursor saved before
                    // the change. For example, with "ab" and the cursor at 2, pasting 4 characters
                    // checks s[2,6). If cursorPos+count runs past the end, characters count-4 to
                    // count are taken instead.
                    CharSequence input = s.length()<cursorPos+count?s.subSequence(count-4, count):s.subSequence(cursorPos, cursorPos + count);
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        resetText = true;
                        //是表情符号就将文本还原为输入表情符号之前的内容
                        DialogUtils.showDialog(ZhiKuNameActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        // Puts back the snapshot taken in beforeTextChanged, which removes the
                        // whole insertion.
                        etName.setText(tmp);
                        etName.invalidate();
                    }
                }
            } else {
                // Uses up the flag on the callback caused by the restoring setText.
                resetText = false;
            }

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before,
                                      int count) {
            if (!resetText) {
                // Saves the cursor position from before the edit, which onTextChanged uses to find
                // where the insertion starts.
                cursorPos = etName.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，
                // 那么，tmp和s在内存中指向的是同一个地址，s改变了，tmp也就改变了，那么表情符号的判断就不起作用了
                tmp = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Also runs after a restore or a clear, so the button follows whatever text ends up in
            // the field.
            if (s.toString().length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }

        }

    };
    @OnClick(R.id.tv_name_btn)
    void btnName(){

        // Length is counted after trimming, so "  a " becomes "a", has length 1 and gets the
        // too-short dialog. Accepted names have 2 to 20 chars.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtils.showDialog(ZhiKuNameActivity.this, getString(R.string.ly_name));
        } else {
            int i = name.length();
            if (i < 2) {
                DialogUtils.showDialog(ZhiKuNameActivity.this, getString(R.string.zhiku_Length_short_error));
            } else {
                if (i > 20) {
                    DialogUtils.showDialog(ZhiKuNameActivity.this, getString(R.string.xzk_zhiku_Length_long_error));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", name);
                    // Result code 0 is the value of RESULT_CANCELED. The name travels under the
                    // same "nickname" key the screen was opened with.
                    setResult(0, intent);
                    finish();
                }
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void toggleNightMode() {

    }

    @OnClick(R.id.clear_word)
    void cleanName(){
        // The empty text has count 0, so the emoji check is skipped, and afterTextChanged hides
        // the clear button.
        etName.setText("");
    }
}
