/*
 * Cancels the single order named by the "orderId" extra. initUI binds the views and reads the id.
 * Tapping the cancel text asks the presenter to cancel that order, and the outcome comes back
 * through getDipeiorderCancelSuccess or getDipeiorderCancelFaild. On success a dialog is shown,
 * result code 200 is set and the screen finishes; on failure only a dialog is shown and the screen
 * stays open.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 * 地陪订单取消页面
 */
public class DipeiOrderCancelActivity2 extends BaseActivity implements DiPeiOrderContract.diPeiOrderCancelActivityView {

    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.textview_quxiao)
    TextView textviewQuxiao;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    private String orderId;

    @Override
    protected void toggleNightMode() {
        // Night-mode styling is applied to the root layout only.
        changeNightMode(llRoot);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView follows inject because the presenter field is null until
        // activityComponent.inject fills it.
        diPeiOrderPresenter.attachView(this);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_order_cancel_release;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textTitle.setText(R.string.dipeicancelorder_title);
        textTitle.setTag(new Tag());
        textviewQuxiao.setTag(new Tag());
        orderId = getIntent().getStringExtra("orderId");
    }

    @OnClick(R.id.img_back)
    public void onClickback() {
        finish();
    }

    @OnClick(R.id.textview_quxiao)
    public void onClickCancel() {
        // With no orderId the tap is ignored, so no request goes out without an id.
        if (!TextUtils.isEmpty(orderId)) {
            diPeiOrderPresenter.cancelOrder(orderId, "0");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void getDipeiorderCancelSuccess(BaseEntity entity) {
        DialogUtils.showDialog(this, "取消订单成功");
        // The caller learns of success through result code 200. The failure path sets no result,
        // so leaving afterwards returns the default cancelled result.
        setResult(200);
        finish();

    }

    @Override
    public void getDipeiorderCancelFaild(String error) {
        DialogUtils.showDialog(this, "取消订单失败");
    }

    @Override
    public void tokenFailure(String tokenFailure) {
        // Starts the login screen and keeps this one on the stack beneath it.
        startActivity(new Intent(DipeiOrderCancelActivity2.this, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound as soon as the base onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
