/*
 * Shows the news home screen as a scrollable tab strip over a pager with one HomeTabFragment per
 * category. Categories are filled by the presenter, first from the local database and then from
 * the server. Startup also registers the device, asks for the newest app version and starts
 * location, after which readLocation and matchCity send the located city to the presenter once.
 * The presenter's callbacks save the city and the circle state and may post an UpdateEvent.
 * CategoryMessage events reload or switch tabs, and mCategoryList is the state read by both the
 * adapter and getNewCategory.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.api.ApiRegionService;
import cn.teldevio.tongchuanmei.data.entity.AppVersionEntity;
import cn.teldevio.tongchuanmei.data.entity.element.CityInfo;
import cn.teldevio.tongchuanmei.data.entity.element.NewYearImg;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.VideoActivity;
import cn.teldevio.tongchuanmei.ui.home.IMainActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.serach.SerachActivity;
import cn.teldevio.tongchuanmei.ui.subscription.impl.SubscriptionActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.UpdateEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页 (主界面"新闻"页)：频道标签 + 每个频道一个 HomeTabFragment；启动时登记设备、匹配城市、检查版本。
 */
public class MainActivity extends BaseActivity implements IMainActivityView {

    /**
     * Sent with the location permission request and checked in onRequestPermissionsResult to
     * recognise its answer.
     */
    private static final int REQUEST_LOCATION = 101;

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.text_title) TextView textTitle;
    @Bind(R.id.iv_tools) ImageView ivTools;
    @Bind(R.id.iv_search) ImageView ivSearch;
    @Bind(R.id.tablayout) TabLayout tabLayout;
    @Bind(R.id.iv_subscription) ImageView ivSubscription;
    @Bind(R.id.viewPager) ViewPager viewPager;

    @Inject ApiRegionService mApiRegionService;
    @Inject MoreLanguageActivityPresenterImp moreLanguageActivityPresenterImp;
    @Inject MainActivityPresenterImpl mPresenter;
    @Inject UserHelper userHelper;
    @Inject NetWorkUtil netWorkUtil;
    @Inject DBHelper dbHelper;

    /** 当前位置，HomeTabPresenterImpl 随新闻请求发送 */
    public double latitude;
    public double longitude;
    /**
     * Starts empty, so matchCity sends nothing until readLocation copies a saved city name in;
     * latitude and longitude stay 0 until a last known fix is found.
     */
    public String cityName = "";

    /** 当前的频道，标签顺序即 HomeTabFragment 的 tabIndex */
    private final ArrayList<Category> mCategoryList = new ArrayList<>();
    /**
     * Created in initUI and reads mCategoryList directly, so the list must only change together
     * with a notifyDataSetChanged call.
     */
    private CategoryPagerAdapter mAdapter;
    /** 频道刷新后要选中的位置 (-1 不变) */
    private int mSelectPosition = -1;
    /** 已按定位城市匹配过 */
    private boolean mCityMatched;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
        // The presenter gets its view right after injection; every callback below reaches this
        // activity through it, and detachView in onDestroy ends that link.
        mPresenter.attachView(this);
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(llRoot);
    }

    @Override
    protected void initUI() {
        // Binding must come first, because every view field used below is null until ButterKnife
        // fills it.
        ButterKnife.bind(this);
        // Lets onCategoryMessage receive events; onDestroy undoes this.
        EventBus.getDefault().register(this);
        textTitle.setText(getString(R.string.tab_news));
        mAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Scrollable mode lets any number of category tabs keep their width; setupWithViewPager
        // takes each tab's text from the adapter's getPageTitle.
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setupWithViewPager(viewPager);

        // 先显示数据库里的频道，再从服务器更新
        mPresenter.getCategoryList(false);
        // When offline only the database copy is shown; both loads end in
        // loadCategoryListComplete, where the later answer replaces the earlier list.
        if (netWorkUtil.isNetworkConnected()) {
            mPresenter.getCategoryList(true);
        }
        // 设备登记 (推送设备号由本机唯一号代替)
        mPresenter.notLoginYet(userHelper.getUUID());
        mPresenter.getNewAppVersion();
        // Location starts last; on API 23 and up without the grant it first asks, and the work
        // continues in onRequestPermissionsResult.
        startLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 首次定位的城市反查是异步的：拿到城市后再匹配 (权限可能在别处刚授予)
        if (!mCityMatched) {
            ClientApp.getInstance().locationService.start();
            readLocation();
            matchCity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus is unregistered before the views are released, so no later CategoryMessage
        // reaches a cleared viewPager.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        mPresenter.detachView();
    }

    /**
     * HomeTabFragment 取本标签的频道
     */
    public Category getNewCategory(int tabIndex) {
        // Returns null for any index outside the current list, for example a fragment whose
        // tabIndex outlived a reload to a shorter list; callers must handle that.
        if (tabIndex >= 0 && tabIndex < mCategoryList.size()) {
            return mCategoryList.get(tabIndex);
        }
        return null;
    }

    // ---------------------------------------------------------------- location and city

    private void startLocation() {
        // The request is only made on API 23 and up without the grant; every other case, including
        // older systems, starts the service directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION);
        } else {
            ClientApp.getInstance().locationService.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant of the first requested permission counts; a denial or an empty result
        // leaves location off and the city unmatched until a later resume.
        if (requestCode == REQUEST_LOCATION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ClientApp.getInstance().locationService.start();
            readLocation();
            matchCity();
        }
    }

    /** 最近一次已知位置；城市名由 LocationService 反查后存入偏好 */
    @SuppressLint("MissingPermission")
    private void readLocation() {
        // The saved city name is read before any permission check, so a city stored earlier is
        // still used without location permission.
        cityName = userHelper.getCityName();
        // Without the permission the coordinates keep their previous values, which are 0 at first.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location last = null;
        // Among the enabled providers the fix with the latest timestamp wins, e.g. one with
        // getTime 5000 beats one with 2000; no new fix is requested here.
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        // If no provider has a last known fix, latitude and longitude stay unchanged.
        if (last != null) {
            latitude = last.getLatitude();
            longitude = last.getLongitude();
        }
    }

    /** 按定位城市匹配服务器城市 (同传圈状态、版本信息随之返回) */
    private void matchCity() {
        if (!mCityMatched && !TextUtils.isEmpty(cityName)) {
            // The flag is set before the request, so a later resume or permission result cannot
            // send a second match even if this one gets no answer.
            mCityMatched = true;
            mPresenter.matchCountryCity(cityName, userHelper.getCountryCode());
        }
    }

    // ---------------------------------------------------------------- clicks and events

    @OnClick(R.id.iv_search)
    void clickSearch() {
        // The click handlers are wired in MainActivity$$ViewBinder and only open the next screen,
        // passing no extras.
        startActivity(new Intent(this, SerachActivity.class));
    }

    @OnClick(R.id.iv_video)
    void clickVideo() {
        startActivity(new Intent(this, VideoActivity.class));
    }

    @OnClick(R.id.iv_subscription)
    void clickSubscription() {
        startActivity(new Intent(this, SubscriptionActivity.class));
    }

    @OnClick(R.id.iv_tools)
    void clickTools() {
        startActivity(new Intent(this, EyeMarkActivity.class));
    }

    /**
     * isRefresh: 订阅或登录状态变了，重新加载频道；否则只切换到 position
     */
    @Subscribe
    public void onCategoryMessage(CategoryMessage message) {
        // On refresh the position is kept until the new list arrives in loadCategoryListComplete;
        // otherwise an out-of-range position is ignored, e.g. 7 with 5 tabs.
        if (message.isRefresh()) {
            mSelectPosition = message.getPosition();
            mPresenter.getCategoryList(true);
        } else if (message.getPosition() >= 0 && message.getPosition() < mCategoryList.size()) {
            viewPager.setCurrentItem(message.getPosition());
        }
    }

    // ---------------------------------------------------------------- IMainActivityView

    @Override
    public void loadCategoryError(String errmsg) {
        // A load error is shown as a dialog with the given message; the tabs already on screen
        // stay.
        DialogUtils.showDialog(this, errmsg);
    }

    @Override
    public void loadCategoryListComplete(ArrayList<Category> list) {
        // A null or empty answer keeps the current tabs instead of emptying the pager, so the
        // database list survives an empty server reply.
        if (list == null || list.isEmpty()) {
            return;
        }
        mCategoryList.clear();
        mCategoryList.addAll(list);
        // Because the adapter returns POSITION_NONE, this rebuilds every page, so each
        // HomeTabFragment gets its new index and category id.
        mAdapter.notifyDataSetChanged();
        if (mSelectPosition >= 0 && mSelectPosition < mCategoryList.size()) {
            viewPager.setCurrentItem(mSelectPosition);
        }
        // Reset in every case, so a pending selection applies only to the first list after the
        // refresh request; e.g. position 3 with a new list of 2 is dropped.
        mSelectPosition = -1;
    }

    @Override
    public void saveCityID(CityInfo cityInfo) {
        // A null result is ignored; otherwise the Chinese city name, city id and country code are
        // stored while the local state is kept as it was.
        if (cityInfo == null) {
            return;
        }
        userHelper.locationSaveUsermessage(cityInfo.cityNameCh, cityInfo.cityID, cityInfo.countryCode,
                userHelper.getLocalState());
    }

    @Override
    public void jumpLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void updateTitleBg(String id, List<NewYearImg> data) {
        // 节日标题背景：本页标题栏用纯色，不换图
    }

    @Override
    public void installApk(File data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(data), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 城市匹配带回的版本 (versionName, 下载地址)：比当前版本新时让主界面弹出更新
     */
    @Override
    public void appVersionSucceed(String versionName, String versionCode, String downloadUrl) {
        String url = TextUtils.isEmpty(downloadUrl) ? versionCode : downloadUrl;
        postUpdate(versionName, url, "");
    }

    @Override
    public void getAppVersionSucceed(AppVersionEntity entity) {
        postUpdate(entity.getVersionName(), entity.getDownloadUrl(), "");
    }

    private void postUpdate(String versionName, String url, String info) {
        // Nothing is posted when the name or url is empty or the offered version is not newer than
        // the running one; e.g. "1.6" against "1.6.0" compares equal and is skipped.
        String current = APPUtils.getAppVersionInfo(this, APPUtils.TYPE_VERSION.TYPE_VERSION_NAME);
        if (TextUtils.isEmpty(versionName) || TextUtils.isEmpty(url) || compareVersion(versionName, current) <= 0) {
            return;
        }
        // The version's digits are joined into one number for the event, so "1.6.2" becomes 162;
        // showing the update is left to the event's subscribers.
        EventBus.getDefault().post(new UpdateEvent(versionNumber(versionName), getString(R.string.app_name), url, info));
    }

    /** "1.6.2" 与 "1.60" 之类逐段比较 */
    static int compareVersion(String a, String b) {
        // Segments are compared as numbers and missing ones count as 0, so "1.6" equals "1.6.0".
        // For "1.6.2" against "1.60", 1 equals 1, then 6 is below 60, so the result is -1. A null
        // b compares as all zeros.
        String[] x = a.split("\\.");
        String[] y = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0;
            int q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int versionNumber(String name) {
        // Dots are removed before parsing, so "1.6.2" reads 162 and "2.0" reads 20.
        return parse(name.replace(".", ""));
    }

    private static int parse(String s) {
        try {
            // Non-digits are stripped, so "2beta" reads 2; an empty result or a number beyond int
            // range throws NumberFormatException and counts as 0.
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 是否已加入同传圈：新闻、专题、搜索请求都带上它
     */
    @Override
    public void getInCircleSucceed(int num) {
        // Saved under the name inCircle so that the requests named above can read it later without
        // this activity.
        SharePreferencesUtil.saveInt(this, "inCircle", "inCircle", num);
    }

    /**
     * 每个频道一页；标题按简繁体取
     */
    private class CategoryPagerAdapter extends FragmentStatePagerAdapter {

        CategoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is made for each call; its arguments carry the position, which
            // matches getNewCategory's tabIndex, and the category id.
            HomeTabFragment fragment = new HomeTabFragment();
            Bundle args = new Bundle();
            args.putInt("tabIndex", position);
            args.putLong("id", mCategoryList.get(position).getCategoryId());
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public int getCount() {
            return mCategoryList.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // 频道变化后重建全部页面
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            Category category = mCategoryList.get(position);
            // The traditional title is used only when the language is exactly "zh-Hant", and a
            // missing traditional title falls back to the simplified one.
            boolean fanti = "zh-Hant".equals(userHelper.getLangage());
            String title = fanti ? category.getCategoryTraditional() : category.getCategory();
            return title == null ? category.getCategory() : title;
        }
    }
}
