/*
 * Screen for entering a bank card's holder name, card number and bank name, returned to the caller
 * through the activity result. initUI binds the views, then initView prefills the fields from a
 * serializable "bankcard" intent extra and attaches three text watchers. The number watcher
 * regroups the digits into blocks of four separated by spaces and keeps the cursor in place. The
 * name and bank watchers share resetText, cursorPos and tmp, and they undo multi-character input
 * that EditTextUtils flags as emoji. btnBank validates the fields in order and, on success,
 * returns the updated card with result code 1.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.content.Intent;
import android.graphics.Color;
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
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;

import java.util.List;

public class ZhikuBankcarActivity extends BaseActivity {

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
     * Set only through setInfo, which dereferences it at once in setData.
     */
    private ZhiKuDetailInfo mDetaiInfo;

    /**
     * The card from the intent, or a blank one; btnBank writes each value into it as that value
     * passes its check.
     */
    private Bankcard bankcard;
    /**
     * These three hold the card's starting values and are used only to prefill the fields in
     * initView.
     */
    private String cardNumber;
    private String cardholder;
    private String bankname;

    private List<ZhiKuDetailInfo> mList;

    @Override
    protected void inject(ActivityComponent activityComponent) {}

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_bankcar;
    }

    @Override
    protected void toggleNightMode() {

    }


    @OnClick({R.id.img_back})
    public void back(View view){
        finish();
    }
    @Override
    protected void initUI() {
        // Must run before anything touches the bound fields; initView below relies on them.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_bankcar));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }


    /**
     * Overwrites the three fields from the detail info. If initView has already run, each setText
     * fires the watchers, so the number is regrouped and the clear buttons are updated.
     */
    public void setInfo(ZhiKuDetailInfo info){
        this.mDetaiInfo=info;
        setData();
    }

    private void setData(){
        // The bank code goes into the bank-name field.
        etCarName.setText(mDetaiInfo.getBankAccountName());
        etCarNumber.setText(mDetaiInfo.getBankNumber());
        etCarStyle.setText(mDetaiInfo.getBankCode());
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // Runs after the night-mode pass on every resume, so the title ends up white whatever that
        // pass applied.
        text_title.setTextColor(Color.WHITE);

    }
    private void initView(){
        // A missing extra yields a blank card, so the getters here and the setters in btnBank
        // always have an object to work on.
        bankcard= (Bankcard) getIntent().getSerializableExtra("bankcard");
        if (bankcard==null){
            bankcard=new Bankcard("","","");
        }
        cardNumber = bankcard.getCardnumber();
        cardholder = bankcard.getCardholder();
        bankname = bankcard.getBankname();
        if (!TextUtils.isEmpty(cardholder)){
            etCarName.setText(cardholder);
            carNameClear.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(cardNumber)) {
            etCarNumber.setText(cardNumber);
            carNumberClear.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(bankname)){
            etCarStyle.setText(bankname);
            carStyleClear.setVisibility(View.VISIBLE);
        }
        // The watchers are added only after prefilling, so prefilled text is neither regrouped nor
        // emoji-checked.
        etCarNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
        etCarNumber.addTextChangedListener(watcher);
        etCarName.addTextChangedListener(watcher1);
        etCarStyle.addTextChangedListener(watcher2);
    }
    @OnClick (R.id.tv_btn_bank)
    void btnBank(){
        String CarName = etCarName.getText().toString().trim();
        String CarNumber = etCarNumber.getText().toString().trim();
        String CarCarStyle = etCarStyle.getText().toString().trim();
        // The checks run in the order name, number, bank. The first failure shows a dialog and
        // stops, but values that passed earlier checks are already stored in bankcard.
        if(TextUtils.isEmpty(CarName)){
            DialogUtils.showDialog(this,getString(R.string.ly_bank_user));
        }else{
            bankcard.setCardholder(CarName);
            if(TextUtils.isEmpty(CarNumber)){
                DialogUtils.showDialog(this,getString(R.string.ly_bank_number));
            }else {
                // The length includes the spaces inserted by the number watcher. A 19-digit number
                // becomes 4-4-4-4-3 with four spaces, which is 23 characters and passes. A
                // 16-digit number becomes 19 characters and is rejected.
                if(CarNumber.length()<23){
                    DialogUtils.showDialog(this,getString(R.string.ly_bank_number_short_error));
                }else {
                    bankcard.setCardnumber(CarNumber);
                    if(TextUtils.isEmpty(CarCarStyle)){
                        DialogUtils.showDialog(this,getString(R.string.ly_bank_style));
                    }else {
                        bankcard.setBankname(CarCarStyle);

                        Intent data = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankcard", bankcard);
                        data.putExtras(bundle);
                        // The caller receives the card under the key "bankcard" together with
                        // result code 1.
                        this.setResult(1, data);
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
    }



    /**
     * This state belongs to the number watcher. isChanged marks that a regroup is pending and also
     * absorbs the extra callback caused by the watcher's own setText.
     */
    int beforeTextLength = 0;
    int onTextLength = 0;
    boolean isChanged = false;
    int location = 0;
    private char[] tempChar;
    /**
     * Holds the whole text as captured in onTextChanged; it is emptied in every beforeTextChanged.
     */
    private StringBuffer buffer = new StringBuffer();
    int konggeNumberB = 0;
    private boolean isFirst = true;
    private TextWatcher watcher = new TextWatcher() { // 设置监听
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) { // 输入的字符小于4位则不分割，
            onTextLength = s.length();
            buffer.append(s.toString());
            // Regrouping is skipped in three cases: the length did not change, the text has three
            // or fewer characters, or this call is the echo of the watcher's own setText. In the
            // echo case isChanged is reset, so the nested afterTextChanged only updates the clear
            // button.
            if (onTextLength == beforeTextLength || onTextLength <= 3// 当输入删除状态结束或输入的字符小于4位则不分割，
            // 处于删除状态则不分割
                    || isChanged) {
                isChanged = false;
                return;
            }
            isChanged = true;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {// 改变前的字符串长度
            //空格 : 32
            beforeTextLength = s.length();
            if (buffer.length() > 0) {
                buffer.delete(0, buffer.length());
            }
            konggeNumberB = 0;
            // Counts the spaces (char 32) before the edit, so the cursor shift can be worked out
            // after regrouping.
            for (int i = 0; i < s.length(); i++) {
                if (s.charAt(i) == 32) {
                    konggeNumberB++;
                }
            }
        }
        @Override
        public void afterTextChanged(Editable s) {//改变后
            if (s.length() > 0){
                carNumberClear.setVisibility(View.VISIBLE);
            }
            else
                carNumberClear.setVisibility(View.GONE);
            if (isChanged) {
                // The cursor is read before setText, which would move it.
                location = etCarNumber.getSelectionEnd();//获取光标的位置
                int index = 0;
                // Removes every space first, so the groups are rebuilt from the digits alone.
                while (index < buffer.length()) {
                    if (buffer.charAt(index) == 32) {
                        buffer.deleteCharAt(index);
                    } else {
                        index++;
                    }
                }
                index = 0;
                int konggeNumberC = 0;
                while (index < buffer.length()) {
                    // Each inserted space shifts the later characters, so these indexes fall on
                    // every fifth character, which gives groups of four. For example, "12345678"
                    // becomes "1234 5678". Up to ten separators are placed.
                    if (index == 4 || index == 9 || index == 14
                            || index == 19 || index == 24 || index == 29
                            || index == 34 || index == 39 || index == 44
                            || index == 49) {
                        buffer.insert(index, ' ');
                        konggeNumberC++;
                    }
                    index++;
                }
                // The cursor moves right only by the number of newly added spaces. Typing a 5th
                // digit into "1234" moves the cursor from 5 to 6, which is just after the digit in
                // "1234 5".
                if (konggeNumberC > konggeNumberB) {
                    location += (konggeNumberC - konggeNumberB);
                }
                tempChar = new char[buffer.length()];
                buffer.getChars(0, buffer.length(), tempChar, 0);
                String str = buffer.toString();
                // Clamps the cursor to the new text's bounds before it is handed to setSelection.
                if (location > str.length()) {
                    location = str.length();
                } else if (location < 0) {
                    location = 0;
                }
                // This call fires the watcher again, and the isChanged check above absorbs it.
                etCarNumber.setText(str);
                Editable etable = etCarNumber.getText();
                Selection.setSelection(etable, location);
                isChanged = false;
            }
        }
    };

    /**
     * Shared by both emoji watchers. It is set just before the old text is restored, so the
     * callbacks caused by that restore neither save tmp and cursorPos again nor check the restored
     * text.
     */
    private boolean resetText;

    /**
     * The selection end before the edit, which is where text inserted at the cursor begins.
     */
    private int cursorPos;

    /**
     * A copy of the text before the latest edit, used to undo rejected input.
     */
    private String tmp;
    /**
     * 持卡人输入框的监听
     */
    private TextWatcher watcher1 = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 这里的s表示改变之后的整个字符串
            if (!resetText) {
                // Only inserts of two or more characters are checked, so single typed characters
                // are never rejected.
                if (count >= 2) {//表情符号的字符长度最小为2
                    CharSequence input;
                    // When the saved cursor plus the insert length runs past the text, the check
                    // falls back to the two characters ending at offset count.
                    if(s.length()<cursorPos+count){
                        input = s.subSequence(count-2, count);
                    }else{
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }

                    // For flagged input, a hint is shown and the field is restored to tmp;
                    // afterTextChanged then updates the clear button for the restored text.
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        resetText = true;
                        DialogUtils.showDialog(ZhikuBankcarActivity.this,
                                getString(R.string.xzk_limit_input_expressions_hint));
                        //将文本还原为输入之前的内容
                        etCarName.setText(tmp);
                        etCarName.invalidate();
                    }
                }
            } else {
                resetText = false;
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // 这里的s表示改变之前的整个字符串
            if (!resetText) {
                cursorPos = etCarName.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，
                // 那么，tmp和s在内存中指向的是同一个地方，改变了其中一个，另外一个也会改变
                tmp = s.toString();

            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            //控制删除按钮显示
            if (s.length() > 0)
                carNameClear.setVisibility(View.VISIBLE);
            else
                carNameClear.setVisibility(View.GONE);
        }
    };

    /**
     * 银行名称输入框的监听
     */
    private TextWatcher watcher2 = new TextWatcher() {
        // Mirrors the holder-name watcher for the bank-name field, using the same shared
        // resetText, cursorPos and tmp.
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // 这里的s表示改变之后的整个字符串
            if (!resetText) {
                if (count >= 2) {//表情符号的字符长度最小为2
                    CharSequence input;
                    if(s.length()<cursorPos+count){
                        input = s.subSequence(count-2, count);
                    }else{
                        input = s.subSequence(cursorPos, cursorPos + count);
                    }

                    // Flagged input here restores the bank-name field rather than the holder name.
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        resetText = true;
                        DialogUtils.showDialog(ZhikuBankcarActivity.this,
                                getString(R.string.xzk_limit_input_expressions_hint));
                        //将文本还原为输入之前的内容
                        etCarStyle.setText(tmp);
                        etCarStyle.invalidate();
                    }
                }
            } else {
                resetText = false;
            }


        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
            // 这里的s表示改变之前的整个字符串
            if (!resetText) {
                cursorPos = etCarStyle.getSelectionEnd();
                // 这里用s.toString()而不直接用s是因为如果用s，
                // 那么，tmp和s在内存中指向的是同一个地方，改变了其中一个，另外一个也会改变
                tmp = s.toString();

            }

        }

        @Override
        public void afterTextChanged(Editable s) {
            //控制删除按钮显示
            if (s.length() > 0)
                carStyleClear.setVisibility(View.VISIBLE);
            else
                carStyleClear.setVisibility(View.GONE);
        }
    };

    /**
     * Clearing fires the field's watcher, whose afterTextChanged hides this clear button again.
     */
    @OnClick(R.id.car_name_clear)
    void cleanName(){
        etCarName.setText("");
    }

    @OnClick(R.id.car_number_clear)
    void cleanNumber(){
        // The empty text is three or fewer characters, so the number watcher skips regrouping and
        // only hides its clear button.
        etCarNumber.setText("");
    }


    @OnClick(R.id.car_style_clear)
    void cleanStyle(){
        etCarStyle.setText("");
    }
}
