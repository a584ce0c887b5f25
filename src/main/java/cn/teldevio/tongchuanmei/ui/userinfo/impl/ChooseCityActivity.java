/*
 * Lists the cities of one country and reports the picked city back through an event. initUI binds
 * views and reads the Country and an optional cityID from the intent. It sets an empty adapter and
 * asks the presenter for that country's cities. The presenter later calls setCityListData, which
 * marks the current city checked and fills the adapter, or showErrorMessage. A row click posts a
 * UserCityId on the default EventBus, returns to PersonalDataActivity with CLEAR_TOP and finishes.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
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
import cn.teldevio.tongchuanmei.common.adapter.CityAdapter;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.UserCityId;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.element.City;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.ChooseCityActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.userinfo.IChooseCityActivityView;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 显示某国家城市
 */
public class ChooseCityActivity extends BaseActivity implements IChooseCityActivityView {


    /**
     * Backs row lookups on click; starts empty and is replaced wholesale by setCityListData.
     */
    private ArrayList<City> mList = new ArrayList<City>();

    @Bind(R.id.lv_citys)
    ListView lvCitys;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.rl)
    LinearLayout ll;

    @Bind(R.id.img_back)
    ImageView img_back;
    //列表适配器
    private CityAdapter cityAdapter;
    //国家名称
    private String name;
    //国家对象
    private Country country;
    //城市ID
    private String cityID;
    @Inject
    ChooseCityActivityPresenterImpl chooseCityActivityPresenter;

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        // Attach must follow injection, because the presenter field is null until then.
        chooseCityActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_choose_city;
    }
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }
    @Override
    protected void initUI() {
        // Views are bound before initTitle, which uses toolbarTitle, lvCitys and toolbar.
        ButterKnife.bind(this);
        initTitle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        chooseCityActivityPresenter.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);

    }

    //标题设置
    private void initTitle() {
        Intent intent = getIntent();
        // The "Country" extra is required; a missing one, or a null Chinese name, throws here.
        country = (Country) intent.getSerializableExtra("Country");
        // The English name is used only when the Chinese name is empty; name is reused for each
        // city label.
        if (country.getNameCh().isEmpty()) {
            toolbarTitle.setText(country.getNameEn());
            name = country.getNameEn();
        } else {
            toolbarTitle.setText(country.getNameCh());
            name = country.getNameCh();
        }
        cityID = intent.getStringExtra("cityID");
        // A missing cityID becomes "-1", so the later equals calls never see null.
        if(cityID == null){
           cityID = "-1";
        }
        //设置城市列表适配器
        cityAdapter = new CityAdapter(this);
        lvCitys.setAdapter(cityAdapter);
        lvCitys.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // mList is indexed by the row id the adapter reports, so that id must equal the
                // item's position in mList.
                City mCity = mList.get((int) id);
                String cityId = mCity.id;
                String result;
                if (mCity.nameCh.isEmpty()) {
                    // With name "France" and a city whose nameCh is empty and nameEn is "Paris",
                    // result is "France Paris".
                    result = name + " " + mCity.nameEn;
                } else {
                    result = name + " " + mCity.nameCh;
                }
                UserCityId userCityId = new UserCityId(cityId,result,country);
                // Subscribers on the default bus get the city id, the label and the Country
                // object.
                EventBus.getDefault().post(userCityId);
                Intent intent = new Intent(ChooseCityActivity.this, PersonalDataActivity.class);
                // CLEAR_TOP finishes any activities above an existing PersonalDataActivity in the
                // task and brings it forward instead of stacking a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        //toolbar点击事件，退出当前的Activity
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        /**
         * 1 加载城市列表
         */
        chooseCityActivityPresenter.getAllCityData(country.getId());

    }
    @Override
    public void setCityListData(ArrayList<City> list) {
        // A null list is ignored, leaving the previous list and adapter contents as they were.
        if(list != null){
            //如果城市ID不为null
            if (!cityID.equals(getString(R.string.xzk_null))){
                //遍历城市列表，将cityID所表示的城市在列表中选中
                for (int i = 0;i<list.size();i++){
                    City city1 = list.get(i);
                    // Every city whose id equals cityID is checked; the "-1" default matches none
                    // unless a city has that id.
                    if(cityID.equals(city1.id)){
                        list.get(i).setCheck(true);
                    }
                }
            }
            // The adapter is given the same list object, so clicks and display read the same data.
            mList = list;
            cityAdapter.setmList(mList);
            cityAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // Errors from the presenter are shown in a dialog; the list is left unchanged.
        DialogUtils.showDialog(this, message);
    }
}
