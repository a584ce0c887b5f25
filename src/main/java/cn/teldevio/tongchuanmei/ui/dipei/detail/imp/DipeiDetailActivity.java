/*
 * Shows a detail screen with three tabbed pages, each backed by a fragment, and fills them from a
 * DipeiCenter. inject attaches the activity to the presenter as its view. initUI builds the pager,
 * then either uses a DipeiCenter passed in the intent or asks the presenter to load one. initView
 * hands the same data bean to all three fragments. tokenFailure logs the user out and sends them
 * to login.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import android.content.Intent;
import android.graphics.Color;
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
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.center.IDiPeiCenterView;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiDetailFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.DipeiRenzhengFragment;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.imp.HomeInfoFragment;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.adapter.DetailDatumPagerAdapter;
import cn.teldevio.tongchuanmei.view.Tag;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DipeiDetailActivity extends BaseActivity implements IDiPeiCenterView {

    @Inject
    UserHelper mUserHelper;

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.ll_root)
     LinearLayout ll_root;

    @Bind(R.id.tablayout)
    TabLayout tablayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;

    private List<ZhiKuDetailInfo> mList = new ArrayList<>();

    /**
     * These titles go to the pager adapter together with the fragment list built in initUI, which
     * adds the home, certification and detail fragments in this same order.
     */
    private String[] title = {"首页信息", "认证信息", "详细信息"};

    @Inject
    DiPeiCenterPresenterImp mPresenter;
    private DipeiCenter mDipei_info;

    private String mExpertId;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // A null extra means no DipeiCenter was passed, and the branch at the end of initUI then
        // loads data through the presenter instead.
        mDipei_info = (DipeiCenter) getIntent().getSerializableExtra("dipei_info");
        List<BaseFragment> fragments = new ArrayList<>();
        detaiF= HomeInfoFragment.newInstance();
        renzhengF= DipeiRenzhengFragment.newInstance();
        mDetailFragment = DipeiDetailFragment.newInstance();
        fragments.add(detaiF);
        fragments.add(renzhengF);
        fragments.add(mDetailFragment);
        DetailDatumPagerAdapter adapter = new DetailDatumPagerAdapter(getSupportFragmentManager(), fragments, title);
        viewPager.setAdapter(adapter);
        tablayout.setTabTextColors(Color.BLACK, getResources().getColor(R.color.xzk_app_uniform_blue_color));
        tablayout.setupWithViewPager(viewPager);
        text_title.setText(getString(R.string.zhiku_detail_info));
        text_title.setTag(new Tag());
        // With three pages, a limit of 2 keeps all three fragments' pages alive whichever tab is
        // selected.
        viewPager.setOffscreenPageLimit(2);
        if (mDipei_info == null) {
            mPresenter.getPersonData();
        } else {
            initView(mDipei_info);
        }
    }

     @Override
     public void toggleNightMode() {
         changeNightMode(ll_root);
     }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attaching has to follow activityComponent.inject, because that call is what sets
        // mPresenter.
        mPresenter.attachCenterView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_detail_datum;
    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        finish();
    }
    /**
     * These fragment fields are assigned in initUI and dereferenced in initView, so initView must
     * not run before initUI.
     */
    HomeInfoFragment detaiF;
    DipeiDetailFragment mDetailFragment;
    DipeiRenzhengFragment renzhengF;
    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void showErrorMessage(String message) {

    }




    @Override
    public void initView(DipeiCenter mInfo) {

        // The same DataBean instance is passed to all three fragments.
        DipeiCenter.DataBean data = mInfo.getData();
        detaiF.setInfo(data);
        renzhengF.setInfo(data);
        mDetailFragment.setInfo(data);
    }

    @Override
    public void tokenFailure() {
        // Clears the stored user info first, then opens LoginActivity and finishes this screen, so
        // pressing back does not return here.
        mUserHelper.logoutClearUserInfo();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

}
