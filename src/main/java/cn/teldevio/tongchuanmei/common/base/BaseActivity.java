/*
 * Base for the app's screens: it wires dependency injection, applies the saved language, inflates
 * the subclass layout and hands control to the subclass through abstract hooks. In onCreate,
 * injection runs first, then the locale, then the layout, then initUI. Night mode is a boolean in
 * shared preferences; changeNightMode recolours the page background and every untagged text view
 * except those showing fixed labels, while subclasses decide when to apply it through
 * toggleNightMode, run on each post-resume. onPause and onResume report page events to the
 * analytics agent, and a lazily created loading dialog is shown and dismissed through the IView
 * methods.
 */
package cn.teldevio.tongchuanmei.common.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.customview.LoadingDialog;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.injector.component.DaggerActivityComponent;
import cn.teldevio.tongchuanmei.common.injector.module.ActivityModule;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.ui.IView;
import cn.teldevio.tongchuanmei.util.SharedPreferencesUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.util.ViewUtil;
import cn.teldevio.tongchuanmei.view.Tag;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Activity基类封装
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IView {
    /**
     * Root of the view tree that onResume walks to find the region label; it is not assigned in
     * this class.
     */
    View view ;//根布局
    /**
     * Created on the first showLoadingDialog call and then reused; null until then, which is why
     * dismissLoadingDialog checks for null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Region label text, set only inside changeNightMode. Until that runs it stays null, and
     * because equals(null) is false, onResume matches no text view.
     */
    String xzk_region;//地区文本



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before setContentView and initUI so that the subclass can use injected
        // fields while it builds its views.
        super.onCreate(savedInstanceState);
        //初始化inject
        initActivityComponent();
        /**
         * 设置切换语言
         */
        setLanguage();
        // setLanguage has already updated the Resources configuration, so strings in the inflated
        // layout resolve in the stored language.
        setContentView(getLayoutResID());
        //初始化views
        initUI();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        // Runs after every resume, not only the first one, so a preference changed on another
        // screen is picked up when the user comes back.
        toggleNightMode();
    }

    /**
     * 得到当前模式
     */
    public boolean getIsNight() {
        // The preference file name and the key are the same string; if nothing is stored yet, the
        // default false means day mode.
        return SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
    }

    public int getBgColor() {
        // Picks the page background for the current mode: night_bg_color at night, xzk_white by
        // day.
        return getIsNight() ? getResources().getColor(R.color.night_bg_color) : getResources().getColor(R.color.xzk_white);
    }

    public int getNightModeTextColor() {
        // Text colour for the current mode; these are the same two colours changeNightMode applies
        // to text views.
        return getIsNight() ? getResources().getColor(R.color.dark_gray) : getResources().getColor(R.color.app_text_color);
    }

    /**
     * 夜间模式控制
     */
    public void changeNightMode(View view) {
        // Reads the same preference as getIsNight, so both methods always agree on the mode.
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        /**
         * 从res里获取的文本，显示这些文本的TextView不需要修改颜色
         */
        String zhuanti = getResources().getString(R.string.zhuanti);//专题
        // These labels come from resources, so they match on-screen text in the active locale.
        // Text views showing them keep their own colour.
        String dingyue = getResources().getString(R.string.dingyue);//订阅
        String shouchan = getResources().getString(R.string.shouchang);
        String baoliao = getResources().getString(R.string.baoliao);//报料
        String yonghu_ziliao = getResources().getString(R.string.yonghu_ziliao);//用户资料
        String zhikupingqing = getResources().getString(R.string.zhikupingqing);//智库评情
        String zhiku_manager = getString(R.string.zhiku_manager);//智库管理
        // Literal text, so this label is matched only when the screen shows exactly this Chinese
        // text, whatever the locale.
        String zhiku_message = "留言中心";//留言中心
        String yonghu_zhaopin2 = getResources().getString(R.string.yonghu_zhaopin2);//我的招聘
        String sys_setting = getResources().getString(R.string.sys_setting);
        String logout = getResources().getString(R.string.logout);
        String login = getResources().getString(R.string.login);
        String yonghu_text_register = getResources().getString(R.string.yonghu_text_register);//注册
        String yonghu_text_qq = getResources().getString(R.string.yonghu_text_qq);//QQ
        String yonghu_text_weixin = getResources().getString(R.string.yonghu_text_weixin);//微信
        String yonghu_text_forget = getResources().getString(R.string.yonghu_text_forget);//忘记密码
        String xzk_country = getResources().getString(R.string.xzk_country);//国家
        String xzk_city = getResources().getString(R.string.xzk_city);//城市
        String xzk_more_channels = getResources().getString(R.string.xzk_more_channels);//更多频道
        String xzk_regional_newspapers = getResources().getString(R.string.xzk_regional_newspapers);//地方报纸
        String get_sms_code = getResources().getString(R.string.get_sms_code);//获取验证码
        String button_queren = getResources().getString(R.string.button_queren);//确认
        String forget_huoqu = getResources().getString(R.string.forget_huoqu);//获取验证码
        String baolaio_btn = getResources().getString(R.string.baolaio_btn);//报料发表
        String xzk_save = getResources().getString(R.string.xzk_save);//保存
        String xzk_get_verify_code = getResources().getString(R.string.xzk_get_verify_code);//获取验证码
        String xzk_affirm = getResources().getString(R.string.xzk_affirm);//确认
        String xzk_bind = getResources().getString(R.string.xzk_bind);//绑定
        String xzk_not_set_hint = getResources().getString(R.string.xzk_not_set_hint);//不设置
        // Stored in the field rather than a local so that onResume can compare against it later;
        // the filters below never use it.
        xzk_region = getResources().getString(R.string.xzk_region);
        String xzk_no_upload_hint = getResources().getString(R.string.xzk_no_upload_hint);//暂无上传智库
        String xzk_subscription_add_locating_hint = getResources().getString(R.string.xzk_subscription_add_locating_hint);//正在定位当前地区

        String button_queding = getResources().getString(R.string.button_queding);//确定
        String editor = getResources().getString(R.string.editor);//编辑
        String finish = getResources().getString(R.string.finish);//完成
        String xzk_change_user_tile_hint = getResources().getString(R.string.xzk_change_user_tile_hint);//更换头像
        String font = getResources().getString(R.string.font);//字号
        String xzk_zhiku_name = getResources().getString(R.string.xzk_zhiku_name);//智库名称：
        String xzk_zhiku_address = getResources().getString(R.string.xzk_zhiku_address);//智库地址：
        String ly_zhiku_style = getResources().getString(R.string.ly_zhiku_style);//智库风格：
        String xzk_zhiku_bankcar = getResources().getString(R.string.xzk_zhiku_bankcar);//银行卡号：
        String xzk_zhiku_uploading = getResources().getString(R.string.xzk_zhiku_uploading);
        String xzk_dipei_contact_way = getResources().getString(R.string.xzk_dipei_contact_way);//联系方式：

        String info_center_title = getResources().getString(R.string.info_center_title);
        String yonghu_pingfen = getResources().getString(R.string.yonghu_pingfen);
        String ordersmanage = getResources().getString(R.string.ordersmanage);
        String attention = getResources().getString(R.string.attention); //关注
        String cancle_attention = getResources().getString(R.string.cancle_attention); //取消关注
        String countryIn = getResources().getString(R.string.area_in_country);
        String countryout = getResources().getString(R.string.area_out_country);
        String togglearea = getResources().getString(R.string.togglearea);
        // Also a literal, matched only as exact Chinese text.
        String noData = "暂无数据";

        /**
         * 进入夜间模式
         */
        if (flag == true) {
            //全局页面背景
            View v = ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
            // The content frame's first child is the layout inflated in onCreate, so this colours
            // the page itself, not the window decor.
            v.setBackgroundColor(getResources().getColor(R.color.night_bg_color));
            //获得根目录布局全部子布局
            List<View> listView = ViewUtil.getAllChildView(view);
            //得到全部textview
            List<TextView> listText = ViewUtil.getAllTextView(listView);
            //遍历所有textview,判断textview封装了自定义Tag,进行忽略
            for (TextView textView : listText) {
                // A text view whose tag is a Tag instance is skipped, so a layout can exclude a
                // view from recolouring without any label check.
                Object obj = textView.getTag();
                // Each exclusion calls getViewValue again. A view is recoloured only if its text
                // matches none of the labels. For example, a button reading the logout label keeps
                // its colour, while a plain caption turns dark_gray. This night list skips
                // zhiku_message, which the day list below recolours.
                if (!(obj instanceof Tag) && !StringUtils.getViewValue(textView).equals(cancle_attention) && !StringUtils.getViewValue(textView).equals(zhiku_message) && !StringUtils.getViewValue(textView).equals(attention)&& !StringUtils.getViewValue(textView).equals(ordersmanage)&& !StringUtils.getViewValue(textView).equals(yonghu_pingfen)&& !StringUtils.getViewValue(textView).equals(info_center_title)&& !StringUtils.getViewValue(textView).equals(xzk_zhiku_bankcar) && !StringUtils.getViewValue(textView).equals(ly_zhiku_style) && !StringUtils.getViewValue(textView).equals(font) && !StringUtils.getViewValue(textView).equals(xzk_change_user_tile_hint) && !StringUtils.getViewValue(textView).equals(finish) && !StringUtils.getViewValue(textView).equals(editor) && !StringUtils.getViewValue(textView).equals(button_queding) && !StringUtils.getViewValue(textView).equals(xzk_not_set_hint) && !StringUtils.getViewValue(textView).equals(xzk_bind) && !StringUtils.getViewValue(textView).equals(xzk_get_verify_code) && !StringUtils.getViewValue(textView).equals(xzk_affirm) && !StringUtils.getViewValue(textView).equals(zhuanti) && !StringUtils.getViewValue(textView).equals(dingyue) && !StringUtils.getViewValue(textView).equals(shouchan) && !StringUtils.getViewValue(textView).equals(baoliao) && !StringUtils.getViewValue(textView).equals(yonghu_ziliao) && !StringUtils.getViewValue(textView).equals(zhikupingqing) && !StringUtils.getViewValue(textView).equals(yonghu_zhaopin2) && !StringUtils.getViewValue(textView).equals(sys_setting) && !StringUtils.getViewValue(textView).equals(logout) && !StringUtils.getViewValue(textView).equals(login) && !StringUtils.getViewValue(textView).equals("搜索") && !StringUtils.getViewValue(textView).equals(yonghu_text_register) && !StringUtils.getViewValue(textView).equals(yonghu_text_qq) && !StringUtils.getViewValue(textView).equals(yonghu_text_weixin) && !StringUtils.getViewValue(textView).equals(yonghu_text_forget) && !StringUtils.getViewValue(textView).equals(xzk_country) && !StringUtils.getViewValue(textView).equals(xzk_city) && !StringUtils.getViewValue(textView).equals(xzk_regional_newspapers) && !StringUtils.getViewValue(textView).equals(button_queren) && !StringUtils.getViewValue(textView).equals(get_sms_code) && !StringUtils.getViewValue(textView).equals(forget_huoqu) && !StringUtils.getViewValue(textView).equals(baolaio_btn) && !StringUtils.getViewValue(textView).equals(xzk_save) && !StringUtils.getViewValue(textView).equals("登录") && !StringUtils.getViewValue(textView).equals("编辑") && !StringUtils.getViewValue(textView).equals("剩余500字") && !StringUtils.getViewValue(textView).equals("提交") && !StringUtils.getViewValue(textView).equals(countryIn) && !StringUtils.getViewValue(textView).equals(countryout) && !StringUtils.getViewValue(textView).equals(togglearea) && !StringUtils.getViewValue(textView).equals(noData) &&  !StringUtils.getViewValue(textView).equals(zhiku_manager)) {
                    // Night mode recolours both text and hint.
                    textView.setTextColor(getResources().getColor(R.color.dark_gray));
                    textView.setHintTextColor(getResources().getColor(R.color.dark_gray));
                }
            }
        } else {

            //全局页面背景
            ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0).setBackgroundColor(getResources().getColor(R.color.xzk_white));
            //获得根目录布局全部子布局
            List<View> listView = ViewUtil.getAllChildView(view);
            //得到全部textview
            List<TextView> listText = ViewUtil.getAllTextView(listView);
            //遍历所有textview,判断textview封装了自定义Tag,进行忽略
            for (TextView textView : listText) {
                // Same Tag-based skip as the night branch.
                Object obj = textView.getTag();
                // The day list excludes more labels than the night list: the contact, bank card,
                // upload, address, name, locating and no-upload labels, plus literal register, QQ,
                // WeChat and forgot-password texts. Views showing those are darkened at night but
                // are not reset here.
                if (!(obj instanceof Tag) && !StringUtils.getViewValue(textView).equals(cancle_attention)  && !StringUtils.getViewValue(textView).equals(attention)&& !StringUtils.getViewValue(textView).equals(ordersmanage)&& !StringUtils.getViewValue(textView).equals(yonghu_pingfen)&& !StringUtils.getViewValue(textView).equals(info_center_title)&&!StringUtils.getViewValue(textView).equals(xzk_dipei_contact_way) && !StringUtils.getViewValue(textView).equals(xzk_zhiku_bankcar) && !StringUtils.getViewValue(textView).equals(xzk_zhiku_uploading) && !StringUtils.getViewValue(textView).equals(xzk_zhiku_address) && !StringUtils.getViewValue(textView).equals(ly_zhiku_style) && !StringUtils.getViewValue(textView).equals(xzk_zhiku_name) && !StringUtils.getViewValue(textView).equals(font) && !StringUtils.getViewValue(textView).equals(xzk_change_user_tile_hint) && !StringUtils.getViewValue(textView).equals(finish) && !StringUtils.getViewValue(textView).equals(editor) && !StringUtils.getViewValue(textView).equals(button_queding) && !StringUtils.getViewValue(textView).equals(xzk_subscription_add_locating_hint) && !StringUtils.getViewValue(textView).equals(xzk_no_upload_hint) && !StringUtils.getViewValue(textView).equals(xzk_not_set_hint) && !StringUtils.getViewValue(textView).equals(xzk_bind) && !StringUtils.getViewValue(textView).equals(xzk_get_verify_code) && !StringUtils.getViewValue(textView).equals(xzk_affirm) && !StringUtils.getViewValue(textView).equals(zhuanti) && !StringUtils.getViewValue(textView).equals(dingyue) && !StringUtils.getViewValue(textView).equals(shouchan) && !StringUtils.getViewValue(textView).equals(baoliao) && !StringUtils.getViewValue(textView).equals(yonghu_ziliao) && !StringUtils.getViewValue(textView).equals(zhikupingqing) && !StringUtils.getViewValue(textView).equals(yonghu_zhaopin2) && !StringUtils.getViewValue(textView).equals(sys_setting) && !StringUtils.getViewValue(textView).equals(logout) && !StringUtils.getViewValue(textView).equals(login) && !StringUtils.getViewValue(textView).equals("搜索") && !StringUtils.getViewValue(textView).equals(yonghu_text_register) && !StringUtils.getViewValue(textView).equals(yonghu_text_qq) && !StringUtils.getViewValue(textView).equals(yonghu_text_weixin) && !StringUtils.getViewValue(textView).equals(yonghu_text_forget) && !StringUtils.getViewValue(textView).equals(xzk_country) && !StringUtils.getViewValue(textView).equals(xzk_city) && !StringUtils.getViewValue(textView).equals(xzk_regional_newspapers) && !StringUtils.getViewValue(textView).equals(button_queren) && !StringUtils.getViewValue(textView).equals(get_sms_code) && !StringUtils.getViewValue(textView).equals(forget_huoqu) && !StringUtils.getViewValue(textView).equals(baolaio_btn) && !StringUtils.getViewValue(textView).equals(xzk_save) && !StringUtils.getViewValue(textView).equals("注册") && !StringUtils.getViewValue(textView).equals("QQ登录") && !StringUtils.getViewValue(textView).equals("微信登录") && !StringUtils.getViewValue(textView).equals("忘记密码") && !StringUtils.getViewValue(textView).equals("登录") && !StringUtils.getViewValue(textView).equals("编辑") && !StringUtils.getViewValue(textView).equals("剩余500字") && !StringUtils.getViewValue(textView).equals("提交") && !StringUtils.getViewValue(textView).equals(countryIn) && !StringUtils.getViewValue(textView).equals(countryout) && !StringUtils.getViewValue(textView).equals(togglearea) && !StringUtils.getViewValue(textView).equals(noData) && !StringUtils.getViewValue(textView).equals(zhiku_manager)) {
                    // Only the text colour is restored. Hint colour set at night stays dark_gray
                    // after switching back to day.
                    textView.setTextColor(getResources().getColor(R.color.app_text_color));
                }

            }
        }
    }

    /**
     * 初始化Activity Component
     */
    private void initActivityComponent() {
        // Joins an activity-scoped module bound to this activity with the application-wide
        // component from the ClientApp singleton.
        ActivityComponent activityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .clientAppComponent(ClientApp.getInstance().getClientAppComponent())
                .build();
        // Hands the finished component to the subclass, which does the actual field injection.
        inject(activityComponent);

    }

    /**
     * 获取布局文件。
     * 通过该方法调用系统的setContentView()方法初始化布局文件。
     *
     * @return 资源文件布局
     */
    protected abstract int getLayoutResID();


    /**
     * Empty hook that subclasses may override; nothing in this class calls it.
     */
    protected void getView() {

    }


    /**
     * 初始化View.
     */
    protected abstract void initUI();

    /**
     * Called from onCreate before the layout exists, so implementations must not touch views here.
     */
    protected abstract void inject(ActivityComponent component);

    /**
     * 活动销毁时
     */
    @Override
    protected void onDestroy() {
        // Performs no cleanup of its own; the loading dialog has already been dismissed in
        // onPause.
        super.onDestroy();

    }

    //活动暂停
    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here keeps the dialog from staying attached to an activity that is leaving
        // the foreground.
        dismissLoadingDialog();
        // The page name is the fixed string "SplashScreen" for every subclass, so analytics cannot
        // tell these screens apart by page.
        MobclickAgent.onPageEnd("SplashScreen");
        MobclickAgent.onPause(this);

        /**
         * 保存当前系统时区
         */
        Calendar cal = Calendar.getInstance();
        // Time zone ID of the default calendar, such as "Asia/Shanghai", saved under "TimeZoneId"
        // each time the screen pauses.
        String id = cal.getTimeZone().getID();
        // Uses the util package's SharedPreferencesUtil, a different class from the common
        // package's SharePreferencesUtil used for night mode and language.
        SharedPreferencesUtil.getInstance(BaseActivity.this).putDataString("TimeZoneId",id);
    }

    //activity活动恢复
    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd and onPause in onPause under the same page name.
        MobclickAgent.onPageStart("SplashScreen");
        MobclickAgent.onResume(this);

        //获得根目录布局全部子布局
        List<View> listView = ViewUtil.getAllChildView(view);
        //得到全部textview
        List<TextView> listText = ViewUtil.getAllTextView(listView);
        //显示地区文本的textview设为白色
        for (TextView textView : listText) {
            // Compares against xzk_region, which only has a value once changeNightMode has run on
            // this instance.
            if(StringUtils.getViewValue(textView).equals(xzk_region)){
                // Region labels are forced to white on every resume, whatever the night mode.
                textView.setTextColor(getResources().getColor(R.color.white));
            }
        }

    }

    /**
     * 显示加载对话框
     */
    @Override
    public void showLoadingDialog() {
        // Lazy creation means a dialog is built only on a screen that actually asks for one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The isShowing check makes repeated calls harmless: two requests in a row still show one
        // dialog.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * 关闭加载对话框
     */
    @Override
    public void dismissLoadingDialog() {
        // Safe to call before any dialog exists, which is the case when onPause runs on a screen
        // that never loaded.
        if (loadingDialog != null) {

            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * 切换语言
     */
    private void setLanguage() {
        // The preference file and the key share one name; the default "zh-Hans" means simplified
        // Chinese until the user picks another language.
        String language_key = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
        Locale myLocale = null;
        // Only two codes are mapped. Any other stored value leaves myLocale null, and that null is
        // written into the configuration.
        switch (language_key) {
            case "zh-Hans":
                //简体中文
                myLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case "zh-Hant":
                //繁体中文
                myLocale = Locale.TRADITIONAL_CHINESE;
                break;
        }

        // The Resources object is updated in place, so getString calls made after this step,
        // including those in changeNightMode, use the chosen locale.
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changes the locale field of the live configuration returned by getResources, then pushes
        // it back with the current display metrics.
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    /**
     * Subclasses typically read getIsNight and call changeNightMode with their root view; it runs
     * from onPostResume on every resume.
     */
    protected abstract void toggleNightMode();

}
