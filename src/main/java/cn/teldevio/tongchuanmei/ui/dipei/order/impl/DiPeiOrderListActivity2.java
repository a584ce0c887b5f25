/*
 * Shows the user's dipei orders in six tabs: all, pending orders, pending confirm, pending server,
 * finish and cancel. Each tab page is a DiPeiOrderListFragment2 that receives its tab position.
 * initUI binds the views, shows the SmartTabLayout while hiding the design TabLayout, and sets the
 * title. It then builds the pager and wires the tab strip to it.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DiPeiOrderListActivity2 extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Bind(R.id.viewpagerTab)
    SmartTabLayout viewpagerTab;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Tab titles are kept in display order, and each title's index is the tabIndex passed to its
     * fragment.
     */
    private List<String> mListStatus = new ArrayList<>();

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Lets the activity component fill the fields this activity declares for injection.
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipeiorder_list;
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // Both tab widgets are in the layout, and only the SmartTabLayout is used here, so the
        // design TabLayout is hidden.
        viewpagerTab.setVisibility(View.VISIBLE);
        tablayout.setVisibility(View.GONE);
        textTitle.setText(getString(R.string.myorder_menu_dipeiorder));
        textTitle.setTag(new Tag());
        initView();
    }

    private void initView() {
        FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);

        String item_status_all = getString(R.string.dipeiorder_whole);
        String item_status_1 = getString(R.string.dipeiorder_pending_orders);
        String item_status_2 = getString(R.string.dipeiorder_pending_confirm);
        String item_status_3 = getString(R.string.dipeiorder_pending_server);
        String item_status_4 = getString(R.string.dipeiorder_finish);
        String item_status_5 = getString(R.string.dipeiorder_pending_cancel);
        mListStatus.add(item_status_all);
        mListStatus.add(item_status_1);
        mListStatus.add(item_status_2);
        mListStatus.add(item_status_3);
        mListStatus.add(item_status_4);
        mListStatus.add(item_status_5);
        for (int i = 0; i < mListStatus.size(); i++) {
            String title = mListStatus.get(i);
            // Each fragment gets "tabIndex" 0 to 5 in its arguments; for example, the finish tab
            // receives 4 and the cancel tab receives 5.
            creator.add(title, DiPeiOrderListFragment2.class, new Bundler().putInt("tabIndex", i).get());
        }
        FragmentPagerItems pagerItems = creator.create();
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pagerItems);
        // With a limit of 1, the pager keeps the page on each side of the current one alive, and
        // pages further away may be destroyed and rebuilt.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(adapter);
        // Tabs are inflated from the custom layout, with each title put into tv_tab_name. This is
        // set before setViewPager so the tabs are built from that layout.
        viewpagerTab.setCustomTabView(R.layout.custom_tab_for_smart_layout, R.id.tv_tab_name);
        viewpagerTab.setViewPager(viewPager);
        // Tapping a tab jumps straight to its page with no scroll animation.
        viewpagerTab.setOnTabClickListener(position ->
                viewPager.setCurrentItem(position, false));
    }

    @Override
    protected void onDestroy() {
        // Views are released here, before the base class's own teardown runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
