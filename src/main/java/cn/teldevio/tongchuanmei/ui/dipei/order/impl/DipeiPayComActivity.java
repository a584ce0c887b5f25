/*
 * Screen shown after a deposit payment succeeds, offering the order list or a plain exit. initUI
 * binds the views through ButterKnife and sets the title; both click handlers end the activity,
 * and onDestroy unbinds so the bound fields are released.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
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
 * 支付定金成功页：查看订单或返回
 */
public class DipeiPayComActivity extends BaseActivity {

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.img_back) ImageView imgBack;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.tv_pay_result) TextView tvPayResult;
    @Bind(R.id.tv_see_order) TextView tvSeeOrder;
    @Bind(R.id.tv_finish) TextView tvFinish;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_paycom;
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
        // Binding must come before the title is set, because textTitle is null until bound.
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.dipei_pay_complete));
    }

    /** 订单列表 (付款后状态为"已付款") */
    @OnClick(R.id.tv_see_order)
    void clickSeeOrder() {
        // The list is started before finish(), so the user lands on it and pressing back does not
        // return to this result page.
        startActivity(new Intent(this, DiPeiOrderListActivity2.class));
        finish();
    }

    @OnClick({R.id.img_back, R.id.tv_finish})
    void clickFinish() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
