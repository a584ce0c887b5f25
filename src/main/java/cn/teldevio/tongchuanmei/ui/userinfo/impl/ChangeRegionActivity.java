/*
 * Lists countries so the user can pick a region. The presenter loads all countries and hands them
 * to setCountryListData, which puts the country passed in by the caller first and feeds the list
 * to CountryAdapter. Tapping a country either ends the choice, by posting a UserCityId on EventBus
 * and returning to PersonalDataActivity, or opens SelectProvinceActivity so the user can narrow it
 * down.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.CountryAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.UserCityId;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChangeRegionActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.userinfo.IChangeRegionActivityView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改地区
 */
public class ChangeRegionActivity extends BaseActivity implements IChangeRegionActivityView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.lv_countries)
    ListView lvCountries;

    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Inject
    ChangeRegionActivityPresenterImpl changeRegionActivityPresenter;

    /**
     * Backing list shared with the adapter. It starts empty, each setCountryListData call replaces
     * it wholesale, and item clicks index into it.
     */
    private ArrayList<Country> mList = new ArrayList<>();
    private CountryAdapter countryAdapter;
    private Country mCountry;
    private String cityID;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
        // attachView needs the injected presenter, so it must come after component.inject.
        changeRegionActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_change_region;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        changeRegionActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        countryAdapter = new CountryAdapter(this);
        text_title.setText(getString(R.string.xzk_region));

        Intent intent = getIntent();
        // Both extras may be absent; mCountry then stays null, and no extra row is added to the
        // list.
        mCountry = (Country) intent.getSerializableExtra("Country");
        cityID = intent.getStringExtra("cityID");
        lvCountries.setAdapter(countryAdapter);
        lvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's id, not its position, is used as the index into mList.
                Country country = mList.get((int) id);
                // When getSelectStatus is "0", the country itself is the final choice; any other
                // value leads on to province selection.
                if ("0".equals(country.getSelectStatus())) {
                    String cityName = "";
                    // The label is the English name when there is no Chinese name. Otherwise it is
                    // a space followed by the Chinese name, so nameCh "X" gives " X".
                    if (TextUtils.isEmpty(country.nameCh)) {
                        cityName += country.nameEn;
                    } else {
                        cityName += " " + country.nameCh;
                    }
                    UserCityId userCityId = new UserCityId(country.getId(), cityName, country);
                    // The event goes to whatever subscribers are registered on the default bus.
                    // CLEAR_TOP then brings back an existing PersonalDataActivity with the
                    // activities above it removed, and finish closes this screen.
                    EventBus.getDefault().post(userCityId);

                    Intent intent = new Intent(ChangeRegionActivity.this, PersonalDataActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                } else {
                    if (country != null) {
                        Intent intent = new Intent();
                        intent.setClass(ChangeRegionActivity.this, SelectProvinceActivity.class);
                        Bundle bundle = new Bundle();
                        // The province screen receives both the whole Country object and its id as
                        // separate extras.
                        bundle.putSerializable("Country", country);
                        bundle.putString("countryId", country.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }

                }
            }
        });
        toolbar.setNavigationOnClickListener(v -> finish());
        // Requested last, after countryAdapter exists, because setCountryListData writes into it.
        changeRegionActivityPresenter.getAllCountryData();
    }

    @Override
    public void setCountryListData(ArrayList<Country> list) {
        // A null list leaves the current rows unchanged. The caller's country is inserted at index
        // 0 of the received list itself, so 20 loaded countries become 21 rows with that one on
        // top.
        if (list != null) {
            if (mCountry != null) {
                list.add(0, mCountry);
            }

            mList = list;
            countryAdapter.setmList(list);
            countryAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showErrorMessage(String message) {
        // Errors from the presenter are shown in a dialog; the list keeps whatever rows it already
        // had.
        DialogUtils.showDialog(this, message);
    }
}
