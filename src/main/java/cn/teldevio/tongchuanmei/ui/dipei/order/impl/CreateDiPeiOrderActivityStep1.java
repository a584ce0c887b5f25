/*
 * First step of creating an order. It collects country, city, service dates, day or night, male
 * and female head counts, two languages, an optional car with a seat count, and a note into a
 * single DiPeiOrderInfo. Each choice is made on another screen started with startActivityForResult
 * under its own request code; onActivityResult writes the result into both the info object and the
 * labels. When a city and a day or night choice are both present, the injected presenter is asked
 * for an estimate, which returns through getValuationSuccess and is shown as the price. Submit
 * validates the info and passes it to step two; a result code of 1 from any child screen also
 * closes this one.
 */
package cn.teldevio.tongchuanmei.ui.dipei.order.impl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.CountryEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.DiPeiOrderInfo;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.mvp.dipei.order.contract.DiPeiOrderContract;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.DipeiOrderEntity2;
import cn.teldevio.tongchuanmei.mvp.dipei.order.model.ValuationEntity;
import cn.teldevio.tongchuanmei.mvp.dipei.order.presenter.DiPeiOrderPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.Tag;

import javax.inject.Inject;

/**
 *  创建订单第一步Activity
 *
 */

public class CreateDiPeiOrderActivityStep1 extends BaseActivity implements DiPeiOrderContract.IDiPeiOrderView {

    /**
     * Flipped by the car toggle image; when it is false at submit time, the seat choice is cleared
     * before the info is sent on.
     */
    private boolean isUserCar = false;

    @Bind(R.id.layout_country)
    RelativeLayout layoutCountry;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.layout_city)
    RelativeLayout layoutCity;
    @Bind(R.id.tv_city)
    TextView tvCity;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.layout_startTime)
    RelativeLayout layoutStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.layout_endTime)
    RelativeLayout layoutEndTime;
    @Bind(R.id.rb_day)
    CheckBox rbDay;
    @Bind(R.id.rb_night)
    CheckBox rbNight;
    @Bind(R.id.tv_userCar)
    TextView tvUserCar;
    @Bind(R.id.img_userCar)
    ImageView imgUserCar;
    @Bind(R.id.dipei_car_five)
    RadioButton dipeiCarFive;
    @Bind(R.id.dipei_car_seven)
    RadioButton dipeiCarSeven;
    @Bind(R.id.textview_submit)
    TextView textviewSubmit;
    @Bind(R.id.dipei_car_type)
    RadioGroup dipeiCarType;
    @Bind(R.id.text_title)
    TextView textTitle;
    @Bind(R.id.img_back)
    ImageView imgBack;
    @Bind(R.id.tv_man)
    TextView tvMan;
    @Bind(R.id.relayout_man)
    RelativeLayout relayoutMan;
    @Bind(R.id.tv_wman)
    TextView tvWman;
    @Bind(R.id.relayout_wman)
    RelativeLayout relayoutWman;
    @Bind(R.id.tv_language1)
    TextView tvLanguage1;
    @Bind(R.id.relayout_language1)
    RelativeLayout relayoutLanguage1;
    @Bind(R.id.tv_language2)
    TextView tvLanguage2;
    @Bind(R.id.relayout_language2)
    RelativeLayout relayoutLanguage2;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.img_creatdipeiorder_city)
    ImageView imgCreatdipeiorderCity;
    @Bind(R.id.img_creatdipeiorder_calendar)
    ImageView imgCreatdipeiorderCalendar;
    @Bind(R.id.img_creatdipeiorder_time)
    ImageView imgCreatdipeiorderTime;
    @Bind(R.id.img_creatdipeiorder_num)
    ImageView imgCreatdipeiorderNum;
    @Bind(R.id.img_creatdipeiorder_translate)
    ImageView imgCreatdipeiorderTranslate;
    @Bind(R.id.img_creatdipeiorder_language)
    ImageView imgCreatdipeiorderLanguage;
    @Bind(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Head counts returned by the sex screen; checkCar reads their sum, and they are sent back to
     * that screen so it opens with the current values.
     */
    private int manNum;
    //上一个选择城市的ID
    private String cityId;
    //上一个选择的国家ID
    private String countryId;
    /**
     * The female half of the head count, used together with manNum.
     */
    private int wmanNum;


    /**
     * Request codes that route onActivityResult; CODE_COUNTRY and CODE_CITY also go to the address
     * screen as its "type" extra, so one screen serves both lists.
     */
    public final int CODE_SEX = 100;
    public final int CODE_CITY = 101;
    public final int CODE_COUNTRY = 102;
    public final int CODE_LANGUAGE_ONE = 103;
    public final int CODE_LANGUAGE_TW0 = 104;
    public final int CODE_TIME = 105;
    /**
     * The single order object that every picker result updates; submit sends it whole as the
     * "info" extra.
     */
    DiPeiOrderInfo info = new DiPeiOrderInfo();
    /**
     * Set by injection in inject; it is null before that, so no presenter call may run earlier.
     */
    @Inject
    DiPeiOrderPresenterImpl diPeiOrderPresenter;


    /**
     * Applies night colours from the root down, then swaps the six row icons for their night
     * variants, but only while night mode is on.
     */
    @Override
    protected void toggleNightMode() {
        changeNightMode(ll_root);
        if (getIsNight()) {
            imgCreatdipeiorderCity.setImageResource(R.mipmap.icon_creatdipeiorder_city_night);
            imgCreatdipeiorderCalendar.setImageResource(R.mipmap.icon_creatdipeiorder_calendar_night);
            imgCreatdipeiorderTime.setImageResource(R.mipmap.icon_creatdipeiorder_time_night);
            imgCreatdipeiorderNum.setImageResource(R.mipmap.icon_creatdipeiorder_num_night);
            imgCreatdipeiorderLanguage.setImageResource(R.mipmap.icon_creatdipeiorder_language_night);
            imgCreatdipeiorderTranslate.setImageResource(R.mipmap.icon_creatdipeiorder_translate_night);
        }
    }

    /**
     * attachView must follow inject, because the presenter field is filled only by the injection.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        diPeiOrderPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_create_dipeiorder_stepone;
    }

    /**
     * Binds the views, sets the title and tags, and then adds the car-type listener, which needs
     * dipeiCarType to be bound already.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        textTitle.setText(getString(R.string.dipei_order_creat_title));
        textTitle.setTag(new Tag());
        dipeiCarSeven.setTag(new Tag());
        dipeiCarFive.setTag(new Tag());
        addListener();

    }

    /**
     * 设置监听器
     */
    private void addListener() {
        //车型单选设置监听器
        dipeiCarType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // checkedId is -1 when clearCheck runs, and that matches no case, so clearing a
            // selection does not recurse here.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Five seats is encoded as carNum "1". If the current head count does not fit,
                    // the choice is undone by blanking carNum and clearing the group.
                    case R.id.dipei_car_five:
                        //5座
                        info.setCarNum("1");
                        if (checkCar()) {
                            getValuation();
                        } else {
                            info.setCarNum("");
                            dipeiCarType.clearCheck();
                        }
                        break;
                    // Seven seats is encoded as carNum "2"; it is priced only when checkCar
                    // accepts the current head count.
                    case R.id.dipei_car_seven:
                        //7座
                        info.setCarNum("2");
                        if (checkCar()) {
                            getValuation();
                        }

                        break;
                }
            }
        });
    }

    /**
     * 检查车子是否合格
     *
     * @return true 合格
     */
    public boolean checkCar() {
        boolean result = false;
        int total = manNum + wmanNum;
        String carNum = info.getCarNum();
        if (!TextUtils.isEmpty(carNum) && total == 0) {
            return true;
        }
        if (TextUtils.equals("1", carNum)) {
            if (total > 4) {
                DialogUtils.showDialog(this, "5座不能超过4个人");
                return result;
            }
        } else if (TextUtils.equals("2", carNum)) {
            if (total > 6) {
                DialogUtils.showDialog(this, "7座不能超过6个人");
                return result;
            }
        }
        result = true;
        return result;
    }

    /**
     * 白天
     */
    @OnClick(R.id.rb_day)
    void clieckDay() {
        checkBoxRestore();
        rbDay.setChecked(true);
        info.setIsNight("0");
        getValuation();
    }

    /**
     * 晚上
     */
    @OnClick(R.id.rb_night)
    void clieckNight() {
        checkBoxRestore();
        rbNight.setChecked(true);
        info.setIsNight("1");
        getValuation();
    }

    /**
     * 恢复CheckBox状态
     */
    private void checkBoxRestore() {
        rbDay.setChecked(false);
        rbNight.setChecked(false);
    }

    /**
     * A single handler for the rows: each row opens its picker under its own request code, except
     * the car toggle, which acts in place, and back, which closes the screen.
     */
    @OnClick({R.id.layout_country, R.id.layout_city, R.id.layout_startTime, R.id.layout_endTime, R.id.relayout_man, R.id.relayout_wman, R.id.relayout_language1, R.id.relayout_language2, R.id.img_userCar, R.id.textview_submit, R.id.img_back})
    public void onClick(View view) { //1.跳转到国家、城市选择界面2.跳转到时间选择界面3.跳转到性别、数量选择Activity4.跳转到语言选择界面5. 切换显示  7座  5座的布局6.检查填写资料的合法性7.关闭当前界面
        switch (view.getId()) {
            case R.id.layout_country:
                Intent intent = new Intent(this, DipeiOrderAdressActivity.class);
                intent.putExtra("type", CODE_COUNTRY);
                startActivityForResult(intent, CODE_COUNTRY);
                break;
            case R.id.layout_city:
                Intent intent1 = new Intent(this, DipeiOrderAdressActivity.class);
                intent1.putExtra("type", CODE_CITY);
                // countryId is null until a country has been picked, so the address screen may
                // receive no country for the city list.
                intent1.putExtra("countryId", countryId);
                startActivityForResult(intent1, CODE_CITY);
                break;
            // Both date rows open the same calendar, which returns the start and end dates
            // together.
            case R.id.layout_endTime:
            case R.id.layout_startTime:
                Intent intent2 = new Intent(this, DiPeiOrderCalendarActivity.class);
                startActivityForResult(intent2, CODE_TIME);
                break;
            case R.id.relayout_wman:
            case R.id.relayout_man:
                // The current counts go along so the sex screen starts from them; its answer comes
                // back under CODE_SEX.
                startActivityForResult(new Intent(this, CreateDiPeiOrderSexActivity.class).putExtra("man", manNum).putExtra("wman", wmanNum), CODE_SEX);
                break;
            case R.id.relayout_language1:
                Intent intent3 = new Intent(this, DipeiStepLanguageActivity.class);
                startActivityForResult(intent3, CODE_LANGUAGE_ONE);
                break;
            case R.id.relayout_language2:
                Intent intent4 = new Intent(this, DipeiStepLanguageActivity.class);
                startActivityForResult(intent4, CODE_LANGUAGE_TW0);
                break;
            case R.id.img_userCar:
                //切换图标
                userCarToggleView();
                // Re-prices after the toggle, because turning the car off also blanks carNum.
                getValuation();
                break;
            case R.id.textview_submit:
                Intent i = new Intent(this, CreateDiPeiOrderActivityStep2.class);
                // Blanks the seat choice when no car is wanted, so a seat picked before the car
                // was switched off is not sent on.
                if (!isUserCar) {
                    info.setCarNum("");
                }
                if (check()) {
                    i.putExtra("info", info);
                    startActivityForResult(i, 0);
                }
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 检查提交内容合法性
     *
     * @return true 通过
     */
    private boolean check() {
        boolean result = false;
        String content = StringUtils.getViewValue(etContent);
        info.setNote(content);
        if (TextUtils.isEmpty(info.getCountruId())) {
            DialogUtils.showDialog(this, "请选择国家");
        } else if (TextUtils.isEmpty(info.getCityId())) {
            DialogUtils.showDialog(this, "请选择城市");
        } else if (TextUtils.isEmpty(info.getStartDate())) {
            DialogUtils.showDialog(this, "请选择开始服务时间");
        } else if (TextUtils.isEmpty(info.getEndDate())) {
            DialogUtils.showDialog(this, "请选择结束服务时间");
        } else if (TextUtils.isEmpty(info.getIsNight())) {
            DialogUtils.showDialog(this, "请选择白天或者晚上");
        } else if (TextUtils.isEmpty(info.getManNum())) {
            DialogUtils.showDialog(this, "请选择男性人数");
        } else if (TextUtils.isEmpty(info.getWomanNum())) {
            DialogUtils.showDialog(this, "请选择女性人数");
        } else if (TextUtils.isEmpty(info.getLanguage1()) || TextUtils.isEmpty(info.getLanguage2())) {
            DialogUtils.showDialog(this, "请选择语言");
        } else {
            if (TextUtils.equals(info.getLanguage1Id(), info.getLanguage2Id())) {
                DialogUtils.showDialog(this, "不能选择相同的语言");
            } else {
                result = true;
            }
        }

        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1 from a child screen, such as step two, closes this screen too; the
        // switch below still runs first.
        if (resultCode == 1) {
            finish();
        }
        switch (requestCode) {
            case CODE_SEX:
                // data is null when the picker is left without a choice, and in that case nothing
                // changes.
                if (data == null) {
                    break;
                }
                manNum = data.getIntExtra("man", 0);
                wmanNum = data.getIntExtra("wman", 0);
                // For example, 4 men and 3 women gives 7, which is over 6, so a dialog is shown
                // and the labels and info keep their old counts.
                if ((manNum + wmanNum) > 6) {
                    DialogUtils.showDialog(this, "总人数不能超过6个,请重新选择");
                } else {
                    // checkCar uses the new counts against the current seat choice; with five
                    // seats and 5 people it refuses, and nothing is stored or re-priced.
                    if (checkCar()) {
                        tvMan.setText("男性 " + manNum);
                        tvWman.setText("女性 " + wmanNum);
                        info.setManNum(String.valueOf(manNum));
                        info.setWomanNum(String.valueOf(wmanNum));
                        getValuation();
                    }

                }
                break;
            case CODE_CITY:
                //城市
                if (data != null) {
                    Country city = (Country) data.getSerializableExtra("city");
                    // The id is turned into a string by concatenating it with an empty string; the
                    // estimate request reads the city from info.
                    cityId = "" + city.getId();
                    info.setCityId(cityId);
                    if (!TextUtils.isEmpty(city.getNameCh())) {
                        tvCity.setText(city.getNameCh());
                        info.setAddress(city.getNameCh());
                    }
                    getValuation();
                }

                break;
            case CODE_COUNTRY:
                //国家
                if (data != null) {
                    Country city = (Country) data.getSerializableExtra("city");
                    String newCountryId = "" + city.getId();
                    // A different country makes the old city, address and price invalid, so all
                    // three are cleared in info and on screen; picking the same country again
                    // keeps them.
                    if (!TextUtils.equals(newCountryId, countryId)) {
                        cityId = null;
                        info.setCityId("");
                        info.setAddress("");
                        info.setPrice("");
                        tvCity.setText("");
                        tvPrice.setText("");
                    }
                    countryId = newCountryId;
                    info.setCountruId(countryId);
                    if (!TextUtils.isEmpty(city.getNameCh())) {
                        tvCountry.setText(city.getNameCh());
                    }
                }

                break;
            case CODE_LANGUAGE_ONE:
                //语言1
                if (data != null) {
                    Language language = (Language) data.getSerializableExtra("language");
                    // The id is stored even when the name is empty, while check tests the name and
                    // then compares ids to reject two equal languages.
                    String language1ID = "" + language.getId();
                    info.setLanguage1Id(language1ID);
                    if (!TextUtils.isEmpty(language.getLanguage())) {
                        tvLanguage1.setText(language.getLanguage());
                        info.setLanguage1(language.getLanguage());
                    }
                }
                break;
            case CODE_LANGUAGE_TW0:
                //语言2
                if (data != null) {
                    Language language = (Language) data.getSerializableExtra("language");
                    String language2ID = "" + language.getId();
                    info.setLanguage2Id(language2ID);
                    if (!TextUtils.isEmpty(language.getLanguage())) {
                        tvLanguage2.setText(language.getLanguage());
                        info.setLanguage2(language.getLanguage());
                    }
                }
                break;
            case CODE_TIME:
                //时间
                if (data != null) {
                    // The calendar returns both dates in one result, so both labels and both info
                    // fields update together.
                    String startDate = data.getStringExtra("startDate");
                    String endDate = data.getStringExtra("endDate");
                    tvStartTime.setText(startDate);
                    tvEndTime.setText(endDate);
                    info.setStartDate(startDate);
                    info.setEndDate(endDate);
                }
                break;
        }
    }

    /**
     * 切换是否用车
     */
    private void userCarToggleView() {
        isUserCar = !isUserCar;
        pushdrawableChange(isUserCar);
    }

    /**
     * 是否需要车子到UI变化
     * true: 使用开关到打开状态，并显示车座人数按钮
     *
     * @param checked
     */
    private void pushdrawableChange(boolean checked) {
        if (checked) {
            imgUserCar.setImageResource(R.drawable.ic_open_cb);
            dipeiCarType.setVisibility(View.VISIBLE);
        } else {
            imgUserCar.setImageResource(R.drawable.ic_close_cb);
            dipeiCarType.setVisibility(View.GONE);
            dipeiCarType.clearCheck();
            info.setCarNum("");

        }
    }

    /**
     * 获取 预约金额
     */
    private void getValuation() {
        if (!TextUtils.isEmpty(info.getCityId()) && !TextUtils.isEmpty(info.getIsNight())) {
            diPeiOrderPresenter.getValuation(StringUtils.string(info.getCityId()), "2", StringUtils.string(info.getIsNight()), StringUtils.string(info.getCarNum()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void getCountrySuccess(CountryEntity countryEntity) {

    }

    @Override
    public void getCountryFiald(String resion) {

    }

    /**
     * An expired login opens the login screen; this screen stays underneath with the data already
     * entered.
     */
    @Override
    public void tokenFailure(String tokenFailure) {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void CreateGuideOrderSuccess() {

    }

    @Override
    public void CreateGuideOrderFiald(String result) {

    }

    /**
     * A response without info leaves the previous price in place. For a price of "300" the label
     * reads 预估价300元, and "300" is stored in info for step two.
     */
    @Override
    public void getValuationSuccess(ValuationEntity entity) {
        if (entity.getInfo() != null) {
            String price = entity.getInfo().getPrice();
            tvPrice.setText("预估价" + price + "元");
            info.setPrice(price);
        }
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

    /**
     * Binds the views right after super.onCreate; initUI binds them again, and repeating the
     * binding only reassigns the same fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

}
