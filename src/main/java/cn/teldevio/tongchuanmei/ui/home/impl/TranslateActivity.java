/*
 * Text translation screen: the user types text, picks the source and target languages in
 * LanSelectActivity, and taps translate to show the result. The chosen language comes back through
 * onActivityResult, keyed by request code 1 for the source or 2 for the target. When translating,
 * the language names are read back from the two labels. The work goes to a helper fetched on each
 * request, whose callback writes the result into mTransContent; onDestroy unbinds the views and
 * clears that helper.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import cn.teldevio.tongchuanmei.util.BaiduTranslateUtils;

/**
 * 翻译文字
 */

public class TranslateActivity extends BaseActivity {
    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.trans_src)
    LinearLayout mTransSrc;
    @Bind(R.id.tv_src)
    TextView mTvSrc;
    @Bind(R.id.trans_des)
    LinearLayout mTransDes;
    @Bind(R.id.tv_des)
    TextView mTvDes;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.image_delete)
    ImageView mImageDelete;
    @Bind(R.id.trans_content)
    TextView mTransContent;
    @Bind(R.id.btn_voice)
    ImageView mBtnVoice;
    @Bind(R.id.btn_trans)
    Button mBtnTrans;

    /**
     * Set on each translate request and kept so onDestroy can clear it.
     */
    BaiduTranslateUtils instance;


    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_translate;
    }

    @Override
    protected void initUI() {
        // Must run before any bound field is touched, since every click handler reads those
        // fields.
        ButterKnife.bind(this);
    }



    @OnClick({R.id.img_back, R.id.trans_src, R.id.trans_des, R.id.trans_change_iv,
            R.id.image_delete, R.id.btn_voice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.trans_src:
                Intent intent = new Intent(this, LanSelectActivity.class);
                // The type extra 1 and request code 1 agree, so onActivityResult can route the
                // returned language to the source label.
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1);
                break;
            case R.id.trans_des:
                Intent intent2 = new Intent(this, LanSelectActivity.class);
                intent2.putExtra("type", 2);
                startActivityForResult(intent2, 2);
                break;
            case R.id.trans_change_iv:
                // The source text is saved first because setting mTvSrc would otherwise overwrite
                // it; labels "A" and "B" become "B" and "A".
                String source = mTvSrc.getText().toString();
                mTvSrc.setText(mTvDes.getText());
                mTvDes.setText(source);
                break;
            case R.id.image_delete:
                mEtContent.setText("");
                break;
            case R.id.btn_voice://语音翻译

                Intent intent3 = new Intent(this, TransVoiceActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A label changes only when data is present; a pick that returns no Intent leaves both
        // labels as they were.
        if (data != null) {
            String lan = data.getStringExtra("lan");
            switch (requestCode) {
                case 1:
                    mTvSrc.setText(lan);
                    break;
                case 2:
                    mTvDes.setText(lan);
                    break;
                default:
                    break;
            }
        }
    }


    public String getEditText() {
        String s = mEtContent.getText().toString();
        // Empty input becomes null, so the helper gets null rather than "" when nothing is typed.
        if (TextUtils.isEmpty(s))
            s = null;
        return s;
    }

    @OnClick(R.id.btn_trans)
    public void onClick() {
        showTrans();
    }

    /**
     * 翻译
     */
    public void showTrans() {


        // The helper is looked up on every tap and stored in the field so it can be cleared on
        // destroy.
        instance = BaiduTranslateUtils.getInstance(this);
        instance.showTrans(getEditText(), mTvSrc.getText().toString(), mTvDes.getText().toString(),
                new BaiduTranslateUtils.TranslateResult() {
                    @Override
                    public void getResult(String result) {
                        // Appending "" turns a null result into the text "null" rather than
                        // passing null to setText.
                        mTransContent.setText(result + "");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // The helper is cleared only if a translation was requested during this activity's life.
        if (instance != null) {
            instance.clear();
            instance = null;
        }
    }
}
