/*
 * Screen where the user picks one of five text sizes. ButterKnife fills the layout fields in
 * initUI; the presenter is injected and attached in inject and detached in onDestroy. On each
 * resume, setpicture reads the stored size code "0" to "4" from shared preferences and shows only
 * that size's check image. Tapping a row saves its code, shows its image, posts a
 * ChangeFontMessage with the matching Constant value on the default EventBus, and then closes the
 * screen.
 */
package cn.teldevio.tongchuanmei.ui.systemset.impl;

import android.content.res.Configuration;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeFontMessage;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.presenter.systemset.impl.WordSizeSettingActivyPresenterImp;
import cn.teldevio.tongchuanmei.ui.systemset.IWordSizeSettingActivityView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity implements IWordSizeSettingActivityView so that it can be passed to the presenter's
 * attachView as its view.
 */
public class WordSizeSettingActivity extends BaseActivity implements IWordSizeSettingActivityView {

    /**
     * The view fields are package-private, not private, so the ViewBinder in this package can
     * assign and clear them.
     */
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.text_title)
    TextView text_title;
    @Bind(R.id.image_word_little)
    ImageView imageWordLittle;
    @Bind(R.id.linear_word_littile)
    LinearLayout linearWordLittile;
    @Bind(R.id.image_word_middle)
    ImageView imageWordMiddle;
    @Bind(R.id.linear_word_middle)
    LinearLayout linearWordMiddle;
    @Bind(R.id.image_word_big)
    ImageView imageWordBig;
    @Bind(R.id.linear_word_big)
    LinearLayout linearWordBig;
    @Bind(R.id.linear_word_superbig)
    LinearLayout linearWordSuperBig;
    @Bind(R.id.image_word_superbig)
    ImageView imageWordSuperBig;
    @Bind(R.id.linear_word_jibig)
    LinearLayout linearWordJIBig;
    @Bind(R.id.image_word_jibig)
    ImageView imageWordJIBig;
    /**
     * Despite its name, this field holds the layout with id rl; it is the root that onPostResume
     * passes to changeNightMode.
     */
    @Bind(R.id.rl)
    LinearLayout ll;
    @Bind(R.id.img_back)
    ImageView img_back;
    private Configuration configuration = new Configuration();
    /**
     * This field is filled by WordSizeSettingActivity_MembersInjector through the component; it
     * must not be private for that assignment to compile.
     */
    @Inject
    WordSizeSettingActivyPresenterImp wordSizeSettingActivyPresenterImp;

    @Override
    protected void toggleNightMode() {


    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        // The component call must come first, because it is what sets the presenter field; calling
        // attachView before it would hit a null field.
        activityComponent.iniect(this);
        wordSizeSettingActivyPresenterImp.attachView(this);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_system_wordsize;

    }

    /**
     * Bound to img_back; it closes the screen without saving a size or posting a message.
     */
    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initUI() {
        // Binding must come before the next lines, because text_title and toolbar are null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        text_title.setText(getString(R.string.font));
        // The toolbar's navigation button closes the screen in the same way as img_back, leaving
        // the stored size unchanged.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the views are unbound, so it stops referring to this
        // view while its fields are still set.
        super.onDestroy();
        wordSizeSettingActivyPresenterImp.detachView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not once in initUI, so the check mark follows whatever size
        // is currently stored.
        setpicture();// 根据存储过的字体大小去布局
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Night-mode styling is applied to the root layout ll once the activity has fully resumed.
        changeNightMode(ll);
    }

    /**
     * 小号
     */
    @OnClick(R.id.linear_word_littile)
    void showPictureOne() {
        // Stores code "0", passing Constant.SYSTEM_FONT_SIZE for both name arguments, the same
        // pair that setpicture reads.
        SharePreferencesUtil.saveString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "0");
        configuration.fontScale = 0.75f;
        imageWordLittle.setVisibility(View.VISIBLE);
        imageWordMiddle.setVisibility(View.GONE);
        imageWordBig.setVisibility(View.GONE);
        imageWordSuperBig.setVisibility(View.GONE);
        imageWordJIBig.setVisibility(View.GONE);
        // Listeners receive the float constant, not the code string; the code is only used by
        // setpicture for the check mark.
        callBackfont(Constant.FONT_SIZE_SMALLER);
        // The screen closes right after saving, so the check-mark changes above are visible only
        // briefly.
        finish();

    }

    /**
     * 中号
     */
    @OnClick(R.id.linear_word_middle)
    void showPictureTwo() {
        // Code "1" is paired with Constant.FONT_SIZE_NORMAL below; the steps match showPictureOne
        // except for which image stays visible.
        SharePreferencesUtil.saveString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "1");
        imageWordMiddle.setVisibility(View.VISIBLE);
        configuration.fontScale = 1f;
        imageWordLittle.setVisibility(View.GONE);
        imageWordBig.setVisibility(View.GONE);
        imageWordSuperBig.setVisibility(View.GONE);
        imageWordJIBig.setVisibility(View.GONE);
        callBackfont(Constant.FONT_SIZE_NORMAL);
        finish();

    }

    /**
     * 大号
     */
    @OnClick(R.id.linear_word_big)
    void showPictureThree() {
        // Code "2" is paired with FONT_SIZE_LARGER; it is also the default that setpicture uses
        // when nothing has been stored.
        SharePreferencesUtil.saveString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "2");
        imageWordBig.setVisibility(View.VISIBLE);
        imageWordLittle.setVisibility(View.GONE);
        imageWordMiddle.setVisibility(View.GONE);
        imageWordSuperBig.setVisibility(View.GONE);
        imageWordJIBig.setVisibility(View.GONE);
        callBackfont(Constant.FONT_SIZE_LARGER);
        finish();

    }

    /**
     * 超大号
     */
    @OnClick(R.id.linear_word_superbig)
    void showPictureFour() {
        // Code "3" is paired with FONT_SIZE_SUPERLARGER; only imageWordSuperBig is left visible.
        SharePreferencesUtil.saveString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "3");
        imageWordSuperBig.setVisibility(View.VISIBLE);
        imageWordLittle.setVisibility(View.GONE);
        imageWordMiddle.setVisibility(View.GONE);
        imageWordJIBig.setVisibility(View.GONE);
        imageWordBig.setVisibility(View.GONE);
        callBackfont(Constant.FONT_SIZE_SUPERLARGER);
        finish();

    }

    /**
     * 极大号
     */
    @OnClick(R.id.linear_word_jibig)
    void showPictureFive() {
        // Code "4" is paired with FONT_SIZE_JILARGER, the largest of the five choices.
        SharePreferencesUtil.saveString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "4");
        imageWordJIBig.setVisibility(View.VISIBLE);
        imageWordLittle.setVisibility(View.GONE);
        imageWordMiddle.setVisibility(View.GONE);
        imageWordBig.setVisibility(View.GONE);
        imageWordSuperBig.setVisibility(View.GONE);
        callBackfont(Constant.FONT_SIZE_JILARGER);
        finish();
    }

    /**
     * 字体大小
     */
    private void setpicture() {

        // When no value is stored, the default "2" is returned, so on a first visit the big row
        // shows the check mark.
        String fontType = SharePreferencesUtil.getString(this, Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "2");

        // An empty stored value falls back to the "fontSize" extra of the launching intent; for
        // example, a stored "" with an extra of "1" marks the middle row.
        if (TextUtils.isEmpty(fontType)) fontType = getIntent().getStringExtra("fontSize");

        // A code outside "0" to "4" matches no case, so every image keeps whatever visibility it
        // already had.
        switch (fontType) {
            case "0":
                imageWordLittle.setVisibility(View.VISIBLE);
                imageWordMiddle.setVisibility(View.GONE);
                imageWordBig.setVisibility(View.GONE);
                imageWordSuperBig.setVisibility(View.GONE);
                imageWordJIBig.setVisibility(View.GONE);
                break;
            case "1":
                imageWordMiddle.setVisibility(View.VISIBLE);
                imageWordLittle.setVisibility(View.GONE);
                imageWordBig.setVisibility(View.GONE);
                imageWordSuperBig.setVisibility(View.GONE);
                imageWordJIBig.setVisibility(View.GONE);
                break;
            case "2":
                imageWordBig.setVisibility(View.VISIBLE);
                imageWordLittle.setVisibility(View.GONE);
                imageWordMiddle.setVisibility(View.GONE);
                imageWordSuperBig.setVisibility(View.GONE);
                imageWordJIBig.setVisibility(View.GONE);
                break;
            case "3":
                imageWordBig.setVisibility(View.GONE);
                imageWordLittle.setVisibility(View.GONE);
                imageWordMiddle.setVisibility(View.GONE);
                imageWordSuperBig.setVisibility(View.VISIBLE);
                imageWordJIBig.setVisibility(View.GONE);
                break;
            case "4":
                imageWordBig.setVisibility(View.GONE);
                imageWordLittle.setVisibility(View.GONE);
                imageWordMiddle.setVisibility(View.GONE);
                imageWordSuperBig.setVisibility(View.GONE);
                imageWordJIBig.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 通过 EventBus 通知各页面字体大小已改变
     */
    public void callBackfont(float fontSize) {
        // The event carries only the size value; any subscriber registered on the default bus
        // receives it, even though this screen finishes right afterwards.
        ChangeFontMessage changeFontMessage = new ChangeFontMessage(fontSize);
        EventBus.getDefault().post(changeFontMessage);
    }


}
