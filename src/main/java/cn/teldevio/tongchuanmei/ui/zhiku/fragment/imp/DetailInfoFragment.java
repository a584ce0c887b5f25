/*
 * Shows and edits an expert's detail profile (name, occupation, sex, phone, address and profile
 * text) inside ZhiKuDetailDatumActivity. The host first calls setInfo, which fills the text views
 * and picks a sex checkbox. Each row click opens an edit screen for result, seeded with the row's
 * current text. onActivityResult copies the returned extra back into the matching view. The save
 * button then checks every field and hands them to the injected presenter, which answers through
 * modSucceed, showErrorMessage or tokenFailure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.fragment.imp;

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
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.zhiku.personalcenter.imp.CenterActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.detail.imp.ZhiKuDetailDatumActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.fragment.IDetailInfoView;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuNameActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuAddressActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuPersonInfoActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuPhoneActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuProssionActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DetailInfoFragment extends BaseFragment implements IDetailInfoView,View.OnClickListener{

    private View view;
    private Bankcard bankcard;
    private UserInfo info;
    private String mIntentType = "UserIcon";
    private CheckBox cbSexMan, cbSexWoman;
    private ArrayList<String> pathlist = new ArrayList();
    private Dialog alertDialog;
    /**
     * Holds "0" when no sex is picked, "1" for man and "2" for woman; the same code goes to the
     * presenter on save, and "0" blocks saving.
     */
    private String chooseSex;    //选择的性别对应的值
    private String typeId;
    private String yjfxId;
    /**
     * Expert id from setInfo, passed unchanged as the first argument of saveDetailInfo.
     */
    private String mExpertId;
    private List<ZhiKuDetailInfo> mList = new ArrayList<>();
    private ZhiKuDetailInfo mDetaiInfo;
    private TextView tv_zhiku_name_show,tv_zhiku_profression_show,tv_zhiku_phone_show,tv_zhiku_address_show,tv_zhiku_profile_show,tv_btn_save_zhiku_engage_activity;

    @Inject
    CenterActivityPresenterImp mPresenter;

    /**
     * Carries no arguments bundle; the profile data arrives later through setInfo.
     */
    public static DetailInfoFragment newInstance() {
        DetailInfoFragment fragment = new  DetailInfoFragment();
        return fragment;
    }
    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // The presenter field is only filled by this inject call, so attaching the view must come
        // after it or mPresenter would still be null.
        fragmentComponent.inject(this);
        mPresenter.attachDetailInfoView(this);
    }
    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.item_detail_info, container,false);
        LinearLayout btn_zhiku_name_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_name_set);     // 设置名字
        LinearLayout btn_zhiku_profression_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_profression_set);   // 设置职业
        LinearLayout btn_zhiku_phone_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_phone_set);  // 设置手机号码
        LinearLayout btn_zhiku_address_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_address_set);  // 设置地址
        LinearLayout btn_zhiku_profiles_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_personinfo_set);    // 设置简介

        tv_zhiku_name_show = (TextView) view.findViewById(R.id.tv_zhiku_name_show);      //展示名字控件
        tv_zhiku_profression_show = (TextView) view.findViewById(R.id.tv_zhiku_profression_show);  //展示职业控件
        tv_zhiku_phone_show = (TextView) view.findViewById(R.id.tv_zhiku_phone_show);    //展示电话控件
        tv_zhiku_address_show = (TextView) view.findViewById(R.id.tv_zhiku_address_show);  // 展示地址控件
        tv_zhiku_profile_show = (TextView) view.findViewById(R.id.tv_zhiku_person_info_show); //展示简介信息控件
        tv_btn_save_zhiku_engage_activity=(TextView)view.findViewById(R.id.tv_btn_save_zhiku_engage_activity);
        LinearLayout ll_btn_woman = (LinearLayout) view.findViewById(R.id.ll_btn_woman);    // 女
        LinearLayout ll_btn_man = (LinearLayout) view.findViewById(R.id.ll_btn_man);  // 男
        // The two sex rows, the five edit rows and the save text all use this fragment as
        // listener, so onClick dispatches on the view id.
        ll_btn_man.setOnClickListener(this);
        ll_btn_woman.setOnClickListener(this);
        cbSexMan = (CheckBox) view.findViewById(R.id.cb_sex_man);       // 男的对钩
        cbSexWoman = (CheckBox) view.findViewById(R.id.cb_sex_woman);  //女的对钩

        btn_zhiku_name_set.setOnClickListener(this);
        btn_zhiku_profression_set.setOnClickListener(this);
        btn_zhiku_phone_set.setOnClickListener(this);
        btn_zhiku_address_set.setOnClickListener(this);
        btn_zhiku_profiles_set.setOnClickListener(this);
        tv_btn_save_zhiku_engage_activity.setOnClickListener(this);
        return view;

    }
    @Override
    protected void initUI() {
        // Starts with no sex chosen; a later setInfo call replaces this with "1" or "2".
        chooseSex = "0";
        typeId = "";
    }

    /**
     * Must run after initRootView has bound the views, and info must be non-null, since setData
     * dereferences both at once.
     */
    public void setInfo(ZhiKuDetailInfo info,String expertId) {
        mDetaiInfo = info;
        mExpertId = expertId;
        setData();
    }
    private void setData(){
        tv_zhiku_name_show.setText(mDetaiInfo.getName());//设置名字
        tv_zhiku_profression_show.setText(mDetaiInfo.getOccupation());// 设置职业
        tv_zhiku_address_show.setText(mDetaiInfo.getAddress());// 设置家庭住址
        tv_zhiku_phone_show.setText(mDetaiInfo.getPhone());//设置手机号
        // Only "1" selects man; any other value, null included, selects woman, so after setData
        // chooseSex is never "0" and the sex check in clickBtnSave passes.
        String sex = mDetaiInfo.getSex();
        if ("1".equals(sex)){
            cbSexMan.setChecked(true);
            chooseSex = "1";
        }else{
            cbSexWoman.setChecked(true);
            chooseSex = "2";
        }
        tv_zhiku_profile_show.setText(mDetaiInfo.getProfiles());//设置简介信息
    }

    private void initView(UserInfo mInfo) {
        String mNickname = info.nickname;
        if (!mNickname.isEmpty()) {
            tv_zhiku_name_show.setText(mNickname);
            tv_zhiku_name_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            //姓名
            bankcard = new Bankcard("", "", "");
            bankcard.setCardholder(mNickname);
        }
        setCheckBoxState(mInfo.sex);
        String mPhone = mInfo.phone;
        if (!mPhone.isEmpty()) {
            tv_zhiku_phone_show.setText(mPhone);
            tv_zhiku_phone_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn,
                mInfo.citynameCh, mInfo.citynameEn);
        if (!regionTxt.isEmpty()) {
            //设置省市
            tv_zhiku_address_show.setText(regionTxt);
            tv_zhiku_address_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }

    }
    /**
     * Maps a sex code to the checkboxes: "2" checks woman, "1" checks man, and anything else
     * clears both and resets chooseSex to "0".
     */
    private void setCheckBoxState(String state) {
        if (state.equals("2")) {
            cbSexWoman.setChecked(true);
            chooseSex = "2";
        } else if (state.equals("1")) {
            cbSexMan.setChecked(true);
            chooseSex = "1";
        } else {
            checkBoxRestore();
            chooseSex = "0";
        }
    }
    /**
     * Clearing both boxes first makes the two checkboxes act as a single choice; chooseSexWoman
     * does the same for the other box.
     */
    public void chooseSexMan() {
        checkBoxRestore();
        cbSexMan.setChecked(true);
        chooseSex = "1";
    }
    public void chooseSexWoman() {
        checkBoxRestore();
        cbSexWoman.setChecked(true);
        chooseSex = "2";
    }
    private void checkBoxRestore() {
        cbSexMan.setChecked(false);
        cbSexWoman.setChecked(false);
    }
    /**
     * Builds "country city" text, preferring Chinese names and using English ones when the Chinese
     * name is missing. A name counts as missing when it is empty or equals the xzk_null string.
     */
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        String region = "";
        boolean coch = false, coen = false, ctch = false;

        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        }
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        }
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        }

        // Example: countryNCh missing, countryNEn "France", cityNCh missing, cityNEn "Paris" gives
        // "France Paris". With both country names missing, the empty string is returned and the
        // caller leaves the address view untouched.
        if (coch && coen) {
            //中英文都为空，不显示;

        } else if (coch) {
            //中文为空，则显示英文;
            if (ctch) {
                region = countryNEn + " " + cityNEn;
            } else {
                region = countryNEn + " " + cityNCh;
            }

        } else {
            //正常显示中文
            if (ctch) {
                // The English city name is used here without checking it, so only the Chinese city
                // name decides which one appears.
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
            case R.id.ll_btn_man : //点击了男的
                chooseSexMan();
                break;
            case R.id.ll_btn_woman:   //点击了女的
                chooseSexWoman();
                break;
            case R.id.tv_btn_save_zhiku_engage_activity:
                clickBtnSave();
                break;
            case R.id.btn_zhiku_name_set:
                // The intent variable declared in this case stays in scope for the later cases of
                // the switch, which is why they only assign it.
                Intent intent = new Intent(getActivity(), ZhiKuNameActivity.class);
                String mName = tv_zhiku_name_show.getText().toString().trim();
                // The placeholder hint is not passed on, so the edit screen opens empty when the
                // field was never set.
                if (!mName.equals(getString(R.string.xzk_not_set_hint))){
                    intent.putExtra("nickname", mName);
                }
                // Request codes 0, 2, 3, 4 and 5 match the result codes that onActivityResult
                // expects back from each edit screen.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_zhiku_profression_set:
                // 设置职业
                 intent = new Intent(getActivity(), ZhikuProssionActivity.class);
                String mProfress = tv_zhiku_profression_show.getText().toString().trim();
                if (!mProfress.equals(getString(R.string.xzk_not_set_hint))){
                    intent.putExtra("job", mProfress);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_zhiku_phone_set:
                //设置手机号码
                intent = new Intent(getActivity(), ZhikuPhoneActivity.class);
                String mPhone = tv_zhiku_phone_show.getText().toString().trim();
                if (!mPhone.equals(getString(R.string.xzk_not_set_hint))){
                    intent.putExtra("phone", mPhone);
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_zhiku_address_set:
                //设置所在地区
                intent = new Intent(getActivity(), ZhikuAddressActivity.class);
                String mAdress = tv_zhiku_address_show.getText().toString().trim();
                if (!mAdress.equals(getString(R.string.xzk_not_set_hint))){
                    intent.putExtra("address",mAdress);
                }
                startActivityForResult(intent,4);
                break;
            case R.id.btn_zhiku_personinfo_set:
                //设置简介信息
                intent = new Intent(getActivity(), ZhikuPersonInfoActivity.class);
                String mProfile = tv_zhiku_profile_show.getText().toString().trim();
                if (!mProfile.equals(getString(R.string.xzk_not_set_hint))){
                    intent.putExtra("profile", mProfile);
                }
                startActivityForResult(intent, 5);
                break;
            default:
                break;
        }
    }
    /**
     * Checks fields in a fixed order (name, sex, job, phone, address, profile) and shows a dialog
     * for the first unset one only. A field counts as unset only when its trimmed text equals the
     * xzk_not_set_hint string, so an empty text passes.
     */
    private void clickBtnSave() {
        String name = tv_zhiku_name_show.getText().toString().trim();
        if (name.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.ly_name));
        }  else if ("0".equals(chooseSex)) {
            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_sex_not_choose_hint));
        } else {
            String job = tv_zhiku_profression_show.getText().toString().trim();
            if (job.equals(getString(R.string.xzk_not_set_hint))) {
                DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_job_not_set_hint));
            } else {
                String phone = tv_zhiku_phone_show.getText().toString().trim();
                if (phone.equals(getString(R.string.xzk_not_set_hint))) {
                    DialogUtils.showDialog(getActivity(), getString(R.string.xzk_dipei_phone_not_set_hint));
                } else {
                    String address = tv_zhiku_address_show.getText().toString().trim();
                    if (address.equals(getString(R.string.xzk_not_set_hint))) {
                        DialogUtils.showDialog(getActivity(), getString(R.string.ly_addreess_2));
                    } else {
                        String profile = tv_zhiku_profile_show.getText().toString().trim();
                        if (profile.equals(getString(R.string.xzk_not_set_hint))) {
                            DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_profile_dialog));
                        } else {
                            // Argument order differs from the check order: expert id, name, sex,
                            // profile, phone, address, job.
                            mPresenter.saveDetailInfo(mExpertId,name,chooseSex,profile,phone,address,job);
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode, not requestCode, so each edit screen must return its own code
        // (0, 2, 3, 4 or 5). Code 0 is also Activity.RESULT_CANCELED, so a cancelled screen lands
        // in the name case; without data nothing changes.
        switch (resultCode) {
            case 0:
                //姓名
                if (data != null) {
                    String nickname = data.getStringExtra("nickname");
                    // Null or empty results are ignored, so an edit screen cannot clear a field;
                    // the text color switch marks the field as holding a real value rather than
                    // the hint.
                    if (!TextUtils.isEmpty(nickname)) {
                        tv_zhiku_name_show.setText(nickname);
                        tv_zhiku_name_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 2:
                //职业
                if (data != null) {
                    String job = data.getStringExtra("job");
                    if (!TextUtils.isEmpty(job)) {
                        tv_zhiku_profression_show.setText(job);
                        tv_zhiku_profression_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 3:
                //手机
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        tv_zhiku_phone_show.setText(phone);
                        tv_zhiku_phone_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 4:
                //地址
                if (data != null) {
                    String address = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(address)) {
                        tv_zhiku_address_show.setText(address);
                        tv_zhiku_address_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 5:
                if (data != null){
                    String profile = data.getStringExtra("profile");
                    if (!TextUtils.isEmpty(profile)){
                        tv_zhiku_profile_show.setText(profile);
                        tv_zhiku_profile_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((ZhiKuDetailDatumActivity) getActivity()).toggleNightMode();
    }

    @Override
    public void showErrorMessage(String message) {
        // Presenter errors are shown as a plain dialog; the entered values stay on screen so the
        // user can retry the save.
        DialogUtils.showDialog(getActivity(), message);
    }

    @Override
    public void modSucceed() {
        // Result code 10 tells whoever started the host activity that the profile was saved, and
        // finish returns to that caller.
        getActivity().setResult(10);
        getActivity().finish();
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task is brought forward
        // and the activities above it are closed; this method does not finish the host itself.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
