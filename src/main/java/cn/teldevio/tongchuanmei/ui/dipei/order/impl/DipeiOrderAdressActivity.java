/*
 * Lets the user pick a country or a city from a list and hands the chosen entry back to the
 * calling activity. initUI reads the "countryId" extra. Without it, the presenter is asked for the
 * country list; with it, for that country's cities. Both answers arrive in getCountrySuccess,
 * which shows them through setCountry or setCity. Tapping a row passes its Country to setResult,
 * which returns it as the "city" extra under result code 54 and finishes. The order, valuation and
 * failure callbacks of the contract do nothing here.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DipeiOrderAdressActivity extends BaseActivity implements DiPeiOrderContract.IDiPeiOrderView {

    @Inject
    DiPeiOrderPresenterImpl dipeiStepAdressActivityPresenter;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.text_title)
    TextView text_title;

    @Bind(R.id.rl)
    RelativeLayout ll;

    @Bind(R.id.img_back)
    ImageView img_back;

    @Bind(R.id.listview_country)
    ListView listView_country;

    @Bind(R.id.listview_city)
    ListView listView_city;

    /**
     * Read from the "type" extra in initUI; it is 0 when the extra is absent.
     */
    public int type;

    /**
     * Name that setResult gives to a chosen Country whose getNameCh() returns null.
     */
    String CityName = "";

    /**
     * Picks which list this screen asks for and shows, both in initUI and when the presenter
     * answers: null or empty means countries, anything else means the cities of that country.
     */
    private String countryId;

    private List<Country> countryList = new ArrayList<>();
    private List<Country> cityList = new ArrayList<>();

    public final int CODE_COUNTRY = 102;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter field is only filled inside activityComponent.inject, so attachView has to
        // come after it or it would be called on null.
        activityComponent.inject(this);
        dipeiStepAdressActivityPresenter.attachView(this);

    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_adress;
    }

    @OnClick(R.id.img_back)
    public void back(View view) {

        finish();

    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.xzk_dipei_server_city));
        type = getIntent().getIntExtra("type", 0);
        countryId = getIntent().getStringExtra("countryId");
        // TextUtils.isEmpty treats a missing extra (null) and an empty string alike, so both lead
        // to the country request.
        if (TextUtils.isEmpty(countryId)) {
            dipeiStepAdressActivityPresenter.getCountryList();
        } else {

            dipeiStepAdressActivityPresenter.getCityList(countryId);
        }


    }

    /**
     * Stores the presenter's list and, when it is non-null, shows the country ListView, hides the
     * city one and installs a new adapter and click handler. A null list leaves both views as they
     * were.
     */
    public void setCountry(List<Country> countryLists) {

        countryList = countryLists;
        if (countryList != null) {

            listView_country.setVisibility(View.VISIBLE);
            listView_city.setVisibility(View.GONE);

            final CityAdapter mAdapter_counrty = new CityAdapter(this, countryList, R.layout.item_style_list);
            listView_country.setAdapter(mAdapter_counrty);
            listView_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Takes the row from the adapter built in this call, the one whose rows the
                    // user sees.
                    Country country = (Country) mAdapter_counrty.getItem(position);

                    setResult(country);
                }
            });

        }

    }

    /**
     * Shows the city ListView in place of the country one, with a new adapter and click handler
     * over citys; getCountrySuccess only calls this with a non-null list.
     */
    public void setCity(List<Country> citys) {

        cityList = citys;


        listView_country.setVisibility(View.GONE);
        listView_city.setVisibility(View.VISIBLE);
        final CityAdapter mAdapter_city = new CityAdapter(this, cityList, R.layout.item_style_list);
        listView_city.setAdapter(mAdapter_city);
        listView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Country city = (Country) mAdapter_city.getItem(position);
                setResult(city);
            }
        });

    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night-mode styling of the root layout runs on every resume. The title colour is set to
        // white afterwards, so it ends white whatever that styling did.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

        if (TextUtils.isEmpty(countryId)) {
            setCountry(countryEntity.list);

        } else {

            if (countryEntity != null && countryEntity.list != null) {
                setCity(countryEntity.list);
            }
        }

    }

    @Override
    public void getCountryFiald(String resion) {

    }

    /**
     * Overload of Activity.setResult. It fills a null Chinese name from CityName in the Country
     * object itself, puts the Country into the "city" extra, returns it with result code 54 and
     * finishes this screen.
     */
    public void setResult(Country city) {
        if (city.getNameCh() == null) {
            city.setNameCh(CityName);
        }
        Intent data = new Intent();
        data.putExtra("city", city);
        setResult(54, data);
        finish();
    }

    @Override
    public void tokenFailure(String tokenFailure) {
        // Starts LoginActivity without finishing this screen, so this screen stays beneath it.
        startActivity(new Intent(DipeiOrderAdressActivity.this, LoginActivity.class));
    }

    @Override
    public void CreateGuideOrderSuccess() {

    }

    @Override
    public void CreateGuideOrderFiald(String result) {

    }

    @Override
    public void getValuationSuccess(ValuationEntity entity) {

    }

    @Override
    public void getValuationFiald(String result) {

    }

    @Override
    public void getOrderSuccess(DipeiOrderEntity2 entity2) {

    }

    @Override
    public void getOrderFaild(String result) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Inner, non-static adapter, so bindData can reach this activity's resources for the text
     * colours.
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
        protected void bindData(int pos, Country itemData) {
            TextView language = getViewFromHolder(R.id.tv_style_show);
            // Shows the Chinese name unless it is blank, otherwise the English name.
            if (!StringUtils.isBlank(itemData.getNameCh())) {
                language.setText(StringUtils.string(itemData.getNameCh()));
            } else {
                language.setText(StringUtils.string(itemData.getNameEn()));
            }
            ImageView tv_more = getViewFromHolder(R.id.iv_country_more);
            String status = itemData.getSelectStatus();
            // Status "1" shows the arrow image. "0" and any other non-blank value hide it but keep
            // its space (INVISIBLE). A blank status leaves the image's visibility as the view last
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


            // Reads the night-mode flag from shared preferences on each bind, defaulting to false,
            // and uses dark gray text when it is set.
            boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            if (flag) {
                language.setTextColor(DipeiOrderAdressActivity.this.getResources().getColor(R.color.dark_gray));
            } else {
                language.setTextColor(DipeiOrderAdressActivity.this.getResources().getColor(R.color.app_text_color));
            }
        }
    }
}
