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

    private static final String AGREEMENT = "地陪服务用户协议\n\n"
            + "1. 用户通过本服务发布地陪需求，由通过审核的地陪接单提供翻译、向导服务。\n"
            + "2. 用户应如实填写出行城市、日期、人数、语言及联系方式，并在确认订单时提供真实的证件信息。\n"
            + "3. 订单确认后须支付定金，费用与退订按《费用说明》《退订规则》执行。\n"
            + "4. 服务中发生的纠纷可在订单详情中反馈，平台协助处理。\n"
            + "5. 平台仅为用户与地陪提供信息服务，用户个人信息仅用于完成订单。";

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
        textTitle.setText(getString(R.string.user_agreement));
        tvContent.setText(AGREEMENT);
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
