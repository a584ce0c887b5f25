/*
 * Shows a guide's home profile and lets the user edit it, then submits it. setInfo must supply a
 * DipeiCenter.DataBean before initUI runs, because setData reads it to fill the labels, the sex
 * boxes, the city and language ids and the joined ids of existing photos. Each row opens an editor
 * activity with its own request code, and onActivityResult writes the returned text into the
 * matching label. City, language and photo results also update cityId, lang, imagePath and
 * oldPhotoIDs. clickBtnSave checks the fields in a fixed order and passes them to the presenter.
 * The presenter answers through modSucceed, tokenFailure or showErrorMessage.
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
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiCenter;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ZhiKuDetailInfo;
import cn.teldevio.tongchuanmei.presenter.dipei.center.imp.DiPeiCenterPresenterImp;
import cn.teldevio.tongchuanmei.ui.dipei.detail.imp.DipeiDetailActivity;
import cn.teldevio.tongchuanmei.ui.dipei.fragment.IDetailInfoView;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepAdressActivity;
import cn.teldevio.tongchuanmei.ui.dipei.impl.DipeiStepLanguageActivity;
import cn.teldevio.tongchuanmei.ui.dipei.photo.DipeiPhotoActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhiKuNameActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuPersonInfoActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ZhikuProssionActivity;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HomeInfoFragment extends BaseFragment implements IDetailInfoView, View.OnClickListener {
    private TextView tv_dipei_language_show;
    private TextView tv_dipei_name_show;
    private TextView tv_dipei_profression_show;
    private TextView tv_dipei_profile_show;
    private TextView tv_dipei_city_show;
    private TextView tv_dipei_photo_show;
    private TextView tv_btn_save_zhiku_engage_activity;
    private CheckBox cbSexMan;
    private CheckBox cbSexWoman;
    private Bankcard bankcard;
    private UserInfo info;
    private Dialog alertDialog;
    private String chooseSex;
    private View view;
    /**
     * Local file paths of photos picked on the photo screen; replaced as a whole by the list
     * returned under request code 6.
     */
    private ArrayList<String> imagePath= new ArrayList<>();
    /**
     * Scratch list rebuilt on every save from imagePath with empty entries dropped; its indices
     * decide which upload slot each photo fills.
     */
    private ArrayList<String> pathlist= new ArrayList<>();
    /**
     * Comma-joined ids of photos already on the server, first built in setData and later replaced
     * by the photo screen's "oldIds" result; sent to saveHomeInfo as is.
     */
    String oldPhotoIDs = "";
    /**
     * The city id that is submitted; the city label only holds a display name, so the two are kept
     * in step by setData and request code 3.
     */
    private String cityId;
    /**
     * The language id or ids that are submitted, set by setData and request code 4, while the
     * language label only shows names.
     */
    private String lang;

    public static HomeInfoFragment newInstance(){
        HomeInfoFragment homeInfoFragment=new HomeInfoFragment();
        return homeInfoFragment;
    }

    @Inject
    DiPeiCenterPresenterImp mPresenter;
    private String  typeId;
    private String yjfxId;

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        // The presenter is injected first and then given this view, so the attach call needs
        // injection to have run to avoid a null presenter.
        fragmentComponent.inject(this);
        mPresenter.attachDetailInfoView(this);
    }

    @Override
    protected View initRootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is shared with another profile screen, so several ids below keep their
        // original names while the rows are used for guide fields.
        view = inflater.inflate(R.layout.item_detail_info, container, false);
        //从界面获取控件
        LinearLayout btn_zhiku_name_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_name_set);
        LinearLayout btn_zhiku_profression_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_profression_set);
        LinearLayout btn_zhiku_phone_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_phone_set);
        LinearLayout btn_zhiku_address_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_address_set);
        LinearLayout btn_zhiku_profiles_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_personinfo_set);
        LinearLayout btn_zhiku_photo_set = (LinearLayout) view.findViewById(R.id.btn_zhiku_shouye_photo_set);
        //添加照片按钮的可见性
        LinearLayout btn_album = (LinearLayout) view.findViewById(R.id.dipei_album);
        btn_album.setVisibility(View.VISIBLE);
        // 设置TextView，显示其设置的内容
        tv_dipei_profile_show = (TextView) view.findViewById(R.id.tv_zhiku_person_info_show);
        tv_dipei_name_show = (TextView) view.findViewById(R.id.tv_zhiku_name_show);
        tv_dipei_profression_show = (TextView) view.findViewById(R.id.tv_zhiku_profression_show);
        tv_dipei_city_show = (TextView) view.findViewById(R.id.tv_zhiku_phone_show);
        tv_dipei_language_show = (TextView) view.findViewById(R.id.tv_zhiku_address_show);
        tv_dipei_photo_show = (TextView) view.findViewById(R.id.tv_zhiku_shouye_photo_show);

        //城市
        TextView tv_dipei_city_hint = (TextView) view.findViewById(R.id.dipei_phone);
        // The row with phone ids is relabelled as the city row; its show view tv_dipei_city_show
        // and the btn_zhiku_phone_set click both mean city.
        tv_dipei_city_hint.setText(R.string.dipei_detail_city);
        //语言
        TextView tv_dipei_language_hint = (TextView) view.findViewById(R.id.dipei_address);
        // Likewise the address row becomes the language row, handled through
        // tv_dipei_language_show and btn_zhiku_address_set.
        tv_dipei_language_hint.setText(R.string.dipei_detail_language);

        tv_btn_save_zhiku_engage_activity = (TextView) view.findViewById(R.id.tv_btn_save_zhiku_engage_activity);

        //ll_btn_man,ll_btn_woman
        LinearLayout ll_btn_woman = (LinearLayout) view.findViewById(R.id.ll_btn_woman);
        LinearLayout ll_btn_man = (LinearLayout) view.findViewById(R.id.ll_btn_man);
        // Both sex rows and all the edit rows send clicks to this fragment's onClick, which
        // branches on the view id.
        ll_btn_man.setOnClickListener(this);
        ll_btn_woman.setOnClickListener(this);
        //cb_sex_man,cb_sex_woman
        cbSexMan = (CheckBox) view.findViewById(R.id.cb_sex_man);
        cbSexWoman = (CheckBox) view.findViewById(R.id.cb_sex_woman);

//        设置btn点击监听
        btn_zhiku_name_set.setOnClickListener(this);
        btn_zhiku_profression_set.setOnClickListener(this);
        btn_zhiku_phone_set.setOnClickListener(this);
        btn_zhiku_address_set.setOnClickListener(this);
        btn_zhiku_profiles_set.setOnClickListener(this);
        btn_zhiku_photo_set.setOnClickListener(this);
        tv_btn_save_zhiku_engage_activity.setOnClickListener(this);

        return view;
    }

    /**
     * The host is cast to DipeiDetailActivity, so this fragment only works inside that activity;
     * setData then needs mDetaiInfo already set through setInfo.
     */
    @Override
    protected void initUI() {
        ((DipeiDetailActivity)getActivity()).toggleNightMode();
        setData();
    }
    private String mIntentType = "UserIcon";
    private String mExpertId;


    private DipeiCenter.DataBean mDetaiInfo;

    /**
     * Must be called before the fragment's UI is built, since setData dereferences the stored bean
     * without a null check.
     */
    public void setInfo(DipeiCenter.DataBean info) {
        mDetaiInfo = info;
    }

    private List<ZhiKuDetailInfo> mList = new ArrayList<ZhiKuDetailInfo>();
    private List<DipeiCenter.DataBean.PhotoBean> mPhoto = new ArrayList<>();

    private void setData() {
        tv_dipei_name_show.setText(mDetaiInfo.getName());
        tv_dipei_profression_show.setText(mDetaiInfo.getJob());
        tv_dipei_language_show.setText(mDetaiInfo.getLanguages());
        lang = mDetaiInfo.getLanguageIDs();
        tv_dipei_city_show.setText(mDetaiInfo.getCitys());
        cityId = mDetaiInfo.getCityIDs();
        // Any sex value other than "1" checks the woman box, so the data from setData never leaves
        // chooseSex at "0".
        if (mDetaiInfo.getSex().equals("1")) {
            cbSexMan.setChecked(true);
            chooseSex = "1";
        } else {
            cbSexWoman.setChecked(true);
            chooseSex = "2";
        }
        tv_dipei_profile_show.setText(mDetaiInfo.getIntroduction());
        StringBuilder sb = new StringBuilder();
         mPhoto = mDetaiInfo.getPhoto();
        // With a null or empty photo list the ids stay "" and the photo label keeps its layout
        // text.
        if(null==mPhoto||mPhoto.size()==0){

        }else{
            for (DipeiCenter.DataBean.PhotoBean b : mDetaiInfo.getPhoto()
                    ) {
                sb.append(b.getID()).append(",");
            }
            // Ids are appended each followed by a comma and the last comma is cut off, e.g. ids 12
            // and 15 give "12,15," and then "12,15".
            oldPhotoIDs = sb.substring(0, sb.length() - 1);

            tv_dipei_photo_show.setText("已保存");
        }
    }

    /**
     * Reads the nickname from the info field but everything else from the mInfo argument; the
     * region text goes into the language label and the phone into the city label.
     */
    private void initView(UserInfo mInfo) {
        String mNickname = info.nickname;
        if (!mNickname.isEmpty()) {
            tv_dipei_name_show.setText(mNickname);
            tv_dipei_name_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            bankcard = new Bankcard("", "", "");
            bankcard.setCardholder(mNickname);
        }
        // 根据性别设置CheckBox的选择状态
        setCheckBoxState(mInfo.sex);
        String mPhone = mInfo.phone;
        if (!mPhone.isEmpty()) {
            tv_dipei_city_show.setText(mPhone);
            tv_dipei_city_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        // Builds "country city" from whichever language versions are present, described at
        // showRegion.
        String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn, mInfo.citynameCh, mInfo.citynameEn);
        if (!regionTxt.isEmpty()) {
            tv_dipei_language_show.setText(regionTxt);
            tv_dipei_language_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
    }

    /**
     * "2" and "1" check one box without clearing the other; any other value clears both and sets
     * chooseSex to "0", which clickBtnSave rejects.
     */
    private void setCheckBoxState(String state) {
        if (state.equals("2")) {
            cbSexWoman.setChecked(true);
            chooseSex = "2";
        } else if (state.equals("1"))
        {
            cbSexMan.setChecked(true);
            chooseSex = "1";
        } else {
            checkBoxRestore();
            chooseSex = "0";
        }
    }

    /**
     * 选择男
     */
    public void chooseSexMan() {
        // Both boxes are cleared first so only one stays checked; the same holds for
        // chooseSexWoman.
        checkBoxRestore();
        cbSexMan.setChecked(true);
        chooseSex = "1";
    }

    /**
     * 选择女
     */
    public void chooseSexWoman() {
        checkBoxRestore();
        cbSexWoman.setChecked(true);
        chooseSex = "2";
    }

    /**
     * 复原CheckBox选择状态
     */
    private void checkBoxRestore() {
        cbSexMan.setChecked(false);
        cbSexWoman.setChecked(false);
    }

    /**
     * 地域显示处理
     */
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        // Each flag is true when its value is empty or equals the xzk_null string; cityNEn is
        // never checked and is used as is.
        String region = "";
        boolean coch = false;   //国家中文
        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        }
        boolean coen = false;   //国家英文
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        }
        boolean ctch = false;   //城市中文
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        }

        // With no country name in either language the result stays "".
        if (coch && coen) {
            //如果国家的中英文都为空则直接返回空
        } else {
            // The Chinese country name is preferred and the English one is the fallback, and the
            // same holds for the city. For example, an empty Chinese country "France" and a
            // Chinese city name give "France" plus the Chinese city, while a missing Chinese city
            // gives "France" plus cityNEn.
            if (coch) {
                if (ctch) {
                    region = countryNEn + " " + cityNEn;
                } else {
                    region = countryNEn + " " + cityNCh;
                }
            } else if (ctch) {
                region = countryNCh + " " + cityNEn;
            } else {
                region = countryNCh + " " + cityNCh;
            }
        }
        return region;
    }


    @Override
    public void onClick(View v) {
        // Each editor gets the current label text unless it equals the not-set hint, so the editor
        // starts empty rather than with the placeholder. The request codes 0 and 2 to 6 match the
        // cases in onActivityResult.
        switch (v.getId()) {
            case R.id.ll_btn_man:
                chooseSexMan();//选择是男
                break;
            case R.id.ll_btn_woman:
                chooseSexWoman();//选择是女
                break;
            case R.id.tv_btn_save_zhiku_engage_activity:
                clickBtnSave();//保存详细信息
                break;
            case R.id.btn_zhiku_name_set:
                Intent intent = new Intent(getActivity(), ZhiKuNameActivity.class);
                String mName = tv_dipei_name_show.getText().toString().trim();
                if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
                    intent.putExtra("nickname", mName);
                }
                startActivityForResult(intent, 0);//请求码0，返回昵称
                break;
            case R.id.btn_zhiku_profression_set://职业
                Intent intent_profession = new Intent(getActivity(), ZhikuProssionActivity.class);
                String mProfress = tv_dipei_profression_show.getText().toString().trim();
                if (!mProfress.equals(getString(R.string.xzk_not_set_hint))) {
                    intent_profession.putExtra("job", mProfress);
                }
                startActivityForResult(intent_profession, 2);
                break;
            case R.id.btn_zhiku_phone_set://所在城市
                Intent intent_city = new Intent(getActivity(), DipeiStepAdressActivity.class);
                String mAdress = tv_dipei_city_show.getText().toString().trim();
                if (!mAdress.equals(getString(R.string.xzk_not_set_hint))) {
                    intent_city.putExtra("city", mAdress);
                }
                startActivityForResult(intent_city, 3);//所在城市
                break;
            case R.id.btn_zhiku_address_set://语言
                Intent intent_language = new Intent(getActivity(), DipeiStepLanguageActivity.class);
                String mLaguage = tv_dipei_language_show.getText().toString().trim();
                if (!mLaguage.equals(getString(R.string.xzk_not_set_hint))) {
                    intent_language.putExtra("language", mLaguage);
                }
                // language_type 1 is passed with every language request, whether or not a current
                // language is attached.
                intent_language.putExtra("language_type",1);
                startActivityForResult(intent_language, 4);//语言
                break;
            case R.id.btn_zhiku_personinfo_set://个人简介
                Intent intent_info = new Intent(getActivity(), ZhikuPersonInfoActivity.class);
                String mProfile = tv_dipei_profile_show.getText().toString().trim();
                if (!mProfile.equals(getString(R.string.xzk_not_set_hint))) {
                    intent_info.putExtra("profile", mProfile);
                }
                startActivityForResult(intent_info, 5);//个人简介
                break;
            case R.id.btn_zhiku_shouye_photo_set://首页展示
                Intent intent_photo = new Intent(getActivity(), DipeiPhotoActivity.class);
                String mData = tv_dipei_city_show.getText().toString().trim();
                if (!mData.equals(getString(R.string.xzk_no_upload_hint))) {
                    // The photo screen receives the current server photo beans and the local path
                    // list so it can show both; it returns the updated lists under request code 6.
                    intent_photo.putExtra("image", (Serializable) mPhoto);
                    intent_photo.putExtra("path", imagePath);
                }
                startActivityForResult(intent_photo, 6);//首页展示
                break;
            default:
                break;
        }
    }


    /**
     * The checks run in order: name, sex, job, city, language, profile. The first field still
     * showing its hint, or a sex of "0", shows a dialog and stops without saving. Photos are only
     * gathered once all six pass.
     */
    private void clickBtnSave() {
//      设置昵称
        String name = tv_dipei_name_show.getText().toString().trim();
        if (name.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(getActivity(), getString(R.string.ly_name));
        } else {
//        设置性别
            if("0".equals(chooseSex)){
                DialogUtils.showDialog(getActivity(), getString(R.string.xzk_zhiku_sex_not_choose_hint));
            }else{
//          设置职业
                String job= tv_dipei_profression_show.getText().toString().trim();
                if(job.equals(getString(R.string.xzk_not_set_hint))){
                    DialogUtils.showDialog(getActivity(),getString(R.string.xzk_dipei_job_not_set_hint));
                }else{
//                  设置所在城市
                    String city= tv_dipei_city_show.getText().toString().trim();
                    if(city.equals((getString(R.string.xzk_not_set_hint)))){
                        DialogUtils.showDialog(getActivity(), getString(R.string.dipei_set_city));
                    }else{
                        //设置语言
                        String language= tv_dipei_language_show.getText().toString().trim();
                        if(language.equals((getString(R.string.xzk_not_set_hint)))){
                            DialogUtils.showDialog(getActivity(), getString(R.string.dipei_set_language));
                        }else{
//                    设置个人简介
                            String profile= tv_dipei_profile_show.getText().toString().trim();
                            if(profile.equals(getString(R.string.xzk_not_set_hint))){
                                DialogUtils.showDialog(getActivity(),getString(R.string.xzk_zhiku_profile_dialog));
                            }else{
                                // Empty paths are dropped but order is kept, e.g. ["a.jpg", "",
                                // "b.jpg"] becomes ["a.jpg", "b.jpg"].
                                int photoSize=imagePath.size();
                                pathlist.clear();
                                for (int i = 0; i <photoSize ; i++) {
                                    String path = imagePath.get(i);
                                    if (!TextUtils.isEmpty(path))
                                    {
                                        pathlist.add(path);
                                    }
                                }
                                String[] license=null;
                                int count = 0;
                                if (pathlist != null) {
                                    // Six slots are passed to saveHomeInfo by position. Each
                                    // existing file is Base64-encoded into the slot with its index
                                    // in pathlist, and count counts only the encoded ones. A
                                    // missing file leaves its slot null and is not counted, so two
                                    // existing files give slots 0 and 1, count 2, and null for
                                    // slots 2 to 5.
                                    license = new String[6];
                                    for (int i = 0; i < pathlist.size(); i++) {
                                        String path = pathlist.get(i);
                                        // A file that is listed but no longer on disk is skipped
                                        // here rather than failing the save.
                                        if (!TextUtils.isEmpty(path)&&new File(path).exists()) {
                                            count++;
                                            license[i] = FileUitl.encodeBase64File(path);
                                        }
                                    }
                                }
//                                ******************修改专家信息*****************
                                mPresenter.saveHomeInfo(name,chooseSex,profile,cityId,lang,job,oldPhotoIDs,count,license[0],license[1],license[2],license[3],license[4],license[5]);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * resultCode is not checked; a result is applied whenever data is non-null. Labels turn black
     * once a real value replaces the hint.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (data != null) {
                    String nickname = data.getStringExtra("nickname");
                    if (!TextUtils.isEmpty(nickname)) {
                        //将昵称数据返回至昵称显示的位置
                        tv_dipei_name_show.setText(nickname);
                        tv_dipei_name_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 2:
                if (data != null) {
                    String job = data.getStringExtra("job");
                    if (!TextUtils.isEmpty(job)) {
                        tv_dipei_profression_show.setText(job);
                        tv_dipei_profression_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 3:
                if (data != null) {
                    Country city = (Country) data.getSerializableExtra("city");
                     // The id is taken from the returned Country even when its Chinese name is
                     // empty, in which case the label keeps its old text.
                     cityId = "" + city.getId();
                    if (!TextUtils.isEmpty(city.getNameCh())) {
                        tv_dipei_city_show.setText(city.getNameCh());
                        tv_dipei_city_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 4:
                if (data != null) {
                    Language language = (Language) data.getSerializableExtra("language");
                    // As with the city, the language id is updated before the name check, so the
                    // id and the label can differ when the returned name is empty.
                    lang = ""+language.getId();
                    if (!TextUtils.isEmpty(language.getLanguage())) {
                        tv_dipei_language_show.setText(language.getLanguage());
                        tv_dipei_language_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }

                }
                break;
            case 5:
                if (data != null) {
                    String profile = data.getStringExtra("profile");
                    if (!TextUtils.isEmpty(profile)) {
                        tv_dipei_profile_show.setText(profile);
                        tv_dipei_profile_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 6:
                if (data != null) {
                    String backdata = data.getStringExtra("data");
                    // The returned path list and old-id string replace the current ones, so the
                    // next save uploads exactly what the photo screen returned.
                    imagePath = data.getStringArrayListExtra("pathlist");
                     oldPhotoIDs = data.getStringExtra("oldIds");
                    if (!TextUtils.isEmpty(backdata)) {
                        tv_dipei_photo_show.setText(backdata);
                        tv_dipei_photo_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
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
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(getActivity(),message);
    }

    @Override
    public void modSucceed() {
        // Result code 10 tells the activity that opened the detail screen that the save succeeded,
        // and the detail screen then closes.
        getActivity().setResult(10);
        getActivity().finish();
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), LoginActivity.class);
        // The login screen opens with FLAG_ACTIVITY_CLEAR_TOP and the detail activity finishes, so
        // the user has to sign in again before editing further.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        getActivity().finish();
    }
}
