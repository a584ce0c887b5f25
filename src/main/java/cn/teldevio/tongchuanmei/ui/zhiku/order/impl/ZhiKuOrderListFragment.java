/*
 * Shows one tab's orders for an expert in a pull-to-refresh list, and opens a screen that matches
 * each order's status when an order is tapped. The expert id and tab index arrive as fragment
 * arguments. Every load goes through the presenter as getZhiKuOrderList(expertId, page, pageSize,
 * tabIndex), which answers through getOrderListSuccess, getOrderListFaild or tokenfailure.
 * onResume and pull-down request page 1, and pull-up requests the next page. The list, pageIndex
 * and the last response info carry paging state between these calls. mListView is looked up in
 * initRootView, and initUI uses it.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.ZhiKuOrderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.HomeBaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfoEntity;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.order.IZhikuOrderListActivityView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 他的知库订单界面列表fragment
 */
public class ZhiKuOrderListFragment extends HomeBaseFragment implements PullToRefreshBase.OnRefreshListener2, IZhikuOrderListActivityView {

    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    /**
     * The inflated layout, kept so mListView and the bound views come from the same tree.
     */
    private View mRootView;
    /**
     * Found with findViewById rather than a binding annotation, so ButterKnife.unbind never clears
     * it.
     */
    PullToRefreshListView mListView;
    ZhiKuOrderAdapter mAdapter;
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;
    private boolean isFirst = true;
    /**
     * The adapter's backing rows. A response with page 1 replaces them, and later pages append to
     * them.
     */
    List<ZhiKuOrderInfo> list = new ArrayList<ZhiKuOrderInfo>();

    int pageSize = 20;
    /**
     * Page number of the last answer. It advances before a pull-up request and is reset from the
     * response on success or from info on failure.
     */
    int pageIndex = 1;
    /**
     * Last successful response. Pull-up reads its TotalCount to decide whether another page is
     * requested, and the failure path reads its PageIndex.
     */
    ZhiKuOrderInfoEntity info;
    @Inject
    UserHelper userHelper;
    private int tabIndex;
    private String mExpertId;


    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        // The presenter is attached only after injection has set the field, and it reports back
        // through this fragment's view callbacks.
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected void initUI() {
        // A missing "TabIndex" argument falls back to 0, the first tab.
        tabIndex = getArguments().getInt("TabIndex", 0);
        mExpertId = getArguments().getString("expertId");
        addListener();
        // The adapter shares the same list instance that the success callback fills.
        mAdapter = new ZhiKuOrderAdapter(getActivity(), list, R.layout.activity_zhiku_order_list_item);
        mListView.setAdapter(mAdapter);
        //列表为空时显示的布局
        mListView.setEmptyView(rlNoDate);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests page 1, so the rows are rebuilt from scratch when the user returns
        // from a detail or edit screen. The response's PageIndex of 1 makes the success callback
        // clear the list first.
        zhiKuOrderPresenter.getZhiKuOrderList(mExpertId, 1, pageSize, tabIndex);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.activity_zhiku_order_list, container, false);
        mListView = (PullToRefreshListView) mRootView.findViewById(R.id.orderListView);
        // Binds rlNoDate against the inflated root, which initUI later needs for setEmptyView.
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            //第一次不用做,因为进来就会触发onResume,在这里去获取数据
            isFirst = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // The Handler is created on the main thread, so the reload runs there after 1000 ms. The
        // rows are cleared before page 1 is requested again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                list.clear();
                zhiKuOrderPresenter.getZhiKuOrderList(mExpertId, 1, pageSize, tabIndex);
            }
        }, 1000);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // Example: TotalCount 35 with pageSize 20 passes, so pageIndex goes from 1 to 2
                // and page 2 is requested. TotalCount 12 shows the bottom-reached dialog and ends
                // the refresh instead.
                if (info != null) {
                    int size = info.content.TotalCount;
                    if (size >= pageSize) {
                        pageIndex++;
                        zhiKuOrderPresenter.getZhiKuOrderList(mExpertId, pageIndex, pageSize, tabIndex);
                    } else {
                        DialogUtils.showDialog(getActivity(), "已经是最底部啦");
                        if (mListView != null)
                            mListView.onRefreshComplete();
                    }
                } else if (mListView != null) {
                    mListView.onRefreshComplete();
                }
            }
        }, 2000);
    }

    /**
     * 给列表添加刷新和点击事件
     */
    private void addListener() {
        mListView.setOnRefreshListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ZhiKuOrderInfo info = (ZhiKuOrderInfo) parent.getItemAtPosition(position);
                if (info != null) {
                    String status = info.getExperOrderStatus();
                    String canEdit = info.getCanEdit();

                    if (TextUtils.isEmpty(canEdit)) {
                    }
                    String orderNo = info.getExperOrderNo();

                    // Orders without an order number are ignored, because every target screen is
                    // given orderNo.
                    if (TextUtils.isEmpty(orderNo))
                        return;
                    //根据返回的状态跳转
                    switch (status) {
                        case "0":
                            Intent intent = new Intent(getActivity(), ZhiKuOrderDetailActivity.class);
                            intent.putExtra("orderNo", orderNo);
                            intent.putExtra("info", info);
                            startActivity(intent);
                            break;
                        case "1":
                            startActivity(new Intent(getActivity(), ZhikuOrderNotAcceptActivity.class)
                                    .putExtra("orderNo", orderNo));
                            break;
                        case "2":
                            startActivity(new Intent(getActivity(), ZhiKuOrderEditActivity.class)
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("info", info));
                            break;
                        case "3":
                            break;
                        case "4":
                            break;
                        case "5":
                            startActivity(new Intent(getActivity(), ZhiKuOrderDetailActivity.class)
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("info", info));
                            break;
                        case "6":
                            startActivity(new Intent(getActivity(), ZhiKuOrderDetailActivity.class)
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("info", info));
                            break;
                        case "7":
                            startActivity(new Intent(getActivity(), ZhiKuOrderDetailActivity.class)
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("info", info));
                            break;
                        case "8":
                            startActivity(new Intent(getActivity(), ZhiKuOrderEditActivity.class)
                                    .putExtra("orderNo", orderNo)
                                    .putExtra("info", info));
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void getOrderListSuccess(ZhiKuOrderInfoEntity entity) {
        ((BaseActivity) getActivity()).dismissLoadingDialog();
        mListView.onRefreshComplete();
        info = entity;
        // The page comes from the response rather than the request, so the rows are merged by the
        // page actually returned. For example, a pull-up request for page 2 answered with
        // PageIndex 2 appends its rows.
        pageIndex = entity.content.PageIndex;
        if (pageIndex == 1) {
            list.clear();
        }
        // A null or empty listOrder adds nothing. For page 1 the list has already been cleared, so
        // the empty view appears.
        if (entity.content.listOrder != null) {
            if (entity.content.listOrder.size() > 0) {
                if (pageIndex > 1) {
                    list.addAll(entity.content.listOrder);
                } else if (pageIndex == 1) {
                    list.addAll(entity.content.listOrder);
                }
                mAdapter.setList(list);
            }
        }
        // Runs even when nothing was added, so a cleared page-1 list is redrawn.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getOrderListFaild(String resion) {
        ((BaseActivity) getActivity()).dismissLoadingDialog();
        // Undoes the increment made by a failed pull-up. For example, if page 2 succeeded, a
        // pull-up moves pageIndex to 3, and the request fails, pageIndex returns to 2. Before any
        // success it stays unchanged.
        if (info != null) {
            pageIndex = info.content.PageIndex;
        }
        mListView.onRefreshComplete();
    }

    /**
     * token验证失败的时候回调
     */
    @Override
    public void tokenfailure() {
        // Stored user info is cleared first, then the login screen opens, and finishing the host
        // removes this order list from the back stack.
        userHelper.logoutClearUserInfo();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }
}
