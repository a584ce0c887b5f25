/*
 * Shows the details of an expert order that has not been accepted. initUI reads the order number
 * from the launching intent and asks the injected presenter for the order detail, together with
 * the expert code saved in shared preferences. The presenter, attached to this view in inject,
 * answers through getOrderDetailSuccess or getOrderDetailFaild, and both close the loading dialog.
 * A success that carries order info stores it and fills the text views. The back image finishes
 * the screen, and the accept callbacks and tokenfailure do nothing here.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderDetailView;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 * 未接单订单的详情
 */

public class ZhikuOrderNotAcceptActivity extends BaseActivity implements IZhikuOrderDetailView {


    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.textview_orderNo)
    TextView textview_orderNo;
    @Bind(R.id.textview_ordertype)
    TextView textview_ordertype;
    @Bind(R.id.textview_status)
    TextView textview_status;
    @Bind(R.id.textview_Time)
    TextView textview_Time;
    @Bind(R.id.textview_price)
    TextView textview_price;
    @Bind(R.id.teview_info)
    TextView teview_info;

    @Bind(R.id.textview_refuseReasion)
    TextView textview_refuseReasion;

    @Bind(R.id.textview_orderName)
    TextView textview_orderName;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;

    /**
     * Set only by getOrderDetailSuccess. fillData reads it, so it must be non-null before fillData
     * runs.
     */
    ZhiKuOrderInfo orderInfo;
    /**
     * Taken from the intent extra "orderNo"; it is null when the launcher omitted it, and it is
     * passed as-is to the presenter.
     */
    String orderNo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_not_accept;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        orderNo = getIntent().getStringExtra("orderNo");
        text_title.setText(getString(R.string.zhiku_order_detail_title));
        Tag mTag = new Tag();
        text_title.setTag(mTag);
        getOrderDetail();
    }

    private void getOrderDetail() {
        showLoadingDialog();
        // The expert code is read from the preferences file and key that are both named by
        // Constant.ExpertEmployeeCode, with an empty default. Only a non-empty code starts the
        // request; otherwise the call just logs.
        String zhuanjiaId=SharePreferencesUtil.getString(this,Constant.ExpertEmployeeCode,Constant.ExpertEmployeeCode,"");
        if(!TextUtils.isEmpty(zhuanjiaId)){
            zhiKuOrderPresenter.getZhikuOrderDeatail(orderNo,zhuanjiaId);
        }else{
            LogUtil.d("专家号为空");
        }
    }

    private void fillData() {
        textview_orderNo.setText("订单编号：" + orderInfo.getExperOrderNo());
        textview_orderName.setText("约稿主题：" + orderInfo.getExperOrderName());
        // Type and status codes go through getType and getStatus. The refuse-reason list is joined
        // into one string by StringUtils.ListStrConvertStr.
        textview_ordertype.setText("类型：" + getType(orderInfo.getExperOrderType()));
        textview_Time.setText("时间(截稿时间)：" + orderInfo.endOrderTime);
        // The fee gets a yuan suffix: a total fee of 35 shows "费用：35元".
        textview_price.setText("费用：" + orderInfo.getTotalFee()+"元");
        teview_info.setText(orderInfo.description);
        textview_status.setText(getStatus(orderInfo.getExperOrderStatus()));
        textview_refuseReasion.setText(StringUtils.ListStrConvertStr(orderInfo.reasonList));
    }

    /**
     * Maps status codes "0" to "8" to their labels, and any other code yields an empty string. A
     * switch on a String needs a non-null status.
     */
    private String getStatus(String status) {
        String result = "";
        switch (status) {
            case "0":
                result = "作者未接单";
                break;
            case "1":
                result = "作者已拒绝";
                break;
            case "2":
                result = "作者已接单";
                break;
            case "3":
                result = "约稿已过期";
                break;
            case "4":
                result = "稿件待审核";
                break;
            case "5":
                result = "稿件待付款";
                break;
            case "6":
                result = "打款已完成";
                break;
            case "7":
                result = "稿件被退稿";
                break;
            case "8":
                result = "稿件待选稿";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Codes "0" and "1" map to labels, so "1" gives "新闻". Any other code is shown unchanged, and a
     * null type fails at equals.
     */
    private String getType(String type) {
        String result = "";
        if (type.equals("0")) {
            result = "经济";
        } else if (type.equals("1")) {
            result = "新闻";
        } else {
            result = type;
        }
        return result;
    }


    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void toggleNightMode() {
        // The night-mode change is applied to the root layout bound as llRoot.
        changeNightMode(llRoot);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must come before attachView, because zhiKuOrderPresenter stays null until the
        // component fills it.
        activityComponent.inject(this);
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void tokenfailure() {

    }

    @Override
    public void getOrderDetailSuccess(ZhiKuOrderDetailEntity entity) {
        dismissLoadingDialog();
        // A response without order info leaves the text views unchanged.
        if (entity.getOrderInfo() != null) {
            orderInfo = entity.getOrderInfo();
            fillData();
        }
    }

    @Override
    public void getOrderDetailFaild(String resion) {
        dismissLoadingDialog();
    }

    @Override
    public void acceptOrderSuccess(String info) {

    }

    @Override
    public void acceptOrderFaild(String info) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
