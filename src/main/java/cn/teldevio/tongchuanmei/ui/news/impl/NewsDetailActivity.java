/*
 * Shows one news article in a WebView with a bottom bar for commenting, liking, following and
 * sharing. initUI registers the share result receivers, binds views, restores the saved text zoom
 * and reads the "id" and optional "NewsUrl" extras; judgeNetWork then either shows the offline
 * panel or asks the news presenter for the article, whose answer arrives in loadNewsInfoComplete.
 * setDate builds the page URL with query parameters, loads it and prepares the share title, link,
 * description and thumbnail that every share path checks before sending. Presenter callbacks keep
 * the like and follow icons in step with NewsInfo, and comment success reloads the page and
 * scrolls to the bottom. EventBus messages keep font size and refresh state in sync across
 * screens, and onDestroy undoes the presenter, bus, receiver and WebView setup.
 */
package cn.teldevio.tongchuanmei.ui.news.impl;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.view.GestureDetectorCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.base.ClientApp;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeFontMessage;
import cn.teldevio.tongchuanmei.common.eventbus.ChangeNewsMessage;
import cn.teldevio.tongchuanmei.common.eventbus.NewsDetailMessage;
import cn.teldevio.tongchuanmei.common.eventbus.ShareSuccess;
import cn.teldevio.tongchuanmei.common.finals.Constant;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.GetPathFromUri4kitkat;
import cn.teldevio.tongchuanmei.common.util.NetWorkUtil;
import cn.teldevio.tongchuanmei.common.util.PicassoLoader;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UUIDUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.common.widget.JavascriptInterface;
import cn.teldevio.tongchuanmei.common.widget.MyWebViewClient;
import cn.teldevio.tongchuanmei.data.entity.CommentEntity;
import cn.teldevio.tongchuanmei.data.entity.Refresh;
import cn.teldevio.tongchuanmei.data.entity.element.Comment;
import cn.teldevio.tongchuanmei.data.entity.element.NewsInfo;
import cn.teldevio.tongchuanmei.presenter.comment.impl.CommentActivityPtesenterImpl;
import cn.teldevio.tongchuanmei.presenter.news.impl.NewsDetailActivityPresenterImpl;
import cn.teldevio.tongchuanmei.ui.comment.ICommentActivityView;
import cn.teldevio.tongchuanmei.ui.comment.impl.CommentActivity;
import cn.teldevio.tongchuanmei.ui.image.impl.BigImageActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.news.INewsDetailActivityView;
import cn.teldevio.tongchuanmei.util.LogUtil;
import cn.teldevio.tongchuanmei.util.StringUtils;
import cn.teldevio.tongchuanmei.view.web.VideoEnabledWebChromeClient;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareLib;
import com.velmenex.share.library.facebook.FaceBookShare;
import com.velmenex.share.library.sina.TeldevioShareSinaActivity;
import com.velmenex.share.library.twitter.TwitterShareUtils;

import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements both the news and the comment view interfaces so the two injected presenters report
 * here, plus the WebView load-finished and JavaScript bridge callbacks.
 */
public class NewsDetailActivity extends BaseActivity implements INewsDetailActivityView, ICommentActivityView,
        MyWebViewClient.WebViewLoadFinishedListener, JavascriptInterface.WebViewInteractListener {

    private final String TAG = "NewsDetailActivity";

    /**
     * Clicking this field opens the comment popup through commentNews1 rather than accepting typed
     * text.
     */
    @Bind(R.id.et_comment)
    TextView etComment;

    /**
     * Comment presenter, used only for addComment and getNew; the news presenter below handles
     * article info, praise, follow and share records.
     */
    @Inject
    CommentActivityPtesenterImpl mPtesenter;
    @Inject
    NewsDetailActivityPresenterImpl mPresnter;
    @Inject
    NetWorkUtil netWorkUtil;
    @Inject
    UserHelper userHelper;
    @Inject
    ToastUtil mToastUtils;

    @Inject
    Picasso picasso;
    /**
     * imageUrl, shareUrl, miaoshu and title are the share payload; every share method returns
     * early while any of them is empty, so sharing only works once setDate has filled them.
     */
    private String imageUrl = "";
    private String shareUrl = "";
    private String miaoshu = "";
    private String title = "";
    /**
     * Share thumbnail, filled either by the Picasso target or decoded from a resource in setDate;
     * it stays null until one of those happens.
     */
    private Bitmap mBitmap;
    PopupWindow popupWindow;

    /**
     * Holds all seven radio buttons of the most recently inflated font popup, refilled by
     * addRadioButton, and is used to restyle them in night mode.
     */
    private List<RadioButton> allRadioList = new ArrayList<>();

    /**
     * WebView text zoom percentages; the stored preference "0" to "4" selects FONT_LEVEL1 to
     * FONT_LEVEL5 in order, so the default "2" gives 100.
     */
    private static final int FONT_LEVEL1 = 50;
    private static final int FONT_LEVEL2 = 85;
    private static final int FONT_LEVEL3 = 100;
    private static final int FONT_LEVEL4 = 125;
    private static final int FONT_LEVEL5 = 150;

    @Bind(R.id.textview_comment_count)
    TextView textview_comment_count;

    @Bind(R.id.textview_zan_count)
    TextView textview_zan_count;

    /**
     * 分享
     **/
    IWXAPI weixinApi;

    /**
     * All three receivers are registered in initUI and unregistered in onDestroy.
     */
    WeiboReceiver mWeiboReceiver;
    QQShareBroadcastReceiver receiver;
    private MyResultReceiver mTwitterReceiver;

    private View.OnClickListener listener;

    /**
     * Assigned at the end of showFontDialog; the size buttons' click handlers read it, and they
     * can only fire after that assignment.
     */
    private WebSettings webSettings;
    private MyWebViewClient myWebViewClient;
    private JavascriptInterface jsInterractor;

    @Bind(R.id.ll_comment)
    LinearLayout llComment;

    @Bind(R.id.tv_anima)
    TextView tvAnima;


    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Bind(R.id.iv_rotato)
    ImageView ivRotato;

    @Bind(R.id.iv_comment)
    ImageView ivComment;

    @Bind(R.id.ll_not_network)
    RelativeLayout llNotNetwork;

    @Bind(R.id.bt_setting)
    Button btSetting;

    // font
    @Bind(R.id.img_right)
    ImageView icon_font;

    @Bind(R.id.iv_follow)
    ImageView ivFollow;
    @Bind(R.id.iv_zan)
    ImageView ivZan;
    @Bind(R.id.iv_share)
    ImageView ivShare;

    /**
     * When newsUrl is set the page is loaded straight from it by setNewsUrl; otherwise setDate
     * loads the content URL carried by NewsInfo.
     */
    private String id;
    private String newsUrl;
    private NewsInfo newsInfo;
    /**
     * Code passed to addShare to record which channel was used; the shown code uses "1" QQ, "2"
     * WeChat, "3" WeChat timeline, "4" Facebook, "5" Weibo and "6" Twitter.
     */
    private String shareType;
    private Dialog alertDialog;
    /**
     * Language code, "zh-Hans" or "zh-Hant"; "zh-Hans" picks NewsInfo.contentCn and anything else
     * picks contentTw.
     */
    String type = "";

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
        mPresnter.attachView(this);
        mPtesenter.attachView(this);
        EventBus.getDefault().register(this);
    }

    /**
     * Must run after getFontView has assigned the rb_ fields, otherwise the list would hold stale
     * or null buttons.
     */
    private void addRadioButton() {
        allRadioList.clear();
        allRadioList.add(rb_1);
        allRadioList.add(rb_2);
        allRadioList.add(rb_3);
        allRadioList.add(rb_4);
        allRadioList.add(rb_5);
        allRadioList.add(rb_jianti);
        allRadioList.add(rb_fanti);
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_news_detail;
    }

    @Bind(R.id.img_back)
    ImageView img_back;

    /**
     * On every return to the screen, steps the WebView back one page if it has navigated,
     * reapplies night or day colours and installs a new chrome client with the normal and video
     * containers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webview.canGoBack()) {
            webview.goBack();
        }
        changeNightMode(rl);
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            webview.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            webview.setBackgroundColor(getResources().getColor(R.color.white));
        }
        textview_comment_count.setTextColor(Color.WHITE);
        textview_zan_count.setTextColor(Color.WHITE);
        webview.setWebChromeClient(new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout));
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @OnClick(R.id.img_back)
    public void back(View view) {
        dismissLoadingDialog();
        finishActivity();
    }

    /**
     * An "isAdvert" extra of 1 hides the comment entry, like and follow icons and disables the
     * comment icon; any other value, including the default 0, leaves the bar untouched.
     */
    private void isAdvertHintView() {
        int isAdvertHint = getIntent().getIntExtra("isAdvert", 0);
        switch (isAdvertHint) {
            case 1:
                llComment.setVisibility(View.INVISIBLE);
                ivZan.setVisibility(View.GONE);
                ivFollow.setVisibility(View.GONE);
                ivComment.setEnabled(false);
                break;
        }
    }

    /**
     * Order matters: the receivers are registered first so share results are never missed,
     * ButterKnife.bind must precede init because init touches icon_font and webview, and the
     * loading dialog shown here is dismissed by onWebViewLoadFinished, the offline branch of
     * judgeNetWork or loadDateError.
     */
    @Override
    protected void initUI() {
        receiver = new QQShareBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_action_qq_share");
        registerReceiver(receiver, intentFilter);

        mTwitterReceiver = new MyResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(UPLOAD_SUCCESS);
        intentFilter2.addAction(UPLOAD_FAILED);
        registerReceiver(mTwitterReceiver, intentFilter2);

        mWeiboReceiver = new WeiboReceiver();
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction("intent_action_sina_share");
        registerReceiver(mWeiboReceiver, intentFilter3);

        overridePendingTransition(R.anim.start_slide_in, R.anim.start_slide_out);
        weixinApi = WXAPIFactory.createWXAPI(
                this,
                TeldevioShareLib.getInstance().getConfiguration().getWeichatAppKey());
        showLoadingDialog();
        type = SharePreferencesUtil.getString(this, "LanguageType", "LanguageType", "zh-Hans");
        ButterKnife.bind(this);
        init();
        id = getIntent().getStringExtra("id");
        newsUrl = getIntent().getStringExtra("NewsUrl");
        if (!TextUtils.isEmpty(String.valueOf(id))) {
            judgeNetWork();
            // Whenever MyWebView reports OnScroll, the screen goes back a page or closes through
            // finishActivity.
            webview.setOnScrollListener(new MyWebView.OnScrollListener() {
                @Override
                public void OnScroll() {
                    finishActivity();
                }
            });
            // Stops the WebView from offering to store passwords typed into page forms.
            webview.getSettings().setSavePassword(false);
            isAdvertHintView();
            setNewsUrl();
        }
    }

    /**
     * The back key is always consumed here and routed to finishActivity, which decides between
     * WebView history and closing the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean z = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            z = true;
        } else {
            z = super.onKeyDown(keyCode, event);
        }

        return z;
    }

    /**
     * First steps back once per URL build counted in times, then goes back one more page if
     * possible, otherwise finishes with the slide-out animation. For example, after setDate's load
     * and one language switch, times is 2, so two goBack calls run before the canGoBack check.
     */
    private void finishActivity() {
        for (int i = 0; i < times; i++) {
            webview.goBack();
        }
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
            overridePendingTransition(R.anim.finish_slide_in, R.anim.finish_slide_out);
        }
    }

    /**
     * Incremented on every call to getUrl or getUrl2 and not reset in the shown code.
     */
    int times = 0;

    /**
     * getFontView is inflated here only so the rb_ fields exist before initFontType checks one of
     * them; miaoshu starts as the app name so the share description is never empty before setDate.
     */
    private void init() {

        //点击右侧字体想大小图标
        icon_font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFontDialog();
            }
        });

        miaoshu = getString(R.string.app_name);
        getFontView();

        initFontType();
    }


    /**
     * Reads the stored size level, default "2", sets the matching zoom and checks the matching
     * radio; an unrecognised value falls back to TextSize.NORMAL without checking any radio.
     * Called from init, at the end of showFontDialog and on every ChangeFontMessage.
     */
    private void initFontType() {

        WebSettings webSettings = webview.getSettings();

        String textSize = SharePreferencesUtil.getString(this,
                Constant.SYSTEM_FONT_SIZE, Constant.SYSTEM_FONT_SIZE, "2");
        if (textSize.equals("0")) {
            webSettings.setTextZoom(FONT_LEVEL1);
            rb_1.setChecked(true);
        } else
            if (textSize.equals("1")) {
                webSettings.setTextZoom(FONT_LEVEL2);
                rb_2.setChecked(true);
            } else
                if (textSize.equals("2")) {
                    webSettings.setTextZoom(FONT_LEVEL3);
                    rb_3.setChecked(true);
                } else
                    if (textSize.equals("3")) {
                        webSettings.setTextZoom(FONT_LEVEL4);
                        rb_4.setChecked(true);
                    } else
                        if (textSize.equals("4")) {
                            webSettings.setTextZoom(FONT_LEVEL5);
                            rb_5.setChecked(true);
                        } else {
                            webSettings.setTextSize(WebSettings.TextSize.NORMAL);
                        }
    }

    /**
     * 分享成功后的回调
     */
    @Subscribe
    public void getShareMessage(ShareSuccess shareSuccess) {
        if (shareSuccess.isShare() && isShare) {
            mPresnter.addShare(id, shareType);
            DialogUtils.showDialog(this, getString(R.string.xzk_share_success));
            isShare = false;
        }
    }

    /**
     * Offline: hides the page and bottom bar, shows the retry panel and dismisses the loader.
     * Online: requests the article, whose result arrives in loadNewsInfoComplete. Also rerun by
     * every NewsDetailMessage through refresh.
     */
    private void judgeNetWork() {
        if (!netWorkUtil.isNetworkConnected()) {
            webview.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            llNotNetwork.setVisibility(View.VISIBLE);
            dismissLoadingDialog();
        } else {
            webview.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llNotNetwork.setVisibility(View.GONE);
            mPresnter.getNewsInfo(String.valueOf(id));
        }
    }

    /**
     * Spins the retry icon for 800 ms; when the network is back, the reload is posted with the
     * same 800 ms delay so it starts as the spin ends. While still offline only the animation
     * runs.
     */
    @OnClick(R.id.ll_not_network)
    void clickRotato() {
        RotateAnimation rotateAnimation = new RotateAnimation(0, -360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        ivRotato.startAnimation(rotateAnimation);
        if (netWorkUtil.isNetworkConnected()) {
            mHandler.sendEmptyMessageDelayed(1, 800);
        }
    }

    /**
     * dispatchMessage is overridden, so any message, whatever its what value, restores the page
     * and re-requests the article; onDestroy removes pending messages before the WebView is
     * released.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            webview.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.VISIBLE);
            llNotNetwork.setVisibility(View.GONE);
            mPresnter.getNewsInfo(String.valueOf(id));
        }
    };

    /**
     * Opens the system settings screen so the user can turn networking on.
     */
    @OnClick(R.id.bt_setting)
    void jumpSystemSetting() {
        Intent intent = new Intent("android.settings.SETTINGS");
        startActivity(intent);
    }

    /**
     * These point into the popup view inflated most recently by getFontView and are replaced on
     * every call.
     */
    private RadioButton rb_1, rb_2, rb_3, rb_4, rb_5, rb_jianti, rb_fanti;
    private List<RadioButton> rb_list;

    /**
     * Enforces single selection among the five size buttons by reference comparison, since they
     * are toggled by hand.
     */
    private void changeStaus(RadioButton rb) {
        for (RadioButton rb_ : rb_list) {
            if (rb_ == rb) {

                rb_.setChecked(true);
            } else {
                rb_.setChecked(false);
            }
        }
    }

    /**
     * Inflates a fresh popup on every call, so listeners are attached to the new buttons each
     * time. It is anchored below the back button, and the background drawable is set so outside
     * touches can dismiss it.
     */
    private void showFontDialog() {
        View view = getFontView();
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        popupWindow.showAsDropDown(img_back);

        RadioGroup radioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        RadioGroup radioGroup_fontType = (RadioGroup) view.findViewById(R.id.radiogroup_fontType);

        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            radioGroup.setBackgroundResource(R.color.app_text_color);
            radioGroup_fontType.setBackgroundResource(R.color.app_text_color);

            for (RadioButton rb : allRadioList) {
                rb.setBackgroundResource(R.drawable.selector_font_bg_night);
            }
        }
        // The language radios are set from type only when both isFirst and isFirstShowDialog are
        // false; isFirstShowDialog becomes false after the first showing.
        if (isFirst || isFirstShowDialog) {

        } else {
            rb_jianti.setChecked("zh-Hans".equals(type) ? true : false);
            rb_fanti.setChecked("zh-Hant".equals(type) ? true : false);
        }
        isFirstShowDialog = false;

        // Switching language saves the choice under "Acc_Language", and getUrl rebuilds the page
        // URL and shareUrl for the new language before the reload; getUrl also increments times.
        rb_jianti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_jianti.setChecked(true);
                rb_fanti.setChecked(false);
                type = "zh-Hans";
                SharePreferencesUtil.saveString(NewsDetailActivity.this, "Acc_Language", "Acc_Language",
                        "zh-Hans");
                webview.loadUrl(getUrl());
                popupWindow.dismiss();
            }
        });

        rb_fanti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rb_fanti.setChecked(true);
                rb_jianti.setChecked(false);
                type = "zh-Hant";
                SharePreferencesUtil.saveString(NewsDetailActivity.this, "Acc_Language", "Acc_Language",
                        "zh-Hant");
                webview.loadUrl(getUrl());
                popupWindow.dismiss();
            }
        });

        // Each size handler acts only if its button ended up checked. It persists the level index,
        // applies the zoom and posts ChangeFontMessage with the index as a float. For example,
        // rb_4 stores "3", sets zoom 125 and posts 3.0f, which changeFontSize also receives here.
        rb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_1.isChecked()) {
                    changeStaus(rb_1);
                    SharePreferencesUtil.saveString(getApplicationContext(), Constant.SYSTEM_FONT_SIZE,
                            Constant.SYSTEM_FONT_SIZE, "0");
                    webSettings.setTextZoom(FONT_LEVEL1);
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new ChangeFontMessage(0.0f));
                }
            }
        });

        rb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_2.isChecked()) {
                    changeStaus(rb_2);
                    SharePreferencesUtil.saveString(getApplicationContext(), Constant.SYSTEM_FONT_SIZE,
                            Constant.SYSTEM_FONT_SIZE, "1");
                    webSettings.setTextZoom(FONT_LEVEL2);
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new ChangeFontMessage(1.0f));
                }
            }
        });
        rb_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_3.isChecked()) {
                    changeStaus(rb_3);
                    SharePreferencesUtil.saveString(getApplicationContext(), Constant.SYSTEM_FONT_SIZE,
                            Constant.SYSTEM_FONT_SIZE, "2");
                    webSettings.setTextZoom(FONT_LEVEL3);
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new ChangeFontMessage(2.0f));
                }
            }
        });

        rb_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_4.isChecked()) {
                    changeStaus(rb_4);
                    SharePreferencesUtil.saveString(getApplicationContext(), Constant.SYSTEM_FONT_SIZE,
                            Constant.SYSTEM_FONT_SIZE, "3");
                    webSettings.setTextZoom(FONT_LEVEL4);
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new ChangeFontMessage(3.0f));
                }
            }
        });
        rb_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rb_5.isChecked()) {
                    changeStaus(rb_5);
                    SharePreferencesUtil.saveString(getApplicationContext(), Constant.SYSTEM_FONT_SIZE,
                            Constant.SYSTEM_FONT_SIZE, "4");
                    webSettings.setTextZoom(FONT_LEVEL5);
                    popupWindow.dismiss();
                    EventBus.getDefault().post(new ChangeFontMessage(4.0f));
                }
            }
        });
        // Assigned after the listeners are created but before any of them can run, since they only
        // fire on later clicks.
        webSettings = webview.getSettings();

        // Re-checks the radio in the new popup that matches the stored level.
        initFontType();
        webSettings.setSupportZoom(true);
    }

    /**
     * Inflates the five-size, two-language popup and records its buttons; rb_list holds only the
     * size buttons used by changeStaus.
     */
    private View getFontView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popupwindow_font_five, null);
        rb_1 = (RadioButton) view.findViewById(R.id.rb_1);
        rb_2 = (RadioButton) view.findViewById(R.id.rb_2);
        rb_3 = (RadioButton) view.findViewById(R.id.rb_3);
        rb_4 = (RadioButton) view.findViewById(R.id.rb_4);
        rb_5 = (RadioButton) view.findViewById(R.id.rb_5);

        rb_list = new ArrayList<>();
        rb_list.add(rb_1);
        rb_list.add(rb_2);
        rb_list.add(rb_3);
        rb_list.add(rb_4);
        rb_list.add(rb_5);

        rb_jianti = (RadioButton) view.findViewById(R.id.rb_jianti);
        rb_fanti = (RadioButton) view.findViewById(R.id.rb_fanti);
        addRadioButton();
        return view;
    }

    @Subscribe
    public void changeFontSize(ChangeFontMessage changeFontMessage) {
        initFontType();
    }

    /**
     * Blocked only when the article is loaded and canComment is "0"; if NewsInfo has not arrived
     * yet, the comment list still opens with type "1".
     */
    @OnClick(R.id.iv_comment)
    void commentNews() {
        if (newsInfo != null && TextUtils.equals("0", newsInfo.canComment)) {
            DialogUtils.showDialog(this, getString(R.string.news_comment));
        } else {
            startActivity(new Intent(this, CommentActivity.class).putExtra("id", String.valueOf(id)).putExtra("type",
                    "1"));
        }
    }

    /**
     * Uses the same canComment gate as commentNews; logged-in users get the comment popup, and
     * others go to login with the "comment" extra set to true.
     */
    @OnClick(R.id.et_comment)
    void commentNews1() {
        if (newsInfo != null && TextUtils.equals("0", newsInfo.canComment)) {
            if ("0".equals(newsInfo.canComment)) {
                DialogUtils.showDialog(this, getString(R.string.news_comment));
            }
        } else {
            if (userHelper.isLogin()) {
                showCommentPopupwindow();
            } else {
                Intent intent = new Intent(NewsDetailActivity.this, LoginActivity.class);
                startActivity(intent.putExtra("comment", true));
            }
        }
    }

    /**
     * A one-way like: the icon and NewsInfo.likes are set to liked before the server answers, so
     * repeat taps do nothing, and addPraiseFailed reverts both on failure.
     */
    @OnClick(R.id.iv_zan)
    void toZan() {
        if (newsInfo == null) {
            DialogUtils.showDialog(this, getString(R.string.zan_failed));
        } else {
            if (!"1".equals(newsInfo.likes)) {
                showAnimation();
                mPresnter.addPraise(String.valueOf(id));
                newsInfo.setLikes("1");
                ivZan.setImageResource(R.mipmap.icon_solid_praise);
            } else {
                return;
            }
        }
    }

    /**
     * Shows the floating tvAnima view for its animation and hides it again after 1000 ms.
     */
    private void showAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation);
        tvAnima.setVisibility(View.VISIBLE);
        tvAnima.startAnimation(animation);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                tvAnima.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    protected void toggleNightMode() {
    }

    @OnClick(R.id.iv_share)
    void shareNews() {
        showPopupwindow();
    }

    /**
     * Builds a full-size bottom sheet dialog with a transparent window background. One listener
     * dispatches on the tapped row's id, and touches landing on the sheet's root view outside the
     * rows dismiss it.
     */
    private void showPopupwindow() {
        alertDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_share_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        window.setContentView(view);
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);

        LinearLayout ivQq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout ivPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        LinearLayout ivWeChat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ivLink = (LinearLayout) view.findViewById(R.id.ll_link);
        LinearLayout ivFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
        LinearLayout ivTwitter = (LinearLayout) view.findViewById(R.id.ll_twitter);
        LinearLayout ivWeibo = (LinearLayout) view.findViewById(R.id.ll_weibo);
        LinearLayout ivMail = (LinearLayout) view.findViewById(R.id.ll_mail);
        LinearLayout ivMessage = (LinearLayout) view.findViewById(R.id.ll_message);
        LinearLayout share_linear = (LinearLayout) view.findViewById(R.id.share_linear);
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_message:
                        sendSMS();
                        break;
                    case R.id.ll_wechat:
                        weChatShare();
                        break;
                    case R.id.ll_pyq:
                        weiXinPYQ();
                        break;
                    case R.id.ll_qq:
                        qqShare();
                        break;
                    case R.id.ll_weibo:
                        weiboShare();
                        break;
                    case R.id.ll_facebook:
                        faceBookShare();
                        break;
                    case R.id.ll_twitter:
                        twitterShare();
                        break;
                    case R.id.ll_mail:
                        sendMail();
                        break;
                    case R.id.ll_link:
                        linkShare();
                        break;
                }
            }
        };

        ivQq.setOnClickListener(listener);
        ivPyq.setOnClickListener(listener);
        ivWeChat.setOnClickListener(listener);
        ivLink.setOnClickListener(listener);
        ivFacebook.setOnClickListener(listener);
        ivTwitter.setOnClickListener(listener);
        ivWeibo.setOnClickListener(listener);
        ivMail.setOnClickListener(listener);
        ivMessage.setOnClickListener(listener);
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                alertDialog.dismiss();

                return false;
            }
        });
    }

    /**
     * Kept in a field because Picasso holds targets weakly; only a successful load changes
     * mBitmap, so a failure leaves the previous bitmap in place.
     */
    private Target target = new Target() {

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {

        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            mBitmap = bitmap;
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {

        }
    };

    /**
     * Twitter composer broadcast actions registered in initUI; MyResultReceiver reacts only to the
     * success action.
     */
    private String UPLOAD_SUCCESS = "com.twitter.sdk.android.tweetcomposer.UPLOAD_SUCCESS";
    private String UPLOAD_FAILED = "com.twitter.sdk.android.tweetcomposer.UPLOAD_FAILURE";

    private boolean isShare = true;

    /**
     * Needs the full payload; if imageUrl is the drawable placeholder, mBitmap is inserted into
     * the media store and that file path is used instead. insertImage returns null on failure,
     * leaving imageUrl unchanged. The outcome arrives through WeiboReceiver.
     */
    private void weiboShare() {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }

        TeldevioShareSinaActivity.shareWeb(this, title, miaoshu, mBitmap, mBitmap, shareUrl);
    }

    /**
     * Records share type "6" right after handing off to the Twitter helper, not on the success
     * broadcast; a MalformedURLException skips that record.
     */
    private void twitterShare() {
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            return;
        }
        try {

            TwitterShareUtils.getInstance(this).share(title, shareUrl, imageUrl);
            mPresnter.addShare(id, "6");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the bare article link to the clipboard and confirms with a toast; nothing happens
     * while shareUrl is empty.
     */
    private void linkShare() {
        ClipboardManager c = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(shareUrl)) {
            c.setText(shareUrl);
            mToastUtils.showToast("复制成功");
        }
    }

    private CallbackManager callBackManager;

    /**
     * Requires the Facebook app. A new CallbackManager is created per share, and onActivityResult
     * forwards to it so that facebookCallback.onSuccess can record share type "4".
     */
    private void faceBookShare() {
        if (!APPUtils.getInstalledApp(this, getString(R.string.app_Facebook))) {
            DialogUtils.showDialog(this, getString(R.string.install_Facebook));
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        callBackManager = CallbackManager.Factory.create();

        FaceBookShare facebookShare = new FaceBookShare(this, callBackManager, facebookCallback);
        facebookShare.share(title, imageUrl, shareUrl);
    }

    private FacebookCallback facebookCallback = new FacebookCallback() {

        @Override
        public void onSuccess(Object o) {
            mPresnter.addShare(id, "4");
        }

        @Override
        public void onError(FacebookException error) {

        }

        @Override
        public void onCancel() {

        }
    };

    /**
     * Unlike the other channels, this exports a placeholder image and normalises title with
     * StringUtils.string before checking the payload. Success is recorded by
     * QQShareBroadcastReceiver as type "1".
     */
    public void qqShare() {

        if (!APPUtils.getInstalledApp(this, getString(R.string.qq))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installqq));
            return;
        }

        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        title = StringUtils.string(title);
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            return;
        }

        TeldevioShareLib.getInstance().shareQQ(this, title, shareUrl, miaoshu, imageUrl);
    }

    /**
     * WeChat counts as installed if either the API check or the package check passes. Missing
     * payload fields are logged one by one. Setting shareType "2" and isShare lets getShareMessage
     * record the share when ShareSuccess arrives.
     */
    public void weChatShare() {
        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
            return;
        }

        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            Log.d(TAG, "title=null?" + TextUtils.isEmpty(title));
            Log.d(TAG, "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d(TAG, "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d(TAG, "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
            return;
        }
        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        Log.d(TAG, "mBitmap=null?" + (mBitmap == null));
        TeldevioShareLib.getInstance().shareWeChatWeb(this, false, title, miaoshu, shareUrl, mBitmap);
        shareType = "2";
        isShare = true;
    }

    /**
     * Same flow as weChatShare except the true flag targets the WeChat timeline and shareType is
     * "3".
     */
    public void weiXinPYQ() {
        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
            return;
        }
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(shareUrl) || TextUtils.isEmpty(miaoshu)
                || TextUtils.isEmpty(imageUrl)) {
            Log.d(TAG, "title=null?" + TextUtils.isEmpty(title));
            Log.d(TAG, "shareUrl=null?" + TextUtils.isEmpty(shareUrl));
            Log.d(TAG, "miaoshu=null?" + TextUtils.isEmpty(miaoshu));
            Log.d(TAG, "imageUrl=null?" + TextUtils.isEmpty(imageUrl));
            return;
        }

        if (TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("drawable")) {
            String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (inserted != null) {
                imageUrl = GetPathFromUri4kitkat.getPath(this, Uri.parse(inserted));
            }
        }
        Log.d(TAG, "mBitmap=null?" + (mBitmap == null));
        TeldevioShareLib.getInstance().shareWeChatWeb(this, true, title, miaoshu, shareUrl, mBitmap);
        shareType = "3";
        isShare = true;
    }

    /**
     * Sends the title as subject and the bare link as body through a chooser; request code 1001
     * gets no handling in onActivityResult beyond the Facebook forwarding.
     */
    private void sendMail() {
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.setType("plain/text");
        String emailBody = shareUrl;
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, title);
        email.putExtra(android.content.Intent.EXTRA_TEXT, emailBody);
        startActivityForResult(Intent.createChooser(email, "请选择邮件发送内容"), 1001);
    }

    /**
     * Refuses without a SIM card, then opens the SMS composer with the article link as the message
     * body.
     */
    private void sendSMS() {

        if (!APPUtils.hasSimCard(this)) {
            DialogUtils.showDialog(this, getString(R.string.toast_nosim));
            return;
        }

        String smsBody = shareUrl;
        Uri smsToUri = Uri.parse("smsto:");
        Intent sendIntent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
        sendIntent.putExtra("sms_body", smsBody);
        sendIntent.setType("vnd.android-dir/mms-sms");
        startActivityForResult(sendIntent, 1002);
    }

    /**
     * Only forwards to the Facebook CallbackManager, which exists after faceBookShare has run at
     * least once.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callBackManager != null) {
            callBackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Only the "ok" error code counts: it shows success, records share type "5" and closes the
     * font popup if it is open.
     */
    public class WeiboReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String str = intent.getStringExtra("intent_action_share_errcode");
            if ("intent_action_share_errcode_ok".equals(str)) {
                DialogUtils.showDialog(NewsDetailActivity.this, "分享成功");
                mPresnter.addShare(id, "5");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
            }
        }
    }

    public class MyResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (UPLOAD_SUCCESS.equals(intent.getAction())) {
                DialogUtils.showDialog(NewsDetailActivity.this, "分享成功");
            }
        }
    }

    /**
     * Any broadcast with the QQ share action is treated as a success and recorded as share type
     * "1".
     */
    public class QQShareBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 监听QQ、QQ空间的广播。
            LogUtil.d("QQ 、QQ空间分享成功后的广播通知");
            shareType = "1";
            mPresnter.addShare(id, shareType);
        }
    }

    /**
     * Pending handler messages are removed first so dispatchMessage cannot touch the WebView after
     * it is nulled. Then the web client and JS bridge are dropped, the presenters detached, views
     * unbound and the bus and receivers unregistered.
     */
    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        webview.reload();
        if (myWebViewClient != null) {
            myWebViewClient.cancel();
            myWebViewClient = null;
            jsInterractor = null;
        }
        if (webview != null) {
            webview.removeAllViews();
            webview.clearCache(false);
            webview = null;
        }
        mPresnter.detachView();
        mPtesenter.detachView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (mTwitterReceiver != null) {
            unregisterReceiver(mTwitterReceiver);
        }
        if (mWeiboReceiver != null) {
            unregisterReceiver(mWeiboReceiver);
        }
        super.onDestroy();
    }

    /**
     * True while an over-long comment draft is saved under "content"; the next comment popup
     * restores it.
     */
    boolean isSave = false;

    /**
     * This activity also receives the NewsDetailMessage it posts, so refresh reruns judgeNetWork
     * here as well.
     */
    @Override
    public void refreshListFinish() {
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void loadMoreListComplete(ArrayList<Comment> list) {

    }

    /**
     * Reloads the page, through setNewsUrl when a direct URL is in use, and sets isCommentReload
     * so onWebViewLoadFinished scrolls to the bottom. It also closes the comment dialog and posts
     * refresh events for other screens.
     */
    @Override
    public void addCommentComplete() {
        if (!TextUtils.isEmpty(newsUrl)) {
            setNewsUrl();
        } else {
            webview.reload();
        }
        isCommentReload = true;
        DialogUtils.showDialog(this, getString(R.string.publish_success));
        alertDialog.dismiss();
        mPtesenter.getNew(String.valueOf(id));
        EventBus.getDefault().post(new Refresh(1));
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    @Override
    public void delCommentComplete(Comment comment) {
        DialogUtils.showDialog(this, getString(R.string.has_delete));
    }

    /**
     * tag 1 makes the screen post ChangeNewsMessage for this id, return result code 1 with the
     * deleted-news hint and the isBanner extra, and finish. Any other tag with non-null info
     * stores it and renders through setDate.
     */
    @Override
    public void loadNewsInfoComplete(NewsInfo info, int tag) {
        if (tag == 1) {
            ChangeNewsMessage changeNewsMessage = new ChangeNewsMessage(id);
            EventBus.getDefault().post(changeNewsMessage);
            Intent data = new Intent();
            boolean isBanner = getIntent().getBooleanExtra("isBanner", false);
            data.putExtra("hint", getString(R.string.news_has_delete));
            data.putExtra("isBanner", isBanner);
            setResult(1, data);
            finish();
        } else {
            if (info != null) {
                newsInfo = info;
                setDate(info);
            }
        }
    }

    /**
     * Set after a successful comment so the next load finish scrolls to the end of the page.
     */
    boolean isCommentReload = false;

    @Subscribe
    public void refresh(NewsDetailMessage categoryMessage) {
        judgeNetWork();
    }

    /**
     * Returns "" when offline or before NewsInfo arrives. Otherwise it picks the language's
     * content URL, stores it bare as shareUrl, and appends news_id, anchor=1 (once, consuming
     * isComment), isNight, token, user_id, appType and Version. For example, a user id of 0 makes
     * user_id the device's unique id. The parameter order follows HashMap iteration.
     */
    private String getUrl() {
        times++;
        if (!netWorkUtil.isNetworkConnected() || newsInfo == null) {
            return "";
        } else {
            // The second setCacheMode call replaces the first, so LOAD_NO_CACHE is the mode in
            // effect.
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            StringBuffer sb = null;
            if ("zh-Hans".equals(type)) {
                shareUrl = newsInfo.contentCn;
                sb = new StringBuffer(newsInfo.contentCn);
            } else {
                shareUrl = newsInfo.contentTw;
                sb = new StringBuffer(newsInfo.contentTw);
            }
            sb.append("?");
            Map<String, String> map = new HashMap<>();
            map.put("news_id", "" + id);
            if (isComment) {
                isComment = false;
                map.put("anchor", "1"); // 用于跳到底部
            }
            boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
            String isNight = "";
            if (flag) {
                isNight = "1";
            } else {
                isNight = "0";
            }
            map.put("isNight", isNight);
            map.put("token", userHelper.getToken());
            String uuid = "";
            if ("0".equals(String.valueOf(userHelper.getUserId()))) {
                uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
            } else {
                uuid = String.valueOf(userHelper.getUserId());
            }
            map.put("user_id", uuid); // 账户ID, 为0，当游客处理
            map.put("appType", "1");
            map.put("Version", "1.60");// 版本号

            for (String s : map.keySet()) {
                sb.append(s + "=" + map.get(s));
                sb.append("&");
            }
            // Drops the trailing "&"; the map always holds at least six pairs, so a character is
            // always there to remove.
            sb.deleteCharAt(sb.length() - 1);

            return sb.toString();
        }
    }

    /**
     * 设置url
     */
    private void setNewsUrl() {
        // Direct-URL path: enables JavaScript, network images and, above KitKat, mixed content,
        // then loads newsUrl plus the query. It registers the bridge under
        // "webViewInteractListener", the name injectJS calls, and sets the client whose
        // load-finished callback reaches onWebViewLoadFinished.
        if (!TextUtils.isEmpty(newsUrl)) {
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            String url = newsUrl + getUrl2();
            System.out.println("setNewsUrl++++++++++++++++++++++" + newsUrl);
            webview.loadUrl(url);
            jsInterractor = new JavascriptInterface(this);
            webview.addJavascriptInterface(jsInterractor, "webViewInteractListener");
            webview.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            myWebViewClient = new MyWebViewClient(this);
            webview.setWebViewClient(myWebViewClient);
        }
    }

    /**
     * Builds only the query string for newsUrl, with the same parameters and anchor handling as
     * getUrl; offline it returns "", so newsUrl loads bare. It does not need NewsInfo, and it sets
     * shareUrl to newsUrl.
     */
    private String getUrl2() {
        times++;
        if (!netWorkUtil.isNetworkConnected()) {
            return "";
        } else {
            webview.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            shareUrl = newsUrl;
            StringBuffer sb = new StringBuffer();
            sb.append("?");
            Map<String, String> map = new HashMap<>();
            map.put("news_id", "" + id);
            if (isComment) {
                isComment = false;
                map.put("anchor", "1"); // 用于跳到底部
            }
            boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
            String isNight = "";
            if (flag) {
                isNight = "1";
            } else {
                isNight = "0";
            }
            map.put("isNight", isNight);
            map.put("token", userHelper.getToken());
            String uuid = "";
            if ("0".equals(String.valueOf(userHelper.getUserId()))) {
                uuid = UUIDUtil.getUniqueID(ClientApp.getInstance());
            } else {
                uuid = String.valueOf(userHelper.getUserId());
            }
            map.put("user_id", uuid); // 账户ID, 为0，当游客处理
            map.put("appType", "1");
            map.put("Version", "1.60");// 版本号

            for (String s : map.keySet()) {
                sb.append(s + "=" + map.get(s));
                sb.append("&");
            }
            sb.deleteCharAt(sb.length() - 1);

            return sb.toString();
        }
    }

    @Bind(R.id.nonVideoLayout)
    View nonVideoLayout;
    @Bind(R.id.webview)
    MyWebView webview;
    @Bind(R.id.videoLayout)
    FrameLayout videoLayout;
    @Bind(R.id.rl)
    RelativeLayout rl;

    boolean isFirst = true;
    boolean isFirstShowDialog = true;
    boolean isComment = false;
    boolean isTrans = false;
    private GestureDetectorCompat mGesture;
    private int lastX;
    private int lastY;

    /**
     * Loads the page only when no direct newsUrl was given, but always refreshes the share
     * payload, icons and counts. shareUrl is read from the newsInfo field while the rest comes
     * from the info argument; every caller passes that same object.
     */
    private void setDate(NewsInfo info) {
        if (TextUtils.isEmpty(newsUrl)) {
            webview.getSettings().setJavaScriptEnabled(true);
            webview.getSettings().setBlockNetworkImage(false);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            String url = getUrl();
            webview.loadUrl(url);
            jsInterractor = new JavascriptInterface(this);
            webview.addJavascriptInterface(jsInterractor, "webViewInteractListener");
            webview.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            myWebViewClient = new MyWebViewClient(this);
            webview.setWebViewClient(myWebViewClient);
        }

        if ("zh-Hans".equals(type)) {
            shareUrl = newsInfo.contentCn;
        } else {
            shareUrl = newsInfo.contentTw;
        }
        title = info.ttile;

        imageUrl = info.shareImg;

        if (!TextUtils.isEmpty(info.shareText)) {
            miaoshu = info.shareText;
        }

        setImageColor(info);

        // Only URLs containing ".jpg" or ".png" are fetched: Picasso center-crops them to 110 by
        // 110 into target. Anything else gets the drawable placeholder marker and the share logo
        // decoded on the spot.
        if (!TextUtils.isEmpty(imageUrl) && (imageUrl.contains(".jpg") || imageUrl.contains(".png"))) {
            PicassoLoader.load(picasso, imageUrl)
                    .resize(110, 110)
                    .centerCrop()
                    .placeholder(R.drawable.app_logo)
                    .into(target);
        } else {
            // The "drawable" prefix is what the share methods test for before exporting mBitmap to
            // the media store.
            imageUrl = "drawable://2130903040";
            mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qq_share_logo);
        }
    }

    private void initWebView() {
        webview.getSettings().setJavaScriptEnabled(true);
        jsInterractor = new JavascriptInterface(this);
        webview.addJavascriptInterface(jsInterractor, "webViewInteractListener");
        webview.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        myWebViewClient = new MyWebViewClient(this);
    }

    /**
     * The like icon is only set to filled here, the collection icon is only updated for logged-in
     * users, and blank count strings leave their labels as they were.
     */
    private void setImageColor(NewsInfo newsInfo) {
        if ("1".equals(newsInfo.likes)) {
            ivZan.setImageResource(R.mipmap.icon_solid_praise);
        }
        if (userHelper.isLogin()) {
            if ("1".equals(newsInfo.collection)) {
                ivFollow.setImageResource(R.mipmap.icon_has_collection);
            } else {
                ivFollow.setImageResource(R.mipmap.icon_no_collection);
            }
        }

        if (!StringUtils.isBlank(newsInfo.getCommentCount())) {
            if (StringUtils.paseInt(newsInfo.getCommentCount()) <= 0) {
                textview_comment_count.setVisibility(View.GONE);
            } else {
                textview_comment_count.setVisibility(View.VISIBLE);
                textview_comment_count.setText(ConvertNum(newsInfo.getCommentCount()));

            }
        }
        if (!StringUtils.isBlank(newsInfo.getLikeCount())) {
            if (StringUtils.paseInt(newsInfo.getLikeCount()) > 0) {
                textview_zan_count.setVisibility(View.VISIBLE);
                textview_zan_count.setText(ConvertNum(newsInfo.getLikeCount()));

            }
        }
    }

    /**
     * Non-numeric input yields ""; values above 10000 become whole ten-thousands with the 万
     * suffix, so "25340" gives "2万" while "10000" stays "10000".
     */
    private String ConvertNum(String num) {
        if (!(StringUtils.isNum(num))) {

            return "";
        } else {
            int numbs = Integer.parseInt(num);
            if (numbs > 10000) {
                return String.valueOf(numbs / 10000) + "万";
            }
        }


        return num;
    }

    @Override
    public void loadDateError(String msg) {
        dismissLoadingDialog();
        DialogUtils.showDialog(this, msg);
    }

    /**
     * Sets isComment so the next URL build adds anchor=1, then reruns setDate, which reloads only
     * on the non-direct-URL path.
     */
    @Override
    public void loadCommentListComplete(CommentEntity list) {
        isComment = true;
        setDate(newsInfo);
    }

    @Override
    public void loadMoreListComplete(CommentEntity commentEntity) {

    }

    @Override
    public void loadMoreListFinish() {

    }

    @Override
    public void addCommentPraiseComplete(Comment comment) {

    }

    @Override
    public void addPraiseComplete() {
        DialogUtils.showDialog(this, getString(R.string.zan_success));
        newsInfo.setLikes("1");
        ivZan.setImageResource(R.mipmap.icon_solid_praise);
        EventBus.getDefault().post(new NewsDetailMessage());
    }

    /**
     * Undoes the optimistic like from toZan in both NewsInfo and the icon.
     */
    @Override
    public void addPraiseFailed() {
        DialogUtils.showDialog(this, getString(R.string.zan_failed));
        newsInfo.setLikes("0");
        ivZan.setImageResource(R.mipmap.icon_blue_praise);
    }

    /**
     * The follow callbacks keep NewsInfo.collection matched to the icon so followNews chooses the
     * right toggle next time.
     */
    @Override
    public void addFollowComplete() {
        DialogUtils.showDialog(this, getString(R.string.follow_success));
        newsInfo.setCollection("1");
        ivFollow.setImageResource(R.mipmap.icon_has_collection);
    }

    @Override
    public void delFollowComplete() {
        newsInfo.setCollection("0");
        DialogUtils.showDialog(this, getString(R.string.del_follow));
        ivFollow.setImageResource(R.mipmap.icon_no_collection);
    }

    @Override
    public void addFollowFailed() {
        DialogUtils.showDialog(this, getString(R.string.follow_failed));
        newsInfo.setCollection("0");
        ivFollow.setImageResource(R.mipmap.icon_no_collection);
    }

    /**
     * Toggles based on collection: "1" removes the follow, any other value adds it.
     */
    @OnClick(R.id.iv_follow)
    void followNews() {
        if (newsInfo == null) {
            DialogUtils.showDialog(this, getString(R.string.follow_failed));
        } else {
            if ("1".equals(newsInfo.collection)) {
                mPresnter.delFollow(String.valueOf(id));
            } else {
                mPresnter.addFollow(String.valueOf(id));
            }
        }
    }

    /**
     * After a comment reload, it waits one second before scrolling far down; otherwise it scrolls
     * down and straight back to the top.
     */
    @Override
    public void onWebViewLoadFinished() {
        injectJS();
        dismissLoadingDialog();

        if (isCommentReload) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    webview.scrollTo(0, 10000);
                }
            }, 1000L);
            isCommentReload = false;
        } else {
            webview.scrollTo(0, 10000);
            webview.scrollTo(0, 0);
        }
        Log.d("==", "==onWebViewLoadFinished=");
    }

    /**
     * Defines a page-level onClickRelativeNews that forwards to the bridge object registered as
     * webViewInteractListener, so page scripts can open related articles here.
     */
    private void injectJS() {
        webview.loadUrl("javascript:"
                + "function onClickRelativeNews(newId){"
                + " window.webViewInteractListener.clickRelativeNews(newId);"
                + "}");
    }

    /**
     * Uses the list supplied by listImgPath; the index is the last matching position, or 0 when
     * none matches. For example, with [a, b, a] and imgUrl a, the viewer opens at index 2.
     */
    @Override
    public void clickWebViewImage(String imgUrl) {
        ArrayList<CharSequence> picList = new ArrayList<>();
        int index = 0;
        if (arrayUrl == null || arrayUrl.length == 0) {
            return;
        }

        for (int i = 0; i < arrayUrl.length; i++) {
            if (imgUrl.equals(arrayUrl[i])) {
                index = i;
            }

        }
        for (String url : arrayUrl) {
            picList.add(url);
        }

        startActivity(new Intent(this, BigImageActivity.class).putCharSequenceArrayListExtra(
                "arrayUrl", picList).putExtra("index", index));

    }

    private String arrayUrl[];

    @Override
    public void listImgPath(String[] arrays) {
        // instanceof is false only for null here, so only a null array shows the failure dialog.
        if (arrays instanceof String[]) {
            arrayUrl = arrays;
        } else {
            DialogUtils.showDialog(this, "获取图片失败");
        }
    }

    @Override
    public void getWebViewTitle(String title) {
    }

    /**
     * Opens a new instance of this screen with just the id, so the article loads through the
     * NewsInfo path rather than a direct URL.
     */
    @Override
    public void onClickRelativeNews(long newsId) {
        startActivity(new Intent(this, NewsDetailActivity.class).putExtra("id", String.valueOf(newsId)));
    }

    @Override
    public void onClickRelativeNews(String newsId) {
        if (!TextUtils.isEmpty(String.valueOf(newsId))) {
            startActivity(new Intent(this, NewsDetailActivity.class).putExtra("id", newsId));
        }
    }

    @Override
    public void loadMoreComment() {
        Log.d("==点击加载更多==", "====点击加载更多===");
        startActivity(new Intent(this, CommentActivity.class).putExtra("id", String.valueOf(id)).putExtra("type",
                "1"));
    }

    /**
     * Sends the user to login; this screen stays open underneath.
     */
    @Override
    public void tokenFailure(String hint) {
        Intent intent = new Intent();
        intent.setClass(this, LoginActivity.class);
        startActivity(intent);
    }

    LinearLayout colinre;
    EditText editText;

    /**
     * 弹出评论窗口
     */
    private void showCommentPopupwindow() {
        alertDialog = new Dialog(this, R.style.Dialog_Fullscreen);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow_comment, null);
        colinre = (LinearLayout) view.findViewById(R.id.colinre);
        editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            colinre.setBackgroundColor(getResources().getColor(R.color.night_bg));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg2);
            editText.setTextColor(getResources().getColor(R.color.dark_gray));
        } else {
            colinre.setBackgroundColor(getResources().getColor(R.color.white));
            editText.setBackgroundResource(R.drawable.subscribe_item_bg);
        }
        final Window window = alertDialog.getWindow();
        window.setContentView(view);
        android.view.WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        wl.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        wl.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        wl.dimAmount = 0.1f;
        window.setAttributes(wl);

        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));

        // Shadows the editText field but refers to the same view; the final local is what the
        // submit listener reads.
        final EditText editText = (EditText) view.findViewById(R.id.et_comment_cotext);
        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_cancel_comment);
        ImageView ivSubmit = (ImageView) view.findViewById(R.id.iv_submit_comment);
        String content = SharePreferencesUtil.getString(this, "content", "content", "");
        if (isSave) {
            editText.setText(content);
        }
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });
        ivSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(editText.getText())) {
                    alertDialog.dismiss();
                    DialogUtils.showDialog(NewsDetailActivity.this, getString(R.string.content_is_empty));
                } else {
                    if (editText.getText().toString().length() > 500) {
                        isSave = true;
                        SharePreferencesUtil.saveString(getApplicationContext(), "content", "content",
                                editText.getText().toString());
                        alertDialog.dismiss();
                        DialogUtils.showDialog(NewsDetailActivity.this, getString(R.string.word_num_out));
                    } else {
                        mPtesenter.addComment(String.valueOf(id), editText.getText().toString());
                        isSave = false;
                    }

                }
            }
        });
    }
}
