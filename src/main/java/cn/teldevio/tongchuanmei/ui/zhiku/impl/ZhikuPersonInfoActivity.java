/*
 * Edits a profile text passed in as the "profile" extra and returns it to the caller. initUI shows
 * the incoming text, and tv_btn sends back the trimmed text with result code 5 on the activity's
 * own intent. Empty or whitespace-only input shows a hint dialog and keeps the screen open.
 * img_back closes without a result.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.text.TextUtils;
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
import cn.teldevio.tongchuanmei.view.Tag;

public class ZhikuPersonInfoActivity extends BaseActivity {

  @Bind(R.id.img_back) ImageView mImgBack;
  @Bind(R.id.text_title) TextView mTextTitle;
  @Bind(R.id.et_person_fabiao) EditText mEtPersonFabiao;
  @Bind(R.id.tv_btn) TextView mTvBtn;
  @Bind(R.id.rl) LinearLayout mRl;

  @Override protected void inject(ActivityComponent activityComponent) {

  }

  @Override protected int getLayoutResID() {
    return R.layout.activity_zhi_ku_person_info;
  }

  @Override protected void initUI() {
    ButterKnife.bind(this);

    mTextTitle.setText(R.string.zhiku_person_info);
    mTextTitle.setTag(new Tag());
    String profile = getIntent().getStringExtra("profile");
    // A missing "profile" extra gives null here.
    mEtPersonFabiao.setText(profile);
  }

  @Override protected void onResume() {
    super.onResume();
    // Runs on every resume, so the night-mode colours are applied again each time the screen
    // returns.
    changeNightMode(mRl);
  }

  @Override protected void toggleNightMode() {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    ButterKnife.unbind(this);
  }

  @OnClick({ R.id.img_back, R.id.tv_btn }) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_btn:
        //发表
        if (TextUtils.isEmpty(mEtPersonFabiao.getText().toString().trim())) {
          DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_profile_dialog));
        } else {
          // putExtra returns the same intent, so the caller gets back the received extras with
          // "profile" overwritten by the trimmed text.
          setResult(5, getIntent().putExtra("profile", mEtPersonFabiao.getText().toString().trim()));
          finish();
        }
        break;
      default:
        break;
    }
  }
}
