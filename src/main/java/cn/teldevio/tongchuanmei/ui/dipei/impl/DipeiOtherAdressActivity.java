/*
 * Lets the user pick up to two places by walking country, province and city lists that share one
 * screen, with only one ListView visible at a time. initUI asks the presenter for the list of the
 * incoming countryId, and the results arrive through setCountry, setProvince and setCityInfo. Each
 * of those callbacks swaps the visible list and installs a fresh CityAdapter with its own click
 * handler. A province row either returns that single place at once or loads its cities, and a city
 * row toggles its membership in the shared mList. The save button returns mList with result code
 * 200, while a direct province pick returns one place with code 54.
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class DipeiOtherAdressActivity extends BaseActivity implements IDipeiStepAdressActivityView {

    String oldAdress;
    public String countryId;
    private boolean resetText;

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
    @Bind(R.id.listview_province)
    ListView listview_province;
    @Bind(R.id.listview_city)
    ListView listView_city;

    private String tmp;

    private int cursorPos;

    @Bind(R.id.tv_btn_save_zhiku_engage_activity)
    TextView mClickSave;

    @Inject
    DipeiStepAdressActivityPresenterImpl dipeiStepAdressActivityPresenter;

    /**
     * Holds the cities the user has picked, in tap order. It is shared by every city adapter built
     * in setCity, the click handler refuses a new city once two are held, and the save button
     * returns this list.
     */
    private List<Country> mList = new ArrayList<>();

    /**
     * Holds the Chinese name of the last country or province row tapped; setResult uses it when
     * the chosen place has no Chinese name.
     */
    String CityName = "";

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // inject must come first, because the presenter field stays null until the component fills
        // it; attachView then lets the presenter's results reach this view.
        activityComponent.inject(this);
        dipeiStepAdressActivityPresenter.attachView(this);
    }

    /**
     * Handles both the back image and the save text, and both clicks are routed here.
     */
    @OnClick({R.id.tv_btn_save_zhiku_engage_activity, R.id.img_back})
    public void back(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_btn_save_zhiku_engage_activity:
                // Saving with nothing picked keeps the screen open and shows a dialog instead.
                if (mList.size() == 0) {
                    DialogUtils.showDialog(DipeiOtherAdressActivity.this, "至少选择一项");
                } else {
                    // mList is an ArrayList, so the cast to Serializable holds; the picked places
                    // go back under the key city with result code 200.
                    data.putExtra("city", (Serializable) mList);
                    setResult(200, data);
                    finish();
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_step_adress;
    }

    @Override
    protected void initUI() {
        // Binding must happen before the lines below, which use the bound views.
        ButterKnife.bind(this);
        text_title.setText(R.string.other_city);
        mClickSave.setVisibility(View.VISIBLE);
        countryId = getIntent().getStringExtra("countryId");
        // The initial request passes an empty code, whereas a country row tap passes that row's
        // own code.
        dipeiStepAdressActivityPresenter.getCityList(countryId, "");
    }

    @Override
    public void setCityInfo(CountryEntity object, String countryId) {
        // A null entity or a null list leaves the current city list and the screen untouched.
        if (object != null && object.list != null) {
            cityList = object.list;
            if (cityMap.get(countryId) == null) {
                // Integer.valueOf throws NumberFormatException if countryId is not numeric.
                cityMap.put(Integer.valueOf(countryId), cityList);
            }
            // setCity builds its adapter over cityList, so the assignment above must come first.
            setCity();
        }
    }

    @Override
    public void setCountry(List<Country> countryLists) {
        // A null list is stored, but nothing on screen changes.
        countryList = countryLists;
        if (countryList != null) {
            listView_country.setVisibility(View.VISIBLE);
            listview_province.setVisibility(View.GONE);
            listView_city.setVisibility(View.GONE);
            final CityAdapter mAdapter_counrty = new CityAdapter(DipeiOtherAdressActivity.this, countryList, R.layout.item_style_list);
            listView_country.setAdapter(mAdapter_counrty);
            listView_country.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a country requests its subdivisions, and the answer comes back
                    // through setProvince or setCityInfo.
                    Country country = (Country) mAdapter_counrty.getItem(position);
                    CityName = country.getNameCh();
                    String countryId = country.getId();
                    String countryCode = country.getCode();
                    dipeiStepAdressActivityPresenter.getCityList(countryId, countryCode);
                }
            });

        }

    }

    @Override
    public void setProvince(List<Country> list) {
        provinceList = list;
        if (provinceList != null) {
            listView_country.setVisibility(View.GONE);
            listView_city.setVisibility(View.GONE);
            listview_province.setVisibility(View.VISIBLE);
            /*----------省份------------*/
            final CityAdapter mAdapter_province = new CityAdapter(DipeiOtherAdressActivity.this, provinceList, R.layout.item_style_list);
            listview_province.setAdapter(mAdapter_province);
            listview_province.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    step = STEP_CITY;
                    Country country = (Country) mAdapter_province.getItem(position);
                    CityName = country.getNameCh();
                    String selStatus = country.selectStatus;
                    // selectStatus decides the outcome. A blank value or 0 returns this province
                    // as the single chosen place, 1 loads its cities by id, and any other value
                    // does nothing.
                    if (StringUtils.isBlank(selStatus)) {
                        setResult(country);
                        return;
                    }
                    switch (selStatus) {
                        case "0":
                            setResult(country);
                            break;
                        case "1":
                            String cId = country.getId();
                            if (!StringUtils.isBlank(cId)) {
                                // This uses the one-argument overload with no country code, and a
                                // blank id skips the request.
                                dipeiStepAdressActivityPresenter.getCityList(cId);
                            }
                            break;
                    }
                }
            });
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Passes the root layout to the base class's night-mode handling, then sets the title
        // white after that call, so white is the last colour applied to it.
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    /**
     * Renders one Country per row for all three lists. A selected row shows a check icon, the name
     * is the Chinese one or else the English one, an arrow appears when the row has children, and
     * the text colour follows the night-mode preference.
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
            final TextView language = (TextView) getViewFromHolder(R.id.tv_style_show);
            ImageView select = (ImageView) getViewFromHolder(R.id.iv_style_more);

            if (itemData.isSelected()) {
                select.setVisibility(View.VISIBLE);
            } else {
                select.setVisibility(View.GONE);
            }
            if (!StringUtils.isBlank(itemData.getNameCh())) {
                language.setText(StringUtils.string(itemData.getNameCh()));
            } else {
                language.setText(StringUtils.string(itemData.getNameEn()));
            }
            ImageView tv_more = (ImageView) getViewFromHolder(R.id.iv_country_more);

            String status = itemData.getSelectStatus();
            // A blank status leaves the arrow's visibility as it was; 1 shows the arrow, while 0
            // and any other value hide it but keep its space.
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
            // Reads the preference on every bind, so a change takes effect the next time the rows
            // are redrawn.
            boolean flag = SharePreferencesUtil.getBoolean(context, "night_model_setting",
                    "night_model_setting", false);
            if (flag) {
                language.setTextColor(DipeiOtherAdressActivity.this.getResources().getColor
                        (R.color.dark_gray));
            } else {
                language.setTextColor(DipeiOtherAdressActivity.this.getResources().getColor
                        (R.color.app_text_color));
            }
        }
    }

    private List<Country> countryList = new ArrayList<Country>();
    private List<Country> provinceList = new ArrayList<Country>();
    private List<Country> cityList = new ArrayList<Country>();

    private int STEP_COUNTRY = 1;
    private int STEP_PROVINCE = 2;
    private int STEP_CITY = 3;
    private int step = STEP_COUNTRY;

    private Map<Integer, List<Country>> cityMap = new HashMap<Integer, List<Country>>();

    public final int CODE_COUNTRY = 102;

    public void setCity() {
        listView_country.setVisibility(View.GONE);
        listview_province.setVisibility(View.GONE);
        listView_city.setVisibility(View.VISIBLE);
        // A new adapter is built on every call, but it shares mList, so picks made in one city
        // list still count toward the limit of two in the next.
        final CityAdapter mAdapter_city = new CityAdapter(DipeiOtherAdressActivity.this, cityList,
                R.layout.item_style_list);
        listView_city.setAdapter(mAdapter_city);
        listView_city.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Country city = (Country) mAdapter_city.getItem(position);
                // For example, with A and B picked, tapping C shows the dialog and changes
                // nothing, while tapping A unselects and removes it, leaving room for one more.
                if (mList.size() == 2 && !mList.contains(city)) {
                    DialogUtils.showDialog(DipeiOtherAdressActivity.this, "最多选择两项");
                } else {
                    // The selected flag lives on the Country object itself, and bindData reads it
                    // to show the check icon.
                    if (city.selected) {
                        city.selected = false;
                        mList.remove(city);
                    } else {
                        city.selected = true;
                        mList.add(city);
                    }
                    // Redraws the rows so the check icons match the new selection.
                    mAdapter_city.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void setResult(Country city) {
        // Fills in a missing Chinese name from the last tapped row before the place is returned.
        if (city.getNameCh() == null) {
            city.setNameCh(CityName);
        }
        Intent data = new Intent();
        // The caller reads a list of places, as the save button returns.
        data.putExtra("city", new ArrayList<>(Collections.singletonList(city)));
        // Uses result code 54, unlike the 200 of the save button, and leaves mList untouched.
        setResult(54, data);
        finish();
    }

    private boolean isShowCountry = false;
    /**
     * The save branch of back reuses this Intent for its result.
     */
    Intent data = new Intent();

    @Override
    public void showErrorMessage(String message) {
        // Shows presenter errors in a dialog and leaves the visible list as it was.
        DialogUtils.showDialog(DipeiOtherAdressActivity.this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views, then detaches the presenter from this activity.
        ButterKnife.unbind(this);
        dipeiStepAdressActivityPresenter.detachView();
    }

}
