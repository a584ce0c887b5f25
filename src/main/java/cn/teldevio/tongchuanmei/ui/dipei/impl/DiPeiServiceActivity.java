/*
 * Shows and collects the form a user fills in to apply for the guide and translator service, then
 * sends it through DiPeiServiceActivityPresenterImpl. Each row opens its own step activity with
 * startActivityForResult, and onActivityResult writes the returned text into the row and any
 * returned id (cityId, lang, degreeId, typeId, certificate paths) into fields. The avatar result
 * arrives through LocalPhotoUtils in the default branch. A row whose text still equals the
 * xzk_not_set_hint string counts as unset, and submitData sends nothing until every required row
 * differs from it. When started with isRefuse true, the activity also asks the presenter for the
 * earlier submission and shows the refusal panel.
 */
package cn.teldevio.tongchuanmei.ui.dipei.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.customview.CircleImageView;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.dipei.DipeiRefuseEntity;
import cn.teldevio.tongchuanmei.data.entity.dipei.Language;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.presenter.dipei.impl.DiPeiServiceActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.dipei.IDiPeiServiceActivityView;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.impl.ChooseBirthActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiPeiServiceActivity extends BaseActivity implements IDiPeiServiceActivityView {
    /**
     * Request codes for the step activities. A code with no case in onActivityResult falls into
     * the default branch, which hands it to LocalPhotoUtils. A new step therefore needs its own case.
     */
    public static final int CODE_NAME = 0;
    public static final int CODE_BIRTH = 1;
    public static final int CODE_JOB = 2;
    public static final int CODE_LANGUAGE = 4;
    public static final int CODE_TRANSPORT = 7;
    public static final int CODE_TYPE = 8;
    public static final int CODE_UPLOAD = 9;
    /**
     * Phone and email use the same step activity; the request code is also sent as its type extra
     * so that activity knows which value it edits.
     */
    public static final int CODE_PHONE = 50;
    public static final int CODE_EMAIL = 51;
    public static final int CODE_AliPay = 52;
    public static final int CODE_CARDNO = 53;
    public static final int CODE_CITY = 54;


    /**
     * Attached to this view in inject and detached in onDestroy; every server request made by this
     * screen goes through it.
     */
    @Inject
    DiPeiServiceActivityPresenterImpl diPeiServiceActivityPresenter;
    @Inject
    UserHelper userHelper;
    /**
     * Loads the remote avatar in initView and the locally picked one in the default branch of
     * onActivityResult.
     */
    @Inject
    Picasso picasso;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.civ_dipei_user_icon_show)
    CircleImageView civDipeiUserIconShow;
    @Bind(R.id.tv_dipei_name_show)
    TextView tvDipeiNameShow;
    @Bind(R.id.ll_btn_dipei_name_set)
    LinearLayout llBtnDipeiNameSet;
    @Bind(R.id.tv_dipei_birth_show)
    TextView tvDipeiBirthShow;
    @Bind(R.id.ll_btn_dipei_birth_set)
    LinearLayout llBtnDipeiBirthSet;
    @Bind(R.id.cb_sex_man)
    CheckBox cbSexMan;
    @Bind(R.id.cb_sex_woman)
    CheckBox cbSexWoman;
    @Bind(R.id.tv_dipei_phone_show)
    TextView tvDipeiPhoneShow;
    @Bind(R.id.ll_btn_dipei_phone_set)
    LinearLayout llBtnDipeiPhoneSet;
    @Bind(R.id.tv_dipei_address_show)
    TextView tvDipeiAddressShow;
    @Bind(R.id.ll_btn_dipei_email_set)
    LinearLayout llBtndipeiemailset;
    @Bind(R.id.tv_dipei_email_show)
    TextView tvDipeiEmailShow;
    @Bind(R.id.ll_btn_dipei_address_set)
    LinearLayout llBtnDipeiAddressSet;
    @Bind(R.id.tv_dipei_language_show)
    TextView tvDipeiLanguageShow;
    @Bind(R.id.ll_btn_dipei_language_set)
    LinearLayout llBtnDipeiLanguageSet;
    @Bind(R.id.cb_driving_is)
    CheckBox cbDrivingIs;
    @Bind(R.id.cb_driving_no)
    CheckBox cbDrivingNo;
    @Bind(R.id.tv_dipei_familiarity_show)
    TextView tvDipeiFamiliarityShow;
    @Bind(R.id.ll_btn_dipei_familiarity_set)
    LinearLayout llBtnDipeiFamiliaritySet;

    @Bind(R.id.tv_dipei_type_show)
    TextView tvDipeiTypeShow;
    @Bind(R.id.ll_btn_dipei_type_set)
    LinearLayout llBtnDipeiTypeSet;
    @Bind(R.id.tv_dipei_uploading_show)
    TextView tvDipeiUploadingShow;
    @Bind(R.id.ll_btn_dipei_uploading_set)
    LinearLayout llBtnDipeiUploadingSet;
    @Bind(R.id.tv_btn_submit_dipei_service_activity)
    TextView tvBtnSubmitDipeiServiceActivity;
    @Bind(R.id.ll_btn_man)
    LinearLayout llBtnMan;
    @Bind(R.id.ll_btn_woman)
    LinearLayout llBtnWoman;
    @Bind(R.id.ll_btn_is)
    LinearLayout llBtnIs;
    @Bind(R.id.ll_btn_no)
    LinearLayout llBtnNo;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.ll_btn_dipei_alipay_set)
    LinearLayout ll_alipay;//阿里账号
    @Bind(R.id.tv_alipay)
    TextView tv_alipay;//阿里账号
    @Bind(R.id.ll_btn_dipei_cardNo_set)
    LinearLayout ll_cardNo;//证件号码
    @Bind(R.id.tv_dipei_cardNo_show)
    TextView tv_cardNo;
    @Bind(R.id.cb_huzhao)
    CheckBox cb_huzhao;//护照
    @Bind(R.id.cb_idCard)
    CheckBox cb_idCard;//身份证
    @Bind(R.id.ll_btn_dipei_job_set)
    LinearLayout ll_job;//工种
    @Bind(R.id.tv_dipei_job_show)
    TextView tv_job;
    @Bind(R.id.ll_refuse)
    LinearLayout mLlRefuse;//审核失败
    @Bind(R.id.refuse_reason)
    TextView mRefuseReason;//审核失败原因
    /**
     * Bottom dialog for choosing the avatar source; showPopupwindow creates a new one on every
     * avatar tap.
     */
    private Dialog alertDialog;
    private TextView tvBtnChooseMyPhotoAlbum, tvBtnChoosePhotograph, tvBtnChooseCancel;
    /**
     * Tag passed to LocalPhotoUtils.show; the default branch of onActivityResult accepts a photo
     * result only when its first element equals this tag.
     */
    private String mIntentType = "UserIcon";
    private LocalPhotoUtils mlocalPhotoUtils;
    /**
     * "0" means unset, "1" man and "2" woman; submitData refuses to send while it is "0".
     */
    private String chooseSex;
    private UserInfo info;
    private String email;
    /**
     * 1 when the driving yes box is chosen and 0 for no; submitData sends it as the driver value.
     */
    private int licence;
    private String mDriveYears;
    /**
     * Certificate file paths returned by the upload step, in three groups; at submit time
     * getListType tags each path "0", "1" or "2" by its group.
     */
    private ArrayList<String> pathlist = new ArrayList<>();
    private ArrayList<String> pathlist2 = new ArrayList<>();
    private ArrayList<String> pathlist3 = new ArrayList<>();
    private int LicenseCount;
    String cityId;
    String lang;
    /**
     * Certificates already on the server from a refused application; the upload step can remove
     * entries, and the IDs of the rest make up oldPhotoIDs.
     */
    private List<DipeiRefuseEntity.DataBean.LicenseBean> mLicense = new ArrayList<>();

    /**
     * Back image handler; closes the screen without sending anything.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    /**
     * The presenter field stays null until activityComponent.inject runs, so attachView must be
     * called after it.
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        diPeiServiceActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_dipei_activity_service;
    }

    /**
     * ButterKnife.bind must run before initTitle, because initTitle writes to the bound title and
     * row views.
     */
    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Unbinds the views, detaches the presenter and asks Picasso to cancel the avatar load into
     * target.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        diPeiServiceActivityPresenter.detachView();
        Picasso.with(this).cancelRequest(target);
    }

    @Override
    protected void toggleNightMode() {

    }

    /**
     * Reapplies the night-mode colours to the root layout on every resume, then sets the title
     * text back to white.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        text_title.setTextColor(Color.WHITE);

    }

    /**
     * Sets the starting state: licence 1, sex unset, degree 0 and an empty email. The cached user
     * from ClientApp fills the rows when there is one. In refusal mode the presenter is also asked
     * for the earlier submission, and initView(DataBean) is the view method that fills the rows
     * from that data.
     */
    private void initTitle() {
        text_title.setText(getString(R.string.xzk_dipei_translate_service_the_application));
        mlocalPhotoUtils = new LocalPhotoUtils(this);
        toolbar.setNavigationOnClickListener(v -> finish());
        mIsRefuse = getIntent().getBooleanExtra("isRefuse", false);
        info = ClientApp.getInstance().getTcmUser();
        licence = 1;
        mDriveYears = "0";
        LicenseCount = 0;
        chooseSex = "0";
        email = "";
        degreeId = 0;
        if (info != null) {
            initView(info);
        }
        if (mIsRefuse) {
            diPeiServiceActivityPresenter.getUserInfo();//网络请求数据
            mLlRefuse.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the cached profile into the rows, and a blank value leaves its row as it was. The
     * avatar URL is loaded at 240x240 into target, not straight into the view, and imgPath is
     * cleared because the image shown is no longer a local file. The text from showRegion decides
     * only whether cityId is taken and whether the address colour changes; the row text itself is
     * left unchanged.
     */
    @Override
    public void initView(UserInfo mInfo) {
        // 使用Picasso加载网络图片
        String imgUrl = mInfo.headimgurl;
        if (!StringUtils.isBlank(imgUrl)) {
            imgPath = "";
            PicassoLoader.load(picasso, imgUrl)
                    .resize(240, 240)
                    .centerInside()//设置超过ImageView宽高，居中
                    .placeholder(R.mipmap.ic_zhiku_default_avatar)
                    .into(target);
        }
        //用户名
        String mNickname = mInfo.nickname;
        if (!StringUtils.isBlank(mNickname)) {
            tvDipeiNameShow.setText(mNickname);
            tvDipeiNameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        //判断是否设置手机号码
        if (!StringUtils.isBlank(mInfo.getPhone())) {
            tvDipeiPhoneShow.setText(mInfo.getPhone());
        }
        if (!StringUtils.isBlank(mInfo.getEmail())) {
            tvDipeiEmailShow.setText(mInfo.getEmail());
        }
        setCheckBoxState(mInfo.sex);
        String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn, mInfo.citynameCh, mInfo.citynameEn);
        if (!StringUtils.isBlank(regionTxt)) {
            cityId = mInfo.cityid;
            tvDipeiAddressShow.setTextColor(getResources().getColor(R.color.xzk_tv_black2));
        }
        // Matches the licence value of 1 set in initTitle.
        cbDrivingIs.setChecked(true);
    }

    /**
     * Local path of the last avatar picked through LocalPhotoUtils; cleared when a remote avatar
     * is loaded.
     */
    private String imgPath;
    /**
     * Picasso holds a Target only by weak reference, so keeping this one in a field keeps it alive
     * until the bitmap arrives. Neither a failed load nor the placeholder stage changes the image
     * view.
     */
    private Target target = new Target() {
        @Override//成功的回调
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // 使用Bitmap数据
            civDipeiUserIconShow.setImageBitmap(bitmap);
        }

        @Override//失败的回调
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    /**
     * Fills every row from an earlier refused submission, including the hidden values that
     * submitData sends: paperType, cityId, lang, licence, degreeId and typeId. paperType "1"
     * selects passport and any other value selects ID card; driver "1" means yes and any other
     * value means no.
     */
    @Override
    public void initView(DipeiRefuseEntity.DataBean data) {
        mRefuseReason.setText("原因: "+data.getNote());
        tvDipeiNameShow.setText(data.getName());
        setCheckBoxState(data.getSex());
        tvDipeiPhoneShow.setText(data.getPhone());
        tvDipeiEmailShow.setText(data.getEMail());
        tv_alipay.setText(data.getAlipayNum());
        if ("1".equals(data.getPaperType())) {
            resetCheckBox(cb_huzhao, cb_idCard);
            cb_huzhao.setChecked(true);
            paperType = "1";
        } else {
            resetCheckBox(cb_huzhao, cb_idCard);
            cb_idCard.setChecked(true);
            paperType = "2";
        }
        tv_cardNo.setText(data.getPaperNum());
        tv_job.setText(data.getJob());
        tvDipeiAddressShow.setText(data.getCity());
        cityId = data.getCityID();
        tvDipeiLanguageShow.setText(data.getLanguage());
        lang = data.getMajorLanguage();
        if ("1".equals(data.getDriver())) {
            checkBoxDrivingLicence();
            cbDrivingIs.setChecked(true);
            licence = 1;
        } else {
            checkBoxDrivingLicence();
            cbDrivingNo.setChecked(true);
            licence = 0;
        }
        // Familiarity levels "0" to "2" set both degreeId and the row text; any other value leaves
        // both as they were.
        switch (data.getFamiliarLevel()){
            case "0":
                degreeId = 0;
                tvDipeiFamiliarityShow.setText(R.string.ly_dipei_jiaotao_one);
                break;
            case "1":
                degreeId = 1;
                tvDipeiFamiliarityShow.setText(R.string.ly_dipei_jiaotao_two);
                break;
            case "2":
                degreeId = 2;
                tvDipeiFamiliarityShow.setText(R.string.ly_dipei_jiaotao_three);
                break;
        }
        tvDipeiTypeShow.setText(data.getTranslatorName());
        typeId = data.getTranslatorType();
        // mLicense is replaced by the server list, which may be null; the ID join below runs only
        // when the list is not null.
        mLicense = data.getLicense();
        // Joins the server IDs of the kept certificates: IDs 5 and 9 give "5,9," and the trailing
        // comma is then cut to give "5,9". An empty list leaves oldPhotoIDs unchanged but still
        // marks the upload row as filled.
        StringBuilder stringBuilder = new StringBuilder();
        if (mLicense!=null){
            for (DipeiRefuseEntity.DataBean.LicenseBean licenseBean : mLicense) {
                stringBuilder.append(licenseBean.getID()).append(",");
            }
            // 去掉末尾的逗号
            if (stringBuilder.length() > 0) {
                oldPhotoIDs = stringBuilder.substring(0, stringBuilder.length() - 1);
            }
            tvDipeiUploadingShow.setText(R.string.ly_data);
        }
    }


    /**
     * 判断是否设置性别
     *
     * @param state
     */
    private void setCheckBoxState(String state) {
        // "2" checks the woman box and "1" the man box, without clearing the other box. Any other
        // non-blank value changes nothing, and a blank value clears both boxes and marks sex as
        // unset.
        if (!StringUtils.isBlank(state)) {
            if (state.equals("2")) {
                cbSexWoman.setChecked(true);
                chooseSex = "2";
            } else if (state.equals("1")) {
                cbSexMan.setChecked(true);
                chooseSex = "1";
            }
        } else {
            checkBoxRestore();
            chooseSex = "0";
        }
    }

    /**
     * 国籍
     *
     * @param countryNCh
     * @param countryNEn
     * @param cityNCh
     * @param cityNEn
     * @return
     */
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        // A name counts as missing when it is empty or equals the xzk_null string. When both
        // country names are missing the result is empty; otherwise the Chinese country and city
        // names are preferred, with the English ones as fallback. Example: countryNCh missing,
        // countryNEn "Japan", cityNCh missing and cityNEn "Osaka" give "Japan Osaka".
        String region = "";
        boolean coch = false;
        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        }
        boolean coen = false;
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        }
        boolean ctch = false;
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        }
        if (coch && coen) {
            return region;
        }
        if (coch) {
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

    /**
     * Concatenates the three path lists in order, so index i here refers to the same file as index
     * i in getListType's result.
     */
    private List<String> getList(List<String> list1, List<String> list2, List<String> list3) {
        ArrayList<String> allList = new ArrayList<String>();
        for (String str : list1) {
            allList.add(str);
        }
        for (String str : list2) {
            allList.add(str);
        }
        for (String str : list3) {
            allList.add(str);
        }
        return allList;
    }

    /**
     * Builds one group tag per path: "0" for each entry of list1, "1" for each of list2 and "2"
     * for each of list3. Sizes 2, 0 and 1 give ["0", "0", "2"].
     */
    private List<String> getListType(List<String> list1, List<String> list2, List<String> list3) {
        ArrayList<String> allList = new ArrayList<String>();
        for (String str : list1) {
            allList.add("0");
        }
        for (String str : list2) {
            allList.add("1");
        }
        for (String str : list3) {
            allList.add("2");
        }
        return allList;
    }

    /**
     * Checks the rows in screen order and stops at the first one still showing the not-set text,
     * with a dialog naming that row. Email is the only row that may stay unset. Once every check
     * passes, the loading dialog is shown and all values go to localGuideOldInterface in a single
     * call.
     */
    @OnClick(R.id.tv_btn_submit_dipei_service_activity)
    void submitData() {
        String name = this.tvDipeiNameShow.getText().toString().trim();
        if (name.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.ly_name));
            return;
        }
        // Sex has no text row; chooseSex stays "0" until a sex row is tapped or sex is loaded from
        // data.
        if (chooseSex.equals("0")) {
            DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_sex_not_choose_hint));
            return;
        }
        String phone = this.tvDipeiPhoneShow.getText().toString().trim();
        if (phone.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_phone_not_set_hint));
            return;
        }
        String email = tvDipeiEmailShow.getText().toString().trim();
        if (email.equals(getString(R.string.xzk_not_set_hint))) {
            // email is optional: an unset row sends none
            email = "";
        }
        String alipay = tv_alipay.getText().toString().trim();
        if (alipay.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_alipay_not_set_hint));
            return;
        }
        String cardNo = tv_cardNo.getText().toString().trim();
        if (cardNo.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_cardNo_not_set_hint));
            return;
        }
        String job = tv_job.getText().toString().trim();
        if (job.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_job_not_set_hint));
            return;
        }
        String address = tvDipeiAddressShow.getText().toString().trim();
        if (address.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.ly_addreess));
            return;
        }
        String langue = this.tvDipeiLanguageShow.getText().toString().trim();
        if (langue.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_langue_not_set_hint));
            return;
        }
        if (licence > 0) {
        }
        String mTransort = this.tvDipeiFamiliarityShow.getText().toString().trim();
        if (mTransort.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_jiaotao_not_set_hint));
            return;
        }
        String mType = this.tvDipeiTypeShow.getText().toString().trim();
        if (mType.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_type_not_set_hint));
            return;
        }
        // In refusal mode this row is already set by initView from the server certificates, so it
        // passes even when no new file has been added.
        String upload = tvDipeiUploadingShow.getText().toString().trim();
        if (upload.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_no_uploading));
            return;
        } else {
            showLoadingDialog();
            name = StringUtils.getViewValue(tvDipeiNameShow);
            String sex = this.chooseSex;
            // Name holds the job row's text and is passed to the presenter as the third argument.
            String Name = StringUtils.getViewValue(tv_job);
            String cityid = cityId;
            String language = lang;
            String translatorType = String.valueOf(typeId);
            phone = StringUtils.getViewValue(tvDipeiPhoneShow);
            alipay = StringUtils.getViewValue(tv_alipay);
            String familiarLevel = degreeId + "";
            String driver = licence + "";
            // licensesCount counts only the new files from the upload step; certificates kept from
            // the server are sent separately through oldPhotoIDs.
            String licensesCount = (pathlist.size() + pathlist2.size() + pathlist3.size() + "");
            List<String> allList = getList(pathlist, pathlist2, pathlist3);
            List<String> allListType = getListType(pathlist, pathlist2, pathlist3);
            String[] licenseType = new String[allListType.size()];
            String[] license = new String[allList.size()];
            // license[i] holds FileUitl.encodeBase64File's result for the i-th path and
            // licenseType[i] that path's group tag; with no new files, both arrays are empty.
            for (int i = 0; i < allList.size(); i++) {
                license[i] = FileUitl.encodeBase64File(allList.get(i));
                licenseType[i] = allListType.get(i);
            }
            // The arguments are positional, so this order must match the presenter's parameter
            // list.
            diPeiServiceActivityPresenter.localGuideOldInterface(name, sex, Name, cityid, language, translatorType, paperType, cardNo, driver, phone, email, alipay, familiarLevel,oldPhotoIDs, licensesCount, licenseType, license);
        }
    }

    /**
     * 设置用户名
     */
    @OnClick(R.id.ll_btn_dipei_name_set)
    void submitName() {
        // Passes the current name only when the row is set, so otherwise the step screen opens
        // empty; the result returns under CODE_NAME in onActivityResult. The row handlers below
        // follow the same pattern, each with its own extra key and request code.
        Intent intent = new Intent(this, DipeiStepNameActivity.class);
        String mName = this.tvDipeiNameShow.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("name", mName);
        }
        startActivityForResult(intent, CODE_NAME);
    }

    /**
     * 设置手机号码
     */
    @OnClick(R.id.ll_btn_dipei_phone_set)
    void submitPhone() {
        Intent intent = new Intent(this, DipeiStepPhoneActivity.class);
        String mName = this.tvDipeiPhoneShow.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("phone", mName);
        }
        // The type extra tells the shared step activity that it is editing a phone number;
        // submitEmail sends CODE_EMAIL instead.
        intent.putExtra("type", CODE_PHONE);
        startActivityForResult(intent, CODE_PHONE);
    }

    /**
     * 设置邮箱地址
     */

    @OnClick(R.id.ll_btn_dipei_email_set)
    void submitEmail() {
        Intent intent = new Intent(this, DipeiStepPhoneActivity.class);
        String mName = this.tvDipeiEmailShow.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("email", mName);
        }
        intent.putExtra("type", CODE_EMAIL);
        startActivityForResult(intent, CODE_EMAIL);
    }

    /**
     * 阿里账号
     */

    @OnClick(R.id.ll_btn_dipei_alipay_set)
    void submitAlipay() {
        Intent intent = new Intent(this, DipeiStepAlipayActivity.class);
        String mName = this.tv_alipay.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("alipay", mName);
        }
        startActivityForResult(intent, CODE_AliPay);
    }

    /**
     * 设置证件号码
     */
    @OnClick(R.id.ll_btn_dipei_cardNo_set)
    void submitCardNo() {
        Intent intent = new Intent(this, DipeiStepCardNoActivity.class);
        String mName = tv_cardNo.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("cardNo", mName);
        }
        startActivityForResult(intent, CODE_CARDNO);
    }
    /**
     * 工种
     */
    @OnClick(R.id.ll_btn_dipei_job_set)
    void submitJob() {
        Intent intent = new Intent(this, DipeiStepJobActivity.class);
        String mName = tv_job.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("job", mName);
        }
        startActivityForResult(intent, CODE_JOB);
    }




    /**
     * 设置所在城市
     */
    @OnClick(R.id.ll_btn_dipei_address_set)
    void submitAdress() {
        // Sends the current city name, but the step returns a Country object whose id becomes
        // cityId.
        Intent intent = new Intent(this, DipeiStepAdressActivity.class);
        String mAdress = tvDipeiAddressShow.getText().toString().trim();
        if (!mAdress.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("city", mAdress);
        }
        startActivityForResult(intent, CODE_CITY);
    }

    /**
     * 设置您所掌握的语言
     */
    @OnClick(R.id.ll_btn_dipei_language_set)
    void submitLanguage() {
        // The language step returns a Language object; its id becomes lang, and lang is the value
        // submitData sends.
        Intent intent = new Intent(this, DipeiStepLanguageActivity.class);
        String mLaguage = this.tvDipeiLanguageShow.getText().toString().trim();
        if (!mLaguage.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("language", mLaguage);
        }
        startActivityForResult(intent, CODE_LANGUAGE);
    }

    /**
     * 设置您的交通工具
     */
    @OnClick(R.id.ll_btn_dipei_familiarity_set)
    void submitTransport() {
        // This row holds the familiarity level; the step returns its text and an int id, which is
        // stored in degreeId.
        Intent intent = new Intent(this, DeipeiStepTransportActivity.class);
        String mTransort = this.tvDipeiFamiliarityShow.getText().toString().trim();
        if (!mTransort.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("transport", mTransort);
        }
        startActivityForResult(intent, CODE_TRANSPORT);
    }

    /**
     * 选择翻译类型
     */
    @OnClick(R.id.ll_btn_dipei_type_set)
    void submitType() {
        // The step returns the type text and a string id, which is stored in typeId.
        Intent intent = new Intent(this, DeipeiStepTypeActivity.class);
        String mType = this.tvDipeiTypeShow.getText().toString().trim();
        if (!mType.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("type", mType);
        }
        startActivityForResult(intent, CODE_TYPE);
    }

    /**
     * degreeId is sent as familiarLevel, typeId as translatorType and oldPhotoIDs as the
     * comma-separated IDs of certificates kept from the server; oldPhotoIDs stays null until
     * refusal data or the upload step sets it.
     */
    private int degreeId;
    private String typeId;
    private String oldPhotoIDs;
    /**
     * 上传翻译证书
     */
    @OnClick(R.id.ll_btn_dipei_uploading_set)
    void submitCertificate() {
        // The current path lists and server certificates are handed over only once the row is set,
        // so on a first visit the step gets no lists. Its result replaces the three path lists and
        // may remove entries from mLicense.
        Intent intent = new Intent(this, DeipeiStepCertificateActivity.class);
        String mCertificate = this.tvDipeiUploadingShow.getText().toString().trim();
        if (!mCertificate.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("certificate", mCertificate);
            intent.putStringArrayListExtra("pathlist", pathlist);
            intent.putStringArrayListExtra("pathlist2", pathlist2);
            intent.putStringArrayListExtra("pathlist3", pathlist3);
            intent.putExtra("list", (Serializable) mLicense);//翻译证书
        }
        startActivityForResult(intent, CODE_UPLOAD);
    }

    /**
     * 选择用户头像
     */
    @OnClick(R.id.civ_dipei_user_icon_show)
    void btnUserIcon() {
        showPopupwindow();
    }

    /**
     * 弹窗
     */
    private void showPopupwindow() {
        // The dialog is shown before its window is set up; the window then fills the screen with a
        // transparent background, with the content at the bottom and a 0.3 dim behind it.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.view_choose_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.3f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);

        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick starts only when both permissions are already granted; otherwise
                // checkPersimmions shows a hint or requests them, and the user must tap again. The
                // dialog closes in every case.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });

        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });

        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Touches that no button consumes reach the root view and dismiss the dialog, so tapping
        // the dimmed area works like cancel.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    public void setUserIcon() {
        // mIntentType comes back as the first element of the result array read in
        // onActivityResult's default branch.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    /**
     * Each case ignores a null data Intent, as when a step is left with back, and only non-empty
     * text replaces a row and darkens it; the cases do not check resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String name;
        switch (requestCode) {
            case CODE_NAME:
                if (data != null) {
                    name = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(name)) {
                        tvDipeiNameShow.setText(name);
                        tvDipeiNameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_JOB:
                if (data != null) {
                    String Job = data.getStringExtra("job");
                    if (!TextUtils.isEmpty(Job)) {
                        tv_job.setText(Job);
                        tv_job.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_CITY:
                // 城市
                if (data != null) {
                    // cityId is updated from the returned Country even when its Chinese name is
                    // empty and the row text stays the same.
                    Country city = (Country) data.getSerializableExtra("city");
                    cityId = city.getId() + "";
                    if (!TextUtils.isEmpty(city.getNameCh())) {
                        tvDipeiAddressShow.setText(city.getNameCh());
                        tvDipeiAddressShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_LANGUAGE:
                if (data != null) {
                    Language language = (Language) data.getSerializableExtra("language");

                    lang = language.getId() + "";
                    if (!TextUtils.isEmpty(language.getLanguage())) {
                        tvDipeiLanguageShow.setText(language.getLanguage());
                        tvDipeiLanguageShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_TRANSPORT:
                if (data != null) {
                    String transport = data.getStringExtra("transport");
                    // If the id extra is missing, degreeId is reset to 0.
                    degreeId = data.getIntExtra("id", 0);
                    if (!TextUtils.isEmpty(transport)) {
                        tvDipeiFamiliarityShow.setText(transport);
                        tvDipeiFamiliarityShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_TYPE:
                if (data != null) {
                    String type = data.getStringExtra("type");
                    typeId = data.getStringExtra("id");
                    if (!TextUtils.isEmpty(type)) {
                        tvDipeiTypeShow.setText(type);
                        tvDipeiTypeShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_UPLOAD:
                if (data != null) {
                    String certificate = data.getStringExtra("certificate");
                    // oldIds replaces oldPhotoIDs, which becomes null when the step sends none.
                    // Items in the remove list are taken out of mLicense by equals, and the three
                    // path lists are replaced by the returned ones.
                    oldPhotoIDs = data.getStringExtra("oldIds");
                    List<DipeiRefuseEntity.DataBean.LicenseBean> removeList = (List<DipeiRefuseEntity.DataBean.LicenseBean>) data.getSerializableExtra("remove");
                    mLicense.removeAll(removeList);
                    pathlist = data.getStringArrayListExtra("pathlist");
                    pathlist2 = data.getStringArrayListExtra("pathlist2");
                    pathlist3 = data.getStringArrayListExtra("pathlist3");
                    if (!TextUtils.isEmpty(certificate)) {
                        tvDipeiUploadingShow.setText(certificate);
                        tvDipeiUploadingShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                        LicenseCount = pathlist.size();
                    }
                }
                break;
            case CODE_PHONE:
                if (data != null) {
                    String name1 = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(name1)) {
                        tvDipeiPhoneShow.setText(name1);
                        tvDipeiPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }

                break;
            case CODE_EMAIL:
                if (data != null) {
                    String name1 = data.getStringExtra("email");
                    if (!TextUtils.isEmpty(name1)) {
                        tvDipeiEmailShow.setText(name1);
                        tvDipeiEmailShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }

                break;
            case CODE_AliPay:
                if (data != null) {
                    String name1 = data.getStringExtra("alipay");
                    if (!TextUtils.isEmpty(name1)) {
                        tv_alipay.setText(name1);
                        tv_alipay.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }

                break;
            case CODE_CARDNO:
                if (data != null) {
                    String cardNo = data.getStringExtra("cardNo");
                    if (!TextUtils.isEmpty(cardNo)) {
                        tv_cardNo.setText(cardNo);
                        tv_cardNo.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }

                break;
            case CODE_BIRTH:
                if (data != null) {
                    String time = data.getStringExtra("time");
                    if (!TextUtils.isEmpty(time)) {
                        tvDipeiBirthShow.setText(time);
                        tvDipeiBirthShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            default:
                // The photo helper is created in initTitle; before that, a code with no case is
                // ignored.
                if (mlocalPhotoUtils == null) return;
                // 头像选择结果
                String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
                if (marrays != null && marrays[0].equals(mIntentType)) {
                    String path = marrays[1];
                    imgPath = path;
                    // 使用Picasso加载文件明文路径(file://)
                    PicassoLoader.load(picasso,"file://" + path).resize(240, 240).centerCrop().placeholder(R.mipmap.ic_zhiku_default_avatar)
                            .into(civDipeiUserIconShow);
                }
                break;
        }

    }

    /**
     * 出生日期
     */
    @OnClick(R.id.ll_btn_dipei_birth_set)
    void btnBirth() {
        // The birth step gets no current value; its time extra fills the birth row.
        Intent intent = new Intent(this, ChooseBirthActivity.class);
        startActivityForResult(intent, CODE_BIRTH);
    }

    /**
     * Clearing both boxes first leaves only one sex checked; the driving pair and the document
     * pair are kept exclusive the same way.
     */
    @OnClick(R.id.ll_btn_man)
    void chooseSexMan() {
        checkBoxRestore();
        cbSexMan.setChecked(true);
        chooseSex = "1";

    }

    @OnClick(R.id.ll_btn_woman)
    void chooseSexWoman() {
        checkBoxRestore();
        cbSexWoman.setChecked(true);
        chooseSex = "2";
    }

    @OnClick(R.id.ll_btn_is)
    void chooseDrivingIs() {
        checkBoxDrivingLicence();
        cbDrivingIs.setChecked(true);
        licence = 1;
    }
    /**
     * "1" means passport and "2" ID card; it starts as "1", although no document box is checked
     * until a row is tapped or refusal data loads.
     */
    String paperType="1";
    @OnClick(R.id.ll_huzhao)
    void chooseHuZhao() {
        resetCheckBox(cb_huzhao, cb_idCard);
        cb_huzhao.setChecked(true);
        paperType = "1";
    }
    @OnClick(R.id.ll_idCard)
    void chooseIdCard() {
        resetCheckBox(cb_huzhao, cb_idCard);
        cb_idCard.setChecked(true);
        paperType = "2";
    }

    /**
     * Used before checking one document box, so that only one of the pair stays checked.
     */
    private void resetCheckBox(CheckBox box1, CheckBox box2) {
        box1.setChecked(false);
        box2.setChecked(false);
    }

    @OnClick(R.id.ll_btn_no)
    void chooseDrivingNo() {
        checkBoxDrivingLicence();
        cbDrivingNo.setChecked(true);
        licence = 0;
        mDriveYears = "0";
    }

    private void checkBoxRestore() {
        cbSexMan.setChecked(false);
        cbSexWoman.setChecked(false);
    }

    private void checkBoxDrivingLicence() {
        cbDrivingIs.setChecked(false);
        cbDrivingNo.setChecked(false);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    /**
     * Returns result code 2 with an empty Intent to the caller, calls delete on the photo helper
     * when it exists, then closes the screen.
     */
    @Override
    public void modSucceed() {


        Intent data = new Intent();
        setResult(2, data);
        if (mlocalPhotoUtils != null) mlocalPhotoUtils.delete();
        finish();

    }

    /**
     * Opens LoginActivity with FLAG_ACTIVITY_CLEAR_TOP: when a LoginActivity is already in the
     * task, the activities above it, this one included, are finished. The hint text is not shown.
     */
    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//退出其他所的Activity
        startActivity(intent);
    }  private boolean mIsRefuse;
    /**
     * 检测是否授权照相权限
     */
    private boolean checkPersimmions() {
        // Returns true only when CAMERA and WRITE_EXTERNAL_STORAGE are both granted. Otherwise it
        // returns false and either shows the hint dialog, when a rationale should be shown for
        // either permission, or requests both under code 127; in both cases the caller does not
        // start the pick on that tap.
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
            }
        }
        return go;
    }

}
