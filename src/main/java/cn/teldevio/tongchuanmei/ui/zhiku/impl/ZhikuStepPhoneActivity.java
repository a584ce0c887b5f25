/*
 * Screen for editing a phone number: it prefills from the phone extra, shows a clear button while
 * the field has text, and on confirm returns the trimmed number if ValidCheckUtil.isPhone accepts
 * it. inject attaches the presenter only after component injection, initUI binds views before
 * initView reads them, and onDestroy unbinds the views and then detaches the presenter.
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
import cn.teldevio.tongchuanmei.common.util.ValidCheckUtil;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhikuStepPhoneActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhikuStepPhoneActivityView;

import javax.inject.Inject;

public class ZhikuStepPhoneActivity extends BaseActivity implements
        IZhikuStepPhoneActivityView {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_phone_btn)
    TextView tvPhoneBtn;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * Set from the intent in initView and not read anywhere else in this class.
     */
    String oldPhone;
    @Inject
    ZhikuStepPhoneActivityPresenterImpl zhikuStepPhoneActivityPresenter;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter field is null until the inject call above, so the order of these two lines
        // matters.
        zhikuStepPhoneActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_secondview_phone;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_phonenumber));
        // The toolbar icon and img_back both finish without setting a result, so the caller gets
        // code 0 and null data.
        toolbar.setNavigationOnClickListener(v -> finish());
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ButterKnife.unbind(this);
        // Runs after super.onDestroy and view unbinding, dropping the presenter's reference to
        // this activity last.
        zhikuStepPhoneActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        changeNightMode(ll);
        // Runs on every resume, after changeNightMode(ll), so the title is set back to white each
        // time.
        text_title.setTextColor(Color.WHITE);

    }

    private void initView() {
        oldPhone = getIntent().getStringExtra("phone");
        // The prefill happens before the watcher is registered, so clearWord is shown here by
        // hand.
        if (!TextUtils.isEmpty(oldPhone)) {
            etPhone.setText(oldPhone);
            clearWord.setVisibility(View.VISIBLE);
        }
        etPhone.addTextChangedListener(watcher);
    }

    /**
     * Only afterTextChanged does anything; no input is filtered while typing, so every check
     * happens in btnPhone.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String edit_product_number = s.toString();
            if (edit_product_number.length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }
        }
    };


    @OnClick(R.id.tv_phone_btn)
    void btnPhone() {


        // Checks run on the trimmed text in order: empty first, then ValidCheckUtil.isPhone; only
        // text that passes both is returned.
        String newPhone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            DialogUtils.showDialog(this, getString(R.string.ly_phone));
        } else if (ValidCheckUtil.isPhone(newPhone) == false) {
            DialogUtils.showDialog(this, getString(R.string.xzk_please_input_right_phone));
        } else {
            Intent intent = new Intent();
            intent.putExtra("phone", newPhone);
            // Result code 2 with the number under the phone extra; the back paths give code 0 and
            // no data.
            setResult(2, intent);
            finish();
        }

    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        // The emptying passes through the watcher, whose afterTextChanged then hides clearWord.
        etPhone.setText("");
    }


}
