/*
 * Lists the regions belonging to a country and lets the user pick one. initView reads the country
 * id from the launching Intent and asks the presenter for its provinces, which arrive through
 * setCountryListData into both mList and the adapter. Picking an entry whose selectStatus is "0"
 * ends the choice: an event carrying the id, display name and Country is posted, and the user is
 * sent back to PersonalDataActivity. Any other entry opens ChooseCityActivity for a further level.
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

public class SelectProvinceActivity extends BaseActivity implements IChangeRegionActivityView {

    private CountryAdapter countryAdapter;

    @Bind(R.id.lv_countries) ListView lvCountries;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.text_title) TextView text_title;
    @Bind(R.id.rl) LinearLayout ll;
    @Bind(R.id.img_back) ImageView img_back;
    /**
     * Must hold the same list the adapter displays, since item clicks look up the tapped entry
     * here; setCountryListData keeps the two in step.
     */
    private ArrayList<Country> mList = new ArrayList<>();

    private Country mCountry;
    private String mCountryId;

    @Inject ChangeRegionActivityPresenterImpl changeRegionActivityPresenter;

    @Override protected void toggleNightMode() {

    }

    @Override protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // attachView must follow inject, which is what sets the presenter field.
        changeRegionActivityPresenter.attachView(this);
    }

    @Override protected int getLayoutResID() {
        return R.layout.activity_change_region;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override protected void initUI() {
        ButterKnife.bind(this);
        initView();
    }

    /**
     * unbind clears the bound view fields, and detachView releases this view from the presenter.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        changeRegionActivityPresenter.detachView();
    }

    /**
     * Night mode is reapplied on every resume, and then the title is set to white whatever the
     * mode.
     */
    @Override protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        countryAdapter = new CountryAdapter(this);
        text_title.setText(getString(R.string.xzk_region));
        Intent intent = getIntent();
        mCountry = (Country) intent.getSerializableExtra("Country");
        mCountryId = intent.getStringExtra("countryId");
        lvCountries.setAdapter(countryAdapter);

        lvCountries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped entry is fetched by the row id the adapter reports, cast to int,
                // rather than by position.
                Country country = mList.get((int) id);
                String countruNamer;
                if ("0".equals(country.getSelectStatus())) {
                    // The Chinese name is used when present and is prefixed with a space; only an
                    // empty or null Chinese name falls back to the English name.
                    if (TextUtils.isEmpty(country.nameCh)) {
                        countruNamer = country.nameEn + "";
                    } else {
                        countruNamer = " " + country.nameCh;
                    }
                    UserCityId user = new UserCityId(country.getId(),countruNamer,country);
                    EventBus.getDefault().post(user);
                    Intent intent1=new Intent(SelectProvinceActivity.this,PersonalDataActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP closes every activity above an existing
                    // PersonalDataActivity in the task, so the region screens leave the back
                    // stack. finish then closes this one as well.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent1);
                    finish();
                } else {
                    if (country != null) {
                        Intent intent = new Intent();
                        intent.setClass(SelectProvinceActivity.this, ChooseCityActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("Country", country);
                        // Sends the selected entry's id under the key cityID, alongside the whole
                        // Country object.
                        bundle.putString("cityID",country.getId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override  public void onClick(View v) {
                finish();
            }
        });
        changeRegionActivityPresenter.getAllProvince(mCountryId);
    }

    /**
     * A null list is ignored, leaving the previous data shown.
     */
    @Override public void setCountryListData(ArrayList<Country> list) {
        if (null != list) {
            mList = list;
            //加载数据到adapter
            countryAdapter.setmList(list);
            countryAdapter.notifyDataSetChanged();
        }
    }

    @Override public void showErrorMessage(String message) {
        DialogUtils.showDialog(this, message);
    }
}
