/*
 * Shows a paged, pull-to-refresh list of orders filtered by a status picked from the "tabIndex"
 * argument. initRootView inflates the layout and finds the list and root views, then initUI binds
 * views, wires listeners, builds the adapter over the shared list and maps the tab to a status
 * string. Each onResume reloads the first page. getOrder asks the presenter for 20 orders starting
 * from mStartOrderId; pull-down clears that cursor, and pull-up sets it to the last row's id.
 * getOrderSuccess replaces the list when the cursor is null and appends otherwise, and both it and
 * getOrderFaild stop the refresh spinner after a delay.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.DiPeiOrderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.RxUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

/**
 * 订单列表
 */
public class DiPeiOrderListFragment2 extends HomeBaseFragment implements DiPeiOrderContract.IDiPeiOrderView, PullToRefreshBase.OnRefreshListener2<ListView> {

    /**
     * Set in initRootView and read by ButterKnife.bind in initUI, so initRootView has to run
     * before initUI.
     */
    private View mRootView;
    PullToRefreshListView mListView;
    LinearLayout llroot;
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    DiPeiOrderAdapter mAdapter;

    /**
     * Set only by getStatus; a tabIndex outside 0 to 5 leaves it null, and getOrder then passes
     * null as the status.
     */
    private String mOrderStatus;
    /**
     * Paging cursor: null asks for the first page, and a row id asks for the page after that row.
     */
    private String mStartOrderId;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // attachView has to follow injection, because the presenter field is null until
        // fragmentComponent.inject fills it.
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this, mRootView);
        initListener();
        // getArguments() must return a bundle here, or this line throws; a missing key falls back
        // to tab 0.
        int tabIndex = getArguments().getInt("tabIndex", 0);
        mAdapter = new DiPeiOrderAdapter(getActivity(), list, R.layout.activity_dipei_order_list_item);
        mListView.setAdapter(mAdapter);
        // rlNoDate is shown in place of the list whenever the adapter has no rows.
        mListView.setEmptyView(rlNoDate);
        // Only the status is chosen here; the first request is sent from onResume.
        getStatus(tabIndex);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity must be a BaseActivity for these casts; in night mode the root gets
        // that activity's background colour.
        if (((BaseActivity) getActivity()).getIsNight()) {
            llroot.setBackgroundColor(((BaseActivity) getActivity()).getBgColor());
        }
        // Clearing the cursor makes every resume fetch the first page, which then replaces the
        // list rather than adding to it.
        mStartOrderId = null;
        getOrder();
    }

    private void getOrder() {
        String count = String.valueOf(20); // 每次取多少个
        String Status = mOrderStatus; // 订单状态
        String Flg = "0";  // 操作标识
        String Type = "0";  // 订单类型
        // Null on the first page: until a pull-up, and again after a pull-down.
        String StartOrderID = mStartOrderId;
        diPeiOrderPresenter.getOrder(count, Status, Flg, Type, StartOrderID);
    }

    /**
     * Maps the tab position to the status string sent to the server, e.g. tab 0 gives "", tab 3
     * gives "3" and tab 5 gives "101".
     */
    private void getStatus(int tabIndex) {
        switch (tabIndex) {
            case 0:
                mOrderStatus = "";
                break;
            case 1:
                mOrderStatus = "0";
                break;
            case 2:
                mOrderStatus = "1";
                break;
            case 3:
                mOrderStatus = "3";
                break;
            case 4:
                mOrderStatus = "4";
                break;
            case 5:
                mOrderStatus = "101";
                break;
        }
    }

    private void initListener() {
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // The row object comes from the adapter view, so a position that maps to no row
                // gives null and the click is ignored.
                DipeiOrderEntity2.OrderInfo info = (DipeiOrderEntity2.OrderInfo) adapterView.getItemAtPosition(position);
                if (info != null) {
                    String status = info.getStatus();
                    switch (status) {
                        case "0":
                        case "1":
                        case "2":
                        case "3":
                            // Statuses "0" to "3" open the detail screen with the order alone; "4"
                            // also passes the order id as "orderNo"; every other listed status
                            // opens nothing.
                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity2.class).putExtra("info", info));
                            break;
                        case "4":
                            startActivity(new Intent(getActivity(), DiPeiOrderDetailActivity2.class).putExtra("info", info).putExtra("orderNo", info.getId()));
                            break;
                        case "5":
                        case "999":
                        case "103":
                            break;
                        case "101":
                        case "102":
                            break;
                    }
                }
            }
        });
    }


    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.layout_listview, container, false);

        mListView = (PullToRefreshListView) mRootView.findViewById(R.id.listView);
        llroot = (LinearLayout) mRootView.findViewById(R.id.ll_root);
        return mRootView;
    }

    private boolean isFirst = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            isFirst = false;
        }
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Back to the first page.
        mStartOrderId = null;
        getOrder();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // With rows present, the last row's id becomes the cursor. For example, with 20 rows
        // ending in id "X", the next request starts from "X". With no rows, only the spinner is
        // stopped.
        if (list != null && list.size() > 0) {
            mStartOrderId = list.get(list.size() - 1).getId();
            getOrder();
        } else {
            refreshListFinish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears rlNoDate through the generated ViewBinder once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void getOrderSuccess(DipeiOrderEntity2 entity2) {
        // The spinner is stopped first, so it stops even when the response has no data.
        refreshListFinish();
        DipeiOrderEntity2.Data data = entity2.getData();
        if (data != null && data.getList() != null) {
            // A null cursor means a first-page response, which replaces the list. Otherwise the
            // rows are appended: 20 rows plus a 20-row page gives 40.
            if (mStartOrderId == null) {
                list = data.getList();
            } else {
                list.addAll(data.getList());
            }
            // The adapter is handed the list again because the first-page branch swaps in a new
            // list object.
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderFaild(String result) {
        refreshListFinish();
        // A fixed message is shown; the server's result text is not displayed.
        DialogUtils.showDialog(getActivity(), "获取订单失败");
    }

    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

    }

    @Override
    public void getCountryFiald(String resion) {

    }

    @Override
    public void tokenFailure(String tokenFailure) {
        // Opens the login screen; the refresh spinner is not stopped on this path.
        startActivity(new Intent(getActivity(), LoginActivity.class));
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

    /**
     * listview 停止刷新状态
     */
    public void refreshListFinish() {
        // Waits COUNT_DOWN_TIME milliseconds before ending the pull-to-refresh state;
        // RxUtil.rxHelper(this) is applied to the timer before subscribing.
        Observable.timer(COUNT_DOWN_TIME, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxHelper(this))
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mListView.onRefreshComplete();
                    }
                });

    }

    /**
     * Delay in milliseconds before the spinner stops: 1000 gives one second.
     */
    private int COUNT_DOWN_TIME = 1000;

    /**
     * The rows shown: the adapter is built from this list, a first page replaces it, later pages are
     * appended, and pull-up reads its last element.
     */
    private List<DipeiOrderEntity2.OrderInfo> list = new ArrayList<DipeiOrderEntity2.OrderInfo>();
}
