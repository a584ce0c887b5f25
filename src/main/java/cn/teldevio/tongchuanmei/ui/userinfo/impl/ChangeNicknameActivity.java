/*
 * Lets the user edit a nickname and hands the accepted value back to the screen that opened it.
 * initUI binds the views, and initView fills the field from the "nickname" intent extra. A
 * TextWatcher snapshots the text before each change, restores it when an inserted run contains an
 * emoji, and shows or hides the clear button. saveInterface trims the input, checks its length and
 * returns it in the "nickname" extra. The presenter is injected and attached in inject and
 * detached in onDestroy.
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
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeNicknameActivtyPresenterImp;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeNicknameActivityView;

import javax.inject.Inject;

/**
 * 更改昵称
 */

public class ChangeNicknameActivity extends BaseActivity implements IChangeNicknameActivityView {


    @Bind(R.id.et_input_nickname)
    EditText etInputNickname;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.tv_btn_save_nickname)
    TextView tvBtnSaveNickname;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * Previous nickname from the intent extra, used only to prefill the input; it may be null.
     */
    String nickname;

    /**
     * Insertion point and text captured in beforeTextChanged; onTextChanged uses them to find the
     * inserted characters and to undo a rejected change.
     */
    private int cursorPos;
    private String tmp;
    /**
     * True only while the watcher's own setText(tmp) is running, so that restore is not checked
     * again.
     */
    private boolean resetText;


    @Bind(R.id.ll_btn_clean_new_nickname_context)
    LinearLayout llBtnCleanNewNicknameContext;

    @Inject
    ChangeNicknameActivtyPresenterImp changeNicknameActivtyPresenterImp;


    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come first: the presenter field is null until activityComponent.inject
        // fills it.
        activityComponent.inject(this);
        changeNicknameActivtyPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_nickname;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }


    @Override
    protected void initUI() {
        // Binding must precede initView, which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Detaching the presenter after unbinding means it can no longer call back into a view
        // whose fields are null.
        changeNicknameActivtyPresenterImp.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }


    @OnClick(R.id.tv_btn_save_nickname)
    void saveInterface() {
        //保存输入的昵称
        String newName = etInputNickname.getText().toString().trim();
        // Whitespace-only input trims to empty, so "   " gets the empty-name dialog, not the
        // format dialog.
        if (TextUtils.isEmpty(newName)) {
            DialogUtils.showDialog(ChangeNicknameActivity.this, getString(R.string.xzk_nickname_empty_error));
        } else {
            int length = newName.length();
            // Accepts 2 to 20 UTF-16 chars: "a" (1) and a 21-char name are rejected, while "ab"
            // and a 20-char name pass.
            if (length > 1 && length < 21) {
                Intent intent = new Intent();
                intent.putExtra("nickname", newName);
                // Result code 0 is the value of Activity.RESULT_CANCELED, so the caller must look
                // for the "nickname" extra rather than test for RESULT_OK.
                setResult(0, intent);
                finish();
            } else {
                DialogUtils.showDialog(ChangeNicknameActivity.this, getString(R.string.xzk_nickname_format_error));
            }
        }


    }

    /**
     * 点击清除输入的文字
     */
    @OnClick(R.id.ll_btn_clean_new_nickname_context)
    void cleanText() {
        // Clearing fires the watcher, and afterTextChanged then hides the clear button.
        etInputNickname.setText("");
    }

    private void initView() {
        text_title.setText(getString(R.string.xzk_nickname));
        nickname = getIntent().getStringExtra("nickname");
        etInputNickname.addTextChangedListener(watcher);
        // The toolbar's navigation icon finishes the screen the same way img_back does.
        toolbar.setNavigationOnClickListener(v -> finish());
        if (!TextUtils.isEmpty(nickname)) {//如果之前的昵称不为空
            // This setText passes through the watcher like typed input: a stored name with an
            // emoji at its start would be rejected and the field restored to empty.
            etInputNickname.setText(nickname);
            llBtnCleanNewNicknameContext.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                // Only changes that insert two or more chars are checked, so typing single letters
                // never triggers the emoji test.
                if (count >= 2)
                {//表情符号的字符长度最小为2
                    CharSequence input;
                    // If the saved cursor plus the inserted count runs past the new text, the
                    // chars from count-2 to count are checked instead. E.g. cursorPos 5, count 2,
                    // length 6 gives 7 > 6, so s[0,2] is tested. Otherwise, with cursor 2 after
                    // "ab" and a 2-char emoji inserted, s[2,4] is tested.
                    if(s.length() < cursorPos+count){
                        input = s.subSequence(count-2,count);
                    }else {
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        // The flag is set before setText because setText calls this watcher again
                        // at once; that nested onTextChanged clears it.
                        resetText = true;
                        DialogUtils.showDialog(ChangeNicknameActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        //还原输入框
                        etInputNickname.setText(tmp);
                        etInputNickname.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                // Selection end before the edit is where the new chars will start, which the
                // substring in onTextChanged depends on.
                cursorPos = etInputNickname.getSelectionEnd();
                tmp = s.toString();//这里用s.toString()而不直接用s是因为如果用s，
                //那么，tmp和s内部字符数组是一个对象，
                //更改s的时候，tmp也跟着change
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is shown only while the field holds at least one char, including
            // spaces.
            if (s.toString().length() > 0) {
                llBtnCleanNewNicknameContext.setVisibility(View.VISIBLE);
            } else {
                llBtnCleanNewNicknameContext.setVisibility(View.GONE);
            }
        }
    };
}
