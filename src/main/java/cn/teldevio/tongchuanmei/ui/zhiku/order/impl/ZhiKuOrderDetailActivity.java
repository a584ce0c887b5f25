/*
 * Shows one order passed in by intent extras and offers accept, cancel and edit actions. initUI
 * reads the order number and an optional ZhiKuOrderInfo, sets the action buttons from that info
 * and asks the injected ZhiKuOrderPresenterImpl for the detail. The presenter answers through the
 * IZhikuOrderDetailView callbacks: getOrderDetailSuccess replaces orderInfo, and fillData then
 * renders it. orderNo, orderInfo and canEdit are shared state that the click handlers read. A
 * token failure logs the user out and opens the login screen.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderDetailEntity;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderDetailView;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.List;

import javax.inject.Inject;

public class ZhiKuOrderDetailActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2, IZhikuOrderDetailView {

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
    @Bind(R.id.textview_orderName)
    TextView textview_orderName;
    @Bind(R.id.ll_root)
    RelativeLayout llRoot;
    @Bind(R.id.textview_jiedan)
    TextView textviewJiedan;
    @Bind(R.id.textview_quxiao)
    TextView textviewQuxiao;
    @Bind(R.id.textview_tuigao)
    TextView textviewTuigao;
    @Bind(R.id.textview_edit)
    TextView textviewEdit;
    @Bind(R.id.ll_button2)
    LinearLayout ll_button2;
    @Bind(R.id.ll_button)
    LinearLayout ll_button;

    /**
     * Dagger sets this through ZhiKuOrderDetailActivity_MembersInjector, and inject attaches this
     * activity to it as its view. It issues both the detail request and the accept request.
     */
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;

    /**
     * canEdit starts as "0", so editing stays off unless the intent's ZhiKuOrderInfo reports "1".
     */
    private String orderNo, reason, canEdit = "0";

    @Inject
    UserHelper userHelper;
    /**
     * Starts as the intent extra and is replaced by the server copy after a successful detail
     * load. fillData and the edit intent both read it.
     */
    ZhiKuOrderInfo orderInfo;
    List<ZhiKuOrderInfo> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_order_detail;
    }

    @Override
    protected void initUI() {
        // The views must be bound before the setVisibility and setText calls below, which use
        // these fields.
        ButterKnife.bind(this);

        // Either extra may be missing. A null info leaves canEdit at "0" and hides the action
        // buttons, while orderNo goes to the presenter unchanged.
        orderNo = getIntent().getStringExtra("orderNo");
        orderInfo = (ZhiKuOrderInfo) getIntent().getSerializableExtra("info");
        if (orderInfo != null) {
            canEdit = orderInfo.getCanEdit();
        }
        // The buttons show only for status "0" in the copy passed in. fillData never touches
        // ll_button, so reloading the detail does not change this.
        if (orderInfo != null && TextUtils.equals(orderInfo.getExperOrderStatus(), "0")) {
            ll_button.setVisibility(View.VISIBLE);
        } else {
            ll_button.setVisibility(View.GONE);
        }
        text_title.setText(getString(R.string.zhiku_order_detail));
        text_title.setTag(new Tag());
        textviewEdit.setTag(new Tag());
        getOrderDetail();
    }

    /**
     * Closes the screen without a result.
     */
    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    /**
     * Opens the cancel screen with only the order number and closes this one, so going back from
     * there does not return to this detail.
     */
    @OnClick(R.id.textview_quxiao)
    public void cancel() {
        startActivity(new Intent(ZhiKuOrderDetailActivity.this, ZhikuOrderCancelActivty.class).putExtra("orderNo", orderNo));
        finish();
    }



    /**
     * The loading dialog opened here is closed by getOrderDetailSuccess, by getOrderDetailFaild,
     * or at once when no code is stored.
     */
    private void getOrderDetail() {
        showLoadingDialog();
        // The detail is loaded with the stored expert employee code. Without one, no request is
        // sent, the loading dialog is dismissed and a log line is written.
        String zhuanjiaId = SharePreferencesUtil.getString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
        if (!TextUtils.isEmpty(zhuanjiaId)) {
            zhiKuOrderPresenter.getZhikuOrderDeatail(orderNo, zhuanjiaId);
        } else {
            dismissLoadingDialog();
            LogUtil.d("专家号为空");
        }
    }

    /**
     * Writes orderInfo into the labelled text views and needs orderInfo to be non-null, which
     * getOrderDetailSuccess checks before calling it. The status text comes from getStatus, which
     * can also change button visibility.
     */
    private void fillData() {
        textview_orderNo.setText("订单编号：" + orderInfo.getExperOrderNo());
        textview_orderName.setText("约稿主题：" + orderInfo.getExperOrderName());
        textview_ordertype.setText("类型：" + getType(orderInfo.getExperOrderType()));
        textview_Time.setText("时间(截稿时间)：" + orderInfo.endOrderTime);
        textview_price.setText("费用：HK$" + orderInfo.getExperOrderPrice());
        teview_info.setText(orderInfo.getDescription());
        textview_status.setText(getStatus(orderInfo.getExperOrderStatus()));

        // A missing or empty reason list shows the fallback text. Otherwise
        // StringUtils.ListStrConvertStr builds the displayed text from the list.
        List<ZhiKuOrderInfo.ReasonInfo> reasonList = orderInfo.getReasonList();
        if (reasonList != null && reasonList.size() > 0) {
            String reason = StringUtils.ListStrConvertStr(reasonList);
            textviewTuigao.setText("退稿理由: " + reason);
        } else {
            textviewTuigao.setText("退稿理由: " + "无");
        }

    }

    /**
     * Maps status codes "0" to "8" to display labels, and any other code leaves the result empty.
     * It is not a pure lookup: for "7" it also changes the edit buttons.
     */
    private String getStatus(String status) {
        String result = "";
        switch (status) {
            case "0":
                result = "等待确认";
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
                // For "7", ll_button2 and the edit view become visible. If canEdit is "1", the
                // edit view keeps its current text and takes the first colour value. Otherwise,
                // for example when canEdit is "0", it shows the expired label and takes the second
                // colour, and onClick does nothing.
                ll_button2.setVisibility(View.VISIBLE);
                textviewEdit.setVisibility(View.VISIBLE);
                textviewEdit.setText("1".equals(canEdit) ? textviewEdit.getText() : "稿件已过期");
                textviewEdit.setBackgroundColor("1".equals(canEdit) ? 0xff159deb : 0xff7f7f81);
                result = "稿件被退稿";
                break;
            case "8":
                result = "稿件待选稿";
                break;
        }
        return result;
    }

    /**
     * Codes "0" and "1" get fixed labels. Any other code, for example "2", is shown as the raw
     * code.
     */
    private String getType(String type) {

        String result;
        switch (type) {
            case "0":
                result = "经济";
                break;
            case "1":
                result = "新闻";
                break;
            default:
                result = type;
                break;
        }
        return result;
    }

    /**
     * Accepts using expertId from the app's current user, not the stored employee code used to
     * load the detail. The dialog is closed by acceptOrderSuccess or acceptOrderFaild.
     */
    @OnClick(R.id.textview_jiedan)
    public void jiedan() {
        UserInfo userInfo = ClientApp.getInstance().getTcmUser();
        String exId = userInfo.expertId;
        showLoadingDialog();
        zhiKuOrderPresenter.acceptZhikuOrder(orderNo, exId);
    }

    /**
     * Puts fresh Tag objects on the accept and cancel views, as initUI does for the title and edit
     * views, then passes llRoot to changeNightMode.
     */
    @Override
    protected void toggleNightMode() {
        textviewJiedan.setTag(new Tag());
        textviewQuxiao.setTag(new Tag());
        changeNightMode(llRoot);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    protected void onDestroy() {
        // Clears the ButterKnife-bound fields before the superclass teardown runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void getOrderDetailSuccess(ZhiKuOrderDetailEntity entity) {
        dismissLoadingDialog();
        if (entity.getOrderInfo() != null) {
            orderInfo = entity.getOrderInfo();
            fillData();
        }
    }

    @Override
    public void getOrderDetailFaild(String info) {
        dismissLoadingDialog();
    }

    @Override
    public void tokenfailure() {
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
        finish();

    }

    @Override
    public void acceptOrderSuccess(String info) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, "接单成功");
        finish();
    }

    @Override
    public void acceptOrderFaild(String info) {
        dismissLoadingDialog();
        new ToastUtil(this).showToast("接单失败");
    }

    @OnClick(R.id.textview_edit)
    public void onClick() {
        if ("1".equals(canEdit))
            startActivityForResult(new Intent(ZhiKuOrderDetailActivity.this, ZhiKuOrderEditActivity.class)
                    .putExtra("orderNo", orderNo).putExtra("info", orderInfo), 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 200) {
            finish();
        }
    }
}
