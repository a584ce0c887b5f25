/*
 * Shows a campaign web page in a WebView and lets the user share that page's link to several
 * platforms. initUI picks a Simplified or other-language page from the stored language setting and
 * keeps the same URL in shareUrl. The right icon opens a bottom sheet whose entries go through one
 * listener to per-platform share methods that read title, shareUrl and mBitmap. These are only set
 * in initUI, so that must run before any share. Script in the page can call loadGuidePage through
 * the bridge, which opens the reporting screen or the login screen.
 */
package cn.teldevio.tongchuanmei.ui.welcome;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.teldevio.tongchuanmei.R;
import cn.teldevio.tongchuanmei.common.base.BaseActivity;
import cn.teldevio.tongchuanmei.common.injector.component.ActivityComponent;
import cn.teldevio.tongchuanmei.common.util.APPUtils;
import cn.teldevio.tongchuanmei.common.util.DialogUtils;
import cn.teldevio.tongchuanmei.common.util.GetPathFromUri4kitkat;
import cn.teldevio.tongchuanmei.common.util.SharePreferencesUtil;
import cn.teldevio.tongchuanmei.common.util.ToastUtil;
import cn.teldevio.tongchuanmei.common.util.UserHelper;
import cn.teldevio.tongchuanmei.ui.function.impl.BaoliaoActivity;
import cn.teldevio.tongchuanmei.ui.login.impl.LoginActivity;
import cn.teldevio.tongchuanmei.ui.tabmain.MainTabActivity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.velmenex.share.library.TeldevioShareLib;
import com.velmenex.share.library.facebook.FaceBookShareUtils;
import com.velmenex.share.library.twitter.TwitterShareUtils;

import java.net.MalformedURLException;

import javax.inject.Inject;

public class AdActivity extends BaseActivity {

    @Bind(R.id.img_back)
    ImageView mImgBack;
    @Bind(R.id.text_title)
    TextView mTextTitle;
    @Bind(R.id.webview)
    WebView mWebview;
    @Bind(R.id.img_right)
    ImageView mImgRight;
    /**
     * Set by AdActivity_MembersInjector before the activity uses it.
     */
    @Inject
    ToastUtil mToastUtils;
    @Inject
    UserHelper mUserHelper;
    /**
     * Starts as a drawable URI string and is replaced by a file path each time qqShare runs.
     */
    private String imageUrl;
    /**
     * Decoded once in initUI and used as the thumbnail for QQ and WeChat shares.
     */
    private Bitmap mBitmap;
    /**
     * Holds the most recent share sheet, so the cancel button and touch listener dismiss whichever
     * sheet was opened last.
     */
    private Dialog alertDialog;
    IWXAPI weixinApi;
    /**
     * Empty until initUI sets it; linkShare and faceBookShare do nothing while it is empty.
     */
    String shareUrl = "";
    String title  = "新丝路新发现大型主题作品征集活动";
    @Override
    protected void toggleNightMode() {

    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }



    @Override
    protected int getLayoutResID() {
        return R.layout.activity_ad;
    }


    @Override
    protected void initUI() {
        ButterKnife.bind(this);
        // The WeChat API object is built with the app key from the share library's configuration
        // and is only used by the WeChat install checks.
        weixinApi = WXAPIFactory.createWXAPI(this, TeldevioShareLib.getInstance().getConfiguration().getWeichatAppKey());
        mImgRight.setVisibility(View.VISIBLE);
        final WebSettings settings = mWebview.getSettings();
        settings.setSavePassword(false);


        // A missing preference falls back to "zh-Hans", so a fresh install gets index.html; any
        // other stored value gets index_tw.html.
        if (SharePreferencesUtil.getString(this, "LanguageType", "LanguageType",
                "zh-Hans").equals("zh-Hans")) {
            shareUrl = System.getProperty("tcm.pages", "http://guide.example:8089") + "/GuidePage/index.html?appType=1";
            mWebview.loadUrl(System.getProperty("tcm.pages", "http://guide.example:8089") + "/GuidePage/index.html?appType=1");
        } else {
            mWebview.loadUrl(System.getProperty("tcm.pages", "http://guide.example:8089") + "/GuidePage/index_tw.html?appType=1");
            shareUrl = System.getProperty("tcm.pages", "http://guide.example:8089") + "/GuidePage/index_tw.html?appType=1";

        }
        // JavaScript must be on for the page to run its script and reach the bridge added below.
        settings.setJavaScriptEnabled(true);//可用JS
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Page script reaches InsertObj as webViewInteractListener, for example
        // webViewInteractListener.loadGuidePage().
        mWebview.addJavascriptInterface(new InsertObj(), "webViewInteractListener");
        imageUrl = "drawable://2130903040";
        mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qq_share_logo);
    }

    @OnClick({R.id.img_back, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                startActivity(new Intent(this, MainTabActivity.class));
                finish();
                break;
            case R.id.img_right:
                showPopupwindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the main tab screen is started, so leaving this page
        // always lands there.
        super.onBackPressed();
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    private void showPopupwindow() {

        alertDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        alertDialog.show();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_share_popupwindow, null);
        Window window = alertDialog.getWindow();
        window.setWindowAnimations(R.style.dialog_anim);
        window.setContentView(view);
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.toumingse)));
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        LinearLayout ivQq = (LinearLayout) view.findViewById(R.id.ll_qq);
        LinearLayout ivPyq = (LinearLayout) view.findViewById(R.id.ll_pyq);
        LinearLayout ivWeChat = (LinearLayout) view.findViewById(R.id.ll_wechat);
        LinearLayout ivLink = (LinearLayout) view.findViewById(R.id.ll_link);
        LinearLayout ivFacebook = (LinearLayout) view.findViewById(R.id.ll_facebook);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_twitter);
        LinearLayout share_linear = (LinearLayout) view.findViewById(R.id.share_linear);
        boolean flag = SharePreferencesUtil.getBoolean(this, "night_model_setting", "night_model_setting", false);
        if (flag) {
            share_linear.setBackgroundColor(getResources().getColor(R.color.night_bg));
        } else {
            share_linear.setBackgroundColor(getResources().getColor(R.color.wihite));

        }
        // Cancel only dismisses the sheet and shares nothing.
        tvCancel.setOnClickListener(v -> alertDialog.dismiss());


        // All six platform entries share one listener, which branches on the clicked view's id.
        ivQq.setOnClickListener(listener);
        ivPyq.setOnClickListener(listener);
        ivWeChat.setOnClickListener(listener);
        ivLink.setOnClickListener(listener);
        ivFacebook.setOnClickListener(listener);
        layout.setOnClickListener(listener);
        // A touch that reaches the root view closes the sheet; returning false leaves the event
        // unconsumed.
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                alertDialog.dismiss();
                return false;
            }
        });
    }


    /**
     * Maps each share-sheet entry id to its share method; any other id is ignored.
     */
    private View.OnClickListener listener = v -> {
        switch (v.getId()) {
            case R.id.ll_wechat:
                weChatShare();
                break;
            case R.id.ll_pyq:
                weiXinPYQ();
                break;
            case R.id.ll_qq:
                qqShare();
                break;
            case R.id.ll_facebook:
                faceBookShare();
                break;
            case R.id.ll_twitter:
                twitterShare();
                break;
            case R.id.ll_link:
                linkShare();
                break;
            default:
                break;
        }
    };

    /*****************************************
     * QQ分享
     **********************************************/
    public void qqShare() {
        // Without QQ installed, a dialog asks the user to install it. Otherwise the bitmap is
        // saved to the media store so a file path can be passed as the image. If the insert
        // returns null, a failure toast is shown and nothing is shared.
        if (!APPUtils.getInstalledApp(this, getString(R.string.qq))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installqq));
        } else {
            String insertedUrl = MediaStore.Images.Media.insertImage(getContentResolver(), mBitmap, null, null);
            if (insertedUrl == null) {
                mToastUtils.showToast("分享失败");
                return;
            }
            Uri uri = Uri.parse(insertedUrl);
            imageUrl = GetPathFromUri4kitkat.getPath(this, uri);
            TeldevioShareLib.getInstance().shareQQ(this, title, shareUrl, "", imageUrl);
        }

    }

    /*****************************************
     * 微信好友分享
     **********************************************/
    public void weChatShare() {
        // The install dialog appears only when both the WeChat API check and the package check
        // fail. Passing false sends to a chat, while weiXinPYQ passes true and is otherwise
        // identical.
        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
        } else {
            TeldevioShareLib.getInstance().shareWeChatWeb(this, false, title, "", shareUrl, mBitmap);
        }
    }

    /*****************************************
     * 微信朋友圈分享
     **********************************************/
    public void weiXinPYQ() {

        if (!APPUtils.getWeiXinInstalled(this, weixinApi) && !APPUtils.getInstalledApp(this, getString(R.string.app_weixin))) {
            DialogUtils.showDialog(this, getString(R.string.toast_installweixin));
        } else {
            TeldevioShareLib.getInstance().shareWeChatWeb(this, true, title, "", shareUrl, mBitmap);
        }
    }

    /*****************************************
     * Twitter分享
     **********************************************/
    private void twitterShare() {

        try {
            // If the share library rejects the URL with MalformedURLException, the trace is
            // printed and nothing is shared.
            TwitterShareUtils.getInstance(this).share(title, shareUrl, "");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    /*****************************************
     * 复制链接分享
     **********************************************/
    private void linkShare() {
        // Copies the share URL to the clipboard, and the success toast appears only when there was
        // a URL to copy.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (!TextUtils.isEmpty(shareUrl)) {
            cmb.setText(shareUrl);
            mToastUtils.showToast("复制成功");
        }

    }

    /*****************************************
     * FaceBook字符串分享
     **********************************************/
    private void faceBookShare() {

        if (!TextUtils.isEmpty(shareUrl)) {
            FaceBookShareUtils.share(this, shareUrl);
        }
    }

    /*******************************
     * H5 Activity启动
     ****************************************/
    class InsertObj {

        @JavascriptInterface
        public void loadGuidePage() {


            // A logged-in user goes to the reporting screen and anyone else to login. This page
            // closes in both cases.
            if (mUserHelper.isLogin()) {
                startActivity(new Intent(AdActivity.this, BaoliaoActivity.class));
            } else {
                startActivity(new Intent(AdActivity.this, LoginActivity.class));
            }
            finish();
        }


    }
}
