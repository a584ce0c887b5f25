/*
 * Splash screen that decides where the app goes next. init runs after view binding. It reads a
 * stored first-launch flag and posts a delayed jump on mJumpHandler: first launch goes to
 * GuideActivity with the isLoad extra, and later launches go to AdGuideActivity. It then sets the
 * splash image from the stored language. On first launch it also stores "zh-Hant" when the device
 * country is not CN, which the guide fragments read later. The back key needs two presses within
 * 2000 ms; the second cancels the pending jump and finishes. JPush is told about resume and pause.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.data.api.ApiHomeService;
import cn.teldevio.tongchuanmei.util.SharedPreferencesUtil;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 开屏页
 */

public class WelcomeActivity extends BaseActivity {

    /**
     * Assigned by ButterKnife.bind in initUI and set back to null by ButterKnife.unbind in
     * onDestroy.
     */
    @Bind(R.id.iv_welcome)
    ImageView ivWelcome;

    @Inject
    ApiHomeService mApiHomeService;

    /**
     * Created along with the activity, so the posted runnables run on that thread's looper.
     * mRunnable is kept so the back key can remove the pending jump.
     */
    private Handler mJumpHandler = new Handler();
    private Runnable mRunnable;

    private boolean isLoad = true;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms after it and only shows
     * the toast.
     */
    private long fristTime = 0;//实现按返回时连续点击两次后退出

    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    /**
     * 获取主题布局
     */
    @Override
    protected int getLayoutResID() {
        return R.layout.activity_welcome;
    }

    private boolean isNewBg() {
        return false;
    }

    @Override
    protected void initUI() {
        // Binding must come first because init writes an image into ivWelcome.
        ButterKnife.bind(this);
        init();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化
     */

    public void init() {
        // A false reading is treated as a first install.
        boolean user_first = SharedPreferencesUtil.getInstance(this).getDataBoolean("isFirst");
        if (!user_first) {//第一次安装软件
            //根据语言情况是否将语言换成繁体
            Locale locale = Locale.getDefault();
            String country = locale.getCountry();
            String jianti = "CN";
            // Example: a zh_TW locale gives country "TW", so "zh-Hant" is saved. A zh_CN locale
            // gives "CN", so nothing is written and readers fall back to "zh-Hans". An empty
            // country also counts as not CN.
            if (!jianti.equalsIgnoreCase(country)) {
                SharePreferencesUtil.saveString(WelcomeActivity.this, "LanguageType", "LanguageType", "zh-Hant");
            }
            // The flag is set before the jump, so the next launch takes the else branch even if
            // this one is cut short.
            SharedPreferencesUtil.getInstance(this).putDataBoolean("isFirst", true);
            //第一次，跳转到引导页(停留1s)
            mRunnable = () -> {
                startActivity(new Intent(WelcomeActivity.this, GuideActivity.class)
                        .putExtra("isLoad", isLoad));
                // Finishing after starting the next screen keeps the splash out of the back stack.
                finish();
            };
            // First launch waits 1000 ms before the guide; later launches wait 500 ms before the
            // splash advert.
            mJumpHandler.postDelayed(mRunnable, 1000);
        } else {
            //跳转到开屏广告页，倒计时后进入主页
            mRunnable = () -> {
                // isLoad is never reassigned in this class, so the splash advert always opens.
                if (isLoad)
                    startActivity(new Intent(WelcomeActivity.this, AdGuideActivity.class));
                finish();
            };
            mJumpHandler.postDelayed(mRunnable, 500);
        }

        // Read after the possible write above, so a first launch on a non-CN device already shows
        // the fanti splash image.
        String language = SharePreferencesUtil.getString(WelcomeActivity.this, "LanguageType", "LanguageType", "zh-Hans");
        if (isNewBg()) {
            ivWelcome.setImageResource(R.drawable.ic_welcome_newyear);
        } else if (language.equals("zh-Hans")) {
            ivWelcome.setImageResource(R.drawable.icon_welcome_two);
        } else {
            ivWelcome.setImageResource(R.drawable.icon_welcome_two_fanti);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy nulls ivWelcome while the activity still exists.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    //点击返回按钮退出app
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果有需要，可以点击后退关闭程序
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at t=10000 with fristTime=0 gives 10000 > 2000, so it toasts,
            // stores 10000 and consumes the key. A press at t=11500 gives 1500, so the else branch
            // exits.
            if (secondTime - fristTime > 2000) {
                APPUtils.showToast(WelcomeActivity.this, getString(R.string.again_exit));
                fristTime = secondTime;
                return true;
            } else {
                // Without removing the callback, the delayed runnable would still open the guide
                // or advert screen after the splash has finished.
                mJumpHandler.removeCallbacks(mRunnable);
                finish();
            }
        }
        //如果不做任何动作，后退键则执行系统默认的操作，回到桌面
        return super.onKeyDown(keyCode, event);
    }


}
