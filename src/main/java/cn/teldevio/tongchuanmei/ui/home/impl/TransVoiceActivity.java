/*
 * Provides spoken translation using three AudioRecordButtons. When a button finishes recording,
 * its recognised text goes into mEtContent and is sent, together with the current source and
 * target labels, to BaiduTranslateUtils. That utility's callback writes the result into
 * mTransContent. Each button's touch listener first rewrites the two labels, so showTrans reads
 * the language pair of the button last touched. initUI binds the views, gives each button its
 * type, wires these listeners and asks for any runtime permissions not yet granted.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.Manifest;
import android.content.pm.PackageManager;
import android.speech.SpeechRecognizer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.util.BaiduTranslateUtils;
import cn.teldevio.tongchuanmei.view.voice.AudioRecordButton;

import java.util.ArrayList;

public class TransVoiceActivity extends BaseActivity {

    @Bind(R.id.tv_src)
    TextView mTvSrc;
    @Bind(R.id.tv_des)
    TextView mTvDes;
    @Bind(R.id.et_content)
    TextView mEtContent;
    @Bind(R.id.trans_content)
    TextView mTransContent;
    @Bind(R.id.lan_yueyu)
    AudioRecordButton mLanYueyu;
    @Bind(R.id.lan_chin)
    AudioRecordButton mLanChin;
    @Bind(R.id.lan_eng)
    AudioRecordButton mLanEng;
    private float moveY;
    private float downY;
    private long mStartTime;
    private long mEndTime;
    private int mTime;
    private SpeechRecognizer speechRecognizer;
    @Bind(R.id.img_back)
    ImageView mImgBack;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Lets the activity component fill this activity's injected fields.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_trans_voice;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Passes the numbers 0, 1 and 2 to the buttons; what each number selects is decided inside
        // AudioRecordButton.
        mLanYueyu.setType(0);
        mLanChin.setType(1);
        mLanEng.setType(2);
        setLinstener();
        initPermission();
    }

    private void setLinstener() {
        mLanYueyu.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(String resultTextFormBaiduVoice) {
                // Shows the recognised text first, because showTrans reads its input back from
                // mEtContent through getEditText.
                mEtContent.setText(resultTextFormBaiduVoice);
                showTrans();
            }
        });
        // Returns false so the event is not consumed and AudioRecordButton still handles the touch
        // and records. This listener only sets the labels, on every touch event it sees.
        mLanYueyu.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                mTvSrc.setText(getString(R.string.yueyu));
                mTvDes.setText(getString(R.string.trans_des));
                return false;
            }
        });
        mLanChin.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(String resultTextFormBaiduVoice) {
                mEtContent.setText(resultTextFormBaiduVoice);
                showTrans();
            }
        });
        mLanChin.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Same pattern as the first button, but the source label is trans_src and the
                // target label is trans_des.
                mTvSrc.setText(getString(R.string.trans_src));
                mTvDes.setText(getString(R.string.trans_des));
                return false;
            }
        });
        mLanEng.setAudioFinishRecorderListener(new AudioRecordButton.AudioFinishRecorderListener() {
            @Override
            public void onFinished(String resultTextFormBaiduVoice) {
                mEtContent.setText(resultTextFormBaiduVoice);
                showTrans();
            }
        });
        mLanEng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // The third button reverses the pair: trans_des becomes the source label and
                // trans_src the target label.
                mTvSrc.setText(getString(R.string.trans_des));
                mTvDes.setText(getString(R.string.trans_src));
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public void showTrans() {
        // The label texts are the language pair, so the translation direction follows whichever
        // button last set them. A null text from getEditText is passed on unchanged.
        BaiduTranslateUtils.getInstance(this).showTrans(getEditText(), mTvSrc.getText().toString(), mTvDes.getText().toString(), new BaiduTranslateUtils.TranslateResult() {
            @Override
            public void getResult(String string) {
                // Concatenating with "" means a null result is shown as the text "null" instead of
                // null being passed to setText.
                mTransContent.setText(string + "");
            }
        });
    }

    public String getEditText() {
        String string = mEtContent.getText().toString();
        // TextUtils.isEmpty is true for null or zero length, so an empty field reaches the
        // translator as null rather than "".
        if (TextUtils.isEmpty(string)) {
            string = null;
        }
        return string;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * Grant results are not acted on, so the screen continues whether or not access is given.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    private void initPermission() {
        String permissions[] = {Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.INTERNET,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        ArrayList<String> toApplyList = new ArrayList<String>();
        // Collects only the permissions not yet granted. For example, if only RECORD_AUDIO is
        // missing, the list holds that one entry and only it is requested.
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                toApplyList.add(perm);
                // 进入到这里代表没有权限.
            }
        }
        // The array is sized to the list so toArray fills it in place instead of allocating
        // another.
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            // 123 is the request code handed back to onRequestPermissionsResult; the request is
            // skipped entirely when nothing is missing.
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }
}
