/*
 * Shows and edits one guide's service details inside a DipeiDetailActivity host: translation type,
 * years of work, extra cities, extra languages, car type and whether a car is available. setInfo
 * stores the server record, and building the view binds the layout, relabels its rows and copies
 * that record into the rows and into pending id fields through setData. Each row opens a picker
 * activity with its own request code, and onActivityResult writes the pick back both to the label
 * and to the pending ids. The save button checks every row against the not-set placeholder and
 * hands the pending values to the injected presenter. The IDetailInfoView callbacks then either
 * finish the host, show an error dialog or send the user to login.
 */
package cn.teldevio.tongchuanmei.ui.dipei.fragment.imp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseFragment;
import cn.teldevio.tongchuanmei.common.injector.component.FragmentComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.IDetailInfoView;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DeipeiStepTypeActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiOtherLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepJobActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuProssionActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DipeiDetailFragment extends BaseFragment implements IDetailInfoView, View.OnClickListener {
    private View view;

    /**
     * Result code given to the host activity in modSucceed, so the caller receives 10 after a
     * successful save.
     */
    private final int FINISH_CODE = 10;
    @Inject
    DiPeiCenterPresenterImp mPresenter;


    private UserInfo info;

    private CheckBox cbCarYes;
    private CheckBox cbCarNo;
    private TextView tv_dipei_translate;
    private TextView tv_dipei_time_show;
    private TextView tv_dipei_city_show;
    private TextView tv_dipei_language_show;
    private TextView tv_dipei_cartype_show;
    private TextView tv_btn_save_zhiku_engage_activity;
    /**
     * Car choice that is sent on save. "0" means no car; otherwise it holds the seat value from
     * the record or from the car picker, or "1" when ticking yes had no seat value to fall back
     * to.
     */
    private String chooseCar;
    private Bankcard bankcard;

    private Dialog alertDialog;

    private String mIntentType = "UserIcon";
    private ArrayList<String> pathlist = new ArrayList<>();
    private List<ZhiKuDetailInfo> mList = new ArrayList<>();
    /**
     * Seat value as loaded by setData; chooseCarYes falls back to it, and the car picker receives
     * it.
     */
    String carSeat;
    private DipeiCenter.DataBean mDetaiInfo;
    /**
     * mLanguages and mCountryIDs hold the record's primary languages and country ids; they are
     * passed to the language and city pickers instead of the extra selections shown in the rows.
     */
    private String mLanguages;
    private String mCountryIDs;
    /**
     * time, typeId, cityId and lang are the pending values that clickBtnSave submits. setData
     * seeds them from the record and onActivityResult replaces them, while the TextViews only show
     * names.
     */
    private String time;
    private String typeId;
    private String cityId;
    private String lang;
    private String mExpertId;
    private String yjfxId;
    private String mCar;


    public static DipeiDetailFragment newInstance() {
        DipeiDetailFragment fragment = new DipeiDetailFragment();
        return fragment;
    }

    /**
     * Injection must come before attaching, because mPresenter stays null until
     * fragmentComponent.inject fills it.
     */
    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
        mPresenter.attachDetailInfoView(this);

    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's row ids are named for other fields. Here the name row holds translation
        // type, the profession row holds years, the phone row holds other cities, the address row
        // holds other languages and the personal-info row holds car type; the headings are
        // relabelled below to match.
        view = inflater.inflate(R.layout.item_detail_info, container, false);
        LinearLayout btn_zhiku_name_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_name_set);
        LinearLayout btn_zhiku_profression_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_profression_set);
        LinearLayout btn_zhiku_phone_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_phone_set);
        LinearLayout btn_zhiku_address_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_address_set);
        LinearLayout btn_zhiku_profiles_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_personinfo_set);
        //隐藏性别选择
        LinearLayout ll_radio = (LinearLayout) view.findViewById(R.id.dipei_detail_ll_sex);
        ll_radio.setVisibility(View.GONE);
        LinearLayout ll_dipei_car = (LinearLayout) view.findViewById(R.id.dipei_detail_ll_car);
        // The car row is shown instead, and its yes/no boxes drive chooseCar.
        ll_dipei_car.setVisibility(View.VISIBLE);

        tv_dipei_cartype_show = (TextView) view.findViewById(R.id.tv_zhiku_person_info_show);
        tv_dipei_translate = (TextView) view.findViewById(R.id.tv_zhiku_name_show);
        tv_dipei_time_show = (TextView) view.findViewById(R.id.tv_zhiku_profression_show);
        tv_dipei_city_show = (TextView) view.findViewById(R.id.tv_zhiku_phone_show);
        tv_dipei_language_show = (TextView) view.findViewById(R.id.tv_zhiku_address_show);
        tv_btn_save_zhiku_engage_activity = (TextView) view.findViewById(R.id.tv_btn_save_zhiku_engage_activity);

        ((TextView) view.findViewById(R.id.dipei_detail_translate)).setText(R.string.dipei_detail_translate);
        ((TextView) view.findViewById(R.id.dipei_detail_time)).setText(R.string.dipei_detail_time);
        ((TextView) view.findViewById(R.id.dipei_phone)).setText(R.string.dipei_detail_othercity);
        ((TextView) view.findViewById(R.id.dipei_address)).setText(R.string.dipei_detail_otherlan);
        ((TextView) view.findViewById(R.id.dipei_car_type)).setText(R.string.dipei_detail_cartype);


        // The yes/no rows take the clicks, not the CheckBoxes themselves, and
        // chooseCarYes/chooseCarNo keep the two boxes exclusive.
        LinearLayout ll_btn_yes = (LinearLayout) view.findViewById(R.id.ll_btn_yes);
        LinearLayout ll_btn_no = (LinearLayout) view.findViewById(R.id.ll_btn_no);
        ll_btn_yes.setOnClickListener(this);
        ll_btn_no.setOnClickListener(this);

        cbCarYes = (CheckBox) view.findViewById(R.id.cb_driving_yes);
        cbCarNo = (CheckBox) view.findViewById(R.id.cb_driving_no);

        btn_zhiku_name_set.setOnClickListener(this);
        btn_zhiku_profression_set.setOnClickListener(this);
        btn_zhiku_phone_set.setOnClickListener(this);
        btn_zhiku_address_set.setOnClickListener(this);
        btn_zhiku_profiles_set.setOnClickListener(this);
        tv_btn_save_zhiku_engage_activity.setOnClickListener(this);

        ((DipeiDetailActivity) getActivity()).toggleNightMode();
        // setData runs last because it writes into the views found above. It also needs setInfo to
        // have been called first, since it reads mDetaiInfo without a null check.
        setData();

        return view;
    }

    @Override
    protected void initUI() {
        ((DipeiDetailActivity) getActivity()).toggleNightMode();
    }


    /*
    设置详情信息
     */
    public void setInfo(DipeiCenter.DataBean info) {
        // Must be called before the fragment's view is created, because initRootView calls setData
        // straight away.
        mDetaiInfo = info;
    }

    /**
     * 用详情信息设置界面
     */
    private void setData() {
        String type = mDetaiInfo.getTypeName();
        // 翻译从事案件类型
        tv_dipei_translate.setText(type);
        // typeId is kept apart from the shown name because the save sends the id, not the label
        // text.
        typeId = mDetaiInfo.getTypeID();

        //从事翻译时间
        tv_dipei_time_show.setText(mDetaiInfo.getStayTime() + "年");
        // The label gets a 年 suffix while time keeps the bare value, so a stay time of "3" shows
        // as 3年 and is submitted as "3".
        time = mDetaiInfo.getStayTime();


        //其他语言
        String language = mDetaiInfo.getOtherLanguages();
        tv_dipei_language_show.setText(language);
        lang = mDetaiInfo.getOtherLanguageIDs();


        //其他城市
        String city = mDetaiInfo.getOtherCitys();
        tv_dipei_city_show.setText(city);
        cityId = mDetaiInfo.getOtherCityIDs();

        //驾驶证
        carSeat = mDetaiInfo.getCarSeat();
        mLanguages = mDetaiInfo.getLanguages();
        mCountryIDs = mDetaiInfo.getCountryIDs();
        //设置checkbox
        if (!"0".equals(carSeat)) {
            cbCarYes.setChecked(true);
            chooseCar = carSeat;
        } else {
            cbCarNo.setChecked(true);
            chooseCar = carSeat;
        }
        //车型号
        String car = mDetaiInfo.getCar();
        tv_dipei_cartype_show.setText(car);


    }

    /**
     * 获取信息用来显示
     *
     * @param mInfo
     */
    private void initView(UserInfo mInfo) {
        //显示昵称
        String mNickname = info.nickname;
        if (!mNickname.isEmpty()) {
            tv_dipei_translate.setText(mNickname);
            tv_dipei_translate.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            bankcard = new Bankcard("", "", "");
            bankcard.setCardholder(mNickname);
        }

        //设置checkbox
        setCheckBoxState(mInfo.sex);
        //手机号
        String mPhone = mInfo.phone;
        if (!mPhone.isEmpty()) {
            tv_dipei_city_show.setText(mPhone);
            tv_dipei_city_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        //设置地址
        String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn, mInfo.citynameCh, mInfo.citynameEn);
        if (!regionTxt.isEmpty()) {
            tv_dipei_language_show.setText(regionTxt);
            tv_dipei_language_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }

    }


    /**
     * 根据接口返回设置checkbox
     *
     * @param state
     */
    private void setCheckBoxState(String state) {
        // "0" maps to no and "1" to yes; any other value also ticks yes but records "2".
        if (state.equals("0")) {
            cbCarNo.setChecked(true);
            chooseCar = "0";
        } else if (state.equals("1")) {
            cbCarYes.setChecked(true);
            chooseCar = "1";
        } else {
            cbCarYes.setChecked(true);
            chooseCar = "2";
        }
    }

    /**
     * 选择有车
     */
    public void chooseCarYes() {
        // Both boxes are cleared first so that the pair acts like a radio group.
        checkBoxRestore();
        cbCarYes.setChecked(true);
        // An earlier yes choice is kept. Only a switch from no restores the loaded seat value, or
        // "1" when that value was "0". For example, carSeat "4" with chooseCar "0" gives "4", and
        // carSeat "0" gives "1".
        if ("0".equals(chooseCar)) {
            chooseCar = "0".equals(carSeat) ? "1" : carSeat;
        }
    }

    /**
     * 选择无车
     */

    public void chooseCarNo() {
        checkBoxRestore();
        cbCarNo.setChecked(true);
        chooseCar = "0";
    }


    /**
     * checkbox state restore
     */
    private void checkBoxRestore() {
        cbCarYes.setChecked(false);
        cbCarNo.setChecked(false);
    }

    //地址组装
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        // Text equal to xzk_null counts as empty. With no country name in either language the
        // result is empty; otherwise the Chinese country wins over the English one, and the
        // Chinese city over the English city. For example, country ""/"France" with city
        // ""/"Paris" gives "France Paris".
        String region = "";
        //判断中文国家名是否为空
        boolean coch = false;
        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        }
        //判断英文国家名是否为空
        boolean coen = false;
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        }
        //判断城市是否为空
        boolean ctch = false;
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        }
        //显示城市
        if (coch && coen) {
            region = "";
        } else if (coch) {
            if (ctch) {
                region = countryNEn + " " + cityNEn;
            } else {
                region = countryNEn + " " + cityNCh;
            }
        } else {
            if (ctch) {
                region = countryNCh + " " + cityNEn;
            } else {
                region = countryNCh + " " + cityNCh;
            }
        }
        return region;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_zhiku_name_set: {
                // 翻译类型
                Intent intent = new Intent(getActivity(), DeipeiStepTypeActivity.class);
                String mType = tv_dipei_translate.getText().toString().trim();
                // The current label is passed only when it holds a real value, so the picker gets
                // no preset while the row still shows the not-set placeholder.
                if (!mType.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putExtra("type", mType);
                }
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.btn_zhiku_address_set: {
                // 其他语言
                Intent intent = new Intent(getActivity(), DipeiOtherLanguageActivity.class);
                String language = tv_dipei_language_show.getText().toString().trim();
                // The picker receives the record's primary languages and flag 2, not the extra
                // languages now shown in the row.
                intent.putExtra("language", mLanguages);
                intent.putExtra("language_type", 2);
                startActivityForResult(intent, 4);
                break;
            }
            case R.id.btn_zhiku_phone_set: {
                // 其他城市
                Intent intent = new Intent(getActivity(), DipeiOtherAdressActivity.class);
                String other_adress = tv_dipei_city_show.getText().toString().trim();
                // The picker receives the record's country ids, not the extra cities now shown in
                // the row.
                intent.putExtra("countryId", mCountryIDs);
                startActivityForResult(intent, 3);
                break;
            }
            case R.id.btn_zhiku_profression_set: {
                // 翻译时间
                Intent intent = new Intent(getActivity(), ZhikuProssionActivity.class);
                String time = tv_dipei_time_show.getText().toString().trim();
                // When set, the text passed on still carries the 年 suffix that was added for
                // display.
                if (!time.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putExtra("time", time);
                }
                intent.putExtra("isTime", true);
                startActivityForResult(intent, 2);
                break;
            }

            case R.id.btn_zhiku_personinfo_set: {
                // 驾驶证
                Intent intent = new Intent(getActivity(), DipeiStepJobActivity.class);

                String car = tv_dipei_cartype_show.getText().toString().trim();
                // Car text and carSeat are sent only together, and only when the row already has a
                // value.
                if (!car.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putExtra("car", car);
                    intent.putExtra("carSeat", carSeat);
                }
                intent.putExtra("isCar", true);
                startActivityForResult(intent, 5);
                break;
            }
            case R.id.ll_btn_yes:

                chooseCarYes();

                break;
            case R.id.ll_btn_no:

                chooseCarNo();

                break;
            case R.id.tv_btn_save_zhiku_engage_activity:
                //点击保存按钮
                clickBtnSave();
                break;
        }
    }


    /**
     * 提交保存信息
     */
    private void clickBtnSave() {
        //取出数据
        //翻译类型
        String transType = tv_dipei_translate.getText().toString().trim();
        // Checks run in form order and stop at the first failure, showing its hint in a dialog. A
        // row fails only while its label still equals the xzk_not_set_hint placeholder.
        if (transType.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_translate_not_set_hint));
            return;
        }


        // A car choice of "3" is rejected with the not-chosen hint.
        if ("3".equals(chooseCar)) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_sex_not_choose_hint));
            return;
        }


        // 翻译时间
        String staytime = tv_dipei_time_show.getText().toString().trim();
        if (staytime.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_time_not_set_hint));
            return;
        }


        //其他城市
        String otherCity = tv_dipei_city_show.getText().toString().trim();
        if (otherCity.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_othercity));
            return;
        }
        //其他语言
        String otherLanguage = tv_dipei_language_show.getText().toString().trim();
        if (otherLanguage.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_otherlanguage));
            return;
        }
        //汽车型号
        String car = tv_dipei_cartype_show.getText().toString().trim();
        if (car.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_profile_dialog));
            return;
        }


        // Of the row labels only the car text is sent; type, years, cities and languages go as the
        // pending fields kept in step by setData and onActivityResult.
        mPresenter.saveDetailInfo(String.valueOf(typeId), time, cityId, lang, chooseCar, car);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is never checked, so any return that carries data is applied. A picker that
        // returns no Intent leaves everything unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                // 翻译类型
                if (data != null) {
                    String type = data.getStringExtra("type");
                    // typeId is replaced even when the returned name is empty, while the label
                    // changes only for a non-empty name.
                    typeId = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(type)) {
                        tv_dipei_translate.setText(type);
                        tv_dipei_translate.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }

                }
                break;
            case 2:
                // 从事翻译时间
                if (data != null) {
                    // time is replaced whenever data arrives, even by null or empty, but the label
                    // updates only for a non-empty value.
                    time = data.getStringExtra("job");
                    if (!TextUtils.isEmpty(time)) {
                        tv_dipei_time_show.setText(time + "年");
                        tv_dipei_time_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }

                }
                break;
            case 3:
                // 其他国家地址
                if (data != null) {
                    List<Country> list = (List<Country>) data.getSerializableExtra("city");
                    String otherCityName;
                    // The list must hold at least one city. A single city is stored as it is; two
                    // or more keep just the first two, joined by a comma, so ids 12 and 30 give
                    // cityId "12,30".
                    if (list.size() == 1) {
                        otherCityName = list.get(0).getNameCh();
                        cityId = list.get(0).getId() + "";
                    } else {
                        otherCityName = list.get(0).getNameCh() + "," + list.get(1).getNameCh();
                        cityId = list.get(0).getId() + "," + list.get(1).getId();
                    }

                    tv_dipei_city_show.setText(otherCityName);

                    tv_dipei_city_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
            case 4:
                // 其他语言
                if (data != null) {
                    List<Language> list = (List<Language>) data.getSerializableExtra("language");
                    String otherlanguage;
                    // Same rule as for cities: one language alone, otherwise the first two, so ids
                    // 5 and 9 give lang "5,9".
                    if (list.size() == 1) {
                        otherlanguage = list.get(0).getLanguage();
                        lang = list.get(0).getId() + "";
                    } else {
                        otherlanguage = list.get(0).getLanguage() + "," + list.get(1).getLanguage();
                        lang = list.get(0).getId() + "," + list.get(1).getId();
                    }

                    tv_dipei_language_show.setText(otherlanguage);

                    tv_dipei_language_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
            case 5:
                //驾驶车型
                if (data != null) {
                    // The car type name comes back under the "job" key.
                    String carType = data.getStringExtra("job");
                    if (!TextUtils.isEmpty(carType)) {
                        tv_dipei_cartype_show.setText(carType);
                        tv_dipei_cartype_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                    // chooseCar is overwritten by the picker's "car" extra even when that extra is
                    // absent, replacing any choice made with the yes/no boxes.
                    chooseCar = data.getStringExtra("car");
                }
                break;

        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showErrorMessage(String message) {
        // The form stays as it is, so the user can correct it and save again.
        DialogUtils.showDialog(getActivity(), message);
        return;
    }


    @Override
    public void modSucceed() {
        // Finishes the host activity rather than just this fragment, so a successful save closes
        // the whole detail screen.
        getActivity().setResult(FINISH_CODE);
        getActivity().finish();
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        // CLEAR_TOP removes activities above an existing LoginActivity in the task. The host is
        // finished as well, and hint is not shown.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
