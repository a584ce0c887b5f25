/*
 * Collects an expected amount as numeric text and returns it to the caller. It reuses the
 * name-entry layout, changing its title, hint and input type and showing the bottom text, prefills
 * from the "money" extra, and attaches the same presenter type as the name screen, detaching it in
 * onDestroy. A text watcher undoes any edit of two or more characters that contains emoji by
 * restoring the previous text, and toggles the clear button. Confirm returns any non-empty trimmed
 * text under "money" with result code 14.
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
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepNameActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepNameActivityView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 * 期望金额填写界面
 */
public class ZhikuStepMoneyActivity extends BaseActivity implements IZhikuStepNameActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_name_btn)
    TextView tvNameBtn;
    @Bind(R.id.tv_buttom)
    TextView tv_buttom;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Inject
    ZhikuStepNameActivityPresenterImpl zhikuStepNameActivityPresenterImpl;
    /**
     * Selection end captured just before each edit; onTextChanged uses it with tmp to locate the
     * inserted characters and to undo the edit.
     */
    private int cursorPos;

    private String tmp;

    /**
     * Set while the watcher itself restores tmp, so the callbacks triggered by that setText skip
     * the checks; onTextChanged clears it again.
     */
    private boolean resetText;

    private String oldName;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Dagger fills the presenter field first; attachView would otherwise be called on null.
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
        text_title.setText("期望金额");
        toolbar.setNavigationOnClickListener((v) -> finish());
        etName.setHint("请输入期望金额");
        etName.setInputType(InputType.TYPE_CLASS_NUMBER);
        tv_buttom.setTag(new Tag());
        tv_buttom.setVisibility(View.VISIBLE);
        initView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(0xffffffff);
    }

    private void initView() {
        oldName = getIntent().getStringExtra("money");
        if (!TextUtils.isEmpty(oldName)) {
            etName.setText(oldName);
            clearWord.setVisibility(View.VISIBLE);
        }
        etName.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etName.getSelectionEnd();
                // 保存之前的文本
                tmp = s.toString();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            if (!resetText) {
                // Only edits inserting at least two characters are checked. Example: text "12"
                // with the cursor at 2 and "34" pasted gives s = "1234"; 4 is not below 2 + 2, so
                // input is s.subSequence(2, 4) = "34".
                if (count >= 2) {
                    //表情符号的字符长度最小为2
                    CharSequence input;
                    // 确保输入值不越界
                    if (s.length() < cursorPos + count){
                        // When the saved cursor plus count runs past the new text, the check falls
                        // back to the two characters ending at index count.
                        input = s.subSequence(count-2, count);
                    } else{
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }
                    //判断是否包含表情符号
                    boolean noEmoji = EditTextUtils.hasNoEmoji(input.toString());
                    if (!noEmoji) {
                        // The flag must be set before setText, since setText calls this watcher
                        // again synchronously and would otherwise recheck the restored text.
                        resetText = true;
                        //提示用户
                        DialogUtils.showDialog(ZhikuStepMoneyActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        //恢复之前的文本
                        etName.setText(tmp);
                        etName.invalidate();
                    }
                }
            } else {
                // Reached on the callback caused by restoring tmp; clearing the flag here
                // re-enables checking for the next user edit.
                resetText = false;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }

        }
    };

    @OnClick(R.id.tv_name_btn)
    void btnName() {
        // Unlike the email screen there is no format check here; any non-empty trimmed text is
        // returned.
        String inputName = etName.getText().toString().trim();
        // 判断期望金额不能为空
        if (TextUtils.isEmpty(inputName)) {
            DialogUtils.showDialog(this, "期望金额不能为空");
        } else {
            Intent returnData = new Intent();
            returnData.putExtra("money", inputName);
            setResult(14, returnData);
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        zhikuStepNameActivityPresenterImpl.detachView();
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etName.setText("");
    }
}
