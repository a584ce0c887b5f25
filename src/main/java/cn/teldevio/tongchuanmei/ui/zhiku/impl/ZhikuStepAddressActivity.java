/*
 * Lets the user enter or edit an address, prefilled from the "address" extra, and returns the
 * trimmed text with result code 3. A TextWatcher blocks emoji by saving text and cursor before
 * each change and restoring them when EditTextUtils.hasNoEmoji rejects the inserted characters.
 * resetText marks the callbacks caused by that restore so they are not checked again. A
 * Dagger-injected presenter is attached in inject and detached in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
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
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepAddressActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepAddressActivityView;

import javax.inject.Inject;

/**
 * desc: 知库地址添加
 */
public class ZhikuStepAddressActivity extends BaseActivity implements IZhikuStepAddressActivityView {

    @Inject
    ZhikuStepAddressActivityPresenterImpl zhikuStepAddressActivityPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.tv_address_btn)
    TextView tvAddressBtn;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.img_back)
    ImageView img_back;

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_address;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_address));
        // The toolbar's navigation action closes the screen, as img_back does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            finish();
            }
        });
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Detaching in onDestroy pairs with the attach in inject.
        zhikuStepAddressActivityPresenter.detachView();
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(0xffffffff);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter field is null until injection runs, so attachView must come after it.
        activityComponent.inject(this);
        zhikuStepAddressActivityPresenter.attachView(this);
    }


    String oldAddress;

    private String tmp;
    private boolean resetText;
    private int cursorPos;

    /**
     * The field is prefilled before the watcher is attached, so the prefill skips the emoji check
     * and the clear button is shown directly.
     */
    private void initView() {
        oldAddress = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(oldAddress)) {
            etAddress.setText(oldAddress);
            clearWord.setVisibility(View.VISIBLE);
        }
        etAddress.addTextChangedListener(watcher);
    }

    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // 删除或者输入字符的时候调用，先判断开关状态，如果为falsereplace为false
            if (!resetText) {
                // count is how many chars were just inserted; fewer than two cannot be an emoji.
                if (count >= 2) {
                    //表情符号的字符长度最小为2
                    CharSequence input;
                    boolean b;
                    // Replacing a selection can leave the text shorter than cursorPos + count, so
                    // the last two of the inserted chars, count-2..count, are checked instead.
                    if (s.length() < cursorPos + count){
                        input = s.subSequence(count - 2, count);
                        b = EditTextUtils.hasNoEmoji(input.toString());
                    }else { //正整体中间插入
                        // Insertion at the cursor: with "ab", cursorPos 1 and "XY" added, chars
                        // 1..3 of "aXYb" are checked.
                        input = s.subSequence(cursorPos, cursorPos + count);
                        b = EditTextUtils.hasNoEmoji(input.toString());
                    }
                    if (!b){
                        // Set before setText, because the restore re-enters the watcher at once;
                        // the nested onTextChanged resets the flag.
                        resetText = true;
                        DialogUtils.showDialog(ZhikuStepAddressActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etAddress.setText(tmp);
                        etAddress.invalidate();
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
                // Skipped during a restore so the saved text is not overwritten.
                cursorPos = etAddress.getSelectionEnd();
                //记录输入文字,以防要还原成这样
                tmp = s.toString();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            // Also runs after restores and clearing, so the clear button reflects the current
            // text.
            if (s.toString().length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }

        }
    };

    @OnClick(R.id.clear_word)
    void cleanAddress() {
        etAddress.setText("");
    }

    @OnClick(R.id.tv_address_btn)
    void btnAddress() {
        // Whitespace-only input trims to empty and shows the prompt dialog.
        String newAddress = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(newAddress)) {
            DialogUtils.showDialog(this, (getString(R.string.ly_addreess)));
        } else {
            Intent intent = new Intent();
            intent.putExtra("address", newAddress);
            // Result code 3 with extra "address" is what the caller receives.
            setResult(3, intent);
            finish();
        }

    }


}
