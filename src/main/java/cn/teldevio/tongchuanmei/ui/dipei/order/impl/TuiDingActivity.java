/*
 * Shows one of two dipei rule texts in a shared layout, picked by the integer extra FLAG. initUI
 * binds the views and sets title and body together, so the two always match; the back arrow
 * finishes the screen and onDestroy unbinds.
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
 * 地陪服务规则：extra FLAG 0 费用说明，1 退订规则
 */
public class TuiDingActivity extends BaseActivity {

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.tv_content) TextView tvContent;

    @Override
    protected int getLayoutResID() {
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
        // Only 1 selects the refund rules; 0, a missing extra or any other value shows the fee
        // explanation.
        if (getIntent().getIntExtra("FLAG", 0) == 1) {
            textTitle.setText(getString(R.string.refund_rule));
            tvContent.setText(getString(R.string.cancel_rule_content));
        } else {
            textTitle.setText(getString(R.string.fee_rule));
            tvContent.setText(getString(R.string.fee_rule_content));
        }
    }

    @OnClick(R.id.img_back)
    void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy() releases the bound view fields.
        ButterKnife.unbind(this);
    }
}
