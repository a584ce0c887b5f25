/*
 * Shows the current time in two selected cities, plus entry points to a translation service and a
 * translation tool. On start it reads each city's saved name and id from UserHelper and asks the
 * presenter for that city's time zone, tagging the request with slot 1 or 2; getTimeZoneSuccess
 * writes the formatted time into the matching slot. Tapping a city opens AreaActivity for a
 * result, and onActivityResult then re-reads both cities and requests their time zones again. The
 * presenter is attached in inject and detached in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.home.impl;

import android.content.Intent;
import android.text.TextUtils;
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
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.TimeZoneEntity;
import cn.teldevio.tongchuanmei.presenter.home.impl.EyeMarkActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.area.AreaActivity;
import cn.teldevio.tongchuanmei.ui.dipei.order.DiPeiTranslateActivity;
import cn.teldevio.tongchuanmei.ui.home.IEyeMarkActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.DateUtil;
import cn.teldevio.tongchuanmei.view.Tag;

import java.util.List;

import javax.inject.Inject;

/**
 * The class also implements OnClickListener so that initUI can pass itself to setOnClickListener
 * directly.
 */
public class EyeMarkActivity extends BaseActivity implements IEyeMarkActivityView, View.OnClickListener {
    /**
     * This presenter is asked for time zones; it is attached to this view in inject.
     */
    @Inject
    EyeMarkActivityPresenterImp eyeMarkActivityPresenterImp;
    @Bind(R.id.ll_myserver)
    LinearLayout mLlMyserver;
    @Bind(R.id.ll_mytool)
    LinearLayout mLlMytool;
    @Bind(R.id.rl)
    LinearLayout mRl;
    @Bind(R.id.iv_icon)
    ImageView mFindDipei;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.text_city1)
    TextView mTextCity1;
    @Bind(R.id.text_time1)
    TextView mTextTime1;
    @Bind(R.id.text_city2)
    TextView mTextCity2;
    @Bind(R.id.text_time2)
    TextView mTextTime2;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    @Bind(R.id.ll_city)
    LinearLayout llCity;
    @Bind(R.id.dipei_translate)
    TextView mtvTrans;
    /**
     * Holds the slot number (1 or 2) of the city being refreshed in onActivityResult;
     * getTimeZoneSuccess relies on its own index argument instead.
     */
    private int index;
    /**
     * Holds the ids of the two selected cities as read from UserHelper; an empty id means no
     * request is sent for that slot.
     */
    private String mSecondCityId2;
    private String mFirstCityId1;
    @Bind(R.id.rl_myserver)
    RelativeLayout rlMyserver;
    @Bind(R.id.rl_mytool)
    RelativeLayout rlMytool;
    @Bind(R.id.rl_city1)
    RelativeLayout rlCity1;
    @Bind(R.id.rl_city2)
    RelativeLayout rlCity2;
    @Bind(R.id.text_fanyi)
    TextView mDipeiFanyi;
    /**
     * mUserHelper and userHelper are both filled from the same UserHelper provider by the members
     * injector; this one serves the city data, and the other serves the login check.
     */
    @Inject
    UserHelper mUserHelper;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Injection must run before attachView, because the presenter field stays null until the
        // component fills it.
        activityComponent.inject(this);
        eyeMarkActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_main_eyemark;
    }

    @Inject
    UserHelper userHelper;

    @Override
    protected void initUI() {
        // Binding must come first, because every later line dereferences a bound view.
        ButterKnife.bind(this);
        mTextCity1.setText(mUserHelper.getSelectCityName1());
        mFirstCityId1 = mUserHelper.getSelectCityId1();
        mTextCity2.setText(mUserHelper.getSelectCityName2());
        mSecondCityId2 = mUserHelper.getSelectCityId2();
        mLlMytool.setOnClickListener(this);
        // With a saved id, slot 1's time arrives through the presenter callback. Without one, the
        // slot shows the name stored under CityName (empty if none is stored) and the device's
        // local time.
        if (!TextUtils.isEmpty(mFirstCityId1)) {
            eyeMarkActivityPresenterImp.getTimeZone(mFirstCityId1, 1);
        } else {
            mTextCity1.setText("香港");
            mTextTime1.setText(DateUtil.getTimeNowHM());
            String cityName = SharePreferencesUtil.getString(this, "CityName", "CityName", "");
            SharePreferencesUtil.getString(this, "CityID", "CityID", "");
            mTextCity1.setText(cityName);
            mTextTime1.setText(DateUtil.getTimeNowHM());
        }
        // Slot 2 follows the same rule, using its own saved id.
        if (!TextUtils.isEmpty(mSecondCityId2)) {
            eyeMarkActivityPresenterImp.getTimeZone(mSecondCityId2, 2);
        } else {
            String cityName = SharePreferencesUtil.getString(this, "CityName", "CityName", "");
            SharePreferencesUtil.getString(this, "CityID", "CityID", "");
            mTextCity2.setText(cityName);
            mTextTime2.setText(DateUtil.getTimeNowHM());
        }
        mTextTime1.setTag(new Tag());
        mTextTime2.setTag(new Tag());
        mDipeiFanyi.setTag(new Tag());
        mtvTrans.setTag(new Tag());

        mFindDipei.setVisibility(View.VISIBLE);
        // The finder icon depends on the stored LanguageType: "zh-Hans", which is also the default
        // when nothing is stored, picks icon_find_jian, and any other value picks icon_find_fan.
        String languageType = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
        if (languageType.equals("zh-Hans")) {
            mFindDipei.setImageResource(R.mipmap.icon_find_jian);
        } else {
            mFindDipei.setImageResource(R.mipmap.icon_find_fan);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the bound views and detaches the presenter from this view.
        super.onDestroy();
        ButterKnife.unbind(this);
        eyeMarkActivityPresenterImp.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }

    @Override
    protected void toggleNightMode() {
        // The base helper recolours the root, and in night mode the city bar and both service rows
        // also get the night background.
        changeNightMode(ll_root);
        boolean night = getIsNight();
        if (night) {
            llCity.setBackgroundColor(getResources().getColor(R.color.app_night_bg_color));
            rlMyserver.setBackgroundColor(getResources().getColor(R.color.app_night_bg_color));
            rlMytool.setBackgroundColor(getResources().getColor(R.color.app_night_bg_color));
        }
    }


    /**
     * Request codes 1 and 2 match the city slot, so onActivityResult can tell which city was
     * picked.
     */
    @OnClick({R.id.rl_city1, R.id.rl_city2, R.id.ll_myserver, R.id.ll_mytool, R.id.img_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_city1:
                Intent intent = new Intent(this, AreaActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_city2:
                Intent intent2 = new Intent(this, AreaActivity.class);
                startActivityForResult(intent2, 2);
                break;
            case R.id.ll_myserver:
                Intent intent3;
                // The translation service opens only for a logged-in user; otherwise the login
                // screen opens instead.
                if (userHelper.isLogin()) {
                    intent3 = new Intent(this, DiPeiTranslateActivity.class);
                } else {
                    intent3 = new Intent(this, LoginActivity.class);
                }
                startActivity(intent3);
                break;
            case R.id.ll_mytool:
                Intent intent4 = new Intent(this, TranslateActivity.class);
                startActivity(intent4);
                break;
            case R.id.img_back:
                finish();
                break;

        }
    }

    /**
     * This runs for any request code and result, including a cancelled picker. Both slots are
     * first reset to local time and queried again from UserHelper, then the switch repeats the
     * work for the slot matching requestCode. For example, requestCode 1 with both ids set gives
     * three getTimeZone calls: slot 1, slot 2, then slot 1 again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        index = 1;
        mTextCity1.setText(mUserHelper.getSelectCityName1());
        mFirstCityId1 = mUserHelper.getSelectCityId1();
        // Local time shows at once and is replaced when the lookup reports back.
        mTextTime1.setText(DateUtil.getTimeNowHM());
        if (!TextUtils.isEmpty(mFirstCityId1)) {
            eyeMarkActivityPresenterImp.getTimeZone(mFirstCityId1, index);
        }
        mTextCity2.setText(mUserHelper.getSelectCityName2());
        mSecondCityId2 = mUserHelper.getSelectCityId2();
        mTextTime2.setText(DateUtil.getTimeNowHM());
        if (!TextUtils.isEmpty(mSecondCityId2)) {
            eyeMarkActivityPresenterImp.getTimeZone(mSecondCityId2, 2);
        }
        switch (requestCode) {
            case 1:
                index = 1;
                mTextCity1.setText(mUserHelper.getSelectCityName1());
                mFirstCityId1 = mUserHelper.getSelectCityId1();
                mTextTime1.setText(DateUtil.getTimeNowHM());
                if (!TextUtils.isEmpty(mFirstCityId1)) {
                    eyeMarkActivityPresenterImp.getTimeZone(mFirstCityId1, index);
                }
                break;
            case 2:
                index = 2;
                mUserHelper.getSelectCityName2();
                mTextCity2.setText(mUserHelper.getSelectCityName2());
                mSecondCityId2 = mUserHelper.getSelectCityId2();
                mTextTime2.setText(DateUtil.getTimeNowHM());
                if (!TextUtils.isEmpty(mSecondCityId2)) {
                    eyeMarkActivityPresenterImp.getTimeZone(mSecondCityId2, 2);
                }
                break;
        }
    }

    @Override
    public void tokenFailure(String info) {

    }

    /**
     * Only the first time-zone entry is used. Null data or an empty list leaves the slot text
     * unchanged, so it keeps the local time set earlier, and an index other than 1 or 2 is
     * ignored.
     */
    @Override
    public void getTimeZoneSuccess(TimeZoneEntity timeZoneEntity, int index) {
        TimeZoneEntity.DataBean data = timeZoneEntity.getData();
        if (data != null) {
            List<TimeZoneEntity.DataBean.TimeZonesBean> timeZones = data.getTimeZones();
            if (timeZones != null && timeZones.size() > 0) {
                TimeZoneEntity.DataBean.TimeZonesBean timeZonesBean = timeZones.get(0);
                String timeZone = timeZonesBean.getTimeZone();
                String timeZoneDate = DateUtil.getTimeZoneDate(timeZone, "HH:mm");
                if (index == 1) {
                    mTextTime1.setText(timeZoneDate);
                } else if (index == 2) {
                    mTextTime2.setText(timeZoneDate);
                }
            }
        }
    }

    /**
     * A failure for either slot shows the same dialog, and the slot keeps its previous text.
     */
    @Override
    public void getTimeZoneFaild(String error) {
        DialogUtils.showDialog(this,"获取时区失败");
    }

}
