/*
 * Lets the user switch the app language between simplified and traditional Chinese. inject fills
 * and attaches the presenter, initUI binds the views and marks the current choice from the
 * "language" intent extra, and each row tap saves a LanguageType code, posts a
 * ChangeLanguageMessage on the default EventBus, refreshes the marks and labels, closes the screen
 * through customFinish, and, when push settings are on, passes the stored registration id to the
 * presenter's notLoginYet. The presenter is detached again in onDestroy.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeLanguageMessage;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.MoreLanguageActivityPresenterImp;
import cn.teldevio.tongchuanmei.ui.systemset.IMoreLanguageActivityView;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MoreLanguageActivity extends BaseActivity implements IMoreLanguageActivityView {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.tv_language_jianti)
    TextView tvLanguageJianti;
    @Bind(R.id.iv_list_mark_jianti)
    ImageView ivListMarkJianti;
    @Bind(R.id.ll_language_jianti)
    LinearLayout LayoutJianti;
    @Bind(R.id.tv_language_fangti)
    TextView tvLanguageFangti;
    @Bind(R.id.iv_list_mark_fangti)
    ImageView ivListMarkFangti;
    @Bind(R.id.ll_language_fangti)
    LinearLayout LayoutFangti;
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;

    @Inject
    MoreLanguageActivityPresenterImp moreLanguageActivityPresenterImp;

    /**
     * Language label passed in the intent; it is compared with the displayed label strings, not
     * with the zh-Hans or zh-Hant codes.
     */
    String oldType;

    @Override
    protected void toggleNightMode() {
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The presenter field is only set by this injection, so attachView must come after it.
        activityComponent.iniect(this);
        moreLanguageActivityPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_language;
    }

    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.ly_system_language));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears every bound view field: only when the screen is gone, as a paused screen
        // comes back to its views.
        ButterKnife.unbind(this);
        moreLanguageActivityPresenterImp.detachView();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        changeNightMode(ll);
        // On every resume the title is looked up again and set to white after changeNightMode has
        // run on the root layout, so this color is the one that stays.
        text_title = (TextView) findViewById(R.id.text_title);
        text_title.setTextColor(Color.WHITE);
    }

    private void initView() {
        oldType = getIntent().getStringExtra("language");

        // A missing or empty extra counts as simplified Chinese; a label matching neither string
        // sets no mark visible here.
        if (TextUtils.isEmpty(oldType)) {
            ivListMarkJianti.setVisibility(View.VISIBLE);
        } else {
            if (oldType.equals(getString(R.string.ly_system_language_one))) {
                ivListMarkJianti.setVisibility(View.VISIBLE);
            } else if (oldType.equals(getString(R.string.ly_system_language_two))) {
                ivListMarkFangti.setVisibility(View.VISIBLE);
            }
        }

    }

    @OnClick(R.id.ll_language_jianti)
    void btnOne() {
        try {
            // Preference file and key are both "LanguageType"; customFinish reads this same entry
            // back.
            SharePreferencesUtil.saveString(this, "LanguageType", "LanguageType", "zh-Hans");
            // true marks a switch to simplified Chinese; btnTwo posts false.
            EventBus.getDefault().post(new ChangeLanguageMessage(true));
            ivListMarkJianti.setVisibility(View.VISIBLE);
            ivListMarkFangti.setVisibility(View.INVISIBLE);
            tvLanguageJianti.setText(getString(R.string.ly_system_language_one));
            tvLanguageFangti.setText(getString(R.string.ly_system_language_two));
            text_title.setText(getString(R.string.ly_system_language));
            // finish() does not stop this method, so the push check below still runs after the
            // screen is told to close.
            customFinish("zh-Hans");

            // Push counts as on when the setting was never saved; the registration id falls back
            // to an empty string.
            if (SharePreferencesUtil.getBoolean(this, "push_switch_settings", "push_switch_settings", true)) {
                moreLanguageActivityPresenterImp.notLoginYet(SharePreferencesUtil
                        .getString(this, "EXTRA_REGISTRATION_ID",
                                "EXTRA_REGISTRATION_ID", ""));
            }
        } catch (Exception e) {
            // Any exception from the steps above is printed and otherwise ignored; btnTwo has no
            // such guard.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ll_language_fangti)
    void btnTwo() {
        SharePreferencesUtil.saveString(this, "LanguageType", "LanguageType", "zh-Hant");
        EventBus.getDefault().post(new ChangeLanguageMessage(false));
        ivListMarkJianti.setVisibility(View.INVISIBLE);
        ivListMarkFangti.setVisibility(View.VISIBLE);
        tvLanguageJianti.setText(getString(R.string.ly_system_language_one));
        // Unlike btnOne, the traditional label and the title text come from the xzk strings.
        tvLanguageFangti.setText(getString(R.string.xzk_system_language_two));
        text_title.setText(getString(R.string.xzk_system_language));
        customFinish("zh-Hant");
        if (SharePreferencesUtil.getBoolean(this, "push_switch_settings", "push_switch_settings", true)) {
            moreLanguageActivityPresenterImp.notLoginYet(SharePreferencesUtil
                    .getString(this, "EXTRA_REGISTRATION_ID",
                            "EXTRA_REGISTRATION_ID", ""));
        }
    }

    /**
     * Compares the requested code with the stored LanguageType, which defaults to zh-Hans. Equal
     * values only finish the screen; a differing stored value sets the resource configuration
     * locale from that stored value, not from the argument, before finishing. An empty language
     * does nothing.
     */
    private void customFinish(String language) {
        if (!TextUtils.isEmpty(language)) {
            String languageType = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
            if (language.equals(languageType)) {
                finish();
            } else {
                Locale myLocale = null;
                // Only the two known codes map to a locale; any other stored value leaves myLocale
                // null, and that null is written into the configuration.
                switch (languageType) {
                    case "zh-Hans":
                        myLocale = Locale.SIMPLIFIED_CHINESE;
                        break;
                    case "zh-Hant":
                        myLocale = Locale.TRADITIONAL_CHINESE;
                        break;
                }
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();
                conf.locale = myLocale;
                res.updateConfiguration(conf, dm);

                finish();

            }
        }
    }
}
