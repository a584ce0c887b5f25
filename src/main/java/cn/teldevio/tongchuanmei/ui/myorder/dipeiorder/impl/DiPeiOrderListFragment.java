/*
 * Shows one tab's guide orders, filtered by a status that is derived from the "tabIndex" argument.
 * initUI sets the status and asks the presenter for the first page. Pulling down reloads from the
 * start and replaces the list. Pulling up asks for the next page, using the last item's id as the
 * cursor, and appends it. Presenter callbacks fill the shared list and stop the refresh indicator
 * after a one-second delay. Tapping an order opens its detail screen; for a pending order, the
 * "taked" value sent back from that screen is written onto the tapped order.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.DiPeiOrderAdapter2;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderContract;
import cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.MyOrderPresenterImpl;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

// 地陪订单列表
public class DiPeiOrderListFragment extends HomeBaseFragment implements MyOrderContract.IOrderListView, PullToRefreshBase.OnRefreshListener2<ListView> {

    private View mRootView;
    private int tabIndex;
    private boolean isFirst = true;
    /**
     * Holds the order tapped most recently, so that onActivityResult can update it.
     */
    private DipeiOrderEntity2.OrderInfo mOrderInfo;

    @Bind(R.id.rl_no_order)
    RelativeLayout rlNoDate;
    @Inject
    MyOrderPresenterImpl mPresenter;
    @Bind(R.id.listView)
    PullToRefreshListView mListView;
    DiPeiOrderAdapter2 mAdapter;
    /**
     * This list is the adapter's backing store and is only changed in place, so the adapter keeps
     * pointing at it.
     */
    private List<DipeiOrderEntity2.OrderInfo> list = new ArrayList<>();
    private String status;
    /**
     * Delay in milliseconds between a server reply and hiding the pull-to-refresh indicator.
     */
    private int COUNT_DOWN_TIME = 1000;
    String startOrderId = "";//分页查询的起始id，为空时从头查询
    private boolean isData = true;
    String taked = "";

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // mPresenter is only set after injection, so attachView must follow it for the callbacks
        // below to reach this fragment.
        fragmentComponent.inject(this);
        mPresenter.attachView(this);
    }

    @Override
    protected void initUI() {
        // mRootView comes from initRootView, and initListener needs the bound mListView, so the
        // order of these calls matters.
        ButterKnife.bind(this, mRootView);
        //设置监听
        initListener();

        tabIndex = getArguments().getInt("tabIndex", 0);

        mAdapter = new DiPeiOrderAdapter2(getActivity(), list, R.layout.activity_dipei_order_list_item);
        mListView.setAdapter(mAdapter);
        // The empty-state layout shows whenever the adapter has no rows, for example before the
        // first reply or when a tab has no orders.
        mListView.setEmptyView(rlNoDate);

        // status must be set before the first request, because the presenter call passes it as the
        // filter.
        getOrder();
        mPresenter.getOrder("20", status, "1", "0", startOrderId);


    }

    // 根据标签页确定订单状态
    private void getOrder() {
        // Any index outside 0–5 leaves status at its initial null value; for example, the last tab
        // (index 5) sends "101".
        switch (tabIndex) {
            case 0:
                status = "";// 全部
                break;
            case 1:
                status = "0";// 待接单
                break;
            case 2:
                status = "1";// 待付款
                break;
            case 3:
                status = "3";// 已付款
                break;
            case 4:
                status = "4";// 完成
                break;
            case 5:
                status = "101";// 已取消
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        boolean flag = SharePreferencesUtil.getBoolean(getActivity(),
                "night_model_setting", "night_model_setting", false);
        if (flag) {
            mListView.setBackgroundColor(getResources().getColor(
                    R.color.night_bg_color));
        } else {
            mListView.setBackgroundColor(getResources().getColor(R.color.xzk_french_grey ));
        }
        // Redraws the rows as well, so they follow the night-mode setting picked up here.
        mAdapter.notifyDataSetChanged();
    }

    private void initListener() {
        // 下拉刷新、上拉加载监听
        mListView.setOnRefreshListener(this);
        // 设置item点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DipeiOrderEntity2.OrderInfo info = (DipeiOrderEntity2.OrderInfo) parent.getItemAtPosition(position);
                // The clicked order is kept, so onActivityResult knows which item to update.
                mOrderInfo = list.get((int) id);
                taked = mOrderInfo.getTaked();
                if (info != null) {
                    String status = info.getStatus();
                    // getStatus() must not be null, because a switch on a null String throws
                    // NullPointerException.
                    switch (status) {
                        case "0":// 待接单
                            // Only pending orders start for a result, with request code 1, which
                            // onActivityResult matches; the other statuses that open the detail
                            // screen expect nothing back, and the remaining listed codes do
                            // nothing.
                            startActivityForResult(new Intent(getActivity(), DiPeiOrderDetailActivity.class).putExtra("info", info).putExtra("taked", taked), 1);
                            break;
                        case "1":// 待付款
                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity.class).putExtra("info", info));
                            break;
                        case "3":// 已付款

                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity.class).putExtra("info", info));
                            break;
                        case "4":// 完成
                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity.class).putExtra("info", info));
                            break;
                        case "5":
                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity.class).putExtra("info", info));
                            break;
                        case "999":
                            break;
                        case "7":
                            break;
                        case "6":
                            break;
                        case "8":
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_listview, container, false);
        return mRootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst turns false the first time this page becomes visible, and nothing sets it back.
        if (isFirst && isVisibleToUser) {
            isFirst = false;
        }

    }

    /**
     * Re-reads the tab index and status, builds a list view from the layout if none is bound, then
     * puts the list into its refreshing state.
     */
    private void refreshOrder() {
        tabIndex = getArguments().getInt("tabIndex", 0);
        getOrder();
        if (mListView == null) {
            mRootView = View.inflate(ClientApp.getInstance().getApplicationContext(), R.layout.layout_listview, null);
            mListView = (PullToRefreshListView) mRootView.findViewById(R.id.listView);
        }
        mListView.setRefreshing();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // 获取订单列表成功，替换当前列表
    @Override
    public void getOrderSuccess(DipeiOrderEntity2 entity2) {
        // The indicator is stopped even when the reply carries no data; in that case the current
        // rows stay on screen.
        refreshListFinish();
        DipeiOrderEntity2.Data data = entity2.getData();
        if (data != null && data.getList() != null) {
            list.clear();
            list.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Clearing the cursor makes the next request start from the first order again.
        startOrderId = "";
        mPresenter.getOrder("20", status, "1", "0", startOrderId);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        if (list.size() > 0) {
            // The last loaded order's id becomes the cursor; for example, if the last row has id
            // 57, the request asks for orders after "57". With an empty list the previous cursor
            // is kept.
            startOrderId = list.get(list.size() - 1).getId() + "";
        }
        mPresenter.getMoreOrder("20", status, "1", "0", startOrderId);
        isData = false;
    }

    @Override
    public void getOrderFaild(String result) {
        // Shows a fixed message; the result text from the presenter is not displayed.
        DialogUtils.showDialog(getActivity(), "获取订单失败");
        refreshListFinish();
    }

    @Override
    public void refreshListFinish() {
        // Waits COUNT_DOWN_TIME (1000 ms) and then ends the refresh animation on mListView.
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.<Long>rxHelper(this))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mListView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void getMoreOrderSuccess(DipeiOrderEntity2 countryEntity) {
        refreshListFinish();
        DipeiOrderEntity2.Data data = countryEntity.getData();
        if (data != null && data.getList() != null) {
            // Appends rather than replaces, so the page follows the rows already loaded.
            list.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The country, guide-order and valuation callbacks belong to the shared view contract and do
     * nothing in this list.
     */
    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

    }

    @Override
    public void getCountryFiald(String resion) {

    }

    @Override
    public void tokenFailure(String tokenFailure) {
        // An invalid token sends the user to login and closes the host activity, so they cannot
        // return to this list with Back.
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    public void CreateGuideOrderSuccess() {

    }

    @Override
    public void CreateGuideOrderFiald(String result) {

    }

    @Override
    public void getValuationSuccess(ValuationEntity entity) {

    }

    @Override
    public void getValuationFiald(String result) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only request code 1 is handled. When data is present, the returned "taked" replaces
            // the value on the tapped order whatever the result code, and a null intent leaves the
            // order unchanged.
            case 1:
                if (data != null) {
                    mOrderInfo.setTaked(data.getStringExtra("taked"));
                }

                break;
        }
    }
}
