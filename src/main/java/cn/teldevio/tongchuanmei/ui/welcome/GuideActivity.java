/*
 * Two-page onboarding screen. A ViewPager shows two guide fragments, and the enter button appears
 * only on the second page. Tapping the button closes the guide, first opening MainTabActivity when
 * the starting intent set isLoad.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

/**
 * 首次启动引导页：两页 (GuideOneFragment、GuideTwoFragment)，最后一页"立即体验"进入主界面
 */
public class GuideActivity extends BaseActivity {

    @Bind(R.id.ll_root) LinearLayout llRoot;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.tv_enter) TextView tvEnter;

    /** true: 启动流程中打开，结束后进入主界面 */
    private boolean isLoad;

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void inject(ActivityComponent component) {
        // 无注入
    }

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // A missing extra reads as false; the guide then only finishes, and no main screen is
        // started.
        isLoad = getIntent().getBooleanExtra("isLoad", false);
        viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showEnter(position);
            }
        });
        // The listener is added after the adapter and does not fire for the first page, so the
        // button's visibility is set here once for page 0.
        showEnter(0);
    }

    private void showEnter(int position) {
        // Index 1 is the last of the two pages; adding a page means changing this index and
        // getCount together.
        tvEnter.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_enter)
    void clickEnter() {
        if (isLoad) {
            startActivity(new Intent(this, MainTabActivity.class));
        }
        // finish runs in both cases, so the guide does not stay behind the main screen.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private static class GuidePagerAdapter extends FragmentPagerAdapter {

        GuidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Every position other than 0 gives the second page. FragmentPagerAdapter asks for a
            // fragment only when none exists yet for that position.
            return position == 0 ? new GuideOneFragment() : new GuideTwoFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
