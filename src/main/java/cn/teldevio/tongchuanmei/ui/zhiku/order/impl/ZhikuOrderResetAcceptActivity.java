/*
 * Shows an order's details along with its refuse reason and change detail, and lets the user
 * submit a re-accept. initUI takes the order number from the intent and, when a saved expert code
 * exists, asks the injected presenter for the detail. getOrderDetailSuccess stores any returned
 * order info and fills the views. submit shows a success toast and closes the screen without
 * calling the presenter. The accept callbacks, getOrderDetailFaild, tokenfailure and
 * toggleNightMode do nothing.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderAcceptActivityView;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderDetailView;
import cn.teldevio.tongchuanmei.util.LogUtil;

import javax.inject.Inject;

/**
 * Implements both the detail view and the accept view interfaces, so the presenter can report
 * either kind of result here. Only the detail success callback acts on its result.
 */
public class ZhikuOrderResetAcceptActivity extends BaseActivity implements IZhikuOrderDetailView, IZhikuOrderAcceptActivityView {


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

    @Bind(R.id.textview_ChangeOrderDetail)
    TextView textview_ChangeOrderDetail;
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;

    ZhiKuOrderInfo orderInfo;
    String orderNo;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_reset_accept;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        orderNo=getIntent().getStringExtra("orderNo");
        text_title.setText(getString(R.string.zhiku_order_detail_title));
        getOrderDetail();
    }

    private void getOrderDetail(){
        showLoadingDialog();
        // The expert-code lookup uses Constant.ExpertEmployeeCode as both the preferences file
        // name and the key, with an empty default. An empty code skips the request and only logs.
        String zhuanjiaId=SharePreferencesUtil.getString(this,Constant.ExpertEmployeeCode,Constant.ExpertEmployeeCode,"");
        if(!TextUtils.isEmpty(zhuanjiaId)){
            zhiKuOrderPresenter.getZhikuOrderDeatail(orderNo,zhuanjiaId);
        }else{
            LogUtil.d("专家号为空");
        }
    }

    private void fillData() {
        // When no order has been stored, a ZhiKuOrderInfo is built and filled locally, so the
        // setText calls below never read through a null reference.
        if(orderInfo==null){
            orderInfo = new ZhiKuOrderInfo();
            orderInfo.setExperOrderId("111");
            orderInfo.setExperOrderNo("No2222");
            orderInfo.setExperOrderPrice("￥35");
            orderInfo.setExperOrderStatus("1");
            orderInfo.setEndOrderTime("2016-08-02 18.00");
            orderInfo.setExperOrderType("1");
            orderInfo.setExperOrderInfo("1.速度要快\n2.要便宜\n3.安全第一\n");
            orderInfo.setExperOrderRefuseReasion("价钱不合理");
            orderInfo.setExperChangeOrderDetail("我给你价钱啦");
        }
        // Values come straight from getters, and only type and status go through a lookup. For
        // example, type "1" and status "1" show "类型：新闻" and "已拒绝".
        textview_orderNo.setText("订单编号："+orderInfo.getExperOrderNo());
        textview_ordertype.setText("类型："+getType(orderInfo.getExperOrderType()));
        textview_Time.setText("时间(截稿时间)："+orderInfo.getEndOrderTime());
        textview_price.setText("费用："+orderInfo.getExperOrderPrice());
        teview_info.setText("要求："+orderInfo.getExperOrderInfo());
        textview_status.setText(getStatus(orderInfo.getExperOrderStatus()));
        textview_refuseReasion.setText(orderInfo.getExperOrderRefuseReasion());
        textview_ChangeOrderDetail.setText(orderInfo.getExperChangeOrderDetail());
    }

    /**
     * Labels cover status codes "0" to "7". Codes outside that set, including "8", give an empty
     * string, and a null status throws when switched on.
     */
    private String getStatus(String status){
        String result="";
        switch (status){
            case "0":
                result="未接单";
                break;
            case "1":
                result="已拒绝";
                break;
            case "2":
                result="已接单";
                break;
            case "3":
                result="已过期";
                break;
            case "4":
                result="待审核";
                break;
            case "5":
                result="待付款";
                break;
            case "6":
                result="已完成";
                break;
            case "7":
                result="已退稿";
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Only "0" and "1" have labels. Any other code gives an empty string, so the type line then
     * shows just "类型：". A null type throws at the switch.
     */
    private String getType(String type){
        String result="";
        switch (type){
            case "0":
                result="经济";
                break;
            case "1":
                result="新闻";
                break;
            default:
                break;
        }
        return result;
    }


    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }

    @OnClick(R.id.tv_jiaotong_btn)
    public void submit(){
        // The success toast and finish run directly on click; no presenter call is made.
        new ToastUtil(this).showToast("重新接单成功");
        finish();
    }



    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The component must inject before attachView, otherwise zhiKuOrderPresenter is still
        // null.
        activityComponent.inject(this);
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected void onDestroy(){
        // Here the base class tears down before the bound fields are cleared.
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void tokenfailure() {

    }

    @Override
    public void acceptOrderSuccess(String info) {

    }

    @Override
    public void acceptOrderFaild(String info) {

    }

    @Override
    public void getOrderDetailSuccess(ZhiKuOrderDetailEntity entity) {
        // An entity without order info changes nothing on screen.
        if(entity.getOrderInfo()!=null){
            orderInfo=entity.getOrderInfo();
            fillData();
        }
    }

    @Override
    public void getOrderDetailFaild(String resion) {

    }
}
