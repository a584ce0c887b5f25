/*
 * Runs the app's system settings screen. It shows the version, cache size, font-size and language
 * labels, and lets the user toggle push, the img_wifi_only flag and night mode, clear the image
 * cache, and open the feedback, font-size and language screens. Toggle states are read through
 * SharePreferencesUtil when the UI is built and kept in boolean fields. Each click writes the new
 * state back, so the switch image, the field and the stored value change together. inject attaches
 * the presenter and registers for EventBus before initUI binds views and prebuilds the cache-clear
 * popup. The resume callbacks refresh the labels, and onDestroy undoes the attachments.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeLanguageMessage;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.FileUitl;
import cn.teldevio.tongchuanmei.common.util.NotificationsUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.presenter.home.impl.MainActivityPresenterImpl;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.SystemsetActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.systemset.ISystemSettingActivityView;
import cn.teldevio.tongchuanmei.ui.userinfo.impl.FeedBackListActivity;
import cn.teldevio.tongchuanmei.util.StringUtils;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 系统设置 首页
 */
public class SystemSettingActivity extends BaseActivity
        implements ISystemSettingActivityView {

    /**
     * userHelper is consulted only in clickFeedback, to choose between opening the feedback list
     * and closing this screen.
     */
    @Inject
    UserHelper userHelper;
    @Bind(R.id.image_picture_wordsize)
    ImageView imagePictureWordsize;
    @Bind(R.id.tv_word)
    TextView tvWord;
    @Bind(R.id.tv_word_size)
    TextView tvWordSize;
    @Bind(R.id.image_goto)
    ImageView imageGoto;
    @Bind(R.id.tv_fangkui)
    TextView tvFangkui;
    @Bind(R.id.tv_clear_rubish)
    TextView tvClearRubish;
    @Bind(R.id.tv_clear_content)
    TextView tvClearContent;
    @Bind(R.id.tv_picture_cache)
    TextView tvPictureCache;
    @Bind(R.id.tv_system_push)
    TextView tvSystemPush;
    @Bind(R.id.rl)
    LinearLayout mRl;
    @Bind(R.id.check_push)
    ImageView checkPush;
    @Bind(R.id.push_wifi)
    ImageView pushWifi;
    @Bind(R.id.rl_clean_cache)
    RelativeLayout rlCleanCache;
    @Bind(R.id.tv_banben_set)
    TextView tvBanbenSet;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_vision)
    TextView tvVision;
    @Bind(R.id.total_feedback)
    RelativeLayout totalFeedback;
    @Bind(R.id.system_word_size)
    RelativeLayout systemWordSize;
    @Bind(R.id.tv_language_set)
    TextView tvLanguageSet;
    @Bind(R.id.tv_language)
    TextView tvLanguage;
    @Bind(R.id.image_language)
    ImageView imageLanguage;

    @Bind(R.id.img_night_mode)
    ImageView checkNightModel;
    @Bind(R.id.img_back)
    ImageView img_back;
    /**
     * These mirror stored settings, and each click handler reads the current value to decide which
     * way to toggle. They must therefore be loaded in initUI/initView before any click. push is
     * different: it is whether system notifications were enabled when initView ran, and it is not
     * re-read later.
     */
    private boolean nightChecked;
    private boolean wifiisChecked;
    private boolean pushisChecked;
    private boolean push;

    @Inject
    SystemsetActivityPresenterImp systemsetActivityPresenterImp;
    @Inject
    MainActivityPresenterImpl mainActivityPresenterImp;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The injected fields are null until iniect fills them, so attachView must come after it.
        // The EventBus registration made here is removed in onDestroy, so changeLanguage events
        // are received for the activity's whole lifetime.
        activityComponent.iniect(this);

        systemsetActivityPresenterImp.attachView(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_settings;
    }

    /**
     * EventBus calls this when a ChangeLanguageMessage is posted. It finishes this instance and
     * starts a fresh one, so initUI runs again and every label is rebuilt from resources.
     */
    @Subscribe
    public void changeLanguage(ChangeLanguageMessage languageMessage) {
        finish();
        Intent intent = new Intent();
        intent.setClass(this, SystemSettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void getView() {

    }

    /**
     * Android calls onPostResume after onResume, so the label written here by initFontType
     * replaces the one setFont wrote. Night mode is reapplied to mRl each time the screen returns
     * to the foreground.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(mRl);
        initFontType();
    }

    @Override
    protected void toggleNightMode() {
        changeNightMode(mRl);
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Views must be bound before initView touches them. chilkChoose must create the popup
        // before the cache row can be clicked, because choose assumes the popup exists. initView
        // already sets the night image using nightChecked before it is loaded here, so the stored
        // value is applied again below and this later write is the one that shows.
        ButterKnife.bind(this);
        initView();
        nightChecked = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (nightChecked) {
            checkNightModel.setImageResource(R.drawable.ic_open_cb);
        } else {
            checkNightModel.setImageResource(R.drawable.ic_close_cb);
        }
        chilkChoose();
    }

    public void initView() {
        //显示标题
        text_title.setText(getString(R.string.system_set_title));

        //获取当前版本名称代码
        tvVision.setText(getString(R.string.version_code)
                + APPUtils.getAppVersionInfo(this, APPUtils.TYPE_VERSION.TYPE_VERSION_NAME)
                + "(" + APPUtils.getAppVersionInfo(this, APPUtils.TYPE_VERSION.TYPE_VERSION_CODE)
                + ")");
        //获取仅wifi是否选中

        boolean wifiOnly = SharePreferencesUtil.getBoolean(this, "img_wifi_only", "img_wifi_only", false);
        wifiisChecked = wifiOnly;
        wifidrawableChange(wifiisChecked);


        // If notifications are disabled at system level, the switch shows off whatever
        // push_switch_settings holds. Otherwise the stored value is shown, and it defaults to true
        // when nothing is stored.
        push = NotificationsUtils.isNotificationEnabled(this);
        //初始化是否打开推送状态
        if (push) {
            boolean myPushSet = SharePreferencesUtil.getBoolean(this,
                    "push_switch_settings", "push_switch_settings", true);
            pushisChecked = myPushSet;
            pushdrawableChange(pushisChecked);
        } else {
            pushisChecked = push;
            pushdrawableChange(pushisChecked);
        }




        // Toolbar navigation finishes the activity, the same as img_back.
        toolbar.setNavigationOnClickListener((v) -> finish());
        setCacheSize();
        initFontType();

        nightmodeldrawableChange(nightChecked);
    }

    private void initFontType() {
        //初始化字体大小
        String textType = SharePreferencesUtil.getString(SystemSettingActivity.this,
                Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "2");

        // Stored code to label: with nothing stored the default "2" gives wordsize_da. Codes "0"
        // through "4" run from wordsize_xiao up to wordsize_jida, e.g. "3" gives wordsize_superda.
        // Any other value shows wordsize_zhong.
        if (textType.equals("0")) {
            tvWord.setText(getString(R.string.wordsize_xiao));
        } else if (textType.equals("1")) {
            tvWord.setText(getString(R.string.wordsize_zhong));
        } else if (textType.equals("2")) {
            tvWord.setText(getString(R.string.wordsize_da));
        } else if (textType.equals("3")) {
            tvWord.setText(getString(R.string.wordsize_superda));
        } else if (textType.equals("4")) {
            tvWord.setText(getString(R.string.wordsize_jida));
        } else {
            tvWord.setText(getString(R.string.wordsize_zhong));
        }
    }


    private void setCacheSize() {
        try {
            File file = new File(getCacheDir(), "picasso-cache");

            File file2 = new File(getExternalCacheDir(), "picasso-cache");

            // The shown size is the internal and external picasso-cache folders summed, but only
            // when the internal folder exists. Otherwise, or if any step throws, the label shows
            // 0.00 through the cache_mb format.
            if (file != null && file.exists()) {
                double mb = FileUitl.getFolderSize(file) + FileUitl.getFolderSize(file2);
                String temp = FileUitl.getFormatSize(mb);
                tvClearContent.setText(temp);
            } else {
                tvClearContent.setText(getString(R.string.cache_mb, "0.00"));
            }
        } catch (Exception e) {
            tvClearContent.setText(getString(R.string.cache_mb, "0.00"));

        }


    }

    @Override
    protected void onDestroy() {
        // Teardown reverses inject and initUI: the presenter is detached, the bound views are
        // cleared and EventBus delivery stops.
        super.onDestroy();
        systemsetActivityPresenterImp.detachView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.system_word_size)
    void clickWordsize() {
        // The extra is always "1"; the currently stored font size is not sent.
        String fontSize = "1";
        startActivity(new Intent(this, WordSizeSettingActivity.class).putExtra("fontSize", fontSize));
    }

    //清理缓存
    @OnClick(R.id.rl_clean_cache)
    void clickCleanCache() {
        choose();
    }

    public void chilkChoose() {
        // The popup is built only once, and the null check stops repeat calls from creating
        // another window. Confirm deletes both picasso-cache folders and swallows any exception.
        // The finally block recomputes the label whatever happened, then the popup is dismissed.
        // Cancel only dismisses.
        if (choosepopupwindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.activity_system_exsit, null);
            choosepopupwindow = new PopupWindow(view,
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT, true);

            tvExisitQueren = (TextView) view.findViewById(R.id.tv_system_yes);
            tvExisitQuxiao = (TextView) view.findViewById(R.id.tv_system_no);

            tvExisitQueren.setOnClickListener((v) -> {
                File file = new File(getCacheDir(), "picasso-cache");

                File file2 = new File(getExternalCacheDir(), "picasso-cache");
                try {
                    FileUitl.deleteFiles(file);
                    FileUitl.deleteFiles(file2);
                } catch (Exception e) {

                } finally {
                    setCacheSize();

                }
                choosepopupwindow.dismiss();
            });

            tvExisitQuxiao.setOnClickListener((v) -> {
                choosepopupwindow.dismiss();
            });
        }
    }

    public void choose() {
        // choosepopupwindow is created in chilkChoose during initUI; this call relies on that. The
        // popup is shown at the bottom of rlCleanCache's window, and the transparent
        // ColorDrawable(0) background is then applied through update.
        choosepopupwindow.showAtLocation(rlCleanCache, Gravity.BOTTOM, 0, 0);
        ColorDrawable dw = new ColorDrawable(0);
        choosepopupwindow.setBackgroundDrawable(dw);
        choosepopupwindow.update();
    }

    //问题反馈
    @OnClick(R.id.total_feedback)
    void clickFeedback() {

        // A user who is not logged in gets this screen closed instead of the feedback list.
        // Request code 1 is used, and the result is read in onActivityResult.
        if (userHelper.isLogin()) {
            startActivityForResult(new Intent(this, FeedBackListActivity.class), 1);
        } else {
            finish();
        }
    }

    //多语言
    @OnClick(R.id.tv_language)
    void clickLanguage() {
        Intent intent = new Intent(this, MoreLanguageActivity.class);
        String mlanguage = tvLanguage.getText().toString().trim();
        // The current label is passed as the "language" extra unless it equals the language_set
        // placeholder; in that case no extra is sent.
        if (!mlanguage.equals(getString(R.string.language_set))) {
            intent.putExtra("language", mlanguage);
        }
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 200 closes this screen. Result code 1 with non-null data shows the thank-you
        // dialog. Both checks run in turn, and 200 matches no case in the switch.
        if (resultCode == 200) {
            finish();
        }
        switch (resultCode) {
            case 1:
                if (data != null) {
                    DialogUtils.showDialog(SystemSettingActivity.this,
                            getString(R.string.thank_your_baoliao));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setFont();
        setLanguage();

    }

    private void setFont() {
        String fontType = SharePreferencesUtil.getString(this,
                Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "");
        // This mapping uses "1" through "5", e.g. "1" gives wordsize_xiao and "5" gives
        // wordsize_jida. An empty (the default) or unknown code leaves the label unchanged.
        switch (fontType) {
            case "1":
                tvWord.setText(R.string.wordsize_xiao);
                break;
            case "2":
                tvWord.setText(R.string.wordsize_zhong);
                break;
            case "3":
                tvWord.setText(R.string.wordsize_da);
                break;
            case "4":
                tvWord.setText(R.string.wordsize_superda);
                break;
            case "5":
                tvWord.setText(R.string.wordsize_jida);
                break;
            default:
                break;
        }
    }

    private void setLanguage() {
        String languageType = SharePreferencesUtil.getString(this,
                "LanguageType", "LanguageType", "zh-Hans");

        // With nothing stored the default zh-Hans is used. Only zh-Hans and zh-Hant change the
        // label; any other value leaves the text as it was.
        switch (languageType) {
            case "zh-Hans":
                tvLanguage.setText(R.string.ly_system_language_one);
                break;
            case "zh-Hant":
                tvLanguage.setText(R.string.ly_system_language_two);
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.check_push)
    void changePush() {
        // Turning off calls notLoginYet with an empty string, stops JPush and stores false.
        // Turning on happens only if notifications were enabled in initView. It then sends the
        // stored registration id when that id is not blank, resumes JPush and stores true.
        // Otherwise a hint dialog appears, and since push is false the switch stays off.
        if (pushisChecked) {
            mainActivityPresenterImp.notLoginYet("");
            JPushInterface.stopPush(this);
            SharePreferencesUtil.saveBoolean(this,
                    "push_switch_settings",
                    "push_switch_settings", false);
            checkPush.setImageResource(R.drawable.ic_close_cb);
            pushisChecked = false;
        } else {

            if (push) {

                String regId = SharePreferencesUtil.getString(this, "EXTRA_REGISTRATION_ID",
                        "EXTRA_REGISTRATION_ID", "");
                if (!StringUtils.isBlank(regId)) {
                    mainActivityPresenterImp.notLoginYet(regId);
                }
                JPushInterface.resumePush(this);
                SharePreferencesUtil.saveBoolean(this,
                        "push_switch_settings",
                        "push_switch_settings", true);
                checkPush.setImageResource(R.drawable.ic_open_cb);
                pushisChecked = true;
            } else {
                DialogUtils.showDialog(SystemSettingActivity.this,
                        getString(R.string.xzk_open_push_hint));
                pushdrawableChange(push);
                pushisChecked = push;
            }
        }
    }

    //无图模式
    @OnClick(R.id.push_wifi)
    void changeWifi() {

        if (wifiisChecked) {
            SharePreferencesUtil.saveBoolean(this, "img_wifi_only", "img_wifi_only", false);
            pushWifi.setImageResource(R.drawable.ic_close_cb);
            wifiisChecked = false;
        } else {
            SharePreferencesUtil.saveBoolean(this, "img_wifi_only", "img_wifi_only", true);
            pushWifi.setImageResource(R.drawable.ic_open_cb);
            wifiisChecked = true;
        }
    }

    //夜间模式
    @OnClick(R.id.img_night_mode)
    void changeNightModel() {

        // The inverse is written and then read back, so nightChecked matches what was actually
        // stored. mRl is then repainted and Refresh(1) is posted so other subscribers can update.
        SharePreferencesUtil.saveBoolean(this, "night_model_setting", "night_model_setting", !nightChecked);
        nightChecked = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (nightChecked) {
            checkNightModel.setImageResource(R.drawable.ic_open_cb);
        } else {
            checkNightModel.setImageResource(R.drawable.ic_close_cb);
        }

        changeNightMode(mRl);
        EventBus.getDefault().post(new Refresh(1));
    }

    /**
     * The parameter push shadows the field of the same name; only the argument decides the image.
     */
    private void pushdrawableChange(boolean push) {
        if (push) {
            checkPush.setImageResource(R.drawable.ic_open_cb);
        } else {
            checkPush.setImageResource(R.drawable.ic_close_cb);
        }
    }

    private void wifidrawableChange(boolean wifi) {
        if (wifi) {
            pushWifi.setImageResource(R.drawable.ic_open_cb);
        } else {
            pushWifi.setImageResource(R.drawable.ic_close_cb);
        }
    }

    private void nightmodeldrawableChange(boolean night) {
        if (night) {
            checkNightModel.setImageResource(R.drawable.ic_open_cb);
        } else {
            checkNightModel.setImageResource(R.drawable.ic_close_cb);
        }
    }

    /**
     * These popup views are assigned once in chilkChoose and reused on every later choose call.
     */
    private TextView tvExisitQueren;
    private TextView tvExisitQuxiao;
    private PopupWindow choosepopupwindow;
}
