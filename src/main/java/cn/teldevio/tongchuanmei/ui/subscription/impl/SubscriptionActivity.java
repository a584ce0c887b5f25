/*
 * Runs a subscription screen with three parts: the user's channel grid, which can be reordered by
 * dragging and trimmed in edit mode; a grid of channels not yet added; and a regional panel where
 * the user picks a country and then a city. initUI binds the views, builds the adapters, restores
 * the saved location from userHelper and asks the presenter for countries and subscriptions. The
 * answers come back through the ISubscriptionActivityView callbacks such as
 * loadCategoryListShowMy, setCountryListData and showSelectCity. Channel changes are sent as a
 * comma-terminated id string that leaves out the first three fixed channels, and a successful save
 * reloads the channel lists. Region state is split between a locally saved choice (viewlocalState,
 * countryCode, cityId) and a server-side one (viewnetworkState, netBlueCode, netBlueid). When
 * anything changed, onDestroy posts a CategoryMessage on EventBus.
 */
package cn.teldevio.tongchuanmei.ui.subscription.impl;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.adapter.AreaLocationAdapter;
import cn.teldevio.tongchuanmei.common.adapter.DragAdapter;
import cn.teldevio.tongchuanmei.common.adapter.OtherAdapter;
import cn.teldevio.tongchuanmei.common.adapter.RegionalNewspapersCountryAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.customview.ListViewForScrollView;
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.gridview.DragGridView;
import cn.teldevio.tongchuanmei.common.gridview.MyGridView;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DBHelper;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.data.entity.element.CityInfo;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.greendao.category.Category;
import cn.teldevio.tongchuanmei.presenter.subscription.impl.SubscriptionActivityPersenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.subscription.ISubscriptionActivityView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 订阅界面
 */
public class SubscriptionActivity extends BaseActivity implements ISubscriptionActivityView, AdapterView.OnItemClickListener {
    /**
     * Static, so the edit flag outlives a single instance. onDestroy resets it to false so a new
     * screen does not open in edit mode.
     */
    private static boolean editorType;  //编辑标志
    @Bind(R.id.toolbar)
    Toolbar toolbar;             //工具条
    @Bind(R.id.text_title)
    TextView text_title;         //标题
    @Bind(R.id.userGridView)
    DragGridView mUserGv;              //我的频道
    @Bind(R.id.tv_regional_newspapers)
    TextView tvRegionalNewspapers;    //地方报纸按钮
    @Inject
    DBHelper dbHelper;

    @Bind(R.id.tv_more_category)
    TextView tvMoreCategory;          //添加更多分类按钮
    @Bind(R.id.tv_editor)
    TextView tvEditor;                //编辑按钮
    @Bind(R.id.otherGridView)
    MyGridView mOtherGv;               //未添加分类频道
    @Bind(R.id.rl_regional_newspapers)
    RelativeLayout rlRegionalNewspapers;    //地方报纸布局隐藏布局
    @Bind(R.id.tv_show_gps_locating_position)
    TextView tvShowGpsLocatingPosition;      //定位地址
    @Bind(R.id.ll_btn_location)
    LinearLayout llBtnLocation;         //定位布局
    @Bind(R.id.ll_btn_black_my_region)
    LinearLayout llBtnBlackMyRegion;            //我的地区布局为灰色的时候
    @Bind(R.id.tv_show_locating_position)
    TextView tvShowLocatingPosition;              //我的地区地址
    @Bind(R.id.ll_btn_blue_my_region)
    LinearLayout llBtnBlueMyRegion;                //我的地区布局为可删除的时候布局
    @Bind(R.id.lv_countries)
    ListViewForScrollView lvCountries;                    //国家列表
    @Bind(R.id.lv_citys)
    ListViewForScrollView lvCitys;                        //城市列表
    @Bind(R.id.tv_btn_country)
    TextView tvBtnCountry;
    @Bind(R.id.tv_btn_city)
    TextView tvBtnCity;
    @Bind(R.id.tv_country_show)
    TextView tvCountryShow;                             //显示的国家信息
    @Bind(R.id.icon_delete_blue)
    ImageView iconDeleteBlue;                   //新加的地方可删除的按钮
    @Bind(R.id.tv_show_locating_position_reserve)
    TextView tvShowLocatingPositionReserve;
    @Bind(R.id.icon_delete_blue_reserve)
    ImageView iconDeleteBlueReserve;
    @Bind(R.id.ll_btn_blue_reserve_region)
    LinearLayout llBtnBlueReserveRegion;
    @Bind(R.id.sv_subscription)
    ScrollView svSubscription;
    @Bind(R.id.rl)
    RelativeLayout re;
    /**
     * Set when a channel is tapped outside edit mode and carried in both CategoryMessage posts;
     * stays 0 otherwise.
     */
    public int position;//频道管理界面返回时候选择的频道位置

    //返回按钮
    @Bind(R.id.img_back)
    ImageView img_back;


    /**
     * Rebuilt around mUserList on every onPostResume. Drag and delete read the current order back
     * from it through getChannnelLst.
     */
    private DragAdapter mUserAdapter;
    /**
     * 其它栏目对应的适配器
     */
    private OtherAdapter mOtherAdapter;
    /**
     * 订阅界面presenter
     */
    @Inject
    SubscriptionActivityPersenterImpl subscriptionActivityPersenter;

    @Inject
    UserHelper userHelper;
    /**
     * 我的频道列表
     */
    private List<Category> mUserList = new ArrayList<>();

    private List<Category> mOtherList = new ArrayList<>();

    /**
     * Ids of subscribed channels after the three fixed ones, each followed by a comma, for example
     * "12,15,". It is recomputed by keepCount and extended when a channel from the other grid is
     * added.
     */
    private String idList;//用户订阅频道ID列表
    private String cid;  //添加频道ID
    /**
     * Only compared with the last added id. Tapping the same channel twice in a row sends one
     * request, while tapping A, B, then A sends three.
     */
    private String nid;  //记住上次添加的频道ID，然后与新添加的频道比较看是否要重复
    private String cityName;  //用户本地信息中所在的城市名字
    private String countryCode; //用户所在的国家代码
    /**
     * Compared with the R.string.xzk_gps and R.string.xzk_jog strings to decide which region row
     * to show on start.
     */
    private String localState;  //用户本地信息中的地址来源方式
    private String refreshCountryCode;//网络用户选择国家后，保存该国家数据，记录刷新
    private RegionalNewspapersCountryAdapter regionalNewspapersCountryAdapter;
    private AreaLocationAdapter areaLocationAdapter;

    /**
     * Country and city of the server-side region. setBlueCountry and setBlueCity mark list entries
     * that match these, and both are emptied when that region is removed or turned into the local
     * one.
     */
    private String netBlueCode;   //选择后国家代码
    private String netBlueid;     //选择后网络城市代号
    private String cityId;        //用户手动选择的城市代号


    private ArrayList<City> cityList = new ArrayList<>();  //城市列表
    private ArrayList<Country> countryList = new ArrayList<>();  //国家列表

    private int viewlocalState;  //0为无定位信息 1为网络定位 2为本地定位
    private int viewnetworkState;   //0为无网络定位信息  1为有网络定位信息
    private boolean dataIsChange; //判断数据是否改变，以便首页刷新

    /**
     * True while the country list is showing, and citylvstate likewise for the city list. Both are
     * toggled by their buttons and reset by goneView.
     */
    private boolean countrylvstate;

    private boolean citylvstate;

    @OnClick(R.id.img_back)
    public void onClick() {
       finish();
    }


    @Override
    protected void toggleNightMode() {

    }

    /**
     * Injection has to come first because attachView is called on the injected presenter field.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        subscriptionActivityPersenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_subscription;
    }

    @Override
    protected void initUI() {
        // ButterKnife.bind must run before initTitle, which reads the bound views.
        ButterKnife.bind(this);
        initTitle();
        // 3 matches the number of fixed leading channels that keepCount and setEditor skip.
        mUserGv.setMinPosition(3);
    }




    // 初始化标题
    private void initTitle() {
        // Resets the scroll position and the region and add-channel state before wiring views and
        // loading data.
        svSubscription.smoothScrollTo(0, 0);
        viewlocalState = 0;
        viewnetworkState = 0;
        // Empty strings let the first tap in the other grid pass the duplicate check, because cid
        // always ends with a comma.
        nid = "";
        cid = "";
        text_title.setText(getString(R.string.dingyue));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mUserAdapter = new DragAdapter(this, mUserList, true);
        mUserGv.setAdapter(mUserAdapter);
        mOtherAdapter = new OtherAdapter(this, mOtherList, false);
        mOtherGv.setAdapter(mOtherAdapter);

        //设置GRIDVIEW
        mUserGv.setOnChangeListener(new DragGridView.OnChanageListener() {
            @Override
            public void onChangeSucceed() {
                //拖动排序后，按新的顺序提交订阅的频道
                idList=keepCount(mUserAdapter.getChannnelLst());
                // Success is reported through orderSetSuccess, which reloads the channels.
                subscriptionActivityPersenter.setAttention(idList);
            }
        });

        // One listener serves all four lists; onItemClick tells them apart by the parent's id.
        mOtherGv.setOnItemClickListener(this);
        mUserGv.setOnItemClickListener(this);
        lvCitys.setOnItemClickListener(this);
        lvCountries.setOnItemClickListener(this);

        // 订阅服务界面设置数据
        cityName = userHelper.getCityName();   //地区城市
        countryCode = userHelper.getCountryCode();
        localState = userHelper.getLocalState();
        cityId = userHelper.getCityID();


        // The stored source picks the row. GPS fills the GPS text, hides llBtnLocation and sets
        // state 1. A manual pick (xzk_jog) shows the city in the reserve row and sets state 2. Any
        // other or empty value leaves state 0. A null cityName still sets the state.
        if (localState != null && !TextUtils.isEmpty(localState)) {
            if (localState.equals(getString(R.string.xzk_gps))) {
                if (cityName != null) {
                    tvShowGpsLocatingPosition.setText(cityName);
                    llBtnLocation.setVisibility(View.GONE);
                }
                viewlocalState = 1;
            } else if (localState.equals(getString(R.string.xzk_jog))) {
                if (cityName != null) {
                    tvShowLocatingPositionReserve.setText(cityName);
                    llBtnBlueReserveRegion.setVisibility(View.VISIBLE);
                }
                viewlocalState = 2;
            }
        }

        // The adapters start with the activity's empty lists. setBlueCountry and setBlueCity later
        // hand them the lists returned by the presenter.
        areaLocationAdapter = new AreaLocationAdapter(this);
        areaLocationAdapter.setmList(cityList);
        lvCitys.setAdapter(areaLocationAdapter);
        regionalNewspapersCountryAdapter = new RegionalNewspapersCountryAdapter(this);
        regionalNewspapersCountryAdapter.setmList(countryList);
        lvCountries.setAdapter(regionalNewspapersCountryAdapter);
        // Results come back through setCountryListData, loadCategoryListShowMy and
        // loadCategoryListShowMore.
        subscriptionActivityPersenter.getAllCountryData();
        subscriptionActivityPersenter.getSubscriptionData();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.userGridView:      //订阅频道
                // The three fixed channels (0 to 2) are never removed by a tap; in edit mode they fall
                // through to the branch that selects the channel and closes the screen.
                if (editorType && position != 0&&position!=1&&position!=2) {  //当为编辑状态的时候
                    // The row id, not the position, is handed to setRemove before remove() drops
                    // that channel.
                    mUserAdapter.setRemove((int) id);   //按照情况需删除


                    mUserAdapter.remove();
                    dataIsChange = true;

                    //用户点击删除一个栏目后，需要将剩下的栏目数据返回到服务器，由服务器进行保存
                    idList=keepCount(mUserAdapter.getChannnelLst());
                    // The server result arrives in orderSetSuccess, which clears area data while
                    // still editing and then reloads.
                    subscriptionActivityPersenter.setAttention(idList);


                } else {   //非编辑状态
                    //选择item后将id传回选择界面，结束界面
                    getIntent().putExtra("selectPosition",position);
                    // If dataIsChange is set, onDestroy posts a second message with true and this
                    // same position.
                    this.position=position;
                    CategoryMessage categoryMessage=new CategoryMessage(false,position);
                    EventBus.getDefault().post(categoryMessage);
                    finish();
                }

                break;
            case R.id.otherGridView:     //添加订阅频道
                // For example, category id 27 gives "27,", which is appended to idList as is, so
                // "12,15," becomes "12,15,27,".
                cid = mOtherList.get(position).getCategoryId() + ",";        //获取点击的频道ID以便判断
                if (!cid.equals(nid)) {
                    nid = cid;
                    idList = idList + nid;
                    // The whole list is resent, not just the new id.
                    subscriptionActivityPersenter.setAttention(idList);

                    dataIsChange = true;
                }
                break;
            case R.id.lv_countries:     //国家列表
                // The row id is used as the index into countryList.
                Country country = countryList.get((int) id);
                if (country != null) {
                    // The cities arrive in setCityListData together with this code.
                    subscriptionActivityPersenter.getAllCityData(country.id, country.code);

                    // The Chinese name is shown when present, otherwise the English one.
                    if (TextUtils.isEmpty(country.getNameCh())) {
                        tvCountryShow.setText(country.getNameEn());
                    } else {
                        tvCountryShow.setText(country.getNameCh());
                    }

                    // Kept so that a later city pick in the local branch saves this country with
                    // it.
                    refreshCountryCode=country.code;

                    // Switches the panel from the country list to the city list of the chosen
                    // country.
                    tvCountryShow.setVisibility(View.VISIBLE);
                    tvCountryShow.setTextColor(getResources().getColor(R.color.xzk_app_uniform_blue_color));
                    lvCountries.setVisibility(View.GONE);
                    countrylvstate = false;
                    lvCitys.setVisibility(View.VISIBLE);
                    citylvstate=true;
                }
                break;
            case R.id.lv_citys:  //城市列表,当国家列表选择了后，首先获取city列表传入，然后列表再通过点击传入，要影响数据库记录
                City mCity = cityList.get((int) id);
                if (mCity != null) {

                    String cityname;
                    if (mCity.nameCh.isEmpty()) {
                        cityname = mCity.nameEn;
                    } else {
                        cityname = mCity.nameCh;
                    }

                    // With no location stored, the city becomes the local manual choice. It is
                    // saved through userHelper with refreshCountryCode and shown in the reserve
                    // row, and the state becomes 2 so the next pick goes to the server branch.
                    if (viewlocalState == 0) {
                        tvShowLocatingPositionReserve.setText(cityname);
                        llBtnBlueReserveRegion.setVisibility(View.VISIBLE);

                        userHelper.locationSaveUsermessage(cityname, mCity.id, refreshCountryCode, getString(R.string.xzk_jog));

                        cityId=mCity.id;
                        countryCode=refreshCountryCode;


                        viewlocalState = 2;
                        dataIsChange = true;
                        DialogUtils.showDialog(this, getString(R.string.xzk_modified_successfully));
                        goneView();
                        // Re-marks the list entries now that cityId and countryCode have changed.
                        changeBlueState();

                    } else {
                        // Only one server-side region is allowed. The break leaves the switch, so
                        // goneView below is skipped and the lists stay open.
                        if (viewnetworkState == 1) {   //当网络区域已被选择的时候
                            DialogUtils.showDialog(this, getString(R.string.xzk_add_city_error));
                            break;
                        } else {  //请求网络选择区域
                            // The reply comes through showSetSelectCity. The blue row is shown
                            // right away, before the reply arrives.
                            subscriptionActivityPersenter.setSelectCity(mCity.id);
                            llBtnBlackMyRegion.setVisibility(View.GONE);
                            llBtnBlueMyRegion.setVisibility(View.VISIBLE);
                        }
                    }
                    goneView();

                }

                break;
            default:
                break;

        }

    }

    /**
     * For example, five channels with ids 1, 2, 3, 8 and 9 give "8,9,"; three or fewer channels
     * give an empty string.
     */
    private String keepCount(List<Category> mUserAdapterList){
        String keepIdList="";
        for (int j = 3; j < mUserAdapterList.size(); j++) {    //跳过前三个固定栏目
            keepIdList = keepIdList + mUserAdapterList.get(j).categoryId + ",";
        }
        return keepIdList;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted with true so that listeners refresh; position is the last tapped channel or 0.
        if (dataIsChange) {
            CategoryMessage categoryMessage=new CategoryMessage(true,position);
            EventBus.getDefault().post(categoryMessage);
        }
        ButterKnife.unbind(this);
        // The presenter is detached after the views are unbound.
        subscriptionActivityPersenter.detachView();
        //恢复之前的编辑状态
        editorType = false;
    }

    // 切换分类 切换地方
    @OnClick(R.id.tv_regional_newspapers)
    void changeNewsBg() {
        // Marks the regional button as active and the more-channels button as inactive, hides the
        // other grid and shows the regional panel.
        tvMoreCategory.setTextColor(getResources().getColor(R.color.xzk_app_uniform_blue_color));
        tvMoreCategory.setBackgroundResource(R.drawable.white_subscription_btn_gb_shape);
        tvRegionalNewspapers.setTextColor(getResources().getColor(R.color.xzk_white));
        tvRegionalNewspapers.setBackgroundResource(R.drawable.blue_subscription_btn_gb_shape);
        mOtherGv.setVisibility(View.GONE);
        if (areaLocationAdapter != null) {
            areaLocationAdapter.notifyDataSetChanged();
        }
        rlRegionalNewspapers.setVisibility(View.VISIBLE);
    }

    // 获取栏目数据失败
    @Override
    public void loadCategoryError(String msg) {
        DialogUtils.showDialog(this, msg);
    }

    //mine channel
    @Override
    public void loadCategoryListShowMy(ArrayList<Category> list) {
        // A null list keeps the previous data, but idList and the edit flags are still recomputed
        // from mUserList.
        if (list != null) {
            // mUserList is replaced, not filled, so the adapter built in onPostResume uses this
            // new list.
            mUserList = list;
            mUserAdapter.setListDate(mUserList);
        }
        idList=keepCount(mUserList);
        setEditor(mUserList);  //按当前编辑状态设置栏目
    }


    //more channel
    @Override
    public void loadCategoryListShowMore(ArrayList<Category> list) {
        if (list != null) {
            mOtherList = list;
            mOtherAdapter.setListDate(mOtherList);
        }
        // notify runs even when the list is null, so the grid redraws either way.
        mOtherAdapter.notifyDataSetChanged();
    }

    @Override
    public void orderSetSuccess() {
        // Called after setAttention succeeds, whether from a drag, a delete or an add.
        dataIsChange = true;
        if (editorType) {        //编辑状态下清除区域数据
            // In edit mode, area records are cleared through dbHelper with the key -2L.
            dbHelper.deleteArea(-2L);
        }
        // The reloaded lists arrive in loadCategoryListShowMy and loadCategoryListShowMore.
        subscriptionActivityPersenter.getSubscriptionData();
    }

    @Override
    public void setCountryListData(ArrayList<Country> list) {
        if (list != null) {
            // Empties the old list before setBlueCountry swaps in the new one as countryList and
            // as the adapter's data.
            countryList.clear();
            setBlueCountry(list);
        }
        regionalNewspapersCountryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setCityListData(ArrayList<City> list, String code) {
        if (list != null) {
            cityList.clear();
            // countryCode is overwritten with the code passed back, which changes which country
            // setBlueCountry leaves unmarked.
            countryCode = code;
            setBlueCity(list);
        }
        areaLocationAdapter.notifyDataSetChanged();
    }

    private void setBlueCountry(ArrayList<Country> list) {
        // The locally saved country is never marked; only the server-side one is, and only when it
        // differs. With countryCode "CN" and netBlueCode "US", only US is marked; with both "CN",
        // none is.
        for (int i = 0; i < list.size(); i++) {
            String code = list.get(i).code; //从获取的ID中得到一条ID
            if (countryCode != null && countryCode.equals(code)) {
                list.get(i).setSelected(false);
            } else if (netBlueCode != null && netBlueCode.equals(code)) {
                list.get(i).setSelected(true);
            } else {
                list.get(i).setSelected(false);
            }
        }
        countryList = list;
        regionalNewspapersCountryAdapter.setmList(countryList);
    }

    private void setBlueCity(ArrayList<City> list) {
        // Same rule for cities, matched by cityId and netBlueid.
        for (int i = 0; i < list.size(); i++) {
            String id = list.get(i).id;      //从获取的ID中得到一条ID
            if (cityId != null && cityId.equals(id)) {
                list.get(i).setCheck(false);
            } else if (netBlueid != null && netBlueid.equals(id)) {
                list.get(i).setCheck(true);
            } else {
                list.get(i).setCheck(false);
            }
        }
        cityList = list;
        areaLocationAdapter.setmList(cityList);
    }

    @Override
    public void showSelectCity(CityInfo cityInfo, boolean b) {
        // The Chinese name is preferred. An empty name, or a null cityInfo, means there is no
        // server-side region and sets viewnetworkState to 0.
        if (cityInfo != null) {
            String cityname;
            if (TextUtils.isEmpty(cityInfo.cityNameCh)) {
                cityname = cityInfo.cityNameEn;
            } else {
                cityname = cityInfo.cityNameCh;
            }

            if (TextUtils.isEmpty(cityname)) {
                viewnetworkState = 0;
            } else {
                // When b is true, the server region moves into the local one. It is saved with
                // userHelper as a manual choice, the server selection is cleared with
                // setSelectCity(""), the reserve row shows it, and the net fields are emptied so
                // nothing stays marked as server-side.
                if (b) {
                    userHelper.locationSaveUsermessage(cityname, cityInfo.cityID, cityInfo.countryCode, getString(R.string.xzk_jog));

                    subscriptionActivityPersenter.setSelectCity("");
                    tvShowLocatingPositionReserve.setText(cityname);
                    llBtnBlueReserveRegion.setVisibility(View.VISIBLE);
                    llBtnBlueMyRegion.setVisibility(View.GONE);
                    viewnetworkState = 0;

                    countryCode=cityInfo.countryCode;
                    cityId=cityInfo.cityID;
                    netBlueCode="";
                    netBlueid="";
                    changeBlueState();
                } else {
                    // When b is false, the city is shown as the server-side region in the blue row
                    // and recorded for marking.
                    tvShowLocatingPosition.setText(cityname);
                    tvShowLocatingPosition.setTextColor(getResources().getColor(R.color.app_color_blue));
                    llBtnBlueMyRegion.setVisibility(View.VISIBLE);
                    viewnetworkState = 1;
                    netBlueCode=cityInfo.countryCode;
                    netBlueid=cityInfo.cityID;
                    changeBlueState();
                }
            }
        } else {
            viewnetworkState = 0;
        }


    }

    @Override
    public void showSetSelectCity() {
        // After setSelectCity succeeds, records that a server region exists and asks for it with
        // false so showSelectCity fills the blue row.
        DialogUtils.showDialog(this, getString(R.string.xzk_modified_successfully));
        dataIsChange = true;
        goneView();
        viewnetworkState = 1;
        subscriptionActivityPersenter.getSelectCity(false);
    }

    @Override
    public void tokenFailure(String hint) {
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing login screen in the
        // task. This screen is not finished here.
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //编辑按钮
    @OnClick(R.id.tv_editor)
    void btnEditor() {
        // Toggles edit mode, the button label and both delete icons, then applies the flag to the
        // adapter's current list so the dragged order is kept.
        if (editorType) {
            tvEditor.setText(R.string.editor);
            editorType = false;
            iconDeleteBlue.setVisibility(View.GONE);
            iconDeleteBlueReserve.setVisibility(View.GONE);
        } else {
            editorType = true;
            tvEditor.setText(R.string.finish);
            iconDeleteBlue.setVisibility(View.VISIBLE);
            iconDeleteBlueReserve.setVisibility(View.VISIBLE);

        }
        setEditor(mUserAdapter.getChannnelLst());
    }

    private void setEditor(List<Category> categories) {
        // Starts at index 3 so the fixed channels are never flagged.
        for (int i = 3; i < categories.size(); i++) {
            categories.get(i).setSelected(editorType);
        }
        mUserAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_btn_country)
    void countryLvChange() {
        // Opening or closing the country list also hides the chosen-country label and the city
        // list.
        tvCountryShow.setVisibility(View.GONE);
        lvCitys.setVisibility(View.GONE);

        if (countrylvstate) {
            countrylvstate = false;
            lvCountries.setVisibility(View.GONE);
        } else {
            countrylvstate = true;
            lvCountries.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_btn_city)
    void cityLvChange() {
        // Only toggles the city list, which stays empty until a country has been picked.
        if (citylvstate) {
            citylvstate = false;
            lvCitys.setVisibility(View.GONE);
        } else {
            citylvstate = true;
            lvCitys.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.icon_delete_blue)
    void deleteAddData() {
            // Clears the server-side region on the server and in the fields, then re-marks both
            // lists.
            subscriptionActivityPersenter.setSelectCity("");
            llBtnBlueMyRegion.setVisibility(View.GONE);
            netBlueCode="";
            netBlueid="";
            changeBlueState();
    }

    @OnClick(R.id.icon_delete_blue_reserve)
    void deleteReserve() {
        // Removing the local region also clears the stored user information through
        // userHelper.logoutClearUserInformation.
        llBtnBlueReserveRegion.setVisibility(View.GONE);
        userHelper.logoutClearUserInformation();


        // If a server region is present, it is requested again with the current edit flag and its
        // row is hidden. Otherwise the local area data is dropped through dbHelper with the key
        // -1L and the local state resets.
        if (viewnetworkState == 1) {
            subscriptionActivityPersenter.getSelectCity(editorType);
            llBtnBlueMyRegion.setVisibility(View.GONE);
        } else {
            dbHelper.deleteArea(-1L);
            viewlocalState = 0;
            countryCode="";
            cityId="";
            dataIsChange = true;
            goneView();
            changeBlueState();
        }
    }

    private void changeBlueState() {
        // Called after either region changes, so both lists re-mark their entries against the new
        // codes.
        setBlueCountry(countryList);
        setBlueCity(cityList);
        areaLocationAdapter.notifyDataSetChanged();
        regionalNewspapersCountryAdapter.notifyDataSetChanged();
    }

    private void goneView() {
        // Collapses the picker and resets both toggles, so the next button tap opens its list.
        tvCountryShow.setVisibility(View.GONE);
        tvCountryShow.setText("");
        lvCountries.setVisibility(View.GONE);
        countrylvstate = false;
        lvCitys.setVisibility(View.GONE);
        citylvstate = false;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night mode is applied to the root layout on each resume.
        changeNightMode(re);
        // A new user adapter is built on mUserList on each resume. The drag listener reads
        // mUserAdapter when it fires, so it uses this new instance.
        mUserAdapter=new DragAdapter(SubscriptionActivity.this,mUserList,true);
        mOtherAdapter.notifyDataSetChanged();
        mUserGv.setAdapter(mUserAdapter);
    }
}
