/*
 * Screen that collects a bank card's holder name, card number and bank name, prefilled from a
 * Bankcard in the launch intent, and returns the edited card to the caller. Dagger injects the
 * presenter in inject, ButterKnife binds the views in initUI, and initView then fills the fields
 * and attaches three text watchers. The number watcher regroups digits into space-separated blocks
 * of four as the user types. The name and bank watchers undo multi-character inserts that contain
 * emoji, and they share the cursorPos, tmp and resetText fields. btnBank checks the fields in
 * order and, once all pass, sends the card back under result code 4.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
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
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepBankcarActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepBankcarActivityView;

import javax.inject.Inject;

/**
 * 智库认证绑定银行卡
 */
public class ZhikuStepBankcarActivity extends BaseActivity implements IZhikuStepBankcarActivityView {

    /**
     * The members injector fills this field; inject attaches this view to it and onDestroy
     * detaches it.
     */
    @Inject
    ZhikuStepBankcarActivityPresenterImpl zhikuStepBankcarActivityPresenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_car_name)
    EditText etCarName;
    @Bind(R.id.car_name_clear)
    RelativeLayout carNameClear;
    @Bind(R.id.et_car_number)
    EditText etCarNumber;
    @Bind(R.id.car_number_clear)
    RelativeLayout carNumberClear;
    @Bind(R.id.et_car_style)
    EditText etCarStyle;
    @Bind(R.id.tv_btn_bank)
    TextView tvBtnBank;
    @Bind(R.id.car_style_clear)
    RelativeLayout carStyleClear;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * The card being edited. It is never null after initView, and btnBank overwrites its fields
     * one by one as each check passes.
     */
    private Bankcard bankcard;
    private String cardNumber;
    private String cardholder;
    private String bankname;

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_second_bankcar;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection has to come first because the presenter field is null until it runs.
        activityComponent.inject(this);
        zhikuStepBankcarActivityPresenter.attachView(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_bankcar));
        toolbar.setNavigationOnClickListener(v -> finish());
        initView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // -1 is the ARGB int for opaque white. It is reapplied on every resume, after
        // changeNightMode has run on the root layout.
        text_title.setTextColor(-1);
    }

    private void initView() {
        // Falls back to an empty card so the getters below and the setters in btnBank always have
        // an object to work on.
        bankcard = (Bankcard) getIntent().getSerializableExtra("bankcard");
        if (bankcard == null) {
            bankcard = new Bankcard("", "", "");
        }
        cardNumber = bankcard.getCardnumber();
        cardholder = bankcard.getCardholder();
        bankname = bankcard.getBankname();

        if (!TextUtils.isEmpty(cardholder)) {
            etCarName.setText(cardholder);
            carNameClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cardNumber)) {
            etCarNumber.setText(cardNumber);
            carNumberClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(bankname)) {
            etCarStyle.setText(bankname);
            carStyleClear.setVisibility(View.VISIBLE);
        }
        // The watchers are added after the prefill, so setting the initial text neither regroups
        // the number nor runs the emoji check.
        etCarNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarNumber.addTextChangedListener(watcher);
        etCarName.addTextChangedListener(watcher1);
        etCarStyle.addTextChangedListener(watcher2);
    }

    @OnClick(R.id.tv_btn_bank)
    void btnBank() {
        String CarName = etCarName.getText().toString().trim();
        String CarNumber = etCarNumber.getText().toString().trim();
        String CarCarStyle = etCarStyle.getText().toString().trim();
        if (TextUtils.isEmpty(CarName)) {
            DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.ly_bank_user));
        } else {
            bankcard.setCardholder(CarName);
            if (TextUtils.isEmpty(CarNumber)) {
                DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.ly_bank_number));
            } else {
                // The length counts the grouping spaces. Sixteen digits shown as four blocks of
                // four give 19 characters and pass; fifteen digits give 18 and fail.
                if (CarNumber.length() < 19) {
                    DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.ly_bank_number_short_error));
                } else {
                    // The number is stored with its grouping spaces.
                    bankcard.setCardnumber(CarNumber);
                    if (TextUtils.isEmpty(CarCarStyle)) {
                        DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.ly_bank_style));
                    } else {
                        bankcard.setBankname(CarCarStyle);
                        Intent data = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankcard", bankcard);
                        data.putExtras(bundle);
                        // The caller receives result code 4 with the card under the same bankcard
                        // key that was used for the incoming card.
                        setResult(4, data);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        zhikuStepBankcarActivityPresenter.detachView();
    }


    /**
     * State shared by the number watcher's three callbacks during one edit: the length before and
     * during the change, and isChanged, which marks that the text needs regrouping.
     */
    int beforeTextLength = 0;
    int onTextLength = 0;
    boolean isChanged = false;

    int location = 0;
    private char[] tempChar;
    /**
     * Holds the text of the current edit while it is stripped of spaces and regrouped; it is
     * emptied at the start of each edit.
     */
    private StringBuffer buffer = new StringBuffer();
    /**
     * Count of spaces before the edit. It is compared with the spaces added by regrouping to shift
     * the cursor.
     */
    int konggeNumberB = 0;
    private TextWatcher watcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            onTextLength = s.length();
            buffer.append(s.toString());
            // No regrouping when the length is unchanged or at most three characters. If isChanged
            // is already true, this call comes from the setText in afterTextChanged, so the flag
            // is cleared and the nested pass does no regrouping, which ends the recursion.
            if (onTextLength == beforeTextLength || onTextLength <= 3 || isChanged) {
                isChanged = false;
                return;
            }
            isChanged = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            beforeTextLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            konggeNumberB = 0;
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == ' ')
                    konggeNumberB++;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                carNumberClear.setVisibility(View.VISIBLE);
            } else {
                carNumberClear.setVisibility(View.GONE);
            }
            if (isChanged) {
                // The cursor is read before the text is rebuilt so it can be moved by the number
                // of spaces that get added.
                location = etCarNumber.getSelectionEnd();
                int index = 0;
                while (index < buffer.length()) {
                    if (buffer.charAt(index) == ' ') {
                        buffer.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }
                // After every space is removed, inserting at 4, 9, 14 and so on gives blocks of
                // four. For 12345678, a space goes in at index 4, giving 1234 5678, and index then
                // moves past it. The list stops at 49, so at most ten spaces are placed.
                index = 0;
                int konggeNumberC = 0;
                while (index < buffer.length()) {
                    if ((index == 4 || index == 9 || index == 14 || index == 19
                            || index == 24 || index == 29 || index == 34
                            || index == 39 || index == 44 || index == 49)) {
                        buffer.insert(index, ' ');
                        konggeNumberC++;
                    }
                    index++;
                }

                // Example: with 1234 shown, typing 5 gives konggeNumberB 0 and konggeNumberC 1, so
                // the cursor moves from 5 to 6 and sits after the new digit.
                if (konggeNumberC > konggeNumberB) {
                    location += (konggeNumberC - konggeNumberB);
                }

                tempChar = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempChar, 0);
                String str = buffer.toString();
                // Keeps the position inside the rebuilt text so setSelection receives a valid
                // index.
                if (location > str.length()) {
                    location = str.length();
                } else if (location < 0) {
                    location = 0;
                }

                // This setText re-enters the watcher while isChanged is still true, so the nested
                // onTextChanged clears the flag and skips a second regrouping.
                etCarNumber.setText(str);
                Editable etable = etCarNumber.getText();
                Selection.setSelection(etable, location);
                isChanged = false;
            }

        }
    };


    /**
     * Shared by watcher1 and watcher2: the cursor and text saved before an edit, and a flag that
     * marks the next change as a restore.
     */
    private int cursorPos;
    private String tmp;
    private boolean resetText;

    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only inserts of two or more characters are checked. The inserted span is read from
            // the saved cursor, or, when that span would run past the text, as the two characters
            // starting at count minus 2.
            if (!resetText) {
                if (count >= 2) {
                    CharSequence input = s;
                    CharSequence temp;
                    if (input.length() < cursorPos + count) {
                        temp = input.subSequence(count - 2, count);
                    } else {
                        temp = input.subSequence(cursorPos, cursorPos + count);
                    }

                    boolean noEmoji = EditTextUtils.hasNoEmoji(temp.toString());
                    if (!noEmoji) {
                        // resetText makes the callbacks nested in setText skip saving and
                        // checking, and the nested onTextChanged clears it again. The restored
                        // text is the snapshot from beforeTextChanged.
                        resetText = true;
                        DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etCarName.setText(tmp);
                        etCarName.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etCarName.getSelectionEnd();
                tmp = s.toString();
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                carNameClear.setVisibility(View.VISIBLE);
            } else {
                carNameClear.setVisibility(View.GONE);
            }
        }
    };

    // 银行名称 不允许表情符
    private TextWatcher watcher2 = new TextWatcher() {

        // Same check as watcher1, but it restores etCarStyle, using the cursorPos and tmp saved by
        // this field's own beforeTextChanged.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!resetText) {
                if (count >= 2) {
                    CharSequence input = s;
                    CharSequence temp;
                    if (input.length() < cursorPos + count) {
                        temp = input.subSequence(count - 2, count);
                    } else {
                        temp = input.subSequence(cursorPos, cursorPos + count);
                    }

                    boolean noEmoji = EditTextUtils.hasNoEmoji(temp.toString());
                    if (!noEmoji) {
                        resetText = true;
                        DialogUtils.showDialog(ZhikuStepBankcarActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        etCarStyle.setText(tmp);
                        etCarStyle.invalidate();
                    }
                }
            } else {
                resetText = false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (!resetText) {
                cursorPos = etCarStyle.getSelectionEnd();
                tmp = s.toString();
            }
        }


        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                carStyleClear.setVisibility(View.VISIBLE);
            } else {
                carStyleClear.setVisibility(View.GONE);
            }
        }
    };

    @OnClick(R.id.car_name_clear)
    void cleanName() {
        etCarName.setText("");
    }

    @OnClick(R.id.car_number_clear)
    void cleanNumber() {
        etCarNumber.setText("");
    }

    @OnClick(R.id.car_style_clear)
    void cleanStyle() {
        etCarStyle.setText("");
    }

}
