/*
 * Shows the translators for one order in a pull-to-refresh list and hands the one the user taps
 * back to the screen that started it. The order arrives as the "info" intent extra. When that
 * extra is present, initUI asks the injected presenter for the order's translator list, and a
 * pull-down repeats the same request. The presenter answers through the success or failure
 * callback; both show a dialog and close the refresh indicator after a one-second delay.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.DiPeiOrderTranslateAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.BaseEntity;
import cn.teldevio.tongchuanmei.data.entity.PayEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.TranslateInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.UserDiPeiOrderDetailEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderTranslaterInfoEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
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

/**
 * 地陪订单下翻译列表
 */

public class DiPeiTranslaterListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2
        , AdapterView.OnItemClickListener, DiPeiOrderContract.IDiPeiOrderDetailView {
    DiPeiOrderTranslateAdapter adapter;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    @Bind(R.id.listView)
    PullToRefreshListView listView;
    List<TranslateInfo> list = new ArrayList<>();
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;
    /**
     * Read from the "info" extra; it stays null when the extra is missing, and then no request is
     * ever sent.
     */
    private DipeiOrderEntity2.OrderInfo dipeiInfo;
    /**
     * Passed to setResult as the result code, so the caller receives 1 rather than RESULT_OK and
     * must test for that value.
     */
    private final int REQUEST_CODE_SERVER = 1;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter field is null until activityComponent.inject fills it, so attaching has to
        // come after injection for the callbacks to reach this activity.
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipeitranslater_list;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textTitle.setText("服务信息");
        listView.setOnRefreshListener(this);
        listView.setOnItemClickListener(this);
        adapter = new DiPeiOrderTranslateAdapter(this, list, R.layout.activity_dipei_order_translate_list_item);
        listView.setAdapter(adapter);
        // rlNoDate is shown in place of the list while the adapter holds no rows.
        listView.setEmptyView(rlNoDate);
        // Only pulling from the top is allowed, so refreshes arrive through onPullDownToRefresh.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        dipeiInfo = (DipeiOrderEntity2.OrderInfo) this.getIntent().getSerializableExtra("info");
        if (dipeiInfo != null) {
            getDiPeiOrderTranslater();
        }
    }

    private void getDiPeiOrderTranslater() {
        diPeiOrderPresenter.getDipeiTranslaterList(dipeiInfo.getId());
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        this.finish();
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        // Without an order there is nothing to fetch, but the indicator the user just pulled open
        // still has to be closed.
        if (dipeiInfo == null) {
            refreshListFinish();
            return;
        }
        diPeiOrderPresenter.getDipeiTranslaterList(dipeiInfo.getId());
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TranslateInfo info = (TranslateInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("data", info);
        // The tapped TranslateInfo goes back under the "data" extra together with result code 1.
        this.setResult(REQUEST_CODE_SERVER, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Override
    public void getDiPeiOrderTranslaterSuccess(DiPeiOrderTranslaterInfoEntity entity) {
        refreshListFinish();
        DialogUtils.showDialog(this, "获取地陪接单列表成功");
        // A missing data block or an empty list returns before the adapter is touched, so the rows
        // from the previous load stay on screen.
        if (entity.getData() == null) return;
        List<TranslateInfo> lists = entity.getData().getList();
        if (lists == null || lists.size() <= 0) return;
        // The field is replaced by the response's list rather than filled. The adapter is pointed
        // at the new list before notifyDataSetChanged redraws it.
        list = lists;
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getDiPeiOrderTranslaterFaild(String entity) {
        refreshListFinish();
        DialogUtils.showDialog(this, "获取地陪接单列表失败");
    }

    @Override
    public void confirmOrderSuccess(BaseEntity baseEntity) {

    }

    @Override
    public void confirmOrderFaild(String s) {

    }

    @Override
    public void getPayInfoSuccess(PayEntity entity) {

    }

    @Override
    public void getPayInfoFaild(String e) {

    }

    @Override
    public void tokenFailure(String s) {
        // Opens the login screen while this activity stays on the back stack.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void getUserOrderDetailSuccess(UserDiPeiOrderDetailEntity entity) {

    }

    @Override
    public void getUserOrderDetailFaild(String s) {

    }

    /**
     * Waits 1000 ms on an Rx timer before calling onRefreshComplete, so the pull indicator stays
     * visible for about a second after each response. The chain is composed with RxUtil.rxHelper
     * for this activity.
     */
    public void refreshListFinish() {
        Observable.timer(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxHelper(this))
                .subscribe(aLong -> listView.onRefreshComplete());

    }
}
