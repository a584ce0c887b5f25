/*
 * Shows the user's orders in a list, with a footer row that opens the full order list, an
 * agreement checkbox that enables the order button, and links to the fee, refund and agreement
 * pages. inject attaches this activity as the presenter's view, and initUI binds the views and
 * installs the adapter, footer and empty view. onResume asks the presenter for orders each time
 * the screen returns. The presenter answers through getOrderSuccess, getOrderFaild or
 * tokenFailure, which update the adapter, show a dialog or send the user to login.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.DiPeiOrderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.CreateDiPeiOrderActivityStep1;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.DiPeiOrderListActivity2;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.TuiDingActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.impl.UserXieYiActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.view.Tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiPeiTranslateActivity extends BaseActivity implements AdapterView.OnItemClickListener, DiPeiOrderContract.IDiPeiOrderView {

    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @Bind(R.id.cb_xieyi)
    CheckBox cbXieyi;
    @Bind(R.id.textview_jiedan)
    TextView textviewJiedan;
    @Bind(R.id.rl_no_date)
    RelativeLayout rlNoDate;
    @Bind(R.id.listView)
    ListView mListView;
    @Bind(R.id.tv_fee_rule)
    TextView tvFeeRule;
    @Bind(R.id.tv_tuiding_rule)
    TextView tvTuidingRule;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * List 数据
     */
    private List<DipeiOrderEntity2.OrderInfo> list = new ArrayList<>();
    /**
     * Inject
     */
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;
    @Inject
    UserHelper helper;

    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
        if (getIsNight()) {
            mListView.setBackgroundColor(getBgColor());
        }
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView uses the presenter injected on the line above, so the two calls must stay in
        // this order.
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipeitranslate_home;
    }

    DiPeiOrderAdapter mAdapter;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        tvFeeRule.setTag(new Tag());
        tvTuidingRule.setTag(new Tag());
        textviewJiedan.setTag(new Tag());

        mAdapter = new DiPeiOrderAdapter(this, list, R.layout.activity_dipei_order_list_item);
        mListView.setAdapter(mAdapter);
        View view = getLayoutInflater().inflate(R.layout.activity_dipeitranslate_home_footer, null);
        if (getIsNight()) {
            view.setBackgroundColor(getBgColor());
        }
        // Once the footer is added, the ListView wraps mAdapter, and the wrapper reports id -1 for
        // the footer row, which onItemClick relies on.
        mListView.addFooterView(view);
        // rlNoDate replaces the list while the order adapter is empty; the footer belongs to the
        // list, so it is hidden too when there are no orders.
        mListView.setEmptyView(rlNoDate);

        addListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the list whenever the user comes back, for example after
        // creating an order in CreateDiPeiOrderActivityStep1.
        getOrder();
    }

    private void getOrder() {
        // The arguments are fixed strings passed straight to the presenter, whose reply arrives in
        // getOrderSuccess or getOrderFaild.
        diPeiOrderPresenter.getOrder("2", "", "0", "0", "");
    }

    private void addListener() {
        mListView.setOnItemClickListener(this);
        cbXieyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The order button tracks the checkbox on every change; before the first change
                // its enabled state is whatever the layout sets.
                if (isChecked) {
                    textviewJiedan.setEnabled(true);
                } else {
                    textviewJiedan.setEnabled(false);
                }
            }
        });
    }

    @OnClick({R.id.textview_jiedan, R.id.tv_fee_rule, R.id.tv_tuiding_rule, R.id.tv_agreement, R.id.img_back})
    public void onClick(View view) {
        // Each case matches one of the five views given a listener in the view binder, and every
        // case starts a screen or finishes this one.
        switch (view.getId()) {
            case R.id.textview_jiedan:
                startActivity(new Intent(this, CreateDiPeiOrderActivityStep1.class));
                break;
            case R.id.tv_fee_rule:
                // Fee rules and refund rules share TuiDingActivity; the FLAG extra picks the page,
                // 0 here and 1 for tv_tuiding_rule.
                startActivity(new Intent(this, TuiDingActivity.class).putExtra("FLAG", 0));
                break;
            case R.id.tv_tuiding_rule:
                startActivity(new Intent(this, TuiDingActivity.class).putExtra("FLAG", 1));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, UserXieYiActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields, so no view field may be used after this point.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The footer view has id -1
        if (id == -1) {
            Intent intent = new Intent(this, DiPeiOrderListActivity2.class);
            startActivity(intent);
        }
    }

    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

    }

    @Override
    public void getCountryFiald(String resion) {

    }

    @Override
    public void tokenFailure(String tokenFailure) {
        // Stored user info is cleared before LoginActivity starts, so the login screen begins
        // without the expired session.
        helper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
    }


    @Override
    public void CreateGuideOrderSuccess() {

    }

    @Override
    public void CreateGuideOrderFiald(String result) {

    }

    @Override
    public void getOrderSuccess(DipeiOrderEntity2 entity) {
        DipeiOrderEntity2.Data data = entity.getData();
        // A null or empty list clears the rows already shown, so the empty view appears.
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            // For example, three orders replace the adapter's rows with those three and the list
            // and footer show; zero orders install an empty list instead.
            mAdapter.setList(data.getList());
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.setList(new ArrayList<DipeiOrderEntity2.OrderInfo>());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getOrderFaild(String result) {
        // A failed load only shows the dialog; rows from an earlier successful load stay on
        // screen.
        DialogUtils.showDialog(this, "获取订单失败");
    }

    @Override
    public void getValuationSuccess(ValuationEntity entity) {

    }

    @Override
    public void getValuationFiald(String result) {

    }

}
