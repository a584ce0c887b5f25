/*
 * Shows one expert's detail data as two swipeable tabs, a detail page and a certification page.
 * The expert id comes from the launching intent, or from shared preferences when the intent
 * carries none. In initUI the two fragments go into a pager linked to the tab bar, and the
 * presenter is asked for the data. The presenter answers through setDetailInfo, which hands the
 * same info and id to both fragments, or through jumpLogin, which logs the user out and opens
 * login. The presenter is wired to this view in inject, before the request is made.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.detail.imp;

import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfoEntity;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.DetailDatumPagerAdapter;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.IZhikuDetailDatumView;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.DetailInfoFragment;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp.RenZhengInfoFragment;
import cn.teldevio.tongchuanmei.view.Tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ZhiKuDetailDatumActivity extends BaseActivity implements IZhikuDetailDatumView {

    @Inject
    CenterActivityPresenterImp mPresenter;

    @Inject
    UserHelper mUserHelper;
    private List<ZhiKuDetailInfo> mList = new ArrayList<>();
    RenZhengInfoFragment renzhengF;

    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    @Bind(R.id.tablayout)
    TabLayout tablayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    private String mExpertId;
    DetailInfoFragment detaiF;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // TextUtils.isEmpty treats both a missing extra (null) and an empty string as absent, so
        // either case takes the fallback.
        mExpertId = getIntent().getStringExtra("expertId");
        if (TextUtils.isEmpty(mExpertId)) {
            // If preferences also hold nothing, the default is used and the request still goes out
            // with it.
            mExpertId = SharePreferencesUtil.getString(this, Constant.ExpertEmployeeCode, Constant.ExpertEmployeeCode, "");
        }
        // Order of insertion sets page and tab order: index 0 is the detail fragment, index 1 the
        // certification fragment.
        List<BaseFragment> fragments = new ArrayList<>();
        detaiF = DetailInfoFragment.newInstance();
        renzhengF = RenZhengInfoFragment.newInstance();
        fragments.add(detaiF);
        fragments.add(renzhengF);
        DetailDatumPagerAdapter adapter = new DetailDatumPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        tablayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.xzk_app_uniform_blue_color));//设置Tab文字的颜色;
        // Tabs are rebuilt from the adapter's pages, so there are two tabs matching the two
        // fragments above.
        tablayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。
        text_title.setText(getString(R.string.zhiku_detail_info));
        text_title.setTag(new Tag());
        // The pager makes the fragments' views in its first layout; posting the request to it
        // lets both exist before the response arrives through setDetailInfo.
        viewPager.post(() -> mPresenter.getInfoDetail(mExpertId));
    }

    @Override
    public void toggleNightMode() {
        changeNightMode(ll_root);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching here lets the presenter call setDetailInfo or jumpLogin on this activity once
        // the request posted in initUI returns.
        mPresenter.attachDatumView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_detail_datum;
    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }

    @Override
    public void setDetailInfo(ZhiKuDetailInfoEntity entity) {
        // Both fragments receive the same info object and expert id, and both must have been
        // created in initUI first.
        ZhiKuDetailInfo info = entity.getZhiKuDetailInfo();
        detaiF.setInfo(info, mExpertId);
        renzhengF.setInfo(info, mExpertId);
    }

    @Override
    public void jumpLogin() {
        mUserHelper.logoutClearUserInfo();
        // The token_failure extra set to 1 tells the login screen why it was opened.
        startActivity(new Intent(this, LoginActivity.class).putExtra("token_failure", 1));
        // Finishing keeps back navigation from returning to this screen without a valid login.
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the ViewBinder's unbind, nulling the bound view fields after the base class has
        // finished its own teardown.
        ButterKnife.unbind(this);
    }
}
