/*
 * Lets the user edit a phone number and hand it back to the calling screen. The caller's "phone"
 * extra, if present, prefills the field, and a text watcher keeps the clear button shown only
 * while the field has text. The confirm button accepts the trimmed input only if it is non-empty
 * and passes ValidCheckUtil.isPhone. An accepted number goes back as the "phone" extra with result
 * code 3 and the screen closes; otherwise a dialog explains the problem.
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

public class ZhikuPhoneActivity extends BaseActivity {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.clear_word)
    RelativeLayout clearWord;
    @Bind(R.id.tv_phone_btn)
    TextView tvPhoneBtn;
    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;

    String oldPhone;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhi_ku_phone;
    }

    @OnClick(R.id.img_back)
    public void back(View view){
        finish();
    }

    @Override
    protected void initUI() {
        // Views must be bound before text_title is used on the next line and before initView
        // touches etPhone.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.phone));

        initView();
    }

    private void initView() {
        oldPhone = getIntent().getStringExtra("phone");

        // The text is set before the watcher is added, so the watcher never sees this prefill and
        // the clear button has to be shown here by hand.
        if (!TextUtils.isEmpty(oldPhone)) {
            etPhone.setText(oldPhone);
            clearWord.setVisibility(View.VISIBLE);
        }

        etPhone.addTextChangedListener(watcher);
    }

    /**
     * Field initializers run at construction, so watcher is already set when initView attaches it.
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
            // Runs after every edit, including the setText("") in cleanName, which therefore hides
            // the clear button.
            if (s.toString().length() > 0) {
                clearWord.setVisibility(View.VISIBLE);
            } else {
                clearWord.setVisibility(View.GONE);
            }
        }
    };


    @OnClick(R.id.tv_phone_btn)
    void btnPhone() {
        // Trimming makes input of only spaces count as empty. For example, "  " becomes "" and
        // gets the ly_phone prompt instead of the format check.
        String newPhone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(newPhone)) {
            DialogUtils.showDialog(this, getString(R.string.ly_phone));
        } else {
            if (!ValidCheckUtil.isPhone(newPhone)) {
                DialogUtils.showDialog(this, getString(R.string.xzk_please_input_right_phone));
            } else {
                Intent intent = new Intent();
                intent.putExtra("phone", newPhone);
                // Result code 3 and the "phone" extra key are what the starting screen receives.
                setResult(3, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.clear_word)
    void cleanName() {
        etPhone.setText("");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night mode styling is applied to the root layout on each resume, and then the title is
        // forced back to white.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }
}
