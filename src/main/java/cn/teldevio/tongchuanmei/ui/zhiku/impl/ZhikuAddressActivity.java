/*
 * Lets the user edit an address that arrives in the "address" intent extra and returns it with
 * result code 4. initUI binds the views, sets the title, makes the toolbar navigation close the
 * screen and then fills the field. A text watcher attached after filling undoes inserted text that
 * contains an emoji and shows or hides the clear button. Its callbacks share a resetText flag and
 * a text snapshot. The only rule on submit is that the trimmed text is not empty.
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

public class ZhikuAddressActivity extends BaseActivity {


    @Bind(R.id.img_back)
    ImageView img_back;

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
    String oldAddress;

    @Bind(R.id.rl)
    LinearLayout ll;
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_address;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }
    @OnClick(R.id.img_back)
    public void back(View view){
        finish();
    }
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_zhiku_address));

        // Navigation on the toolbar closes the screen without a result, just as img_back does.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        // A missing extra gives null, which isEmpty treats as empty, so the field starts blank.
        oldAddress = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(oldAddress)) {
            etAddress.setText(oldAddress);
            clearWord.setVisibility(View.VISIBLE);
        }
        // Attached after the prefill, so the starting address skips the emoji check.
        etAddress.addTextChangedListener(watcher);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields through the binder's unbind.
        ButterKnife.unbind(this);
    }

    @Override
    protected void toggleNightMode() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, and the title is then set back to white.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    @OnClick(R.id.clear_word)
    void cleanAddress(){
        etAddress.setText("");
    }

    /**
     * When true, the next onTextChanged only resets the flag. This keeps the restoring setText
     * from being checked again.
     */
    private boolean resetText;
    private TextWatcher watcher=new TextWatcher() {
        private String tmp;
        private int cursorPos;
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if(!resetText){
                // Here the check starts at 2 inserted characters, not 4 as in the name screen.
                if (count>=2) {
                    // With "abc" and the cursor at 3, pasting "xy" gives length 5, which is not
                    // below 3+2, so s[3,5) is checked. If the saved cursor runs past the end,
                    // characters count-2 to count are used instead.
                    CharSequence input = s.length()<cursorPos+count?s.subSequence(count-2, count):s.subSequence(cursorPos, cursorPos+count);
                    if (!EditTextUtils.hasNoEmoji(input.toString())) {
                        resetText=true;
                        DialogUtils.showDialog(ZhikuAddressActivity.this, getString(R.string.xzk_limit_input_expressions_hint));
                        // Puts back the text saved before this edit. The nested callbacks that
                        // follow skip the snapshot and clear resetText.
                        etAddress.setText(tmp);
                        etAddress.invalidate();
                    }
                }
            }else{
                resetText=false;
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if(!resetText){
                // The cursor is read before the text changes, so it marks where the insertion
                // starts.
                cursorPos=etAddress.getSelectionEnd();
                tmp=s.toString();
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
    @OnClick(R.id.tv_address_btn)
    void btnAddress(){
        // A whitespace-only address trims to empty and gets the ly_addreess dialog. There is no
        // length limit.
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            DialogUtils.showDialog(ZhikuAddressActivity.this, getString(R.string.ly_addreess));
        } else {
            Intent intent = new Intent();
            intent.putExtra("address", address);
            // The caller gets code 4 and the trimmed text under "address".
            setResult(4, intent);
            finish();
        }
    }

}
