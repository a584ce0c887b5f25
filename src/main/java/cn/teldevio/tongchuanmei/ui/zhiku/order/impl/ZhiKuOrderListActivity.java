/*
 * Hosts a three-tab order list for one expert id. Each tab is a ZhiKuOrderListFragment that
 * receives the expert id and its own tab index, and a ViewPager pages through the tabs while the
 * TabLayout follows it. The expert id comes from the launching intent's "expertId" extra, or from
 * shared preferences when that extra is empty. getLayoutResID, inject and initUI are BaseActivity
 * hooks. inject fills the presenter and user helper and attaches the presenter, and initUI binds
 * the views before building the tabs. The back button finishes the activity, and onDestroy
 * releases the bound views.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.order.impl;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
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
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuOrderInfoEntity;
import cn.teldevio.tongchuanmei.presenter.order.impl.ZhiKuOrderPresenterImpl;
import cn.teldevio.tongchuanmei.view.Tag;

import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 他的知库订单列表界面
 */
public class ZhiKuOrderListActivity extends BaseActivity {

    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.ll_root)
    LinearLayout root;
    @Inject
    ZhiKuOrderPresenterImpl zhiKuOrderPresenter;
    @Inject
    UserHelper userHelper;
    List<ZhiKuOrderInfo> list = new ArrayList<ZhiKuOrderInfo>();

    int pageSize = 20;
    int pageIndex = 1;
    ZhiKuOrderInfoEntity info;
    private String mExpertId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipeiorder_list;
    }

    @Override
    protected void initUI() {
        // Views must be bound before this method touches text_title, tablayout or viewPager, or
        // those fields are still null.
        ButterKnife.bind(this);
        showLoadingDialog();

        //先获取专家ID
        mExpertId = getIntent().getStringExtra("expertId");
        // TextUtils.isEmpty treats both null and "" as empty. The preference lookup defaults to
        // "", so mExpertId can still be empty and is then handed to every tab unchanged.
        if (TextUtils.isEmpty(mExpertId)) {
            //若传过来的为空，那么从本地取
            mExpertId = SharePreferencesUtil.getString(ZhiKuOrderListActivity.this, Constant.ExpertEmployeeCode,
                    Constant.ExpertEmployeeCode, "");
        }
        text_title.setText(getString(R.string.zhiku_order));
        text_title.setTag(new Tag());

        initView();
    }

    /**
     * Tab titles in display order. A title's position here becomes its fragment's "TabIndex"
     * argument, so the first status string is tab 0.
     */
    private List<String> mListStatus = new ArrayList<>();

    private void initView() {

        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        String dipeiorder_whole = getString(R.string.zhiku_order_status_1);
        String dipeiorder_pending_orders = getString(R.string.zhiku_order_status_2);
        String dipeiorder_nopayment = getString(R.string.zhiku_order_status_3);


        mListStatus.add(dipeiorder_whole);
        mListStatus.add(dipeiorder_pending_orders);
        mListStatus.add(dipeiorder_nopayment);

        for (int i = 0; i < mListStatus.size(); i++) {
            String title = mListStatus.get(i);


            // Each page is created from ZhiKuOrderListFragment with its own Bundle. The fragment
            // reads "expertId" and "TabIndex" back and passes both to the presenter on every load.
            creator.add(title, ZhiKuOrderListFragment.class, new Bundler().putString("expertId", mExpertId)
                    .putInt("TabIndex", i).get());
        }

        final FragmentPagerItems pagerItems = creator.create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                pagerItems);

        // Unselected tab text is black, and the selected tab uses the app's blue color resource.
        tablayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.xzk_app_uniform_blue_color));
        tablayout.setupWithViewPager(viewPager);
        // Keeps one page on each side alive. With three tabs, standing on the middle tab keeps all
        // three fragments alive.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * 用于切换昼夜间模式
     */
    @Override
    protected void toggleNightMode() {
        // Night mode is applied from the root layout down, which is why ll_root is bound as a
        // field.
        changeNightMode(root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // The presenter field is only set by activityComponent.inject, so it is attached only
        // after that call.
        zhiKuOrderPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Views are released before the base teardown runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
