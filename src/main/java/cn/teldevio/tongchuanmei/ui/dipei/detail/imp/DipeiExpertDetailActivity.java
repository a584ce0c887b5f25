/*
 * Shows a read-only profile of one dipei expert, passed in the intent under "info" as a serialized
 * DiPeiOrderExpertEntity.DataBean. initUI binds the views and sets the title, then initData copies
 * the bean's fields into text views and turns the sex and car-seat codes into labels. The activity
 * implements IDiPeiCenterView so the injected presenter can attach to it, but its tokenFailure,
 * showErrorMessage and initView callbacks do nothing. The back image closes the screen.
 */
package cn.teldevio.tongchuanmei.ui.dipei.detail.imp;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DiPeiOrderExpertEntity;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.center.IDiPeiCenterView;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

public class DipeiExpertDetailActivity extends BaseActivity implements IDiPeiCenterView{

    @Inject
    DiPeiCenterPresenterImp mPresenter;

    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.tv_other_city)
    TextView mTvOtherCity;
    @Bind(R.id.tv_dipei_name_show)
    TextView mTvDipeiNameShow;
    @Bind(R.id.tv_dipei_sex)
    TextView mTvDipeiSex;
    @Bind(R.id.tv_dipei_profession_show)
    TextView mTvDipeiProfessionShow;
    @Bind(R.id.tv_proficiency_language)
    TextView mTvProficiencyLanguage;
    @Bind(R.id.tv_dipei_other_language)
    TextView mTvDipeiOtherLanguage;
    @Bind(R.id.tv_dipei_translate)
    TextView mTvDipeiTranslate;
    @Bind(R.id.tv_dipei_isCar)
    TextView mTvDipeiIsCar;
    @Bind(R.id.tv_dipei_type_show)
    TextView mTvDipeiTypeShow;
    @Bind(R.id.rl)
    LinearLayout mRl;

    /**
     * mRl, the bound root LinearLayout, is what the night-mode switch restyles.
     */
    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachCenterView must follow activityComponent.inject, which is what sets mPresenter.
        mPresenter.attachCenterView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_center_detail;
    }

    @Bind(R.id.tv_live_city)
    TextView mTvLiveCity;
    @Bind(R.id.tv_time)
    TextView mTvTime;

    DiPeiOrderExpertEntity.DataBean data;

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        mTextTitle.setText(getString(R.string.zhiku_detail_info));
        mTextTitle.setTag(new Tag());
        data = (DiPeiOrderExpertEntity.DataBean) getIntent().getSerializableExtra("info");
        initData(data);
    }

    /**
     * Expects a non-null bean; each getter result is written straight into its view.
     */
    public void initData(DiPeiOrderExpertEntity.DataBean data) {
        mTvDipeiNameShow.setText(data.getName());
        // Only 1 shows 男; any other value shows 女.
        if (data.getSex() == 1) {
            mTvDipeiSex.setText("男");
        } else {
            mTvDipeiSex.setText("女");
        }
        mTvDipeiProfessionShow.setText(data.getJob());
        mTvLiveCity.setText(data.getCitys());
        // Appends 年 after the stay time, so a stay time of 5 shows as "5年".
        mTvTime.setText(data.getStayTime() + "年");
        mTvOtherCity.setText(data.getOtherCitys());
        mTvProficiencyLanguage.setText(data.getLanguages());
        mTvDipeiOtherLanguage.setText(data.getOtherLanguages());
        mTvDipeiTranslate.setText(data.getTypeName());
        // Any car-seat value other than 0 shows 有. Only 0 shows 没有.
        if (data.getCarSeat() != 0) {
            mTvDipeiIsCar.setText("有");
        } else {
            mTvDipeiIsCar.setText("没有");
        }
        // The car type text is set whether or not the car-seat value is 0.
        mTvDipeiTypeShow.setText(data.getCar());
    }

    /**
     * These three IDiPeiCenterView callbacks are empty, so presenter results, errors and token
     * failures have no effect on this screen.
     */
    @Override
    public void tokenFailure() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void initView(DipeiCenter mInfo) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields set by bind, so the activity no longer holds the views.
        ButterKnife.unbind(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
            // This only finishes the activity; nothing is returned to the caller.
            finish();
    }
}
