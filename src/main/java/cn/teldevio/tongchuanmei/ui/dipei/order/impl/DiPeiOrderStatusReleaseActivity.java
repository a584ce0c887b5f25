/*
 * Shows the status timeline for one order in a ListView driven by TimeLineAdapter. initUI binds
 * the views, reads "orderId" and "num" from the intent, and builds the adapter over an empty list
 * with rlNoDate as the empty view. It asks the presenter for the order's status only when the id
 * is non-empty. On success it shows the server time in the first hint and replaces the list with
 * the server's status list. It then inserts one extra entry built from num and hands the list to
 * the adapter.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.TimeLineAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderStatusEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiPeiOrderStatusReleaseActivity extends BaseActivity implements DiPeiOrderContract.diPeiOrderStatusReleaseActivityView {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.tv_hint1)
    TextView tvHint1;
    @Bind(R.id.tv_hint2)
    TextView tvHint2;
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    private String orderId;
    /**
     * Order count from the intent, 0 when absent; it fills the inserted timeline entry.
     */
    private int num;
    @Inject
    DiPeiOrderPresenterImpl presenter;
    private TimeLineAdapter adapter;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;

    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter only exists after injection, so the view is attached right after it.
        presenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activty_dipeiorder_status_release;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);

        orderId = getIntent().getStringExtra("orderId");
        num = getIntent().getIntExtra("num", 0);
        initData();
        // Without an order id no request is sent, and the empty view stays visible.
        if (!TextUtils.isEmpty(orderId)) {
            getOrderStatus();
        }
    }

    private void initData() {


        adapter = new TimeLineAdapter(this, list);
        listView.setAdapter(adapter);

        listView.setEmptyView(rlNoDate);
    }

    private void getOrderStatus() {
        presenter.getOrderStatus(orderId);
    }

    private List<DiPeiOrderStatusEntity.DataBean.StatusListBean> list = new ArrayList<>();
    DiPeiOrderStatusEntity.DataBean data;

    @Override
    public void getDipeiorderStatusSuccess(DiPeiOrderStatusEntity entity) {
        DiPeiOrderStatusEntity.DataBean data = entity.getData();
        if (data != null) {
            String serDate = data.getServerDateTime();
            // For example, a server time of "10:00" gives the hint "请于10:00前".
            tvHint1.setText("请于" + serDate + "前");
            String GuideCount = data.getGuideCount();
            // The field is replaced by the server's list, so the adapter has to be given it again
            // through setList below.
            list = data.getStatusList();

            DiPeiOrderStatusEntity.DataBean.StatusListBean info = new DiPeiOrderStatusEntity.DataBean.StatusListBean();
            info.setDateTime("");
            info.setOrderCount("" + num);
            info.setStatus(1);
            if (list != null && list.size() > 0) {
                // Inserts the entry at index 1, just after the first server entry: [A, B] becomes
                // [A, entry, B]. If the server list is empty or null, nothing is inserted and the
                // adapter keeps its old rows.
                list.add(1, info);
                // The order count is set to num before setList and to the server's GuideCount
                // after it.
                adapter.setOrderCount("" + num);
                adapter.setList(list);
                adapter.setOrderCount(GuideCount);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getDipeiorderStatusFaild(String error) {
        // A fixed message is shown; the error text passed in is not displayed.
        DialogUtils.showDialog(this, "获取订单状态失败");
    }

    @Override
    public void tokenFailure(String tokenFailure) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears all the bound view fields through the ViewBinder.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
}
