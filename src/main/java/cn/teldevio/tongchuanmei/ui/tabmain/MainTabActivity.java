/*
 * Hosts a three-tab bottom bar whose tabs launch MainActivity, ZhiboActivity and LoginActivity
 * inside a TabHost, swapping each tab's icon to its selected image and toggling the window's
 * fullscreen flag per tab. onCreate builds the intents, binds the bar views, adds the tab specs,
 * then selects the tab passed in the "crrent_id" extra. EventBus delivers language changes
 * (restart on the same tab), Refresh events (recolour the bar for night mode) and UpdateEvent
 * (show an update dialog once). Back must be pressed twice within two seconds to finish, and an
 * update download starts only once storage write permission is already granted.
 */
package cn.teldevio.tongchuanmei.ui.tabmain;

import android.Manifest;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TabHost;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.eventbus.CategoryMessage;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeLanguageMessage;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.ui.home.impl.MainActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.zhibo.ZhiboActivity;
import cn.teldevio.tongchuanmei.update.DownLoadApk;
import cn.teldevio.tongchuanmei.view.guide.NewbieGuideManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainTabActivity extends TabActivity implements View.OnClickListener {

    TabHost mTabHost;

    public Intent mHomeIntent;
    public Intent mLiveIntent;
    public Intent mMineIntent;

    public static String TAB_TAG_HOME = "home";
    public static String TAB_TAG_LIVE = "live";
    public static String TAB_TAG_MINE = "mine";

    ViewGroup tab1, tab2, tab3;
    ImageView tab1_iv, tab2_iv, tab3_iv;
    /**
     * Id of the last tab passed to setTab; the initial value is replaced in onCreate by the
     * "crrent_id" extra, and changeLanguage hands it to the restarted activity.
     */
    private int crrent_tab_id = R.id.home_bottom_bt1;

    View home_bottom_bg;

    boolean isShowUpdatePop = true;
    long clicktime = 0;
    /**
     * Starts at 0, which matches no tab id, so the first tap on any tab passes the same-tab check
     * in onClick.
     */
    int mCurTabId = 0;
    private long fristTime = 0;//点击时间。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tab);
        // Registration here pairs with unregister in onDestroy, so events stop after the activity
        // is gone.
        EventBus.getDefault().register(this);
        // Order matters: setupIntent reads the intents built here and assigns mTabHost, and setTab
        // needs both mTabHost and the image views from prepareView.
        prepareIntent();
        prepareView();
        setupIntent();
        // With no extra the default 0 matches no case in setTab, so no tab is switched explicitly
        // and crrent_tab_id becomes 0.
        crrent_tab_id = getIntent().getIntExtra("crrent_id", 0);
        setTab(crrent_tab_id);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void changeLanguage(ChangeLanguageMessage languageMessage) {
        // Recreating the activity reloads its resources in the new language; the saved tab id
        // makes the new instance reopen the same tab.
        finish();
        Intent intent = new Intent();
        intent.putExtra("crrent_id", crrent_tab_id);
        intent.setClass(this, MainTabActivity.class);
        startActivity(intent);
    }

    private void setupIntent() {
        mTabHost = getTabHost();

        mTabHost.addTab(buildTabSpec(TAB_TAG_HOME, R.string.tab_news,
                R.mipmap.xinwen, mHomeIntent));

        mTabHost.addTab(buildTabSpec(TAB_TAG_LIVE, R.string.tab_live,
                R.mipmap.zhibo, mLiveIntent));

        mTabHost.addTab(buildTabSpec(TAB_TAG_MINE, R.string.tab_mine,
                R.mipmap.wo, mMineIntent));
    }

    private TabHost.TabSpec buildTabSpec(String tag, int resLabel, int resIcon,
                                         final Intent content) {
        return mTabHost
                .newTabSpec(tag)
                .setIndicator(getString(resLabel),
                        getResources().getDrawable(resIcon))
                .setContent(content);
    }

    private void prepareView() {
        tab1 = (ViewGroup) findViewById(R.id.home_bottom_bt1);
        tab2 = (ViewGroup) findViewById(R.id.home_bottom_bt2);
        tab3 = (ViewGroup) findViewById(R.id.home_bottom_bt3);
        home_bottom_bg = findViewById(R.id.home_bottom_bg);

        tab1_iv = (ImageView) tab1.getChildAt(0);
        tab2_iv = (ImageView) tab2.getChildAt(0);
        tab3_iv = (ImageView) tab3.getChildAt(0);

        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);

        // The home icon starts selected, which matches the first added tab that the TabHost shows
        // initially.
        tab1_iv.setImageResource(R.mipmap.xinwen_xuanzhong);
    }

    private void prepareIntent() {
        mHomeIntent = new Intent(this, MainActivity.class);
        mLiveIntent = new Intent(this, ZhiboActivity.class);
        mMineIntent = new Intent(this, LoginActivity.class);
        mMineIntent.putExtra("isShowTitle", true);
    }

    @Override
    public void onClick(View v) {
        // Taps less than 300 ms apart are dropped, e.g. a tap at 1000 ms then one at 1200 ms gives
        // 200 < 300, so the second is ignored.
        if (System.currentTimeMillis() - clicktime < 300) {
            return;
        }
        clicktime = System.currentTimeMillis();
        // Re-tapping the current tab is ignored, except for the home tab, whose re-tap reaches
        // setTab and posts a CategoryMessage there.
        if (mCurTabId == v.getId() && mCurTabId != R.id.home_bottom_bt1) {
            return;
        }
        // All icons are reset to their unselected images first, so setTab only has to mark the
        // chosen one.
        tab1_iv.setImageResource(R.mipmap.xinwen);
        tab2_iv.setImageResource(R.mipmap.zhibo);
        tab3_iv.setImageResource(R.mipmap.wo);

        setTab(v.getId());
        mCurTabId = v.getId();
    }

    private void setTab(int id) {
        switch (id) {
            case R.id.home_bottom_bt1:
                // True only when home is already the current tab, so the CategoryMessage(false, 0)
                // is posted on a re-tap of home, not on switching to it.
                if (crrent_tab_id==id){
                    CategoryMessage categoryMessage = new CategoryMessage(false, 0);
                    EventBus.getDefault().post(categoryMessage);
                }
                fullscreen(false);
                tab1_iv.setImageResource(R.mipmap.xinwen_xuanzhong);
                mTabHost.setCurrentTabByTag(TAB_TAG_HOME);
                break;
            case R.id.home_bottom_bt2:

                fullscreen(false);
                tab2_iv.setImageResource(R.mipmap.zhibo_xuanzhong);
                mTabHost.setCurrentTabByTag(TAB_TAG_LIVE);
                break;
            case R.id.home_bottom_bt3:
                // The mine tab goes fullscreen only while NewbieGuideManager.isNeverShowed returns
                // true for this activity and 1; the other tabs always leave fullscreen.
                if (NewbieGuideManager.isNeverShowed(this,1)) {
                    fullscreen(true);
                } else {
                    fullscreen(false);
                }
                tab3_iv.setImageResource(R.mipmap.wo_xuanzhong);
                mTabHost.setCurrentTabByTag(TAB_TAG_MINE);
                break;
        }
        crrent_tab_id = id;
    }

    /**
     * Sets or clears FLAG_FULLSCREEN both by rewriting the window's layout params and through
     * addFlags/clearFlags.
     */
    private void fullscreen(boolean enable) {
        if (enable) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(lp);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Back presses more than 2000 ms apart only show a toast and are consumed; e.g. a
            // press at 5000 ms with fristTime 0 toasts, a second at 6500 ms is 1500 ms later and
            // finishes the activity.
            if (secondTime - fristTime > 2000) {

                APPUtils.showToast(this, getString(R.string.again_exit));
                fristTime = secondTime;
                return true;
            } else {
                finish();
            }
        }
        // Reached for non-back keys and after finish(), so the default handling still runs for
        // them.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread because it changes a view's background.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void nightModeChange(Refresh event) {
        if (event.getFlag() == 1) {
            //夜间模式改变事件
            setNightMode();
        }
    }

    @Override
    protected void onResume() {
        // Re-reading the preference on every resume picks up a night-mode change made while
        // another screen was in front.
        super.onResume();
        //夜间模式
        setNightMode();
    }

    private void setNightMode() {
        // Defaults to false, so the light bar colour is used until the setting has been stored.
        boolean nightChecked = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);

        if (nightChecked) {
            home_bottom_bg.setBackgroundColor(0xFF333333);
        } else {
            home_bottom_bg.setBackgroundColor(0xFFF7F7FA);
        }
    }

    /**
     * Returns true only when the permission is granted. It returns false when a rationale dialog
     * is shown or a request is issued.
     */
    private boolean checkPersimmions() {
        boolean go = true;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // 拒绝权限弹出提示
                go = false;
                DialogUtils.showDialog(this, getString(R.string.xzk_jurisdiction_hint));
            } else {
                //申请权限
                go = false;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 127);
            }
        }
        return go;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the default handling runs; a grant does not start a download, so the user has to
        // tap the update button again.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a non-cancelable dialog; the positive button downloads only if checkPersimmions
     * reports the permission granted, otherwise that tap just shows the rationale or issues the
     * request.
     */
    private void normalUpdate(final int version, final String appName, final String downUrl, String updateinfo) {
        AlertDialog.Builder mDialog = new AlertDialog.Builder(this);
        mDialog.setTitle("发现新版本");
        mDialog.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (checkPersimmions()) {
                    // 开始下载
                    DownLoadApk.download(MainTabActivity.this, downUrl, appName, appName + version);
                    DialogUtils.showDialog(MainTabActivity.this, getString(R.string.xzk_downloading));
                }
            }
        }).setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setCancelable(false);
        AlertDialog alertDialog = mDialog.create();
        alertDialog.show();
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        // The flag is cleared after the first event, so each activity instance shows the update
        // dialog at most once.
        if (isShowUpdatePop) {
            // Asking for storage permission before the dialog appears gives the user a chance to
            // grant it before pressing the update button.
            checkPersimmions();
            normalUpdate(event.version, event.appName, event.downUrl, event.updateinfo);
            isShowUpdatePop = false;
        }
    }
}
