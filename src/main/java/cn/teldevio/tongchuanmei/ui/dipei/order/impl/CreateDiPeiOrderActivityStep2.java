/*
 * Shows the order details gathered earlier for review and sends them to the presenter to create
 * the guide order. initUI reads the serialized DiPeiOrderInfo from the intent extra "info", and
 * initData renders it into labelled text views. The confirm click shows a loading dialog and hands
 * the same object to orderPresenter.createGuideOrder. The presenter answers through the
 * DiPeiOrderContract view callbacks: success closes the screen with result code 1, failure keeps
 * it open with a message, and token failure opens the login screen. Cancel returns result code 0,
 * while the back icon finishes without setting a result.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DiPeiOrderInfo;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

public class CreateDiPeiOrderActivityStep2 extends BaseActivity implements DiPeiOrderContract.IDiPeiOrderView {
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.tv_language)
    TextView tvLanguage;
    @Bind(R.id.tv_usercar)
    TextView tvUsercar;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.textview_ok)
    TextView textviewOk;
    @Bind(R.id.textview_quxiao)
    TextView textviewQuxiao;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.tv_date)
    TextView tv_date;
    @Bind(R.id.tv_note)
    TextView tv_note;

    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
        // Night mode is applied to the whole tree from ll_root first, and then the cancel text
        // colour is set to white on top of it.
        textviewQuxiao.setTextColor(Color.WHITE);
    }

    @Bind(R.id.tv_title_content)
    TextView tvTitleContent;


    /**
     * Order data received from the previous step. It is null when the intent lacks the extra, and
     * in that case initData leaves the views untouched.
     */
    private DiPeiOrderInfo info;

    @Inject
    DiPeiOrderPresenterImpl orderPresenter;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must follow activityComponent.inject, because orderPresenter is only assigned
        // during injection.
        orderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_dipeiorder_steptwo;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        info = (DiPeiOrderInfo) getIntent().getSerializableExtra("info");
        textTitle.setText(getString(R.string.dipei_order_creat_title));
        textTitle.setTag(new Tag());
        tvTitleContent.setTag(new Tag());
        initData();
    }


    private void initData() {
        if (info != null) {
            tvAddress.setText("地点:" + info.getAddress());
            String isNight;
            // Any value other than "0", including null, selects the night label.
            if ("0".equals(info.getIsNight())) {
                isNight = "白天";
            } else {
                isNight = "晚上";
            }
            tv_date.setText("日期:" + info.getStartDate() + "-" + info.getEndDate() + isNight);
            tvNum.setText("人数:男x" + info.getManNum() + ",女x" + info.getWomanNum());
            tvLanguage.setText("语言:" + info.getLanguage1() + "-" + info.getLanguage2());
            tvUsercar.setText("用车:" + getCar(info.getCarNum()));
            tvPrice.setText("预估价:" + info.getPrice() + "元");

            String Note;
            // A null or empty note is shown as the none placeholder rather than as a blank after
            // the label.
            if (TextUtils.isEmpty(info.getNote())) {
                Note = "无";
            } else {
                Note = info.getNote();
            }

            tv_note.setText("补充：" + Note);
        }
    }

    private String getCar(String carNum) {
        // Maps the car code as follows: null or empty gives the none label, "1" gives the
        // five-seat label, and any other value, such as "2" or "3", gives the seven-seat label.
        return TextUtils.isEmpty(carNum) ? "无" : TextUtils.equals(carNum, "1") ? "5座" : "7座";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.textview_ok, R.id.textview_quxiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_ok:
                // The loading dialog stays up until one of the CreateGuideOrder callbacks
                // dismisses it.
                showLoadingDialog();
                orderPresenter.createGuideOrder(info);
                break;
            case R.id.textview_quxiao:
                // Result code 0 tells the caller that no order was created; result code 1 is set
                // only in CreateGuideOrderSuccess.
                setResult(0);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    /**
     * This overload is bound to img_back. It ends the screen without calling setResult, so the
     * caller receives the default canceled result.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * The country, valuation and order-fetch callbacks of the shared view contract have empty
     * bodies here; this screen reacts only to order creation and token failure.
     */
    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

    }

    @Override
    public void getCountryFiald(String resion) {
    }


    @Override
    public void tokenFailure(String msg) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void CreateGuideOrderSuccess() {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "创建订单成功");
        setResult(1);
        finish();
    }

    @Override
    public void CreateGuideOrderFiald(String resion) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "创建订单失败");
    }

    @Override
    public void getValuationSuccess(ValuationEntity valuationEntity) {

    }

    @Override
    public void getValuationFiald(String resion) {

    }

    @Override
    public void getOrderSuccess(DipeiOrderEntity2 dipeiOrderEntity2) {

    }

    @Override
    public void getOrderFaild(String resion) {

    }
}
