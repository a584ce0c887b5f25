/*
 * Walks the user from a country list to a province list and, for some provinces, a city list, then
 * returns the chosen Country to the caller. initUI asks the injected presenter for countries.
 * Results are received through setCountry, setProvince and setCityInfo, and each of these shows
 * its own ListView, hides the other two and installs a fresh CityAdapter and row listener. The
 * step field records the stage for the back button, and CityName carries the last tapped name into
 * setResult. The presenter is attached in inject and detached in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.adapter.BaseViewHolderAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DipeiStepAdressActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDipeiStepAdressActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 地陪 服务城市选择：国家、省份、县市逐级选择。
 */
public class DipeiStepAdressActivity extends BaseActivity implements IDipeiStepAdressActivityView {

    @Inject
    DipeiStepAdressActivityPresenterImpl dipeiStepAdressActivityPresenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.rl)
    RelativeLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.listview_city)
    ListView listView_city;
    @Bind(R.id.listview_country)
    ListView listView_country;

    private int cursorPos;
    String oldAdress;
    private boolean resetText;
    private String tmp;

    public int type;

    /**
     * Name of the most recently tapped country or province. setResult copies it into a result
     * whose Chinese name is null.
     */
    String CityName = "";
    // 所有的国家列表
    private List<Country> countryList = new ArrayList<>();

    // 国家下面的省份信息
    private List<Country> provinceList = new ArrayList<>();
    /**
     * Rows of the city stage; setCityInfo replaces it before setCity builds the adapter from it.
     */
    private List<Country> cityList = new ArrayList<>();
    /**
     * Stage markers compared by back. Row taps set step to STEP_CITY, and back resets it to
     * STEP_COUNTRY.
     */
    private int STEP_COUNTRY = 1;
    private int STEP_PROVINCE = 2;
    private int STEP_CITY = 3;
    public final int CODE_COUNTRY = 102;
    private int step = STEP_COUNTRY;
    /**
     * City lists keyed by the numeric form of the country id. The first list stored for an id is
     * kept, and later ones do not overwrite it.
     */
    private Map<Integer, List<Country>> cityMap = new HashMap<>();
    private boolean isShowCountry = false;


    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

        activityComponent.inject(this);
        // Attaching right after injection gives the presenter this view to report into, and
        // onDestroy detaches it.
        dipeiStepAdressActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_adress;
    }

    @Bind(R.id.listview_province)
    ListView listview_province;

    /**
     * On the country stage back closes the screen with no result. On the city stage, which row
     * taps in both the country and province lists set, it hides the province and city lists and
     * shows the country list again, leaving the loaded data in place.
     */
    @OnClick({R.id.img_back})
    public void back(View view) {

        if (step == STEP_COUNTRY) {
            finish();
        } else if (step == STEP_CITY) {
            step = STEP_COUNTRY;
            listView_city.setVisibility(View.GONE);
            listview_province.setVisibility(View.GONE);
            listView_country.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_dipei_server_city));
        // A missing "type" extra gives 0.
        type = getIntent().getIntExtra("type", 0);
        // A new instance has an empty countryList, so the countries are fetched. Otherwise the
        // loaded list is shown again without a request.
        if (countryList.size() == 0) {
            dipeiStepAdressActivityPresenter.getCountryList();
        } else {
            setCountry(countryList);
        }
    }


    /**
     * Nothing happens when the entity or its list is null, so the current stage stays on screen.
     */
    @Override
    public void setCityInfo(CountryEntity object, String countryId) {
        if (object != null) {
            if (object.list != null) {
                cityList = object.list;
                // 放置到mapCity
                if (cityMap.get(Integer.valueOf(countryId)) == null) {
                    cityMap.put(Integer.valueOf(countryId), cityList);
                }
                setCity();
            }
        }
    }

    /**
     * 请求得到的所有国家信息
     *
     * @param list
     */
    @Override
    public void setCountry(final List<Country> list) {
        // countryList is replaced even when list is null, but only a non-null list changes the
        // screen.
        countryList = list;
        if (countryList != null) {
            listView_country.setVisibility(View.VISIBLE);
            listview_province.setVisibility(View.GONE);
            listView_city.setVisibility(View.GONE);

            // Each call makes a new adapter and listener bound to this call's list.
            final CityAdapter mAdapter_counrty = new CityAdapter(DipeiStepAdressActivity.this,
                    countryList, R.layout.item_style_list);

            listView_country.setAdapter(mAdapter_counrty);
            listView_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // step is set before the request, so back already returns to the country list
                    // while the next stage loads.
                    step = STEP_CITY;
                    Country country = mAdapter_counrty.getItem(position);
                    CityName = country.getNameCh();
                    String countryId = country.getId();
                    String countryCode = country.getCode();
                    // 请求国家省级信息。
                    dipeiStepAdressActivityPresenter.getCityList(countryId, countryCode);
                }
            });
        }
    }

    /**
     * 显示省份数据，根据所选国家生成；
     */
    @Override
    public void setProvince(List<Country> list) {
        // As in setCountry, a null list replaces the field but leaves the screen as it was.
        provinceList = list;
        if (provinceList != null) {
            listView_country.setVisibility(View.GONE);
            listView_city.setVisibility(View.GONE);
            listview_province.setVisibility(View.VISIBLE);
            final CityAdapter mAdapter_province = new CityAdapter(DipeiStepAdressActivity.this,
                    provinceList, R.layout.item_style_list);
            listview_province.setAdapter(mAdapter_province);
            listview_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    step = STEP_CITY;
                    Country country = mAdapter_province.getItem(position);
                    CityName = country.getNameCh();
                    String selStatus = country.getSelectStatus();

                    // Example: a blank status or "0" returns the tapped province at once. "1"
                    // sends its id to the one-argument getCityList so a city list can follow, and
                    // any other value does nothing.
                    if (StringUtils.isBlank(selStatus)) {
                        setResult(country);
                        return;
                    }
                    // has Detail Region(显示箭头) 显示箭头，不能直接点击，根据地区id，向服务器请求，返回县市数据。
                    switch (selStatus) {
                        case "0":
                            setResult(country);
                            break;
                        case "1":
                            String cId = country.getId();
                            // A blank id skips the request, so the tap has no visible effect.
                            if (!StringUtils.isBlank(cId)) {
                                dipeiStepAdressActivityPresenter.getCityList(cId);
                            }
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    /**
     * 显示县市区域
     */
    public void setCity() {
        // Builds the city stage from cityList; a tap on any row here ends the flow with that
        // entry.
        listView_country.setVisibility(View.GONE);
        listview_province.setVisibility(View.GONE);
        listView_city.setVisibility(View.VISIBLE);
        final CityAdapter mAdapter_city = new CityAdapter(DipeiStepAdressActivity.this,
                cityList, R.layout.item_style_list);
        listView_city.setAdapter(mAdapter_city);
        listView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Country country = mAdapter_city.getItem(position);
                setResult(country);
            }
        });
    }

    @Override
    public void setResult(Country country) {
        // A null Chinese name is filled with CityName, the name of the last tapped country or
        // province, so the caller has a name to show.
        if (country.getNameCh() == null) {
            country.setNameCh(CityName);
        }
        final Intent data_city = new Intent();
        data_city.putExtra("city", country);
        // The caller reads the choice under the key "city" with result code 54.
        setResult(54, data_city);
        finish();


    }

    /**
     * 请求的数据显示在 View
     */
    public class CityAdapter extends BaseViewHolderAdapter<Country> {
        private Context context;
        private List<Country> mList;

        public void setmList(List<Country> mList) {
            this.mList = mList;
        }

        public CityAdapter(Context context, List<Country> data, int layoutRes) {
            super(context, data, layoutRes);
            this.context = context;
        }

        @Override
        protected void bindData(int pos, final Country itemData) {
            // Renders one Country row: a name, plus an arrow that marks entries with a further
            // level to open.
            TextView language = (TextView) getViewFromHolder(R.id.tv_style_show);

            // The Chinese name is preferred; when it is blank the English name is shown.
            if (!StringUtils.isBlank(itemData.getNameCh())) {
                language.setText(StringUtils.string(itemData.getNameCh()));
            } else {
                language.setText(StringUtils.string(itemData.getNameEn()));
            }
            ImageView tv_more = (ImageView) getViewFromHolder(R.id.iv_country_more);
            String status = itemData.getSelectStatus();
            // The arrow shows only for status "1". "0" and other values use INVISIBLE, which keeps
            // the space so names line up. A blank status leaves the icon as the row view already
            // had it.
            if (!StringUtils.isBlank(status)) {
                switch (status) {
                    case "0":
                        tv_more.setVisibility(View.INVISIBLE);
                        break;
                    case "1":
                        tv_more.setVisibility(View.VISIBLE);
                        break;
                    default:
                        tv_more.setVisibility(View.INVISIBLE);
                        break;
                }
            }

            // Night mode is read from preferences each time a row is bound, so rows drawn after a
            // settings change pick up the new colour.
            boolean isNightMode = SharePreferencesUtil.getBoolean(context,
                    "night_model_setting",
                    "night_model_setting", false);
            if (isNightMode) {
                language.setTextColor(getResources().getColor(R.color.dark_gray));
            } else {
                language.setTextColor(getResources().getColor(R.color.app_text_color));

            }
        }


    }

    /**
     * Night mode colours are applied on every resume because toggleNightMode here is empty. The
     * title is set to white after the base colouring.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    @Override
    protected void onDestroy() {
        // Clears the bound views, then detaches the presenter so it stops reporting to this
        // finished screen.
        super.onDestroy();
        ButterKnife.unbind(this);
        dipeiStepAdressActivityPresenter.detachView();

    }


    /**
     * Presenter errors are shown as a dialog over whichever list is visible.
     */
    @Override
    public void showErrorMessage(String msg) {
        DialogUtils.showDialog(DipeiStepAdressActivity.this, msg);
    }

}
