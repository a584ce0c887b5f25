/*
 * Displays the dipei user agreement, with a fixed title and text set in initUI after ButterKnife
 * binding. The back arrow finishes the screen and onDestroy unbinds the view fields.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;

/**
 * 地陪服务用户协议 (下单前须勾选同意)
 */
public class UserXieYiActivity extends BaseActivity {

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.tv_content) TextView tvContent;

    @Override
    protected int getLayoutResID() {
        // Uses the same layout as TuiDingActivity; only the strings set in initUI differ.
        return R.layout.activity_dipei_rule;
    }

    @Override
    protected void inject(ActivityComponent component) {
        // 无注入
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.user_agreement));
        tvContent.setText(getString(R.string.dipei_agreement_content));
    }

    @OnClick(R.id.img_back)
    void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
