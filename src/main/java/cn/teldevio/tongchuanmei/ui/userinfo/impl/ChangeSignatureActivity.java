/*
 * Screen for editing the user's signature, returned to the caller as an activity result. After
 * injection the presenter is attached to this view. initUI binds the views and prefills the text
 * box from the "signature" extra. A text watcher shows the clear button only while the box holds
 * text. saveData trims the input and either shows an error dialog or returns it under result code
 * 3 and closes. onDestroy unbinds the views and detaches the presenter.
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
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeSignatureActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeSignatureActivityView;

import javax.inject.Inject;

public class ChangeSignatureActivity extends BaseActivity implements IChangeSignatureActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.et_input_signature)
    EditText etInputSignature;
    @Bind(R.id.tv_btn_save_signature)
    TextView tvBtnSaveSignature;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Inject
    ChangeSignatureActivityPresenterImpl changeSignatureActivityPresenter;

    /**
     * Incoming signature from the launching intent; null when the extra is absent.
     */
    String signature;
    @Bind(R.id.ll_btn_clean_new_signature_context)
    LinearLayout llBtnCleanNewSignatureContext;

    /**
     * Left empty; night mode is instead applied on each resume through changeNightMode on ll.
     */
    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must follow the inject call, since the presenter field is still null before
        // it.
        changeSignatureActivityPresenter.attachView(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_signature;
    }

    @Override
    protected void initUI() {
        // Binding must happen before initTitle, which reads text_title, etInputSignature and the
        // other bound fields.
        ButterKnife.bind(this);
        initTitle();

    }

    private void initTitle() {
        //设置标题
        text_title.setText(getString(R.string.xzk_signature));
        //接收intent
        Intent signatureIntent = getIntent();
        // TextUtils.isEmpty treats null and "" alike, so a missing extra leaves the box empty and
        // the clear button in its layout state.
        signature = signatureIntent.getStringExtra("signature");
        //如果数据不为空
        if (!TextUtils.isEmpty(signature)){
            //设置文本框数据，并且显示清空按钮
            etInputSignature.setText(signature);
            // The watcher is added only after this setText, so it misses the prefill; that is why
            // the clear button is shown by hand here.
            llBtnCleanNewSignatureContext.setVisibility(View.VISIBLE);
        }
        //标题点击事件，退出当前Activity
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //设置文本改变事件监听器
        etInputSignature.addTextChangedListener(watcher);
    }

    //文本监听,当文本框文字数量不为0显示清空按钮，为0，隐藏清空按钮
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including setText calls: with "abc" the button shows, after
            // deleting to "" it is set to GONE.
            String textStxing = s.toString();
            if (textStxing.length() > 0) {
                llBtnCleanNewSignatureContext.setVisibility(View.VISIBLE);
            } else {
                llBtnCleanNewSignatureContext.setVisibility(View.GONE);
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fields are nulled after super.onDestroy, so base-class teardown must not touch these
        // views.
        ButterKnife.unbind(this);
        changeSignatureActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // Set on every resume, after changeNightMode, so the title stays white whatever that call
        // does to the layout.
        text_title.setTextColor(Color.WHITE);
    }


    /**
     * 清空文本框事件
     */
    @OnClick(R.id.ll_btn_clean_new_signature_context)
    void cleanETContext(){
        // Clearing the text fires the watcher, which then hides this same button.
        etInputSignature.setText("");
    }

    /**
     * 保存数据事件
     */
    @OnClick(R.id.tv_btn_save_signature)
    void saveData(){
        //获得文本框的文字
        String mSignature = etInputSignature.getText().toString().trim();
        //判断是否为空
        if(TextUtils.isEmpty(mSignature)){
            //为空，弹出提示信息
            DialogUtils.showDialog(this,getString(R.string.xzk_signature_empty_error));
        }else{
            //不为空，将数据装入intent中
            Intent data = new Intent();
            // The trimmed text is returned, so "  hi " comes back as "hi"; whitespace-only input
            // trims to empty and shows the error dialog instead. The caller must expect result
            // code 3.
            data.putExtra("signature",mSignature);
            //设置结果数据
            setResult(3,data);
            //finish当前Activity
            finish();
        }
    }
}
