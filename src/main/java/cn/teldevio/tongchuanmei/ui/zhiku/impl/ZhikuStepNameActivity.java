/*
 * Screen that lets the user edit a name, prefilled from the nickname extra of the launching
 * intent, and returns the trimmed, length-checked result to the caller. Setup runs inject
 * (component injection, then attachView) and initUI (view binding, title, then initView), and
 * onDestroy undoes both. A TextWatcher and the fields it shares (resetText, cursorPos, tmp) reject
 * multi-character insertions that EditTextUtils.hasNoEmoji rejects by restoring a snapshot taken
 * just before the change. The same watcher shows clearWord while the field has text and hides it
 * when the field is empty.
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
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepNameActivityView;

import javax.inject.Inject;

public class ZhikuStepNameActivity extends BaseActivity implements
        IZhikuStepNameActivityView {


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
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * Null until activityComponent.inject runs, which is why inject calls attachView only after
     * it.
     */
    @Inject
    ZhikuStepNameActivityPresenterImpl zhikuStepNameActivityPresenterImpl;
    /**
     * Used only to prefill the field; btnName does not compare the new name against it.
     */
    private String oldName;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        zhikuStepNameActivityPresenterImpl.attachView(this);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_name;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_name));

        // Both the toolbar navigation icon and img_back finish without setting a result, so the
        // caller gets RESULT_CANCELED (0) and null data.
        toolbar.setNavigationOnClickListener(v -> finish());

        initView();

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs on every resume, and the title colour is set back to white after it each time.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    private void initView() {
        oldName = getIntent().getStringExtra("nickname");
        // The prefill runs before the watcher is added, so the watcher never sees it; that is why
        // clearWord is made visible here by hand.
        if (!TextUtils.isEmpty(oldName)) {
            etName.setText(oldName);
            clearWord.setVisibility(View.VISIBLE);
        }
        etName.addTextChangedListener(watcher);
    }


    @OnClick(R.id.tv_name_btn)
    void btnName() {


        // Length rules apply to the trimmed text, counted in UTF-16 chars: " ab " becomes "ab" (2,
        // accepted), "a" is too short, and 21 chars is too long.
        String newName = etName.getText().toString().trim();
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(this, getString(R.string.ly_name));
        } else {
            int nameLength = newName.length();
            if (nameLength < 2) {
                DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_Length_short_error));
            } else if (nameLength > 20) {
                DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_Length_long_error));
            } else {
                Intent intent = new Intent();
                intent.putExtra("nickname", newName);
                // Result code 0 equals RESULT_CANCELED, which the back paths also produce, so the
                // caller can only recognise a saved name by the nickname extra in the data.
                setResult(0, intent);
                finish();
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Views are unbound after super.onDestroy, then the presenter is detached, dropping both
        // references to this activity.
        ButterKnife.unbind(this);
        zhikuStepNameActivityPresenterImpl.detachView();
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        // The emptying goes through the watcher: count is 0, so no emoji check runs, and
        // afterTextChanged hides clearWord.
        etName.setText("");
    }


    // Set while the text is being restored, so the watcher skips that change
    private boolean resetText;
    /**
     * cursorPos and tmp are the selection end and full text captured in beforeTextChanged;
     * onTextChanged uses them to find the inserted text and to restore the old text.
     */
    private int cursorPos;
    private String tmp;
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                if (count >= 2)//表情符号的字符长度最小为2
                {
                    //提取输入的长度大于2的文本
                    CharSequence input;
                    // Normally the inserted text starts at the old cursor: with "ab", cursor 2 and
                    // a 2-char insert, s is 4 long, so subSequence(2, 4) is checked. When
                    // cursorPos + count runs past s, it falls back to the two chars from count-2
                    // to count.
                    if (s.length() < cursorPos + count) {
                        input = s.subSequence(count - 2, count);
                    } else {
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {//普通文字
                        // The flag is raised before setText(tmp) because setText fires the watcher
                        // again; in that nested pass beforeTextChanged skips the snapshot and
                        // onTextChanged clears the flag instead of checking.
                        resetText = true;
                        DialogUtils.showDialog(ZhikuStepNameActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etName.setText(tmp);
                        etName.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etName.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，
                // 那么，tmp和s在内存中指向的是同一个地址，s改变了，
                // tmp也就改变了，那么表情过滤就失败了
                tmp = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs for every change after initView, including the restore and the clear, so
            // clearWord's visibility follows whether the field holds any text.
            String edit_product_number = s.toString();
            if (edit_product_number.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }

        }
    };

}
