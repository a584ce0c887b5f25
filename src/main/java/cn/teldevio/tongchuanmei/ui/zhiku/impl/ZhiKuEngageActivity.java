/*
 * Collects an applicant's profile (avatar, name, birth date, sex, phone, email, address, bank
 * card, type, yjfx, expected amount and uploaded images) and sends it through the presenter's
 * writerApply. Rows are first filled from the logged-in user held by ClientApp. If the intent
 * carries a rejected ContentBean under "reason", that earlier submission and its rejection reason
 * are shown on top. Each row opens a step activity with its own request code, and onActivityResult
 * writes the answer into that row's TextView and the matching state field; any other code goes to
 * LocalPhotoUtils for the avatar. submitData checks completeness by comparing the displayed texts
 * with the not-set hint strings, and the presenter answers through showErrorMessage, modSucceed or
 * tokenFailure.
 */
package cn.teldevio.tongchuanmei.ui.zhiku.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.Bankcard;
import cn.teldevio.tongchuanmei.data.entity.element.ImagePathEntity;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.data.entity.zhiku.ContentBean;
import cn.teldevio.tongchuanmei.presenter.zhiku.impl.ZhiKuEngageActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhiku.IZhiKuEngageActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 职酷-入驻Activity
 */

public class ZhiKuEngageActivity extends BaseActivity implements IZhiKuEngageActivityView {
    /**
     * Created in initTitle; its temporary photo is deleted before an album pick and again in
     * onDestroy.
     */
    private LocalPhotoUtils mlocalPhotoUtils;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Inject
    UserHelper userHelper;

    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.civ_zhiku_user_icon_show)
    CircleImageView civZhikuUserIconShow;
    @Bind(R.id.tv_zhiku_name_show)
    TextView tvZhikuNameShow;
    @Bind(R.id.tv_zhiku_money_show)
    TextView tvZhikuMoneyShow;
    @Bind(R.id.ll_btn_zhiku_name_set)
    LinearLayout llBtnZhikuNameSet;
    @Bind(R.id.tv_zhiku_birth_show)
    TextView tvZhikuBirthShow;
    @Bind(R.id.ll_btn_zhiku_birth_set)
    LinearLayout llBtnZhikuBirthSet;
    @Bind(R.id.cb_sex_man)
    CheckBox cbSexMan;
    @Bind(R.id.cb_sex_woman)
    CheckBox cbSexWoman;
    @Bind(R.id.tv_zhiku_phone_show)
    TextView tvZhikuPhoneShow;
    @Bind(R.id.ll_btn_zhiku_phone_set)
    LinearLayout llBtnZhikuPhoneSet;
    @Bind(R.id.tv_zhiku_address_show)
    TextView tvZhikuAddressShow;
    @Bind(R.id.ll_btn_zhiku_address_set)
    LinearLayout llBtnZhikuAddressSet;
    @Bind(R.id.tv_zhiku_type_show)
    TextView tvZhikuTypeShow;
    @Bind(R.id.ll_btn_zhiku_type_set)
    LinearLayout llBtnZhikuTypeSet;
    @Bind(R.id.tv_zhiku_card_show)
    TextView tvZhikuCardShow;
    @Bind(R.id.ll_btn_zhiku_card_set)
    LinearLayout llBtnZhikuCardSet;
    @Bind(R.id.tv_zhiku_uploading_show)
    TextView tvZhikuUploadingShow;
    @Bind(R.id.ll_btn_zhiku_uploading_set)
    LinearLayout llBtnZhikuUploadingSet;
    @Bind(R.id.tv_btn_submit_zhiku_engage_activity)
    TextView tvBtnSubmitZhikuEngageActivity;
    @Bind(R.id.ll_btn_man)
    LinearLayout llBtnMan;
    @Bind(R.id.ll_btn_woman)
    LinearLayout llBtnWoman;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.ll_refuse)
    LinearLayout mRefuse;
    @Bind(R.id.refuse_reason)
    TextView mRefuseReason;

    @Bind(R.id.ll_btn_zhiku_email_set)
    LinearLayout ll_btn_zhiku_email_setl;
    @Bind(R.id.tv_zhiku_email_show)
    TextView tv_zhiku_email_show;
    @Bind(R.id.ll_btn_zhiku_yjfx_set)
    LinearLayout ll_btn_zhiku_yjfx_set;
    @Bind(R.id.tv_zhiku_yjfx_show)
    TextView tv_zhiku_yjfx_show;

    /**
     * Rejected submission passed in under "reason"; it stays null on a first application.
     */
    private ContentBean mUserInfo;
    private UserInfo info;
    /**
     * Tag passed to LocalPhotoUtils.show and compared with the first element of its result, so
     * only results of this request replace the avatar.
     */
    private String mIntentType = "UserIcon";
    private Dialog alertDialog;
    private TextView tvBtnChooseCancel, tvBtnChooseMyPhotoAlbum, tvBtnChoosePhotograph;
    /**
     * "0" means no sex chosen, "1" man, "2" woman; submitData refuses "0".
     */
    private String chooseSex;
    /**
     * Empty until the type step returns an id, and sent as is.
     */
    private String typeId;
    /**
     * Amount actually submitted; the money row may show only a saved marker instead of the number.
     */
    private String mExpectedAmount;

    /**
     * pathlist holds paths returned by the data step and is sent with the application. mPath holds
     * images of the rejected submission, is handed to that step, and loses the entries it returns
     * under "delete".
     */
    private ArrayList<String> pathlist = new ArrayList<>();
    private ArrayList<ImagePathEntity> mPath = new ArrayList<>();
    @Inject
    ZhiKuEngageActivityPresenterImpl zhiKuEngageActivityPresenter;
    /**
     * Null means no avatar has been chosen yet. An empty string marks an existing remote avatar,
     * and a local file path replaces it after a new pick.
     */
    private String imgPath;
    /**
     * Created whenever a non-empty name is loaded, with the name as cardholder; it stays null if
     * no name ever arrives.
     */
    private Bankcard bankcard;
    @Inject
    Picasso picasso;
    /**
     * Request codes share one switch with the literal codes 0 to 6 in onActivityResult, so
     * new values must not repeat any of them.
     */
    public static final int CODE_EMAIL = 11;
    public static final int CODE_YJFX = 12;
    public static final int CODE_MONEY = 14;

    /**
     * Id sent for the yjfx row, which itself only displays a label.
     */
    private String yjfxId;

    /**
     * Kept in a field because Picasso holds targets only weakly; a failed load leaves the
     * placeholder or earlier image in place.
     */
    private Target target = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            civZhikuUserIconShow.setImageBitmap(bitmap);
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter is an injected field, so attachView can only run after inject has filled
        // it.
        activityComponent.inject(this);
        zhiKuEngageActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_zhiku_activity_engage;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Views must be bound before initTitle and initView touch them.
        ButterKnife.bind(this);
        mUserInfo = (ContentBean) getIntent().getSerializableExtra("reason");
        initTitle();
        // Only a resubmission shows the refusal block; its data is applied after the user defaults
        // set in initTitle, so its values win where both exist.
        if (mUserInfo != null) {
            mRefuse.setVisibility(View.VISIBLE);
            mRefuseReason.setText("原因:  " + mUserInfo.getRejectReasons());
            initView(mUserInfo);
        }


    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // The title colour is set after the night-mode call, so it is the last value applied on
        // each resume.
        text_title.setTextColor(Color.WHITE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Views are unbound before the presenter is detached, and the pending avatar load is
        // cancelled so it cannot write into a view that is no longer used.
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null)
            mlocalPhotoUtils.delete();
        zhiKuEngageActivityPresenter.detachView();
        Picasso.with(ZhiKuEngageActivity.this).cancelRequest(target);
    }

    /**
     * 标题的初始化和初始化界面数据
     */
    private void initTitle() {
        text_title.setText(getString(R.string.xzk_zhiku_visit_the_application));

        mlocalPhotoUtils = new LocalPhotoUtils(this);
        toolbar.setNavigationOnClickListener(v -> ZhiKuEngageActivity.this.finish());
        info = ClientApp.getInstance().getTcmUser();
        // Defaults are set before initView so a known user sex can replace "0".
        chooseSex = "0";
        typeId = "";
        if (info != null) {
            initView(info);
        }
    }

    @Override
    public void initView(UserInfo mInfo) {
        // Fills rows from the logged-in user. The name row is only recoloured and the name becomes
        // the prefilled cardholder, while phone and region are shown when non-empty.
        String imgUrl = mInfo.headimgurl;
        if (!TextUtils.isEmpty(imgUrl)) {
            // Marks the avatar as present so submitData's null check passes without a new local
            // pick.
            imgPath = "";
            PicassoLoader.load(picasso, imgUrl)
                    .resize(240, 240)
                    .centerInside()
                    .placeholder(R.mipmap.ic_zhiku_default_avatar)
                    .into(target);
        }
        String mNickname = mInfo.nickname;
        if (!TextUtils.isEmpty(mNickname)) {
            tvZhikuNameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            bankcard = new Bankcard("", "", "");
            bankcard.setCardholder(mNickname);
        }
        setCheckBoxState(mInfo.sex);
        String mPhone = mInfo.phone;
        if (!TextUtils.isEmpty(mPhone)) {
            tvZhikuPhoneShow.setText(mPhone);
            tvZhikuPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        // showRegion returns an empty string when no country name is usable, which leaves the
        // address row unset.
        String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn,
                mInfo.citynameCh, mInfo.citynameEn);
        if (!TextUtils.isEmpty(regionTxt)) {
            tvZhikuAddressShow.setText(regionTxt);
            tvZhikuAddressShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
    }

    /**
     * Overlays a rejected submission onto the rows; each value is applied only when non-empty, so
     * missing fields keep whatever the user defaults put there.
     */
    public void initView(ContentBean mInfo) {
        String imgUrl = mInfo.getHeadUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            imgPath = "";
            PicassoLoader.load(picasso, imgUrl)
                    .resize(240, 240)
                    .centerInside()
                    .placeholder(R.mipmap.ic_zhiku_default_avatar)
                    .into(target);
        }
        String mNickname = mInfo.getName();
        if (!TextUtils.isEmpty(mNickname)) {
            tvZhikuNameShow.setText(mNickname);
            tvZhikuNameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            bankcard = new Bankcard("", "", "");
            bankcard.setCardholder(mNickname);
        }
        if (!TextUtils.isEmpty(mInfo.getBirthday())){
            tvZhikuBirthShow.setText(mInfo.getBirthday());
            tvZhikuBirthShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        setCheckBoxState(mInfo.getSex());
        String mPhone = mInfo.getPhone();
        if (!TextUtils.isEmpty(mPhone)) {
            tvZhikuPhoneShow.setText(mPhone);
            tvZhikuPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        if (!TextUtils.isEmpty(mInfo.getEmail())) {
            tv_zhiku_email_show.setText(mInfo.getEmail());
            tv_zhiku_email_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        String regionTxt = mInfo.getAddress();
        if (!TextUtils.isEmpty(regionTxt)) {
            tvZhikuAddressShow.setText(regionTxt);
            tvZhikuAddressShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }
        String number = mInfo.getBankCard();
        if (!TextUtils.isEmpty(number)) {
            // Keeps the first and last four characters, e.g. "6222000011112222" becomes "6222****
            // **** ****2222"; the full number still goes into bankcard.
            number = number.substring(0, 4) + "**** **** ****" + number.substring(number.length() - 4, number.length());
            tvZhikuCardShow.setText(number);
            tvZhikuCardShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            bankcard.setBankname(mInfo.getBank());
            bankcard.setCardnumber(mInfo.getBankCard());
            bankcard.setCardholder(mInfo.getCardholder());
        }
        if (!TextUtils.isEmpty(mInfo.getDirectionID())) {
            // The row shows a saved marker while yjfxId keeps the real id that submitData and
            // btnYjfx use.
            tv_zhiku_yjfx_show.setText("已保存");
            tv_zhiku_yjfx_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            yjfxId = mInfo.getDirectionID();
        }
        if (!TextUtils.isEmpty(mInfo.getExpectedAmount())) {
            tvZhikuMoneyShow.setText("已保存");
            tvZhikuMoneyShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            mExpectedAmount = mInfo.getExpectedAmount();
        }


        List<ContentBean.ImageListBean> imageList = mInfo.getImageList();
        // Each earlier image becomes an ImagePathEntity with its URL, id and iconshow set to true,
        // appended to mPath for the data step.
        for (ContentBean.ImageListBean image : imageList) {
            ImagePathEntity imgPath = new ImagePathEntity();
            imgPath.setPath(image.getImageUrl());
            imgPath.setImageId(image.getID());
            imgPath.setIconshow(true);
            mPath.add(imgPath);
        }

        // The upload row changes from its no-upload hint only when at least one earlier image
        // exists, which is what lets submitData accept it.
        if (mPath.size() != 0) {
            tvZhikuUploadingShow.setText(getString(R.string.ly_data));
            tvZhikuUploadingShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        }

    }


    /**
     * 性别选择框状态修改
     */
    private void setCheckBoxState(String state) {
        // "2" checks woman and "1" checks man; any other non-blank value changes nothing. A blank
        // value clears both boxes and resets chooseSex to "0".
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
     * 地区选项
     */
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        // Treats an empty name or one equal to the xzk_null string as missing, and returns "" if
        // both country names are missing. Otherwise the Chinese name is preferred for country and
        // city independently. For example, a missing Chinese country, "France" and Chinese city
        // "Paris" give "France Paris".
        String region = "";
        boolean coch;
        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        } else {
            coch = false;
        }
        boolean coen;
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        } else {
            coen = false;
        }
        boolean ctch;
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        } else {
            ctch = false;
        }
        if (coch && coen) {
        } else {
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
        }
        return region;
    }


    /**
     * 弹出拍照选取框目录如题
     */
    private void showPopupwindow() {
        // Shows a full-screen dialog anchored at the bottom with a 0.3 dim, offering camera, album
        // or cancel.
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
        //拍照
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes even when permissions are missing, so the user has to reopen
                // it after granting them.
                if (checkPersimmions()) {
                    mlocalPhotoUtils.setType("PAIZAI");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        //我的相册
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPersimmions()) {
                    // Any earlier temporary photo is deleted before switching to album mode.
                    mlocalPhotoUtils.delete();
                    mlocalPhotoUtils.setType("XIANGCE");
                    setUserIcon();
                }
                alertDialog.dismiss();
            }
        });
        //取消
        tvBtnChooseCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Touching anywhere on the dialog's own view dismisses it; returning false leaves the
        // touch to other handlers.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });
    }

    @OnClick(R.id.tv_btn_submit_zhiku_engage_activity)
    void submitData() {
        // Checks run in a fixed order and the first failure shows its dialog and stops. Avatar,
        // name, birth date, sex, money, yjfx, address and upload are required, while phone and
        // email fall back to empty strings.
        if (imgPath == null) {
            DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_user_icon_not_set_hint));
            return;
        }

        String name = tvZhikuNameShow.getText().toString().trim();
        if (name.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.ly_name));
            return;
        }
        String birthday = tvZhikuBirthShow.getText().toString().trim();
        if (birthday.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_date_of_birth_not_set_hint));
            return;
        }

        if (chooseSex.equals("0")) {
            DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_sex_not_choose_hint));
            return;
        }
        String phone = tvZhikuPhoneShow.getText().toString().trim();

        if (phone.equals(getString(R.string.xzk_not_set_hint))) {
            phone = "";
        }
        String email = StringUtils.getViewValue(tv_zhiku_email_show);

        if (email.equals(getString(R.string.xzk_not_set_hint))) {
            email = "";
        }

        String money = StringUtils.getViewValue(tvZhikuMoneyShow);

        if (money.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, ("期望金额未设置"));
            return;
        }

        String dir = StringUtils.getViewValue(tv_zhiku_yjfx_show);
        // The check needs both a changed label and a stored id, because the label alone can be set
        // without an id.
        if (dir.equals(getString(R.string.xzk_not_set_hint)) || TextUtils.isEmpty(yjfxId)) {
            DialogUtils.showDialog(this, getString(R.string.xzk_dipei_dir_not_set_hint));
            return;
        }


        String address = tvZhikuAddressShow.getText().toString().trim();
        if (address.equals(getString(R.string.xzk_not_set_hint))) {
            DialogUtils.showDialog(this, getString(R.string.ly_addreess_2));
            return;
        }

        String upload = tvZhikuUploadingShow.getText().toString().trim();
        if (upload.equals(getString(R.string.xzk_no_upload_hint))) {
            DialogUtils.showDialog(this, getString(R.string.xzk_zhiku_no_uploading));
            return;
        }
        // An empty card is created when none exists, so the getters in the call below always have
        // an object to read.
        if (bankcard == null) {
            bankcard = new Bankcard("", "", "");
        }
        // The card number has its spaces removed; typeId is sent as an empty string if no type was
        // chosen.
        zhiKuEngageActivityPresenter.writerApply(name, birthday, chooseSex, 1,
                "1024", imgPath, "jpg", phone, address, "" + typeId,
                bankcard.getCardnumber().replace(" ", "").trim(), bankcard.getBankname(),
                pathlist, email, yjfxId, bankcard.getCardholder(), mExpectedAmount);

    }


    /**
     * 基本信息的设置全部在这里
     */
    @OnClick(R.id.ll_btn_zhiku_name_set)
    void btnName() {
        // Each step activity gets the current value only when its row no longer shows the not-set
        // hint, so it opens empty the first time.
        Intent intent = new Intent(this, ZhikuStepNameActivity.class);
        String mName = tvZhikuNameShow.getText().toString().trim();
        if (!mName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("nickname", mName);
        }
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.ll_btn_zhiku_birth_set)
    void btnBirth() {
        Intent intent = new Intent(this, ChooseBirthActivity.class);
        // Request code 1; a result code of 10 from this step is handled separately in
        // onActivityResult.
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_btn_zhiku_address_set)
    void btnAddress() {
        Intent intent = new Intent(this, ZhikuStepAddressActivity.class);
        String mAdress = tvZhikuAddressShow.getText().toString().trim();
        if (!mAdress.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("address", mAdress);
        }
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_btn_zhiku_phone_set)
    void btnPhone() {
        Intent intent = new Intent(this, ZhikuStepPhoneActivity.class);
        String mPhone = tvZhikuPhoneShow.getText().toString().trim();
        if (!mPhone.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("phone", mPhone);
        }
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.ll_btn_zhiku_email_set)
    void btnEmal() {
        Intent intent = new Intent(this, ZhikuStepEmailActivity.class);
        String mPhone = tv_zhiku_email_show.getText().toString().trim();
        if (!mPhone.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("email", mPhone);
        }
        startActivityForResult(intent, CODE_EMAIL);
    }

    @OnClick(R.id.ll_btn_zhiku_yjfx_set)
    void btnYjfx() {
        Intent intent = new Intent(this, ZhikuStepYjfxActivity.class);
        String mPhone = tv_zhiku_yjfx_show.getText().toString().trim();
        if (!mPhone.equals(getString(R.string.xzk_not_set_hint))) {
            // Passes the stored id, not the displayed label.
            intent.putExtra("jyfx", yjfxId);
        }
        startActivityForResult(intent, CODE_YJFX);
    }

    @OnClick(R.id.ll_btn_zhiku_money_set)
    void btnMoney() {
        Intent intent = new Intent(this, ZhikuStepMoneyActivity.class);
        String mMoney = tvZhikuMoneyShow.getText().toString().trim();
        if (!mMoney.equals(getString(R.string.xzk_not_set_hint))) {
            // Passes the stored amount rather than the row text, which may only be a saved marker.
            intent.putExtra("money", mExpectedAmount);
        }
        startActivityForResult(intent, CODE_MONEY);
    }


    @OnClick(R.id.ll_btn_zhiku_card_set)
    void btnBankcar() {
        Intent intent = new Intent(this, ZhikuStepBankcarActivity.class);
        Bundle bundle = new Bundle();
        // bankcard may still be null here when no name was ever loaded.
        bundle.putSerializable("bankcard", bankcard);
        intent.putExtras(bundle);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.ll_btn_zhiku_uploading_set)
    void btnData() {
        Intent intent = new Intent(this, ZhikuStepDataActivity.class);
        String mData = tvZhikuUploadingShow.getText().toString().trim();
        // Sends the current images, the row text and pathlist so the data step can show and edit
        // all of them.
        intent.putExtra("image", mPath);
        intent.putExtra("data", mData);
        intent.putExtra("pathlist", pathlist);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.ll_btn_zhiku_type_set)
    void btnSyle() {
        Intent intent = new Intent(this, ZhikuStepStyleActivity.class);
        String mType = tvZhikuTypeShow.getText().toString().trim();
        // This row is compared with the xzk_special_hint string, not the not-set hint used by the
        // other rows.
        if (!mType.equals(getString(R.string.xzk_special_hint))) {
            intent.putExtra("type", mType);
        }
        startActivityForResult(intent, 6);
    }


    public void setUserIcon() {
        // Opens capture in the mode chosen by the dialog, tagged with mIntentType, and requests a
        // crop size of 120.
        mlocalPhotoUtils.show(mIntentType);
        mlocalPhotoUtils.setCropSize(120);
    }

    @OnClick(R.id.civ_zhiku_user_icon_show)
    void btnUserIcon() {
        showPopupwindow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 0 to 6 and the three constants are the step screens; every other code goes
        // to the photo helper in default.
        switch (requestCode) {
            case 0:
                if (data != null) {
                    String nickname = data.getStringExtra("nickname");
                    if (!TextUtils.isEmpty(nickname)) {
                        tvZhikuNameShow.setText(nickname);
                        tvZhikuNameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 1:
                // ChooseBirthActivity answers a date after today with result code 10.
                if (resultCode == 10) {
                    DialogUtils.showDialog(this, getString(R.string.xzk_select_date_advance));
                } else if (data != null) {
                    String time = data.getStringExtra("time");
                    if (!TextUtils.isEmpty(time)) {
                        tvZhikuBirthShow.setText(time);
                        tvZhikuBirthShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 2:
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        tvZhikuPhoneShow.setText(phone);
                        tvZhikuPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 3:
                if (data != null) {
                    String nickname = data.getStringExtra("address");
                    if (!TextUtils.isEmpty(nickname)) {
                        tvZhikuAddressShow.setText(nickname);
                        tvZhikuAddressShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 4:
                if (data != null) {
                    // The returned card replaces bankcard entirely and is masked as in initView,
                    // keeping the first and last four characters.
                    bankcard = (Bankcard) data.getSerializableExtra("bankcard");
                    String number = bankcard.getCardnumber();
                    number = number.substring(0, 4) + "**** **** ****" + number.substring(number.length() - 4, number.length());
                    tvZhikuCardShow.setText(number);
                    tvZhikuCardShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
            case 5:
                if (data != null) {
                    String dataPut = data.getStringExtra("data");
                    // pathlist is replaced by the step's list, and removeAll drops from mPath
                    // every entity equal to one in the returned "delete" list.
                    pathlist = data.getStringArrayListExtra("pathlist");
                    mPath.removeAll((ArrayList<ImagePathEntity>) data.getSerializableExtra("delete"));
                    if (!TextUtils.isEmpty(dataPut)) {
                        tvZhikuUploadingShow.setText(dataPut);
                        tvZhikuUploadingShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 6:
                if (data != null) {
                    String style = data.getStringExtra("type");
                    if (!TextUtils.isEmpty(style)) {
                        tvZhikuTypeShow.setText(style);
                        tvZhikuTypeShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                        // typeId changes only when a non-empty type name comes back, so the label
                        // and id stay paired.
                        typeId = data.getStringExtra("id");
                    }
                }
                break;
            case CODE_EMAIL:
                if (data != null) {
                    String email = data.getStringExtra("email");
                    if (!TextUtils.isEmpty(email)) {
                        tv_zhiku_email_show.setText(email);
                        tv_zhiku_email_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case CODE_YJFX:
                if (data != null) {
                    String style = data.getStringExtra("yjfx");
                    // Unlike the other rows, the label is set even if the returned text is empty.
                    tv_zhiku_yjfx_show.setText(style);
                    tv_zhiku_yjfx_show.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    yjfxId = data.getStringExtra("id");
                }
                break;
            case CODE_MONEY:
                if (data != null) {
                    // The amount is stored before the empty check, so an empty answer clears
                    // mExpectedAmount while the row keeps its earlier text.
                    mExpectedAmount = data.getStringExtra("money");
                    if (!TextUtils.isEmpty(mExpectedAmount)) {
                        tvZhikuMoneyShow.setText(mExpectedAmount);
                        tvZhikuMoneyShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            default:
                if (mlocalPhotoUtils != null) {
                    String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode, resultCode, data);
                    // The helper returns the tag and the file path; only results tagged with
                    // mIntentType set the avatar and imgPath.
                    if (marrays != null && marrays[0].equals(mIntentType)) {
                        String imgFilePath = marrays[1];
                        PicassoLoader.load(picasso, "file://" + imgFilePath)
                                .resize(240, 240)
                                .centerCrop()
                                .placeholder(R.mipmap.ic_zhiku_default_avatar)
                                .into(civZhikuUserIconShow);
                        imgPath = imgFilePath;
                    }
                }
                break;
        }
    }

    @OnClick(R.id.ll_btn_man)
    void chooseSexMan() {
        // Both boxes are cleared first so only one sex stays checked.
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

    private void checkBoxRestore() {
        cbSexMan.setChecked(false);
        cbSexWoman.setChecked(false);
    }

    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(this, message);
    }

    @Override
    public void modSucceed() {
        Intent data = new Intent();
        // Result code 1 tells the caller the application was sent, and the screen then closes.
        setResult(1, data);
        finish();
    }

    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        // Opens the login screen with CLEAR_TOP; this screen itself is not finished here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }


    /**
     * Returns true when camera and storage access are already granted. It returns false when
     * a rationale dialog is shown or when the permissions are requested, so the caller waits
     * for the next tap.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        // Either missing permission is enough to stop. The camera rationale is checked first, and
        // the system request asks for both permissions together.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0x7f);
            }
        }
        return go;
    }
}
