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

    static final String FEE_RULE = "1. 订单费用由翻译费和用车费（选择用车时）组成，按城市、天数、白天/夜间和人数计算。\n"
            + "2. 下单时显示的是预估价，地陪接单后以订单详情中的价格为准。\n"
            + "3. 确认订单后先支付定金，服务完成后订单结束。";
    static final String CANCEL_RULE = "1. 未付款的订单可随时取消，不产生费用。\n"
            + "2. 已付定金的订单可在订单详情中点击“取消预约”，取消后订单进入“退款中”，定金按原支付方式退回，退款完成后订单为“已退款”。\n"
            + "3. 服务开始后不能取消；有问题请在订单详情中点击“帮助”反馈。";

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
        if (getIntent().getIntExtra("FLAG", 0) == 1) {
            textTitle.setText("退订规则");
            tvContent.setText(CANCEL_RULE);
        } else {
            textTitle.setText("费用说明");
            tvContent.setText(FEE_RULE);
        }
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
