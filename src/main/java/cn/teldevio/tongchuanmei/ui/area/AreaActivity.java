/*
 * Lets the user pick a city for each of two radio-button slots from a pager of AreaFragments. The
 * activity chooses a day or night layout, binds its views, and builds one fragment per tab title,
 * passing each its index. It registers itself as every fragment's city callback. A reported city
 * goes to whichever slot is checked and is saved through UserHelper, while the current tab index
 * is kept for getSelectCountryIndex.
 */
package cn.teldevio.tongchuanmei.ui.area;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.PublicPagerAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.inteface.OnCitySelectedLinstener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AreaActivity extends BaseActivity implements OnCitySelectedLinstener, ViewPager.OnPageChangeListener {
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.tablayout)
    TabLayout mTabLayout;
    @Bind(R.id.rb_city1)
    RadioButton rb_city1;
    @Bind(R.id.rb_city2)
    RadioButton rb_city2;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    private String[] mTitles;
    @Bind(R.id.ll_root)
    LinearLayout llRoot;
    @Inject
    UserHelper mUserHelper;

    @Override
    protected int getLayoutResID() {
        // Night mode is read from the preference file and key both named night_model_setting, and
        // defaults to the day layout when unset.
        boolean isNight = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        return isNight ? R.layout.activity_area_listview_night : R.layout.activity_area_listview;
    }

    @Override
    protected void initUI() {
        // Binding must come first; text_title and the other @Bind fields stay null until this
        // runs.
        ButterKnife.bind(this);
        // 添加Tab的标题
        final String c_in = getString(R.string.area_in_country);
        final String c_out = getString(R.string.area_out_country);
        // The two titles fix the tab count: initViews builds one fragment per entry, so the pager
        // size always equals this array's length.
        mTitles = new String[]{c_in, c_out};

        text_title.setText(getString(R.string.area_title));

        initViews();

    }

    private void initViews() {
        // rb_city1 is checked up front, so the first slot receives selectedCity results until the
        // user checks the other button.
        radiogroup.check(R.id.rb_city1);
        addRadioLinstener();
        // 创建Fragment集合
        List<Fragment> lists = new ArrayList<>();

        for (int i = 0; i < mTitles.length; i++) {
            AreaFragment fragment = new AreaFragment();
            Bundle bundle = new Bundle();
            // Each fragment learns its tab position from the "index" argument: 0 for the first
            // title and 1 for the second.
            bundle.putInt("index", i);
            fragment.setArguments(bundle);
            // Registers this activity as the fragment's city callback, which is how a pick reaches
            // selectedCity.
            setOnListItemSelectedLinstener(this, fragment);
            lists.add(fragment);
        }
        PublicPagerAdapter adapter = new PublicPagerAdapter(getSupportFragmentManager(),
                lists, mTitles);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        boolean isNight = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);

        if (isNight) {
            mTabLayout.setTabTextColors(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.xzk_app_uniform_blue_color));
        } else {
            mTabLayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.xzk_app_uniform_blue_color));
        }

        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.xzk_app_uniform_blue_color));
        // Called after the adapter is set, because TabLayout builds its tabs from the pager's
        // adapter.
        mTabLayout.setupWithViewPager(viewPager);
        // A slot with a null or empty saved id shows the placeholder text, even if a saved name
        // exists.
        if (!TextUtils.isEmpty(mUserHelper.getSelectCityId1())) {
            rb_city1.setText(mUserHelper.getSelectCityName1());
        } else {
            rb_city1.setText(getString(R.string.togglearea_first));
        }
        if (!TextUtils.isEmpty(mUserHelper.getSelectCityId2())) {
            rb_city2.setText(mUserHelper.getSelectCityName2());
        } else {
            rb_city2.setText(getString(R.string.togglearea_first));
        }
    }

    @Override
    public void selectedCity(String cityCode, String name) {
        // Example: with rb_city2 checked, a pick sets rb_city2's text and saves through
        // saveCityInfo2. If no button is checked the id is -1, and nothing is shown or saved.
        int checkedId = radiogroup.getCheckedRadioButtonId();
        switch (checkedId) {
            case R.id.rb_city1:
                rb_city1.setText(name);
                mUserHelper.saveCityInfo1(cityCode, name);
                break;
            case R.id.rb_city2:
                rb_city2.setText(name);
                mUserHelper.saveCityInfo2(cityCode, name);
                break;
        }

    }

    /**
     * 地区选择的监听事件
     */
    private void addRadioLinstener() {
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_city1:

                        break;
                    case R.id.rb_city2:

                        break;
                }
            }
        });
    }

    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinds the views before the base class finishes destroying, which clears the bound
        // fields.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    public int selectCountryIndex = 0;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Holds the pager's current page, 0 or 1 with two titles. It stays 0 until the first page
        // change.
        selectCountryIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Fragment回调Activity，
     *
     * @param linstener
     * @param fragment
     */
    public void setOnListItemSelectedLinstener(OnCitySelectedLinstener linstener, AreaFragment fragment) {
        // A null fragment is skipped instead of raising an exception.
        if (null != fragment) {
            fragment.setOnCityCheckListener(linstener);
        }
    }

    public int getSelectCountryIndex() {
        return selectCountryIndex;
    }
}
