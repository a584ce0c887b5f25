/*
 * Screen where the user types an invite code and asks the injected presenter to check it, with the
 * presenter answering through the IZhikuInviteView callbacks. Views are bound by ButterKnife in
 * initUI and released in onDestroy, and a text watcher shows or hides the clear button. A
 * successful check either returns result code 1 to the caller or opens TestActivity with an
 * employee code, while a failed check shows the message in a dialog.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.invite.imp;

import android.content.Intent;
import android.graphics.Color;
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
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.TestActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuEngageActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.invite.IZhikuInviteView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 *
 *  验证邀请码
 */

public class ZhikuInviteActivity extends BaseActivity implements IZhikuInviteView {


    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.et_invite_num)
    EditText mEtInviteNum;
    @Bind(R.id.clear_word)
    RelativeLayout mClearWord;
    @Bind(R.id.tv_confirm)
    TextView mTvConfirm;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.rl)
    LinearLayout mRl;

    @Inject
    CenterActivityPresenterImp mPresenter;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent acitivtyComponent) {
        acitivtyComponent.inject(this);
        // Must follow inject: mPresenter is only set by the line above, and attaching registers
        // this activity to receive the check results.
        mPresenter.attachInviteNumView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_invite;
    }

    @Override
    protected void initUI() {
        // Binds before any view field is touched below; until then the @Bind fields are null.
        ButterKnife.bind(this);

        mTvRegister.setTag(new Tag());

        mTextTitle.setText(getString(R.string.xzk_zhiku_visit_the_application));

         mEtInviteNum.addTextChangedListener(  watcher        );


    }

    //当输入框哪儿有文字时，显示清空按钮，否则隐藏
    private   TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // For example typing "a" shows the clear button; tapping it sets the text to "", which
            // runs this again and hides it.
            if (s.toString().length()>0){
                mClearWord.setVisibility(View.VISIBLE);
            }else {
                mClearWord.setVisibility(View.GONE);
            }
        }
    };

    //check 成功
    @Override
    public void checkInviteCodeSuccess() {
        // Result code 1 tells the starting screen the code was accepted before this one closes.
        setResult(1);
        finish();


    }

    /**
     *  带参数  参数是工号
     *
     * @param  str  工号
     */

    @Override
    public void checkInviteCodeSuccess(String str) {
        String tip = getString(R.string.zhiku_invite) ;

        DialogUtils.showDialog(this, tip);

        // Hands the presenter-supplied employee code to TestActivity under the "EmployeeCode"
        // extra.
        startActivity(  new Intent(this, TestActivity.class).putExtra("EmployeeCode",str)   );

        finish();
    }

    @Override
    public void checkInviteCodeFail(String msg) {
        DialogUtils.showDialog(this,msg);
    }

    @Override
    public void tokenFailure() {

    }

    /**
     * Each listed view also gets a debounced click forwarder from the binder, so all four taps
     * arrive here and are routed by view id.
     */
    @OnClick({R.id.img_back, R.id.tv_confirm, R.id.tv_register,R.id.clear_word})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:

                finish();
                break;
            case R.id.tv_confirm:

                // Trimmed so input of only spaces counts as empty: it shows the prompt dialog and
                // never reaches the presenter.
                String inviteNum = mEtInviteNum.getText().toString().trim();

                if ( TextUtils.isEmpty(inviteNum)    ){
                    DialogUtils.showDialog(this,getString(R.string.yanzheng_invite));
                    return;

                }

                // 验证邀请码
                mPresenter.checkInviteNum(inviteNum);

                break;
            case R.id.tv_register:

                startActivityForResult(new Intent(this, ZhiKuEngageActivity.class), 1);
                finish();
                break;

            case  R.id.clear_word:

                // 清除输入框中的文字

                mEtInviteNum.setText("");
                break;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(mRl);
        // Set after changeNightMode so the title ends white on every resume.
        mTextTitle.setTextColor(Color.WHITE);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
