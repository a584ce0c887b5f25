/*
 * Shows the refund screen, which has only a title and a back button. It supplies the hooks
 * BaseActivity takes: layout, injection, night-mode root and UI setup. ButterKnife binds the views
 * in initUI and unbinds them in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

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
 * 我的订单 → 退款：说明已付款订单怎样退款 (退款进度见地陪订单的"退款中/已退款"状态)
 */
public class RefundActivity extends BaseActivity {

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.tv_content) TextView tvContent;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_refund;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void toggleNightMode() {
        // llRoot is set only by ButterKnife.bind in initUI, so until then this passes null.
        changeNightMode(llRoot);
    }

    @Override
    protected void initUI() {
        // Binding must come before setText below, because the @Bind fields stay null until this
        // call.
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.refund));
    }

    @OnClick(R.id.img_back)
    void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and clears the bound view fields.
        ButterKnife.unbind(this);
    }
}
