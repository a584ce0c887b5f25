/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, phone, email, region,
 * signature, social-account binding and password. `initUI` binds the views, registers for EventBus
 * events and asks the injected presenter for the user info, which comes back through
 * `showUserAllInfo` to fill the rows. Each editable row launches a child screen.
 * `onActivityResult` switches on the result code the child returns to update the matching row. Any
 * other code is passed to `LocalPhotoUtils`, which yields the picked avatar file for upload. The
 * region choice arrives instead as a `UserCityId` event in `callbackData`, and the confirm button
 * sends nickname, signature, sex and city id to the presenter, whose success callback `modSucceed`
 * closes the screen with result code 3.
 */
package cn.teldevio.tongchuanmei.ui.userinfo.impl;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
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
import cn.teldevio.tongchuanmei.common.eventbus.UserCityId;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.LocalPhotoUtils;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.element.Country;
import cn.teldevio.tongchuanmei.data.entity.element.UserInfo;
import cn.teldevio.tongchuanmei.presenter.userinfo.impl.PersonalDataActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.userinfo.IPersonalDataActivityView;
import cn.teldevio.tongchuanmei.util.StringUtils;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人资料的Activity类
 */
public class PersonalDataActivity extends BaseActivity implements IPersonalDataActivityView {

    @Bind(R.id.civ_user_icon_show)
    CircleImageView civUserIconShow;
    @Bind(R.id.tv_phone_show)
    TextView tvPhoneShow;
    @Bind(R.id.ll_btn_user_nickname_set)
    LinearLayout llBtnUserNicknameSet;
    @Bind(R.id.ll_btn_user_phone_set)
    LinearLayout llBtnUserPhoneSet;
    @Bind(R.id.ll_btn_user_mail_set)
    LinearLayout llBtnUserMailSet;
    @Bind(R.id.ll_btn_user_region_set)
    LinearLayout llBtnUserRegionSet;
    @Bind(R.id.ll_btn_user_signature_set)
    LinearLayout llBtnUserSignatureSet;
    @Bind(R.id.ll_btn_user_binding_set)
    LinearLayout llBtnUserBindingSet;
    @Bind(R.id.ll_btn_user_password_set)
    LinearLayout llBtnUserPasswordSet;
    @Bind(R.id.tv_btn_affirm_personal_data_activity)
    TextView tvBtnAffirmPersonalDataActivity;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_nickname_show)
    TextView tvNicknameShow;
    @Bind(R.id.tv_mail_show)
    TextView tvMailShow;
    @Bind(R.id.tv_region_show)
    TextView tvRegionShow;
    @Bind(R.id.tv_signature_show)
    TextView tvSignatureShow;
    @Bind(R.id.tv_btn_user_icon_hint)
    TextView tvBtnUserIconHint;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_bind_state_show)
    TextView tvBindStateShow;
    @Bind(R.id.cb_sex_man)
    CheckBox cbSexMan;
    @Bind(R.id.cb_sex_woman)
    CheckBox cbSexWoman;
    @Bind(R.id.ll_btn_man)
    LinearLayout llBtnMan;
    @Bind(R.id.ll_btn_woman)
    LinearLayout llBtnWoman;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * Tag passed to `LocalPhotoUtils.show`. It is compared with element 0 of the array returned
     * from `LocalPhotoUtils.onActivityResult`, to recognise that the result belongs to the avatar
     * pick.
     */
    private String mIntentType = "UserIcon";
    private LocalPhotoUtils mlocalPhotoUtils;
    private String mImgFilePath = "";
    /**
     * Current region text, set by `showRegion` or `callbackData`. `jumpRegion` passes the current
     * `Country` and `cityID` to the region screen only while this is non-empty.
     */
    private String mRegion = "";
    private TextView tvBtnChooseCancel;
    private TextView tvBtnChoosePhotograph;
    private TextView tvBtnChooseMyPhotoAlbum;
    private Dialog alertDialog;
    /**
     * Static, so it is shared by every instance of this activity in the process. Once an avatar
     * has been picked, later instances hide the upload hint in `init` before the server data
     * arrives.
     */
    private static boolean icNoEmpty = false;
    /**
     * Becomes "1" or "2" when a sex row is tapped, or "0" when the server's sex is neither. If the
     * server value is "1" or "2" and no row is tapped, it stays null and is passed to
     * `modUserInfo` as null.
     */
    private String userNewSex;
    private String userNewNickName;
    private String userNewSignature;
    /**
     * Binding flags for WeChat and QQ. `showBindState` treats 0 as unbound and any other value as
     * bound.
     */
    private int weChatState;
    private int qqStase;
    /**
     * Set only by `callbackData`. `finishView` turns null or empty into "" before sending.
     */
    private String userNewCityID;
    /**
     * Password flag from `getPasswordneed`, forwarded to the change-password screen.
     */
    private int needPS;
    private UserInfo info;
    /**
     * City id handed to the region screen for preselection. It comes from the server info, or from
     * `callbackData` after a new pick.
     */
    private String cityID;
    @Inject
    UserHelper userHelper;
    @Inject
    Picasso picasso;
    @Inject
    PersonalDataActivityPresenterImpl personalDataActivityPresenter;
    /**
     * Starts as an empty `Country` in `init`. `showUserAllInfo` fills it from the server, and
     * `callbackData` replaces it with the picked one; it is serialized into the region screen's
     * extras.
     */
    private Country country;

    /**
     * 接受CityId、Country、RegionName
     *
     * @param userCityId
     */
    @Subscribe
    public void callbackData(UserCityId userCityId) {
        // EventBus subscriber with the default posting thread mode, so it runs on the poster's
        // thread. Because it updates `tvRegionShow`, the event must be posted from the main
        // thread. Its values replace both the displayed region and the state `jumpRegion` sends.
        userNewCityID = userCityId.getCityID();
        mRegion = userCityId.getRegionalName();
        tvRegionShow.setText(mRegion);
        tvRegionShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
        country = userCityId.getCountry();
        country.setSelected(true);
        // Keeps `cityID` in step with the new choice, so reopening the region screen starts from
        // it.
        cityID = userNewCityID;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // Attaching the view here gives the presenter a target for the `showUserAllInfo`, error
        // and success callbacks that its requests produce.
        activityComponent.inject(this);
        personalDataActivityPresenter.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_personal_data;
    }


    @OnClick(R.id.img_back)
    public void back(View view){

        finish();

    }

    @Override
    protected void initUI() {
        // `ButterKnife.bind` must come first because `init` immediately uses `text_title`,
        // `tvBtnUserIconHint` and `toolbar`. Registration precedes the info request so a region
        // event is not missed. `mlocalPhotoUtils` is created last, so it is null until `initUI`
        // completes, which is why `onActivityResult` checks it.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        init();
        personalDataActivityPresenter.getUserInfo();
        mlocalPhotoUtils = new LocalPhotoUtils(PersonalDataActivity.this);
    }

    /**
     * 方法初始化方法
     */
    private void init() {

        text_title.setText(getString(R.string.yonghu_ziliao));
        country = new Country();
        cityID = "";
        if (icNoEmpty) {
            tvBtnUserIconHint.setVisibility(View.INVISIBLE);
        } else {
            tvBtnUserIconHint.setVisibility(View.VISIBLE);
        }
        // The toolbar navigation icon closes the screen just like `img_back`, without saving
        // edits.
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Deletes whatever temporary image `LocalPhotoUtils` holds, detaches the presenter so late
        // responses are not delivered to a destroyed view, and unregisters so no further
        // `UserCityId` events arrive.
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mlocalPhotoUtils != null) {
            mlocalPhotoUtils.delete();
        }
        personalDataActivityPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Applies the night-mode styling to the root layout after every resume.
        changeNightMode(ll);
    }

    /**
     * 点击事件一  stockChangePhoto()
     * 点击事件二  changePhoto()
     * 点击事件三  jumpNickname()
     * 点击事件四  chooseSexMan()
     * 点击事件五  chooseSexWoman()
     * 点击事件六  jumpPhone()
     * 点击事件七  jumpEmail()
     * 点击事件八  jumpRegion()
     * 点击事件九  jumpSignature()
     * 点击事件十  jumpBind()
     * 点击事件十一  finishView()
     * 点击事件十二  jumpPassword()
     */


    @OnClick(R.id.civ_user_icon_show)
    void stockChangePhoto() {
        showPopupwindow();
    }

    @OnClick(R.id.tv_btn_user_icon_hint)
    void changePhoto() {
        showPopupwindow();
    }

    @OnClick(R.id.ll_btn_user_nickname_set)
    void jumpNickname() {
        // Opens the nickname editor with request code 0. The current text is passed only when it
        // differs from the "not set" placeholder, so the editor never receives the placeholder as
        // a value.
        Intent intent = new Intent(PersonalDataActivity.this, ChangeNicknameActivity.class);
        String mNickName = tvNicknameShow.getText().toString().trim();
        if (!mNickName.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("nickname", mNickName);
        }
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.ll_btn_man)
    void chooseSexMan() {
        // Clearing both boxes first and then checking one keeps the two checkboxes mutually
        // exclusive, like a radio pair. For example, tapping the man row gives man checked, woman
        // unchecked and `userNewSex` "1".
        checkBoxRestore();
        cbSexMan.setChecked(true);
        userNewSex = "1";

    }

    @OnClick(R.id.ll_btn_woman)
    void chooseSexWoman() {
        checkBoxRestore();
        cbSexWoman.setChecked(true);
        userNewSex = "2";
    }

    @OnClick(R.id.ll_btn_user_phone_set)
    void jumpPhone() {
        Intent intent = new Intent(PersonalDataActivity.this, ChangePhoneActivity.class);
        String phone = tvPhoneShow.getText().toString().trim();
        if (!phone.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("phone", phone);
        }
        startActivityForResult(intent, 1);
    }

    @OnClick(R.id.ll_btn_user_mail_set)
    void jumpEmail() {
        Intent intent = new Intent(PersonalDataActivity.this, ChangeEmailActivity.class);
        String email = tvMailShow.getText().toString().trim();
        if (!email.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("email", email);
        }
        startActivityForResult(intent, 2);
    }

    @OnClick(R.id.ll_btn_user_signature_set)
    void jumpSignature() {
        Intent intent = new Intent(PersonalDataActivity.this, ChangeSignatureActivity.class);
        String signature = tvSignatureShow.getText().toString().trim();
        if (!signature.equals(getString(R.string.xzk_not_set_hint))) {
            intent.putExtra("signature", signature);
        }
        startActivityForResult(intent, 3);
    }

    @OnClick(R.id.ll_btn_user_region_set)
    void jumpRegion() {
        Intent intent = new Intent(PersonalDataActivity.this, ChangeRegionActivity.class);
        // The region screen is started without a result request. Its choice comes back through the
        // EventBus `callbackData` subscriber, not through `onActivityResult`.
        if (!TextUtils.isEmpty(mRegion)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("Country", country);
            bundle.putString("cityID", cityID);

            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    @OnClick(R.id.ll_btn_user_binding_set)
    void jumpBind() {
        Intent intent = new Intent(PersonalDataActivity.this, BindOnAccountActivity.class);
        // The binding screen receives both current states and returns the updated ones with result
        // code 4.
        intent.putExtra("WXState", weChatState);
        intent.putExtra("QQState", qqStase);
        startActivityForResult(intent, 4);
    }

    @OnClick(R.id.ll_btn_user_password_set)
    void jumpPassword() {
        Intent intent = new Intent(PersonalDataActivity.this, ChangePasswordActivity.class);
        // The password screen returns result code 5, which logs the user out in
        // `onActivityResult`.
        intent.putExtra("needPS", needPS);
        startActivityForResult(intent, 5);
    }

    @OnClick(R.id.tv_btn_affirm_personal_data_activity)
    void finishView() {
        // Converts the placeholder back to "" so the "not set" hint text is never saved as a
        // nickname or signature. Phone and email are not sent here, because their screens report
        // success on their own.
        String mNickName = tvNicknameShow.getText().toString().trim();
        if (!mNickName.equals(getString(R.string.xzk_not_set_hint))) {
            userNewNickName = mNickName;
        } else {
            userNewNickName = "";
        }
        String signature = tvSignatureShow.getText().toString().trim();
        if (!signature.equals(getString(R.string.xzk_not_set_hint))) {
            userNewSignature = signature;
        } else {
            userNewSignature = "";
        }
        if (TextUtils.isEmpty(userNewCityID)) {
            userNewCityID = "";
        }
        personalDataActivityPresenter.modUserInfo(userNewNickName, userNewSignature, userNewSex, userNewCityID);
    }

    /**
     * 按来源（拍照或相册）选取头像图片
     */

    public void setUserIcon(String localPhotoType) {
        // Discards any previous temporary image before each new pick. The type is "PAIZAI" from
        // the photograph button or "XIANGCE" from the album button, and the crop size is 120.
        mlocalPhotoUtils.delete();
        mlocalPhotoUtils.setType(localPhotoType);
        mlocalPhotoUtils.setCropSize(120);
        mlocalPhotoUtils.show(mIntentType);
    }



    /**
     * 投射回传数据处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatch is on `resultCode`, not `requestCode`, so the code the child screen sets
        // decides which row is updated. Cancelling a camera or album pick yields RESULT_CANCELED,
        // which is 0, so that result falls into case 0 and not the default branch.
        switch (resultCode) {
            case 0:
                if (data != null) {
                    String nickname = data.getStringExtra("nickname");
                    if (!TextUtils.isEmpty(nickname)) {
                        tvNicknameShow.setText(nickname);
                        tvNicknameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 1:
                if (data != null) {
                    String phone = data.getStringExtra("phone");
                    if (!TextUtils.isEmpty(phone)) {
                        tvPhoneShow.setText(phone);
                        tvPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                        // Only phone and email show a success dialog here, since their child
                        // screens save the value. Nickname and signature are only displayed until
                        // `finishView` sends them.
                        DialogUtils.showDialog(PersonalDataActivity.this, getString(R.string.xzk_modified_successfully));
                    }
                }
                break;
            case 2:
                if (data != null) {
                    String email = data.getStringExtra("email");
                    if (!TextUtils.isEmpty(email)) {
                        tvMailShow.setText(email);
                        tvMailShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                        DialogUtils.showDialog(PersonalDataActivity.this, getString(R.string.xzk_modified_successfully));
                    }
                }
                break;
            case 3:
                if (data != null) {
                    String signature = data.getStringExtra("signature");
                    if (!TextUtils.isEmpty(signature)) {
                        tvSignatureShow.setText(signature);
                        tvSignatureShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                    }
                }
                break;
            case 4:
                if (data != null) {
                    qqStase = data.getIntExtra("QQState", 0);
                    weChatState = data.getIntExtra("WXState", 0);
                    showBindState(weChatState, qqStase);
                }
                break;
            case 5:
                if (data != null) {
                    // After a password change, the stored login is cleared with a fresh
                    // `UserHelper`, not the injected one, and the screen closes so the user must
                    // sign in again.
                    needPS = data.getIntExtra("needPS", 0);
                    //重新登录
                    UserHelper userHelper = new UserHelper(PersonalDataActivity.this);

                    userHelper.logoutClearUserInfo();
                    finish();
                }
                break;
            // Every other result code, such as RESULT_OK (-1) from the camera or gallery, goes to
            // `LocalPhotoUtils`. A non-null array whose element 0 matches `mIntentType` carries
            // the image file path in element 1, which is then uploaded.
            default:
                if (mlocalPhotoUtils == null) {
                    return;
                }
                String[] marrays = mlocalPhotoUtils.onActivityResult(requestCode,
                        resultCode, data);
                if (marrays != null) {
                    if (marrays[0].equals(mIntentType)) {
                        mImgFilePath = marrays[1];
                        // Setting the static flag keeps the hint hidden in any later instance of
                        // this screen as well.
                        icNoEmpty = true;
                        tvBtnUserIconHint.setVisibility(View.INVISIBLE);
                        personalDataActivityPresenter.uploadUsersFace(mImgFilePath);
                    }
                }
        }
    }

    /**
     * 初始化展示内容
     */

    @Override
    public void showUserAllInfo(UserInfo mInfo) {
        // A null info leaves every row at its layout default. Otherwise, each text row is
        // overwritten only when the server value is not blank, so blank fields keep their
        // placeholder.
        if (mInfo != null) {

            country.setId(mInfo.getCountryid());
            country.setCode(mInfo.getCountrycode());
            country.setNameCh(mInfo.getCountrynameCh());
            country.setNameEn(mInfo.getCountrynameEn());
            country.setSelected(true);
            String mNickname = mInfo.nickname;
            if (!StringUtils.isBlank(mNickname)) {
                tvNicknameShow.setText(mNickname);
                tvNicknameShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            }
            String imgUrl = "";
            if (mInfo.headimgurl != null) {
                imgUrl = mInfo.headimgurl.trim();
            }
            // With no avatar URL, the default icon is shown and the upload hint stays visible.
            if (TextUtils.isEmpty(imgUrl) || StringUtils.isBlank(imgUrl)) {
                civUserIconShow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_default_personal_data_activity));
            } else {
                // Picasso may finish loading after `into` returns. The drawable check below
                // therefore sees whatever the view held at call time, not necessarily the
                // downloaded image.
                PicassoLoader.load(picasso, imgUrl).resize(240, 240).centerInside().into(civUserIconShow);
                if (civUserIconShow.getDrawable() == null) {
                    civUserIconShow.setImageDrawable(getResources().getDrawable(R.mipmap.icon_default_personal_data_activity));
                } else {
                    tvBtnUserIconHint.setVisibility(View.INVISIBLE);
                }
            }

            setCheckBoxState(mInfo.sex);
            String mPhone = mInfo.phone;
            if (!StringUtils.isBlank(mPhone)) {
                tvPhoneShow.setText(mPhone);
                tvPhoneShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            }

            String mEmail = mInfo.email;
            if (!StringUtils.isBlank(mEmail)) {
                tvMailShow.setText(mEmail);
                tvMailShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            }

            String mSignature = mInfo.signature;
            if (!StringUtils.isBlank(mSignature)) {
                tvSignatureShow.setText(mSignature);
                tvSignatureShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            }

            // `showRegion` also sets `mRegion` as a side effect, which enables passing the current
            // `Country` to the region screen.
            String regionTxt = showRegion(mInfo.countrynameCh, mInfo.countrynameEn, mInfo.citynameCh, mInfo.citynameEn);
            if (!StringUtils.isBlank(regionTxt)) {
                tvRegionShow.setText(regionTxt);
                tvRegionShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
            }
            // These are the initial binding and password values. `onResume` reloads the binding
            // flags from the app-wide user object on every resume.
            qqStase = mInfo.socialQq;
            weChatState = mInfo.socialWchat;
            showBindState(weChatState, qqStase);
            cityID = mInfo.cityid;
            needPS = mInfo.getPasswordneed();
        }
    }

    /**
     * 控制绑定状态展示方法
     */

    public void showBindState(int wxState, int qQStase) {
        // Four outcomes: WeChat 0 and QQ 0 shows the "not set" hint in the secondary colour;
        // WeChat 0 and QQ non-zero shows the QQ-bound text; WeChat non-zero and QQ 0 shows the
        // WeChat-bound text; both non-zero shows the both-bound text. The three bound cases use
        // the primary colour.
        switch (wxState) {
            case 0:
                if (qQStase == 0) {
                    tvBindStateShow.setText(getString(R.string.xzk_not_set_hint));
                    tvBindStateShow.setTextColor(getResources().getColor(R.color.xzk_tv_black2));
                } else {
                    tvBindStateShow.setText(getString(R.string.xzk_qq_bind_success_show));
                    tvBindStateShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
            default:
                if (qqStase == 0) {
                    tvBindStateShow.setText(getString(R.string.xzk_wechat_bind_success_show));
                    tvBindStateShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                } else {
                    tvBindStateShow.setText(getString(R.string.xzk_bind_success_show));
                    tvBindStateShow.setTextColor(getResources().getColor(R.color.xzk_tv_black1));
                }
                break;
        }
    }

    /**
     * 错误信息提示方法
     *
     * @param message
     */
    @Override
    public void showErrorMessage(String message) {
        DialogUtils.showDialog(PersonalDataActivity.this, message);
    }

    /**
     * 操作进行中显示图片
     *
     * @param imgPath
     */
    @Override
    public void ongoingChanges(String imgPath) {
        // Shows the picked image right away while the upload runs. It uses `centerCrop`, whereas
        // the server image in `showUserAllInfo` uses `centerInside`.
        PicassoLoader.load(picasso, imgPath).resize(240, 240).centerCrop().into(civUserIconShow);
    }

    /**
     * 资料修改成功后返回
     */

    @Override
    public void modSucceed() {

        // Result code 3 tells the screen that opened this one that the profile was saved.
        Intent data = new Intent();
        setResult(3, data);
        finish();
    }

    /**
     * 创建Popupwindow方法
     */
    private void showPopupwindow() {
        // A new dialog is built on every call and replaces the `alertDialog` field. It is shown
        // before its content is set, then sized to full width and height with a 0.30 dim, bottom
        // gravity and a transparent background.
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(
                R.layout.view_choose_popupwindow, null);

        Window window = alertDialog.getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.30f;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(
                getResources().getColor(R.color.toumingse)));
        tvBtnChooseCancel = (TextView) view.findViewById(R.id.tv_btn_choose_cancel);
        tvBtnChooseMyPhotoAlbum = (TextView) view.findViewById(R.id.tv_btn_choose_my_photo_album);
        tvBtnChoosePhotograph = (TextView) view.findViewById(R.id.tv_btn_choose_photograph);
        tvBtnChoosePhotograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pick starts only when both permissions are already granted. The dialog
                // closes either way, so after granting, the user has to open it and choose again.
                if (checkPersimmions()) {
                    setUserIcon("PAIZAI");
                }

                alertDialog.dismiss();
            }
        });
        tvBtnChooseMyPhotoAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkPersimmions()) {
                    setUserIcon("XIANGCE");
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

        // A touch that reaches the root content view dismisses the dialog. Returning false leaves
        // the event unconsumed.
        view.setOnTouchListener((v, event) -> {
            alertDialog.dismiss();
            return false;
        });

    }

    /**
     * 权限判断方法
     */
    private boolean checkPersimmions() {
        // Returns true only when both CAMERA and WRITE_EXTERNAL_STORAGE are granted. Otherwise it
        // returns false and either shows the permission hint dialog, when the system wants a
        // rationale for either permission, or requests both with request code 127. For example, if
        // storage is granted but camera is missing with no rationale pending, it requests both and
        // returns false.
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.CAMERA)) {
                // Show an explanation to the user instead of requesting.

                go = false;
                DialogUtils.showDialog(PersonalDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                go = false;
                DialogUtils.showDialog(PersonalDataActivity.this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                // No explanation needed, we can request the permission.
                go = false;
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        127);
            }
        }
        return go;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // The permission result is only forwarded to the superclass. A grant does not resume the
        // pending photo pick.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }


    /**
     * 根据传入性别参数，调整CheckBox的状态
     */

    private void setCheckBoxState(String state) {
        // "2" checks woman and "1" checks man without setting `userNewSex`. Any other value,
        // including null, clears both boxes and records "0".
        if ("2".equals(state)) {
            cbSexWoman.setChecked(true);
        } else if ("1".equals(state)) {
            cbSexMan.setChecked(true);
        } else {
            userNewSex = "0";
            checkBoxRestore();
        }


    }

    /**
     * 还原CB的状态
     */

    private void checkBoxRestore() {
        cbSexMan.setChecked(false);
        cbSexWoman.setChecked(false);
    }

    /**
     * 展示区域的拼装处理
     */
    private String showRegion(String countryNCh, String countryNEn, String cityNCh, String cityNEn) {
        // Each flag is true when the name is empty or equals the `xzk_null` string. If both
        // country names are missing, it returns "" and leaves `mRegion` unchanged. Otherwise it
        // prefers the Chinese country name and the Chinese city name, falling back to English. For
        // example, with Chinese country missing, English country "Japan", Chinese city missing and
        // English city "Tokyo", it returns "Japan Tokyo" and sets `mRegion` to "Japan".
        boolean coch;
        boolean ctch;
        boolean coen;

        String region = "";
        if (TextUtils.isEmpty(countryNCh) || countryNCh.equals(getString(R.string.xzk_null))) {
            coch = true;
        } else {
            coch = false;
        }
        if (TextUtils.isEmpty(countryNEn) || countryNEn.equals(getString(R.string.xzk_null))) {
            coen = true;
        } else {
            coen = false;
        }
        if (TextUtils.isEmpty(cityNCh) || cityNCh.equals(getString(R.string.xzk_null))) {
            ctch = true;
        } else {
            ctch = false;
        }
        if (!coch || !coen) {
            if (coch) {
                mRegion = countryNEn;
                if (ctch) {
                    region = countryNEn + " " + cityNEn;
                } else {
                    region = countryNEn + " " + cityNCh;
                }
            } else {
                mRegion = countryNCh;
                if (ctch) {
                    region = countryNCh + " " + cityNEn;
                } else {
                    region = countryNCh + " " + cityNCh;
                }
            }
        }
        return region;
    }

    @Override
    protected void toggleNightMode() {

    }

    @Override
    public void tokenFailure(String hint) {

        // Opens the login screen with CLEAR_TOP. If a login activity already exists in the task,
        // the activities above it, including this one, are removed. The `hint` text is not shown.
        Intent intent = new Intent();
        intent.setClass(PersonalDataActivity.this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The binding state is reloaded from the app-wide user object on each resume, so changes
        // made elsewhere appear when returning here.
        UserInfo userInfo = ClientApp.getInstance().getTcmUser();
        qqStase = userInfo.socialQq;
        weChatState = userInfo.socialWchat;
        showBindState(weChatState, qqStase);
        // Reads the night-mode preference and swaps the hint's border drawable to match.
        boolean flag=SharePreferencesUtil.getBoolean(this,"night_model_setting","night_model_setting",false);
        if (flag){
            tvBtnUserIconHint.setBackgroundResource(R.drawable.tv_hint_show_border_shape_night);
        } else {
            tvBtnUserIconHint.setBackgroundResource(R.drawable.tv_hint_show_border_shape);

        }
    }
}
