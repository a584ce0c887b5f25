/*
 * Shows the guide order list as six swipeable tabs, each a DiPeiOrderListFragment for one order
 * status. initUI binds the views, sets the title and builds the pager. For every tab title it
 * creates a fragment whose "tabIndex" argument is its position, and the fragment turns that index
 * into a status filter. The SmartTabLayout strip drives the ViewPager, while the stock TabLayout
 * stays hidden. The back arrow closes the screen, and onDestroy releases the view bindings.
 */
package cn.teldevio.tongchuanmei.ui.myorder.dipeiorder.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.view.Tag;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

// 地陪订单列表
public class DiPeiOrderListActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.layout_toolbar)
    RelativeLayout layoutToolbar;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.viewpagerTab)
    public SmartTabLayout viewpagerTab;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;

    private List<String> mListStatus = new ArrayList<>();

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * Hands the root layout and the tab strip to the base class's changeNightMode, so both follow
     * the night-mode setting.
     */
    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
        changeNightMode(viewpagerTab);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipeiorder_list;
    }

    @Override
    protected void initUI() {
        // Binding has to come first, because every line below uses the bound views.
        ButterKnife.bind(this);
        //设置tablayout是否显示
        tablayout.setVisibility(View.GONE);
        viewpagerTab.setVisibility(View.VISIBLE);
        textTitle.setText(getString(R.string.myorder_menu_dipeiorder));
        textTitle.setTag(new Tag());
        initView();
    }

    /**
     * The order of mListStatus must match the fragment's tabIndex switch; for example the fourth
     * title, "已付款", gets index 3, and the fragment maps that index to status "3".
     */
    private void initView() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
        String dipeiorder_whole = getString(R.string.dipeiorder_whole);//全部
        String dipeiorder_pending_orders = getString(R.string.dipeiorder_pending_orders);//待接单
        String dipeiorder_nopayment = getString(R.string.dipeiorder_nopayment);//待付款
        String dipeiorder_alreadypaid = getString(R.string.dipeiorder_alreadypaid);//已付款
        String dipeiorder_finish = getString(R.string.dipeiorder_finish);//完成
        String dipeiorder_notevaluated = getString(R.string.dipeiorder_cancel);//已取消

        mListStatus.add(dipeiorder_whole);//全部
        mListStatus.add(dipeiorder_pending_orders);//待接单
        mListStatus.add(dipeiorder_nopayment);//待付款
        mListStatus.add(dipeiorder_alreadypaid);//已付款
        mListStatus.add(dipeiorder_finish);//完成
        mListStatus.add(dipeiorder_notevaluated);//已取消

        // Each page's only difference is its "tabIndex" argument, which the fragment reads in
        // initUI and in refreshOrder.
        for (int i = 0; i < mListStatus.size(); i++) {
            String title = mListStatus.get(i);
            creator.add(title, DiPeiOrderListFragment.class, new Bundler().putInt("tabIndex", i).get());
        }

        FragmentPagerItems pagerItems = creator.create();

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);

        // Keeps one page on each side of the current one alive, so neighbouring lists keep their
        // loaded data while the user swipes.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // The custom tab view must be set before setViewPager, because setViewPager builds the tab
        // strip from the adapter's titles using the current tab provider.
        viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        viewpagerTab.setViewPager(viewPager);

        viewpagerTab.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
                // Passing false jumps straight to the tapped tab without a scroll animation across
                // the pages in between.
                viewPager.setCurrentItem(position, false);

            }
        });

    }


    // 解除控件绑定
    @Override
    protected void onDestroy() {
        // Fields are released before the base class tears down the activity.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
