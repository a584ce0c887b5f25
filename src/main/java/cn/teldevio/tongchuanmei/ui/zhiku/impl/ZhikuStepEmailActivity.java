/*
 * Lets the user edit one email address and hands it back to the caller. The starting address
 * arrives as the "email" intent extra and is shown in the field, and a text watcher shows the
 * clear button only while the field has text. On confirm the trimmed input is checked first for
 * emptiness and then for format, and only an address that passes both is returned under the
 * "email" key with result code 11 before the screen closes. The back image and the toolbar
 * navigation both just finish without setting a result.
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
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepPhoneActivityView;

/**
 * 邮箱填写界面
 */
public class ZhikuStepEmailActivity extends BaseActivity implements IZhikuStepPhoneActivityView {

    @Bind(R.id.toolbar)
    Toolbar     toolbar;
    @Bind(R.id.text_title)
    TextView    text_title;
    @Bind(R.id.et_phone)
    EditText    etPhone;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_phone_btn)
    TextView    tvPhoneBtn;
    @Bind(R.id.rl)
    LinearLayout ll;
    /**
     * Holds the address received from the caller; it is only read in initView.
     */
    String oldPhone;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_email;
    }


    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must come first because every following line dereferences bound views.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_mail));
        toolbar.setNavigationOnClickListener((v) -> finish());
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs on every resume so the night-mode look is reapplied to the root layout, after which
        // the title is forced to opaque white.
        changeNightMode(ll);
        text_title.setTextColor(0xffffffff);
    }

    private void initView() {
        oldPhone = getIntent().getStringExtra("email");
        // The watcher is attached only after this prefill, so the clear button has to be shown by
        // hand here for a prefilled address.
        if (!TextUtils.isEmpty(oldPhone)) {
            etPhone.setText(oldPhone);
            clearWord.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(watcher);
    }


    @OnClick(R.id.tv_phone_btn)
    void btnPhone() {
        String newPhone = etPhone.getText().toString().trim();
        // 判断邮箱不能为空
        if (TextUtils.isEmpty(newPhone)) {
            DialogUtils.showDialog(this, getString(R.string.ly_email));
        } else if (!ValidCheckUtil.isEmail(newPhone)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_right_email));
        } else {
            // Only reached when the trimmed text passed ValidCheckUtil.isEmail; the caller reads
            // it back from the "email" extra.
            Intent returnData = new Intent();
            returnData.putExtra("email", newPhone);
            setResult(11, returnData);
            finish();
        }
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etPhone.setText("");
    }

    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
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

}
